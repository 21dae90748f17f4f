package telnerex.schedule.restore;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringPath;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.ida.XMLBrowseString;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.msgs.App.MachineBrowseItem;
import telnerex.msgs.App.VirtualMachineBrowseReq;
import telnerex.msgs.App.VirtualMachineBrowseResp;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.FileLevelVMRestoreOption;
import telnerex.msgs.TMMsg.RestoreDestination;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

public class RestoreDestinationPanel extends BindingPanel implements
		ItemListener, RestoreDestination.Fields,
		BrowsePath, CommCellAware, XMLBrowseString, BrowseInformation.CustomizeBrowseRequestPlugin
{
	protected CVTask task = null;
	protected CvEntity parentEntity = null;
    private HashMap<String, Object> browseControlOptions;
    
    public class RestoreToVMPanel extends BindingPanel implements FileLevelVMRestoreOption.Fields, BrowseInformation.CustomizeBrowseRequestPlugin
    {
		final FileLevelVMRestoreOption fileLevelRestOpt;
		private JTextField vCenterField = new JTextField();
		private JTextField vmNameTextField;
		private HashMap<String, Object> browseControlOptions;
		private JComboBox<ClientInstanceItem> vsaInstanceCombo = new JComboBox<ClientInstanceItem>();
		private ClientInstanceItem selectedVirtualClient = null;
		private Vector<ClientNode> hypervServers = null;

		@Override
		public List<BrowseItem> requestServer(HashMap<String, Object> options) throws BrowseInformation.CustomizeBrowseInformationException 
		{
			List<BrowseItem> mbrItems = new ArrayList<BrowseItem>();
			VirtualMachineBrowseReq req = new VirtualMachineBrowseReq();

			// proxy client
			ClientNode n = getSelectedDestinatinClient();
			ClientEntity entity = new ClientEntity();
			if (n != null) {
				entity.setClientId(n.getId());
				entity.setClientName(n.getClientName());
				entity.setHostName(n.getHostName());
			}
			// For a discovered VM client without a package, the selected destination client is not
			// used as proxy; the entity comes from getProxyClientForDestinationVMDiscoveredClient
			// instead.
			if (isDestinationClientVMDiscoveredClientWithoutPackageForEndUser()) {
				n = null;
				entity = getProxyClientForDestinationVMDiscoveredClient();
			}
			req.setProxyClientEntity(entity);
			
			req.setClientId(task.getEntity().getClientId());
			InstanceEntity instEntity = new InstanceEntity();
			instEntity.setInstanceId(task.getEntity().getInstanceId());
			instEntity.setInstanceName(task.getEntity().getInstanceName());

			// The parent entity of a V2 discovered client overrides the task instance only when
			// its instance id is positive; parentEntity is also stored on the outer panel as a
			// side effect.
			parentEntity = getParentEntityForV2DiscoveredClient();
			if (parentEntity != null && parentEntity.getInstanceId() > 0) {
				instEntity.setInstanceId(parentEntity.getInstanceId());
				instEntity.setInstanceName(parentEntity.getInstanceName());
			}
			req.setInstanceEntity(instEntity);
			
			req.setServerName(vCenterField.getText().trim());
			
			req.setUserPassword(fileLevelRestOpt.getUserPassword());
			req.setVmGuid(fileLevelRestOpt.getVmGuid());
			req.setVmName(fileLevelRestOpt.getVmName());
			req.setGuestUserPassword(fileLevelRestOpt.getGuestUserPassword());

			// set path
			if(getBrowseControlOptions().get("separator") == null || getBrowseControlOptions().get("separator").toString().trim().length() == 0){
				// An empty separator means nothing has been browsed yet, so the request starts at
				// the root; any browseSourcePath in the options is ignored until the separator is
				// known.
				req.setPath("");//for the first time
			}else{
				// With a known separator but no browseSourcePath, the request goes out with no
				// path set.
				if(options.get("browseSourcePath") != null){
					req.setPath(formatSourcePath(options.get("browseSourcePath") .toString()));
				}
			}

			
			// set folderOnly.
			Object obj = getBrowseControlOptions().get("folderOnly");
			// When folderOnly is missing or not a Boolean, the browse defaults to folders only.
			req.setFoldersOnly(obj instanceof Boolean ? ((Boolean) obj)
					.booleanValue() : true);

			VirtualMachineBrowseResp resp = null;
			BrowseItem mbrItem = null;
			try 
			{
				// get client browse response from server
				resp = (VirtualMachineBrowseResp) XMLServerObject.getInstance(task.getContext()).requestServer(req);
			} 
			catch (RemoteException e) 
			{
				// Only the message of the remote failure is kept; the original exception is not
				// chained.
				throw new BrowseInformation.CustomizeBrowseInformationException(e.getMessage());
			}
			
			// A null or empty response gives an empty list, never null.
			if (resp != null && !resp.getBrowseItems().isEmpty()) 
			{
				//For VMWare, the seperator is still not known, and need to check only during the first browse.
				if(getBrowseControlOptions().get("separator") == null || getBrowseControlOptions().get("separator").toString().trim().length() == 0){
					MachineBrowseItem resItem = resp.getBrowseItems().get(0);
					// The separator is learned from the first character of the first item in the
					// first browse, and only if it is "/" or "\"; otherwise it stays empty and the
					// next browse is again sent with an empty path. An item with an empty name
					// would throw here.
					char firstChar = resItem.getName().charAt(0);
					if(isSeparator(""+firstChar)){
					getBrowseControlOptions().put("separator", ""+firstChar);//this is the first time the separator value is filled
					}
				}
				
				for (MachineBrowseItem item : resp.getBrowseItems()) 
				{
					mbrItem = new BrowseItem();

					String folderName = formatFolderDisplayName(item.getName());//strip the separator char in both the sides
					mbrItem.setName(folderName);
					mbrItem.setDisplayName(folderName);
					mbrItem.setSize(item.getFileSize());
					// The server time is divided by 1000 before the cast to int, e.g.
					// 1700000000000 becomes 1700000000.
					mbrItem.setModificationTime((int)(item.getUtime() / 1000));
					mbrItem.getFlags().setDeleted(false);
					// File type 0 is a file and 1 a directory; any other type leaves both flags
					// unset.
					if (item.getFileType() == 0) {
						mbrItem.getFlags().setFile(true);
					} else if (item.getFileType() == 1) {
						mbrItem.getFlags().setDirectory(true);
					}
					mbrItems.add(mbrItem);
				}
			}
			return mbrItems;
		}
		
		private boolean isUnixSeparator(String separator){
			if(separator != null && separator.equalsIgnoreCase("/")){
				return true;
			}
			return false;
		}
		
		private boolean isSeparator(String separator){
			if(separator != null && (isUnixSeparator(separator) || separator.equalsIgnoreCase("\\"))){
				return true;
			}
			return false;
		}
		
		/**
		 * Strips one separator from each end of a name, e.g. "/usr/" becomes "usr". A lone
		 * separator is kept as is, and a doubled one such as "//" becomes "/". Returns "" when no
		 * separator entry exists at all.
		 */
		private String formatFolderDisplayName (String folderDisplayName){
			Object separator = getBrowseControlOptions().get("separator");
			if(separator == null){
				return "";
			}
			if(folderDisplayName.trim().equalsIgnoreCase(separator.toString().trim())){
				return folderDisplayName;
			}else if(folderDisplayName.trim().equalsIgnoreCase(separator.toString().trim() + separator.toString().trim())){
				return folderDisplayName.substring(1);
			}
			if(folderDisplayName.startsWith(separator.toString())){
				folderDisplayName = folderDisplayName.substring(1);
			}
			if(folderDisplayName.endsWith(separator.toString())){
				folderDisplayName = folderDisplayName.substring(0, folderDisplayName.length()-1);
			}
			return folderDisplayName;
		}
		
		/**
		 * Only a doubled separator is shortened to one; every other path is passed through, and ""
		 * is returned when the separator entry is missing.
		 */
		private String formatSourcePath (String srcPath){
			Object separator = getBrowseControlOptions().get("separator");
			if(separator == null){
				return "";
			}
			if(srcPath.trim().equalsIgnoreCase(separator.toString().trim() + separator.toString().trim())){
				return srcPath.substring(1);
			}
			return srcPath;
		}
		
		/**
		 * Created lazily with folders-only on and an empty separator, which the first browse
		 * response may fill in.
		 */
		public HashMap<String, Object> getBrowseControlOptions() {
			//by default it is a folder only
		    if(browseControlOptions==null){
		    	browseControlOptions = new HashMap<String, Object>();
		    	browseControlOptions.put("folderOnly", true);
		    	browseControlOptions.put("separator","");//the separator is filled from the first browse response
		    }
		    return browseControlOptions;
		}
		
		/**
		 * Changes the path only for the Unix separator: a leading "//" loses one character, a lone
		 * "/" is kept, and any other path gets "/" prepended, e.g. "tmp" becomes "/tmp". Other
		 * objects and separators are left untouched.
		 */
		public void formatSelectedDestinationPath(Object obj) {
			if (obj instanceof StringPath) 
			{
				// Assumes the separator entry is present; getBrowseControlOptions always seeds it
				// with "", so toString does not hit null unless the entry is removed.
				if(isUnixSeparator(getBrowseControlOptions().get("separator").toString())){
					if (((StringPath)obj).toString().startsWith(
							getBrowseControlOptions().get("separator")
									.toString()
									+ getBrowseControlOptions().get("separator")
											.toString()))
						//strip the starting '/' characters in unix
						((StringPath) obj).setString(((StringPath) obj)
								.toString().substring(1));
					else if(((StringPath)obj).toString().equalsIgnoreCase(getBrowseControlOptions().get("separator").toString())){
						return;
					}else{
						String temp = getBrowseControlOptions().get("separator")
						.toString() + obj.toString();
						((StringPath) obj).setString(temp);
					}
				}
			}
		}
		
	    //Displays the VirtualServerAgent type of clients in the combo box
	    private void initVSAconfiguredClients() 
	    {
	    	  String hypervAppName = "102";
              List<InstanceEntity> lstInstaces = null;
              ClientsUtil clientsUtil = ClientsUtil.getInstance(RestoreDestinationPanel.this.getContext());        
              final HashMap<Integer, Integer> clientInstanceCountMap = new HashMap<Integer, Integer>();
              lstInstaces = clientsUtil.GetVSAConfiguredClients(hypervAppName, clientInstanceCountMap, 16);
          
              // With no configured instances the combo keeps its old model and gets no renderer or
              // listener.
              if(lstInstaces == null || lstInstaces.size() == 0){
            	  return;
              }
              
              vsaInstanceCombo.setRenderer(new DefaultListCellRenderer(){
            	  
            	  public Component getListCellRendererComponent(JList list, Object value,
            	          int index, boolean isSelected, boolean cellHasFocus)
            	  {
            	      JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index,
            	              isSelected, cellHasFocus);
            	      if (value instanceof ClientInstanceItem) {
							InstanceEntity instanceEntity = ((ClientInstanceItem)value).getDestinationInstance();
							if(instanceEntity != null){
								int cliendtId = instanceEntity.getClientId();
								// The instance name is shown beside the client name only when that
								// client has more than one instance, so names stay distinct in the
								// list.
								if(clientInstanceCountMap.containsKey(cliendtId) && clientInstanceCountMap.get(cliendtId) > 1){
									label.setText(instanceEntity.getClientName()+" ("+instanceEntity.getInstanceName()+")");
								}else{
									label.setText(instanceEntity.getClientName());
								}
								label.setToolTipText(label.getText());
							}
            	          }  
            	      return label;
            	  }
            	});
            
              Vector<ClientInstanceItem> instanceVector = new Vector<ClientInstanceItem>();
              ClientInstanceItem instance = null;
              for(InstanceEntity destinationInstance : lstInstaces){
            	  instance = new ClientInstanceItem();
            	  instance.setDestinationInstance(destinationInstance);
            	  instance.setClientName(destinationInstance.getClientName());
            	  instance.setHostName(instance.getClientName());
            	  instanceVector.add(instance);
              }
              // Sorting by client name happens before the "select different server" entry is
              // appended, which keeps that entry last.
              Collections.sort(instanceVector);
              instanceVector.add(getDummyClientInstanceItem(RestoreStringBank.Select_Different_Server.getI18n(), 0));
              DefaultComboBoxModel<ClientInstanceItem> model = new DefaultComboBoxModel<RestoreToVMPanel.ClientInstanceItem>(instanceVector);
              vsaInstanceCombo.setModel(model);
              // The first sorted instance is the initial selection, and the value restored when
              // the credentials dialog is cancelled.
              selectedVirtualClient = instanceVector.get(0);
              vsaInstanceCombo.addItemListener(new ItemListener() {
				
              	@Override
              	public void itemStateChanged(ItemEvent arg0) {
              		if(arg0.getStateChange() == ItemEvent.SELECTED){
              			if(!(vsaInstanceCombo.getSelectedItem() instanceof ClientInstanceItem)){
              				return;
              			}
              			ClientInstanceItem selectedItem = (ClientInstanceItem)vsaInstanceCombo.getSelectedItem();
              			// The placeholder entry has instance id 0, so it opens the server and
              			// credentials dialog instead of listing member servers.
              			if(selectedItem.getDestinationInstance() == null || selectedItem.getDestinationInstance().getInstanceId() <= 0){
              				SortedComboBoxModel fModel = new SortedComboBoxModel(hypervServers);
      						getDestinationCombo().setModel(fModel);
      						int selClientId =selectDifferentServerAction(fModel);
      						if(selClientId > 0){
      							ClientNode n = ClientsNode.instance(RestoreDestinationPanel.this.getContext()).getClientForId(selClientId);
      							if(n != null){
      								getDestinationCombo().setSelectedItem(n);
      							}
      							vmNameTextField.setText("");
      						}
      					}
      					else{
              				InstanceEntity instance = ((ClientInstanceItem)vsaInstanceCombo.getSelectedItem()).getDestinationInstance();
              				Vector<ClientNode> clienets = getMemberServers(instance);
              				if(clienets != null){
              					SortedComboBoxModel fModel = new SortedComboBoxModel(clienets);
              					getDestinationCombo().setModel(fModel);
              				}
              				vmNameTextField.setText("");
              				selectedVirtualClient = selectedItem;
              			}
              			
              			destClientChanged();
              		}
              	}
              });
	    }
	    
	    public CvEntity convertToCvEntity(InstanceEntity e)
		{
			CvEntity cvEntity = new CvEntity(RestoreDestinationPanel.this.getContext());
			if(e == null)
				return cvEntity;
			
			cvEntity.setClientId(e.getClientId());
			cvEntity.setApplicationId(e.getApplicationId());
			cvEntity.setInstanceId(e.getInstanceId());
			return cvEntity;
		}
		
	    private void setHypervServerList(Vector<ClientNode> clients){
	    	hypervServers = clients;
	    }
	    
	    private int selectDifferentServerAction(ComboBoxModel fModel) 
	    {
	    	if(fModel == null)
	    		return 0;
	    	UserPassword userPassword = new UserPassword();
	    	UserPasswordPanel upp = new UserPasswordPanel(userPassword, fModel);
	    	vsaInstanceCombo.hidePopup();
	    	// The dialog reopens until the user cancels or enters a non-empty user name; a cancel
	    	// returns 0 and puts the previous combo selection back.
	    	while (PropertyDialog.showInDialog(this, upp, IdasStringBank.Enter_User_Name_and_Password.getI18n(),"") == PropertyDialog.OK) {
	    		if (userPassword.getUserName().length() <= 0) {
	    			JOptionPane.showMessageDialog(upp, IdasStringBank.Please_enter_user_name.getI18n());
	    			continue;
	    		}
	    		
	    		if (userPassword.getPassword() == null) {
	    			//use an empty password instead of null
	    			userPassword.setPassword(new byte[0]);
    			}
	    		
	    		ClientNode selectedClient = ClientsNode.instance(RestoreDestinationPanel.this.getContext()).getClientForId(upp.getSelectedClientId());
	    		if(selectedClient != null){
	    			// The chosen server gets a placeholder item with instance id 0 holding the
	    			// entered credentials.
	    			ClientInstanceItem item = getDummyClientInstanceItem(selectedClient.getClientName(),selectedClient.getId());
	    			item.setUserPassowrd(userPassword);
	    			selectedVirtualClient = item;
	    			if(selectedClient.getClient() != null){
	    				selectedVirtualClient.hostName = selectedClient.getClient().getHostName();
	    			}
	    			getDestinationCombo().getModel().setSelectedItem(selectedClient);
	    		}
				// The chosen id is returned even when no client with that id is found.
				return upp.getSelectedClientId();
	    	}
	    	if(selectedVirtualClient != null){
	    		vsaInstanceCombo.setSelectedItem(selectedVirtualClient);
	    	}
	    	return 0;
   		}
	    
	    public ClientInstanceItem getDummyClientInstanceItem(String entityName, int clientid){
        	ClientInstanceItem item = new ClientInstanceItem();
        	InstanceEntity instace = new InstanceEntity();
        	instace.setInstanceId(0);
        	instace.setInstanceName("");
        	instace.setClientName(entityName);
        	instace.setClientId(clientid);
        	item.setDestinationInstance(instace);
        	return item;
        }
	    /**
	     * Ordered by client name ignoring case, but equals compares client name exactly and then
	     * instance id, so compareTo and equals can disagree.
	     */
	    class ClientInstanceItem implements Comparable {
			private String clientName;
			private String hostName;
			private InstanceEntity destinationInstance;
			private UserPassword userPassowrd;
			
			public ClientInstanceItem() {
			}
			
			public ClientInstanceItem(final String tClientName){
				this(tClientName, "", null, null);
			}
			
			
			public ClientInstanceItem(final String tClientName, final String hostName, final InstanceEntity destinationInstance, final UserPassword userPassword) {
				this.clientName = tClientName;
				this.hostName = hostName;
				this.destinationInstance = destinationInstance;
				this.userPassowrd = userPassword;	
			}
			
			public void setClientName(String clientName) {
				this.clientName = clientName;
			}

			public String getClientName() {
				return clientName==null?"":clientName;
			}

			public void setHostName(String hostName) {
				this.hostName = hostName;
			}

			public String getHostName() {
				return hostName==null?"":hostName;
			}

			public InstanceEntity getDestinationInstance() {
				return destinationInstance;
			}

			public void setDestinationInstance(InstanceEntity destinationInstance) {
				this.destinationInstance = destinationInstance;
			}

			public UserPassword getUserPassowrd() {
				return userPassowrd;
			}

			public void setUserPassowrd(UserPassword userPassowrd) {
				this.userPassowrd = userPassowrd;
			}

			public String toString(){
				return this.clientName==null?"":this.clientName;
			}

			@Override
			public int compareTo(Object arg0) {
				// Anything that is not a ClientInstanceItem sorts before this item.
				if(arg0 == null || arg0 instanceof ClientInstanceItem == false)
					return 1;
				return toString().compareToIgnoreCase(arg0.toString());
			}
			
			@Override
			public boolean equals(Object obj)
			{
				if(obj == null || obj instanceof ClientInstanceItem == false)
					return false;
				
				if(!this.toString().equals(((ClientInstanceItem)obj).toString()))
					return false;
				
				// Two items with the same name and no instance are equal; an item with an instance
				// never equals one without.
				if(destinationInstance == null && ((ClientInstanceItem)obj).getDestinationInstance() == null )
					return true;
				
				if(destinationInstance != null && ((ClientInstanceItem)obj).getDestinationInstance() != null){
					return destinationInstance.getInstanceId() == ((ClientInstanceItem)obj).getDestinationInstance().getInstanceId();
				}
				
				return false;
			}
		}
    }
}
