/*
 * Shows storage policies and their copies as a tri-state selection tree for a report, filled from
 * the GUI server for one library at a time. setCopyList clears the tree and requests the
 * policy-copy list with this page as observer; update then reads the reply, adding one policy node
 * per distinct policy item and hanging the copy items that follow under it. Clicks in a node's
 * checkbox area toggle its state, and expanding a node populates it under a wait cursor.
 * getSelectedItems walks the tri-state tree into IdNameItem and IdIdNameItem entries, and
 * validateInput requires at least one unless the root is fully selected.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.tree.ReportTreeRenderer;
import telnerex.treenode.BrowseNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class ReportStoragePolicyCopyChooserWP extends WizardPage implements
	TreeWillExpandListener, ActionListener, ObserverEx
{
    /**
     * rootNode is built in a field initializer, which calls getContext before the constructor body
     * runs; getContext returns the DEFAULT constant.
     */
    private JTree sPolicyTree = new JTree();
    private BrowseNode rootNode = new BrowseNode(getContext(), 3, 0, StringBank.STORAGE_POLICIES_1
	    .getI18n());
    /**
     * The same model is reloaded after every child change, so the tree view always shows
     * rootNode's current children.
     */
    private DefaultTreeModel defaultModel = new DefaultTreeModel(rootNode);
    private JCheckBox includeAllCheckBox = new JCheckBox(ReportsStringBank.Include_All_Storage_Policy_Copies.getI18n());
    /**
     * Remembers the last library given to setCopyList so that a repeated call for the same library
     * sends no new request.
     */
    private LibraryNode libraryNode = null;
    JPanel mainPanel;

    public ReportStoragePolicyCopyChooserWP()
    {
	super(CommCellAware.OLD_SCHEDULE, true);
	init();
    }

    public ReportStoragePolicyCopyChooserWP(Wizard wizard)
    {
	super(wizard);
	init();
    }

    /**
     * Both constructors route here; only the placement differs, wizard mode going through
     * addComponents and non-wizard mode adding mainPanel directly under a BorderLayout.
     */
    private void init()
    {
	mainPanel = new JPanel();

	includeAllCheckBox.setSelected(true);
	includeAllCheckBox.addActionListener(this);
	sPolicyTree.setEnabled(true);
	// Nodes are given the tree so they can repaint or reload themselves when their state changes.
	rootNode.setTree(sPolicyTree);
	mainPanel.setLayout(new GridBagLayout());
	GridBagConstraints c = new GridBagConstraints();
	JScrollPane scroll = new JScrollPane(sPolicyTree);
	JSLabel label = new JSLabel(ReportsStringBank.Select_Storage_Policy_Copies7.getI18n());
	label.setLabelFor(sPolicyTree);
	label.setDisplayedMnemonic('P');
	mainPanel.add(label, Utilities.getConstraints(c, 0, 0, GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 0, 0)));
	mainPanel.add(scroll, Utilities.getConstraints(c, 0, 1, GridBagConstraints.REMAINDER, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 10, 10)));
	sPolicyTree.setCellRenderer(new ReportTreeRenderer());
	sPolicyTree.setModel(defaultModel);
	sPolicyTree.addTreeWillExpandListener(this);
	// Selection is toggled only when the release falls inside the checkbox area computed by
	// isTriStateClick; a click elsewhere on the row just selects the row.
	sPolicyTree.addMouseListener(new MouseAdapter()
	{
	    public void mouseReleased(MouseEvent e)
	    {
		if (isTriStateClick(e))
		{
		    TreePath p = sPolicyTree.getPathForLocation(e.getX(), e
			    .getY());
		    BrowseNode myNode = (BrowseNode)p.getLastPathComponent();
		    if (myNode != null)
		    {
			myNode.toggleSelection();
		    }
		}
	    }
	});

	if (wizard != null)
	{
	    mainPanel.setPreferredSize(new Dimension(375, 225));
	    mainPanel.setMinimumSize(new Dimension(375, 225));
		String helpHeader= ReportsStringBank.reports_ReportStoragePolicyCopyChooserWP_key7.getI18n();
		String helpText = "";
		helpUtil=new HelpUtility();
		helpUtil.setHeaderText(helpHeader);
		helpUtil.setFooterText(helpText);
	    addComponents();
	}
	else
	{
	    setLayout(new BorderLayout());
	    add(mainPanel);
	}
	// The titled border is set after either placement, so both modes show it.
	mainPanel.setBorder(new TitledBorder(StringBank.STORAGE_POLICY_COPIES.getI18n()));
    }

    /**
     * Wraps mainPanel in a panel with margins of 10 vertical and 24 horizontal and fills it both
     * ways.
     */
    public JPanel getComponentsPanel()
    {
	JPanel panel;
	panel = new JPanel();
	GridBagLayout layout = new GridBagLayout();
	panel.setLayout(layout);
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	panel.setBorder(BorderFactory.createEmptyBorder(10, 24, 10, 24));
	GridBagConstraints constraints = Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0));
	layout.setConstraints(mainPanel, constraints);
	panel.add(mainPanel);
	return panel;
    }

    /**
     * Children are loaded just before a node opens; the wait cursor wraps populate so the user
     * sees it while the load runs.
     */
    public void treeWillExpand(TreeExpansionEvent event)
    {
	TreePath path = event.getPath();
	BrowseNode node = (BrowseNode)path.getLastPathComponent();
	setParentCursor(false);
	node.populate();
	setParentCursor(true);
    }

    /**
     * Does nothing when getParentContainer finds no container, so cursor changes are only
     * cosmetic.
     */
    private void setParentCursor(boolean isDefaultCursor)
    {
	Component l_pParentContainer = getParentContainer();
	if (l_pParentContainer != null)
	{
	    if (isDefaultCursor)
	    {
		l_pParentContainer.setCursor(Cursor.getDefaultCursor());
	    }
	    else
	    {
		l_pParentContainer.setCursor(Utilities.WAIT_CURSOR);
	    }
	}
    }

    /**
     * Returns null when this page has no parent or its direct parent is a JDialog or Wizard;
     * otherwise climbs ancestors until one is a JDialog or Wizard, or until the top is reached,
     * and returns that component. Any exception also yields null.
     */
    private Component getParentContainer()
    {
	try
	{
	    Component l_pContainer = null;
	    if (getParent() == null
		    || ((getParent() instanceof JDialog) || ((Object)getParent() instanceof Wizard)))
	    {
		return null;
	    }
	    else
	    {
		l_pContainer = getParent();
		while (l_pContainer.getParent() != null)
	        {
		    l_pContainer = l_pContainer.getParent();
		    if ((l_pContainer instanceof JDialog)
			    || ((Object)l_pContainer instanceof Wizard))
		    {
			break;
		    }
	        }
	    }
	    return l_pContainer;
	}
	catch (Exception ex)
	{
	    return null;
	}
    }

    public void treeWillCollapse(TreeExpansionEvent event)
    {
    }

    /**
     * Treats each tree level as 20 pixels of indent with a 13-pixel checkbox. A copy node with
     * path count 3 has row 2, so only x between 40 and 53 counts; a click on empty space makes
     * getPathForLocation return null, and the catch then yields false.
     */
    private boolean isTriStateClick(MouseEvent e)
    {
	int x = e.getX();
	try
	{
	    int row = sPolicyTree.getPathForLocation(e.getX(), e.getY())
		    .getPathCount() - 1;
	    if (x > (20 * row) && x < (20 * row + 13))
	    {
		return true;
	    }
	    return false;
	}
	catch (Exception ex)
	{
	    return false;
	}
    }

    /**
     * Returns an empty list when the root is in click state. Otherwise the root is set to state 1
     * so addToList descends into its children instead of stopping at the root, and the old state
     * is then restored.
     */
    public ArrayList getSelectedItems()
    {
	ArrayList selectedList = new ArrayList();
	TreeModel m = sPolicyTree.getModel();
	BrowseNode root = (BrowseNode)m.getRoot();
	if (!root.isClick())
	{ // It is tri state case for root
	    int oldstate = root.getTriState();
	    root.applyState(1);
	    addToList(root, selectedList);
	    root.applyState(oldstate);
	}
	return selectedList;
    }

    /**
     * Root state 2 means the whole tree is chosen; setCopyList sets this state for every library,
     * including the all-libraries case.
     */
    public boolean isIncludeAllSelected()
    {
	TreeModel m = sPolicyTree.getModel();
	BrowseNode root = (BrowseNode)m.getRoot();
	if (root.getTriState() == 2)
	{
	    return true;
	}
	return false;
    }

    /**
     * State 0 adds nothing and state 2 adds the node as a whole; any other state recurses into the
     * children. A policy with id 5 in state 2, not in click state, with copies 11 and 12, adds (5,
     * 11, name) and (5, 12, name).
     */
    public void addToList(BrowseNode node, ArrayList list)
    {
	if (node.getTriState() == 0)
	{
	    return;
	}
	else if (node.getTriState() == 2)
	{
	    // node type 2: copy, node type 1: policy
	    if (node.getNodeType() == 2)
	    {
		// A copy is recorded with its parent policy's id, so the parent must be a BrowseNode
		// policy.
		list.add(new IdIdNameItem(((BrowseNode)node.getParent())
			.getId(), node.getId(), node.getIdNameItem().getName()));
	    }
	    else if (node.getNodeType() == 1)
	    {
		// A policy in click state is recorded whole as one IdNameItem; otherwise each child copy
		// is listed separately.
		if (node.isClick)
		{
		    list.add(new IdNameItem(node.getId(), node.getIdNameItem()
			    .getName()));
		}
		else
		{
		    for (int i = 0; i < node.getChildCount(); i++)
		    {
			list.add(new IdIdNameItem(node.getId(),
				((BrowseNode)node.getChildAt(i)).getId(),
				((BrowseNode)node.getChildAt(i)).getIdNameItem()
					.getName()));
		    }
		}
	    }
	    return;
	}
	else
	{
	    for (int i = 0; i < node.getChildCount(); i++)
	    {
		addToList((BrowseNode)node.getChildAt(i), list);
	    }
	}
    }

    public void actionPerformed(ActionEvent e)
    {
	if (e.getSource().equals(includeAllCheckBox))
	{
	    // do nothing
	}
    }

    /**
     * An id of 0 clears the tree, leaves the root in state 2 and disables it, so
     * isIncludeAllSelected is true and validateInput passes with no request sent.
     */
    public void setCopyList(LibraryNode node)
    {
	if (libraryNode != null && ((Object)libraryNode).equals(node)) return;
	libraryNode= node;
	if(node.getId()==0)
	{//This is case for "All"
	    rootNode.removeAllChildren();
	    defaultModel.reload();
	    rootNode.setTriState(2);
	    sPolicyTree.setEnabled(false);
	    return;
	}
	sPolicyTree.setEnabled(true);
	rootNode.removeAllChildren();
	defaultModel.reload();
	// The root starts fully selected before any reply arrives, so nodes added by update start in
	// the same state.
	rootNode.setTriState(2);
	// The reply comes back through update with this page as the observer; until it does, the tree
	// shows only the root.
	CommCellRuntimeContext.instance(getContext()).getGUIServer().getPolicyCopyListForLibrary(
		libraryNode.getId(), this);
    }

    /**
     * Synchronized so that replies delivered one after another build the tree without
     * interleaving.
     */
    public synchronized void update(Observable o, Object o1)
    {
	GUIMessageIterator guiMessageIterator = (GUIMessageIterator)o1;
	if (guiMessageIterator.getSubType() == 5777)
	{
	    switch (guiMessageIterator.getType())
	    {
		// Clears progress and status, puts the root in click state and reloads the model so nodes
		// added by type 9 become visible.
		case 8:
		    RuntimeContext.instance().setProgress(0);
		    RuntimeContext.resetStatusMessage();
		    rootNode.isClick = true;
		    defaultModel.reload();
		    break;

		case 9:
		{
		    try
		    {
			Object args[] = new Object[] {
				"noOfItems=" + guiMessageIterator.getNoOfItems() };
			Logger.instance().println(args);
			RuntimeContext.setResponseStatusMessage();
			int itemType;
			// Copy items attach to the most recently seen policy, so the reply must list each
			// policy before its copies.
			BrowseNode policyNode = null;
			while (guiMessageIterator.next())
			{
			    itemType = guiMessageIterator.getItemType();
			    Object[] args1 = new Object[] {
				    "itemType=" + itemType
			    };
			    Logger.instance().println(args1);
			    // 7746: policy item
			    if (itemType == 7746)
			    {
				IdNameItem policyItem = guiMessageIterator
					.getIdNameItem();
				// Consecutive items with the same policy name reuse the current node; a new name
				// is first looked up among the root's children so a repeated policy is not added
				// twice.
				if (policyNode == null
					|| !(policyNode.getIdNameItem()
						.getName()
						.equals(policyItem.getName())))
				{
				    // add policy node in the tree
				    policyNode = (BrowseNode)rootNode
					    .getChildOfName(policyItem
						    .getName());
				    Object[] args2 = new Object[] {
					    (policyNode + " " + "PolicyId="
						    + policyItem
						    .getId() + ";"
						    + "PolicyName="
						    + policyItem.toString()) };
				    Logger.instance().println(args2);
				    if (policyNode == null)
				    {
					// New policies start fully selected and in click state, so addToList returns
					// them as whole IdNameItem entries.
					policyNode = new BrowseNode(
						getContext(),
						1,
						policyItem.getId(),
						policyItem.getName());
					policyNode.setTree(sPolicyTree);
					policyNode
						.applyState(2);
					policyNode.isClick = true;
					rootNode.addTreeNodeChildOnly(policyNode);
				    }
				}
				Object args3[] = new Object[] { (" " + "PolicyId="
						+ policyItem.getId() + ";"
						+ "PolicyName="
						+ policyItem.toString()) };
				Logger.instance().println(args3);
			    }
			    // 5772: copy item of the current policy
			    else if (itemType == 5772)
			    {
				IdNameItem copyItem = guiMessageIterator
					.getIdNameItem();
				BrowseNode copyNode = (BrowseNode)policyNode
					.getChildOfName(copyItem.getName());
				Object args3[] = new Object[] { (copyNode
						+ " " + "CopyId=" + copyItem.getId()
						+ ";" + "CopyName=" + copyItem
						.toString()) };
				Logger.instance().println(args3);
				if (copyNode == null)
				{
				    // A new copy starts fully selected but is attached only when a current policy
				    // exists; an existing copy with the same name is left as is.
				    copyNode = new BrowseNode(getContext(),
					    2, copyItem
						    .getId(), copyItem.getName());
				    copyNode.setTree(sPolicyTree);
				    copyNode.isClick = true;
				    if (policyNode != null)
				    {
					copyNode
						.applyState(2);
					policyNode.addTreeNodeChildOnly(copyNode);
				    }
				}
				Object args5[] = new Object[] { ("CopyId="
						+ copyItem.getId() + ";"
						+ "CopyName=" + copyItem
						.toString()) };
				Logger.instance().println(args5);
			    }
			    else if (itemType == 2052)
			    {
				Object args4[] = new Object[] { "END_ITEM" };
				Logger.instance().println(args4);
			    }
			}
		    }
		    catch (Exception exp)
		    {
		    }
		}
		    break;

		default:
		    break;
	    }
	}
	else if (guiMessageIterator.getSubType() == 1024)
	{
	    try
	    {
		Object args2[] = new Object[] { "noOfItems="
			+ guiMessageIterator.getNoOfItems() };
		Logger.instance().println(args2);
		RuntimeContext.setResponseStatusMessage();
		while (guiMessageIterator.next())
		{
		    int itemType = guiMessageIterator.getItemType();
		    Object args3[] = new Object[] { "itemType=" + itemType };
		    Logger.instance().println(args3);
		    // 2051: response id and text
		    if (itemType == 2051)
		    {
			// The int is read before the string, so the calls must keep this order to stay aligned
			// with the item's contents.
			int responseId = guiMessageIterator.readInt();
			String responseText = guiMessageIterator.getUTFString();
			Object args4[] = new Object[] { "responseId="
				+ responseId + ";responseText=" + responseText };
			Logger.instance().println(args4);
			// A response id of 0 clears the status line and shows the server's text as an error;
			// other ids are only logged.
			if (responseId == 0)
			{
			    RuntimeContext.resetStatusMessage();
			    Utilities.showErrorMessage(responseText, StringBank.ERROR
				    .getI18n());
			}
		    }
		}
	    }
	    catch (Exception exp)
	    {
	    }
	}
    }

    /**
     * A fully selected root always passes; otherwise at least one policy or copy must come back
     * from getSelectedItems.
     */
    public boolean validateInput()
    {
	if (!isIncludeAllSelected())
	{
	    ArrayList list = getSelectedItems();
	    if (list == null || list.isEmpty())
	    {
		Utilities.showErrorMessage(StringBank.PLEASE_SELECT_SP_COPY_1
			.getI18n());
		return false;
	    }
	}
	return true;

    }

    /**
     * Used by the field initializer, by nodes created in update and by CommCellRuntimeContext when
     * sending the request.
     */
    public IContext getContext()
    {
	return DEFAULT;
    }
}
