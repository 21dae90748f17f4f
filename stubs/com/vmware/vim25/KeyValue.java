// Stand-in for the vSphere SDK's SOAP client (com.vmware.vim25 is not served by Maven Central).
package com.vmware.vim25;

public class KeyValue {

    private String key;
    private String value;

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
