/*
 * Stand-in for libmsaoaidsec.so, the native library of the MSA device-ID SDK that
 * AppInitializer loads with System.loadLibrary("msaoaidsec"). That SDK (a device service) is
 * not available here; this empty library only lets the load succeed on the host.
 */
int msaoaidsec_stand_in;
