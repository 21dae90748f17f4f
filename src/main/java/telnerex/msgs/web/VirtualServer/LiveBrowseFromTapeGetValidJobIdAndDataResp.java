/*
 * Holds a response made of a GenericResp error object, a list of LiveBrowseFromTapeJMMiscItemData
 * entries and NameValue metadata, with chained setters that return this. The no-argument getters
 * replace a null field with an empty GenericResp or an empty ArrayList and keep it. The boolean
 * getters return the stored field unchanged when given false. The copy constructor rebuilds the
 * error object and each list entry through their own copy constructors, and getAllFields reports
 * the two serialized field names.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveBrowseFromTapeGetValidJobIdAndDataResp implements Serializable {

    protected GenericResp errorResp = null;
    /**
     * Null and empty are distinct states until getJMMiscItemDataList() turns null into an empty
     * list.
     */
    protected List<LiveBrowseFromTapeJMMiscItemData> JMMiscItemDataList = null;

    protected List<NameValue> metaInfo;
    public interface Fields {

        String ERROR_RESP = "errorResp";

        String _JMMISC_ITEM_DATA_LIST = "JMMiscItemDataList";

    }

    public LiveBrowseFromTapeGetValidJobIdAndDataResp() {
    }
    /**
     * The list branch calls obj.getJMMiscItemDataList() only after the null check, so copying
     * never adds an empty list to the source.
     */
    public LiveBrowseFromTapeGetValidJobIdAndDataResp(LiveBrowseFromTapeGetValidJobIdAndDataResp obj) {
        if(obj == null){
            return;
        }

        
        if(obj.errorResp != null){
            this.errorResp = new GenericResp(obj.errorResp);
        }

        
        if(obj.JMMiscItemDataList != null){
            // The new list is presized to the source's size. For a three-entry list this makes
            // three new LiveBrowseFromTapeJMMiscItemData copies in the same order.
            this.JMMiscItemDataList = new ArrayList<LiveBrowseFromTapeJMMiscItemData>(obj.getJMMiscItemDataList().size());
            for (LiveBrowseFromTapeJMMiscItemData listObj : obj.getJMMiscItemDataList()) {
                this.JMMiscItemDataList.add(new LiveBrowseFromTapeJMMiscItemData(listObj));
            }
        }

        
    }

    public GenericResp  getErrorResp (boolean init)  {
        if (init) return getErrorResp();
        return errorResp;
    }
    public GenericResp  getErrorResp ()  {
        if(this.errorResp == null){
            this.errorResp = new GenericResp( );
        }
        return this.errorResp;
    }
    public LiveBrowseFromTapeGetValidJobIdAndDataResp setErrorResp (GenericResp errorResp)  {
        this.errorResp = errorResp;
        return this;
    }

    /**
     * Passing false returns null when no list was set, letting callers skip an absent list without
     * creating one.
     */
    public List<LiveBrowseFromTapeJMMiscItemData>  getJMMiscItemDataList (boolean init)  {
        if (init) return getJMMiscItemDataList();
        return JMMiscItemDataList;
    }
    public List<LiveBrowseFromTapeJMMiscItemData>  getJMMiscItemDataList ()  {
        if(this.JMMiscItemDataList == null){
            this.JMMiscItemDataList = new ArrayList<LiveBrowseFromTapeJMMiscItemData>();
        }
        return this.JMMiscItemDataList;
    }
    /**
     * Stores the caller's list itself, so later edits to that list show up in this response.
     */
    public LiveBrowseFromTapeGetValidJobIdAndDataResp setJMMiscItemDataList (List<LiveBrowseFromTapeJMMiscItemData> JMMiscItemDataList)  {
        this.JMMiscItemDataList = JMMiscItemDataList;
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

    public LiveBrowseFromTapeGetValidJobIdAndDataResp setMetaInfo(List<NameValue> metaInfo)  {
        this.metaInfo = metaInfo;
        return this;
    }

    public LiveBrowseFromTapeGetValidJobIdAndDataResp  addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds one NameValue from the pair and appends it via getMetaInfo(), creating the list if
     * needed.
     */
    public LiveBrowseFromTapeGetValidJobIdAndDataResp  addMetaInfo(String name, String val){
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Returns a new list each call. metaInfo has no Fields constant and is left out.
     */
    public static List<String> getAllFields() {

        List<String> l = new ArrayList<String>();
        l.add( Fields.ERROR_RESP );

        l.add( Fields._JMMISC_ITEM_DATA_LIST );

        return l;
    }


}
