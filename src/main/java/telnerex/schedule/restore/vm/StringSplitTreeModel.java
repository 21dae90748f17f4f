/*
 * Builds a tree of TreeNode objects from VM browse paths by splitting each path on a separator and
 * reusing nodes already created for the same name, parent name and VM GUID at that depth. Every
 * new node copies restore settings from the VMBrowsePathNode, and drive nodes also get Swing
 * controls and are cached by display name in rootNodeMap. treeMap indexes nodes by depth for
 * lookup, and createNodes mirrors the level-0 nodes and their descendants into
 * DefaultMutableTreeNode objects under root. The usual order is addToTree for each path, then
 * createNodes; clearModel resets the index and the Swing tree.
 */
package telnerex.schedule.restore.vm;

import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VMEntitySubclientAssociation;
import telnerex.schedule.VMBrowsePathNode;

import java.awt.Component;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.tree.DefaultMutableTreeNode;

public class StringSplitTreeModel
{
    /**
     * Top node named "root" at level -1; it is never put in treeMap.
     */
    private TreeNode rootNode = new TreeNode();
    /**
     * Swing root that createNodes fills; it wraps the initial rootNode.
     */
    private DefaultMutableTreeNode root = new DefaultMutableTreeNode(rootNode);
    /**
     * Level (index of the path segment, 0 for the first) to the nodes created at that level, in
     * insertion order.
     */
    private Map<Integer,ArrayList<TreeNode>> treeMap = new HashMap<>();
    /**
     * Display name to drive node; a later drive node with the same display name replaces the
     * earlier entry.
     */
    private Map<String,TreeNode> rootNodeMap = new HashMap<>();

    public StringSplitTreeModel()
    {
        rootNode.setNodeName("root");
        rootNode.setParent(null);
        rootNode.setChildren(new ArrayList<TreeNode>());
        rootNode.setLevel(-1);
    }

    public TreeNode getRootNode()
    {
        return rootNode;
    }

    /**
     * Only the field changes; root still wraps the previous node, while addToTree starts from the
     * new one.
     */
    public void setRootNode(TreeNode rootNode)
    {
        this.rootNode = rootNode;
    }

    public TreeNode find(VMEntitySubclientAssociation vmEntity)
    {
        for(Integer level : treeMap.keySet())
        {
            List<TreeNode> levelNodes = treeMap.get(level);
            for(TreeNode n : levelNodes)
            {
                ;
            }
        }
        return null;
    }

    /**
     * Example with separator "/": "vm1/disk0" creates "vm1" at level 0 with actual name "/vm1",
     * then "disk0" at level 1 with actual name "/vm1/disk0"; adding "vm1/disk1" with the same VM
     * GUID reuses "vm1".
     */
    public void addToTree(VMBrowsePathNode vmBrowsePathNode, String separator,String newName,boolean editable)
    {
        String browsePaths = vmBrowsePathNode.getBrowsePath();
        String currentvmguid = vmBrowsePathNode.getVMGuid();
        // The separator is prefixed with a backslash so the split treats its first character
        // literally rather than as a regex symbol.
        String[] split = browsePaths.split("\\"+separator);
        TreeNode parent = rootNode;
        for(int i = 0; i < split.length; i++)
        {
            String parentName = parent.getNodeName();
            // Matching uses the parent's name, not the parent object, plus the VM GUID and level.
            TreeNode n = getNode(parentName,split[i],currentvmguid,i);
            if(n == null)
            {
                TreeNode node = new TreeNode();
                node.setNodeName(split[i]);
                // The newName argument only goes on the level-0 node; deeper non-drive nodes may
                // get the browse node's own new name instead.
                if(i == 0)
                {
                    node.setNewName(newName);
                }
                node.setVmGuid(vmBrowsePathNode.getVMGuid());
                node.setDataStoreName(vmBrowsePathNode.getDatastore());
                node.setOrigDataStoreName(vmBrowsePathNode.getDatastore());
                node.setOrigDataCenter(vmBrowsePathNode.getDatacenter());
                node.setOrigNewName(split[i]);
                node.setDestinationPath(vmBrowsePathNode.getDatastore());
                // below the first level, use the display name when one is given
                if ((i != 0) && ((vmBrowsePathNode.getDisplayName() != null) && (!vmBrowsePathNode.getDisplayName().isEmpty()))) {
                    node.setDisplayName(vmBrowsePathNode.getDisplayName());
                } else {
                    node.setDisplayName(split[i]);
                }
                // The top level is found by the parent's name, which the constructor sets to
                // "root".
                if(parent.getNodeName().equals("root"))
                {
                    node.setNodeActualName(separator + split[i]); // this would give /dir0
                    node.setEsxServerName(vmBrowsePathNode.getEsxHost());
                    node.setrPoolVAppName(vmBrowsePathNode.getResourcePoolPath());
                    node.setOrigEsxServerName(vmBrowsePathNode.getEsxHost());
                    node.setOrigResourcePool(vmBrowsePathNode.getResourcePoolPath());
                }else
                {
                    node.setNodeActualName(parent.getNodeActualName() + separator +
                            split[i]); // dir0/dir0.1
                    // Below the top, the ESX server falls back to getEsxHost when getVmEsxHost is
                    // empty, while the original ESX name and resource pool always come from the
                    // VM-specific getters.
                    if (vmBrowsePathNode.getVmEsxHost().equals("")) {
                        node.setEsxServerName(vmBrowsePathNode.getEsxHost());
                    } else {
                        node.setEsxServerName(vmBrowsePathNode.getVmEsxHost());
                    }
                    node.setrPoolVAppName(vmBrowsePathNode.getResourcePoolPath());
                    node.setOrigEsxServerName(vmBrowsePathNode.getVmEsxHost());
                    node.setOrigResourcePool(vmBrowsePathNode.getVmeResourcePoolPath());
                }
                node.setProjectId(vmBrowsePathNode.getProjectId());
                node.setFolder(vmBrowsePathNode.getFolder());
                node.setVCloudOrgName(vmBrowsePathNode.getVCloudOrgName());
                node.setVCloudOrgVdcName(vmBrowsePathNode.getVCloudOrgVdcName());
                node.setVCloudVappName(vmBrowsePathNode.getVCloudVappName());
                node.setVCloudOwner(vmBrowsePathNode.getVCloudOwner());
                //populate network layout for VM
                node.setNicAdapters(vmBrowsePathNode.getNics());
                node.setVcloudNicAdapters(vmBrowsePathNode.getVCloudNics());

                node.setOrigFolder(vmBrowsePathNode.getFolder());
                node.setOrigvcloudOrgName(vmBrowsePathNode.getVCloudOrgName());
                node.setOrigvcloudOrgVdcName(vmBrowsePathNode.getVCloudOrgVdcName());
                node.setOrigvcloudVappName(vmBrowsePathNode.getVCloudVappName());
                node.setOrigvcloudOwner(vmBrowsePathNode.getVCloudOwner());
                node.setOrigNicAdapters(vmBrowsePathNode.getNics());
                node.setVCloudOrigNicAdapters(vmBrowsePathNode.getVCloudNics());
                node.setRestoreVappConfig(vmBrowsePathNode.getRestoreVAppConfig());
                node.setVmInventoryPath(vmBrowsePathNode.getVmInventoryPath());
                //populate IPAddress source for VM
                node.setIPAddressOptions(vmBrowsePathNode.getIPAddressOptions());
                node.setEditable(editable);
                parent.getChildren().add(node);
                node.setDataStoreBox(new DataStoreBox(node));
                //backup level recovery options or App level restore options for VM
                node.setBLRRecoveryOptions(vmBrowsePathNode.getBLRRecoveryOptions());
                //Security Group Details which needs to assigned to VM
                node.setSecurityGroups(vmBrowsePathNode.getSecurityGroups());
                //Create a default checkbox to true.
                JCheckBox cb = new JCheckBox();
                cb.setSelected(true);
                node.setSelectCB(cb);
                node.setProtectionDomain(vmBrowsePathNode.getProtectionDomain());
                node.setDatacenter(vmBrowsePathNode.getDatacenter());
                node.setCluster(vmBrowsePathNode.getCluster());
                node.setDatastoreClusterMoref(vmBrowsePathNode.getDatastoreClusterMoref());
                //VM Amazon conversion option.
                node.setVmSize(vmBrowsePathNode.getVmSize());
                node.setOrigVmSize(vmBrowsePathNode.getVmSize());
 
                node.setAMIName(vmBrowsePathNode.getamiName());
                node.setamiObj(vmBrowsePathNode.getamiObj());
                node.setDiskType(vmBrowsePathNode.getDiskType());

               
                node.setKeyPair(vmBrowsePathNode.getKeyPair());
                node.setAdminPassword(vmBrowsePathNode.getAdminPassword());
                node.setDestComputerName(vmBrowsePathNode.getDestComputerName());
                node.setDestComputerUserName(vmBrowsePathNode.getDestComputerUserName());
                node.setRole(vmBrowsePathNode.getRole());
                node.setTerminationProtected(vmBrowsePathNode.getTerminationProtected());

                node.setOptimizationEnabled(vmBrowsePathNode.getOptimizationEnabled());

                node.setNewVmGuid(vmBrowsePathNode.getNewVMGuid());
                //Set Sim Guest OS Id for each VM.
                node.setSimGuestOSId(vmBrowsePathNode.getSimGuestOSId());
                // Drive nodes get the configure button, combos and AMI box and are cached in
                // rootNodeMap; other nodes get a new name and the OS-disk flag.
                if(vmBrowsePathNode.isDriveNode())
                {
                    //Add Configure Button.
                    node.setConfigureOptionsButton(new JButton(IdasStringBank.Configure.getI18n()));
                    //Esx host combo, preselected with the VM's ESX host.
                    node.setVmConversionCombo1(new JComboBox<String>());
                    if(vmBrowsePathNode.getEsxHost()!=null)
                    {
                        // The combo is new and so empty; its default model is a
                        // DefaultComboBoxModel, so the cast holds and the host is added before
                        // being selected.
                        if(((DefaultComboBoxModel) node.getVmConversionCombo1().getModel()).getIndexOf(vmBrowsePathNode.getEsxHost()) ==-1)
                            node.getVmConversionCombo1().addItem(vmBrowsePathNode.getEsxHost());
                        node.getVmConversionCombo1().setSelectedItem(vmBrowsePathNode.getEsxHost());
                    }
                    //set AMI selection box
                    node.setAMISelectionBox(new AMISelectionBox(node));
                    node.setRegisterFailoverCluster(vmBrowsePathNode.isRegisteredFailoverCluster());
                    //add selection value as VM Size
                    JComboBox<String> virtualMachineTypeComboBox = new JComboBox<String>();
                    setToolTipRenderer(virtualMachineTypeComboBox);
                    node.setConversionVMSize(virtualMachineTypeComboBox);
                    //add selection value as VM Guest OS
                    JComboBox<String> vmGuestOSComboBox = new JComboBox<String>();
                    setToolTipRenderer(vmGuestOSComboBox);
                    node.setConversionVMGuestOS(vmGuestOSComboBox);
                    node.setVmSize(vmBrowsePathNode.getVmSize());
                    node.setVmGuestOS(vmBrowsePathNode.getVmGuestOS());
                    node.setOrigVmSize(vmBrowsePathNode.getVmSize());
                    node.setOrigVmGuestOS(vmBrowsePathNode.getVmGuestOS());
                    node.setCreatePublicIP(vmBrowsePathNode.getCreatePublicIP());
                    node.setIsManagedVM(vmBrowsePathNode.isManagedVM());
                    //populate blrHeadProxy for VM
                    node.setBLRHeadProxy(vmBrowsePathNode.getBLRHeadProxy());
                    // At level 0 the display name is the path segment; deeper it is the browse
                    // node's display name when non-empty.
                    rootNodeMap.put(node.getDisplayName(),node);
                }
                else
                {
                    //Set Actual destination name
                    if(vmBrowsePathNode.getNewName() !=null && i !=0)
                    {
                        node.setNewName(vmBrowsePathNode.getNewName());
                    }

                    node.setIsOSDisk(vmBrowsePathNode.isOSDisk());
                }
                node.setParent(parent);
                node.setLevel(i);
                node.setChildren(new ArrayList<TreeNode>());
                // Moves down so the next segment attaches under this node.
                parent = node;
                ArrayList<TreeNode> levelNodes = null;
                // A level's list is created with its first node.
                if((levelNodes = treeMap.get(i))==null)
                {
                    levelNodes = new ArrayList<TreeNode>();
                    levelNodes.add(node);
                    treeMap.put(i,levelNodes);
                }
                else
                {
                    levelNodes.add(node);
                }
            }
            else
            {
                // An existing node is reused as is; nothing from this browse node is copied onto
                // it.
                parent = n;
            }
        }
    }

    /**
     * Only drive nodes are cached, so other names give null.
     */
    public TreeNode getNodeFromCache(String name)
    {
        return rootNodeMap.get(name);
    }

    /**
     * Clears only the display-name cache; treeMap and the Swing tree are kept.
     */
    public void clearNodeFromCache()
    {
        if(rootNodeMap!=null)
        {
            rootNodeMap.clear();
        }
    }

    /**
     * Each rendered item's text becomes its tooltip; null items get no new tooltip.
     */
    private void setToolTipRenderer(JComboBox<String> jComboBox){
		if(jComboBox==null){
			return;
		}
        jComboBox.setRenderer(new DefaultListCellRenderer(){
			@Override
			public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				JLabel renderer =(JLabel)super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				if(value != null){
					renderer.setToolTipText(value.toString());
				}
				return renderer;
			}
		});
	}

    /**
     * Linear scan of one level; level-0 nodes match the parent name "root". Null when the level
     * has no list or no node matches.
     */
    public TreeNode getNode(String parent,String child,String vmGuid,int level)
    {
        ArrayList<TreeNode> levelNodes = null;
        if((levelNodes = treeMap.get(level))!=null)
        {
            Iterator<TreeNode> it = levelNodes.iterator();
            while(it.hasNext())
            {
                TreeNode n = it.next();
                if(n.getNodeName().equals(child) && n.getParent().getNodeName()
                        .equals(parent) && n.getVmGuid().equals(vmGuid))
                {
                    return  n;
                }
            }
        }
        return null;
    }

    /**
     * Returns the live level-0 list, or null before any path is added.
     */
    public List<TreeNode> getRootNodes()
    {
        return treeMap.get(0);
    }

    /**
     * Calling this twice without clearModel appends the nodes under root a second time.
     */
    public void createNodes()
    {
        createNodes(root);
    }

    private void createNodes(DefaultMutableTreeNode parent)
    {

        List<TreeNode> nodes = treeMap.get(0);
        if(nodes!=null)
        {
            Iterator<TreeNode> it = nodes.iterator();
            while(it.hasNext())
            {
                TreeNode node = it.next();
                DefaultMutableTreeNode defaultMutableTreeNode = new DefaultMutableTreeNode(node);
                parent.add(defaultMutableTreeNode);
                createFullNodes(defaultMutableTreeNode,node);
            }
        }
    }

    /**
     * Copies children depth-first in insertion order; recursion depth equals the path depth.
     */
    private void createFullNodes(DefaultMutableTreeNode parent, TreeNode node)
    {
        List<TreeNode> nodes = node.getChildren();
        Iterator<TreeNode> it = nodes.iterator();
        while(it.hasNext())
        {
            TreeNode n = it.next();
            DefaultMutableTreeNode defaultMutableTreeNode = new DefaultMutableTreeNode(n);
            parent.add(defaultMutableTreeNode);
            createFullNodes(defaultMutableTreeNode,n);
        }
    }
    /**
     * rootNode's children and rootNodeMap are left as they are; clearNodeFromCache empties the
     * latter.
     */
    public void clearModel() {
        if(treeMap != null)
        treeMap.clear();
        if(root != null)
        root.removeAllChildren();
    }

    /**
     * Removes the node from its level list only, so getNode no longer matches it and createNodes
     * skips it when it is at level 0; its parent's children list is unchanged.
     */
    public void deleteNodeFromCache(int level,TreeNode node)
    {
        List<TreeNode> levelNodes = treeMap.get(level);
        if(levelNodes!=null)
        {
            if(levelNodes.contains(node))
            {
                levelNodes.remove(node);
            }
        }
    }
}
