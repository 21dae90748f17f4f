/*
 * Holds the parameters of a request to launch a coordinator: job identity and type, a client name,
 * an archive group, an argument count and string, backup set and database identifiers, a nested
 * subclient, a store id, a phase, flags and several boolean switches, plus optional name/value
 * metadata. All fields start null. Each no-argument getter replaces a null field with a default,
 * stores it and returns it, while the boolean overload with false returns the raw field so unset
 * values stay distinguishable. Setters return this for chaining, and the copy constructor builds
 * an independent copy field by field.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DashReplicatorLaunchCoordinatorReq implements Serializable
{

	/**
	 * Every field is a boxed type so that null can mean unset; the no-argument getters replace
	 * null with 0, false, an empty string, an empty list or an empty SubClientEntity.
	 */
	protected Long jobId = null;
	protected String jobToken = null;
	protected Integer jobType = null;
	protected String sMAClientName = null;
	protected Boolean isCoordinator = null;
	protected Integer archGroupId = null;
	protected String archGroupName = null;
	protected Integer argc = null;
	protected String argv = null;
	protected String backupSetGuid = null;
	protected List<String> idxServerMangledHostNames = null;
	protected List<String> databaseGUID = null;
	protected SubClientEntity subclient = null;
	protected Boolean isBlockLevel = null;
	protected Integer SIDBStoreId = null;
	protected Integer currentPhase = null;
	protected Integer jobFlags = null;
	protected Integer SFileFragpercent = null;
	protected Boolean isIncrementalDataVerf = null;
	protected Integer OrphanChunkListingFlags = null;
	protected Boolean isUsingPopulator = null;
	protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
	


	public DashReplicatorLaunchCoordinatorReq()
	{}

	/**
	 * A null source returns at once and leaves every field null. Each non-null field is copied
	 * into a new instance (new Long, String, Integer or Boolean), and null fields stay null rather
	 * than being turned into defaults.
	 */
	public DashReplicatorLaunchCoordinatorReq(DashReplicatorLaunchCoordinatorReq obj)
	{
		if (obj == null)
		{
			return;
		}
		// Each boxed value is checked for null before it is unboxed into the new wrapper; without
		// the guard, new Long on a null field would throw NullPointerException.
		if (obj.jobId != null)
		{
			this.jobId = new Long(obj.jobId);
		}
		if (obj.jobToken != null)
		{
			this.jobToken = new String(obj.jobToken);
		}
		if (obj.jobType != null)
		{
			this.jobType = new Integer(obj.jobType);
		}
		if (obj.sMAClientName != null)
		{
			this.sMAClientName = new String(obj.sMAClientName);
		}
		if (obj.isCoordinator != null)
		{
			this.isCoordinator = new Boolean(obj.isCoordinator);
		}
		if (obj.archGroupId != null)
		{
			this.archGroupId = new Integer(obj.archGroupId);
		}
		if (obj.archGroupName != null)
		{
			this.archGroupName = new String(obj.archGroupName);
		}
		if (obj.argc != null)
		{
			this.argc = new Integer(obj.argc);
		}
		if (obj.argv != null)
		{
			this.argv = new String(obj.argv);
		}
		if (obj.backupSetGuid != null)
		{
			this.backupSetGuid = new String(obj.backupSetGuid);
		}
		// The host name list is rebuilt element by element, using the source size as the initial
		// capacity. A null element would make new String throw NullPointerException, and a null
		// list stays null rather than empty.
		if (obj.idxServerMangledHostNames != null)
		{
			this.idxServerMangledHostNames = new ArrayList<String>(obj.getIdxServerMangledHostNames().size());
			for (String listObj : obj.getIdxServerMangledHostNames())
			{
				this.idxServerMangledHostNames.add(new String(listObj));
			}
		}
		// Copied the same way as the host names, so adding to one request's list leaves the other
		// unchanged.
		if (obj.databaseGUID != null)
		{
			this.databaseGUID = new ArrayList<String>(obj.getDatabaseGUID().size());
			for (String listObj : obj.getDatabaseGUID())
			{
				this.databaseGUID.add(new String(listObj));
			}
		}
		// The subclient is copied through SubClientEntity's own copy constructor instead of
		// sharing the reference.
		if (obj.subclient != null)
		{
			this.subclient = new SubClientEntity(obj.subclient);
		}
		if (obj.isBlockLevel != null)
		{
			this.isBlockLevel = new Boolean(obj.isBlockLevel);
		}
		if (obj.SIDBStoreId != null)
		{
			this.SIDBStoreId = new Integer(obj.SIDBStoreId);
		}
		if (obj.currentPhase != null)
		{
			this.currentPhase = new Integer(obj.currentPhase);
		}
		if (obj.jobFlags != null)
		{
			this.jobFlags = new Integer(obj.jobFlags);
		}
		if (obj.SFileFragpercent != null)
		{
			this.SFileFragpercent = new Integer(obj.SFileFragpercent);
		}
		if (obj.isIncrementalDataVerf != null)
		{
			this.isIncrementalDataVerf = new Boolean(obj.isIncrementalDataVerf);
		}
		if (obj.OrphanChunkListingFlags != null)
		{
			this.OrphanChunkListingFlags = new Integer(obj.OrphanChunkListingFlags);
		}
		if (obj.isUsingPopulator != null)
		{
			this.isUsingPopulator = new Boolean(obj.isUsingPopulator);
		}
	}

	/**
	 * The constant values equal the names returned by getAllFields. Field names that start with a
	 * capital letter, such as SIDBStoreId, give constants with a leading underscore.
	 */
	public interface Fields
	{
		public static final String JOB_ID = "jobId";
		public static final String JOB_TOKEN = "jobToken";
		public static final String JOB_TYPE = "jobType";
		public static final String S_MACLIENT_NAME = "sMAClientName";
		public static final String IS_COORDINATOR = "isCoordinator";
		public static final String ARCH_GROUP_ID = "archGroupId";
		public static final String ARCH_GROUP_NAME = "archGroupName";
		public static final String ARGC = "argc";
		public static final String ARGV = "argv";
		public static final String BACKUP_SET_GUID = "backupSetGuid";
		public static final String IDX_SERVER_MANGLED_HOST_NAMES = "idxServerMangledHostNames";
		public static final String DATABASE_GUID = "databaseGUID";
		public static final String SUBCLIENT = "subclient";
		public static final String IS_BLOCK_LEVEL = "isBlockLevel";
		public static final String _SIDBSTORE_ID = "SIDBStoreId";
		public static final String CURRENT_PHASE = "currentPhase";
		public static final String JOB_FLAGS = "jobFlags";
		public static final String _SFILE_FRAGPERCENT = "SFileFragpercent";
		public static final String IS_INCREMENTAL_DATA_VERF = "isIncrementalDataVerf";
		public static final String _ORPHAN_CHUNK_LISTING_FLAGS = "OrphanChunkListingFlags";
		public static final String IS_USING_POPULATOR = "isUsingPopulator";
	}


	/**
	 * The getter pair works the same way for every field. With jobId unset, getJobId(false)
	 * returns null, while getJobId(true) and getJobId() both store and return 0. A later
	 * getJobId(false) then also returns 0.
	 */
	public Long getJobId(boolean init)
	{
		if (init)
		{
			return getJobId();
		}
		else
		{
			return jobId;
		}
	}

	/**
	 * The default is a new Long of 0. Reading it stores the value, so the copy constructor will
	 * carry 0 into any later copy instead of null.
	 */
	public Long getJobId()
	{
		if (this.jobId == null)
		{
			//TYPE: Long
			this.jobId = new Long(0);
		}
		return this.jobId;
	}

	/**
	 * Stores the value as given, including null, which returns the field to unset so that the next
	 * no-argument getter restores the default.
	 */
	public DashReplicatorLaunchCoordinatorReq setJobId(Long jobId)
	{
		this.jobId = jobId;
		return this;
	}

	public String getJobToken(boolean init)
	{
		if (init)
		{
			return getJobToken();
		}
		else
		{
			return jobToken;
		}
	}

	/**
	 * String fields default to an empty string, so this getter never returns null but cannot tell
	 * an empty token from an unset one; getJobToken(false) can.
	 */
	public String getJobToken()
	{
		if (this.jobToken == null)
		{
			//TYPE: String
			this.jobToken = "";
		}
		return this.jobToken;
	}

	public DashReplicatorLaunchCoordinatorReq setJobToken(String jobToken)
	{
		this.jobToken = jobToken;
		return this;
	}

	public Integer getJobType(boolean init)
	{
		if (init)
		{
			return getJobType();
		}
		else
		{
			return jobType;
		}
	}

	public Integer getJobType()
	{
		if (this.jobType == null)
		{
			//TYPE: Integer
			this.jobType = 0;
		}
		return this.jobType;
	}

	public DashReplicatorLaunchCoordinatorReq setJobType(Integer jobType)
	{
		this.jobType = jobType;
		return this;
	}

	public String getSMAClientName(boolean init)
	{
		if (init)
		{
			return getSMAClientName();
		}
		else
		{
			return sMAClientName;
		}
	}

	public String getSMAClientName()
	{
		if (this.sMAClientName == null)
		{
			//TYPE: String
			this.sMAClientName = "";
		}
		return this.sMAClientName;
	}

	public DashReplicatorLaunchCoordinatorReq setSMAClientName(String sMAClientName)
	{
		this.sMAClientName = sMAClientName;
		return this;
	}

	public Boolean getIsCoordinator(boolean init)
	{
		if (init)
		{
			return getIsCoordinator();
		}
		else
		{
			return isCoordinator;
		}
	}

	/**
	 * Boolean switches in this class, here and below, default to false when read through the
	 * no-argument getter.
	 */
	public Boolean getIsCoordinator()
	{
		if (this.isCoordinator == null)
		{
			//TYPE: Boolean
			this.isCoordinator = false;
		}
		return this.isCoordinator;
	}

	public DashReplicatorLaunchCoordinatorReq setIsCoordinator(Boolean isCoordinator)
	{
		this.isCoordinator = isCoordinator;
		return this;
	}

	public Integer getArchGroupId(boolean init)
	{
		if (init)
		{
			return getArchGroupId();
		}
		else
		{
			return archGroupId;
		}
	}

	public Integer getArchGroupId()
	{
		if (this.archGroupId == null)
		{
			//TYPE: Integer
			this.archGroupId = 0;
		}
		return this.archGroupId;
	}

	public DashReplicatorLaunchCoordinatorReq setArchGroupId(Integer archGroupId)
	{
		this.archGroupId = archGroupId;
		return this;
	}

	public String getArchGroupName(boolean init)
	{
		if (init)
		{
			return getArchGroupName();
		}
		else
		{
			return archGroupName;
		}
	}

	public String getArchGroupName()
	{
		if (this.archGroupName == null)
		{
			//TYPE: String
			this.archGroupName = "";
		}
		return this.archGroupName;
	}

	public DashReplicatorLaunchCoordinatorReq setArchGroupName(String archGroupName)
	{
		this.archGroupName = archGroupName;
		return this;
	}

	public Integer getArgc(boolean init)
	{
		if (init)
		{
			return getArgc();
		}
		else
		{
			return argc;
		}
	}

	public Integer getArgc()
	{
		if (this.argc == null)
		{
			//TYPE: Integer
			this.argc = 0;
		}
		return this.argc;
	}

	public DashReplicatorLaunchCoordinatorReq setArgc(Integer argc)
	{
		this.argc = argc;
		return this;
	}

	public String getArgv(boolean init)
	{
		if (init)
		{
			return getArgv();
		}
		else
		{
			return argv;
		}
	}

	public String getArgv()
	{
		if (this.argv == null)
		{
			//TYPE: String
			this.argv = "";
		}
		return this.argv;
	}

	public DashReplicatorLaunchCoordinatorReq setArgv(String argv)
	{
		this.argv = argv;
		return this;
	}

	public String getBackupSetGuid(boolean init)
	{
		if (init)
		{
			return getBackupSetGuid();
		}
		else
		{
			return backupSetGuid;
		}
	}

	public String getBackupSetGuid()
	{
		if (this.backupSetGuid == null)
		{
			//TYPE: String
			this.backupSetGuid = "";
		}
		return this.backupSetGuid;
	}

	public DashReplicatorLaunchCoordinatorReq setBackupSetGuid(String backupSetGuid)
	{
		this.backupSetGuid = backupSetGuid;
		return this;
	}

	public List<String> getIdxServerMangledHostNames(boolean init)
	{
		if (init)
		{
			return getIdxServerMangledHostNames();
		}
		else
		{
			return idxServerMangledHostNames;
		}
	}

	/**
	 * Returns the stored list itself, not a copy, so entries the caller adds go straight into this
	 * request. A fresh empty list is created and kept only when none is set.
	 */
	public List<String> getIdxServerMangledHostNames()
	{
		if (this.idxServerMangledHostNames == null)
		{
			//TYPE: List
			this.idxServerMangledHostNames = new ArrayList<String>();
		}
		return this.idxServerMangledHostNames;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show up in this request.
	 */
	public DashReplicatorLaunchCoordinatorReq setIdxServerMangledHostNames(List<String> idxServerMangledHostNames)
	{
		this.idxServerMangledHostNames = idxServerMangledHostNames;
		return this;
	}

	public List<String> getDatabaseGUID(boolean init)
	{
		if (init)
		{
			return getDatabaseGUID();
		}
		else
		{
			return databaseGUID;
		}
	}

	public List<String> getDatabaseGUID()
	{
		if (this.databaseGUID == null)
		{
			//TYPE: List
			this.databaseGUID = new ArrayList<String>();
		}
		return this.databaseGUID;
	}

	public DashReplicatorLaunchCoordinatorReq setDatabaseGUID(List<String> databaseGUID)
	{
		this.databaseGUID = databaseGUID;
		return this;
	}

	public SubClientEntity getSubclient(boolean init)
	{
		if (init)
		{
			return getSubclient();
		}
		else
		{
			return subclient;
		}
	}

	/**
	 * An unset subclient is replaced by a new empty SubClientEntity and stored, so callers can
	 * fill in its fields through the returned reference.
	 */
	public SubClientEntity getSubclient()
	{
		if (this.subclient == null)
		{
			//TYPE: NestedObj
			this.subclient = new SubClientEntity();
		}
		return this.subclient;
	}

	public DashReplicatorLaunchCoordinatorReq setSubclient(SubClientEntity subclient)
	{
		this.subclient = subclient;
		return this;
	}

	public Boolean getIsBlockLevel(boolean init)
	{
		if (init)
		{
			return getIsBlockLevel();
		}
		else
		{
			return isBlockLevel;
		}
	}

	public Boolean getIsBlockLevel()
	{
		if (this.isBlockLevel == null)
		{
			//TYPE: Boolean
			this.isBlockLevel = false;
		}
		return this.isBlockLevel;
	}

	public DashReplicatorLaunchCoordinatorReq setIsBlockLevel(Boolean isBlockLevel)
	{
		this.isBlockLevel = isBlockLevel;
		return this;
	}

	public Integer getSIDBStoreId(boolean init)
	{
		if (init)
		{
			return getSIDBStoreId();
		}
		else
		{
			return SIDBStoreId;
		}
	}

	public Integer getSIDBStoreId()
	{
		if (this.SIDBStoreId == null)
		{
			//TYPE: Integer
			this.SIDBStoreId = 0;
		}
		return this.SIDBStoreId;
	}

	public DashReplicatorLaunchCoordinatorReq setSIDBStoreId(Integer SIDBStoreId)
	{
		this.SIDBStoreId = SIDBStoreId;
		return this;
	}

	public Integer getCurrentPhase(boolean init)
	{
		if (init)
		{
			return getCurrentPhase();
		}
		else
		{
			return currentPhase;
		}
	}

	public Integer getCurrentPhase()
	{
		if (this.currentPhase == null)
		{
			//TYPE: Integer
			this.currentPhase = 0;
		}
		return this.currentPhase;
	}

	public DashReplicatorLaunchCoordinatorReq setCurrentPhase(Integer currentPhase)
	{
		this.currentPhase = currentPhase;
		return this;
	}

	public Integer getJobFlags(boolean init)
	{
		if (init)
		{
			return getJobFlags();
		}
		else
		{
			return jobFlags;
		}
	}

	public Integer getJobFlags()
	{
		if (this.jobFlags == null)
		{
			//TYPE: Integer
			this.jobFlags = 0;
		}
		return this.jobFlags;
	}

	public DashReplicatorLaunchCoordinatorReq setJobFlags(Integer jobFlags)
	{
		this.jobFlags = jobFlags;
		return this;
	}

	public Integer getSFileFragpercent(boolean init)
	{
		if (init)
		{
			return getSFileFragpercent();
		}
		else
		{
			return SFileFragpercent;
		}
	}

	/**
	 * Defaults to 0 like the other Integer fields; the setter enforces no range, so any int or
	 * null can be stored.
	 */
	public Integer getSFileFragpercent()
	{
		if (this.SFileFragpercent == null)
		{
			//TYPE: Integer
			this.SFileFragpercent = 0;
		}
		return this.SFileFragpercent;
	}

	public DashReplicatorLaunchCoordinatorReq setSFileFragpercent(Integer SFileFragpercent)
	{
		this.SFileFragpercent = SFileFragpercent;
		return this;
	}

	public Boolean getIsIncrementalDataVerf(boolean init)
	{
		if (init)
		{
			return getIsIncrementalDataVerf();
		}
		else
		{
			return isIncrementalDataVerf;
		}
	}

	public Boolean getIsIncrementalDataVerf()
	{
		if (this.isIncrementalDataVerf == null)
		{
			//TYPE: Boolean
			this.isIncrementalDataVerf = false;
		}
		return this.isIncrementalDataVerf;
	}

	public DashReplicatorLaunchCoordinatorReq setIsIncrementalDataVerf(Boolean isIncrementalDataVerf)
	{
		this.isIncrementalDataVerf = isIncrementalDataVerf;
		return this;
	}

	public Integer getOrphanChunkListingFlags(boolean init)
	{
		if (init)
		{
			return getOrphanChunkListingFlags();
		}
		else
		{
			return OrphanChunkListingFlags;
		}
	}

	/**
	 * Flag fields such as this one and jobFlags are plain Integers here; nothing in the class
	 * reads or combines their bits.
	 */
	public Integer getOrphanChunkListingFlags()
	{
		if (this.OrphanChunkListingFlags == null)
		{
			//TYPE: Integer
			this.OrphanChunkListingFlags = 0;
		}
		return this.OrphanChunkListingFlags;
	}

	public DashReplicatorLaunchCoordinatorReq setOrphanChunkListingFlags(Integer OrphanChunkListingFlags)
	{
		this.OrphanChunkListingFlags = OrphanChunkListingFlags;
		return this;
	}

	public Boolean getIsUsingPopulator(boolean init)
	{
		if (init)
		{
			return getIsUsingPopulator();
		}
		else
		{
			return isUsingPopulator;
		}
	}

	public Boolean getIsUsingPopulator()
	{
		if (this.isUsingPopulator == null)
		{
			//TYPE: Boolean
			this.isUsingPopulator = false;
		}
		return this.isUsingPopulator;
	}

	public DashReplicatorLaunchCoordinatorReq setIsUsingPopulator(Boolean isUsingPopulator)
	{
		this.isUsingPopulator = isUsingPopulator;
		return this;
	}

	public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo()
	{
		if (this.metaInfo == null)
		{
			//TYPE: List
			this.metaInfo = new ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
		}
		return this.metaInfo;
	}

	/**
	 * As with the other boolean overloads, false returns the raw metadata list, possibly null,
	 * without creating one.
	 */
	public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init)
	{
		if (init)
		{
			return getMetaInfo();
		}
		else
		{
			return metaInfo;
		}
	}

	public DashReplicatorLaunchCoordinatorReq setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends to the metadata list and creates it first if it is unset. When the list is the
	 * ArrayList created here, repeated and null entries are kept as given.
	 */
	public DashReplicatorLaunchCoordinatorReq addMetaInfo(telnerex.msgs.web.CvEntities.NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds the NameValue by chaining setName and setValue on a new instance, then delegates to
	 * the single-argument form.
	 */
	public DashReplicatorLaunchCoordinatorReq addMetaInfo(String name, String val)
	{
		return addMetaInfo(new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(val));
	}

	/**
	 * Returns a new list of the 21 field names in declaration order on each call, so changing it
	 * does not affect later calls.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
		list.add("jobId");
		list.add("jobToken");
		list.add("jobType");
		list.add("sMAClientName");
		list.add("isCoordinator");
		list.add("archGroupId");
		list.add("archGroupName");
		list.add("argc");
		list.add("argv");
		list.add("backupSetGuid");
		list.add("idxServerMangledHostNames");
		list.add("databaseGUID");
		list.add("subclient");
		list.add("isBlockLevel");
		list.add("SIDBStoreId");
		list.add("currentPhase");
		list.add("jobFlags");
		list.add("SFileFragpercent");
		list.add("isIncrementalDataVerf");
		list.add("OrphanChunkListingFlags");
		list.add("isUsingPopulator");

		return list;
	}

}
