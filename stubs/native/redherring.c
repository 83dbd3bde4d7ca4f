/* Stand-in for the game's native side (the cocos2d-x C++ game, built as libredherring.so): the
 * JNI methods the Java classes declare `native`; each prints what it received. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL
Java_com_TelnoVel_RedHerring_RedHerring_showDailyPuzzleMenu(JNIEnv *env, jobject thiz)
{
    printf("native: showDailyPuzzleMenu()\n");
    fflush(stdout);
}

JNIEXPORT void JNICALL
Java_com_TelnoVel_RedHerring_Reachability_triggerNetworkChangeEvent(JNIEnv *env, jobject thiz,
                                                                    jboolean networkReachable,
                                                                    jlong bridgeAddress)
{
    printf("native: triggerNetworkChangeEvent(%s, %lld)\n", networkReachable ? "true" : "false",
           (long long) bridgeAddress);
    fflush(stdout);
}

JNIEXPORT void JNICALL
Java_com_TelnoVel_RedHerring_rhNative_adShownCallback(JNIEnv *env, jobject thiz, jint result)
{
    printf("native: adShownCallback(%d)\n", (int) result);
    fflush(stdout);
}
