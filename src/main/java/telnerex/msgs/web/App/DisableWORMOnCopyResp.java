/*
 * Response to a request that disables a compliance lock, holding an error block and per-copy
 * result entries. Both members follow the same lazy pattern. The no-argument getter creates and
 * stores an empty object or list, while getX(false) returns whatever is stored, possibly null. The
 * copying constructor rebuilds both members through their own copying constructors, and
 * getAllFields returns the two field names.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Response for disabling Compliance lock

 *
 */

public class DisableWORMOnCopyResp implements Serializable{

    /**
     * Null until it is set, or until getGenericError() creates an empty GenericResp.
     */
    protected GenericResp genericError = null;

    public interface Fields{
        String GENERIC_ERROR = "genericError";
        String COPIES = "copies";
    }
        
    /**
     *  Error response 
     * 
     * @return the error info, or null if not set and init_if_null is false
     */
    public GenericResp getGenericError(boolean init_if_null) {
        // With true, the call creates and keeps an empty GenericResp, so even a caller that only
        // wanted to look at the error leaves one behind. Pass false to learn whether an error was
        // actually set.
        if (init_if_null) return getGenericError();
        return this.genericError;
    }

    /**
     *  Error response 
     * 
    * @return the error info, created empty if not set
     */
    public GenericResp getGenericError() {
        // Stores the new object in the field, so every later call returns the same instance and
        // changes made through it are kept.
        if (this.genericError == null) {
            this.genericError = new GenericResp();
        }
        return this.genericError;
    }


    /**
     *  Error response 
     * 
     * @param genericError - generic response with error info
     */
    public DisableWORMOnCopyResp setGenericError(GenericResp genericError) {
        this.genericError = genericError;
        return this;
    }

    /**
     * Null until it is set, or until getCopies() allocates it. An empty list and null can be told
     * apart only through getCopies(false).
     */
    protected List<WORMCopyRespInfo> copies = null;
    /**
     * Success response
     * 
     * @return List of values, or null if not set and init_if_null is false
     */
    public List<WORMCopyRespInfo> getCopies(boolean init_if_null) {
        if (init_if_null) return getCopies();
        return this.copies;
    }
    /**
     * Success response
     * 
     * @return List of values or empty if not found
     */
    public List<WORMCopyRespInfo> getCopies() {
        if (this.copies == null) {
            this.copies = new ArrayList<>();
        }
        return this.copies;
    }

    /**
     * Success response
     * 
     * @param copies - list of WORMCopyRespInfo entries
     */
    public DisableWORMOnCopyResp setCopies(List<WORMCopyRespInfo> copies) {
        this.copies = copies;
        return this;
    }
    
    public DisableWORMOnCopyResp(){
    }
    
    public DisableWORMOnCopyResp(DisableWORMOnCopyResp obj) {
        if (obj == null) {
            return;
        }
        // Tests the fields directly because the getters would allocate empty members on the source
        // object.
        if (obj.genericError != null) {
            this.genericError = new GenericResp(obj.genericError);
        }
        if (obj.copies != null) {
            // The new list is sized to the source list. Each entry is rebuilt through
            // WORMCopyRespInfo's copying constructor rather than shared.
            this.copies = new ArrayList<>(obj.getCopies().size());
            for (WORMCopyRespInfo listObj : obj.getCopies()) {
                this.copies.add(new WORMCopyRespInfo(listObj));
            }
        }
        
    }
    
    /* Advanced fields start */
    
    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo==null){
            this.metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init_if_null) {
        if (init_if_null) return getMetaInfo();
        return this.metaInfo;
    }

    public DisableWORMOnCopyResp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * The first add allocates metaInfo through getMetaInfo().
     */
    public DisableWORMOnCopyResp addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }

    public DisableWORMOnCopyResp addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
    * Call this to mark all the supported fields of this Object (including inline objects)
    */
    public static List<String> getAllFields(){
        // Returns a fresh list on every call, in Fields order; metaInfo is not included.
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.GENERIC_ERROR);
        list.add(Fields.COPIES);
        return list;
    }
    /* Advanced fields end */
}
