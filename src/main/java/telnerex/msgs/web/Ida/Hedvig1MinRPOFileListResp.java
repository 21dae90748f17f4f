/*
 * Holds the result of a file-listing call: a list of per-file attribute entries, an error code, an
 * error message, and name/value metaInfo. Fields start null. The no-argument getters fill in an
 * empty list, 0 or an empty string and store it, and setters return this for chaining. The copy
 * constructor deep-copies the file list entry by entry.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Hedvig1MinRPOFileListResp implements Serializable {

    public interface Fields {
        static final String FILE_LIST = "fileList";
        static final String ERROR_CODE = "errorCode";
        static final String ERROR_MESSAGE = "errorMessage";
    }

    protected List<Hedvig1MinRPOFileAttrInfo> fileList = null;
    protected Integer errorCode = null;
    protected String errorMessage = null;

    protected List<NameValue> metaInfo;

    public Hedvig1MinRPOFileListResp() {
    }

    /**
     * The null check on the source's fileList comes before getFileList, so copying never allocates
     * a list in the source, and a null list stays null in the copy. Each entry is rebuilt through
     * the Hedvig1MinRPOFileAttrInfo copy constructor, so the two lists share no entries.
     */
    public Hedvig1MinRPOFileListResp(Hedvig1MinRPOFileListResp obj) {
        if (obj == null) return;

        if (obj.fileList != null) {
            fileList = new ArrayList<Hedvig1MinRPOFileAttrInfo>(obj.getFileList().size());
            for (Hedvig1MinRPOFileAttrInfo listObj : obj.getFileList()) {
                fileList.add(new Hedvig1MinRPOFileAttrInfo(listObj));
            }
        }
        if (obj.errorCode != null) errorCode = new Integer(obj.errorCode);
        if (obj.errorMessage != null) errorMessage = new String(obj.errorMessage);
    }

    public List<Hedvig1MinRPOFileAttrInfo> getFileList(boolean init) {
        return init ? getFileList() : fileList;
    }
    /**
     * Lazily creates an empty list and returns the live list; adding to it changes this response.
     */
    public List<Hedvig1MinRPOFileAttrInfo> getFileList() {
        if (fileList == null) {
            fileList = new ArrayList<Hedvig1MinRPOFileAttrInfo>();
        }
        return fileList;
    }
    public Hedvig1MinRPOFileListResp setFileList(List<Hedvig1MinRPOFileAttrInfo> fileList) {
        this.fileList = fileList;
        return this;
    }

    public Integer getErrorCode(boolean init) {
        return init ? getErrorCode() : errorCode;
    }
    /**
     * An unset code reads as 0 and is stored; getErrorCode(false) is the way to see whether any
     * code was set.
     */
    public Integer getErrorCode() {
        if (errorCode == null) errorCode = 0;
        return errorCode;
    }
    public Hedvig1MinRPOFileListResp setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public String getErrorMessage(boolean init) {
        return init ? getErrorMessage() : errorMessage;
    }
    public String getErrorMessage() {
        if (errorMessage == null) errorMessage = "";
        return errorMessage;
    }
    public Hedvig1MinRPOFileListResp setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        return init ? getMetaInfo() : metaInfo;
    }
    public Hedvig1MinRPOFileListResp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public Hedvig1MinRPOFileListResp addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public Hedvig1MinRPOFileListResp addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("fileList");
        list.add("errorCode");
        list.add("errorMessage");

        return list;
    }
}
