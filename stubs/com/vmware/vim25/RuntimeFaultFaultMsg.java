// Stand-in for the vSphere SDK's SOAP client (com.vmware.vim25 is not served by Maven Central).
package com.vmware.vim25;

public class RuntimeFaultFaultMsg extends Exception {

    public RuntimeFaultFaultMsg(String message) {
        super(message);
    }
}
