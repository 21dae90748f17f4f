/*
 * Wraps an optional SQLRestoreJobInfo and name/value metadata in a serializable message.
 * getSqlInfo() creates and stores an empty SQLRestoreJobInfo when the field is unset, while
 * getSqlInfo(false) returns the raw field, which may be null. Setters return this for chaining.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RestoreJobStatusInfo implements Serializable
{
	
	protected   SQLRestoreJobInfo sqlInfo=null;
	

    protected   List<NameValue> metaInfo;

    public RestoreJobStatusInfo() {
    	}
    /**
     * Deep-copies sqlInfo through its own copy constructor, so the copy does not share it with the
     * source; metaInfo is left unset.
     */
    public RestoreJobStatusInfo(RestoreJobStatusInfo obj) {
        if(obj==null) return;    			 		
 		    
		if(obj.sqlInfo!=null) { 
            sqlInfo=new SQLRestoreJobInfo(obj.sqlInfo);
        }  
		    

    }
    public SQLRestoreJobInfo getSqlInfo( boolean init){
        if(init) return getSqlInfo();
        else return sqlInfo;
    }
    public SQLRestoreJobInfo getSqlInfo( ){
        if(sqlInfo==null) { sqlInfo = new SQLRestoreJobInfo(); }
        return sqlInfo;
    }
    public RestoreJobStatusInfo setSqlInfo(SQLRestoreJobInfo sqlInfo){
        this.sqlInfo=sqlInfo;
        return this;
    }

    public   List<NameValue> getMetaInfo(){
    	if(metaInfo == null) { metaInfo = new ArrayList<NameValue>(); }
    	 return metaInfo;
    }
    public   List<NameValue> getMetaInfo( boolean init){
    	if(init) return getMetaInfo();
        else return metaInfo;
    }
    public   RestoreJobStatusInfo setMetaInfo( List<NameValue> metaInfo){
        this.metaInfo=metaInfo;
        return this;
    }
    /**
     * Adds through getMetaInfo, so the list exists before the add.
     */
    public RestoreJobStatusInfo addMetaInfo( NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }
    public RestoreJobStatusInfo addMetaInfo( String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public interface Fields{

        String SQL_INFO="sqlInfo";
    }


    /**
     * Lists only sqlInfo; metaInfo has no Fields constant.
     */
    public static List<String> getAllFields(){

        ArrayList<String> list = new ArrayList<String>();

        list.add(Fields.SQL_INFO);

        return list;
    }







}
