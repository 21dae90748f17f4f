// Stand-in for the vSphere SDK's SOAP client (com.vmware.vim25 is not served by Maven Central).
package com.vmware.vim25;

public class InvalidLoginFaultMsg extends Exception {

    public InvalidLoginFaultMsg(String message) {
        super(message);
    }
}
