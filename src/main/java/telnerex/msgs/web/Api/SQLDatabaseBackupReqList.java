/*
 * Holds a backup request that covers several instances: a list of SQLInstanceDBBackupReq entries,
 * one BackupLevel, a reserved string and a copy-only flag, plus name/value metadata. Values start
 * null. The no-argument getters store defaults on first read: an empty list, an empty string or
 * false. backupType has no default. Each boolean getter overload returns the raw field when passed
 * false, and setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.TMMsg.BackupLevel;

public class SQLDatabaseBackupReqList implements java.io.Serializable{

    protected java.util.List<NameValue> metaInfo;
    public SQLDatabaseBackupReqList() { };

    /**
     * Each instance entry is copied through the SQLInstanceDBBackupReq copy constructor into a new
     * list sized to match the source. Adding or removing entries on one request therefore leaves
     * the other's list unchanged. backupType is shared as the same reference.
     */
    public SQLDatabaseBackupReqList(SQLDatabaseBackupReqList obj) {
        if(obj == null) {
            return ;
        }

        if(obj.instances != null) {
            instances = new java.util.ArrayList<SQLInstanceDBBackupReq>(obj.getInstances().size());
            for(SQLInstanceDBBackupReq listObj : obj.getInstances()){
                this.instances.add(new SQLInstanceDBBackupReq(listObj));
            }
        }

        this.backupType = obj.backupType;

        if(obj.reserved != null) {
            this.reserved = new String(obj.reserved);
        }

        if(obj.copyOnly != null) {
            this.copyOnly = new Boolean(obj.copyOnly);
        }
    }

    public interface Fields {
        String INSTANCES = "instances";
        String BACKUP_TYPE = "backupType";
        String RESERVED = "reserved";
        String COPY_ONLY = "copyOnly";
    }

    protected java.util.List<SQLInstanceDBBackupReq> instances = null;

    /**
     * Passing false returns null when no list was set, which lets a caller tell a missing list
     * from an empty one. Passing true creates and stores an empty list.
     */
    public java.util.List<SQLInstanceDBBackupReq> getInstances(boolean init){
        if(init){
            return getInstances();
        }
        return instances;
    }

    public java.util.List<SQLInstanceDBBackupReq> getInstances(){
        if(instances == null) {
            instances = new java.util.ArrayList<SQLInstanceDBBackupReq>();
        }
        return instances;
    }

    public SQLDatabaseBackupReqList setInstances(java.util.List<SQLInstanceDBBackupReq> param){
        this.instances = param;
        return this;
    }

    protected BackupLevel backupType = null;

    public BackupLevel getBackupType(boolean init){
        if(init){
            return getBackupType();
        }
        return backupType;
    }

    /**
     * No default is applied here, so this returns null when unset, even through
     * getBackupType(true).
     */
    public BackupLevel getBackupType(){
        return backupType;
    }

    public SQLDatabaseBackupReqList setBackupType(BackupLevel param){
        this.backupType = param;
        return this;
    }

    protected java.lang.String reserved = null;

    public java.lang.String getReserved(boolean init){
        if(init){
            return getReserved();
        }
        return reserved;
    }

    /**
     * An unset value reads as an empty string, and that string is then stored, so
     * getReserved(false) returns it too from then on.
     */
    public java.lang.String getReserved(){
        if(reserved == null) {
            reserved = "";
        }
        return reserved;
    }

    public SQLDatabaseBackupReqList setReserved(java.lang.String param){
        this.reserved = param;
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

    /**
     * Accepts null, which puts the flag back to unset, so getCopyOnly() will again store false.
     */
    public SQLDatabaseBackupReqList setCopyOnly(Boolean param){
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
	
    public SQLDatabaseBackupReqList setMetaInfo(java.util.List<NameValue> param){
    this.metaInfo = param;
            return this;
    }
	
    public SQLDatabaseBackupReqList addMetaInfo(NameValue param){
        this.getMetaInfo().add(param);
        return this;
    }
	
    /**
     * Builds a NameValue from the two strings through its chained setters and appends it through
     * addMetaInfo(NameValue).
     */
    public SQLDatabaseBackupReqList addMetaInfo(String name, String value) {
            return addMetaInfo((new NameValue()).setName(name).setValue(value));
    }
	
	//to return all the fields
    public static java.util.List<String> getAllFields(){

        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add("instances");
        list.add("backupType");
        list.add("reserved");
        list.add("copyOnly");
        return list;
    }
}
