// Stand-in for the vSphere SDK's SOAP client (com.vmware.vim25 is not served by Maven Central).
package com.vmware.vim25;

import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

public class Extension {

    private String key;
    private String version;
    private Description description;
    private XMLGregorianCalendar lastHeartbeatTime;
    private final List<ExtensionClientInfo> client = new ArrayList<>();
    private final List<ExtensionResourceInfo> resourceList = new ArrayList<>();

    public void setKey(String key) {
        this.key = key;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setLastHeartbeatTime(XMLGregorianCalendar lastHeartbeatTime) {
        this.lastHeartbeatTime = lastHeartbeatTime;
    }

    public List<ExtensionClientInfo> getClient() {
        return client;
    }

    public List<ExtensionResourceInfo> getResourceList() {
        return resourceList;
    }
}
