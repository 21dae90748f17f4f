/*
 * Holds the parameters of a request for SQL member servers: a client, a SQL instance and a flag
 * for whether clients are taken from a client group, plus a free list of name/value metadata.
 * Every field starts null, and the no-argument getters fill it with a default on the first call
 * and store it, so reading a field can change the object. The doInit overloads let a caller see
 * the raw value instead. Setters return the object for chaining, and the copy constructor
 * duplicates the three fields but not the metadata.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSQLMemberServersReq implements Serializable {

    /**
     * Name/value pairs added through addMetaInfo. They are not listed by getAllFields and are not
     * copied by the copy constructor.
     */
    protected List<NameValue> metaInfo;

    public interface Fields {
        String CLIENT = "client";
        String SQL_INSTANCE = "sqlInstance";
        String GET_CLIENTS_FROM_CLIENT_GROUP = "getClientsFromClientGroup"; // true or false (default true)
    };

    protected ClientEntity client = null;
    protected InstanceEntity sqlInstance = null;
    protected Boolean getClientsFromClientGroup = null;

    public GetSQLMemberServersReq(){
    }

    /**
     * Builds a separate copy by constructing a new ClientEntity, InstanceEntity and Boolean from
     * each non-null source field. A null source leaves every field null.
     */
    public GetSQLMemberServersReq(GetSQLMemberServersReq obj){
        if (obj==null) return;
        if (obj.client != null) this.client = new ClientEntity(obj.client);
        if (obj.sqlInstance != null) this.sqlInstance = new InstanceEntity(obj.sqlInstance);
        if (obj.getClientsFromClientGroup != null) this.getClientsFromClientGroup = new Boolean(obj.getClientsFromClientGroup);
    }

    /**
     * Passing false returns the stored value, which may be null, without creating anything.
     * Passing true behaves like getClient(), and the same pattern holds for every field.
     */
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

    public GetSQLMemberServersReq setClient(ClientEntity entity) {
        this.client = entity;
        return this;
    }

    public InstanceEntity getSqlInstance(boolean doInit) {
        if (doInit) return getSqlInstance();
        return this.sqlInstance;
    }

    public InstanceEntity getSqlInstance() {
        if (this.sqlInstance == null) {
            this.sqlInstance = new InstanceEntity();
        }
        return this.sqlInstance;
    }

    public GetSQLMemberServersReq setSqlInstance(InstanceEntity entity) {
        this.sqlInstance = entity;
        return this;
    }


    public Boolean getGetClientsFromClientGroup(boolean doInit) {
        if (doInit) return getGetClientsFromClientGroup();
        return this.getClientsFromClientGroup;
    }

    /**
     * When the flag was never set, this stores and returns true. After that,
     * getGetClientsFromClientGroup(false) returns true rather than null.
     */
    public Boolean getGetClientsFromClientGroup() {
        if (this.getClientsFromClientGroup == null) {
            this.getClientsFromClientGroup = new Boolean(true);
        }
        return this.getClientsFromClientGroup;
    }

    public GetSQLMemberServersReq setGetClientsFromClientGroup(Boolean getClientsFromClientGroup) {
        this.getClientsFromClientGroup = getClientsFromClientGroup;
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

    public GetSQLMemberServersReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetSQLMemberServersReq addMetaInfo(NameValue metaInfo) {
        getMetaInfo().add(metaInfo);
        return this;
    }

    /**
     * Builds a NameValue from the key and value and appends it, creating the list on first use. A
     * key that is already present is added again as a separate entry.
     */
    public GetSQLMemberServersReq addMetaInfo(String key, String val) {
        return addMetaInfo(new NameValue().setName(key).setValue(val));
    }

    /**
     * Returns a new list on each call, so callers may change it. The entries match the Fields
     * constants but leave out metaInfo.
     */
    public static List<String> getAllFields() {
        ArrayList<String> ret = new ArrayList<String>();
        ret.add("client");
        ret.add("sqlInstance");
        ret.add("getClientsFromClientGroup");
        return ret;
    }

}
