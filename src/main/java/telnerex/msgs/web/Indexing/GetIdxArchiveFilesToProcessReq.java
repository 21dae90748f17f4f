/*
 * Builds a serializable request carrying a subclient id, a process type, a last archive file id, a
 * page size and a job id, plus name/value metadata. Every field starts null. The no-argument
 * getters store and return 0 when a field is unset, while the boolean overloads called with false
 * expose the raw null. Setters and adders return this for chaining, and getAllFields lists the
 * five field names kept as keys in Fields.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetIdxArchiveFilesToProcessReq implements Serializable
{
	
	protected java.lang.Integer subclientId = null;
	protected java.lang.Integer processType = null;
	protected java.lang.Long lastArchiveFileId = null;
	protected java.lang.Integer pageSize = null;
	protected java.lang.Long jobId = null;
	public GetIdxArchiveFilesToProcessReq(){
	}
	
	/**
	 * Copies field by field and carries over only non-null source values, each rewrapped with the
	 * same numeric value. A default that the source never materialised therefore stays null here
	 * too.
	 */
	public GetIdxArchiveFilesToProcessReq(GetIdxArchiveFilesToProcessReq obj){
		if(obj==null){
			return;
		}
		
		if(obj.subclientId != null)
			this.subclientId = new java.lang.Integer(obj.subclientId.intValue());
		if(obj.processType != null)
			this.processType = new java.lang.Integer(obj.processType.intValue());
		if(obj.lastArchiveFileId != null)
			this.lastArchiveFileId = new java.lang.Long(obj.lastArchiveFileId.longValue());
		if(obj.pageSize != null)
			this.pageSize = new java.lang.Integer(obj.pageSize.intValue());
		if(obj.jobId != null)
			this.jobId = new java.lang.Long(obj.jobId.longValue());
	}
	
	public java.lang.Integer getSubclientId(boolean init){
		if(init)
			return getSubclientId();
		return subclientId;
	}

	/**
	 * Autoboxing stores Integer 0 on the first call, so after any call to this getter,
	 * getSubclientId(false) also returns 0 rather than null.
	 */
	public java.lang.Integer getSubclientId(){
		if(subclientId == null)
			subclientId = 0;
		return subclientId;
	}
	public GetIdxArchiveFilesToProcessReq setSubclientId(java.lang.Integer subclientId){
		this.subclientId = subclientId;
		return this;
	}
	
	public java.lang.Integer getProcessType(boolean init){
		if(init)
			return getProcessType();
		return processType;
	}

	public java.lang.Integer getProcessType(){
		if(processType == null)
			processType = 0;
		return processType;
	}
	public GetIdxArchiveFilesToProcessReq setProcessType(java.lang.Integer processType){
		this.processType = processType;
		return this;
	}
	
	public java.lang.Long getLastArchiveFileId(boolean init){
		if(init)
			return getLastArchiveFileId();
		return lastArchiveFileId;
	}

	/**
	 * Same lazy default for a Long: an unset id is saved as 0 before it is returned.
	 */
	public java.lang.Long getLastArchiveFileId(){
		if(lastArchiveFileId == null)
			lastArchiveFileId = new java.lang.Long(0);
		return lastArchiveFileId;
	}
	public GetIdxArchiveFilesToProcessReq setLastArchiveFileId(java.lang.Long lastArchiveFileId){
		this.lastArchiveFileId = lastArchiveFileId;
		return this;
	}
	
	public java.lang.Integer getPageSize(boolean init){
		if(init)
			return getPageSize();
		return pageSize;
	}

	/**
	 * An unset page size reads back as 0 through this getter. No range check is made here, so zero
	 * or negative values set by callers pass through unchanged.
	 */
	public java.lang.Integer getPageSize(){
		if(pageSize == null)
			pageSize = 0;
		return pageSize;
	}
	public GetIdxArchiveFilesToProcessReq setPageSize(java.lang.Integer pageSize){
		this.pageSize = pageSize;
		return this;
	}
	
	public java.lang.Long getJobId(boolean init){
		if(init)
			return getJobId();
		return jobId;
	}

	public java.lang.Long getJobId(){
		if(jobId == null)
			jobId = new java.lang.Long(0);
		return jobId;
	}
	public GetIdxArchiveFilesToProcessReq setJobId(java.lang.Long jobId){
		this.jobId = jobId;
		return this;
	}
	
	protected  List< NameValue > metaInfo;

	public  List< NameValue >  getMetaInfo(){
		if(metaInfo == null)
			metaInfo = new ArrayList<>();
		return metaInfo;
	}
	
	public  List< NameValue >  getMetaInfo(boolean init){
		if(init)
			return getMetaInfo();
		return metaInfo;
	}
	
	public GetIdxArchiveFilesToProcessReq setMetaInfo(List< NameValue > metaInfo){
		this.metaInfo  = metaInfo;
		return this;
	}

	/**
	 * getMetaInfo creates the list on first use, so adding works on a fresh request; entries are
	 * appended in call order and duplicate names are kept.
	 */
	public GetIdxArchiveFilesToProcessReq addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}

	public GetIdxArchiveFilesToProcessReq addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list on each call, in the order the fields are declared; metaInfo is not among
	 * the names.
	 */
	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<>();
		list.add(Fields.SUBCLIENT_ID);
		list.add(Fields.PROCESS_TYPE);
		list.add(Fields.LAST_ARCHIVE_FILE_ID);
		list.add(Fields.PAGE_SIZE);
		list.add(Fields.JOB_ID);
		return list;
	}

	public interface Fields {
		public static final String SUBCLIENT_ID = "subclientId";
		public static final String PROCESS_TYPE = "processType";
		public static final String LAST_ARCHIVE_FILE_ID = "lastArchiveFileId";
		public static final String PAGE_SIZE = "pageSize";
		public static final String JOB_ID = "jobId";
	}
}
