/*
 * Groups the clients involved in a live mount: one hypervisor client, lists of proxy and tdfs
 * clients, and name/value metaInfo. Getters without arguments create an empty ClientEntity or
 * empty list on first use and keep it, so those reads never return null. The boolean-argument
 * forms called with false return the raw field. The copy constructor deep-copies the single client
 * and both lists through the ClientEntity copy constructor.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveMountInfo implements Serializable {

    public interface Fields {
        static final String HYPERVISOR_CLIENT = "hypervisorClient";
        static final String PROXY_CLIENT = "proxyClient";
        static final String TDFS_CLIENT = "tdfsClient";
    }

    protected ClientEntity hypervisorClient = null;
    protected List<ClientEntity> proxyClient = null;
    protected List<ClientEntity> tdfsClient = null;

    protected List<NameValue> metaInfo;

    public LiveMountInfo() {
    }

    /**
     * Each non-null source field is rebuilt with new ClientEntity objects, so the copy shares no
     * client entries with the source, and null fields stay null. The null checks run before
     * getProxyClient and getTdfsClient, so copying never creates lists in the source.
     */
    public LiveMountInfo(LiveMountInfo obj) {
        if (obj == null) return;

        if (obj.hypervisorClient != null) hypervisorClient = new ClientEntity(obj.hypervisorClient);
        if (obj.proxyClient != null) {
            proxyClient = new ArrayList<ClientEntity>(obj.getProxyClient().size());
            for (ClientEntity listObj : obj.getProxyClient()) {
                proxyClient.add(new ClientEntity(listObj));
            }
        }
        if (obj.tdfsClient != null) {
            tdfsClient = new ArrayList<ClientEntity>(obj.getTdfsClient().size());
            for (ClientEntity listObj : obj.getTdfsClient()) {
                tdfsClient.add(new ClientEntity(listObj));
            }
        }
    }

    public ClientEntity getHypervisorClient(boolean init) {
        return init ? getHypervisorClient() : hypervisorClient;
    }
    /**
     * Stores a freshly built ClientEntity when unset, so callers can fill in the returned object
     * and have the change kept here.
     */
    public ClientEntity getHypervisorClient() {
        if (hypervisorClient == null) {
            hypervisorClient = new ClientEntity();
        }
        return hypervisorClient;
    }
    public LiveMountInfo setHypervisorClient(ClientEntity hypervisorClient) {
        this.hypervisorClient = hypervisorClient;
        return this;
    }

    public List<ClientEntity> getProxyClient(boolean init) {
        return init ? getProxyClient() : proxyClient;
    }
    /**
     * Returns the live list; the same lazy creation applies to tdfsClient.
     */
    public List<ClientEntity> getProxyClient() {
        if (proxyClient == null) {
            proxyClient = new ArrayList<ClientEntity>();
        }
        return proxyClient;
    }
    /**
     * Stores the given list itself, not a copy, so later changes the caller makes to that list
     * show up here.
     */
    public LiveMountInfo setProxyClient(List<ClientEntity> proxyClient) {
        this.proxyClient = proxyClient;
        return this;
    }

    public List<ClientEntity> getTdfsClient(boolean init) {
        return init ? getTdfsClient() : tdfsClient;
    }
    public List<ClientEntity> getTdfsClient() {
        if (tdfsClient == null) {
            tdfsClient = new ArrayList<ClientEntity>();
        }
        return tdfsClient;
    }
    public LiveMountInfo setTdfsClient(List<ClientEntity> tdfsClient) {
        this.tdfsClient = tdfsClient;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        return init ? getMetaInfo() : metaInfo;
    }
    public LiveMountInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public LiveMountInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public LiveMountInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * New list on each call; metaInfo is not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("hypervisorClient");
        list.add("proxyClient");
        list.add("tdfsClient");

        return list;
    }
}
