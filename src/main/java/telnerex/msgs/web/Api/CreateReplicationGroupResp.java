/*
 * Holds the reply to a replication group create call: the resulting group entity, an error object
 * and a list of per-VM block replication config statuses, plus free-form name/value metadata.
 * Every field starts null. Each no-argument getter creates, stores and returns an empty value for
 * a null field, while the boolean getters with false return the raw field so callers can tell
 * unset from empty. Setters return this for chaining, and the copy constructor builds fresh nested
 * objects rather than sharing the source's fields.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ReplicationGroupEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateReplicationGroupResp implements Serializable  {
    /**
     * Extra name/value pairs. The copy constructor does not copy them and getAllFields does not
     * list them, so a copy starts with no metadata.
     */
    protected List<NameValue> metaInfo;
    
    protected ReplicationGroupEntity replicationGroup = null;
    protected GenericResp error = null;
    protected List<VMBlockReplConfigStatus> blrConfigStatus = null;

    public CreateReplicationGroupResp () {}
    /**
     * Only fields that are set on obj are copied. A null obj gives an all-null response, the same
     * as the no-argument constructor.
     */
    public CreateReplicationGroupResp (CreateReplicationGroupResp obj) {
        if (obj == null) {
            return;
        }
        if (obj.replicationGroup != null) {
            this.replicationGroup = new ReplicationGroupEntity(obj.replicationGroup);
        }
        if (obj.error != null) {
            this.error = new GenericResp(obj.error);
        }
        if (obj.blrConfigStatus != null) {
            // The new list is presized to the source's length and each element is rebuilt through
            // its own constructor. Adding to or removing from either list later leaves the other
            // unchanged.
            this.blrConfigStatus = new ArrayList<VMBlockReplConfigStatus>(obj.getBlrConfigStatus().size());
            for(VMBlockReplConfigStatus listObj : obj.getBlrConfigStatus()) {
                this.blrConfigStatus.add(new VMBlockReplConfigStatus(listObj));
            }
        }
    }

    /**
     * With init false this returns the stored value, which may be null, and changes nothing. With
     * init true it behaves like the no-argument getter and may create and store a default.
     */
    public ReplicationGroupEntity getReplicationGroup(boolean init) {
        if (init) {
            return getReplicationGroup();
        }
        return this.replicationGroup;
    }

    /**
     * Reading creates and keeps an empty entity when none is set. After this call
     * getReplicationGroup(false) no longer returns null until setReplicationGroup(null) is called.
     */
    public ReplicationGroupEntity getReplicationGroup() {
        if (replicationGroup == null) {
            replicationGroup = new ReplicationGroupEntity(); 
        }
        return replicationGroup;
    }

    public CreateReplicationGroupResp setReplicationGroup (ReplicationGroupEntity replicationGroup) {
        this.replicationGroup = replicationGroup;
        return this;
    }

    public GenericResp getError(boolean init) {
        if (init) {
            return getError();
        }
        return this.error;
    }

    public GenericResp getError() {
        if (error == null) {
            error = new GenericResp(); 
        }
        return error;
    }

    public CreateReplicationGroupResp setError (GenericResp error) {
        this.error = error;
        return this;
    }

    public List<VMBlockReplConfigStatus> getBlrConfigStatus(boolean init) {
        if (init) {
            return getBlrConfigStatus();
        }
        return this.blrConfigStatus;
    }

    /**
     * Returns the live list, so adding to it changes this response directly.
     */
    public List<VMBlockReplConfigStatus> getBlrConfigStatus() {
        if (blrConfigStatus == null) {
            blrConfigStatus = new ArrayList<VMBlockReplConfigStatus>(); 
        }
        return blrConfigStatus;
    }

    public CreateReplicationGroupResp setBlrConfigStatus (List<VMBlockReplConfigStatus> blrConfigStatus) {
        this.blrConfigStatus = blrConfigStatus;
        return this;
    }

    public List<NameValue> getMetaInfo () {
       if(this.metaInfo == null){
           this.metaInfo = new ArrayList<NameValue>();
       }
       return this.metaInfo;
    }
    
    public List<NameValue> getMetaInfo (boolean init) {
       if(init){
           return getMetaInfo();
       }
       return this.metaInfo;
    }
    
    public CreateReplicationGroupResp setMetaInfo (List<NameValue> metaInfo) {
       this.metaInfo = metaInfo;
       return this;
    }

    public CreateReplicationGroupResp addMetaInfo(NameValue nv) {
       getMetaInfo().add(nv);
       return this;
    }
    
    public CreateReplicationGroupResp addMetaInfo(String name, String val) {
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * A new list is built on every call, so callers may change it. The names follow declaration
     * order and match the Fields constants; metaInfo is not included.
     */
    public static List<String> getAllFields () {
        ArrayList<String> list = new ArrayList<String>();
        list.add("replicationGroup");
        list.add("error");
        list.add("blrConfigStatus");
        return list;
    }

    public interface Fields {
        final static String REPLICATION_GROUP = "replicationGroup";
        final static String ERROR = "error";
        final static String BLR_CONFIG_STATUS = "blrConfigStatus";

    }
    
}
