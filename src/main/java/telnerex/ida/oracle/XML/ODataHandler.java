/*
 * Converts an Oracle subclient between the SubClientInfo message read from and sent to the server
 * and the per-panel data objects gathered in an OracleCompositeData. Each get method builds one
 * fresh panel object from fields of the SubClientInfo, and getCompositeData calls them all to
 * assemble the composite. Each set method takes the composite (or one panel) plus a plain Object
 * and writes back into it only when that Object is a SubClientInfo; for any other object it does
 * nothing. Some set methods read more than one panel (content, log backup and IntelliSnap data
 * overlap), so the stored result can depend on the order callers apply them. Loading goes through
 * SubClientDataServiceXml and keeps the first subclient returned.
 */
package telnerex.ida.oracle.XML;

import telnerex.bizdata.impl.scp.SubClientDataServiceXml;
import telnerex.bizdata.subclient.ActivityControlPanelData;
import telnerex.bizdata.subclient.EncryptionPanelData;
import telnerex.bizdata.subclient.GeneralPanelData;
import telnerex.bizdata.subclient.GenericData;
import telnerex.bizdata.subclient.IntelliSnapOperationsPanelData;
import telnerex.bizdata.subclient.PrePostProcessPanelData;
import telnerex.bizdata.subclient.SecurityPanelData;
import telnerex.bizdata.subclient.StorageDevicePanelData;
import telnerex.bizdata.subclient.oracle.IOCompositeData;
import telnerex.bizdata.subclient.oracle.OracleAdvancedPanelData;
import telnerex.bizdata.subclient.oracle.OracleCompositeData;
import telnerex.bizdata.subclient.oracle.OracleContentPanelData;
import telnerex.bizdata.subclient.oracle.OracleDatabaseArchiveOptionsData;
import telnerex.bizdata.subclient.oracle.OracleLogBackupPanelData;
import telnerex.components.IRequest;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.IDataHandler;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.SubClientType;
import telnerex.ida.db.LogicalDumpPanelData;
import telnerex.msgs.App.ActivityControlOptions;
import telnerex.msgs.App.BackupCopyInterface;
import telnerex.msgs.App.DbDumpConfig;
import telnerex.msgs.App.DbSubclientType;
import telnerex.msgs.App.EntityActivityType;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.OracleBackupMode;
import telnerex.msgs.App.PrePostSelectionLevel;
import telnerex.msgs.App.RunPostBackup;
import telnerex.msgs.App.RunPostScan;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;

import java.util.List;

/**
 * Oracle data handler handles the get/set of data from OracleCompositeData to SubClientInfo and vice versa
 */
public class ODataHandler  extends AbstractODataHandler {

	
	
	/**
	 * Mode reported by getMode, starting as Retrieve; setMode replaces it, and nothing else in
	 * this class reads it, so it does not change how any conversion below behaves.
	 */
	protected IDataHandler.Mode mode = IDataHandler.Mode.Retrieve;
	
	@Override
	public SubClientInfo retrieve(IContext context, CvEntity entity) {
		// Asks the service for every property level of the given entity; only the first entry of
		// the returned list is used.
		List<SubClientInfo> subClientInfoList = SubClientDataServiceXml.getInstance(context).getSubClients(entity,
				ListPropertyLevels.AllProperties);

		// A null or empty list yields null, so callers must handle a missing subclient rather than
		// expect an exception.
		if (subClientInfoList != null && subClientInfoList.size() > 0) {
			return subClientInfoList.get(0);
		}
		return null;
	}

	@Override
	public SubClientInfo retrieve(IContext context, CvEntity entity, IRequest request) {
		// Same lookup as the two-argument overload, with the request passed through to the service
		// call; the result is chosen the same way.
		List<SubClientInfo> subClientInfoList = SubClientDataServiceXml.getInstance(context).getSubClients(entity,
				ListPropertyLevels.AllProperties, request);

		// Null or empty result gives null; otherwise the first subclient in the list is returned
		// and any others are dropped.
		if (subClientInfoList != null && subClientInfoList.size() > 0) {
			return subClientInfoList.get(0);
		}
		return null;
	}
	
	@Override
	public SubClientInfo createNewSubClientInfo(CvEntity newsubclientEntity) {
		
		// Builds a new SubClientInfo that carries only an entity; every other property stays at
		// the message defaults.
		SubClientInfo subclientInfo = new SubClientInfo();
		SubClientEntity subClientEntity = new SubClientEntity();

		// Client, application, instance and backup set ids and names are copied from the given
		// entity so the new subclient sits under the same parent.
		subClientEntity.setClientId(newsubclientEntity.getClientId());
		subClientEntity.setClientName(newsubclientEntity.getClientName());
		subClientEntity.setApplicationId(newsubclientEntity.getApplicationId());
		subClientEntity.setAppName(newsubclientEntity.getAppName());
		subClientEntity.setInstanceId(newsubclientEntity.getInstanceId());
		subClientEntity.setInstanceName(newsubclientEntity.getInstanceName());
		subClientEntity.setBackupsetId(newsubclientEntity.getBackupsetId());
		subClientEntity.setBackupsetName(newsubclientEntity.getBackupsetName());

		// The subclient id is not copied; it is always set to -1 on the new entity.
		subClientEntity.setSubclientId(-1);
		subclientInfo.setSubClientEntity(subClientEntity);

		return subclientInfo;
	}
	
	

	/**
	 * Nothing is held between calls apart from the mode, so there is nothing to clear.
	 */
	@Override
	public void clear() {
	}

	@Override
	public IDataHandler.Mode getMode() {
		// Returns the mode last passed to setMode, or Retrieve if it was never called.
		return mode;
	}

	@Override
	public void setMode(IDataHandler.Mode mode) {
		// Stores the mode as given; null is accepted and would be returned by getMode as is.
		this.mode = mode;
	}

	/**
	 * Gets Oracle specific composite data from a SubclientInfo
	 * */
	@Override
	public ICommonCompositeData getCompositeData(SubClientInfo subclientInfo) {

		
		// Panels are filled one by one from the same SubClientInfo, and each getter makes its own
		// new panel object. The security panel is never set here; getSecurityPanelData returns
		// null.
		OracleCompositeData oracleCompositeData = new OracleCompositeData();

		
		// Generic data keeps the subclient entity and whether this is the default subclient, taken
		// from the common properties.
		GenericData genericInfo = new GenericData();
		genericInfo.setSubClientEntity(subclientInfo.getSubClientEntity());
		genericInfo.setIsDefault(subclientInfo.getCommonProperties().getIsDefaultSubclient());
		
		oracleCompositeData.setGenericData(genericInfo);

		// Order of these calls does not matter, because each getter only reads the SubClientInfo
		// and writes its own panel.
		oracleCompositeData.setGeneralPanelData(getGeneralPanelData(subclientInfo));
		oracleCompositeData.setStorageDevicePanelData(getStorageDevicePanelData(subclientInfo));
		oracleCompositeData.setActivityControlPanelData(getActivityControlPanelData(subclientInfo));
		oracleCompositeData.setOracleAdvancedPanelData(getOracleAdvancedPanelData(subclientInfo));
		oracleCompositeData.setIntelliSnapOperationsPanelData(getIntelliSnapOperationsPanelData(subclientInfo));
		oracleCompositeData.setPrePostProcessPanelData(getPrePostProcessPanelData(subclientInfo));
		oracleCompositeData.setOracleContentPanelData(getOracleContentPanelData(subclientInfo));
		oracleCompositeData.setOracleLogBackupPanelData(getOracleLogBackupPanelData(subclientInfo));
		oracleCompositeData.setEncryptionPanelData(getEncryptionPanelData(subclientInfo));
		oracleCompositeData.setOracleDatabaseArchiveOptions(getOracleDatabaseArchiveOptions(subclientInfo));
		oracleCompositeData.setLogicalDumpPanelData(getLogicalDumpPanelData(subclientInfo));
		

		return oracleCompositeData;
	}

	@Override
	public OracleDatabaseArchiveOptionsData getOracleDatabaseArchiveOptions(SubClientInfo subclientInfo) {
		// Reads the archive settings from the Oracle subclient properties and their nested archive
		// options into a new panel object.
		OracleDatabaseArchiveOptionsData archiveOptionsData = new OracleDatabaseArchiveOptionsData();

		// The stored archive flag is copied first and then possibly overridden by the subclient
		// type check below.
		archiveOptionsData.setArchiveSubclient(subclientInfo.getOracleSubclientProp().getArchiveSubclient());
		
		// A subclient whose type is ARCHIVE always shows the archive flag as true, even when the
		// stored flag is false; for example a stored false with type ARCHIVE gives true here.
		if((subclientInfo.getOracleSubclientProp().getDbSubclientType() == DbSubclientType.ARCHIVE))
		{
		archiveOptionsData.setArchiveSubclient(true);
		}
		
		// The rest are direct copies from the nested archive options: history database, uniform
		// view, export format, database name, client, the two connect accounts, retention
		// settings, data file path and db name.
		archiveOptionsData
				.setHistoryDatabase(subclientInfo.getOracleSubclientProp().getArchiveOptions().getHistoryDatabase());

		archiveOptionsData.setCreateUniformView(
				subclientInfo.getOracleSubclientProp().getArchiveOptions().getCreateUniformView());

		archiveOptionsData.setDataExportFormat(
				subclientInfo.getOracleSubclientProp().getArchiveOptions().getDataExportFormat());

		archiveOptionsData
				.setDatabaseName(subclientInfo.getOracleSubclientProp().getArchiveOptions().getDatabaseName());

		archiveOptionsData.setClient(subclientInfo.getOracleSubclientProp().getArchiveOptions().getClient());

		archiveOptionsData.setSourceConnectUserAccount(
				subclientInfo.getOracleSubclientProp().getArchiveOptions().getSourceConnectUserAccount());

		archiveOptionsData.setHistoryConnectUserAccount(
				subclientInfo.getOracleSubclientProp().getArchiveOptions().getHistoryConnectUserAccount());

		archiveOptionsData.setRetainDataInHistoryTables(
				subclientInfo.getOracleSubclientProp().getArchiveOptions().getRetainDataInHistoryTables());

		archiveOptionsData
				.setRetainDataOnMedia(subclientInfo.getOracleSubclientProp().getArchiveOptions().getRetainDataOnMedia());

		archiveOptionsData.setArchiveDataFilesPath(
				subclientInfo.getOracleSubclientProp().getArchiveOptions().getArchiveDataFilesPath());

		archiveOptionsData.setDbName(subclientInfo.getOracleSubclientProp().getArchiveOptions().getDbName());
		return archiveOptionsData;
	}

	@Override
	public void setOracleDatabaseArchiveOptions(IOCompositeData iCompositeData, Object o) {
		// Writes the archive panel back only when the target is a SubClientInfo; any other object
		// is ignored without error.
		if (o instanceof SubClientInfo) {
			SubClientInfo subclientInfo = (SubClientInfo) o;

			OracleDatabaseArchiveOptionsData archiveOptionsData = iCompositeData.getOracleDatabaseArchiveOptions();

			// The stored flag always follows the panel, whatever the current subclient type.
			subclientInfo.getOracleSubclientProp().setArchiveSubclient(archiveOptionsData.getArchiveSubclient());
			
			// The type is changed to ARCHIVE only when the flag is true; a false flag leaves the
			// current type unchanged, so it does not turn an ARCHIVE subclient back into another
			// type.
			if(archiveOptionsData.getArchiveSubclient())
			subclientInfo.getOracleSubclientProp().setDbSubclientType(DbSubclientType.ARCHIVE);
			

			// Each remaining archive option is copied straight into the nested archive options
			// object, mirroring the fields read in getOracleDatabaseArchiveOptions.
			subclientInfo.getOracleSubclientProp().getArchiveOptions()
					.setHistoryDatabase(archiveOptionsData.getHistoryDatabase());

			subclientInfo.getOracleSubclientProp().getArchiveOptions()
					.setCreateUniformView(archiveOptionsData.getCreateUniformView());

			subclientInfo.getOracleSubclientProp().getArchiveOptions()
					.setDataExportFormat(archiveOptionsData.getDataExportFormat());

			subclientInfo.getOracleSubclientProp().getArchiveOptions()
					.setDatabaseName(archiveOptionsData.getDatabaseName());

			subclientInfo.getOracleSubclientProp().getArchiveOptions().setClient(archiveOptionsData.getClient());

			subclientInfo.getOracleSubclientProp().getArchiveOptions()
					.setSourceConnectUserAccount(archiveOptionsData.getSourceConnectUserAccount());

			subclientInfo.getOracleSubclientProp().getArchiveOptions()
					.setHistoryConnectUserAccount(archiveOptionsData.getHistoryConnectUserAccount());

			subclientInfo.getOracleSubclientProp().getArchiveOptions()
					.setRetainDataInHistoryTables(archiveOptionsData.getRetainDataInHistoryTables());

			subclientInfo.getOracleSubclientProp().getArchiveOptions()
					.setRetainDataOnMedia(archiveOptionsData.getRetainDataOnMedia());

			subclientInfo.getOracleSubclientProp().getArchiveOptions()
					.setArchiveDataFilesPath(archiveOptionsData.getArchiveDataFilesPath());

			subclientInfo.getOracleSubclientProp().getArchiveOptions().setDbName(archiveOptionsData.getDbName());

		}

	}

	@Override
	public GeneralPanelData getGeneralPanelData(SubClientInfo subclientInfo) {
		// Fills description, SLA exclusion and the ignore-strikes-before date from the common
		// properties.
		GeneralPanelData genralPanelData = new GeneralPanelData();
		genralPanelData.setDescription(subclientInfo.getCommonProperties().getDescription());
		genralPanelData.setExcludeFromSLA(subclientInfo.getCommonProperties().getExcludeFromSLA());
		genralPanelData.setIgnoreStrikeBeforeDate(subclientInfo.getCommonProperties().getIgnoreStrikesBefore());
		// Extent level backup is read only when the application id equals 135 and file system
		// properties are present; otherwise the panel keeps its own default for that setting.
		if (subclientInfo.getSubClientEntity().getApplicationId() == 135 && subclientInfo.getFsSubClientProp() != null) {
			genralPanelData.setExtentLevelBackup(subclientInfo.getFsSubClientProp().getExtentLevelBackup());
		}
		return genralPanelData;
	}

	/**
	 * Sets general info in Oracle specific composite data back to subclient
	 * */
	@Override
	public void setGeneralPanelData(ICommonCompositeData iCompositeData, Object o) {
		// Only a SubClientInfo target is updated; other objects leave everything untouched.
		if (o instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) o;
			GeneralPanelData generalPanelData = iCompositeData.getGeneralPanelData();
			// These three common fields are also written by setOracleAdvancedPanelData from the
			// advanced panel, so whichever of the two methods runs last decides the stored values.
			subClientInfo.getCommonProperties().setDescription(generalPanelData.getDescription());
			subClientInfo.getCommonProperties().setExcludeFromSLA(generalPanelData.getExcludeFromSLA());
			subClientInfo.getCommonProperties().setIgnoreStrikesBefore(generalPanelData.getIgnoreStrikeBeforeDate());
			// Only the application id is tested before writing extent level backup into the file
			// system properties, using the panel's isExtentLevelBackupSet value.
			if (subClientInfo.getSubClientEntity().getApplicationId() == 135) {
				subClientInfo.getFsSubClientProp().setExtentLevelBackup(generalPanelData.isExtentLevelBackupSet());
			}
		}
	}

	@Override
	public ActivityControlPanelData getActivityControlPanelData(SubClientInfo subclientInfo) {
		
		// Builds the activity panel for backup activity only; the same enable-backup flag feeds
		// both the panel and its options object.
		ActivityControlPanelData activityControlPanelData = new ActivityControlPanelData();

		activityControlPanelData.setEnableBackup(subclientInfo.getCommonProperties().getEnableBackup());
		ActivityControlOptions activityControlOptions = new ActivityControlOptions();
		// The scheduled enable time and the delay come from the common properties, and the
		// activity type is fixed to BACKUP.
		activityControlOptions.setDateTime(subclientInfo.getCommonProperties().getEnableBackupAtDateTime());
		activityControlOptions.setEnableAfterADelay(subclientInfo.getCommonProperties().getEnableBackupAfterDelay());
		activityControlOptions.setEnableActivityType(subclientInfo.getCommonProperties().getEnableBackup());
		activityControlOptions.setActivityType(EntityActivityType.BACKUP);
		activityControlPanelData.setActivityControlOptions(activityControlOptions);
		return activityControlPanelData;
	}

	@Override
	public void setActivityControlPanelData(ICommonCompositeData iCompositeData, Object o) {
		// Changes nothing unless the target is a SubClientInfo and the panel carries activity
		// control options.
		if (o instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) o;
			ActivityControlPanelData activityControlPanelData = iCompositeData.getActivityControlPanelData();
			ActivityControlOptions activityControlOptions = activityControlPanelData.getActivityControlOptions();
			// Without options nothing is written, not even the panel's own enable flag.
			if (activityControlOptions != null) {

				// Enable backup is taken from the options' activity-type flag, not from the
				// panel's enable flag, so a change made only to the panel's enable flag is not
				// saved.
				subClientInfo.getCommonProperties().setEnableBackup(activityControlOptions.getEnableActivityType());
				subClientInfo.getCommonProperties().setEnableBackupAtDateTime(activityControlOptions.getDateTime());
				subClientInfo.getCommonProperties()
						.setEnableBackupAfterDelay(activityControlOptions.getEnableAfterADelay());
			}
		}
		
	}

	@Override
	public EncryptionPanelData getEncryptionPanelData(SubClientInfo subclientInfo) {
		// The encryption panel holds just the encryption flag from the common properties.
		EncryptionPanelData encryptionPanelData = new EncryptionPanelData();
		encryptionPanelData.setEncryptionFlag(subclientInfo.getCommonProperties().getEncryptionFlag());
		return encryptionPanelData;
	}

	@Override
	public void setEncryptionPanelData(EncryptionPanelData encryptionPanelData, Object o) {
		// Takes the panel directly rather than a composite, and writes its flag only into a
		// SubClientInfo target.
		if (o instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) o;
			subClientInfo.getCommonProperties().setEncryptionFlag(encryptionPanelData.getEncryptionFlag());			
		}
		
	}

	@Override
	public OracleAdvancedPanelData getOracleAdvancedPanelData(SubClientInfo subclientInfo) {
		// Copies the Oracle advanced settings (backup set sizing, open files, tag, section size,
		// Data Guard info, retry and sleep timing, script, startup file and the skip and validate
		// switches) into a new panel.
		OracleAdvancedPanelData advancedPanelData = new OracleAdvancedPanelData();
		advancedPanelData.setArchiveFilesPerBFS(subclientInfo.getOracleSubclientProp().getArchiveFilesPerBFS());
		advancedPanelData.setDataFilesPerBFS(subclientInfo.getOracleSubclientProp().getDataFilesPerBFS());
		advancedPanelData.setMaxBackupSetSizeInKB(subclientInfo.getOracleSubclientProp().getMaxBackupSetSizeInKB());
		advancedPanelData.setMaxOpenFiles(subclientInfo.getOracleSubclientProp().getMaxOpenFiles());
		advancedPanelData.setOracleTag(subclientInfo.getOracleSubclientProp().getOracleTag());
		advancedPanelData.setSectionSizeInKB(subclientInfo.getOracleSubclientProp().getSectionSizeInKB());
		advancedPanelData.setDataguardInfo(subclientInfo.getOracleSubclientProp().getDgInfo());
		advancedPanelData.setDelayTimeinMin(subclientInfo.getOracleSubclientProp().getDelayTimeinMin());
		advancedPanelData.setLightsOutScript(subclientInfo.getOracleSubclientProp().getLightsOutScript());
		advancedPanelData.setSleepTimeinMin(subclientInfo.getOracleSubclientProp().getSleepTimeinMin());
		advancedPanelData.setSleepTimeinSec(subclientInfo.getOracleSubclientProp().getSleepTimeinSec());
		advancedPanelData.setTriesNumber(subclientInfo.getOracleSubclientProp().getTriesNumber());
		advancedPanelData.setUseSQLConntect(subclientInfo.getOracleSubclientProp().getUseSQLConntect());
		advancedPanelData.setWarning(subclientInfo.getOracleSubclientProp().getWarning());
		advancedPanelData.setStartupPFile(subclientInfo.getOracleSubclientProp().getStartupPFile());
		advancedPanelData.setEnableTableBrowse(subclientInfo.getOracleSubclientProp().getEnableTableBrowse());
		advancedPanelData.setMergeIncImageCopies(subclientInfo.getOracleSubclientProp().getMergeIncImageCopies());
		advancedPanelData.setResyncCatalog(subclientInfo.getOracleSubclientProp().getResyncCatalog());
		advancedPanelData.setSkipInaccessible(subclientInfo.getOracleSubclientProp().getSkipInaccessible());
		advancedPanelData.setSkipOffline(subclientInfo.getOracleSubclientProp().getSkipOffline());
		advancedPanelData.setSkipReadOnly(subclientInfo.getOracleSubclientProp().getSkipReadOnly());
		advancedPanelData.setValidate(subclientInfo.getOracleSubclientProp().getValidate());
		// SLA exclusion and the ignore-strikes-before date come from the common properties, the
		// same source that getGeneralPanelData reads, so both panels show the same values.
		advancedPanelData.setExcludeFromSLA(subclientInfo.getCommonProperties().getExcludeFromSLA());
		advancedPanelData.setIgnoreStrikeBeforeDate(subclientInfo.getCommonProperties().getIgnoreStrikesBefore());
		advancedPanelData.setCheckLogical(subclientInfo.getOracleSubclientProp().getCheckLogical());
		return advancedPanelData;
	}

	@Override
	public void setOracleAdvancedPanelData(IOCompositeData iCompositeData, Object o) {
		// Applies the advanced panel only for a SubClientInfo target.
		if (o instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) o;
			// The composite is cast to OracleCompositeData, so any other implementation of
			// IOCompositeData passed here throws ClassCastException.
			OracleAdvancedPanelData oracleAdvancedPanelData = ((OracleCompositeData) iCompositeData)
					.getOracleAdvancedPanelData();
			// Each Oracle advanced field is copied back one to one, matching the fields read by
			// getOracleAdvancedPanelData.
			subClientInfo.getOracleSubclientProp()
					.setArchiveFilesPerBFS(oracleAdvancedPanelData.getArchiveFilesPerBFS());
			subClientInfo.getOracleSubclientProp().setDataFilesPerBFS(oracleAdvancedPanelData.getDataFilesPerBFS());
			subClientInfo.getOracleSubclientProp()
					.setMaxBackupSetSizeInKB(oracleAdvancedPanelData.getMaxBackupSetSizeInKB());
			subClientInfo.getOracleSubclientProp().setMaxOpenFiles(oracleAdvancedPanelData.getMaxOpenFiles());
			subClientInfo.getOracleSubclientProp().setOracleTag(oracleAdvancedPanelData.getOracleTag());
			subClientInfo.getOracleSubclientProp().setSectionSizeInKB(oracleAdvancedPanelData.getSectionSizeInKB());
			subClientInfo.getOracleSubclientProp().setDgInfo(oracleAdvancedPanelData.getDataguardInfo());
			subClientInfo.getOracleSubclientProp().setDelayTimeinMin(oracleAdvancedPanelData.getDelayTimeinMin());
			subClientInfo.getOracleSubclientProp().setLightsOutScript(oracleAdvancedPanelData.getLightsOutScript());
			subClientInfo.getOracleSubclientProp().setSleepTimeinMin(oracleAdvancedPanelData.getSleepTimeinMin());
			subClientInfo.getOracleSubclientProp().setSleepTimeinSec(oracleAdvancedPanelData.getSleepTimeinSec());
			subClientInfo.getOracleSubclientProp().setTriesNumber(oracleAdvancedPanelData.getTriesNumber());
			subClientInfo.getOracleSubclientProp().setUseSQLConntect(oracleAdvancedPanelData.getUseSQLConntect());
			subClientInfo.getOracleSubclientProp().setWarning(oracleAdvancedPanelData.getWarning());
			subClientInfo.getOracleSubclientProp().setStartupPFile(oracleAdvancedPanelData.getStartupPFile());
			subClientInfo.getOracleSubclientProp().setEnableTableBrowse(oracleAdvancedPanelData.getEnableTableBrowse());
			subClientInfo.getOracleSubclientProp().setMergeIncImageCopies(oracleAdvancedPanelData.getMergeIncImageCopies());
			subClientInfo.getOracleSubclientProp().setResyncCatalog(oracleAdvancedPanelData.getResyncCatalog());
			subClientInfo.getOracleSubclientProp().setSkipInaccessible(oracleAdvancedPanelData.getSkipInaccessible());
			subClientInfo.getOracleSubclientProp().setSkipOffline(oracleAdvancedPanelData.getSkipOffline());
			subClientInfo.getOracleSubclientProp().setSkipReadOnly(oracleAdvancedPanelData.getSkipReadOnly());
			subClientInfo.getOracleSubclientProp().setValidate(oracleAdvancedPanelData.getValidate());
			subClientInfo.getOracleSubclientProp().setCheckLogical(oracleAdvancedPanelData.getCheckLogical());
			// These two common fields overlap with setGeneralPanelData; whichever runs later
			// overwrites the other's values.
			subClientInfo.getCommonProperties().setExcludeFromSLA(oracleAdvancedPanelData.getExcludeFromSLA());
			subClientInfo.getCommonProperties().setIgnoreStrikesBefore(oracleAdvancedPanelData.getIgnoreStrikeBeforeDate());
		}
		
	}

	@Override
	public OracleContentPanelData getOracleContentPanelData(SubClientInfo subclientInfo) {
		
		// Collects what the subclient backs up: control file, SP file, data flag, backup mode,
		// recovery area, selective online full, the SAP backup device, content list, archive
		// content and data export.
		OracleContentPanelData contentPanelData = new OracleContentPanelData();
		contentPanelData.setBackupControlFile(subclientInfo.getOracleSubclientProp().getBackupControlFile());
		contentPanelData.setBackupSPFile(subclientInfo.getOracleSubclientProp().getBackupSPFile());
		contentPanelData.setData(subclientInfo.getOracleSubclientProp().getData());
		contentPanelData.setOracleBackupMode(subclientInfo.getOracleSubclientProp().getBackupMode());
		contentPanelData.setProtectBackupRecoveryArea(subclientInfo.getOracleSubclientProp().getProtectBackupRecoveryArea());
		contentPanelData.setSelectiveOnlineFull(subclientInfo.getOracleSubclientProp().getSelectiveOnlineFull());
		// The SAP backup device comes from the separate SAP-for-Oracle properties rather than the
		// Oracle properties.
		contentPanelData.setSapBackupDevice(subclientInfo.getSapForOracleSubclientProp().getSapBackupDevice());
		// Data content is the subclient's general content list, not a field of the Oracle
		// properties.
		contentPanelData.setDataContent(subclientInfo.getContent());
		contentPanelData.setArchiveContent(subclientInfo.getOracleSubclientProp().getArchiveContent());
		contentPanelData.setDataExport(subclientInfo.getOracleSubclientProp().getDataExport());
		return contentPanelData;
	}

	@Override
	public void setOracleContentPanelData(IOCompositeData iCompositeData, Object o) {
		// Writes the content panel back only when the target is a SubClientInfo.
		if (o instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) o;
			// Casts to OracleCompositeData, so a composite of another type causes
			// ClassCastException.
			OracleContentPanelData oracleContentPanelData = ((OracleCompositeData) iCompositeData)
					.getOracleContentPanelData();
			subClientInfo.getOracleSubclientProp().setBackupControlFile(oracleContentPanelData.getBackupControlFile());
			subClientInfo.getOracleSubclientProp().setBackupSPFile(oracleContentPanelData.getBackupSPFile());
			subClientInfo.getOracleSubclientProp().setData(oracleContentPanelData.getData());
			// With data backup off, the backup mode is forced to ONLINE_DB whatever the panel
			// holds; with it on, the panel's mode is used. setOracleLogBackupPanelData also writes
			// the backup mode from this panel without this check, so call order decides the final
			// mode.
			if(!oracleContentPanelData.getData()){
				subClientInfo.getOracleSubclientProp().setBackupMode(OracleBackupMode.ONLINE_DB);
			}
			else{
				subClientInfo.getOracleSubclientProp().setBackupMode(oracleContentPanelData.getOracleBackupMode());
			}
			subClientInfo.getOracleSubclientProp().setProtectBackupRecoveryArea(oracleContentPanelData.getProtectBackupRecoveryArea());
			subClientInfo.getOracleSubclientProp().setSelectiveOnlineFull(oracleContentPanelData.getSelectiveOnlineFull());
			subClientInfo.getSapForOracleSubclientProp().setSapBackupDevice(oracleContentPanelData.getSapBackupDevice());
			// The content list is replaced only when data backup is on; with it off, the stored
			// content stays as it was.
			if(oracleContentPanelData.getData())
				subClientInfo.setContent(oracleContentPanelData.getDataContent());
			// OVERWRITE is set whether or not content was copied, so the server treats the content
			// list as a full replacement rather than an addition.
			subClientInfo.setContentOperationType(ListOperationType.OVERWRITE);
			// Archive content and data export are written only when the generic data marks the
			// subclient as DBARCHIVE; for any other type the stored values stay unchanged.
			if ( iCompositeData.getGenericData().getSubClientType() == SubClientType.DBARCHIVE ) {
				subClientInfo.getOracleSubclientProp().setArchiveContent(oracleContentPanelData.getArchiveContent());
				subClientInfo.getOracleSubclientProp().setDataExport(oracleContentPanelData.getDataExport());
			}		
		}
		
	}

	@Override
	public IntelliSnapOperationsPanelData getIntelliSnapOperationsPanelData(SubClientInfo subclientInfo) {
		// Reads the snap settings from the common snap copy info into a new IntelliSnap panel.
		IntelliSnapOperationsPanelData snapData = new IntelliSnapOperationsPanelData();
		snapData.setSnapEnabledOption(subclientInfo.getCommonProperties().getSnapCopyInfo().getIsSnapBackupEnabled());
		snapData.setSnapToTapeProxyEnabled(subclientInfo.getCommonProperties().getSnapCopyInfo().getUseSeparateProxyForSnapToTape());

		// The separate snap-to-tape proxy is shown as one item whose label joins display name and
		// client name, for example display "P1" and name "h1" give "P1 (h1)"; with no proxy the
		// item is left unset.
		if (subclientInfo.getCommonProperties().getSnapCopyInfo().getSeparateProxyForSnapToTape() != null) {
			String strName = subclientInfo.getCommonProperties().getSnapCopyInfo().getSeparateProxyForSnapToTape().getClientName();
			String strDisplayName = subclientInfo.getCommonProperties().getSnapCopyInfo().getSeparateProxyForSnapToTape().getDisplayName();

			String fullName = strDisplayName + " (" +strName +")";
			snapData.setSnapToTapeProxyIdName(new IdNameItem(
					subclientInfo.getCommonProperties().getSnapCopyInfo().getSeparateProxyForSnapToTape().getClientId(),
					fullName));
		}

		// The proxy to use is labelled the same way; both parts are concatenated as they are, so a
		// null name gives the text "null" in the label.
		if (subclientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeProxyToUse() != null) {
			String strName = subclientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeProxyToUse().getClientName();
			String strDisplayName = subclientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeProxyToUse().getDisplayName();

			String fullName = strDisplayName + " (" +strName +")";
			snapData.setSnapProxyIdName(new IdNameItem(subclientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeProxyToUse().getClientId(), fullName));
		}
		
		// The snapshot engine item pairs engine id and engine name, and is set only when an engine
		// is selected.
		if(subclientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeSelectedEngine() != null){
			snapData.setSnapEngine(new IdNameItem(subclientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeSelectedEngine().getSnapShotEngineId(),
					subclientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeSelectedEngine().getSnapShotEngineName()));
		}
		// The remaining snap values (RMAN tape movement, source as proxy, copy interface, driver
		// flag, image copy settings, VSS, integrity check and true-up options) are copied
		// directly.
		snapData.setUseRmanForTapeMovement(subclientInfo.getCommonProperties().getSnapCopyInfo().getIsRMANEnableForTapeMovement());
		snapData.setUseSourceForSnap(subclientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeProxyToUseSource());
		snapData.setBackupCopyInterface(subclientInfo.getCommonProperties().getSnapCopyInfo().getBackupCopyInterface());
		snapData.setIsOracleSposDriverEnabled(subclientInfo.getCommonProperties().getSnapCopyInfo().getIsOracleSposDriverEnabled());
		snapData.setSnapImageCopy(subclientInfo.getOracleSubclientProp().getSnapImageCopy());
		snapData.setSnapImageCopyDir(subclientInfo.getOracleSubclientProp().getImageCopyDir());
		snapData.setallowVssForSnapBackup(subclientInfo.getCommonProperties().getAllowVssForSnapbackup());
		snapData.setSnapIntegrityCheck(subclientInfo.getCommonProperties().getSnapCopyInfo().getCheckProxyForSQLIntegrity());
		snapData.setTrueUpOptionEnabled(subclientInfo.getCommonProperties().getIsTrueUpOptionEnabled());
		snapData.setRunTrueUpJobAfterDays(subclientInfo.getCommonProperties().getRunTrueUpJobAfterDays());
		return snapData;
	}

	@Override
	public void setIntelliSnapOperationsPanelData(ICommonCompositeData iCompositeData, Object o) {

		// Applies the IntelliSnap panel only for a SubClientInfo target.
		if (o instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) o;
			IntelliSnapOperationsPanelData intelliRMANPanelDataData = iCompositeData.getIntelliSnapOperationsPanelData();

			subClientInfo.getCommonProperties().getSnapCopyInfo()
					.setIsSnapBackupEnabled(intelliRMANPanelDataData.getSnapOptionEnabled());

			
			subClientInfo.getCommonProperties().getSnapCopyInfo()
			.setUseSeparateProxyForSnapToTape(intelliRMANPanelDataData.getSnapToTapeProxyEnabled());

			// The separate proxy is written only when an item is present and its id is positive;
			// an id of 0 or below leaves the stored proxy unchanged.
			IdNameItem separateProxy = intelliRMANPanelDataData.getSnapToTapeProxyIdName();
			
			if(separateProxy != null){
				if( separateProxy.getId() > 0){
					subClientInfo.getCommonProperties().getSnapCopyInfo().getSeparateProxyForSnapToTape().setClientId(separateProxy.getId());
					subClientInfo.getCommonProperties().getSnapCopyInfo().getSeparateProxyForSnapToTape().setClientName(separateProxy.getName());
				}
				
			}
            
			// The tape proxy is written whenever an item is present, with no check on its id, so
			// an item with id 0 is stored as given.
			IdNameItem tapeProxy = intelliRMANPanelDataData.getSnapProxyIdName();
			
			if(tapeProxy != null){
				subClientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeProxyToUse().setClientId(tapeProxy.getId());
				subClientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeProxyToUse().setClientName(tapeProxy.getName());
				
			}
			
			// The engine is written only for a present item with a non-zero id; negative ids still
			// pass this check.
			IdNameItem snapEngine = intelliRMANPanelDataData.getSnapEngine();
			
			if(snapEngine != null && snapEngine.getId() != 0){
				subClientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeSelectedEngine().setSnapShotEngineId(snapEngine.getId());;
				subClientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeSelectedEngine().setSnapShotEngineName(snapEngine.getName());;
			}
			
			subClientInfo.getCommonProperties().getSnapCopyInfo()
			.setIsRMANEnableForTapeMovement(intelliRMANPanelDataData.isUseRmanForTapeMovement());
			
			subClientInfo.getCommonProperties().getSnapCopyInfo()
			.setSnapToTapeProxyToUseSource(intelliRMANPanelDataData.getUseSourceForSnap());
			
			// With snap backup disabled the copy interface is always stored as RMAN; only with
			// snap enabled does the panel's choice apply.
			subClientInfo.getCommonProperties().getSnapCopyInfo()
					.setBackupCopyInterface(intelliRMANPanelDataData.getSnapOptionEnabled() ? intelliRMANPanelDataData.getBackupCopyInterface() : BackupCopyInterface.RMAN);
			
			subClientInfo.getCommonProperties().getSnapCopyInfo()
			.setIsOracleSposDriverEnabled(intelliRMANPanelDataData.getIsOracleSposDriverEnabled());
			
			// Image copy flag and directory go to the Oracle properties, while VSS and true-up
			// settings go to the common properties.
			subClientInfo.getOracleSubclientProp().setSnapImageCopy(intelliRMANPanelDataData.getSnapImageCopy());
			subClientInfo.getOracleSubclientProp().setImageCopyDir(intelliRMANPanelDataData.getSnapImageCopyDir());
			
			subClientInfo.getCommonProperties().setAllowVssForSnapbackup(intelliRMANPanelDataData.getAllowVssForSnapBackup());
			
			subClientInfo.getCommonProperties().getSnapCopyInfo().setCheckProxyForSQLIntegrity(intelliRMANPanelDataData.isSnapIntegrityCheck());
			
			subClientInfo.getCommonProperties().setIsTrueUpOptionEnabled(intelliRMANPanelDataData.isTrueUpOptionEnabled());
			subClientInfo.getCommonProperties().setRunTrueUpJobAfterDays(intelliRMANPanelDataData.getRunTrueUpJobAfterDays());
		}

	}

	@Override
	public PrePostProcessPanelData getPrePostProcessPanelData(SubClientInfo subclientInfo) {
		// Copies the six pre and post command strings first, then the optional flags, then the
		// run-as user.
		PrePostProcessPanelData prepostData = new PrePostProcessPanelData();
		prepostData.setPostBackupCommand(subclientInfo.getCommonProperties().getPrepostProcess().getPostBackupCommand());
		prepostData.setPostScanCommand(subclientInfo.getCommonProperties().getPrepostProcess().getPostScanCommand());
		prepostData.setPostSNAPCommand(subclientInfo.getCommonProperties().getPrepostProcess().getPostSNAPCommand());
		prepostData.setPreScanCommand(subclientInfo.getCommonProperties().getPrepostProcess().getPreScanCommand());
		prepostData.setPreBackupCommand(subclientInfo.getCommonProperties().getPrepostProcess().getPreBackupCommand());
		prepostData.setPreSNAPCommand(subclientInfo.getCommonProperties().getPrepostProcess().getPreSNAPCommand());
		
		// Run post backup becomes true only when the stored enum value equals YES; a null value
		// leaves the panel's default.
		if(subclientInfo.getCommonProperties().getPrepostProcess().getRunPostBackup() != null){
			prepostData.setRunPostBackup(subclientInfo.getCommonProperties().getPrepostProcess().getRunPostBackup().getEnumValue() == RunPostBackup.YES.getEnumValue());
		}
		
		// Run post scan follows the same rule as run post backup.
		if(subclientInfo.getCommonProperties().getPrepostProcess().getRunPostScan() != null){
			prepostData.setRunPostScan(subclientInfo.getCommonProperties().getPrepostProcess().getRunPostScan().getEnumValue() == RunPostScan.YES.getEnumValue());
		}

		// The snap process flags are copied only when present, so null leaves the panel default in
		// place.
		if(subclientInfo.getCommonProperties().getPrepostProcess().getPreSnapProcessOn() != null){
			prepostData.setPreSnapProcessOn(subclientInfo.getCommonProperties().getPrepostProcess().getPreSnapProcessOn());
		}

		if(subclientInfo.getCommonProperties().getPrepostProcess().getPostSnapProcessOn() != null){
			prepostData.setPostSnapProcessOn(subclientInfo.getCommonProperties().getPrepostProcess().getPostSnapProcessOn());
		}
		
		IdNameItem userNameItem = null;

		// The run-as level is stored as its enum value in the id of the user item; a missing level
		// gives 0.
		PrePostSelectionLevel runAsLevel = subclientInfo.getCommonProperties().getPrepostProcess().getRunAs();

		int runAsLevelEnumTypeId = 0;

		if(runAsLevel != null){
			runAsLevelEnumTypeId = runAsLevel.getEnumValue();
		}

		UserPassword userPassword = subclientInfo.getCommonProperties().getPrepostProcess().getPrepostUserName();

		// The user item is created only when a user record exists; its id is the run-as level
		// value and its name the user name, for example level value 2 with user "u" gives item (2,
		// "u").
		if (userPassword != null) {
			
			userNameItem = new IdNameItem(runAsLevelEnumTypeId, userPassword.getUserName());

			// A null or empty password byte array leaves the panel password unset; otherwise the
			// bytes are decoded with the platform default charset.
			byte password[] = userPassword.getPassword();
			if ((password != null) && (password.length > 0)) {
				prepostData.setPassword(new String(password));
			}
		}

		if(userNameItem != null){
			prepostData.setUserNameItem(userNameItem);
		}

		return prepostData;
	}

	@Override
	public void setPrePostProcessPanelData(ICommonCompositeData iCompositeData, Object o) {
		// Applies the pre and post process panel only for a SubClientInfo target.
		if (o instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) o;
			PrePostProcessPanelData prepostData = iCompositeData.getPrePostProcessPanelData();
			// The six command strings are copied over as they are, including null or empty values.
			subClientInfo.getCommonProperties().getPrepostProcess()
			.setPostBackupCommand(prepostData.getPostBackupCommand());
			subClientInfo.getCommonProperties().getPrepostProcess()
			.setPostScanCommand(prepostData.getPostScanCommand());
			subClientInfo.getCommonProperties().getPrepostProcess()
			.setPostSNAPCommand(prepostData.getPostSNAPCommand());
			subClientInfo.getCommonProperties().getPrepostProcess()
			.setPreScanCommand(prepostData.getPreScanCommand());
			subClientInfo.getCommonProperties().getPrepostProcess()
			.setPreBackupCommand(prepostData.getPreBackupCommand());
			subClientInfo.getCommonProperties().getPrepostProcess()
			.setPreSNAPCommand(prepostData.getPreSNAPCommand());
			
			// The boolean is turned into the YES or NO enum value and then looked up back into an
			// enum, so the stored value is always YES or NO.
			int runPostBackup = prepostData.getRunPostBackup() ? (RunPostBackup.YES.getEnumValue()) : (RunPostBackup.NO.getEnumValue());
			subClientInfo.getCommonProperties().getPrepostProcess().setRunPostBackup(RunPostBackup.getEnumByValue(runPostBackup));
			
			int runPostScan = prepostData.getRunPostScan() ? (RunPostScan.YES.getEnumValue()) : (RunPostScan.NO.getEnumValue());
			subClientInfo.getCommonProperties().getPrepostProcess().setRunPostScan(RunPostScan.getEnumByValue(runPostScan));
			
			// Snap process flags are written only when the panel holds a value, so null keeps the
			// stored setting.
			if(prepostData.getPreSnapProcessOn() != null){
				subClientInfo.getCommonProperties().getPrepostProcess().setPreSnapProcessOn(prepostData.getPreSnapProcessOn());
			}
			
			if(prepostData.getPostSnapProcessOn() != null){
				subClientInfo.getCommonProperties().getPrepostProcess().setPostSnapProcessOn(prepostData.getPostSnapProcessOn());
			}

			String strUserName = null; 

			// The run-as level is taken from the user item id, the reverse of the packing done in
			// getPrePostProcessPanelData.
			if(prepostData.getUserNameItem() != null){
				int iUserNameType = prepostData.getUserNameItem().getId();
				strUserName = prepostData.getUserNameItem().getName();
				subClientInfo.getCommonProperties().getPrepostProcess().setRunAs(PrePostSelectionLevel.getEnumByValue(iUserNameType));
			}

			// User name is written only when non-blank; a null or blank name leaves the stored
			// user and password as they were.
			if ( (strUserName != null) && (strUserName.trim().length() > 0) ) {
				
				subClientInfo.getCommonProperties().getPrepostProcess().getPrepostUserName().setUserName(strUserName);
				
				String strPassword = prepostData.getPassword();
				
				// A blank or null password leaves the stored password unchanged, so saving without
				// retyping it keeps the old one; otherwise it is encoded with the platform default
				// charset.
				if ( (strPassword != null) && (strPassword.trim().length() > 0) ) {
					
					subClientInfo.getCommonProperties().getPrepostProcess().getPrepostUserName().setPassword(strPassword.getBytes());
				}
			}
		}
	}

	@Override
	public StorageDevicePanelData getStorageDevicePanelData(SubClientInfo subclientInfo) {
		// Reads storage policy, compression, network agents, throttle, deduplication, buffer size
		// and data path settings into a new panel, plus the Oracle data stream counts.
		StorageDevicePanelData storageDevicePanelData = new StorageDevicePanelData();
		storageDevicePanelData.setDataBackupStoragePolicy(subclientInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy()); 
		
		// Compression is copied only when present, so null leaves the panel default.
		if (subclientInfo.getCommonProperties().getStorageDevice().getSoftwareCompression() != null) {
			storageDevicePanelData.setSoftwareCompression(subclientInfo.getCommonProperties().getStorageDevice().getSoftwareCompression()); 
		}
		// Network agents are checked through the one-argument getter with false before the
		// no-argument getter supplies the value; if the check gives null the panel keeps its
		// default.
		if (subclientInfo.getCommonProperties().getStorageDevice().getNetworkAgents(false) != null) {
			storageDevicePanelData.setNetworkAgents(subclientInfo.getCommonProperties().getStorageDevice().getNetworkAgents());  	
		}

		// Throttle and read size are cast to int before being stored in the panel.
		storageDevicePanelData.setNetworkThrottle((int) subclientInfo.getCommonProperties().getStorageDevice().getThrottleNetworkBandwidth());
		storageDevicePanelData.setEnableDeduplication(subclientInfo.getCommonProperties().getStorageDevice().getDeDuplicationOptions().getEnableDeduplication());
		storageDevicePanelData.setGenerateSignature(subclientInfo.getCommonProperties().getStorageDevice().getDeDuplicationOptions().getGenerateSignature());
		storageDevicePanelData.setBufferSize((int) subclientInfo.getCommonProperties().getStorageDevice().getApplicableReadSize());
		storageDevicePanelData.setDataPath(subclientInfo.getCommonProperties().getStorageDevice().getDataPath());
		storageDevicePanelData.setOverrideDataPath(subclientInfo.getCommonProperties().getStorageDevice().getOverrideDataPath());
		storageDevicePanelData.setOverrideIncrementalDataPath(subclientInfo.getCommonProperties().getStorageDevice().getOverrideIncrementalDataPath());
		// Called after the data path fields are set, since it works on the panel's own state.
		storageDevicePanelData.setAppToDataPathItemsFromServer();
		storageDevicePanelData.setBufferSize((int) subclientInfo.getCommonProperties().getStorageDevice().getApplicableReadSize());
		storageDevicePanelData.setDataThresholdStreams(subclientInfo.getOracleSubclientProp().getDataThresholdStreams());
		storageDevicePanelData.setOracleDataBackupStreams(subclientInfo.getOracleSubclientProp().getOracleDataBackupStreams());
		return storageDevicePanelData;
	}

	
	@Override
	public void setStorageDevicePanelData(ICommonCompositeData iCompositeData, Object o) {
		// Applies the storage panel only for a SubClientInfo target.
		if (o instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) o;
			StorageDevicePanelData storageDevicePanelData = iCompositeData.getStorageDevicePanelData();
			// A missing policy or one with id 0 or below is stored as null; for example a policy
			// with id 0 is cleared rather than saved.
			subClientInfo.getCommonProperties().getStorageDevice().setDataBackupStoragePolicy((storageDevicePanelData.getDataBackupStoragePolicy() == null)||(storageDevicePanelData.getDataBackupStoragePolicy().getStoragePolicyId() <= 0) ? null : storageDevicePanelData.getDataBackupStoragePolicy());
			subClientInfo.getCommonProperties().getStorageDevice().setSoftwareCompression(storageDevicePanelData.getSoftwareCompression());
			subClientInfo.getCommonProperties().getStorageDevice().setThrottleNetworkBandwidth(storageDevicePanelData.getNetworkThrottle());
			subClientInfo.getCommonProperties().getStorageDevice().getDeDuplicationOptions().setEnableDeduplication(storageDevicePanelData.getEnableDeduplication());
			subClientInfo.getCommonProperties().getStorageDevice().getDeDuplicationOptions().setGenerateSignature(storageDevicePanelData.getGenerateSignature());
			subClientInfo.getCommonProperties().getStorageDevice().setApplicableReadSize(storageDevicePanelData.getBufferSize());
			subClientInfo.getCommonProperties().getStorageDevice().setDataPath(storageDevicePanelData.getDataPath());
			// Data path operation is set to OVERWRITE, so the panel's data path list replaces the
			// stored one.
			subClientInfo.getCommonProperties().getStorageDevice().setDataPathOperationType(ListOperationType.OVERWRITE);
			subClientInfo.getCommonProperties().getStorageDevice().setOverrideDataPath(storageDevicePanelData.getOverrideDataPath());
			subClientInfo.getCommonProperties().getStorageDevice().setOverrideIncrementalDataPath(storageDevicePanelData.getOverrideIncrementalDataPath());
			// The reset flag for the data storage policy is written only when the panel allows
			// updating overrideIncrementalDataPath; otherwise the stored flag is left alone.
			if (storageDevicePanelData.canUpdate("overrideIncrementalDataPath") == true)
			{
				subClientInfo.getCommonProperties().getStorageDevice().setBResetSubClientDataSP(storageDevicePanelData.isDataSPRefTimeMarkedChanged());
			}
			subClientInfo.getCommonProperties().getStorageDevice().setNetworkAgents(storageDevicePanelData.getNetworkAgents());
			subClientInfo.getCommonProperties().getStorageDevice().setApplicableReadSize(storageDevicePanelData.getBufferSize());
			// Data threshold streams and data backup streams are Oracle-specific and go to the
			// Oracle properties.
			subClientInfo.getOracleSubclientProp().setDataThresholdStreams(storageDevicePanelData.getDataThresholdStreams());
			subClientInfo.getOracleSubclientProp().setOracleDataBackupStreams(storageDevicePanelData.getOracleDataBackupStreams());
		}
	}

	@Override
	public OracleLogBackupPanelData getOracleLogBackupPanelData(SubClientInfo subclientInfo) {
		// Copies archive log deletion and backup settings, destinations with their operation
		// types, log switching, stream counts and the RMAN log flag into a new panel.
		OracleLogBackupPanelData oracleLogBackupPanelData = new OracleLogBackupPanelData();

		oracleLogBackupPanelData.setArchiveDelete(subclientInfo.getOracleSubclientProp().getArchiveDelete());
		oracleLogBackupPanelData.setArchiveLogDestForBackup(subclientInfo.getOracleSubclientProp().getArchiveLogDestForBackup());
		oracleLogBackupPanelData.setArchiveLogDestForBackupOpType(subclientInfo.getOracleSubclientProp().getArchiveLogDestForBackupOpType());
		oracleLogBackupPanelData.setArchiveLogDestForDelete(subclientInfo.getOracleSubclientProp().getArchiveLogDestForDelete());
		oracleLogBackupPanelData.setArchiveLogDestForDeleteOpType(subclientInfo.getOracleSubclientProp().getArchiveLogDestForDeleteOpType());
		oracleLogBackupPanelData.setBackupArchiveLog(subclientInfo.getOracleSubclientProp().getBackupArchiveLog());
		oracleLogBackupPanelData.setBackupArchiveLogOption(subclientInfo.getOracleSubclientProp().getBackupArchiveLogOption());
		oracleLogBackupPanelData.setDisableSwitchCurrentLog(subclientInfo.getOracleSubclientProp().getDisableSwitchCurrentLog());
		oracleLogBackupPanelData.setLogThresholdStreams(subclientInfo.getOracleSubclientProp().getLogThresholdStreams());
		oracleLogBackupPanelData.setSelectArchiveLogDestForBackup(subclientInfo.getOracleSubclientProp().getSelectArchiveLogDestForBackup());
		oracleLogBackupPanelData.setSelectArchiveLogDestForDelete(subclientInfo.getOracleSubclientProp().getSelectArchiveLogDestForDelete());
		oracleLogBackupPanelData.setUseRmanForLogBackup(subclientInfo.getOracleSubclientProp().getUseRmanForLogBackup());
		oracleLogBackupPanelData.setArchiveSpaceDeleteAll(subclientInfo.getOracleSubclientProp().getArchiveDeleteAll());
		oracleLogBackupPanelData.setOracleLogBackupStreams(subclientInfo.getOracleSubclientProp().getOracleLogBackupStreams());
		return oracleLogBackupPanelData;
	}

	@Override
	public void setOracleLogBackupPanelData(IOCompositeData iCompositeData, Object o) {
		// Applies the log backup panel only for a SubClientInfo target.
		if (o instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) o;
			// Casts to OracleCompositeData because this method also reads the IntelliSnap and
			// content panels; another composite type throws ClassCastException.
			OracleCompositeData oracleCompositeData = (OracleCompositeData) iCompositeData;
			OracleLogBackupPanelData oracleLogBackupPanelData = oracleCompositeData.getOracleLogBackupPanelData();
			subClientInfo.getOracleSubclientProp().setArchiveDelete(oracleLogBackupPanelData.getArchiveDelete());
			subClientInfo.getOracleSubclientProp().setArchiveLogDestForBackup(oracleLogBackupPanelData.getArchiveLogDestForBackup());
			subClientInfo.getOracleSubclientProp().setArchiveLogDestForBackupOpType(oracleLogBackupPanelData.getArchiveLogDestForBackupOpType());
			subClientInfo.getOracleSubclientProp().setArchiveLogDestForDelete(oracleLogBackupPanelData.getArchiveLogDestForDelete());
			subClientInfo.getOracleSubclientProp().setArchiveLogDestForDeleteOpType(oracleLogBackupPanelData.getArchiveLogDestForDeleteOpType());
			subClientInfo.getOracleSubclientProp().setBackupArchiveLog(oracleLogBackupPanelData.getBackupArchiveLog());
			subClientInfo.getOracleSubclientProp().setBackupArchiveLogOption(oracleLogBackupPanelData.getBackupArchiveLogOption());
			subClientInfo.getOracleSubclientProp().setDisableSwitchCurrentLog(oracleLogBackupPanelData.getDisableSwitchCurrentLog());
			subClientInfo.getOracleSubclientProp().setLogThresholdStreams(oracleLogBackupPanelData.getLogThresholdStreams());
			subClientInfo.getOracleSubclientProp().setSelectArchiveLogDestForBackup(oracleLogBackupPanelData.getSelectArchiveLogDestForBackup());
			subClientInfo.getOracleSubclientProp().setSelectArchiveLogDestForDelete(oracleLogBackupPanelData.getSelectArchiveLogDestForDelete());
			// RMAN for log backup is written only when snap is enabled in the IntelliSnap panel;
			// otherwise the stored flag keeps its value.
			if(oracleCompositeData.getIntelliSnapOperationsPanelData().getSnapOptionEnabled()){
				subClientInfo.getOracleSubclientProp().setUseRmanForLogBackup(oracleLogBackupPanelData.getUseRmanForLogBackup());
			}
			subClientInfo.getOracleSubclientProp().setArchiveDeleteAll(oracleLogBackupPanelData.getArchiveSpaceDeleteAll());
			// Backup mode is taken directly from the content panel here, without the ONLINE_DB
			// rule in setOracleContentPanelData, so the one of these two methods that runs last
			// decides the stored mode.
			subClientInfo.getOracleSubclientProp().setBackupMode(oracleCompositeData.getOracleContentPanelData().getOracleBackupMode());
			subClientInfo.getOracleSubclientProp().setOracleLogBackupStreams(oracleLogBackupPanelData.getOracleLogBackupStreams());

		}
		
	}

	@Override
	public SecurityPanelData getSecurityPanelData(SubClientInfo subclientInfo) {
		// No security panel is built for this subclient; callers receive null.
		return null;
		
	}

	/**
	 * Security settings are never written back.
	 */
	@Override
	public void setSecurityPanelData(ICommonCompositeData iCompositeData, Object o) {
	}

	@Override
	public LogicalDumpPanelData getLogicalDumpPanelData(SubClientInfo subclientInfo) {
		// Reads the database dump configuration from the common properties into a new logical dump
		// panel.
		LogicalDumpPanelData panelData = new LogicalDumpPanelData();
		DbDumpConfig ddc = subclientInfo.getCommonProperties().getDbDumpConfig();
		panelData.setDatabase(ddc.getDatabase());
		// Full mode maps to FULL_DATABASE and anything else to SCHEMA, so the panel always has one
		// of these two modes.
		if (ddc.getFullMode()) {
			panelData.setMode(LogicalDumpPanelData.ExportMode.FULL_DATABASE);
		} else {
			panelData.setMode(LogicalDumpPanelData.ExportMode.SCHEMA);
		}
		
		panelData.setSchema(ddc.getSchema());
		panelData.setParallelism(ddc.getParallelism());
		panelData.setDumpDir(ddc.getDumpDir());
		panelData.setOverrideInstanceUser(ddc.getOverrideInstanceUser());
		panelData.setUserName(ddc.getSqlConnect().getUserName());
		// The password is decoded only when present; an empty byte array still gives an empty
		// string. The TNS value comes from the connect domain name.
		if (ddc.getSqlConnect().getPassword() != null) {
			panelData.setPassword(new String(ddc.getSqlConnect().getPassword()));
		}
		panelData.setTns(ddc.getSqlConnect().getDomainName());
		return panelData;
	}

	@Override
	public void setLogicalDumpPanelData(IOCompositeData iCompositeData, Object o) {
		// Applies the logical dump panel only for a SubClientInfo target.
		if (o instanceof SubClientInfo) {
			SubClientInfo oracleSubclientInfo = (SubClientInfo) o;
			// Casts to OracleCompositeData; a composite of another type throws ClassCastException.
			LogicalDumpPanelData panelData = ((OracleCompositeData)iCompositeData).getLogicalDumpPanelData();
			
			// The subclient type is set to LOGICAL_DUMP only when the generic data says so; other
			// types leave the stored type unchanged.
			if(((OracleCompositeData)iCompositeData).getGenericData().getSubClientType() == SubClientType.LOGICAL_DUMP)
			{
			oracleSubclientInfo.getOracleSubclientProp().setDbSubclientType(DbSubclientType.LOGICAL_DUMP);
			}
			
			DbDumpConfig ddc = oracleSubclientInfo.getCommonProperties().getDbDumpConfig();			
			ddc.setDatabase(panelData.getDatabase());
			// Full mode is true only for FULL_DATABASE; SCHEMA or a null mode both store false.
			ddc.setFullMode(panelData.getMode() == LogicalDumpPanelData.ExportMode.FULL_DATABASE);
			ddc.setSchema(panelData.getSchema());
			ddc.setParallelism(panelData.getParallelism());
			ddc.setDumpDir(panelData.getDumpDir());
			ddc.setOverrideInstanceUser(panelData.isOverrideInstanceUser());
			ddc.getSqlConnect().setUserName(panelData.getUserName());
			// A null password leaves the stored one unchanged, while an empty string is written as
			// an empty byte array using the platform default charset.
			if (panelData.getPassword() != null) {
				ddc.getSqlConnect().setPassword(panelData.getPassword().getBytes());
			}
			// The TNS value is written into the connect domain name, the reverse of
			// getLogicalDumpPanelData.
			ddc.getSqlConnect().setDomainName(panelData.getTns());
		}
		
	}

}
