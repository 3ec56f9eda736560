/*
 * Builds each screen through Robolectric and checks which callbacks reach the runtime, and with
 * which arguments, by reading the lines it logs under the monodroid tag. log gathers those lines.
 * open sets a screen up and asserts its activation and n_onCreate lines. The tests then call
 * lifecycle, menu, permission and touch methods and compare the newest line or the whole log. The
 * whole-log comparisons rely on each test starting with an empty log.
 */
package xenon.checkin.droid;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.view.MotionEvent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mono.android.IGCUserPeer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

// Each screen as the manifest and Robolectric create it, its callbacks through the stand-in runtime
@RunWith (RobolectricTestRunner.class)
public class ScreensTest {

	// Keeps only the message texts, in logging order, so tests can compare them with strings of
	// the form "<managed type> <method> <arguments>".
	private static List<String> log () {
		List<String> messages = new ArrayList<> ();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag ("monodroid"))
			messages.add (item.msg);
		return messages;
	}

	private static <T extends Activity> T open (Class<T> screen, String managedType) {
		// setup() runs create, start and resume, so every callback on that path is already logged
		// when the check runs.
		T activity = Robolectric.buildActivity (screen).setup ().get ();
		// containsAll is used rather than equals so that the onResume line a screen also logs
		// doesn't fail the check; [null] is the single null Bundle of a first creation, printed by
		// Arrays.deepToString.
		assertTrue (log ().containsAll (Arrays.asList ("Activate " + managedType + ", Xenon.Checkin.Droid",
				managedType + ", Xenon.Checkin.Droid n_onCreate [null]")));
		return activity;
	}

	// The start: Android starts the launcher entry of the manifest
	@Test
	public void launchStartsTheSplashResumedWithItsActionBar () {
		// The launch intent comes from the launcher entry of the manifest, so a wrong launcher
		// activity fails at the next assertion.
		Intent launch = RuntimeEnvironment.getApplication ().getPackageManager ().getLaunchIntentForPackage ("xenon.checkin.droid");
		assertEquals (startsplash.class.getName (), launch.getComponent ().getClassName ());
		startsplash splash = Robolectric.buildActivity (startsplash.class, launch).setup ().get ();
		assertEquals (Lifecycle.State.RESUMED, splash.getLifecycle ().getCurrentState ());
		assertNotNull (splash.getSupportActionBar ());
		String type = "Xenon.Checkin.Droid.Screens.StartSplash, Xenon.Checkin.Droid";
		// An exact list: onCreate and onResume are the only callbacks after activation that reach
		// the runtime, and a call with no arguments prints as [].
		assertEquals (Arrays.asList ("Activate " + type, type + " n_onCreate [null]", type + " n_onResume []"), log ());
	}

	@Test
	public void splashHandsThePermissionAnswerOnUnchanged () {
		startsplash splash = open (startsplash.class, "Xenon.Checkin.Droid.Screens.StartSplash");
		// A granted (0) and a denied (-1) result under request code 7; the check is only that all
		// three arguments are passed on unchanged.
		splash.onRequestPermissionsResult (7, new String[] {"android.permission.CAMERA", "android.permission.VIBRATE"}, new int[] {0, -1});
		List<String> log = log ();
		// Only the last line is compared, because the splash has already logged its activation,
		// onCreate and onResume.
		assertEquals ("Xenon.Checkin.Droid.Screens.StartSplash, Xenon.Checkin.Droid n_onRequestPermissionsResult"
				+ " [7, [android.permission.CAMERA, android.permission.VIBRATE], [0, -1]]", log.get (log.size () - 1));
	}

	@Test
	public void mainMenuOpens () {
		// The managed type here is ActualMainMenuActivity, not a Screens type, so this checks the
		// name the activity is bound to.
		open (mainmenuactivity.class, "Xenon.Checkin.Droid.ActualMainMenuActivity");
	}

	@Test
	public void listArrivalsAnswersMenuCallsAndPauses () {
		ActivityController<listarrivalsactivity> controller = Robolectric.buildActivity (listarrivalsactivity.class).setup ();
		listarrivalsactivity list = controller.get ();
		RoboMenu menu = new RoboMenu (list);
		RoboMenuItem item = new RoboMenuItem (1);
		assertTrue (list.onCreateOptionsMenu (menu));
		// The expected false is what the runtime answers when the base class has no such method,
		// as for an interface method.
		assertFalse (list.onMenuItemClick (item));
		// Pausing moves the screen from RESUMED back to STARTED.
		controller.pause ();
		assertEquals (Lifecycle.State.STARTED, list.getLifecycle ().getCurrentState ());
		String type = "Xenon.Checkin.Droid.Screens.ListArrivalsActivity, Xenon.Checkin.Droid";
		// The menu and the item print through their toString, the same text that deepToString
		// gives, so these lines only match if those very objects were passed on.
		assertTrue (log ().containsAll (Arrays.asList (type + " n_onCreateOptionsMenu [" + menu + "]",
				type + " n_onMenuItemClick [" + item + "]", type + " n_onPause []")));
	}

	@Test
	public void orderTicketSearchOpens () {
		open (orderticketsearchactivity.class, "Xenon.Checkin.Droid.Screens.OrderTicketSearchActivity");
	}

	@Test
	public void successfulScanResumesAndAnswersATouch () {
		successfullscandf scan = open (successfullscandf.class, "Xenon.Checkin.Droid.Screens.SuccessfullScanDF");
		assertEquals (Lifecycle.State.RESUMED, scan.getLifecycle ().getCurrentState ());
		MotionEvent touch = MotionEvent.obtain (0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
		// Activity's own onTouchEvent gives false for a plain down event, and that answer comes
		// back through the runtime.
		assertFalse (scan.onTouchEvent (touch));
		List<String> log = log ();
		assertEquals ("Xenon.Checkin.Droid.Screens.SuccessfullScanDF, Xenon.Checkin.Droid n_onTouchEvent [" + touch + "]", log.get (log.size () - 1));
	}

	@Test
	public void everyScreenKeepsAndClearsPeerReferences () throws Exception {
		for (Class<? extends Activity> screen : Arrays.asList (startsplash.class, mainmenuactivity.class,
				listarrivalsactivity.class, orderticketsearchactivity.class, successfullscandf.class)) {
			// get() without setup() only constructs, so no lifecycle callback runs; the cast holds
			// because every screen implements IGCUserPeer.
			IGCUserPeer peer = (IGCUserPeer) Robolectric.buildActivity (screen).get ();
			Field refList = screen.getDeclaredField ("refList");
			refList.setAccessible (true);
			peer.monodroidClearReferences ();
			// On a fresh instance refList is still null, and clearing it leaves it null: the list
			// is only created by the first add.
			assertNull (refList.get (peer));
			Object kept = new Object ();
			peer.monodroidAddReference (kept);
			// The same object is added twice and both entries are kept, so references are not
			// deduplicated.
			peer.monodroidAddReference (kept);
			assertEquals (Arrays.asList (kept, kept), refList.get (peer));
			peer.monodroidClearReferences ();
			// Clearing a list that exists empties it in place, so it reads [] rather than null.
			assertEquals (Arrays.asList (), refList.get (peer));
		}
	}

	@Test
	public void aSubclassOfAScreenIsNotActivatedAsThatScreen () {
		// The constructor of an anonymous subclass logs no activation, so the log stays empty.
		new mainmenuactivity () { };
		assertEquals (Arrays.asList (), log ());
	}
}
