/*
 * Holds a serializable request with a subclient id, a process type, a success flag, a job id and a
 * list of IdxArchiveFileInfo entries, plus free-form name/value metaInfo. Every field starts null.
 * Each plain getter replaces a null with a default and stores it, while the getter taking a
 * boolean can return the raw null, so callers can tell an unset value from zero. Setters return
 * this for chaining, and getAllFields and Fields list the data field names.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdateIdxArchiveFilesProcessingReq implements  Serializable
{
	/**
	 * Name/value pairs kept apart from the named fields; the list is created on the first
	 * getMetaInfo or addMetaInfo call, and it is left out of getAllFields and the copy
	 * constructor.
	 */
	protected List<NameValue> metaInfo;
	protected Integer subclientId = null; //TYPE_INTEGER
	protected Integer processType = null; //TYPE_INTEGER
	protected Boolean success = null; 
	protected List<IdxArchiveFileInfo> archiveFileInfoList = null; 
	protected Long jobId = null; 

	public UpdateIdxArchiveFilesProcessingReq()
	{
	}
	
	
	/**
	 * Copies obj; a null obj gives an object with every field unset, null fields stay null, and
	 * metaInfo is never copied.
	 */
	public UpdateIdxArchiveFilesProcessingReq(UpdateIdxArchiveFilesProcessingReq obj)
	{
		if(obj == null) {
			return;
		}
		
		if(obj.subclientId != null) {
	  		this.subclientId = new Integer(obj.subclientId.intValue()) ;
		}
		if(obj.processType != null) {
	  		this.processType = new Integer(obj.processType.intValue()) ;
		}
		if(obj.success != null) {
	  		this.success = new Boolean(obj.success.booleanValue()) ;
		}
		if(obj.archiveFileInfoList != null) {
			// The list getter runs only after the null check, so it never allocates on the source;
			// each entry goes through the IdxArchiveFileInfo copy constructor, so the two requests
			// share no list.
			this.archiveFileInfoList = new ArrayList<IdxArchiveFileInfo>(obj.getArchiveFileInfoList().size()) ; 
			for (IdxArchiveFileInfo listObj : obj.getArchiveFileInfoList()) {
			    this.archiveFileInfoList.add(new IdxArchiveFileInfo(listObj)) ;
			}
		}
		if(obj.jobId != null) {
	  		this.jobId = new Long(obj.jobId.longValue()) ;
		}
	} 


	/**
	 * With init false this returns the raw field, which may be null; with init true it falls
	 * through to getSubclientId() and fills in 0.
	 */
	public Integer getSubclientId(boolean init) 
	{
		if(init)
			return getSubclientId();
		return subclientId ;
	}

	/**
	 * Writes the default back into the field, so after one call the value is 0 rather than null,
	 * and getSubclientId(false) and the copy constructor then treat it as set.
	 */
	public Integer getSubclientId() 
	{
		if(subclientId == null)
			subclientId = 0 ;
		return subclientId ;
	}


	public UpdateIdxArchiveFilesProcessingReq setSubclientId(Integer subclientId) 
	{
		this.subclientId = subclientId ;
		return this ;
	}


	public Integer getProcessType(boolean init) 
	{
		if(init)
			return getProcessType();
		return processType ;
	}

	public Integer getProcessType() 
	{
		if(processType == null)
			processType = 0 ;
		return processType ;
	}


	public UpdateIdxArchiveFilesProcessingReq setProcessType(Integer processType) 
	{
		this.processType = processType ;
		return this ;
	}


	public Boolean getSuccess(boolean init) 
	{
		if(init)
			return getSuccess();
		return success ;
	}

	public Boolean getSuccess() 
	{
		// An unset flag reads as false and is stored, so a new request then gives
		// getSuccess(false) == false, not null.
		if(success == null)
			success = false ;
		return success ;
	}


	public UpdateIdxArchiveFilesProcessingReq setSuccess(Boolean success) 
	{
		this.success = success ;
		return this ;
	}


	public List<IdxArchiveFileInfo> getArchiveFileInfoList(boolean init) 
	{
		if(init)
			return getArchiveFileInfoList();
		return archiveFileInfoList ;
	}

	public List<IdxArchiveFileInfo> getArchiveFileInfoList() 
	{
		if(archiveFileInfoList == null)
			archiveFileInfoList = new ArrayList<IdxArchiveFileInfo>() ;
		return archiveFileInfoList ;
	}


	public UpdateIdxArchiveFilesProcessingReq setArchiveFileInfoList(List<IdxArchiveFileInfo> archiveFileInfoList) 
	{
		// Keeps the caller's list itself, so later changes to that list show up here; passing null
		// makes the field unset again.
		this.archiveFileInfoList = archiveFileInfoList ;
		return this ;
	}


	public Long getJobId(boolean init) 
	{
		if(init)
			return getJobId();
		return jobId ;
	}

	public Long getJobId() 
	{
		if(jobId == null)
			jobId = new Long(0) ;
		return jobId ;
	}


	public UpdateIdxArchiveFilesProcessingReq setJobId(Long jobId) 
	{
		this.jobId = jobId ;
		return this ;
	}


	public List<NameValue> getMetaInfo()
	{
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>() ;
		}
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init)
			return getMetaInfo();
		return metaInfo;
	}

	
	public UpdateIdxArchiveFilesProcessingReq setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	
	/**
	 * Goes through getMetaInfo() so the list is created on the first add; duplicates and nulls are
	 * appended as given.
	 */
	public UpdateIdxArchiveFilesProcessingReq addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv) ;
		return this ;
	}
	
	public UpdateIdxArchiveFilesProcessingReq addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val)) ;
	}
	
	/**
	 * Builds a new list on each call, holding five names in a fixed order that match the Fields
	 * constants; metaInfo is not included.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>() ;

		list.add(Fields.SUBCLIENT_ID) ;
		list.add(Fields.PROCESS_TYPE) ;
		list.add(Fields.SUCCESS) ;
		list.add(Fields.ARCHIVE_FILE_INFO_LIST) ;
		list.add(Fields.JOB_ID) ;



		return list ;
	}

	public interface Fields
	{		
		public static final String SUBCLIENT_ID = "subclientId" ;
		
		public static final String PROCESS_TYPE = "processType" ;
		
		public static final String SUCCESS = "success" ;
		
		public static final String ARCHIVE_FILE_INFO_LIST = "archiveFileInfoList" ;
		
		public static final String JOB_ID = "jobId" ;
		


	}
	 
}
