/*
 * Request object whose class-level StoredProcedure annotation names GetBlockReplicationBootInfo.
 * It carries a pair id, a getLatest flag, a boot type, a locale id, a replication group id and
 * NameValue metadata. Fields start null, and each no-argument getter except getBootType stores and
 * returns 0 or false in place of null. The init-taking getters return the raw field when init is
 * false. Setters return this for chaining, and getAllFields reports the five field names kept in
 * Fields.
 */
package telnerex.msgs.web.BlockReplication;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@StoredProcedure(name = "GetBlockReplicationBootInfo")
public class GetBlockReplicationBootInfoReq implements Serializable{

    protected List<NameValue> metaInfo;
    protected Integer pairId = null;
    protected Boolean getLatest = null;
    protected BlockReplicationBootType bootType = null;
    protected Integer localeID = null;
    protected Integer replicationGroupId = null;

    public GetBlockReplicationBootInfoReq() {
    }

    /**
     * Copies the numeric and boolean fields by value and shares the bootType enum constant.
     * metaInfo is left unset, and a null source gives a request with every field null.
     */
    public GetBlockReplicationBootInfoReq(GetBlockReplicationBootInfoReq obj) {
        if(obj == null) return ;
        if(obj.pairId != null)
            this.pairId = new Integer(obj.pairId);
        if(obj.getLatest != null)
            this.getLatest = new Boolean(obj.getLatest);
        this.bootType = obj.bootType;
        if(obj.localeID != null)
            this.localeID = new Integer(obj.localeID);
        if(obj.replicationGroupId != null)
            this.replicationGroupId = new Integer(obj.replicationGroupId);
    }
    /**
     * Example: on a fresh request getPairId(false) returns null, while getPairId(true) stores and
     * returns 0. A later getPairId(false) then returns 0, so once the defaulting path has been
     * read, an unset id looks like an explicit 0.
     */
    public Integer getPairId(boolean init) {
        if (init) {
            return this.getPairId();
        }
        return this.pairId;
    }
    public Integer getPairId() {
        if(this.pairId == null)
            this.pairId = 0;
        return this.pairId;
    } 
    public GetBlockReplicationBootInfoReq setPairId(Integer pairId) {
        this.pairId = pairId;
        return this;
    }	 

    public Boolean getGetLatest(boolean init) {
        if (init) {
            return this.getGetLatest();
        }
        return this.getLatest;
    }
    public Boolean getGetLatest() {
        if(this.getLatest == null)
            this.getLatest = false;
        return this.getLatest;
    } 
    public GetBlockReplicationBootInfoReq setGetLatest(Boolean getLatest) {
        this.getLatest = getLatest;
        return this;
    }

    public BlockReplicationBootType getBootType(boolean init) {
        if (init) {
            return this.getBootType();
        }
        return this.bootType;
    }
    /**
     * Unlike the other no-argument getters this never substitutes a default, so it can return null
     * even when called through getBootType(true).
     */
    public BlockReplicationBootType getBootType() {
        return this.bootType;
    } 
    public GetBlockReplicationBootInfoReq setBootType(BlockReplicationBootType bootType) {
        this.bootType = bootType;
        return this;
    }
    public Integer getLocaleID(boolean init) {
        if (init) {
            return this.getLocaleID();
        }
        return this.localeID;
    }
    public Integer getLocaleID() {
        if(this.localeID == null)
            this.localeID = 0;
        return this.localeID;
    } 
    public GetBlockReplicationBootInfoReq setLocaleID(Integer localeID) {
        this.localeID = localeID;
        return this;
    }	 

    public Integer getReplicationGroupId(boolean init) {
        if (init) {
            return this.getReplicationGroupId();
        }
        return this.replicationGroupId;
    }
    public Integer getReplicationGroupId() {
        if(this.replicationGroupId == null)
            this.replicationGroupId = 0;
        return this.replicationGroupId;
    } 
    public GetBlockReplicationBootInfoReq setReplicationGroupId(Integer replicationGroupId) {
        this.replicationGroupId = replicationGroupId;
        return this;
    }

    /**
     * Creates and keeps an empty list on the first call, so addMetaInfo can always append.
     * getMetaInfo(false) still returns null until this method or setMetaInfo runs.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init){
        if(init){
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    public GetBlockReplicationBootInfoReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    public GetBlockReplicationBootInfoReq addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }
    public GetBlockReplicationBootInfoReq addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call, in the order of the Fields constants, without metaInfo.
     */
    public static List<String> getAllFields() {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PAIR_ID);
        allFields.add(Fields.GET_LATEST);
        allFields.add(Fields.BOOT_TYPE);
        allFields.add(Fields.LOCALE_ID);
        allFields.add(Fields.REPLICATION_GROUP_ID);
        return allFields;
    }

    public static interface Fields {

        public static final String PAIR_ID = "pairId";
        public static final String GET_LATEST = "getLatest";
        public static final String BOOT_TYPE = "bootType";
        public static final String LOCALE_ID = "localeID";
        public static final String REPLICATION_GROUP_ID = "replicationGroupId";
    }
}
