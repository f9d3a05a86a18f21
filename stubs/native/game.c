/* Stand-in for the game's C++ half, libgame.so: reports each billing result through
 * android.util.Log with tag "game", as "pay success N" or "pay fail N". */
#include <jni.h>
#include <stdio.h>

static void report(JNIEnv *env, const char *what, jint index)
{
	char message[32];
	snprintf(message, sizeof message, "pay %s %d", what, (int) index);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	(*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, message));
}

JNIEXPORT void JNICALL Java_com_valroto_CrossLine_bbx_CrossLine_nativePaySuccess(JNIEnv *env, jclass cls, jint index)
{
	report(env, "success", index);
}

JNIEXPORT void JNICALL Java_com_valroto_CrossLine_bbx_CrossLine_nativePayFail(JNIEnv *env, jclass cls, jint index)
{
	report(env, "fail", index);
}
