package telnerex.schedule.restore;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.ida.IdaStringBank;
import telnerex.ida.XMLBrowseString;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.BackupConfigurationNodes;
import telnerex.msgs.App.CCContentDiscoveryType;
import telnerex.msgs.App.CCContentDisoveryReq;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.DiscoveryContent;
import telnerex.msgs.App.DiscoveryContentAssoc;
import telnerex.msgs.App.DiscoveryContentInfo;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetInstancePropertiesRequest;
import telnerex.msgs.App.GetInstancePropertiesResponse;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

public class RestoreDestinationPanel extends BindingPanel implements ItemListener,
        RestoreDestination.Fields, BrowsePath, CommCellAware, XMLBrowseString, BrowseInformation.CustomizeBrowseRequestPlugin
{
   private IContext context;

   protected CVTask task = null;
   private int appId = 0;

   public FSTextField destPathField = null;

   protected SComboBox instanceCombo;
   protected JSLabel instanceComboLabel;

   private JCheckBox useMultipleNodesCb = null;
   private boolean isResubmitOrEditSchedule;
   private JLabel multiStreamRestoreLb ;
   private JNumericTextField multiStreamRestoreTf = null;
   
   private JComboBox virtualLabPoliciesCombo = null;
   protected JCheckBox isOOPTenantRestore = null;
   
   
   private HashMap<String, Object> browseControlOptions;
   private SubClientEntity oneDriveSubclientEntity = null;

   public class VirtualLabPolicyItem implements Comparable
   {
       private VMAllocationPolicy policy;

       public VirtualLabPolicyItem(VMAllocationPolicy p)
       {
           if (p == null)
           {
               policy = new VMAllocationPolicy();
           }
           else
           {
               policy = p;
           }
       }

       public VMAllocationPolicy getPolicy()
       {
           return policy;
       }

       public String toString()
       {
           if (policy == null)
               return "";
           else
               return policy.getEntity().getVmAllocPolicyName();
       }

       public int compareTo(Object o)
       {
           if (o == null)
               return -1;
           if (!(o instanceof VirtualLabPolicyItem))
               return -1;
           return toString().compareTo(((VirtualLabPolicyItem)o).toString());
       }
   }
   
   public GenericEntity getTaskEntity()
   {
       return task.getEntity();
   }
   
   private boolean is11orMoreClient()
   {
	   return (ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId()));
   }

   public VirtualLabPolicyItem getSelectedVirtualLabPolicy()
   {
       return (VirtualLabPolicyItem)virtualLabPoliciesCombo.getSelectedItem();
   }

   private void enableMultiStream(){
	   ClientNode selectedClient = (ClientNode)getDestinationCombo().getSelectedItem();
	   boolean enableMultiRestore = false;
       if(selectedClient!=null){
    	   enableMultiRestore =  selectedClient.is110OrMoreRecentClient() && (appId != 38);  	   
       }
       multiStreamRestoreTf.setEnabled(enableMultiRestore);
       multiStreamRestoreLb.setEnabled(enableMultiRestore);
       ClientNode destClientNode =  ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());
       
       if(GUIMessage.isFileSystemIDA(appId) && destClientNode!=null && destClientNode.getClient()!=null && destClientNode.getClient().isIndexingV2() && !RestoreTaskUtil.isRestoreByJob(task)){
    	   
    	   if(!isResubmitOrEditSchedule && appId != 64) {      		  
    		   if((selectedClient!=null)&&(GUIMessage.isUnixFileSystem(selectedClient.getRestoreAppTypeId())||GUIMessage.isWindowsFileSystemIDA(selectedClient.getRestoreAppTypeId()))&&enableMultiRestore&&!GUIMessage.isMeditechBackupset(task)&&!task.getRestoreOptions().getCommonOptions().getSystemStateBackup() && selectedClient.getRestoreAppTypeId() != 38) {
   		  	     multiStreamRestoreTf.setInt(Integer.parseInt("10"));
    		   }
    		   else {
    			   multiStreamRestoreTf.setInt(Integer.parseInt("1"));
    		   }   
    	   }
       }
   }

   public JComboBox getPolicyCombo()
   {
       return virtualLabPoliciesCombo;
   }

   private boolean isNetworkShareClient()
   {
        return isNetworkShareClient(task.getEntity().getClientId());
   }
   
   private boolean isNetworkShareClient(int clientId)
   {       
       ClientNode destClientNode = (ClientNode)ClientsNode.instance(getContext()).getChildOfId(clientId);
       return destClientNode != null && destClientNode.getClientType() == ClientType.NON_NDMP_CLIENT;
   }

   private void initDestinationComboForMultiRestores() {  	 
	   ClientNode client = getSelectedDestinatinClient();
	   if (client == null) {
		   return;
	   }
	   int clientId = client.getId(); 
	   int appId = (isResubmitOrEditSchedule)?task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId():task.getSourceAppId().getInstanceId();

	   IdNameItem item = new IdNameItem();
	   int clientType = DistributedClientUtils.getClientType(client);
       List instancesForClient = DistributedClientUtils.getInstancesForMultiNodeClient(getContext(), clientId, clientType);
       // With two instances, pick the one that matches the source application
       if (clientType == 3 && instancesForClient.size()==2) {
    	   if(task.getSourceAppId().getApplicationId() == 29)
    	       item = (IdNameItem)instancesForClient.get(0);
    	   else
    		   item = (IdNameItem)instancesForClient.get(1); 
       } else {
       		for (Iterator itr = instancesForClient.listIterator(); itr.hasNext();) {
    			IdNameItem localItem = (IdNameItem) itr.next();
    			if (localItem.getId() == appId) {
    				item = localItem;
    			}
    		}
       }
       instanceCombo.removeAllItems();
       instanceCombo.addAllItems(instancesForClient.toArray());
       instanceCombo.setSelectedItem(item);
       if(isResubmitOrEditSchedule){
           DistributedClientUtils.updateBackupNodesFromTask(task);
           task.getRestoreOptions().getDistributedAppsRestoreOptions().getBackupConfiguration();
           if (useMultipleNodesCb != null)
        	   useMultipleNodesCb.setSelected(task.getRestoreOptions().getDistributedAppsRestoreOptions().getIsMultiNodeRestore());
       }
       else {    	  
    	   CvEntity cvEntity = task.getSourceAppId();
    	   DistributedClientUtils.getBackupConfigurationNodes(context, cvEntity);
       }
       if (!isResubmitOrEditSchedule)
    	   saveInstance();
   }
   
   
   private void setMultiRestoreInstanceCombo() {   
       ClientNode client = getSelectedDestinatinClient();   
       if (client == null) {
    	  return;
       }
       
       int clientType = DistributedClientUtils.getClientType(client);
       int clientId = client.getId();
       instanceCombo.setEnabled(true);      
          
       List jobInstances = DistributedClientUtils.getInstancesForMultiNodeClient(getContext(), clientId, clientType);
       
       instanceCombo.addAllItems(jobInstances.toArray());     
       saveMultiNodeInfo();
       updateMultiNodeComponents();
   }
   
   private void updateMultiNodeComponents() { 
	   updateMultiNodeComponents(false);
   }
   
   private void updateMultiNodeComponents(boolean checkDefaults) {  
	   
	   if (useMultipleNodesCb==null || multiStreamRestoreTf == null)
		   return;
	   
	   ClientNode sluggishNode =  getSelectedDestinatinClient();
	   int clientType = DistributedClientUtils.getClientType(sluggishNode);
	   boolean editTextFieldMultiRestore = false;
 	   if (clientType == 3 || clientType == 2) {
		 
		   useMultipleNodesCb.setSelected(true);
		   useMultipleNodesCb.setEnabled(false);
		   
		   String label;
		   if (clientType == 3) 
			   label = StringBank.AGENT_TYPE.getI18n();
		   else 
			   label = getLabel("destinationInstance");
		   
		   instanceComboLabel.setText(label);
		   instanceComboLabel.setVisible(true);
		   instanceCombo.setVisible(true);
		   instanceCombo.setEnabled(true);
		   
	   } else if (clientType == 1) {
		   if (!checkDefaults) {
			   ClientNode clientNode = ClientsNode.instance(task.getContext()).getClientForId(task.getSourceAppId().getClientId());
			   if (RestoreTaskUtil.isADAppwareBackupSet(task)) {
				   multiStreamRestoreTf.setInt(2);
			   }
			   else if(GUIMessage.isFileSystemIDA(appId)&&(sluggishNode!=null)&&(GUIMessage.isUnixFileSystem(sluggishNode.getRestoreAppTypeId())||GUIMessage.isWindowsFileSystemIDA(sluggishNode.getRestoreAppTypeId()))&&multiStreamRestoreTf.getTextField().isEnabled()&&!RestoreTaskUtil.isRestoreByJob(task)&& !GUIMessage.isMeditechBackupset(task) && !task.getRestoreOptions().getCommonOptions().getSystemStateBackup() && sluggishNode.getRestoreAppTypeId() != 38 && clientNode!=null && clientNode.getClient()!=null && clientNode.getClient().isIndexingV2()) {
				   multiStreamRestoreTf.setInt(Integer.parseInt("10"));
				   editTextFieldMultiRestore = true;
			   }
			   else{ 
				   multiStreamRestoreTf.setInt(Integer.parseInt("1"));
			   }
			   useMultipleNodesCb.setSelected(false);
			   useMultipleNodesCb.setEnabled(editTextFieldMultiRestore);
		   }  
		   // Cloud storage clients restore with at least two streams and show the instance choice
		   if(isCloudstorageType()){
			   if (multiStreamRestoreTf.getInt() <=1){
				   multiStreamRestoreTf.setInt(Integer.parseInt("2"));
			   }
			   String label = getLabel("destinationInstance");
			   instanceComboLabel.setText(label);   
			   instanceComboLabel.setVisible(true);
			   instanceCombo.setVisible(true);
			   instanceCombo.setEnabled(true);
			   useMultipleNodesCb.setSelected(false);
			   useMultipleNodesCb.setEnabled(false);
		   }else {
			   instanceComboLabel.setVisible(false);
			   instanceCombo.setVisible(false);
			   instanceCombo.setEnabled(false);
		   }
	   }
   }
  
   private void saveMultiNodeInfo() {
	   
	   ClientNode clientNode = getSelectedDestinatinClient();

	   int clientType = DistributedClientUtils.getClientType(clientNode);
	  
	   IdNameItem valueOfIdinstance = (IdNameItem)getInstanceCombo().getSelectedItem();
	   if(valueOfIdinstance!= null){
		   GenericEntity entity = new GenericEntity();		   
		   int source_applicationId = appId;
		   
		   task.getRestoreOptions().getDistributedAppsRestoreOptions().setClientType(ClientType.WINDOWS); 
		   if(clientType == 2)
		   {
			   source_applicationId = 64;
			   entity.setInstanceId(valueOfIdinstance.getId());
			   task.getRestoreOptions().getDistributedAppsRestoreOptions().setClientType(ClientType.DISTRIBUTED_IDA);
		   }
		   else if (clientType == 3)
		   {
			   if (valueOfIdinstance.getName().equals("Windows"))
				   source_applicationId = 33;
			   else
				   source_applicationId = 29;
				
			   task.getRestoreOptions().getDistributedAppsRestoreOptions().setClientType(ClientType.NON_NDMP_CLIENT);
		   }
		   
		   entity.setClientId(clientNode.getId());
		   entity.setApplicationId(source_applicationId);

		   BackupConfigurationNodes backupConfig = DistributedClientUtils.getBackupConfigurationNodes(context, entity);
		   task.getRestoreOptions().getDistributedAppsRestoreOptions().setBackupConfiguration(backupConfig);
		   
		   // default the stream count from the number of data access nodes
		   int noOfnodes = Integer.parseInt("1");

		   if (backupConfig.getBackupDataAccessNodes() != null && backupConfig.getBackupDataAccessNodes().size() >  0)
		   {
			   noOfnodes = backupConfig.getBackupDataAccessNodes().size();
			   if (clientType == 2) {
				   noOfnodes = 2*noOfnodes;
			   }
		   }
		   
		   if(multiStreamRestoreTf != null){
			   multiStreamRestoreTf.setInt(noOfnodes);
		   }   
		   updateMultiNodeComponents();
	   }  
   }

   private boolean isCloudstorageType(){
	    ClientNode clientNode = getSelectedDestinatinClient(); 
	    return (clientNode != null && DistributedClientUtils.isCloudStorageClient(clientNode.getId()));
   }

   private void cloudStorageBrowseAction(){
		CloudAppClientUtils.cloudBrowseXMLAction((ClientNode)getSelectedDestinatinClient(),
				task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceId(), this);
   }
   
   
   
   private void browseMultiRestoreAction(){	  
		if (task.getRestoreOptions().getDistributedAppsRestoreOptions().getClientType()==  ClientType.DISTRIBUTED_IDA) {
			browseDistributedAction();
		} else if (task.getRestoreOptions().getDistributedAppsRestoreOptions().getClientType() ==  ClientType.NON_NDMP_CLIENT) {
	           List listOFAccessNOdes = task.getRestoreOptions().getDistributedAppsRestoreOptions().getBackupConfiguration().getBackupDataAccessNodes();
	           if(listOFAccessNOdes.size() > 0){
		           if(((GenericEntity)listOFAccessNOdes.get(0)).get_type_()==  EntityType.CLIENT_GROUP_ENTITY) {
			           Utilities.showErrorMessage(this, IdaStringBank.Data_Access_nodes_CG_Error.getI18n());
			           return;
		           } else if(((GenericEntity)listOFAccessNOdes.get(0)).get_type_()==  EntityType.CLIENT_ENTITY) {
		        	    GenericEntity clientEntity = (GenericEntity)listOFAccessNOdes.get(0);
		        	   int clientId = clientEntity.getClientId();
		           	   ClientNode destClientNode =  (ClientNode)ClientsNode.instance(context).getChildOfId(clientId);
			           if(destClientNode != null) {	        			   
		        			int  browseContextType = 1;
		        			String browseWindowTitle = MessageFormat.format(RestoreStringBank.Browsing_for_destination_folder_on_10012.getI18n(), destClientNode.toString());
		        			int instanceId = task.getSourceAppId().getInstanceId();
		        			ClientBrowseDialog clientBrowseDlg = new ClientBrowseDialog(false, this, destClientNode, 0, 
		        					1025, instanceId , 0, browseWindowTitle, true, browseContextType, false, (JDialog)SwingUtilities.getWindowAncestor(RestoreDestinationPanel.this));
		        			// Allow File add / creation of subdirectory / paths
		        			clientBrowseDlg.enableWriteMode();
		        			clientBrowseDlg.setVisible(true);
		        	   }
		        	   return;	
		           }
             } else{
 	           Utilities.showErrorMessage(this, IdaStringBank.Data_Access_nodes_Error.getI18n());
             }
		} else {
		   browseAction(this);
		}
   }
   
   private boolean isMultiStremsApplicable (CVTask task, int clientID) {	   
	   if(clientID !=  38 && !RestoreTaskUtil.isSolrIndexClientRestore(task) && !GUIMessage.isLinuxOESFileSystem(clientID) && (!RestoreTaskUtil.isRestoreByJob(task) || clientID == 64) ) {
		   if(GUIMessage.isFileSystemIDA(clientID)) {
			   return true;
		   }else {
			   return false;
		   }
	   }else {
		   return false;
	   }
   }

   public JCheckBox getIsOOPTenantRestore() {
       return isOOPTenantRestore;
   }

   public void setIsOOPTenantRestore(JCheckBox isOOPTenantRestore) {
       this.isOOPTenantRestore = isOOPTenantRestore;
   }

	public HashMap<String, Object> getBrowseControlOptions() {
		if (browseControlOptions == null) {
			browseControlOptions = new HashMap<String, Object>();
			browseControlOptions.put("folderOnly", true);
			browseControlOptions.put("separator", "");
		}
		return browseControlOptions;
	}

	@Override
	public List<BrowseItem> requestServer(HashMap<String, Object> requestOptions) throws BrowseInformation.CustomizeBrowseInformationException
	{ 
		List<BrowseItem> browseItemList = new ArrayList<BrowseItem>();

		int clientID =  getSelectedDestinatinClient().getId();
		
		int driveInstance_ID = getInstanceId(clientID);
		
		//Set the Cloud Destination Instance information before calling the Discovery Request
		task.getRestoreOptions().getDestination().getDestinationInstance().setInstanceId(driveInstance_ID);
		task.getRestoreOptions().getDestination().getDestinationInstance().setInstanceName(null);
		task.getRestoreOptions().getDestination().getDestinationInstance().setApplicationId(134);
		task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions().setRestoreToGoogle(true);
		task.getRestoreOptions().getCloudAppsRestoreOptions().setInstanceType(CloudAppsInstanceType.ONEDRIVE);
		task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions().setRestoreToDifferentAccount(true);
		task.getRestoreOptions().getCloudAppsRestoreOptions().getGoogleRestoreOptions().setStrDestUserAccount(destPathField.getText());
		task.getRestoreOptions().getQrOption().setDestAppTypeId(134);
 
		try{
			CCContentDisoveryReq ccContentReq = new CCContentDisoveryReq();
			ccContentReq.setIsEnterprise(true);
			ccContentReq.getDiscoverySentTypes().add(CCContentDiscoveryType.OOP_RESTORE);
			ccContentReq.setSubclientDetails(getSubclientEntity(clientID, driveInstance_ID));
			Object response = XMLServerObject.getInstance(task.getContext()).requestServer(ccContentReq);
			if(response instanceof DiscoveryContent) {
				boolean aggregateResults = false;
				List<DiscoveryContentAssoc> discoveryContenAssocList = null;
				discoveryContenAssocList = (List)((DiscoveryContent)response).getScDiscoveryContent(aggregateResults);
				if (discoveryContenAssocList != null && discoveryContenAssocList.size() > 0) {
					List<DiscoveryContentInfo> contentInfoList = getContentList(discoveryContenAssocList);
					for(Iterator iterator = contentInfoList.iterator(); iterator.hasNext();) {
							DiscoveryContentInfo contentInfo = (DiscoveryContentInfo) iterator.next();
							 BrowseItem item = contentToItem(contentInfo);
							 browseItemList.add(item);
					}
				}
				
			} else {				
				Object[] args = new Object[1];
				args[0] = "Received Response type is unknown ="+ XMLEncoder.encode(response, true);
				Logger.instance().println(args);	
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return browseItemList;
	}

	private BrowseItem contentToItem(DiscoveryContentInfo discoveryContentInfo) 
	{
		BrowseItem item = new BrowseItem();
		item.setName(discoveryContentInfo.getContentValue());
		item.setDisplayName(discoveryContentInfo.getContentName());
		item.getFlags().setDirectory(true);
		return item;
	}
	
	
    private List<DiscoveryContentInfo> getContentList(List<DiscoveryContentAssoc> assocList) {
            
			List<DiscoveryContentInfo> contentList = new ArrayList<DiscoveryContentInfo>();
            for (DiscoveryContentAssoc assoc : assocList) {
                    SubClientEntity subclientEntity = assoc.getScEntity();
                    if(subclientEntity.getSubclientId() == -1){
                            subclientEntity.setSubclientId(-999);
                    }
                    contentList.addAll(assoc.getContentInfo());
            }
            return contentList;
    }
    
    private int getInstanceId(int clientId) 
    {
    	GetInstancePropertiesResponse instanceProperties = null;
		GenericEntityResponse response = null;
		int onedriveinstanceId=0;
		try{
				// Set the request to get instance details
				GetInstancePropertiesRequest instancePropertyReq = new GetInstancePropertiesRequest();
				ListOptions filterOptions = new ListOptions();
				filterOptions.setPropertyLevel(ListPropertyLevels.AllProperties); 
				instancePropertyReq.setFilterOptions(filterOptions);
				
				//Association with the ID and appID
				GenericEntity idaObject = new GenericEntity();
				idaObject.setClientId(clientId);
				idaObject.setApplicationId(134);
				idaObject.set_type_(EntityType.INSTANCE_ENTITY);
			
				//Association with the Client
				List<GenericEntity> list = new ArrayList();
				list.add(idaObject);
				Associations associations = new Associations ();
				associations.setEntity(list);
				instancePropertyReq.setAssociation(associations);
				
				//Send the request
				Object object = XMLServerObject.getInstance(task.getContext()).requestServer(instancePropertyReq);
				
				//Get the Response
				if (object instanceof GetInstancePropertiesResponse) {
					      instanceProperties = (GetInstancePropertiesResponse) object;
					      if (instanceProperties != null && instanceProperties.getInstanceProperties(false) != null) {
					      List<InstanceInformation> instancePropertiesList = (List<InstanceInformation>) (List) instanceProperties.getInstanceProperties();
					      for(InstanceInformation instanceInformation : instancePropertiesList){
					    	  onedriveinstanceId = instanceInformation.getInstance().getInstanceId();
					       	  String instanceName = instanceInformation.getInstance().getInstanceName();
					       
					      }
					   }
									
				} 
				else if(object instanceof GenericEntityResponse && ((GenericEntityResponse)object).getErrorCode() > 0)
				{
					response =	(GenericEntityResponse)object;
					Utilities.showErrorMessage(response.getErrorString());
					response = null;
					
				}
		}catch(Exception e){
			
			Utilities.showErrorMessage(e.getMessage());

		}
		
		return onedriveinstanceId;
    }
    
    
    
    public SubClientEntity getSubclientEntity(int clientId, int instanceId){

        	SubClientEntity subClientEntity = new SubClientEntity();
        	subClientEntity.set_type_(EntityType.SUBCLIENT_ENTITY);
        	subClientEntity.setClientId(clientId);
        	subClientEntity.setInstanceId(instanceId);
        	subClientEntity.setApplicationId(134);
        	setOneDriveSubClientEntity(subClientEntity);
        	return subClientEntity;
    }
    
    public void setOneDriveSubClientEntity(SubClientEntity oneDriveSubclientEntity) {
        	this.oneDriveSubclientEntity = oneDriveSubclientEntity;
    }
    
}
