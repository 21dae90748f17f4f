/*
 * Lets the user choose clusters from a virtualization host's inventory and submits one admin task
 * per chosen cluster to install or uninstall a block-replication filter. The dialog is built
 * either from a command label for a new operation or from an existing task, whose stored filter
 * request supplies the operation, the package URL and a preselected cluster. initUI must be called
 * after construction. It resolves the download URL, fetches the inventory, prunes it to
 * datacenters, folders and clusters, builds a sorted check box tree and shows the dialog. The OK
 * button gathers the checked clusters, submits one task each and reports the collected job IDs.
 */
package telnerex.ida.filerepl;

import com.jidesoft.swing.CheckBoxTree;

import telnerex.components.StringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.dialog.BasicJDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.BlockReplication.BLRClusterInfo;
import telnerex.msgs.BlockReplication.BLRVAIOFilterOpReq;
import telnerex.msgs.BlockReplication.BLRVAIOFilterOpType;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.ApplicationProp;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.TMMsg.AdminOption;
import telnerex.msgs.TMMsg.CreateTaskReq;
import telnerex.msgs.TMMsg.CreateTaskResp;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminTaskUtil;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.VSInstanceNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Registered as the listener of the OK and Close buttons only; actionPerformed sends OK to the
 * submit flow and anything else to dispose.
 */
public class VSABlockLevelReplicationConfigureFilter extends BasicJDialog implements ActionListener 
{
	private static final long		serialVersionUID		= 1L;
	/**
	 * Label text that getFilterOpType matches against two uninstall labels; any other value,
	 * including the empty default, means INSTALL.
	 */
	private String					command					= ""; 
	private CvEntity				entity					= null;
	private IContext				context					= null;
	/**
	 * Pruned top-level datacenter and folder copies added by filterInventory; nothing in this
	 * class clears it.
	 */
	private List<VMInventoryInfo>	clusterInventory		= new ArrayList<VMInventoryInfo>();
	/**
	 * Stays an empty instance when the property lookup fails; its host name names the tree root
	 * and is sent with the inventory request.
	 */
	private VirtaulServerInstanceInfo instProp				= new VirtaulServerInstanceInfo();
	private ApplicationProp			prop;
	final static String		DUMMY_TREE_NODE			= "Dummy";
	/**
	 * Appended with no separator, so a console URL ending in a slash becomes that URL followed by
	 * downloads/VAIO.
	 */
	final String			VAIO_DOWNLOAD_LOCATION	= "downloads/VAIO";	
	final static int		DUMMY_COUNT				= 1;
	final static int		DUMMY_INDEX				= 0;
	private CheckBoxTree  				explorer				= null;
	private final JScrollPane			jsp						= new JScrollPane();
	/**
	 * Shows the resolved package location; for install its text at submit time becomes the
	 * request's vib URL, so user edits are sent.
	 */
	private JTextField					webserverDownloadFolder	= new JTextField("");
	private String                      webconsoleURL           = "";
	private JButton					okButton				= new JButton(StringBank.OK.getI18n());
	private JButton 					closeButton 			= new JButton(StringBank.CLOSE.getI18n());
	private VSInstanceNode 				vsInstance 				= null;
	/**
	 * Comma-separated job IDs collected across every submitFilterJob call and shown once after all
	 * submissions succeed.
	 */
	private StringBuffer jobIDList 								= new StringBuffer();
	/**
	 * Synthetic ROOT node named after the host; okButtonActionPerformed compares the checked path
	 * against it.
	 */
	private VMBrowseTreeNode root								= null;
	/**
	 * Set only by the task constructor; it decides the URL source, the command, the preselection,
	 * whether OK starts enabled and whether the task is reused.
	 */
	private CVTask oldTask										= null;
	/**
	 * Created only for the uninstall operation and null otherwise, which is why getBLROPReq checks
	 * it before reading it.
	 */
	private JCheckBox uninstallIOFilters;

    /**
     * vsInstance is dereferenced before anything else, so it must not be null; a failed lookup
     * only prints the trace and leaves prop null.
     */
    public VSABlockLevelReplicationConfigureFilter(String cmd, CvEntity entity, IContext context, VSInstanceNode vsInstance) 
    {
		this.command        = cmd;        
		this.entity         = entity;
		this.context        = context;

        try
        {
            prop = VMWIDAContext.getApplicationProperty(vsInstance.getEntity());  
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
        if (prop != null)
        {
            instProp = prop.getVirtualServerInfo();
        }

		this.vsInstance = vsInstance;
    }

    /**
     * With no task or no associations, the entity stays blank, command stays empty (so the
     * operation is INSTALL) and vsInstance stays null.
     */
    public VSABlockLevelReplicationConfigureFilter(CVTask oldTask, IContext context) 
    {
		this.oldTask        = oldTask;
		this.entity         = new CvEntity(context);

		if(oldTask != null &&
				oldTask.getTaskInfo() != null &&
				oldTask.getTaskInfo().getAssociations(false) != null &&
				!oldTask.getTaskInfo().getAssociations(false).isEmpty())
		{
			// Only the first association is used; its client, application and instance identifiers
			// are copied into a fresh CvEntity for the later lookups.
			GenericEntity entity = (GenericEntity) oldTask.getTaskInfo().getAssociations(false).get(0);
			if(entity != null)
			{
				this.entity.setAppName(entity.getAppName());
				this.entity.setApplicationId(entity.getApplicationId());
				this.entity.setClientId(entity.getClientId());
				this.entity.setClientName(entity.getClientName());
				this.entity.setInstanceId(entity.getInstanceId());
				this.entity.setInstanceName(entity.getInstanceName());
			}

            BLRVAIOFilterOpReq oldBLRReq = getOldBLRReq();

            try
            {
                if(oldBLRReq != null)
                {
                    // A stored URL makes initUI skip the web console lookup, and the operation's
                    // enum label becomes the command that getFilterOpType matches.
                    this.webconsoleURL = oldBLRReq.getVibUrl();
                    this.command = EnumUtil.getI18n(oldBLRReq.getOpType());
                }
            }
            catch(Exception ex)
            {
                ex.printStackTrace();
            }
            try
            {
                prop = VMWIDAContext.getApplicationProperty(this.entity);
            }
            catch (RemoteException e)
            {
                e.printStackTrace();
            }
            if (prop != null)
            {
                instProp = prop.getVirtualServerInfo();
            }

            // The instance node is rebuilt from the association's instance id and name, since this
            // path gets no VSInstanceNode from the caller.
            this.vsInstance = new VSInstanceNode(context, entity.getInstanceId(), entity.getInstanceName());

        }
    }

    /**
     * Walks task, first subtask, options, admin options and filter option, returning null at the
     * first missing step. Callers re-read it each time instead of caching it.
     */
    private BLRVAIOFilterOpReq getOldBLRReq()
    {
        if(oldTask == null)
            return null;

        if (oldTask.getTaskInfo().getSubTasks(false) != null &&
                !oldTask.getTaskInfo().getSubTasks(false).isEmpty() &&
                oldTask.getTaskInfo().getSubTasks(false).get(0) != null &&
                ((SubTaskInfo)(oldTask.getTaskInfo().getSubTasks(false).get(0))).getOptions(false) != null &&
                ((SubTaskInfo)(oldTask.getTaskInfo().getSubTasks(false).get(0))).getOptions(false).getAdminOpts(false) != null &&
                ((SubTaskInfo)(oldTask.getTaskInfo().getSubTasks(false).get(0))).getOptions(false).getAdminOpts(false).getBlrVAIOFilterOption(false) != null)
            return ((SubTaskInfo)(oldTask.getTaskInfo().getSubTasks(false).get(0))).getOptions(false).getAdminOpts(false).getBlrVAIOFilterOption(false);
        else
            return null;
    }

    /**
     * Order matters: URL, inventory, tree, preselection, then layout. Each early return leaves the
     * dialog unshown after an error message has been displayed.
     */
    public void initUI()
    {
		if(this.webconsoleURL == null || this.webconsoleURL.isEmpty())
		{
	        this.webconsoleURL = RuntimeContext.getWebConsoleURL();
	        
	        if ((this.webconsoleURL == null) || (this.webconsoleURL.isEmpty()))
	        {
	            Utilities.showErrorMessage(IdaStringBank.Block_Level_Replication_Webconsole_Unavailable.getI18n());
	            return;
	        }
	        
	        // The suffix is added only to the console URL from RuntimeContext, never to a URL
	        // restored from the old task.
	        this.webconsoleURL += VAIO_DOWNLOAD_LOCATION;		
		}


        this.webserverDownloadFolder.setPreferredSize(new java.awt.Dimension (350, 20));
        this.webserverDownloadFolder.setText(this.webconsoleURL);

        // getClusterList reports its own error, so this path returns silently.
        if(this.getClusterList() == false)
        {
            return;
        }

        setTitle(getFilterJobTitle(getFilterOpType()));

        // The root is typed ROOT so that setSelectedNode descends through it and the renderer
        // gives it the client icon.
        VMInventoryInfo hostInfo = new VMInventoryInfo();
        hostInfo.setName(this.instProp.getHostName());
        hostInfo.setType(VSObjType.ROOT);
        root = new VMBrowseTreeNode(hostInfo);

        prepareTreeNode(root, this.clusterInventory);

        initTree(root);

        // Must follow initTree, which creates explorer; setDefaultClusterSelections returns
        // immediately while explorer is null.
        setDefaultClusterSelections();

        JPanel treePanel = new JPanel(new GridBagLayout());
        treePanel.setMinimumSize(new Dimension(200, 100));
        LayoutUtils.addRow(treePanel, jsp);

        JComponent[] compArr1 = null;

        // The download folder row is laid out only for install, matching getBLROPReq, which sends
        // the vib URL only then.
        if(getFilterOpType() != BLRVAIOFilterOpType.UNINSTALL)
        {
            compArr1 = new JComponent[] { new JLabel(IdaStringBank.Block_Level_Replication_Webserver_Download_Folder.getI18n()), this.webserverDownloadFolder };
        }

        JPanel buttonPanel = new JPanel(new GridBagLayout());
        this.okButton.addActionListener(this);
        this.closeButton.addActionListener(this);

        // For a new operation OK stays disabled until the tree listener sees a checked box; a task
        // carrying a stored request starts with OK enabled.
        if(getOldBLRReq() == null)
            this.okButton.setEnabled(false);

        LayoutUtils.addRow(buttonPanel, this.okButton, this.closeButton);

        JPanel mainPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(mainPanel, treePanel);


        if(getFilterOpType() == BLRVAIOFilterOpType.UNINSTALL)
        {
            this.uninstallIOFilters = new JCheckBox(IdaStringBank.UninstallIOfilters.getI18n());
            LayoutUtils.addRow(mainPanel, new JComponent[]{this.uninstallIOFilters}, 27, 0);

            // Checking the box shows a warning; invokeLater lets the check box event finish before
            // the message dialog opens.
            this.uninstallIOFilters.addActionListener(e -> {
                if(uninstallIOFilters.isSelected()) {
                    SwingUtilities.invokeLater(() -> Utilities.showErrorMessage(this, IdaStringBank.UninstallIOfiltersReplicationWarningMesage_1.getI18n()));
                }
            });
        }

        if(compArr1 != null)
            LayoutUtils.addRow(mainPanel, compArr1, 30, false, 0);

        LayoutUtils.addRow(mainPanel, buttonPanel);

        add(mainPanel);
        this.setLocationRelativeTo(BaseFrame.instance());
        pack();
        super.show();
    }

    /**
     * Only the first cluster of the stored request is preselected; later entries are ignored and
     * any exception while reading it is printed.
     */
    private void setDefaultClusterSelections()
    {
        BLRVAIOFilterOpReq oldBLRReq = getOldBLRReq();
        if(explorer == null || oldBLRReq == null ||
                oldBLRReq.getClusterInfoList(false) == null ||
                oldBLRReq.getClusterInfoList(false).isEmpty() ||
                oldBLRReq.getClusterInfoList(false).get(0) == null)
            return;

        try
        {
            String moRef = oldBLRReq.getClusterInfoList().get(0).getMoRef();
            setSelectedNode(root, moRef);
        }
        catch(Exception ex)
        {
            ex.printStackTrace();
        }
    }


	/**
	 * Depth-first search that descends only through ROOT, DATACENTER and FOLDER nodes. Each
	 * CLUSTER whose GUID equals moRef, ignoring case, is both selected and checked, so duplicate
	 * GUIDs would all be checked.
	 */
	private void setSelectedNode(TreeNode node, String moRef)
	{
		if(!(node instanceof VMBrowseTreeNode) || moRef == null)
			return;

		VMBrowseTreeNode vmNode = (VMBrowseTreeNode) node;

		Object obj = vmNode.getActualObject();
		if(obj instanceof VMInventoryInfo)
		{
			VMInventoryInfo vmObj = (VMInventoryInfo) obj;
			switch (vmObj.getType())
			{
				case CLUSTER:

					if(vmObj.getStrGUID().equalsIgnoreCase(moRef))
					{
						// The path comes from the tree's own model, so the TreePath holds the same
						// node instances the check box model compares.
						DefaultTreeModel tm = (DefaultTreeModel) this.explorer.getCheckBoxTreeSelectionModel().getModel();

						TreeNode[] path = tm.getPathToRoot(vmNode);
						if(path != null)
						{
							TreePath tp = new TreePath(path);
							this.explorer.setSelectionPath(tp);
							this.explorer.getCheckBoxTreeSelectionModel().addSelectionPath(tp);
						}
					}

					break;

				case ROOT:
				case DATACENTER:
				case FOLDER:

					for(int i = 0; i < vmNode.getChildCount(); i++)
					{
						setSelectedNode(vmNode.getChildAt(i), moRef);
					}

					break;
			}

		}

	}
    
    /**
     * Mirrors the VMInventoryInfo hierarchy into tree nodes depth-first in source order; sorting
     * happens later in initTree.
     */
    private void prepareTreeNode(VMBrowseTreeNode parent, List<VMInventoryInfo> inventoryInfo)
    {
        for (VMInventoryInfo info : inventoryInfo)
        {
        	VMBrowseTreeNode vmNode = new VMBrowseTreeNode(info);
        	parent.add(vmNode);
            if (info.getInventoryInfo().size() > 0)
            	prepareTreeNode(vmNode, info.getInventoryInfo());
        }
    }
    
    /**
     * Fetches the inventory and keeps only the clusters with their datacenters and folders.
     * @return false, after showing an error, if the inventory could not be fetched or has no clusters
     */
    private boolean getClusterList()
    {
    	boolean bRet = false;
        VirtualMachineDestination vmDest = null;
        try
        {
            // Requests an INVENTORY browse for the instance's host with empty credentials; a
            // RemoteException leaves bRet false.
            vmDest = VMWIDAContext.getVirtualMachineDestinations(this.entity, this.context, this.entity.getClientId(), this.instProp.getHostName(),
                    new UserPassword(), VMBrowseReqType.INVENTORY, "", false, "", false);
        	bRet = true;
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
        
        // A failed call and an empty reply both give the same fetch error message.
        if(!bRet || vmDest==null || vmDest.getInventoryInfo() == null || vmDest.getInventoryInfo().size() <=0)
		{
			Utilities.showErrorMessage(IdaStringBank.Block_Level_Replication_Failed_To_Fetch_Host_List.getI18n());
			return false;
		}

         // Datacenters without clusters are still added to clusterInventory, so both checks are
         // needed: the list can be non-empty while bRet is false.
         bRet = filterInventory(vmDest);
        
         if(clusterInventory.isEmpty() || !bRet)
         {
			Utilities.showErrorMessage(IdaStringBank.Block_Level_Replication_Empty_Clusters_List.getI18n());
  			return false;        	 
         }
        return true;
    }
        
    /**
     * Only top-level DATACENTER and FOLDER entries are kept, each copied with name, GUID and type
     * only, with children pruned by createClusterTree. For example, a datacenter holding a folder
     * with cluster C and host H yields datacenter, folder, C; H is dropped. Returns true if any
     * cluster was found.
     */
    private boolean filterInventory(VirtualMachineDestination vmDest)
    {
    	boolean bClusters = false;
    	if(vmDest == null || vmDest.getInventoryInfo() == null)
    	{
    		return false;
    	}
    	
    	for(VMInventoryInfo dcInfo : vmDest.getInventoryInfo())
    	{
    		if((dcInfo.getType() != VSObjType.DATACENTER) && (dcInfo.getType() != VSObjType.FOLDER))    			
    			continue;
    		
    		VMInventoryInfo dc = new VMInventoryInfo();
    		dc.setName(dcInfo.getName());
    		dc.setStrGUID(dcInfo.getStrGUID());
    		dc.setType(dcInfo.getType());
    		
    		for(VMInventoryInfo info : dcInfo.getInventoryInfo())
    		{    			
    			if(createClusterTree(dc, info))
    			{
    				bClusters = true;
    			}
    		}
    		clusterInventory.add(dc);
    	}
    	
    	return bClusters;
    }
    
    /**
     * Returns true when entry is a cluster or has one somewhere below it. Folders and datacenters
     * are added even when empty. Any other type is skipped together with its whole subtree.
     */
    private boolean createClusterTree(VMInventoryInfo parent, VMInventoryInfo entry )
    {
    	boolean bClusters = false;
    	if(parent == null || entry == null)
    		return bClusters;

        VMInventoryInfo child = null;
    	switch (entry.getType()) 
    	{
			case CLUSTER:
				bClusters = true;
				child = new VMInventoryInfo();
				child.setName(entry.getName());
				child.setStrGUID(entry.getStrGUID());
				child.setType(entry.getType());
				parent.getInventoryInfo().add(child);
				break;
				
			case DATACENTER:
			case FOLDER:
							
				child = new VMInventoryInfo();
				child.setName(entry.getName());
				child.setStrGUID(entry.getStrGUID());
				child.setType(entry.getType());
				parent.getInventoryInfo().add(child);
				
				for(VMInventoryInfo info : entry.getInventoryInfo())
	    		{
	    			if(createClusterTree(child, info ))
	    			{
	    				bClusters = true;
	    			}
	    		}
				
				break;
		}
    	return bClusters;
    }

    /**
     * Keeps the wrapped object as both the user object and actualObj; the display name comes from
     * a VMInventoryInfo name or a String, and stays null for other types.
     */
    private class VMBrowseTreeNode extends DefaultMutableTreeNode implements Comparator<VMBrowseTreeNode>
	
    {
		private String nodeName;
		private Object actualObj = null;

		public Object getActualObject()
		{
			return actualObj;
		}

		public VMBrowseTreeNode(Object ob)
	    {
	    	super(ob);
	    	actualObj = ob;
	    	if (ob instanceof VMInventoryInfo)
				setNodeName(((VMInventoryInfo) ob).getName());
	    	else if (ob instanceof String)
	    		setNodeName(ob.toString());
	    }

		/**
		 * Recursively sorts each child's subtree, detaches every child by draining index 0, sorts
		 * them by name and re-adds them. Collections.sort is stable, so names equal ignoring case
		 * keep their inventory order.
		 */
		public void sort()
		{
			if (getChildCount() == 0)
				return;

			ArrayList<VMBrowseTreeNode> arr = new ArrayList<VMBrowseTreeNode>();
			VMBrowseTreeNode node;
			while (getChildCount() != 0)
			{
				node = (VMBrowseTreeNode) getChildAt(0);
				node.sort();
				node.removeFromParent();
				arr.add(node);
			}

			Collections.sort(arr, this);

			for (VMBrowseTreeNode nd : arr)
			{
				add(nd);
			}
		}
		
		/**
		 * Case-insensitive, so a child named b sorts after one named A.
		 */
		public int compare(VMBrowseTreeNode nodeI, VMBrowseTreeNode nodeJ)
		{
			return nodeI.getNodeName().compareToIgnoreCase(nodeJ.getNodeName());
		}

		public void setNodeName(String name)
		{
			this.nodeName = name;
		}

		public String getNodeName()
		{
			return nodeName;
		}

		/**
		 * The name returned here is the text the tree shows before the renderer replaces it.
		 */
		public String toString()
		{
			return nodeName;

		}
	}
	
	/**
	 * Returns the third slash-separated piece when there are more than two, otherwise the whole
	 * name. For example, a/b/c/d gives c, //dc gives dc, and /dc1 splits into two pieces, so /dc1
	 * is returned unchanged.
	 */
	private String parseDataCenterName(String name)
	{
		if ((name.indexOf("/") >= 0))
		{
            String[] subStrings = name.split("/");
            if (subStrings.length > 2)
                return subStrings[2];
		}
		return name;
	}
    
    /**
     * Every VMInventoryInfo node gets its text through parseDataCenterName and an icon chosen by
     * type; types without a match keep the default icon.
     */
    private class VMBroseDestinationCellRenderer extends DefaultTreeCellRenderer
    {
    	
    	@Override
    	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus )
    	{
    		
    		JLabel comp = (JLabel) super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
    		if(value != null && value instanceof VMBrowseTreeNode)
    		{    			
    			VMBrowseTreeNode node = (VMBrowseTreeNode)value;
    			Object obj = node.getUserObject();
    			if(obj instanceof VMInventoryInfo)
    			{
    				comp.setText(parseDataCenterName(((VMInventoryInfo)obj).getName()));
    				if(((VMInventoryInfo) obj).getType() == VSObjType.DATACENTER)
        				comp.setIcon(ImageManager.getInstance().getIcon("vmDataCenter2Icon"));    	                    
    	            else if(((VMInventoryInfo) obj).getType() == VSObjType.CLUSTER)
    	            	comp.setIcon(ImageManager.getInstance().getIcon("vmcluster"));
    	            else if(((VMInventoryInfo) obj).getType() == VSObjType.ROOT)
    	            	comp.setIcon(ImageManager.getInstance().getIcon("vmClientIcon"));
    	            else if(((VMInventoryInfo) obj).getType() == VSObjType.FOLDER)
    	            	comp.setIcon(ImageManager.getInstance().getIcon("foldersIcon"));
    			}
    		}
    		return comp;
    	}
    }
    
    /**
     * Builds the check box tree of datacenters, folders and clusters.
     */
    private void initTree(VMBrowseTreeNode root)
    {
        if (root == null)
            return;
        // Sorted before the tree is created, so the model already holds the final child order.
        root.sort();
        this.explorer = new CheckBoxTree(root);
        this.explorer.setRootVisible(true);
        // Single selection limits the JTree highlight only; the check box selection model used for
        // submission is separate.
        this.explorer.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        this.explorer.putClientProperty("JTree.lineStyle", "None");
        this.explorer.setCellRenderer(new VMBroseDestinationCellRenderer());
        // Enables OK whenever at least one path is checked and disables it when none are.
        this.explorer.getCheckBoxTreeSelectionModel().addTreeSelectionListener(new TreeSelectionListener()
		{
			@Override
			public void valueChanged(TreeSelectionEvent te)
			{
				TreePath[] tPaths = explorer.getCheckBoxTreeSelectionModel().getSelectionPaths();
				if (tPaths == null || tPaths.length == 0)
				{
					okButton.setEnabled(false);
				}
				else
				{
					okButton.setEnabled(true);
				}
			}		
		});
        // expandAll rereads getRowCount on each pass, and expanding a row inserts its children as
        // later rows, so one loop opens the whole tree.
        expand(this.explorer);
        expandAll();

        this.jsp.setViewportView(this.explorer);
        this.jsp.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        this.jsp.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    }
    
    private void expand(JTree tree)
    {
        TreeNode root = (TreeNode) tree.getModel().getRoot();

        TreePath rootPath = new TreePath(root);
        int childCount = root.getChildCount();
        if (childCount > 0) {
            tree.expandPath(rootPath);
        }
    }
    
    private void expandAll()
    {
        for (int i = 0; i < this.explorer.getRowCount(); i++)
        {
            this.explorer.expandRow(i);
        }
    }

    /**
     * Hides the dialog first, collects the checked clusters, submits one job per cluster and
     * disposes at the end. The no-selection returns leave the dialog hidden but not disposed.
     */
    private void okButtonActionPerformed()
    {
        super.setVisible(false);

        List<VMInventoryInfo> selectedClusters = new ArrayList<VMInventoryInfo>();

        // Get the selected destination
        if (this.explorer != null)
        {
            TreePath[] tps = this.explorer.getCheckBoxTreeSelectionModel().getSelectionPaths();
            if (tps == null || tps.length == 0)
            {
                Utilities.showErrorMessage(IdaStringBank.Block_Level_Replication_No_Cluster_Selected.getI18n());
                return;
            }

            // A single checked path ending at the root, or at the root's parent, is treated as the
            // whole tree: clusters are gathered from every child of root.
            if(tps.length == 1 && (tps[0].getLastPathComponent() == this.root || tps[0].getLastPathComponent() == this.root.getParent()))
            {


                for(int i = 0; i < this.root.getChildCount(); i++)
                {
                    TreeNode node = this.root.getChildAt(i);
                    if (node instanceof VMBrowseTreeNode)
                    {
                        VMBrowseTreeNode vmNode = (VMBrowseTreeNode) node;
                        Object obj = vmNode.getActualObject();
                        if (obj instanceof VMInventoryInfo)
                        {
                            VMInventoryInfo vmDest = (VMInventoryInfo) obj;
                            getSelectedClusters(vmDest, selectedClusters);
                        }
                    }
                }
            }
            else
            {

                // Otherwise each checked node is expanded into its clusters, so checking a folder
                // collects every cluster below it.
                for (TreePath tp : tps)
                {
                    if (tp.getLastPathComponent() instanceof VMBrowseTreeNode)
                    {
                        VMBrowseTreeNode node = (VMBrowseTreeNode) tp.getLastPathComponent();
                        Object obj = node.getActualObject();
                        if (obj instanceof VMInventoryInfo)
                        {
                            VMInventoryInfo vmDest = (VMInventoryInfo) obj;
                            getSelectedClusters(vmDest, selectedClusters);

                        }
                    }
                }
            }
        }

        if (selectedClusters.size() == 0)
        {
            Utilities.showErrorMessage(IdaStringBank.Block_Level_Replication_No_Cluster_Selected.getI18n());
            return;
        }

        // Stops at the first failed submission; jobs already submitted stay submitted, and their
        // IDs are not shown because the message appears only when all succeed.
        boolean bSuccess = true;
        for (VMInventoryInfo info : selectedClusters)
        {
            bSuccess = submitFilterJob(info);

            if (!bSuccess)
            {
                break;
            }
        }

        if (bSuccess == true)
        {
            if(this.jobIDList.length() > 0)
            {
                Utilities.showInfoMessage(MessageFormat.format(
                        IdaStringBank.Block_Level_Replication_Filter_Driver_Submitted_Job1.getI18n(), this.jobIDList.toString(),
                        getFilterJobTitle(getFilterOpType())), this.command);
            }
        }

        dispose();
    }
    
	/**
	 * Adds CLUSTER entries and recurses through DATACENTER and FOLDER entries. Node objects are
	 * shared, so a cluster reached twice, once through its checked folder and once directly, is
	 * added only once. ROOT is not handled, which is why the caller iterates root's children.
	 */
	private void getSelectedClusters(VMInventoryInfo source, List<VMInventoryInfo> destination)
	{
		if(source == null || destination == null)
			return;
		
		switch (source.getType())
		{
			case CLUSTER:
				if (!destination.contains(source))
				{	
					destination.add(source);
				}
				break;

			case DATACENTER:
			case FOLDER:
					

			if (!source.getInventoryInfo().isEmpty())
			{
				for (VMInventoryInfo info : source.getInventoryInfo())
				{
					getSelectedClusters(info, destination);
				}
			}
			break;
		}
		return;
	}

    /**
     * Any operation other than UNINSTALL gets the install or upgrade title.
     */
    private String getFilterJobTitle(BLRVAIOFilterOpType opType)
    {
        if(opType == BLRVAIOFilterOpType.UNINSTALL)
        {
            return StringBank.Block_Replication_Uninstall_Filter.getI18n();
        }
        else
        {
            return StringBank.Block_Replication_Install_Upgrade_Filter.getI18n();
        }
    }

    /**
     * Accepts both the menu label and the enum label restored from an old task; every other
     * command value maps to INSTALL.
     */
    private BLRVAIOFilterOpType getFilterOpType()
    {
        if(Objects.equals(this.command, StringBank.Block_Replication_Uninstall_Filter.getI18n()) ||
                Objects.equals(this.command, EnumUtil.getI18n(BLRVAIOFilterOpType.UNINSTALL)))
        {
            return BLRVAIOFilterOpType.UNINSTALL;
        }
        else
        {
            return BLRVAIOFilterOpType.INSTALL;
        }
    }

    /**
     * Builds a request for one cluster: the moRef is the inventory GUID, the client comes from
     * entity and the instance id from prop, so prop must be set. The detach flag is sent only when
     * the uninstall check box exists.
     */
    private BLRVAIOFilterOpReq getBLROPReq(VMInventoryInfo info)
    {
        BLRVAIOFilterOpReq blrOpReq = new BLRVAIOFilterOpReq();

        blrOpReq.setOpType(getFilterOpType());

        BLRClusterInfo clusterInfo = new BLRClusterInfo();

        clusterInfo.setName(info.getName());
        clusterInfo.setMoRef(info.getStrGUID());
        clusterInfo.setVClientId(this.entity.getClientId());
        clusterInfo.setInstanceId(this.prop.getAppId().getInstanceId());

        blrOpReq.getClusterInfoList().add(clusterInfo);
        if(this.uninstallIOFilters != null)
        {
            blrOpReq.setDetachIoFilters(this.uninstallIOFilters.isSelected());
        }
        if(getFilterOpType() != BLRVAIOFilterOpType.UNINSTALL)
        {
            blrOpReq.setVibUrl(this.webserverDownloadFolder.getText());
        }
        return blrOpReq;
    }

    /**
     * Puts a fresh admin option carrying this cluster's request into the first subtask and submits
     * it. Returns false, after an error message, when no usable task exists or the reply has no
     * job ID, and returns false without a message on any non-CreateTaskResp reply, including null.
     */
    private boolean submitFilterJob(VMInventoryInfo info)
    {

        CVTask task = getTaskObj();

        if(task == null || task.getTaskInfo().getSubTasks() == null || task.getTaskInfo().getSubTasks().size() == 0)
        {
            Utilities.showErrorMessage(MessageFormat.format(IdaStringBank.Block_Level_Replication_Filter_Driver_Task_Failure1.getI18n(),
                    getFilterJobTitle(getFilterOpType())));
            return false;
        }

        // When oldTask is reused, the same task object is overwritten and resubmitted for each
        // selected cluster.
        SubTaskInfo subtask = task.getTaskInfo().getSubTasks().get(0);
        AdminOption adminOption = new AdminOption();
        adminOption.setBlrVAIOFilterOption(getBLROPReq(info));
        subtask.getOptions().setAdminOpts(adminOption);


            Object resp;
            try {
                resp = submitTask(task);

                if(!(resp instanceof CreateTaskResp))
                    return false;


                CreateTaskResp createTaskResp=(CreateTaskResp)resp;
                if(createTaskResp.getJobIds().size() > 0)
                {
                    // Only the first job ID of each reply is recorded.
                    String jobID = createTaskResp.getJobIds().get(0);
                    if(this.jobIDList.length() != 0)
                        this.jobIDList.append(",");

                    this.jobIDList.append(jobID);
                }
                else
                {
                    Utilities.showErrorMessage(MessageFormat.format(IdaStringBank.Block_Level_Replication_Filter_Driver_Task_No_job_ID1.getI18n(),
                            getFilterJobTitle(getFilterOpType())));
                    return false;
                }
            } catch (RemoteException e) {
                e.printStackTrace();
            }

        return true;
    }

    /**
     * Reuses oldTask only when it carries a stored filter request, replacing its admin options
     * with an empty AdminOption before returning it; otherwise a new filter driver task is created
     * for vsInstance on every call.
     */
    private CVTask getTaskObj()
    {
        if(this.oldTask != null)
        {
            CVTask taskObj = this.oldTask;

            if (taskObj.getTaskInfo().getSubTasks(false) != null &&
                    !taskObj.getTaskInfo().getSubTasks(false).isEmpty() &&
                    taskObj.getTaskInfo().getSubTasks(false).get(0) != null &&
                    ((SubTaskInfo)(taskObj.getTaskInfo().getSubTasks(false).get(0))).getOptions(false) != null &&
                    ((SubTaskInfo)(taskObj.getTaskInfo().getSubTasks(false).get(0))).getOptions(false).getAdminOpts(false) != null &&
                    ((SubTaskInfo)(taskObj.getTaskInfo().getSubTasks(false).get(0))).getOptions(false).getAdminOpts(false).getBlrVAIOFilterOption(false) != null)
            {
                AdminOption adminOption = new AdminOption();
                ((SubTaskInfo)(taskObj.getTaskInfo().getSubTasks(false).get(0))).getOptions().setAdminOpts(adminOption);

                return taskObj;
            }
        }

        return AdminTaskUtil.createVSAFilterDriverTask(this.context, this.vsInstance);
    }

    /**
     * Sends the task info as a CreateTaskReq through the server object for the task's context and
     * logs the reply. On a RemoteException it shows the message and returns null, which
     * submitFilterJob treats as a failure.
     */
    public Object submitTask(CVTask newTask) throws RemoteException {
        CreateTaskReq req = new CreateTaskReq();
        req.setTaskInfo(newTask.getTaskInfo());
        Object resp = null;
        try
        {
            resp = XMLServerObject.getInstance(newTask.getContext()).requestServer(req);
            Logger.instance().println("Response :: " + resp);
        }
        catch (RemoteException e)
        {
            Utilities.showErrorMessage(e.getMessage());
        }
        return resp;
    }

    public void actionPerformed(ActionEvent ae)
    {
        // Only OK and Close are registered, so the else branch handles Close.
        if (ae.getSource() == this.okButton)
        {
            okButtonActionPerformed();
        }
        else
        {
            dispose();
        }
    }
}
