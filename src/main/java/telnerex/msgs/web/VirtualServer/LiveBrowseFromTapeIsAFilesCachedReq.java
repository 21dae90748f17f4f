/*
 * Request holding an Integer commCellNum, an Integer copyId, a list of Long ids in listOfAFileIds
 * and NameValue metadata, each settable through chained setters that return this. The no-argument
 * getters turn a null field into 0 or an empty ArrayList and keep that value. After that, a call
 * to the boolean getter with false sees the default rather than null. The copy constructor
 * duplicates both numbers and rebuilds the id list element by element, and getAllFields returns
 * the three serialized names.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveBrowseFromTapeIsAFilesCachedReq implements Serializable {

    protected Integer commCellNum = null;
    protected Integer copyId = null;
    /**
     * Ids are kept in the order added, and nothing here removes duplicates.
     */
    protected List<Long> listOfAFileIds = null;

    protected List<NameValue> metaInfo;
    public interface Fields {

        String COMM_CELL_NUM = "commCellNum";
        String COPY_ID = "copyId";
        String LIST_OF_AFILE_IDS = "listOfAFileIds";

    }

    public LiveBrowseFromTapeIsAFilesCachedReq() {
    }
    public LiveBrowseFromTapeIsAFilesCachedReq(LiveBrowseFromTapeIsAFilesCachedReq obj) {
        if(obj == null){
            return;
        }

        
        if(obj.commCellNum != null){
            this.commCellNum = new Integer(obj.commCellNum);
        }

        
        if(obj.copyId != null){
            this.copyId = new Integer(obj.copyId);
        }

        
        // Builds a new list of the same size and copies each id, so adding or removing ids in
        // either list afterwards does not affect the other. A null element fails with
        // NullPointerException when it is unboxed for new Long.
        if(obj.listOfAFileIds != null){
            this.listOfAFileIds = new ArrayList<Long>(obj.getListOfAFileIds().size());
            for (Long listObj : obj.getListOfAFileIds()) {
                this.listOfAFileIds.add(new Long(listObj));
            }
        }

        
    }

    public Integer  getCommCellNum (boolean init)  {
        if (init) return getCommCellNum();
        return commCellNum;
    }
    /**
     * A fresh request returns 0 here, and from then on getCommCellNum(false) also returns 0
     * instead of null.
     */
    public Integer  getCommCellNum ()  {
        if(this.commCellNum == null){
            this.commCellNum = 0;
        }
        return this.commCellNum;
    }
    public LiveBrowseFromTapeIsAFilesCachedReq setCommCellNum (Integer commCellNum)  {
        this.commCellNum = commCellNum;
        return this;
    }

    public Integer  getCopyId (boolean init)  {
        if (init) return getCopyId();
        return copyId;
    }
    /**
     * Same defaulting as getCommCellNum(): a null copyId becomes 0 and is kept.
     */
    public Integer  getCopyId ()  {
        if(this.copyId == null){
            this.copyId = 0;
        }
        return this.copyId;
    }
    public LiveBrowseFromTapeIsAFilesCachedReq setCopyId (Integer copyId)  {
        this.copyId = copyId;
        return this;
    }

    public List<Long>  getListOfAFileIds (boolean init)  {
        if (init) return getListOfAFileIds();
        return listOfAFileIds;
    }
    /**
     * Returns the live list, so adding ids to it changes this request directly. For example,
     * getListOfAFileIds().add(5L) on a fresh request leaves a one-element list.
     */
    public List<Long>  getListOfAFileIds ()  {
        if(this.listOfAFileIds == null){
            this.listOfAFileIds = new ArrayList<Long>();
        }
        return this.listOfAFileIds;
    }
    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public LiveBrowseFromTapeIsAFilesCachedReq setListOfAFileIds (List<Long> listOfAFileIds)  {
        this.listOfAFileIds = listOfAFileIds;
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

    public LiveBrowseFromTapeIsAFilesCachedReq setMetaInfo(List<NameValue> metaInfo)  {
        this.metaInfo = metaInfo;
        return this;
    }

    public LiveBrowseFromTapeIsAFilesCachedReq  addMetaInfo(NameValue nv){
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue and appends it through getMetaInfo(), which creates the
     * list if needed.
     */
    public LiveBrowseFromTapeIsAFilesCachedReq  addMetaInfo(String name, String val){
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Returns a new list with the three field names in declaration order, without metaInfo.
     */
    public static List<String> getAllFields() {

        List<String> l = new ArrayList<String>();
        l.add(Fields.COMM_CELL_NUM);

        l.add(Fields.COPY_ID);

        l.add(Fields.LIST_OF_AFILE_IDS);

        return l;
    }


}
