/*
 * Bridges an Android activity to a managed peer: loading the class registers native callbacks, and
 * the constructor activates the managed instance. Lifecycle, menu and menu-click callbacks are
 * each forwarded unchanged to a native method. The activity is also its own MenuItem click
 * listener, and a reference list pins Java objects for the runtime.
 */
package xenon.checkin.droid;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import mono.android.IGCUserPeer;

public class listarrivalsactivity extends AppCompatActivity implements IGCUserPeer, MenuItem.OnMenuItemClickListener {

	@SuppressWarnings ("WeakerAccess") public static final String __md_methods;
	// Registers the native method table with the managed peer type
	static {
		// Each line gives a name, a JNI signature and a handler getter. The menu-click line also
		// names an invoker type, because that method comes from the listener interface rather than
		// the activity base class.
		__md_methods =
				"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
						"n_onCreateOptionsMenu:(Landroid/view/Menu;)Z:GetOnCreateOptionsMenu_Landroid_view_Menu_Handler\n" +
						"n_onPause:()V:GetOnPauseHandler\n" +
						"n_onMenuItemClick:(Landroid/view/MenuItem;)Z:GetOnMenuItemClick_Landroid_view_MenuItem_Handler:Android.Views.IMenuItemOnMenuItemClickListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
		mono.android.Runtime.register ("Xenon.Checkin.Droid.Screens.ListArrivalsActivity, Xenon.Checkin.Droid", listarrivalsactivity.class, listarrivalsactivity.__md_methods);
	}


	public listarrivalsactivity () {
		super ();
		// Only an instance of exactly this class activates the managed peer, so a Java subclass is
		// not bound to this managed type.
		if (getClass () == listarrivalsactivity.class) {
			mono.android.TypeManager.Activate (
					"Xenon.Checkin.Droid.Screens.ListArrivalsActivity, Xenon.Checkin.Droid",
					"",
					this, new Object[] {});
		}
	}


	@Override
	public void onCreate (final Bundle savedInstanceState) {
		n_onCreate (savedInstanceState);
	}


	private native void n_onCreate (final Bundle savedInstanceState);


	@Override
	public boolean onCreateOptionsMenu (final Menu menu) {
		return n_onCreateOptionsMenu (menu);
	}


	private native boolean n_onCreateOptionsMenu (final Menu menu);


	@Override
	public void onPause () {
		n_onPause ();
	}


	private native void n_onPause ();


	@Override
	public boolean onMenuItemClick (final MenuItem item) {
		// The native result is returned as is; true tells Android the click was handled.
		return n_onMenuItemClick (item);
	}


	private native boolean n_onMenuItemClick (final MenuItem item);


	// Keeps Java-side references alive on behalf of the managed peer
	private java.util.ArrayList refList;

	public void monodroidAddReference (final Object obj) {
		if (refList == null) {
			refList = new java.util.ArrayList ();
		}
		refList.add (obj);
	}

	public void monodroidClearReferences () {
		if (refList != null) {
			refList.clear ();
		}
	}
}
