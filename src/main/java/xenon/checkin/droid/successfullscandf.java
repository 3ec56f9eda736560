/*
 * Hooks an activity's creation, resume and touch events to a managed peer, which is registered
 * when the class loads and activated when an instance is constructed.
 */
package xenon.checkin.droid;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;

import mono.android.IGCUserPeer;

public class successfullscandf extends AppCompatActivity implements IGCUserPeer {

	@SuppressWarnings ("WeakerAccess") public static final String __md_methods;
	// Registers the native method table with the managed peer type
	static {
		// Each entry gives a name, a JNI signature and a handler getter; only the methods listed
		// here are routed to native code.
		__md_methods =
				"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
						"n_onTouchEvent:(Landroid/view/MotionEvent;)Z:GetOnTouchEvent_Landroid_view_MotionEvent_Handler\n" +
						"n_onResume:()V:GetOnResumeHandler\n";
		mono.android.Runtime.register ("Xenon.Checkin.Droid.Screens.SuccessfullScanDF, Xenon.Checkin.Droid", successfullscandf.class, successfullscandf.__md_methods);
	}


	public successfullscandf () {
		super ();
		if (getClass () == successfullscandf.class) {
			mono.android.TypeManager.Activate ("Xenon.Checkin.Droid.Screens.SuccessfullScanDF, Xenon.Checkin.Droid", "", this, new Object[] {});
		}
	}


	@Override
	public void onCreate (final Bundle savedInstanceState) {
		n_onCreate (savedInstanceState);
	}


	private native void n_onCreate (final Bundle savedInstanceState);


	@Override
	public boolean onTouchEvent (final MotionEvent e) {
		// Returning true marks the touch as consumed, while false lets Android treat it as
		// unhandled.
		return n_onTouchEvent (e);
	}


	private native boolean n_onTouchEvent (final MotionEvent e);


	@Override
	public void onResume () {
		// No super.onResume call happens here, so the native handler must make it or Android
		// rejects the resume.
		n_onResume ();
	}


	private native void n_onResume ();


	// Keeps Java-side references alive on behalf of the managed peer
	private java.util.ArrayList refList;

	public void monodroidAddReference (final Object obj) {
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences () {
		// Clearing leaves an empty list in place, so later adds reuse it, and clearing before any
		// add does nothing.
		if (refList != null)
			refList.clear ();
	}
}
