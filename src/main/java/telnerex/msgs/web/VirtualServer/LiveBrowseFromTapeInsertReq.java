/*
 * Wraps a single LiveBrowseFromTapeJMMiscItemData as a request, plus a NameValue metadata list,
 * with setters that return this for chaining. getJMMiscItemData() creates and keeps an empty item
 * when none was set, while getJMMiscItemData(false) returns the raw field, which may be null. The
 * copy constructor copies the item through its own copy constructor and leaves metadata unset.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveBrowseFromTapeInsertReq implements Serializable {

    protected LiveBrowseFromTapeJMMiscItemData JMMiscItemData = null;

    protected List<NameValue> metaInfo;
    public interface Fields {

        String _JMMISC_ITEM_DATA = "JMMiscItemData";

    }

    public LiveBrowseFromTapeInsertReq() {
    }
    /**
     * A null source yields a request with both fields null.
     */
    public LiveBrowseFromTapeInsertReq(LiveBrowseFromTapeInsertReq obj) {
        if(obj == null){
            return;
        }

        
        if(obj.JMMiscItemData != null){
            this.JMMiscItemData = new LiveBrowseFromTapeJMMiscItemData(obj.JMMiscItemData);
        }

        
    }

    public LiveBrowseFromTapeJMMiscItemData  getJMMiscItemData (boolean init)  {
        if (init) return getJMMiscItemData();
        return JMMiscItemData;
    }
    /**
     * The new item is stored, so changes made to the returned object become part of this request.
     */
    public LiveBrowseFromTapeJMMiscItemData  getJMMiscItemData ()  {
        if(this.JMMiscItemData == null){
            this.JMMiscItemData = new LiveBrowseFromTapeJMMiscItemData( );
        }
        return this.JMMiscItemData;
    }
    public LiveBrowseFromTapeInsertReq setJMMiscItemData (LiveBrowseFromTapeJMMiscItemData JMMiscItemData)  {
        this.JMMiscItemData = JMMiscItemData;
        return this;
    }

    public List<NameValue>  getMetaInfo ()  {
        if(metaInfo == null){
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    /**
     * Passing false never allocates. Passing true behaves exactly as getMetaInfo().
     */
    public List<NameValue>  getMetaInfo (boolean init)  {
        return init ? getMetaInfo() : metaInfo;
    }

    /**
     * Keeps the caller's list by reference. Null clears it until the next getMetaInfo() call.
     */
    public LiveBrowseFromTapeInsertReq setMetaInfo(List<NameValue> metaInfo)  {
        this.metaInfo = metaInfo;
        return this;
    }

    public LiveBrowseFromTapeInsertReq  addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }

    public LiveBrowseFromTapeInsertReq  addMetaInfo(String name, String val){
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Lists only the item's field name. metaInfo is not part of the list.
     */
    public static List<String> getAllFields() {

        List<String> l = new ArrayList<String>();
        l.add( Fields._JMMISC_ITEM_DATA );

        return l;
    }


}
