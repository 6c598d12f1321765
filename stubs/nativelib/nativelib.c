/*
 * Stand-in for the app's native library "nativelib" (ae.soldavik.nativelib.NativeLib), which can't
 * be had. It holds none of the app's values: every address it returns is this machine's stand-in
 * server, taken from a setting, and the pin and tokens are the stand-in's own values.
 *
 * Settings (a Java system property, else an environment variable, else the default):
 *   prayerqibla.server.url   PRAYERQIBLA_SERVER_URL   http://127.0.0.1:8080/   base, notification and locate-me URLs
 *   prayerqibla.server.pin   PRAYERQIBLA_SERVER_PIN   sha256/ of 32 zero bytes  certificate pin (inert over http)
 *   prayerqibla.app.token    PRAYERQIBLA_APP_TOKEN    standin-app-token         static app token
 *   prayerqibla.feedback.token PRAYERQIBLA_FEEDBACK_TOKEN standin-feedback-token static feedback token
 * Built by the pom with the machine's gcc and the JDK's JNI headers into target/native.
 */
#include <jni.h>
#include <stdlib.h>

static jstring setting(JNIEnv *env, const char *property, const char *variable, const char *fallback) {
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = (*env)->GetStaticMethodID(env, system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring value = (jstring) (*env)->CallStaticObjectMethod(env, system, get, (*env)->NewStringUTF(env, property));
    if (value != NULL) return value;
    const char *from_env = getenv(variable);
    return (*env)->NewStringUTF(env, from_env != NULL ? from_env : fallback);
}

#define URL(env) setting(env, "prayerqibla.server.url", "PRAYERQIBLA_SERVER_URL", "http://127.0.0.1:8080/")
#define PIN(env) setting(env, "prayerqibla.server.pin", "PRAYERQIBLA_SERVER_PIN", "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=")

JNIEXPORT jstring JNICALL Java_ae_soldavik_nativelib_NativeLib_getLocateMeUrl(JNIEnv *env, jobject self) { return URL(env); }
JNIEXPORT jstring JNICALL Java_ae_soldavik_nativelib_NativeLib_getNotificationProductionBaseUrl(JNIEnv *env, jobject self) { return URL(env); }
JNIEXPORT jstring JNICALL Java_ae_soldavik_nativelib_NativeLib_getNotificationStagingBaseUrl(JNIEnv *env, jobject self) { return URL(env); }
JNIEXPORT jstring JNICALL Java_ae_soldavik_nativelib_NativeLib_getProductionBaseUrl(JNIEnv *env, jobject self) { return URL(env); }
JNIEXPORT jstring JNICALL Java_ae_soldavik_nativelib_NativeLib_getStagingBaseUrl(JNIEnv *env, jobject self) { return URL(env); }
JNIEXPORT jstring JNICALL Java_ae_soldavik_nativelib_NativeLib_getProductionPublicPinner(JNIEnv *env, jobject self) { return PIN(env); }
JNIEXPORT jstring JNICALL Java_ae_soldavik_nativelib_NativeLib_getStagingPublicPinner(JNIEnv *env, jobject self) { return PIN(env); }
JNIEXPORT jstring JNICALL Java_ae_soldavik_nativelib_NativeLib_getStaticAppToken(JNIEnv *env, jobject self) {
    return setting(env, "prayerqibla.app.token", "PRAYERQIBLA_APP_TOKEN", "standin-app-token");
}
JNIEXPORT jstring JNICALL Java_ae_soldavik_nativelib_NativeLib_getStaticFeedbackToken(JNIEnv *env, jobject self) {
    return setting(env, "prayerqibla.feedback.token", "PRAYERQIBLA_FEEDBACK_TOKEN", "standin-feedback-token");
}
