/*
 * Groups the inputs of an application cleanup request: the subclients and data access nodes to act
 * on, proxy servers, application and cluster types, credentials, a host name and job and CommCell
 * ids, with optional name/value pairs. Fields start as null; the plain getters replace null with
 * an empty list, an empty object, "" or 0 and keep it, while the flag getters can return the raw
 * value. The copy constructor builds an independent copy, rebuilding each list and each entry, so
 * the copy can change without touching the source.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CleanupApplicationRequest implements Serializable {

    public CleanupApplicationRequest() {
    }

    /**
     * Fields that are null in obj stay null in the copy; a null obj yields an object with every
     * field null.
     */
    public CleanupApplicationRequest(CleanupApplicationRequest obj) {
        if (obj == null) return;
        // The null test reads the field, not the getter, so the source object is not given an
        // empty list as a side effect; once past the test, getSubclients returns that same list,
        // which is walked and each entry copied into a new list sized to match.
        if (obj.subclients != null) {
            this.subclients = new ArrayList<SubClientEntity>(obj.getSubclients().size());
            for (SubClientEntity listObj : obj.getSubclients()) {
                subclients.add(new SubClientEntity(listObj));
            }
        }
        if (obj.proxyServers != null) this.proxyServers = new BackupConfigurationNodes(obj.proxyServers);
        // The two type values are assigned directly, so both requests refer to the same values and
        // a null stays null.
        this.clientAppType = obj.clientAppType;
        this.clusterType = obj.clusterType;
        if (obj.credentials != null) this.credentials = new UserPassword(obj.credentials);
        if (obj.hostname != null) this.hostname = new String(obj.hostname);
        if (obj.jobId != null) this.jobId = new Long(obj.jobId);
        if (obj.commCellId != null) this.commCellId = new Long(obj.commCellId);
        if (obj.dataAccessNodes != null) {
            this.dataAccessNodes = new ArrayList<ClientEntity>(obj.getDataAccessNodes().size());
            for (ClientEntity listObj : obj.getDataAccessNodes()) {
                dataAccessNodes.add(new ClientEntity(listObj));
            }
        }
    }

    protected List<SubClientEntity> subclients = null;
    public List<SubClientEntity> getSubclients(boolean init) {
        if (init) {
            return getSubclients();
        }
        return this.subclients;
    }

    /**
     * Creates and stores an empty list on first call, so callers can add subclients straight to
     * the returned list and they remain part of this request.
     */
    public List<SubClientEntity> getSubclients() {
        if (this.subclients == null) {
            this.subclients = new ArrayList<>();
        }
        return this.subclients;
    }

    public CleanupApplicationRequest setSubclients(List<SubClientEntity> subclients) {
        this.subclients = subclients;
        return this;
    }

    protected BackupConfigurationNodes proxyServers = null;
    public BackupConfigurationNodes getProxyServers(boolean init) {
        if (init) {
            return getProxyServers();
        }
        return this.proxyServers;
    }

    public BackupConfigurationNodes getProxyServers() {
        if (this.proxyServers == null) {
            this.proxyServers = new BackupConfigurationNodes();
        }
        return this.proxyServers;
    }

    public CleanupApplicationRequest setProxyServers(BackupConfigurationNodes proxyServers) {
        this.proxyServers = proxyServers;
        return this;
    }

    protected ClientAppType clientAppType = null;
    public ClientAppType getClientAppType(boolean init) {
        if (init) {
            return getClientAppType();
        }
        return this.clientAppType;
    }

    /**
     * Adds no default, so this returns null until setClientAppType is called, and
     * getClientAppType(true) may also return null; getClusterType acts the same.
     */
    public ClientAppType getClientAppType() {
        return this.clientAppType;
    }

    public CleanupApplicationRequest setClientAppType(ClientAppType clientAppType) {
        this.clientAppType = clientAppType;
        return this;
    }

    protected DistributedClusterType clusterType = null;
    public DistributedClusterType getClusterType(boolean init) {
        if (init) {
            return getClusterType();
        }
        return this.clusterType;
    }

    public DistributedClusterType getClusterType() {
        return this.clusterType;
    }

    public CleanupApplicationRequest setClusterType(DistributedClusterType clusterType) {
        this.clusterType = clusterType;
        return this;
    }

    protected UserPassword credentials = null;
    public UserPassword getCredentials(boolean init) {
        if (init) {
            return getCredentials();
        }
        return this.credentials;
    }

    /**
     * Creates and keeps an empty UserPassword on first read, so credentials filled in through the
     * returned object stay with this request.
     */
    public UserPassword getCredentials() {
        if (this.credentials == null) {
            this.credentials = new UserPassword();
        }
        return this.credentials;
    }

    public CleanupApplicationRequest setCredentials(UserPassword credentials) {
        this.credentials = credentials;
        return this;
    }

    protected String hostname = null;
    public String getHostname(boolean init) {
        if (init) {
            return getHostname();
        }
        return this.hostname;
    }

    public String getHostname() {
        if (this.hostname == null) {
            this.hostname = "";
        }
        return this.hostname;
    }

    public CleanupApplicationRequest setHostname(String hostname) {
        this.hostname = hostname;
        return this;
    }

    protected Long jobId = null;
    public Long getJobId(boolean init) {
        if (init) {
            return getJobId();
        }
        return this.jobId;
    }

    /**
     * A missing job id reads as 0 and is stored, so after this call getJobId(false) returns 0 as
     * well; getCommCellId follows the same rule.
     */
    public Long getJobId() {
        if (this.jobId == null) {
            this.jobId = new Long(0);
        }
        return this.jobId;
    }

    public CleanupApplicationRequest setJobId(Long jobId) {
        this.jobId = jobId;
        return this;
    }

    protected Long commCellId = null;
    public Long getCommCellId(boolean init) {
        if (init) {
            return getCommCellId();
        }
        return this.commCellId;
    }

    public Long getCommCellId() {
        if (this.commCellId == null) {
            this.commCellId = new Long(0);
        }
        return this.commCellId;
    }

    public CleanupApplicationRequest setCommCellId(Long commCellId) {
        this.commCellId = commCellId;
        return this;
    }

    protected List<ClientEntity> dataAccessNodes = null;
    public List<ClientEntity> getDataAccessNodes(boolean init) {
        if (init) {
            return getDataAccessNodes();
        }
        return this.dataAccessNodes;
    }

    public List<ClientEntity> getDataAccessNodes() {
        if (this.dataAccessNodes == null) {
            this.dataAccessNodes = new ArrayList<>();
        }
        return this.dataAccessNodes;
    }

    /**
     * Stores the given list by reference, so later changes to either the caller's list or the
     * returned list are seen by both.
     */
    public CleanupApplicationRequest setDataAccessNodes(List<ClientEntity> dataAccessNodes) {
        this.dataAccessNodes = dataAccessNodes;
        return this;
    }

    protected List<NameValue> metaInfo;
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public CleanupApplicationRequest setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Calls getMetaInfo first, so the list is created if needed before the pair is appended.
     */
    public CleanupApplicationRequest addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public CleanupApplicationRequest addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call with the nine property names in declaration order, matching
     * the Fields constants below.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("subclients");
        list.add("proxyServers");
        list.add("clientAppType");
        list.add("clusterType");
        list.add("credentials");
        list.add("hostname");
        list.add("jobId");
        list.add("commCellId");
        list.add("dataAccessNodes");
        return list;
    }

    public interface Fields {
        String SUBCLIENTS = "subclients";
        String PROXY_SERVERS = "proxyServers";
        String CLIENT_APP_TYPE = "clientAppType";
        String CLUSTER_TYPE = "clusterType";
        String CREDENTIALS = "credentials";
        String HOSTNAME = "hostname";
        String JOB_ID = "jobId";
        String COMM_CELL_ID = "commCellId";
        String DATA_ACCESS_NODES = "dataAccessNodes";
    }
}
