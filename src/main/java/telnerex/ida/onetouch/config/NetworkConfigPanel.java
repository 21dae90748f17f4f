/*
 * Swing panel that edits a NetworkConfig bean for a one-touch or clone restore, in one of two
 * shapes chosen by vendor. For on-premises hypervisors, constructUI shows a table of the bean's
 * Interface rows, with add, edit and delete buttons that open NetWorkConfigDialog; network labels
 * fetched from the host fill that dialog's choices. For Amazon and Oracle Cloud,
 * buildNetworkSettingsAndSecurityGroup instead shows network and security-group pickers whose
 * choices are read from, and written back to, the first virtual machine option of the browse task.
 * The constructor loads saved cloud choices before the pickers are built. updateCVTask writes
 * enabled rows, cloud selections and the Linux persistence choice back, and isUserInputValid
 * checks them per vendor.
 */
package telnerex.ida.onetouch.config;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.IPTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.IPAddress;
import telnerex.msgs.Common.IPFamily;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CommCellType;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.EVGui.GetVirtualMachineDestinationsReq;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.Ida.NetworkCard;
import telnerex.msgs.Ida.SecurityGroups;
import telnerex.msgs.Ida.SubnetInfo;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.Ida.VirtualMachine;
import telnerex.msgs.ResponseFile.Host;
import telnerex.msgs.ResponseFile.Ipinfo;
import telnerex.msgs.ResponseFile.Interface;
import telnerex.msgs.ResponseFile.NetworkConfig;
import telnerex.msgs.ResponseFile.NetworkPersistenceType;
import telnerex.msgs.ResponseFile.Platform;
import telnerex.msgs.ResponseFile.Protocol;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.msgs.TMMsg.VMSecurityGroupInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.net.CvEntity;
import telnerex.oldschedule.restore.onetouch.CloneMachineOptionsPage;
import telnerex.reports.util.ReportMessageHelper;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;
import telnerex.schedule.restore.vm.components.NetworkInventoryBox;
import telnerex.schedule.restore.vm.components.NetworkInventoryList;
import telnerex.schedule.restore.vm.components.SecurityGroupsCheckBoxList;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * NetworkConfigPanel: Settings for a single network configuration.
 */
class NetworkConfigPanel extends BindingPanel implements ActionListener 
{
	/**
	 * Table view over tableModel; its rows are the bean's Interface objects themselves, so edits
	 * made in dialogs change the bean directly.
	 */
	private NTable				table; 
	private CVTableModel<Interface> tableModel;

	/**
	 * Gateway taken from the bean's Ipinfo at construction; the gateway column writes it into any
	 * interface whose first protocol has a blank gateway.
	 */
	private String              defaultGateway;
	DataCenterEntity            dataCenterEntity = null;
	String						esxServerName = null;
	protected OneTouchConfigurerParams params;
	/**
	 * Network names reported for the host, in reply order. populateNetworkLabels fills this list
	 * only while it is empty, so a caller must clear it to force a reload.
	 */
	private List<String>		networkLabels = new ArrayList<String>();
	 
	private JButton addButton = new JButton(StringBank.ADD.getI18n());
	/**
	 * Sample text passed to setPrototypeDisplayValue, which sets the width of the security group
	 * list rather than its content.
	 */
	private static String fieldWidth =  "ABCDEFGHIJKLMNOPQRSTUVXYZ ABCDEFGHIJKLMNOPQRSTUVXYZ";
	
	CVTask						browseTask;
	protected CvEntity          cvEntity = null;
	protected VMInfoCacheHandler vmInfoCacheHandler = null;
	private NetworkInventoryBox nicInterface;
	private SecurityGroupsCheckBoxList securityGroups;
	
	private JLabel networksLabel;
	
	protected IPTextField IPaddressTextField;
	protected IPTextField SubnetAddressTextField;	
	protected IPTextField SubnetMaskTextField; 
	
	protected JLabel IPaddressLabel;
	protected JLabel SubnetAddressLabel;
	protected JLabel SubnetMaskLabel;
	
	/**
	 * Network name that marks the classic EC2 choice; it hides the address fields and requires at
	 * least one security group.
	 */
	private static final String ec2Classic = "EC2";
	/**
	 * Network name that marks a new Amazon interface; only this choice makes the private IP field
	 * editable and validated.
	 */
	private static final String amazonNewNetworkInterface = "New Network Interface";
	/**
	 * Text the IP fields start with, treated throughout as meaning no address entered.
	 */
	private static final String emptyIP = "0.0.0.0";
	/**
	 * Operation key that makes amazonOrOracleCloudNetworkAndSecurityDetails write the panel's
	 * choices into the task.
	 */
	private static final String setNetworkInterface = "setNetworkInterface";
	/**
	 * Operation key that makes amazonOrOracleCloudNetworkAndSecurityDetails read saved choices
	 * from the task into this panel's fields.
	 */
	private static final String getNetworkInterface = "getNetworkInterface";
	
	/**
	 * Security groups loaded from the task, handed to SecurityGroupsCheckBoxList when that box is
	 * first built.
	 */
	List<VMSecurityGroupInfo>  securityGroupsList = new ArrayList<VMSecurityGroupInfo>();
	
	/**
	 * Amazon network choice; it is filled from the task before nicInterface is built and replaced
	 * by the box's selection when saving.
	 */
	protected VMWAdvancedRestoreOptionsNic selectedVPCNetwork = new VMWAdvancedRestoreOptionsNic();
	private NetworkCard selectedVPCNetworkCard;
	
	private NetworkInventoryList oracleCloudNicInterface = null;
	/**
	 * Oracle Cloud networks loaded from the task, handed to NetworkInventoryList when it is first
	 * built.
	 */
	protected List<VMWAdvancedRestoreOptionsNic> selectedCloudNetworks = new ArrayList<VMWAdvancedRestoreOptionsNic>();	
	/**
	 * Construction mode; value 1 with a VMware non-one-touch request leaves only the first
	 * interface enabled.
	 */
	private int mode = 0;
	protected JRadioButton retainNetworkConfigOfBackup;
	protected JRadioButton retainNetworkConfigForEnabledNics;
	protected JRadioButton retainNetworkConfigForAllNics;
	protected JPanel networkConfigPresistentPanel;
	
	public NetworkConfigPanel(OneTouchConfigurerParams params, 
			NetworkConfig bean,
			String esxServerName,
			DataCenterEntity dataCenterEntity,
			CVTask browseTask,
			int mode)
	{
		// The bean must already hold an Ipinfo, because its gateway and interface list are read
		// right away.
		super(bean);
		this.params = params;
		defaultGateway = bean.getIpinfo().getDefaultgw();
		tableModel = createTableModel();
		
		// For example, with mode 1, vendor VMW, a non-one-touch request and three interfaces, only
		// the first stays enabled before the table is filled.
		if (mode == 1) {
			if ((params.getVendor() == VSVendor.VMW) && (params.isOneTouchRequest() == false))
				disableRows(bean.getIpinfo().getInterfaces());
		}
		tableModel.setDatas(bean.getIpinfo().getInterfaces());		
		table = new NTable(tableModel);
		table.setNumberOfRowsVisible(10);
		
	    //Cache and populate for local use
		this.esxServerName = esxServerName;
		this.dataCenterEntity = dataCenterEntity;
		this.browseTask = browseTask;
		this.mode = mode;
		if (esxServerName != null && dataCenterEntity != null)
		{
			// On-premises vendors need only the host's network labels. Cloud vendors first load
			// the saved choices from the task and then build pickers that start from those
			// choices.
			if (!isAmazon() && !isOracleCloud())
			{
			   populateNetworkLabels(esxServerName, dataCenterEntity);	
			}
			else
			{
				amazonOrOracleCloudNetworkAndSecurityDetails(getNetworkInterface, params.getVendor());
			   initNetworkPanel(params.getVendor());
			}
		}
	}

	/**
	 * Builds or refreshes the cloud pickers and the security group box. It is called from the
	 * constructor and again when the server or data center changes, so each widget is reused where
	 * possible.
	 */
	protected void initNetworkPanel(VSVendor vendor)
	{
		// The entity comes from dataCenterEntity and is built only once; later calls keep the
		// first one.
		if (cvEntity == null)
			cvEntity = createCVEntity();
		
		if (vmInfoCacheHandler == null)
			vmInfoCacheHandler = new VMInfoCacheHandler(browseTask, cvEntity, params.getContext());
		else
			vmInfoCacheHandler.setCvEntity(cvEntity);
            
		if (vendor != null && vendor == VSVendor.AMAZON)
		{
			// The Amazon box is rebuilt when it does not exist or when the client id of its entity
			// differs from the current one. Otherwise its fields are cleared for the new server.
			if (nicInterface == null || (nicInterface != null && nicInterface.getCVEntity().getClientId() != cvEntity.getClientId()))
			{
				nicInterface = new NetworkInventoryBox(params.getContext(), cvEntity, browseTask, selectedVPCNetwork, esxServerName, vendor, vmInfoCacheHandler);
				
				// A saved new interface seeds the box's subnet fields from the first subnet of the
				// card loaded by the get operation, skipping empty values.
				if (selectedVPCNetwork != null && selectedVPCNetwork.getNetworkName().equals(amazonNewNetworkInterface))
				{
					java.util.List<SubnetInfo> listSubnetInfo = selectedVPCNetworkCard.getSubnetNames();
					
					if(listSubnetInfo != null && listSubnetInfo.size() > 0)
					{
						SubnetInfo subnetInfo = listSubnetInfo.get(0);
						
						if (!subnetInfo.getNetworkAddress().isEmpty())
							nicInterface.setSubnetAddress(subnetInfo.getNetworkAddress());
						if (!subnetInfo.getSubnetMask().isEmpty())
							nicInterface.setSubnetMask(subnetInfo.getSubnetMask());
					}
				}
				
			}
			else
			{
				nicInterface.setServer(esxServerName);
				nicInterface.setName("");
				nicInterface.setDisplayName("");
				nicInterface.setSubnetAddress("");
				nicInterface.setSubnetMask("");
			}
		}
		else if (vendor != null && vendor == VSVendor.ORACLE_CLOUD)
		{
			// The Oracle Cloud list is built once and not refreshed on later calls.
			if (oracleCloudNicInterface == null)
			{
				oracleCloudNicInterface = new NetworkInventoryList(params.getContext(), cvEntity, browseTask, selectedCloudNetworks, esxServerName, vendor, vmInfoCacheHandler);
			}
		}
		
		// populate the default security group box
		if (securityGroups == null)
			securityGroups = new SecurityGroupsCheckBoxList(params.getContext(), cvEntity, browseTask, securityGroupsList, esxServerName, null, vendor, vmInfoCacheHandler);
		else
		{
			securityGroups.setEsxServer(esxServerName);
			securityGroups.setNetwork("", true);
			securityGroups.setEnabled(true);
		}
	}

	
	/**
	 * Moves network and security group choices between this panel and the first VM option of the
	 * first subtask in browseTask. It does nothing when operation or browseTask is null, or when
	 * that chain has no subtask or no VM option. The set path rebuilds network cards, interfaces
	 * and security groups from the widgets. The get path does the reverse, using the same field
	 * mapping so the values round-trip.
	 */
	protected void amazonOrOracleCloudNetworkAndSecurityDetails(String operation, VSVendor vendor) {
		if(operation != null && browseTask != null) {
			TaskInfo taskInfo = browseTask.getTaskInfo();
			SubTaskInfo subTaskInfo = null;
			if(taskInfo != null && taskInfo.getSubTasks().size() > 0)
			{
				subTaskInfo = taskInfo.getSubTasks().get(0);
			}
			VMProvisioningOption vmProOptions = null;
			if(subTaskInfo != null)
			{
				vmProOptions = subTaskInfo.getOptions().getAdminOpts().getVmProvisioningOption();
			}
			VMOpReq vmOps = null;
			if(vmProOptions != null && vmProOptions.getVirtualMachineOption().size() > 0)
			{
				vmOps = vmProOptions.getVirtualMachineOption().get(0);
			}
			if(vmOps != null)
			{
				VirtualMachine virtualMachine = vmOps.getVmInfo();
				// The set path needs the widgets built by initNetworkPanel and, for Amazon, the IP
				// field from buildNetworkSettingsAndSecurityGroup.
				if(operation.equals(setNetworkInterface)) {
					if(vendor == VSVendor.AMAZON) {
						if(nicInterface != null)
						{
							// Amazon stores exactly one network card and one Interface, inside a
							// fresh NetworkConfig that replaces the one-touch response's
							// netconfig.
							List<NetworkCard> nicCards = new ArrayList<NetworkCard>();
							NetworkCard nicCard = new NetworkCard();
							NetworkConfig networkConfig = new NetworkConfig();
							Ipinfo ip = networkConfig.getIpinfo();
							List<Interface> interfaceObject = new ArrayList<Interface>();
							Interface interFaceObj = new Interface();
							if(nicInterface.getSelectedNetwork() != null)
							{
								selectedVPCNetwork = nicInterface.getSelectedNetwork();
								String networkLabel = selectedVPCNetwork.getNetworkName();
								// The label falls back to the display name when the network name
								// is empty.
								if(networkLabel.isEmpty()) {
									networkLabel = selectedVPCNetwork.getNetworkDisplayName();
								}
								// A non-EC2 network records its subnet id, address and mask on
								// both the card and the interface protocol. The private IP is
								// added only when the field holds something other than empty text
								// or 0.0.0.0.
								if(!networkLabel.equals(ec2Classic)) {
									nicCard.setNetworkName(networkLabel);
									interFaceObj.setName(networkLabel);
									SubnetInfo subnetInfoObj = new SubnetInfo();
									subnetInfoObj.setSubnetId(selectedVPCNetwork.getSubnetId());
									subnetInfoObj.setNetworkAddress(nicInterface.getSubnetAddress());
									subnetInfoObj.setSubnetMask(nicInterface.getSubnetMask());
									Protocol protocolObj = new Protocol();				
									protocolObj.setSubnetId(selectedVPCNetwork.getSubnetId());
									protocolObj.setNetworkAddress(nicInterface.getSubnetAddress());
									protocolObj.setNetmask(nicInterface.getSubnetMask());
									if(!IPaddressTextField.getText().isEmpty() && !IPaddressTextField.getText().equals(emptyIP)) {
										nicCard.setPrivateIPAddress(IPaddressTextField.getText());
										IPAddress IPAddressObj = protocolObj.getIp();
										IPAddressObj.setAddress(IPaddressTextField.getText());
										IPAddressObj.setFamily(IPFamily.IPv4);
										protocolObj.setIp(IPAddressObj);
									}
									List<SubnetInfo> subnetInfo = nicCard.getSubnetNames();
									subnetInfo.clear();
									subnetInfo.add(subnetInfoObj);
								    nicCard.setSubnetNames(subnetInfo);
								    List<Protocol> prot = interFaceObj.getProtocols();
									prot.clear();
									prot.add(protocolObj);
									interFaceObj.setProtocols(prot);
								}
								else {
									// The EC2 choice carries no subnet data.
									nicCard.getSubnetNames().clear();							
									ip.getInterfaces().clear();
								}
								// These fields overwrite the names set above. The display name
								// goes into the MAC address field and the network name into the
								// label field, matching how the get path reads them back.
								nicCard.setLabel(selectedVPCNetwork.getNetworkName());
								nicCard.setMacAddress(selectedVPCNetwork.getNetworkDisplayName());
								nicCard.setNetworkName(selectedVPCNetwork.getName());
								
								interFaceObj.setNetworkLabel(selectedVPCNetwork.getNetworkName());
								interFaceObj.setMac(selectedVPCNetwork.getNetworkDisplayName());
								interFaceObj.setName(selectedVPCNetwork.getName());
								nicCards.add(nicCard);
								interfaceObject.add(interFaceObj);
								virtualMachine.getAdvancedProperties().setNetworkCards(nicCards);
								ip.setInterfaces(interfaceObject);
								vmOps.getOneTouchResponse().setNetconfig(networkConfig);
								// The VM's security groups are replaced by the groups checked in
								// the box; with no box, the list ends up empty.
								List<SecurityGroups> securityGroups = virtualMachine.getSecurityGroups();
								securityGroups.clear();
							    if(this.securityGroups != null) 
							    {
							    	List<VMSecurityGroupInfo> vmInfoList = this.securityGroups.getSelectedSecurityGroups();
								    for (VMSecurityGroupInfo vmSecGrpInfo : vmInfoList) 
								    {
									    SecurityGroups secGroup = new SecurityGroups();
									    secGroup.setName(vmSecGrpInfo.getGroupName());
									    secGroup.setGroupId(vmSecGrpInfo.getGroupId());
									    securityGroups.add(secGroup);	
								    }	
							    }
							}
						}
					} else if (vendor == VSVendor.ORACLE_CLOUD) {

						// For Oracle Cloud, each selected network becomes one card with the
						// network id as label, skipping null entries. When no list or selection
						// exists, the saved cards stay untouched.
						if(oracleCloudNicInterface != null && oracleCloudNicInterface.getSelectedVMNetworkInfo() != null)
						{							
							List<NetworkCard> savedNetworkCards = virtualMachine.getAdvancedProperties().getNetworkCards();
							savedNetworkCards.clear();
							
							List<VMNetworkInfo> vmNetworkInfo = oracleCloudNicInterface.getSelectedVMNetworkInfo();
							if(vmNetworkInfo != null && !vmNetworkInfo.isEmpty()) {
								for(VMNetworkInfo network : vmNetworkInfo) {
									if(network != null) {
										NetworkCard nicCard = new NetworkCard();
										nicCard.setLabel(network.getNetworkId());
										nicCard.setNetworkName(network.getNetworkName());
										savedNetworkCards.add(nicCard);
									}
								}
							}
							virtualMachine.getAdvancedProperties().setNetworkCards(savedNetworkCards);
							List<SecurityGroups> securityGroups = virtualMachine.getSecurityGroups();
							securityGroups.clear();
							if(this.securityGroups != null) 
						    {
						    	List<VMSecurityGroupInfo> vmInfoList = this.securityGroups.getSelectedSecurityGroups();
							    for (VMSecurityGroupInfo vmSecGrpInfo : vmInfoList) 
							    {
								    SecurityGroups secGroup = new SecurityGroups();
								    secGroup.setName(vmSecGrpInfo.getGroupName());
								    secGroup.setGroupId(vmSecGrpInfo.getGroupId());
								    securityGroups.add(secGroup);	
							    }	
						    }
						}					
						
						// The VM's security groups are always rebuilt from the checked groups,
						// whether or not a network selection exists.
						List<SecurityGroups> securityGroups = virtualMachine.getSecurityGroups();
						securityGroups.clear();
						if(this.securityGroups != null) 
					    {
					    	List<VMSecurityGroupInfo> vmInfoList = this.securityGroups.getSelectedSecurityGroups();
						    for (VMSecurityGroupInfo vmSecGrpInfo : vmInfoList) 
						    {
							    SecurityGroups secGroup = new SecurityGroups();
							    secGroup.setName(vmSecGrpInfo.getGroupName());
							    secGroup.setGroupId(vmSecGrpInfo.getGroupId());
							    securityGroups.add(secGroup);	
						    }	
					    }
					}
				}				
				else if(operation.equals(getNetworkInterface)) {
					// The get path restores only when saved cards exist. Amazon uses the first
					// card only; Oracle Cloud turns every card into an entry of
					// selectedCloudNetworks.
					List<NetworkCard> networkCards = virtualMachine.getAdvancedProperties().getNetworkCards();
					if(networkCards != null && networkCards.size() > 0) {
						if(vendor == VSVendor.AMAZON) {
							selectedVPCNetworkCard = networkCards.get(0);
							// Reverses the set mapping: card network name to name, MAC address
							// field to display name, label to network name.
							selectedVPCNetwork.setName(selectedVPCNetworkCard.getNetworkName());
							selectedVPCNetwork.setNetworkDisplayName(selectedVPCNetworkCard.getMacAddress());
							selectedVPCNetwork.setNetworkName(selectedVPCNetworkCard.getLabel());
							selectedVPCNetwork.setPrivateIPaddress(selectedVPCNetworkCard.getPrivateIPAddress());						
							java.util.List<SubnetInfo> listSubnetInfo = selectedVPCNetworkCard.getSubnetNames();						
							if(listSubnetInfo.size() > 0)
							{
								SubnetInfo subnetInfo = listSubnetInfo.get(0);
								// The subnet id is copied only when non-empty, so an EC2 card
								// without subnets keeps the default.
								if(!subnetInfo.getSubnetId().isEmpty()) {
									selectedVPCNetwork.setSubnetId(subnetInfo.getSubnetId());
								}
							}	
						} else if (vendor == VSVendor.ORACLE_CLOUD) {
							selectedCloudNetworks.clear();
							for(NetworkCard networkCard : networkCards) {
								VMWAdvancedRestoreOptionsNic vmwNicInfo = new VMWAdvancedRestoreOptionsNic();
								vmwNicInfo.setName(networkCard.getLabel());
								vmwNicInfo.setNetworkName(networkCard.getLabel());
								vmwNicInfo.setNetworkDisplayName(networkCard.getNetworkName());
								selectedCloudNetworks.add(vmwNicInfo);
							}
						}
					}
					// Saved groups replace securityGroupsList, which the group box receives when
					// it is built.
					List<SecurityGroups> securityGroups = virtualMachine.getSecurityGroups();
					if(securityGroups != null ) {
						securityGroupsList.clear();
						for(SecurityGroups securityGroupInfo : securityGroups)
						{
							VMSecurityGroupInfo secGroupInfo = new VMSecurityGroupInfo();
							secGroupInfo.setGroupName(securityGroupInfo.getName());
							secGroupInfo.setGroupId(securityGroupInfo.getGroupId());
							securityGroupsList.add(secGroupInfo);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Shows or hides the three Amazon address rows together; they exist only after
	 * buildNetworkSettingsAndSecurityGroup has created them.
	 */
	protected void setNetworkInterfaceComponentStatus(boolean show)
	{
			IPaddressLabel.setVisible(show);
			IPaddressTextField.setVisible(show);
			SubnetAddressLabel.setVisible(show);
			SubnetAddressTextField.setVisible(show);	
			SubnetMaskLabel.setVisible(show);
			SubnetMaskTextField.setVisible(show);
	}
		
	/**
	 * Lays out the cloud form. It needs browseTask, cvEntity and the widgets from
	 * initNetworkPanel, so it is usable only after construction with a non-null server and data
	 * center.
	 */
	protected NetworkConfigPanel buildNetworkSettingsAndSecurityGroup()
	{
		// Before the form is shown, the destination client of the restore is set to this panel's
		// entity, and the disk-level option, when present, gets the server name.
		if(this.browseTask.getRestoreOptions() != null && this.browseTask.getRestoreOptions().getDestination() != null)
		{		
			ClientEntity clientEntity = new ClientEntity();
			clientEntity.setClientId(cvEntity.getClientId());
			clientEntity.setClientName(cvEntity.getClientName());
			this.browseTask.getRestoreOptions().getDestination().setDestClient(clientEntity);
			if (browseTask.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption() != null)
			    browseTask.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().setEsxServerName(esxServerName);
		}
		
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createTitledBorder(IdaStringBank.networkConfiguration.getI18n()));
		JPanel topContainer = new JPanel(new GridBagLayout());
		StringBuffer strLabel = new StringBuffer().append(IdasStringBank.Network.getI18n());
		
		networksLabel = new JLabel(IdasStringBank.Network.getI18n());
		
		if(isAmazon()) {
					
			IPaddressLabel = new JLabel("Private IP");
			IPaddressTextField = new IPTextField(emptyIP);		
			SubnetAddressLabel  = new JLabel("Subnet Address");
			SubnetAddressTextField = new IPTextField(emptyIP);
			SubnetAddressTextField.setEnabled(false);
			SubnetMaskLabel = new JLabel("Subnet Mask");
			SubnetMaskTextField = new IPTextField(emptyIP);
			SubnetMaskTextField.setEnabled(false);
			
			setNetworkInterfaceComponentStatus(false);
			
			// Each change of the box's nicInfo property re-applies the network choice and tells
			// the group box to update.
			nicInterface.addPropertyChangeListener("nicInfo", new PropertyChangeListener() {				

				@Override
				public void propertyChange(PropertyChangeEvent e) {
					
					handleNetworkOptions(true);
					
				}
			});
			
			LayoutUtils.addRow(topContainer, new JComponent[] { networksLabel, nicInterface}, 10, true);
			
			LayoutUtils.addRow(topContainer, new JComponent[] { IPaddressLabel, IPaddressTextField}, 10, false);
			LayoutUtils.addRow(topContainer, new JComponent[] { SubnetAddressLabel, SubnetAddressTextField}, 10, false);
			LayoutUtils.addRow(topContainer, new JComponent[] { SubnetMaskLabel, SubnetMaskTextField}, 10, false);					
			
		} else if (isOracleCloud()) {

			LayoutUtils.addRow(topContainer, new JComponent[] { networksLabel, oracleCloudNicInterface}, 10, true);

		}	
		
		JLabel securityGroupLabel = new JLabel(IdasStringBank.Security_Groups.getI18n());
		securityGroups.setPrototypeDisplayValue(fieldWidth);
		LayoutUtils.addRow(topContainer, new JComponent[] {securityGroupLabel, securityGroups}, 10, false);
		add(topContainer, BorderLayout.WEST);
		// The initial call passes false, so the group box takes the current network without being
		// told to update.
		if(isAmazon()) {
			handleNetworkOptions(false);
		}
		return this;
	}
	
	/**
	 * Pushes the Amazon network choice into the group box and the address rows; it assumes the box
	 * has a selected network.
	 */
	private void handleNetworkOptions(boolean update)// Amazon
	{		
		securityGroups.setNetwork(nicInterface.getSelectedNetwork() .getName(), update);				
		ShowHideNetworkInventory(nicInterface.getSelectedNetwork().getNetworkName(), nicInterface.getSubnetAddress(), nicInterface.getSubnetMask(),nicInterface.getSelectedNetwork().getPrivateIPaddress());		
	}
	
	private void ShowHideNetworkInventory(String networkName,String subnetAddress,String subnetMask,String privateIP)
	{
		
		// A null name leaves everything as it is. An empty name disables the group box, since no
		// network is chosen.
		if(networkName == null) { return; }
		if(!networkName.isEmpty())
		{
			securityGroups.setEnabled(true);
		}	
		else
		{
			securityGroups.setEnabled(false);
		}
		// The EC2 check ignores case here, while the save path compares case-sensitively.
		if(networkName.equalsIgnoreCase(ec2Classic))
		{
			setNetworkInterfaceComponentStatus(false);
		}
		else
		{				
			setNetworkInterfaceComponentStatus(true);				
			// Only a new interface allows typing a private IP, prefilled from the saved address
			// when there is one. Subnet fields are overwritten only by non-empty values.
			if(networkName.equals(amazonNewNetworkInterface)) {
				if(privateIP != null && !privateIP.isEmpty()) {
				   IPaddressTextField.setText(privateIP);
				}
				IPaddressTextField.setEnabled(true);
			}
			else {
				IPaddressTextField.setEnabled(false);
			}
			if(subnetAddress != null && !subnetAddress.isEmpty()) {
				SubnetAddressTextField.setText(subnetAddress);
			}
			if(subnetMask != null && !subnetMask.isEmpty()) {
				SubnetMaskTextField.setText(subnetMask);
			}
		}
	}
	
	/**
	 * Returns null when there is no data center; otherwise it builds an entity from the data
	 * center's instance client and instance ids.
	 */
	protected CvEntity createCVEntity()
	{
		CvEntity cvEntity = null;
		if (dataCenterEntity != null)
		{
			DataCenterEntity dcEntity = dataCenterEntity;
			cvEntity = new CvEntity(params.getContext());
			cvEntity.setApplicationId(106);
			cvEntity.setClientId(dcEntity.getInstanceEntity().getClientId());
			cvEntity.setType(CommCellType.GALAXY);
			cvEntity.setInstanceId(dcEntity.getInstanceEntity().getInstanceId());
		}			
		return cvEntity;
	}
			
	/**
	 * Delegates with no browse task and mode 0, so the row-disabling step is skipped and cloud
	 * loading finds no task.
	 */
	public NetworkConfigPanel(OneTouchConfigurerParams params, 
							NetworkConfig bean, 
														String esxServerName,
							DataCenterEntity dataCenterEntity,
							boolean isDHCPAllowed) 
	{
		this (params, bean,esxServerName, dataCenterEntity, null, 0);
		 
	}
	
	/**
	 * Fetches the host's network names once, then reconciles every interface's label with them.
	 */
	protected void populateNetworkLabels(String esxServerName, DataCenterEntity dataCenterEntity)
	{
		if (networkLabels.size() > 0)
			return;
		
		GetVirtualMachineDestinationsReq req = new GetVirtualMachineDestinationsReq();
		req.setBrowseHost(esxServerName);
		req.setBrowseReqType(VMBrowseReqType.NETWORKS_ON_HOST);
		String originator = params.getOriginator();
		if (originator != null)
	    {
		    // A Hyper-V originator sends an empty server name; any other originator sends the data
		    // center's vCenter name. A null originator leaves the field unset.
		    if (originator.equals(StringBank.Virtualize_Me_Hyper_V.getI18n()))
		    {
		    	req.setEsxServerName("");
		    }
		    else
		    {
		    	String vCenterName = dataCenterEntity.getVCenterName();
		    	req.setEsxServerName(vCenterName);
		    }
	    }
		
			    
		req.setInstanceEntity(dataCenterEntity.getInstanceEntity());
		req.setClientId(0);
		
	    // The helper stores the reply in slot 0. Anything other than a VirtualMachineDestination
	    // leaves the label list empty.
	    Object [] replyObjs = new Object[1];// allocate one spot for the reply.
	    ReportMessageHelper.sendXMLMessageRequest(getContext(), req, replyObjs);
	    if(replyObjs[0] instanceof  VirtualMachineDestination) 
	    {
	    	VirtualMachineDestination reply = (VirtualMachineDestination) replyObjs[0];
	    	if (reply != null && reply.getHostInfo() != null && reply.getHostInfo().size() > 0)
	    	{
	    		
	    		// Only the first host in the reply is used.
	    		VMHostInfo hostInfo = reply.getHostInfo().get(0);
	    		java.util.List<VMNetworkInfo> networkSettings = hostInfo.getNetworkSettings(); 
	    		for (VMNetworkInfo networkInfo : networkSettings) 
	    		{
	    			networkLabels.add(networkInfo.getNetworkName());
	    		}
	    	}
	    }
	    
	   // With labels present, an interface with no label gets the first label. One with a label
	   // keeps the list's spelling of a case-insensitive match, or gets an empty label when none
	   // matches. For example, label vm network with list [VM Network] becomes VM Network. With no
	   // labels at all, every interface's label is cleared.
	   for (Interface iface : getBean().getIpinfo().getInterfaces()) 
	   {	//if so far so good, get selected network 
		   if (networkLabels.size() > 0 ) 
		   {	//select first network off the list
			   String label = networkLabels.get(0);//get first value
			   if (iface.getNetworkLabel(false) == null) 
			   {
				   iface.setNetworkLabel(label);
			   }
			   else 
			   {	//if current value in interface matches this network label, mark it.
				   String l = iface.getNetworkLabel();
				   iface.setNetworkLabel("");
				   for (String networkLabel : networkLabels) 
				   {
					   if (networkLabel.equalsIgnoreCase(l)) 
					   {
						   iface.setNetworkLabel(networkLabel);
						   break;
					   }				
				   }	   
			   }			   
		   }
		   else 
		   {
			   iface.setNetworkLabel("");
		   }
	   }	
	}
	
	
	/**
	 * Builds the columns per platform. Windows, Linux and FreeBSD show all seven. AIX shows IP,
	 * gateway and netmask, plus MAC only for a Linux boot server. Solaris and HP show five,
	 * without enable and label. Any other platform gets no columns.
	 */
	private CVTableModel<Interface> createTableModel() {
		CVColumn<Interface> enableCol = new CVColumn<Interface>(StringBank.ENABLE_1.getI18n(), 50, Boolean.class) {
			public Object getDisplayValue(Interface bean) {
				return bean.getIsEnabled();
			}

			// Any value whose text is true, ignoring case, enables the row; every other value
			// disables it.
			public void setValue(Interface bean, Object newValue)
			{
				bean.setIsEnabled(Boolean.parseBoolean(newValue.toString()));
			}
			
		};
		
		CVColumn<Interface> nameCol = new CVColumn<Interface>(IdaStringBank.Name.getI18n()) {
			public 	Object getDisplayValue(Interface bean) {
				return bean.getName();
			}
		};
		
		CVColumn<Interface> macAddressCol = new CVColumn<Interface>(IdaStringBank.MacAddress.getI18n()) {
			public Object getDisplayValue(Interface bean) {
				
				return OneTouchUtils.convertMacAddress(bean.getMac(), "getMacAddress",params.getVendor());
			}
		};
		
		CVColumn<Interface> ipAddressCol = new CVColumn<Interface>(IdaStringBank.IPAddress.getI18n()) {
			public  Object getDisplayValue(Interface bean) {
				// This and the gateway and netmask columns read the first protocol, so each row
				// needs at least one protocol.
				return bean.getProtocols().get(0).getIp().getAddress();
			}
		};
		
		CVColumn<Interface> defaultGw = new CVColumn<Interface>(IdaStringBank.Gateway.getI18n()) {
			// Showing the row also changes it: a blank or all-space gateway is replaced by
			// defaultGateway in the bean.
			public Object getDisplayValue(Interface bean) {
				// default the gateway if not configured
				if (bean.getProtocols().get(0).getGw().trim().length() == 0)
					bean.getProtocols().get(0).setGw(defaultGateway);
				return bean.getProtocols().get(0).getGw();
			}
		};
		CVColumn<Interface> netmask = new CVColumn<Interface>(IdaStringBank.Netmask.getI18n()) {
			public Object getDisplayValue(Interface bean) {
				return bean.getProtocols().get(0).getNetmask();
			}
		};
		CVColumn<Interface> networkLabel = new CVColumn<Interface>(IdaStringBank.NetworkLabel.getI18n()) {
			public Object getDisplayValue(Interface bean) {
				return bean.getNetworkLabel();
			}
		};
		
		List<CVColumn<Interface>> cols = new ArrayList<CVColumn<Interface>>();
        if (params.getPlatform() == Platform.WINDOWS || params.getPlatform() == Platform.LINUX ||
        		params.getPlatform() == Platform.FREEBSD) {
           cols.add(enableCol);
           cols.add(nameCol);
		   cols.add(macAddressCol);
		   cols.add(ipAddressCol);
		   cols.add(defaultGw);
		   cols.add(netmask);
		   cols.add(networkLabel);
        }
        else if (params.getPlatform() == Platform.AIXOS) {
        	if(CloneMachineOptionsPage.isLinuxBootServer()) {
         	   cols.add(macAddressCol);
        	}
 		   cols.add(ipAddressCol);
		   cols.add(defaultGw);
		   cols.add(netmask);;
        }
        else if (params.getPlatform() == Platform.SOLARIS || params.getPlatform() == Platform.HP) {
           cols.add(nameCol);
		   cols.add(macAddressCol);
		   cols.add(ipAddressCol);
		   cols.add(defaultGw);
		   cols.add(netmask);
        }
		
		CVTableModel<Interface> model = new CVTableModel<Interface>(cols);
		// Only the enable column is editable in the table; other fields change through the dialog.
		model.addEditingColumn(StringBank.ENABLE_1.getI18n());
		return model;
	}
     
	/**
	 * Builds the three radio choices read by updateCVTask. The middle choice, which keeps
	 * configuration for enabled NICs, is preselected, and the group keeps exactly one selected.
	 */
	public JPanel createNetworkConfigPresistentPanel() 
	{
		networkConfigPresistentPanel = new JPanel(new GridBagLayout());		
		networkConfigPresistentPanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Network_Config_Presistence_After_OneTouch_Recovery.getI18n()));

		retainNetworkConfigOfBackup = new JRadioButton (IdaStringBank.Retain_Network_Config_Of_Backed_Up_Machine.getI18n());
		retainNetworkConfigForEnabledNics  =  new JRadioButton (IdaStringBank.Persist_Config_Only_For_EnabledAndConfigured_NICS.getI18n(),true);
		retainNetworkConfigForAllNics = new JRadioButton (IdaStringBank.Persis_Config_For_All_NICS.getI18n());
			
		ButtonGroup bg = new ButtonGroup();
		bg.add(retainNetworkConfigOfBackup);
		bg.add(retainNetworkConfigForEnabledNics);
		bg.add(retainNetworkConfigForAllNics);
		
		LayoutUtils.addRow(networkConfigPresistentPanel, retainNetworkConfigOfBackup);
		LayoutUtils.addRow(networkConfigPresistentPanel, retainNetworkConfigForEnabledNics);
		LayoutUtils.addRow(networkConfigPresistentPanel, retainNetworkConfigForAllNics);
		return networkConfigPresistentPanel;
	}
	
	/**
	 * Lays out the on-premises table form and wires its buttons to actionPerformed, which tells
	 * them apart by their text.
	 */
	public NetworkConfigPanel constructUI() {
		setLayout(new BorderLayout());
		setBorder(BorderFactory.createTitledBorder(IdaStringBank.networkConfiguration.getI18n()));

		add(table, BorderLayout.CENTER);
		JPanel buttonPane = new JPanel(new FlowLayout(FlowLayout.CENTER));
		JButton editBtn = new JButton(IdaStringBank.edit.getI18n());
		JButton deletBtn = new JButton(IdaStringBank.delete.getI18n());

		addButton.addActionListener(this);
		editBtn.addActionListener(this);
		deletBtn.addActionListener(this);
		
		buttonPane.add(addButton);
		buttonPane.add(editBtn);
		buttonPane.add(deletBtn);
		
		JPanel buttonContainer = new JPanel(new BorderLayout());
		JSLabel message = new JSLabel(IdaStringBank.networkConfiguration_note.getI18n());
	
		buttonContainer.add(message, BorderLayout.NORTH);		
		buttonContainer.add(buttonPane, BorderLayout.CENTER);	
				
		add(buttonContainer, BorderLayout.SOUTH);
		// Selects the first row, so edit and delete work without a click.
		table.getTable().changeSelection(0, 0, false, false);
		// A one-touch request allows a single interface, so add is disabled once one row exists.
		if (params.isOneTouchRequest() && tableModel.getDatas().size() == 1)
			addButton.setEnabled(false);
		table.setMinimumSize(new Dimension(200, 100));
		return this;
	}
	
	private NetworkConfig getBean()
	{
		return (NetworkConfig)model.getBean();
	}
					       
	/**
	 * Called when the user picks another server or data center; null arguments are ignored.
	 */
	public void setEsxServerNameAndDataCenter(String esxServerName,DataCenterEntity dataCenterEntity)
	{
		if (esxServerName != null && dataCenterEntity != null)
		{
			//has esx server changed?
			if (esxServerName.equals(this.esxServerName))
			{//same server; has the data center changed?
				// It returns early when the server name is unchanged and either no data center was
				// stored or the new one has the same client name.
				if (!(this.dataCenterEntity != null &&  
						!dataCenterEntity.getInstanceEntity().getClientName().equals(this.dataCenterEntity.getInstanceEntity().getClientName())))
				{//same server and data center. done!
					return;
				}
			}
				    
			this.esxServerName = esxServerName;
			this.dataCenterEntity = dataCenterEntity;
			
			if (!isAmazon() && !isOracleCloud())
			{
				// The label list is cleared first, because populateNetworkLabels skips loading
				// while it is non-empty.
				if (networkLabels != null && networkLabels.size() > 0)
					networkLabels.clear();
				populateNetworkLabels(esxServerName, dataCenterEntity);
			}
			else
			{
				initNetworkPanel(params.getVendor());
			}
		}			
	}

	@Override
	public void updateCVTask() {
		List<Interface> userDefinedInterfaces = new ArrayList<Interface>();
	
		for(int i=0; i < tableModel.getDatas().size() ;i++)
		{
			if(tableModel.getDatas().get(i).getIsEnabled())
				userDefinedInterfaces.add(tableModel.getDatas().get(i));
		}
		getBean().getIpinfo().setInterfaces(userDefinedInterfaces);

		if(isAmazon() || isOracleCloud()) {
			
			amazonOrOracleCloudNetworkAndSecurityDetails(setNetworkInterface, params.getVendor());
		}
		
		// Persistence is set only for one-touch Linux requests whose persistence panel was built;
		// otherwise the bean keeps its current value.
		if (params.isOneTouchRequest() && params.getPlatform() == Platform.LINUX && networkConfigPresistentPanel !=null)
		{
			if (retainNetworkConfigOfBackup.isSelected())
			  {
				  getBean().setPersistence (NetworkPersistenceType.DO_NOT_PERSIST);
			  } 
			  else if (retainNetworkConfigForEnabledNics.isSelected())
			  {
				  getBean().setPersistence (NetworkPersistenceType.PERSIST_CONFIGURED);
			  }
			  else if (retainNetworkConfigForAllNics.isSelected())
			  {
				  getBean().setPersistence (NetworkPersistenceType.PERSIST_ALL);
			  }
		}
		
	}

	public IContext getContext() {
		return params.getContext();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		String cmd = e.getActionCommand();
		NetWorkConfigDialog dialog;
		// Edit opens the dialog on the selected row's own bean, so saved changes apply in place.
		// The error is shown only when rows exist but none is selected.
		if (cmd.equals(IdaStringBank.edit.getI18n())) {
			int currentSelectedRow = table.getUnsortedSelectedRow();
			if (currentSelectedRow >= 0 && currentSelectedRow < tableModel.getRowCount() ) {
				dialog = new NetWorkConfigDialog(getContext(),true); 
				dialog.constructUI(tableModel.getDatas().get(currentSelectedRow));			
				table.getTable().changeSelection(currentSelectedRow, 0, false, false);
			}
			else {
				if (!tableModel.getDatas().isEmpty())
				   Utilities.showErrorMessage(IdaStringBank.Please_select_a_configuration.getI18n());
			}
			
	
		} else if (cmd.equals(StringBank.ADD.getI18n()) ) {
			// Add opens the dialog on a new Interface; the dialog's OK handler appends it to the
			// table.
			dialog = new NetWorkConfigDialog(getContext(),false);
			dialog.constructUI(new Interface());
			if(params.isOneTouchRequest() && tableModel.getDatas().size() == 1)
				addButton.setEnabled(false);
		} else if (cmd.equals(IdaStringBank.delete.getI18n())) {
			int currentSelectedRow = table.getUnsortedSelectedRow();
			if(currentSelectedRow >= 0 && currentSelectedRow < tableModel.getDatas().size()) {
			   // The last remaining row cannot be deleted; after a removal, selection returns to
			   // the first row.
			   if (tableModel.getDatas().size() == 1) {
				//FIXME: We cannot delete the last device. component error handling
				   Utilities.showErrorMessage(IdaStringBank.Must_be_at_least_one_Network_Device_Configured.getI18n());
			   }
			   else {
			       tableModel.getDatas().remove(currentSelectedRow);
			       tableModel.fireTableRowsDeleted(currentSelectedRow,currentSelectedRow);
				   table.clearSelection();
			       table.getTable().changeSelection(0, 0, false, false);
			   }
			}
			else {
				if (!tableModel.getDatas().isEmpty())
					Utilities.showErrorMessage(IdaStringBank.Please_select_a_configuration.getI18n());
			    
			}
		}		
	}
	
	public boolean isNicOptionValid(String selPrivateIPaddress,String subnetAddr, String subnetMask) {
	    
		if (selPrivateIPaddress != null && subnetAddr != null && subnetMask != null &&
				!selPrivateIPaddress.equals(emptyIP)) {
			int[] networkAddressArray = IPTextField.convertStringToIP(subnetAddr);
		    int[] subnetMaskArray =  IPTextField.convertStringToIP(subnetMask);
		    int[] selPrivateArray =  IPTextField.convertStringToIP(selPrivateIPaddress);
			int[] calculatedNWAddr = new int[4];
		
			for(int i=0; i < 4; i++)
			{
					calculatedNWAddr[i] =  (selPrivateArray[i] & subnetMaskArray[i]);
			}
			boolean isValidSelNIC = Arrays.equals(calculatedNWAddr, networkAddressArray);
			return isValidSelNIC;
		}
		return true;
	}
	
	private String getNetworkPrefixFromSubnetMask(String subnetMask) {
		
		int[] subnetMaskArray = IPTextField.convertStringToIP(subnetMask);
		String prefix = "/";
		int sum = 0;
		for(int i=0; i<4 ; i++) {
			sum += Integer.bitCount(subnetMaskArray[i]);
		}
		return (sum > 0 ? prefix + Integer.toString(sum) : "");
	}
	
	@Override
	public boolean isUserInputValid() 
	{
		if(isAmazon()) {
			if(nicInterface == null) {
				Utilities.showErrorMessage(IdaStringBank.Please_Select_Network.getI18n());
				return false;
			}
			if (nicInterface.getSelectedNetwork() != null) {
				if (nicInterface.getSelectedNetwork().getNetworkName().length() == 0) {
					Utilities.showErrorMessage(IdasStringBank.Please_select_valid_network_settings.getI18n());
					return false;
				}
				if(nicInterface.getSelectedNetwork().getNetworkName().equals(amazonNewNetworkInterface)) {
					if (!IPaddressTextField.getText().equals(emptyIP)
							&& !isNicOptionValid(IPaddressTextField.getText(),
									nicInterface.getSubnetAddress(),
									nicInterface.getSubnetMask() )) {
						Utilities.showErrorMessage(IdasStringBank.Please_select_value_in_subnet_address_range.getI18n() +
								": " + nicInterface.getSubnetAddress() + 
								getNetworkPrefixFromSubnetMask(nicInterface.getSubnetMask()));
						
						return false;
					}
				}
			}
			// It passes when a group box exists and either the network is not EC2 or at least one
			// group is checked, so EC2 alone requires a security group.
			if(securityGroups != null
					&& (!nicInterface.getSelectedNetwork().getNetworkName().equals(ec2Classic) || securityGroups.getSelectedSecurityGroups().size() != 0)) {
				return true;
			}
			Utilities.showErrorMessage(IdaStringBank.Please_Select_Secuirty_Group.getI18n());
			return false;
		}else if(isOracleCloud()) {
			// Oracle Cloud fails when any two selected networks overlap; the message then names
			// every selected network. Without a selection it passes.
			if(oracleCloudNicInterface != null && oracleCloudNicInterface.getSelectedVMNetworkInfo() != null) {
				List<VMNetworkInfo> vmNetworkInfo = oracleCloudNicInterface.getSelectedVMNetworkInfo();
				if(vmNetworkInfo != null && !vmNetworkInfo.isEmpty()
						&& !findConflictingIpNetworks(vmNetworkInfo).isEmpty()) {
					List<String> publicSubnets = new ArrayList<String>();
					for(VMNetworkInfo vmNetInfo : vmNetworkInfo) {
						publicSubnets.add(vmNetInfo.getNetworkName());
					}
					Utilities.showErrorMessage(String.format(IdasStringBank.Please_select_one_of_conflicting_ip_range.getI18n(),publicSubnets.toString() ));
					return false;
				}
			}
			return true;
		}
		
		if (tableModel != null) {
			List<Interface> ifaces = tableModel.getDatas();
			if (ifaces != null) {
				// The first count is rows with a non-blank label, and the second is enabled rows
				// with a blank label. At least one labelled row is required, and no enabled row
				// may lack a label.
				long NetworkLabelNotSelected = ifaces.stream().filter(nwk -> (!nwk.getNetworkLabel().trim().isEmpty())).count();
				long NetworkLabelNotSelectedWithEnableNW = ifaces.stream().filter(nwk -> (nwk.getIsEnabled() && (nwk.getNetworkLabel().trim().isEmpty()))).count();
				
				if (!isAmazon() && !isOracleCloud()) {
					if (NetworkLabelNotSelected == 0) {
						Utilities.showErrorMessage(IdaStringBank.ERROR_NETWORK_LABEL_NOT_SELECTED.getI18n());
						return false;
					}
					if (NetworkLabelNotSelectedWithEnableNW > 0) {
						Utilities.showErrorMessage(IdaStringBank.ERROR_SELECT_NETWORK_LABEL.getI18n());						
						return false;
					}
					return true;
				}			
			}
		}
		// Reached when there is no table model or no row list.
		return false;
	}
	
	private boolean isAmazon() {
		return getVendor() == VSVendor.AMAZON;
	}
	
	private boolean isOracleCloud() {
		return getVendor() == VSVendor.ORACLE_CLOUD;
	}
	
	@SuppressWarnings("unused")
	private boolean isAzureRM() {
		return getVendor() == VSVendor.AZURE_V2;
	}
	
	/**
	 * Falls back to NONE when params or its vendor is missing, so the vendor checks above are all
	 * false.
	 */
	private VSVendor getVendor() {
		return (params != null && params.getVendor() != null) ? params.getVendor() : VSVendor.NONE;

	}

	/**
	 * Modal-style editor for one Interface row. It binds the row through InterfacePanel, and on OK
	 * commits buffered edits through the shared trigger.
	 */
	private class NetWorkConfigDialog extends PDialog {
		
		private InterfacePanel panel;
		private Host host;
		private boolean edit;
		private Trigger trigger = new Trigger();
		protected JButton  advancedBtn = new JButton(StringBank.ADVANCED.getI18n());
		protected ActionListener    handler;
		protected AdvancedNetworkConfigDialog advancedDialog;
		private Interface beanObj;
	
		public NetWorkConfigDialog(IContext context,boolean edit)
		{
			super(context);
			this.edit = edit;
			// the host info is kept in hosts[0]
			List<Host> liHosts = getBean().getHosts();
			if(liHosts.isEmpty())
				liHosts.add(new Host());
			host = liHosts.get(0);
		}
		
		public void constructUI(Interface bean) {
			setTitle(IdaStringBank.EthernetDevice);
			this.beanObj = bean;
			// The network label choice appears only when a server and data center are known,
			// matching when the labels were loaded.
			panel = new InterfacePanel(getContext(),bean,NetworkConfigPanel.this.params,host,trigger).constructUI(esxServerName != null && dataCenterEntity != null);
			getContentPane().add(panel);
			if (esxServerName != null && dataCenterEntity != null)
				panel.fillNetworkLabels(networkLabels);
			
			if (NetworkConfigPanel.this.params.getVendor() == VSVendor.VMW)
				panel.fillNetworkAdapterType();
			
			// On Windows the help button is moved after a new advanced button, so the advanced
			// button sits before it in the row.
			if(NetworkConfigPanel.this.params != null)
				if(NetworkConfigPanel.this.params.getPlatform() != null && NetworkConfigPanel.this.params.getPlatform() == Platform.WINDOWS)	
				{
					Component component = helpButton.getParent();
					JComponent jc = (JComponent)component;
					jc.setLayout(new FlowLayout());
					jc.remove(helpButton);
					//add advanced button first before help
					(this.buttonPane).add(this.advancedBtn);				
					(this.buttonPane).add(this.helpButton);				
		            this.buttonPane.doLayout();
					handler = new AdvancedWindowActionHandler();
					if (handler != null) 
					{
						this.advancedBtn.addActionListener(handler);			
					}
				}
			pack();
			this.setVisible(true);
		}
		
		public void showAdvancedialog(IContext context,NetWorkConfigDialog parentDialog) {	
	
		    // The advanced dialog shares the row bean, host and trigger, and starts from the DHCP
		    // choice currently made in the panel.
		    advancedDialog = new AdvancedNetworkConfigDialog(context,parentDialog,beanObj,NetworkConfigPanel.this.params,host,trigger, 
	    		    panel != null ? panel.getCurrentDHCPSelectionValue(): false);
		    advancedDialog.setBusyCursor();
		    advancedDialog.constructUI();
		    advancedDialog.resetCursor();
			advancedDialog.pack();	 
			advancedDialog.setVisible(true);   
			
		}
		
		@Override
		public void okButtonActionPerformed(ActionEvent e) {
			// OK is ignored for Amazon and for invalid input. The trigger commit must run before
			// updateCVTask, so the bean holds the edited values when they are saved.
			if (!isAmazon() && isUserInputValid())
			{
				trigger.triggerCommit();
				panel.updateCVTask();
				// A new row is appended after its values are committed, then selected; edited rows
				// only need the repaint below.
				if (!edit) {
					tableModel.getDatas().add((Interface)panel.getBindingModel().getBean());
					tableModel.fireTableRowsInserted(tableModel.getDatas().size() - 1,tableModel.getDatas().size() - 1);
					table.getTable().changeSelection(tableModel.getDatas().size() - 1, 0, false, false);
				}
		
				tableModel.fireTableDataChanged();
				super.okButtonActionPerformed(e);
			}
		}
		
		public boolean isUserInputValid() 
		{
			return panel.isUserInputValid(); 
		}
		
		private class AdvancedWindowActionHandler implements ActionListener
		{
				public void actionPerformed(ActionEvent e) 
				{
					showAdvancedialog(getContext(),NetWorkConfigDialog.this);
				}
		}
	}// end class NetWorkConfigDialog

	/**
	 * Compares every ordered pair of distinct entries, by reference, and collects both members of
	 * each overlapping pair; an empty result means no conflicts.
	 */
	private Set<VMNetworkInfo> findConflictingIpNetworks(List<VMNetworkInfo> vmNetworkInfo) {
		    Set<VMNetworkInfo> conflicts = new HashSet<>();

		    for (VMNetworkInfo netInfo1 : vmNetworkInfo) {
		        for (VMNetworkInfo netInfo2 : vmNetworkInfo) {
		            if (netInfo1 != netInfo2 && isConflictingSubnet(netInfo1, netInfo2)) {
		                conflicts.add(netInfo1);
		                conflicts.add(netInfo2);
		            }
		        }
		    }

		    return conflicts;
	}
	
	private int getIntegerIP(String ip) {
		int subnetId = 0;
		try {
			byte[] hostBytes = InetAddress.getByName(ip).getAddress();
			subnetId = (hostBytes[0] &0xff)<<24 | (hostBytes[1] &0xff)<<16 | (hostBytes[2] &0xff)<<8 | (hostBytes[3] &0xff) << 0;
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		
		return subnetId;
	}
	
	// two subnets conflict when their addresses match under the shorter of the two prefixes
	private boolean isConflictingSubnet(VMNetworkInfo netInfo1, VMNetworkInfo netInfo2) {
		if (!(netInfo1.getSubnets().isEmpty()) && !(netInfo2.getSubnets().isEmpty())) {
			telnerex.msgs.EVGui.SubnetInfo subnet1 = netInfo1.getSubnets().get(0);
			telnerex.msgs.EVGui.SubnetInfo subnet2 = netInfo2.getSubnets().get(0);
			int ip1 = getIntegerIP(subnet1.getNetworkAddress());
			int ip2 = getIntegerIP(subnet2.getNetworkAddress());
			int mask = ~((1 << (32 - Math.min(Integer.parseInt(subnet1.getSubnetMask()), Integer.parseInt(subnet2.getSubnetMask())))) - 1);
			return (ip1 & mask) == (ip2 & mask);
		}
		return false;
	}
	
	/**
	 * Leaves lists of zero or one interface unchanged. Otherwise only the first stays enabled; for
	 * example, three rows become [true, false, false].
	 */
	private void disableRows(List<Interface> ifaces) {
		if (ifaces.size() <= 1)
			return;
		
		ifaces.forEach(iface -> iface.setIsEnabled(false));
		ifaces.get(0).setIsEnabled(true);		
	}
}
