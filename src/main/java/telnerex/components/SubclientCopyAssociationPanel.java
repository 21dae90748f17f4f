/*
 * A Swing panel that shows a checkbox tree of client, application type, instance, backup set and
 * subclient nodes and records which of them are picked for an archive group copy. Most
 * constructors ask the GUI server for associations, passing this panel as observer, and block in
 * wait() until update() has turned the streamed items into CvEntity records in m_appList and then
 * calls notifyAll(). The second constructor takes records supplied by the caller instead.
 * makeTreeModel turns the records into dmtn nodes through insert_dmtn and makeTreeNode, then
 * applies each record's selection level. The cell editor lets the user toggle nodes, and
 * getSubclientAssociations collects the chosen entities.
 */
package telnerex.components;

import com.jidesoft.swing.SearchableBar;
import com.jidesoft.swing.TreeSearchable;

import telnerex.components.gsp.GspTreeModel;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.mediamanagement.MMConstants;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.EVGui.archGroupToAppInfo;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * Listens for tree expansion to stop any edit first, for the "show only selected" checkbox, and as
 * the server observer that fills m_appList.
 */
public class SubclientCopyAssociationPanel extends JPanel implements TreeWillExpandListener, ActionListener, ObserverEx
{
	private IContext context;

	public IContext getContext()
	{
		return this.context;
	}

	JTree m_tree = null;
	GspTreeModel model = null;
	JPanel m_buttonPane = new JPanel();
	JSLabel futureAddLabel = new JSLabel(ComponentsStringBank.components_SubclientCopyAssociationPanel_key1.getI18n());
	JCheckBox showSelectedOnly = new JCheckBox(CteStringBank.show_only_selected.getI18n());
	JScrollPane jsp = new JScrollPane();
	/**
	 * Root of the current tree, replaced by each makeTreeModel call; it stays null until the first
	 * model is built.
	 */
	dmtn m_root = null;
	/**
	 * CvEntity records, one for each subclient row, which makeTreeModel sorts in place by client
	 * name before it builds the tree.
	 */
	Vector m_appList = null;
	int m_archiveGroupId = 0;
	int m_archiveGroupCopyId = 0;
	int m_apptype = 0;
	/**
	 * Set only by the snapshot constructor; while it is non-null, each edit also updates
	 * removedSC.
	 */
	MMConstants.SnapShotTypeEnum m_snapShotType = null;
	/**
	 * Leaf nodes the user has cleared during editing, so that restoreTree can reselect them later.
	 */
	private ArrayList<dmtn> removedSC = new ArrayList<dmtn>();

	private SearchableBar searchBar;
	private JPanel searchBarPanel;

	/**
	 * Selection levels as they arrive in a record's custom status item; renderTreeWithTristate
	 * matches the same numbers, and a value of 6 on the first record selects the root.
	 */
	private static final int CLIENT_LEVEL = 5;
	private static final int APPTYPE_LEVEL = 4;
	private static final int INSTANCE_LEVEL = 3;
	private static final int BACKUPSET_LEVEL = 2;
	private static final int SUBCLIENT_LEVEL = 1;

	/**
	 * Constructs a new SubclientCopyAssociationPanel.  Shows all subclients and existing associations for given Archive Group and Copy.
	 *
     */
	public SubclientCopyAssociationPanel(IContext context,
	                                     int _archiveGroupId,
	                                     int _archiveGroupCopyId)
	{
		this.context = context;
		setLayout(new BorderLayout());
		m_archiveGroupId = _archiveGroupId;
		m_archiveGroupCopyId = _archiveGroupCopyId;
		System.out.println("archiveGroupId = " + _archiveGroupId + " archiveGroupCopyId = " + _archiveGroupCopyId);

		// The list must exist before loading, because update() appends to it.
		m_appList = new Vector(5,  10);
		// Blocks until the server signals the end of the data, so m_appList is complete when the
		// model is built on the next line.
		loadSubClientsAssociated();
		model = makeTreeModel(m_appList);
		m_tree = new JTree(model);
        TemplateTreeCellRenderer renderer = new TemplateTreeCellRenderer();
        m_tree.setCellRenderer(renderer);
        TemplateTreeCellEditor e= new TemplateTreeCellEditor(m_tree,renderer);
	    m_tree.setCellEditor(e);
    	// Every cell is editable and shows a checkbox. With invokesStopCellEditing, an edit that
    	// is interrupted is committed through getCellEditorValue instead of being cancelled.
    	m_tree.setEditable(true);
        m_tree.setInvokesStopCellEditing(true);
	    m_tree.addTreeWillExpandListener(this);
		
		// Must run after m_tree exists, because the searchable wraps that tree.
		initializeSearchBar();
		
		// Initialize Panel to add SearchBar at top of tree
		JPanel treePanelContainer = new JPanel(new BorderLayout());
		treePanelContainer.add(searchBarPanel, BorderLayout.NORTH);
		
		// Initialize fullPanel to add other controls in FlowLayout for row containing "only show selected" checkbox
		JPanel fullPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0 /* hgap */, 0 /* vgap */));
		fullPanel.setBorder(null);
		fullPanel.add(showSelectedOnly);
		showSelectedOnly.addActionListener(this);
		add(fullPanel, BorderLayout.PAGE_START);
		
		add(jsp, BorderLayout.CENTER);
		futureAddLabel.setFont(new Font("Sans Serif", Font.PLAIN, 13));
		treePanelContainer.add(futureAddLabel, BorderLayout.SOUTH);
		jsp.getViewport().add(m_tree);
		// Final layout: the checkbox row at the top, the tree in the centre, and the search bar
		// above the label at the bottom.
		add(treePanelContainer, BorderLayout.SOUTH);
	}

    /**
     * Constructs a new SubclientCopyAssociationPanel.  Shows autoselected subclients for the given Archive Group.
     *
     */
    public SubclientCopyAssociationPanel(IContext context, int _archiveGroupId, List<archGroupToAppInfo> selectedList, MMConstants.SnapShotTypeEnum snaphotType)
    {
        // A non-null snapshot type makes each edit track cleared leaves in removedSC.
        this.m_snapShotType = snaphotType;
        setLayout(new BorderLayout());
        m_appList = new Vector(5, 10);

        archGroupToAppInfo appInfo = null;
        for (Iterator it = selectedList.iterator(); it.hasNext();)
        {
            appInfo = (archGroupToAppInfo)it.next();
            // Null entries are skipped. Entries without a subclient entity are dropped as well, so
            // the list can end up empty and give a root-only tree.
            if (appInfo == null) continue;
            // Reuses the shared field only as a temporary holding this entry's selection level.
            this.scSelectedForCopy = appInfo.getIsSelected();
            Logger.instance().println(new Object[]{"Subclient selected for this copy at level: " + scSelectedForCopy});
            SubClientEntity scEntity = appInfo.getSubClient();
            if (scEntity != null)
            {
                CvEntity cve = new CvEntity(
                        getContext(),
                        new IdNameItem(scEntity.getClientId(), scEntity.getClientName()),
                        new IdNameItem(scEntity.getApplicationId(), scEntity.getAppName()),
                        new IdNameItem(scEntity.getInstanceId(), scEntity.getInstanceName()),
                        new IdNameItem(scEntity.getBackupsetId(), scEntity.getBackupsetName()),
                        new IdNameItem(scEntity.getSubclientId(), scEntity.getSubclientName()));
                cve.setCustomStatusItem(this.scSelectedForCopy);
                m_appList.addElement(cve);
            }
        }

        // The model is passed straight to the tree and is not stored in the model field. This
        // constructor adds no "show only selected" checkbox.
        m_tree = new JTree(makeTreeModel(m_appList));
        TemplateTreeCellRenderer renderer = new TemplateTreeCellRenderer();
        m_tree.setCellRenderer(renderer);
        TemplateTreeCellEditor e = new TemplateTreeCellEditor(m_tree, renderer);
        m_tree.setCellEditor(e);
        m_tree.setEditable(true);
        m_tree.setInvokesStopCellEditing(true);
        m_tree.addTreeWillExpandListener(this);

	    add(jsp, BorderLayout.CENTER);
		
		initializeSearchBar();
		
		// Initialize Panel to add SearchBar at top of tree
		JPanel treePanelContainer = new JPanel(new BorderLayout());
		treePanelContainer.add(searchBarPanel, BorderLayout.NORTH);
	    
	    // The bottom label text depends on whether the snapshot type is DEFERREDCATALOG.
	    if(m_snapShotType == MMConstants.SnapShotTypeEnum.DEFERREDCATALOG)
        	futureAddLabel.setText(ComponentsStringBank.components_SubclientCopyAssociationPanel_key3
                    .getI18n());
        else
        	futureAddLabel.setText(ComponentsStringBank.components_SubclientCopyAssociationPanel_key4
                    .getI18n());

        futureAddLabel.setFont(new Font("Sans Serif", Font.PLAIN, 13));
        treePanelContainer.add(futureAddLabel, BorderLayout.SOUTH);
	    jsp.getViewport().add(m_tree);
		add(treePanelContainer, BorderLayout.SOUTH);	    
        
    }

	/**
	 * Constructs a new SubclientCopyAssociationPanel.  Shows subclients associated for content indexing.
	 *
     */
	public SubclientCopyAssociationPanel(IContext context,
	                                     int _archiveGroupId,
	                                     int _archiveGroupCopyId,
	                                     int apptype)
	{
		this.context = context;
		setLayout(new BorderLayout());
		m_archiveGroupId = _archiveGroupId;
		m_archiveGroupCopyId = _archiveGroupCopyId;
		m_apptype = apptype;
		m_appList = new Vector(5, 10);
		// Uses the content-indexing request, which also sends m_apptype; like the other loader, it
		// blocks until the server ends the data.
		loadSubClientsAssociatedforContentIndexing();
		model = makeTreeModel(m_appList);
		m_tree = new JTree(model);
        TemplateTreeCellRenderer renderer = new TemplateTreeCellRenderer();
        m_tree.setCellRenderer(renderer);
        TemplateTreeCellEditor e= new TemplateTreeCellEditor(m_tree,renderer);
	    m_tree.setCellEditor(e);
    	m_tree.setEditable(true);
        m_tree.setInvokesStopCellEditing(true);
	    m_tree.addTreeWillExpandListener(this);
		// This constructor builds no search bar, so the label goes directly to the panel's SOUTH
		// region.
		final JPanel fullPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0 /* hgap */, 0 /* vgap */));
		fullPanel.setBorder(null);
		showSelectedOnly.addActionListener(this);
		fullPanel.add(showSelectedOnly);

		add(fullPanel, BorderLayout.PAGE_START);
		add(jsp, BorderLayout.CENTER);
		futureAddLabel.setText(ComponentsStringBank.components_SubclientCopyAssociationPanel_key2.getI18n());
		futureAddLabel.setFont(new Font("Sans Serif", Font.PLAIN, 13));
        add(futureAddLabel, BorderLayout.SOUTH);
		jsp.getViewport().add(m_tree);
	}
	
	
	public SubclientCopyAssociationPanel(IContext context,
            int _archiveGroupId,
            int _archiveGroupCopyId,
            int apptype, String label)
	{
		this.context = context;
		setLayout(new BorderLayout());
		m_archiveGroupId = _archiveGroupId;
		m_archiveGroupCopyId = _archiveGroupCopyId;
		m_apptype = apptype;
		m_appList = new Vector(5, 10);
		loadSubClientsAssociatedforContentIndexing();
		model = makeTreeModel(m_appList);
		m_tree = new JTree(model);
        TemplateTreeCellRenderer renderer = new TemplateTreeCellRenderer();
        m_tree.setCellRenderer(renderer);
        TemplateTreeCellEditor e= new TemplateTreeCellEditor(m_tree,renderer);
        m_tree.setCellEditor(e);
        m_tree.setEditable(true);
        m_tree.setInvokesStopCellEditing(true);
        m_tree.addTreeWillExpandListener(this);
// Same as the previous constructor, except that the caller supplies the bottom label text.
final JPanel fullPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0 /* hgap */, 0 /* vgap */));
fullPanel.setBorder(null);
fullPanel.add(showSelectedOnly);
showSelectedOnly.addActionListener(this);

add(fullPanel, BorderLayout.PAGE_START);
add(jsp, BorderLayout.CENTER);
futureAddLabel.setText(label);
futureAddLabel.setFont(new Font("Sans Serif", Font.PLAIN, 13));
add(futureAddLabel, BorderLayout.SOUTH);
jsp.getViewport().add(m_tree);
	}
	
	/**
     * Initializes search bar 
     */
	private void initializeSearchBar(){
		// Holds the search bar when it is open; the installer below adds it to this panel or
		// removes it.
		searchBarPanel = new JPanel(new BorderLayout());
		TreeSearchable treeSearchable = new TreeSearchable(m_tree);
		// The search is not recursive and is not limited to matches at the start of a node's text.
		treeSearchable.setRecursive(false);
		treeSearchable.setFromStart(false);
		searchBar = new SearchableBar(treeSearchable);
		searchBar.setCompact(true);

		// Opening places the bar at the panel's line end. Closing empties the panel. Both
		// revalidate so the layout updates at once.
		searchBar.setInstaller(new SearchableBar.Installer()
		        {
		            public void openSearchBar(SearchableBar searchableBar)
		            {
		            	searchBarPanel.add(searchableBar, BorderLayout.LINE_END);
		            	searchBarPanel.invalidate();
		            	searchBarPanel.revalidate();
		            }

		            public void closeSearchBar(SearchableBar searchableBar)
		            {
		            	searchBarPanel.removeAll();
		            	searchBarPanel.invalidate();
		            	searchBarPanel.revalidate();
		            }
		        });
		
        // Ctrl+F opens the search bar
        KeyStroke ks = KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK);
        // Ctrl+F works while focus is anywhere inside this panel; it reopens the bar and moves
        // focus to its field.
        registerKeyboardAction(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                SubclientCopyAssociationPanel.this.searchBar.getInstaller().openSearchBar(SubclientCopyAssociationPanel.this.searchBar);
                SubclientCopyAssociationPanel.this.searchBar.focusSearchField();
            }
        }, ks, JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);

        // The focus request is queued until the current event work is done, after the bar has been
        // added below.
        SwingUtilities.invokeLater(new Runnable()
    	{
            public void run()
            {

                SubclientCopyAssociationPanel.this.searchBar.focusSearchField();
            }
        });
		// The bar starts open rather than waiting for Ctrl+F.
		searchBar.getInstaller().openSearchBar(searchBar);
	}

	/**
	 * Expands selected and loaded nodes in the tree.
	 *
	 * @param root   the TreeNode from which expand operation starts.
	 */
	public void expandSelectedAndLoadedNodes(TreeNode root)
	{
		if (root.getChildCount() > 0)
		{
			for (int i = 0; i < root.getChildCount(); i++)
			{
				TreeNode node = root.getChildAt(i);
				if (node instanceof dmtn)
				{
					// Recurses only under nodes whose state is not 0, so branches with nothing
					// selected stay collapsed.
					if (((dmtn) node).getState() != 0)
					{
						m_tree.expandPath(new TreePath(((DefaultMutableTreeNode) node).getPath()));
						expandSelectedAndLoadedNodes(node);
					}
				}
			}
		}
	}
	
	/**
     * Recreates tree
     *
     */
    public void recreateTree()
    {
    	
    	// Rebuilds from a fresh content-indexing load. The old tree is removed from the viewport
    	// first, and the new tree gets the same renderer, editor and listener setup as in the
    	// constructors.
    	if(jsp!=null && m_tree!=null)
        {
        	try{
        		jsp.getViewport().remove(m_tree);
                // A new list is created so that records from the previous load are not appended
                // again.
                m_appList = new Vector(5, 10);
                loadSubClientsAssociatedforContentIndexing();
                m_tree = new JTree(makeTreeModel(m_appList));
                TemplateTreeCellRenderer renderer = new TemplateTreeCellRenderer();
                m_tree.setCellRenderer(renderer);
                TemplateTreeCellEditor e= new TemplateTreeCellEditor(m_tree,renderer);
        	    m_tree.setCellEditor(e);
            	m_tree.setEditable(true);
                m_tree.setInvokesStopCellEditing(true);
        	    m_tree.addTreeWillExpandListener(this);
        	    jsp.getViewport().add(m_tree);
        	}
    	catch(Exception e){
    		  // A failure is only printed; the viewport may then be left without a tree.
    		  System.err.println("SubclientCopyAssociationPanel :: recreateTree() . Error while recreting the tree"+ e.getMessage());
    	}
    	
    }    	
    }
    
	/**
	 * Loads sub clients associated.
	 */
	public synchronized void loadSubClientsAssociated()
	{
		// Passes this panel as observer; update() fills m_appList, and its end-of-data branch
		// calls notifyAll().
		CommCellRuntimeContext.instance(this.getContext()).getGUIServer().loadSubClientsAssociated(this.m_archiveGroupId, this.m_archiveGroupCopyId, this);
		try
		{
			// wait() releases this monitor, which lets the synchronized update() run; it returns
			// once update() calls notifyAll(). An interrupt is only logged.
			this.wait();
		} 
		catch (Exception e)
		{
			Logger.instance().println(new Object[]{e});
		}
	}

	/**
	 * Loads sub clients associated for content indexing.
	 */
	public synchronized void loadSubClientsAssociatedforContentIndexing()
	{
        CommCellRuntimeContext.instance(this.getContext()).getGUIServer().loadSubClientsAssociatedForContentIndexing(this.m_archiveGroupId,this.m_archiveGroupCopyId, this.m_apptype, this);
		try
		{
			this.wait();
		} 
		catch (Exception e)
		{
			Logger.instance().println(new Object[]{e});
		}
	}

	/**
	 * Checks whether associated is empty.
	 *
	 * @return True or False
	 */
	public boolean isEmptyAssociations()
	{
		// Counts only direct children of the root, so the result reflects whether any client was
		// loaded, not what is selected.
		if (m_root.getChildCount() == 0)
			return true;
		return false;
	}
	
    /**
     * Updates subclient list
     *
     * @param node   the dmtn node to remove.
     */
    public void updateSCList(dmtn node)
    {
        // Walks down to the leaves and takes each one out of removedSC; the snapshot editor calls
        // it when a node becomes state 2.
        if (node.getChildCount() != 0)
            for (int i = 0; i < node.getChildCount(); i++)
                updateSCList((dmtn) node.getChildAt(i));
        else
        {
            if (removedSC.contains(node))
                removedSC.remove(node);
        }
    }

    /**
     * Adds node to list of removed subclients
     *
     * @param node   the dmtn node to add.
     */
    public void removedSCList(dmtn node)
    {
        // Adds each leaf under the node to removedSC at most once, so clearing the same branch
        // twice does not duplicate entries.
        if (node.getChildCount() != 0)
            for (int i = 0; i < node.getChildCount(); i++)
                removedSCList((dmtn) node.getChildAt(i));
        else
        {
            if (removedSC.contains(node))
                return;
            removedSC.add(node);
        }
    }

    /**
     * Restores the tree to initial state.
     *
     */
    public void restoreTree()
    {
        // For each cleared leaf, finds its record in m_appList by the node's saved entity.
        // setSelected is called only when that record had a non-zero selection level.
        for (int i = 0; i < removedSC.size(); i++)
        {
            dmtn node = (dmtn) removedSC.get(i);
            int index = m_appList.indexOf(node.getAppId());
            CvEntity scNode = (CvEntity) m_appList.elementAt(index);
            if (scNode.getCustomStatusItem() != 0)
                node.setSelected();
        }
        this.m_tree.repaint();
        // The list is emptied after restoring, so isSCRemoved then returns false.
        removedSC.clear();
    }

    /**
     * Checks whether subclient is removed
     *
     * @return True or False
     */
    public boolean isSCRemoved()
    {
        if (removedSC.size() != 0)
            return true;
        return false;
    }

    /**
     * Sets selected flag for the m_root node
     */
    public void setRootSelected()
    {
        this.m_root.setSelected();
    }

	/**
	 * Checks whether associated copy is empty.
	 *
	 * @return True or False
	 */
	public boolean isEmptyAssocCopy()
	{
        // Returns false as soon as any client node has a non-zero state.
        for (int i = 0; i < m_root.getChildCount(); i++)
        {
            dmtn node = (dmtn) m_root.getChildAt(i);
            if (node.getState() != 0)
                return false;
        }
        // Side effect: if no client is selected, the root's state is also reset to 0, so
        // getSubclientAssociations then returns an empty vector.
        if (m_root.getChildCount() != 0)
            m_root.setState(0);
        return true;
	}


	public void treeWillCollapse(TreeExpansionEvent treeExpansionEvent)
	{
	}

	//
	// Stops editing and repaints the tree when a selected or
	// partially selected node is about to be expanded.
	//
	public void treeWillExpand(TreeExpansionEvent e)
	{
		// Ends any checkbox edit before the tree changes shape, so the editor is not left on a row
		// that moves.
		stopEditing();
		DefaultMutableTreeNode node = (DefaultMutableTreeNode) e.getPath().getLastPathComponent();
		if (node instanceof dmtn)
		{
			int state = ((dmtn) node).getState();
			if (((dmtn) node).getState() == 2)
				state = 2;
			// Repaints only for states 1 and 2, the half and full icons.
			if (state == 2 || state == 1)
			{
				m_tree.repaint();
			}
		}
	}


	/**
	 * Creates Tree model for the list of tree nodes depending on the applications.
	 *
	 * @param treeNodes   the list of nodes to alter.
	 * @return the GspTreeModel tree model
	 */
	public GspTreeModel makeTreeModel(Vector treeNodes)
	{
		IdNameItem zeroItem = new IdNameItem(0, "");
		// The root carries an entity whose five parts are all zero, so it never matches a real
		// record.
		dmtn root = new dmtn(this.getContext(), new IdNameItem(0, StringBank.CLIENT_COMPUTERS_1.getI18n()), 0, 2);
		// Sorting happens before the null check and changes the caller's vector in place.
		Collections.sort(treeNodes, new clientNameComparator(this.getContext()));
		m_root = root;
		// Node rendering reads this entity; with all ids zero, the root shows its label text.
		m_root.saveAppId(new 
		        CvEntity(this.getContext(),
		        		 zeroItem,
		        		 zeroItem,
		        		 zeroItem,
		        		 zeroItem,
		        		 zeroItem));

		if ((treeNodes != null) && (treeNodes.size() != 0))
		{
			// Each record adds only the part of its path that is not there yet; see insert_dmtn.
			for (int i = 0; i < treeNodes.size(); i++)
				insert_dmtn((CvEntity) treeNodes.elementAt(i));
	
			//
			// A status of 6 on the first entry selects the whole tree.
			//
			boolean selectRoot = false;
			// Only the first record decides whether the whole tree is selected. Example: if the
			// first status is 6, the root is set to state 0 and then setSelected is called;
			// otherwise each record's own level is applied.
			int x = ((CvEntity) treeNodes.elementAt(0)).getCustomStatusItem();
			if ( x == 6)
				selectRoot = true;
			if (selectRoot == true)
			{
				root.setState(0);
				root.setSelected();
			}
			else
				renderTreeWithTristate(treeNodes);
	
			// Both branches wrap the same root, so an empty list gives a tree with just the root.
			GspTreeModel model = new GspTreeModel(root);
			return model;
		}
		GspTreeModel model = new GspTreeModel(root);
		return model;
	}

	/*
	  The added client/subclient will be on it's own subtree attached to the root (hidden).
	*/

	public dmtn insert_dmtn(CvEntity appInfo)
	{
		// Instance and backup-set levels exist only for application types that support them;
		// otherwise the walk and the node building skip those levels.
		boolean useBackupSet = Utilities.isBackupsetSupported(appInfo.getApplicationId());
		boolean useInstance = Utilities.isInstanceSupported(appInfo.getContext(), appInfo.getApplicationId());


		Logger.instance().println(new Object[]{"AppId=" + appInfo +
				" Selected at level=" + appInfo.getCustomStatusItem()});

		// Walk down the existing branches; the first missing level gets
		// a new subtree created from that level down to the subclient.

		dmtn client1 = (dmtn) m_root.get_dmtn(appInfo.getClientId());
		// Example: a new client builds the whole chain through makeTreeNode(appInfo, 5), which is
		// attached to the root and returned without going deeper.
		if (client1 == null)
		{
			client1 = makeTreeNode(appInfo, 5);
			m_root.add(client1);
			Logger.instance().println(new Object[]
					{"Treenode created at CLIENT_LEVEL. Status = " + client1.getState()});
			return client1;
		}

		dmtn tApp = (dmtn) client1.get_dmtn(appInfo.getApplicationId());

		// The client exists but the application type is new, so a chain is built from the app-type
		// level down to the subclient.
		if (tApp == null)
		{
			tApp = makeTreeNode(appInfo, 4);
			client1.add(tApp);
			Logger.instance().println(new Object[]
					{"Treenode created at APPTYPE_LEVEL. Status = " + tApp.getState()});
			return tApp;
		}

		// When the application has no instance level, the app-type node itself is used as the
		// parent for the next lookup.
		dmtn instance = tApp;
		if (useInstance)
		{
			instance = (dmtn) tApp.get_dmtn(appInfo.getInstanceId());
			if (instance == null)
			{
				instance = makeTreeNode(appInfo, 3);
				tApp.add(instance);
				Logger.instance().println(new Object[]
						{"Treenode created at INSTANCE_LEVEL. Status = " + instance.getState()});
				return instance;
			}
		}

		// When backup sets are not supported, the instance node (or app-type node) is the direct
		// parent of subclients.
		dmtn backupSet = instance;
		if (useBackupSet)
		{
			backupSet = (dmtn) instance.get_dmtn(appInfo.getBackupsetId());
			if (backupSet == null)
			{
				backupSet = makeTreeNode(appInfo, 2);
				instance.add(backupSet);
				Logger.instance().println(new Object[]
						{"Treenode created at BACKUPSET_LEVEL. Status = " + backupSet.getState()});
				return backupSet;
			}
		}

		dmtn subclient = (dmtn) backupSet.get_dmtn(appInfo.getSubclientId());

		if (subclient == null)
		{
			subclient = makeTreeNode(appInfo, 1);
			backupSet.add(subclient);
			Logger.instance().println(new Object[]
					{"Treenode created at SUBCLIENT_LEVEL. Status = " + subclient.getState()});
			return subclient;
		}
		// The whole path already exists, so nothing is added and null is returned; duplicate
		// records cause no duplicate nodes.
		Logger.instance().println(new Object[]
				{"Subclient " + subclient + " Returning null"});
		return null;
	}


	public dmtn makeTreeNode(CvEntity appInfo, int createNodeAtLevel)
	{
		// create nodes at different levels.  These are created within new tree structures
		// and the caller merges with existing tree branches, if any.
		dmtn rtnNode = null;
		dmtn client1 = null;
		dmtn tApp = null;
		dmtn instance = null;
		dmtn backupSet = null;
		dmtn subclient  = null;

		IdNameItem zeroItem = new IdNameItem(0, "");

		// Each level is added only if its threshold is met and the application supports it. The
		// chain is built upward, from the subclient to the requested level.
		boolean useBackupSet = Utilities.isBackupsetSupported(appInfo.getApplicationId());
		boolean useInstance = Utilities.isInstanceSupported(appInfo.getContext(), appInfo.getApplicationId());

		// The leaf keeps the full record; nodes above it get entities whose lower-level parts are
		// zero.
		subclient = new dmtn(this.getContext(),  appInfo.getSubclientIdNameItem(), 5);
		subclient.saveAppId(appInfo);
		rtnNode = subclient;

		// Example: a level of 4 for an application with instances and backup sets gives app type,
		// then instance, then backup set, then subclient, and the app-type node is returned.
		if (createNodeAtLevel > 1 )
		{
			// create the backupset node
			if (useBackupSet)
			{
				backupSet = new dmtn(this.getContext(), appInfo.getBackupSetIdNameItem(), 4);
				backupSet.saveAppId(new CvEntity(this.getContext(),
						appInfo.getClientIdNameItem(),
						appInfo.getAppTypeIdNameItem(),
						appInfo.getInstanceIdNameItem(),
						appInfo.getBackupSetIdNameItem(),
						zeroItem));
				backupSet.add(rtnNode);
				rtnNode = backupSet;
			}

			if (createNodeAtLevel > 2)
			{
				// if it is present, create instance node
				if (useInstance)
				{
					instance = new dmtn(this.getContext(), appInfo.getInstanceIdNameItem(), 3);
					instance.add(rtnNode);
					instance.saveAppId(new CvEntity(this.getContext(),
							appInfo.getClientIdNameItem(),
							appInfo.getAppTypeIdNameItem(),
							appInfo.getInstanceIdNameItem(),
							zeroItem,
							zeroItem));
					rtnNode = instance;
				}

				if (createNodeAtLevel > 3)
				{
					tApp = new dmtn(this.getContext(), appInfo.getAppTypeIdNameItem(), 2);
					tApp.saveAppId(new CvEntity(this.getContext(),
							appInfo.getClientIdNameItem(),
							appInfo.getAppTypeIdNameItem(),
							zeroItem,
							zeroItem,
							zeroItem));
					tApp.add(rtnNode);
					rtnNode = tApp;

					// Only the client entity gets the record's display name, which the renderer
					// shows in place of the client's own name.
					if (createNodeAtLevel > 4)
					{
						client1 = new dmtn(this.getContext(), appInfo.getClientIdNameItem(), 1);
						CvEntity tcvi = new CvEntity(this.getContext(),
								appInfo.getClientIdNameItem(),
								zeroItem,
								zeroItem,
								zeroItem,
								zeroItem);
						tcvi.setDisplayName(appInfo.getDisplayName());
						client1.saveAppId(tcvi);
						client1.add(rtnNode);
						rtnNode = client1;
					}
				}
			}
		}
		return rtnNode;
	}


	/**
	 *  Selects the nodes at the level each entry was selected at.
	 *
	 * @param treeNodes   the list of nodes to modify.
	 */
	public void renderTreeWithTristate(Vector treeNodes)
	{
		//
		// Selection is either selected or not at any level -- at the Client or anything below.
		//
		boolean useBackupSet = true;
		boolean useInstance = true;
		// Stays -1 until set from each record; a level that matches no branch below selects
		// nothing.
		int selectedAtLevel = -1;

		for (int i = 0; i < treeNodes.size(); i++)
		{
			CvEntity app = (CvEntity) treeNodes.elementAt(i);
			useBackupSet = Utilities.isBackupsetSupported(app.getApplicationId());
			useInstance = Utilities.isInstanceSupported(app.getContext(), app.getApplicationId());
			selectedAtLevel = app.getCustomStatusItem();
			dmtn tApp = null;
			dmtn instance = null;
			dmtn backupSet = null;
			dmtn subclient = null;
			dmtn client1 = (dmtn) m_root.get_dmtn(app.getClientId());

			// Each record walks only as deep as its level and then moves on. This relies on
			// insert_dmtn having created every node looked up on the way.
			if (selectedAtLevel == 5)
			{
				// Nodes already at state 2 or 3 are skipped, so a shared parent such as a client
				// named by several level-5 records gets setSelected only once.
				if (client1.getState() != 2 && client1.getState() != 3)
					client1.setSelected();
				continue;
			}
			tApp = (dmtn) client1.get_dmtn(app.getApplicationId());
			if (selectedAtLevel == 4)
			{
				if (tApp.getState() != 2 && tApp.getState() != 3)
					tApp.setSelected();
				continue;
			}
			// With no instance level, the app-type node takes the instance role, and a level of 3
			// does not match here.
			instance = tApp;
			if (useInstance)
			{
				instance = (dmtn) tApp.get_dmtn(app.getInstanceId());
				if (selectedAtLevel == 3)
				{
					if (instance.getState() != 2 && instance.getState() != 3)
						instance.setSelected();
					continue;
				}
			}
			backupSet = instance;

			if (useBackupSet)
			{
				backupSet = (dmtn) instance.get_dmtn(app.getBackupsetId());
				if (selectedAtLevel == 2)
				{
					if (backupSet.getState() != 2 && backupSet.getState() != 3)
						backupSet.setSelected();
					continue;
				}
			}

			// Only a level of 1 selects the subclient; levels such as 0 reach this lookup and
			// change nothing.
			subclient = (dmtn) backupSet.get_dmtn(app.getSubclientId());
			if (selectedAtLevel == 1 &&
			        (subclient.getState() != 2 && subclient.getState() != 3))
				subclient.setSelected();
		}
	}


	/**
	 * Creates TemplateTreeCellRenderer.
	 */
	private class TemplateTreeCellRenderer extends DefaultTreeCellRenderer
	{

		public TemplateTreeCellRenderer()
		{
			super();
		}

		/**
		 * Overridden the getTreeCellRendererComponent.
		 *
		 */
		public Component getTreeCellRendererComponent(JTree tree,
				Object value,
				boolean sel,
				boolean expanded,
				boolean leaf,
				int row,
				boolean hasFocus)
		{
			JLabel renderer = (JLabel) super.getTreeCellRendererComponent(tree,
			        value,
			        sel,
			        expanded,
			        leaf,
			        row,
			        hasFocus);

			if (value instanceof dmtn)
			{
				// State to icon: 0 shows emptyIcon, 1 shows halfIcon, 2 shows fullIcon and 3 shows
				// fullnewIcon; any other state keeps the default icon.
				switch (((dmtn) value).getState())
				{
					case 0:
						renderer.setIcon(ImageManager.getInstance().getIcon("emptyIcon"));
						break;
					case 1:
						renderer.setIcon(ImageManager.getInstance().getIcon("halfIcon"));
						break;
					case 2:
						renderer.setIcon(ImageManager.getInstance().getIcon("fullIcon"));
						break;
					case 3:
						renderer.setIcon(ImageManager.getInstance().getIcon("fullnewIcon"));
						break;

				}
				String nodeStr = value.toString();
				String clientDisplayName = ((dmtn)value).getAppId().getDisplayName();
				// Nodes whose entity has zero backup set, instance and subclient ids (the root,
				// client and app-type entities built here) show the entity's display name when it
				// is not blank.
				if(clientDisplayName!=null && clientDisplayName.trim().length() > 0 &&
				        (((dmtn)value).getAppId().getBackupsetId() == 0 && ((dmtn)value).getAppId().getInstanceId() == 0
				         && ((dmtn)value).getAppId().getSubclientId() == 0))
					nodeStr = clientDisplayName;
				renderer.setText(nodeStr);
			}
			return renderer;
		}

	}


	/**
	 * Stops the editing sessions and notifies all <code>CellEditorListener</code> of the change.
	 */
	public void stopEditing()
	{
		// The repaint refreshes the tristate icons after the node's state has changed.
		m_tree.stopEditing();
		m_tree.repaint();
	}


	/**
	 * Creates the TreeCellEditor for the Jtree Component.
	 * This subclass provides the single click editor functionality.
	 *
	 */
	private class TemplateTreeCellEditor extends DefaultTreeCellEditor
	{
		/**
		 * One checkbox is reused for every edited row; its icon shows the node's state, not the
		 * checkbox's own selected flag.
		 */
		private JCheckBox cb = null;
		DefaultMutableTreeNode m_currTreeNode = null;

		public TemplateTreeCellEditor(JTree tree, DefaultTreeCellRenderer renderer)
		{
			super(tree, renderer);
			cb = new JCheckBox();
			// A click on the checkbox ends the edit at once, so one click toggles a node. This
			// stopEditing is the enclosing panel's method.
			cb.addItemListener(new ItemListener()
			        {
			            public void itemStateChanged(ItemEvent e)
			            {
			                stopEditing();
			            }
			        });
		}

		public Component getTreeCellEditorComponent(JTree tree,
				Object value,
				boolean isSelected,
				boolean expanded,
				boolean leaf,
				int row)

		{
			// The edited node is remembered so getCellEditorValue can change its state when the
			// edit ends.
			m_currTreeNode = (DefaultMutableTreeNode) value;
			if (value instanceof dmtn)
			{
				cb.setText(value.toString());
				switch (((dmtn) value).getState())
				{
					case 0:
						cb.setIcon(ImageManager.getInstance().getIcon("emptyIcon"));
						break;
					case 1:
						cb.setIcon(ImageManager.getInstance().getIcon("halfIcon"));
						break;
					case 2:
						cb.setIcon(ImageManager.getInstance().getIcon("fullIcon"));
						break;
					case 3:
						cb.setIcon(ImageManager.getInstance().getIcon("fullnewIcon"));
						break;
				}
				return cb;
			}
			else
			{
				// Rows that are not dmtn nodes get a plain label, so they cannot be toggled.
				return new JSLabel(value.toString());
			}
		}

		public Object getCellEditorValue()
		{
			// The node's selection changes here as the edit is committed.
			if (m_currTreeNode != null)
			{
				if (m_currTreeNode instanceof dmtn)
				{
					((dmtn) m_currTreeNode).setSelected();
					// When tracking is on, a node that ends at state 0 has its leaves added to
					// removedSC; one that ends at state 2 has them taken out.
					if(m_snapShotType != null)
                    {
                        if(((dmtn) m_currTreeNode).getState() == 0)
                            removedSCList((dmtn) m_currTreeNode);
                        else if(((dmtn) m_currTreeNode).getState() == 2)
                            updateSCList((dmtn) m_currTreeNode);
                    }
				}
				// The node's own user object is returned so that committing the edit does not
				// rename the row.
				return m_currTreeNode.getUserObject();
			}
			else
			{
				return null;
			}

		}

		public boolean isCellEditable(EventObject anEvent)
		{
			// Every event starts an edit, including a single click.
			return true;
		}
	}


	/**
	 * Gets the association of the subclient.
	 *
	 * @return the associations
	 */
	public Vector getSubclientAssociations()
	{
		Vector associations = new Vector(5, 10);
		// A root at state 0 means nothing is selected, and an empty vector is returned.
		if (m_root.getState() == 0)
		{
			associations.setSize(0);
			return associations;
		}
		// Fills the vector with the entities of selected leaves, or of parents whose child is at
		// state 3.
		recursiveEnumerateAssociations(m_root, associations);
		
		CvEntity app = null;
		for (int i = 0; i < associations.size(); i++)
		{
			app = (CvEntity) associations.elementAt(i);
			Logger.instance().println(new Object[]
					{"Client=" + app.getClientIdNameItem() +
					        " AppType=" + app.getAppTypeIdNameItem() +
					        " Instance=" + app.getInstanceIdNameItem() +
					        " BackupSet=" + app.getBackupSetIdNameItem() +
					        " Subclient=" + app.getSubclientIdNameItem()});
		}
		return associations;
	}

	/**
	 * Traverses tree from the given parent node and collects the associated entities.
	 *
	 * @param parentNode   	 root node of the tree
	 * @param associations  vector of chain of associated nodes
	 */
	public void recursiveEnumerateAssociations(dmtn parentNode,
	                                           Vector associations)
	{
		dmtn node = null;
		// Children at state 0 are skipped, and so are their subtrees.
		for (int i = 0; i < parentNode.getChildCount(); i++)
		{
			node = (dmtn) parentNode.getChildAt(i);
			if (node.getState() != 0)
			{
				// A child at state 3 adds the parent's entity, not the child's, and the scan of
				// the remaining siblings stops. Example: a state-3 subclient under a backup set
				// adds the backup-set entity once.
				if (node.getState() == 3)
				{
					associations.addElement(parentNode.getAppId());
					break;
				}

				// A leaf counts only at state 2; a leaf at state 1 adds nothing.
				if (node.getChildCount() == 0)
				{
					if (node.getState() == 2)
						associations.addElement(node.getAppId());
				}
				else
				{                                          // Expand into children
					recursiveEnumerateAssociations((dmtn) parentNode.getChildAt(i),
					        associations);
				}
			}
		}
	}

	/*
		  Receive the transaction response from the server (db results).
		  Assemble the list into a tree structured vector (m_appList).
	   */

	IdNameItem clientIdName = null;
	/**
	 * These parts persist across update() calls until the selection-level item ends a record, so a
	 * record split over two messages is still assembled.
	 */
	IdNameItem apptypeIdName = null;
	IdNameItem instanceIdName = null;
	IdNameItem backupsetIdName = null;
	IdNameItem subclientIdName = null;
	int scSelectedForCopy = -1;

	/**
	 *  Invoked when the observable is updated. Assembles the list into a tree structured vector.
     */
    public synchronized void update(Observable observable, Object obj)
    {
        // Runs on the server callback and holds this monitor, which the loading thread gave up
        // inside wait().
        GUIMessageIterator i = (GUIMessageIterator) obj;
        // Messages of any other subtype are ignored, and so are types other than 9 and 8.
        if (i.getSubType() == 1131)
        {
            switch (i.getType())
            {
                case 9:
                    {

                        try
                        {
                            int currentSize = 0;
                            // Items arrive in sequence: the identifier items first, then the
                            // selection-level item that completes one record.
                            while (i.next() == true)
                            {
                                int itemtype = i.getItemType();
                                currentSize = i.getItemSize();
                                
                                Logger.instance().println(new Object[]
                                        {"Item Type = " + itemtype +
                                                " Size = " + currentSize});
                                if (itemtype == 2009)
                                {    // Client
                                    clientIdName = i.getIdNameItem();
                                    Logger.instance().println(new Object[]
                                            {"Client ID=" + clientIdName.getId() +
                                                    ", Name = " + clientIdName.getName()});
                                }
                                else if (itemtype == 2230)
                                {    // Apptype
                                    apptypeIdName = i.getIdNameItem();
                                    Logger.instance().println(new Object[]
                                            {"Apptype ID=" + apptypeIdName.getId() +
                                                    ", Name = " + apptypeIdName.getName()});
                                }
                                else if (itemtype == 2011)
                                {    // Instance
                                    instanceIdName = i.getIdNameItem();
                                    Logger.instance().println(new Object[]
                                            {"Instance ID=" + instanceIdName.getId() +
                                                    ", Name = " + instanceIdName.getName()});
                                }
                                else if (itemtype == 2012)
                                {    // Backupset
                                    backupsetIdName = i.getIdNameItem();
                                    Logger.instance().println(new Object[]
                                            {"Backupset ID=" + backupsetIdName.getId() +
                                                    ", Name = " + backupsetIdName.getName()});
                                }
                                else if (itemtype == 2013)
                                {    // Subclient
                                    subclientIdName = i.getIdNameItem();
                                    Logger.instance().println(new Object[]
                                            {"Subclient ID=" + subclientIdName.getId() +
                                                    ", Name = " + subclientIdName.getName()});
                                }
                                else if (itemtype == 8484)
                                {    // Level the subclient is selected at for this copy
                                    // This item closes the record: the five parts collected so far
                                    // and this level form one CvEntity.
                                    scSelectedForCopy = i.readInt();
                                    Logger.instance().println(new Object[]
                                            {"Subclient selected for this copy at level: " + scSelectedForCopy});

                                    // At this time, all data is obtained and
                                    // gui entry created for appInfo.
                                    CvEntity appInfo = new CvEntity(
                                            this.getContext(),
                                            clientIdName,
                                            apptypeIdName,
                                            instanceIdName,
                                            backupsetIdName,
                                            subclientIdName);
                                    appInfo.setCustomStatusItem(scSelectedForCopy);
                                    m_appList.addElement(appInfo);

                                    // Cleared so the next record does not inherit parts from this
                                    // one.
                                    clientIdName = null;
                                    apptypeIdName = null;
                                    instanceIdName = null;
                                    backupsetIdName = null;
                                    subclientIdName = null;
                                }
                                else
                                {
                                	Logger.instance().println(new Object[]{"Unrecognized item = " + itemtype});
                                    // Unknown items are discarded so the iterator can move past
                                    // them.
                                    i.discard();
                                }
                            }
                        } 
                        catch (Exception e)
                        {
                        }
                    }
                    break;
                    
                // End of data: clears the progress and status display, then wakes the loader
                // blocked in wait().
                case 8:
                    {
                        RuntimeContext ctx = RuntimeContext.instance();
                        ctx.setProgress(0);
                        ctx.resetStatusMessage();
                        this.notifyAll();
                    }
                    break;

            }
        }
    }
	
	@Override
	public void actionPerformed(ActionEvent ae) 
	{

			if (ae.getSource().equals(showSelectedOnly)) 
			{
				// Hides or shows unselected children in the model, then re-expands the branches
				// that have selections so they stay visible.
				model.setHideUnselectedChildren(showSelectedOnly.isSelected());
				
				TreeNode root = (TreeNode) model.getRoot();
				expandSelectedAndLoadedNodes(root);
				
			}

	}	
	
}
