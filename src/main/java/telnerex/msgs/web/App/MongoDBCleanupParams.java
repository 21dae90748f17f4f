/*
 * Holds the parameters of a MongoDB cleanup: a list of host-to-port strings and a destination
 * instance id, with optional name-value meta info. Fields start null. The no-argument getters fill
 * them with an empty list or 0 on first read and keep that value, while the getters given false
 * return the field unchanged. Setters return this so calls can be chained.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class MongoDBCleanupParams implements java.io.Serializable {

    public interface Fields {
        static final String HOST_TO_PORT="hostToPort";
        static final String DEST_INSTANCE_ID="destInstanceId";
    }

    public MongoDBCleanupParams() {

    }

    /**
     * Makes a new list sized to the source and a new String per element, so later edits to either
     * list do not reach the other; a null element makes new String throw NullPointerException. The
     * id is rebuilt from its long value, and metaInfo is not copied.
     */
    public MongoDBCleanupParams(MongoDBCleanupParams obj) {
        if (obj == null) { return; }
        if (obj.hostToPort != null) {
            hostToPort = new ArrayList(obj.getHostToPort().size());
            for ( String listObj : obj.getHostToPort()) {
                hostToPort.add(new String(listObj));
            }
        }
        if (obj.destInstanceId != null) {
            destInstanceId = new Long(obj.destInstanceId.longValue());
        }
    }

    public List<String> getHostToPort(boolean init) {
        if (init) return getHostToPort();
        return hostToPort;
    }

    public List<String> getHostToPort() {
        if (hostToPort == null) {
            hostToPort = new ArrayList();
        }
        return hostToPort;
    }

    public MongoDBCleanupParams setHostToPort(List<String> hostToPort) {
        this.hostToPort = hostToPort;
        return this;
    }

    public Long getDestInstanceId(boolean init) {
        if (init) return getDestInstanceId();
        return destInstanceId;
    }

    /**
     * An unset id reads as 0 and is stored, so after this call getDestInstanceId(false) returns 0
     * rather than null.
     */
    public Long getDestInstanceId() {
        if (destInstanceId == null) {
            destInstanceId = new Long(0l);
        }
        return destInstanceId;
    }

    public MongoDBCleanupParams setDestInstanceId(Long destInstanceId) {
        this.destInstanceId = destInstanceId;
        return this;
    }

    protected List<String> hostToPort=null;
    protected Long destInstanceId=null;

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo= new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) return getMetaInfo();
        return metaInfo;
    }

    public MongoDBCleanupParams setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public MongoDBCleanupParams addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public MongoDBCleanupParams addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    protected List<NameValue> metaInfo;

    public static java.util.List<String>getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.HOST_TO_PORT);
        list.add(Fields.DEST_INSTANCE_ID);
        return list;
    }
}
