/*
 * Holds a set of counts and sizes: objects, records, files, metadata, a sync database size and a
 * total of files to back up, plus name/value metadata. records and syncDbSize are Long, while the
 * other counts are Integer. Each value starts null. The no-argument getters store and return 0 on
 * first read, and the boolean overloads return the raw field when passed false, so unset counts
 * can be told apart from zero ones. Setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

public class SalesforceStats implements java.io.Serializable{

    protected java.util.List<NameValue> metaInfo;
    public SalesforceStats() { };

    /**
     * Copies only the counts set on the source, boxing each anew. Unset ones stay null. A null
     * source gives an object with every count unset.
     */
    public SalesforceStats(SalesforceStats obj) {
        if(obj == null) {
            return ;
        }

        if(obj.objects != null) {
            this.objects = new Integer(obj.objects);
        }

        if(obj.records != null) {
            this.records = new Long(obj.records);
        }

        if(obj.files != null) {
            this.files = new Integer(obj.files);
        }

        if(obj.metadata != null) {
            this.metadata = new Integer(obj.metadata);
        }

        if(obj.syncDbSize != null) {
            this.syncDbSize = new Long(obj.syncDbSize);
        }

        if(obj.totalFilesToBackup != null) {
            this.totalFilesToBackup = new Integer(obj.totalFilesToBackup);
        }
    }

    public interface Fields {
        String OBJECTS = "objects";
        String RECORDS = "records";
        String FILES = "files";
        String METADATA = "metadata";
        String SYNC_DB_SIZE = "syncDbSize";
        String TOTAL_FILES_TO_BACKUP = "totalFilesToBackup";
    }

    protected Integer objects = null;

    public Integer getObjects(boolean init){
        if(init){
            return getObjects();
        }
        return objects;
    }

    public Integer getObjects(){
        if(objects == null) {
            objects = 0;
        }
        return objects;
    }

    public SalesforceStats setObjects(Integer param){
        this.objects = param;
        return this;
    }

    /**
     * A Long, so a record count above Integer.MAX_VALUE (2147483647) is held without wrapping,
     * unlike objects or files.
     */
    protected Long records = null;

    public Long getRecords(boolean init){
        if(init){
            return getRecords();
        }
        return records;
    }

    public Long getRecords(){
        if(records == null) {
            records = new Long(0);
        }
        return records;
    }

    public SalesforceStats setRecords(Long param){
        this.records = param;
        return this;
    }

    /**
     * A plain Integer count, stored as given. No check stops a negative value.
     */
    protected Integer files = null;

    public Integer getFiles(boolean init){
        if(init){
            return getFiles();
        }
        return files;
    }

    public Integer getFiles(){
        if(files == null) {
            files = 0;
        }
        return files;
    }

    public SalesforceStats setFiles(Integer param){
        this.files = param;
        return this;
    }

    protected Integer metadata = null;

    public Integer getMetadata(boolean init){
        if(init){
            return getMetadata();
        }
        return metadata;
    }

    /**
     * Example: after setMetadata(null), getMetadata(false) returns null, while getMetadata()
     * stores 0 and returns it.
     */
    public Integer getMetadata(){
        if(metadata == null) {
            metadata = 0;
        }
        return metadata;
    }

    public SalesforceStats setMetadata(Integer param){
        this.metadata = param;
        return this;
    }

    protected Long syncDbSize = null;

    public Long getSyncDbSize(boolean init){
        if(init){
            return getSyncDbSize();
        }
        return syncDbSize;
    }

    /**
     * Example: new SalesforceStats().getSyncDbSize(false) is null. getSyncDbSize() then stores new
     * Long(0) and returns 0.
     */
    public Long getSyncDbSize(){
        if(syncDbSize == null) {
            syncDbSize = new Long(0);
        }
        return syncDbSize;
    }

    public SalesforceStats setSyncDbSize(Long param){
        this.syncDbSize = param;
        return this;
    }

    protected Integer totalFilesToBackup = null;

    public Integer getTotalFilesToBackup(boolean init){
        if(init){
            return getTotalFilesToBackup();
        }
        return totalFilesToBackup;
    }

    public Integer getTotalFilesToBackup(){
        if(totalFilesToBackup == null) {
            totalFilesToBackup = 0;
        }
        return totalFilesToBackup;
    }

    /**
     * Stores null as well, which makes the count unset again, so getTotalFilesToBackup() will
     * store 0 on the next read.
     */
    public SalesforceStats setTotalFilesToBackup(Integer param){
        this.totalFilesToBackup = param;
        return this;
    }

    public java.util.List<NameValue> getMetaInfo(){
    if(metaInfo == null) {
        metaInfo = new java.util.ArrayList<NameValue>();
    }
    return metaInfo;
    }
	
    public java.util.List<NameValue> getMetaInfo(boolean init){
        if(init){
            return getMetaInfo();
        }
        return metaInfo;
    }
	
    public SalesforceStats setMetaInfo(java.util.List<NameValue> param){
    this.metaInfo = param;
            return this;
    }
	
    /**
     * getMetaInfo() creates the list on first use, so this works on a freshly built object.
     */
    public SalesforceStats addMetaInfo(NameValue param){
        this.getMetaInfo().add(param);
        return this;
    }
	
    public SalesforceStats addMetaInfo(String name, String value) {
            return addMetaInfo((new NameValue()).setName(name).setValue(value));
    }
	
	//to return all the fields
    public static java.util.List<String> getAllFields(){

        // The names follow the Fields interface order. metaInfo is not included.
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add("objects");
        list.add("records");
        list.add("files");
        list.add("metadata");
        list.add("syncDbSize");
        list.add("totalFilesToBackup");
        return list;
    }
}
