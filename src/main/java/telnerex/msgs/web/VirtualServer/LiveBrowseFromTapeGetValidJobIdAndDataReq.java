/*
 * Holds a request carrying an Integer commCellId, a Long restoreToLBCJobId, a
 * LiveBrowseFromTapeUniqueKeys object and a list of NameValue metadata. Its setters return this,
 * so calls can be chained. Each field has two getters. The no-argument getter replaces a null
 * field with a default (0, 0L or a new empty object) and stores it. The boolean getter returns the
 * raw field when passed false, so callers can tell unset from zero only until the defaulting
 * getter has run. The copy constructor duplicates the three named fields, and getAllFields returns
 * their serialized names in declaration order.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveBrowseFromTapeGetValidJobIdAndDataReq implements Serializable {

    protected Integer commCellId = null;
    protected Long restoreToLBCJobId = null;
    /**
     * The capitalized name matches the Fields._UNIQUE_KEYS constant "UniqueKeys", so keep the two
     * in step if either is renamed.
     */
    protected LiveBrowseFromTapeUniqueKeys UniqueKeys = null;

    /**
     * Has no Fields constant, is not returned by getAllFields, and the copy constructor leaves it
     * null.
     */
    protected List<NameValue> metaInfo;
    public interface Fields {

        String COMM_CELL_ID = "commCellId";
        String RESTORE_TO_LBCJOB_ID = "restoreToLBCJobId";

        String _UNIQUE_KEYS = "UniqueKeys";

    }

    public LiveBrowseFromTapeGetValidJobIdAndDataReq() {
    }
    /**
     * A null source gives an object with every field null. Each non-null field gets a new
     * instance, and UniqueKeys goes through the LiveBrowseFromTapeUniqueKeys copy constructor
     * rather than being shared by reference.
     */
    public LiveBrowseFromTapeGetValidJobIdAndDataReq(LiveBrowseFromTapeGetValidJobIdAndDataReq obj) {
        if(obj == null){
            return;
        }

        
        if(obj.commCellId != null){
            this.commCellId = new Integer(obj.commCellId);
        }

        
        if(obj.restoreToLBCJobId != null){
            this.restoreToLBCJobId = new Long(obj.restoreToLBCJobId);
        }

        
        if(obj.UniqueKeys != null){
            this.UniqueKeys = new LiveBrowseFromTapeUniqueKeys(obj.UniqueKeys);
        }

        
    }

    /**
     * Passing true defers to the defaulting getter and so may write 0 into the field. Passing
     * false reads the field without side effects and returns null when it is unset.
     */
    public Integer  getCommCellId (boolean init)  {
        if (init) return getCommCellId();
        return commCellId;
    }
    /**
     * Stores the default. A fresh request reads null from getCommCellId(false), but after this
     * getter runs the same call returns 0.
     */
    public Integer  getCommCellId ()  {
        if(this.commCellId == null){
            this.commCellId = 0;
        }
        return this.commCellId;
    }
    public LiveBrowseFromTapeGetValidJobIdAndDataReq setCommCellId (Integer commCellId)  {
        this.commCellId = commCellId;
        return this;
    }

    public Long  getRestoreToLBCJobId (boolean init)  {
        if (init) return getRestoreToLBCJobId();
        return restoreToLBCJobId;
    }
    public Long  getRestoreToLBCJobId ()  {
        if(this.restoreToLBCJobId == null){
            this.restoreToLBCJobId = new Long(0);
        }
        return this.restoreToLBCJobId;
    }
    public LiveBrowseFromTapeGetValidJobIdAndDataReq setRestoreToLBCJobId (Long restoreToLBCJobId)  {
        this.restoreToLBCJobId = restoreToLBCJobId;
        return this;
    }

    public LiveBrowseFromTapeUniqueKeys  getUniqueKeys (boolean init)  {
        if (init) return getUniqueKeys();
        return UniqueKeys;
    }
    /**
     * Creates and keeps an empty LiveBrowseFromTapeUniqueKeys, so the returned object can be
     * filled in place and those changes stay in this request.
     */
    public LiveBrowseFromTapeUniqueKeys  getUniqueKeys ()  {
        if(this.UniqueKeys == null){
            this.UniqueKeys = new LiveBrowseFromTapeUniqueKeys( );
        }
        return this.UniqueKeys;
    }
    public LiveBrowseFromTapeGetValidJobIdAndDataReq setUniqueKeys (LiveBrowseFromTapeUniqueKeys UniqueKeys)  {
        this.UniqueKeys = UniqueKeys;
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
     * Keeps the given list by reference. Passing null resets it, so the next getMetaInfo() makes a
     * fresh empty list.
     */
    public LiveBrowseFromTapeGetValidJobIdAndDataReq setMetaInfo(List<NameValue> metaInfo)  {
        this.metaInfo = metaInfo;
        return this;
    }

    public LiveBrowseFromTapeGetValidJobIdAndDataReq  addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue and appends it through getMetaInfo(), which creates the
     * list on first use.
     */
    public LiveBrowseFromTapeGetValidJobIdAndDataReq  addMetaInfo(String name, String val){
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Builds a new list on every call with the three names in declaration order. metaInfo is not
     * included.
     */
    public static List<String> getAllFields() {

        List<String> l = new ArrayList<String>();
        l.add(Fields.COMM_CELL_ID);

        l.add(Fields.RESTORE_TO_LBCJOB_ID);

        l.add( Fields._UNIQUE_KEYS );

        return l;
    }


}
