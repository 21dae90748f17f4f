/*
 * Returns the result of a backup copy job history query: jobs, error responses, a total record
 * count and name-value metadata. Each list is created empty on first read through its getter, and
 * the count defaults to 0. The overloads taking false report the raw, possibly null, fields. The
 * copy constructor rebuilds every job and every error through their own copy constructors, so the
 * copy does not share element objects with the source.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArchiveGroupBackupCopyJobHistoryResp  implements Serializable{
	/**
	 * Null until it is set or first read through getJobs().
	 */
	protected List<BackupCopyJob> jobs;
	protected List<GenericResp> errors;
	/**
	 * Boxed so an unset count (null) differs from 0 until getTotalRecordsWithoutPaging() fills in
	 * 0.
	 */
	protected Integer totalRecordsWithoutPaging;
	protected List<NameValue> metaInfo;

	/**
	 * Constructor method for ArchiveGroupBackupCopyJobHistoryResp
	 */
	public ArchiveGroupBackupCopyJobHistoryResp()
	{
		jobs = null;
		errors = null;
		totalRecordsWithoutPaging = null;
	}


	/**
	 * Copy Constructor for ArchiveGroupBackupCopyJobHistoryResp
	 * @param obj Source ArchiveGroupBackupCopyJobHistoryResp instance
	 */
	public ArchiveGroupBackupCopyJobHistoryResp(ArchiveGroupBackupCopyJobHistoryResp obj)
	{
		// A null source leaves all fields null.
		if(obj == null){
			return;
		}
		if(obj.jobs != null)
		{
			// obj.getJobs() returns obj.jobs unchanged here because it was checked to be non-null.
			// Presizing to the source size avoids regrowth, while each BackupCopyJob is rebuilt by
			// its copy constructor.
			jobs = new ArrayList<BackupCopyJob>(obj.getJobs().size());
			for(BackupCopyJob listObj:obj.getJobs()){
				jobs.add(new BackupCopyJob(listObj));
			}
		}
		if(obj.errors != null)
		{
			// Same element-by-element rebuild for the error list, using GenericResp's copy
			// constructor.
			errors = new ArrayList<GenericResp>(obj.getErrors().size());
			for(GenericResp listObj:obj.getErrors()){
				errors.add(new GenericResp(listObj));
			}
		}
		if(obj.totalRecordsWithoutPaging != null)
		{
			totalRecordsWithoutPaging = new Integer(obj.totalRecordsWithoutPaging.intValue());
		}
	}


	/**
	 * Returns the list of BackupCopyJob for jobs. Initialize with default if null
	 * @returns List of List<BackupCopyJob> jobs
	 */
	public List<BackupCopyJob> getJobs()
	{
		// Lazy creation means a response with no jobs gives callers an empty list rather than
		// null.
		if(jobs == null)
		{
			jobs = new ArrayList<>();
		}
		return jobs;
	}

	/**
	 * Returns the list of List<BackupCopyJob> to jobs if init param is false. Initialize with default if true
	 * @param init Parameter whether the member jobs with be initialized with default or not
	 * @returns  jobs
	 */
	public List<BackupCopyJob> getJobs(boolean init)
	{
		if(init) 
		{
			return getJobs();
		}
		// Returns null when jobs were never set or read, so this is the way to check whether jobs
		// were ever supplied.
		return jobs;
	}

	/**
	 * Copies the reference of List<BackupCopyJob> jobs to member jobs
	 * @param jobs List<BackupCopyJob> type value which will be copied to member jobs
	 * @return ArchiveGroupBackupCopyJobHistoryResp with the jobs member being set
	 */
	public ArchiveGroupBackupCopyJobHistoryResp setJobs(List<BackupCopyJob> jobs)
	{
		// Stores the caller's list reference; later changes to that list show up in this response.
		this.jobs = jobs;
		return this;
	}


	/**
	 * Returns the list of GenericResp for errors. Initialize with default if null
	 * @returns List of List<GenericResp> errors
	 */
	public List<GenericResp> getErrors()
	{
		if(errors == null)
		{
			// Same lazy empty-list default as jobs.
			errors = new ArrayList<>();
		}
		return errors;
	}

	/**
	 * Returns the list of List<GenericResp> to errors if init param is false. Initialize with default if true
	 * @param init Parameter whether the member errors with be initialized with default or not
	 * @returns  errors
	 */
	public List<GenericResp> getErrors(boolean init)
	{
		if(init) 
		{
			return getErrors();
		}
		return errors;
	}

	/**
	 * Copies the reference of List<GenericResp> errors to member errors
	 * @param errors List<GenericResp> type value which will be copied to member errors
	 * @return ArchiveGroupBackupCopyJobHistoryResp with the errors member being set
	 */
	public ArchiveGroupBackupCopyJobHistoryResp setErrors(List<GenericResp> errors)
	{
		// Keeps the given reference; null brings back lazy creation.
		this.errors = errors;
		return this;
	}


	/**
	 * Returns the object reference of the member totalRecordsWithoutPaging if init parameter is true. Returns the actual member otherwise
	 * @param init If true, initializes the member with default if null
	 * @return Returns the member totalRecordsWithoutPaging
	 */
	public Integer getTotalRecordsWithoutPaging(boolean init)
	{
		if(init) 
		{ 
			return getTotalRecordsWithoutPaging();
		}
		return totalRecordsWithoutPaging;
	}

	/**
	 * Returns the object reference of member totalRecordsWithoutPaging. Initializes with default value if null
	 * @return Returns member totalRecordsWithoutPaging
	 */
	public Integer getTotalRecordsWithoutPaging()
	{
		// Example: with the field null this stores and returns 0, and every later call, including
		// getTotalRecordsWithoutPaging(false), returns 0.
		if(totalRecordsWithoutPaging==null)
		{
			totalRecordsWithoutPaging = 0; 
		}
		return totalRecordsWithoutPaging;
	}


	/**
	 * Sets an Integer type value to the member totalRecordsWithoutPaging
	 * @param Integer type totalRecordsWithoutPaging which will be set to member totalRecordsWithoutPaging 
	 * @return ArchiveGroupBackupCopyJobHistoryResp with totalRecordsWithoutPaging being set
	 */
	public ArchiveGroupBackupCopyJobHistoryResp setTotalRecordsWithoutPaging(Integer totalRecordsWithoutPaging)
	{
		this.totalRecordsWithoutPaging = totalRecordsWithoutPaging;
		return this;	
	}


	/**
	 * Returns the list of NameValue for metaInfo. Initialize with default if null
	 * @returns List of List<NameValue> metaInfo
	 */
	public List<NameValue> getMetaInfo()
	{
		if(metaInfo == null)
		{
			metaInfo = new ArrayList<>();
		}
		return metaInfo;
	}

	/**
	 * Returns the list of List<NameValue> to metaInfo if init param is false. Initialize with default if true
	 * @param init Parameter whether the member metaInfo with be initialized with default or not
	 * @returns  metaInfo
	 */
	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init) 
		{
			return getMetaInfo();
		}
		return metaInfo;
	}

	/**
	 * Copies the reference of List<NameValue> metaInfo to member metaInfo
	 * @param metaInfo List<NameValue> type value which will be copied to member metaInfo
	 * @return ArchiveGroupBackupCopyJobHistoryResp with the metaInfo member being set
	 */
	public ArchiveGroupBackupCopyJobHistoryResp setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Adds a NameValue elements to the List of List<NameValue> metaInfo
	 * @param NameValue element which will be added to the current List<NameValue> metaInfo
	 * @return ArchiveGroupBackupCopyJobHistoryResp with the added value 
	 */
	public ArchiveGroupBackupCopyJobHistoryResp addMetaInfo(NameValue nv)
	{
		// Adds through getMetaInfo(), so a null list is created first.
		this.getMetaInfo().add(nv);
		return this;	
	}

	/**
	 * Adds a NameValue elements to the List of List<NameValue> metaInfo
	 * @param name name parameter to create a NameValue element which will be added to the current List<NameValue> metaInfo
	 * @param val value parameter to create a NameValue element which will be added to the current List<NameValue> metaInfo
	 * @return ArchiveGroupBackupCopyJobHistoryResp with the added value 
	 */
	public ArchiveGroupBackupCopyJobHistoryResp addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	/**
	 * Returns a list of string which contains all member variable name of ArchiveGroupBackupCopyJobHistoryResp
	 * @return List of String with all member fields of ArchiveGroupBackupCopyJobHistoryResp
	 */
	public static List<String> getAllFields()
	{
		// Fresh list on each call, with names in Fields order.
		ArrayList<String>allFieldNames = new ArrayList<String>();
		allFieldNames.add(Fields.JOBS);
		allFieldNames.add(Fields.ERRORS);
		allFieldNames.add(Fields.TOTAL_RECORDS_WITHOUT_PAGING);
		return allFieldNames;
	}

	public interface Fields
	{
		String JOBS = "jobs"; 
		String ERRORS = "errors"; 
		String TOTAL_RECORDS_WITHOUT_PAGING = "totalRecordsWithoutPaging"; 
	};
}
