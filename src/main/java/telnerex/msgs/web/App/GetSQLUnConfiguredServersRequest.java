/*
 * Describes a request for SQL servers that are not yet configured: a client, filter settings and a
 * set of backup gateways, with name/value metadata on the side. As in the other request classes,
 * every field is null until a no-argument getter creates an empty default and stores it. So
 * calling getFilterInfo() or getBackupGateways() on an unset request leaves a non-null, empty
 * object behind. Callers that must tell "not sent" from "sent empty" have to read with doInit set
 * to false.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSQLUnConfiguredServersRequest implements Serializable {

    protected List<NameValue> metaInfo;

    public interface Fields {
        String CLIENT = "client";
        String FILTER_INFO = "filterInfo";
        String BACKUP_GATEWAYS = "backupGateways";
    };

    protected ClientEntity client = null;
    protected SQLFilterForUnConfiguredServers filterInfo = null;
    /**
     * Uses the same MemberServers type that GetSQLMemberServersResp returns, so a member server
     * list from a response can be set here directly.
     */
    protected MemberServers backupGateways = null;

    public GetSQLUnConfiguredServersRequest(){
    }

    /**
     * Deep-copies client, filterInfo and backupGateways through their own copy constructors. The
     * metaInfo is not carried over, and a null source gives a request with every field null.
     */
    public GetSQLUnConfiguredServersRequest(GetSQLUnConfiguredServersRequest obj){
        if (obj==null) return;
        if (obj.client != null) this.client = new ClientEntity(obj.client);
        if (obj.filterInfo != null) this.filterInfo = new SQLFilterForUnConfiguredServers(obj.filterInfo);
        if (obj.backupGateways != null) this.backupGateways = new MemberServers(obj.backupGateways);
    }

    public ClientEntity getClient(boolean doInit) {
        if (doInit) return getClient();
        return this.client;
    }

    public ClientEntity getClient() {
        if (this.client == null) {
            this.client = new ClientEntity();
        }
        return this.client;
    }

    /**
     * Setters store the given reference without copying and accept null. Null clears the field
     * until the next no-argument getter creates a new default.
     */
    public GetSQLUnConfiguredServersRequest setClient(ClientEntity obj) {
        this.client = obj;
        return this;
    }

    public SQLFilterForUnConfiguredServers getFilterInfo(boolean doInit) {
        if (doInit) return getFilterInfo();
        return this.filterInfo;
    }

    public SQLFilterForUnConfiguredServers getFilterInfo() {
        if (this.filterInfo == null) {
            this.filterInfo = new SQLFilterForUnConfiguredServers();
        }
        return this.filterInfo;
    }

    public GetSQLUnConfiguredServersRequest setFilterInfo(SQLFilterForUnConfiguredServers obj) {
        this.filterInfo = obj;
        return this;
    }

    public MemberServers getBackupGateways(boolean doInit) {
        if (doInit) return getBackupGateways();
        return this.backupGateways;
    }

    public MemberServers getBackupGateways() {
        if (this.backupGateways == null) {
            this.backupGateways = new MemberServers();
        }
        return this.backupGateways;
    }

    public GetSQLUnConfiguredServersRequest setBackupGateways(MemberServers obj) {
        this.backupGateways = obj;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean doInit) {
        if (doInit) return getMetaInfo();
        return this.metaInfo;
    }

    public GetSQLUnConfiguredServersRequest setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo() so that the first add creates the list. After setMetaInfo,
     * entries go into the list the caller supplied.
     */
    public GetSQLUnConfiguredServersRequest addMetaInfo(NameValue metaInfo) {
        getMetaInfo().add(metaInfo);
        return this;
    }

    public GetSQLUnConfiguredServersRequest addMetaInfo(String key, String val) {
        return addMetaInfo(new NameValue().setName(key).setValue(val));
    }

    /**
     * Lists the three request fields in declaration order and leaves out metaInfo.
     */
    public static List<String> getAllFields() {
        ArrayList<String> ret = new ArrayList<String>();
        ret.add("client");
        ret.add("filterInfo");
        ret.add("backupGateways");
        return ret;
    }

}
