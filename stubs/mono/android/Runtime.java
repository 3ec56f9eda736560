// Stand-in for the Mono for Android runtime: it binds each n_ method of a table to its handler in
// monodroid.c, and answers each call as a managed override that calls its base would.
package mono.android;

import android.util.Log;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public final class Runtime {

	// Per registered class, its managed type and, per handler, the table entry (name, JNI signature, handler)
	private static final Map<Class, String> managedTypes = new HashMap<> ();
	private static final Map<Class, Map<String, String[]>> tables = new HashMap<> ();

	static {
		System.loadLibrary ("monodroid");
	}

	private static native void bind (Class type, String name, String signature, String handler);

	public static void register (String managedType, Class type, String methods) {
		Map<String, String[]> table = new HashMap<> ();
		for (String line : methods.split ("\n")) {
			String[] entry = line.split (":", 4);
			bind (type, entry[0], entry[1], entry[2]);
			table.put (entry[2], entry);
		}
		managedTypes.put (type, managedType);
		tables.put (type, table);
	}

	// Called by monodroid.c for each call of a bound n_ method on the instance self
	static Object call (Object self, String handler, Object[] args) throws Throwable {
		// Unlike the Mono for Android runtime, which runs the managed override, this stub logs the
		// call and runs the Java base method, answering false when there is none.
		Class type = self.getClass ();
		while (!tables.containsKey (type))
			type = type.getSuperclass ();
		String[] entry = tables.get (type).get (handler);
		Log.i ("monodroid", managedTypes.get (type) + " " + entry[0] + " " + Arrays.deepToString (args));
		MethodType signature = MethodType.fromMethodDescriptorString (entry[1], type.getClassLoader ());
		try {
			return MethodHandles.privateLookupIn (type, MethodHandles.lookup ())
					.findSpecial (type.getSuperclass (), entry[0].substring (2), signature, type)
					.bindTo (self).invokeWithArguments (args);
		} catch (NoSuchMethodException e) {
			// The base class has no such method (an interface's): not handled
			return false;
		}
	}
}
