/*
 * Holds two optional job identifiers and a free-form list of name/value metadata in a serializable
 * message object. Each identifier has three accessors: a raw getter (flag false) that can return
 * null, a defaulting getter that stores and returns 0 when the field is unset, and a setter that
 * returns the object for chaining. The copy constructor and getAllFields cover only the two
 * identifiers, never the metadata.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProcessedJobByBackupCopy implements Serializable
{
	
	protected   Long processedSnapJobId=null;
		protected   Long parentWFJobId=null;
	

    protected   List<NameValue> metaInfo;

    public ProcessedJobByBackupCopy() {
    	}
    /**
     * Each identifier is copied into a new Long only when it is set, so unset fields stay null in
     * the copy. A null argument gives an all-unset object, and metaInfo is never carried over.
     */
    public ProcessedJobByBackupCopy(ProcessedJobByBackupCopy obj) {
        if(obj==null) return;    			 		
 		    
		if(obj.processedSnapJobId!=null) { 
            processedSnapJobId=new Long(obj.processedSnapJobId);
        }  
		    
		if(obj.parentWFJobId!=null) { 
            parentWFJobId=new Long(obj.parentWFJobId);
        }  
		    

    }
    /**
     * Passing false reads the field as it is, which lets a caller tell unset (null) apart from
     * zero. Passing true defers to the defaulting getter, which writes 0 into the field.
     */
    public Long getProcessedSnapJobId( boolean init){
        if(init) return getProcessedSnapJobId();
        else return processedSnapJobId;
    }
    public Long getProcessedSnapJobId( ){
        if(processedSnapJobId==null) { processedSnapJobId = new Long(0); }
        return processedSnapJobId;
    }
    public ProcessedJobByBackupCopy setProcessedSnapJobId(Long processedSnapJobId){
        this.processedSnapJobId=processedSnapJobId;
        return this;
    }
    public Long getParentWFJobId( boolean init){
        if(init) return getParentWFJobId();
        else return parentWFJobId;
    }
    public Long getParentWFJobId( ){
        if(parentWFJobId==null) { parentWFJobId = new Long(0); }
        return parentWFJobId;
    }
    public ProcessedJobByBackupCopy setParentWFJobId(Long parentWFJobId){
        this.parentWFJobId=parentWFJobId;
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
    public   ProcessedJobByBackupCopy setMetaInfo( List<NameValue> metaInfo){
        this.metaInfo=metaInfo;
        return this;
    }
    /**
     * Goes through getMetaInfo, so the list is created on the first add. If a list was given to
     * setMetaInfo, the entry lands in that caller's list.
     */
    public ProcessedJobByBackupCopy addMetaInfo( NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }
    public ProcessedJobByBackupCopy addMetaInfo( String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public interface Fields{

        String PROCESSED_SNAP_JOB_ID="processedSnapJobId";
        String PARENT_WFJOB_ID="parentWFJobId";
    }


    /**
     * Builds a fresh list on every call, in declaration order; metaInfo has no entry here.
     */
    public static List<String> getAllFields(){

        ArrayList<String> list = new ArrayList<String>();

        list.add(Fields.PROCESSED_SNAP_JOB_ID);
        list.add(Fields.PARENT_WFJOB_ID);

        return list;
    }







}
