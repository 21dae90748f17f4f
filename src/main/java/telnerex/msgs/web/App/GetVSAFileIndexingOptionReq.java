/*
 * Request holding a VM group id and a parent backup job id plus name/value meta entries, tagged
 * with the AppGetVSAFileIndexingOption stored-procedure name. Each id is null until set. The plain
 * getter defaults it to 0 and stores that, the boolean getter with false returns it unchanged, and
 * setters chain.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@StoredProcedure(name="AppGetVSAFileIndexingOption")
public class GetVSAFileIndexingOptionReq implements Serializable{
	
	public GetVSAFileIndexingOptionReq() { };
	/**
	 * Copies both ids into new Long objects when present. A null source returns an empty request,
	 * and metaInfo is not copied.
	 */
	public GetVSAFileIndexingOptionReq( GetVSAFileIndexingOptionReq obj ) { 
		if( obj == null) {
			return;
		}

		if( obj.vmGroupId != null ) {
			this.vmGroupId = new Long(obj.vmGroupId.longValue());
		}

		if( obj.parentBackupJobId != null ) {
			this.parentBackupJobId = new Long(obj.parentBackupJobId.longValue());
		}
	}

	public interface Fields{
		String VM_GROUP_ID = "vmGroupId";
		String PARENT_BACKUP_JOB_ID = "parentBackupJobId";
	};

	public static java.util.List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<>();
		list.add( Fields.VM_GROUP_ID );
		list.add( Fields.PARENT_BACKUP_JOB_ID );
		return list;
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
	public GetVSAFileIndexingOptionReq setVmGroupId( Long vmGroupId ){
		this.vmGroupId = vmGroupId;
		return this;
	}

	protected Long parentBackupJobId = null; 
	public Long getParentBackupJobId(boolean init){
		if(init){
			return getParentBackupJobId();
		}
		return this.parentBackupJobId;
	}
	public Long getParentBackupJobId(){
		// Example: a request with only vmGroupId set to 7 returns 0 here and from then on holds 0,
		// so a copy made afterwards has parentBackupJobId 0 rather than null.
		if(this.parentBackupJobId == null){
			this.parentBackupJobId = new Long(0L);
		}

		return this.parentBackupJobId;
	}
	public GetVSAFileIndexingOptionReq setParentBackupJobId( Long parentBackupJobId ){
		this.parentBackupJobId = parentBackupJobId;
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
	/**
	 * Replaces the whole meta list by reference; null makes the next getMetaInfo() start a new
	 * empty list.
	 */
	public GetVSAFileIndexingOptionReq setMetaInfo( java.util.List<NameValue> metaInfo ){
		this.metaInfo = metaInfo;
		return this;
	}

	public GetVSAFileIndexingOptionReq addMetaInfo( NameValue nv ){
		this.getMetaInfo().add(nv);
		return this;
	}

	public GetVSAFileIndexingOptionReq addMetaInfo( String name, String val ){
		return addMetaInfo( new NameValue().setName( name ).setValue( val ) );
	}
}
