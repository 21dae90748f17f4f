/*
 * Groups one backup copy job's summary, its detail and the job it processed, with name-value
 * metadata. Each nested object is created with its no-argument constructor the first time its
 * no-argument getter runs, and is then kept, so repeated reads share one instance. The overloads
 * taking false return the raw, possibly null, field. The copy constructor rebuilds each present
 * nested object through that type's own copy constructor.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BackupCopyJob  implements Serializable{
	/**
	 * Null until it is set or first read through getJobSummary().
	 */
	protected JobSummary jobSummary;
	protected JobDetail jobDetail;
	protected ProcessedJobByBackupCopy processedJob;
	protected List<NameValue> metaInfo;

	/**
	 * Constructor method for BackupCopyJob
	 */
	public BackupCopyJob()
	{
		jobSummary = null;
		jobDetail = null;
		processedJob = null;
	}


	/**
	 * Copy Constructor for BackupCopyJob
	 * @param obj Source BackupCopyJob instance
	 */
	public BackupCopyJob(BackupCopyJob obj)
	{
		// A null source leaves all three nested fields null.
		if(obj == null){
			return;
		}
		if(obj.jobSummary != null)
		{
			// Builds a new JobSummary from the source's summary rather than sharing the reference.
			jobSummary = new JobSummary(obj.jobSummary);
		}
		if(obj.jobDetail != null)
		{
			// Same rebuild for the detail object, through JobDetail's copy constructor.
			jobDetail = new JobDetail(obj.jobDetail);
		}
		if(obj.processedJob != null)
		{
			processedJob = new ProcessedJobByBackupCopy(obj.processedJob);
		}
	}


	/**
	 * Returns the object reference of the member jobSummary if init parameter is true. Returns the actual member otherwise
	 * @param init If true, initializes the member with default if null
	 * @return Returns the member jobSummary
	 */
	public JobSummary getJobSummary(boolean init)
	{
		// With init true this may allocate and store a JobSummary; with false the object never
		// changes.
		if(init) 
		{ 
			return getJobSummary();
		}
		return jobSummary;
	}

	/**
	 * Returns the object reference of member jobSummary. Initializes with default value if null
	 * @return Returns member jobSummary
	 */
	public JobSummary getJobSummary()
	{
		if(jobSummary==null)
		{
			// Stored so that edits made through the returned object stay on this job; for example,
			// two calls to getJobSummary() return the same instance.
			jobSummary = new JobSummary(); 
		}
		return jobSummary;
	}


	/**
	 * Sets an JobSummary type value to the member jobSummary
	 * @param JobSummary type jobSummary which will be set to member jobSummary 
	 * @return BackupCopyJob with jobSummary being set
	 */
	public BackupCopyJob setJobSummary(JobSummary jobSummary)
	{
		// Keeps the caller's reference; null puts the field back under lazy creation.
		this.jobSummary = jobSummary;
		return this;	
	}

	/**
	 * Returns the object reference of the member jobDetail if init parameter is true. Returns the actual member otherwise
	 * @param init If true, initializes the member with default if null
	 * @return Returns the member jobDetail
	 */
	public JobDetail getJobDetail(boolean init)
	{
		if(init) 
		{ 
			return getJobDetail();
		}
		return jobDetail;
	}

	/**
	 * Returns the object reference of member jobDetail. Initializes with default value if null
	 * @return Returns member jobDetail
	 */
	public JobDetail getJobDetail()
	{
		if(jobDetail==null)
		{
			// Same create-and-store default as jobSummary.
			jobDetail = new JobDetail(); 
		}
		return jobDetail;
	}


	/**
	 * Sets an JobDetail type value to the member jobDetail
	 * @param JobDetail type jobDetail which will be set to member jobDetail 
	 * @return BackupCopyJob with jobDetail being set
	 */
	public BackupCopyJob setJobDetail(JobDetail jobDetail)
	{
		this.jobDetail = jobDetail;
		return this;	
	}

	/**
	 * Returns the object reference of the member processedJob if init parameter is true. Returns the actual member otherwise
	 * @param init If true, initializes the member with default if null
	 * @return Returns the member processedJob
	 */
	public ProcessedJobByBackupCopy getProcessedJob(boolean init)
	{
		if(init) 
		{ 
			return getProcessedJob();
		}
		return processedJob;
	}

	/**
	 * Returns the object reference of member processedJob. Initializes with default value if null
	 * @return Returns member processedJob
	 */
	public ProcessedJobByBackupCopy getProcessedJob()
	{
		if(processedJob==null)
		{
			// A default ProcessedJobByBackupCopy is created and kept on first read.
			processedJob = new ProcessedJobByBackupCopy(); 
		}
		return processedJob;
	}


	/**
	 * Sets an ProcessedJobByBackupCopy type value to the member processedJob
	 * @param ProcessedJobByBackupCopy type processedJob which will be set to member processedJob 
	 * @return BackupCopyJob with processedJob being set
	 */
	public BackupCopyJob setProcessedJob(ProcessedJobByBackupCopy processedJob)
	{
		this.processedJob = processedJob;
		return this;	
	}


	/**
	 * Returns the list of NameValue for metaInfo. Initialize with default if null
	 * @returns List of List<NameValue> metaInfo
	 */
	public List<NameValue> getMetaInfo()
	{
		// Empty list created and stored on first access, so addMetaInfo can always append.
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
	 * @return BackupCopyJob with the metaInfo member being set
	 */
	public BackupCopyJob setMetaInfo(List<NameValue> metaInfo)
	{
		// Stores the given list reference; the caller and this job then share it.
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Adds a NameValue elements to the List of List<NameValue> metaInfo
	 * @param NameValue element which will be added to the current List<NameValue> metaInfo
	 * @return BackupCopyJob with the added value 
	 */
	public BackupCopyJob addMetaInfo(NameValue nv)
	{
		// Goes through getMetaInfo(), so a missing list is created before adding.
		this.getMetaInfo().add(nv);
		return this;	
	}

	/**
	 * Adds a NameValue elements to the List of List<NameValue> metaInfo
	 * @param name name parameter to create a NameValue element which will be added to the current List<NameValue> metaInfo
	 * @param val value parameter to create a NameValue element which will be added to the current List<NameValue> metaInfo
	 * @return BackupCopyJob with the added value 
	 */
	public BackupCopyJob addMetaInfo(String name, String val)
	{
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	/**
	 * Returns a list of string which contains all member variable name of BackupCopyJob
	 * @return List of String with all member fields of BackupCopyJob
	 */
	public static List<String> getAllFields()
	{
		// New list on each call, with names in Fields order.
		ArrayList<String>allFieldNames = new ArrayList<String>();
		allFieldNames.add(Fields.JOB_SUMMARY);
		allFieldNames.add(Fields.JOB_DETAIL);
		allFieldNames.add(Fields.PROCESSED_JOB);
		return allFieldNames;
	}

	public interface Fields
	{
		String JOB_SUMMARY = "jobSummary"; 
		String JOB_DETAIL = "jobDetail"; 
		String PROCESSED_JOB = "processedJob"; 
	};
}
