// Stand-in for the Mono for Android runtime's type manager: the managed assembly can't be had, so an activation is only logged.
package mono.android;

import android.util.Log;

public final class TypeManager {

	public static void Activate (String typeName, String signature, Object instance, Object[] args) {
		// The real type manager creates the managed peer; this only logs.
		Log.i ("monodroid", "Activate " + typeName);
	}
}
