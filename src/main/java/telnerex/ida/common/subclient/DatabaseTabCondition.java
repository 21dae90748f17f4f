/*
 * Decides, for one database subclient, whether a requested property tab joins the tab list, so a
 * caller calls addPanel once per candidate tab and the list grows only with tabs that pass.
 * addPanel reads the client id, application id and subclient entity from the context's composite
 * data, then switches on the tab and tests the application group, subclient type, on-demand state,
 * licensing or client version. SQL Server cases load the instance object through
 * loadSqlInstanceObject. checkIfMssqlLinuxPseudoAG and getPhysicalNodeForPseudo follow the first
 * availability replica of a pseudo availability-group client to its physical client node. No state
 * is kept between calls.
 */
package telnerex.ida.common.subclient;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.subclient.GenericData;
import telnerex.bizdata.subclient.MSSQLGenericData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.GenericFactory.Tab;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.ITabCondition;
import telnerex.ida.sap.SapHanaUtils;
import telnerex.ida.sql.SqlInstanceObject;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SQLAvailabilityReplica;
import telnerex.msgs.App.SqlSubClientType;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.schedule.backup.BackupTaskUtil;
import telnerex.sys.LicenseType;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.SubClientNode;

import java.util.ArrayList;

/**
 * this class manages subclient tabs for database
 */
public class DatabaseTabCondition implements ITabCondition {

	/**
	 * Appends the given tab to tabList at most once when the subclient qualifies; returning early
	 * or breaking without adding leaves the tab out.
	 */
	@Override
	public void addPanel(ICContext context, Tab tab, ArrayList<Tab> tabList) {
		ICommonCompositeData cd = (ICommonCompositeData) context
				.getCompositeData();
		int clientId = cd.getClientId();
		int appId = cd.getApplicationId();
		ClientNode cNode = ClientsNode.instance(cd.getContext()).getClientForId(clientId);
		IContext cmeContext = cd.getContext();
		SubClientEntity clientEntity	=	cd.getGenericData().getSubClientEntity();


		// Set only in the Advanced case and stays false in every other case.
		boolean mssqlLinuxPseudoAG	=	false;
		
		boolean is10OrMoreRecentClient = ClientsUtil.getInstance(cmeContext).is10OrMoreRecentClient(clientId);

		boolean is11OrMoreRecentClient = ClientsUtil.getInstance(cmeContext).is11OrMoreRecentClient(clientId);
		
		// Stays null unless a SQL Server case loads it, which is why the Advanced check tests it
		// for null before use.
		SqlInstanceObject sqlInstanceObject	=	null;
		
		switch (tab) {
		// These tabs are added for every database subclient without further checks.
		case General:
		case StorageDevice:
		case ActivityControl:
		case PrePostProcess:
			tabList.add(tab);
			break;
		case BackupRules:
		case SQLSettings:
			if (!AppTypes.APPGRP_SqlServerAppType.isIdExists(appId))
				return;
			//We need to disable for sql azure or sql aws
			sqlInstanceObject	=	loadSqlInstanceObject(cmeContext, clientEntity,ListPropertyLevels.BasicProperties);
			// Basic properties are enough here because only the cloud-instance flags are read.
			if (sqlInstanceObject.isSqlAzureInstance() || sqlInstanceObject.isSqlAwsInstance()) {
				return;
			}
			tabList.add(tab);
			break;
		case Security:
			if (AppTypes.APPGRP_SqlServerAppType.isIdExists(appId)) {
				tabList.add(tab);
			}
			break;
		case Advanced:
			/**
			 * Disable Advanced tab for all On demand clients
			 */
			if(GUIMessage.isSqlServerAppType(appId))
			{
				// All properties are loaded because the pseudo-AG check reads the availability
				// replicas.
				sqlInstanceObject = loadSqlInstanceObject(cmeContext, clientEntity, ListPropertyLevels.AllProperties);
				mssqlLinuxPseudoAG	=	checkIfMssqlLinuxPseudoAG(cmeContext, cNode, appId, clientEntity, sqlInstanceObject);
			}
			// Any matching condition leaves Advanced out through the empty branch, and only the
			// else adds it. For example, a SQL Server subclient on a Unix client is excluded by
			// the first clause whatever the later checks give.
			if( (( GUIMessage.isSqlServerAppType(appId) && cNode.isUnixOS() ) ||
					( GUIMessage.isSAPApptype(appId)) ||
					   (appId == 135) ||
					   (SubClientDataHelper.isOnDemand(cd.getGenericData().getSubClientNode())) ||
					   (cd.getGenericData().getSubClientType() == SubClientType.DBARCHIVE) ||
				       (cd.getGenericData().getSubClientType() == SubClientType.LOGICAL_DUMP)) ||
					   (sqlInstanceObject	!=	null && sqlInstanceObject.isSqlAwsInstance()) || mssqlLinuxPseudoAG	)	{
			} else {
			tabList.add(Tab.Advanced);
			}
			break;
		case Encryption:
			// The encryption license is required first; a null from canChangeEncryptionSetting
			// counts as allowed, so only an explicit false hides the tab.
			if (LicenseType.instance(context.getContext()).isEncryptionLicensed()) {
				// Inhibit when agent does not support this feature
				if (cd.getGenericData().canChangeEncryptionSetting() == null
					|| cd.getGenericData().canChangeEncryptionSetting()) {
					tabList.add(Tab.Encryption);
				}
			}
		 	break;
		case IntelliSnapOperations:
			// When array management is not shown in the GUI, this tab is never added.
			if(true == Utilities.showArrayManagementOnJavaGUI()) {
				IClient client = ClientsUtil.getInstance(cmeContext).getClient(clientId);
				if (GUIMessage.isSqlServerAppType(appId)) {
					int aasPriority	=	0;
					sqlInstanceObject = loadSqlInstanceObject(cmeContext, clientEntity, ListPropertyLevels.AllProperties);
					boolean mssqlLinuxPseudoAGNode	=	checkIfMssqlLinuxPseudoAG(cmeContext, cNode, appId, clientEntity, sqlInstanceObject);
					// The SQL Server path needs a non-Unix client, a subclient type other than
					// FILE_FILEGROUP, and a loaded instance that is not Analysis Services, Azure,
					// AWS or a Linux pseudo AG.
					if (!cNode.isUnixOS() && !((IMSSQLCompositeData) cd).getSqlSubClientType().equals(SqlSubClientType.FILE_FILEGROUP)) {
						if ((sqlInstanceObject != null)
								&& !sqlInstanceObject.isSqlAnalysiServer() && !sqlInstanceObject.isSqlAzureInstance() && !sqlInstanceObject.isSqlAwsInstance() && !mssqlLinuxPseudoAGNode) {
							tabList.add(Tab.IntelliSnapOperations);
						}
					}
				} else if (client.getEnableSnapBackups() == 1 || (LicenseType.isNetAppSnapPresent())) {
					// This branch is reached when snap backups are enabled on the client or the
					// snap license check on LicenseType passes. It then excludes isWindows10Client
					// clients, archive and logical dump subclients and on-demand subclients, and
					// app id 135 additionally needs SapHanaUtils.isSnapSupported.
					if (!isWindows10Client(client, context, cd.getGenericData().getSubClientNode())) {
						if (cd.getGenericData().getSubClientType() != SubClientType.DBARCHIVE
								&& cd.getGenericData().getSubClientType() != SubClientType.LOGICAL_DUMP) {
							if (!SubClientDataHelper.isOnDemand(cd.getGenericData().getSubClientNode())) {
								if (appId == 135) {
									if (SapHanaUtils.isSnapSupported(cd.getGenericData().getSubClientNode())) {
										tabList.add(Tab.IntelliSnapOperations);
									}
								} else {
									tabList.add(Tab.IntelliSnapOperations);
								}
							}
						}
					}
				}
			}
			break;
		case Filters:
			if (GUIMessage.isSqlServerAppType(appId)) {
				// For a pseudo availability-group client the version check runs against the
				// physical replica node instead; if that lookup gives null, the tab is not added.
				ClientNode phyNode	=	cNode;
				if (phyNode != null && phyNode.isPseudoMSSQLAG()) {
					phyNode	=	getPhysicalNodeForPseudo(cmeContext,clientEntity);
				}
				// The client must pass is11OrMoreRecentClient and the node the version check
				// against "18"; then only DATABASE-type SQL subclients get Filters.
				if (ClientsUtil.getInstance(cmeContext).is11OrMoreRecentClient(clientId) && phyNode != null && phyNode.isEqualOrHigherThanVersion("18")) {
					IMSSQLCompositeData compositeData  =   (IMSSQLCompositeData) cd;
					if(compositeData.getSqlSubClientType().equals(SqlSubClientType.DATABASE)){
						tabList.add(tab);
					}
				}
			}
			break;
		case Content:
			/**
			 * Invisible for OnDemand subclients
			 */
			GenericData genericData = cd.getGenericData();
			// SQL Server data carries its own on-demand flag, while other types ask
			// SubClientDataHelper about the subclient node.
			if (genericData instanceof MSSQLGenericData) {
				MSSQLGenericData msSqlGd = (MSSQLGenericData) genericData;
				if (!msSqlGd.isOnDemandSubclient())
					tabList.add(Tab.Content);
			} else {
				if (!SubClientDataHelper.isOnDemand(genericData.getSubClientNode()))
					tabList.add(Tab.Content);
			}
			break;
		case ArchiveOptions:
			if (cd.getGenericData().getSubClientType() == SubClientType.DBARCHIVE) {
				tabList.add(Tab.ArchiveOptions);
			}
			break;
		case LogBackup:
			// invisible for ondemand, logical dump, db archive and ida hana
			GenericData gd = cd.getGenericData();
			// Any listed condition leaves LogBackup out through the empty branch.
			if (gd.getSubClientNode().isOndemandSubclient()
					|| gd.getSubClientType() == SubClientType.LOGICAL_DUMP
					|| (gd.getSubClientType() == SubClientType.DBARCHIVE)
					|| appId == 135) {
			} else {
				tabList.add(Tab.LogBackup);
			}
			break;
		default:
			// Reached only for a tab with no case above; with assertions disabled the tab is
			// simply not added.
			assert (false);
			break;
		}
	}

	
	/**
	 * Finds the physical client behind a pseudo availability-group client from the first replica
	 * of the instance; returns null when there are no replicas, the first is null or it has no
	 * replica client.
	 */
	private ClientNode getPhysicalNodeForPseudo(IContext cmeContext, SubClientEntity clientEntity)
	{
		ClientNode phyNode	=	null;
		SqlInstanceObject sqlInstanceObject	=	loadSqlInstanceObject(cmeContext, clientEntity, ListPropertyLevels.AllProperties);
		if(sqlInstanceObject.getSQLAvailabilityReplicas() != null && sqlInstanceObject.getSQLAvailabilityReplicas().size() > 0){
			SQLAvailabilityReplica replica   =   (SQLAvailabilityReplica) sqlInstanceObject.getSQLAvailabilityReplicas().get(0);
			if(replica != null && replica.getReplicaClient() != null){
				phyNode   	= ClientsNode.instance(cmeContext).getClientForId(replica.getReplicaClient().getClientId());
			}
		}
		return phyNode;
	}
	
	private boolean isWindows10Client(IClient client, ICContext context, SubClientNode subClientNode) {
		// True only when the client's OS type is Windows and the subclient's client passes
		// is90Client or is80Client.
		if (GUIMessage.isWindowsOS(client.getOsType())
				&& (ClientsUtil.getInstance(context.getContext()).is90Client(subClientNode.getClientId())
						|| ClientsUtil.getInstance(context.getContext()).is80Client(subClientNode.getClientId()))) { 
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the sql instance object of the subclient's instance, loaded with the given property level
	 */
	private SqlInstanceObject loadSqlInstanceObject(IContext cmeContext, SubClientEntity sqlInstanceEntity,ListPropertyLevels propertyLevel) 
	{
		// Builds an instance-level entity that copies the client, application, backupset and
		// instance ids from the subclient entity.
		CvEntity sqlInstanceCvEntity	=	 new CvEntity(cmeContext);
		sqlInstanceCvEntity.setClientId(sqlInstanceEntity.getClientId());
		sqlInstanceCvEntity.setApplicationId(sqlInstanceEntity.getApplicationId());
		sqlInstanceCvEntity.setBackupsetId(sqlInstanceEntity.getBackupsetId());
		sqlInstanceCvEntity.setInstanceId(sqlInstanceEntity.getInstanceId());
		sqlInstanceCvEntity.setSubclientId(0); //Instance tasks happen at instance level, so we need to pass 0
		// The property level decides how much is loaded, so callers that read availability
		// replicas pass AllProperties.
		return BackupTaskUtil.loadSqlInstanceObjectBasedOnPropertyLevel(cmeContext, sqlInstanceCvEntity,propertyLevel);
	}

	
	/**
	 * Returns true in case of mssql linux pseudo AG
	 */
	private boolean	checkIfMssqlLinuxPseudoAG(IContext cmeContext,ClientNode cNode,int appId,SubClientEntity clientEntity, SqlInstanceObject sqlInstanceObject)
	{
		boolean isMssqlLinuxPseudoAG	=	false;
		// Only SQL Server apps on a pseudo AG client are checked, and the first replica's client
		// decides. For example, a pseudo AG whose first replica points to a Unix client returns
		// true, which keeps the Advanced and IntelliSnapOperations tabs out.
		if( GUIMessage.isSqlServerAppType(appId) && cNode.isPseudoMSSQLAG())
		{
			SQLAvailabilityReplica replica   =   (SQLAvailabilityReplica) sqlInstanceObject.getSQLAvailabilityReplicas().get(0);
			if(replica != null && replica.getReplicaClient() != null) {
				ClientNode phyNode = ClientsNode.instance(cmeContext).getClientForId(replica.getReplicaClient().getClientId());
				if(phyNode != null && phyNode.isUnixOS())
				{
					isMssqlLinuxPseudoAG = true;
				}
			}
		}
		return isMssqlLinuxPseudoAG;
	}
}
