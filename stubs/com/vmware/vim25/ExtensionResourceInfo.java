// Stand-in for the vSphere SDK's SOAP client (com.vmware.vim25 is not served by Maven Central).
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

public class ExtensionResourceInfo {

    private String locale;
    private String module;
    private final List<KeyValue> data = new ArrayList<>();

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public List<KeyValue> getData() {
        return data;
    }
}
