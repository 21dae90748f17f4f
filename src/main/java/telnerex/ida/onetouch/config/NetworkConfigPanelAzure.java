/*
 * Builds the Azure network panel of the one-touch configuration, with one network interface
 * selector and one network security group selector. It also writes the user's choices back into
 * the browse task. getNetworkConfigPanel, called from constructUI, seeds both selectors from the
 * virtual machine stored in the task's first sub-task. isUserInputValid and updateCVTask read
 * those selectors afterwards, so constructUI must run before either of them. Both selectors share
 * the same cvEntity and VMInfoCacheHandler, which populateNetworkLabels creates or rebinds.
 */
package telnerex.ida.onetouch.config;

import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.IPAddress;
import telnerex.msgs.Common.IPFamily;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.Ida.NetworkCard;
import telnerex.msgs.Ida.SecurityGroups;
import telnerex.msgs.Ida.SubnetInfo;
import telnerex.msgs.Ida.VMOpReq;
import telnerex.msgs.Ida.VirtualMachine;
import telnerex.msgs.ResponseFile.Interface;
import telnerex.msgs.ResponseFile.NetworkConfig;
import telnerex.msgs.ResponseFile.Protocol;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.msgs.TMMsg.VMSecurityGroupInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.VMInfoCacheHandler;
import telnerex.schedule.restore.vm.components.NetworkInventoryBox;
import telnerex.schedule.restore.vm.components.NetworkSecurityGroupInventoryBox;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class NetworkConfigPanelAzure extends NetworkConfigPanel {

	private static final long serialVersionUID = -7801494516299560421L;
	
	private List<NetworkInventoryBox> nicInterfaces;
	private NetworkSecurityGroupInventoryBox nsgBox;
	
	public NetworkConfigPanelAzure(OneTouchConfigurerParams params, NetworkConfig networkConfig, String strLocationName, DataCenterEntity dataCenter, boolean showAdvancedCheckbox) {
		super(params, networkConfig, strLocationName, dataCenter, showAdvancedCheckbox);
	}

	public NetworkConfigPanelAzure(OneTouchConfigurerParams params, NetworkConfig networkConfig, String strLocationName, DataCenterEntity dataCenter, CVTask task, int actionType) {
		super(params, networkConfig, strLocationName, dataCenter, task, actionType);
	}
	
	@Override
    protected void populateNetworkLabels(String strLocationName, DataCenterEntity dataCenter)
	{
		// Creates the entity and cache handler only when missing. An existing handler is pointed
		// at the current entity so that both selectors query through it.
		if(cvEntity==null) {
			cvEntity = createCVEntity();
		}
		if(vmInfoCacheHandler==null) {	
			vmInfoCacheHandler = new VMInfoCacheHandler(browseTask, cvEntity, params.getContext());
		}else {
			vmInfoCacheHandler.setCvEntity(cvEntity);
		}
	}
	
	@Override
	public NetworkConfigPanel constructUI() {
		
		// The network panel scrolls inside a titled border and is placed on the west side of this
		// panel.
		JScrollPane scrollpane = new JScrollPane();;
	    JPanel networkPanel =  getNetworkConfigPanel();
	     
	    LayoutUtils.fillRemaining(networkPanel);
	    scrollpane.setViewportView(networkPanel);
	    scrollpane.setBorder(BorderFactory.createEmptyBorder());
	    	    
	    JPanel mainPanel = new JPanel();
	    mainPanel.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Azure_Virtual_Network_Options.getI18n()));
		
	    setLayout(new BorderLayout());
		LayoutUtils.addRow(mainPanel, new JComponent[] { scrollpane }, 1, false, 1);
		add(mainPanel, BorderLayout.WEST);
		
		return this;
	}
	
	/**
	 * Rewrites the task from the current selections. It replaces the virtual machine's network
	 * cards and security groups, and adds the chosen security group to the first advanced restore
	 * options.
	 */
	public void updateCVTask() {

		VMWAdvancedRestoreOptions advancedRestoreOptions = getAdvancedRestoreOptions();
		// getVMOpReq returns a detached new request when the task has no provisioning VM option.
		// In that case, the writes below do not reach the task.
		VMOpReq vmOpInfo = getVMOpReq();
		VirtualMachine vmInfo = vmOpInfo.getVmInfo();
		List<NetworkCard> networkCards = vmInfo.getAdvancedProperties().getNetworkCards();
		// Cleared first so the list ends up holding exactly one card per selector box.
		networkCards.clear();
		
		// getNetworkConfigPanel creates a single box, so this loop runs once. Each pass replaces
		// the netconfig on the response.
		for(NetworkInventoryBox nicBox:nicInterfaces) {

			Protocol protocol = new Protocol();
			
			//subnetId
			protocol.setSubnetId(nicBox.getSelectedNetwork().getSubnetId());
			// Stores the subnet address and mask in the protocol, alongside the subnet id set just
			// above.
			protocol.setNetworkAddress(nicBox.getSubnetAddress());
			protocol.setNetmask(nicBox.getSubnetMask());
			
			//private ip id
			IPAddress ipAddress = protocol.getIp();
			// The private IP address is recorded as IPv4.
			ipAddress.setAddress(nicBox.getSelectedNetwork().getPrivateIPaddress());
			ipAddress.setFamily(IPFamily.IPv4);
			
			
			Interface iface = new Interface();
			
			List<Protocol> protocols = new ArrayList<Protocol>();
			protocols.add(protocol);
			iface.setProtocols(protocols);
			
			List<Interface> ifaces = new ArrayList<Interface>();
			ifaces.add(iface);
			
			NetworkConfig netconfig = new NetworkConfig();
			netconfig.getIpinfo().setInterfaces(ifaces);
			vmOpInfo.getOneTouchResponse().setNetconfig(netconfig);

			//Network Card
			//Label
			NetworkCard card = new NetworkCard();
			// The card is built from the same selected network as the protocol above.
			card.setLabel(nicBox.getSelectedNetwork().getNetworkDisplayName());
			//network name
			card.setNetworkName(nicBox.getSelectedNetwork().getNetworkName());
			
			//private ip id
			card.setPrivateIPAddress(nicBox.getSelectedNetwork().getPrivateIPaddress());

			
			// The card carries a single subnet entry, holding only the subnet id.
			List<SubnetInfo> subnetNames = new ArrayList<SubnetInfo>();
			SubnetInfo snName = new SubnetInfo();
			snName.setSubnetId(nicBox.getSelectedNetwork().getSubnetId());
			subnetNames.add(snName);
			
			card.setSubnetNames(subnetNames);
			networkCards.add(card);
		}
		
		//Advanced restore : azure
		advancedRestoreOptions.getSecurityGroups().add(nsgBox.getSelectedNetworkSecurityGroup());
		
		//Network Security Group
		List<SecurityGroups> securityGroups = vmInfo.getSecurityGroups();
		// The virtual machine keeps exactly one security group, namely the one selected in the
		// box.
		securityGroups.clear();
		
		SecurityGroups fourthSecurityGroup = new SecurityGroups();
		fourthSecurityGroup.setGroupId(nsgBox.getSelectedNetworkSecurityGroup().getGroupId());
		fourthSecurityGroup.setName(nsgBox.getSelectedNetworkSecurityGroup().getGroupName());
		securityGroups.add(fourthSecurityGroup);
	}
	
	@Override
	public boolean isUserInputValid() {
		
		// Shows an error and fails when there is no interface box. It also fails when no security
		// group is selected. It throws if constructUI has not yet created the selectors.
		if(nicInterfaces.size()==0) {

			Utilities.showErrorMessage(IdasStringBank.Please_Select_Valid_Network_Interface.getI18n());
			return false;
		}
		
		if(nsgBox.getSelectedNetworkSecurityGroup()==null) {
			Utilities.showErrorMessage(IdaStringBank.Please_Select_Secuirty_Group.getI18n());
			return false;
		}
	
		return true;
	}
	
	
	JPanel getNetworkConfigPanel() {
 
		JPanel mainPanel = new JPanel(new GridBagLayout());

		// Existing network cards become the initial values of the interface selector.
		List<VMWAdvancedRestoreOptionsNic> advancedRestoreNicInfos = convertNetworkCardToAdvancedRestoreOptionsNic();

		//Add one row - by default
		nicInterfaces = new ArrayList<NetworkInventoryBox>();

		// With no saved cards, one blank entry is used so that a selector row is always shown.
		if(advancedRestoreNicInfos == null || advancedRestoreNicInfos.size()==0) {
			advancedRestoreNicInfos = Arrays.asList(new VMWAdvancedRestoreOptionsNic());
		}
		// The host name of the virtual machine's location is passed to both selectors as the Azure
		// resource.
		final String azResource = getVMInfo().getVmLocation().getHostName();
		
		if(advancedRestoreNicInfos!=null) {
			
			StringBuffer sbNameKey = new StringBuffer();

			// Only the first saved interface is shown, even when the virtual machine has more
			// cards.
			VMWAdvancedRestoreOptionsNic advancedNicInfo = (VMWAdvancedRestoreOptionsNic) advancedRestoreNicInfos.get(0);
			
			sbNameKey.append(IdasStringBank.Network_Interface.getI18n()).append(" ");
			
			// An empty display name is shown as the localized auto-select text.
			if(advancedNicInfo.getNetworkDisplayName().isEmpty()) {
				advancedNicInfo.setNetworkDisplayName(IdasStringBank.AUTO_SELECT.getI18n());
			}
		    
		    JLabel displayLabel = new JLabel(sbNameKey.toString());

		    NetworkInventoryBox networkMapperBox = new NetworkInventoryBox(getContext(), cvEntity, browseTask, advancedNicInfo, azResource, VSVendor.AZURE_V2, vmInfoCacheHandler);
		    nicInterfaces.add(networkMapperBox);
		    
		    JPanel centerPanel = new JPanel();
		    LayoutUtils.addRow(centerPanel, new JComponent[] { displayLabel, networkMapperBox}, 0, true, 0);
		    
		    LayoutUtils.addRow(mainPanel, new JComponent[] { centerPanel }, 7, true, 0);
		}
		
		
		//Security Groups
		List<VMSecurityGroupInfo> vmSecurityGroupInfos = convertSecurityGroupsToVmSecurityGroupInfo();
		// The security group selector follows the same pattern: a blank entry when nothing is
		// saved, only the first entry used, and auto-select text for an empty name.
		if(vmSecurityGroupInfos==null || vmSecurityGroupInfos.size()==0) {
			vmSecurityGroupInfos = Arrays.asList(new VMSecurityGroupInfo());
		}

		if(vmSecurityGroupInfos!=null) {
		    VMSecurityGroupInfo vmSecurityGroupInfo = vmSecurityGroupInfos.get(0);
		    
			if(vmSecurityGroupInfo.getGroupName().isEmpty()) {
				vmSecurityGroupInfo.setGroupName(IdasStringBank.AUTO_SELECT.getI18n());
			}
			
		    JLabel displayLabel = new JLabel(IdasStringBank.Azure_Network_Security_Group.getI18n());
		    nsgBox = new NetworkSecurityGroupInventoryBox(getContext(), cvEntity, browseTask, vmSecurityGroupInfo, azResource, VSVendor.AZURE_V2, vmInfoCacheHandler);

		    LayoutUtils.addRow(mainPanel, new JComponent[] {displayLabel, nsgBox}, 7, true,0);
		}
		
	    return mainPanel;
	}
	
	/**
	 * Creates the first sub-task and the first advanced restore options if they are absent. As a
	 * result, the task is modified even when this method is only read from.
	 */
	private VMWAdvancedRestoreOptions getAdvancedRestoreOptions() {
    	
		List<SubTaskInfo> subTaskInfoList = browseTask.getTaskInfo().getSubTasks();
		
		if (subTaskInfoList.size() == 0) {
			subTaskInfoList.add(new SubTaskInfo());
		}

		List<VMWAdvancedRestoreOptions> advancedRestoreNicInfoList = subTaskInfoList.get(0).getOptions().getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption().getAdvancedRestoreOptions();
	
    	if (advancedRestoreNicInfoList.size() == 0){
    		advancedRestoreNicInfoList.add(new VMWAdvancedRestoreOptions());
    	}
    	
    	return advancedRestoreNicInfoList.get(0);
    }
	
	
	private VirtualMachine getVMInfo() {
		return getVMOpReq().getVmInfo();
	}
	
	private VMOpReq getVMOpReq() {
		
		// Starts from a new request. It is replaced only when the task's first sub-task holds a
		// provisioning option with at least one VM option, and that first option is used.
		VMOpReq vmOperationRequest = new VMOpReq();
    	
		if (browseTask != null) {
    		TaskInfo taskInfo= browseTask.getTaskInfo();
    		
    		SubTaskInfo subTaskInfo = null;
    		if (taskInfo != null && taskInfo.getSubTasks().size() > 0) {
    			subTaskInfo = taskInfo.getSubTasks().get(0);
    		}
    		
    		VMProvisioningOption vmProvisioningOption = null;
    		if (subTaskInfo != null) {
    			vmProvisioningOption = subTaskInfo.getOptions().getAdminOpts().getVmProvisioningOption();
    		}
    		
    		if (vmProvisioningOption != null && vmProvisioningOption.getVirtualMachineOption().size() > 0) {
    			vmOperationRequest = (VMOpReq)vmProvisioningOption.getVirtualMachineOption().get(0);
    		}
    		
    		// If the stored first entry is itself null, it falls back to a new request.
    		if (vmOperationRequest == null) {
    			vmOperationRequest = new VMOpReq();
    		}
    	}
    	
    	return vmOperationRequest;
    }
	
	private List<VMWAdvancedRestoreOptionsNic> convertNetworkCardToAdvancedRestoreOptionsNic() {
		List<VMWAdvancedRestoreOptionsNic> result = new ArrayList<VMWAdvancedRestoreOptionsNic>();
		
		// Each network card maps to one entry with its label, network name and private IP address.
		// The subnet id is copied only from the first subnet, when one exists.
		this.getVMInfo().getAdvancedProperties().getNetworkCards().forEach(nic -> {
			VMWAdvancedRestoreOptionsNic advancedNic = new VMWAdvancedRestoreOptionsNic();
			advancedNic.setNetworkDisplayName(nic.getLabel());
			advancedNic.setNetworkName(nic.getNetworkName());
			
			advancedNic.setPrivateIPaddress(nic.getPrivateIPAddress());
			
			List<SubnetInfo> subnetInfoList = nic.getSubnetNames();
			if (subnetInfoList.size() > 0) {
				advancedNic.setSubnetId(subnetInfoList.get(0).getSubnetId());
			}
			
			result.add(advancedNic);
		});
		
		return result;
	}
	
	private List<VMSecurityGroupInfo> convertSecurityGroupsToVmSecurityGroupInfo() {
		List<VMSecurityGroupInfo> result = new ArrayList<VMSecurityGroupInfo>();
		
		// Each security group maps to one entry that keeps its id and its name as the group name.
		this.getVMInfo().getSecurityGroups().forEach(sg -> {
			VMSecurityGroupInfo info = new VMSecurityGroupInfo();
			info.setGroupId(sg.getGroupId());
			info.setGroupName(sg.getName());
			result.add(info);
		});
		
		return result;
	}
	
}
