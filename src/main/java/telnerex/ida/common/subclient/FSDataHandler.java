/*
 * Converts subclient settings between the SubClientInfo message and the panel data objects that
 * back the subclient property screens. Each getXxxPanelData method builds a new panel object from
 * fields of a SubClientInfo, and getCompositeData calls them and bundles the results, with a
 * GenericData summary, into one SubClientCompositeData. Each setXxx panel method goes the other
 * way, copying edited panel values back into a SubClientInfo, and does nothing unless the object
 * passed in is a SubClientInfo. Many setters write a field only when the panel's canUpdate returns
 * true for a given key. Several setters also read other panels of the same composite, so the
 * composite must hold every panel before saving starts.
 */
package telnerex.ida.common.subclient;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.impl.scp.SubClientDataServiceXml;
import telnerex.bizdata.subclient.ActivityControlPanelData;
import telnerex.bizdata.subclient.AdvancedOptionsPanelData;
import telnerex.bizdata.subclient.AnalyticsPanelData;
import telnerex.bizdata.subclient.BackupConfigurationPanelData;
import telnerex.bizdata.subclient.ContentPanelData;
import telnerex.bizdata.subclient.DDBContentPanelData;
import telnerex.bizdata.subclient.DistributedSubClientData;
import telnerex.bizdata.subclient.EncryptionPanelData;
import telnerex.bizdata.subclient.FiltersPanelData;
import telnerex.bizdata.subclient.GeneralPanelData;
import telnerex.bizdata.subclient.GenericData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.ISeriesDRPanelData;
import telnerex.bizdata.subclient.IndexPanelData;
import telnerex.bizdata.subclient.IntelliSnapOperationsPanelData;
import telnerex.bizdata.subclient.NSAutoMountOptionsPanelData;
import telnerex.bizdata.subclient.OneTouchRecoveryPanelData;
import telnerex.bizdata.subclient.PerformancePanelData;
import telnerex.bizdata.subclient.PolicyAssociationPanelData;
import telnerex.bizdata.subclient.PrePostProcessPanelData;
import telnerex.bizdata.subclient.RetentionPanelData;
import telnerex.bizdata.subclient.RulesPanelData;
import telnerex.bizdata.subclient.SecurityPanelData;
import telnerex.bizdata.subclient.SnapFailureActionData;
import telnerex.bizdata.subclient.StorageDevicePanelData;
import telnerex.bizdata.subclient.SubClientCompositeData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.bizdata.subclient.SyncPanelData;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.IRequest;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.IDataHandler;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.distributed.DistributedInstanceNode;
import telnerex.msgs.App.ActivityControlOptions;
import telnerex.msgs.App.DataAccessNodes;
import telnerex.msgs.App.DeleteArchiveJob;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.EntityActivityType;
import telnerex.msgs.App.FSSCRetentionRule;
import telnerex.msgs.App.IBMIDRBackupLibraryPath;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.OpenFileFailureAction;
import telnerex.msgs.App.PastExpiryDaysType;
import telnerex.msgs.App.PrePostSelectionLevel;
import telnerex.msgs.App.RulesInformation;
import telnerex.msgs.App.RunPostBackup;
import telnerex.msgs.App.RunPostScan;
import telnerex.msgs.App.SCAN_OPTIONS;
import telnerex.msgs.App.SubClientContents;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.App.UserDeletedStubRetention;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Handler for file system subclients that fills and reads SubClientInfo through the panel getters
 * and setters; apart from the mode field it holds no state between calls, so one instance can
 * serve several subclients.
 */
public class FSDataHandler extends AbstractDataHandler {

	/**
	 * Starts as Retrieve; in this class it is only read by getMode and replaced by setMode, and no
	 * conversion method looks at it.
	 */
	protected Mode mode = IDataHandler.Mode.Retrieve;

	@Override
	public SubClientInfo retrieve(IContext context, CvEntity cvEntity) {
		SubClientInfo subClientInfo = null;
		List<SubClientInfo> scpData;
		// Asks the subclient data service for the entity with all property levels; if the lookup
		// matches more than one subclient, only the first returned entry is used.
		scpData = SubClientDataServiceXml.getInstance(context).getSubClients(cvEntity, ListPropertyLevels.AllProperties);
		// A null or empty result makes the method return null, so callers must be ready for a
		// missing subclient instead of getting an exception here.
		if (scpData != null && scpData.size() > 0) {
			subClientInfo = scpData.get(0);
		}
		return subClientInfo;
	}

	@Override
	public SubClientInfo retrieve(IContext context, CvEntity cvEntity, IRequest iRequest) {
		SubClientInfo subClientInfo = null;
		List<SubClientInfo> scpData;
		// Same lookup as the two-argument retrieve, with the caller's request passed through to
		// the service; the first entry wins and a null or empty list yields null.
		scpData = SubClientDataServiceXml.getInstance(context).getSubClients(cvEntity,
				ListPropertyLevels.AllProperties, iRequest);
		if (scpData != null && scpData.size() > 0) {
			subClientInfo = scpData.get(0);
		}
		return subClientInfo;
	}

	@Override
	public SubClientInfo createNewSubClientInfo(CvEntity cvEntity) {
		// Builds an unsaved subclient: the client, application, instance and backupset ids and
		// names are copied from the entity, so the new subclient sits under the same backupset the
		// user selected.
		SubClientInfo subClientInfo = new SubClientInfo();
		SubClientEntity subClientEntity = new SubClientEntity();
		subClientEntity.setClientId(cvEntity.getClientId());
		subClientEntity.setClientName(cvEntity.getClientName());
		subClientEntity.setApplicationId(cvEntity.getApplicationId());
		subClientEntity.setAppName(cvEntity.getAppName());
		subClientEntity.setInstanceId(cvEntity.getInstanceId());
		subClientEntity.setInstanceName(cvEntity.getInstanceName());
		subClientEntity.setBackupsetId(cvEntity.getBackupsetId());
		subClientEntity.setBackupsetName(cvEntity.getBackupsetName());

		// distributed file system application
		if (cvEntity.getApplicationId() == 64) {
			// The tree node for the instance is looked up from the global clients node; when it is
			// not a DistributedInstanceNode, none of the distributed defaults below are applied
			// and the info keeps its plain defaults.
			CommNetTreeNode instanceTreeNode = ClientsNode.instance(cvEntity.getContext()).getInstanceNodeFromAppIdItem(cvEntity);
			if (instanceTreeNode instanceof DistributedInstanceNode) {
				DistributedClusterType dclType = ((DistributedInstanceNode) instanceTreeNode).getInstanceVendor();
				// GLUSTERFS and LUSTREFS clusters take the instance-level data access nodes, while
				// every other vendor takes the default data access nodes defined for the
				// instance's subclients.
				DataAccessNodes defAcessNodes = dclType != DistributedClusterType.GLUSTERFS && dclType != DistributedClusterType.LUSTREFS
						? ((DistributedInstanceNode) instanceTreeNode).getDefaultSubclientDataAcessNodes()
						: ((DistributedInstanceNode) instanceTreeNode).getInstanceDataAccessNodes();
				subClientInfo.getDfsSubclientProp().setDistributedDataAccessNodes(defAcessNodes);
				// Six cluster types switch on multiple data readers for the new subclient; for any
				// other vendor the flag is left as the SubClientInfo default.
				if (dclType == DistributedClusterType.HADOOP || dclType == DistributedClusterType.GPFS
						|| dclType == DistributedClusterType.UXFS || dclType == DistributedClusterType.WINFS
						|| dclType == DistributedClusterType.GLUSTERFS || dclType == DistributedClusterType.LUSTREFS) {
					subClientInfo.getCommonProperties().setAllowMultipleDataReaders(true);
				}
				// A backupset id of zero or below means none was chosen, so the instance's default
				// backupset id is fetched; a positive id from the entity is kept as is.
				if (subClientEntity.getBackupsetId() <= 0) {
					subClientEntity.setBackupsetId(DistributedClientUtils.getDefaultBackusetId(cvEntity.getContext(),
							cvEntity.getClientId(), cvEntity.getInstanceId()));
				}
			}
		}
		// The subclient id is set to -1 only after the distributed branch has run and just before
		// the entity is attached, so the returned info never carries a real subclient id.
		subClientEntity.setSubclientId(-1);
		subClientInfo.setSubClientEntity(subClientEntity);

		return subClientInfo;
	}

	@Override
	public ICommonCompositeData getCompositeData(SubClientInfo subClientInfo) {
		ICommonCompositeData iCompositeData = null;
		iCompositeData = new SubClientCompositeData();
		// GenericData carries flags other panels and setters consult, such as default, decoupled,
		// reference copy, one-pass and DDB states, plus the entity itself.
		GenericData genericData = new GenericData();
		genericData.setSubClientEntity(subClientInfo.getSubClientEntity());
		genericData.setIsDefault(subClientInfo.getCommonProperties().getIsDefaultSubclient());
		genericData.setDecoupled(subClientInfo.getCommonProperties().getIsDecoupleSCPContent());
		genericData.setRefCopyBackup(subClientInfo.getCommonProperties().getIsReferenceCopySubclient());
		genericData.setTurboSubClient(subClientInfo.getFsSubClientProp().getEnableOnePass());
		genericData.setEnableDdbBackup(subClientInfo.getFsSubClientProp().getIsDDBSubclient());
		genericData.setIsSystemStateSubClient(subClientInfo.getCommonProperties().getIsSystemStateSubclient());
		// The associated snapshot subclient is shown as an id/name pair; both values come from the
		// same associated entity, so a missing association shows whatever that entity holds by
		// default.
		genericData.setSnapshotVolumeUnit(new IdNameItem(
				subClientInfo.getCommonProperties().getAssociatedSnapShotSCId().getSubclientId(),
				subClientInfo.getCommonProperties().getAssociatedSnapShotSCId().getSubclientName()));
		// The false argument is passed to the getter here as in many reads in this class; where
		// such getters return a Boolean, the code below maps null to false itself.
		genericData.setCanChangeEncryptionSetting(subClientInfo.getCanChangeEncryptionSetting(false));

		((SubClientCompositeData) iCompositeData).setGenericData(genericData);
		((SubClientCompositeData) iCompositeData).setGeneralPanelData(getGeneralPanelData(subClientInfo));
		((SubClientCompositeData) iCompositeData)
				.setActivityControlPanelData(getActivityControlPanelData(subClientInfo));
		((SubClientCompositeData) iCompositeData).setAdvancedOptionsPanelData(getAdvancedOptionsPanelData(subClientInfo));
		((SubClientCompositeData) iCompositeData).setContentPanelData(getContentPanelData(subClientInfo));
		((SubClientCompositeData) iCompositeData).setEncryptionPanelData(getEncryptionPanelData(subClientInfo));
		((SubClientCompositeData) iCompositeData).setFiltersPanelData(getFiltersPanelData(subClientInfo));
		((SubClientCompositeData) iCompositeData)
				.setIntelliSnapOperationsPanelData(getIntelliSnapOperationsPanelData(subClientInfo));
		((SubClientCompositeData) iCompositeData).setPrePostProcessPanelData(getPrePostProcessPanelData(subClientInfo));
		((SubClientCompositeData) iCompositeData).setRetentionPanelData(getRetentionPanelData(subClientInfo));
		((SubClientCompositeData) iCompositeData).setStorageDevicePanelData(getStorageDevicePanelData(subClientInfo));
		((SubClientCompositeData) iCompositeData).setSecurityPanelData(getSecurityPanelData(subClientInfo));
		((SubClientCompositeData) iCompositeData).setSyncPanelData(getSyncPanelData(subClientInfo));
		((SubClientCompositeData) iCompositeData).setPerformancePanelData(getPerformancePanelData(subClientInfo));
		((SubClientCompositeData) iCompositeData)
				.setOneTouchRecoveryPanelData(getOneTouchRecoveryPanelData(subClientInfo));
		((SubClientCompositeData) iCompositeData).setRulesPanelData(getRulesPanelData(subClientInfo));
		((SubClientCompositeData) iCompositeData).setSnapFailureActionData(getSnapFailureActionData(subClientInfo));
		((SubClientCompositeData) iCompositeData).setDistributedSubClientData(getDistributedSubClientData(subClientInfo));
		((SubClientCompositeData) iCompositeData).setISeriesDRPanelData(getISeriesDRPanelData(subClientInfo));
		((SubClientCompositeData) iCompositeData)
				.setPolicyAssociationPanelData(getPolicyAssociationPanelData(subClientInfo));
		((SubClientCompositeData) iCompositeData)
		.setBackupConfigurationPanelData(getBackupConfigurationPanelData(subClientInfo));
				((SubClientCompositeData) iCompositeData).setNSAutoMountData(getNSAutoMountOptions(subClientInfo));
				((SubClientCompositeData) iCompositeData).setAnalyticsPanelData(getAnalyticsPanelData(subClientInfo));
				((SubClientCompositeData) iCompositeData).setCassandrSubclientProps(subClientInfo.getCassandraProps());
				((SubClientCompositeData) iCompositeData)
				.setDDBContentPanelData(getDDBContentPanelData(subClientInfo));
		((SubClientCompositeData) iCompositeData)
		.setIndexPanelData(getIndexPanelData(subClientInfo));
		// The composite is returned as the interface type; setters later read its panels back
		// through ISCompositeData or ICommonCompositeData.
		return iCompositeData;
	}

	/**
	 * Only the auto-mount command options are copied; this private helper is used by
	 * getCompositeData, and the auto-mount enable flag is written back in setContentPanelData from
	 * the subclient node instead.
	 */
	private NSAutoMountOptionsPanelData getNSAutoMountOptions(SubClientInfo tempSubclientInfo) {
		NSAutoMountOptionsPanelData nsAutoMountPanelData = new NSAutoMountOptionsPanelData();
		nsAutoMountPanelData.setCommandOptions(tempSubclientInfo.getFsSubClientProp().getAutoMountCommandOptions());
		return nsAutoMountPanelData;
	}

	@Override
	public DistributedSubClientData getDistributedSubClientData(SubClientInfo subClientInfo) {
		// The distributed subclient properties object is handed to the panel as a whole rather
		// than field by field, so setDistributedSubClientData gets back whatever the panel holds.
		DistributedSubClientData distributedSubclientData = new DistributedSubClientData();
		distributedSubclientData.setDistributedSubClientData(subClientInfo.getDfsSubclientProp());
		return distributedSubclientData;
	}

	@Override
	public void setDistributedSubClientData(ISCompositeData subClientCompositeData, Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			DistributedSubClientData distributedSubClientData = subClientCompositeData.getDistributedSubClientData();
			long numberOfReaders = subClientCompositeData.getPerformancePanelData().getNumberOfDataStreams();
			int numberOfNode = distributedSubClientData.getDistributedSubClientData().getDistributedDataAccessNodes()
					.getDataAccessNodes().size();
			DistributedClusterType type = subClientCompositeData.getGenericData().getSubClientNode().getType();
			int clientId = subClientCompositeData.getClientId();
			int appId = subClientCompositeData.getApplicationId();
			ClientNode clientNode = subClientCompositeData.getSubClientNode().getClientNode();
			boolean isApplicable = false;
			// The applicability check runs only when client id and app id are positive and both
			// the client node and cluster type exist; if any is missing it stays false and the
			// node-count rule applies.
			if (clientId > 0 && appId > 0 && clientNode != null && type != null) {
				isApplicable = Utilities.isNumberOfDataReadersAutoIsApplicable(subClientCompositeData.getContext(),
						clientId, appId, type, clientNode);
			}
			if (isApplicable) {
				subClientInfo.getCommonProperties().setNumberOfBackupStreams(numberOfReaders);
			} else if (numberOfReaders < numberOfNode) {
				subClientInfo.getCommonProperties().setNumberOfBackupStreams(numberOfNode);
			}
			// The distributed properties are replaced with the panel's object first and the GPFS
			// snapshot flag from the content panel is set on it afterwards; doing it in the other
			// order would lose the flag with the replaced object.
			subClientInfo.setDfsSubclientProp(distributedSubClientData.getDistributedSubClientData());
			subClientInfo.getDfsSubclientProp()
					.setUseGPFSSnapshot(subClientCompositeData.getContentPanelData().isUseGPFSSnapshot());
		}
	}

	@Override
	public GeneralPanelData getGeneralPanelData(SubClientInfo subClientInfo) {
		GeneralPanelData generalPanelData = new GeneralPanelData();
		generalPanelData.setDescription(subClientInfo.getCommonProperties().getDescription());
		generalPanelData.setUseMultipleStreams(subClientInfo.getCommonProperties().getAllowMultipleDataReaders());
		generalPanelData.setUseShadowCopyForSystemState(subClientInfo.getFsSubClientProp().getUseVSSForSystemState());
		generalPanelData.setUseShadowCopy(subClientInfo.getFsSubClientProp().getUseVSS());
		generalPanelData.setVssOptions(subClientInfo.getFsSubClientProp().getVssOptions());
		generalPanelData
				.setUseVssForAllFilesOptions(subClientInfo.getFsSubClientProp().getUseVssForAllFilesOptions());
		// The index cycle count is narrowed with an int cast to fit the panel's setter.
		generalPanelData
				.setCreateIndexAfter((int) subClientInfo.getCommonProperties().getIndexCycleToEveryBackupJobs());
		generalPanelData.setNasProxyAgentIdName(new IdNameItem(
				subClientInfo.getCommonProperties().getTurboNASClient().getClientId(),
				subClientInfo.getCommonProperties().getTurboNASClient().getClientName()));
		// Change-time and modify-time options apply only to Unix file system applications; for
		// other applications the panel keeps its own defaults.
		if (GUIMessage.isUnixFileSystem(subClientInfo.getSubClientEntity().getApplicationId())) {
			generalPanelData.setUnixCtime(subClientInfo.getFsSubClientProp().getUnixCtime());
			generalPanelData.setUnixMtime(subClientInfo.getFsSubClientProp().getUnixMtime());
		}
		generalPanelData.setEnableOnePass(subClientInfo.getFsSubClientProp().getEnableOnePass());
		generalPanelData.setIsDiskCleanUpModified(subClientInfo.getFsSubClientProp().getDiskCleanupModified());
		generalPanelData.setUseIncremental(subClientInfo.getFsSubClientProp().getUseIncremental());
		// The DDB path list is copied into a new Vector only when it exists and has entries; for a
		// null or empty list the panel's DDB path is not set at all.
		if (subClientInfo.getFsSubClientProp().getDdbPath() != null
				&& subClientInfo.getFsSubClientProp().getDdbPath().size() > 0) {
			Vector list = new Vector<>();
			list.addAll(subClientInfo.getFsSubClientProp().getDdbPath());
			generalPanelData.setDDBPath(list);
		}
		generalPanelData.setVssDestination(subClientInfo.getFsSubClientProp().getVssShadowCopy());
		generalPanelData.setNumberOfDataStreams(subClientInfo.getCommonProperties().getNumberOfBackupStreams());
		generalPanelData.setOnDemandSubclient(subClientInfo.getCommonProperties().getOnDemandSubClient());
		generalPanelData.setArchivingDisabled(subClientInfo.getCommonProperties().getDisableArchivingTurboRule());
		// A subclient counts as having a subclient policy when the associated policy id is above
		// zero; zero or a negative id means none.
		generalPanelData.setHasSubclientPolicy(subClientInfo.getCommonProperties().getAssociatedPolicy().getSubclientPolicyId() > 0);
		generalPanelData.setAssociatedSubclientPolicy(subClientInfo.getCommonProperties().getSubclientPolicy());
		// The getter can return null, which is shown as false so the panel always gets a plain
		// boolean.
		Boolean deleteFilesWithoutBackup = subClientInfo.getFsSubClientProp().getDeleteFilesWithoutBackup(false);
		generalPanelData.setDeleteFilesWithoutBackup(deleteFilesWithoutBackup == null ? false : deleteFilesWithoutBackup);
		return generalPanelData;
	}

	@Override
	public void setGeneralPanelData(ICommonCompositeData subClientCompositeData, Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			GeneralPanelData generalPanelData = subClientCompositeData.getGeneralPanelData();

			subClientInfo.getCommonProperties().setDescription(generalPanelData.getDescription());
			subClientInfo.getFileSystemSubClient().setSubclientPolicy(generalPanelData.getSubclientPolicyEntity());
			// Multiple data readers is written only when the panel allows the key;
			// setPerformancePanelData writes the same field under its own key, so whichever setter
			// runs later wins.
			if (generalPanelData.canUpdate("useMultipleStreams")) {
				subClientInfo.getCommonProperties()
						.setAllowMultipleDataReaders(generalPanelData.getUseMultipleStreams());
			}
			subClientInfo.getFsSubClientProp()
					.setUseVSSForSystemState(generalPanelData.getUseShadowCopyForSystemState());
			subClientInfo.getFsSubClientProp().setUseVSS(generalPanelData.getUseShadowCopy());
			subClientInfo.getFsSubClientProp().setVssOptions(generalPanelData.getVssOptions());
			subClientInfo.getFsSubClientProp()
					.setUseVssForAllFilesOptions(generalPanelData.getUseVssForAllFilesOptions());
			// The DDB flag is worked out by the panel from the composite's generic data, not read
			// from a stored checkbox value.
			subClientInfo.getFsSubClientProp()
					.setIsDDBSubclient(generalPanelData.isDDBSubclient(subClientCompositeData.getGenericData()));

			subClientInfo.getCommonProperties().setIndexCycleToEveryBackupJobs(generalPanelData.getCreateIndexAfter());
			// nas proxy client
			IdNameItem proxyAgent = generalPanelData.getNasProxyAgentIdName();
			// A null proxy item leaves the stored NAS proxy client id and name unchanged; a
			// non-null item overwrites both.
			if (proxyAgent != null) {
				subClientInfo.getCommonProperties().getTurboNASClient().setClientId(proxyAgent.getId());
				subClientInfo.getCommonProperties().getTurboNASClient().setClientName(proxyAgent.getName());
			}

			// Mirrors the getter: ctime and mtime are saved only for Unix file system
			// applications.
			if (GUIMessage.isUnixFileSystem(subClientInfo.getSubClientEntity().getApplicationId())) {
				subClientInfo.getFsSubClientProp().setUnixCtime(generalPanelData.getUnixCtime());
				subClientInfo.getFsSubClientProp().setUnixMtime(generalPanelData.getUnixMtime());
			}

			// When the panel does not allow the v2index key, one-pass follows its own key; when it
			// does, one-pass is written only for a new subclient. So an existing subclient flagged
			// for v2index never has its one-pass setting changed here.
			if (!(generalPanelData != null && generalPanelData.canUpdate("v2index"))) {
				// update only if this field has changed
				if (generalPanelData.canUpdate("enableOnePass")) {
					subClientInfo.getFsSubClientProp().setEnableOnePass(generalPanelData.getEnableOnePass());
				}
			} else {
				if (subClientCompositeData.isNewSubClient()) {
					if (generalPanelData.canUpdate("enableOnePass")) {
						subClientInfo.getFsSubClientProp().setEnableOnePass(generalPanelData.getEnableOnePass());
					}
				}
			}

			if (generalPanelData.canUpdate("useIncremental")) {
				subClientInfo.getFsSubClientProp().setUseIncremental(generalPanelData.getUseIncremental());
			}

			if (generalPanelData.canUpdate("vssDestination")) {
				subClientInfo.getFsSubClientProp().setVssShadowCopy(generalPanelData.getVssDestination());
			}

			if (generalPanelData.canUpdate("numberOfDataStreams")) {
				subClientInfo.getCommonProperties().setNumberOfBackupStreams(generalPanelData.getNumberOfDataStreams());
			}

			subClientInfo.getCommonProperties().setOnDemandSubClient(generalPanelData.isOnDemandSubclient());
			// An on-demand OpenVMS subclient with no content gets one content entry whose path is
			// the node's separator, so the content list is not saved empty in that case.
			if (BackupTaskUtil.isOnDemandOpenVmsSubclientNode(subClientCompositeData.getSubClientNode())
					&& subClientInfo.getContent().size() == 0) {
				List<SubClientContents> scContentList = new ArrayList<SubClientContents>();
				SubClientContents scContent = new SubClientContents();
				scContent.setPath(subClientCompositeData.getSubClientNode().getSeparator());
				scContentList.add(scContent);
				subClientInfo.getContent().addAll(scContentList);
			}

			// The archiving-disabled flag is stored only for file system applications; other
			// application types keep their stored value.
			if(GUIMessage.isFileSystemIDA(subClientCompositeData.getApplicationId())) {
				subClientInfo.getCommonProperties().setDisableArchivingTurboRule(generalPanelData.isArchivingDisabled());
			}
		}
	}

	@Override
	public ActivityControlPanelData getActivityControlPanelData(SubClientInfo subClientInfo) {
		ActivityControlPanelData activityControlPanelData = new ActivityControlPanelData();
		activityControlPanelData.setEnableBackup(subClientInfo.getCommonProperties().getEnableBackup());
		activityControlPanelData.setActivityDisabledFromPolicy(
				subClientInfo.getCommonProperties().getIsActivityDisabledFromPolicy());

		ActivityControlOptions activityControlOptions = new ActivityControlOptions();
		activityControlOptions.setDateTime(subClientInfo.getCommonProperties().getEnableBackupAtDateTime());
		activityControlOptions.setEnableAfterADelay(subClientInfo.getCommonProperties().getEnableBackupAfterDelay());
		activityControlOptions.setEnableActivityType(subClientInfo.getCommonProperties().getEnableBackup());
		activityControlOptions.setActivityType(EntityActivityType.BACKUP);

		activityControlPanelData.setActivityControlOptions(activityControlOptions);

		return activityControlPanelData;
	}

	@Override
	public void setActivityControlPanelData(ICommonCompositeData subClientCompositeData,
			Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			ActivityControlOptions activityControlOptions = subClientCompositeData
					.getActivityControlPanelData().getActivityControlOptions();
			if (activityControlOptions != null) {
				subClientInfo.getCommonProperties()
						.setEnableBackup(activityControlOptions.getEnableActivityType());
				subClientInfo.getCommonProperties()
						.setEnableBackupAtDateTime(activityControlOptions.getDateTime());
				subClientInfo.getCommonProperties()
						.setEnableBackupAfterDelay(activityControlOptions.getEnableAfterADelay());
			}
		}
	}

	@Override
	public PolicyAssociationPanelData getPolicyAssociationPanelData(SubClientInfo subClientInfo) {
		PolicyAssociationPanelData policyAssociationPanelData = new PolicyAssociationPanelData();
		policyAssociationPanelData.setRetentionPolicy(subClientInfo.getFsSubClientProp().getRetentionPolicy());
		policyAssociationPanelData
				.setIsContentIndexingEnabled(subClientInfo.getFsSubClientProp().getEnableContentIndexing());
		policyAssociationPanelData
				.setContentIndexingPolicy(subClientInfo.getFsSubClientProp().getContentIndexingPolicy());
		policyAssociationPanelData.setDCPlanEntity(subClientInfo.getDcPlanEntity());
		return policyAssociationPanelData;
	}

	@Override
	public void setPolicyAssociationPanelData(ISCompositeData subClientCompositeData, Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			PolicyAssociationPanelData policyAssociationPanelData = subClientCompositeData
					.getPolicyAssociationPanelData();
			subClientInfo.getFsSubClientProp()
					.setRetentionPolicy(policyAssociationPanelData.getRetentionPolicy());
			subClientInfo.getFsSubClientProp()
					.setEnableContentIndexing(policyAssociationPanelData.isContentIndexingEnabled());
			subClientInfo.getFsSubClientProp()
					.setContentIndexingPolicy(policyAssociationPanelData.getContentIndexingPolicy());
		}
	}

	@Override
	public void setBackupConfigurationPanelData(ISCompositeData subClientCompositeData, Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			BackupConfigurationPanelData backupConfigurationPanelData = subClientCompositeData.getBackupConfigurationPanelData();
			subClientInfo.getFsSubClientProp().setBackupConfiguration(backupConfigurationPanelData.getBackupConfigurationPanelData());
		}
	}

	@Override
	public BackupConfigurationPanelData getBackupConfigurationPanelData(SubClientInfo subClientInfo) {
		BackupConfigurationPanelData backupConfigurationPanelData = new BackupConfigurationPanelData();
		backupConfigurationPanelData.setBackupConfigurationPanelData(subClientInfo.getFsSubClientProp().getBackupConfiguration());
		return backupConfigurationPanelData;
	}
	
	@Override
	public void setAnalyticsPanelData(ISCompositeData subClientCompositeData, Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			subClientInfo.setAnalyticsSubclientProp(subClientCompositeData.getAnalyticsPanelData().getAnalyticsPanelData());
		}
	}

	@Override
	public AnalyticsPanelData getAnalyticsPanelData(SubClientInfo subClientInfo) {
		AnalyticsPanelData data = new AnalyticsPanelData();
		data.setAnalyticsPanelData(subClientInfo.getAnalyticsSubclientProp());
		return data;
	}
	
	@Override
	public AdvancedOptionsPanelData getAdvancedOptionsPanelData(SubClientInfo subClientInfo) {
		AdvancedOptionsPanelData advancedOptionsPanelData = new AdvancedOptionsPanelData();
		advancedOptionsPanelData.setExcludeFromSLA(subClientInfo.getCommonProperties().getExcludeFromSLA());
		advancedOptionsPanelData
				.setIgnoreStrikeBeforeDate(subClientInfo.getCommonProperties().getIgnoreStrikesBefore());
		advancedOptionsPanelData
				.setCheckArchiveBit(subClientInfo.getFsSubClientProp().getCheckArchiveBit());
		advancedOptionsPanelData.setPreserveFileAccessTime(subClientInfo.getFsSubClientProp().getPreserveFileAccessTime());
		advancedOptionsPanelData.setScanOption(subClientInfo.getFsSubClientProp().getScanOption());
		// windows specific options
		advancedOptionsPanelData.setEnableAccessControl(subClientInfo.getFsSubClientProp().getCatalogACL());
		advancedOptionsPanelData.setDeleteProtectedPst(subClientInfo.getFsSubClientProp().getDeletePSTFileOnly());
		advancedOptionsPanelData.setCatalogAcl(subClientInfo.getFsSubClientProp().getCatalogACL());		
		advancedOptionsPanelData.setCatalogAdditional(subClientInfo.getFsSubClientProp().getCatalogAdditional());
		// unix specific options
		advancedOptionsPanelData.setUseBlockLevelBackups(subClientInfo.getFsSubClientProp().getBlockLevelBackup());
		advancedOptionsPanelData.setUseBlockLevelBackupsSPOS(subClientInfo.getFsSubClientProp().getBlockLevelSPOSBackup());
		advancedOptionsPanelData
				.setEnableMetaDataCollection(subClientInfo.getFsSubClientProp().getCreateFileLevelIndexDuringBackup());
		advancedOptionsPanelData.setRebootMachineOnQsnapInstallation(subClientInfo.getFsSubClientProp().getIsRebootNowPermitted());
		// dynamic mount point support
		advancedOptionsPanelData.setDefaultBMPVolume(subClientInfo.getFsSubClientProp().getDefaultBMPVolume());
		//iseries specific
		advancedOptionsPanelData.setBackupSaveFileData(subClientInfo.getFsSubClientProp().getBackupSaveFileData());
		advancedOptionsPanelData.setBackupSpooledFileData(subClientInfo.getFsSubClientProp().getBackupSpooledFileData());
		advancedOptionsPanelData.setBackupQueueData(subClientInfo.getFsSubClientProp().getBackupQueueData());
		advancedOptionsPanelData.setBackupPrivateAuthority(subClientInfo.getFsSubClientProp().getBackupPrivateAuthority());
		advancedOptionsPanelData.setTargetReleaseForBackupData(subClientInfo.getFsSubClientProp().getTargetReleaseForBackupData()); 
		
		advancedOptionsPanelData.setIsTrueUpOptionEnabledForFS(subClientInfo.getFsSubClientProp().getIsTrueUpOptionEnabledForFS());
		advancedOptionsPanelData.setRunTrueUpJobAfterDaysForFS(subClientInfo.getFsSubClientProp().getRunTrueUpJobAfterDaysForFS());
		advancedOptionsPanelData.setRunTrueUpJobAfterJobsForFS(subClientInfo.getFsSubClientProp().getRunTrueUpJobAfterJobsForFS());
		
		//iseries DR
		advancedOptionsPanelData.setSaveSecuritydata(subClientInfo.getFsSubClientProp().getIbmiSubclientprop().getSaveSecData()); 
		advancedOptionsPanelData.setSaveConfigObjects(subClientInfo.getFsSubClientProp().getIbmiSubclientprop().getSaveConfObject()); 
		advancedOptionsPanelData.setPrintSysInfo(subClientInfo.getFsSubClientProp().getIbmiSubclientprop().getPrintSysInfo());
		advancedOptionsPanelData.setSaveAccesPath(subClientInfo.getFsSubClientProp().getSaveAccessPath());
		// The extent-level flag is read with the false-argument getter;
		// setAdvancedOptionsPanelData writes it back only when the panel's value is non-null.
		advancedOptionsPanelData.setExtentLevelBackup(subClientInfo.getFsSubClientProp().getExtentLevelBackup(false));
		advancedOptionsPanelData.setUpdateHistory(subClientInfo.getFsSubClientProp().getUpdateHistory());
		advancedOptionsPanelData.setIbmiCompression(subClientInfo.getFsSubClientProp().getIbmiCompression());
		advancedOptionsPanelData.setIbmiLibrary(subClientInfo.getFsSubClientProp().getIbmiSubclientprop().getLibrary());
		return advancedOptionsPanelData;
	}

	@Override
	public void setAdvancedOptionsPanelData(ISCompositeData subClientCompositeData, Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			AdvancedOptionsPanelData advancedOptionsPanelData = subClientCompositeData
					.getAdvancedOptionsPanelData();
			subClientInfo.getCommonProperties()
					.setExcludeFromSLA(advancedOptionsPanelData.getExcludeFromSLA());
			subClientInfo.getCommonProperties()
					.setIgnoreStrikesBefore(advancedOptionsPanelData.getIgnoreStrikeBeforeDate());
			subClientInfo.getFsSubClientProp()
					.setCheckArchiveBit(advancedOptionsPanelData.getCheckArchiveBit());
			// Preserve-access-time and scan option are saved only for clients that ClientsUtil
			// reports as 10-or-more-recent; for older clients the stored values stay as they were.
			if (ClientsUtil.getInstance(subClientCompositeData.getContext())
					.is10OrMoreRecentClient(subClientCompositeData.getClientId())) {
				subClientInfo.getFsSubClientProp()
						.setPreserveFileAccessTime(advancedOptionsPanelData.getPreserveFileAccessTime());
				subClientInfo.getFsSubClientProp().setScanOption(advancedOptionsPanelData.getScanOption());
			}
			subClientInfo.getFsSubClientProp()
					.setCatalogACL(advancedOptionsPanelData.isCatalogAcl());
			subClientInfo.getFsSubClientProp()
					.setDeletePSTFileOnly(advancedOptionsPanelData.getDeleteProtectedPst());
 			subClientInfo.getFsSubClientProp().setCatalogAdditional(advancedOptionsPanelData.getCatalogAdditional());
			// Block-level options go through the panel's int getters, so the stored values are
			// ints rather than the booleans the getter displayed.
			subClientInfo.getFsSubClientProp()
					.setBlockLevelBackup(advancedOptionsPanelData.getIntForUseBlockLevelBackups());
			subClientInfo.getFsSubClientProp().setBlockLevelSPOSBackup(advancedOptionsPanelData.getIntForUseBlockLevelBackupsSPOS());
			subClientInfo.getFsSubClientProp()
					.setCreateFileLevelIndexDuringBackup(advancedOptionsPanelData.getEnableMetaDataCollection());
			subClientInfo.getFsSubClientProp()
					.setIsRebootNowPermitted(advancedOptionsPanelData.getRebootMachineOnQsnapInstallation());
			subClientInfo.getFsSubClientProp()
					.setDefaultBMPVolume(advancedOptionsPanelData.getDefaultBMPVolume());
			// A null extent-level value means the panel did not set it, so the stored value is
			// left alone.
			if (advancedOptionsPanelData.isExtentLevelBackupSet() != null) {
				subClientInfo.getFsSubClientProp()
						.setExtentLevelBackup(advancedOptionsPanelData.isExtentLevelBackupSet());
			}

			// IBM i options are saved only for IBM SP nodes or iSeries clients; the client node is
			// looked up only when the IBM SP check fails.
			if (SubClientDataHelper.isIbmSPNode(subClientCompositeData)
					|| subClientCompositeData.getSubClientNode().getClientNode().isiSeriesClient()) {
				subClientInfo.getFsSubClientProp()
						.setBackupPrivateAuthority(advancedOptionsPanelData.isBackupPrivateAuthority());
				subClientInfo.getFsSubClientProp()
						.setBackupQueueData(advancedOptionsPanelData.isBackupQueueData());
				subClientInfo.getFsSubClientProp()
						.setBackupSaveFileData(advancedOptionsPanelData.isBackupSaveFileData());
				subClientInfo.getFsSubClientProp()
						.setBackupSpooledFileData(advancedOptionsPanelData.isBackupSpooledFileData());
				subClientInfo.getFsSubClientProp()
						.setTargetReleaseForBackupData(advancedOptionsPanelData.getTargetReleaseForBackupData());
				subClientInfo.getFsSubClientProp().setSaveAccessPath(advancedOptionsPanelData.getSaveAccesPath());
				subClientInfo.getFsSubClientProp().setUpdateHistory(advancedOptionsPanelData.getUpdateHistory());
				subClientInfo.getFsSubClientProp().setIbmiCompression(advancedOptionsPanelData.getIbmiCompression());
			}
			// The three true-up settings are saved together under a single update key, so the
			// flag, the day count and the job count change only as a set.
			if (advancedOptionsPanelData.canUpdate("isTrueUpOptionEnabledForFS")) {
				subClientInfo.getFsSubClientProp().setIsTrueUpOptionEnabledForFS(advancedOptionsPanelData.getIsTrueUpOptionEnabledForFS());
				subClientInfo.getFsSubClientProp().setRunTrueUpJobAfterDaysForFS(advancedOptionsPanelData.getRunTrueUpJobAfterDaysForFS());
				subClientInfo.getFsSubClientProp().setRunTrueUpJobAfterJobsForFS(advancedOptionsPanelData.getRunTrueUpJobAfterJobsForFS());
			}
		}
	}

	@Override
	public ContentPanelData getContentPanelData(SubClientInfo subClientInfo) {
		ContentPanelData contentPanelData = new ContentPanelData();
		contentPanelData.setContent(subClientInfo.getContent());
		contentPanelData.setSubclientPolicyPath(subClientInfo.getSubClientEntity().getApplicationId(), subClientInfo.getContent());
		contentPanelData.createSymbolicLinkList(subClientInfo.getContent());
		contentPanelData.setSymbolicStringPath(subClientInfo.getSubClientEntity().getApplicationId());
		// Impersonation credentials are turned into panel strings; the stored password bytes
		// become a String with the platform's default charset, matching the getBytes call in the
		// setter.
		if (subClientInfo.getImpersonateUser() != null) {
			contentPanelData.setUserId(subClientInfo.getImpersonateUser().getUserName());
			if (subClientInfo.getImpersonateUser().getPassword() != null) {
				contentPanelData.setPassWord(new String(subClientInfo.getImpersonateUser().getPassword()));
			}
		}
		if (subClientInfo.getFsSubClientProp().getOcsUserName() != null) {
			contentPanelData.setOcsUserName(subClientInfo.getFsSubClientProp().getOcsUserName().getUserName());
			if (subClientInfo.getFsSubClientProp().getOcsUserName().getPassword() != null) {
				contentPanelData.setOcsPassWord(new String(subClientInfo.getFsSubClientProp().getOcsUserName().getPassword()));
			}
		}
		// A null Boolean means the value was not present, so the panel's default is kept instead
		// of forcing false.
		Boolean isBackupSystemState = subClientInfo.getFsSubClientProp().getBackupSystemState(false);
		if ( isBackupSystemState != null ) {
			contentPanelData.setBackupSystemState(isBackupSystemState);
		}
		
		Boolean isBackupSystemStateOnFullBackupOnly = subClientInfo.getFsSubClientProp().getBackupSystemStateforFullBkpOnly(false);
		if ( isBackupSystemStateOnFullBackupOnly != null ) {
			contentPanelData.setBackupSystemStateOnFullBackupOnly(isBackupSystemStateOnFullBackupOnly);
		}
		contentPanelData.setSymbolicLinkSupport(subClientInfo.getCommonProperties().getExpandSymbolicLinks());
		contentPanelData.setBackupFilesForQualifyArchive(subClientInfo.getFsSubClientProp().getBackupFilesQualifiedForArchive());
		contentPanelData.setOcsEnabled(subClientInfo.getFsSubClientProp().getEnableOCSBackupOnSubclient());
		contentPanelData.setBackupFilesOnOrAfter(subClientInfo.getFsSubClientProp().getBackupFilesOnOrAfter());
		contentPanelData.setBackupFilesOnOrAfterDate(subClientInfo.getFsSubClientProp().getBackupFilesOnOrAfterDate());
		contentPanelData.setBackupFileTimeZoneName(subClientInfo.getFsSubClientProp().getBackupFileTimeZoneName());
		contentPanelData.setAppleDoubleSupport(subClientInfo.getCommonProperties().getEnableAppleDoubleSupport());
		contentPanelData.setCustomSubclientContentFlag(subClientInfo.getFsSubClientProp().getCustomSubclientContentFlags());
		contentPanelData.setCustomSubclientFlag(subClientInfo.getFsSubClientProp().getCustomSubclientFlag());
		// Health care system type and Meditech systems come from the health care property block;
		// the false argument matches the other optional reads in this class.
		contentPanelData.setHealthCareAppType(subClientInfo.getHcSubclientProp().getSystemType(false));
		contentPanelData.setMeditechSystems(subClientInfo.getHcSubclientProp().getMeditechSystems(false));
		contentPanelData.setBackupAsObjects(subClientInfo.getFsSubClientProp().getBackupAsObjects());
		contentPanelData.setUseGPFSSnapshot(subClientInfo.getDfsSubclientProp().getUseGPFSSnapshot());
		contentPanelData.setCredentialEntity(subClientInfo.getCommonProperties().getImpersonateUserCredentialinfo(false));
		contentPanelData.setAdAppAwareSubclient(subClientInfo.getCommonProperties().getIsAdAppAwareSubclient());
		contentPanelData.setOpenvmsBackupDate(subClientInfo.getFsSubClientProp().getOpenvmsBackupDate());
		contentPanelData.setCollectACL(subClientInfo.getCloudAppsSubClientProp().getCollectACL());
		contentPanelData.setFollowMountPointMode(subClientInfo.getFsSubClientProp().getFollowMountPointsMode());
		return contentPanelData;
	}

	@Override
	public void setContentPanelData(ISCompositeData subClientCompositeData, Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			ContentPanelData contentPanelData = subClientCompositeData.getContentPanelData();
			// The user name is written every time, but the password only when the panel holds one,
			// so a null panel password keeps the stored bytes.
			subClientInfo.getImpersonateUser().setUserName(contentPanelData.getUserId());
			if (contentPanelData.getPassWord() != null) {
				byte[] tempByte = contentPanelData.getPassWord().getBytes();
				subClientInfo.getImpersonateUser().setPassword(tempByte);
			}
			// OCS credentials follow the same rule: the name is always written and the password
			// only when non-null, converted with the default charset.
			subClientInfo.getFsSubClientProp().getOcsUserName().setUserName(contentPanelData.getOcsUserName());
			if (contentPanelData.getOcsPassWord() != null) {
				byte[] tempByte = contentPanelData.getOcsPassWord().getBytes();
				subClientInfo.getFsSubClientProp().getOcsUserName().setPassword(tempByte);
			}
			// The entries are appended, not swapped in, and setFiltersPanelData appends its filter
			// entries to the same content list.
			List<SubClientContents> convertedContentArray = new ArrayList<SubClientContents>();
			List<SubClientContents> scContentList = contentPanelData.getConvertedSubClientContents(subClientCompositeData.getApplicationId());
			if (scContentList != null && scContentList.size() > 0) {
				subClientInfo.getContent().addAll(scContentList);
				convertedContentArray.addAll(scContentList);
			}
			scContentList = contentPanelData.getConvertedLocalSubClientContents(subClientCompositeData.getContext(), subClientCompositeData.getClientId(),
					subClientCompositeData.getApplicationId());
			if (scContentList != null && scContentList.size() > 0) {
				subClientInfo.getContent().addAll(scContentList);
				convertedContentArray.addAll(scContentList);
			}
			scContentList = contentPanelData.getConvertedSymbolicLinkContentList();
			if (scContentList != null && scContentList.size() > 0) {
				subClientInfo.getContent().addAll(scContentList);
				convertedContentArray.addAll(scContentList);
			}

			// Example: if all three converted lists come back empty and the info has no content,
			// one blank SubClientContents is added and the operation type becomes CLEAR; a single
			// converted path gives OVERWRITE.
			if (convertedContentArray != null && convertedContentArray.size() > 0) {
				// overwrite mode
				subClientInfo.setFsContentOperationType(ListOperationType.OVERWRITE);
			} else {
				// getContent(false) can return null, which is treated the same as an empty list.
				List<SubClientContents> currentContentList = subClientInfo.getContent(false);
				if (currentContentList == null || currentContentList.size() == 0) {
					scContentList = new ArrayList<SubClientContents>();
					scContentList.add(new SubClientContents());
					subClientInfo.getContent().addAll(scContentList);
				}
				subClientInfo.setFsContentOperationType(ListOperationType.CLEAR);
			}
			// fields on the content panel but not in the content
			if (contentPanelData.canUpdate("backupSystemState")) {
				subClientInfo.getFsSubClientProp().setBackupSystemState(contentPanelData.getBackupSystemState());
			}
			if (contentPanelData.canUpdate("backupSystemStateOnFullBackupOnly")) {
				subClientInfo.getFsSubClientProp().setBackupSystemStateforFullBkpOnly(contentPanelData.getBackupSystemStateOnFullBackupOnly());
			}

			subClientInfo.getCommonProperties().setExpandSymbolicLinks(contentPanelData.getSymbolicLinkSupport());
			subClientInfo.getFsSubClientProp().setEnableOCSBackupOnSubclient(contentPanelData.getOcsEnabled());
			subClientInfo.getFsSubClientProp().setBackupFilesOnOrAfter(contentPanelData.getBackupFilesOnOrAfter());
			subClientInfo.getFsSubClientProp().setBackupFilesOnOrAfterDate(contentPanelData.getBackupFilesOnOrAfterDate());
			subClientInfo.getFsSubClientProp().setBackupFileTimeZoneName(contentPanelData.getBackupFileTimeZoneName());
			subClientInfo.getCommonProperties().setEnableAppleDoubleSupport(contentPanelData.getAppleDoubleSupport());
			subClientInfo.getFsSubClientProp().setBackupFilesQualifiedForArchive(
					contentPanelData.getBackupFilesForQualifyArchive());
			subClientInfo.getFsSubClientProp().setCustomSubclientFlag(contentPanelData.isCustomSubclientFlag());
			subClientInfo.getFsSubClientProp()
					.setCustomSubclientContentFlags(contentPanelData.getCustomSubclientContentFlag());
			subClientInfo.getHcSubclientProp().setSystemType(contentPanelData.getHealthCareAppType());
			subClientInfo.getHcSubclientProp().setMeditechSystems(contentPanelData.getMeditechSystems());
			subClientInfo.getFsSubClientProp().setBackupAsObjects(contentPanelData.isBackupAsObjects());
			// When backup-as-objects is on, the save-while-active option is taken from the sync
			// panel, so the composite must already hold sync panel data.
			if (contentPanelData.isBackupAsObjects()) {
				subClientInfo.getFsSubClientProp().setSaveWhileActiveOpt(subClientCompositeData.getSyncPanelData().getSaveWhileActiveOption());
			}
			subClientInfo.getCommonProperties().setImpersonateUserCredentialinfo(contentPanelData.getCredentialEntity());
			// The network share auto-mount flag comes from the subclient node held in the generic
			// data, not from any value edited on the content panel.
			subClientInfo.getFsSubClientProp().setEnableNetworkShareAutoMount(subClientCompositeData.getGenericData().getSubClientNode().isNSAutoMountEnabled());
			subClientInfo.getFsSubClientProp().setOpenvmsBackupDate(contentPanelData.getOpenvmsBackupDate()); 
			subClientInfo.getCloudAppsSubClientProp().setCollectACL(contentPanelData.isCollectACL());
			// A null follow-mount-point mode leaves the stored mode unchanged.
			if (contentPanelData.getFollowMountPointMode() != null) {
				subClientInfo.getFsSubClientProp().setFollowMountPointsMode(contentPanelData.getFollowMountPointMode());
			}
		}
	}

	@Override
	public EncryptionPanelData getEncryptionPanelData(SubClientInfo subClientInfo) {
		EncryptionPanelData encryptionPanelData = new EncryptionPanelData();
		encryptionPanelData.setEncryptionFlag(subClientInfo.getCommonProperties().getEncryptionFlag());
		return encryptionPanelData;
	}

	@Override
	public void setEncryptionPanelData(EncryptionPanelData encryptionPanelData, Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			subClientInfo.getCommonProperties().setEncryptionFlag(encryptionPanelData.getEncryptionFlag());
		}
	}

	@Override
	public FiltersPanelData getFiltersPanelData(SubClientInfo subClientInfo) {
		FiltersPanelData filtersPanelData = new FiltersPanelData();
		filtersPanelData.setContent(subClientInfo.getContent());
		filtersPanelData.setStringPath(subClientInfo.getSubClientEntity().getApplicationId());
		filtersPanelData.setGlobalFilterStateItem(subClientInfo.getFsSubClientProp().getUseGlobalFilters());
		filtersPanelData.buildSbclientPolicyExcludeOrIncludePath(subClientInfo.getContent());
		filtersPanelData.setPolicyFilters(subClientInfo.getFsSubClientProp().getIncludePolicyFilters());
		return filtersPanelData;
	}

	@Override
	public void setFiltersPanelData(ISCompositeData subClientCompositeData, Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			FiltersPanelData filtersPanelData = subClientCompositeData.getFiltersPanelData();
			// exclude filters
			List<SubClientContents> convertedContentArray = filtersPanelData
					.getConvertedExcludeSubClientContents();
			if (convertedContentArray != null && convertedContentArray.size() > 0) {
				for ( SubClientContents content : convertedContentArray) {
					subClientInfo.getContent().add(content);
				}
				subClientInfo.setFsExcludeFilterOperationType(ListOperationType.OVERWRITE);
			} else {
				subClientInfo.setFsExcludeFilterOperationType(ListOperationType.CLEAR);
			}
			// include filters
			convertedContentArray = filtersPanelData.getConvertedIncludeSubClientContents();
			if (convertedContentArray != null && convertedContentArray.size() > 0) {
				for ( SubClientContents content : convertedContentArray) {
					subClientInfo.getContent().add(content);
				}
				subClientInfo.setFsIncludeFilterOperationType(ListOperationType.OVERWRITE);
			} else {
				subClientInfo.setFsIncludeFilterOperationType(ListOperationType.CLEAR);
			}
			// deal with special case of content list being empty
			List<SubClientContents> currentContentList = subClientInfo.getContent(false);
			if (currentContentList == null || currentContentList.size() == 0) {
				List<SubClientContents> scContentList = new ArrayList<SubClientContents>();
				scContentList.add(new SubClientContents());
				subClientInfo.getContent().addAll(scContentList);
			}
			//save fields directly in the fsSubClientProp
			subClientInfo.getFsSubClientProp().setUseGlobalFilters(filtersPanelData.getGlobalFilterStateItem());
			subClientInfo.getFsSubClientProp().setIncludePolicyFilters(filtersPanelData.getPolicyFilters());
		}
	}

	@Override
	public IntelliSnapOperationsPanelData getIntelliSnapOperationsPanelData(SubClientInfo subClientInfo) {
		IntelliSnapOperationsPanelData intelliSnapOperationsPanelData = new IntelliSnapOperationsPanelData();
		intelliSnapOperationsPanelData
				.setSnapEnabledOption(subClientInfo.getCommonProperties().getSnapCopyInfo().getIsSnapBackupEnabled());

		intelliSnapOperationsPanelData.setSnapToTapeProxyEnabled(
				subClientInfo.getCommonProperties().getSnapCopyInfo().getUseSeparateProxyForSnapToTape());
		// Each proxy and the snap engine are set on the panel only when present in the info;
		// otherwise the panel keeps its own defaults.
		if (subClientInfo.getCommonProperties().getSnapCopyInfo().getSeparateProxyForSnapToTape() != null) {
			String clientName = subClientInfo.getCommonProperties().getSnapCopyInfo().getSeparateProxyForSnapToTape()
					.getClientName();
			String displayName = subClientInfo.getCommonProperties().getSnapCopyInfo().getSeparateProxyForSnapToTape()
					.getDisplayName();
			String displayString = displayName + " (" + clientName + ")";
			intelliSnapOperationsPanelData.setSnapToTapeProxyIdName(new IdNameItem(
					subClientInfo.getCommonProperties().getSnapCopyInfo().getSeparateProxyForSnapToTape()
							.getClientId(),
					displayString));
		}

		if (subClientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeProxyToUse() != null) {
			String clientName = subClientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeProxyToUse()
					.getClientName();
			String displayName = subClientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeProxyToUse()
					.getDisplayName();
			String displayString = displayName + " (" + clientName + ")";
			intelliSnapOperationsPanelData.setSnapProxyIdName(new IdNameItem(subClientInfo.getCommonProperties()
					.getSnapCopyInfo().getSnapToTapeProxyToUse().getClientId(), displayString));
		}

		if (subClientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeSelectedEngine() != null) {
			intelliSnapOperationsPanelData.setSnapEngine(new IdNameItem(subClientInfo.getCommonProperties()
					.getSnapCopyInfo().getSnapToTapeSelectedEngine().getSnapShotEngineId(), subClientInfo
							.getCommonProperties().getSnapCopyInfo().getSnapToTapeSelectedEngine().getSnapShotEngineName()));
		}
		intelliSnapOperationsPanelData
				.setUseRmanForTapeMovement(subClientInfo.getCommonProperties().getSnapCopyInfo().getIsRMANEnableForTapeMovement());
		intelliSnapOperationsPanelData
				.setUseSourceForSnap(subClientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeProxyToUseSource());

		return intelliSnapOperationsPanelData;
	}

	@Override
	public void setIntelliSnapOperationsPanelData(ICommonCompositeData subClientCompositeData,
			Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			IntelliSnapOperationsPanelData intelliSnapOperationsPanelData = subClientCompositeData
					.getIntelliSnapOperationsPanelData();
			subClientInfo.getCommonProperties().getSnapCopyInfo()
					.setIsSnapBackupEnabled(intelliSnapOperationsPanelData.getSnapOptionEnabled());
			subClientInfo.getCommonProperties()
					.getSnapCopyInfo()
					.setUseSeparateProxyForSnapToTape(intelliSnapOperationsPanelData.getSnapToTapeProxyEnabled());
			IdNameItem proxyClient = intelliSnapOperationsPanelData.getSnapToTapeProxyIdName();
			if (proxyClient != null && proxyClient.getId() > 0) {
				subClientInfo.getCommonProperties().getSnapCopyInfo().getSeparateProxyForSnapToTape()
						.setClientId(proxyClient.getId());
				subClientInfo.getCommonProperties().getSnapCopyInfo().getSeparateProxyForSnapToTape()
						.setClientName(proxyClient.getName());
			}

			proxyClient = intelliSnapOperationsPanelData.getSnapProxyIdName();
			if (proxyClient != null) {
				subClientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeProxyToUse()
						.setClientId(proxyClient.getId());
				subClientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeProxyToUse()
						.setClientName(proxyClient.getName());
			}

			proxyClient = intelliSnapOperationsPanelData.getSnapEngine();
			if (proxyClient != null && proxyClient.getId() != 0) {
				subClientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeSelectedEngine()
						.setSnapShotEngineId(proxyClient.getId());
				subClientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeSelectedEngine()
						.setSnapShotEngineName(proxyClient.getName());
			}
			subClientInfo.getCommonProperties().getSnapCopyInfo()
			.setIsRMANEnableForTapeMovement(intelliSnapOperationsPanelData.isUseRmanForTapeMovement());
			subClientInfo.getCommonProperties().getSnapCopyInfo()
			.setSnapToTapeProxyToUseSource(intelliSnapOperationsPanelData.getUseSourceForSnap());
		}
	}

	@Override
	public PrePostProcessPanelData getPrePostProcessPanelData(SubClientInfo subClientInfo) {
		PrePostProcessPanelData prePostProcessPanelData = new PrePostProcessPanelData();
		prePostProcessPanelData
				.setPostBackupCommand(subClientInfo.getCommonProperties().getPrepostProcess().getPostBackupCommand());
		prePostProcessPanelData
				.setPostScanCommand(subClientInfo.getCommonProperties().getPrepostProcess().getPostScanCommand());
		prePostProcessPanelData
				.setPostSNAPCommand(subClientInfo.getCommonProperties().getPrepostProcess().getPostSNAPCommand());
		prePostProcessPanelData
				.setPreScanCommand(subClientInfo.getCommonProperties().getPrepostProcess().getPreScanCommand());
		prePostProcessPanelData
				.setPreBackupCommand(subClientInfo.getCommonProperties().getPrepostProcess().getPreBackupCommand());
		prePostProcessPanelData.setPreSNAPCommand(subClientInfo.getCommonProperties().getPrepostProcess().getPreSNAPCommand());
		if(subClientInfo.getCommonProperties().getPrepostProcess().getRunPostBackup() != null) {
			prePostProcessPanelData
				.setRunPostBackup((subClientInfo.getCommonProperties().getPrepostProcess()
						.getRunPostBackup().getEnumValue() == RunPostBackup.YES.getEnumValue()) ? true : false);
		}
		if(subClientInfo.getCommonProperties().getPrepostProcess().getRunPostScan() != null) {
			prePostProcessPanelData
				.setRunPostScan((subClientInfo.getCommonProperties().getPrepostProcess().getRunPostScan()
						.getEnumValue() == RunPostScan.YES.getEnumValue()) ? true : false);
		}
		if(subClientInfo.getCommonProperties().getPrepostProcess().getPreSnapProcessOn()!=null) {
			prePostProcessPanelData.setPreSnapProcessOn(subClientInfo.getCommonProperties().getPrepostProcess()
					.getPreSnapProcessOn());
		}
		if(subClientInfo.getCommonProperties().getPrepostProcess().getPostSnapProcessOn()!=null) {
			prePostProcessPanelData.setPostSnapProcessOn(subClientInfo.getCommonProperties().getPrepostProcess()
					.getPostSnapProcessOn());
		}
		
		// The run-as item is built only when a pre/post user exists; its id is the run-as enum
		// value, or 0 when that enum is null, and its name is the user name.
		IdNameItem runAs = null;
		PrePostSelectionLevel prePostSelection = subClientInfo.getCommonProperties().getPrepostProcess()
				.getRunAs();
		int id = 0;
		if (prePostSelection != null) {
			id = prePostSelection.getEnumValue();
		}
		UserPassword userName = subClientInfo.getCommonProperties().getPrepostProcess().getPrepostUserName();
		if (userName != null) {
			runAs = new IdNameItem(id, userName.getUserName());
			byte[] tempByte = userName.getPassword();
			// A null or zero-length stored password leaves the panel password unset.
			if (tempByte != null && tempByte.length > 0) {
				prePostProcessPanelData.setPassword(new String(tempByte));
			}
		}
		if (runAs != null) {
			prePostProcessPanelData.setUserNameItem(runAs);
		}
		prePostProcessPanelData
		.setCredentialEntity(subClientInfo.getCommonProperties().getPrepostCredentialinfo(false));
		prePostProcessPanelData
		.setPrePostImpersonationType(subClientInfo.getCommonProperties().getRunAs(false));
		return prePostProcessPanelData;
	}

	@Override
	public void setPrePostProcessPanelData(ICommonCompositeData subClientCompositeData,
			Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			PrePostProcessPanelData prePostProcessPanelData = subClientCompositeData.getPrePostProcessPanelData();
			subClientInfo.getCommonProperties().getPrepostProcess()
					.setPostBackupCommand(prePostProcessPanelData.getPostBackupCommand());
			subClientInfo.getCommonProperties().getPrepostProcess()
					.setPostScanCommand(prePostProcessPanelData.getPostScanCommand());
			subClientInfo.getCommonProperties().getPrepostProcess()
					.setPostSNAPCommand(prePostProcessPanelData.getPostSNAPCommand());
			subClientInfo.getCommonProperties().getPrepostProcess()
					.setPreScanCommand(prePostProcessPanelData.getPreScanCommand());
			subClientInfo.getCommonProperties().getPrepostProcess()
					.setPreBackupCommand(prePostProcessPanelData.getPreBackupCommand());
			subClientInfo.getCommonProperties().getPrepostProcess().setPreSNAPCommand(prePostProcessPanelData.getPreSNAPCommand());
			// The boolean is turned into the enum's numeric value and back through getEnumByValue;
			// the post-scan flag below uses the same path.
			int id = prePostProcessPanelData.getRunPostBackup() ? RunPostBackup.YES.getEnumValue()
					: RunPostBackup.NO.getEnumValue();
			subClientInfo.getCommonProperties().getPrepostProcess().setRunPostBackup(RunPostBackup.getEnumByValue(id));
			id = prePostProcessPanelData.getRunPostScan() ? RunPostScan.YES.getEnumValue() : RunPostScan.NO
					.getEnumValue();
			subClientInfo.getCommonProperties().getPrepostProcess().setRunPostScan(RunPostScan.getEnumByValue(id));

			// Null snap process settings leave the stored ones unchanged.
			if(prePostProcessPanelData.getPreSnapProcessOn()!=null) {
				subClientInfo.getCommonProperties().getPrepostProcess()
						.setPreSnapProcessOn(prePostProcessPanelData.getPreSnapProcessOn());
			}
			
			if(prePostProcessPanelData.getPostSnapProcessOn()!=null) {
				subClientInfo.getCommonProperties().getPrepostProcess()
						.setPostSnapProcessOn(prePostProcessPanelData.getPostSnapProcessOn());
			}
			
			// Run-as is updated only when the panel has a user item. The user name is saved only
			// when it is not blank, and the password only when it is also not blank, so clearing
			// the password field keeps the old stored password.
			String userNameString = null;
			if (prePostProcessPanelData.getUserNameItem() != null) {
				id = prePostProcessPanelData.getUserNameItem().getId();
				userNameString = prePostProcessPanelData.getUserNameItem().getName();
				subClientInfo.getCommonProperties().getPrepostProcess().setRunAs(PrePostSelectionLevel.getEnumByValue(id));
			}
			if (userNameString != null && userNameString.trim().length() > 0) {
				subClientInfo.getCommonProperties().getPrepostProcess().getPrepostUserName()
						.setUserName(userNameString);
				String tempPWD = prePostProcessPanelData.getPassword();
				if (tempPWD != null && tempPWD.trim().length() > 0) {
					byte[] tempByte = tempPWD.getBytes();
					subClientInfo.getCommonProperties().getPrepostProcess().getPrepostUserName().setPassword(tempByte);
				}
			}
			
			// cross domain impersonation
			subClientInfo.getCommonProperties().setPrepostCredentialinfo(prePostProcessPanelData.getCredentialEntity());
			// Impersonation type and credential entity are written every time, even when no run-as
			// user was given.
			subClientInfo.getCommonProperties().setRunAs(prePostProcessPanelData.getPrePostImpersonationType());
		}
	}

	@Override
	public RetentionPanelData getRetentionPanelData(SubClientInfo subClientInfo) {
		RetentionPanelData retentionPanelData = new RetentionPanelData();

		if (subClientInfo.getFsSubClientProp().getRetentionRule() != null) {
			retentionPanelData.setRetentionRule(subClientInfo.getFsSubClientProp().getRetentionRule());
			// The retention rule is stored twice, as the editable value and as the actual value,
			// so the panel can tell whether the user changed it.
			retentionPanelData.setActualRetentionRule(subClientInfo.getFsSubClientProp().getRetentionRule());
		}
		Integer daysToKeepItems = subClientInfo.getFsSubClientProp().getDaysToKeepItems(false);
		// Null days become 0 for the older field, while the newer field gets the raw value, null
		// included.
		retentionPanelData.setPastExpiryDays(daysToKeepItems == null ? 0: daysToKeepItems);
		retentionPanelData.setPastExpiryDaysV2(daysToKeepItems);
		if (subClientInfo.getFsSubClientProp().getDeleteArchiveJob() != null) {
			retentionPanelData.setDeleteArchiveJob(subClientInfo.getFsSubClientProp().getDeleteArchiveJob());
		} else {
			retentionPanelData.setDeleteArchiveJob(DeleteArchiveJob.NEVER);
		}
		if (subClientInfo.getFsSubClientProp().getUserDeletedStubRetention() != null) {
			retentionPanelData.setUserDeletedStubRetention(subClientInfo.getFsSubClientProp()
					.getUserDeletedStubRetention());
			// Only the AFTER rule shows the stored day count; any other rule shows the default of
			// 730 days.
			if (subClientInfo.getFsSubClientProp().getUserDeletedStubRetention() == UserDeletedStubRetention.AFTER) {
				retentionPanelData.setUserDeletedStubRetentionDays(subClientInfo.getFsSubClientProp()
						.getUserDeletedStubRetentionDays());
			} else {
			// default
			retentionPanelData.setUserDeletedStubRetentionDays(730);
			}
		} else {
			retentionPanelData.setUserDeletedStubRetention(UserDeletedStubRetention.NEVER);
			retentionPanelData.setUserDeletedStubRetentionDays(730);// default
		}
		retentionPanelData.setDeleteArchiveJobAfterDays(subClientInfo.getFsSubClientProp()
				.getDeleteArchiveJobAfterDays());
		retentionPanelData
				.setNumberOfSynFullVersion(subClientInfo.getFsSubClientProp().getKeepAtLeastPreviousVersions());
		if (subClientInfo.getFsSubClientProp().getPastExpiryDaysType() != null) {
			retentionPanelData
					.setPastExpiryDaysType(subClientInfo.getFsSubClientProp().getPastExpiryDaysType());
		} else {
			retentionPanelData.setPastExpiryDaysType(PastExpiryDaysType.NEVER);
		}
		retentionPanelData.setHonorArchiverRet(subClientInfo.getFsSubClientProp().getHonorArchiverAgentRetention());
		retentionPanelData.setSynthfullRunAfterOnePassEnabledOnSubclient(
		subClientInfo.getFsSubClientProp().getIsSynthfullRunAfterOnePassEnabledOnSubclient());

		// The Boolean flags may be null; the displayed values map null to false, while the
		// original-value fields keep the raw value so a later comparison can see that nothing was
		// set.
		Boolean backupRetention = subClientInfo.getFsSubClientProp().getBackupRetention(false);
		Boolean archiverRetention = subClientInfo.getFsSubClientProp().getArchiverRetention(false);
		retentionPanelData.setArchiveOriginalValue(archiverRetention == null ? false: archiverRetention);
		retentionPanelData.setBackupRetention(backupRetention == null ? false: backupRetention);
		retentionPanelData.setRetainItemsOrignalValue(backupRetention);

		// archive retention for onepass enabled machines for V2Index
		Boolean extendStoragePolicyRetention = subClientInfo.getFsSubClientProp().getExtendStoragePolicyRetention(false);

		retentionPanelData.setExtendStoragePolicyRetentionEnableOnePass(extendStoragePolicyRetention);
		retentionPanelData.setExtendStoragePolicyRetentionEnableOnePassOrignalValues(extendStoragePolicyRetention);
		retentionPanelData.setArchiverRetention(archiverRetention == null ? false: archiverRetention);
		retentionPanelData.setArchiverRetentionMode(subClientInfo.getFsSubClientProp().getArchiverRetentionMode());
		retentionPanelData.setExtendRetentionForNDays(subClientInfo.getFsSubClientProp().getExtendRetentionForNDays());
		retentionPanelData.setBackupRetentionMode(subClientInfo.getFsSubClientProp().getBackupRetentionMode());
		retentionPanelData.setAfterDeletionKeepItemsForNDays(subClientInfo.getFsSubClientProp().getAfterDeletionKeepItemsForNDays(false));
		retentionPanelData.setOlderFileVersionsMode(subClientInfo.getFsSubClientProp().getOlderFileVersionsMode(false));
		retentionPanelData.setKeepOlderVersionsForNDays(subClientInfo.getFsSubClientProp().getKeepOlderVersionsForNDays(false));
		retentionPanelData.setKeepVersions(subClientInfo.getFsSubClientProp().getKeepVersions());
		retentionPanelData.setRetainPerDayPeriod(subClientInfo.getFsSubClientProp().getRetainPerDayPeriod());
		retentionPanelData.setRetainPerWeekPeriod(subClientInfo.getFsSubClientProp().getRetainPerWeekPeriod());
		retentionPanelData.setRetainPerMonthPeriod(subClientInfo.getFsSubClientProp().getRetainPerMonthPeriod());
		retentionPanelData.setUseSubclientPolicyRetention(subClientInfo.getFsSubClientProp().getUseSubclientPolicyRetention());
		return retentionPanelData;
	}

	@Override
	public void setRetentionPanelData(ISCompositeData subClientCompositeData, Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			RetentionPanelData retentionPanelData = subClientCompositeData.getRetentionPanelData();
			// update only if not defer copying
			boolean canUpdate = !(subClientCompositeData.getGenericData().isRefCopyBackup()
					|| GUIMessage.isCloudConnectorAppType(subClientCompositeData.getApplicationId())
					) ;
			if (retentionPanelData.canUpdate("v2index")) {
				// fields update from v2 indexing
				subClientInfo.getFsSubClientProp()
						.setExtendStoragePolicyRetention(retentionPanelData.isExtendStoragePolicyRetentionEnableOnePass());
				subClientInfo.getFsSubClientProp().setArchiverRetention(retentionPanelData.isArchiverRetention());
				subClientInfo.getFsSubClientProp().setArchiverRetentionMode(retentionPanelData.getArchiverRetentionMode());
				subClientInfo.getFsSubClientProp()
						.setExtendRetentionForNDays(retentionPanelData.getExtendRetentionForNDays());
				subClientInfo.getFsSubClientProp().setBackupRetention(retentionPanelData.isBackupRetention());
				subClientInfo.getFsSubClientProp().setBackupRetentionMode(retentionPanelData.getBackupRetentionMode());
				// Null day counts leave the stored ones unchanged; the other newer fields are
				// written as the panel holds them.
				if (retentionPanelData.getAfterDeletionKeepItemsForNDays() != null) {
					subClientInfo.getFsSubClientProp().setAfterDeletionKeepItemsForNDays(
							retentionPanelData.getAfterDeletionKeepItemsForNDays());
				}
				subClientInfo.getFsSubClientProp().setOlderFileVersionsMode(retentionPanelData.getOlderFileVersionsMode());
				if (retentionPanelData.getKeepOlderVersionsForNDays() != null) {
					subClientInfo.getFsSubClientProp()
							.setKeepOlderVersionsForNDays(retentionPanelData.getKeepOlderVersionsForNDays());
				}
				subClientInfo.getFsSubClientProp().setKeepVersions(retentionPanelData.getKeepVersions());
				subClientInfo.getFsSubClientProp().setRetainPerDayPeriod(retentionPanelData.getRetainPerDayPeriod());
				subClientInfo.getFsSubClientProp().setRetainPerWeekPeriod(retentionPanelData.getRetainPerWeekPeriod());
				subClientInfo.getFsSubClientProp().setRetainPerMonthPeriod(retentionPanelData.getRetainPerMonthPeriod());
			} else {
				// In the older set, the rule and past-expiry days are always written;
				// delete-archive-job and user-deleted-stub settings each go in as pairs under
				// their own update keys.
				subClientInfo.getFsSubClientProp().setRetentionRule(retentionPanelData.getRetentionRule());
				subClientInfo.getFsSubClientProp().setDaysToKeepItems(retentionPanelData.getPastExpiryDays());

				if (retentionPanelData.canUpdate("deleteArchiveJob")) {
					subClientInfo.getFsSubClientProp().setDeleteArchiveJob(retentionPanelData.getDeleteArchiveJob());
					subClientInfo.getFsSubClientProp()
							.setDeleteArchiveJobAfterDays(retentionPanelData.getDeleteArchiveJobAfterDays());
				}

				if (retentionPanelData.canUpdate("userDeletedStubRetention")) {
					subClientInfo.getFsSubClientProp()
							.setUserDeletedStubRetention(retentionPanelData.getUserDeletedStubRetention());
					subClientInfo.getFsSubClientProp()
							.setUserDeletedStubRetentionDays(retentionPanelData.getUserDeletedStubRetentionDays());
				}
				subClientInfo.getFsSubClientProp().setKeepAtLeastPreviousVersions(retentionPanelData.getNumberOfSynFullVersion());
				subClientInfo.getFsSubClientProp()
						.setPastExpiryDaysType(retentionPanelData.getPastExpiryDaysType());
				subClientInfo.getFsSubClientProp().setHonorArchiverAgentRetention(retentionPanelData.getHonorArchiverRet());
			}
		}
	}

	@Override
	public StorageDevicePanelData getStorageDevicePanelData(SubClientInfo subClientInfo) {
		StorageDevicePanelData storageDevicePanelData = new StorageDevicePanelData();
		storageDevicePanelData
				.setDataBackupStoragePolicy(subClientInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy());
		if (subClientInfo.getCommonProperties().getStorageDevice().getSoftwareCompression() != null) {
			storageDevicePanelData
					.setSoftwareCompression(subClientInfo.getCommonProperties().getStorageDevice().getSoftwareCompression());
		}
		// Network agents are set only when the false-argument getter returns a value; otherwise
		// the panel keeps its own default.
		if (subClientInfo.getCommonProperties().getStorageDevice().getNetworkAgents(false) != null) {
			storageDevicePanelData
					.setNetworkAgents(subClientInfo.getCommonProperties().getStorageDevice().getNetworkAgents());
		}

		// The throttle bandwidth is narrowed to int for the panel.
		storageDevicePanelData
				.setNetworkThrottle((int) subClientInfo.getCommonProperties().getStorageDevice().getThrottleNetworkBandwidth());

		storageDevicePanelData.setEnableDeduplication(
				subClientInfo.getCommonProperties().getStorageDevice().getDeDuplicationOptions().getEnableDeduplication());
		storageDevicePanelData.setGenerateSignature(
				subClientInfo.getCommonProperties().getStorageDevice().getDeDuplicationOptions().getGenerateSignature());
		storageDevicePanelData.setGenSignatureOnIBMi(subClientInfo.getFsSubClientProp().getGenSignatureOnIBMi());
		storageDevicePanelData.setDataPath(subClientInfo.getCommonProperties().getStorageDevice().getDataPath());
		storageDevicePanelData
				.setOverrideDataPath(subClientInfo.getCommonProperties().getStorageDevice().getOverrideDataPath());
		storageDevicePanelData.setOverrideIncrementalDataPath(
				subClientInfo.getCommonProperties().getStorageDevice().getOverrideIncrementalDataPath());
		// Called after the data path and override fields are set, so it works on the values just
		// stored on the panel.
		storageDevicePanelData.setAppToDataPathItemsFromServer();
		storageDevicePanelData
				.setNumberOfStreams(subClientInfo.getCommonProperties().getNumberOfBackupStreams());
		return storageDevicePanelData;
	}

	@Override
	public void setStorageDevicePanelData(ICommonCompositeData subClientCompositeData,
			Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			StorageDevicePanelData storageDevicePanelData = subClientCompositeData.getStorageDevicePanelData();
			subClientInfo.getCommonProperties().getStorageDevice()
					.setDataBackupStoragePolicy(storageDevicePanelData.getDataBackupStoragePolicy() != null
							&& storageDevicePanelData.getDataBackupStoragePolicy().getStoragePolicyId() > 0
							? storageDevicePanelData.getDataBackupStoragePolicy() : null);
			subClientInfo.getCommonProperties().getStorageDevice()
					.setSoftwareCompression(storageDevicePanelData.getSoftwareCompression());
			
			// The throttle is written here only under the NetworkThrottle key, but
			// setPerformancePanelData writes it every time, so whichever setter runs later decides
			// the saved value.
			if (storageDevicePanelData.canUpdate("NetworkThrottle")) {
				subClientInfo.getCommonProperties().getStorageDevice()
						.setThrottleNetworkBandwidth(storageDevicePanelData.getNetworkThrottle());
			}
			subClientInfo.getCommonProperties().getStorageDevice().getDeDuplicationOptions()
					.setEnableDeduplication(storageDevicePanelData.getEnableDeduplication());
			subClientInfo.getCommonProperties().getStorageDevice().getDeDuplicationOptions()
					.setGenerateSignature(storageDevicePanelData.getGenerateSignature());
			subClientInfo.getFsSubClientProp().setGenSignatureOnIBMi(storageDevicePanelData.getGenSignatureOnIBMi());
			subClientInfo.getCommonProperties().getStorageDevice().setDataPath(storageDevicePanelData.getDataPath());
			subClientInfo.getCommonProperties().getStorageDevice()
					.setOverrideDataPath(storageDevicePanelData.getOverrideDataPath());
			subClientInfo.getCommonProperties().getStorageDevice()
					.setOverrideIncrementalDataPath(storageDevicePanelData.getOverrideIncrementalDataPath());
			// The reset-data-policy flag is written only under the incremental data path key,
			// using the panel's changed-marker.
			if (storageDevicePanelData.canUpdate("overrideIncrementalDataPath")) {
				subClientInfo.getCommonProperties().getStorageDevice()
						.setBResetSubClientDataSP(storageDevicePanelData.isDataSPRefTimeMarkedChanged());
			}
			// currently is overwrite mode - simplifies data manipulation
			subClientInfo.getCommonProperties().getStorageDevice().setDataPathOperationType(
					ListOperationType.OVERWRITE);

			// Only Greenplum subclients take their stream count from this panel; for other types
			// the stream count comes from the general, performance or distributed setters.
			if (SubClientDataHelper.isGreenplum(subClientCompositeData)) {
				subClientInfo.getCommonProperties()
						.setNumberOfBackupStreams(storageDevicePanelData.getNumberOfStreams());
			}

		}
	}

	@Override
	public SecurityPanelData getSecurityPanelData(SubClientInfo subClientInfo) {
		SecurityPanelData securityPanelData = new SecurityPanelData();
		if (Utilities.isNewSecurityEnabled()) {
			securityPanelData.setSecurityAssociationsNew(subClientInfo.getCommonProperties().getSecurityAssociations());
		} else {
			securityPanelData.setSecurity(subClientInfo.getCommonProperties().getSecurity());
		}
		return securityPanelData;
	}

	@Override
	public void setSecurityPanelData(ICommonCompositeData subClientCompositeData, Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			if (Utilities.isNewSecurityEnabled()) {
				subClientInfo.getCommonProperties()
						.setSecurityAssociations(subClientCompositeData.getSecurityPanelData().getSecurityAssociationsNew());
			} else {
				subClientInfo.getCommonProperties().setSecurity(subClientCompositeData.getSecurityPanelData().getSecurity());
			}
		}
	}


	@Override
	public void setSyncPanelData(ISCompositeData subClientCompositeData, Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			subClientInfo.getFsSubClientProp().setActiveWaitTime(subClientCompositeData.getSyncPanelData().getActiveWaitTime());
			if (subClientCompositeData.getSyncPanelData().getSaveWhileActiveOption().equals(StringBank.SyncLib_Sync.getI18n())) {
				subClientInfo.getFsSubClientProp().setSyncAllLibForBackup(true);
			} else {
				subClientInfo.getFsSubClientProp().setSyncAllLibForBackup(false);
			}
			subClientInfo.getFsSubClientProp().setSyncQueue(subClientCompositeData.getSyncPanelData().getSyncQueue());
			subClientInfo.getFsSubClientProp().setTxtlibSyncCheckPoint(subClientCompositeData.getSyncPanelData().getTxtlibSyncCheckPoint());
			subClientInfo.getFsSubClientProp().setSaveWhileActiveOpt(subClientCompositeData.getSyncPanelData().getSaveWhileActiveOption());
		}
	}

	@Override
	public SyncPanelData getSyncPanelData(SubClientInfo subClientInfo) {
		SyncPanelData syncPanelData = new SyncPanelData();
		syncPanelData.setActiveWaitTime(subClientInfo.getFsSubClientProp().getActiveWaitTime());
		syncPanelData.setSyncAllLibForBackup(subClientInfo.getFsSubClientProp().getSyncAllLibForBackup());
		syncPanelData.setSaveWhileActiveOption(subClientInfo.getFsSubClientProp().getSaveWhileActiveOpt());
		if (syncPanelData.getSaveWhileActiveOption().isEmpty()) {
			if (syncPanelData.isSyncAllLibForBackup()) {
				syncPanelData.setSaveWhileActiveOption(StringBank.SyncLib_Sync.getI18n());
			} else {
				syncPanelData.setSaveWhileActiveOption(StringBank.Lib_Sync.getI18n());
			}
		}
		syncPanelData.setSyncQueue(subClientInfo.getFsSubClientProp().getSyncQueue());
		syncPanelData.setTxtlibSyncCheckPoint(subClientInfo.getFsSubClientProp().getTxtlibSyncCheckPoint());
		return syncPanelData;
	}

	@Override
	public void setPerformancePanelData(ISCompositeData subClientCompositeData, Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			PerformancePanelData performancePanelData = subClientCompositeData.getPerformancePanelData();
			subClientInfo.getCommonProperties().getStorageDevice()
					.setApplicableReadSize(performancePanelData.getBufferSize());
			subClientInfo.getCommonProperties().getStorageDevice()
					.setNetworkAgents(performancePanelData.getNetworkAgents());
			subClientInfo.getFsSubClientProp().setEnableFolderLevelMultiThread(performancePanelData.isEnableFolderLevelMultiThread());
			subClientInfo.getFsSubClientProp().setFolderLevelThreadCount(performancePanelData.getFolderLevelThreadCount());
			// For an IBM VTL subclient with the custom subclient flag, the reader choice goes to
			// backup-using-multiple-drives and common multiple readers is forced false; for every
			// other subclient the reverse holds. This mirrors the choice made in
			// getPerformancePanelData.
			if (performancePanelData.canUpdate("allowMultipleDataReaders")) {
				if ((SubClientDataHelper.isIBMVTL(subClientCompositeData))
						&& (subClientCompositeData.getContentPanelData().isCustomSubclientFlag())) {
					subClientInfo.getFsSubClientProp()
							.setBackupUsingMultipleDrives(performancePanelData.getAllowMultipleDataReaders());
					subClientInfo.getCommonProperties().setAllowMultipleDataReaders(false);
				} else {
					subClientInfo.getCommonProperties()
							.setAllowMultipleDataReaders(performancePanelData.getAllowMultipleDataReaders());
					subClientInfo.getFsSubClientProp().setBackupUsingMultipleDrives(false);
				}
			}
			if (performancePanelData.canUpdate("numberOfDataStreams")) {
				subClientInfo.getCommonProperties()
						.setNumberOfBackupStreams(performancePanelData.getNumberOfDataStreams());
				// For MongoDB the same stream count is also saved as the maximum streams for snap
				// backups.
				if (SubClientDataHelper.isMongoDb(subClientCompositeData)) {
					subClientInfo.getCommonProperties()
							.setMaxStreamsForSnapBackup(performancePanelData.getNumberOfDataStreams());
				}
			}
			// The UPDATEPERFORMANCEDATA key is set by the getter from
			// Utilities.isStorgaeDevicePerformanceEnabled; when it is not allowed, the whole
			// performance mode is set to null instead of being written field by field.
			if (performancePanelData.canUpdate("UPDATEPERFORMANCEDATA")) {
				subClientInfo.getCommonProperties().getStorageDevice().getPerformanceMode()
						.setPerfCRCDetails(performancePanelData.getPerfCRCDetails());
				subClientInfo.getCommonProperties().getStorageDevice().getPerformanceMode()
						.setPipelineBufferSize(performancePanelData.getPipelineBufferSize());
				subClientInfo.getCommonProperties().getStorageDevice().getPerformanceMode()
						.setNumOfPipelineBuffers(performancePanelData.getNumOfPipelineBuffers());
				subClientInfo.getCommonProperties().getStorageDevice().getPerformanceMode()
						.setLookAheadReaderSlots(performancePanelData.getlookAheadReaderSlots());
				subClientInfo.getCommonProperties().getStorageDevice().getPerformanceMode()
						.setEnableMultiplexing(performancePanelData.getEnableMultiplexing());
				subClientInfo.getCommonProperties().getStorageDevice().getPerformanceMode()
						.setMuxFactor(performancePanelData.getMuxFactor());
				subClientInfo.getCommonProperties().getStorageDevice().getPerformanceMode()
						.setStreamsOverMux(performancePanelData.getStreamsOverMux());
			} else {
				subClientInfo.getCommonProperties().getStorageDevice().setPerformanceMode(null);
			}
			subClientInfo.getCommonProperties().getStorageDevice()
					.setThrottleNetworkBandwidth(performancePanelData.getNetworkThrottle());
		}
	}

	@Override
	public PerformancePanelData getPerformancePanelData(SubClientInfo subClientInfo) {
		PerformancePanelData performancePanelData = new PerformancePanelData();
		performancePanelData.setBufferSize((int) subClientInfo.getCommonProperties().getStorageDevice().getApplicableReadSize());
		if (subClientInfo.getCommonProperties().getStorageDevice().getNetworkAgents(false) != null) {
			performancePanelData.setNetworkAgents(subClientInfo.getCommonProperties().getStorageDevice().getNetworkAgents());
		}
		//allow multiple data reader is at both CommonSubClientProp tag & FileSystemSubClientProp tag separately - the value shown
		//depends on whether the Subclient is IBMVTL type 
		SubClientEntity entity = subClientInfo.getSubClientEntity();
		// The subclient entity is copied into a GenericEntity because the IBM VTL helper takes
		// that type; the check runs against the default CommCell.
		GenericEntity gentity = new GenericEntity();
		Utilities.copyEntityFields(entity, gentity);
		if ((subClientInfo.getFsSubClientProp().getCustomSubclientFlag()) && (SubClientDataHelper.isIBMVTLSubclient(CommCellAware.DEFAULT, gentity)) ) {
			performancePanelData.setAllowMultipleDataReaders(subClientInfo.getFsSubClientProp().getBackupUsingMultipleDrives());
		} else {
			performancePanelData.setAllowMultipleDataReaders(subClientInfo.getCommonProperties().getAllowMultipleDataReaders());
		}
		
		// The stream count is narrowed to int for the panel.
		performancePanelData.setNumberOfDataStreams((int) subClientInfo.getCommonProperties().getNumberOfBackupStreams()); 
		performancePanelData.setPerfCRCDetails(
				subClientInfo.getCommonProperties().getStorageDevice().getPerformanceMode().getPerfCRCDetails());
		performancePanelData.setPipelineBufferSize(
				subClientInfo.getCommonProperties().getStorageDevice().getPerformanceMode().getPipelineBufferSize());
		performancePanelData.setNumOfPipelineBuffers(
				subClientInfo.getCommonProperties().getStorageDevice().getPerformanceMode().getNumOfPipelineBuffers());
		performancePanelData.setlookAheadReaderSlots(
				subClientInfo.getCommonProperties().getStorageDevice().getPerformanceMode().getLookAheadReaderSlots());
		performancePanelData.setEnableMultiplexing(
				subClientInfo.getCommonProperties().getStorageDevice().getPerformanceMode().getEnableMultiplexing());
		performancePanelData
				.setMuxFactor(subClientInfo.getCommonProperties().getStorageDevice().getPerformanceMode().getMuxFactor());
		performancePanelData.setMultiplexingValid(subClientInfo.getCommonProperties().getStorageDevice()
				.getPerformanceMode().getMultiplexingValid());
		performancePanelData.setStreamsOverMux(
				subClientInfo.getCommonProperties().getStorageDevice().getPerformanceMode().getStreamsOverMux());
		performancePanelData.setEnableFolderLevelMultiThread(subClientInfo.getFsSubClientProp().getEnableFolderLevelMultiThread());
		performancePanelData.setFolderLevelThreadCount(subClientInfo.getFsSubClientProp().getFolderLevelThreadCount());
		// Records whether storage device performance editing is enabled, which later decides in
		// setPerformancePanelData whether the mode is written or cleared.
		performancePanelData.putUpdateCondition("UPDATEPERFORMANCEDATA", Utilities.isStorgaeDevicePerformanceEnabled());
		performancePanelData
				.setNetworkThrottle((int) subClientInfo.getCommonProperties().getStorageDevice().getThrottleNetworkBandwidth()); 
		return performancePanelData;
	}

	@Override
	public OneTouchRecoveryPanelData getOneTouchRecoveryPanelData(SubClientInfo subClientInfo) {
		OneTouchRecoveryPanelData oneTouchRecoveryPanelData = new OneTouchRecoveryPanelData();
		oneTouchRecoveryPanelData.setBMRSubClient(subClientInfo.getFsSubClientProp().getOneTouchSubclient());
		oneTouchRecoveryPanelData.setBootServerInfo(new IdNameItem(
				subClientInfo.getFsSubClientProp().getOneTouchServer().getClientId(),
				subClientInfo.getFsSubClientProp().getOneTouchServer().getClientName()));
		oneTouchRecoveryPanelData
				.setBootServerDir(subClientInfo.getFsSubClientProp().getOneTouchServerDirectory());
		return oneTouchRecoveryPanelData;
	}

	@Override
	public void setOneTouchRecoveryPanelData(ISCompositeData subClientCompositeData, Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			OneTouchRecoveryPanelData oneTouchRecoveryPanelData = subClientCompositeData.getOneTouchRecoveryPanelData();
			subClientInfo.getFsSubClientProp().setOneTouchSubclient(oneTouchRecoveryPanelData.getIsSRSubclient());
			if (oneTouchRecoveryPanelData.getBootServerName() != null) {
				subClientInfo.getFsSubClientProp().getOneTouchServer()
						.setClientId(oneTouchRecoveryPanelData.getBootServerName().getId());
				subClientInfo.getFsSubClientProp().getOneTouchServer()
						.setClientName(oneTouchRecoveryPanelData.getBootServerName().getName());
			}
			subClientInfo.getFsSubClientProp()
					.setOneTouchServerDirectory(oneTouchRecoveryPanelData.getBootServerDir());
		}
	}

	@Override
	public RulesPanelData getRulesPanelData(SubClientInfo subClientInfo) {
		RulesPanelData rulesPanelData = new RulesPanelData();
		RulesInformation ri = subClientInfo.getFsSubClientProp().getDiskCleanupRules();
		rulesPanelData.setRulesInformation(ri);
		rulesPanelData.setIsEnableArchiving(rulesPanelData.geRulesInformation().getEnableArchivingWithRules());
		if (subClientInfo.getFsSubClientProp().getRetentionRule() != null) {
			rulesPanelData.setAfterNumberofDaysofDeletion(subClientInfo.getFsSubClientProp().getDaysToKeepItems());
			rulesPanelData
					.setPruneArchivedItems(subClientInfo.getFsSubClientProp().getRetentionRule() != FSSCRetentionRule.NEVER);
		}
		// The redundancy flag is copied only when rules information exists.
		if (ri != null) {
			rulesPanelData.setEnableRedundancyForDataBackedup(ri.getEnableRedundancyForDataBackedup());
		}
		rulesPanelData.setUseLocalArchivalRules(subClientInfo.getUseLocalArchivalRules());
		return rulesPanelData;
	}

	@Override
	public void setRulesPanelData(ISCompositeData subClientCompositeData, Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			RulesPanelData rulesPanelData = subClientCompositeData.getRulesPanelData();
			RulesInformation ri = rulesPanelData.geRulesInformation();
			if (ri != null) {
				ri.setEnableRedundancyForDataBackedup(rulesPanelData.getEnableRedundancyForDataBackedup());
			}
			subClientInfo.getFsSubClientProp().setDiskCleanupRules(ri);

			RetentionPanelData retentionPanelData = subClientCompositeData.getRetentionPanelData();
			// update only if not asked by the Retention controller
			if (!(retentionPanelData != null && retentionPanelData.canUpdate("v2index"))) {
				GeneralPanelData generalPanelData = subClientCompositeData.getGeneralPanelData();
				if (generalPanelData != null && !generalPanelData.isModified()) {
					// if the general data was not modified, the enableonepass from here is applied
					if (generalPanelData.canUpdate("enableOnePass")) {
						subClientInfo.getFsSubClientProp().setEnableOnePass(generalPanelData.getEnableOnePass());
					}
				}
			}

			if (!GUIMessage.isFileSystemIDA(subClientCompositeData.getApplicationId())
					&& !GUIMessage.isVirtualServerIDA(subClientCompositeData.getApplicationId())) {
				if (GUIMessage.isNasAppType(subClientCompositeData.getApplicationId())) {
				}
			}

			// Honor-archiver retention is only ever switched on here, when the IDA-level setting,
			// stubbing and the stubbing key all hold; it is never switched off by this method.
			if (SubClientDataHelper.isIDALevelHonorArchiverRetSet(subClientCompositeData.getGenericData().getSubClientNode())
					&& rulesPanelData.isEnableStubbing() && (rulesPanelData.canUpdate("enableStubbing"))) {
				subClientInfo.getFsSubClientProp().setHonorArchiverAgentRetention(true);
			}
			// For clients ClientsUtil reports as older than 100, the prune choice decides the
			// rule: AFTER with the rules panel's day count, or NEVER. This overwrites any rule
			// written by setRetentionPanelData if this setter runs after it.
			if (ClientsUtil.getInstance(subClientCompositeData.getContext())
					.isLessThan100Client(subClientCompositeData.getClientId())) {
				if (rulesPanelData.isPruneArchivedItems()) {
					subClientInfo.getFsSubClientProp().setRetentionRule(FSSCRetentionRule.AFTER);
					subClientInfo.getFsSubClientProp()
							.setDaysToKeepItems(rulesPanelData.getAfterNumberofDaysofDeletion());
				} else {
					subClientInfo.getFsSubClientProp().setRetentionRule(FSSCRetentionRule.NEVER);
				}
			}

			// When the key allows it on a 10-or-more-recent client, preserve-access-time is taken
			// from the advanced panel and the scan option is forced to RECURSIVE_SCAN.
			if (subClientCompositeData.getRulesPanelData().canUpdate("setPreserveAccessTime")
					&& ClientsUtil.getInstance(subClientCompositeData.getContext())
					.is10OrMoreRecentClient(subClientCompositeData.getClientId())) {
				subClientInfo.getFsSubClientProp()
					.setPreserveFileAccessTime(
						subClientCompositeData.getAdvancedOptionsPanelData().getPreserveFileAccessTime());
				subClientInfo.getFsSubClientProp()
					.setScanOption(SCAN_OPTIONS.RECURSIVE_SCAN);
			}
		}
	}

	@Override
	public SnapFailureActionData getSnapFailureActionData(SubClientInfo subClientInfo) {
		SnapFailureActionData snapFailureActionData = new SnapFailureActionData();
		if (subClientInfo.getFsSubClientProp().getOpenFileFailureAction() != null) {
			snapFailureActionData.setOpenFileFailureAction(subClientInfo.getFsSubClientProp().getOpenFileFailureAction());
		} else {
			snapFailureActionData.setOpenFileFailureAction(OpenFileFailureAction.CONTINUE_AND_DONOT_RESET_ACCESS_TIME);
		}
		return snapFailureActionData;
	}

	@Override
	public void setSnapFailureActionData(ISCompositeData subClientCompositeData, Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			SnapFailureActionData snapFailureActionData = subClientCompositeData.getSnapFailureActionData();
			subClientInfo.getFsSubClientProp()
					.setOpenFileFailureAction(snapFailureActionData.getOpenFileFailureAction());
		}
	}

	@Override
	public Mode getMode() {
		return mode;
	}

	@Override
	public void setMode(Mode mode) {
		this.mode = mode;
	}

	@Override
	public void clear() {
	}

	@Override
	public void setISeriesDRPanelData(ISCompositeData subClientCompositeData, Object subClientInfoObject){
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo)subClientInfoObject ;
			ISeriesDRPanelData iSeriesDrPanelData = subClientCompositeData.getISeriesDRPanelData();
			AdvancedOptionsPanelData advData = subClientCompositeData.getAdvancedOptionsPanelData();
			if ( iSeriesDrPanelData != null) {
				subClientInfo.getFsSubClientProp().setOneTouchSubclient(true);
				subClientInfo.getFsSubClientProp().setIbmiSubclientprop(iSeriesDrPanelData.getISeriesDRPanelData());
				subClientInfo.setContent(SubClientDataHelper.getIBMIDRSubclientContents());
			}
			
			if ( SubClientDataHelper.isIseriesDRSubclient(subClientCompositeData.getSubClientNode()) ) {
				subClientInfo.getFsSubClientProp().getIbmiSubclientprop().setSaveSecData(advData.isSaveSecuritydata()); 
				subClientInfo.getFsSubClientProp().getIbmiSubclientprop().setSaveConfObject(advData.isSaveConfigObjects()) ; 
				subClientInfo.getFsSubClientProp().getIbmiSubclientprop().setPrintSysInfo(advData.isPrintSysInfo());
				List<IBMIDRBackupLibraryPath> librarySet = advData.getIbmiLibraryFromStringPath();
				if ( librarySet != null && librarySet.size() >0) {
					subClientInfo.getFsSubClientProp().getIbmiSubclientprop().setLibrary(librarySet);
				} else {
					List<IBMIDRBackupLibraryPath> libraries = new ArrayList<IBMIDRBackupLibraryPath>();
					libraries.add(new IBMIDRBackupLibraryPath());
					subClientInfo.getFsSubClientProp().getIbmiSubclientprop().setLibrary(libraries);
				}
			}
		}		
	}
	
	@Override
	public ISeriesDRPanelData getISeriesDRPanelData(SubClientInfo subClientInfo) {
		ISeriesDRPanelData iSeriesDrPanelData = new ISeriesDRPanelData();
		if ( subClientInfo.getFsSubClientProp().getIbmiSubclientprop() != null ) {
			iSeriesDrPanelData.setISeriesDRPanelData(subClientInfo.getFsSubClientProp().getIbmiSubclientprop());
		}
		return iSeriesDrPanelData;
	}

	@Override
	public void setDDBContentPanelData(ISCompositeData subClientCompositeData, Object subClientInfoObject,
			boolean bDDBSubclient) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			DDBContentPanelData ddbContentPanelData = subClientCompositeData.getDDBContentPanelData();
			if (!bDDBSubclient) {
				subClientInfo.getFsSubClientProp().setAvailableDDBStores(ddbContentPanelData.getAvailableDDBStores());
				subClientInfo.getFsSubClientProp().setAssignedDDBStores(ddbContentPanelData.getAssignedDDBStores());
				subClientInfo.getFsSubClientProp().setIsManualDDBSubclient(ddbContentPanelData.getIsManualDDBSubClient());
			} else {
	            subClientInfo.getFsSubClientProp().setIsDDBSubclient(true);
			}
		}
	}

	@Override
	public DDBContentPanelData getDDBContentPanelData(SubClientInfo subClientInfo) {
		DDBContentPanelData ddbContentPanelData = new DDBContentPanelData();
		ddbContentPanelData.setAssignedDDBStores(subClientInfo.getFsSubClientProp().getAssignedDDBStores());
		ddbContentPanelData.setAvailableDDBStores(subClientInfo.getFsSubClientProp().getAvailableDDBStores());

		ddbContentPanelData.setIsManualDDBSubClient(subClientInfo.getFsSubClientProp().getIsManualDDBSubclient());
		return ddbContentPanelData;
	}

	@Override
	public void setIndexPanelData(ISCompositeData subClientCompositeData, Object subClientInfoObject) {
		if (subClientInfoObject instanceof SubClientInfo) {
			SubClientInfo subClientInfo = (SubClientInfo) subClientInfoObject;
			IndexPanelData indexPanelData = subClientCompositeData.getIndexPanelData();
			subClientInfo.getCommonProperties().setIndexSettings(indexPanelData.getIndexSettings());
		}
	}

	@Override
	public IndexPanelData getIndexPanelData(SubClientInfo subClientInfo) {
		IndexPanelData indexPanelData = new IndexPanelData();
		indexPanelData.setIndexSettings(subClientInfo.getCommonProperties().getIndexSettings(false));
		return indexPanelData;
	}

}
