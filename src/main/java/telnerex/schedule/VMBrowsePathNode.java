/*
 * Holds the per-VM settings of a browse or restore selection: source path and GUID, destination
 * placement, cloud fields, NIC mappings, security groups, key pairs and recovery options, mostly
 * as plain get/set pairs. Several inputs arrive as strings. Their setters try to decode XML with
 * XMLDecoder first; for NICs only, they fall back to a ';'-separated 'name=network[=subnet]' text
 * form. setNics(String) also recomputes the create-public-IP flag from the same string, replacing
 * any earlier setCreatePublicIP value. String fields in the first block start as empty strings;
 * most object and list fields start null until set.
 */
package telnerex.schedule;

import telnerex.client.ClientNode;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.msgs.BlockReplication.BLRRecoveryOptions;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.IdxMetadata.VMNetwork;
import telnerex.msgs.IdxMetadata.VMNetworks;
import telnerex.msgs.TMMsg.VMIPAddressOptions;
import telnerex.msgs.TMMsg.VMKeyPairInfo;
import telnerex.msgs.TMMsg.VMRoleInfo;
import telnerex.msgs.TMMsg.VMSecurityGroupInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.msgs.VirtualServer.VMLoginKeyPair;
import telnerex.msgs.VirtualServer.VMLoginKeyPairs;
import telnerex.msgs.VirtualServer.VMNetworkSecurityGroup;
import telnerex.msgs.VirtualServer.VMNetworkSecurityGroups;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class VMBrowsePathNode
{
    /**
     * The browse path and VM GUID come from the constructors; the placement strings start as empty
     * strings rather than null.
     */
    private String browsePath = "";
    private String vmGUID = "";
    private String esxHost = "";
    private String datastore = "";
    private String resourcePoolPath = "";
    private String protectionDomain = "";
    private String projectId = "";
    
    /**
     * The vm-prefixed placement values are kept apart from esxHost, datastore and resourcePoolPath
     * above; each has its own getter and setter, and neither value updates the other.
     */
    private String vmDataStore = "";
    private String vmEsxHost = "";
    private String vmeResourcePoolPath = "";
    
    private boolean isDriveNode = false;
    private CommNetBrowseTreeNode  browseNode;
    /**
     * Written by setRegisteredFailOverCluster and independent of isRegisterFailoverCluster,
     * declared below with its own accessors.
     */
    private boolean isRegisteredFailoverCluster;
    /**
     * Read through isMetadataAvailable and written through setMetadataAvaiable; defaults to false.
     */
    private boolean isMetadataAvaiable = false;
    private String displayName;
    

	/**
	 * Zero means not a disk; isDisk tests only for non-zero, so any other value counts as a disk.
	 */
	private long diskType;
	private String folder;
	/**
	 * Null until setNics or setNicsToRules runs; both replace the list wholesale, so the last call
	 * wins.
	 */
	private java.util.List<VMWAdvancedRestoreOptionsNic> nics;
	private String vCloudOrgName;
	private String vCloudOrgVdcName;
	private String vCloudVappName;
	private String vcloudOwner;
	/**
	 * Filled by setVCloudNics(String) using the same parseNics rules as nics.
	 */
	private java.util.List<VMWAdvancedRestoreOptionsNic> vCloudNics;
	/**
	 * Unlike the string fields beside it, this stays null until a guest OS id is set.
	 */
	private Integer simGuestOSId = null;
	private String vmGuestOS = "";
	private String vmSize = "";
	private String amiName = "";
	private VMInventoryInfo amiObj;
	private boolean restoreVAppConfig = false;
	private String newDisplayName = "";	
	/**
	 * Separate from isRegisteredFailoverCluster; the two flags never update each other.
	 */
	private boolean isRegisterFailoverCluster;
	
    public String getNewDisplayName() {
		return newDisplayName;
	}

	public void setNewDisplayName(String newDisplayName) {
		this.newDisplayName = newDisplayName;
	}

	public void setDiskType(long diskType) {
		this.diskType = diskType;
	}

	public long getDiskType() {
		return this.diskType;
	}

	/**
	 * True for any non-zero diskType, negative values included.
	 */
	public boolean isDisk() {
		return this.diskType != 0;
	}

	public String getFolder() {
		return folder;
	}

	public void setFolder(String folder) {
		this.folder = folder;
	}

	public String getVCloudOrgName() {
		return vCloudOrgName;
	}

	public void setVCloudOrgName(String vCloudOrgName) {
		this.vCloudOrgName = vCloudOrgName;
	}

	public String getVCloudOrgVdcName() {
		return vCloudOrgVdcName;
	}

	public void setVCloudOrgVdcName(String vCloudOrgVdcName) {
		this.vCloudOrgVdcName = vCloudOrgVdcName;
	}

	public String getVCloudVappName() {
		return vCloudVappName;
	}

	public void setVCloudVappName(String vCloudVappName) {
		this.vCloudVappName = vCloudVappName;
	}

	public String getVCloudOwner() {
		return vcloudOwner;
	}

	public void setVCloudOwner(String vcloudOwner) {
		this.vcloudOwner = vcloudOwner;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

    public VMBrowsePathNode(String browsePath)
    {
        // Delegates with an empty GUID, so this constructor never leaves vmGUID null.
        this(browsePath, "");
    }

    /**
     * The guid is stored as given, so passing null leaves vmGUID null.
     */
    public VMBrowsePathNode(String browsePath, String guid)
    {
        this.browsePath = browsePath;
        this.vmGUID = guid;
    }

    public void setBrowseNode(CommNetBrowseTreeNode node)
    {
    	this.browseNode = node;
    }
    
    public CommNetBrowseTreeNode getBrowseNode(){
    	return this.browseNode;
    }
    
    public boolean isRegisterFailoverCluster() {
		return isRegisterFailoverCluster;
	}

	public void setRegisterFailoverCluster(boolean isRegisterFailoverCluster) {
		this.isRegisterFailoverCluster = isRegisterFailoverCluster;
	}

	public String getBrowsePath()
    {
        return browsePath;
    }

    public void setBrowsePath(String path)
    {
        browsePath = path;
    }

    public void setGuid(String guid)
    {
        vmGUID = guid;
    }

    public String getVMGuid()
    {
        return vmGUID;
    }

    public String getEsxHost()
    {
        return this.esxHost;
    }

    public void setEsxHost(String myEsxHost)
    {
        this.esxHost = myEsxHost;
    }

    public void setProjectId(String projectId)
    {
    	this.projectId  = projectId;
    }
    
    public String getProjectId()
    {
    	return this.projectId;
    }
    
    public String getDatastore()
    {
        return this.datastore;
    }

    public void setDatastore(String myDatastore)
    {
        this.datastore = myDatastore;
    }

    public String getResourcePoolPath()
    {
        return this.resourcePoolPath;
    }

    public void setResourcePoolPath(String poolpath)
    {
        this.resourcePoolPath = poolpath;
    }
    
    public String getVmEsxHost()
    {
        return this.vmEsxHost;
    }

    public void setVmEsxHost(String myEsxHost)
    {
        this.vmEsxHost = myEsxHost;
    }
    
    public String getVmDataStore()
    {
        return this.vmDataStore;
    }

    public void setVmDataStore(String myVmDatastore)
    {
        this.vmDataStore = myVmDatastore;
    }
    
    public String getVmeResourcePoolPath()
    {
        return this.vmeResourcePoolPath;
    }

    public void setVmeResourcePoolPath(String poolpath)
    {
        this.vmeResourcePoolPath = poolpath;
    }

    public void setDriveNode(boolean isDriveNode){
    	this.isDriveNode = isDriveNode;
    }
    
    public boolean isDriveNode(){
    	return isDriveNode;
    }

    public boolean isMetadataAvailable()
    {
        return this.isMetadataAvaiable;
    }

    public void setMetadataAvaiable(boolean ismetadata)
    {
        this.isMetadataAvaiable = ismetadata;
    }

    /**
     * Writes isRegisteredFailoverCluster, not the flag behind setRegisterFailoverCluster.
     */
    public void setRegisteredFailOverCluster(boolean flag)
    {
        this.isRegisteredFailoverCluster = flag;
    }

    public boolean isRegisteredFailoverCluster()
    {
        return isRegisteredFailoverCluster;
    }

    public Integer getSimGuestOSId() {
        return this.simGuestOSId;
    }

    public void setSimGuestOSId(Integer simGuestOSId) {
        this.simGuestOSId = simGuestOSId;
    }

    public String getVmGuestOS() {
        return this.vmGuestOS;
    }
    
    public void setVmGuestOS(String vmGuestOS) {
        this.vmGuestOS = vmGuestOS;
    }

    public String getVmSize() {
        return this.vmSize;
    }
    
    public void setVmSize(String vmSize) {
        this.vmSize = vmSize;
    }

    public String getamiName() {
        return this.amiName;
    }
    
    public void setamiName(String amiName) {
        this.amiName = amiName;
    }

    public VMInventoryInfo getamiObj() {
        return this.amiObj;
    }
    
    public void setamiObj(VMInventoryInfo amiObj) {
        this.amiObj = amiObj;
    }

    public List<VMWAdvancedRestoreOptionsNic> getNics()
    {
        return nics;
    }

    public void setNics(List<VMWAdvancedRestoreOptionsNic> nics)
    {
        this.nics = nics;
    }

    public List<VMWAdvancedRestoreOptionsNic> getVCloudNics()
    {
    	return vCloudNics;
    }
    
    public void setVCloudNics(List<VMWAdvancedRestoreOptionsNic> vCloudNics)
    {
    	this.vCloudNics = vCloudNics;
    }
    // Decodes the nic values as VMNetworks XML; null if they are not in that form
	private telnerex.msgs.IdxMetadata.VMNetworks parseNetworkXML(String nicValues)
	{
		// Null or empty input skips decoding and returns null, which callers treat as "not XML".
		if (nicValues != null && nicValues.length() > 0)
		{	
			try
			{
				// Any decode failure is caught, its stack trace printed and null returned, so
				// plain-text NIC strings reach the text parser instead of throwing.
				Object obj = telnerex.cte.common.xml.XMLDecoder.decode(nicValues);
				// A decoded object of any other type also ends in null.
				if (obj instanceof VMNetworks)
				{
					return (VMNetworks)obj;
				}
			}catch(Exception e)
			{
				e.printStackTrace();
				return null;
			}
		}
		return null;
	}
	/**
	 * Builds NIC entries from either form of nicValues. It never returns null: null or empty input
	 * gives an empty list.
	 */
	public  List<VMWAdvancedRestoreOptionsNic> parseNics(String nicValues)
	{
	    List<VMWAdvancedRestoreOptionsNic> nics = new ArrayList<VMWAdvancedRestoreOptionsNic>();
	    
	    // In XML form, each VMNetwork becomes one entry, with its label as the adapter name and
	    // its name as the network name; the text parser below is then skipped.
	    VMNetworks vmNets = parseNetworkXML(nicValues);
	    if(vmNets != null){
	    	for(VMNetwork vmNet : vmNets.getNic()){
	    		VMWAdvancedRestoreOptionsNic nic = new VMWAdvancedRestoreOptionsNic();
    	        nic.setName(vmNet.getLabel());
    	        nic.setNetworkName(vmNet.getName());
    	        nic.setSourceNetworkId(vmNet.getId());
    	        nic.setSubnetId(vmNet.getSubnet());
    	        nics.add(nic);
	    	}
	    	return nics;
	    }
	    
	    String[] nicArray = null;
	    
	    // Otherwise the values are "name=network[=subnet]" entries separated by ';'
	    if(nicValues != null)
	    	nicArray = nicValues.split(";");
	    
	    if(nicArray != null)
	    {
    	    int adapterNumber = 0;
    	    for (int i = 0; i < nicArray.length; i++)
    	    {
    	        // Empty pieces, such as the one between ';;', are skipped; a trailing ';' produces
    	        // no piece at all.
    	        if(nicArray[i] != null && nicArray[i].isEmpty() == false)
    	        {
    	            String[] names = nicArray[i].split("=");
    	            // An entry made only of '=' characters splits to a zero-length array and is
    	            // skipped by this check.
    	            if(names != null && names.length >= 1)
    	            {
    	                VMWAdvancedRestoreOptionsNic nic = new VMWAdvancedRestoreOptionsNic();
    	                try
                        {
    	                    // A first part that already contains the adapter prefix, in any letter
    	                    // case, is kept; any other first part is renamed 'Network adapter n'.
    	                    if(names[0].toUpperCase().indexOf(NETWORK_ADPATER_IDENTIFIER.toUpperCase()) == -1)
    	                    {
    	                        int n = 0;
    	                        // A numeric first part is taken as zero-based, so '0=VM Network'
    	                        // becomes 'Network adapter 1'. A non-numeric first part such as
    	                        // 'eth0' gives n = 1, so two such entries both get 'Network
    	                        // adapter 1'.
    	                        if(!names[0].isEmpty() && names[0].matches("[0-9]+"))
    	                        {
    	                            // A digit run beyond int range, e.g. '3000000000', makes
    	                            // parseInt throw. The catch below prints the trace, and the
    	                            // entry is still added with no name or network set.
    	                            n = Integer.parseInt(names[0]);
    	                            n++;
    	                        }
    	                        else
    	                            n = 1;
        	                        
    	                        StringBuffer nicName = new StringBuffer(NETWORK_ADPATER_IDENTIFIER).append(" ").append(n);
    	                        
    	                        nic.setName(nicName.toString());
    	                        
    	                        nicName.setLength(0);
    	                        nicName = null;
    	                        
    	                        if(names == null || names.length < 2 || names[1] == null)
    	                            nic.setNetworkName("");
    	                        else
    	                            nic.setNetworkName(names[1]);
    	                    }
    	                    else
    	                    {
    	                        // For example, 'network ADAPTER 2=LAN' keeps 'network ADAPTER 2'
    	                        // exactly as written.
    	                        nic.setName(names[0]);
    	                    }
    	                    
    	                    // The network name is the second part, or empty: '1' alone gives
    	                    // 'Network adapter 2' with network ''.
    	                    if(names == null || names.length < 2 || names[1] == null)
                                nic.setNetworkName("");
    	                    else
    	                        nic.setNetworkName(names[1]);
    	                    
    	                    // A subnet is taken only when there are exactly three parts. 'Network
    	                    // adapter 1=LAN=sub-a' sets 'sub-a', while four parts set an empty
    	                    // subnet.
    	                    if(!(names == null || names.length != 3 || names[2] == null))
    	                    {
    	                        nic.setSubnetId(names[2]);
    	                    }
    	                    else
    	                    	nic.setSubnetId("");
                    }
                    catch (NumberFormatException e)
                    {
                        e.printStackTrace();
                    }
                    // The entry is added even after a NumberFormatException, so the result holds
                    // one entry per non-empty piece that is not only '='.
                    nics.add(nic);
                }
            }
        }
	    }
        return nics;
	}
	
	/**
	 * Builds mapping-rule entries. Unlike parseNics, it sets source and destination networks and
	 * leaves adapter names unset; it never returns null.
	 */
	public  List<VMWAdvancedRestoreOptionsNic> parseNicsToRule(String nicValues)
	{
	    List<VMWAdvancedRestoreOptionsNic> nics = new ArrayList<VMWAdvancedRestoreOptionsNic>();
	    Set<String> nicNames = new HashSet<String>();
	    
	    VMNetworks vmNets = parseNetworkXML(nicValues);
	    if(vmNets != null){
	    	// In XML form, source and destination are both the network name, networkName is
	    	// blanked, and id and subnet are copied.
	    	for(VMNetwork vmNet : vmNets.getNic()){
	    		VMWAdvancedRestoreOptionsNic nic = new VMWAdvancedRestoreOptionsNic();
                nic.setSourceNetwork(vmNet.getName());
                nic.setNetworkName("");
                nic.setDestinationNetwork(vmNet.getName());
                nic.setSourceNetworkId(vmNet.getId());
                nic.setSubnetId(vmNet.getSubnet());
                nics.add(nic);
	    	}
	    	return nics;
	    }
	    
	    String[] nicArray = null;
	    
	    if(nicValues != null)
	    	nicArray = nicValues.split(";");
	    
	    if(nicArray != null)
	    {
    	    for (int i = 0; i < nicArray.length; i++)
    	    {
    	        if(nicArray[i] != null && nicArray[i].isEmpty() == false)
    	        {
    	            String[] names = nicArray[i].split("=");
    	            if(names != null && names.length >= 1)
    	            {
    	                VMWAdvancedRestoreOptionsNic nic = new VMWAdvancedRestoreOptionsNic();
    	                // The text form ignores the first part and any subnet. 'x=LAN=sub' gives
    	                // LAN as source, network and destination, and 'x' alone gives three empty
    	                // strings.
    	                if(names != null && names.length >= 2 && names[1] != null)
    	                {
                            nic.setSourceNetwork(names[1]);
                            nic.setNetworkName(names[1]);
                            nic.setDestinationNetwork(names[1]);
    	                }
                        else
                        {
                            nic.setSourceNetwork("");
                            nic.setNetworkName("");
                            nic.setDestinationNetwork("");
                        }
                        nics.add(nic);
                    }
                }
            }
        }
        return nics;
	}
	
    /**
     * Replaces nics and recomputes bCreatePublicIP from the same string. The flag can become true
     * only for XML input, so a text-form string always clears a flag set earlier.
     */
    public  void setNics(String nicValues)
    {

       this.nics = parseNics(nicValues);
       
       // Create a public IP when any of the nics has one
       this.bCreatePublicIP = _isPublicIPAvailable(nicValues);
       
    }
    
    /**
     * Decodes the string a second time and stops at the first network that reports a public IP;
     * null, empty or non-XML input gives false.
     */
    private boolean _isPublicIPAvailable(String nicValues)
    {
    	boolean bAvailable = false;
    	VMNetworks vmNets = parseNetworkXML(nicValues);
    	if( vmNets != null )
    	{
    		for(VMNetwork vmNet : vmNets.getNic())
    		{
    			if( vmNet.getHasPublicIP() == true )
    			{
    				bAvailable = true;
    				break;
    			}
    		}
    	}

    	return bAvailable;
    }
	
	/**
	 * vCloud NICs follow the parseNics rules, adapter renaming included; bCreatePublicIP is left
	 * unchanged.
	 */
	public void setVCloudNics(String nicValues)
	{
		this.vCloudNics = parseNics(nicValues);
	}
	/**
	 * Uses the rule form and, unlike setNics(String), leaves bCreatePublicIP as it was.
	 */
	public void setNicsToRules(String nicValues)
	{

	    this.nics = parseNicsToRule(nicValues);
	}

    public void setRestoreVAppConfig(boolean restore)
    {
        this.restoreVAppConfig = restore;
    }

    public boolean getRestoreVAppConfig()
    {
        return this.restoreVAppConfig;
    }
    /**
     * @return the newName
     */
    public String getNewName()
    {
        return newName;
    }

    /**
     * @param newName the newName to set
     */
    public void setNewName(String newName)
    {
        this.newName = newName;
    }
    
    /**
     * Defaults to empty; kept separate from newDisplayName and newVMGuid, which have their own
     * accessors.
     */
    private String newName = "";

    /**
     * Prefix used for generated adapter names. The text branch of parseNics also matches it,
     * ignoring case, to decide whether to keep a name as given.
     */
    public static String NETWORK_ADPATER_IDENTIFIER = "Network adapter";
    
    public String getVmInventoryPath() {
		return vmInventoryPath;
	}

	public void setVmInventoryPath(String vmInventoryPath) {
		this.vmInventoryPath = vmInventoryPath;
	}

	private String vmInventoryPath = "";
	/**
	 * These fields start null, and the booleans false, until their setters run; the _String
	 * setters below replace the lists with newly built ones.
	 */
	private java.util.List<VMIPAddressOptions> ipAddressOptions;
	private java.util.List<VMSecurityGroupInfo> securityGroups;
	private boolean isOSDisk;
	private String organization;
	private String datacenter;
	private String cluster;
	private String datastoreClusterMoref;
	private java.util.List<VMKeyPairInfo> keyPair;
	private String adminPassword;
	private String indexPath;
	private VMRoleInfo role;
	private BLRRecoveryOptions vmBLRRecoveryOptions;
	private ClientNode headBLRProxy;
	
    /**
     * Written by setCreatePublicIP and, as a side effect, by setNics(String); whichever runs last
     * decides the value.
     */
    private boolean bCreatePublicIP = false;
    
    public List<VMIPAddressOptions> getIPAddressOptions() {
		return ipAddressOptions;
	}

	public void setIPAddressOptions(
			List<VMIPAddressOptions> ipAddressOptions) {
		this.ipAddressOptions = ipAddressOptions;
	}

	public List<VMSecurityGroupInfo> getSecurityGroups() {
		return securityGroups;
	}

	public void setSecurityGroups(List<VMSecurityGroupInfo> securityGroups) {
		this.securityGroups = securityGroups;
	}
	
	public telnerex.msgs.VirtualServer.VMNetworkSecurityGroups parseSecurityGroupsXML(String nicValues)
	{
		// Same decode rules as parseNetworkXML: null, empty, undecodable or other-typed input
		// returns null.
		if (nicValues != null && nicValues.length() > 0)
		{	
			try
			{
				Object obj = telnerex.cte.common.xml.XMLDecoder.decode(nicValues);
				if (obj instanceof VMNetworkSecurityGroups)
				{
					return (VMNetworkSecurityGroups)obj;
				}
			}catch(Exception e)
			{
				e.printStackTrace();
				return null;
			}
		}
		return null;
	}
	/**
	 * Always returns a list, which is empty when the XML is missing, undecodable or has no groups.
	 * setSecurityGroups_String therefore clears earlier groups in those cases.
	 */
	public  List<VMSecurityGroupInfo> parseSecurityGroup(String secGroupValues)
	{
		VMNetworkSecurityGroups vmSecGroups= parseSecurityGroupsXML(secGroupValues);
		List<VMSecurityGroupInfo> retSecGroups = new ArrayList<VMSecurityGroupInfo>();
		if(vmSecGroups != null && vmSecGroups.getNtworkSecurityGroups() != null && vmSecGroups.getNtworkSecurityGroups().size() > 0  ){
			for(telnerex.msgs.VirtualServer.VMNetworkSecurityGroup secGrp : vmSecGroups.getNtworkSecurityGroups()){
				VMSecurityGroupInfo retSecGrp = new VMSecurityGroupInfo();
				// Only the id and name are carried over from each group.
				retSecGrp.setGroupId(secGrp.getSecGroupId());
				retSecGrp.setGroupName(secGrp.getSecGroupName());
				retSecGroups.add(retSecGrp);
			}
		}
		return retSecGroups;
	}
	
	public void setSecurityGroups_String(String secGroupValues)
	{
		setSecurityGroups(parseSecurityGroup(secGroupValues));
	}
	
	public boolean isOSDisk() {
		return isOSDisk;
	}

	public void setIsOSDisk(boolean isOSDisk) {
		this.isOSDisk = isOSDisk;
	}
	
	public String getProtectionDomain() {
		return protectionDomain;
	}

	public void setProtectionDomain(String protectionDomain) {
		this.protectionDomain = protectionDomain;
	}
	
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

	public String getCluster() {
		return cluster;
	}

	public void setCluster(String cluster) {
		this.cluster = cluster;
	}
	
	public boolean getCreatePublicIP()
	{
		return this.bCreatePublicIP;
	}
	
	public void setCreatePublicIP(boolean bCreate)
	{
		this.bCreatePublicIP = bCreate;
	}
    
    public List<VMKeyPairInfo> getKeyPair() {
		return keyPair;
	}

	public void setKeyPair(List<VMKeyPairInfo> keyPair) {
		this.keyPair = keyPair;
	}
	
	/************* Load KeyPairs from string containing Idx Metadata ************************************************/
	public telnerex.msgs.VirtualServer.VMLoginKeyPairs parseKeyPairXML(String keyPairValues)
	{
		// Same decode rules as the NIC and security-group parsers: null, empty, undecodable or
		// other-typed input returns null.
		if (keyPairValues != null && keyPairValues.length() > 0)
		{	
			try
			{
				Object obj = telnerex.cte.common.xml.XMLDecoder.decode(keyPairValues);
				if (obj instanceof VMLoginKeyPairs)
				{
					return (VMLoginKeyPairs)obj;
				}
			}catch(Exception e)
			{
				e.printStackTrace();
				return null;
			}
		}
		return null;
	}
	
	/**
	 * Mirrors parseSecurityGroup: one VMKeyPairInfo per login key pair with its id and name, and
	 * an empty, non-null list on any failure.
	 */
	public  List<VMKeyPairInfo> parseKeyPair(String keyPairValues)
	{
		VMLoginKeyPairs vmLoginKeyPairs = parseKeyPairXML(keyPairValues);
		List<VMKeyPairInfo> retKeyPairs = new ArrayList<VMKeyPairInfo>();
		if(vmLoginKeyPairs != null && vmLoginKeyPairs.getLoginKeyPairs() != null && vmLoginKeyPairs.getLoginKeyPairs().size() > 0  ){
			for(VMLoginKeyPair key : vmLoginKeyPairs.getLoginKeyPairs()){
				VMKeyPairInfo retKey = new VMKeyPairInfo();
				retKey.setKeyId(key.getKeyPairId());
				retKey.setKeyName(key.getKeyPairName());
				retKeyPairs.add(retKey);
			}
		}
		return retKeyPairs;
	}
		
	public void setKeyPair_String(String keyPairValues)
	{
		// Replaces, rather than merges, any key pairs set before.
		setKeyPair(parseKeyPair(keyPairValues));
	}
	
	public String getAdminPassword() {
		return adminPassword;
	}
	public void setAdminPassword(String adminPassword) {
		this.adminPassword = adminPassword;
	}
	
	public String getIndexPath() {
		return indexPath;
	}

	public void setIndexPath(String indexPath) {
		this.indexPath = indexPath;
	}
	
	private String destComputerName;
	private String destComputerUserName;
	
	public String getDestComputerName() {
		return destComputerName;
	}

	public void setDestComputerName(String destComputerName) {
		this.destComputerName = destComputerName;
	}
	
	public String getDestComputerUserName() {
		return destComputerUserName;
	}

	public void setDestComputerUserName(String destComputerUserName) {
		this.destComputerUserName = destComputerUserName;
	}


	public void setBLRRecoveryOptions(BLRRecoveryOptions objBlrRecoveryOptions)
	{
		// Stores a new BLRRecoveryOptions built from the argument rather than the caller's
		// reference; getBLRRecoveryOptions returns that stored object.
		this.vmBLRRecoveryOptions = new BLRRecoveryOptions(objBlrRecoveryOptions);		
	}
	
	public void setBLRHeadProxy(ClientNode proxy)
	{
		headBLRProxy = proxy;
	}
	
	public ClientNode getBLRHeadProxy()
	{
		return headBLRProxy;
	}
	
	private boolean terminationProtected = false;
	private boolean optimizationEnabled = false;
	
	public void setTerminationProtected(boolean terminate){
		this.terminationProtected = terminate;
	}
	
	public boolean getTerminationProtected(){
		return this.terminationProtected;
	}
	
	public void setOptimizationEnabled(boolean optimize){
		this.optimizationEnabled = optimize;
	}
	
	public boolean getOptimizationEnabled(){
		return this.optimizationEnabled;
	}

	public VMRoleInfo getRole() {
		return role;
	}

	public void setRole(VMRoleInfo role) {
		this.role = role;
	}
	
	public BLRRecoveryOptions getBLRRecoveryOptions() {
		return this.vmBLRRecoveryOptions;
	}

	public boolean isManagedVM()
	{
	    return bManagedVM;
	}
	
	public void setIsManagedVM(boolean bIsManagedVM)
	{
	    bManagedVM = bIsManagedVM;
	}

	private boolean bManagedVM = false;
	private String newVMGuid;
	
	public String getNewVMGuid() {
		return newVMGuid;
	}

	public void setNewVMGuid(String newVMGuid) {
		this.newVMGuid = newVMGuid;
	}
	
	/*******************************************************************
	 * VMWare DataStore Cluster
	 *******************************************************************/
	public String getDatastoreClusterMoref() {
		return datastoreClusterMoref;
	}

	public void setDatastoreClusterMoref(String datastoreClusterMoref) {
		this.datastoreClusterMoref = datastoreClusterMoref;
	}	
}
