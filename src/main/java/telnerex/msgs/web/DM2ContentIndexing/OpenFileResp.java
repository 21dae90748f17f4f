/*
 * A serializable result object holding file content, a file path, a cloud URL, a list of Error
 * entries and a list of name/value pairs. Each field starts null, and each no-argument getter
 * replaces null with an empty default and stores it: a new FileData, "" or an empty ArrayList. The
 * boolean getters expose the raw value when passed false. The copy constructor rebuilds each named
 * field as a new object, setters chain by returning this, and getAllFields names the four fields.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OpenFileResp implements Serializable{
    protected List<NameValue> metaInfo;

    public OpenFileResp() {
    }

    /**
     * Null source fields are skipped and stay null. The FileData and each Error are passed to
     * their own copy constructors, and the strings are rebuilt with new String.
     */
    public OpenFileResp(OpenFileResp obj) {
        if(obj == null)
            return;

        if(obj.fileContent != null)
            this.fileContent = new FileData(obj.fileContent);
        if(obj.filePath != null)
            this.filePath = new String(obj.filePath);
        if(obj.cloudUrl != null)
            this.cloudUrl = new String(obj.cloudUrl);
        if(obj.errList != null){
            // The source list is known to be non-null here, so getErrList() returns it without
            // creating one. The new list is sized to match it, and its elements are added in the
            // same order.
            this.errList = new ArrayList<Error>(obj.getErrList().size());
            // Each element goes through the Error copy constructor, so the new list holds new
            // Error objects rather than the source's entries.
            for(Error listObj : obj.getErrList()){
                this.errList.add(new Error(listObj));
            }
        }
    }

    public interface Fields
    {
        public static final String FILE_CONTENT = "fileContent";

        public static final String FILE_PATH = "filePath";

        public static final String CLOUD_URL = "cloudUrl";

        public static final String ERR_LIST = "errList";

    }

    protected FileData fileContent = null;

    /**
     * Passing false returns null while no content is set. Passing true creates and stores an empty
     * FileData.
     */
    public FileData getFileContent(boolean init){
        if(init)
            return getFileContent();
        else
            return this.fileContent;
    }
    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public FileData getFileContent(){
        // Because the new FileData is stored, changes made to the returned object show up in this
        // response.
        if(this.fileContent == null){
            this.fileContent = new FileData();
        }
        return this.fileContent;
    }

    public OpenFileResp setFileContent(FileData fileContent){
        this.fileContent = fileContent;
        return this;
    }

    protected String filePath = null;

    public String getFilePath(boolean init){
        if(init)
            return getFilePath();
        else
            return this.filePath;
    }
    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public String getFilePath(){
        // Both string getters store "" when the field is unset, so after one call the boolean
        // getter with false returns "" instead of null.
        if(this.filePath == null){
            this.filePath = "";
        }
        return this.filePath;
    }

    public OpenFileResp setFilePath(String filePath){
        this.filePath = filePath;
        return this;
    }

    protected String cloudUrl = null;

    public String getCloudUrl(boolean init){
        if(init)
            return getCloudUrl();
        else
            return this.cloudUrl;
    }
    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public String getCloudUrl(){
        if(this.cloudUrl == null){
            this.cloudUrl = "";
        }
        return this.cloudUrl;
    }

    public OpenFileResp setCloudUrl(String cloudUrl){
        this.cloudUrl = cloudUrl;
        return this;
    }

    protected List<Error> errList = null;

    public List<Error> getErrList(boolean init){
        if(init)
            return getErrList();
        else
            return this.errList;
    }
    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public List<Error> getErrList(){
        // Worked case: on a new response getErrList().size() is 0, and the empty list is now the
        // field, so errors added to it stay in this response.
        if(this.errList == null){
            this.errList = new ArrayList<Error>();
        }
        return this.errList;
    }

    /**
     * Stores the caller's list by reference, so edits through getErrList() change that same list.
     * Passing null makes the next getErrList() create a new empty one.
     */
    public OpenFileResp setErrList(List<Error> errList){
        this.errList = errList;
        return this;
    }

    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public List<NameValue> getMetaInfo(){
        if(this.metaInfo == null)
            this.metaInfo = new ArrayList<NameValue>();
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init){
        if(init)
            return getMetaInfo();
        else
            return this.metaInfo;
    }

    public OpenFileResp setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo(), which creates the list on first use. Duplicate names are not
     * checked.
     */
    public OpenFileResp addMetaInfo(NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }

    public OpenFileResp addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * A new list each call, in the order fileContent, filePath, cloudUrl, errList.
     */
    public static List<String> getAllFields(){
        List<String> list = new ArrayList<String>();
        list.add(Fields.FILE_CONTENT);
        list.add(Fields.FILE_PATH);
        list.add(Fields.CLOUD_URL);
        list.add(Fields.ERR_LIST);
        return list;

    }

}
