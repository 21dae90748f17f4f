/*
 * Carries a list of DumpSweepCacheFileAttrInfo entries together with an error code and an error
 * message, plus an open list of name/value pairs in metaInfo. The copy constructor copies fileList
 * deeply: each element goes through DumpSweepCacheFileAttrInfo's own copy constructor, so the two
 * lists can be edited independently. Like the scalars, fileList is created lazily. The plain
 * getFileList() stores and returns an empty list when none is set, while getFileList(false)
 * returns null in that case.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DumpSweepCacheFileListResp
    implements Serializable
{
    /**
     *
     *
     *  Field interface definition.
     **/
    public interface Fields {
        /**
         * getAllFields returns these three names in this order.
         */
        String FILE_LIST = "fileList";
        String ERROR_CODE = "errorCode";
        String ERROR_MESSAGE = "errorMessage";
    }

    /**
     * fileList starts null, meaning no list was given; getFileList() turns that into a stored
     * empty list.
     */
    protected List<DumpSweepCacheFileAttrInfo> fileList = null;
    protected Integer errorCode = null;
    protected String errorMessage = null;
    protected List<NameValue> metaInfo;



    /**
     *
     * Default constructor
     **/
    public DumpSweepCacheFileListResp() {
    }

    /**
     *
     * Copy constructor
     * @param obj
     **/
    public DumpSweepCacheFileListResp(DumpSweepCacheFileListResp obj) {
        if (obj == null) return;
        // obj.fileList is known to be non-null here, so obj.getFileList() returns it without
        // allocating and the source is not changed.
        if( obj.fileList != null) {
            // The new list is presized to the source length so that the loop adds without growing
            // the array.
            this.fileList = new ArrayList<>(obj.getFileList().size());
            for(DumpSweepCacheFileAttrInfo listObj : obj.getFileList()) {
                // Each entry is copied, so editing an entry of the copy leaves the source alone; a
                // null entry becomes an empty DumpSweepCacheFileAttrInfo, since that constructor
                // returns early on null. Example: a source list of [a, null] gives [a copy of a,
                // an entry with all fields null].
                this.fileList.add(new DumpSweepCacheFileAttrInfo(listObj));
            }
        }
        if (obj.errorCode != null) {
            this.errorCode = new Integer(obj.errorCode.intValue());
        }
        if (obj.errorMessage != null) {
            this.errorMessage = new String( obj.errorMessage );
        }
    }

    /**
     * With false this returns null when no list exists; with true it creates and stores an empty
     * one.
     */
    public List<DumpSweepCacheFileAttrInfo> getFileList(boolean init) {
        if (init) {
            return getFileList();
        }
        return fileList;
    }

    /**
     * Gets List<DumpSweepCacheFileAttrInfo> fileList
     *
     * @return value of fileList
     */
    public List<DumpSweepCacheFileAttrInfo> getFileList() {
        if (fileList == null ) {
            // The new empty list is kept, so entries added to the returned list stay in this
            // response.
            fileList = new ArrayList<>();
        }
        return fileList;
    }

    /**
     *
     *  Sets List<DumpSweepCacheFileAttrInfo> fileList
     *
     *
     * @param  value for fileList
     * @return instance of DumpSweepCacheFileListResp
     */
    public DumpSweepCacheFileListResp setFileList(List<DumpSweepCacheFileAttrInfo> fileList) {
        // The caller's list is stored, not copied, so later changes to it show up in this
        // response.
        this.fileList = fileList;
        return this;
    }

    public Integer getErrorCode(boolean init) {
        if (init) {
            return getErrorCode();
        }
        return errorCode;
    }

    /**
     * Gets Integer errorCode
     *
     * <br><br>Error Code
     *
     * @return value of errorCode
     */
    public Integer getErrorCode() {
        if (errorCode == null ) {
            // An unset code reads and is stored as 0, the same as an explicit 0 unless
            // getErrorCode(false) is checked first.
            errorCode = 0;
        }
        return errorCode;
    }

    /**
     *
     *  Sets Integer errorCode
     *
     *  <br><br>Error Code
     *
     * @param  value for errorCode
     * @return instance of DumpSweepCacheFileListResp
     */
    public DumpSweepCacheFileListResp setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public String getErrorMessage(boolean init) {
        if (init) {
            return getErrorMessage();
        }
        return errorMessage;
    }

    /**
     * Gets String errorMessage
     *
     * <br><br>Error Message
     *
     * @return value of errorMessage
     */
    public String getErrorMessage() {
        if (errorMessage == null ) {
            // An unset message reads and is stored as "".
            errorMessage = "";
        }
        return errorMessage;
    }

    /**
     *
     *  Sets String errorMessage
     *
     *  <br><br>Error Message
     *
     * @param  value for errorMessage
     * @return instance of DumpSweepCacheFileListResp
     */
    public DumpSweepCacheFileListResp setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    /**
     * Gets List<NameValue> of metaInfo
     *
     * @return instance of List<NameValue>
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            // The empty list is created on the first call and kept in this object.
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }


    /**
     *
     *  Sets List<NameValue>
     *
     * @param  metaInfo
     * @return instance of DumpSweepCacheFileListResp
     */
    public DumpSweepCacheFileListResp setMetaInfo(List<NameValue> metaInfo) {
        // The given list is stored as is, and later additions go into it.
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     *
     *  Adds NameValue to List metaInfo
     *
     * @param  nv - object to be added
     * @return  instance of DumpSweepCacheFileListResp
     */
    public DumpSweepCacheFileListResp addMetaInfo(NameValue nv) {
        // getMetaInfo() creates the list if needed before the add.
        getMetaInfo().add(nv);
        return this;
    }

    /**
     *
     *  Adds NameValue to List metaInfo
     *
     * @param  name
     * @param  value
     * @return instance of DumpSweepCacheFileListResp
     */
    public DumpSweepCacheFileListResp addMetaInfo(String name, String value) {
        // The pair is wrapped in a new NameValue and passed to the single-argument overload.
        return addMetaInfo(new NameValue().setName(name).setValue(value));
    }


    /**
     * Returns all fields of DumpSweepCacheFileListResp
     * @return fields
     */
    public static List<String> getAllFields() {
        // A new list is built on every call, holding the three Fields names in declaration order.
        List<String> list = new ArrayList<>();
        list.add(Fields.FILE_LIST);
        list.add(Fields.ERROR_CODE);
        list.add(Fields.ERROR_MESSAGE);
        return list;
    }
}
