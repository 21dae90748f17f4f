/*
 * Builds a Swing binding panel that edits the disk-level part of a VirtualServerRestoreOption when
 * a VM snapshot is mounted. All constructors lead to the last one, which stores its arguments and
 * calls initPanel. initPanel loads the entity's application and instance properties and hands off
 * to initPanelAmazon for the AMAZON vendor. Otherwise it lays out fields whose arrangement depends
 * on a null title (mount-snap mode), fromInstanceLevel and displaySnapMountPanel. The destination
 * button opens a browse dialog or popup, and the chosen host comes back through setSrcPath, which
 * fills hostCluster and the restore option. In mount-snap mode the inner vCenterListDropDown lists
 * configured destination clients and copies the selected one's host and credentials into the
 * restore option.
 */
package telnerex.features.snapsduringbackup;

import com.jidesoft.popup.JidePopup;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.ida.idas.vmw.VMWBrowseInventoryDialog;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.ESXServer;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.msgs.VirtualServer.VSSnapInfo;
import telnerex.net.CvEntity;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.schedule.restore.vm.VMWBrowseDestinationDialog;
import telnerex.schedule.restore.vm.VMWBrowseDestinationDlgAmazon;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class VMDiskLevelMountPanel extends BindingPanel
		implements BrowsePath, CommCellAware, DiskLevelVMRestoreOption.Fields {
	/**
	 * Starts the destination browse. Its listener calls browseActionPerformedAmazon in the AMAZON
	 * layout and browseActionPerformed otherwise; it is disabled while a dialog is being built.
	 */
	private JButton vmdestSelection;
	/**
	 * Bound to the hostOrCluster field; setSrcPath writes the browsed host into it.
	 */
	private JTextField hostCluster;
	private VirtualServerRestoreOption restoreOption;
	private int clientID;
	private IContext context;
	/**
	 * Only chooses the sPath label in browseActionPerformed.
	 */
	private boolean browseSnaps = false;
	private CvEntity cvEntity= null;  
	/**
	 * Never null after construction, because a null argument is replaced; it is passed on to
	 * VMWSnapMountPanel.
	 */
	private VSSnapInfo vsSnapInfo = null;
	/**
	 * Exists only in mount-snap mode. While it is unchecked, browse validation skips the
	 * credential checks and the destination controls stay disabled.
	 */
	private JCheckBox overrideDef = null; 
	/**
	 * Set by initPanel when it receives a null title.
	 */
	private boolean fromMountSnap = false;
	private boolean fromInstanceLevel = false;
	private boolean useNewBrowseProtocol = false;
	/**
	 * Set when the instance vendor is AMAZON, so that setSrcPath leaves the button and host field
	 * enablement unchanged.
	 */
	private boolean isVSAAmazonSnap = false; 
	/**
	 * Every assignment is a new popup, so the null check in setSrcPath always passes; each
	 * popup-based browse replaces it.
	 */
	JidePopup popup = new JidePopup();
	private boolean enableButton = true;
	private boolean displaySnapMountPanel = false;
	/**
	 * Caches ApplicationProp per destination under generateKey(clientName, instanceId), so
	 * switching back to a destination does not fetch its properties again.
	 */
	private Map<String, ApplicationProp> clientApplicationProp =new HashMap();
	/**
	 * Created only in mount-snap mode; null in every other layout.
	 */
	private vCenterListDropDown destinationList = null;
	/**
	 * Client name of the last accepted combo selection, used to restore the selection when adding
	 * a new entry is cancelled.
	 */
	private String currentVCenter;
	/**
	 * Defaults to a layout that is not instance level and uses the old browse protocol.
	 */
	public VMDiskLevelMountPanel( CvEntity cEntity, IContext context, VirtualServerRestoreOption restoreOption, int clientId, String title, boolean browseSnaps) {
		this(cEntity,context,restoreOption,clientId,title,browseSnaps, false, false);
	}
	
	/**
	 * Passes no snapshot info, which the final constructor replaces with an empty VSSnapInfo.
	 */
	public VMDiskLevelMountPanel( CvEntity cEntity, IContext context, VirtualServerRestoreOption restoreOption, int clientId, String title, boolean browseSnaps, boolean bFromInstance, boolean useNewBrowseProtocol) {
		this(cEntity,context,restoreOption,clientId,title,null,browseSnaps, bFromInstance, useNewBrowseProtocol);
	}

	/**
	 * Enables the destination button and does not show the snap mount panel.
	 */
	public VMDiskLevelMountPanel( CvEntity cEntity, IContext context, VirtualServerRestoreOption restoreOption, int clientId, String title, VSSnapInfo vsSnapInfo, boolean browseSnaps, boolean bFromInstance, boolean useNewBrowseProtocol) {
		this(cEntity,context,restoreOption,clientId,title,vsSnapInfo,browseSnaps, bFromInstance, useNewBrowseProtocol, true, false);	
	}

	public VMDiskLevelMountPanel( CvEntity cEntity, IContext context, VirtualServerRestoreOption restoreOption, int clientId, String title, VSSnapInfo vsSnapInfo, boolean browseSnaps, boolean bFromInstance, boolean useNewBrowseProtocol , boolean enableButton, boolean displaySnapMountPanel) {
		// Binds the panel to the disk-level option; the field names later given to
		// createTextField, such as esxServerName and hostOrCluster, match setters on that object.
		super(restoreOption.getDiskLevelVMRestoreOption());
		this.cvEntity = cEntity;
		this.context = context;
		this.restoreOption = restoreOption;
		clientID = clientId;
		this.browseSnaps = browseSnaps;
		fromInstanceLevel = bFromInstance; 
		this.useNewBrowseProtocol = useNewBrowseProtocol;
		if(vsSnapInfo == null) {
			this.vsSnapInfo = new VSSnapInfo();
		}else{
			this.vsSnapInfo = vsSnapInfo;
		}
		this.enableButton = enableButton;
		this.displaySnapMountPanel = displaySnapMountPanel;

		// Must run last, because the layout reads every flag set above.
		initPanel(title);
	}
	
	public void initPanelAmazon(){

		ApplicationProp appProp = null; 
		VirtaulServerInstanceInfo vsaInstanceInfo = null;
		try{

			// A failed fetch only prints the trace and leaves both values null; the later null
			// check on appProp covers this.
			appProp = VMWIDAContext.getApplicationProperty(cvEntity);
			vsaInstanceInfo = VMWIDAContext.getInstanceProperty(cvEntity);
		}catch(Exception e){
			e.printStackTrace();
		}

		setBorder(BorderFactory.createTitledBorder(IdasStringBank.Amazon_Virtual_Machine_Mount_Options.getI18n()));

		JTextField server = null;
		server = createTextField("esxServerName");
		server.setPreferredSize(new Dimension(70,22));
		server.setEditable(false);


		JPanel esxServer = new JPanel(new GridBagLayout());

		LayoutUtils.addRow(esxServer, new JSLabel(IdasStringBank.Virtualization_Client.getI18n()), server,true);
		hostCluster = createTextField("hostOrCluster");
		hostCluster.setPreferredSize(new Dimension(100,22));
		// The zone field stays disabled in this layout, because setSrcPath skips enabling it when
		// isVSAAmazonSnap is set.
		hostCluster.setEnabled(false);
		LayoutUtils.addRow(esxServer, new JSLabel(IdasStringBank.Availability_Zone.getI18n()), hostCluster, true);
		vmdestSelection = new JButton("...");
		vmdestSelection.setPreferredSize(new Dimension(20,22));
		vmdestSelection.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				//let us create the popup for binding panel now and show browse widget on it
				browseActionPerformedAmazon();
			}
		});
		LayoutUtils.addRow(esxServer, hostCluster, vmdestSelection, true);

		if(appProp != null){

			// Only a virtual-center instance fills the server name, from the instance host name or
			// else the application's host name, and the vcPassword credentials; otherwise the
			// option keeps its current values.
			if(appProp.getVirtualServerInfo().getVirtualCenter()){

				if(vsaInstanceInfo != null){
					restoreOption.getDiskLevelVMRestoreOption().setEsxServerName(vsaInstanceInfo.getHostName());  
				}
				else {
					restoreOption.getDiskLevelVMRestoreOption().setEsxServerName(appProp.getVirtualServerInfo().getHostName());
				}
				restoreOption.getDiskLevelVMRestoreOption().setUserPassword(appProp.getVirtualServerInfo().getVcPassword());

			}
		}
		LayoutUtils.addRow(this, esxServer);
		LayoutUtils.fillRemaining(this);

	}

	private void browseActionPerformedAmazon(){
		// Requires a non-blank server name. Only the dialog's content pane is shown, sized
		// 250x200, inside a popup anchored to the button.
		if(isUserInputValidForAmazonBrowse()){
			String sPath = IdasStringBank.Availability_Zone.getI18n();
			VMWBrowseDestinationDlgAmazon dlg = new VMWBrowseDestinationDlgAmazon(this.cvEntity, context, this, this.cvEntity.getClientId(), VMBrowseReqType.DATASTORES_ON_HOST, false, this,  VSVendor.AMAZON, restoreOption.getDiskLevelVMRestoreOption().getDataCenterName());
			Container comp = dlg.getContentPane();
			comp.setPreferredSize(new Dimension(250,200));
			popup = new JidePopup();
			popup.getContentPane().setLayout(new BorderLayout());
			popup.getContentPane().add(comp);
			popup.setOwner(vmdestSelection);
			popup.setResizable(true);
			popup.setMovable(false);
			// A non-transient popup stays open until it is hidden explicitly, as setSrcPath does
			// after a choice.
			popup.setTransient(false);
			popup.showPopup();			
			vmdestSelection.setEnabled(true);	

		}
	}

	private boolean isUserInputValidForAmazonBrowse() {
		// A blank or whitespace-only server name shows an error and blocks the browse.
		if(restoreOption.getDiskLevelVMRestoreOption().getEsxServerName().trim().length() == 0)
		{ 
			Utilities.showErrorMessage(IdasStringBank.Please_enter_Amazon_AvailabilityZone.getI18n());
			return false;
		}
		return true ;
	}
	private String generateKey(String clientName, int instanceID){
		// A null client name becomes empty: ("vc1", 5) gives "vc1-5" and (null, 5) gives "-5".
		String key = (clientName == null ? "" : clientName) + "-" +  (instanceID);
		return key; 
	}

	/**
	 * Owns the destination combo. initDestinationVCenters must run before instanceCombo is used,
	 * and the last combo entry is always the "add new" dummy item.
	 */
	private class vCenterListDropDown implements ItemListener{ 
		private JComboBox<ClientInstanceItem> instanceCombo = null;
		private Vector<ClientInstanceItem> vCenterDropdownList = null;
		private void addNewVCenterToDropdown(ClientInstanceItem item){
			
			if(instanceCombo != null && item != null){
				// The listener is detached so that removing the selected dummy and re-adding items
				// fires no selection events. It is reattached before setSelectedItem, so that
				// selection does reach itemStateChanged.
				instanceCombo.removeItemListener(this);
				// Drops the trailing dummy so the new entry can be appended before a fresh dummy.
				instanceCombo.removeItemAt(instanceCombo.getItemCount() - 1);
				instanceCombo.addItem(item);
				instanceCombo.addItem(getAddNewDummyItem());
				instanceCombo.addItemListener(this);
				instanceCombo.setSelectedItem(item);
				currentVCenter = item.getClientName();
			}
		
		}

		private ClientInstanceItem getAddNewDummyItem(){
			String addNewVCOpt = RestoreStringBank.Add_New_vCenter.getI18n();
			// The dummy has only a client name, the localized "add new" text, which
			// itemStateChanged compares case-insensitively.
			ClientInstanceItem dummyItem = new ClientInstanceItem();
			dummyItem.setClientName(addNewVCOpt);
			return dummyItem;
		}
		private void initDestinationVCenters(){
			
			
			ApplicationProp appProp = null;
			try {
				appProp = VMWIDAContext.getApplicationProperty(cvEntity);
			} catch (Exception e) {
				e.printStackTrace();
			} 
			// Seeds the cache with the current entity's properties, so updatevCenter can find them
			// by key without fetching again.
			clientApplicationProp.put(generateKey(cvEntity.getClientName(), cvEntity.getInstanceId()), appProp);
			HashMap<Integer, Integer> clientInstanceCountMap =new HashMap();	

			// The call also fills clientInstanceCountMap, which the renderer reads by client id.
			List<InstanceEntity> instanceList = ClientsUtil.getInstance(getContext()).GetVSAConfiguredClients("101" , clientInstanceCountMap); 
			// On a null list this returns with instanceCombo still null and no listener attached.
			if(instanceList == null)
				return ;
			vCenterDropdownList = new Vector<ClientInstanceItem>();		
			// Items match the current entity by instance id only; if several match, the last one
			// in the list is preselected.
			int currentInstanceId = appProp.getVirtualServerInfo().getAppId().getInstanceId();
			ClientInstanceItem selectedItem = null;
			for(InstanceEntity instance : instanceList){
				ClientInstanceItem item =new ClientInstanceItem();
				item.setDestinationInstance(instance);
				item.setClientName(instance.getClientName());
				// Host name starts as the client name until updatevCenter replaces it from the
				// application properties.
				item.setHostName(item.getClientName());
				vCenterDropdownList.add(item);
				if(currentInstanceId == instance.getInstanceId())
					selectedItem = item ;
			}
			// Sorting happens before the dummy is appended, so the dummy stays last.
			Collections.sort(vCenterDropdownList);
			instanceCombo = new JComboBox();
			// DefaultComboBoxModel uses the given vector as its storage and preselects its first
			// element when the vector is non-empty, so the first sorted item shows when no
			// instance matched.
			instanceCombo.setModel(new DefaultComboBoxModel(vCenterDropdownList));
			instanceCombo.setPreferredSize(new Dimension(250, 22));
			instanceCombo.setRenderer(new DefaultListCellRenderer(){
				@Override
				public Component getListCellRendererComponent(JList jList, Object value, int index,boolean isSelected, boolean cellHasFocus){
					
					JLabel itemLabel = (JLabel)super.getListCellRendererComponent(jList, value, index, isSelected, cellHasFocus);
					if(value instanceof ClientInstanceItem){
						if(((ClientInstanceItem)value).getDestinationInstance() != null){
							int clientId = ((ClientInstanceItem)value).getDestinationInstance().getClientId(); 
							if(clientInstanceCountMap.containsKey(clientId)){
								int countVal = clientInstanceCountMap.get(clientId);
								// A client with more than one instance gets its instance name
								// appended, so two instances of "vc1" render as "vc1 (inst1)" and
								// "vc1 (inst2)". The tooltip repeats the full text.
								if(countVal > 1){
									itemLabel.setText(itemLabel.getText() + " (" + ((ClientInstanceItem)value).getDestinationInstance().getInstanceName() + ")" );
									itemLabel.setToolTipText(itemLabel.getText());
								}
							}
						}
					}
					return itemLabel; 
				
				}
			});
			// The restore option's vCenterInstance is set only when the current instance was
			// found. No listener is attached yet, so this selection fires nothing.
			if(selectedItem != null){
				instanceCombo.setSelectedItem(selectedItem);
				restoreOption.setVCenterInstance(selectedItem.getDestinationInstance());		
			}
			instanceCombo.addItem(getAddNewDummyItem());

			// The listener goes on last, so none of the setup above triggers updatevCenter.
			instanceCombo.addItemListener(this);

		}

		private CvEntity convertToCvEntity(InstanceEntity instance){
			
			CvEntity cEntity = new CvEntity(getContext());
			// A null instance yields an entity carrying only the context.
			if(instance == null)
				return cEntity;
			cEntity.setClientId(instance.getClientId());
			cEntity.setApplicationId(instance.getApplicationId());
			cEntity.setInstanceId(instance.getInstanceId());
			return cEntity;
       
		}

		/**
		 * Resolves host and credentials for an item, using the cache first. A fetch happens only
		 * when ClientsNode knows the client id, and successful results are cached.
		 */
		private void updatevCenter(ClientInstanceItem item){
			if(item == null)
				return ; 
			ApplicationProp appProp = null; 
			if(item.getDestinationInstance() != null){
				// Negative instance ids skip the lookup, so the item's own host name and
				// credentials are used.
				if(item.getDestinationInstance().getInstanceId() >= 0) {
					appProp = clientApplicationProp.get(generateKey(item.getClientName(), item.getDestinationInstance().getInstanceId())); 
					if(appProp == null ){
						if(ClientsNode.instance(getContext()).getClientForId(item.getDestinationInstance().getClientId()) != null) {
							
							CvEntity cvEntity = convertToCvEntity(item.getDestinationInstance());
							try{
								appProp = VMWIDAContext.getApplicationProperty(cvEntity);
							} catch (Exception e){
								e.printStackTrace();
							}
							if(appProp != null){
								clientApplicationProp.put(generateKey(item.getClientName(), item.getDestinationInstance().getInstanceId()), appProp);

							}
						}
					}
					
					if(appProp != null){
						
						// A virtual center supplies its host name and vcPassword. Otherwise the
						// first ESX server supplies the host name and only the user name, with no
						// password.
						if(appProp.getVirtualServerInfo().getVirtualCenter()){
							item.setHostName(appProp.getVirtualServerInfo().getHostName()); 
							item.setUserPassowrd(appProp.getVirtualServerInfo().getVcPassword());

						}else{ 
						//else if not vCenter i.e. builtIn esx pring the esx details
							if(appProp.getVirtualServerInfo().getEsxServers() != null && appProp.getVirtualServerInfo().getEsxServers().size() > 0 && appProp.getVirtualServerInfo().getEsxServers().get(0) != null){
								item.setHostName(((ESXServer) appProp.getVirtualServerInfo().getEsxServers().get(0)).getServerName()); 
								//uuser passowrd similar to above
								UserPassword userPwd =new UserPassword();
								userPwd.setUserName(((ESXServer) appProp.getVirtualServerInfo().getEsxServers().get(0)).getUserName());
								item.setUserPassowrd(userPwd);
							}
						}
					}
				 }
			}

			// These writes happen for every non-null item, including typed-in entries without a
			// destination instance, which then contribute their own host name and credentials.
			restoreOption.setVCenterInstance(item.getDestinationInstance());		
			restoreOption.getDiskLevelVMRestoreOption().setEsxServerName(item.getHostName()); 
			restoreOption.getDiskLevelVMRestoreOption().setUserPassword(item.getUserPassowrd());

		}
		@Override 
		public void itemStateChanged(ItemEvent e) {
			
			// Only SELECTED events from the combo are handled; the DESELECTED event of the
			// previous item is ignored.
			if(e.getSource() == instanceCombo && e.getStateChange() == ItemEvent.SELECTED){
				
				Object object = instanceCombo.getSelectedItem();
				if(!(object instanceof ClientInstanceItem))
					return ;

				ClientInstanceItem selectedItem = (ClientInstanceItem) object;
				if(RestoreStringBank.Add_New_vCenter.getI18n().equalsIgnoreCase(selectedItem.getClientName() )){
					instanceCombo.hidePopup();
					boolean updated = getNewVCenterDetails();
					// On cancel, the previous entry is reselected by name. JComboBox selects only
					// an element equal to the new object, so this works only if
					// ClientInstanceItem.equals matches by name. The resulting SELECTED event runs
					// updatevCenter again. With no currentVCenter, the dummy stays selected.
					if(!updated && currentVCenter != null){

						instanceCombo.setSelectedItem(new ClientInstanceItem(currentVCenter));
					}
				}else {
					updatevCenter(selectedItem);
					currentVCenter = selectedItem.getClientName();
				}

			
			}
		}

		/**
		 * Shows the credentials dialog repeatedly until the input passes every check or the user
		 * cancels, and returns true only for accepted input.
		 */
		private boolean getNewVCenterDetails(){
			JComponent comp = null; 
			boolean bStatus = false ;
			UserPassword userPassword = new UserPassword(); 
			String vCenterStr = IdasStringBank.Virtual_Center.getI18n(); 
			UserPasswordPanel panel = new UserPasswordPanel( userPassword, false, restoreOption.getDiskLevelVMRestoreOption(),vCenterStr, 
					false,  VSVendor.NONE);

			panel.requestFocusInWindow();
			// comp is always null here, so the UserPasswordPanel is what the dialog shows.
			while (PropertyDialog.showInDialog(VMDiskLevelMountPanel.this, comp != null ? comp : panel, 
					IdasStringBank.Enter_User_Name_and_Password.getI18n(), null) == PropertyDialog.OK) { 

				if (userPassword.getUserName().length() <= 0) { 
					JOptionPane.showMessageDialog(panel, IdasStringBank.Please_enter_user_name.getI18n());
					continue;
				}
				
				if( restoreOption.getDiskLevelVMRestoreOption() != null){
					// The server name is required whenever the disk-level option exists.
					if(panel.getESXServername().length() == 0 ){
						JOptionPane.showMessageDialog(panel, IdasStringBank.Please_enter_ESX_Server_name.getI18n());
						continue;
						}
				}

				// check if the passwords are populated
				if (userPassword.getPassword() == null) 
					userPassword.setPassword(new byte[0]); 
				if (userPassword.getConfirmPassword()==null) 
					userPassword.setConfirmPassword(new byte[0]);

				// Null passwords were replaced by empty arrays above, so this compare cannot fail
				// on null. For example, password "a" with confirmation "" reopens the dialog.
				if (!new String(userPassword.getConfirmPassword()).equals(new String(userPassword.getPassword()))) {
					JOptionPane.showMessageDialog(panel, IdasStringBank.Password_and_Confirm_password_do_not_match.getI18n());
					continue; 
				}
				boolean bNew = true;
				// Carries the typed server name and the entered credentials, without a destination
				// instance.
				ClientInstanceItem newItem = new ClientInstanceItem(panel.getESXServername(), panel.getESXServername(),null, userPassword);
				for(int i = 0 ; i < instanceCombo.getItemCount(); i++){
					Object obj = instanceCombo.getItemAt(i); 
					if(obj instanceof ClientInstanceItem){
						ClientInstanceItem item = (ClientInstanceItem)obj; 
						// An equal entry already in the combo gets the new credentials instead of
						// a duplicate being added.
						if(item.equals(newItem)){
							bNew = false;
							item.setUserPassowrd(userPassword);
						}
					}
				} 
				if(bNew){
					addNewVCenterToDropdown(newItem);
				}
				// Selecting newItem picks the equal combo element; updatevCenter then copies
				// newItem's values into the restore option.
				instanceCombo.setSelectedItem(newItem);	
				updatevCenter(newItem);
				bStatus = true;
				break; 
			}
			return bStatus; 
		}
		
		public ClientInstanceItem getSelectedClient(){
			
			// Returns null when the combo was never built or the selection is not an item.
			if(instanceCombo != null && instanceCombo.getSelectedItem() instanceof ClientInstanceItem ){
				return (ClientInstanceItem)instanceCombo.getSelectedItem();
			}
			return null;		
		}

	}

	public void initPanel(String title) {

		ApplicationProp appProp = null;
		VirtaulServerInstanceInfo vsaInstanceInfo = null;
		try{
			appProp = VMWIDAContext.getApplicationProperty(cvEntity);

			vsaInstanceInfo = VMWIDAContext.getInstanceProperty(cvEntity);
		}catch(Exception e){
			e.printStackTrace();
		}

		// The AMAZON vendor replaces this whole layout, including the mount-snap controls.
		if (vsaInstanceInfo != null){
			if (vsaInstanceInfo.getVendor() == VSVendor.AMAZON) {
				isVSAAmazonSnap = true;
				initPanelAmazon();
				return;
			}
		}

		// A null title means mount-snap mode, which gets the default mount-options title.
		if(title == null){
			this.fromMountSnap  = true; 
			title = IdasStringBank.Virtual_Machine_Mount_Options.getI18n();
		}

		// Instance-level layouts get no border; the title is drawn instead as a right-aligned
		// label beside the host field.
		if(!this.fromInstanceLevel)
			setBorder(BorderFactory.createTitledBorder(title));

		JPanel esxServer = new JPanel(new GridBagLayout());
		JTextField server = createTextField("esxServerName");
		JPanel panel = null; 
		// Instance level uses BorderLayout, because westPanel is later added to its CENTER.
		if(fromInstanceLevel){
			panel = new JPanel(new BorderLayout());	
		}else {
			panel = new JPanel(new GridBagLayout());
		}
		if(fromMountSnap){
			overrideDef = new JCheckBox(IdasStringBank.Override_Default_Selection.getI18n());
			overrideDef.addChangeListener(new ChangeListener(){	
				@Override
				public void stateChanged(ChangeEvent e){
					// Checking the box makes the server field editable and enables the visible
					// button, the combo and the host field together; unchecking disables them all.
					if(overrideDef.isSelected()){
						server.setEditable(true);
						if(vmdestSelection != null && vmdestSelection.isVisible() ){
							vmdestSelection.setEnabled(true);
						}
						if(destinationList != null && destinationList.instanceCombo !=null ){
							destinationList.instanceCombo.setEnabled(true);
						}
						
						if(hostCluster != null){
							hostCluster.setEnabled(true);
						}
					}else {
						server.setEditable(false);
						if(vmdestSelection != null ){
							vmdestSelection.setEnabled(false);
						}
						if(destinationList != null && destinationList.instanceCombo !=null ){
							destinationList.instanceCombo.setEnabled(false);
						}
						
						if(hostCluster != null){
							hostCluster.setEnabled(false);
						}
					}

				}
			});
			LayoutUtils.addRow(panel, overrideDef);

		}
		LayoutUtils.addRow(esxServer, new JSLabel(getLabel("vmName")), createTextField("vmName"),true);

		LayoutUtils.addRow(esxServer, createCheckBox("powerOnVmAfterRestore"));
		// For a virtual center the server name comes from the instance host name, or else the
		// application host. Otherwise the first ESX server's name, user name and password are
		// copied; an empty server list leaves the option unchanged.
		if(appProp.getVirtualServerInfo().getVirtualCenter()){
		
			if(vsaInstanceInfo != null){
				restoreOption.getDiskLevelVMRestoreOption().setEsxServerName(vsaInstanceInfo.getHostName());  
			}else {
				restoreOption.getDiskLevelVMRestoreOption().setEsxServerName(appProp.getVirtualServerInfo().getHostName()); 
			}

			restoreOption.getDiskLevelVMRestoreOption().setUserPassword(appProp.getVirtualServerInfo().getVcPassword());
		}else{
		//else if not vCenter i.e. builtIn esx pring the esx details
			if(appProp.getVirtualServerInfo().getEsxServers() != null && appProp.getVirtualServerInfo().getEsxServers().size() > 0){
				restoreOption.getDiskLevelVMRestoreOption().setEsxServerName(((ESXServer) appProp.getVirtualServerInfo().getEsxServers().get(0)).getServerName());  

				//uuser passowrd similar to above
				UserPassword userPwd =new UserPassword();
				userPwd.setUserName(((ESXServer) appProp.getVirtualServerInfo().getEsxServers().get(0)).getUserName());
				userPwd.setPassword(((ESXServer) appProp.getVirtualServerInfo().getEsxServers().get(0)).getPassword());
				restoreOption.getDiskLevelVMRestoreOption().setUserPassword(userPwd);

			}
		}
		// The server field stays read-only unless the override box is checked.
		server.setEditable(false);

		// Stays 1 unless the vendor is VMW and isLessThan110Client returns false for this client,
		// which makes it 0.
		int valueBefore = 1; 
		if(vsaInstanceInfo!=null && vsaInstanceInfo.getVendor()==VSVendor.VMW){
			if (!ClientsUtil.getInstance(context).isLessThan110Client(clientID)){
				valueBefore = 0;
			}
		}
		// Mount-snap mode shows the destination combo in place of the server field, disabled until
		// the override box is checked.
		if(fromMountSnap){
			destinationList = new vCenterListDropDown();
			destinationList.initDestinationVCenters();
			destinationList.instanceCombo.setEnabled(false);
			LayoutUtils.addRow(panel, new JSLabel(getLabel("esxServerName")), destinationList.instanceCombo, true);
		}else{
			// No server row appears when the snap mount panel will be shown, and none ever appears
			// at instance level.
			if( valueBefore == 0 && this.fromInstanceLevel == false && this.displaySnapMountPanel == true) {
				//leave this
			}else {
				if( this.fromInstanceLevel == false){ 
					LayoutUtils.addRow(panel, new JSLabel(getLabel("esxServerName")), server,true);
				}
			}
		}
		

		// The host or cluster is filled from the subclient's ESX list only when it is unset; a
		// failure leaves it unset.
		if(restoreOption.getDiskLevelVMRestoreOption().getHostOrCluster(false) == null){
			try{
				String hostCluster = VMWIDAContext.getSubClientsESXList(cvEntity);
				restoreOption.getDiskLevelVMRestoreOption().setHostOrCluster(hostCluster);
			}catch(Exception e){
				e.printStackTrace();
			}
		}
		
		
		// Instance level uses a compact "..." button; other layouts use a labelled button whose
		// enabled state comes from enableButton.
		if(fromInstanceLevel)
			vmdestSelection = new JButton("...");
		else{
			vmdestSelection = new JButton(IdasStringBank.SELECT_ESX_SERVER_FOR_SNAP_MOUNT.getI18n());
			vmdestSelection.setEnabled(this.enableButton);
		}

		if(fromInstanceLevel == false){
			// The same condition as the snap mount panel below, which replaces both this button
			// row and the host row.
			if( valueBefore == 0 && this.displaySnapMountPanel == true){
				// the snap mount panel is shown instead of the selection button
			}else {
				LayoutUtils.addRow(panel, createRightAlignedComponent(  vmdestSelection ));
			}
		}
		

		// Created after the button because VMWSnapMountPanel receives this field.
		hostCluster = createTextField("hostOrCluster");

		// Instance level places the title on the west and the host field, with the button east of
		// it, in the centre. Blank labels act as 5-pixel spacers.
		if(fromInstanceLevel){
			hostCluster.setPreferredSize(new Dimension(100,22));
			vmdestSelection.setPreferredSize(new Dimension(22,22));
			JPanel westPanel = new JPanel(new BorderLayout());
			JPanel miniWestPanel = new JPanel(new GridBagLayout());
			JLabel label = new JLabel();
			label.setPreferredSize(new Dimension(5,22));
			LayoutUtils.addRow(miniWestPanel, new JLabel(), label , new JSLabel(title, JLabel.RIGHT), true);
			westPanel.add(miniWestPanel, BorderLayout.WEST);

			JPanel miniCenterPanel = new JPanel( new BorderLayout());
			label = new JLabel();
			label.setPreferredSize(new Dimension(5,22));
			miniCenterPanel.add(label,BorderLayout.WEST);
			miniCenterPanel.add(hostCluster,BorderLayout.CENTER);
			miniCenterPanel.add( vmdestSelection ,BorderLayout.EAST);
			label = new JLabel();
			label.setPreferredSize(new Dimension(5,8));
			miniCenterPanel.add(label, BorderLayout.NORTH);
			westPanel.add(miniCenterPanel, BorderLayout.CENTER);
			panel.add(westPanel, BorderLayout.CENTER) ;
		}else {

			if( valueBefore == 0 && this.displaySnapMountPanel == true){
				VMWSnapMountPanel snapMountPanel = new VMWSnapMountPanel(context,vsaInstanceInfo, vsSnapInfo, restoreOption, hostCluster);
				LayoutUtils.addRow(panel, snapMountPanel, true);
			}else {
				LayoutUtils.addRow(panel, new JSLabel(getLabel("hostOrCluster")), hostCluster,true);
			}

		}

		// The host field starts disabled; setSrcPath enables it outside the AMAZON layout.
		hostCluster.setEnabled(false);

		LayoutUtils.setMarginOn(this, false);
		LayoutUtils.addRow(this, panel);

		// The listener is attached in every non-AMAZON layout, even when the button was not added
		// to any panel.
		vmdestSelection.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				//let us create the popup for binding panel now and show browse widget on it
				browseActionPerformed();
			}
		});

		LayoutUtils.fillRemaining(this);		

	}

	public VSSnapInfo getVSSnapInfo(){
		return vsSnapInfo;
	}

	private void browseActionPerformed() {
		
		
		if(isUserInputValidForBrowse())
		{
			String sPath = null;
			// The button is disabled while the dialog is built and shown, and re-enabled
			// afterwards.
			vmdestSelection.setEnabled(false);
			if(browseSnaps)
			{
				sPath = IdasStringBank.Browse_for_ESX_Server.getI18n();
			}
			else
			{
				sPath = getLabel("dataStore");
			}
			
			// A placeholder dialog, so that comp is non-null even if building the inventory dialog
			// throws a RemoteException.
			Object dlg =new  JDialog(); 
			
			
			Container comp = ((JDialog)dlg).getContentPane();
			// The classic destination dialog is used only when the layout is not instance level,
			// the new protocol is off and the panel is not in mount-snap mode.
			if(fromInstanceLevel == false && useNewBrowseProtocol == false && fromMountSnap == false)
			{
				dlg = new VMWBrowseDestinationDialog(this.cvEntity, getContext(), sPath, this, 0, true,restoreOption.getDiskLevelVMRestoreOption());
				comp = ((JDialog)dlg).getContentPane(); 
			}else{ 
					try {
						HashSet filter =new HashSet(); 	
						filter.add(VSObjType.VM);
						List<VSObjType> objList =new ArrayList<VSObjType>();
						
						objList.add( VSObjType.SERVER);

						// A combo entry with an instance is browsed as that destination's entity.
						// A typed-in entry browses the current entity with its own host and
						// credentials. Without a combo selection, the current entity is browsed
						// with the VM-type filter.
						if(this.destinationList != null && destinationList.getSelectedClient() != null ){ 
						
							CvEntity cEntity = this.cvEntity;
							if(this.destinationList.getSelectedClient().getDestinationInstance() != null) { 
								cEntity= this.destinationList.convertToCvEntity(this.destinationList.getSelectedClient().getDestinationInstance());
								dlg = new VMWBrowseInventoryDialog(cEntity, this.context, StringBank.BROWSE.getI18n(),this, VMWIDAContext.getInstanceVendor(cEntity), this.restoreOption.getDiskLevelVMRestoreOption().getEsxServerName(), false, false, null, VSObjType.SERVER, VSObjType.SERVER,filter, objList );
							}else { 
								dlg =new VMWBrowseInventoryDialog(this.cvEntity, this.context, StringBank.BROWSE.getI18n(),  this, VMWIDAContext.getInstanceVendor(cEntity), this.restoreOption.getDiskLevelVMRestoreOption().getEsxServerName(), false, false, null, VSObjType.SERVER, VSObjType.SERVER,objList ,false, this.restoreOption.getDiskLevelVMRestoreOption().getEsxServerName(), this.destinationList.getSelectedClient().getUserPassowrd(),0 );
							}
						}else { 
							dlg =new VMWBrowseInventoryDialog(this.cvEntity, this.context, StringBank.BROWSE.getI18n(),  this, VMWIDAContext.getInstanceVendor(this.cvEntity), this.restoreOption.getDiskLevelVMRestoreOption().getEsxServerName(), false, false, null, VSObjType.SERVER, VSObjType.SERVER,filter, objList);
						}
						 
						((VMWBrowseInventoryDialog)dlg).setBrowsePath(this); 
						comp = ((VMWBrowseInventoryDialog)dlg).getContentPanel();
					} catch (RemoteException e) {
						e.printStackTrace();
					} 
			}

		
			// Non-instance layouts show the dialog itself. Instance level embeds comp in a popup
			// anchored to the button, although the 400x300 size goes on the dialog's own content
			// pane.
			if(fromInstanceLevel == false)
			{
				((JDialog)dlg).setVisible(true);
			}
			else
			{
					popup = new JidePopup();
					popup.getContentPane().setLayout(new BorderLayout());
					((JDialog)dlg).getContentPane().setPreferredSize(new Dimension(400,300));
					popup.getContentPane().add(comp);
					popup.setOwner(vmdestSelection);
					popup.setResizable(true);
					popup.setMovable(false);
					popup.setTransient(false);
					popup.showPopup();
			}
			vmdestSelection.setEnabled(true);
		}
	}
	

	/**
	 * A blank host or cluster fails unless the console setting bDisableESXProxySelection is true;
	 * it defaults to false.
	 */
	public boolean isUserInputValidForSubClient() {

		if(restoreOption.getDiskLevelVMRestoreOption().getHostOrCluster().trim().length() == 0)
		{ 
			Boolean bdisableESXProxySelection = (Boolean)Utilities.getConsoleSettingKeyValue("bDisableESXProxySelection",false);   
			if (bdisableESXProxySelection)
				return true;
			Utilities.showErrorMessage(IdasStringBank.Please_specify_host_for_mount.getI18n());
			return false;
		}
		return true ;			

	}

	private boolean isUserInputValidForBrowse()
	{
		// Every browse needs a non-blank server name.
		if(restoreOption.getDiskLevelVMRestoreOption().getEsxServerName().trim().length() == 0)
		{
			Utilities.showErrorMessage(IdasStringBank.Please_enter_ESX_Server_name.getI18n());
			return false;
		}

		// In mount-snap mode credentials are checked only when the override box is checked. A
		// listed destination needs an instance id above zero; a typed-in entry, or no selection,
		// needs a non-empty user name and password in the option.
		if (fromMountSnap){
			if(overrideDef == null || overrideDef.isSelected() == false) //no need for user name and password here 
				return true ; 

			if(destinationList != null && destinationList.getSelectedClient() != null && destinationList.getSelectedClient().getDestinationInstance() != null){
				if(destinationList.getSelectedClient().getDestinationInstance().getInstanceId() <= 0) {
					Utilities.showErrorMessage(IdasStringBank.Enter_User_Name_and_Password.getI18n());
					return false;
				}
			}else{
				
				if(restoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName() == null || ( restoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName() != null && restoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName().length() <= 0)){
					Utilities.showErrorMessage(IdasStringBank.Please_enter_user_name.getI18n());
					return false;
				}else if(restoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword() == null || ( restoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword() != null && restoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword().length <= 0)){
					Utilities.showErrorMessage(IdasStringBank.Password_cannot_be_empty.getI18n());
					return false;
				}
				
			}
		}
		
		return true ;
	}

	/**
	 * Accepts a VMHostInfo, which uses its ESX server name, or a non-empty list starting with a
	 * VMInventoryInfo, of which only the first entry's name is used. Any other object leaves the
	 * text unchanged.
	 */
	public void setSrcPath(Object src) {

		if(!isVSAAmazonSnap)	
			vmdestSelection.setEnabled(true);

		if( src != null && (src instanceof VMHostInfo)){

			VMHostInfo info = (VMHostInfo) src;
			hostCluster.setText(info.getEsxServerName());
			if(!isVSAAmazonSnap)
				hostCluster.setEnabled(true);

		}else if( src != null && (src instanceof List)  && ((List)src).isEmpty() == false && ((List)src).get(0) instanceof VMInventoryInfo){

			List<VMInventoryInfo> infoList = (List<VMInventoryInfo>) src;
			VMInventoryInfo info = infoList.get(0); 
			hostCluster.setText(info.getName());
			if(!isVSAAmazonSnap)
				hostCluster.setEnabled(true);

		}
		// Because popup is never null, the field text is always copied into hostOrCluster. Hiding
		// the popup also runs after the dialog path, where no popup is shown.
		if(popup != null){
			restoreOption.getDiskLevelVMRestoreOption().setHostOrCluster(hostCluster.getText());
			popup.setVisible(false);
			popup.hidePopup();
		}

	}

	public String getHostClusterName() {
		return hostCluster.getText().toString();
	}

	/**
	 * The EAST slot of a BorderLayout keeps the component at its preferred width against the right
	 * edge.
	 */
	private JPanel createRightAlignedComponent(JComponent component) {
		JPanel panelRight= new JPanel( new BorderLayout() );
		panelRight.add(component, BorderLayout.EAST);
		return panelRight;
	}

	/**
	 * The context given at construction, which ClientsUtil, ClientsNode and convertToCvEntity use.
	 */
	public IContext getContext() {
		return context;
	}

}
