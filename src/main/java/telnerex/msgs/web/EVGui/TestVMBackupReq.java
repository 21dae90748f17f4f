/*
 * A request carrying an app id, a list of virtual machines, a proxy client, a transport mode
 * string and metaInfo pairs. The no-arg getters create an empty default object, list or string on
 * first call and store it, the getters taking false read without that side effect, and setters
 * return this for chaining.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TestVMBackupReq implements Serializable {

    public TestVMBackupReq() {
    }

    /**
     * Builds new AppId, VirtualGuestHost and ClientEntity objects from the source's, and a new
     * list for vmList, so adding or removing entries on the copy's list leaves the source's list
     * unchanged. metaInfo is not copied.
     */
    public TestVMBackupReq(TestVMBackupReq obj) {
        if(obj == null) return;
        if(obj.appId != null) this.appId = new AppId(obj.appId);
        if(obj.vmList != null) {
            // The null check above means getVmList here returns the existing list and never stores
            // a new one into the source; the new list is sized to match it.
            List<VirtualGuestHost> tempArr = new ArrayList<>(obj.getVmList().size());
            for(VirtualGuestHost listObj : obj.getVmList())
                tempArr.add(new VirtualGuestHost(listObj));
            this.vmList = tempArr;
        }
        if(obj.proxyClient != null) this.proxyClient = new ClientEntity(obj.proxyClient);
        if(obj.transportMode != null) this.transportMode = new String(obj.transportMode);
    }

    protected AppId appId = null;
    public AppId getAppId(boolean init) {
        if(init) return getAppId();
        return this.appId;
    }
    /**
     * Stores a new empty AppId when none is set, so the returned object can be filled in place and
     * stays attached to this request.
     */
    public AppId getAppId() {
        if(this.appId == null) this.appId = new AppId();
        return this.appId;
    }
    public TestVMBackupReq setAppId(AppId appId) {
        this.appId = appId;
        return this;
    }

    protected List<VirtualGuestHost> vmList = null;
    public List<VirtualGuestHost> getVmList(boolean init) {
        if(init) return getVmList();
        return this.vmList;
    }
    /**
     * Returns the live list, so adding to it adds to this request.
     */
    public List<VirtualGuestHost> getVmList() {
        if(this.vmList == null) this.vmList = new ArrayList<>();
        return this.vmList;
    }
    public TestVMBackupReq setVmList(List<VirtualGuestHost> vmList) {
        this.vmList = vmList;
        return this;
    }

    protected ClientEntity proxyClient = null;
    public ClientEntity getProxyClient(boolean init) {
        if(init) return getProxyClient();
        return this.proxyClient;
    }
    public ClientEntity getProxyClient() {
        if(this.proxyClient == null) this.proxyClient = new ClientEntity();
        return this.proxyClient;
    }
    public TestVMBackupReq setProxyClient(ClientEntity proxyClient) {
        this.proxyClient = proxyClient;
        return this;
    }

    protected String transportMode = null;
    public String getTransportMode(boolean init) {
        if(init) return getTransportMode();
        return this.transportMode;
    }
    /**
     * An unset mode reads as the empty string, and that empty string is then stored in the field.
     */
    public String getTransportMode() {
        if(this.transportMode == null) this.transportMode = "";
        return this.transportMode;
    }
    public TestVMBackupReq setTransportMode(String transportMode) {
        this.transportMode = transportMode;
        return this;
    }

    protected List<NameValue> metaInfo; // arbitrary data
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) this.metaInfo = new ArrayList<>();
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) return getMetaInfo();
        return this.metaInfo;
    }
    public TestVMBackupReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    public TestVMBackupReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    public TestVMBackupReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call, in field order, without metaInfo.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<>();
        list.add(Fields.APP_ID);
        list.add(Fields.VM_LIST);
        list.add(Fields.PROXY_CLIENT);
        list.add(Fields.TRANSPORT_MODE);
        return list;
    }

    public interface Fields {
        String APP_ID = "appId";
        String VM_LIST = "vmList";
        String PROXY_CLIENT = "proxyClient";
        String TRANSPORT_MODE = "transportMode";
    }
}
