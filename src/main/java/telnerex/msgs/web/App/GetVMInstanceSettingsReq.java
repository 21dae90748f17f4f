/*
 * Request listing VMInstanceClient entries together with a commcell id and a parent snap job id,
 * tagged with the AppGetVMInstanceSettings stored-procedure name. Fields start null. The plain
 * getters fill in an empty list or 0 and keep it, the boolean getters can return the field
 * untouched, and the setters chain by returning this.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.VirtualServer.VMInstanceClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@StoredProcedure(name="AppGetVMInstanceSettings")
public class GetVMInstanceSettingsReq implements Serializable{
	
	public GetVMInstanceSettingsReq() { };
	/**
	 * Builds an independent copy. A null source leaves every field null, the client list is
	 * rebuilt one element at a time with each element copied, and the two ids become new Long
	 * objects of equal value. metaInfo is not carried over.
	 */
	public GetVMInstanceSettingsReq( GetVMInstanceSettingsReq obj ) { 
		if( obj == null) {
			return;
		}

		if( obj.vmClients != null ) {
			// Calling getVmClients() on the source does not change it here, since its field was
			// just found non-null and the lazy branch is skipped.
			this.vmClients = new ArrayList<>(obj.getVmClients().size());
			for( VMInstanceClient listObj : obj.getVmClients() ) {
				this.vmClients.add( new VMInstanceClient( listObj ) );
			}
		}

		if( obj.commCellId != null ) {
			this.commCellId = new Long(obj.commCellId.longValue());
		}

		if( obj.parentSnapJobId != null ) {
			this.parentSnapJobId = new Long(obj.parentSnapJobId.longValue());
		}
	}

	public interface Fields{
		String VM_CLIENTS = "vmClients";
		String COMM_CELL_ID = "commCellId";
		String PARENT_SNAP_JOB_ID = "parentSnapJobId";
	};

	public static java.util.List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<>();
		list.add( Fields.VM_CLIENTS );
		list.add( Fields.COMM_CELL_ID );
		list.add( Fields.PARENT_SNAP_JOB_ID );
		return list;
	}

	protected List<VMInstanceClient> vmClients = null; 
	public java.util.List<VMInstanceClient> getVmClients(boolean init){
		if(init){
			return getVmClients();
		}
		return vmClients;
	}
	public java.util.List<VMInstanceClient> getVmClients(){
		if(vmClients == null){
			vmClients = new java.util.ArrayList<>();
		}

		return vmClients;
	}
	/**
	 * The given list is kept by reference, so later changes to it show through this object;
	 * passing null returns the field to unset.
	 */
	public GetVMInstanceSettingsReq setVmClients( java.util.List<VMInstanceClient> vmClients ){
		this.vmClients = vmClients;
		return this;
	}

	protected Long commCellId = null; 
	public Long getCommCellId(boolean init){
		if(init){
			return getCommCellId();
		}
		return this.commCellId;
	}
	public Long getCommCellId(){
		// Example: on a fresh request getCommCellId(false) is null, getCommCellId() returns 0 and
		// stores it, and getCommCellId(false) then returns 0 as well.
		if(this.commCellId == null){
			this.commCellId = new Long(0L);
		}

		return this.commCellId;
	}
	public GetVMInstanceSettingsReq setCommCellId( Long commCellId ){
		this.commCellId = commCellId;
		return this;
	}

	protected Long parentSnapJobId = null; 
	public Long getParentSnapJobId(boolean init){
		if(init){
			return getParentSnapJobId();
		}
		return this.parentSnapJobId;
	}
	public Long getParentSnapJobId(){
		if(this.parentSnapJobId == null){
			this.parentSnapJobId = new Long(0L);
		}

		return this.parentSnapJobId;
	}
	public GetVMInstanceSettingsReq setParentSnapJobId( Long parentSnapJobId ){
		this.parentSnapJobId = parentSnapJobId;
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
	public GetVMInstanceSettingsReq setMetaInfo( java.util.List<NameValue> metaInfo ){
		this.metaInfo = metaInfo;
		return this;
	}

	public GetVMInstanceSettingsReq addMetaInfo( NameValue nv ){
		this.getMetaInfo().add(nv);
		return this;
	}

	public GetVMInstanceSettingsReq addMetaInfo( String name, String val ){
		return addMetaInfo( new NameValue().setName( name ).setValue( val ) );
	}
}
