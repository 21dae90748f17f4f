/*
 * Converts an MSSQL subclient's SubClientInfo message into per-panel data objects and writes
 * edited panel values back into the same message. retrieve fetches the subclient with all
 * properties. getCompositeData then fills an MSSQLCompositeData by calling each get*PanelData
 * method. Each set*PanelData method copies one panel's fields into the SubClientInfo passed as
 * inputData, and does nothing when inputData is not a SubClientInfo. Call order matters between
 * two setters: setIntelliSnapOperationsPanelData reads the block-level backup value that
 * setMSSQLAdvancedOptionsPanelData writes, and the advanced setter reads the snap-enabled flag
 * that the IntelliSnap setter writes.
 */
package telnerex.ida.common.subclient;

import telnerex.bizdata.impl.scp.SubClientDataServiceXml;
import telnerex.bizdata.subclient.AdvancedOptionsPanelData;
import telnerex.bizdata.subclient.EncryptionPanelData;
import telnerex.bizdata.subclient.MSSQLActivityControlPanelData;
import telnerex.bizdata.subclient.MSSQLBackupRulesPanelData;
import telnerex.bizdata.subclient.MSSQLContentPanelData;
import telnerex.bizdata.subclient.MSSQLGeneralPanelData;
import telnerex.bizdata.subclient.MSSQLGenericData;
import telnerex.bizdata.subclient.MSSQLIntelliSnapOperationsPanelData;
import telnerex.bizdata.subclient.MSSQLPrePostProcessPanelData;
import telnerex.bizdata.subclient.MSSQLSettingsPanelData;
import telnerex.bizdata.subclient.MSSQLStorageDevicePanelData;
import telnerex.bizdata.subclient.PrePostProcessPanelData;
import telnerex.bizdata.subclient.SecurityPanelData;
import telnerex.components.IRequest;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.IDataHandler;
import telnerex.ida.sql.MSSQLFiltersPanelData;
import telnerex.msgs.App.ActivityControlOptions;
import telnerex.msgs.App.EntityActivityType;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.RunPostBackup;
import telnerex.msgs.App.SubClientContents;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.App.SubclientRecoveryType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.SnapShotEngineEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Panel mapping for MSSQL subclients; every getter builds a new panel object from scInfo, and
 * every setter mutates the SubClientInfo it is given rather than building a new one.
 */
public class MSSQLDataHandler extends AbstractMSSQLDataHandler {

	/**
	 * Starts as Retrieve; in this class it is only stored and returned by setMode and getMode,
	 * never read to change behaviour.
	 */
	protected IDataHandler.Mode mode = IDataHandler.Mode.Retrieve;
	protected int var = 0;
	/**
	 * Instances of MSSQL IDA can have one of the following variants:
	 */

	public static final int NATIVE = 1;

	/**
	 * Generic methods:
	 */

	@Override
	public SubClientInfo retrieve(IContext context, CvEntity entity) {
		// Asks the subclient service for subclients matching entity at the AllProperties level and
		// keeps only the first. Returns null when the service returns null or an empty list, so
		// callers must check before passing the result to getCompositeData.
		SubClientInfo response = null;
		List<SubClientInfo> subClientInfoList = SubClientDataServiceXml.getInstance(context).getSubClients(entity, ListPropertyLevels.AllProperties);
		if (subClientInfoList != null && subClientInfoList.size() > 0) {
			response = subClientInfoList.get(0);
		}
		return response;
	}

	/**
	 * Same lookup as the two-argument retrieve, except request is passed through to the service
	 * call; only the first match is returned, and null when there is none.
	 */
	@Override
	public SubClientInfo retrieve(IContext context, CvEntity entity, IRequest request) {
		SubClientInfo response = null;
		List<SubClientInfo> subClientInfoList = SubClientDataServiceXml.getInstance(context).getSubClients(entity, ListPropertyLevels.AllProperties, request);
		if(subClientInfoList!=null && subClientInfoList.size()>0){
			response = subClientInfoList.get(0);
		}	
		return response;
	}
	
	@Override
	public IDataHandler.Mode getMode() {
		return mode;
	}

	@Override
	public void setMode(IDataHandler.Mode mode) {
		this.mode = mode;
	}

	/**
	 * Builds an otherwise empty SubClientInfo whose SubClientEntity copies the client,
	 * application, instance and backupset ids and names from cvEntity. Only the subclient id is
	 * copied, not its name, and no common or MSSQL properties are set here.
	 */
	@Override
	public SubClientInfo createNewSubClientInfo(CvEntity cvEntity) {
		SubClientInfo sc = new SubClientInfo();
		SubClientEntity scEntity = new SubClientEntity();
		scEntity.setClientId(cvEntity.getClientId());
		scEntity.setClientName(cvEntity.getClientName());
		scEntity.setApplicationId(cvEntity.getApplicationId());
		scEntity.setAppName(cvEntity.getAppName());
		scEntity.setInstanceId(cvEntity.getInstanceId());
		scEntity.setInstanceName(cvEntity.getInstanceName());
		scEntity.setBackupsetId(cvEntity.getBackupsetId());
		scEntity.setBackupsetName(cvEntity.getBackupsetName());
		scEntity.setSubclientId(cvEntity.getSubclientId());
		sc.setSubClientEntity(scEntity);
		return sc;
	}

	/**
	 * Builds the whole composite from one SubClientInfo. Generic data holds the subclient-level
	 * flags and the entity; then each panel getter is called with the same scInfo.
	 * getCommonProperties() and getMssqlSubClientProp() are dereferenced without null checks
	 * throughout.
	 */
	@Override
	public ICommonCompositeData getCompositeData(SubClientInfo scInfo) {
		MSSQLCompositeData cd = new MSSQLCompositeData();
		MSSQLGenericData gdata = new MSSQLGenericData();
		gdata.setIsDefault(scInfo.getCommonProperties().getIsDefaultSubclient());
		gdata.setDecoupled(scInfo.getCommonProperties().getIsDecoupleSCPContent());
		gdata.setRefCopyBackup(scInfo.getCommonProperties().getIsReferenceCopySubclient());
		gdata.setIsSystemStateSubClient(scInfo.getCommonProperties().getIsSystemStateSubclient());

		// The snapshot volume unit is the associated snapshot subclient, carried as an id and name
		// pair.
		IdNameItem inItem = new IdNameItem(scInfo.getCommonProperties().getAssociatedSnapShotSCId().getSubclientId(), scInfo
		        .getCommonProperties().getAssociatedSnapShotSCId().getSubclientName());
		gdata.setSnapshotVolumeUnit(inItem);

		gdata.setCanChangeEncryptionSetting(scInfo.getCanChangeEncryptionSetting(false));
		gdata.setSubClientEntity(scInfo.getSubClientEntity());
		gdata.setOnDemandSubclient(scInfo.getCommonProperties().getOnDemandSubClient());
		cd.setGenericData(gdata);

		// Each panel getter returns a fresh object, so the composite holds no panel instance
		// shared with another composite.
		cd.setGeneralPanelData(getGeneralPanelData(scInfo));
		cd.setActivityControlPanelData(getActivityControlPanelData(scInfo));
		cd.setSecurityPanelData(getSecurityPanelData(scInfo));
		cd.setSqlsettingsPanelData(getMssqlSettingsPanelData(scInfo));
		cd.setBackupRulesPanelData(getMssqlBackupRulesPanelData(scInfo));
		cd.setPrePostProcessPanelData(getPrePostProcessPanelData(scInfo));
		cd.setEncryptionPanelData(getEncryptionPanelData(scInfo));
		cd.setIntelliSnapOperationsPanelData(getIntelliSnapOperationsPanelData(scInfo));

		cd.setStorageDevicePanelData(getStorageDevicePanelData(scInfo));
		cd.setContentPanelData(getMssqlContentPanelData(scInfo));
		cd.setMSSQLAdvancedOptionsPanelData(getMSSQLAdvancedOptionsPanelData(scInfo));

		// The filters panel and the content panel are both filled from scInfo.getContent().
		cd.setFiltersPanelData(getFiltersPanelData(scInfo));
	
		return cd;
	}

	/**
	 * Wraps the subclient content for the filters panel; setStringName is called after setContent
	 * so it sees the content just set.
	 */
	public MSSQLFiltersPanelData getFiltersPanelData(SubClientInfo scInfo) {
		MSSQLFiltersPanelData pData = new MSSQLFiltersPanelData();
		pData.setContent(scInfo.getContent());

		pData.setStringName();
		return pData;
	}

	@Override
	public MSSQLGeneralPanelData getGeneralPanelData(SubClientInfo scInfo) {
		MSSQLGeneralPanelData dData = new MSSQLGeneralPanelData();
		dData.setDescription(scInfo.getCommonProperties().getDescription());
		dData.setDisableAutoDiscovery(scInfo.getMssqlSubClientProp().getDisableAutoDiscovery());
		dData.setUseMultipleStreams(scInfo.getCommonProperties().getAllowMultipleDataReaders());
		// Recovery type becomes an IdNameItem whose id is the enum value and whose name is a
		// localized label. A null recovery type is treated as NONE, so the item always gets an id.
		// A value outside SYSTEM, NONE, SIMPLE and FULL keeps its id but gets no name.
		SubclientRecoveryType srtype = scInfo.getMssqlSubClientProp().getSubclientRecoveryType();
		IdNameItem item = new IdNameItem();
		srtype = (srtype == null ? SubclientRecoveryType.NONE : srtype);
		item.setId(srtype.getEnumValue());
		switch (srtype) {
		case SYSTEM:
			item.setName(IdaStringBank.SystemDatabases.getI18n());
			break;
		case NONE:
			item.setName(IdaStringBank.None.getI18n());
			break;
		case SIMPLE:
			item.setName(IdaStringBank.SimpleRecoveryModel.getI18n());
			break;
		case FULL:
			item.setName(IdaStringBank.FullRecoveryModel.getI18n());
			break;
		default:
			break;
		}
		dData.setSubclientRecoveryType(item);
		return dData;
	}

	@Override
	public void setGeneralPanelData(ICommonCompositeData cData, Object inputData) {
		if (inputData instanceof SubClientInfo) {
			MSSQLGeneralPanelData dData = (MSSQLGeneralPanelData) cData.getGeneralPanelData();
			SubClientInfo scInfo = (SubClientInfo) inputData;
			scInfo.getCommonProperties().setDescription(dData.getDescription());

			scInfo.getCommonProperties().setAllowMultipleDataReaders(dData.getUseMultipleStreams());

			scInfo.getMssqlSubClientProp().setDisableAutoDiscovery(dData.isDisableAutoDiscovery());

			scInfo.getMssqlSubClientProp().setSubclientRecoveryType(
			        SubclientRecoveryType.getEnumByValue(dData.getSubclientRecoveryType().getId()));
			// The SQL subclient type comes from the composite itself, not from the general panel.
			scInfo.getMssqlSubClientProp().setSqlSubclientType(((MSSQLCompositeData) cData).getSqlSubClientType());

		}
	}

	@Override
	public MSSQLActivityControlPanelData getActivityControlPanelData(SubClientInfo scInfo) {
		// The enable-backup flag fills both the panel flag and the options' enableActivityType.
		// The options always carry activity type BACKUP, along with the enable-at date and time
		// and the enable-after-delay value.
		MSSQLActivityControlPanelData aData = new MSSQLActivityControlPanelData();
		aData.setEnableBackup(scInfo.getCommonProperties().getEnableBackup());
		aData.setExcludeFromSLA(scInfo.getCommonProperties().getExcludeFromSLA());

		ActivityControlOptions options = new ActivityControlOptions();
		options.setDateTime(scInfo.getCommonProperties().getEnableBackupAtDateTime());
		options.setEnableAfterADelay(scInfo.getCommonProperties().getEnableBackupAfterDelay());
		options.setEnableActivityType(scInfo.getCommonProperties().getEnableBackup());
		options.setActivityType(EntityActivityType.BACKUP);
		aData.setActivityControlOptions(options);

		return aData;
	}

	@Override
	public void setActivityControlPanelData(ICommonCompositeData cData, Object inputData) {
		if (inputData instanceof SubClientInfo) {

			MSSQLActivityControlPanelData aData = (MSSQLActivityControlPanelData) cData.getActivityControlPanelData();
			SubClientInfo scInfo = (SubClientInfo) inputData;

			// enableBackup is first taken from the panel flag. When options are present, it is
			// overwritten with the options' enableActivityType, so the options value wins whenever
			// both exist.
			scInfo.getCommonProperties().setEnableBackup(aData.getEnableBackup());
			scInfo.getCommonProperties().setExcludeFromSLA(aData.isExcludeFromSLA());

			ActivityControlOptions options = aData.getActivityControlOptions();
			if (options != null) {
				scInfo.getCommonProperties().setEnableBackup(options.getEnableActivityType());
				scInfo.getCommonProperties().setEnableBackupAtDateTime(options.getDateTime());
				scInfo.getCommonProperties().setEnableBackupAfterDelay(options.getEnableAfterADelay());
			}
		}
	}

	@Override
	public MSSQLIntelliSnapOperationsPanelData getIntelliSnapOperationsPanelData(SubClientInfo scInfo) {
		// Snap counts as enabled only when snap backup is on and a selected engine exists with an
		// id above 1. For example, engine id 1, which the setters below name Native for
		// block-level backups, shows as disabled, while id 2 with snap backup on shows as enabled.
		MSSQLIntelliSnapOperationsPanelData sPanelData = new MSSQLIntelliSnapOperationsPanelData();
		if (scInfo.getCommonProperties().getSnapCopyInfo().getIsSnapBackupEnabled()
		        && (scInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeSelectedEngine(false) != null)
		        && (scInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeSelectedEngine(false).getSnapShotEngineId() > 1)) {
			sPanelData.setSnapEnabledOption(true);
		} else {
			sPanelData.setSnapEnabledOption(false);
		}
		// The engine is copied only when the option came out enabled; otherwise the panel keeps
		// its default engine.
		if (sPanelData.getSnapOptionEnabled()) {
			SnapShotEngineEntity snstaEn = scInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeSelectedEngine();
			sPanelData.setSnapEngine(new IdNameItem(snstaEn.getSnapShotEngineId(), snstaEn.getSnapShotEngineName()));
		}

		sPanelData.setUseSourceForSnap(scInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeProxyToUseSource());
		sPanelData.setSnapToTapeProxyEnabled(scInfo.getCommonProperties().getSnapCopyInfo().getUseSeparateProxyForSnapToTape());
		// Proxy labels combine display name and client name, e.g. display name Prod and client
		// name prodhost give "Prod (prodhost)". The snap-to-tape proxy below uses the same format
		// and the same client id.
		ClientEntity cle =  scInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeProxyToUse();
		String displayName = cle.getDisplayName() + " (" + cle.getClientName() + ")";
		sPanelData.setSnapProxyIdName(new IdNameItem( cle.getClientId(), displayName));
		
		cle = scInfo.getCommonProperties().getSnapCopyInfo().getSeparateProxyForSnapToTape();
		displayName = cle.getDisplayName() + " (" + cle.getClientName() + ")";
		sPanelData.setSnapToTapeProxyIdName(new IdNameItem(cle.getClientId(), displayName));
			
		sPanelData.setUseSqlCredentials(scInfo.getCommonProperties().getSnapCopyInfo().getUseSqlCredentials());
		sPanelData.setSqlIntegrityServerName(scInfo.getCommonProperties().getSnapCopyInfo().getSqlIntegrityServerName());
		sPanelData.setSqlUser(scInfo.getCommonProperties().getSnapCopyInfo().getSqlUser());
		sPanelData.setUseProxyForSQLIntegrity(scInfo.getCommonProperties().getSnapCopyInfo().getUseProxyForSQLIntegrity());
		sPanelData.setCheckProxyForSQLIntegrity(scInfo.getCommonProperties().getSnapCopyInfo().getCheckProxyForSQLIntegrity());
		return sPanelData;
	}

	@Override
	public void setIntelliSnapOperationsPanelData(ICommonCompositeData cData, Object inputData) {
		// Writes the IntelliSnap panel back into snapCopyInfo. The snap-backup flag becomes true
		// when the panel option is on or when the subclient's block-level backup value is 1. That
		// value is whatever scInfo holds at call time, so the result depends on whether
		// setMSSQLAdvancedOptionsPanelData ran first.
		if (inputData instanceof SubClientInfo) {
			SubClientInfo scInfo = (SubClientInfo) inputData;
			MSSQLIntelliSnapOperationsPanelData sPanelData = (MSSQLIntelliSnapOperationsPanelData) cData
			        .getIntelliSnapOperationsPanelData();

			scInfo.getCommonProperties().getSnapCopyInfo().setSnapToTapeProxyToUseSource(sPanelData.getUseSourceForSnap());
			scInfo.getCommonProperties().getSnapCopyInfo().setUseSeparateProxyForSnapToTape(sPanelData.getSnapToTapeProxyEnabled());
			scInfo.getCommonProperties().getSnapCopyInfo().setIsSnapBackupEnabled(
			        sPanelData.getSnapOptionEnabled() || (scInfo.getMssqlSubClientProp().getBlockLevelBackup() == 1));

			// Three cases. With the option on, the panel's engine replaces the selected engine.
			// With the option off and block-level backup 1, engine id 1 named Native is selected.
			// With the option off and any other block-level value, the selected engine already in
			// scInfo is left untouched.
			if (sPanelData.getSnapOptionEnabled()) {
				IdNameItem snapEngine = sPanelData.getSnapEngine();
				SnapShotEngineEntity sse = new SnapShotEngineEntity();
				sse.set_type_(EntityType.SNAP_SHOT_ENGINE_ENTITY);
				sse.setSnapShotEngineId(snapEngine.getId());
				sse.setSnapShotEngineName(snapEngine.getName());
				scInfo.getCommonProperties().getSnapCopyInfo().setSnapToTapeSelectedEngine(sse);

			} else {

				if (scInfo.getMssqlSubClientProp().getBlockLevelBackup() == 1) {
					scInfo.getCommonProperties().getSnapCopyInfo().setIsSnapBackupEnabled(true);
					SnapShotEngineEntity sse = new SnapShotEngineEntity();
					sse.setSnapShotEngineId(1);
					sse.setSnapShotEngineName("Native");
					sse.set_type_(EntityType.SNAP_SHOT_ENGINE_ENTITY);
					scInfo.getCommonProperties().getSnapCopyInfo().setSnapToTapeSelectedEngine(sse);
				}
			}

			// Both proxies are rebuilt as new ClientEntity objects from the panel's id and name
			// items. If the panel still holds the items the getter built, the name written is the
			// combined "display (client)" label, not the bare client name.
			IdNameItem snapProxyIdName = sPanelData.getSnapProxyIdName();
			ClientEntity proxyToUse = new ClientEntity();
			proxyToUse.set_type_(EntityType.CLIENT_ENTITY);
			proxyToUse.setClientId(snapProxyIdName.getId());
			proxyToUse.setClientName(snapProxyIdName.getName());
			scInfo.getCommonProperties().getSnapCopyInfo().setSnapToTapeProxyToUse(proxyToUse);

			IdNameItem snapToTapeProxyIdName = sPanelData.getSnapToTapeProxyIdName();
			ClientEntity sptpProxyToUse = new ClientEntity();
			sptpProxyToUse.set_type_(EntityType.CLIENT_ENTITY);
			sptpProxyToUse.setClientId(snapToTapeProxyIdName.getId());
			sptpProxyToUse.setClientName(snapToTapeProxyIdName.getName());
			scInfo.getCommonProperties().getSnapCopyInfo().setSeparateProxyForSnapToTape(sptpProxyToUse);

			// The SQL integrity and credential settings are copied straight back with no
			// dependence on the snap option.
			scInfo.getCommonProperties().getSnapCopyInfo().setCheckProxyForSQLIntegrity(sPanelData.isCheckProxyForSQLIntegrity());
			scInfo.getCommonProperties().getSnapCopyInfo().setUseProxyForSQLIntegrity(sPanelData.getUseProxyForSQLIntegrity());
			scInfo.getCommonProperties().getSnapCopyInfo().setSqlUser(sPanelData.getSqlUser());
			scInfo.getCommonProperties().getSnapCopyInfo().setSqlIntegrityServerName(sPanelData.getSqlIntegrityServerName());
			scInfo.getCommonProperties().getSnapCopyInfo().setUseSqlCredentials(sPanelData.isUseSqlCredentials());
		}
	}

	@Override
	public PrePostProcessPanelData getPrePostProcessPanelData(SubClientInfo scInfo) {
		// RunPostBackup maps to a boolean: only YES gives true, and NO or any other value gives
		// false. The setter maps back true to YES and false to NO, so a value other than YES or NO
		// does not survive a round trip.
		MSSQLPrePostProcessPanelData pData = new MSSQLPrePostProcessPanelData();
		pData.setPostBackupCommand(scInfo.getCommonProperties().getPrepostProcess().getPostBackupCommand());
		pData.setPreBackupCommand(scInfo.getCommonProperties().getPrepostProcess().getPreBackupCommand());
		pData.setRunAs(scInfo.getCommonProperties().getPrepostProcess().getRunAs());

		pData.setRunPostBackup((scInfo.getCommonProperties().getPrepostProcess().getRunPostBackup() == RunPostBackup.YES) ? true
		        : false);
		pData.setPrepostUserName(scInfo.getCommonProperties().getPrepostProcess().getPrepostUserName());
		pData.setPreSNAPCommand(scInfo.getCommonProperties().getPrepostProcess().getPreSNAPCommand());
		pData.setPreSnapProcessOn(scInfo.getCommonProperties().getPrepostProcess().getPreSnapProcessOn());
		pData.setPostSNAPCommand(scInfo.getCommonProperties().getPrepostProcess().getPostSNAPCommand());
		pData.setPostSnapProcessOn(scInfo.getCommonProperties().getPrepostProcess().getPostSnapProcessOn());

		return pData;
	}

	@Override
	public void setPrePostProcessPanelData(ICommonCompositeData cData, Object inputData) {
		if (inputData instanceof SubClientInfo) {
			MSSQLPrePostProcessPanelData pData = (MSSQLPrePostProcessPanelData) cData.getPrePostProcessPanelData();
			SubClientInfo scInfo = (SubClientInfo) inputData;
			scInfo.getCommonProperties().getPrepostProcess().setPostBackupCommand(pData.getPostBackupCommand());
			scInfo.getCommonProperties().getPrepostProcess().setPreBackupCommand(pData.getPreBackupCommand());
			scInfo.getCommonProperties().getPrepostProcess().setRunAs(pData.getRunAs());
			// Boolean back to enum: true becomes YES and false becomes NO.
			scInfo.getCommonProperties().getPrepostProcess().setRunPostBackup(pData.getRunPostBackup() ? RunPostBackup.YES : RunPostBackup.NO);
			scInfo.getCommonProperties().getPrepostProcess().setPrepostUserName(pData.getPrepostUserName());
			scInfo.getCommonProperties().getPrepostProcess().setPreSNAPCommand(pData.getPreSNAPCommand());
			scInfo.getCommonProperties().getPrepostProcess().setPreSnapProcessOn(pData.getPreSnapProcessOn());
			scInfo.getCommonProperties().getPrepostProcess().setPostSNAPCommand(pData.getPostSNAPCommand());
			scInfo.getCommonProperties().getPrepostProcess().setPostSnapProcessOn(pData.getPostSnapProcessOn());
		}
	}

	@Override
	public MSSQLStorageDevicePanelData getStorageDevicePanelData(SubClientInfo scInfo) {
		// Software compression is copied only when non-null, leaving the panel's default
		// otherwise. The network throttle value is narrowed to int by the cast.
		// setAppToDataPathItemsFromServer is called last, after the data path and override data
		// path have been set on the panel.
		MSSQLStorageDevicePanelData sPData = new MSSQLStorageDevicePanelData();
		sPData.setApplicableReadSize(scInfo.getCommonProperties().getStorageDevice().getApplicableReadSize());
		sPData.setNetworkAgents(scInfo.getCommonProperties().getStorageDevice().getNetworkAgents());
		if(scInfo.getCommonProperties().getStorageDevice().getSoftwareCompression()!=null){
			sPData.setSoftwareCompression(scInfo.getCommonProperties().getStorageDevice().getSoftwareCompression());
		}
		sPData.setNetworkThrottle((int) scInfo.getCommonProperties().getStorageDevice().getThrottleNetworkBandwidth());
		sPData.setDataBackupStoragePolicy(scInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy());
		sPData.setEnableDeduplication(scInfo.getCommonProperties().getStorageDevice().getDeDuplicationOptions().getEnableDeduplication());
		sPData.setGenerateSignature(scInfo.getCommonProperties().getStorageDevice().getDeDuplicationOptions().getGenerateSignature());
		sPData.setLogBackupStoragePolicy(scInfo.getCommonProperties().getStorageDevice().getLogBackupStoragePolicy());

		sPData.setNumberOfBackupStreams(scInfo.getMssqlSubClientProp().getNumberOfBackupStreams());

		sPData.setNumberOfTransactionLogStreams(scInfo.getMssqlSubClientProp().getNumberOfTransactionLogStreams());
		sPData.setDataPath(scInfo.getCommonProperties().getStorageDevice().getDataPath());
		sPData.setOverrideDataPath(scInfo.getCommonProperties().getStorageDevice().getOverrideDataPath());
		sPData.setAppToDataPathItemsFromServer();
		return sPData;
	}

	@Override
	public void setStorageDevicePanelData(ICommonCompositeData cData, Object inputData) {
		if (inputData instanceof SubClientInfo) {
			SubClientInfo scInfo = (SubClientInfo) inputData;
			MSSQLStorageDevicePanelData sPData = (MSSQLStorageDevicePanelData) cData.getStorageDevicePanelData();
			// Writes all storage fields back, including software compression even when the getter
			// skipped it. The data path operation type is always set to OVERWRITE, also when the
			// data path was not edited.
			scInfo.getMssqlSubClientProp().setNumberOfBackupStreams(sPData.getNumberOfBackupStreams());

			scInfo.getMssqlSubClientProp().setNumberOfTransactionLogStreams(sPData.getNumberOfTransactionLogStreams());

			scInfo.getCommonProperties().getStorageDevice().setDataBackupStoragePolicy(sPData.getDataBackupStoragePolicy());
			scInfo.getCommonProperties().getStorageDevice().setLogBackupStoragePolicy(sPData.getLogBackupStoragePolicy());
			scInfo.getCommonProperties().getStorageDevice().setThrottleNetworkBandwidth(sPData.getNetworkThrottle());
			scInfo.getCommonProperties().getStorageDevice().setSoftwareCompression(sPData.getSoftwareCompression());
			scInfo.getCommonProperties().getStorageDevice().setNetworkAgents(sPData.getNetworkAgents());
			scInfo.getCommonProperties().getStorageDevice().setApplicableReadSize(sPData.getApplicableReadSize());
			scInfo.getCommonProperties().getStorageDevice().getDeDuplicationOptions().setEnableDeduplication(
			        sPData.getEnableDeduplication());
			scInfo.getCommonProperties().getStorageDevice().getDeDuplicationOptions().setGenerateSignature(sPData.getGenerateSignature());
			scInfo.getCommonProperties().getStorageDevice().setDataPath(sPData.getDataPath());
			scInfo.getCommonProperties().getStorageDevice().setOverrideDataPath(sPData.getOverrideDataPath());
			scInfo.getCommonProperties().getStorageDevice().setDataPathOperationType(ListOperationType.OVERWRITE);
		}
	}

	@Override
	public SecurityPanelData getSecurityPanelData(SubClientInfo scInfo) {
		SecurityPanelData sData = new SecurityPanelData();
		// Security associations pass through unchanged from the common properties to the panel.
		sData.setSecurityAssociationsNew(scInfo.getCommonProperties().getSecurityAssociations());
		return sData;
	}

	@Override
	public void setSecurityPanelData(ICommonCompositeData cData, Object inputData) {
		if (inputData instanceof SubClientInfo) {
			SubClientInfo scInfo = (SubClientInfo) inputData;
			// Reads the panel from the composite and replaces the subclient's security
			// associations with it.
			SecurityPanelData sData = cData.getSecurityPanelData();
			scInfo.getCommonProperties().setSecurityAssociations(sData.getSecurityAssociationsNew());
		}
	}

	@Override
	public MSSQLSettingsPanelData getMssqlSettingsPanelData(SubClientInfo scInfo) {
		MSSQLSettingsPanelData sPData = new MSSQLSettingsPanelData();
		// Buffer count, max transfer size, log consistency flag and block size come from the
		// MSSQL-specific properties.
		sPData.setBufferCount(scInfo.getMssqlSubClientProp().getBufferCount());
		sPData.setMaxTransferSize(scInfo.getMssqlSubClientProp().getMaxTransferSize());
		sPData.setDisableLogConsistencyCheck(scInfo.getMssqlSubClientProp().getDisableLogConsistencyCheck());
		sPData.setBlockSize(scInfo.getMssqlSubClientProp().getBlockSize());
		return sPData;
	}

	@Override
	public void setMssqlSettingsPanelData(ICommonCompositeData cData, Object inputData) {
		if (inputData instanceof SubClientInfo) {
			SubClientInfo scInfo = (SubClientInfo) inputData;
			// MSSQL-only panels are read through an IMSSQLCompositeData cast, so cData must
			// implement it.
			MSSQLSettingsPanelData sPData = ((IMSSQLCompositeData) cData).getSqlsettingsPanelData();
			scInfo.getMssqlSubClientProp().setBufferCount(sPData.getBufferCount());
			scInfo.getMssqlSubClientProp().setMaxTransferSize(sPData.getMaxTransferSize());
			scInfo.getMssqlSubClientProp().setDisableLogConsistencyCheck(sPData.isDisableLogConsistencyCheck());
			scInfo.getMssqlSubClientProp().setBlockSize(sPData.getBlockSize());
		}
	}

	@Override
	public MSSQLBackupRulesPanelData getMssqlBackupRulesPanelData(SubClientInfo scInfo) {
		MSSQLBackupRulesPanelData bPData = new MSSQLBackupRulesPanelData();
		// Backup rules are handed to the panel as one value from the MSSQL properties.
		bPData.setBackupRules(scInfo.getMssqlSubClientProp().getBackupRules());
		return bPData;
	}

	@Override
	public void setMssqlBackupRulesPanelData(ICommonCompositeData cData, Object inputData) {
		if (inputData instanceof SubClientInfo) {
			SubClientInfo scInfo = (SubClientInfo) inputData;
			// The panel's backup rules replace those in the MSSQL properties.
			MSSQLBackupRulesPanelData bPData = ((IMSSQLCompositeData) cData).getBackupRulesPanelData();
			scInfo.getMssqlSubClientProp().setBackupRules(bPData.getBackupRules());
		}
	}

	@Override
	public EncryptionPanelData getEncryptionPanelData(SubClientInfo scInfo) {
		EncryptionPanelData ePData = new EncryptionPanelData();
		// Only the encryption flag is mapped.
		ePData.setEncryptionFlag(scInfo.getCommonProperties().getEncryptionFlag());
		return ePData;
	}

	@Override
	public void setEncryptionPanelData(EncryptionPanelData ePData, Object inputData) {
		// Unlike the other setters, this one receives the encryption panel directly instead of
		// reading it from a composite.
		if (inputData instanceof SubClientInfo) {
			SubClientInfo scInfo = (SubClientInfo) inputData;
			scInfo.getCommonProperties().setEncryptionFlag(ePData.getEncryptionFlag());
		}
	}

	@Override
	public MSSQLContentPanelData getMssqlContentPanelData(SubClientInfo scInfo) {
		// Content comes from the subclient content list; the FFG database is an id and name pair
		// from the MSSQL properties.
		MSSQLContentPanelData cPData = new MSSQLContentPanelData();
		cPData.setContent(scInfo.getContent());
		IdNameItem ffgdId = new IdNameItem();
		ffgdId.setId(scInfo.getMssqlSubClientProp().getMssqlFFGDBId());
		ffgdId.setName(scInfo.getMssqlSubClientProp().getMssqlFFGDBName());
		cPData.setFFGDatabase(ffgdId);
		return cPData;
	}

	@Override
	public void setMssqlContentPanelData(ICommonCompositeData cData, Object inputData) {
		if (inputData instanceof SubClientInfo) {
			SubClientInfo scInfo = (SubClientInfo) inputData;
			MSSQLContentPanelData cPData = ((IMSSQLCompositeData) cData).getContentPanelData();
			// Content is written back as the panel's content association, not as the content list;
			// the FFG database id and name are copied from the selected item.
			scInfo.getMssqlSubClientProp().setContentAssociation(cPData.getContentAssociation());
			scInfo.getMssqlSubClientProp().setMssqlFFGDBId(cPData.getFFGDatabase().getId());
			scInfo.getMssqlSubClientProp().setMssqlFFGDBName(cPData.getFFGDatabase().getName());
		}
	}

	@Override
	public AdvancedOptionsPanelData getMSSQLAdvancedOptionsPanelData(SubClientInfo scInfo) {
		// The optimized-recovery boolean becomes 1 when true and 0 when false. The volume-level
		// setting is the MSSQL properties' blockLevelBackup value, passed through unchanged.
		AdvancedOptionsPanelData advancedOptionsPanelData = new AdvancedOptionsPanelData();
		advancedOptionsPanelData.setUseBlockLevelBackups(scInfo.getMssqlSubClientProp().getUseBlockLevelBackupWithOptimizedRecovery() ? 1
		        : 0);
		advancedOptionsPanelData.setUseVolumnLevelBackups(scInfo.getMssqlSubClientProp().getBlockLevelBackup());
		advancedOptionsPanelData.setRebootMachineOnQsnapInstallation(scInfo.getMssqlSubClientProp().getIsRebootNowPermitted());
		advancedOptionsPanelData.setUseBlockLevelBackupsSPOS(scInfo.getMssqlSubClientProp().getBlockLevelSPOSBackup());
		
		advancedOptionsPanelData.setEnableLogShrinkOperation(scInfo.getMssqlSubClientProp().getEnableLogShrinkOperation());
		advancedOptionsPanelData.setThresholdLogFileSizeInMB(scInfo.getMssqlSubClientProp().getThresholdLogFileSizeInMB());
		advancedOptionsPanelData.setThresholdLogFreeSpaceInPercent(scInfo.getMssqlSubClientProp().getThresholdLogFreeSpaceInPercent());
		return advancedOptionsPanelData;
	}

	@Override
	public void setMSSQLAdvancedOptionsPanelData(IMSSQLCompositeData cData, Object inputData) {
		if (inputData instanceof SubClientInfo) {
			SubClientInfo scInfo = (SubClientInfo) inputData;
			AdvancedOptionsPanelData advancedOptionsPanelData = cData.getMSSQLAdvancedOptionsPanelData();
			// Block-level options are written first, so the volume-level value set here is already
			// in scInfo when the snap flags are decided below.
			scInfo.getMssqlSubClientProp().setUseBlockLevelBackupWithOptimizedRecovery(
			        advancedOptionsPanelData.getUseBlockLevelBackups());
			scInfo.getMssqlSubClientProp().setBlockLevelSPOSBackup(
			        advancedOptionsPanelData.getIntForUseBlockLevelBackupsSPOS());
			scInfo.getMssqlSubClientProp().setBlockLevelBackup(advancedOptionsPanelData.getUseVolumnLevelBackups());
			// With volume-level backups at 1 and snap backup still off, engine id 1 named Native
			// is selected, and snap backup is then forced on. For example, snap off and
			// volume-level 1 gives engine 1/Native with snap on. Snap already on with engine 5
			// keeps engine 5. Volume-level 0 leaves the snap flag as it was.
			if (advancedOptionsPanelData.getUseVolumnLevelBackups() == 1) {
				if (!scInfo.getCommonProperties().getSnapCopyInfo().getIsSnapBackupEnabled()) {
					SnapShotEngineEntity sse = new SnapShotEngineEntity();
					sse.setSnapShotEngineId(1);
					sse.setSnapShotEngineName("Native");
					sse.set_type_(EntityType.SNAP_SHOT_ENGINE_ENTITY);
					scInfo.getCommonProperties().getSnapCopyInfo().setSnapToTapeSelectedEngine(sse);
				}
			}
			scInfo.getCommonProperties().getSnapCopyInfo().setIsSnapBackupEnabled(
			        scInfo.getCommonProperties().getSnapCopyInfo().getIsSnapBackupEnabled()
			                || (advancedOptionsPanelData.getUseVolumnLevelBackups() == 1));

			// The reboot permission and the log shrink settings are copied back after the snap
			// handling, independent of it.
			scInfo.getMssqlSubClientProp().setIsRebootNowPermitted(advancedOptionsPanelData.getRebootMachineOnQsnapInstallation());
			
			scInfo.getMssqlSubClientProp().setEnableLogShrinkOperation(advancedOptionsPanelData.isEnableLogShrinkOperation());
			scInfo.getMssqlSubClientProp().setThresholdLogFileSizeInMB(advancedOptionsPanelData.getThresholdLogFileSizeInMB());
			scInfo.getMssqlSubClientProp().setThresholdLogFreeSpaceInPercent(advancedOptionsPanelData.getThresholdLogFreeSpaceInPercent());
		}
	}

	/**
	 * Appends the filter panel's converted exclude contents to the subclient content list and
	 * marks the filter operation OVERWRITE; with no converted contents it marks CLEAR and appends
	 * nothing. Afterwards, if the content list is null or empty, one empty SubClientContents is
	 * added, so the list never ends up empty here.
	 */
	public void setFiltersPanelData(IMSSQLCompositeData cData, Object inputData) {
		if (inputData instanceof SubClientInfo) {
			SubClientInfo scInfo = (SubClientInfo) inputData;
			List<SubClientContents> includedExcludedContents = cData.getFiltersPanelData()
			        .getConvertedExcludeSubClientContents();

			if (includedExcludedContents != null && includedExcludedContents.size() > 0) {
				// The raw Iterator requires a cast for each element.
				Iterator iterator = includedExcludedContents.iterator();
				while (iterator.hasNext()) {
					SubClientContents objSubClientContents = (SubClientContents) iterator.next();
					scInfo.getContent().add(objSubClientContents);
				}
				scInfo.setFsExcludeFilterOperationType(ListOperationType.OVERWRITE);

			} else {
				scInfo.setFsExcludeFilterOperationType(ListOperationType.CLEAR);
			}

			// The content list is re-read through getContent(false) after the filter step, so its
			// size check includes any contents just appended.
			List<SubClientContents> contents = scInfo.getContent(false);
			if (contents == null || contents.size() == 0) {
				contents = new ArrayList<SubClientContents>();
				contents.add(new SubClientContents());
				scInfo.getContent().addAll(contents);
			}
		}
	}

	/**
	 * Collects the String elements of the model in order and skips anything else; for example,
	 * elements "a", 3, "b" give ["a", "b"]. Returns null, not an empty list, when the model is
	 * null or empty, but returns an empty list when the model holds no strings at all.
	 */
	public static List<String> getConvertedNames(SortedListModel includedModel) {
		List<String> convertedSubClientContents = null;
		if (includedModel != null && includedModel.size() > 0) {
			convertedSubClientContents = new ArrayList();
			for (int i = 0; i < includedModel.size(); i++) {
				Object obj = includedModel.get(i);
				if (obj instanceof String) {
					convertedSubClientContents.add((String) obj);
				}
			}
		}
		return convertedSubClientContents;
	}
}
