package telnerex.wizard;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.client.clientbrowse.DirNode;
import telnerex.client.clientbrowse.DriveNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.JBrowseExplorer;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.CheckedListBox;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.OracleInstancePropertyDialog;
import telnerex.dialog.OracleNTInstancePropertyDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.SqlNewInstanceDialog;
import telnerex.dialog.UncChangeSiteAccountDialog;
import telnerex.ida.common.services.IDAServiceFactory;
import telnerex.ida.common.services.SQLIDAService;
import telnerex.ida.common.subclient.ContentValidator;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.oracle.OInstanceNode;
import telnerex.ida.oracle.OSubClientNode;
import telnerex.ida.sharepointV2.SharePointV2ApplicationNode;
import telnerex.ida.sharepointV2.SharePointV2SubClientNode;
import telnerex.ida.sql.CVSqlApplicationNode;
import telnerex.ida.sql.CVSqlCreateInstanceDialog;
import telnerex.ida.sql.CVSqlInstanceNode;
import telnerex.ida.sql.CVSqlSubclientNode;
import telnerex.ida.sql.SqlApplicationNode;
import telnerex.ida.sql.SqlBackupSetNode;
import telnerex.ida.sql.SqlInstanceNode;
import telnerex.ida.sql.SqlSubClientNode;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.ida.xChange.mailbox.XmbApplicationNode;
import telnerex.ida.xChange.mailbox.XmbSubClientNode;
import telnerex.ida.xChange.pb.XPBApplicationNode;
import telnerex.ida.xChange.pb.XPBSubClientNode;
import telnerex.mediamanagement.treenode.MultiSelectActionNode;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Serves as the listener for its own buttons and delete menu item, and passes itself to
 * JBrowseExplorer and to the UNC account dialog as their callback object.
 */
public class EZBackupContentSelectionPanel extends JPanel
		implements ActionListener, ChangeSiteAccountInterface, CommCellAware {

	/**
	 * Browse tree over the client's agents; init removes the previous explorer from topPanel
	 * before creating a new one, so only one is shown at a time.
	 */
	private JBrowseExplorer explorer;
	private JPanel topPanel;
	/**
	 * Created in init from the agent id; addComponents sizes and places it, so addComponents only
	 * works once init has assigned this field.
	 */
	private FSTextField txtContent;

	/**
	 * Creates every group node shown in either tree; the DummyNode constructor adds each one to
	 * dummyNodes, which lets clearAllDummyNodes empty them all. The third argument is true for
	 * groups whose children move one at a time (file paths, database instances) and false for
	 * groups that move as a single unit. The src and dest pairs share a caption: the src node
	 * lives in the browse tree and holds instances not yet picked, and the dest node lives in the
	 * selected tree.
	 */
	public void initCommCellAwareFields() {
        fsDummy = new DummyNode(getContext(), SEL_FILES_AND_FOLDERS, true);
        sysStateDummy = new DummyNode(getContext(), SYSTEM_STATE, false);
        exMbDummy =  new DummyNode(getContext(), WizardStringBank.Exchange_Mailboxes.getI18n(), false);
        exDbDummy = new DummyNode(getContext(), WizardStringBank.Exchange_Databases.getI18n(), false);
        exPubFldrDummy = new DummyNode(getContext(), WizardStringBank.Exchange_Public_Folders.getI18n(), false);
        exPubFldrArchiverDummy = new DummyNode(getContext(), WizardStringBank.Exchange_Public_Folder_Archiver.getI18n(), false);
        exWebFldrDummy = new DummyNode(getContext(), WizardStringBank.Exchange_Web_Folders.getI18n(), false);
        shareDbDummy = new DummyNode(getContext(), WizardStringBank.Sharepoint_Databases.getI18n(), false);
        oracleDummySrc = new DummyNode(getContext(), WizardStringBank.Oracle_Databases.getI18n(), true);
        oracleDummyDest = new DummyNode(getContext(), WizardStringBank.Oracle_Databases.getI18n(), true);
        shareDocsDummy = new DummyNode(getContext(), WizardStringBank.Sharepoint_Documents.getI18n(), false);
        sqlDummyDest = new DummyNode(getContext(), WizardStringBank.SQL_Databases.getI18n(), true);
        sqlDummySrc = new DummyNode(getContext(), WizardStringBank.SQL_Databases.getI18n(), true);
        exComplianceArchiverDummy = new DummyNode(getContext(), WizardStringBank.Exchange_Compliance_Archiver.getI18n(), false);
        exMailboxArchiverDummy = new DummyNode(getContext(), WizardStringBank.Exchange_Mailbox_Archiver.getI18n(), false);
    }

	/**
	 * Account name returned by getSiteAccount; starts as an empty string until setAccount is
	 * called.
	 */
	private String ntUser = "";
	private String password = null;
	private JButton addContentButton = null;
	private JButton btnAddOne = null;
	private JButton btnDeleteOne = null;

	/**
	 * Used as the parent of the error dialog shown when updateBackupTask finds nothing selected.
	 */
	private Wizard wizard;

	/**
	 * Task of the chosen agent, looked up by agent name in init; it receives the final content
	 * list and also supplies the context returned by getContext.
	 */
	private BackupTaskItem m_BackupTaskItem;
	/**
	 * Path separator taken from txtContent in init; a path equal to the separator alone, or to two
	 * separators followed by FILES_AND_FOLDERS, is treated as ALL_DRIVES, and updateBackupTask
	 * sends ALL_DRIVES back as the separator.
	 */
	private String separator;
	/**
	 * Client-selection page that owns the backup-task table, the selected client and the
	 * remembered subclients this panel reads and prunes.
	 */
	private EZClientSelectionWP backupClientsWP;

	private static final String AS_USER = WizardStringBank.As_User.getI18n();

	/**
	 * Reset in every init call and set only when the agent is a Windows file-system agent, which
	 * is also the only case in which init adds a System State node to the browse tree.
	 */
	private boolean isWindowsFS;
	/**
	 * Static, so every panel shares it; set to the file-system agent's name in
	 * populateApplicationNodes and compared in setSelectedPath to spot the agent's root path.
	 */
	private static String FILE_SYSTEM;

	public static final String FILES_AND_FOLDERS = WizardStringBank.Files_And_Folders.getI18n();
	public static final String ALL_DRIVES = WizardStringBank.All_Files_and_Folders.getI18n();
	public static final String SYSTEM_STATE = WizardStringBank.System_State.getI18n();
	private static final String SEL_FILES_AND_FOLDERS = WizardStringBank.Selected_Files_and_Folders.getI18n();
	private boolean isCaseSensitive;

	/**
	 * Item built by setSelectedPath from the explorer node's id and the joined path text.
	 */
	private IdNameItem strContent = new IdNameItem();
	/**
	 * Browse-tree node for a file-system agent; populateApplicationNodes assigns it each time it
	 * meets one.
	 */
	private CommNetTreeNode fsNode;

	/**
	 * Selected file-system content keyed by its text: a path, ALL_DRIVES or SYSTEM_STATE.
	 * addContent rejects a key already present, removePath deletes the key equal to the removed
	 * node's user-object text, and updateBackupTask turns each value into one content item.
	 */
	private Hashtable<String, CommNetTreeNode> fileSystemColl = null;

    /**
     * Key passed to ImageManager for the client icon; the other two keys give the agent-group icon
     * and the database-instance icon.
     */
    private String clientIcon = "clientsNodeIcon";
    private String idaIcon = "appTypeNodeIconAllActivity";
    private String instanceIcon = "sqlInstanceIcon";

    /**
     * Filled by the DummyNode constructor; entries are never taken out, so the list holds every
     * group node this panel has created.
     */
    private List<DummyNode> dummyNodes = new ArrayList<DummyNode>();

    /**
     * Group node that can sit in either tree. When hierarchy is false, the node moves as a whole
     * and its user object is the agent's application node, which is what goes into
     * otherContentList. When it is true, the node is a container whose children are moved one by
     * one.
     */
    private class DummyNode extends CommNetTreeNode {

        private boolean hierarchy;

        /**
         * Applies the agent-group icon and registers the node in dummyNodes, so clearAllDummyNodes
         * can later empty it.
         */
        DummyNode(IContext context, String name, boolean hierarchy) {
            super(context, name);
            this.hierarchy = hierarchy;
            setTreeIcon(ImageManager.getInstance().getIcon(idaIcon));
            dummyNodes.add(this);
        }

        /**
         * Calls the three-argument constructor first and then replaces the default icon with the
         * given one.
         */
        DummyNode(IContext context, String name, boolean hierarchy, String icon) {
            this(context, name, hierarchy);
            setTreeIcon(ImageManager.getInstance().getIcon(icon));
        }

        /**
         * Decides which branch addContent and removePath take for this group.
         */
        boolean hasHierarchy() {
            return hierarchy;
        }
    }

    /**
     * One database instance of an agent, shown under a src or dest group node. It keeps the agent
     * name and the instance's default subclient node, whose id updateIdaInstanceMap matches
     * against the subclient ids recorded in contMap.
     */
    private class InstanceNode extends CommNetTreeNode {

        private String idaName;
        private CommNetTreeNode subClientNode;

        /**
         * The id passed in is the agent's application type id, not the instance id, so getId on an
         * InstanceNode matches the agent's id in the second pass of updateBackupTask and keeps
         * that agent's backup task.
         */
        InstanceNode(IContext context, int id, String name, boolean b, String idaName, CommNetTreeNode subClientNode) {
            super(context, id, name ,b);

            this.idaName = idaName;
            this.subClientNode = subClientNode;
            setTreeIcon(ImageManager.getInstance().getIcon(instanceIcon));
        }

        public String getIdaName() {
            return idaName;
        }

        public CommNetTreeNode getSubClientNode() {
            return subClientNode;
        }
    }

	/**
	 * Row of fsDummy in the selected tree, set by addFSContent as the root's child count plus one;
	 * with two groups already under an unexpanded root, fsDummy lands on row 3 (root row 0, groups
	 * rows 1 and 2).
	 */
	private int fsDummyRow;
	/**
	 * Selected-tree group for file paths; its user object switches between ALL_DRIVES and
	 * SEL_FILES_AND_FOLDERS, depending on whether whole drives or individual paths are chosen.
	 */
	private CommNetTreeNode fsDummy;
	/**
	 * Marker node for System State; it is added under root at most once, and removePath detaches
	 * it whenever fsDummy is removed.
	 */
	private CommNetTreeNode sysStateDummy;

	private CommNetTreeNode exMbDummy;
	private CommNetTreeNode exDbDummy;
	private CommNetTreeNode exPubFldrDummy;
	private CommNetTreeNode exPubFldrArchiverDummy;
	private CommNetTreeNode exWebFldrDummy;
	private CommNetTreeNode shareDbDummy;
	/**
	 * Source group for instances not yet selected; it sits under the browse root and gains a
	 * "configure new instance" action node from setActionNode.
	 */
	private DummyNode oracleDummySrc;
	/**
	 * Destination group under the selected-tree root; each InstanceNode here is also listed in
	 * otherContentList.
	 */
	private DummyNode oracleDummyDest;
	private CommNetTreeNode shareDocsDummy;
	private DummyNode sqlDummyDest;
	private DummyNode sqlDummySrc;
	private DummyNode exComplianceArchiverDummy;
    private DummyNode exMailboxArchiverDummy;

    /**
     * Static, so each new panel overwrites these entries with its own nodes; app type ids 67 and
     * 68 map to the compliance-archiver group, and 57 and 45 map to the mailbox-archiver group.
     */
    private static Map<Integer, DummyNode> appTypeDummyMap = new HashMap<Integer, DummyNode>();

    /**
     * When this item fires, actionPerformed replays a click on the Remove button.
     */
    private JMenuItem mnDelete;

    // List of other content selected (MSSQL, Exch DB... etc.)
    private List<CommNetTreeNode> otherContentList;
    /**
     * Filled by setupIdaInstanceMap, pruned by updateIdaInstanceMap, and copied to the client page
     * by updateBackupTask.
     */
    private Map<String, List<SelfAppIdItem>> contMap;                  // Agent name to the ids of its selected instances

    // Items taken out of contMap as instances are deselected.
    // At the end they are put back into contMap for agents that are still in it.
    private Map<String, List<SelfAppIdItem>> removedList;

	/**
	 * initCommCellAwareFields has to run first because the archiver entries below store the group
	 * nodes it creates. The static ContentValidator flag set here is only set back to false at the
	 * end of a successful updateBackupTask.
	 */
	public EZBackupContentSelectionPanel(Wizard wizard) {

        initCommCellAwareFields();
		this.wizard = wizard;
		ContentValidator.isEZOperation = true;

        appTypeDummyMap.put(67, exComplianceArchiverDummy);
        appTypeDummyMap.put(68, exComplianceArchiverDummy);
        appTypeDummyMap.put(57, exMailboxArchiverDummy);
        appTypeDummyMap.put(45, exMailboxArchiverDummy);
	}

	/**
	 * Lays out the panel in three rows: the browse area (row 0, spanning three columns and two
	 * rows), the Add/Remove button strip (row 2), and the selected tree (row 3).
	 */
	public void addComponents() {
		GridBagConstraints c = new GridBagConstraints();
		JPanel topPanel = new JPanel(new GridBagLayout());
		topPanel.add(new JSLabel(WizardStringBank.Enter_content7.getI18n()), Utilities.getConstraints(c, 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
				GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));
		// txtContent is created in init just before this call, so calling addComponents earlier
		// would fail here.
		txtContent.setPreferredSize(new Dimension(150, 20));
		topPanel.add(txtContent, Utilities.getConstraints(c, 1, 0, 1, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 5, 5, 5)));
		addContentButton = new JButton(StringBank.ADD.getI18n());
		addContentButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
		addContentButton.setText(StringBank.ADD.getI18n());
		addContentButton.addActionListener(this);
		topPanel.add(addContentButton, Utilities.getConstraints(c, 2, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));

		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		Insets insets = new Insets(1, 0, 5, 0);
		// The browse and selected areas get weight 3.0 and the buttons 1.0, so most of any extra
		// space goes to the two trees.
		add(getTopPanel(), Utilities.getConstraints(gbc, 0, 0, 3, 2, 3.0, 3.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, insets));
		add(getButtonPanel(), Utilities.getConstraints(gbc, 0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(1, 0, 1, 0)));
		add(getBottomPanel(), Utilities.getConstraints(gbc, 0, 3, 3, 2, 3.0, 3.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, insets));
	}

	/**
	 * Replaces the topPanel field on every call; init later adds the explorer to this panel's
	 * centre, below the bold label.
	 */
	private JPanel getTopPanel() {
		topPanel = new JPanel(new BorderLayout(0, 10));
		JSLabel label = new JSLabel(" " + WizardStringBank.Browse_content7.getI18n());
		label.setFont(label.getFont().deriveFont(Font.BOLD));
		topPanel.add(label, BorderLayout.NORTH);
		Dimension ps = new Dimension(250, 200);
		topPanel.setPreferredSize(ps);

		return topPanel;
	}

	/**
	 * Both buttons report to actionPerformed, which tells them apart by event source.
	 */
	private JPanel getButtonPanel() {
		JPanel buttonPanel = new JPanel();

		btnAddOne = new JButton(StringBank.ADD.getI18n());
		btnAddOne.setToolTipText(WizardStringBank.Add_selected_node_to_Content_List.getI18n());
		buttonPanel.add(btnAddOne);

		btnDeleteOne = new JButton(StringBank.REMOVE.getI18n());
		btnDeleteOne.setToolTipText(WizardStringBank.Remove_selected_content_from_List.getI18n());
		buttonPanel.add(btnDeleteOne);

		btnAddOne.setSize(btnDeleteOne.getSize());
		btnAddOne.addActionListener(this);
		btnDeleteOne.addActionListener(this);
		return buttonPanel;
	}

	/**
	 * Replaced in init by a node named after the selected client; this initial node only exists
	 * until then.
	 */
	private DefaultMutableTreeNode root = new DefaultMutableTreeNode(""); //$NON-NLS-1$
	private DefaultTreeModel treeModel = new DefaultTreeModel(root);
	/**
	 * Selected-contents tree; Remove acts on its current selection paths.
	 */
	private JTree tree = new JTree(treeModel);

	private boolean contentAdded;
	/**
	 * Set to true by every add or remove and exposed through isDirty.
	 */
	boolean dirty;

	/**
	 * Wraps the selected tree in a scroll pane under a bold label; the tree itself is a field, so
	 * it is the same one across repeated init calls.
	 */
	private JPanel getBottomPanel() {

		JPanel bottomPanel = new JPanel(new BorderLayout(0, 10));
		JScrollPane scrollPane = new JScrollPane(tree);

		JSLabel label = new JSLabel(" " + WizardStringBank.Selected_contents7.getI18n());
		label.setFont(label.getFont().deriveFont(Font.BOLD));
		bottomPanel.add(label, BorderLayout.NORTH);

		bottomPanel.add(scrollPane);
		bottomPanel.setPreferredSize(new Dimension(80, 200));
		return bottomPanel;
	}

    /**
     * Prepares the panel for one agent of the selected client: it resets state, lays out the
     * components, rebuilds both trees and, if the client already has a scheduled subclient,
     * preloads that subclient's content into the selected tree.
     */
    public void init(EZClientSelectionWP clientsWP, IdNameItem ida) {

        // Fresh collections on every call, so a repeated init drops all earlier selections and
        // instance records.
        this.fileSystemColl = new Hashtable<String, CommNetTreeNode>();
        this.otherContentList = new ArrayList<CommNetTreeNode>();
        this.contMap = new HashMap<String, List<SelfAppIdItem>>();
        this.removedList = new HashMap<String, List<SelfAppIdItem>>();

        // Empties every group node before populateApplicationNodes refills them, so instances or
        // paths from an earlier run do not show up twice.
        clearAllDummyNodes();

		this.backupClientsWP = clientsWP;
		txtContent = FSTextField.getTextField(ida.getId());
		addComponents();

		// The backup-task table is keyed by agent name here, and the cast assumes the stored value
		// is a BackupTaskItem.
		m_BackupTaskItem = (BackupTaskItem) backupClientsWP.getBackupTasks().get(ida.getName());
		IdNameItem clientID = backupClientsWP.getSelectedClient();

		// setup tree here
		if (root != null)
		    root.removeAllChildren();

		// The selected tree's root is named after the client; setRoot and reload make the shared
		// treeModel display it.
		root = new DefaultMutableTreeNode(clientID.getName());

        treeModel.setRoot(root);
        treeModel.reload(root);
        tree.setCellRenderer(new SelectedTreeCellRenderer());

		// Looks the client up by id among the ClientsNode children; the cast assumes that child is
		// a ClientNode.
		ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientID.getId());
		separator = txtContent.getSeparator();
		isCaseSensitive = clientNode.getChildOfId(ida.getId()).isCaseSensitive();

        // The browse root is built for the task's application id, and populateApplicationNodes
        // then adds the agent groups under it.
        ClientRootNode clientRootNode = new ClientRootNode(clientNode, m_BackupTaskItem.getApplication().getId());

        populateApplicationNodes(clientRootNode);

        clientRootNode.setEZOperation(true);
        clientRootNode.setOptions(1025, 0,0,0, false, false);

        // Windows file system agents also offer System State
        isWindowsFS = false;
        // Only Windows file-system agents get a System State entry (id 0); addContent recognises
        // it later by the path of two separators followed by SYSTEM_STATE.
        if (GUIMessage.isWindowsFileSystemIDA(ida.getId())) {
            isWindowsFS = true;
            clientRootNode.add(new CommNetTreeNode(getContext(), 0, SYSTEM_STATE, false));
        }

        if (explorer != null)
            topPanel.remove(explorer);

        // The explorer receives this panel as its second argument, so it can call this panel's
        // public methods.
        explorer = new JBrowseExplorer(clientRootNode, this);

        boolean[] restrictedVisTypes = new boolean[explorer.getTable().getColumnCount()];
        if (restrictedVisTypes.length > 0)
            restrictedVisTypes[0] = true;
        // Shows all four table columns.
        explorer.getTable().setColumnsVisibility(new boolean[]{true, true, true, true});

        topPanel.add(explorer);
        // validate lays out the newly added explorer, which would otherwise not be sized until the
        // next layout pass.
        topPanel.validate();

        // preload the content of an existing scheduled subclient
        SubClientNode dirtySubclient = backupClientsWP.getMySubclient();
        // A remembered subclient is preloaded only when its schedule policy is non-zero;
        // addContent copies its Content folder into fsDummy and fileSystemColl.
        if (dirtySubclient != null) {
            if (dirtySubclient.getMySchedulePolicy() != 0) {
                addContent(dirtySubclient);
            }
        }
    }

    /**
     * Skips null entries and removes only the children, so each group node itself stays wherever
     * it is currently attached.
     */
    private void clearAllDummyNodes() {
        for (DummyNode n : dummyNodes) {
            if (n != null)
                n.removeAllChildren();
        }
    }

    /**
     * For every logical child of the client that is not marked for deletion and is EZ-supported,
     * builds an application node carrying the agent's id and name and files it by agent type.
     * Single-node agents go through setupNode, using whether the client page's remembered
     * subclient has a schedule policy; database agents go through handleSQLServerType.
     */
    private void populateApplicationNodes(ClientRootNode clientRootNode) {

        IdNameItem clientID = backupClientsWP.getSelectedClient();
        ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientID.getId());

        // Load the client's agents before listing them
        clientNode.populate();

        for (int i = 0; i < clientNode.getLogicalChildCount(); ++i) {

            CommNetTreeNode node = (CommNetTreeNode) clientNode.getLogicalChildAt(i);

            if (node.isMarkedForDelete())
                continue;

            IdNameItem idnm = node.getIdNameItem();
            int id = idnm.getId();
            String name = idnm.getName();

            // Agents that are not EZ-supported are skipped completely and never appear in either
            // tree.
            if (GUIMessage.isEZSupportedAppType(id)) {
                CommNetTreeNode applicationNode = new CommNetTreeNode(getContext(), id, node.getIdNameItem().getName(), true);
                applicationNode.addLogicalChild(new CommNetTreeNode(getContext(), ""));

                // A file-system agent gets its own browse node and sets the static FILE_SYSTEM
                // name used by setSelectedPath.
                if (GUIMessage.isFileSystemIDA(id)) {
                    fsNode = new CommNetTreeNode(getContext(), id, FILES_AND_FOLDERS, true);
                    clientRootNode.add(fsNode);
                    FILE_SYSTEM = node.getIdNameItem().getName();

                    node.populate();
                } else if (GUIMessage.isExchangeMailboxAppType(id)) {
                    // The application node becomes the group's user object, so moving the group to
                    // the selected tree puts this node (app type id and agent name) into
                    // otherContentList.
                    exMbDummy.setUserObject(applicationNode);
                    XmbSubClientNode subClientNode = backupClientsWP.getMyXmbSubclient();
                    // With no remembered subclient, the agent counts as unscheduled and its group
                    // goes to the browse tree.
                    boolean scheduled = subClientNode == null ? false : subClientNode.getMySchedulePolicy() != 0;
                    setupNode(exMbDummy, scheduled, clientRootNode);
                } else if (GUIMessage.isXchangeDBAppType(id)) {
                    exDbDummy.setUserObject(applicationNode);
                    XdbSubClientNode subClientNode = backupClientsWP.getMyXdbSubclient();
                    boolean scheduled = subClientNode == null ? false : subClientNode.getMySchedulePolicy() != 0;
                    setupNode(exDbDummy, scheduled, clientRootNode);
                } else if (GUIMessage.isSharePointDB(id) || (id == 69)) {
                    shareDbDummy.setUserObject(applicationNode);
                    SharePointV2SubClientNode subClientNode = backupClientsWP.getMySPDBSubclient();
                    boolean scheduled = subClientNode == null ? false : subClientNode.getMySchedulePolicy() != 0;
                    setupNode(shareDbDummy, scheduled, clientRootNode);
                } else if (GUIMessage.isSharePointDoc(id)) {
                    shareDocsDummy.setUserObject(applicationNode);
                    XPBSubClientNode subClientNode = backupClientsWP.getMySharepointDocSubclient();
                    boolean scheduled = subClientNode == null ? false : subClientNode.getMySchedulePolicy() != 0;
                    setupNode(shareDocsDummy, scheduled, clientRootNode);
                } else if (GUIMessage.isSqlAppType(id)) {
                    // The SQL types and id 81 share the same sqlDummySrc and sqlDummyDest pair;
                    // Oracle agents use their own pair.
                    handleSQLServerType(clientRootNode, node, clientNode, sqlDummySrc, sqlDummyDest);
                } else if (id == 81){
                    // handled like SQL server instances
                    handleSQLServerType(clientRootNode, node, clientNode, sqlDummySrc, sqlDummyDest);
                } else if (GUIMessage.isOracleAppType(id)) {
                    handleSQLServerType(clientRootNode, node, clientNode, oracleDummySrc, oracleDummyDest);
                } else if (id == 35) {
                    exPubFldrDummy.setUserObject(applicationNode);
                    XPBSubClientNode exPubFolderSubclient = backupClientsWP.getMyExchPubFolderDocSubclient();
                    boolean scheduled = exPubFolderSubclient == null ? false : exPubFolderSubclient.getMySchedulePolicy() != 0;
                    setupNode(exPubFldrDummy, scheduled, clientRootNode);
                } else if (id == 82) {
                    exPubFldrArchiverDummy.setUserObject(applicationNode);
                    XPBSubClientNode exPubFolderArchiverSubClient = backupClientsWP.getMyExchPubFolderArchiverSubclient();
                    boolean scheduled = exPubFolderArchiverSubClient == null ? false : exPubFolderArchiverSubClient.getMySchedulePolicy() != 0;
                    setupNode(exPubFldrArchiverDummy, scheduled, clientRootNode);

                } else if ((id == 44) || (id == 55)) {
                    exWebFldrDummy.setUserObject(applicationNode);
                    XPBSubClientNode exWebFolderSubClient = backupClientsWP.getMyExchWebFolderDocSubclient();
                    boolean scheduled = exWebFolderSubClient == null ? false : exWebFolderSubClient.getMySchedulePolicy() != 0;
                    setupNode(exWebFldrDummy, scheduled, clientRootNode);
                }

                // Reloads the selected tree after each supported agent, because setupNode may have
                // added a group under root.
                treeModel.reload(root);
            }

        }
    }

    /**
     * Splits an agent's instances between the source and destination groups. For each instance it
     * takes the first child that getBackupSetSchPolInfo accepts (a default subclient); schedule
     * policy 0 sends the instance to dummySrc in the browse tree, anything else sends it to
     * dummyDest and otherContentList. For example, a default subclient with policy 5 is
     * preselected. In every accepted case the instance is recorded in contMap under the agent's
     * name.
     */
    private void handleSQLServerType(ClientRootNode rootNode, CommNetTreeNode node, ClientNode clientNode, DummyNode dummySrc, DummyNode dummyDest) {

        // Both groups are cleared first so instances from an earlier call are not listed twice.
        dummySrc.removeAllChildren();
        dummyDest.removeAllChildren();

        node.populate();

        // Adding SQL instance nodes if there are any
        for (int j = 0; j < node.getChildCount(); ++j) {

            DefaultMutableTreeNode insNode = (DefaultMutableTreeNode) node.getChildAt(j);
            CommNetTreeNode subclient;
            BackupSetSchPolInfo backupSetSchPolInfo;

            ((CommNetTreeNode) insNode).populate();
            List children = ((CommNetTreeNode) insNode).getChildrens();
            if (children != null) {
                Iterator itr = children.iterator();
                while (itr.hasNext()) {
                    subclient = (CommNetTreeNode) itr.next();
                    backupSetSchPolInfo = getBackupSetSchPolInfo(subclient);
                    if (backupSetSchPolInfo != null) {
                        InstanceNode instNode = new InstanceNode(getContext(), node.getId(), ((CommNetTreeNode) insNode).getIdNameItem().getName(), false,
                                node.getIdNameItem().getName(), subclient);
                        if (backupSetSchPolInfo.mySchPol == 0) {
                            dummySrc.add(instNode);
                        } else {
                            dummyDest.add(instNode);
                            otherContentList.add(instNode);
                        }

                        // Arguments are the client id, agent app type id, instance id, backup set
                        // id, subclient id and subclient item; updateIdaInstanceMap later matches
                        // on the subclient id.
                        SelfAppIdItem selfAppIdItem = new SelfAppIdItem(getContext(), clientNode.getId(), node.getId(), ((CommNetTreeNode) insNode).getIdNameItem().getId(),  // This is the instance id
                                backupSetSchPolInfo.backupsetId, subclient.getId(), subclient.getIdNameItem());

                        setupIdaInstanceMap(node.getIdNameItem().getName(), selfAppIdItem);
                        // Stops at the first accepted subclient, so each instance gets at most one
                        // InstanceNode and one contMap entry.
                        break;
                    }
                }
            }
        }
        if (node != null)
            setActionNode(node, dummySrc);
        // The source group is attached to the browse root only if it holds instances or the action
        // node; the destination group goes under the selected-tree root only if something was
        // preselected.
        if (dummySrc.getChildCount() != 0) {
            rootNode.add(dummySrc);
        }
        if (dummyDest.getChildCount() != 0) {
            root.add(dummyDest);
        }
    }

    /**
     * Adds the "configure new instance" action node to the source group. The client id is read
     * according to the agent node's type, and any other node type returns without adding anything.
     * For the SQL types the action is offered only when the SQL service lists at least one server
     * for the client; Oracle agents always get it.
     */
    private void setActionNode(CommNetTreeNode node, DummyNode dunna) {

        boolean isOracle = false;

        int id = node.getId();
        int clientID = 0;
        if (node instanceof SqlApplicationNode) {
            clientID = ((SqlApplicationNode) node).getClientId();
        } else if (node instanceof CVSqlApplicationNode) {
            clientID = ((CVSqlApplicationNode) node).getClientId();
        } else if (node instanceof OApplicationNode) {
            isOracle = true;
            clientID = ((OApplicationNode) node).getClientID();
        } else
            return;

        boolean hasInstances = true;

        if (!isOracle) {    // Not Oracle, must be SQL server
            SQLIDAService sqlIDA = (SQLIDAService) IDAServiceFactory.instance(getContext()).getIDAService(id);
            if (sqlIDA.getSqlServers(clientID).size() <= 0)
                hasInstances = false;
        }
        if (hasInstances) {
            dunna.add(buildNewSQLInstActionNode(node));
        }
    }


    /**
     * Backup set id paired with the default subclient's schedule policy; the no-argument
     * constructor leaves mySchPol at 0, which handleSQLServerType treats as unscheduled.
     */
    private class BackupSetSchPolInfo {

        int backupsetId;
        int mySchPol;

        BackupSetSchPolInfo() {}

        BackupSetSchPolInfo(int backupsetId, int mySchPol) {
            this.backupsetId = backupsetId;
            this.mySchPol = mySchPol;
        }
    }

    /**
     * Returns a record only for a default subclient of one of the three handled node types; it
     * returns null for non-default subclients and for any other node type, and handleSQLServerType
     * then moves on to the next child.
     */
    private BackupSetSchPolInfo getBackupSetSchPolInfo(CommNetTreeNode subclientNode) {

        BackupSetSchPolInfo backupSetSchPolInfo = null;

        if (subclientNode instanceof CVSqlSubclientNode) {
            CVSqlSubclientNode mySubClient = (CVSqlSubclientNode) subclientNode;
            if (mySubClient.isDefault())
                backupSetSchPolInfo = new BackupSetSchPolInfo(mySubClient.getEntity().getBackupSetIdNameItem().getId(), mySubClient.getMySchedulePolicy());

        } else if (subclientNode instanceof SqlSubClientNode) {
            SqlSubClientNode mySubClient = (SqlSubClientNode) subclientNode;
            // For this node type only the backup set id is filled in, so these default subclients
            // always count as unscheduled and start in the browse tree.
            if (mySubClient.isDefault()) {
                backupSetSchPolInfo = new BackupSetSchPolInfo();
                backupSetSchPolInfo.backupsetId = mySubClient.getEntity().getBackupSetIdNameItem().getId();
            }

        } else if (subclientNode instanceof OSubClientNode) {
            OSubClientNode mySubClient = (OSubClientNode) subclientNode;
            if (mySubClient.isDefault()) {
                backupSetSchPolInfo = new BackupSetSchPolInfo(mySubClient.getBackupSetId(), mySubClient.getMySchedulePolicy());
            }
        } else
            return null;

        return backupSetSchPolInfo;
    }

    /**
     * Builds a browse-tree action node (id -1) whose user object is an EZCustomAction.
     * performAction runs doAction on a new thread. doAction opens the create-instance dialog that
     * matches the agent type, reloads the agent from the server after a successful OK, adds the
     * new instance to the source group through addNewlyAddedSubclient, and finally reloads the
     * explorer's model.
     */
    private CommNetTreeNode buildNewSQLInstActionNode(CommNetTreeNode node) {

        final CommNetTreeNode finalNode = node;
        final String caption = WizardStringBank.Click_here_to_Configure_New_Instance.getI18n();

        CommNetTreeNode newSQLDBInstanceActionNode = new CommNetTreeNode(getContext(), -1, caption, false);
        final EZCustomAction action = new EZCustomAction() {
            @Override
            public void performAction() {
                new Thread() {
                    @Override
                    public void run() {
                        doAction();
                    }
                }.start();
            }
            public void doAction() {
                // We have to do the create instance stuff here...
                if (finalNode != null) {
                    if (finalNode instanceof CVSqlApplicationNode) {
                        CVSqlApplicationNode curSqlNode = (CVSqlApplicationNode) finalNode;

                        CVSqlCreateInstanceDialog createInstDlg = new CVSqlCreateInstanceDialog(null, curSqlNode, true, false);
                        // If the dialog reports it cannot proceed, doAction returns before showing
                        // it, and the explorer reload at the end is skipped as well.
                        if (!createInstDlg.canProceed())
                            return;

                        createInstDlg.setVisible(true);
                        String buttonPressed = createInstDlg.getActionCommand();

                        // Only an OK result reloads the agent's instances; the child list is
                        // cleared first so loadFromServer does not append to stale children.
                        if ((buttonPressed != null) && buttonPressed.equals(CVSqlCreateInstanceDialog.OK)) {
                            curSqlNode.removeAllChildren();
                            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                            curSqlNode.loadFromServer();
                            addNewlyAddedSubclient(sqlDummySrc, sqlDummyDest, curSqlNode);
                            setCursor(Cursor.getDefaultCursor());
                        }
                    } else if (finalNode instanceof SqlApplicationNode) {
                        SqlApplicationNode sqlNode = (SqlApplicationNode) finalNode;

                        SqlNewInstanceDialog sqlNewInstDLg = new SqlNewInstanceDialog(null, sqlNode);
                        sqlNewInstDLg.setVisible(true);
                        boolean okPressed = sqlNewInstDLg.isOkButtonClicked();

                        if (okPressed) {
                            // The legacy SQL dialog is followed by no server reload;
                            // addNewlyAddedSubclient works with whatever children the node already
                            // has.
                            addNewlyAddedSubclient(sqlDummySrc, sqlDummyDest, finalNode);
                        }
                    } else if (finalNode instanceof OApplicationNode) {
                        OApplicationNode curOraNode = (OApplicationNode) finalNode;

                        OInstanceNode newInst = new OInstanceNode(getContext(), "", -1, curOraNode);
                        OracleInstancePropertyDialog propDialog = null;
                        // A new instance can only be configured while its lock is held; if the
                        // lock fails, an error is shown and nothing is added.
                        if (!newInst.getLock()) {
                            Utilities.showErrorMessage(WizardStringBank.Could_not_lock_instance.getI18n());
                            return;
                        }
                        String buttonPressed = null;

                        // A browse app type id of 1 selects the NT property dialog; every other
                        // value uses the generic Oracle dialog.
                        if (curOraNode.getOracleClientBrowseAppTypeId() == 1)
                        {
                            propDialog = new OracleNTInstancePropertyDialog(newInst,true,false);
                            propDialog.setVisible(true);
                            buttonPressed = propDialog.getActionCommand();
                        }
                        else
                        {
                            propDialog = new OracleInstancePropertyDialog(newInst,true,false);
                            propDialog.setVisible(true);
                            buttonPressed = propDialog.getActionCommand();
                        }
                        if ((buttonPressed != null) && buttonPressed.equals(PDialog.OK)) {

                            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                            // Blocks this worker thread on the dialog's monitor until
                            // isResponseRcvd turns true; any exception from wait, including an
                            // interrupt, is swallowed and the loop checks the flag again, so the
                            // dialog must notify on itself when its response arrives.
                            synchronized(propDialog)
                            {
                                while(!propDialog.isResponseRcvd())
                                {
                                    try {
                                        propDialog.wait();
                                    } catch (Exception ex) {
                                        // Don't do anything. Wait for the Response to come.
                                    }
                                }
                            }
                            if(propDialog.isInstanceAdded())
                            {
                                // The instance list is cleared and reloaded, and the thread then
                                // waits on the agent node's monitor until isLoadedFromServer is
                                // true, so addNewlyAddedSubclient sees the new instance.
                                curOraNode.removeAllChildren();
                                curOraNode.loadFromServer();
                                synchronized(curOraNode) {
                                    while(!curOraNode.isLoadedFromServer()) {
                                        try {
                                            curOraNode.wait();
                                        } catch (Exception ex) {
                                            // Don't do any thing.
                                            // Wait for setLoadedFromServer to be called.
                                        }
                                    }
                                }
                                addNewlyAddedSubclient(oracleDummySrc, oracleDummyDest, curOraNode);
                            }
                            // The dialog is disposed and the cursor restored only on the OK path;
                            // on any other answer the dialog is simply left closed.
                            propDialog.dispose();
                            setCursor(Cursor.getDefaultCursor());
                        }
                    }
                }
                ((DefaultTreeModel) explorer.getTree().getTree().getModel()).reload(explorer.getRootNode());
            }

            // Keeps the node's displayed text as the caption wherever the user object is turned
            // into text.
            public String toString() {
                return caption;
            }
        };
        newSQLDBInstanceActionNode.setUserObject(action);
        return newSQLDBInstanceActionNode;
    }

    /**
     * Finds the first child instance of parentNode whose name matches no InstanceNode under
     * dummyDest or dummySrc, using exact, case-sensitive String.equals. It loads that instance
     * from the server, wraps it in an InstanceNode under dummySrc, and registers the first
     * subclient's id with EZBackupWizard. For example, with "A" under dest and "B" under src,
     * children A, B, C give C. When every child is already listed, no node is added, but the
     * client page's backup task is still refreshed.
     */
    private void addNewlyAddedSubclient(DummyNode dummySrc, DummyNode dummyDest, CommNetTreeNode parentNode) {

        CommNetTreeNode subClient = null;
        boolean exists = false;

        int socount = parentNode.getChildCount();
        for (int i=0; i<socount; i++) {
            exists = false;
            CommNetTreeNode instance = (CommNetTreeNode) parentNode.getChildAt(i);

            int j, len = dummyDest.getChildCount();         // Check in myList
            for (j=0; j<len; j++) {
                CommNetTreeNode node = (CommNetTreeNode) dummyDest.getChildAt(j);
                // Non-instance children such as the action node fail this instanceof test and are
                // ignored in the comparison.
                if (node instanceof InstanceNode) {
                    if (((InstanceNode) node).getIdNameItem().getName().equals(instance.getIdNameItem().getName())) {
                        exists = true;
                        break;
                    }
                }
            }
            if (exists) {
                continue;
            }
            len = dummySrc.getChildCount();                 // Check in otherList
            for (j=0; j<len; j++) {
                CommNetTreeNode node = (CommNetTreeNode) dummySrc.getChildAt(j);
                if (node instanceof InstanceNode) {
                    if (((InstanceNode) node).getIdNameItem().getName().equals(instance.getIdNameItem().getName())) {
                        exists = true;
                        break;
                    }
                }
            }
            if (exists) {
                continue;
            }

            // first instance not listed yet is the new one
            subClient = instance;
            subClient.loadFromServer();
            CommNetTreeNode node = null;
            if (subClient != null && !subClient.getChildrens().isEmpty()) {
                node = (CommNetTreeNode) subClient.getChildrens().get(0);
            }

            InstanceNode instNode = new InstanceNode(getContext(), parentNode.getId(), subClient.getIdNameItem().getName(), false,
                        parentNode.getIdNameItem().getName(), node);
            dummySrc.add(instNode);
            EZBackupWizard.addSubclient(node.getId());
            // Stops after the first unlisted instance, so one call adds at most one instance.
            break;
        }

        // Refreshes the client page's backup task after the new subclient is registered and before
        // the instance is recorded in contMap.
        backupClientsWP.updateBackupTask();

        List children;
        if (subClient != null) {
            children = subClient.getChildrens();
            if (children != null && !children.isEmpty()) {
                CommNetTreeNode node = (CommNetTreeNode) children.get(0);

                // Register the new instance in the content map
                BackupSetSchPolInfo backupSetSchPolInfo = getBackupSetSchPolInfo(node);
                int clientId = backupClientsWP.getSelectedClient().getId();

                SelfAppIdItem selfAppIdItem = new SelfAppIdItem(getContext(), clientId, parentNode.getId(), subClient.getId(),  // This is the instance id
                        backupSetSchPolInfo.backupsetId, node.getId(), node.getIdNameItem());

                setupIdaInstanceMap(parentNode.getIdNameItem().getName(), selfAppIdItem);
            }
        }
    }

    /**
     * Appends the item to the list for the given key (callers pass the agent's name), creating the
     * list on first use; duplicates are not checked, so recording the same item twice stores it
     * twice.
     */
    private void setupIdaInstanceMap(String instanceName, SelfAppIdItem appIdItem) {
        List instList;
        if (contMap.containsKey(instanceName)) {
            instList = contMap.get(instanceName);
        } else {
            instList = new ArrayList<SelfAppIdItem>();
        }
        instList.add(appIdItem);
        contMap.put(instanceName, instList);
    }

    /**
     * For each agent's list in contMap, drops every record whose subclient id belongs to no
     * InstanceNode in otherContentList, moves it into removedList under the same key, and collects
     * its id. For example, with contMap {"A": [subclient 10, subclient 11]} and only the instance
     * for 11 still selected, 10 moves to removedList and updateMySubClientsList receives [10].
     */
    private void updateIdaInstanceMap() {

        List instList;
        List newList;
        List<Integer> idsList = new ArrayList<Integer>();
        for (String key : contMap.keySet()) {
            instList = contMap.get(key);
            if (instList != null) {
                List<SelfAppIdItem> itemsToBeDeleted = new ArrayList<SelfAppIdItem>();
                for (SelfAppIdItem selfAppIdItem : (List<SelfAppIdItem>) instList) {

                    boolean subClientExists = false;
                    int subclientId = selfAppIdItem.getSubclientId();
                    for (CommNetTreeNode node : otherContentList) {
                        if (node instanceof InstanceNode) {
                            if (subclientId ==  ((InstanceNode) node).getSubClientNode().getId()) {
                                subClientExists = true;
                                break;
                            }
                        }
                    }

                    if (!subClientExists) {
                        idsList.add(selfAppIdItem.getSubclientId());
                        itemsToBeDeleted.add(selfAppIdItem);

                        // Now add to removed List.
                        if (removedList.containsKey(key)) {
                            newList = removedList.get(key);
                        } else {
                            newList = new ArrayList<SelfAppIdItem>();
                        }
                        newList.add(selfAppIdItem);
                        removedList.put(key, newList);
                    }
                }
                // Removal is done after the inner loop, because removing from instList while the
                // for-each walks it would throw ConcurrentModificationException.
                instList.removeAll(itemsToBeDeleted);
            }
        }
        updateMySubClientsList(idsList);
    }

    // Drops the subclients with the given ids from the selected Oracle and SQL subclient lists.
    private void updateMySubClientsList(List<Integer> idsList) {

        // With no ids there is nothing to drop, so the client page's lists are left untouched.
        if (idsList.isEmpty())
            return;

        List<OSubClientNode> newSubClientsList = backupClientsWP.getMyOracleSubClients();
        // Entries are removed through the iterator of each list returned by backupClientsWP while
        // it is being walked; subclients whose id is not in idsList stay.
        for (ListIterator<OSubClientNode> iter = newSubClientsList.listIterator(); iter.hasNext();) {
            OSubClientNode osc = iter.next();
            if (idsList.contains(osc.getId())) {
                iter.remove();
            }
        }

        List<CVSqlSubclientNode> newCVMSSQLSubClientsList = backupClientsWP.getMySQLSubclients();
        for (ListIterator<CVSqlSubclientNode> iter = newCVMSSQLSubClientsList.listIterator(); iter.hasNext();) {
            CVSqlSubclientNode sql = iter.next();
            if (idsList.contains(sql.getId())) {
                iter.remove();
            }
        }
    }


    /**
     * Returns the live map, not a copy; updateBackupTask copies it before handing it to the client
     * page.
     */
    public Map<String, List<SelfAppIdItem>> getContMap() {
        return this.contMap;
    }

    /**
     * An unscheduled group goes to the browse tree for the user to pick. A scheduled one goes
     * straight under the selected root, and its application node joins otherContentList, so it
     * counts as content without any user action.
     */
    private void setupNode(CommNetTreeNode n, boolean scheduled, ClientRootNode clientRootNode) {
        if (!scheduled) {
            clientRootNode.add(n);
        } else {
            root.add(n);
            otherContentList.add((CommNetTreeNode) n.getUserObject());
        }
    }

    /**
     * Commits the selection. It fails with an error dialog when neither file-system nor other
     * content is selected. Otherwise it builds the content list, prunes the client page's
     * remembered subclients and backup tasks for agents with nothing selected, copies contMap to
     * the client page, restores removed instance records into contMap, and returns true.
     */
    public boolean updateBackupTask(EZClientSelectionWP clientSelectionWP) {

        if (fileSystemColl.size() + otherContentList.size() == 0) {
            Utilities.showErrorMessage(wizard, WizardStringBank.You_need_to_select_at_least_one_entity_to_backup6.getI18n());
            return false;
        }

        List<IdNameItem> contentToBackup = new ArrayList<IdNameItem>();

        for (CommNetTreeNode node : fileSystemColl.values()) {
            IdNameItem item = node.getIdNameItem();
            // File-system items are sent with id 0; their name carries the path, and other content
            // keeps its own ids.
            item.setId(0);
            // Both whole-drive labels are sent as the bare separator, which is also how addContent
            // recognises whole-drive content when a scheduled subclient is preloaded.
            if (item.getName().equals(FILES_AND_FOLDERS) || item.getName().equals(ALL_DRIVES)) {
                item.setName(getSeparator());
            } else if (item.getName().equals(SYSTEM_STATE)) {
                // system state keeps its name
            } else {
                String fsContPath = node.getSourcePath();
                TreeNode parent = node.getParent();
                // Nodes made by the preload branch of addContent have no parent, so they fall to
                // the else branch and are sent by their user-object text, which is the path
                // itself.
                if (fsContPath != null && parent != null && parent instanceof  CommNetTreeNode)
                    item.setName(node.getSourcePath());
                else
                    item.setName(String.valueOf(node.getUserObject()));

            }
            contentToBackup.add(item);
        }

        for (CommNetTreeNode node : otherContentList) {
            contentToBackup.add(node.getIdNameItem());
        }

        IdNameItem[] backupContent = new IdNameItem[contentToBackup.size()];
        contentToBackup.toArray(backupContent);
        m_BackupTaskItem.setBackupContentList(backupContent);

        CheckedListBox clb = backupClientsWP.getiDAList();
        Hashtable backupTaskTable = backupClientsWP.getBackupTasks();
        if (clb != null) {
            int n = clb.getModel().getSize();

            for (int i = 0; i < n; i++) {
                IdNameItem id = (IdNameItem) clb.getModel().getElementAt(i);

                // Any file-system content at all counts as containing a file-system agent, because
                // file paths are sent with id 0 and would never equal the agent's item.
                boolean containsID = contentToBackup.contains(id);

                    if(!containsID && GUIMessage.isFileSystemIDA(id.getId()) && !fileSystemColl.isEmpty())
                        containsID = true;
                    if (!containsID) {
                        if (clientSelectionWP != null) {
                            ClientNode clientNode = (ClientNode) ClientsNode.instance(getContext()).getChildOfId(clientSelectionWP.getSelectedClient().getId());
                            ApplicationNode node = (ApplicationNode) clientNode.getChildOfId(id.getId());

                            // The branches are tested in this order, so a node that matches an
                            // earlier instanceof never reaches a later one. The XPB branch tells
                            // its four subclient slots apart by app type id: 35, then 44 or 55,
                            // then 82, and any other id clears the SharePoint document slot.
                            if (node instanceof XPBApplicationNode) {
                                if (id.getId() == 35) {
                                    clientSelectionWP.setMyExchPubFolderDocSubclient(null);
                                } else if ((id.getId() == 44) || (id.getId() == 55)) {
                                    clientSelectionWP.setMyExchWebFolderDocSubclient(null);
                                } else if (id.getId() == 82) {
                                    clientSelectionWP.setMyExchPubFolderArchiverSubclient(null);
                                } else {
                                    clientSelectionWP.setMySharepointDocSubclient(null);
                                }
                            } else if (node instanceof OApplicationNode) {
                                OApplicationNode oracleApp = (OApplicationNode) node;
                                oracleApp.populate();
                                int childCount = oracleApp.getChildCount();
                                for (int ii = 0; ii < childCount; ++ii) {
                                    OInstanceNode in =  (OInstanceNode) oracleApp.getChildAt(ii);
                                    // An instance counts as still selected only if an item with
                                    // the agent's id and the instance's text is in the content
                                    // list; otherwise the instance's default subclients are taken
                                    // out of the client page's Oracle list.
                                    if (!contentToBackup.contains(new IdNameItem(id.getId(), in.toString()))) {
                                        List strOracleSubClients = in.getChildrens();
                                        if (strOracleSubClients != null && !strOracleSubClients.isEmpty()) {
                                            for (Object obj : strOracleSubClients) {
                                                OSubClientNode osc = (OSubClientNode)obj;
                                                if(osc.isDefault()) {
                                                    clientSelectionWP.getMyOracleSubClients().remove(osc);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (node instanceof ApplicationNode && id.getId() != 40) {
                                clientSelectionWP.setMySubclient(null);
                            } else if (node instanceof XdbApplicationNode) {
                                clientSelectionWP.setMyXdbSubclient(null);
                            } else if (node instanceof XmbApplicationNode) {
                                clientSelectionWP.setMyXmbSubclient(null);
                            } else if (node instanceof SqlApplicationNode) {
                                SqlApplicationNode sqlApp = (SqlApplicationNode) node;
                                CommNetTreeNode sqlsi;
                                sqlApp.populate();
                                for (int ii = 0; ii < sqlApp.getChildCount(); ++ii) {
                                    sqlsi = (SqlInstanceNode) sqlApp.getChildAt(ii);
                                    if (!contentToBackup.contains(new IdNameItem(id.getId(), sqlsi.toString()))) {
                                        // check the default subclient and remove it
                                        sqlsi.populate();
                                        SqlBackupSetNode backupSet;
                                        for (int iii = 0; iii < sqlsi.getChildCount(); ++iii) {
                                            backupSet = (SqlBackupSetNode) sqlsi.getChildAt(iii);
                                            backupSet.populate();
                                            for (int iv = 0; iv < backupSet.getLogicalChildCount(); ++iv) {
                                                SqlSubClientNode sqlsubClient = (SqlSubClientNode) backupSet.getLogicalChildAt(iv);
                                                if (sqlsubClient.isDefault()) {
                                                    clientSelectionWP.getMySQLSubClientNodes().remove(node);
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (node instanceof CVSqlApplicationNode) {
                                CVSqlApplicationNode cvSqlApp = (CVSqlApplicationNode) node;
                                CVSqlInstanceNode cvsqlsi;
                                cvSqlApp.populate();
                                for (int ii = 0; ii < cvSqlApp.getChildCount(); ++ii) {
                                    cvsqlsi = (CVSqlInstanceNode) cvSqlApp.getChildAt(ii);
                                    if (!contentToBackup.contains(new IdNameItem(id.getId(), cvsqlsi.toString()))) {
                                        // check the default subclient and remove it
                                        cvsqlsi.populate();

                                        for (int iii = 0; iii < cvsqlsi.getLogicalChildCount(); ++iii) {
                                            CVSqlSubclientNode sqlsubClient = (CVSqlSubclientNode) cvsqlsi.getLogicalChildAt(iii);
                                            if (sqlsubClient.isDefault()) {
                                                clientSelectionWP.getMyCVSQLSubclients().remove(sqlsubClient);
                                            }
                                        }
                                    }
                                }
                            } else if (node instanceof SharePointV2ApplicationNode) {
                                    clientSelectionWP.setMySPDBSubclient(null);
                            }
                        }
                        int appTypeId = id.getId();

                        // For the SQL types and id 81, the task is removed only when the
                        // destination group is empty; otherwise contMap is pruned down to the
                        // instances still selected.
                        if (GUIMessage.isSqlAppType(appTypeId) || (appTypeId == 81)) {
                            if (sqlDummyDest.getChildCount() == 0)
                                backupTaskTable.remove(id.toString());
                            else {
                                updateIdaInstanceMap();
                            }
                        }

                        if (GUIMessage.isOracleAppType(appTypeId)) {
                            if (oracleDummyDest.getChildCount() == 0) {
                            backupTaskTable.remove(id.toString());
                            } else {
                                updateIdaInstanceMap();
                            }
                        }
                        // The file-system task is removed only when fsDummy has no children.
                        if (GUIMessage.isFileSystemIDA(appTypeId)){
                            if(fsDummy.getChildCount() == 0){
                                backupTaskTable.remove(id.toString());
                            }
                        }
                    }
            }
        }

        // Second pass over non-file-system agents: an agent loses its backup task unless some node
        // in otherContentList has its id. Application nodes and InstanceNodes both carry the
        // agent's app type id, so either kind keeps the task.
        if (clb != null) {
            int n = clb.getModel().getSize();

            for (int i = 0; i < n; i++) {
                IdNameItem id = (IdNameItem) clb.getModel().getElementAt(i);
                if(!GUIMessage.isFileSystemIDA(id.getId())) {
                    boolean containsID = false;
                    for(CommNetTreeNode node : otherContentList) {
                        int nodeAppTypeId = node.getId();
                        if(id.getId() == nodeAppTypeId){
                            containsID = true;
                            break;
                        }
                    }
                    if(!containsID){
                        backupTaskTable.remove(id.toString());
                    }
                }
            }
        }

        Map contMap = getContMap();
        // New lists holding the same SelfAppIdItem objects, so later changes to this panel's
        // contMap lists do not change the map handed to the client page.
        Map newMap = new HashMap<String, List>();
        for (Object key : contMap.keySet()) {
            List<SelfAppIdItem> l = (List<SelfAppIdItem>) contMap.get(key);
            List<SelfAppIdItem> li = new ArrayList<SelfAppIdItem>();
            for (SelfAppIdItem i : l) {
                li.add(i);
            }
            newMap.put((String) key, li);
        }

        backupClientsWP.setContMap(newMap);

        // Runs after the copy, so the client page gets the pruned map, while this panel's own
        // contMap regains the removed records for agents still present and a later call re-checks
        // them.
        addRemovedItemsFromOriginalContent();

        // Resets the static flag that the constructor set.
        ContentValidator.isEZOperation = false;
		return true;
	}

	/**
	 * Add goes through addContentAction; Remove removes every selected path of the selected tree
	 * in turn and does nothing when nothing is selected; the delete menu item replays a Remove
	 * click.
	 */
	public void actionPerformed(ActionEvent ae) {
		if (ae.getSource() == btnAddOne) {
            addContentAction();

		} else if (ae.getSource() == btnDeleteOne) {
            TreePath[] paths = tree.getSelectionPaths();
            if(paths == null) {
                return;
            }

            for(TreePath selectedTreePath : paths) {
                removePath(selectedTreePath);
            }

        } else if(ae.getSource() == mnDelete) {

            btnDeleteOne.doClick();
        }
	}

	private void removeEverything() {
    }

	/**
	 * Removes one node of the selected tree. A group node other than fsDummy and sysStateDummy is
	 * handled as a unit: a single-node group goes back to the browse root and its application node
	 * leaves otherContentList, while an instance group sends each instance back to its source
	 * group. Any other node is detached: an instance goes back to the browse tree, and a file
	 * entry leaves fileSystemColl under its user-object text.
	 */
	private void removePath(TreePath treePath) {
		dirty = true;

		DefaultMutableTreeNode c_node = (DefaultMutableTreeNode) treePath.getLastPathComponent();
		// The key is read before the node is detached, from the same user-object text addContent
		// used when it stored the entry.
		String contentString = String.valueOf(c_node.getUserObject());
		DefaultMutableTreeNode p_node = (DefaultMutableTreeNode) c_node.getParent();

		if (c_node.equals(root)) {
			removeEverything();
		} else if (c_node instanceof DummyNode && c_node != fsDummy && c_node != sysStateDummy) {
            if (!((DummyNode)c_node).hasHierarchy()) {
                c_node.removeAllChildren();
                p_node.remove(c_node);

                treeModel.reload(root);
                explorer.getRootNode().add(c_node);
                ((DefaultTreeModel)explorer.getTree().getTree().getModel()).reload();

                otherContentList.remove((CommNetTreeNode) c_node.getUserObject());
            } else {
                // we need to remove the sql instance at the dest too..
                int n = c_node.getChildCount();
                // Walks the children backwards because removeInstanceNode adds each instance to
                // the source group, and Swing's add first takes it out of this group, which
                // shrinks the child count.
                for (int i=n-1; i>=0; --i) {
                    TreeNode tn = c_node.getChildAt(i);
                    if (tn instanceof InstanceNode) {
                        removeInstanceNode((InstanceNode) tn, (DummyNode) c_node);
                    }
                }
                // removeInstanceNode checks the group's child count before the instance leaves it,
                // so at the last instance the group still looks non-empty; removing the group here
                // takes it off the selected tree in that case.
                p_node.remove(c_node);
                treeModel.reload(root);
            }

        } else {

            // The node is detached before removeInstanceNode runs, so an emptied destination group
            // is noticed there and taken off the root.
            c_node.removeAllChildren();
            p_node.remove(c_node);

            // instance nodes go back to the browse tree
            if (c_node instanceof InstanceNode) {
                removeInstanceNode((InstanceNode)c_node, (DummyNode) p_node);
                return;
            }

            fileSystemColl.remove(contentString);
            // A parent emptied by this removal is removed too, unless it is the root.
            if (p_node.getChildCount() == 0 && !p_node.equals(root)) {
                root.remove(p_node);
            }

            // Once the selected tree is empty, every file-system key is dropped, even if some were
            // not matched by user-object text.
            if (root.getChildCount() == 0) {
                fileSystemColl.clear();
            }

            // Removing fsDummy removes all file content, and System State is detached from the
            // root along with it.
            if (c_node == fsDummy) {
                fileSystemColl.clear();
                if (sysStateDummy.getParent() != null) {
                    if (sysStateDummy.getParent() == root)
                        root.remove(sysStateDummy);
                }
            }
            treeModel.reload(root);
        }
	}

    /**
     * Returns an instance from a destination group to its source group: an emptied destination
     * leaves the selected tree, and the source group is reattached to the browse root if it had
     * been removed. The instance is always dropped from otherContentList, whichever group it came
     * from.
     */
    private void removeInstanceNode(InstanceNode node, DummyNode parentNode) {
        // we need to remove the sql instance at the dest too..
        if (parentNode == sqlDummyDest) {
            if (sqlDummyDest.getChildCount() == 0) {
                root.remove(sqlDummyDest);
            }
            // Swing's add detaches the node from its current parent first, so this moves the
            // instance rather than copying it.
            sqlDummySrc.add(node);
            if (sqlDummySrc.getParent() == null) {
                explorer.getRootNode().add(sqlDummySrc);
            }
            // The explorer selection is reset to its root before the reload, so it does not point
            // at a node that has just moved.
            explorer.setSelectedNode(explorer.getRootNode());
            ((DefaultTreeModel)explorer.getTree().getTree().getModel()).reload();
        }
        // we need to remove the oracle instance at the dest too..
        if (parentNode == oracleDummyDest) {
            if (oracleDummyDest.getChildCount() == 0) {
                root.remove(oracleDummyDest);
            }
            oracleDummySrc.add(node);
            if (oracleDummySrc.getParent() == null) {
                explorer.getRootNode().add(oracleDummySrc);
            }
            explorer.setSelectedNode(explorer.getRootNode());
            ((DefaultTreeModel)explorer.getTree().getTree().getModel()).reload();
        }
        otherContentList.remove(node);
        treeModel.reload(root);
    }

	/**
	 * Adds the explorer's current selection; a MultiSelectActionNode is expanded into each of its
	 * listed nodes, and the text field is cleared afterwards.
	 */
	private void addContentAction() {
        if (!contentAdded) {
        }

        SubClientNode myOldSubClientNode = backupClientsWP.getMySubclient();
        // With a remembered subclient, content providers are requested for that subclient's parent
        // node before any content is added.
        if (myOldSubClientNode != null) {
            CommNetTreeNode ssApplicationNode = (CommNetTreeNode) myOldSubClientNode.getParent();
            SubClientPropertyDialog.getContentProviders(ssApplicationNode);
        }

        CommNetTreeNode node = (CommNetTreeNode) explorer.getSelectedNode();

        if (node instanceof MultiSelectActionNode) {
            MultiSelectActionNode nd = (MultiSelectActionNode) node;
            List list = nd.getListOfNodes();
            for (Object n : list) {
                addContent((CommNetTreeNode) n);
            }
        } else {
            addContent(node);
        }
        txtContent.setText("");
    }

    private void addEverything() {

    }

    /**
     * Adds one node to the selected tree. A SubClientNode has its Content folder copied into
     * fsDummy, plus System State if flagged. A group without hierarchy moves over as a whole, and
     * a source instance group moves each of its instances. A single InstanceNode moves alone. A
     * path already in fileSystemColl triggers an error dialog. Any other path becomes ALL_DRIVES,
     * System State or a file entry.
     */
    private void addContent(CommNetTreeNode node) {
        dirty = true;

        if (node instanceof ClientRootNode) {
            addEverything();
        } else if (node instanceof ClientRootNode) {
            fsDummy.setUserObject(ALL_DRIVES);
            fsDummy.removeAllChildren();
            root.add(fsDummy);
            root.add(new DefaultMutableTreeNode(SYSTEM_STATE));
            treeModel.reload(root);

        } else {
            List list = new ArrayList();
            if (node instanceof SubClientNode) {
                node.populate();

                DefaultMutableTreeNode treeUserObject = ((SubClientNode) node).getContent();

                // A backup-system-state value of 1 also adds System State to the selection.
                boolean isSystemState = (((SubClientNode) node).getBackupSystemState() == 1);
                DefaultMutableTreeNode contFolder = null;

                Enumeration enn = treeUserObject.children();
                while (enn.hasMoreElements()) {
                    DefaultMutableTreeNode tmp = (DefaultMutableTreeNode)enn.nextElement();
                    Object tmpObject = tmp.getUserObject();
                    // The Content folder is found by matching the child's user object to the
                    // localised CONTENT text; when no child matches, no paths are copied.
                    if (tmpObject != null && tmpObject.equals(StringBank.CONTENT.getI18n())) {
                        contFolder = tmp;
                        break;
                    }
                }
                if (contFolder != null) {
                    enn = contFolder.children();
                    while (enn.hasMoreElements()) {
                        DefaultMutableTreeNode tmp = (DefaultMutableTreeNode)enn.nextElement();
                        list.add(tmp);
                    }
                }
                String content1;
                for (Object userObject : list) {
                    DefaultMutableTreeNode cNode = (DefaultMutableTreeNode) userObject;

                    Object tmpContent = cNode.getUserObject();

                    if (tmpContent instanceof StringPath) {
                        StringPath strPath = (StringPath) cNode.getUserObject();
                        content1 = strPath.getPath();
                    } else {
                        content1 = String.valueOf(tmpContent);
                    }

                    // A content path equal to the bare separator is the whole-drive form that
                    // updateBackupTask writes, so it is turned back into ALL_DRIVES and only
                    // relabels fsDummy instead of adding a child.
                    if (content1.equals(separator)) {
                        content1 = ALL_DRIVES;
                    }
                    if (content1.equals(ALL_DRIVES)) {
                        fsDummy.setUserObject(ALL_DRIVES);
                    } else {
                        fsDummy.add(new DefaultMutableTreeNode(content1));
                    }

                    // These nodes have no parent, so updateBackupTask sends their user-object text
                    // rather than a source path.
                    CommNetTreeNode fsNode = new CommNetTreeNode(getContext(), 0, content1, false);
                    fileSystemColl.put(content1, fsNode);

                    if (fsDummy.getParent() == null) {
                        root.add(fsDummy);
                    }
                }
                if (isSystemState) {
                    root.add(sysStateDummy);
                    fileSystemColl.put(SYSTEM_STATE, sysStateDummy);
                }
                treeModel.reload(root);
                tree.expandRow(fsDummyRow);
            } else {
                String content = node.getSourcePath();

                if (node instanceof DummyNode) {
                    if (!((DummyNode)node).hasHierarchy()) {

                        // The group is taken out of the browse tree first, because a Swing node
                        // can only have one parent.
                        removeSelectedNode(node);
                        root.add(node);
                        node.setTreeIcon(ImageManager.getInstance().getIcon(idaIcon));
                        treeModel.reload(root);

                        otherContentList.add((CommNetTreeNode)node.getUserObject());
                    } else {
                        if (node == sqlDummySrc) {
                            int scount = sqlDummySrc.getChildCount();
                            if (scount > 0) {
                                // Walks backwards because addInstanceNode moves each instance out
                                // of the source group, which shrinks its child count.
                                for (int i = scount - 1; i >= 0; --i) {
                                    TreeNode tn = sqlDummySrc.getChildAt(i);
                                    if (tn instanceof InstanceNode) {
                                        addInstanceNode((InstanceNode) tn);
                                    }
                                }
                            }
                        }
                        if (node == oracleDummySrc) {
                            int scount = oracleDummySrc.getChildCount();
                            if (scount > 0) {
                                for (int i = scount - 1; i >= 0; --i) {
                                    TreeNode tn = oracleDummySrc.getChildAt(i);
                                    if (tn instanceof InstanceNode) {
                                        addInstanceNode((InstanceNode) tn);
                                    }
                                }
                            }
                        }
                    }
                } else if (node instanceof InstanceNode) {
                   addInstanceNode(node);
                } else if (fileSystemColl.containsKey(content)) {
                    Utilities.showErrorMessage(WizardStringBank.wizard_EZBackupContentSelectionPanel_key26.getI18n());
                } else {
                    // The browse path made of two separators followed by FILES_AND_FOLDERS stands
                    // for the agent's root; with "/" as the separator, that is "//" followed by
                    // the FILES_AND_FOLDERS label.
                    if (content.equals(separator + separator + FILES_AND_FOLDERS)) {
                        content = ALL_DRIVES;
                    }

                    // System State can be selected only once; a second attempt shows an error and
                    // changes nothing.
                    if (content.equals(separator + separator + SYSTEM_STATE)) {
                        if (sysStateDummy.getParent() == null) {
                            String contentSysState = SYSTEM_STATE;
                            root.add(sysStateDummy);
                            treeModel.reload(root);
                            fileSystemColl.put(contentSysState, node);
                        } else {
                            Utilities.showErrorMessage(WizardStringBank.System_state_already_selected6.getI18n());
                        }
                    } else {
                        addFSContent(content);
                        fileSystemColl.put(content, node);
                    }
                }
            }
        }
    }

    /**
     * Moves an instance from its source group to the matching destination group. The destination
     * is attached to the selected root on first use, and an emptied source is taken off the browse
     * root. In every case the node is then appended to otherContentList.
     */
    private void addInstanceNode(CommNetTreeNode node) {

        if (node.getParent() == sqlDummySrc) {
            sqlDummySrc.remove(node);
            if (sqlDummyDest.getParent() == null) {
                root.add(sqlDummyDest);
            }
            if (sqlDummySrc.getChildCount() == 0) {
                explorer.getRootNode().remove(sqlDummySrc);
            }
            // The explorer selection goes back to its root before the browse model is reloaded,
            // because the node that was selected has just left that tree.
            explorer.setSelectedNode(explorer.getRootNode());
            ((DefaultTreeModel)explorer.getTree().getTree().getModel()).reload();

            sqlDummyDest.add(node);
            node.setParent(sqlDummyDest);
        }
        if (node.getParent() == oracleDummySrc) {
            oracleDummySrc.remove(node);
            if (oracleDummyDest.getParent() == null) {
                root.add(oracleDummyDest);
            }
            if (oracleDummySrc.getChildCount() == 0) {
                explorer.getRootNode().remove(oracleDummySrc);
            }
            explorer.setSelectedNode(explorer.getRootNode());
            ((DefaultTreeModel)explorer.getTree().getTree().getModel()).reload();
            oracleDummyDest.add(node);
            node.setParent(oracleDummyDest);
        }
        otherContentList.add(node);
        treeModel.reload(root);
    }

    /**
     * Adds one file-system entry under fsDummy. Choosing ALL_DRIVES while specific paths are
     * listed asks for confirmation; any answer other than 0 leaves everything unchanged, and 0
     * replaces the paths while keeping only the SYSTEM_STATE entry of fileSystemColl. A specific
     * path relabels the group, drops any ALL_DRIVES key, and adds the path as a child.
     */
    private void addFSContent(String content) {
        if (content.equals(ALL_DRIVES)) {
            if (fsDummy.getChildCount() > 0) {
                // confirm replacing the selected files and folders
                int res = Utilities.showYesNoMessage(WizardStringBank.You2ve_selected.getI18n()+ " "+ALL_DRIVES+
                                WizardStringBank.wizard_EZBackupContentSelectionPanel_key29.getI18n(), WizardStringBank.Selected_content_exists.getI18n(),
                        2);

                if (res != 0) {
                    return;
                }
                fsDummy.removeAllChildren();

                if (fileSystemColl.containsKey(SYSTEM_STATE)) {
                    CommNetTreeNode s = fileSystemColl.get(SYSTEM_STATE);
                    fileSystemColl.clear();
                    fileSystemColl.put(SYSTEM_STATE, s);
                } else {
                    fileSystemColl.clear();
                }
            }
            fsDummy.setUserObject(ALL_DRIVES);
        } else {
            fsDummy.setUserObject(SEL_FILES_AND_FOLDERS);
            fileSystemColl.remove(ALL_DRIVES);
            fsDummy.add(new DefaultMutableTreeNode(content));
        }

        if (fsDummy.getParent() == null) {
            // The row is computed before the add; with one group already under an unexpanded root,
            // fsDummy becomes row 2.
            fsDummyRow = root.getChildCount() + 1;
            root.add(fsDummy);
        }
        treeModel.reload(root);
        tree.expandRow(fsDummyRow);
    }

    /**
     * Detaches a browse-tree node and, recursively, every ancestor this leaves childless, stopping
     * at the root. The explorer tree must have a selection, because the parent path of that
     * selection is expanded after the reload; the explorer then selects its root.
     */
    private void removeSelectedNode(DefaultMutableTreeNode node) {
        DefaultMutableTreeNode parentNode = (DefaultMutableTreeNode) node.getParent();
        parentNode.remove(node);
        if (parentNode.getChildCount()<=0 && !parentNode.isRoot()) {
            this.removeSelectedNode(parentNode);
        }
        TreePath parentPath = explorer.getTree().getTree().getSelectionPath().getParentPath();
        ((DefaultTreeModel)explorer.getTree().getTree().getModel()).reload();
        explorer.getTree().getTree().expandPath(parentPath);
        if (explorer.getRootNode() != null)
            explorer.setSelectedNode(explorer.getRootNode());
    }

    /**
     * A node without a parent is attached under the explorer's root node.
     */
    public void addObject(CommNetTreeNode curNode) {

        CommNetTreeNode parent = (CommNetTreeNode) curNode.getParent();
        if (parent == null) {
            parent = explorer.getRootNode();
        }
        addObject(parent, curNode, true);
    }

	/**
	 * Adds a drive or directory node under the given parent.
	 */
	public void addObject(CommNetTreeNode parent, Object child, boolean shouldBeVisible) {
        if (child instanceof DriveNode) {
            DriveNode cnode = (DriveNode)child;
            parent.addLogicalChild(cnode);
            parent.add(cnode);
        } else if (child instanceof DirNode) {
            DirNode cnode = (DirNode)child;
            parent.addLogicalChild(new CommNetTreeNode(getContext(), ""));
            parent.add(cnode);
        }
    }

	/**
	 * Joins the paths with "|" and drops the trailing bar, so ["C:", "D:"] becomes "C:|D:". A path
	 * equal to two backslashes followed by FILE_SYSTEM, compared case-insensitively, becomes
	 * ALL_DRIVES. The joined text goes to txtContent and to strContent with the explorer node's
	 * id. It expects at least one path: with none, substring(0, -1) throws
	 * StringIndexOutOfBoundsException.
	 */
	public void setSelectedPath(Vector<String> paths) {
		StringBuffer buf = new StringBuffer();
        for (Object shortString : paths) {
            if (shortString.toString().equalsIgnoreCase("\\\\" + FILE_SYSTEM)) {
                shortString = ALL_DRIVES;
            }
            buf.append(shortString.toString()).append("|");
        }
		txtContent.setText(buf.substring(0, buf.length() - 1));
		CommNetTreeNode ctn = (CommNetTreeNode) explorer.getSelectedNode();
		strContent = new IdNameItem(ctn.getIdNameItem().getId(), buf.substring(0, buf.length() - 1));

	}

	public void setAccount(String ac) {
        ntUser = ac;
	}

	public void setPassword(String pwd) {
		password = pwd;
	}

	public String getSiteAccount() {
		return ntUser;
	}

	/**
	 * Opens the UNC account dialog and passes this panel as its ChangeSiteAccountInterface.
	 */
	void uncAction() {
        new UncChangeSiteAccountDialog(getContext(), this).setVisible(true);
	}

	/**
	 * Returns whatever updateBackupTask last stored in the task, which is null-free only after a
	 * successful commit.
	 */
	public IdNameItem[] getContentList() {
		return m_BackupTaskItem.getBackupContentList();
	}

	private boolean isFileSystemContents(int contentID) {
		// true unless the agent is one of the mail, SharePoint or database types
		boolean bisx = GUIMessage.isExchangeMailboxAppType(contentID);
		bisx = bisx || GUIMessage.isSharePointDB(contentID);
		bisx = bisx || GUIMessage.isXdbAppType(contentID);
		bisx = bisx || GUIMessage.isSharePointDoc(contentID);
		bisx = bisx || GUIMessage.isSqlAppType(contentID);
        // App type id 81 is excluded too, as it is elsewhere in this panel; for example, contentID
        // 81 gives false.
        bisx = bisx || contentID == 81;
		return !bisx;
	}

	private void setupBottomPane() {
	}

		public BackupTaskItem getM_BackupTaskItem() {
		return m_BackupTaskItem;
	}

		public String getSeparator() {
		return separator;
	}

		/**
		 * Becomes true on the first add or remove.
		 */
		public boolean isDirty() {
		return dirty;
	}

	/**
	 * Gives group and instance nodes their own icons in the selected tree; any other node keeps
	 * the icon set by the default renderer.
	 */
	class SelectedTreeCellRenderer extends DefaultTreeCellRenderer {
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded, boolean leaf, int row, boolean hasFocus) {

			super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

			// Checked first, so fsDummy and sysStateDummy get the directory icon instead of the
			// agent icon from the later DummyNode branch.
			if (value == fsDummy || value == sysStateDummy) {
				setIcon(CommNetTreeNode.DIRECTORY_ICON);
			} else if (value instanceof InstanceNode) {
                setIcon(ImageManager.getInstance().getIcon(instanceIcon));
            } else if (value instanceof DummyNode && value != sysStateDummy) {
			    setIcon(ImageManager.getInstance().getIcon(idaIcon));
			}

			return this;
		}
	}

    /**
     * Appends each removed record back to contMap, but only for agents whose key is still in
     * contMap; records of agents that have no key there stay only in removedList.
     */
    private void addRemovedItemsFromOriginalContent() {
        if (removedList.size() > 0) {
            Object key;
            for (Iterator<String> keyItr = removedList.keySet().iterator(); keyItr.hasNext();) {
                key = keyItr.next();

                if (contMap.containsKey(key)) {
                    for (SelfAppIdItem sai : removedList.get(key)) {
                        contMap.get(key).add(sai);
                    }
                }
            }
        }
    }

    /**
     * Reads the context from the backup task, so it only works after init has assigned
     * m_BackupTaskItem.
     */
    public IContext getContext() {
        return m_BackupTaskItem.getContext();
    }
}
