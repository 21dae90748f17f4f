/*
 * Shows a CCM commcell entity tree and reports which entities the user picked. The tree is built
 * from the local commserv through the default loader, or from a commcell tree fetched from the
 * server, cached per database, or read from an XML file. Each constructor lays out the selected
 * tree tab. showCommcellTree (reached through setCSDbInfo) and loadRemoteCommcellTree replace the
 * root entity, switch the entity loader, reload the tree and register a CommcellChangeListener.
 * That listener turns the capture panel's time-range option on or off from the selection of the
 * commcell node's direct children. Capture options, operation type and the other-SQL-instance flag
 * are read from the first subtask of the task's info.
 */
package telnerex.schedule.admin.ccm;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.CVEntityLoader;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.components.StringBank;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.BrowseCommcellTreeXMLDialog;
import telnerex.msgs.App.FilePath;
import telnerex.msgs.App.LoadCommCellConfigurationFileReq;
import telnerex.msgs.App.LoadCommCellConfigurationFileResp;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.CommCellEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.CCMCommCellInfo;
import telnerex.msgs.EVGui.CCMExportType;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.msgs.EVGui.GetCCMExportInfo;
import telnerex.msgs.EVGui.RespCCMExportInfo;
import telnerex.msgs.EVGui.getCCMCommCellInfoReq;
import telnerex.msgs.TMMsg.CommServDBInfo;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.policy.PolicyEntityPanel;
import telnerex.schedule.policy.PolicyEntityTreeFilter;
import telnerex.schedule.policy.PolicyUtils;
import telnerex.tree.DefaultEntityContext;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Panel showing the commcell entity tree used for CCM capture and monitoring.
 */
@SuppressWarnings("serial")
public class CommcellTreePanel extends PolicyEntityPanel {

    // Default Telnerex's entity loader
    private final CVEntityLoader defaultLoader;
    // This is the populated entity loader which reads the structure from XML.
    private final OfflineDBCVEntityLoader offlineDBLoader;

    /**
     * Selected tab of the tree tabs; each reload loads the edit tree into this component.
     */
    private JComponent treePanel;
    private CVTask task;
	/**
	 * Commcell trees already fetched for non-local databases, keyed by database info, so showing
	 * the same database again skips the server request.
	 */
	private Map<CommServDBInfo, CCMCommCellInfo> dbToEntityTreeMap;
	/**
	 * Database last given to setCSDbInfo; showCommcellTree reads it back through getSelectedDB.
	 */
	private CommServDBInfo csDBInfo;
	private final CaptureOptionsPanel capturePanel;
	/**
	 * Set by CommcellChangeListener when a watched entity type under the commcell node is
	 * selected, and reset to false at the start of every check.
	 */
	private boolean isEditTimeRangePanel = false;
    /**
     * When true, addComponents leaves out the two checkboxes, and together with
     * showDefaultSelection it selects the root's children when listeners are added; it is also
     * passed on when building offline root entities.
     */
    private boolean isMonitoredCCTree = false;
    private boolean showDefaultSelection = false;
    /**
     * loadRemoteCommcellTree overwrites this with its own composed name, so a value from
     * setRemoteCCName is replaced there.
     */
    private String remoteCSName;

	/***
	 * Constructor.
	 * @param task
	 * @param context
	 * @param capturePanel
	 */
    public CommcellTreePanel(CVTask task, IGroupContext context, CaptureOptionsPanel capturePanel) {
        // defaultLoader is taken from getEntityLoader right after super, before any reload can
        // swap in offlineDBLoader; removeAll then drops what is present after setDefaultTab so the
        // GridBagLayout can be rebuilt by addComponents.
        super(task.getTaskInfo(), context, new PolicyEntityTreeFilter(task, context));
        this.task = task;
        offlineDBLoader = new OfflineDBCVEntityLoader(task.getContext());
        defaultLoader = (CVEntityLoader)getEntityLoader();
        dbToEntityTreeMap =  new HashMap<>();
        this.capturePanel = capturePanel;
        setDefaultTab();
        removeAll();
        setLayout(new GridBagLayout());
        addComponents();
    }

    /**
     * Builds its own CaptureOptionsPanel with a fresh Trigger and lays out only the tree and its
     * listener, without the media-agent and cluster checkboxes.
     */
    public CommcellTreePanel(CVTask task, IGroupContext context) {
        super(task.getTaskInfo(), context, new PolicyEntityTreeFilter(task, context),true);
        this.task = task;
        offlineDBLoader = new OfflineDBCVEntityLoader(task.getContext());
        defaultLoader = (CVEntityLoader)getEntityLoader();
        dbToEntityTreeMap =  new HashMap<>();
        this.capturePanel =  new CaptureOptionsPanel(task, new Trigger());
        setDefaultTab();
        removeAll();
        setLayout(new GridBagLayout());
        addPushBackCommponents();
    }

	public CommcellTreePanel(CVTask task, IGroupContext context,boolean isMonitoredCCTree) {
		super(task.getTaskInfo(), context, new PolicyEntityTreeFilter(task, context),true);
		this.task = task;
		// Must be set before addComponents runs, because that method reads it to decide whether to
		// add the checkboxes.
		this.isMonitoredCCTree=isMonitoredCCTree;
		offlineDBLoader = new OfflineDBCVEntityLoader(task.getContext());
		defaultLoader = (CVEntityLoader)getEntityLoader();
		dbToEntityTreeMap =  new HashMap<>();
		this.capturePanel =  new CaptureOptionsPanel(task, new Trigger());
		setDefaultTab();
		removeAll();
		setLayout(new GridBagLayout());
		addComponents();
	}

    public void setRemoteCCName(String remoteCcName)
    {
        remoteCSName = remoteCcName;
    }


public void setShowDefaultSelection (boolean showDefaultSelection)
{
	// The constructors run before this can be set, so it only affects the listener registration
	// done at the end of a later showCommcellTree or loadRemoteCommcellTree.
	this.showDefaultSelection = showDefaultSelection;
}

    /***
     * Method to disable media agent fields based on export operation
     * @param exportMediaAgents
     */
    public void disableMediaAgentNodes(boolean exportMediaAgents) {
        // Expects the root to have at least one child and treats its first child as the commcell
        // node.
        EntityTreeNode commcellNode = (EntityTreeNode) getRoot().getChildAt(0);
        Entity allClientCompEntity = null;

        for(int index = 0; index < commcellNode.getChildCount(); index++) {
            EntityTreeNode node = (EntityTreeNode)commcellNode.getChildAt(index);
            if(node.getEntity().getNodeType().getNodeType() == EntityType.ALL_CLIENT_COMPUTERS.getEnumValue()) {
                if(node.getEntity().getChildren() != null) {
                    Iterator<Entity> itr = node.getEntity().getChildren().iterator();
                    while(itr.hasNext()) {
                        Entity childEntity = itr.next();
                        if(childEntity.getNodeType().getNodeType() == EntityType.ALL_CLIENTS.getEnumValue()) {
                            allClientCompEntity = childEntity;
                            break;
                        }
                    }
                }
                // Stops after the first ALL_CLIENT_COMPUTERS child whether or not an ALL_CLIENTS
                // entity was found in it.
                break; //allclientcomptuters is present under commcell node, no need to enter the loop
            }
        }

        if(allClientCompEntity != null) {
            List<Entity> children = allClientCompEntity.getChildren();
            if(children == null) {
                return;
            }

            // Walks each child of the ALL_CLIENTS entity one level down; only MEDIAAGENT_ENTITY
            // grandchildren change, and they are restricted exactly when media agents are not
            // exported.
            Iterator<Entity> itr = children.iterator();
            while(itr.hasNext()) {
                List<Entity> childrenList = ((EntityImpl) itr.next()).getChildren();
                if(childrenList == null) {
                    continue;
                }

                Iterator<Entity> childrenListIterator = childrenList.iterator();
                while(childrenListIterator.hasNext()) {
                    Entity entity = childrenListIterator.next();
                    if(entity.getNodeType().getNodeType() == EntityType.MEDIAAGENT_ENTITY.getEnumValue()){
                        ((EntityImpl)entity).setRestricted(!exportMediaAgents);
                    }
                }
            }
        }
    }

    private void addPushBackCommponents() {
        // Uses the same tree layout as addComponents but with no checkbox row; creating the
        // listener runs checkSelectedEntities once, so the time-range flag matches the starting
        // selection.
        treePanel = (JComponent)getTreeTabs().getSelectedComponent();
        LayoutUtils.fillRemaining(this, treePanel);
        EntityTreeNode entityRoot = this.getRoot();
        EntityTree tree = null;
        CommcellChangeListener commcellChangeListener = this.new CommcellChangeListener(entityRoot);
        if(entityRoot.getTree() instanceof EntityTree){
            tree = (EntityTree)entityRoot.getTree();
        }
        tree.addPropertyChangeListener("stateChange", commcellChangeListener);
    }

    /***
     * Method to add components to the panel, e.g. export media agent option
     * etc.
     */
    private void addComponents() {
    	// Monitored trees get no checkbox row.
    	if(!isMonitoredCCTree) {
    	JComponent[] components = new JComponent[2];
        components[0] = new JCheckBox(new CTEAction(
                StringBank.Do_not_export_Media_Agents.getI18n(),
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        // The checkbox is worded negatively, so checking it turns exporting off;
                        // the media agent nodes are then re-marked and the tree is repainted to
                        // show the change.
                        exportMediaAgents = !((JCheckBox)e.getSource()).isSelected();
                        disableMediaAgentNodes(exportMediaAgents);
                        treePanel.updateUI();
                    }
                }));

        components[1] = new JCheckBox(new CTEAction(
                StringBank.Autopick_Complete_Cluster.getI18n(),
                new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        autopickCluster = ((JCheckBox)e.getSource()).isSelected();
                    }
                }));

        LayoutUtils.addRow(this, components, true);
    	}
        // The tree tab takes the GridBag space left below the checkbox row, or the whole panel
        // when there is no row.
        treePanel = (JComponent)getTreeTabs().getSelectedComponent();
        LayoutUtils.fillRemaining(this, treePanel);

      addTreeStateChangeListner();
    }

    private void addTreeStateChangeListner()
    {
        EntityTreeNode entityRoot = this.getRoot();
        // The listener's constructor already scans the commcell node's children, so
        // isEditTimeRangePanel is recomputed at each registration.
        CommcellChangeListener commcellChangeListener = this.new CommcellChangeListener(entityRoot);
        EntityTree tree = null;
        if(entityRoot.getTree() instanceof EntityTree){
            tree = (EntityTree)entityRoot.getTree();
        }
        tree.addPropertyChangeListener("stateChange", commcellChangeListener);

        // Selects the root's direct children only for monitored trees that asked for a default
        // selection.
        if(isMonitoredCCTree && showDefaultSelection)
        {
        	setAllEntitiesSelected(getRoot());
        }
    }
private void setAllEntitiesSelected(EntityTreeNode Root)
{
	// Marks only the direct children of the given node as selected.
	for (int i = 0; i < Root.getChildCount(); i++) {
		EntityTreeNode treeNode = (EntityTreeNode) Root.getChildAt(i);
		treeNode.setSelected(true);
	}
}
    /**
     * Keeps the capture panel's time-range option in step with tree selection, working from the
     * direct children of the root's first child.
     */
    class CommcellChangeListener implements PropertyChangeListener {
        private final EntityTreeNode rootNode;

        public CommcellChangeListener(EntityTreeNode rootNode) {
            this.rootNode = rootNode;
            checkSelectedEntities();
        }

        /**
         * Resets the flag, then visits every direct child of the commcell node;
         * enableTimeRange(true) is not called here, only in propertyChange.
         */
        public void checkSelectedEntities() {
        	isEditTimeRangePanel = false;
            EntityTreeNode commcellNode = (EntityTreeNode) rootNode.getChildAt(0);
            for (int i = 0; i < commcellNode.getChildCount(); i++) {
                EntityTreeNode treeNode = (EntityTreeNode) commcellNode.getChildAt(i);
                isClientSelected(treeNode);
            }
        }
        public void propertyChange(PropertyChangeEvent event) {
            if (event.getPropertyName().equals("stateChange")) {
            	isEditTimeRangePanel = false;
            	// The event's new value is the node whose state changed; a newly selected node is
            	// checked alone, while a deselection rescans all of the commcell node's children.
            	EntityTreeNode clientNode = (EntityTreeNode)event.getNewValue();
            	if(clientNode.isSelected()) {
            		isClientSelected(clientNode);
            	} else {
            		checkSelectedEntities();
            	}
            	// The enable comes after all per-node checks, so it wins over any disable made for
            	// other nodes in the same event.
            	if(isEditTimeRangePanel) {
            		capturePanel.enableTimeRange(true);
                }
            }
        }

        private void isClientSelected(EntityTreeNode treeNode) {

			// For example, with a selected CLIENT_ENTITY and an unselected CLIENT_GROUP_ENTITY
			// under the commcell node, the group disables the time range, the client sets the
			// flag, and propertyChange then enables it again.
			switch ((EntityType) EnumUtil.getEnum(EntityType.class, treeNode.getEntity().getNodeType().getNodeType())) {
			case COMMCELL_ENTITY:
			case ALL_CLIENT_COMPUTERS:
			case ALL_CLIENTS:
			case ALL_CLIENT_GROUPS_ENTITY:
			case CLIENT_ENTITY:
			case CLIENT_GROUP_ENTITY:
			case APPTYPE_ENTITY:
			case INSTANCE_ENTITY:
			case SUBCLIENT_ENTITY:
			case BACKUPSET_ENTITY:
				if (treeNode.isSelected()) {
					isEditTimeRangePanel = true;
				} else {
					capturePanel.enableTimeRange(false);
				}
			// Any other entity type leaves both the flag and the capture panel unchanged.
			default:
			}
        }
    }

    public boolean isAnyEntitySelected() {
    	// Exclusions count as well, since the list holds associations plus exclusions.
    	return getAssociationList().size() == 0 ? false: true;
    }

    public boolean isEditTimeRangePanel() {
        return isEditTimeRangePanel;
    }

	public void setCSDbInfo(CommServDBInfo csDBInfo) {
		this.csDBInfo = csDBInfo;
		showCommcellTree();
    }

	public CommServDBInfo getSelectedDB() {
		return csDBInfo;
	}

	public void setIsFromOtherSQLInstance(boolean isFromOtherSQLInstance) {
	}

	public boolean getIsFromOtherSQLInstance() {
		// Reads the other-SQL-instance flag from the CCM common options of the task's first
		// subtask.
		return ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCommonOptions().getOtherSqlInstance();
    }

    public List<GenericEntity> getAssociationList() {
		if(getRoot()!=null)
		{
			// Refreshes entity state from the tree nodes before the association and exclusion
			// lists are taken from rootEntity.
			getRoot().updateEntityState();
		}
		List<GenericEntity> associationList = PolicyUtils.getAssociation(rootEntity);
		associationList.addAll(PolicyUtils.getExclusions(rootEntity));
		return associationList;
	}

	public void showCommcellTree() {
		CommServDBInfo csDBInfo = getSelectedDB();
		// Records the chosen database in the capture options of the first subtask, so the task
		// carries the selection.
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().setCaptureFromDB(csDBInfo);
		// Entities already stored in the capture options; a copy of this list is passed to the
		// root entity builders so they can mark them.
		List<GenericEntity> entities = ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getEntities();

		// Only a database whose name matches the localized commserv label, ignoring case, on the
		// same SQL instance uses the default loader.
		if(csDBInfo.getCsDbName().equalsIgnoreCase(StringBank.CCM_Commserv.getI18n()) && !getIsFromOtherSQLInstance())
		{    // Local commserv: build the tree with the default loader
			setEntityLoader(defaultLoader);
			rootEntity = PolicyUtils.createCcmRootEntity(getContext(),new ArrayList<GenericEntity> (entities), task.getTask().getPolicyType(), ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType());
		}
		else
		{
			if(dbToEntityTreeMap.containsKey(csDBInfo))
			{ // commcell data is already reloaded from this db
				offlineDBLoader.setCommcellEntityTree(dbToEntityTreeMap.get(csDBInfo));
			}
			else
			{ // Get commcell data for this db from the server
				getCCMCommCellInfoReq gGetCCMCommCellInfoReq = new getCCMCommCellInfoReq();
				gGetCCMCommCellInfoReq.setCommServDbName(csDBInfo.getCsDbName());
				gGetCCMCommCellInfoReq.setIsExportFromOtherSQLInstance(getIsFromOtherSQLInstance());
				CCMCommCellInfo getCCMCommCellResp = new CCMCommCellInfo();
				// If the request throws RemoteException, the empty CCMCommCellInfo created above
				// is what gets cached and handed to the loader.
				try {
					getCCMCommCellResp = (CCMCommCellInfo) XMLServerObject.getInstance(task.getContext()).requestSPFromServer(gGetCCMCommCellInfoReq);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
				dbToEntityTreeMap.put(csDBInfo, getCCMCommCellResp);
				offlineDBLoader.setCommcellEntityTree(getCCMCommCellResp);
			}
			// The offline loader must know both the tree and the database before it becomes the
			// active loader that the root entity builder uses.
			offlineDBLoader.setDbToLoadEntities(csDBInfo);
			setEntityLoader(offlineDBLoader);
			rootEntity = PolicyUtils.createCcmRootEntityForOfflineDB(getContext(), new ArrayList<GenericEntity>(entities), task.getTask().getPolicyType(), ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType(),isMonitoredCCTree);
			// Clearing the tree tab happens only in this branch; the local-commserv branch keeps
			// the existing contents before loadEditTree.
			treePanel.removeAll();
		}
		// Each top-level child of the new root is passed to selectLeafNode with true before the
		// tree is loaded.
		if(rootEntity != null && rootEntity.getChildren() != null) {
			Iterator<Entity> itr = rootEntity.getChildren().iterator();
			while(itr.hasNext()) {
				Entity virtualEntity = itr.next();
				if(virtualEntity != null) {
					EntityImpl.selectLeafNode(virtualEntity, true);
				}
			}
		}
		loadEditTree((JPanel)treePanel);

		validatePanel();
		setCursor(Cursor.getDefaultCursor());
		// Registers a new listener on the reloaded tree, which also recomputes the time-range
		// flag.
		addTreeStateChangeListner();
	}
	private BrowseCommcellTreeXMLDialog treeXMLdialog = null;
	/**
	 * Starts true; cleared by setRemoteCSOfflineXMLTreePath or by a failed online request in
	 * loadRemoteCommcellTree.
	 */
	private boolean isRemoteCSOnline = true;
	private boolean isRemoteCSTreeInitialized = false;
	private String offlineCSTreeConfigPath = null;
	public void setRemoteCSOfflineXMLTreePath(String xmlPath) {
		// Switches to offline mode even when the path given is null or blank.
		this.isRemoteCSOnline = false;
		this.offlineCSTreeConfigPath = xmlPath;
	}
	public String getRemoteCSOfflineXMLTreePath() {
		return this.offlineCSTreeConfigPath;
	}
	private String remoteCSTreeXML;

	/***
	 * To retrieve the remote commserv tree as XML string
	 * @return remoteCSTreeXML
	 */
	public String getRemoteCSTreeXML() {
		return remoteCSTreeXML;
	}

	/***
	 * To set the remote commserv tree XML string
	 * @param remoteCSTreeXML
	 */
	public void setRemoteCSTreeXML(String remoteCSTreeXML) {
		this.remoteCSTreeXML = remoteCSTreeXML;
		// Marks the tree as present, so a later online load decodes this XML instead of asking the
		// server again.
		isRemoteCSTreeInitialized = true;
	}

	public void SetIsRemoteCSTreeInitialized(boolean isRemoteCSTreeInitialized)
	{
	   this.isRemoteCSTreeInitialized = isRemoteCSTreeInitialized;
	}

	/***
	 * Loads the remote commserv tree, from the server or from an offline
	 * XML file, and shows it in the panel.
	 * @param cnCommcellInfo CN2CommcellInfo object
	 * @param password
	 * @return always true
	 */
	public boolean loadRemoteCommcellTree(CN2CommcellInfo cnCommcellInfo, UserPassword password)
	{
		// Joins interface name, client name and a fixed last part with asterisks, e.g. "ifA",
		// "cc1" gives "ifA*cc1*8400".
		remoteCSName = cnCommcellInfo.getInterfaceName() + "*" + cnCommcellInfo.getCcClientName() + "*" + "8400";
		setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		List<GenericEntity> entities = ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts().getCcmOption().getCaptureOptions().getEntities();
		CCMCommCellInfo getCCMCommCellResp = null;
		try
		{
		    // Registered-offline commcells always ask the server; if the reply reports failure,
		    // the previously stored XML is decoded instead.
		    if(cnCommcellInfo.getIsRegisteredOffline()) {
                //Request the remote CS tree XML from the server
                GetCCMExportInfo gCCMExportInfo = new GetCCMExportInfo();
                gCCMExportInfo.setExportMsgType(CCMExportType.REMOTE_CC_TREE);
                CommCellEntity ccEntity = new CommCellEntity();
                ccEntity.setCommCellId(2);
                gCCMExportInfo.setCommCell(ccEntity);

                RespCCMExportInfo respCCMExportInfo = (RespCCMExportInfo) XMLServerObject.getInstance(task.getContext()).requestSPFromServer(gCCMExportInfo);
                if(respCCMExportInfo.getBResp()) {
                    setRemoteCSTreeXML(respCCMExportInfo.getStrXmlInfo());
                }
                getCCMCommCellResp = (CCMCommCellInfo)XMLDecoder.decode(getRemoteCSTreeXML());
            }
           else if(isRemoteCSOnline)
		   {
				// The server is asked only until some tree XML has been stored.
				if(false == isRemoteCSTreeInitialized)
				{
					//Request the remote CS tree XML from the server
					GetCCMExportInfo gCCMExportInfo = new GetCCMExportInfo();
					gCCMExportInfo.setExportMsgType(CCMExportType.REMOTE_CC_TREE);
					gCCMExportInfo.setStrCSName(remoteCSName);
					gCCMExportInfo.setCommCell(cnCommcellInfo.getCommCell());
					gCCMExportInfo.setUserInfo(password);

					UserPassword pwd=null;

					RespCCMExportInfo respCCMExportInfo = (RespCCMExportInfo) XMLServerObject.getInstance(task.getContext()).requestSPFromServer(gCCMExportInfo);
					if(respCCMExportInfo.getBResp())
					{
						setRemoteCSTreeXML(respCCMExportInfo.getStrXmlInfo());
					}
					// A failed reply leaves the panel in offline mode for all later loads.
					isRemoteCSOnline = respCCMExportInfo.getBResp();
				}
				getCCMCommCellResp = (CCMCommCellInfo)XMLDecoder.decode(getRemoteCSTreeXML());
		   }
			else if (getRemoteCSOfflineXMLTreePath() == null || getRemoteCSOfflineXMLTreePath().trim().isEmpty()) {
				treeXMLdialog = new BrowseCommcellTreeXMLDialog(this.task.getContext());
				treeXMLdialog.setSize(new Dimension(500, 250));
				treeXMLdialog.setVisible(true);
				setRemoteCSOfflineXMLTreePath(treeXMLdialog.getBrowseFile());
			}

            // Falls back to the configured XML file with an empty user account whenever no tree
            // was decoded above.
            if(getCCMCommCellResp == null) {
                getCCMCommCellResp = readCSXMLTreeFromFile(offlineCSTreeConfigPath,new UserPassword());
            }

		} catch (Exception e) {
			e.printStackTrace();
		}

		// Pseudo database info that tells the offline loader which remote commserv the tree
		// belongs to.
		CommServDBInfo csSBInfo = new CommServDBInfo();
		csSBInfo.setCsName(remoteCSName);
		csSBInfo.setCsDbName("CCM_Commserv_Tmp");

		offlineDBLoader.setCommcellEntityTree(getCCMCommCellResp);
		offlineDBLoader.setDbToLoadEntities(csSBInfo);
		setEntityLoader(offlineDBLoader);

        // Stores the capture option entities as the task's associations.
        task.getTaskInfo().setAssociations(entities);

        DefaultEntityContext context = getEntityContext();
        // Entities already selected in the entity context seed the new tree, or an empty list when
        // there are none.
        List<GenericEntity> remoteEntityList = context.getSelectedEntities() != null? context.getSelectedEntities() : new ArrayList<GenericEntity>();

        // Capture operations and registered-offline commcells use the offline root builder; any
        // other operation gets the monitoring root.
        if(TaskOperationType.CCM_CAPTURE == ((SubTaskInfo) task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType()
            || cnCommcellInfo.getIsRegisteredOffline()) {
		    rootEntity = PolicyUtils.createCcmRootEntityForOfflineDB(getContext(), new ArrayList<GenericEntity>(remoteEntityList), task.getTask().getPolicyType(), ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType(),isMonitoredCCTree);
        } else {
		    rootEntity = PolicyUtils.createGRCMonitoringRootEntity(getContext(), new ArrayList<GenericEntity>(remoteEntityList), task.getTask().getPolicyType(), ((SubTaskInfo)task.getTaskInfo().getSubTasks().get(0)).getSubTask().getOperationType());
        }
		treePanel.removeAll();
		if(rootEntity != null && rootEntity.getChildren() != null) {
			Iterator<Entity> itr = rootEntity.getChildren().iterator();
			while(itr.hasNext()) {
				Entity virtualEntity = itr.next();
				if(virtualEntity != null) {
					EntityImpl.selectLeafNode(virtualEntity, true);
				}
			}
		}
		loadEditTree((JPanel)treePanel);

		validatePanel();
		setCursor(Cursor.getDefaultCursor());
		addTreeStateChangeListner();
		// Returns true on every path, including after printed failures.
		return true;
	}
    /**
     * Asks the server to load a commcell configuration file; on error code 0 the XML is decoded
     * and also stored through setRemoteCSTreeXML, which marks the remote tree as initialized.
     */
    private CCMCommCellInfo readCSXMLTreeFromFile(String filePath,UserPassword userAccount) {

        FilePath exportFilePath = new FilePath();

        exportFilePath.setPath(filePath);
        exportFilePath.setUserAccount(userAccount);

        LoadCommCellConfigurationFileReq pLoadCommCellConfigurationFileReq = new LoadCommCellConfigurationFileReq();
        pLoadCommCellConfigurationFileReq.setConfigFilePath(exportFilePath);

        CCMCommCellInfo data = null;
        try
        {
            LoadCommCellConfigurationFileResp respCCMExportInfo =
                    (LoadCommCellConfigurationFileResp) XMLServerObject.getInstance(task.getContext()).requestServer
                            (pLoadCommCellConfigurationFileReq);
            if( respCCMExportInfo.getErrorCode() == 0)
            {
                data = (CCMCommCellInfo) XMLDecoder.decode(respCCMExportInfo.getConfigXMLString());
                setRemoteCSTreeXML(respCCMExportInfo.getConfigXMLString());
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // Null when the server reports a nonzero error code or the request or decoding throws.
        return data;
    }

	public boolean isRemoteCSOnline() {
		return isRemoteCSOnline;
	}


	/***
	 * For online commcell it returns true
	 * For others checks if path is valid or not
	 * @return boolean
	 */
	public boolean isValidBrowseFile() {
		// Online mode needs no file; offline mode needs a non-blank path.
		if (isRemoteCSOnline()) {
			return true;
		} else {
			return getRemoteCSOfflineXMLTreePath() != null && !getRemoteCSOfflineXMLTreePath().trim().isEmpty();
		}
	}

	public String getOfflineTreeXMLPath() {
		// Only usable after loadRemoteCommcellTree has shown the browse dialog; until then
		// treeXMLdialog is null.
		return treeXMLdialog.getBrowseFile();
	}

	/**
	 * Revalidates the panel layout.
	 */
	public void validatePanel() {
		validate();
	}

	public void setTask(CVTask task) {
		// Only this field changes; the loaders and capture panel created from the constructor's
		// task stay as they are.
		this.task = task;

	}

}
