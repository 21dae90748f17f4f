/*
 * A serializable set of subclient settings: an incremental flag, a stream count, a chunk size, a
 * backupRefTime Long and a NameValue metaInfo list. Every field starts null. The no-argument
 * getters set and return defaults of false, 1, 16 and 0, and the boolean overloads with false give
 * the stored value, null included.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class CosmosTableSubclient  implements java.io.Serializable {

    protected List<NameValue> metaInfo;
    protected Boolean incrementalSupported = null;
    protected Integer numStreams = null;
    protected Integer chunkSizeMB = null;
    protected Long backupRefTime = null;



    public CosmosTableSubclient(){}
    /**
     * Copies the four scalar fields as new boxed values when they are set. metaInfo is not copied,
     * and a null source leaves every field unset.
     */
    public CosmosTableSubclient(CosmosTableSubclient obj)
     
    {
        if (obj == null) return;
        if ( obj.incrementalSupported != null ) {
            this.incrementalSupported  = new Boolean(obj.incrementalSupported);
        }
        if ( obj.numStreams != null ) {
            this.numStreams  = new Integer(obj.numStreams);
        }
        if ( obj.chunkSizeMB != null ) {
            this.chunkSizeMB  = new Integer(obj.chunkSizeMB);
        }
        if ( obj.backupRefTime != null ) {
            this.backupRefTime  = new Long(obj.backupRefTime);
        }
    }

    /**
     * true routes to getIncrementalSupported(), which may write false into the field. false leaves
     * the object untouched, so it is the read to use when checking whether the flag was ever
     * given.
     */
    public Boolean getIncrementalSupported(boolean backward) {
        if(backward)
            return getIncrementalSupported();
        return this.incrementalSupported;
    }
    
    public Boolean getIncrementalSupported() {
        if( incrementalSupported == null ) {
            incrementalSupported = new Boolean(false);
        }
        return this.incrementalSupported;
    }
    
    public CosmosTableSubclient setIncrementalSupported(Boolean incrementalSupported) {
        this.incrementalSupported = incrementalSupported;
        return this;
    }
  
    public Integer getNumStreams(boolean backward) {
        if(backward)
            return getNumStreams();
        return this.numStreams;
    }
    
    public Integer getNumStreams() {
        if( numStreams == null ) {
            numStreams = new Integer(1);
        }
        return this.numStreams;
    }
    
    public CosmosTableSubclient setNumStreams(Integer numStreams) {
        this.numStreams = numStreams;
        return this;
    }
  
    public Integer getChunkSizeMB(boolean backward) {
        if(backward)
            return getChunkSizeMB();
        return this.chunkSizeMB;
    }
    
    /**
     * Example: after setChunkSizeMB(null), this call writes 16 back and returns it, so clearing
     * the value with null yields the default on the next plain read.
     */
    public Integer getChunkSizeMB() {
        if( chunkSizeMB == null ) {
            chunkSizeMB = new Integer(16);
        }
        return this.chunkSizeMB;
    }
    
    public CosmosTableSubclient setChunkSizeMB(Integer chunkSizeMB) {
        this.chunkSizeMB = chunkSizeMB;
        return this;
    }
  
    public Long getBackupRefTime(boolean backward) {
        if(backward)
            return getBackupRefTime();
        return this.backupRefTime;
    }
    
    /**
     * Returns 0 for an unset reference time and stores it; the code applies no range check to the
     * Long.
     */
    public Long getBackupRefTime() {
        if( backupRefTime == null ) {
            backupRefTime = new Long(0);
        }
        return this.backupRefTime;
    }
    
    public CosmosTableSubclient setBackupRefTime(Long backupRefTime) {
        this.backupRefTime = backupRefTime;
        return this;
    }
  

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean backward) {
        if(backward)
            return getMetaInfo();
        return this.metaInfo;
    }

    /**
     * Keeps the caller's list reference, so the caller and this object share one list. null resets
     * the field, so the next getMetaInfo() creates a new empty list.
     */
    public CosmosTableSubclient setMetaInfo(List<NameValue> value) {
        this.metaInfo = value;
        return this;
    }

    public CosmosTableSubclient addMetaInfo(NameValue value) {
        this.getMetaInfo().add(value);
        return this;
    }
    
    public CosmosTableSubclient addMetaInfo(String name, String value) {
        return addMetaInfo(new NameValue().setName(name).setValue(value));
    }


    /**
     * Names all four settings in declaration order, in a new list per call; metaInfo is excluded.
     */
    static public List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.INCREMENTAL_SUPPORTED);
        list.add(Fields.NUM_STREAMS);
        list.add(Fields.CHUNK_SIZE_MB);
        list.add(Fields.BACKUP_REF_TIME);
        return list;
    }

    public interface Fields {
        public static final String INCREMENTAL_SUPPORTED = "incrementalSupported";
        public static final String NUM_STREAMS = "numStreams";
        public static final String CHUNK_SIZE_MB = "chunkSizeMB";
        public static final String BACKUP_REF_TIME = "backupRefTime";
   }

}
