/*
 * Request naming a commcell id, a parent job id and a VM group id plus name/value meta entries,
 * tagged with the AppGetVSAVMsToBeIndexed stored-procedure name. Unlike the two Long ids,
 * commcellId is an Integer. Each field is null until set. The plain getter stores and returns 0,
 * the boolean getter with false gives the stored value, and setters return this so calls chain.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@StoredProcedure(name="AppGetVSAVMsToBeIndexed")
public class GetVSAVMsToBeIndexedReq implements Serializable{
	
	public GetVSAVMsToBeIndexedReq() { };
	/**
	 * Copies each id that is present into a new boxed object of equal value. A null source yields
	 * an empty request, and metaInfo is not copied.
	 */
	public GetVSAVMsToBeIndexedReq( GetVSAVMsToBeIndexedReq obj ) { 
		if( obj == null) {
			return;
		}

		if( obj.commcellId != null ) {
			this.commcellId = new Integer(obj.commcellId.intValue());
		}

		if( obj.parentJobId != null ) {
			this.parentJobId = new Long(obj.parentJobId.longValue());
		}

		if( obj.vmGroupId != null ) {
			this.vmGroupId = new Long(obj.vmGroupId.longValue());
		}
	}

	public interface Fields{
		String COMMCELL_ID = "commcellId";
		String PARENT_JOB_ID = "parentJobId";
		String VM_GROUP_ID = "vmGroupId";
	};

	/**
	 * Returns a fresh list in the order commcellId, parentJobId, vmGroupId, so callers may change
	 * it without affecting later calls; metaInfo is absent.
	 */
	public static java.util.List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<>();
		list.add( Fields.COMMCELL_ID );
		list.add( Fields.PARENT_JOB_ID );
		list.add( Fields.VM_GROUP_ID );
		return list;
	}

	protected Integer commcellId = null; 
	public Integer getCommcellId(boolean init){
		if(init){
			return getCommcellId();
		}
		return this.commcellId;
	}
	public Integer getCommcellId(){
		if(this.commcellId == null){
			// Example: on a new request getCommcellId(false) is null; getCommcellId() returns 0
			// and keeps it, so a later getCommcellId(false) returns 0.
			this.commcellId = (Integer)0;
		}

		return this.commcellId;
	}
	public GetVSAVMsToBeIndexedReq setCommcellId( Integer commcellId ){
		this.commcellId = commcellId;
		return this;
	}

	protected Long parentJobId = null; 
	public Long getParentJobId(boolean init){
		if(init){
			return getParentJobId();
		}
		return this.parentJobId;
	}
	public Long getParentJobId(){
		if(this.parentJobId == null){
			this.parentJobId = new Long(0L);
		}

		return this.parentJobId;
	}
	public GetVSAVMsToBeIndexedReq setParentJobId( Long parentJobId ){
		this.parentJobId = parentJobId;
		return this;
	}

	protected Long vmGroupId = null; 
	public Long getVmGroupId(boolean init){
		if(init){
			return getVmGroupId();
		}
		return this.vmGroupId;
	}
	public Long getVmGroupId(){
		if(this.vmGroupId == null){
			this.vmGroupId = new Long(0L);
		}

		return this.vmGroupId;
	}
	public GetVSAVMsToBeIndexedReq setVmGroupId( Long vmGroupId ){
		this.vmGroupId = vmGroupId;
		return this;
	}

	protected List<NameValue> metaInfo;
	public List<NameValue> getMetaInfo(){
		if( metaInfo == null ){
			metaInfo = new ArrayList<>();
		}

		return metaInfo;
	}

	public java.util.List<NameValue> getMetaInfo(boolean init){
		if(init){
			return getMetaInfo();
		}
		return metaInfo;
	}
	public GetVSAVMsToBeIndexedReq setMetaInfo( java.util.List<NameValue> metaInfo ){
		this.metaInfo = metaInfo;
		return this;
	}

	public GetVSAVMsToBeIndexedReq addMetaInfo( NameValue nv ){
		this.getMetaInfo().add(nv);
		return this;
	}

	public GetVSAVMsToBeIndexedReq addMetaInfo( String name, String val ){
		return addMetaInfo( new NameValue().setName( name ).setValue( val ) );
	}
}
