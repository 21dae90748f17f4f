/*
 * Acts as the tree node for a Salesforce instance, which lists backup sets instead of subclients.
 * loadFromServer asks the server for the backup set properties of this instance and adds a
 * CloudAppBackupsetNode for each one returned. loadSubClientFromServer adds subclient nodes built
 * from the subclient service. Both end in refreshNode, which releases the lock, sorts the
 * children, updates the status bar and informs the listeners. menuAction opens a dialog for a new
 * backup set, and getAllTasksMenus drops the subclient and restore entries inherited from the
 * parent class.
 */
package telnerex.ida.cloudConnector;

import telnerex.bizdata.impl.scp.SubClientDataServiceXml;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.GetBackupsetPropertiesRequest;
import telnerex.msgs.App.GetBackupsetPropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

@SuppressWarnings("unchecked")
public class SalesforceInstanceNode extends CCDummyInstanceNode
{
	public SalesforceInstanceNode(IContext context, InstanceInformation instance)
	{
		super(context, instance);
		// The subclient name and storage policy columns inherited from the parent are removed, and
		// a backup set name column is added.
		columnNames.removeElement(StringBank.SUBCLIENT_NAME.getI18n());
		columnNames.removeElement(StringBank.STORAGE_POLICY.getI18n());
		
		columnNames.addElement(StringBank.BACKUP_SET_NAME.getI18n());
	}

	@Override
	public JDialog createPropertyDialog(boolean create)
	{
	    InstanceEntity instanceEntity = new InstanceEntity();
        instanceEntity.setClientId(getClientId());
        instanceEntity.setClientName(getClientName());
        instanceEntity.setApplicationId(getAppTypeId());
        instanceEntity.setAppName(getAppTypeName());
        instanceEntity.setInstanceId(getId()); 
        instanceEntity.setInstanceName(getName());
		
	    // The property dialog is built from instance information fetched fresh from the server and
	    // wrapped in a Salesforce factory.
	    return CloudApplicationInstancePropertyDialog.getDialog(new SalesforceCloudAppFactory(getContext(), getInstanceInformationFromServer()));
	}
	
	@Override
	public CvEntity getEntity()
	{
		// Asks for the entity at instance level.
		return getEntity(EntityType.INSTANCE_ENTITY);
	}
	
	@Override
	public void loadFromServer()
	{
		try
		{
			// The request filters on one backupset-type entity that carries this node's client,
			// application and instance ids, with all entities enabled.
			GetBackupsetPropertiesRequest request = new GetBackupsetPropertiesRequest();
			Associations assoc = new Associations();
			GenericEntity entity = new GenericEntity();
			entity.set_type_(EntityType.BACKUPSET_ENTITY);
			entity.setClientId(getClientId());
			entity.setApplicationId(getAppTypeId());
			entity.setInstanceId(getInstanceId());
			List<GenericEntity> entities = new ArrayList<GenericEntity>();
			entities.add(entity);
			assoc.setEntity(entities);
			request.getFilterOptions().setAllEntities(true);
			request.setAssociation(assoc);
					
			GetBackupsetPropertiesResponse response = new GetBackupsetPropertiesResponse();
			GetBackupsetPropertiesResponse  responseXml = (GetBackupsetPropertiesResponse) XMLServerObject
				.sendRquestObject(getContext(), request, response, false);
			
			List<BackupSetInfo> backupsetProperties = responseXml.getBackupsetProperties();
			// An empty or null result returns early, yet the finally block still runs refreshNode,
			// so the lock is released and the cursor reset.
			if (backupsetProperties == null || backupsetProperties.size() <= 0)
				return;

			for (int i = 0; i < backupsetProperties.size(); i++)
			{
				BackupSetInfo backupSetProps = backupsetProperties.get(i);
				CloudAppBackupsetNode subBackupset = new CloudAppBackupsetNode(
						getContext(), backupSetProps.getBackupSetEntity().getBackupsetName(), backupSetProps.getBackupSetEntity().getBackupsetId());

				subBackupset.setDescription(backupSetProps.getCommonBackupSet().getUserDescription());
				subBackupset.setOnDemand(backupSetProps.getCommonBackupSet().getOnDemandBackupset());
                subBackupset.setFlrReplicationSet(new IdNameItem(backupSetProps.getFsBackupSet().getFLRrepSetId(), backupSetProps.getFsBackupSet().getFlrRepSetName()));
                subBackupset.setNasTurboBackupset(backupSetProps.getCommonBackupSet().getIsNasTurboBackupSet());
                subBackupset.setSubclientPolicy(new IdNameItem(backupSetProps.getCommonBackupSet().getAssociatedsubclientPolicy(), backupSetProps.getCommonBackupSet().getAssociatedsubclientPolicyName()));
                // Boolean server fields are converted to 1 or 0 where the setter takes an int; the
                // silo flag is true only for a positive silo copy id.
                subBackupset.setSetArchiveBit(backupSetProps.getFsBackupSet().getUseArchiveBit() ? 1 : 0);
                subBackupset.setCdrFsdmBackupset(backupSetProps.getCommonBackupSet().getCDRFSDMBackupset());
                subBackupset.setMyLegalHoldBackupSet(backupSetProps.getCommonBackupSet().getIsLegalHoldBackupset());
                subBackupset.setSiloBackupSet(backupSetProps.getCommonBackupSet().getSiloCopyId() > 0);
                subBackupset.setMyBackupSet(backupSetProps.getCommonBackupSet().getIsMyBackupSet());
                subBackupset.setImageBackupSet(backupSetProps.getFsBackupSet().getNetAppImageBackup());
                subBackupset.setDefaultFlag(backupSetProps.getCommonBackupSet().getIsDefaultBackupSet() ? 1 : 0);
                // The modified time is narrowed to int for the node's timestamp.
                subBackupset.setTimeStamp((int)backupSetProps.getModifiedTime());
                if (backupSetProps.getCommonBackupSet().getIsDeleted())
                    subBackupset.setMarkedForDelete(true);

				subBackupset.setBackupsetInfo(backupSetProps);
				add(subBackupset);
				// Progress is computed before i advances, so four backup sets report 0, 25, 50 and
				// 75 and never 100; refreshNode later resets it to 0.
				RuntimeContext.instance().getStatusBar().setProgress(100 * i / backupsetProperties.size());
			}

		}
		catch (Exception e)
		{
			// Exceptions are printed and swallowed, and the finally block still refreshes the
			// node.
			e.printStackTrace();
		}
		finally
		{
			refreshNode();
			BaseFrame.instance().resetCursor();
		}
	}
	
	/**
	 * Has no catch block, so any exception propagates to the caller once the finally block has
	 * refreshed the node.
	 */
	public void loadSubClientFromServer()
	{
		try
		{
			CvEntity entity = getEntity();
			List<SubClientInfo> subClients = SubClientDataServiceXml.getInstance(getContext()).getSubClients(entity, ListPropertyLevels.AllProperties);
			if (subClients != null && subClients.size() > 0)
			{
				int subclientArraySize = subClients.size();
				int i = 0;
				for (SubClientInfo subclientInfo : subClients)
				{
					// A null entry or a missing entity adds no node. A null entry still advances
					// the progress counter, but a missing entity skips the update through
					// continue.
					if(subclientInfo != null)
					{
						SubClientEntity entityDetails = subclientInfo.getSubClientEntity(false);
						if (entityDetails == null)
							continue;

						CloudAppSubclientNode subclientNode = new CloudAppSubclientNode(getContext(), entityDetails.getSubclientName(), entityDetails.getSubclientId());
						subclientNode.setBackupSetId(entityDetails.getBackupsetId());
						subclientNode.setCloudAppsInstanceType(getInstanceInfo().getCloudAppsInstance().getInstanceType());

						// For special users the node is still built and filled in but never added
						// as a logical child.
						if (!GUIMessage.isSpecialUser())
							addLogicalChildSorted(subclientNode);

						if(subclientInfo.getCommonProperties(false) != null)
						{	
							// A storage policy name and a device node are set only when a data
							// backup policy exists and its id is greater than 1.
							if (subclientInfo.getCommonProperties().getStorageDevice() != null && subclientInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy() != null 
									&& subclientInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyId() > 1)
							{
								subclientNode.setDataStoragePolicyName(subclientInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyName());
								subclientNode.setDeviceNode(new DeviceNode(getContext(), new IdNameItem(subclientInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyId(), subclientInfo.getCommonProperties().getStorageDevice().getDataBackupStoragePolicy().getStoragePolicyName())));
							}

							subclientNode.setDescription(subclientInfo.getCommonProperties().getDescription());
							subclientNode.setSnapEnabledOption(subclientInfo.getCommonProperties().getSnapCopyInfo().getIsSnapBackupEnabled());
							subclientNode.setDefaultFlag(subclientInfo.getCommonProperties().getIsDefaultSubclient() ? 1 : 0);
							subclientNode.setSnapshotVolumeUnit(new IdNameItem(subclientInfo.getCommonProperties().getAssociatedSnapShotSCId().getSubclientId(), subclientInfo.getCommonProperties().getAssociatedSnapShotSCId().getSubclientName()));
							subclientNode.setIndexingBackupSubClient(subclientInfo.getCommonProperties().getIndexingBackupSubClient());
							subclientNode.setIsSystemStateSubClient(subclientInfo.getCommonProperties().getIsSystemStateSubclient());
							subclientNode.setActivityControll(subclientInfo.getCommonProperties().getEnableBackup() ? 1 : 0);
							subclientNode.setSelectedSnapEngineId(subclientInfo.getCommonProperties().getSnapCopyInfo().getSnapToTapeSelectedEngine().getSnapShotEngineId());
							subclientNode.setMarkedForDelete(subclientInfo.getCommonProperties().getIsSubclientUninstalled());
						}

					}
					RuntimeContext.instance().getStatusBar().setProgress(100 * i / subclientArraySize);
					i++;
				}
			}

		}
		finally
		{
			refreshNode();
			BaseFrame.instance().resetCursor();
		}
	}

	/**
	 * Releases the lock first, then sorts the children and notifies the explorers before the
	 * status bar and table are updated.
	 */
	private void refreshNode()
	{
		releaseLock();
		sortChildren();
		notifyAllExplorers(-1);

		RuntimeContext.instance().getStatusBar().setProgress(0);
		int rowCount = getChildCount();
		int logicalRowCount = getLogicalChildCount();
		// The message uses the visible child count if it is nonzero, otherwise the logical child
		// count; when both are zero no message is set.
		if (rowCount > 0)
			RuntimeContext
					.instance()
					.getStatusBar()
					.setStatusMessage(
							rowCount + "  " + StringBank.OBJECTS_1.getI18n() + "");
		else if (logicalRowCount > 0)
			RuntimeContext
					.instance()
					.getStatusBar()
					.setStatusMessage(
							logicalRowCount + "  " + StringBank.OBJECTS_1.getI18n() + "");

		// The row-insert event is posted to the Swing event thread instead of being fired directly
		// from this method.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				fireTableRowsInserted(0, getRowCount());
			}
		});

		Vector listeners = CommNetTreeNode.getNodeStateChangeListeners();
		for (int i = 0; i < listeners.size(); i++)
		{
			CommNetTreeNodeStateChangeListener listener = (CommNetTreeNodeStateChangeListener) listeners.elementAt(i);
			// Every registered state listener is told "ADD" with null arguments.
			listener.stateChanged(null, null, "ADD");
		}
	}
	
	public void menuAction(String action)
	{
		if (action.equals((StringBank.NEW_BACKUP_SET.getI18n())))
		{
			BackupSetEntity entity = new BackupSetEntity();
			entity.setClientId(getClientId());
			entity.setClientName(getClientName());
			entity.setApplicationId(getAppTypeId());
			entity.setAppName(getAppTypeName());
			entity.setInstanceId(getInstanceId());
			entity.setInstanceName(getName());
			
			BackupSetInfo backupSetInfo = new BackupSetInfo();
			backupSetInfo.setBackupSetEntity(entity);
			backupSetInfo.getCloudAppsBackupset().setInstanceType(CloudAppsInstanceType.SALESFORCE);
			
			// A placeholder backup set node with an empty name, id -1 and timestamp 0 carries the
			// new Salesforce backup set info into the dialog factory.
			CloudAppBackupsetNode subBackupsetNode = new CloudAppBackupsetNode(getContext(), "", -1, this);
			subBackupsetNode.setTimeStamp(0);
			subBackupsetNode.setBackupsetInfo(backupSetInfo);

			// The dialog opens only when the placeholder's lock is acquired, and cancelLock runs
			// right after the showDialog call.
			if (subBackupsetNode.getLock())
			{
				CloudAppBackupsetPropertyDialog.showDialog(
						CloudAppBackupsetFactory.createFactory(getContext(),
								subBackupsetNode.getBackupsetInfo(),
								new InstanceInformation(getInstanceInfo())));
				subBackupsetNode.cancelLock();
			}
		}
		else
		{
			// Every other action goes to the parent class.
			super.menuAction(action);
		}
	}
	
	@Override
	protected List getAllTasksMenus()
	{
	    // The entries are removed by their localized text, so only entries whose text matches
	    // exactly are taken out of the inherited list.
	    List allTasksMenus = super.getAllTasksMenus();
	    allTasksMenus.remove(StringBank.BACKUP_ALL_SUBCLIENTS.getI18n());
	    allTasksMenus.remove(StringBank.NEW_SUBCLIENT.getI18n());
	    allTasksMenus.remove(StringBank.RESTORE.getI18n());
	    return allTasksMenus;
	}
}
