/*
 * Carries the filter criteria for listing backup copy jobs: an entity, clients, a time range, a
 * backup level, a job status, a job range filter and name-value metadata. The copy constructor
 * rebuilds each present nested object through that type's own copy constructor. Each no-argument
 * getter except getBackupLevel fills a null field with a default and stores it. Setters return
 * this, so a whole request can be built in one chained expression.
 */
package telnerex.msgs.web.JobManager;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.CVTimeRange;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The annotation records a procedure name on the class; no method in this class reads it.
 */
@StoredProcedure (name = "archViewBackupCopyJobsByPolicy")
public class ArchiveGroupBackupCopyJobHistoryReq  implements Serializable{
	// Null means no entity was given; getEntity() swaps in a new GenericEntity and keeps it.
	protected GenericEntity entity;
	// Null and empty are distinct only until getClients() runs, because it turns null into an
	// empty list.
	protected List<ClientEntity> clients;
	protected CVTimeRange timeRange;
	// Enum field with no default, so both getBackupLevel overloads return null when it is unset.
	protected JMBackupLevel backupLevel;
	// Boxed so that "not given" (null) differs from 0 until getJobStatus() stores 0.
	protected Integer jobStatus;
	protected JobRangeFilter jobFilter;
	protected List<NameValue> metaInfo;

	/**
	 * Constructor method for ArchiveGroupBackupCopyJobHistoryReq
	 */
	public ArchiveGroupBackupCopyJobHistoryReq()
	{
		entity = null;
		clients = null;
		timeRange = null;
		backupLevel = null;
		jobStatus = null;
		jobFilter = null;
	}


	/**
	 * Copy Constructor for ArchiveGroupBackupCopyJobHistoryReq
	 * @param obj Source ArchiveGroupBackupCopyJobHistoryReq instance
	 */
	public ArchiveGroupBackupCopyJobHistoryReq(ArchiveGroupBackupCopyJobHistoryReq obj)
	{
		// A null source gives a request with every field null.
		if(obj == null){
			return;
		}
		if(obj.entity != null)
		{
			// Builds a new GenericEntity from the source's entity instead of sharing the
			// reference.
			entity = new GenericEntity(obj.entity);
		}
		if(obj.clients != null)
		{
			// obj.getClients() cannot create a list here because obj.clients was just checked to
			// be non-null. The new list is presized to the source size, and each element is
			// rebuilt with ClientEntity's copy constructor, so the copy holds its own element
			// objects.
			clients = new ArrayList<ClientEntity>(obj.getClients().size());
			for(ClientEntity listObj:obj.getClients()){
				clients.add(new ClientEntity(listObj));
			}
		}
		if(obj.timeRange != null)
		{
			timeRange = new CVTimeRange(obj.timeRange);
		}
		// Enum constants are single instances, so assigning the reference is enough.
		backupLevel = obj.backupLevel;
		if(obj.jobStatus != null)
		{
			jobStatus = new Integer(obj.jobStatus.intValue());
		}
		if(obj.jobFilter != null)
		{
			jobFilter = new JobRangeFilter(obj.jobFilter);
		}
	}


	/**
	 * Returns the object reference of the member entity if init parameter is true. Returns the actual member otherwise
	 * @param init If true, initializes the member with default if null
	 * @return Returns the member entity
	 */
	public GenericEntity getEntity(boolean init)
	{
		// With init true a missing entity is created and kept; with false the raw field, possibly
		// null, is returned and nothing changes.
		if(init) 
		{ 
			return getEntity();
		}
		return entity;
	}

	/**
	 * Returns the object reference of member entity. Initializes with default value if null
	 * @return Returns member entity
	 */
	public GenericEntity getEntity()
	{
		if(entity==null)
		{
			// Stored in the field, so later calls return this same instance, and edits made
			// through it change the request.
			entity = new GenericEntity(); 
		}
		return entity;
	}


	/**
	 * Sets an GenericEntity type value to the member entity
	 * @param GenericEntity type entity which will be set to member entity 
	 * @return ArchiveGroupBackupCopyJobHistoryReq with entity being set
	 */
	public ArchiveGroupBackupCopyJobHistoryReq setEntity(GenericEntity entity)
	{
		this.entity = entity;
		return this;	
	}


	/**
	 * Returns the list of ClientEntity for clients. Initialize with default if null
	 * @returns List of List<ClientEntity> clients
	 */
	public List<ClientEntity> getClients()
	{
		if(clients == null)
		{
			clients = new ArrayList<>();
		}
		return clients;
	}

	/**
	 * Returns the list of List<ClientEntity> to clients if init param is false. Initialize with default if true
	 * @param init Parameter whether the member clients with be initialized with default or not
	 * @returns  clients
	 */
	public List<ClientEntity> getClients(boolean init)
	{
		if(init) 
		{
			return getClients();
		}
		// Returns null when no list was ever set or created, unlike getClients().
		return clients;
	}

	/**
	 * Copies the reference of List<ClientEntity> clients to member clients
	 * @param clients List<ClientEntity> type value which will be copied to member clients
	 * @return ArchiveGroupBackupCopyJobHistoryReq with the clients member being set
	 */
	public ArchiveGroupBackupCopyJobHistoryReq setClients(List<ClientEntity> clients)
	{
		// Keeps the caller's list reference; null brings back lazy creation on the next
		// getClients().
		this.clients = clients;
		return this;
	}


	/**
	 * Returns the object reference of the member timeRange if init parameter is true. Returns the actual member otherwise
	 * @param init If true, initializes the member with default if null
	 * @return Returns the member timeRange
	 */
	public CVTimeRange getTimeRange(boolean init)
	{
		if(init) 
		{ 
			return getTimeRange();
		}
		return timeRange;
	}

	/**
	 * Returns the object reference of member timeRange. Initializes with default value if null
	 * @return Returns member timeRange
	 */
	public CVTimeRange getTimeRange()
	{
		// Same create-and-store pattern: a default CVTimeRange is kept after the first read.
		if(timeRange==null)
		{
			timeRange = new CVTimeRange(); 
		}
		return timeRange;
	}


	/**
	 * Sets an CVTimeRange type value to the member timeRange
	 * @param CVTimeRange type timeRange which will be set to member timeRange 
	 * @return ArchiveGroupBackupCopyJobHistoryReq with timeRange being set
	 */
	public ArchiveGroupBackupCopyJobHistoryReq setTimeRange(CVTimeRange timeRange)
	{
		this.timeRange = timeRange;
		return this;	
	}

	/**
	 * Returns the object reference of the member backupLevel if init parameter is true. Returns the actual member otherwise
	 * @param init If true, initializes the member with default if null
	 * @return Returns the member backupLevel
	 */
	public JMBackupLevel getBackupLevel(boolean init)
	{
		// Both branches give the same result because getBackupLevel() has no default to fill in.
		if(init) 
		{ 
			return getBackupLevel();
		}
		return backupLevel;
	}

	/**
	 * Returns the object reference of member backupLevel
	 * @return Returns member backupLevel
	 */
	public JMBackupLevel getBackupLevel()
	{
		// Returns null when no level was set; callers must handle that case themselves.
		return backupLevel;
	}


	/**
	 * Sets an JMBackupLevel type value to the member backupLevel
	 * @param JMBackupLevel type backupLevel which will be set to member backupLevel 
	 * @return ArchiveGroupBackupCopyJobHistoryReq with backupLevel being set
	 */
	public ArchiveGroupBackupCopyJobHistoryReq setBackupLevel(JMBackupLevel backupLevel)
	{
		this.backupLevel = backupLevel;
		return this;	
	}

	/**
	 * Returns the object reference of the member jobStatus if init parameter is true. Returns the actual member otherwise
	 * @param init If true, initializes the member with default if null
	 * @return Returns the member jobStatus
	 */
	public Integer getJobStatus(boolean init)
	{
		if(init) 
		{ 
			return getJobStatus();
		}
		return jobStatus;
	}

	/**
	 * Returns the object reference of member jobStatus. Initializes with default value if null
	 * @return Returns member jobStatus
	 */
	public Integer getJobStatus()
	{
		// Example: on a fresh request this stores and returns 0, and getJobStatus(false) then also
		// returns 0, so after any defaulting read an unset status can no longer be told apart from
		// 0.
		if(jobStatus==null)
		{
			jobStatus = 0; 
		}
		return jobStatus;
	}


	/**
	 * Sets an Integer type value to the member jobStatus
	 * @param Integer type jobStatus which will be set to member jobStatus 
	 * @return ArchiveGroupBackupCopyJobHistoryReq with jobStatus being set
	 */
	public ArchiveGroupBackupCopyJobHistoryReq setJobStatus(Integer jobStatus)
	{
		this.jobStatus = jobStatus;
		return this;	
	}

	/**
	 * Returns the object reference of the member jobFilter if init parameter is true. Returns the actual member otherwise
	 * @param init If true, initializes the member with default if null
	 * @return Returns the member jobFilter
	 */
	public JobRangeFilter getJobFilter(boolean init)
	{
		if(init) 
		{ 
			return getJobFilter();
		}
		return jobFilter;
	}

	/**
	 * Returns the object reference of member jobFilter. Initializes with default value if null
	 * @return Returns member jobFilter
	 */
	public JobRangeFilter getJobFilter()
	{
		if(jobFilter==null)
		{
			// A default JobRangeFilter is created and stored on first read.
			jobFilter = new JobRangeFilter(); 
		}
		return jobFilter;
	}


	/**
	 * Sets an JobRangeFilter type value to the member jobFilter
	 * @param JobRangeFilter type jobFilter which will be set to member jobFilter 
	 * @return ArchiveGroupBackupCopyJobHistoryReq with jobFilter being set
	 */
	public ArchiveGroupBackupCopyJobHistoryReq setJobFilter(JobRangeFilter jobFilter)
	{
		this.jobFilter = jobFilter;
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
	 * @return ArchiveGroupBackupCopyJobHistoryReq with the metaInfo member being set
	 */
	public ArchiveGroupBackupCopyJobHistoryReq setMetaInfo(List<NameValue> metaInfo)
	{
		// Stores the reference as given; the caller and this request then share one list.
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Adds a NameValue elements to the List of List<NameValue> metaInfo
	 * @param NameValue element which will be added to the current List<NameValue> metaInfo
	 * @return ArchiveGroupBackupCopyJobHistoryReq with the added value 
	 */
	public ArchiveGroupBackupCopyJobHistoryReq addMetaInfo(NameValue nv)
	{
		// getMetaInfo() creates the list if it is absent, so adding works on a freshly built
		// request.
		this.getMetaInfo().add(nv);
		return this;	
	}

	/**
	 * Adds a NameValue elements to the List of List<NameValue> metaInfo
	 * @param name name parameter to create a NameValue element which will be added to the current List<NameValue> metaInfo
	 * @param val value parameter to create a NameValue element which will be added to the current List<NameValue> metaInfo
	 * @return ArchiveGroupBackupCopyJobHistoryReq with the added value 
	 */
	public ArchiveGroupBackupCopyJobHistoryReq addMetaInfo(String name, String val)
	{
		// Chains the NameValue setters to build the pair, then reuses the single-element overload.
		return this.addMetaInfo(new NameValue().setName(name).setValue(val));
	}


	/**
	 * Returns a list of string which contains all member variable name of ArchiveGroupBackupCopyJobHistoryReq
	 * @return List of String with all member fields of ArchiveGroupBackupCopyJobHistoryReq
	 */
	public static List<String> getAllFields()
	{
		// Names come from Fields in declaration order, and a new list is built on each call.
		ArrayList<String>allFieldNames = new ArrayList<String>();
		allFieldNames.add(Fields.ENTITY);
		allFieldNames.add(Fields.CLIENTS);
		allFieldNames.add(Fields.TIME_RANGE);
		allFieldNames.add(Fields.BACKUP_LEVEL);
		allFieldNames.add(Fields.JOB_STATUS);
		allFieldNames.add(Fields.JOB_FILTER);
		return allFieldNames;
	}

	// String constants spelled exactly like the declared fields; getAllFields uses them.
	public interface Fields
	{
		String ENTITY = "entity"; 
		String CLIENTS = "clients"; 
		String TIME_RANGE = "timeRange"; 
		String BACKUP_LEVEL = "backupLevel"; 
		String JOB_STATUS = "jobStatus"; 
		String JOB_FILTER = "jobFilter"; 
	};
}
