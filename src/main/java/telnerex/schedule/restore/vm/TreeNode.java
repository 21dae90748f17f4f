/*
 * Holds the state of one row in an expandable JIDE grid that sets up where and how a VM is
 * restored: destination host, datastore, names, cloud placement, network, security and credential
 * settings, plus the Swing widgets that edit some of them. Rows form a tree through parent and
 * children links, and callers set each direction separately. Most members only store and return a
 * value. A few keep widgets in step: setting the datastore or image name also selects it in the
 * attached box, and the datastore update methods push a list or a selection down to child rows'
 * boxes. List getters hand out fresh lists, while setters keep the list passed in.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.AbstractExpandableRow;

import telnerex.client.ClientNode;
import telnerex.msgs.BlockReplication.BLRRecoveryOptions;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VMResourcePoolInfo;
import telnerex.msgs.TMMsg.VMIPAddressOptions;
import telnerex.msgs.TMMsg.VMKeyPairInfo;
import telnerex.msgs.TMMsg.VMRoleInfo;
import telnerex.msgs.TMMsg.VMSecurityGroupInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * For column 0 the grid gets the row object itself (see getValueAt), so a cell renderer receives
 * the whole node and toString supplies its text.
 */
public class TreeNode extends AbstractExpandableRow
{
	/**
	 * Upward link only; setParent does not add this node to the parent's children list, so the
	 * caller must set both links.
	 */
	private TreeNode parent;
	/**
	 * Stays null until setChildren is called; getChildrenCount and both datastore update methods
	 * use it without a null check, so any row they reach needs at least an empty list.
	 */
	private ArrayList<TreeNode> children;
	private String nodeName;
	private String newName;
	private String nodeActualName;
	/**
	 * Depth is only stored; nothing here derives it from the parent, so callers keep it consistent
	 * with the tree.
	 */
	private int level;
	private List<VMWAdvancedRestoreOptionsNic> vCloudOrigNicAdapters;
	
	private DefaultMutableTreeNode parentDefRef;
	private String esxServerName;
	private String dataStoreName;
	private String vmName;
	private String rPoolVAppName;
	private String destinationPath;
	private VMDataStoreInfo dataStoreObj;
	private VMHostInfo hostInfo;
	private VMResourcePoolInfo resPoolInfo;
	private String vmGuid;
	/**
	 * When non-null, setDataStoreName mirrors the chosen name into this box; while it is null only
	 * the field changes.
	 */
	private DataStoreBox dataStoreBox = null;
	private String newVMGuid;
	/**
	 * The orig* fields form a second set of values beside the current ones; this class never
	 * copies between the two sets, so callers fill and read each set themselves.
	 */
	private String  origEsxServerName;
	private String  origDataStoreName;
	private String  origNewName;
	private String  origDataCenter;
	private JCheckBox selectCB;
	private String displayName;
	private JButton configureOptions = null;
	private JComboBox vmConversionCombo1;
	private String folder;
	private String vcloudOrgName;
	private String vcloudOrgVdcName;
	private String vcloudVappName;	
	private String vcloudOwner;
	/**
	 * Current and original NIC lists, for plain and cloud targets, are kept apart; each getter
	 * returns a new list so that editing the result leaves these fields unchanged.
	 */
	private List<VMWAdvancedRestoreOptionsNic> nicAdapters;
	private List<VMWAdvancedRestoreOptionsNic> vCloudNicAdapters;
	private String origFolder;
	private String origvcloudOrgName;
	private String origvcloudOrgVdcName;
	private String origvcloudVappName;
	private String origvcloudOwner;
	private List<VMWAdvancedRestoreOptionsNic> origNicAdapters;
	private JComboBox conversionVMSize;
	private JComboBox conversionVMGuestOS;
	private Integer simGuestOSId;
	private String vmSize;
	private String vmGuestOS;
	private String origVMSize;
	private String origVMGuestOS;
	private boolean restoreVAppConfig;
	private String vmInventoryPath;
	private boolean isRegisterFailoverCluster;
	private List<VMIPAddressOptions> ipAddressOptions;
	/**
	 * Starts true and is only stored and returned here.
	 */
	private boolean editable = true;
	private List<VMSecurityGroupInfo> securityGroups;
	private List<VMSecurityGroupInfo> origSecurityGroups;
	private boolean isOSDisk;
	private String protectionDomain;
	private String organization;
	private String datacenter;
	private String cluster;
	private String datastoreClusterMoref;
	private String projectId;
	private boolean terminationProtected=false; 
	private boolean optimizationEnabled=false;
	private ClientNode headBLRProxy;
	private String amiName;
	private VMInventoryInfo amiObj;
	/**
	 * Plays the same role for amiName that dataStoreBox plays for dataStoreName; setAMIName
	 * selects in it only when it is non-null.
	 */
	private AMISelectionBox amiSelectionBox = null;
	private boolean bCreatePublicIP = false;
	private String hostGuid;
	private long diskType;
	private List<VMKeyPairInfo> keyPair;
	private String adminPassword;
	private String destComputerName;
	private String destComputerUserName;
	private boolean bManagedVM = false;
	private VMRoleInfo role;
	
	
	/**
	 * Holds a new instance built in setBLRRecoveryOptions rather than the caller's object; the
	 * getter returns this stored instance directly.
	 */
	private BLRRecoveryOptions vmBLRRecoveryOptions;

    public String getOrganization() {
		return organization;
	}

	public void setOrganization(String organization) {
		this.organization = organization;
	}

	public String getDatacenter() {
		return datacenter;
	}

	public void setDatacenter(String datacenter) {
		this.datacenter = datacenter;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getProjectId() {
		return projectId;
	}

	public String getCluster() {
		return cluster;
	}

	public void setCluster(String cluster) {
		this.cluster = cluster;
	}

	public String getDisplayName()
    {
    	return displayName;
    }
    public String getFolder() {
    	return folder;
    }
    public void setFolder(String folder) {
    	this.folder = folder;
    }
    
    public String getVCloudOrgName() {
    	return vcloudOrgName;
    }
    public void setVCloudOrgName(String vcloudOrgName) {
    	this.vcloudOrgName = vcloudOrgName;
    }
    public String getVCloudOrgVdcName() {
    	return vcloudOrgVdcName;
    }
    
    public void setVCloudOrgVdcName(String vcloudOrgVdcName) {
    	this.vcloudOrgVdcName = vcloudOrgVdcName;
    }
    
    public String getVCloudVappName() {
    	return vcloudVappName;
    }
    
    
    public void setVCloudVappName(String vcloudVappName) {
    	this.vcloudVappName = vcloudVappName;
    }
    
    public String getVCloudOwner() {
    	return vcloudOwner;
    }
    
    public void setVCloudOwner(String vcloudOwner) {
    	this.vcloudOwner = vcloudOwner;
    }
  

    
    
    public void setDisplayName(String displayName)
    {
    	this.displayName = displayName;
    }
    
    public void setSelectCB(JCheckBox selectCB)
    {
    	this.selectCB = selectCB;
    }
    
    public JCheckBox getSelectCB()
    {
    	return selectCB;
    }
    
    /**
     * This pair and getrPoolVAppName/setrPoolVAppName read and write the same field, so either
     * pair sees the other's changes.
     */
    public String getRPoolVAppName() {
		return rPoolVAppName;
	}
	public void setRPoolVAppName(String poolVAppName) {
		rPoolVAppName = poolVAppName;
	}
	
	public String getOrigEsxServerName() {
		return origEsxServerName;
	}
	public void setOrigEsxServerName(String origEsxServerName) {
		this.origEsxServerName = origEsxServerName;
	}
	public String getOrigDataStoreName() {
		return origDataStoreName;
	}
	public void setOrigDataStoreName(String origDataStoreName) {
		this.origDataStoreName = origDataStoreName;
	}
	public String getOrigNewName() {
		return origNewName;
	}

	public void setOrigDataCenter(String origDataCenter) {
		this.origDataCenter = origDataCenter;
	}

	public String getOrigDataCenter() {
		return origDataCenter;
	}

	public void setOrigNewName(String origNewName) {
		this.origNewName = origNewName;
	}
	
	public String getOrigResourcePool() {
		return origResourcePool;
	}
	public void setOrigResourcePool(String origResourcePool) {
		this.origResourcePool = origResourcePool;
	}
	private String origResourcePool;
	
	
	public void setChildren(ArrayList<TreeNode> children)
	{
		this.children = children;
	}
	/**
	 * Starts false and changes only through setDataStoreCacheInitialized; nothing in this class
	 * sets it.
	 */
	private boolean isDataStoreCacheInitialized = false;
	public VMResourcePoolInfo getResPoolInfo() {
		return resPoolInfo;
	}

	public void setResPoolInfo(VMResourcePoolInfo resPoolInfo) {
		this.resPoolInfo = resPoolInfo;
	}

	public VMDataStoreInfo getDataStoreObj() {
		return dataStoreObj;
	}

	public void setDataStoreObj(VMDataStoreInfo dataStoreObj) {
		this.dataStoreObj = dataStoreObj;
	}

	public VMHostInfo getHostInfo() {
		return hostInfo;
	}

	public void setHostInfo(VMHostInfo hostInfo) {
		this.hostInfo = hostInfo;
	}

	public String getEsxServerName() {
		return esxServerName;
	}

	public void setEsxServerName(String esxServerName) {
		this.esxServerName = esxServerName;
	}

	public String getDataStoreName() {
		return dataStoreName;
	}

	/**
	 * The field is updated first, then the same name is selected in the box if one is attached.
	 * Attaching a box later through setDataStoreBox does not apply a name stored earlier.
	 */
	public void setDataStoreName(String dataStoreName) {
		this.dataStoreName = dataStoreName;
		if(dataStoreBox!=null)
			dataStoreBox.setSelectedStore(dataStoreName);
	}

	public String getVmName() {
		return vmName;
	}

	public void setVmName(String vmName) {
		this.vmName = vmName;
	}

	public String getrPoolVAppName() {
		return rPoolVAppName;
	}

	public void setrPoolVAppName(String rPoolVAppName) {
		this.rPoolVAppName = rPoolVAppName;
	}

	public String getDestinationPath() {
		return destinationPath;
	}

	public void setDestinationPath(String destinationPath) {
		this.destinationPath = destinationPath;
	}

	public String getNewName() {
		return newName;
	}

	public void setNewName(String newName) {
		this.newName = newName;
	}

	public TreeNode getParent()
	{
		return parent;
	}

	public void setParent(TreeNode parent)
	{
		this.parent = parent;
	}

	public String getNodeName()
	{
		return nodeName;
	}

	public void setNodeName(String nodeName)
	{
		this.nodeName = nodeName;
	}

	public String getNodeActualName()
	{
		return nodeActualName;
	}

	public void setNodeActualName(String nodeActualName)
	{
		this.nodeActualName = nodeActualName;
	}

	public int getLevel()
	{
		return level;
	}

	public void setLevel(int level)
	{
		this.level = level;
	}
	
	public DefaultMutableTreeNode getParentDefRef()
	{
		return parentDefRef;
	}

	public void setParentDefRef(DefaultMutableTreeNode parentDefRef)
	{
		this.parentDefRef = parentDefRef;
	}


	/**
	 * Returns the stored list itself, so changes made through it change this node's children.
	 */
	public ArrayList<TreeNode> getChildren()
	{
		return children;
	}

	/**
	 * Throws if setChildren was never called, because size() is called on the field without a null
	 * check.
	 */
	public int getChildrenCount()
	{
		return children.size();
	}
	
	/**
	 * @return Returns the display name.
	 */
	public String toString()
	{
    	// Returns null if setDisplayName was never called.
    	return displayName;
	}
	 public String getVmGuid() {
		return vmGuid;
	}

	public void setVmGuid(String vmGuid) {
		this.vmGuid = vmGuid;
	}
	
	public String getNewVmGuid() {
			return newVMGuid;
		}

	public void setNewVmGuid(String newVMGuid) {
			this.newVMGuid = newVMGuid;
		}
	public void setChildren(List children)
	{
	}
	/**
	 * Returns the same field as getLevel.
	 */
	public int getLevela()
	{
		return this.level;
	}
	/**
	 * Forwards with keepSelection set to false.
	 */
	public void updateDataStoresOfChildren(Vector<DataStoreItem> items)
	{
		updateDataStoresOfChildren(items, false);
	}

	/**
	 * Only direct children are updated, not deeper levels. Each child must have a DataStoreBox
	 * attached, or the loop throws on that child; with an empty child list nothing happens.
	 */
	public void updateDataStoresOfChildren(Vector<DataStoreItem> items, boolean keepSelection)
    {
    	ArrayList<TreeNode> childTreeRows = this.getChildren();
		for (TreeNode childTreeRow: childTreeRows)
		{
			childTreeRow.getDataStoreBox().setDataStoreList(items, keepSelection);
		}
    }

    /**
     * Walks the subtree depth first: each child's combo model gets selItemText, and then the same
     * call recurses into that child.
     */
    public void updateDescendantDataStoreSelection(Object selItemText)
    {
    	ArrayList<TreeNode> childTreeRows = this.getChildren();
		for (TreeNode childTreeRow: childTreeRows)
		{
			// children marked "-- Do Not Attach --" keep their selection
			if (    (childTreeRow.getDataStoreBox().getSelectedItem() != null)                                              &&
    			   (childTreeRow.getDataStoreBox().getSelectedItem().toString().length() != 0 
    					   && childTreeRow.getDataStoreBox().getSelectedItem().toString().toString().indexOf("-- Do Not Attach --") >= 0))
			{    			
				// Skipping here also skips the recursion, so the descendants of such a child keep
				// their selection too. For example, with children A (plain) and B (showing "-- Do
				// Not Attach --"), A and all rows under A take the new item, while B and
				// everything under B stay as they were.
				continue;
			}
			childTreeRow.getDataStoreBox().getModel().setSelectedItem(selItemText);
		
			// The recursive call reads the child's children list and each grandchild's box, so
			// leaf rows here also need a non-null, possibly empty, list.
			childTreeRow.updateDescendantDataStoreSelection(selItemText);
		}
    }
	public boolean isDataStoreCacheInitialized()
	{
		return this.isDataStoreCacheInitialized;
	}
	public void setDataStoreCacheInitialized(boolean isOK)
	{
		this.isDataStoreCacheInitialized = isOK;
	}
	public boolean isRegisterFailoverCluster() {
		return isRegisterFailoverCluster;
	}
	public void setRegisterFailoverCluster(boolean isRegisterFailoverCluster) {
		this.isRegisterFailoverCluster = isRegisterFailoverCluster;
	}
	/**
	 * Only stores the box; it does not push the current dataStoreName into it, so call
	 * setDataStoreName afterwards if the box should show it.
	 */
	public void setDataStoreBox(DataStoreBox box)
	{
		this.dataStoreBox = box;
	}
	
	public DataStoreBox getDataStoreBox()
	{
		return this.dataStoreBox;
	}
	
	public void setConfigureOptionsButton(JButton configureOptions)
	{
		this.configureOptions = configureOptions;
	}
	public JButton getConfigureOptionsButton()
	{
		return this.configureOptions;
	}
	public void setVmConversionCombo1(JComboBox vmConversionCombo1)
	{
		this.vmConversionCombo1 = vmConversionCombo1;
	}
	public JComboBox getVmConversionCombo1()
	{
		return this.vmConversionCombo1;
	}
	/**
	 * Builds a new list holding one copy-constructed element per stored adapter, so adding,
	 * removing or replacing entries in the result does not touch this node; a null field is
	 * returned as null. The setter keeps the caller's list itself, so later changes to that list
	 * do show up here.
	 */
	public List<VMWAdvancedRestoreOptionsNic> getNicAdapters() 
	{
		if(nicAdapters != null){
			List<VMWAdvancedRestoreOptionsNic> nicAdaptersCopy = new ArrayList<>();
			for(VMWAdvancedRestoreOptionsNic nicAdapter : nicAdapters)
				nicAdaptersCopy.add(new VMWAdvancedRestoreOptionsNic(nicAdapter));
			return nicAdaptersCopy;
		}
		return nicAdapters;
	}
	public void setNicAdapters(List<VMWAdvancedRestoreOptionsNic> nicAdapters) 
	{
		this.nicAdapters = nicAdapters;
	}
	public void setConversionVMSize(JComboBox conversionVMSize)
	{
		this.conversionVMSize = conversionVMSize;
	}
	public JComboBox getConversionVMSize()
	{
		return this.conversionVMSize;
	}
	
	public void setConversionVMGuestOS(JComboBox conversionVMOS)
	{
		this.conversionVMGuestOS = conversionVMOS;
	}
	public JComboBox getConversionVMGuestOS()
	{
		return this.conversionVMGuestOS;
	}
	
	public Integer getSimGuestOSId() {
		return simGuestOSId;
	}

	public void setSimGuestOSId(Integer simGuestOSId) {
		this.simGuestOSId = simGuestOSId;
	}
	
	public String getVmSize() {
		return vmSize;
	}
	public void setVmSize(String vmSize) {
		this.vmSize = vmSize;
	}
	
	public String getVmGuestOS() {
		return vmGuestOS;
	}
	public void setVmGuestOS(String simGuestOS) {
		this.vmGuestOS = simGuestOS;
	}
	
	/**
	 * Only column 0 has a value, the row itself; every other column index returns null.
	 */
	public Object getValueAt(int col)
	{
		switch(col)
		{
			case 0: return this;
			default: return null;
		}
	}
	public String getOrigFolder() {
		return origFolder;
	}
	public void setOrigFolder(String orgFolder) {
		this.origFolder = orgFolder;
	}
	public String getOrigvcloudOrgName() {
		return origvcloudOrgName;
	}
	public void setOrigvcloudOrgName(String origvcloudOrgName) {
		this.origvcloudOrgName = origvcloudOrgName;
	}
	public String getOrigvcloudOrgVdcName() {
		return origvcloudOrgVdcName;
	}
	public void setOrigvcloudOrgVdcName(String origvcloudOrgVdcName) {
		this.origvcloudOrgVdcName = origvcloudOrgVdcName;
	}
	public String getOrigvcloudVappName() {
		return origvcloudVappName;
	}
	public void setOrigvcloudVappName(String origvcloudVappName) {
		this.origvcloudVappName = origvcloudVappName;
	}
	public String getOrigvcloudOwner() {
		return origvcloudOwner;
	}
	public void setOrigvcloudOwner(String origvcloudOwner) {
		this.origvcloudOwner = origvcloudOwner;
	}
	/**
	 * Same copying as getNicAdapters: new list, one copy-constructed element each, null passed
	 * through.
	 */
	public List<VMWAdvancedRestoreOptionsNic> getOrigNicAdapters() {
		
		if(origNicAdapters != null){
			List<VMWAdvancedRestoreOptionsNic> orgNicAdaptersCopy = new ArrayList<>();
			for(VMWAdvancedRestoreOptionsNic nicAdapter : origNicAdapters)
			orgNicAdaptersCopy.add(new VMWAdvancedRestoreOptionsNic(nicAdapter));
			return orgNicAdaptersCopy;
		}
		return origNicAdapters;
	}
	public void setOrigNicAdapters(List<VMWAdvancedRestoreOptionsNic> origNicAdapters) {
		this.origNicAdapters = origNicAdapters;
	}
	
	public void setRestoreVappConfig(boolean restoreVAppConfig)
	{
		this.restoreVAppConfig = restoreVAppConfig;
	}
	
	public boolean getRestoreVappConfig()
	{
		return restoreVAppConfig;
	}

	/**
	 * Same copying as getNicAdapters, applied to the original cloud NIC list.
	 */
	public List<VMWAdvancedRestoreOptionsNic> getVCloudOrigNicAdapters() {
		
		if(vCloudOrigNicAdapters != null){
			List<VMWAdvancedRestoreOptionsNic> vCloudOrgNicAdaptersCopy = new ArrayList<>();
			for(VMWAdvancedRestoreOptionsNic nicAdapter : vCloudOrigNicAdapters)
				vCloudOrgNicAdaptersCopy.add(new VMWAdvancedRestoreOptionsNic(nicAdapter));
			return vCloudOrgNicAdaptersCopy;
		}
		return vCloudOrigNicAdapters;
	}
	public void setVCloudOrigNicAdapters(List<VMWAdvancedRestoreOptionsNic> vCloudOrigNicAdapters) {
		this.vCloudOrigNicAdapters = vCloudOrigNicAdapters;
	}
	
	/**
	 * Same copying as getNicAdapters, applied to the current cloud NIC list that
	 * setVcloudNicAdapters stores.
	 */
	public List<VMWAdvancedRestoreOptionsNic> getVCloudNicAdapters() {
		if(vCloudNicAdapters != null){
			List<VMWAdvancedRestoreOptionsNic> vCloudNicAdaptersCopy = new ArrayList<>();
			for(VMWAdvancedRestoreOptionsNic nicAdapter : vCloudNicAdapters)
				vCloudNicAdaptersCopy.add(new VMWAdvancedRestoreOptionsNic(nicAdapter));
			return vCloudNicAdaptersCopy;
		}
		return vCloudNicAdapters;
	}
	public void setVcloudNicAdapters(List<VMWAdvancedRestoreOptionsNic> vCloudNicAdapters) {
		this.vCloudNicAdapters = vCloudNicAdapters;
	}
	public String getVmInventoryPath() {
		return vmInventoryPath;
	}

	public void setVmInventoryPath(String vmInventoryPath) {
		this.vmInventoryPath = vmInventoryPath;
	}

	/**
	 * A new list is built with one copy-constructed VMIPAddressOptions per entry; null stays null,
	 * and the setter keeps the caller's list as is.
	 */
	public List<VMIPAddressOptions> getIPAddressOptions() {
		
		if(ipAddressOptions != null){
			List<VMIPAddressOptions> ipAddressOptionsCopy = new ArrayList<>();
			for(VMIPAddressOptions addr : ipAddressOptions)
			ipAddressOptionsCopy.add(new VMIPAddressOptions(addr));
			return ipAddressOptionsCopy;
		}
		return ipAddressOptions;
	}
	public void setIPAddressOptions(List<VMIPAddressOptions> ipAddressOptions) {
		this.ipAddressOptions = ipAddressOptions;
	}

	public void setEditable(boolean isEdit) {
		editable = isEdit;
	}

	public boolean isEditable() {
		return editable;
	}

	/**
	 * Same copying pattern as the other list getters, through the VMSecurityGroupInfo copy
	 * constructor.
	 */
	public List<VMSecurityGroupInfo> getSecurityGroups() {

		if (securityGroups != null) {
			List<VMSecurityGroupInfo> securityGroupsCopy = new ArrayList<>();
			for (VMSecurityGroupInfo addr : securityGroups)
				securityGroupsCopy.add(new VMSecurityGroupInfo(addr));
			return securityGroupsCopy;
		}
		return securityGroups;
	}

	public void setSecurityGroups(List<VMSecurityGroupInfo> securityGroups) {
		this.securityGroups = securityGroups;
	}

	/**
	 * Same copying pattern for the original security groups; the current and original lists never
	 * share state through this class.
	 */
	public List<VMSecurityGroupInfo> getOrigSecurityGroups() {

		if (origSecurityGroups != null) {
			List<VMSecurityGroupInfo> origSecurityGroupsCopy = new ArrayList<>();
			for (VMSecurityGroupInfo addr : origSecurityGroups)
				origSecurityGroupsCopy.add(new VMSecurityGroupInfo(addr));
			return origSecurityGroupsCopy;
		}
		return origSecurityGroups;
	}
	public void setOrigSecurityGroups(List<VMSecurityGroupInfo> origSecurityGroups) {
		this.origSecurityGroups = origSecurityGroups;
	}
	public void setIsOSDisk(boolean isOSDisk) {
		this.isOSDisk = isOSDisk;
	}
	public boolean isOSdisk()
	{
		return isOSDisk;
	}
	public String getProtectionDomain() {
		return protectionDomain;
	}
	public void setProtectionDomain(String protectionDomain) {
		this.protectionDomain = protectionDomain;
	}
	public String getAMIName()
	{
		return amiName;
	}
	/**
	 * Like setDataStoreName: the field is set first, then the attached selection box, if any, is
	 * told to select the same name.
	 */
	public void setAMIName(String amiName)
	{
		this.amiName = amiName;
		if(amiSelectionBox != null)
			amiSelectionBox.setSelectedAMI(amiName);
	}
	
	public VMInventoryInfo getAMIObj() {
		return amiObj;
	}
	/**
	 * Sets only the object; amiName and the selection box are left as they are, so callers keep
	 * the name and object consistent.
	 */
	public void setamiObj(VMInventoryInfo ami) {
		this.amiObj = ami;
	}
	public void setBLRHeadProxy(ClientNode headBLRProxy)
	{
		this.headBLRProxy = headBLRProxy;
	}
	public ClientNode getBLRHeadProxy()
	{
		return headBLRProxy;
	}
	public AMISelectionBox getAMISelectionBox()
	{
		return amiSelectionBox;
	}
	public void setAMISelectionBox(AMISelectionBox box)
	{
		amiSelectionBox = box;
	}
	public String getOrigVMSize()
	{
		return origVMSize;
	}
	public void setOrigVmSize(String size)
	{
		origVMSize = size;
	}
	public String getOrigVmGuestOS()
	{
		return origVMGuestOS;
	}
	public void setOrigVmGuestOS(String os)
	{
		origVMGuestOS = os;
	}
	public boolean getCreatePublicIP()
	{
		return bCreatePublicIP;
	}
	public void setCreatePublicIP(boolean chk)
	{
		bCreatePublicIP = chk;
	}
	public String getHostGuid() {
		return hostGuid;
	}
	public void setHostGuid(String hostGuid) {
		this.hostGuid = hostGuid;
	}
	
	/**
	 * Stored as a raw long; this class gives its values no meaning.
	 */
	public void setDiskType(long diskType) {
		this.diskType = diskType;
	}
	
	public long getDiskType() {
		return this.diskType;
	}
	
	public VMRoleInfo getRole() {
		return role;
	}
	public void setRole( VMRoleInfo role) {
		this.role = role;
	}
	
	/**
	 * Same copying pattern as the other list getters, through the VMKeyPairInfo copy constructor.
	 */
	public List<VMKeyPairInfo> getKeyPair() {

		if (keyPair != null) {
			List<VMKeyPairInfo> keyPairCopy = new ArrayList<>();
			for (VMKeyPairInfo addr : keyPair)
				keyPairCopy.add(new VMKeyPairInfo(addr));
			return keyPairCopy;
		}
		return keyPair;
	}
	public void setKeyPair(List<VMKeyPairInfo> keyPair) {
		this.keyPair = keyPair;
	}
	
	public String getAdminPassword() {
		return adminPassword;
	}
	public void setAdminPassword(String adminPassword) {
		this.adminPassword = adminPassword;
	}

	public String getDestComputerName() {
		return destComputerName;
	}

	public void setDestComputerUserName(String destComputerUserName) {
		this.destComputerUserName = destComputerUserName;
	}

	public String getDestComputerUserName() {
		return destComputerUserName;
	}

	public void setDestComputerName(String destComputerName) {
		this.destComputerName = destComputerName;
	}
	
	/**
	 * Stores a new BLRRecoveryOptions built from ops instead of ops itself; getBLRRecoveryOptions
	 * later returns that stored instance.
	 */
	public void setBLRRecoveryOptions(BLRRecoveryOptions ops)
	{
		vmBLRRecoveryOptions = new BLRRecoveryOptions(ops);
	}
	
	public BLRRecoveryOptions getBLRRecoveryOptions()
	{
		return vmBLRRecoveryOptions;
	}

	public boolean getTerminationProtected() {
		return terminationProtected;
	}

	public void setTerminationProtected(boolean terminationProtected) {
		this.terminationProtected = terminationProtected;
	}

	public boolean getOptimizationEnabled() {
		return optimizationEnabled;
	}

	public void setOptimizationEnabled(boolean optimizationEnabled) {
		this.optimizationEnabled = optimizationEnabled;
	}
	
	/**
	 * Starts false until setIsManagedVM is called.
	 */
	public boolean isManagedVM()
	{
		return bManagedVM;
	}
	public void setIsManagedVM(boolean chk)
	{
		bManagedVM = chk;
	}

	public String getDatastoreClusterMoref() {
		return datastoreClusterMoref;
	}

	public void setDatastoreClusterMoref(String datastoreClusterMoref) {
		this.datastoreClusterMoref = datastoreClusterMoref;
	}
	
}
