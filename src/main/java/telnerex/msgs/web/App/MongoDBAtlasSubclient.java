/*
 * Carries the backup settings of a MongoDB Atlas subclient: the content to back up, a stream
 * count, two flags for incremental support and snapshot backup copies, and name-value meta info.
 * Every field is a nullable wrapper. The no-argument getters replace null with a default (an empty
 * content object, 1 stream, false, false) and store it, so the first read also sets the field. The
 * getters given false skip that, which is how a caller checks whether a value was ever set.
 * Setters return this for chaining.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class MongoDBAtlasSubclient implements java.io.Serializable {

    public interface Fields {
        static final String ATLAS_BACKUP_CONTENT="atlasBackupContent";
        static final String NUM_STREAMS="numStreams";
        static final String INCREMENTAL_SUPPORTED="incrementalSupported";
        static final String ENABLE_SNAPSHOT_BACKUP_COPY="enableSnapshotBackupCopy";
    }

    public MongoDBAtlasSubclient() {

    }

    /**
     * Builds new wrapper instances from the primitive values, so the copy shares no Integer or
     * Boolean object with the source. The content object goes through MongoDBAtlasBackupContent's
     * copy constructor, and metaInfo is left unset.
     */
    public MongoDBAtlasSubclient(MongoDBAtlasSubclient obj) {
        if (obj == null) { return; }
        if (obj.atlasBackupContent != null) {
            atlasBackupContent = new MongoDBAtlasBackupContent(obj.atlasBackupContent);
        }
        if (obj.numStreams != null) {
            numStreams = new Integer(obj.numStreams.intValue());
        }
        if (obj.incrementalSupported != null) {
            incrementalSupported = new Boolean(obj.incrementalSupported.booleanValue());
        }
        if (obj.enableSnapshotBackupCopy != null) {
            enableSnapshotBackupCopy = new Boolean(obj.enableSnapshotBackupCopy.booleanValue());
        }
    }

    public MongoDBAtlasBackupContent getAtlasBackupContent(boolean init) {
        if (init) return getAtlasBackupContent();
        return atlasBackupContent;
    }

    public MongoDBAtlasBackupContent getAtlasBackupContent() {
        if (atlasBackupContent == null) {
            atlasBackupContent = new MongoDBAtlasBackupContent();
        }
        return atlasBackupContent;
    }

    public MongoDBAtlasSubclient setAtlasBackupContent(MongoDBAtlasBackupContent atlasBackupContent) {
        this.atlasBackupContent = atlasBackupContent;
        return this;
    }

    /**
     * With init false the raw field comes back. On a fresh object that is null, but after any call
     * to getNumStreams() it is 1, because that call stores the default.
     */
    public Integer getNumStreams(boolean init) {
        if (init) return getNumStreams();
        return numStreams;
    }

    /**
     * Defaults to a single stream when unset; a later setNumStreams(null) clears it again, and the
     * next call restores 1.
     */
    public Integer getNumStreams() {
        if (numStreams == null) {
            numStreams = new Integer(1);
        }
        return numStreams;
    }

    public MongoDBAtlasSubclient setNumStreams(Integer numStreams) {
        this.numStreams = numStreams;
        return this;
    }

    public Boolean getIncrementalSupported(boolean init) {
        if (init) return getIncrementalSupported();
        return incrementalSupported;
    }

    /**
     * An unset flag is read as false and written back, so getIncrementalSupported(false) can no
     * longer tell it was unset.
     */
    public Boolean getIncrementalSupported() {
        if (incrementalSupported == null) {
            incrementalSupported = new Boolean(false);
        }
        return incrementalSupported;
    }

    public MongoDBAtlasSubclient setIncrementalSupported(Boolean incrementalSupported) {
        this.incrementalSupported = incrementalSupported;
        return this;
    }

    public Boolean getEnableSnapshotBackupCopy(boolean init) {
        if (init) return getEnableSnapshotBackupCopy();
        return enableSnapshotBackupCopy;
    }

    public Boolean getEnableSnapshotBackupCopy() {
        if (enableSnapshotBackupCopy == null) {
            enableSnapshotBackupCopy = new Boolean(false);
        }
        return enableSnapshotBackupCopy;
    }

    public MongoDBAtlasSubclient setEnableSnapshotBackupCopy(Boolean enableSnapshotBackupCopy) {
        this.enableSnapshotBackupCopy = enableSnapshotBackupCopy;
        return this;
    }

    protected MongoDBAtlasBackupContent atlasBackupContent=null;
    protected Integer numStreams=null;
    protected Boolean incrementalSupported=null;
    protected Boolean enableSnapshotBackupCopy=null;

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

    public MongoDBAtlasSubclient setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo() so the first add creates the list. A list passed to setMetaInfo
     * is appended to in place.
     */
    public MongoDBAtlasSubclient addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public MongoDBAtlasSubclient addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    protected List<NameValue> metaInfo;

    /**
     * Returns a new list on each call, in the order the Fields constants are declared; metaInfo is
     * not included.
     */
    public static java.util.List<String>getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.ATLAS_BACKUP_CONTENT);
        list.add(Fields.NUM_STREAMS);
        list.add(Fields.INCREMENTAL_SUPPORTED);
        list.add(Fields.ENABLE_SNAPSHOT_BACKUP_COPY);
        return list;
    }
}
