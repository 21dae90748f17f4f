// Stand-in for the Windows single sign-on bridge's response (see WinSSO): the token to send to
// the server.
package com.telnerex.cte.winsso;

public class InitializeSecurityContextResponse {

    private byte[] securityBuffer;

    public byte[] getSecurityBuffer() {
        return securityBuffer;
    }

    public void setSecurityBuffer(byte[] securityBuffer) {
        this.securityBuffer = securityBuffer;
    }
}
