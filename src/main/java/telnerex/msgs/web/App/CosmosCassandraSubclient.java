/*
 * A serializable set of subclient settings: whether incremental runs are supported, a stream
 * count, a chunk size in megabytes and a NameValue metaInfo list. Unset fields are null. The
 * no-argument getters fill in and keep defaults of false, 1 and 16, and the boolean overloads with
 * false expose the raw null.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class CosmosCassandraSubclient  implements java.io.Serializable {

    protected List<NameValue> metaInfo;
    protected Boolean incrementalSupported = null;
    protected Integer numStreams = null;
    protected Integer chunkSizeMB = null;



    public CosmosCassandraSubclient(){}
    /**
     * Each non-null scalar is copied into a new boxed object. Null fields and the whole metaInfo
     * list are not carried over, so the copy reports them as unset.
     */
    public CosmosCassandraSubclient(CosmosCassandraSubclient obj)
     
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
    }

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
    
    public CosmosCassandraSubclient setIncrementalSupported(Boolean incrementalSupported) {
        this.incrementalSupported = incrementalSupported;
        return this;
    }
  
    public Integer getNumStreams(boolean backward) {
        if(backward)
            return getNumStreams();
        return this.numStreams;
    }
    
    /**
     * Example: a new object returns null from getNumStreams(false); a call here stores and returns
     * 1, and getNumStreams(false) then returns 1 as well. The value is never checked, so 0 or a
     * negative count set by a caller comes back unchanged.
     */
    public Integer getNumStreams() {
        if( numStreams == null ) {
            numStreams = new Integer(1);
        }
        return this.numStreams;
    }
    
    public CosmosCassandraSubclient setNumStreams(Integer numStreams) {
        this.numStreams = numStreams;
        return this;
    }
  
    public Integer getChunkSizeMB(boolean backward) {
        if(backward)
            return getChunkSizeMB();
        return this.chunkSizeMB;
    }
    
    /**
     * Defaults to 16 when unset and, like numStreams, has no range check anywhere in this class.
     */
    public Integer getChunkSizeMB() {
        if( chunkSizeMB == null ) {
            chunkSizeMB = new Integer(16);
        }
        return this.chunkSizeMB;
    }
    
    public CosmosCassandraSubclient setChunkSizeMB(Integer chunkSizeMB) {
        this.chunkSizeMB = chunkSizeMB;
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

    public CosmosCassandraSubclient setMetaInfo(List<NameValue> value) {
        this.metaInfo = value;
        return this;
    }

    public CosmosCassandraSubclient addMetaInfo(NameValue value) {
        this.getMetaInfo().add(value);
        return this;
    }
    
    /**
     * Builds one NameValue from the pair and hands it to addMetaInfo(NameValue), which creates the
     * list on first use. Nothing here checks for an existing entry with the same name.
     */
    public CosmosCassandraSubclient addMetaInfo(String name, String value) {
        return addMetaInfo(new NameValue().setName(name).setValue(value));
    }


    static public List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.INCREMENTAL_SUPPORTED);
        list.add(Fields.NUM_STREAMS);
        list.add(Fields.CHUNK_SIZE_MB);
        return list;
    }

    public interface Fields {
        public static final String INCREMENTAL_SUPPORTED = "incrementalSupported";
        public static final String NUM_STREAMS = "numStreams";
        public static final String CHUNK_SIZE_MB = "chunkSizeMB";
   }

}
