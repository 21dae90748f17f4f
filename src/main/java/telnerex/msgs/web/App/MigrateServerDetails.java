/*
 * Describes one server migration as a serializable bean. It holds approvers, a date, the source
 * server and sub-client, a target path, included and excluded backup content, an impersonation
 * account, access nodes, a threshold, several flags and a group name, plus name/value metadata.
 * Every field starts null. The no-argument getters replace null with a stored default (a new
 * object, an empty list, "", 0 or false), except getConfigurationStatus, which returns null when
 * unset. Setters store the given reference and return this, and the copy constructor rebuilds
 * nested entities and list elements through their own copy constructors.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>Class for Migration Server details.</p>
 */

public class MigrateServerDetails implements Serializable
{
	protected List<GenericEntity> cutOverApprovers = null;

	/**
	 * getDateAndTime() creates an empty CVDate when this is unset, so a non-null result doesn't
	 * mean a date was given; check with getDateAndTime(false).
	 */
	protected CVDate dateAndTime = null;

	protected ClientEntity sourceServer = null;

	protected String targetStartingPath = null;

	/**
	 * The included and excluded lists are created independently by their getters, so filling one
	 * leaves the other null.
	 */
	protected List<BackupContent> includedBackupContent = null;

	protected List<BackupContent> excludedBackupContent = null;

	/**
	 * The copy constructor passes this to the UserPassword copy constructor rather than sharing
	 * the reference.
	 */
	protected UserPassword impersonateUser = null;

	protected List<GenericEntity> backupDataAccessNodes = null;

	/**
	 * Boxed so that unset (null) differs from 0; getBackupThreshold() turns null into 0 and stores
	 * it.
	 */
	protected Integer backupThreshold = null;

	/**
	 * No default is ever supplied for this field, so both of its getters can return null.
	 */
	protected FilerMigrationConfigurationStatus configurationStatus = null;

	/**
	 * Boxed flag where null means unset; the no-argument getter reads it as false and stores
	 * false.
	 */
	protected Boolean migrateConfiguration = null;

	protected Integer restoreACLsType = null;

	protected Boolean isAzureMigration = null;

	protected String migrationGroupName = null;

	protected SubClientEntity sourceSubClient = null;

	protected List<NameValue> metaInfo;

	/**
	 * Constructor.
 	*/
	public MigrateServerDetails()
	{
	}

	/**
	 * Copy Constructor.
	 * @param obj MigrateServerDetails object.
 	*/
	public MigrateServerDetails( MigrateServerDetails obj)
	{
		// A null source gives a blank object with all fields null.
		if ( obj == null ) 
			return;
		// The null test reads the field, so the source getter below only runs on an existing list
		// and never creates one in the source.
		if ( obj.cutOverApprovers != null )
		{
			// Capacity is preset to the source size, and each approver is built anew with the
			// GenericEntity copy constructor instead of being shared.
			this.cutOverApprovers = new ArrayList< GenericEntity >( obj.getCutOverApprovers().size() );
			for(GenericEntity listObj : obj.getCutOverApprovers() )
			{
				cutOverApprovers.add( new GenericEntity (listObj ));
			}
		}

		// Nested objects reach their copy constructors only when present, so a null stays null in
		// the copy instead of becoming an empty default.
		if ( obj.dateAndTime != null )
			this.dateAndTime = new CVDate( obj.dateAndTime )
;

		if ( obj.sourceServer != null )
			this.sourceServer = new ClientEntity( obj.sourceServer )
;

		if ( obj.targetStartingPath != null )
			this.targetStartingPath = new String( obj.targetStartingPath );
		// An empty source list yields an empty, non-null list in the copy, while a null one stays
		// null.
		if ( obj.includedBackupContent != null )
		{
			this.includedBackupContent = new ArrayList< BackupContent >( obj.getIncludedBackupContent().size() );
			for(BackupContent listObj : obj.getIncludedBackupContent() )
			{
				includedBackupContent.add( new BackupContent (listObj ));
			}
		}

		if ( obj.excludedBackupContent != null )
		{
			this.excludedBackupContent = new ArrayList< BackupContent >( obj.getExcludedBackupContent().size() );
			for(BackupContent listObj : obj.getExcludedBackupContent() )
			{
				excludedBackupContent.add( new BackupContent (listObj ));
			}
		}

		if ( obj.impersonateUser != null )
			this.impersonateUser = new UserPassword( obj.impersonateUser )
;

		if ( obj.backupDataAccessNodes != null )
		{
			this.backupDataAccessNodes = new ArrayList< GenericEntity >( obj.getBackupDataAccessNodes().size() );
			for(GenericEntity listObj : obj.getBackupDataAccessNodes() )
			{
				backupDataAccessNodes.add( new GenericEntity (listObj ));
			}
		}

		// new Integer unboxes the source value and boxes an equal one, so a threshold of 5 carries
		// over as 5.
		if ( obj.backupThreshold != null )
			this.backupThreshold = new Integer( obj.backupThreshold );
		// Assigned by reference with no copy.
		this.configurationStatus = obj.configurationStatus;

		// The Boolean and Integer copies keep null as null, so an unset flag in the source stays
		// unset rather than becoming false or 0.
		if ( obj.migrateConfiguration != null )
			this.migrateConfiguration = new Boolean( obj.migrateConfiguration );
		if ( obj.restoreACLsType != null )
			this.restoreACLsType = new Integer( obj.restoreACLsType );
		if ( obj.isAzureMigration != null )
			this.isAzureMigration = new Boolean( obj.isAzureMigration );
		if ( obj.migrationGroupName != null )
			this.migrationGroupName = new String( obj.migrationGroupName );
		if ( obj.sourceSubClient != null )
			this.sourceSubClient = new SubClientEntity( obj.sourceSubClient )
;

	}

	/**
	 * Gets a this->cutOverApprovers attribute.
	 * @param eli : If true cutOverApprovers will be initialized when null. Otherwise the current value is returned.
	 * @return List<GenericEntity>
	 */
	 public List<GenericEntity> getCutOverApprovers(boolean eli )
	{

		// With false, an unset list comes back null, which lets a caller tell "not given" from
		// "given but empty".
		if (  eli )
			return getCutOverApprovers();
		else
			return this.cutOverApprovers;
	}

	/**
	 * Gets a this->cutOverApprovers attribute.
	 * @return List<GenericEntity> this->cutOverApprovers C# type List<GenericEntity>
	 */
	public List<GenericEntity> getCutOverApprovers()
	{
		
		// Example: new MigrateServerDetails().getCutOverApprovers().add(a) creates and stores a
		// list holding a.
		if (cutOverApprovers == null )
		{
			cutOverApprovers = new ArrayList<GenericEntity>();
		}
		
		return cutOverApprovers;
	}


	/**
	 * Sets a this->cutOverApprovers attribute.
	 * @param obj C# Type List<GenericEntity>
	 * @return MigrateServerDetails
	 */
	public MigrateServerDetails setCutOverApprovers( List<GenericEntity> obj )
	{
		// The caller's list is kept by reference, so later changes to it show here.
		this.cutOverApprovers = obj;
		return this;
	}



	/**
	 * Gets a this->dateAndTime attribute.
	 * @param eli : If true dateAndTime will be initialized when null. Otherwise the current value is returned.
	 * @return CVDate
	 */
	 public CVDate getDateAndTime(boolean eli )
	{

		if (  eli )
			return getDateAndTime();
		else
			return this.dateAndTime;
	}

	/**
	 * Gets a this->dateAndTime attribute.
	 * @return CVDate this->dateAndTime C# type CVDate
	 */
	public CVDate getDateAndTime()
	{
		
		// Stores a new CVDate on first call. The object returned is the one held, so changing it
		// changes this object.
		if (dateAndTime == null )
		{
			dateAndTime = new CVDate();
		}
		
		return dateAndTime;
	}


	/**
	 * Sets a this->dateAndTime attribute.
	 * @param obj C# Type CVDate
	 * @return MigrateServerDetails
	 */
	public MigrateServerDetails setDateAndTime( CVDate obj )
	{
		this.dateAndTime = obj;
		return this;
	}



	/**
	 * Gets a this->sourceServer attribute.
	 * @param eli : If true sourceServer will be initialized when null. Otherwise the current value is returned.
	 * @return ClientEntity
	 */
	 public ClientEntity getSourceServer(boolean eli )
	{

		if (  eli )
			return getSourceServer();
		else
			return this.sourceServer;
	}

	/**
	 * Gets a this->sourceServer attribute.
	 * @return ClientEntity this->sourceServer C# type ClientEntity
	 */
	public ClientEntity getSourceServer()
	{
		
		if (sourceServer == null )
		{
			// Creates and stores an empty ClientEntity when unset, so the result is never null.
			sourceServer = new ClientEntity();
		}
		
		return sourceServer;
	}


	/**
	 * Sets a this->sourceServer attribute.
	 * @param obj C# Type ClientEntity
	 * @return MigrateServerDetails
	 */
	public MigrateServerDetails setSourceServer( ClientEntity obj )
	{
		// Stores the caller's ClientEntity itself; passing null clears it until the next
		// no-argument get.
		this.sourceServer = obj;
		return this;
	}



	/**
	 * Gets a this->targetStartingPath attribute.
	 * @param eli : If true targetStartingPath will be initialized when null. Otherwise the current value is returned.
	 * @return String
	 */
	 public String getTargetStartingPath(boolean eli )
	{

		if (  eli )
			return getTargetStartingPath();
		else
			return this.targetStartingPath;
	}

	/**
	 * Gets a this->targetStartingPath attribute.
	 * @return String this->targetStartingPath C# type string
	 */
	public String getTargetStartingPath()
	{
		
		if (targetStartingPath == null )
		{
			// Null becomes "" and is stored, so getTargetStartingPath(false) then also returns "".
			targetStartingPath = "";
		}
		
		return targetStartingPath;
	}


	/**
	 * Sets a this->targetStartingPath attribute.
	 * @param obj C# Type String
	 * @return MigrateServerDetails
	 */
	public MigrateServerDetails setTargetStartingPath( String obj )
	{
		this.targetStartingPath = obj;
		return this;
	}



	/**
	 * Gets a this->includedBackupContent attribute.
	 * @param eli : If true includedBackupContent will be initialized when null. Otherwise the current value is returned.
	 * @return List<BackupContent>
	 */
	 public List<BackupContent> getIncludedBackupContent(boolean eli )
	{

		if (  eli )
			return getIncludedBackupContent();
		else
			return this.includedBackupContent;
	}

	/**
	 * Gets a this->includedBackupContent attribute.
	 * @return List<BackupContent> this->includedBackupContent C# type List<BackupContent>
	 */
	public List<BackupContent> getIncludedBackupContent()
	{
		
		if (includedBackupContent == null )
		{
			// Same lazy pattern as the approvers list: the first call stores an empty ArrayList
			// that later adds go into.
			includedBackupContent = new ArrayList<BackupContent>();
		}
		
		return includedBackupContent;
	}


	/**
	 * Sets a this->includedBackupContent attribute.
	 * @param obj C# Type List<BackupContent>
	 * @return MigrateServerDetails
	 */
	public MigrateServerDetails setIncludedBackupContent( List<BackupContent> obj )
	{
		this.includedBackupContent = obj;
		return this;
	}



	/**
	 * Gets a this->excludedBackupContent attribute.
	 * @param eli : If true excludedBackupContent will be initialized when null. Otherwise the current value is returned.
	 * @return List<BackupContent>
	 */
	 public List<BackupContent> getExcludedBackupContent(boolean eli )
	{

		if (  eli )
			return getExcludedBackupContent();
		else
			return this.excludedBackupContent;
	}

	/**
	 * Gets a this->excludedBackupContent attribute.
	 * @return List<BackupContent> this->excludedBackupContent C# type List<BackupContent>
	 */
	public List<BackupContent> getExcludedBackupContent()
	{
		
		if (excludedBackupContent == null )
		{
			// Kept separate from the included list; creating one never creates the other.
			excludedBackupContent = new ArrayList<BackupContent>();
		}
		
		return excludedBackupContent;
	}


	/**
	 * Sets a this->excludedBackupContent attribute.
	 * @param obj C# Type List<BackupContent>
	 * @return MigrateServerDetails
	 */
	public MigrateServerDetails setExcludedBackupContent( List<BackupContent> obj )
	{
		this.excludedBackupContent = obj;
		return this;
	}



	/**
	 * Gets a this->impersonateUser attribute.
	 * @param eli : If true impersonateUser will be initialized when null. Otherwise the current value is returned.
	 * @return UserPassword
	 */
	 public UserPassword getImpersonateUser(boolean eli )
	{

		if (  eli )
			return getImpersonateUser();
		else
			return this.impersonateUser;
	}

	/**
	 * Gets a this->impersonateUser attribute.
	 * @return UserPassword this->impersonateUser C# type UserPassword
	 */
	public UserPassword getImpersonateUser()
	{
		
		if (impersonateUser == null )
		{
			// The first read creates an empty UserPassword and stores it in the field.
			impersonateUser = new UserPassword();
		}
		
		return impersonateUser;
	}


	/**
	 * Sets a this->impersonateUser attribute.
	 * @param obj C# Type UserPassword
	 * @return MigrateServerDetails
	 */
	public MigrateServerDetails setImpersonateUser( UserPassword obj )
	{
		// Stores the caller's UserPassword itself, not a copy.
		this.impersonateUser = obj;
		return this;
	}



	/**
	 * Gets a this->backupDataAccessNodes attribute.
	 * @param eli : If true backupDataAccessNodes will be initialized when null. Otherwise the current value is returned.
	 * @return List<GenericEntity>
	 */
	 public List<GenericEntity> getBackupDataAccessNodes(boolean eli )
	{

		if (  eli )
			return getBackupDataAccessNodes();
		else
			return this.backupDataAccessNodes;
	}

	/**
	 * Gets a this->backupDataAccessNodes attribute.
	 * @return List<GenericEntity> this->backupDataAccessNodes C# type List<GenericEntity>
	 */
	public List<GenericEntity> getBackupDataAccessNodes()
	{
		
		if (backupDataAccessNodes == null )
		{
			// The list is created on first read, so callers can add nodes without setting a list
			// first.
			backupDataAccessNodes = new ArrayList<GenericEntity>();
		}
		
		return backupDataAccessNodes;
	}


	/**
	 * Sets a this->backupDataAccessNodes attribute.
	 * @param obj C# Type List<GenericEntity>
	 * @return MigrateServerDetails
	 */
	public MigrateServerDetails setBackupDataAccessNodes( List<GenericEntity> obj )
	{
		this.backupDataAccessNodes = obj;
		return this;
	}



	/**
	 * Gets a this->backupThreshold attribute.
	 * @param eli : If true backupThreshold will be initialized when null. Otherwise the current value is returned.
	 * @return Integer
	 */
	 public Integer getBackupThreshold(boolean eli )
	{

		if (  eli )
			return getBackupThreshold();
		else
			return this.backupThreshold;
	}

	/**
	 * Gets a this->backupThreshold attribute.
	 * @return Integer this->backupThreshold C# type int
	 */
	public Integer getBackupThreshold()
	{
		
		if (backupThreshold == null )
		{
			// Autoboxing stores Integer 0. For example, a fresh object reads 0 here, and
			// getBackupThreshold(false) then reads 0 too, not null.
			backupThreshold = 0;
		}
		
		return backupThreshold;
	}


	/**
	 * Sets a this->backupThreshold attribute.
	 * @param obj C# Type Integer
	 * @return MigrateServerDetails
	 */
	public MigrateServerDetails setBackupThreshold( Integer obj )
	{
		this.backupThreshold = obj;
		return this;
	}



	/**
	 * Gets a this->configurationStatus attribute.
	 * @param eli : configurationStatus is never initialized; the current value is returned either way.
	 * @return FilerMigrationConfigurationStatus
	 */
	 public FilerMigrationConfigurationStatus getConfigurationStatus(boolean eli )
	{

		if (  eli )
			return getConfigurationStatus();
		else
			return this.configurationStatus;
	}

	/**
	 * Gets a this->configurationStatus attribute.
	 * @return FilerMigrationConfigurationStatus this->configurationStatus C# type FilerMigrationConfigurationStatus
	 */
	public FilerMigrationConfigurationStatus getConfigurationStatus()
	{
		
		// Unlike the other getters there is no default here, so callers must handle null.
		return configurationStatus;
	}


	/**
	 * Sets a this->configurationStatus attribute.
	 * @param obj C# Type FilerMigrationConfigurationStatus
	 * @return MigrateServerDetails
	 */
	public MigrateServerDetails setConfigurationStatus( FilerMigrationConfigurationStatus obj )
	{
		this.configurationStatus = obj;
		return this;
	}



	/**
	 * Gets a this->migrateConfiguration attribute.
	 * @param eli : If true migrateConfiguration will be initialized when null. Otherwise the current value is returned.
	 * @return Boolean
	 */
	 public Boolean getMigrateConfiguration(boolean eli )
	{

		if (  eli )
			return getMigrateConfiguration();
		else
			return this.migrateConfiguration;
	}

	/**
	 * Gets a this->migrateConfiguration attribute.
	 * @return Boolean this->migrateConfiguration C# type boolean
	 */
	public Boolean getMigrateConfiguration()
	{
		
		if (migrateConfiguration == null )
		{
			// An unset flag reads as false. After this call the field holds false, so it can no
			// longer be told apart from an explicit false.
			migrateConfiguration = false;
		}
		
		return migrateConfiguration;
	}


	/**
	 * Sets a this->migrateConfiguration attribute.
	 * @param obj C# Type Boolean
	 * @return MigrateServerDetails
	 */
	public MigrateServerDetails setMigrateConfiguration( Boolean obj )
	{
		this.migrateConfiguration = obj;
		return this;
	}



	/**
	 * Gets a this->restoreACLsType attribute.
	 * @param eli : If true restoreACLsType will be initialized when null. Otherwise the current value is returned.
	 * @return Integer
	 */
	 public Integer getRestoreACLsType(boolean eli )
	{

		if (  eli )
			return getRestoreACLsType();
		else
			return this.restoreACLsType;
	}

	/**
	 * Gets a this->restoreACLsType attribute.
	 * @return Integer this->restoreACLsType C# type int
	 */
	public Integer getRestoreACLsType()
	{
		
		if (restoreACLsType == null )
		{
			// 0 is stored for an unset value, the same pattern as backupThreshold.
			restoreACLsType = 0;
		}
		
		return restoreACLsType;
	}


	/**
	 * Sets a this->restoreACLsType attribute.
	 * @param obj C# Type Integer
	 * @return MigrateServerDetails
	 */
	public MigrateServerDetails setRestoreACLsType( Integer obj )
	{
		this.restoreACLsType = obj;
		return this;
	}



	/**
	 * Gets a this->isAzureMigration attribute.
	 * @param eli : If true isAzureMigration will be initialized when null. Otherwise the current value is returned.
	 * @return Boolean
	 */
	 public Boolean getIsAzureMigration(boolean eli )
	{

		if (  eli )
			return getIsAzureMigration();
		else
			return this.isAzureMigration;
	}

	/**
	 * Gets a this->isAzureMigration attribute.
	 * @return Boolean this->isAzureMigration C# type boolean
	 */
	public Boolean getIsAzureMigration()
	{
		
		if (isAzureMigration == null )
		{
			// Same stored false default as migrateConfiguration.
			isAzureMigration = false;
		}
		
		return isAzureMigration;
	}


	/**
	 * Sets a this->isAzureMigration attribute.
	 * @param obj C# Type Boolean
	 * @return MigrateServerDetails
	 */
	public MigrateServerDetails setIsAzureMigration( Boolean obj )
	{
		this.isAzureMigration = obj;
		return this;
	}



	/**
	 * Gets a this->migrationGroupName attribute.
	 * @param eli : If true migrationGroupName will be initialized when null. Otherwise the current value is returned.
	 * @return String
	 */
	 public String getMigrationGroupName(boolean eli )
	{

		if (  eli )
			return getMigrationGroupName();
		else
			return this.migrationGroupName;
	}

	/**
	 * Gets a this->migrationGroupName attribute.
	 * @return String this->migrationGroupName C# type string
	 */
	public String getMigrationGroupName()
	{
		
		if (migrationGroupName == null )
		{
			// Empty-string default, stored on the first read.
			migrationGroupName = "";
		}
		
		return migrationGroupName;
	}


	/**
	 * Sets a this->migrationGroupName attribute.
	 * @param obj C# Type String
	 * @return MigrateServerDetails
	 */
	public MigrateServerDetails setMigrationGroupName( String obj )
	{
		this.migrationGroupName = obj;
		return this;
	}



	/**
	 * Gets a this->sourceSubClient attribute.
	 * @param eli : If true sourceSubClient will be initialized when null. Otherwise the current value is returned.
	 * @return SubClientEntity
	 */
	 public SubClientEntity getSourceSubClient(boolean eli )
	{

		if (  eli )
			return getSourceSubClient();
		else
			return this.sourceSubClient;
	}

	/**
	 * Gets a this->sourceSubClient attribute.
	 * @return SubClientEntity this->sourceSubClient C# type SubClientEntity
	 */
	public SubClientEntity getSourceSubClient()
	{
		
		if (sourceSubClient == null )
		{
			// Creates and stores an empty SubClientEntity when unset.
			sourceSubClient = new SubClientEntity();
		}
		
		return sourceSubClient;
	}


	/**
	 * Sets a this->sourceSubClient attribute.
	 * @param obj C# Type SubClientEntity
	 * @return MigrateServerDetails
	 */
	public MigrateServerDetails setSourceSubClient( SubClientEntity obj )
	{
		// Keeps the given reference; the copy constructor is the only place this class makes a new
		// SubClientEntity from an existing one.
		this.sourceSubClient = obj;
		return this;
	}


	/**
	 * Constant values must match the field names and the getAllFields entries; metaInfo is in
	 * neither.
	 */
	public static interface Fields
	{
		String CUT_OVER_APPROVERS = "cutOverApprovers";
		String DATE_AND_TIME = "dateAndTime";
		String SOURCE_SERVER = "sourceServer";
		String TARGET_STARTING_PATH = "targetStartingPath";
		String INCLUDED_BACKUP_CONTENT = "includedBackupContent";
		String EXCLUDED_BACKUP_CONTENT = "excludedBackupContent";
		String IMPERSONATE_USER = "impersonateUser";
		String BACKUP_DATA_ACCESS_NODES = "backupDataAccessNodes";
		String BACKUP_THRESHOLD = "backupThreshold";
		String CONFIGURATION_STATUS = "configurationStatus";
		String MIGRATE_CONFIGURATION = "migrateConfiguration";
		String RESTORE_ACLS_TYPE = "restoreACLsType";
		String IS_AZURE_MIGRATION = "isAzureMigration";
		String MIGRATION_GROUP_NAME = "migrationGroupName";
		String SOURCE_SUB_CLIENT = "sourceSubClient";
	};


	public List<NameValue> getMetaInfo() {
		if (this.metaInfo == null ) {
			this.metaInfo = new ArrayList<NameValue>();
		}
		return metaInfo;
	}
	/**
	 * With false, returns null when no metadata was ever added or read.
	 */
	public List<NameValue> getMetaInfo(boolean eli ) {
		if ( eli )
			return getMetaInfo();
		else 
			return metaInfo;
	}	
	
	public MigrateServerDetails setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	
	/**
	 * Appends without checking for an entry of the same name; the list is created on first use.
	 */
	public MigrateServerDetails addMetaInfo( NameValue nv) {
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public MigrateServerDetails addMetaInfo( String name, String val) {
		// Builds a NameValue from the pair via its chained setters and delegates to the
		// single-argument overload.
		return this.addMetaInfo( new NameValue().setName(name).setValue(val) );	
	}

	/**
	 * Builds a new list of the 15 field names on each call, in declaration order.
	 */
	public static List<String> getAllFields()  { 

		ArrayList<String> fields= new ArrayList<String>();

		fields.add("cutOverApprovers");
		fields.add("dateAndTime");
		fields.add("sourceServer");
		fields.add("targetStartingPath");
		fields.add("includedBackupContent");
		fields.add("excludedBackupContent");
		fields.add("impersonateUser");
		fields.add("backupDataAccessNodes");
		fields.add("backupThreshold");
		fields.add("configurationStatus");
		fields.add("migrateConfiguration");
		fields.add("restoreACLsType");
		fields.add("isAzureMigration");
		fields.add("migrationGroupName");
		fields.add("sourceSubClient");
		return fields;
	}


};
