/*
 * Forwards an activity's creation, resume and permission-result callbacks to a managed peer that
 * is registered at class load and activated in the constructor. The callbacks pass their arguments
 * through unchanged, and a reference list keeps Java objects alive for the runtime.
 */
package xenon.checkin.droid;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import mono.android.IGCUserPeer;

public class startsplash extends AppCompatActivity implements IGCUserPeer {

	@SuppressWarnings ("WeakerAccess") public static final String __md_methods;
	// Registers the native method table with the managed peer type
	static {
		__md_methods = "n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
				"n_onResume:()V:GetOnResumeHandler\n" +
				"n_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V:GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler\n";
		mono.android.Runtime.register ("Xenon.Checkin.Droid.Screens.StartSplash, Xenon.Checkin.Droid", startsplash.class, startsplash.__md_methods);
	}


	public startsplash () {
		super ();
		// The exact-class check keeps a Java subclass from being bound to this managed type.
		if (getClass () == startsplash.class) {
			mono.android.TypeManager.Activate ("Xenon.Checkin.Droid.Screens.StartSplash, Xenon.Checkin.Droid", "", this, new Object[] {});
		}
	}


	@Override
	public void onCreate (final Bundle savedInstanceState) {
		n_onCreate (savedInstanceState);
	}


	private native void n_onCreate (final Bundle savedInstanceState);


	@Override
	public void onResume () {
		// Android requires onResume to reach the base implementation, and since none is called
		// here, that call must happen in the native handler.
		n_onResume ();
	}


	private native void n_onResume ();


	@Override
	public void onRequestPermissionsResult (final int requestCode, final String[] permissions, final int[] grantResults) {
		// permissions and grantResults are parallel arrays, with index i giving the outcome for
		// permission i. requestCode is the code that was passed when the permissions were
		// requested.
		n_onRequestPermissionsResult (requestCode, permissions, grantResults);
	}


	private native void n_onRequestPermissionsResult (final int requestCode, final String[] permissions, final int[] grantResults);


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
