/*
 * Holds the settings of one MongoDB shard as a serializable message object: whether it is a config
 * server, the host, port, client id and data path for its primary and secondary side, a file
 * number, its physical size, oplog sync and dump details, and a free list of name/value pairs.
 * Every scalar field starts as null. Each has a setter that returns this for chaining, a
 * no-argument getter that replaces null with a default and stores it, and a boolean getter that
 * can return the raw value instead. The Fields constants give each scalar field's key string, and
 * getAllFields returns them in declaration order.
 */
package telnerex.msgs.web.IdxMetadata;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *  Represents a shard of MongoDB which is of two types.
 *  One is 'Configuration Server' which serves cluster metadata. Other is 'Shard Server' which is one of the storages shard.
 *  Shard Server has info about oplog too.
 *  The shard server can exist either in primary or secondary mode
 * 
 */
public class MongoDBShardInfo implements Serializable{ 
	/**
	 * Each key string is spelled exactly like the field it names, and there is one key per scalar
	 * field; metaInfo has no key here.
	 */
	public interface Fields { 
		static final String SHARD_NAME = "shardName";
		static final String IS_CONFIG_SERVER = "isConfigServer";
		static final String SECONDARY_DATA_PATH_DIR = "secondaryDataPathDir";	
		static final String SECONDARY_CLIENT_ID = "secondaryClientId";
		static final String SECONDARY_MONGO_HOST = "secondaryMongoHost";
		static final String SECONDARY_PORT = "secondaryPort";	
		static final String PRIMARY_DATA_PATH_DIR = "primaryDataPathDir";	
		static final String PRIMARY_CLIENT_ID = "primaryClientId";
		static final String PRIMARY_PORT = "primaryPort";
		static final String PRIMARY_MONGO_HOST = "primaryMongoHost";	
		/**
		 * The key keeps the lowercase spelling of the field aFileNumber, while its accessors are
		 * spelled getAFileNumber and setAFileNumber.
		 */
		static final String A_FILE_NUMBER = "aFileNumber";	
		static final String PHYSICAL_SIZE = "physicalSize";	
		static final String OPLOG_SYNC_TIME = "oplogSyncTime";	
		static final String MOUNT_PATHS_PER_SHARD = "mountPathsPerShard";	
		static final String OPLOG_DUMP_STAGING_LOCATION = "oplogDumpStagingLocation";	
		static final String OPLOG_LAST_ENTRY_TIMESTAMP = "oplogLastEntryTimestamp";	
		static final String OPLOG_LAST_ENTRY_TIMESTAMP_ORDINAL = "oplogLastEntryTimestampOrdinal";	
	}
		


	/**
	 * 	Shard Name.
	 */
	protected String shardName =null;
	

	/**
	 * 	Config Server or not.
	 * 	Can be either Shard or Configuration server
	 */
	protected Boolean isConfigServer =null;
	

	/**
	 * 	Secondary DataPath Directory. If the shard server exists on secondary MongoDB host then the data path dir is set here
	 */
	protected String secondaryDataPathDir =null;
	

	/**
	 * 	Client Id of the secondary client.
	 */
	protected Integer secondaryClientId =null;
	

	/**
	 * 	Secondary MongoDB Host. If the shard server exists on secondary MongoDB host then the host name is set here
	 */
	protected String secondaryMongoHost =null;
	

	/**
	 * 	Secondary MongoDB service port on source side. If the shard server exists on secondary MongoDB then the port is set here.
	 */
	protected Integer secondaryPort =null;
	

	/**
	 * 	Primary DataPath  Directory. If the shard server exists on primary MongoDB then the data path dir is set here.
	 */
	protected String primaryDataPathDir =null;
	

	/**
	 * 	Client Id of the primary client.
	 */
	protected Integer primaryClientId =null;
	

	/**
	 * 	Primary MongoDB Port on source side. If the shard server exists on primary MongoDB then the port is set here.
	 */
	protected Integer primaryPort =null;
	

	/**
	 * 	Primary MongoDB Host. If the shard server exists on primary MongoDB then the host name is set here
	 */
	protected String primaryMongoHost =null;
	

	/**
	 * 	Unique file number for data files belonging to shard
	 */
	protected Integer aFileNumber =null;
	

	/**
	 * 	Physical Size of the shard
	 */
	protected Long physicalSize =null;
	

	/**
	 * 	Point in time till the oplog has been synced or dumped
	 */
	protected Long oplogSyncTime =null;
	

	/**
	 * 	Comma separated list of all mount paths of the shard
	 */
	protected String mountPathsPerShard =null;
	

	/**
	 * 	Location where the oplog has been dumped last
	 */
	protected String oplogDumpStagingLocation =null;
	

	/**
	 * 	Last entry timestamp of the oplog at the time of sync or dump
	 */
	protected Long oplogLastEntryTimestamp =null;
	

	/**
	 * 	Ordinal of the last oplog entry timestamp
	 */
	protected Long oplogLastEntryTimestampOrdinal =null;
	

	/**
	 * Leaves every field null, so each getX(false) call returns null until a setter or a
	 * no-argument getter fills the field.
	 */
	public MongoDBShardInfo()
	{
	}
	
	/**
	 * Copy Constructor
	 */
	
	public MongoDBShardInfo(MongoDBShardInfo obj)
	{
		// A null source gives the same state as the default constructor.
		if (obj == null)
			return;
	
		// Each field is copied only when it is set in the source, into a new String or boxed
		// number, so source fields that are null stay null in the copy.
		if(obj.shardName!=null)
			shardName = new String(obj.shardName);
		if(obj.isConfigServer!=null)
			isConfigServer = new Boolean(obj.isConfigServer);
		if(obj.secondaryDataPathDir!=null)
			secondaryDataPathDir = new String(obj.secondaryDataPathDir);
		if(obj.secondaryClientId!=null)
			secondaryClientId = new Integer(obj.secondaryClientId);
		if(obj.secondaryMongoHost!=null)
			secondaryMongoHost = new String(obj.secondaryMongoHost);
		if(obj.secondaryPort!=null)
			secondaryPort = new Integer(obj.secondaryPort);
		if(obj.primaryDataPathDir!=null)
			primaryDataPathDir = new String(obj.primaryDataPathDir);
		if(obj.primaryClientId!=null)
			primaryClientId = new Integer(obj.primaryClientId);
		if(obj.primaryPort!=null)
			primaryPort = new Integer(obj.primaryPort);
		if(obj.primaryMongoHost!=null)
			primaryMongoHost = new String(obj.primaryMongoHost);
		if(obj.aFileNumber!=null)
			aFileNumber = new Integer(obj.aFileNumber);
		if(obj.physicalSize!=null)
			physicalSize = new Long(obj.physicalSize);
		if(obj.oplogSyncTime!=null)
			oplogSyncTime = new Long(obj.oplogSyncTime);
		if(obj.mountPathsPerShard!=null)
			mountPathsPerShard = new String(obj.mountPathsPerShard);
		if(obj.oplogDumpStagingLocation!=null)
			oplogDumpStagingLocation = new String(obj.oplogDumpStagingLocation);
		if(obj.oplogLastEntryTimestamp!=null)
			oplogLastEntryTimestamp = new Long(obj.oplogLastEntryTimestamp);
		// After the last scalar field the constructor ends, so metaInfo is not copied and
		// getMetaInfo(false) on the copy returns null.
		if(obj.oplogLastEntryTimestampOrdinal!=null)
			oplogLastEntryTimestampOrdinal = new Long(obj.oplogLastEntryTimestampOrdinal);
	}

    /**
     * With init true this delegates to the no-argument getter, which may store a default; with
     * init false it returns the raw field, which may be null. The same two-way pattern is used by
     * every boolean-argument getter below.
     */
    public String getShardName(boolean init) {
		if(init){
			return getShardName();		
		}
		else
			return shardName;
	}

	/**
	 * Example: on a new object this turns null into "" and stores it, so a later
	 * getShardName(false) returns "" rather than null.
	 */
	public String getShardName() {
        if (shardName == null) {
            shardName = "";
        }
        return shardName;
    }

    /**
     * Null is accepted, and it puts the field back into the unset state that getShardName(false)
     * reports as null.
     */
    public MongoDBShardInfo setShardName(String shardName) {
        this.shardName = shardName;
        return this;
    }

    public Boolean getIsConfigServer(boolean init) {
		if(init){
			return getIsConfigServer();		
		}
		else
			return isConfigServer;
	}

	/**
	 * An unset flag reads as false, so a shard that was never marked is treated as a shard server
	 * rather than a config server.
	 */
	public Boolean getIsConfigServer() {
        if (isConfigServer == null) {
            // Storing the default changes the object itself, so after this read the flag is sent
            // as false instead of being left out as null.
            isConfigServer = new Boolean( false );
        }
        return isConfigServer;
    }

    public MongoDBShardInfo setIsConfigServer(Boolean isConfigServer) {
        this.isConfigServer = isConfigServer;
        return this;
    }

    public String getSecondaryDataPathDir(boolean init) {
		if(init){
			return getSecondaryDataPathDir();		
		}
		else
			return secondaryDataPathDir;
	}

	public String getSecondaryDataPathDir() {
        if (secondaryDataPathDir == null) {
            secondaryDataPathDir = "";
        }
        return secondaryDataPathDir;
    }

    public MongoDBShardInfo setSecondaryDataPathDir(String secondaryDataPathDir) {
        this.secondaryDataPathDir = secondaryDataPathDir;
        return this;
    }

    public Integer getSecondaryClientId(boolean init) {
		if(init){
			return getSecondaryClientId();		
		}
		else
			return secondaryClientId;
	}

	/**
	 * Unset ids and ports read as 0, so a real value of 0 and an unset value look the same here;
	 * only getSecondaryClientId(false) tells them apart.
	 */
	public Integer getSecondaryClientId() {
        if (secondaryClientId == null) {
            secondaryClientId = 0;
        }
        return secondaryClientId;
    }

    public MongoDBShardInfo setSecondaryClientId(Integer secondaryClientId) {
        this.secondaryClientId = secondaryClientId;
        return this;
    }

    public String getSecondaryMongoHost(boolean init) {
		if(init){
			return getSecondaryMongoHost();		
		}
		else
			return secondaryMongoHost;
	}

	public String getSecondaryMongoHost() {
        if (secondaryMongoHost == null) {
            secondaryMongoHost = "";
        }
        return secondaryMongoHost;
    }

    public MongoDBShardInfo setSecondaryMongoHost(String secondaryMongoHost) {
        this.secondaryMongoHost = secondaryMongoHost;
        return this;
    }

    public Integer getSecondaryPort(boolean init) {
		if(init){
			return getSecondaryPort();		
		}
		else
			return secondaryPort;
	}

	/**
	 * Example: a shard with no secondary side reads port 0 here, while getSecondaryPort(false)
	 * still returns null until this getter runs once.
	 */
	public Integer getSecondaryPort() {
        if (secondaryPort == null) {
            secondaryPort = 0;
        }
        return secondaryPort;
    }

    public MongoDBShardInfo setSecondaryPort(Integer secondaryPort) {
        this.secondaryPort = secondaryPort;
        return this;
    }

    public String getPrimaryDataPathDir(boolean init) {
		if(init){
			return getPrimaryDataPathDir();		
		}
		else
			return primaryDataPathDir;
	}

	public String getPrimaryDataPathDir() {
        if (primaryDataPathDir == null) {
            primaryDataPathDir = "";
        }
        return primaryDataPathDir;
    }

    public MongoDBShardInfo setPrimaryDataPathDir(String primaryDataPathDir) {
        this.primaryDataPathDir = primaryDataPathDir;
        return this;
    }

    public Integer getPrimaryClientId(boolean init) {
		if(init){
			return getPrimaryClientId();		
		}
		else
			return primaryClientId;
	}

	/**
	 * Same defaulting as the secondary client id, so primary and secondary ids can be compared as
	 * numbers without null checks.
	 */
	public Integer getPrimaryClientId() {
        if (primaryClientId == null) {
            primaryClientId = 0;
        }
        return primaryClientId;
    }

    public MongoDBShardInfo setPrimaryClientId(Integer primaryClientId) {
        this.primaryClientId = primaryClientId;
        return this;
    }

    public Integer getPrimaryPort(boolean init) {
		if(init){
			return getPrimaryPort();		
		}
		else
			return primaryPort;
	}

	public Integer getPrimaryPort() {
        if (primaryPort == null) {
            primaryPort = 0;
        }
        return primaryPort;
    }

    public MongoDBShardInfo setPrimaryPort(Integer primaryPort) {
        this.primaryPort = primaryPort;
        return this;
    }

    public String getPrimaryMongoHost(boolean init) {
		if(init){
			return getPrimaryMongoHost();		
		}
		else
			return primaryMongoHost;
	}

	/**
	 * An unset host reads as an empty string, so callers that test for a primary host should check
	 * for "" as well as null.
	 */
	public String getPrimaryMongoHost() {
        if (primaryMongoHost == null) {
            primaryMongoHost = "";
        }
        return primaryMongoHost;
    }

    public MongoDBShardInfo setPrimaryMongoHost(String primaryMongoHost) {
        this.primaryMongoHost = primaryMongoHost;
        return this;
    }

    public Integer getAFileNumber(boolean init) {
		if(init){
			return getAFileNumber();		
		}
		else
			return aFileNumber;
	}

	/**
	 * Unset reads as 0.
	 */
	public Integer getAFileNumber() {
        if (aFileNumber == null) {
            aFileNumber = 0;
        }
        return aFileNumber;
    }

    public MongoDBShardInfo setAFileNumber(Integer aFileNumber) {
        this.aFileNumber = aFileNumber;
        return this;
    }

    public Long getPhysicalSize(boolean init) {
		if(init){
			return getPhysicalSize();		
		}
		else
			return physicalSize;
	}

	/**
	 * The size is kept as a Long, and an unset size reads as 0 and is then stored as 0.
	 */
	public Long getPhysicalSize() {
        if (physicalSize == null) {
            physicalSize = new Long( 0 );
        }
        return physicalSize;
    }

    public MongoDBShardInfo setPhysicalSize(Long physicalSize) {
        this.physicalSize = physicalSize;
        return this;
    }

    public Long getOplogSyncTime(boolean init) {
		if(init){
			return getOplogSyncTime();		
		}
		else
			return oplogSyncTime;
	}

	/**
	 * An unset sync point reads as 0, which is stored back into the field like the other defaults.
	 */
	public Long getOplogSyncTime() {
        if (oplogSyncTime == null) {
            oplogSyncTime = new Long( 0 );
        }
        return oplogSyncTime;
    }

    public MongoDBShardInfo setOplogSyncTime(Long oplogSyncTime) {
        this.oplogSyncTime = oplogSyncTime;
        return this;
    }

    public String getMountPathsPerShard(boolean init) {
		if(init){
			return getMountPathsPerShard();		
		}
		else
			return mountPathsPerShard;
	}

	/**
	 * The mount paths stay in one string, and no splitting is done in this class; when unset the
	 * value is "".
	 */
	public String getMountPathsPerShard() {
        if (mountPathsPerShard == null) {
            mountPathsPerShard = "";
        }
        return mountPathsPerShard;
    }

    public MongoDBShardInfo setMountPathsPerShard(String mountPathsPerShard) {
        this.mountPathsPerShard = mountPathsPerShard;
        return this;
    }

    public String getOplogDumpStagingLocation(boolean init) {
		if(init){
			return getOplogDumpStagingLocation();		
		}
		else
			return oplogDumpStagingLocation;
	}

	public String getOplogDumpStagingLocation() {
        if (oplogDumpStagingLocation == null) {
            oplogDumpStagingLocation = "";
        }
        return oplogDumpStagingLocation;
    }

    public MongoDBShardInfo setOplogDumpStagingLocation(String oplogDumpStagingLocation) {
        this.oplogDumpStagingLocation = oplogDumpStagingLocation;
        return this;
    }

    public Long getOplogLastEntryTimestamp(boolean init) {
		if(init){
			return getOplogLastEntryTimestamp();		
		}
		else
			return oplogLastEntryTimestamp;
	}

	/**
	 * Reads 0 when unset; this value and the ordinal below are separate fields that are set and
	 * defaulted on their own.
	 */
	public Long getOplogLastEntryTimestamp() {
        if (oplogLastEntryTimestamp == null) {
            oplogLastEntryTimestamp = new Long( 0 );
        }
        return oplogLastEntryTimestamp;
    }

    public MongoDBShardInfo setOplogLastEntryTimestamp(Long oplogLastEntryTimestamp) {
        this.oplogLastEntryTimestamp = oplogLastEntryTimestamp;
        return this;
    }

    public Long getOplogLastEntryTimestampOrdinal(boolean init) {
		if(init){
			return getOplogLastEntryTimestampOrdinal();		
		}
		else
			return oplogLastEntryTimestampOrdinal;
	}

	/**
	 * Defaults to 0 on its own, so setting the timestamp alone still leaves this reading as 0.
	 */
	public Long getOplogLastEntryTimestampOrdinal() {
        if (oplogLastEntryTimestampOrdinal == null) {
            oplogLastEntryTimestampOrdinal = new Long( 0 );
        }
        return oplogLastEntryTimestampOrdinal;
    }

    public MongoDBShardInfo setOplogLastEntryTimestampOrdinal(Long oplogLastEntryTimestampOrdinal) {
        this.oplogLastEntryTimestampOrdinal = oplogLastEntryTimestampOrdinal;
        return this;
    }

	/**
	 * Holds extra name/value pairs not covered by the fixed fields; it is not listed by
	 * getAllFields and not copied by the copy constructor.
	 */
	protected List< NameValue > metaInfo;

	/**
	 * Creates and stores an empty list on first use, so callers always get a list they can add to,
	 * and later calls return that same list.
	 */
	public List< NameValue > getMetaInfo(){
		if(metaInfo == null){
			metaInfo = new ArrayList< NameValue > ();
		}
		return metaInfo;
	}

	/**
	 * With init false the result is null until the list is created or set.
	 */
	public List< NameValue > getMetaInfo(boolean init){
		if(init == true){
			return getMetaInfo();
		}
		else
			return metaInfo;
	}

	/**
	 * Stores the caller's list object itself, so later addMetaInfo calls also change the caller's
	 * list; null resets it to unset.
	 */
	public MongoDBShardInfo setMetaInfo(List< NameValue > metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	public MongoDBShardInfo addMetaInfo(NameValue nv){
		// This call is made only for its side effect, creating the list when it is null so the add
		// below never meets a null field.
		getMetaInfo();
		// Duplicates are kept, and entries stay in the order they were added.
		this.metaInfo.add(nv);
		return this;
	}
	
	/**
	 * Wraps the name and value in a new NameValue and appends it through the other overload.
	 */
	public  MongoDBShardInfo addMetaInfo(String name, String val){
		return addMetaInfo (new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on each call, so a caller changing it does not affect later calls.
	 */
	public static List< String > getAllFields(){
		ArrayList< String > list = new ArrayList< String > ();
		list.add ( Fields.SHARD_NAME );
		list.add ( Fields.IS_CONFIG_SERVER );
		list.add ( Fields.SECONDARY_DATA_PATH_DIR );
		list.add ( Fields.SECONDARY_CLIENT_ID );
		list.add ( Fields.SECONDARY_MONGO_HOST );
		list.add ( Fields.SECONDARY_PORT );
		list.add ( Fields.PRIMARY_DATA_PATH_DIR );
		list.add ( Fields.PRIMARY_CLIENT_ID );
		list.add ( Fields.PRIMARY_PORT );
		list.add ( Fields.PRIMARY_MONGO_HOST );
		list.add ( Fields.A_FILE_NUMBER );
		list.add ( Fields.PHYSICAL_SIZE );
		list.add ( Fields.OPLOG_SYNC_TIME );
		list.add ( Fields.MOUNT_PATHS_PER_SHARD );
		list.add ( Fields.OPLOG_DUMP_STAGING_LOCATION );
		list.add ( Fields.OPLOG_LAST_ENTRY_TIMESTAMP );
		list.add ( Fields.OPLOG_LAST_ENTRY_TIMESTAMP_ORDINAL );
		return list;
	}

}
