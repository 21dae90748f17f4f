/*
 * Adapts the parent pre/post process panel for file-system subclients: it chooses which client's
 * machine the browse dialog uses, and it shows a path-conflict dialog after source paths are set.
 * getBrowseClientNode picks the client from the application id, a turbo NAS backup set, cloud
 * storage member servers or proxy servers, and otherwise uses the subclient's own client. For
 * multinode turbo backup sets it hands off to getClientNodeForBrowseMulitnode. That method uses
 * the first data access node from the panel data, or else from the application node's IDA info,
 * and shows an error and returns null when no usable client is found.
 */
package telnerex.ida.common.subclient.control;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.impl.DataService;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.App.MemberServer;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.util.List;
import java.util.Vector;

public class FSPrePostProcessPanel extends PrePostProcessPanel {

	private static final long serialVersionUID = 4329422079670964395L;

	public FSPrePostProcessPanel(ICContext context, Enum id, Trigger dispatchTrigger) {
		super(context, id, dispatchTrigger);
	}

	/**
	 * After the parent handles the paths, the conflict dialog is shown on every call, with the
	 * block-level backup setting passed in.
	 */
	public void setSrcPaths(Vector vector) {
		super.setSrcPaths(vector);
		SubClientDataHelper.showConflictPathsDialog(this.getContext(),
				null,
				getCompositeData().getAdvancedOptionsPanelData().getUseBlockLevelBackups());
	}

	private ISCompositeData getCompositeData() {
		return (ISCompositeData)compositeData;
	}

	/**
	 * cloudAppId is not read; the choice depends on applicationId and instance fields. Application
	 * ids 600 and 64 are decided first, before any turbo or cloud check.
	 */
	@Override
	public ClientNode getBrowseClientNode(int cloudAppId) {
		SubClientNode scNode = this.compositeData.getGenericData().getSubClientNode();
		if(this.applicationId == 600)
		{
			return SubClientDataHelper.getClientNode(this.getContext(), this.clientId);
		} else if((this.applicationId == 64))
		{
			return SubClientDataHelper.getMasterClientNode(this.compositeData);
		}
		else 
		{
			boolean isTurboBackupSet = SubClientDataHelper.isNasTurboBackupset(this.compositeData.getGenericData().getSubClientNode());
			// The multinode path needs an indexing-v2 client whose OS type is not 16, or is 16
			// with the multinode setting on; a null from that path is returned as it is, with no
			// fallback.
			if(isTurboBackupSet && ClientsUtil.getInstance(this.getContext()).is10OrMoreRecentClient(this.clientId))
			{
				Client client = null;
				IDataService ds = DataService.getInstance(this.getCompositeData().getContext()).getDataService();
				if( null != ds)
					client = (Client)ds.getClient(this.getCompositeData().getClientId());
				if( null != client && ((client.getOsType() != 16) || (client.getOsType() == 16 && telnerex.components.Utilities.isMultinodeBackupForNetappEnabled())) &&  client.isIndexingV2() )
				{
					return getClientNodeForBrowseMulitnode(scNode);
				}
				else if(isTurboBackupSet)
				{
					// A primary client from the turbo NAS properties with a nonzero id is returned
					// at once.
					boolean primaryClientFound = false;
					CommNetTreeNode appNode = scNode.getApplicationNode();
					if(appNode instanceof ApplicationNode)
					{
						IDAInfo idaInfo = ((ApplicationNode)appNode).getIdaInfo();
						if(idaInfo != null)
						{
							ClientEntity w_cNode = idaInfo.getTurboNasProperties().getPrimaryClient();
							if(w_cNode != null && w_cNode.getClientId() != 0)
							{
								primaryClientFound = true;
								return (ClientNode)ClientsNode.instance(this.getContext()).getChildOfId(w_cNode.getClientId());
							}
						}
					}
	
					// primaryClientFound can only be false here, since a found client has already
					// been returned. A NasProxyAgentIdName view change is fired before the proxy
					// agent is read. With id 0, the code falls through to the cloud checks and
					// then to the subclient's own client.
					if(!primaryClientFound)
					{
						this.compositeData.fireViewChanged(SubClientFactory.General.name(), "NasProxyAgentIdName", null);
						IdNameItem w_cNode = this.compositeData.getGeneralPanelData().getNasProxyAgentIdName();
						if(w_cNode instanceof  IdNameItem && w_cNode.getId() != 0)
						{
							return (ClientNode)ClientsNode.instance(this.getContext()).getChildOfId(w_cNode.getId());
						}
					}
				}
			}
			// The first member server wins: its client id, or else the first client of its client
			// group. With no member server, the first proxy server's client id is used. Each
			// lookup goes through Utilities.resolve with a fallback of null or 0.
			if(isCloudStorage) {
				int cloudClientId = 0;
	
				GenericEntity memberSever = (GenericEntity) Utilities.resolve(() -> ((MemberServer) cloudAppInstanceInfo.getGeneralCloudProperties().getMemberServers().get(0)).getClient(), null);
	
				if (memberSever != null) {
					if (memberSever.getClientId() > 0)
						cloudClientId = memberSever.getClientId();
					else if (memberSever.getClientGroupId() > 0) {
						cloudClientId = (Integer) Utilities.resolve(() -> new DataService(this.context, 0).getClientsForGroup(memberSever.getClientGroupId())[0].getId(), 0);
					}
	
					return SubClientDataHelper.getClientNode(this.getContext(), cloudClientId);
				} else {
					cloudClientId = (Integer) Utilities.resolve(() -> ((ClientEntity) cloudAppInstanceInfo.getGeneralCloudProperties().getProxyServers().get(0)).getClientId(), cloudClientId);
	
					return SubClientDataHelper.getClientNode(this.getContext(), cloudClientId);
				}
			}
			else if(applicationId == 134 && cloudAppInstanceInfo != null)
			{
				return SubClientDataHelper.getClientNode(this.getContext(), ((ClientEntity) cloudAppInstanceInfo.getGeneralCloudProperties().getProxyServers().get(0)).getClientId());
			}
		}
		return SubClientDataHelper.getClientNode(this.getContext(), this.clientId);
	}

	/**
	 * Only the first entry of a list is examined. Example: a first entry that is a client group
	 * shows the client-first error and returns null, even if later entries are clients. A nonempty
	 * panel list never falls back to the IDA info list. An empty panel list uses the IDA info; if
	 * that list is also empty, or its first entry matches none of the branches, the
	 * at-least-one-node error is shown and null is returned.
	 */
	private ClientNode getClientNodeForBrowseMulitnode(SubClientNode scNode)
	{
		List<GenericEntity> backupConfigClients = getCompositeData().getBackupConfigurationPanelData().
				getBackupConfigurationPanelData().
				getBackupDataAccessNodes();
		
		if (backupConfigClients != null 
				&& backupConfigClients.size() > 0 
				&& backupConfigClients.get(0) != null) 
		{	
			GenericEntity clientOrGrEntity = (GenericEntity)backupConfigClients.get(0);
			if(clientOrGrEntity.get_type_() == EntityType.CLIENT_ENTITY && clientOrGrEntity.getClientId()!=0) 
			{
				IdNameItem clientOrGrEntityIdNameItem = new IdNameItem (clientOrGrEntity.getClientId(), clientOrGrEntity.getClientName());
				int clientId = clientOrGrEntityIdNameItem.getId();
				return (ClientNode)ClientsNode.instance(getContext()).getChildOfId(clientId);
			}
			else if(clientOrGrEntity.get_type_()==EntityType.CLIENT_GROUP_ENTITY) 
			{
				Utilities.showErrorMessage(this, IdaStringBank.Select_Client_First_Node_Error.getI18n());
				return null;
			}
			else if (clientOrGrEntity.getClientId()==0) 
			{
				Utilities.showErrorMessage(this, IdaStringBank.Select_Atleast_One_Backup_Node_Error.getI18n());
				return null;
			}
		}
		else
		{
			CommNetTreeNode appNode = scNode.getApplicationNode();
			if(appNode instanceof ApplicationNode)
			{
				IDAInfo idaInfo = ((ApplicationNode)appNode).getIdaInfo();
				if(idaInfo != null)
				{
					List<GenericEntity> backupDataAccessNodes = idaInfo.getBackupConfiguration().getBackupDataAccessNodes();
					if (backupDataAccessNodes != null 
							&& backupDataAccessNodes.size() > 0 
							&& backupDataAccessNodes.get(0) != null) 
					{	
						GenericEntity backupDataAccessNodeEntity = (GenericEntity)backupDataAccessNodes.get(0);
						if(backupDataAccessNodeEntity.get_type_() == EntityType.CLIENT_ENTITY 
								&& backupDataAccessNodeEntity.getClientId()!=0) 
						{
							IdNameItem backupDataAccessNodeEntityIdNameItem = new IdNameItem (backupDataAccessNodeEntity.getClientId(), backupDataAccessNodeEntity.getClientName());
							int clientId = backupDataAccessNodeEntityIdNameItem.getId();
							return (ClientNode)ClientsNode.instance(getContext()).getChildOfId(clientId);
						}
						else if(backupDataAccessNodeEntity.get_type_()==EntityType.CLIENT_GROUP_ENTITY) 
						{
							Utilities.showErrorMessage(this, IdaStringBank.Select_Client_First_Node_Error.getI18n());
							return null;
						}
						else if (backupDataAccessNodeEntity.getClientId()==0) 
						{
							Utilities.showErrorMessage(this, IdaStringBank.Select_Atleast_One_Backup_Node_Error.getI18n());
							return null;
						}
					} 
				}
			}
		}
		Utilities.showErrorMessage(this, IdaStringBank.Select_Atleast_One_Backup_Node_Error.getI18n());
		return null;
	}
}
