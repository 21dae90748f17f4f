/*
 * Represents one HAC cluster as a tree node and handles the Properties and Delete actions on it.
 * The constructor stores the CloudInfo and takes the node Id from the cluster's index server
 * client. setClusterObject then sets the node label and rebuilds the properties list from that
 * same CloudInfo. Edit opens ZooKeeperPropertiesDialog in MODIFY mode with a ClientInfo built
 * around the cluster. Delete sends a delete request for the index server client id and, on
 * success, reloads the parent ZooKeeperClustersNode.
 */
package telnerex.clientgroup;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.components.IRequest;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.CloudInfo;
import telnerex.msgs.App.CloudNodeInfo;
import telnerex.msgs.App.DeleteClientRequest;
import telnerex.msgs.App.DeleteClientResponse;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.image.ImageManager;

import java.text.MessageFormat;
import java.util.List;

import javax.swing.JOptionPane;

public class ZooKeeperClusterNode extends AbstractClientGroupNode
{

	   private CloudInfo cloudInfo;

	   private IContext context;

	public ZooKeeperClusterNode(IContext context, CloudInfo cloudInfo)
	{
		// The tree label is the cluster name. setClusterObject below sets it again as the user
		// object.
		super(context, cloudInfo.getCloudInfoEntity().getCloudName());

        this.cloudInfo = cloudInfo ;
        
		setVisibility(1);

        // Id comes from the index server client, not a cluster id, so deleteAction deletes that
        // client.
        Id=cloudInfo.getIndexServerClient().getClientId();

        setTreeIcon();
        // Must run after cloudInfo is set, because it rebuilds properties from cloudInfo through
        // getClientEntity.
        setClusterObject(cloudInfo);
	}
	
	public String[] getPopupStrings()
	{
	  return new String[] {CteStringBank.Delete.getI18n(),StringBank.PROPERTIES.getI18n()};
	}

    /**
     * Builds one IClient per cloud node by looking up each node's client id through ClientsUtil.
     * The array is sized to the node count, so three nodes give three entries in cluster order.
     * dimClients is not consulted.
     */
    protected void populateClients(boolean dimClients) {
    	 IClient [] clients = new IClient[0];
    	 IClient[] clientList = new IClient[cloudInfo.getCloudNodes().size()];
    	 int index = 0;
    	 for(CloudNodeInfo zkNodeInfo: (List<CloudNodeInfo>) (List) cloudInfo.getCloudNodes()){
    		 IClient clientInstance = ClientsUtil.getInstance(getContext()).getClient(zkNodeInfo.getNodeClientEntity().getClientId());
    		 clientList[index++] = clientInstance;
    	 }
    	 setClientListImpl(clientList);
	}

	/**
	 * The request is not used; it goes through the same node-list lookup as the single-argument
	 * form.
	 */
	protected void populateClients(boolean dimClients, IRequest request)
	{
		populateClients(dimClients);
	}

	private void setTreeIcon()
	{
	  setTreeIcon(ImageManager.getInstance().getIcon("clientGroupNodeIcon"));
	}
	
	  
     /**
      * Menu names are compared as localized text, so they must match the strings returned by
      * getPopupStrings.
      */
     public void menuAction(String menuName)
     {
       if(menuName.equals(StringBank.PROPERTIES.getI18n()))
       {
    	 editAction();
       }
       else if(menuName.equals(CteStringBank.Delete.getI18n()))
       {
    	 // The confirmation message has the cluster name substituted into the localized pattern.
    	 String sMessage = MessageFormat.format(ClientgroupStringBank.Confirm_HAC_Cluster_Deletion.getI18n(),cloudInfo.getCloudInfoEntity().getCloudName());
		 String sTitle = ClientgroupStringBank.Delete_HAC_Cluster.getI18n();

		 if(Utilities.showYesNoMessage(BaseFrame.instance(),sMessage,sTitle) == JOptionPane.YES_OPTION )
		 {
           deleteAction();
		 }
       }
     }
   	
	/**
	 * Sends one DeleteClientRequest holding a single GenericEntity with the index server client
	 * id. Only the first GenericEntityResponse is examined. A nonzero error code shows the
	 * server's error string, and zero reloads the clusters root so the removed cluster disappears.
	 * Any exception is only printed, and the tree is left as it was.
	 */
	private void deleteAction() {

        DeleteClientRequest command = new DeleteClientRequest();
        GenericEntity entity = new GenericEntity();
        try {
            entity.setClientId(Id);
            command.getAssociation().getEntity().add(entity);
            Object tmpRes = XMLServerObject.getInstance(getContext()).requestServer(command);
            if (tmpRes instanceof DeleteClientResponse && ((DeleteClientResponse)tmpRes).getResponse(false) != null) {
                DeleteClientResponse resp = (DeleteClientResponse) tmpRes;
                GenericEntityResponse result = (GenericEntityResponse) resp.getResponse().get(0);
                 if(result.getErrorCode() != 0) {
                	Utilities.showErrorMessage(BaseFrame.instance(),result.getErrorString());
                 }
                else {
                	ZooKeeperClustersNode.instance(getContext()).refresh();
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }	
	/**
	 * The id and name here match what the constructor used, so the properties view and the edit
	 * dialog describe the same client that delete targets.
	 */
	private ClientEntity getClientEntity()
	  {
		  ClientEntity cEntity = new ClientEntity();
		  cEntity.set_type_(cloudInfo.getCloudInfoEntity().get_type_());
		  cEntity.setClientId(cloudInfo.getIndexServerClient().getClientId());
		  cEntity.setClientName(cloudInfo.getCloudInfoEntity().getCloudName());
		  return cEntity;
	  } 
	
	private void editAction() {
		ClientInfo request = new ClientInfo();
		// The cluster type is set to HACCLUSTER, so the dialog treats the request as an existing
		// HAC cluster being modified.
		request.getPseudoClientInfo().getDistributedClusterInstanceProperties().getClusterConfig().setCloudInfo(cloudInfo);
		request.getPseudoClientInfo().getDistributedClusterInstanceProperties().setClusterType(DistributedClusterType.HACCLUSTER);
		request.getClient().setClientEntity(getClientEntity());
		ZooKeeperPropertiesDialog zkCpd = new ZooKeeperPropertiesDialog(context, request, OperationType.MODIFY,this);
		zkCpd.setVisible(true);
	}
	
	public void setClusterObject(CloudInfo cloudInfo)
	  {
		   this.cloudInfo = cloudInfo ;
		   setUserObject(cloudInfo.getCloudInfoEntity().getCloudName());
		   // Cleared first so that repeated calls leave exactly one ClientEntity in the properties
		   // list.
		   properties.clear();
		   properties.add(getClientEntity());
	  }  

}
