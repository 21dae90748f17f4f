/*
 * Request carrying a Long aFileId and an Integer copyId plus NameValue metadata, with chained
 * setters that return this. getAFileId() and getCopyId() default a null field to 0 and store it.
 * Passing false to their boolean forms returns the raw field, which may be null. The copy
 * constructor copies the two numbers into new wrappers and leaves metadata unset, and getAllFields
 * lists the two serialized names.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveBrowseFromTapeIsLBCacheConfiguredReq implements Serializable {

    protected Long aFileId = null;
    protected Integer copyId = null;

    protected List<NameValue> metaInfo;
    public interface Fields {

        String A_FILE_ID = "aFileId";
        String COPY_ID = "copyId";

    }

    public LiveBrowseFromTapeIsLBCacheConfiguredReq() {
    }
    /**
     * A null source leaves both fields null. A source with aFileId 7 and no copyId gives a copy
     * with aFileId 7 and copyId still null, not 0.
     */
    public LiveBrowseFromTapeIsLBCacheConfiguredReq(LiveBrowseFromTapeIsLBCacheConfiguredReq obj) {
        if(obj == null){
            return;
        }

        
        if(obj.aFileId != null){
            this.aFileId = new Long(obj.aFileId);
        }

        
        if(obj.copyId != null){
            this.copyId = new Integer(obj.copyId);
        }

        
    }

    public Long  getAFileId (boolean init)  {
        if (init) return getAFileId();
        return aFileId;
    }
    /**
     * Returns 0 for an unset id and writes it back, so getAFileId(false) afterwards also returns
     * 0.
     */
    public Long  getAFileId ()  {
        if(this.aFileId == null){
            this.aFileId = new Long(0);
        }
        return this.aFileId;
    }
    public LiveBrowseFromTapeIsLBCacheConfiguredReq setAFileId (Long aFileId)  {
        this.aFileId = aFileId;
        return this;
    }

    public Integer  getCopyId (boolean init)  {
        if (init) return getCopyId();
        return copyId;
    }
    /**
     * A null copyId becomes 0 and is stored, as with getAFileId().
     */
    public Integer  getCopyId ()  {
        if(this.copyId == null){
            this.copyId = 0;
        }
        return this.copyId;
    }
    public LiveBrowseFromTapeIsLBCacheConfiguredReq setCopyId (Integer copyId)  {
        this.copyId = copyId;
        return this;
    }

    public List<NameValue>  getMetaInfo ()  {
        if(metaInfo == null){
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    /**
     * Returns null when no metadata was added, without allocating a list.
     */
    public List<NameValue>  getMetaInfo (boolean init)  {
        return init ? getMetaInfo() : metaInfo;
    }

    public LiveBrowseFromTapeIsLBCacheConfiguredReq setMetaInfo(List<NameValue> metaInfo)  {
        this.metaInfo = metaInfo;
        return this;
    }

    public LiveBrowseFromTapeIsLBCacheConfiguredReq  addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds one NameValue from the pair and appends it. A repeated name is appended again, not
     * replaced.
     */
    public LiveBrowseFromTapeIsLBCacheConfiguredReq  addMetaInfo(String name, String val){
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Returns a new list holding the two field names, without metaInfo.
     */
    public static List<String> getAllFields() {

        List<String> l = new ArrayList<String>();
        l.add(Fields.A_FILE_ID);

        l.add(Fields.COPY_ID);

        return l;
    }


}
