// Stand-in for the Windows single sign-on bridge's request (see WinSSO): the service principal,
// the realm and the server's security token.
package com.telnerex.cte.winsso;

public class InitializeSecurityContextRequest {

    private String principal;
    private String realm;
    private byte[] securityBuffer;

    public void setPrincipal(String principal) {
        this.principal = principal;
    }

    public void setRealm(String realm) {
        this.realm = realm;
    }

    public void setSecurityBuffer(byte[] securityBuffer) {
        this.securityBuffer = securityBuffer;
    }
}
