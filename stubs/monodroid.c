/* Stand-in for the Mono for Android runtime's native side: binds the n_ methods to the seven handlers
 * that the activities' tables name, and hands each call back to mono.android.Runtime.call. */
#include <jni.h>
#include <stdarg.h>
#include <string.h>

static const char *names[] = {
	"GetOnCreate_Landroid_os_Bundle_Handler",
	"GetOnResumeHandler",
	"GetOnPauseHandler",
	"GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler",
	"GetOnCreateOptionsMenu_Landroid_view_Menu_Handler",
	"GetOnMenuItemClick_Landroid_view_MenuItem_Handler",
	"GetOnTouchEvent_Landroid_view_MotionEvent_Handler",
};

/* Calls Runtime.call (self, the handler's name, the count arguments that follow) */
static jobject call (JNIEnv *env, jobject self, int handler, int count, ...)
{
	jclass runtime = (*env)->FindClass (env, "mono/android/Runtime");
	jmethodID method = (*env)->GetStaticMethodID (env, runtime, "call",
			"(Ljava/lang/Object;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;");
	jobjectArray args = (*env)->NewObjectArray (env, count, (*env)->FindClass (env, "java/lang/Object"), NULL);
	va_list list;
	va_start (list, count);
	for (int i = 0; i < count; i++)
		(*env)->SetObjectArrayElement (env, args, i, va_arg (list, jobject));
	va_end (list);
	return (*env)->CallStaticObjectMethod (env, runtime, method, self, (*env)->NewStringUTF (env, names[handler]), args);
}

static jboolean answer (JNIEnv *env, jobject result)
{
	if ((*env)->ExceptionCheck (env))
		return JNI_FALSE;
	jclass type = (*env)->FindClass (env, "java/lang/Boolean");
	return (*env)->CallBooleanMethod (env, result, (*env)->GetMethodID (env, type, "booleanValue", "()Z"));
}

static void onCreate (JNIEnv *env, jobject self, jobject bundle) { call (env, self, 0, 1, bundle); }

static void onResume (JNIEnv *env, jobject self) { call (env, self, 1, 0); }

static void onPause (JNIEnv *env, jobject self) { call (env, self, 2, 0); }

static void onRequestPermissionsResult (JNIEnv *env, jobject self, jint requestCode, jobjectArray permissions, jintArray grantResults)
{
	jclass integer = (*env)->FindClass (env, "java/lang/Integer");
	jobject code = (*env)->CallStaticObjectMethod (env, integer,
			(*env)->GetStaticMethodID (env, integer, "valueOf", "(I)Ljava/lang/Integer;"), requestCode);
	call (env, self, 3, 3, code, permissions, grantResults);
}

static jboolean onCreateOptionsMenu (JNIEnv *env, jobject self, jobject menu) { return answer (env, call (env, self, 4, 1, menu)); }

static jboolean onMenuItemClick (JNIEnv *env, jobject self, jobject item) { return answer (env, call (env, self, 5, 1, item)); }

static jboolean onTouchEvent (JNIEnv *env, jobject self, jobject e) { return answer (env, call (env, self, 6, 1, e)); }

static void *handlers[] = { onCreate, onResume, onPause, onRequestPermissionsResult, onCreateOptionsMenu, onMenuItemClick, onTouchEvent };

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass runtime, jclass type, jstring name, jstring signature, jstring handler)
{
	const char *h = (*env)->GetStringUTFChars (env, handler, NULL);
	const char *n = (*env)->GetStringUTFChars (env, name, NULL);
	const char *s = (*env)->GetStringUTFChars (env, signature, NULL);
	for (int i = 0; i < (int) (sizeof names / sizeof *names); i++) {
		if (strcmp (names[i], h) == 0) {
			JNINativeMethod method = { (char *) n, (char *) s, handlers[i] };
			(*env)->RegisterNatives (env, type, &method, 1);
		}
	}
	(*env)->ReleaseStringUTFChars (env, handler, h);
	(*env)->ReleaseStringUTFChars (env, name, n);
	(*env)->ReleaseStringUTFChars (env, signature, s);
}
