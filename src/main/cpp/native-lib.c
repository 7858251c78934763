/* The app's native library: hands ApiKeys the info feed's base URL and the online game
 * server's host, each read from a setting of this machine (an environment variable). */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *name) {
    const char *value = getenv(name);
    return (*env)->NewStringUTF(env, value ? value : "");
}

JNIEXPORT jstring JNICALL Java_com_gallenor_vapps_tictactoe_ApiKeys_getad(JNIEnv *env, jclass cls) {
    return setting(env, "TICTACTOE_AD_URL");
}

JNIEXPORT jstring JNICALL Java_com_gallenor_vapps_tictactoe_ApiKeys_tictaconline(JNIEnv *env, jclass cls) {
    return setting(env, "TICTACTOE_ONLINE_HOST");
}
