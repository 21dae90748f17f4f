/*
 * Describes the outcome for one id: a Long aFileId, a Boolean cached flag and a GenericResp error
 * object, plus NameValue metadata, all set through chained setters. The no-argument getters
 * default a null field to 0L, false or a new GenericResp and keep it, so reading a field also
 * fills it in. The boolean getters return the raw field when passed false. That tells an unset
 * flag apart from false as long as the defaulting getter has not run.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveBrowseFromTapeIsAFilesCachedResult implements Serializable {

    protected Long aFileId = null;
    /**
     * Has three states: null (unset), true or false. getCached() collapses null to false.
     */
    protected Boolean cached = null;
    protected GenericResp errorResp = null;

    protected List<NameValue> metaInfo;
    public interface Fields {

        String A_FILE_ID = "aFileId";
        String CACHED = "cached";
        String ERROR_RESP = "errorResp";

    }

    public LiveBrowseFromTapeIsAFilesCachedResult() {
    }
    /**
     * Each non-null field is copied into a new instance, and the error object goes through the
     * GenericResp copy constructor. Metadata is not copied.
     */
    public LiveBrowseFromTapeIsAFilesCachedResult(LiveBrowseFromTapeIsAFilesCachedResult obj) {
        if(obj == null){
            return;
        }

        
        if(obj.aFileId != null){
            this.aFileId = new Long(obj.aFileId);
        }

        
        if(obj.cached != null){
            this.cached = new Boolean(obj.cached);
        }

        
        if(obj.errorResp != null){
            this.errorResp = new GenericResp(obj.errorResp);
        }

        
    }

    public Long  getAFileId (boolean init)  {
        if (init) return getAFileId();
        return aFileId;
    }
    public Long  getAFileId ()  {
        if(this.aFileId == null){
            this.aFileId = new Long(0);
        }
        return this.aFileId;
    }
    public LiveBrowseFromTapeIsAFilesCachedResult setAFileId (Long aFileId)  {
        this.aFileId = aFileId;
        return this;
    }

    /**
     * With false, this returns null for a result whose flag was never set. For example, a new
     * result returns null here, but returns false once getCached() has been called.
     */
    public Boolean  getCached (boolean init)  {
        if (init) return getCached();
        return cached;
    }
    public Boolean  getCached ()  {
        if(this.cached == null){
            this.cached = false;
        }
        return this.cached;
    }
    public LiveBrowseFromTapeIsAFilesCachedResult setCached (Boolean cached)  {
        this.cached = cached;
        return this;
    }

    public GenericResp  getErrorResp (boolean init)  {
        if (init) return getErrorResp();
        return errorResp;
    }
    /**
     * The new GenericResp is kept, so callers can fill it in directly on the returned object.
     */
    public GenericResp  getErrorResp ()  {
        if(this.errorResp == null){
            this.errorResp = new GenericResp( );
        }
        return this.errorResp;
    }
    public LiveBrowseFromTapeIsAFilesCachedResult setErrorResp (GenericResp errorResp)  {
        this.errorResp = errorResp;
        return this;
    }

    public List<NameValue>  getMetaInfo ()  {
        if(metaInfo == null){
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue>  getMetaInfo (boolean init)  {
        return init ? getMetaInfo() : metaInfo;
    }

    /**
     * Keeps the given list by reference. Null resets it until getMetaInfo() creates an empty one.
     */
    public LiveBrowseFromTapeIsAFilesCachedResult setMetaInfo(List<NameValue> metaInfo)  {
        this.metaInfo = metaInfo;
        return this;
    }

    public LiveBrowseFromTapeIsAFilesCachedResult  addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }

    public LiveBrowseFromTapeIsAFilesCachedResult  addMetaInfo(String name, String val){
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Returns the three field names in declaration order. metaInfo is left out.
     */
    public static List<String> getAllFields() {

        List<String> l = new ArrayList<String>();
        l.add(Fields.A_FILE_ID);

        l.add(Fields.CACHED);

        l.add( Fields.ERROR_RESP );

        return l;
    }


}
