/*
 * Builds and drives a Swing panel, bound to the disk-level VM restore option of a restore request,
 * that collects where and how a virtual machine is restored. The constructor asks the server for
 * the subclient's or backup set's ESX server list and copies the first entry's name and
 * credentials into the restore option. initPanel then lays out vendor-specific rows: a Xen layout,
 * a VMware layout with an advanced-tab variant, or only the name rows for Microsoft. The browse
 * button opens a destination dialog that calls back setSrcPath with a VMHostInfo, and
 * updateCVTask, validateUserInput and resetStatus push field and credential edits back into the
 * option, using oldVCenterUserPassword to keep the vCenter credentials in step.
 */
package telnerex.schedule.restore.vm;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.commcell.CommCellAware;
import telnerex.components.IUserPasswordChecker;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.UserPasswordPanel;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.ESXServer;
import telnerex.msgs.EVGui.ESXSubclientServerDetails;
import telnerex.msgs.EVGui.SubClientsESXListReq;
import telnerex.msgs.EVGui.SubClientsESXListRes;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.DiskLevelVMDataStoreInfo;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.net.XMLServerObject;
import telnerex.reports.util.Capacity;
import telnerex.schedule.AdvancedTabComponentsValueResetUtil;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/****************************************************************************************************************************
 *																															*
 * 											Virtual Machine Restore Options Panel Class										                *
 *    																														*
 ****************************************************************************************************************************/

public class RestoreVMDiskLevelOptionsPanel extends BindingPanel implements BrowsePath,
				CommCellAware,RestoreVMDiskLevelPanel,DiskLevelVMRestoreOption.Fields,AdvancedTabComponentsValueResetUtil.AdvancedTabComponentsValueReseter
{

	

	/**
	 * Only the Xen layout in initPanel assigns this panel; the VMware layout builds its
	 * configuration panel in a local variable, so for other vendors it stays null unless the
	 * setter is used.
	 */
	public JPanel getVmConfigPanel() {
		return vmConfigPanel;
	}

	public void setVmConfigPanel(JPanel vmConfigPanel) {
		this.vmConfigPanel = vmConfigPanel;
	}

	private JButton				vmdestSelection;
	private JTextField			dataCenter;
	private JTextField			hostCluster;
	private JTextField			vmFolderName;
	private JComboBox			networkSettings;
	/**
	 * One listener instance is shared so setSrcPath can detach it while it rebuilds the combo's
	 * items and reattach it afterwards.
	 */
	private NetworkSettingsItemListener listener					= new NetworkSettingsItemListener();
	private DataStoreInfoPanel	dataStoreInfoPanel;
	/**
	 * Holds the UserPassword object the option had before initPanel could replace it with
	 * source-instance defaults; updateCVTask, resetStatus and the property-change mirror copy
	 * credentials between it and the option's current UserPassword.
	 */
	private UserPassword oldVCenterUserPassword;
	private VirtualServerRestoreOption	virtualServerRestoreOption;
	private RestoreOption				restoreOption;
	private VSVendor					vendor;
	private int							clientID;
	private IContext					context;
	private VirtaulServerInstanceInfo				serverInstanceInfo;
	/**
	 * Falls back to an empty response when the server request fails; on the advanced tab it is
	 * replaced by the list panel's response, and an empty server list there forces the override
	 * radio button on.
	 */
	private SubClientsESXListRes subclientListRes = null;
	private IGroupContext groupContext = null;
	private boolean isAdvanceTab = false;
	private JPanel vmConfigPanel = null;
	
	ButtonGroup optionButtonGroup = new ButtonGroup();
	private JRadioButton defaultConfig,overrideDefault;
	private ESXServerListPanel esxServerListPanel = null; 
	private JCheckBox overrideDef = null;
	private JTextField vmNameField = null;
	private JTextField esxServerName;
	/**
	 * Makes defaultConfig and overrideDefault behave as a pair: whichever button fired the event
	 * ends up selected and the other cleared, and events from any other source change nothing.
	 */
	private ActionListener toggleListener=new ActionListener()
	{
		public void actionPerformed(ActionEvent ae)
		{
			 if(ae.getSource().equals(defaultConfig))
			 {
				 defaultConfig.setSelected(true);
				 overrideDefault.setSelected(false);
			 }
			 else if (ae.getSource().equals(overrideDefault))
			 {
				 defaultConfig.setSelected(false);
				 overrideDefault.setSelected(true);
			 }
			 
		}
	};
	
	/**
	 * ===================
	 * Constructor
	 * ===================
	 */
	public RestoreVMDiskLevelOptionsPanel(IContext context, RestoreOption restOption, VirtaulServerInstanceInfo virtualServerInstanceInfo, int clientID, IGroupContext groupContext)
	{
		// Delegates with isAdvanceTab false, so this form never builds the radio pair or the ESX
		// server list panel.
		this(context, restOption, virtualServerInstanceInfo, clientID, false, groupContext);
	}

	public RestoreVMDiskLevelOptionsPanel(IContext context, RestoreOption restOption, VirtaulServerInstanceInfo virtualServerInstanceInfo, int clientID, boolean isAdvanceTab, IGroupContext groupContext)
	{
		// The binding target is the disk-level option nested in the virtual server restore option,
		// so the field names passed to createTextField and createCheckBox in initPanel refer to
		// that object.
		super(restOption.getVirtualServerRstOption().getDiskLevelVMRestoreOption());
		this.context = context;
		this.virtualServerRestoreOption = restOption.getVirtualServerRstOption();
		this.restoreOption = restOption;
		this.vendor = virtualServerInstanceInfo.getVendor();
		this.serverInstanceInfo = virtualServerInstanceInfo;
		this.clientID = clientID;
		this.context = context;
		this.isAdvanceTab = isAdvanceTab;
		this.groupContext = groupContext;
		
		SubClientsESXListReq esxListReq = new SubClientsESXListReq();
		
		// A subclient id above zero scopes the server-list request to that subclient; otherwise,
		// including when the entity is null, it is scoped to the backup set.
		if (this.groupContext.getEntity() != null && this.groupContext.getEntity().getSubclientId() > 0){		
			esxListReq.setSubclient(RestoreVMOptionsPanel.createSubclientEntity(this.groupContext.getEntity()));
		}else{			
			esxListReq.setBackupSet(RestoreVMOptionsPanel.createBackupSetEntity(this.groupContext.getEntity()));
		}
				
		// Only the first server in the returned list is used: its name goes to both esxServer and
		// hostOrCluster, and its credentials to the virtual server option's UserPassword.
		try {
			this.subclientListRes = (SubClientsESXListRes)XMLServerObject.getInstance(this.context).requestServer(esxListReq);
			ESXSubclientServerDetails esxSubclientServerDetails = (ESXSubclientServerDetails) this.subclientListRes.getEsxServerList().get(0);
			virtualServerRestoreOption.setEsxServer(esxSubclientServerDetails.getEsxServerName());
			virtualServerRestoreOption.setUserPassword(esxSubclientServerDetails.getUserPassword());
			virtualServerRestoreOption.getDiskLevelVMRestoreOption().setHostOrCluster(esxSubclientServerDetails.getEsxServerName());
			
		} catch (RemoteException re) {
			// Any failure, including an empty list at get(0), leaves an empty response and keeps
			// the option's server fields as they were.
			this.subclientListRes = new SubClientsESXListRes();
		} catch (ArrayIndexOutOfBoundsException ae) {
			this.subclientListRes = new SubClientsESXListRes();
		} catch (Exception e) {			
			this.subclientListRes = new SubClientsESXListRes();
		}		
		
		// On the advanced tab the default radio starts selected, and the ESX server list panel
		// receives it along with the option; that panel's own server-list response then replaces
		// the one fetched above.
		if (isAdvanceTab){
			this.defaultConfig = new JRadioButton(IdasStringBank.Default_Selection.getI18n(), true);
			this.defaultConfig.addActionListener(toggleListener);
			this.overrideDefault = new JRadioButton(IdasStringBank.Override_Default_Selection.getI18n(), false);
			this.overrideDefault.addActionListener(toggleListener);
			
			this.esxServerListPanel = new ESXServerListPanel(this.defaultConfig, restOption.getVirtualServerRstOption(), this.context, this.groupContext);
			this.subclientListRes = this.esxServerListPanel.getSubclientListRes();
		}

		// Must run last, because the layout reads vendor, subclientListRes, groupContext and the
		// radio buttons set above.
		initPanel();
	}

	@Override
	public void init()
	{
	}

	public void initPanel()
	{
		if (!isAdvanceTab){
			setBorder(BorderFactory.createTitledBorder(IdasStringBank.Virtual_Machine_Restore_Options.getI18n()));
		}
		
		// Holds the VM name and power-on rows; depending on the vendor it is placed into
		// vmConfigPanel (Xen), panel1 (VMware outside the advanced tab) or straight into this
		// panel (Microsoft).
		JPanel panel = new JPanel(new GridBagLayout());
		//--------------------------------
		// Add VM restore name
		LayoutUtils.addRow(panel, new JSLabel(getLabel("vmName")), vmNameField = createTextField("vmName"), true);
		
		LayoutUtils.addRow(panel, createCheckBox("powerOnVmAfterRestore"));
		
		if (isAdvanceTab){
			// A list that is known to be empty cannot supply a default server, so the default
			// choice is disabled and override selected; a null list leaves both radios as they
			// are.
			if (this.subclientListRes.getEsxServerList() != null && this.subclientListRes.getEsxServerList().size() ==0){
				defaultConfig.setEnabled(false);
				defaultConfig.setSelected(false);
				overrideDefault.setSelected(true);
			}
		}
		
		if(vendor == VSVendor.XEN_SERVER)
		{
			JPanel esxPanel = new JPanel(new GridBagLayout());
			esxServerName = createTextField("esxServerName");
			
			ClientsUtil clientsUtil = ClientsUtil.getInstance(context);
						
			//Copy the server name and credentials from the source instance
			
			ApplicationProp appProp = null;
			try{
				// The source application's properties supply the defaults: a vCenter source gives
				// its host name and vCenter credentials, otherwise the first ESX server's name,
				// user and password are copied into a new UserPassword.
				appProp = VMWIDAContext.getApplicationProperty(((AppGroupContext)groupContext).getSourceAppId());
			}catch (Exception e){e.printStackTrace();}
			if(appProp.getVirtualServerInfo().getVirtualCenter())
			{
				virtualServerRestoreOption.getDiskLevelVMRestoreOption().setEsxServerName(appProp.getVirtualServerInfo().getHostName());
				virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUserPassword(appProp.getVirtualServerInfo().getVcPassword());
			}
			else
			{
				if(appProp.getVirtualServerInfo().getEsxServers()!=null && appProp.getVirtualServerInfo().getEsxServers().size()>0)
				{
					
					virtualServerRestoreOption.getDiskLevelVMRestoreOption().setEsxServerName(((ESXServer) appProp.getVirtualServerInfo().getEsxServers().get(0)).getServerName());
					UserPassword userPassword = new UserPassword();
					userPassword.setUserName(((ESXServer) appProp.getVirtualServerInfo().getEsxServers().get(0)).getUserName());
					userPassword.setPassword(((ESXServer) appProp.getVirtualServerInfo().getEsxServers().get(0)).getPassword());
					virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUserPassword(userPassword);
				}
				// Runs after the ESX block, so for source clients at version 10 or later the host
				// name and a copy of the vCenter credentials replace whatever that block set.
				if(clientsUtil.is10OrMoreRecentClient(((AppGroupContext)groupContext).getSourceAppId().getClientId()))
				{
					virtualServerRestoreOption.getDiskLevelVMRestoreOption().setEsxServerName(appProp.getVirtualServerInfo().getHostName());
					UserPassword userPassword = new UserPassword();
					userPassword.setUserName(appProp.getVirtualServerInfo().getVcPassword().getUserName());
					userPassword.setPassword(appProp.getVirtualServerInfo().getVcPassword().getPassword());
					virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUserPassword(userPassword);
				}
			}
			// Guarantees UserPasswordPanel a non-null object, using an empty user name and
			// zero-length password and confirmation arrays.
			if(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword() == null)
			{
				UserPassword tempUserPassword = new UserPassword();
				tempUserPassword.setUserName("");
				tempUserPassword.setPassword(new byte[0]);
				tempUserPassword.setConfirmPassword(new byte[0]);
				virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUserPassword(tempUserPassword);
			}
			final UserPasswordPanel upPanel = new UserPasswordPanel(virtualServerRestoreOption.getDiskLevelVMRestoreOption()
					.getUserPassword(), true, UserPasswordPanel.getUserPasswrodHelpId(getContext()));
			
			overrideDef = new JCheckBox(IdasStringBank.Override_Default_Selection.getI18n());
			
			
		
			// 	Support VC 10 Enhancements, esxserver and username/password are prepopulated and disabled
			if(clientsUtil.is10OrMoreRecentClient(((AppGroupContext)groupContext).getSourceAppId().getClientId()))
			{
				JPanel esxUPPanel = new JPanel(new GridBagLayout());
				LayoutUtils.addRow(esxUPPanel, new JSLabel(IdasStringBank.Xen_Server_Host.getI18n()), esxServerName, true);
				LayoutUtils.addRow(esxUPPanel, new JSLabel(getLabel("userPassword")), upPanel, true);
				TogglePanel overridePanel = new TogglePanel(overrideDef,esxUPPanel);
				LayoutUtils.addRow(esxPanel,null, overridePanel, GridBagConstraints.WEST, true, 1, 1,1);
			}
			else
			{
				
					LayoutUtils.addRow(esxPanel, overrideDef);
					LayoutUtils.addRow(esxPanel, new JSLabel(IdasStringBank.Xen_Server_Host.getI18n()),esxServerName, true);
					LayoutUtils.addRow(esxPanel, new JSLabel(getLabel("userPassword")),upPanel);
				
			}

			
			// Checking override makes the server name editable and enables the credential
			// configuration button; clearing it makes both read-only again.
			overrideDef.addChangeListener(new ChangeListener()
			{
				
				public void stateChanged(ChangeEvent ce)
				{
					if(overrideDef.isSelected())
					{
						esxServerName.setEditable(true);
						upPanel.getConfigBtn().setEnabled(true);
					}
					else
					{
						esxServerName.setEditable(false);
						upPanel.getConfigBtn().setEnabled(false);
						
					}
					
				}
			});
			// For source clients older than 9.0 override is forced on and locked, because no
			// default server selection is offered for them.
			if(!ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(serverInstanceInfo.getAppId().getClientId()))
			{
				overrideDef.setSelected(true);
				overrideDef.setEnabled(false);
			}
			
			// Both controls start read-only regardless of the checkbox state set just above.
			esxServerName.setEditable(false);
			upPanel.getConfigBtn().setEnabled(false);
		
			vmdestSelection = new JButton(IdasStringBank.VM_BROWSE_TEXT_XEN.getI18n());
			
			LayoutUtils.addRow(esxPanel, createRightAlignedComponent(vmdestSelection));
			vmdestSelection.setVisible(true);
			
			LayoutUtils.addRow(this, esxPanel);
			
			vmdestSelection.addActionListener(new ActionListener()
			{
					public void actionPerformed(ActionEvent e)
					{
						browseActionPerformed();
					}
			});
			LayoutUtils.addRow(this, esxPanel);
			
			JPanel mainPanel = new JPanel(new GridBagLayout());
			mainPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.VM_DESTINATION.getI18n()));
			
			// Data center and host fields are read-only and filled by setSrcPath after a browse;
			// the folder field is hidden but still receives the folder path there.
			dataCenter = createTextField("dataCenterName");
			LayoutUtils.addRow(mainPanel, new JSLabel(getLabel("dataCenterName")), dataCenter, true);
			
			dataStoreInfoPanel = new DataStoreInfoPanel(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore());
			LayoutUtils.addRow(mainPanel, dataStoreInfoPanel, true);
			
			hostCluster = createTextField("hostOrCluster");
			LayoutUtils.addRow(mainPanel, new JSLabel(getLabel("hostOrCluster")), hostCluster, true);
			
			vmFolderName = createTextField("vmFolderName");
			
			vmConfigPanel = new JPanel(new GridBagLayout());
			vmConfigPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.VM_CONFIG.getI18n()));
			LayoutUtils.addRow(vmConfigPanel, panel);
			dataCenter.setEditable(false);
			hostCluster.setEditable(false);
			vmFolderName.setVisible(false);
			
			JPanel nwPanel = new JPanel(new GridBagLayout());
			nwPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Network_Settings.getI18n()));
			// Starts with only the "none" entry; setSrcPath rebuilds the list from the browsed
			// host's networks.
			networkSettings = new JComboBox(new String[] {StringBank.NONE_1.getI18n()});
			networkSettings.addItemListener(listener);
			networkSettings.setSelectedIndex(0);
			LayoutUtils.addRow(nwPanel, new JSLabel(getLabel("networkSettings")), networkSettings, true);
			if(clientsUtil.is10OrMoreRecentClient(((AppGroupContext)groupContext).getSourceAppId().getClientId()))
			{
				LayoutUtils.addRow(this, new JLabel(),vmConfigPanel, true);
			}
			else
			{	
				
				LayoutUtils.addRow(this, vmConfigPanel);
			}
		}
		if(vendor == VSVendor.VMW)
		{
			// Versions below 9.0 change the layout: override forced on and hidden, a password-only
			// credential check, and the datastore name shown without its usage figures.
			boolean is90Client = ClientsUtil.getInstance(getContext()).is90OrMoreRecentClient(serverInstanceInfo.getAppId().getClientId());
			
			JPanel esxPanel = null;
			// On the advanced tab the server rows sit in a TogglePanel driven by the override
			// radio, below the ESX server list panel.
			if (isAdvanceTab){
				esxPanel = new TogglePanel(this.overrideDefault);
				esxPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Virtual_Machine_Restore_Options.getI18n()));
				LayoutUtils.addRow(this, this.esxServerListPanel);
			}else{
				esxPanel = new JPanel(new GridBagLayout());
			}
			
			
			//Preserve the original vCenter user name and password
			oldVCenterUserPassword = 	virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword();
			
			// For a vCenter source only blank values are filled, so a server name or credentials
			// already set are kept; for a non-vCenter source the first ESX server's name and
			// credentials overwrite the option unconditionally.
			if(is90Client)
			{
				ApplicationProp appProp = null;
				try{
					appProp = VMWIDAContext.getApplicationProperty(((AppGroupContext)groupContext).getSourceAppId());
				}catch (Exception e){e.printStackTrace();}
				if(appProp.getVirtualServerInfo().getVirtualCenter())
				{
					if(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName(false) == null || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName(false).length()==0)
						virtualServerRestoreOption.getDiskLevelVMRestoreOption().setEsxServerName(appProp.getVirtualServerInfo().getHostName());
					if(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword() == null || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName(false) == null || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword() == null || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword().length==0)
						virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUserPassword(appProp.getVirtualServerInfo().getVcPassword());
				}
				else
				{	
					if(appProp.getVirtualServerInfo().getEsxServers()!=null && appProp.getVirtualServerInfo().getEsxServers().size()>0)
					{
						
						virtualServerRestoreOption.getDiskLevelVMRestoreOption().setEsxServerName(((ESXServer) appProp.getVirtualServerInfo().getEsxServers().get(0)).getServerName());
						UserPassword userPassword = new UserPassword();
						userPassword.setUserName(((ESXServer) appProp.getVirtualServerInfo().getEsxServers().get(0)).getUserName());
						userPassword.setPassword(((ESXServer) appProp.getVirtualServerInfo().getEsxServers().get(0)).getPassword());
						virtualServerRestoreOption.getDiskLevelVMRestoreOption().setUserPassword(userPassword);
					}
				}
			}
			//Check if Advanced Tab 
			if(!isAdvanceTab)
			{
				// Outside the advanced tab the server name is a bound field; on the advanced tab
				// it is a plain field that the property listener below keeps in step with the
				// option's esxServerName.
				esxServerName = createTextField("esxServerName");
				
			} 
			else // if Advance tab use textfield
			{	
				esxServerName = new JTextField();
				virtualServerRestoreOption.getDiskLevelVMRestoreOption().addPropertyChangeListener("esxServerName",new PropertyChangeListener()
				{
					public void propertyChange(PropertyChangeEvent arg0) {
						// Skips setText when the trimmed text already equals the new value, so a
						// change the user typed is not written back over itself.
						if (!(esxServerName.getText().trim().equals(arg0.getNewValue().toString()))){
							esxServerName.setText(arg0.getNewValue().toString());
						}						
					}					
				});
				
				// When the preserved credentials have a user name but the option's password is
				// missing or empty, the preserved values are copied into the option's
				// UserPassword; a null UserPassword makes copyPassword do nothing.
				if(oldVCenterUserPassword != null && oldVCenterUserPassword.getUserName(false) != null && oldVCenterUserPassword.getUserName(false).length() >0 &&  (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword() == null|| virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword() == null|| virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword().length==0))
				{	
					copyPassword(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword(), oldVCenterUserPassword);
				}
				// From here on, edits to the preserved credentials are mirrored into the option's
				// current UserPassword.
				addPasswordChangeListeners(oldVCenterUserPassword,virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword());
				esxServerName.setText(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName());
				
			}
			if(!isAdvanceTab) //Default Esx Server Name Uneditable
			{	
				esxServerName.setEditable(false);
			}
			final UserPasswordPanel upPanel = new UserPasswordPanel(virtualServerRestoreOption.getDiskLevelVMRestoreOption()
					.getUserPassword(), true, UserPasswordPanel.getUserPasswrodHelpId(getContext()));
			
			// Credentials cannot be configured until override is checked; on the advanced tab
			// overrideDef stays null and no listener enables the button.
			upPanel.getConfigBtn().setEnabled(false);
			if(!isAdvanceTab)
			{	overrideDef = new JCheckBox(IdasStringBank.Override_Default_Selection.getI18n());

			overrideDef.addChangeListener(new ChangeListener()
			{
				
				public void stateChanged(ChangeEvent ce)
				{
					if(overrideDef.isSelected())
					{
						esxServerName.setEditable(true);
						upPanel.getConfigBtn().setEnabled(true);
					}
					else
					{
						esxServerName.setEditable(false);
						upPanel.getConfigBtn().setEnabled(false);
						
					}
					
				}
			});
			
			LayoutUtils.addRow(esxPanel, overrideDef);
			
			// Source clients older than 9.0 always override, so the checkbox is selected and
			// hidden.
			if(!is90Client)
			{
				overrideDef.setSelected(true);
				overrideDef.setVisible(false);
			}
			}
			
			if(!is90Client)
			{
				// For clients older than 9.0 the credentials count as valid as soon as the
				// password is non-empty, whatever the user name.
				upPanel.setUserPasswordChecker(new IUserPasswordChecker()
				{
					public boolean isUserNamePasswordValid(UserPassword up)
					{
						return  up.getPassword().length > 0; 
					}
				});
			}
			
			LayoutUtils.addRow(esxPanel, new JSLabel(getLabel("esxServerName")), esxServerName, true);
			LayoutUtils.addRow(esxPanel, new JSLabel(getLabel("userPassword")), upPanel);
			vmdestSelection = new JButton(IdasStringBank.VM_BROWSE_TEXT.getI18n());
			
			LayoutUtils.addRow(esxPanel, createRightAlignedComponent(vmdestSelection));
			
			hostCluster = createTextField("hostOrCluster");
			LayoutUtils.addRow(esxPanel, new JSLabel(getLabel("hostOrCluster")), hostCluster, true);
			hostCluster.setEditable(false);
			
			LayoutUtils.addRow(this, esxPanel);
			
			vmdestSelection.addActionListener(new ActionListener()
			{
					public void actionPerformed(ActionEvent e)
					{
						browseActionPerformed();
					}
			});
			// For 9.0 or later the datastore panel with its usage figures goes into mainPanel; for
			// older clients DataStoreInfoPanel adds only the datastore name row to mainPanel, and
			// mainPanel is added to this panel only in that case.
			JPanel mainPanel = new JPanel(new GridBagLayout());
			mainPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.VM_DESTINATION.getI18n()));
			
			dataCenter = createTextField("dataCenterName");
			LayoutUtils.addRow(mainPanel, new JSLabel(getLabel("dataCenterName")), dataCenter, true);
			
			dataStoreInfoPanel = new DataStoreInfoPanel(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore(), is90Client, mainPanel);
			if(is90Client)
			LayoutUtils.addRow(mainPanel, dataStoreInfoPanel, true);
			
			hostCluster = createTextField("hostOrCluster");
			LayoutUtils.addRow(mainPanel, new JSLabel(IdasStringBank.Host_Cluster.getI18n()), hostCluster, true);
			
			if(!is90Client)
			LayoutUtils.addRow(this, mainPanel);
			
			vmFolderName = createTextField("vmFolderName");
			
			JPanel panel1 = new JPanel(new GridBagLayout());
			// Outside the advanced tab panel1 gets a title and the VM name rows; on the advanced
			// tab it is added empty.
			if(!isAdvanceTab)
			{
				panel1.setBorder(BorderFactory.createTitledBorder(IdasStringBank.VM_CONFIG.getI18n()));
				LayoutUtils.addRow(panel1, panel);
			}
			
			dataCenter.setEditable(false);
			hostCluster.setEditable(false);
			vmFolderName.setVisible(false);
			

			
			
			JPanel nwPanel = new JPanel(new GridBagLayout());
			nwPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Network_Settings.getI18n()));
			networkSettings = new JComboBox(new String[] {StringBank.NONE_1.getI18n()});
			networkSettings.addItemListener(listener);
			networkSettings.setSelectedIndex(0);
			LayoutUtils.addRow(nwPanel, new JSLabel(getLabel("networkSettings")), networkSettings, true);
			
			LayoutUtils.addRow(this, panel1);
			
		}else if(vendor == VSVendor.MICROSOFT)
		{
			LayoutUtils.addRow(this, panel);
		}
		
		LayoutUtils.fillRemaining(this);
		
	}

	/**
	 * Mirrors every property change on oldp into newp: it finds a method declared on UserPassword
	 * named "set" plus the property name, ignoring case, and invokes it on newp with the new
	 * value. For example, a "userName" change calls setUserName on newp. Old and new values are
	 * compared by reference, the first matching method wins, and invocation failures are only
	 * printed. A null oldp registers nothing.
	 */
	private void addPasswordChangeListeners(UserPassword oldp, final UserPassword newp)
	{
		
		if(oldp==null)
			return;
		oldp.addPropertyChangeListener(new PropertyChangeListener()
		{
			public void propertyChange(PropertyChangeEvent arg0)
			{
				if(arg0.getPropertyName()!=null && arg0.getOldValue()!=arg0.getNewValue())
				{
					String propertyName = arg0.getPropertyName();
					UserPassword options = newp;
					Method[] methods = UserPassword.class.getDeclaredMethods();
					if (propertyName != null && options != null && methods != null)
					{
						for (Method m : methods)
						{
							if (m.getName().equalsIgnoreCase("set" + propertyName))
							{
								try
								{
									m.invoke(options, arg0.getNewValue());
								}
								catch (Exception e)
								{
									e.printStackTrace();
								}
								break;
							}
						}
					}
				}
				
			}
		});
	}

	/**
	 * Copies user name, password, confirmation and domain from oldp into up; the target comes
	 * first, and nothing happens if either argument is null.
	 */
	private void copyPassword(UserPassword up, UserPassword oldp)
	{
		
		if(up!=null && oldp!=null)
		{
			up.setUserName(oldp.getUserName());
			up.setPassword(oldp.getPassword());
			up.setConfirmPassword(oldp.getConfirmPassword());
			up.setDomainName(oldp.getDomainName());
		}
	
	}

	/**
	 * The browse button stays disabled while the dialog is shown and is re-enabled after
	 * setVisible returns; setSrcPath, which the dialog calls with its choice, also re-enables it.
	 */
	private void browseActionPerformed()
	{
			
			if (isUserInputValidForBrowse())
			{
				vmdestSelection.setEnabled(false);
				
				VMBrowseReqType vmreqType = null;
				// A request type is chosen only for a Xen source of version 10 or later outside
				// the advanced tab; every other case passes null to the dialog.
				if (!this.isAdvanceTab){
					ClientsUtil clientsUtil = ClientsUtil.getInstance(context);
					if (vendor == VSVendor.XEN_SERVER  && clientsUtil.is10OrMoreRecentClient(((AppGroupContext)groupContext).getSourceAppId().getClientId())) 
						vmreqType = VMBrowseReqType.DATASTORES_ON_HOST;
				}				
				
				new VMWBrowseDestinationDialog(((AppGroupContext)groupContext).getSourceAppId(), getContext(), isAdvanceTab ? IdasStringBank.Browse_for_ESX_Server.getI18n() :IdasStringBank.Browse_for_Datastrore.getI18n(),
						this, restoreOption.getDestination().getDestClient().getClientId(),isAdvanceTab,virtualServerRestoreOption.getDiskLevelVMRestoreOption(),vmreqType,vendor)
						.setVisible(true);
				vmdestSelection.setEnabled(true);
			}
		
	}

	/*
	 * Check if user has entered proper Input or Not
	 * Entering Esx Server Value is compulsary otherwise it throws an error
	 * if OverRIde Default is selected or on the advanced tab, the user should enter a user name
	 */
	private boolean isUserInputValidForBrowse()
	{
		// A blank trimmed server name is rejected; the Xen wording is used under the same
		// conditions that select the Xen browse request type, and the ESX wording everywhere else.
		if (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName().trim().length() == 0)
		{
			ClientsUtil clientsUtil = ClientsUtil.getInstance(context);
			if(vendor == VSVendor.XEN_SERVER  && !isAdvanceTab && clientsUtil.is10OrMoreRecentClient(((AppGroupContext)groupContext).getSourceAppId().getClientId()))
				Utilities.showErrorMessage(IdasStringBank.Please_enter_Xen_Server_name.getI18n());
			else 
				Utilities.showErrorMessage(IdasStringBank.Please_enter_ESX_Server_name.getI18n());
			
			return false;
		}
		else if (this.isAdvanceTab || (overrideDef != null && overrideDef.isSelected()))
		{
			// Credentials matter only on the advanced tab or with override checked; a null user
			// name or one of length zero is rejected.
			if(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName() == null || virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName() != null && virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getUserName().length() <=0)
			{	Utilities.showErrorMessage(IdasStringBank.Please_enter_user_name.getI18n());
				return false;
			}
		}
		
		return true;
	}

	@Override
	public void updateCVTask()
	{
		// The typed server name, trimmed, is written to the option only when it differs from the
		// stored one.
		if(this.esxServerName != null){
			if (! virtualServerRestoreOption.getDiskLevelVMRestoreOption().getEsxServerName().equals(this.esxServerName.getText().trim())){
				virtualServerRestoreOption.getDiskLevelVMRestoreOption().setEsxServerName(esxServerName.getText().trim());
			}
		}
		
		if(oldVCenterUserPassword != null)
		{
			// A non-empty password on the option is copied into the preserved vCenter credentials;
			// otherwise, if the preserved credentials have a user name, they are copied back into
			// the option.
			if(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword() != null && virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword() != null && virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword().getPassword().length > 0 )
			{
				copyPassword(oldVCenterUserPassword, virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword());
			}
			else if(oldVCenterUserPassword.getUserName(false) != null && oldVCenterUserPassword.getUserName(false).length() >0)
			{
				copyPassword(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword(), oldVCenterUserPassword);
			}
		}	
		
		// hostOrCluster always ends up equal to the virtual server option's esxServer, which the
		// constructor and setSrcPath set.
		virtualServerRestoreOption.getDiskLevelVMRestoreOption().setHostOrCluster(virtualServerRestoreOption.getEsxServer());
	}

	@Override
	public void validateUserInput()
	{
		// Xen needs a datastore name; for clients older than 10 it must also contain somewhere an
		// alphanumeric token shaped 8-4-4-4-12, so "abcd1234-ab12-cd34-ef56-0123456789ab" passes
		// while "local storage" fails.
		if (vendor == VSVendor.XEN_SERVER)
		{
			if (virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore().getDataStoreName().trim().length() == 0)
			{
				addError(IdasStringBank.Please_enter_Data_Store_path.getI18n());
			}else
			{
				
				if (!ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientID))
				{
					Pattern pattern = Pattern.compile("[0-9a-zA-Z]{8}[-][0-9a-zA-Z]{4}[-][0-9a-zA-Z]{4}[-][0-9a-zA-Z]{4}[-][0-9a-zA-Z]{12}");
					Matcher matcher = pattern.matcher(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore().getDataStoreName().trim());
					  if (! matcher.find()){
						  addError(IdasStringBank.Please_enter_Data_Store_path.getI18n());
					  }						
				}
			}
		}
		// When override is unchecked and validation found no errors, the server name is cleared
		// from the option; overrideDef is always created in the Xen layout, so it is non-null
		// here.
		if(vendor == VSVendor.XEN_SERVER && !overrideDef.isSelected() && getValidationResult().getErrors().size() ==0)
		{
			virtualServerRestoreOption.getDiskLevelVMRestoreOption().setEsxServerName("");
		}
	}

	@Override
	public void setSrcPath(Object srcPath)
	{
		// Fills the destination from the chosen host: the data center, the first datastore's name,
		// total size and free space, and the host name on both the disk-level and the virtual
		// server option.
		if (srcPath != null && srcPath instanceof VMHostInfo) {
			VMHostInfo info = (VMHostInfo)srcPath;
			
			dataCenter.setText(info.getDataCenterName());

			if(info.getDataStore().size() > 0)
			{	
				VMDataStoreInfo dStoreInfo = (VMDataStoreInfo) info.getDataStore().get(0);
			
				virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore().setDataStoreName(dStoreInfo.getDataStoreName());	
				virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore().setTotalSizeInBytes(dStoreInfo.getTotalSizeInBytes());
				virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore().setFreeSpaceInBytes(dStoreInfo.getFreeSpaceInBytes());
			}
			virtualServerRestoreOption.getDiskLevelVMRestoreOption().setHostOrCluster(info.getEsxServerName());
			virtualServerRestoreOption.setEsxServer(info.getEsxServerName());
			hostCluster.setText(info.getEsxServerName());
			vmFolderName.setText(info.getVmFolderPath());

			// The listener is detached while the combo is rebuilt with "none" first and then each
			// network name, so the intermediate selections are not written to the option.
			networkSettings.removeItemListener(listener);
			networkSettings.removeAllItems();
			networkSettings.addItem(StringBank.NONE_1.getI18n());
			
			for (VMNetworkInfo nwInfo : (List<VMNetworkInfo>) (List) info.getNetworkSettings())
			{
				networkSettings.addItem(nwInfo.getNetworkName());
			}
			networkSettings.addItemListener(listener);
			dataStoreInfoPanel.refreshData(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getDataStore());
		}
		// Re-enabled for every call, including a null or non-VMHostInfo argument.
		vmdestSelection.setEnabled(true);
		
	}
	

	private JPanel createRightAlignedComponent(JComponent comp) {
		// BorderLayout's EAST slot pins the component to the right edge of the row.
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(comp, BorderLayout.EAST);
		
		return panel;
	}
	
	private class NetworkSettingsItemListener implements ItemListener
	{

		/**
		 * Writes the selected entry to the option's network settings; null or empty selections are
		 * ignored, while the "none" entry is written like any other name.
		 */
		public void itemStateChanged(ItemEvent e)
		{
			String selectedItem = (String) networkSettings.getSelectedItem();
			
			if (selectedItem != null && !selectedItem.equals(""))
			{
				virtualServerRestoreOption.getDiskLevelVMRestoreOption().setNetworkSettings(selectedItem);
			}
		}
		
	}
	
	/**
	 * A panel bound to the datastore info object that shows its name and usage. The one-argument
	 * constructor used by the Xen layout keeps is90Client true, so the full titled layout is
	 * built.
	 */
	private class DataStoreInfoPanel extends BindingPanel implements DiskLevelVMDataStoreInfo.Fields
	{
		private DiskLevelVMDataStoreInfo vmDataStoreInfo;
		private JSLabel usedSpace;
		private JSLabel freeSpace;
		private JSLabel totalSpace;
		private boolean is90Client = true;
		private JPanel parentPanel  = null;
		
		public DataStoreInfoPanel(DiskLevelVMDataStoreInfo vmDataStoreInfo)
		{
			super(vmDataStoreInfo);
			this.vmDataStoreInfo = vmDataStoreInfo;
			initDataStorePanel();
			loadData();
		}
		
		public DataStoreInfoPanel(DiskLevelVMDataStoreInfo vmDataStoreInfo,boolean is90Client,JPanel parentPanel)
		{
			super(vmDataStoreInfo);
			this.vmDataStoreInfo = vmDataStoreInfo;
			this.is90Client = is90Client;
			this.parentPanel = parentPanel;
			initDataStorePanel();
			loadData();
		}

		private void initDataStorePanel()
		{
			if(is90Client)
			{
				setBorder(BorderFactory.createTitledBorder(IdasStringBank.Data_Store.getI18n()));
			}
			
			JTextField dataStore = createTextField("dataStoreName");
			dataStore.setEditable(false);
			
			usedSpace = new JSLabel();
			freeSpace = new JSLabel();
			totalSpace = new JSLabel();
			
			if(is90Client)
			{
				
				LayoutUtils.addRow(this, new JSLabel(getLabel("dataStoreName")), dataStore, true);
				LayoutUtils.addRow(this, new JSLabel(IdasStringBank.Used_Space.getI18n()), usedSpace);
				LayoutUtils.addRow(this, new JSLabel("freeSpaceInBytes"), freeSpace, true);
				LayoutUtils.addRow(this, new JSeparator(),true);
				LayoutUtils.addRow(this, new JSLabel("totalSizeInBytes"), totalSpace, true);
				
				LayoutUtils.fillRemaining(this);
			}
			else
			{
				// For older clients only the name row is added, to the parent panel, and the space
				// labels are created but never shown.
				if(parentPanel!=null)
				{
					LayoutUtils.addRow(parentPanel, new JSLabel(getLabel("dataStoreName")), dataStore, true);
				}
			}
		}
		
		public void refreshData(DiskLevelVMDataStoreInfo vmDataStoreInfo)
		{
			this.vmDataStoreInfo = vmDataStoreInfo;
			loadData();
		}
		
		private void loadData()
		{
			// Used space is total minus free, so a 500 GiB datastore with 120 GiB free shows 380
			// GiB used, each value formatted through Capacity.
			long used = vmDataStoreInfo.getTotalSizeInBytes() - vmDataStoreInfo.getFreeSpaceInBytes();
			usedSpace.setText(new Capacity(used).toString());
			freeSpace.setText(new Capacity(vmDataStoreInfo.getFreeSpaceInBytes()).toString());
			totalSpace.setText(new Capacity(vmDataStoreInfo.getTotalSizeInBytes()).toString());
		}
	}

	public IContext getContext()
	{
		return context;
	}
	public void showVMConfigOptions(boolean show)
	{
	}

	/**
	 * vmNameField is created in initPanel, so this does nothing only if called before the panel
	 * has been built.
	 */
	public void EnableVMNameField(boolean bool) {
		if(vmNameField!=null)
			vmNameField.setEnabled(bool);
	}
	
	@Override
	public void resetStatus() {
		// Only the advanced tab takes reset values; a missing input map or a missing
		// "esxServerName" entry returns early and also skips the credential copy below.
		if (! this.isAdvanceTab)
			return; 					
		
		if (AdvancedTabComponentsValueResetUtil.getInputMap() == null)
			return;
		if (AdvancedTabComponentsValueResetUtil.getInputMap().get("esxServerName") == null)
			return; 
		String updateStr = (String)AdvancedTabComponentsValueResetUtil.getInputMap().get("esxServerName");
		if (this.esxServerName != null){
			// A blank value in the input map leaves the current server name text as it is.
			if (updateStr != null&& (updateStr != null && updateStr.toString().trim().length() > 0)){
				this.esxServerName.setText(updateStr.toString());
			}
		}
		
		// Preserved credentials with a non-empty password are copied into the option's current
		// UserPassword.
		if(oldVCenterUserPassword != null && oldVCenterUserPassword.getPassword() != null && oldVCenterUserPassword.getPassword().length> 0)
			if (this.virtualServerRestoreOption != null && this.virtualServerRestoreOption.getDiskLevelVMRestoreOption() != null && this.virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword() != null)
				copyPassword(virtualServerRestoreOption.getDiskLevelVMRestoreOption().getUserPassword(), oldVCenterUserPassword);
	}
}
