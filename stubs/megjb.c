/*
 * Stand-in for the billing SDK's native library megjb, which cannot be had. It only gives
 * CmgameApplication's System.loadLibrary("megjb") a library to load; it does no billing work.
 */
int JNI_OnLoad(void *vm, void *reserved) {
    return 0x00010006; /* JNI_VERSION_1_6 */
}
