/*
 * Holds the parameters of a database backup request: a BackupLevel, an instance id, an
 * all-databases flag, a list of database ids and a copy-only flag, plus name/value metadata. Every
 * value starts null. The no-argument getters fill in a default of 0, false or an empty list on
 * first read and store it, while backupType gets no default. The boolean getter overloads return
 * the raw field when passed false, so a caller can check whether a value was ever set. Setters
 * return this so calls can be chained.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.TMMsg.BackupLevel;

public class SQLDatabaseBackupReq implements java.io.Serializable{

    protected java.util.List<NameValue> metaInfo;
    public SQLDatabaseBackupReq() { };

    /**
     * backupType is assigned as the same reference, while the boxed numbers, the flags and the
     * database list are rebuilt. A null entry in the source's database list throws
     * NullPointerException when it is unboxed for new Integer.
     */
    public SQLDatabaseBackupReq(SQLDatabaseBackupReq obj) {
        if(obj == null) {
            return ;
        }

        this.backupType = obj.backupType;

        if(obj.instanceId != null) {
            this.instanceId = new Integer(obj.instanceId);
        }

        if(obj.allDBs != null) {
            this.allDBs = new Boolean(obj.allDBs);
        }

        if(obj.database != null) {
            database = new java.util.ArrayList<Integer>(obj.getDatabase().size());
            for(java.lang.Integer listObj : obj.getDatabase()){
                this.database.add(new Integer(listObj));
            }
        }

        if(obj.copyOnly != null) {
            this.copyOnly = new Boolean(obj.copyOnly);
        }
    }

    public interface Fields {
        String BACKUP_TYPE = "backupType";
        String INSTANCE_ID = "instanceId";
        String ALL_DBS = "allDBs";
        String DATABASE = "database";
        String COPY_ONLY = "copyOnly";
    }

    protected BackupLevel backupType = null;

    public BackupLevel getBackupType(boolean init){
        if(init){
            return getBackupType();
        }
        return backupType;
    }

    /**
     * Unlike the other getters this one has no default. It returns null until setBackupType is
     * called, even through getBackupType(true).
     */
    public BackupLevel getBackupType(){
        return backupType;
    }

    public SQLDatabaseBackupReq setBackupType(BackupLevel param){
        this.backupType = param;
        return this;
    }

    protected Integer instanceId = null;

    public Integer getInstanceId(boolean init){
        if(init){
            return getInstanceId();
        }
        return instanceId;
    }

    /**
     * Example: on a new request getInstanceId(false) gives null. getInstanceId() then stores and
     * returns 0, after which getInstanceId(false) also gives 0.
     */
    public Integer getInstanceId(){
        if(instanceId == null) {
            instanceId = 0;
        }
        return instanceId;
    }

    public SQLDatabaseBackupReq setInstanceId(Integer param){
        this.instanceId = param;
        return this;
    }

    protected Boolean allDBs = null;

    public Boolean getAllDBs(boolean init){
        if(init){
            return getAllDBs();
        }
        return allDBs;
    }

    /**
     * Creates and stores false when unset, so merely reading the flag makes later getAllDBs(false)
     * calls return false instead of null.
     */
    public Boolean getAllDBs(){
        if(allDBs == null) {
            allDBs = new Boolean(false);
        }
        return allDBs;
    }

    public SQLDatabaseBackupReq setAllDBs(Boolean param){
        this.allDBs = param;
        return this;
    }

    protected java.util.List<Integer> database = null;

    public java.util.List<Integer> getDatabase(boolean init){
        if(init){
            return getDatabase();
        }
        return database;
    }

    /**
     * Returns the stored list itself, so ids added through it become part of this request.
     */
    public java.util.List<Integer> getDatabase(){
        if(database == null) {
            database = new java.util.ArrayList<Integer>();
        }
        return database;
    }

    public SQLDatabaseBackupReq setDatabase(java.util.List<Integer> param){
        this.database = param;
        return this;
    }

    protected Boolean copyOnly = null;

    public Boolean getCopyOnly(boolean init){
        if(init){
            return getCopyOnly();
        }
        return copyOnly;
    }

    public Boolean getCopyOnly(){
        if(copyOnly == null) {
            copyOnly = new Boolean(false);
        }
        return copyOnly;
    }

    public SQLDatabaseBackupReq setCopyOnly(Boolean param){
        this.copyOnly = param;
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
	
    public SQLDatabaseBackupReq setMetaInfo(java.util.List<NameValue> param){
    this.metaInfo = param;
            return this;
    }
	
    /**
     * Goes through getMetaInfo() so the list is created on the first add. The parameter is
     * appended as given, null included.
     */
    public SQLDatabaseBackupReq addMetaInfo(NameValue param){
        this.getMetaInfo().add(param);
        return this;
    }
	
    public SQLDatabaseBackupReq addMetaInfo(String name, String value) {
            return addMetaInfo((new NameValue()).setName(name).setValue(value));
    }
	
	//to return all the fields
    public static java.util.List<String> getAllFields(){

        // The names match the Fields constants in order. metaInfo is left out.
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add("backupType");
        list.add("instanceId");
        list.add("allDBs");
        list.add("database");
        list.add("copyOnly");
        return list;
    }
}
