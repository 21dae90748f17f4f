// Stand-in for the vSphere SDK's SOAP client (com.vmware.vim25 is not served by Maven Central).
package com.vmware.vim25;

public class ExtensionClientInfo {

    private String version;
    private Description description;
    private String company;
    private String type;
    private String url;

    public void setVersion(String version) {
        this.version = version;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
