// Stand-in for the console's Windows single sign-on bridge (native SSPI calls through a DLL; no
// registry serves it). Without the native library no Windows credentials can be had here, so every
// call reports failure (status 1) and the console logs in with a name and password.
package com.telnerex.cte.winsso;

public class WinSSO {

    /** 0 done, -1 another round needed, 1 failed. */
    private static final int FAILED = 1;

    /** Acquires the logged-on Windows user's credentials handle. */
    public int getCredentials() {
        return FAILED;
    }

    /** Makes the next security token from the server's token (request) into response. */
    public int initializeSecurityContext(InitializeSecurityContextRequest request, InitializeSecurityContextResponse response) {
        response.setSecurityBuffer(null);
        return FAILED;
    }

    /** Releases the credentials handle; nothing is held here. */
    public void freeHandle() {
    }
}
