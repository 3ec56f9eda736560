/*
 * Binds this activity to its managed peer type and forwards onCreate to native code. Only creation
 * is registered, so every other callback keeps the base activity behaviour.
 */
package xenon.checkin.droid;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import mono.android.IGCUserPeer;

public class mainmenuactivity extends AppCompatActivity implements IGCUserPeer {

	public static final String __md_methods;
	// Registers the native method table with the managed peer type
	static {
		__md_methods =
				"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n";
		mono.android.Runtime.register ("Xenon.Checkin.Droid.ActualMainMenuActivity, Xenon.Checkin.Droid", mainmenuactivity.class, mainmenuactivity.__md_methods);
	}


	public mainmenuactivity () {
		super ();
		// The empty signature and argument array select the parameterless managed constructor.
		if (getClass () == mainmenuactivity.class) {
			mono.android.TypeManager.Activate ("Xenon.Checkin.Droid.ActualMainMenuActivity, Xenon.Checkin.Droid", "", this, new Object[] {});
		}
	}


	@Override
	public void onCreate (final Bundle savedInstanceState) {
		// super.onCreate is not called on the Java side, so the native handler has to chain to the
		// base activity.
		n_onCreate (savedInstanceState);
	}


	private native void n_onCreate (final Bundle savedInstanceState);


	// Keeps Java-side references alive on behalf of the managed peer
	private java.util.ArrayList refList;

	public void monodroidAddReference (final Object obj) {
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences () {
		if (refList != null)
			refList.clear ();
	}
}
