/*
 * Shows a check-box tree from which the user picks movement-history filter criteria, with a panel
 * of options above it. One JTree switches between two models: an initiator tree (policies, users)
 * and a locations tree (source, destination and transit branches). The constructor builds the
 * fixed category nodes and loads location lists from a MovementPolicyLocationsList. init() must be
 * called next to build the models, install the renderer and editor, and attach the expansion and
 * mouse listeners. getSelectedLocations reads the selection back out of the shown model, and
 * initializeTreeNodes pushes a saved selection into it by finding matching nodes and toggling
 * them.
 */
package telnerex.mediamanagement.vaulttracker.components;

import telnerex.components.StringBank;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.treenode.BaseFilterNode;
import telnerex.mediamanagement.vaulttracker.treenode.MovementHistoryFilterNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.EmptyBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Acts as its own listener: tree expansion fills nodes lazily, the two radio buttons swap tree
 * models, and update() receives observer messages.
 */
public class MovementHistoryTreeFilterPanel extends JPanel implements TreeWillExpandListener, ActionListener, ObserverEx {
	private IContext context;
	public IContext getContext()
	{
	    return context;
	}
	/**
	 * Builds the nine category nodes that createLocationsTreeModel later attaches; the second
	 * argument is the node type passed to MovementHistoryFilterNode. Source and destination each
	 * get their own libraries, export-location and shelf nodes of the same types, so the two
	 * branches never share a node object.
	 */
	public void initCommCellAwareFields()
	{
		this.sourceLocationsNode = new MovementHistoryFilterNode(getContext(), 2, new IdNameItem(
				0, StringBank.SOURCE_LOCATIONS.getI18n()));

		this.destinationLocationsNode = new MovementHistoryFilterNode(getContext(), 3, new IdNameItem(
						0, StringBank.DESTINATION_LOCATIONS.getI18n()));

		this.transitLocationsNode = new MovementHistoryFilterNode(getContext(), 8, new IdNameItem(
						0, MediamanagementStringBank.Transit_Locations.getI18n()));

		this.sourceLibrariesNode = new MovementHistoryFilterNode(getContext(), 4, new IdIdNameItem(-1,
						17, StringBank.LIBRARIES_1.getI18n()));

		this.sourceExportLocationsNode = new MovementHistoryFilterNode(getContext(), 5, new IdIdNameItem(
						-1, 6, StringBank.EXPORT_LOCATIONS_1.getI18n()));

		this.sourceShelvesNode = new MovementHistoryFilterNode(getContext(), 10, new IdIdNameItem(
						-1, 33, StringBank.MEDIA_REPOSITORY_1.getI18n()));

		this.destinationLibrariesNode = new MovementHistoryFilterNode(getContext(), 4, new IdIdNameItem(-1,
						17, StringBank.LIBRARIES_1.getI18n()));

		this.destinationExportLocationsNode = new MovementHistoryFilterNode(getContext(), 5, new IdIdNameItem(
						-1, 6, StringBank.EXPORT_LOCATIONS_1.getI18n()));

		this.destinationShelvesNode = new MovementHistoryFilterNode(getContext(), 10, new IdIdNameItem(
						-1, 33, StringBank.MEDIA_REPOSITORY_1.getI18n()));
	}
	/**
	 * The single tree on screen; setTreeModel replaces its model rather than swapping tree
	 * components.
	 */
	JTree m_filterCriteriaTree = new JTree();
    MovementHistoryFilterNode m_initiatorRootNode = null;
    MovementHistoryFilterNode m_locationsRootNode = null;
    /**
     * Built by createInitiatorTreeModel only when m_newPolicyCreation is false; otherwise it stays
     * null and getTreeModel(0) returns null.
     */
    DefaultTreeModel m_initiatorTreeModel = null;
    DefaultTreeModel m_locationsTreeModel = null;
    JScrollPane m_scrollPane = null;

    JRadioButton m_initiatorButton  = new JRadioButton(MediamanagementStringBank.Initiator.getI18n());
    JRadioButton m_locationsButton  = new JRadioButton(StringBank.LOCATIONS_1.getI18n());

    /**
     * Added to the option panel only when the license is not VaultTracker Lite, but isVMSSelected
     * still reports its state either way.
     */
    JCheckBox m_vms = new JCheckBox(MediamanagementStringBank.components_MovementPolicyTaskPanel_key8.getI18n());

    /**
     * Accepts numbers from 0 to Integer.MAX_VALUE and starts at "0"; actionPerformed enables it
     * only while the Initiator button is selected.
     */
    JNumericTextField m_jobIdTextfield = new JNumericTextField("0", new NumericDocument(0L, Integer.MAX_VALUE));
    JSLabel m_jobIdLabel = new JSLabel(MediamanagementStringBank.By_Job_Id.getI18n());

    /**
     * Holds at most one listener; addChangeListener refuses a second.
     */
    private ChangeListener changeListener;

    /**
     * May be null, in which case the busy and reset cursor calls go to the BaseFrame instance
     * instead.
     */
    BasicJDialog m_sourceDialog = null;

	Vector m_inTransitListVector = new Vector();

	Vector m_availableLibraryLocations = new Vector();

	Vector m_availableExportLocations = new Vector();

	Vector m_exportListVector = new Vector();

    // Nodes
    MovementHistoryFilterNode sourceLocationsNode = null;
    MovementHistoryFilterNode destinationLocationsNode = null;
    MovementHistoryFilterNode transitLocationsNode = null;
    MovementHistoryFilterNode sourceLibrariesNode = null;
    MovementHistoryFilterNode sourceExportLocationsNode = null;
    MovementHistoryFilterNode sourceShelvesNode = null;
    MovementHistoryFilterNode destinationLibrariesNode = null;
    MovementHistoryFilterNode destinationExportLocationsNode = null;
    MovementHistoryFilterNode destinationShelvesNode = null;

    /**
     * Source of the library, export-location and shelf lists used to fill the locations tree; it
     * is loaded once in the constructor.
     */
    MovementPolicyLocationsList m_policyLocationList;

    /**
     * These flags are read only by createLocationsTreeModel, so they must be set before init().
     * With the defaults no branch is added, and the locations root gets no children.
     */
    public boolean addSourceTree = false;
    public boolean addLibrariesNode = true;
    public boolean addExportLocationsNode  = true;
    public boolean addMediaRepositoryNode = true;
    public boolean addDestinationTree = false;
    public boolean addTransitLocationTree = false;

    /**
     * When true, init() skips the initiator model and shows the locations model, and the source
     * categories hang directly under the root.
     */
    public boolean m_newPolicyCreation = false;

    /**
     * Delegates with newPolicyCreation false and no location list, so the other constructor
     * creates and loads a new list.
     */
    public MovementHistoryTreeFilterPanel(IContext context, BasicJDialog sourceDialog)
    {
        this(sourceDialog, false, null);
    }

	/**************************************************************************
	 * Constructor : Creates and initializes an MovementHistoryTreeFilterPanel
	 * object instance.
	 *
	 * @param sourceDialog
	 *            GUI parent Component.
	 * @param newPolicyCreation
	 *            true, if the panel is used to create a new policy.
	 * @param policyLocationList
	 *            MovementPolicyLocationsList object; a new one is created if null
	 *************************************************************************/
    public MovementHistoryTreeFilterPanel(BasicJDialog sourceDialog, boolean newPolicyCreation, MovementPolicyLocationsList policyLocationList)
    {
    	// Must run first because the category nodes it creates are attached to the tree later,
    	// when init() builds the models.
    	initCommCellAwareFields();

        // Assigned before setBusyCursor below, which picks the dialog or the frame by testing this
        // field.
        m_sourceDialog = sourceDialog;
        m_newPolicyCreation = newPolicyCreation;
        m_policyLocationList = policyLocationList;
        setLayout(new BorderLayout());
        setBorder(new EmptyBorder(10, 10, 10, 10));

        // A caller may pass in a list it already has; otherwise a fresh one is created, and it is
        // loaded below in either case.
        if (m_policyLocationList == null)
        {
        	m_policyLocationList = new MovementPolicyLocationsList(getContext());
        }

        // Loading the locations is wrapped in a busy cursor because the lists are fetched here,
        // before any tree model exists.
        setBusyCursor();
        m_policyLocationList.loadMovementPolicyLocations();
        resetCursor();

        // The tree has no model of ours until init() runs setTreeModel.
        m_scrollPane = new JScrollPane(m_filterCriteriaTree);
        m_scrollPane.setPreferredSize(new Dimension(400, 300));

        add(getTreeOptionPanel(), BorderLayout.NORTH);
        add(m_scrollPane, BorderLayout.CENTER);

    }

	/**************************************************************************
	 * setEnabled()
	 *   - sets the components to enabled or disabled
	 *************************************************************************/
    public void setEnabled(boolean enabled)
    {
        // Editability also gates the mouse toggle in init(), which checks isEditable, so disabling
        // the panel stops check-box clicks. The radio buttons and the job id field are left as
        // they are.
        m_filterCriteriaTree.setEditable(enabled);
        m_vms.setEnabled(enabled);
        super.setEnabled(enabled);
    }

	/**************************************************************************
	 * isVMSSelected()
	 *   - checks if VMS check box is selected
	 *************************************************************************/
    public boolean isVMSSelected()
    {
        return m_vms.isSelected();
    }

	/**************************************************************************
	 * setVMSSelection()
	 *   - sets VMS check box as checked or unchecked
	 *************************************************************************/
    public void setVMSSelection(boolean selection)
    {
        m_vms.setSelected(selection);
    }

	/**************************************************************************
	 * setBusyCursor()
	 *************************************************************************/
    public void setBusyCursor()
    {
        // Routes the cursor to the owning dialog when there is one, otherwise to the application
        // frame; resetCursor follows the same choice so the two calls pair up.
        if( m_sourceDialog != null )
        {
        	m_sourceDialog.setBusyCursor();
        }else{
        	BaseFrame.instance().setBusyCursor();
        }
    }

	/**************************************************************************
	 * resetCursor()
	 *************************************************************************/
    public void resetCursor()
    {
        if( m_sourceDialog != null )
        {
        	m_sourceDialog.resetCursor();
        }
        else
        {
        	BaseFrame.instance().resetCursor();
        }
    }

	/**************************************************************************
	 * getTreeOptionPanel()
	 *   - returns a panel containing the VMS check box, the Locations and
	 *   - Initiator radio buttons and the job id field
	 *************************************************************************/
    private JPanel getTreeOptionPanel()
    {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 0));
        panel.setBorder(new EmptyBorder(5, 5, 5, 5));
        // The VMS option is hidden for Lite licenses; the two radio buttons and the job id field
        // are always added.
        if (!LicenseType.instance(getContext()).isVaultTrackerLiteLicense())
            panel.add(m_vms);
        panel.add(m_locationsButton);
        panel.add(m_initiatorButton);
        panel.add(m_jobIdLabel);
        panel.add(m_jobIdTextfield);

        m_jobIdTextfield.setColumns(5);

        // The group makes Initiator and Locations mutually exclusive. Selecting Initiator here
        // happens before the listeners are attached, so it does not trigger actionPerformed.
        ButtonGroup buttongroup = new ButtonGroup();
        buttongroup.add(m_initiatorButton);
        buttongroup.add(m_locationsButton);
        m_initiatorButton.setSelected(true);

        m_initiatorButton.addActionListener(this);
        m_locationsButton.addActionListener(this);

        return panel;
    }

	/**************************************************************************
	 * init()
	 *   - constructs filter panel
	 *************************************************************************/
    public void init()
    {
        // The initiator model is built only for existing policies, which is why setTreeModel below
        // picks option 1 (locations) for a new policy.
        if( ! m_newPolicyCreation )
        {
            createInitiatorTreeModel();
        }
        createLocationsTreeModel();

        // The same renderer instance goes to the editor, so an edited cell is drawn exactly like a
        // rendered one.
        FilterTreeRenderer filterTreeRenderer = new FilterTreeRenderer();
        m_filterCriteriaTree.setCellRenderer(filterTreeRenderer);
        m_filterCriteriaTree.setCellEditor(new FilterTreeCellEditor(m_filterCriteriaTree, filterTreeRenderer));

        setTreeModel(m_newPolicyCreation ? 1 : 0 );

        m_filterCriteriaTree.addTreeWillExpandListener(this);
        // Interrupting an edit, for example by clicking another row, commits it instead of
        // cancelling it.
        m_filterCriteriaTree.setInvokesStopCellEditing(true);
        // A release toggles a node only if it lands in the check-box strip and the tree is
        // editable. isTriStateClick returns false when no row is under the pointer, so the path
        // lookup below is reached only with a non-null path.
        m_filterCriteriaTree.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent e)
            {
                if (isTriStateClick(e))
                {
                    //Toggle checkbox if tri state click is detected:
                    BaseFilterNode node = (BaseFilterNode) m_filterCriteriaTree.getPathForLocation(e.getX(), e.getY()).getLastPathComponent();
                    if ((node != null) && m_filterCriteriaTree.isEditable())
                    {
                        node.toggleSelection();
                    }
                }
            }
        });
    }

    /**************************************************************************
	 * FilterTreeRenderer
	 *************************************************************************/
    public static class FilterTreeRenderer extends DefaultTreeCellRenderer
    {
        /**
         * Node type 101 always gets the client computer groups icon; every other filter node
         * supplies its own. The disabled icon is set to the same image so a disabled tree still
         * shows the icons.
         */
        public Component getTreeCellRendererComponent(JTree tree, Object value,
                boolean sel, boolean expanded, boolean leaf, int row,
                boolean hasFocus){
            Component treeCellRendererComponent = super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

            if (value instanceof BaseFilterNode)
            {
                BaseFilterNode filterNode = (BaseFilterNode) value;
                if (filterNode.getNodeType() == 101)
                {
                    setIcon(ImageManager.getInstance().getIcon("clientComputerGroupsIcon"));
                    setDisabledIcon(ImageManager.getInstance().getIcon("clientComputerGroupsIcon"));
                }
                else
                {
                    setIcon(filterNode.getTreeIcon());
                    setDisabledIcon(filterNode.getTreeIcon());
                }
            }

            return treeCellRendererComponent;
        }
    }

	/**************************************************************************
	 * FilterTreeCellEditor
	 *************************************************************************/
    public static class FilterTreeCellEditor extends DefaultTreeCellEditor
    {
        DefaultMutableTreeNode currentSelectedNode = null;

        public FilterTreeCellEditor(JTree tree, DefaultTreeCellRenderer renderer)
        {
            super(tree, renderer);
        }

        /**
         * Each value must be a DefaultMutableTreeNode because of the cast below. Filter nodes get
         * the renderer's component, drawn as focused, in place of the default text editor, so
         * "editing" a row means interacting with its check box.
         */
        public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row)
        {
            Component treeCellEditorComponent = super.getTreeCellEditorComponent(tree, value, isSelected, expanded, leaf, row);

            currentSelectedNode = (DefaultMutableTreeNode)value;

            // filter nodes are edited through their renderer component
            if (value instanceof BaseFilterNode)
                return renderer.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, true);

            return treeCellEditorComponent;
        }
    }

	/**************************************************************************
	 * fireStateChanged()
	 *   - notifies the registered ChangeListener, if any
	 *************************************************************************/
    protected void fireStateChanged()
    {
        // Passes this panel as the event source to the one listener, if set; nothing happens when
        // none is registered.
        if (changeListener != null)
        {
            changeListener.stateChanged(new ChangeEvent(this));
        }
    }

	/**************************************************************************
	 * addChangeListener()
	 *   - add a change listener.
	 *************************************************************************/
    public void addChangeListener(ChangeListener changeListener)
    {
        // A second registration throws IllegalStateException until removeChangeListener clears the
        // slot.
        if(this.changeListener != null){
            throw new IllegalStateException();
        }else{
            this.changeListener = changeListener;
        }
    }

	/**************************************************************************
	 * removeChangeListener()
	 *   - removes change listener
	 *************************************************************************/
    public void removeChangeListener(ChangeListener changeListener)
    {
        // Clears whatever listener is registered, whether or not it matches the argument.
        this.changeListener = null;
    }

	/**************************************************************************
	 * treeWillCollapse()
	 *   - handles tree collapse events
	 *************************************************************************/
    public void treeWillCollapse(TreeExpansionEvent treeexpansionevent)
        throws ExpandVetoException
    {
    }

	/**************************************************************************
	 * treeWillExpand()
	 *   - handles tree expansion events
	 *************************************************************************/
    public void treeWillExpand(TreeExpansionEvent event)
        throws ExpandVetoException
    {
        // Fills the node before Swing expands it, so its children exist when the row opens; every
        // node in the tree must be a BaseFilterNode for this cast.
        TreePath path = event.getPath();

        BaseFilterNode node = (BaseFilterNode)
            path.getLastPathComponent();
        if (node != null)
        {
            setBusyCursor();
            node.populate();
            resetCursor();
        }
    }

	/**************************************************************************
	 * isTriStateClick()
	 *   - checks if tri state click is detected
	 *************************************************************************/
    private boolean isTriStateClick(MouseEvent e)
    {
        // Treats a click as hitting the check box when x lies strictly inside a 13-pixel strip
        // that starts at 20 pixels per tree level. Example: a node whose path has 3 components is
        // at level 2, so left = 40 and right = 53, and x from 41 to 52 counts. Any exception, such
        // as a null path when the click misses every row, yields false.
        int x = e.getX();
        try
        {
            TreePath treePath = m_filterCriteriaTree.getPathForLocation(e.getX(), e.getY());

            int level = treePath.getPathCount()-1; //Level of the node in the tree
            int indentation = 20;//node indentation in pixels
            int left = level * indentation;
            int right = left + 13;

            if ((x > left) && (x < right))
                return true;
            else
                return false;
        }

        catch (Exception e1)
        {
            return false;
        }
    }

	/**************************************************************************
	 * createInitiatorTreeModel()
	 *   - creates the Initiatior tree and its child nodes
	 *************************************************************************/
    public void createInitiatorTreeModel()
    {
        // The root (type 100, labelled All) gets two children: policies (type 14) and users (type
        // 15). The root is then given the tree reference through setTree.
        m_initiatorRootNode = new MovementHistoryFilterNode(getContext(), 100, new IdNameItem(0, StringBank.ALL.getI18n()));

        MovementHistoryFilterNode policiesNode = new MovementHistoryFilterNode(getContext(), 14, new IdNameItem(0, StringBank.POLICIES_1.getI18n()));
        MovementHistoryFilterNode usersNode = new MovementHistoryFilterNode(getContext(), 15, new IdNameItem(0, StringBank.USERS_1.getI18n()));

        m_initiatorRootNode.addTreeNodeChildOnly(policiesNode);
        m_initiatorRootNode.addTreeNodeChildOnly(usersNode);

        m_initiatorTreeModel = new DefaultTreeModel(m_initiatorRootNode);
        m_initiatorRootNode.setTree(m_filterCriteriaTree);
    }

	/**************************************************************************
	 * createLocationsTreeModel()
	 *   - creates the Locations tree model and its child nodes
	 *************************************************************************/
    public void createLocationsTreeModel()
    {
        // Builds a new root on each call but reuses the category node fields, so the add* flags
        // decide which of them appear.
        m_locationsRootNode = new MovementHistoryFilterNode(getContext(), 100, new IdNameItem(0, StringBank.ALL.getI18n()));

        if(addSourceTree)
        {
            // For a new policy the chosen source categories sit directly under the root. Otherwise
            // they are grouped under the Source Locations node.
            if( m_newPolicyCreation )
            {
                if( addLibrariesNode )
                    m_locationsRootNode.addTreeNodeChildOnly(sourceLibrariesNode);
                if( addExportLocationsNode )
                    m_locationsRootNode.addTreeNodeChildOnly(sourceExportLocationsNode);
                if( addMediaRepositoryNode )
                    m_locationsRootNode.addTreeNodeChildOnly(sourceShelvesNode);
            }
            else
            {
                m_locationsRootNode.addTreeNodeChildOnly(sourceLocationsNode);
                if( addLibrariesNode )
                    sourceLocationsNode.addTreeNodeChildOnly(sourceLibrariesNode);
                if( addExportLocationsNode )
                    sourceLocationsNode.addTreeNodeChildOnly(sourceExportLocationsNode);
                if( addMediaRepositoryNode )
                    sourceLocationsNode.addTreeNodeChildOnly(sourceShelvesNode);
            }
            // The libraries node is filled whether or not addLibrariesNode is set, while export
            // locations and shelves are filled only when their flags are on. Destination and
            // transit nodes are not filled from the lists in this method.
            populateLibrariesNode(sourceLibrariesNode);
            if( addExportLocationsNode )
                populateLocationsNode(sourceExportLocationsNode);
            if( addMediaRepositoryNode )
                populateShelvesNode(sourceShelvesNode);
        }

        if(addDestinationTree)
        {
            m_locationsRootNode.addTreeNodeChildOnly(destinationLocationsNode);
            if( addLibrariesNode )
                destinationLocationsNode.addTreeNodeChildOnly(destinationLibrariesNode);
            if( addExportLocationsNode )
                destinationLocationsNode.addTreeNodeChildOnly(destinationExportLocationsNode);
            if( addMediaRepositoryNode )
                destinationLocationsNode.addTreeNodeChildOnly(destinationShelvesNode);
        }

        if(addTransitLocationTree)
        {
            m_locationsRootNode.addTreeNodeChildOnly(transitLocationsNode);
        }

        m_locationsTreeModel = new DefaultTreeModel(m_locationsRootNode);
        m_locationsRootNode.setTree(m_filterCriteriaTree);
    }

    // populate libraries
    public void populateLibrariesNode(MovementHistoryFilterNode parentNode)
    {
        // Adds one childless node of type 6 per entry in the library list, each entry cast to
        // IdIdNameItem. A null or empty list leaves the parent unchanged.
        Vector source = m_policyLocationList.getLibraryList();

        if( source == null || source.size() == 0 )
        {
            return;
        }
        int sourceCount = source.size();

        for (int i = 0; i < sourceCount; i++)
        {
            MovementHistoryFilterNode child = new MovementHistoryFilterNode(getContext(), 6, (IdIdNameItem)source.get(i));
            child.setAllowsChildren(false);
            parentNode.addTreeNodeChildOnly(child);
        }
    }

    // populate export locations
    public void populateLocationsNode(MovementHistoryFilterNode parentNode)
    {

        // Same pattern as the libraries, using the export location list and node type 7.
        Vector source = m_policyLocationList.getLocationList();
        if( source == null || source.size() == 0 )
        {
            return;
        }
        int sourceCount = source.size();

        for (int i = 0; i < sourceCount; i++)
        {
            MovementHistoryFilterNode child = new MovementHistoryFilterNode(getContext(), 7, (IdIdNameItem)source.get(i) );
            child.setAllowsChildren(false);
            parentNode.addTreeNodeChildOnly(child);
        }
    }

    // populate media repository
    public void populateShelvesNode(MovementHistoryFilterNode parentNode)
    {
        // Same pattern again, using the shelf library list and node type 11.
        Vector source = m_policyLocationList.getShelfLibraryList();

        if( source == null || source.size() == 0 )
        {
            return;
        }
        int sourceCount = source.size();

        for (int i = 0; i < sourceCount; i++)
        {
            MovementHistoryFilterNode child = new MovementHistoryFilterNode(getContext(), 11, (IdIdNameItem)source.get(i) );
            child.setAllowsChildren(false);
            parentNode.addTreeNodeChildOnly(child);
        }
    }

	/**************************************************************************
	 * getTreeModel(int treeOption)
	 *   - return the current tree model for the tree option passed
	 *************************************************************************/
    public TreeModel getTreeModel(int treeOption)
    {
        // Option 0 maps to the initiator model; any other value maps to the locations model,
        // matching getTreeOption's 0 and 1.
        if(treeOption == 0)
            return m_initiatorTreeModel;
        else
            return m_locationsTreeModel;
    }

	/**************************************************************************
	 * setTreeModel()
	 *   - updates the tree with the tree option passed to this method
	 *************************************************************************/
    public void setTreeModel(int treeOption)
    {
        TreeModel model = getTreeModel(treeOption);

        m_filterCriteriaTree.setModel(model);
        // Re-applies the tree's UI after the model swap so rows are laid out again for the new
        // model.
        m_filterCriteriaTree.updateUI();
    }

	/**************************************************************************
	 * getTreeOption()
	 *   - returns the tree option selected
	 *************************************************************************/
    public int getTreeOption()
    {
        // Returns 0 for Initiator and 1 for Locations, the values getTreeModel and setTreeModel
        // expect.
        return (m_initiatorButton.isSelected())? 0 : 1;
    }

	/**************************************************************************
	 * setOptionsVisible(); sets the visibility for the Initiator and
	 * Locations radio buttons and the job id field.
	 *************************************************************************/
    public void setOptionsVisible(boolean visible)
    {
    	// Leaves the VMS check box alone; only the tree switch and the job id controls are hidden
    	// or shown.
    	m_initiatorButton.setVisible(visible);
    	m_locationsButton.setVisible(visible);
    	m_jobIdTextfield.setVisible(visible);
    	m_jobIdLabel.setVisible(visible);
    }

	/**************************************************************************
	 * actionPerformed()
	 *   - handles actions with Initiator and Locations radio buttons
	 *************************************************************************/
    public void actionPerformed(ActionEvent event)
    {
        Object obj = event.getSource();

        // Swaps the shown model to match the selected button. The job id controls are enabled only
        // while Initiator is chosen.
        if(obj == m_initiatorButton
           || obj == m_locationsButton
           )
        {
            setTreeModel(getTreeOption());
            m_jobIdLabel.setEnabled(m_initiatorButton.isSelected());
            m_jobIdTextfield.setEnabled(m_initiatorButton.isSelected());
        }
    }

	/**************************************************************************
	 * getSelectedLocations()
	 *
	 * @return selectedLocations
	 *         Vector object contains of locations selected by user.
	 *************************************************************************/
    public Vector getSelectedLocations()
    {
        // Reads whichever model is currently shown, so the result depends on the radio button. A
        // tri-state of 0 on the root means nothing is checked, and an empty vector is returned.
        // Direct children of the root whose type counts as a leaf are added whenever their state
        // is non-zero. Other children are walked by updateSelectedNodesList.
        Vector selectedLocations = new Vector();
        DefaultTreeModel treeModel = (DefaultTreeModel)m_filterCriteriaTree.getModel();
        MovementHistoryFilterNode rootNode = (MovementHistoryFilterNode)treeModel.getRoot();

        if (rootNode.getTriState() != 0)
        {
            int totalNodes = rootNode.getChildCount();
            for ( int i = 0; i < totalNodes; i++)
            {
                MovementHistoryFilterNode node = (MovementHistoryFilterNode)rootNode.getChildAt(i);

                if( node.getTriState() != 0 )
                {
                    if( ! BaseFilterNode.isLeafNode(node.getNodeTypeAsInt()) )
                    {
                        updateSelectedNodesList(selectedLocations, node);
                    }
                    else // leaf node
                    {
                        selectedLocations.addElement(node.getNodeData());
                    }
                }
            }
        }
        return selectedLocations;
    }

	/**************************************************************************
	 * updateSelectedNodesList()
	 *   - updates selective locations list to the selectedLocation vector
	 *************************************************************************/
    public void updateSelectedNodesList(Vector selectedLocations, MovementHistoryFilterNode node)
    {
        // A leaf type is added only in state 2, so partly selected leaves are skipped. A non-leaf
        // in state 2 whose selected type is 1 is added as one entry instead of its children. For
        // example, a fully checked source libraries node contributes its own IdIdNameItem(-1, 17,
        // ...) rather than one item per library. In every other case the method recurses into each
        // child.
        if( node.getTriState() != 0 )
        {
            if( BaseFilterNode.isLeafNode(node.getNodeTypeAsInt()) )
            {
                if( node.getTriState() == 2 )
                    selectedLocations.addElement(node.getNodeData());
            }
            else
            {
                if( node.getTriState() == 2 && node.getNodeSelectedType() == 1 )
                {
                    selectedLocations.addElement(node.getNodeData());
                }
                else
                {
                    int totalChildren = node.getChildCount();
                    for( int i = 0; i < totalChildren; i++)
                    {
                        MovementHistoryFilterNode child = (MovementHistoryFilterNode)node.getChildAt(i);
                        updateSelectedNodesList(selectedLocations, child);
                    }
                }
            }
        }
    }

	/**************************************************************************
	 * initializeTreeNodes() -- toggles the selection of the tree nodes
	 * matching the given locations
	 *
	 * @param selectedLocations
	 *            Vector object containing selected locations
	 *************************************************************************/
    public void initializeTreeNodes(Vector selectedLocations)
    {
        // A null or empty vector does nothing. Each item is looked up in the shown model and its
        // node toggled, and items with no matching node are skipped. Because the nodes are toggled
        // rather than set, an item listed twice is toggled twice.
        if( selectedLocations == null || selectedLocations.size() == 0 )
        {
            return;
        }

        int count = selectedLocations.size();
        for( int i = 0; i < count; i++ )
        {
            MovementHistoryFilterNode startNode = getNodeFromTree((IdIdNameItem) selectedLocations.get(i));

            if( startNode != null )
            {
                startNode.toggleSelection();
            }
        }
    }

	/**************************************************************************
	 * getNodeFromTree()
	 *   - get a node contained by this tree
	 *************************************************************************/
    public MovementHistoryFilterNode getNodeFromTree(IdIdNameItem newObject)
    {
        // Searches depth-first from each child of the root in the shown model; the root itself is
        // never compared. The first match wins, and null is returned if nothing matches.
        DefaultTreeModel treeModel = (DefaultTreeModel)m_filterCriteriaTree.getModel();
        MovementHistoryFilterNode rootNode = (MovementHistoryFilterNode)treeModel.getRoot();

        int count = rootNode.getChildCount();
        for(int i = 0; i < count; i++)
        {
            MovementHistoryFilterNode child = (MovementHistoryFilterNode)rootNode.getChildAt(i);
            MovementHistoryFilterNode nodeFromTree = findNode(newObject, child);
            if( nodeFromTree != null )
            {
                return nodeFromTree;
            }
        }
        return null;
    }

	/**************************************************************************
	 * findNode()
	 *   - returns the node matching with the passed item
	 *************************************************************************/
    public MovementHistoryFilterNode findNode(IdIdNameItem newObject, MovementHistoryFilterNode node)
    {
        // Each node's data must be an IdIdNameItem for this cast. The match uses
        // IdIdNameItem.equals, and the search stops descending at nodes that report themselves as
        // leaves.
        IdIdNameItem nodeObject = (IdIdNameItem)node.getNodeData();

        if( newObject.equals(nodeObject) )
        {
            return node;
        }
        if( node.isLeafNode() )
        {
            return null;
        }

        int totalNodes = node.getChildCount();
        for (int i = 0; i < totalNodes; i++)
        {
            MovementHistoryFilterNode child = (MovementHistoryFilterNode)node.getChildAt(i);
            MovementHistoryFilterNode nodeFromTree = findNode(newObject, child);
            if( nodeFromTree != null )
            {
                return nodeFromTree;
            }
        }
        return null;
    }

    /**
     * Observer callback; obj must be a GUIMessageIterator. Messages are handled only when the
     * subtype is 1121, and everything else is ignored.
     */
    public synchronized void update(Observable observable, Object obj)
    {
        GUIMessageIterator msgIt = (GUIMessageIterator)obj;

        if( msgIt.getSubType() == 1121 )
        {
            switch(msgIt.getType())
            {
            // Type 8 resets the global progress and status message, then restores the dialog's
            // cursor through m_sourceDialog.
            case 8:
                RuntimeContext.instance();
                RuntimeContext.setProgress(0);
                RuntimeContext.resetStatusMessage();
                m_sourceDialog.resetCursor();
                break;

            // Type 9 walks every item in the message. No item type has a case, so each one is
            // logged with its type and size and then discarded. Any exception is printed and
            // swallowed, so the observer keeps running.
            case 9:
                try
                {
                	while (msgIt.next())
                	{
                		int type = msgIt.getItemType();
                		int size = msgIt.getItemSize();
                		switch(type)
                		{
                		default:
                			Object[] args1 = {("Item Type = " + type + " Size = " + size)};
							Logger.instance().println(args1);

							Object[] args2 = {("Unrecognized item = " + type)};
							Logger.instance().println(args2);
							msgIt.discard();
							break;
                		}
                	}
                }
                catch (Exception e) { e.printStackTrace(); }
                break;
            }
        }
    }
}
