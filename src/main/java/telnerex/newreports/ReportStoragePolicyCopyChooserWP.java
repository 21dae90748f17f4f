/*
 * Shows a tree of storage policies and their copies for a library and collects the user's choices
 * for a report. setCopyList clears the tree and asks the GUI server for the library's policy
 * copies, passing this page as the observer. update later receives the reply messages and adds
 * policy and copy nodes under rootNode. Mouse releases in a narrow strip beside a node toggle its
 * selection, and expanding a node calls populate under a wait cursor. getSelectedItems walks the
 * nodes' tri-states to return IdNameItem entries for whole policies and IdIdNameItem entries for
 * single copies.
 */
package telnerex.newreports;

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
import javax.swing.tree.TreePath;

public class ReportStoragePolicyCopyChooserWP extends WizardPage
        implements TreeWillExpandListener, ActionListener, ObserverEx
{

    /**
     * Assigned in each constructor before initCommCellAwareFields, which reads it through
     * getContext to build rootNode.
     */
    private IContext context;

    public IContext getContext()
    {
        return context;
    }

    /**
     * Must run after context is set and before init, because init calls rootNode.setTree and would
     * fail on a null root.
     */
    public void initCommCellAwareFields()
    {
        rootNode = new BrowseNode(getContext(), 3, 0, StringBank.STORAGE_POLICIES_1.getI18n());
    }

    private JTree sPolicyTree = new JTree();
    private BrowseNode rootNode = null;
    private DefaultTreeModel defaultModel = new DefaultTreeModel(rootNode);
    private JCheckBox includeAllCheckBox =
            new JCheckBox(NewreportsStringBank.Include_All_Storage_Policy_Copies.getI18n());
    private LibraryNode libraryNode = null;

    JPanel mainPanel = null;

    /**
     * init chooses its layout from the inherited wizard field: with a wizard it sizes mainPanel
     * and calls addComponents, otherwise it places mainPanel on this page.
     */
    public ReportStoragePolicyCopyChooserWP(IContext context)
    {
        super(context, true);
        this.context = context;
        initCommCellAwareFields();
        init();
    }

    public ReportStoragePolicyCopyChooserWP(Wizard w)
    {
        super(w);
        this.context = w.getContext();
        initCommCellAwareFields();
        init();
    }

    private void init()
    {
        mainPanel = new JPanel();
        includeAllCheckBox.setSelected(true);
        includeAllCheckBox.addActionListener(this);
        sPolicyTree.setEnabled(true);
        rootNode.setTree(sPolicyTree);
        mainPanel.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        JScrollPane sPolicyScrollPane = new JScrollPane(sPolicyTree);
        JSLabel selectLabel =
                new JSLabel(NewreportsStringBank.Select_Storage_Policy_Copies7.getI18n());
        selectLabel.setLabelFor(sPolicyTree);
        selectLabel.setDisplayedMnemonic('P');
        int levelNo = 0;
        mainPanel.add(selectLabel, Utilities.getConstraints(gc, levelNo, 0, 0, 1, 1.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10,
                        0, 0)));
        mainPanel.add(sPolicyScrollPane, Utilities.getConstraints(gc, levelNo, 1, 0, 0, 1.0,
                1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                new Insets(0, 10, 10, 10)));

        sPolicyTree.setCellRenderer(new ReportTreeRenderer());
        sPolicyTree.setModel(defaultModel);
        sPolicyTree.addTreeWillExpandListener(this);
        // getPathForLocation returns null away from any row. isTriStateClick already returns false
        // in that case, so path is non-null when it is used here.
        sPolicyTree.addMouseListener(new MouseAdapter()
        {
            public void mouseReleased(MouseEvent e)
            {
                if(isTriStateClick(e))
                {
                    TreePath path = sPolicyTree.getPathForLocation(e.getX(), e.getY());
                    BrowseNode treeNode = (BrowseNode)path.getLastPathComponent();
                    if(treeNode != null)
                    {
                        treeNode.toggleSelection();
                    }
                }
            }
        });
        // With a wizard, mainPanel gets a fixed size and a help header and is handed to
        // addComponents. Without one, BorderLayout's default center slot lets mainPanel fill the
        // page.
        if(wizard != null)
        {
            mainPanel.setPreferredSize(new Dimension(375, 225));
            mainPanel.setMinimumSize(new Dimension(375, 225));
            String header_Text =
                    NewreportsStringBank.reports_ReportStoragePolicyCopyChooserWP_key7.getI18n();
            String footer_Text = "";
            helpUtil = new HelpUtility();
            helpUtil.setHeaderText(header_Text);
            helpUtil.setFooterText(footer_Text);
            addComponents();
        }
        else
        {
            setLayout(new BorderLayout());
            add(mainPanel);
        }
        mainPanel.setBorder(new TitledBorder(StringBank.STORAGE_POLICY_COPIES.getI18n()));
    }


    /**
     * Wraps mainPanel with 10-pixel empty borders top and bottom and 24-pixel borders left and
     * right, filling both directions with full weight.
     */
    public JPanel getComponentsPanel()
    {
        JPanel runOptionPanel = new JPanel();
        GridBagLayout gridBag = new GridBagLayout();
        runOptionPanel.setLayout(gridBag);
        GridBagConstraints gc = new GridBagConstraints();
        runOptionPanel.setBorder(BorderFactory.createEmptyBorder(10, 24, 10, 24));
        gc = Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 0, 0, 0));
        gridBag.setConstraints(mainPanel, gc);
        runOptionPanel.add(mainPanel);
        return runOptionPanel;
    }

    /**
     * Loads the expanding node's children before Swing shows them. The parent's cursor shows wait
     * before populate and returns to default after it returns.
     */
    public void treeWillExpand(TreeExpansionEvent e)
    {
        BrowseNode node = (BrowseNode)e.getPath().getLastPathComponent();

        setParentCursor(false);

        node.populate();

        setParentCursor(true);
    }

    /**
     * true restores the default cursor, false shows Utilities.WAIT_CURSOR. Nothing happens when
     * getParentContainer finds no container.
     */
    private void setParentCursor(boolean cursor)
    {
        Component parent = getParentContainer();
        if(parent != null)
        {
            if(cursor)
            {
                parent.setCursor(Cursor.getDefaultCursor());
            }
            else
            {
                parent.setCursor(Utilities.WAIT_CURSOR);
            }
        }
    }

    /**
     * Returns null when the direct parent is null, a JDialog or a Wizard. Otherwise it climbs to
     * the first JDialog or Wizard ancestor, or to the topmost ancestor if there is none. Any
     * exception also gives null.
     */
    private Component getParentContainer()
    {
        try
        {
            Component parent = getParent();
            if(parent == null || parent instanceof JDialog || (Object)parent instanceof Wizard)
            {
                return null;
            }

            while((parent.getParent() != null))
            {
                parent = parent.getParent();
                if(parent instanceof JDialog || (Object)parent instanceof Wizard)
                {
                    return parent;
                }
            }

            return parent;
        }
        catch(Exception ex)
        {
        }
        return null;
    }

    public void treeWillCollapse(TreeExpansionEvent e)
    {
    }

    /**
     * Shifts the click's x left by 20 pixels for each level below the root and accepts only 0 < x
     * < 13. For a policy row (path count 2), x = 25 gives 5 and counts, while x = 35 gives 15 and
     * does not. A click off any row throws on the null path and returns false.
     */
    private boolean isTriStateClick(MouseEvent e)
    {
        int x = e.getX();
        try
        {
            TreePath path = sPolicyTree.getPathForLocation(e.getX(), e.getY());
            int level = path.getPathCount();
            level--;
            x = x - 20 * level;
            if(x >= 13 || x <= 0)
            {
                return false;
            }
        }
        catch(Exception ex)
        {
            return false;
        }
        return true;
    }

    /**
     * If the root is marked clicked, returns an empty list. Otherwise it saves the root's
     * tri-state, applies state 1, collects with addToList, then puts the saved state back, so the
     * tree looks unchanged afterwards.
     */
    public ArrayList getSelectedItems()
    {
        //  selected policies are added as IdNameItems, selected copies as IdIdNameItems
        ArrayList spList = new ArrayList();
        BrowseNode rootNode = (BrowseNode)sPolicyTree.getModel().getRoot();
        if(!rootNode.isClick())
        {
            int state = rootNode.getTriState();
            rootNode.applyState(1);
            addToList(rootNode, spList);
            rootNode.applyState(state);
        }
        return spList;
    }

    /**
     * True exactly when the root's tri-state is 2, which setCopyList sets after every reset.
     */
    public boolean isIncludeAllSelected()
    {
        BrowseNode rootNode = (BrowseNode)sPolicyTree.getModel().getRoot();
        if(rootNode.getTriState() == 2)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    /**
     * State 0 prunes the subtree. State 2 records the node and stops descending. Any other state
     * recurses into the children. A state-2 node that is neither type 2 nor type 1 adds nothing
     * and hides its children.
     */
    public void addToList(BrowseNode node, ArrayList spList)
    {
        if(node.getTriState() == 0)
        {
            return;
        }
        if(node.getTriState() == 2)
        {
            if(node.getNodeType() == 2)
            {
                //  copy node
                BrowseNode parent = (BrowseNode)node.getParent();
                spList.add(new IdIdNameItem(parent.getId(), node.getId(), node.getIdNameItem().getName()));
            }
            else if(node.getNodeType() == 1)
            {
                // A clicked policy node is recorded as one IdNameItem for the whole policy.
                // Otherwise each child copy is listed with the policy id as the first id.
                if(node.isClick)
                {
                   IdNameItem spItem = new IdNameItem(node.getId(), node.getIdNameItem().getName());
                   spList.add(spItem);
                }
                else
                {
                    for(int i = 0; i < node.getChildCount(); i++)
                    {
                        IdIdNameItem iItem =
                                new IdIdNameItem(node.getId(), ((BrowseNode)node.getChildAt(i)).getId(),
                                        ((BrowseNode)node.getChildAt(i)).getIdNameItem().getName());
                        spList.add(iItem);
                    }
                }
            }
            return; //  no need to get children if parent is selected
        }
        for(int i = 0; i < node.getChildCount(); i++)
        {
            addToList((BrowseNode)node.getChildAt(i), spList);
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        if(e.getSource().equals(includeAllCheckBox))
        {
        }
    }


    /**
     * Returns at once for the library already shown. Otherwise it empties the tree, reloads the
     * model and sets the root's tri-state to 2 before choosing a path.
     */
    public void setCopyList(LibraryNode libNode)
    {
        if(libraryNode != null && libraryNode.equals(libNode))
        {
            return;
        }
        libraryNode = libNode;

        // Library id 0 leaves the tree empty and disabled with the root in state 2, so
        // isIncludeAllSelected and validateInput pass without any server request.
        if(libraryNode.getId() == 0)
        {
            rootNode.removeAllChildren();
            defaultModel.reload();
            rootNode.setTriState(2);
            sPolicyTree.setEnabled(false);
            return;
        }

        sPolicyTree.setEnabled(true);
        rootNode.removeAllChildren();
        defaultModel.reload();
        rootNode.setTriState(2);
        // The reply arrives later through update, with this page as the observer.
        CommCellRuntimeContext.instance(getContext()).getGUIServer()
                .getPolicyCopyListForLibrary(libraryNode.getId(), this);
    }

    /**
     * Synchronized so reply messages are applied to the tree one at a time. Subtype 5777 carries
     * the copy list and subtype 1024 carries response items; other subtypes are ignored.
     */
    public synchronized void update(Observable o, Object obj)
    {
        GUIMessageIterator messageIterator = (GUIMessageIterator)obj;
        if(messageIterator.getSubType() == 5777)
        {
            switch(messageIterator.getType())
            {
                // Resets progress and status, marks the root clicked and reloads the model. While
                // the root stays clicked, getSelectedItems returns an empty list.
                case 8:
                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);
                    RuntimeContext.resetStatusMessage();
                    rootNode.isClick = true;
                    defaultModel.reload();
                    break;

                case 9:
                    try
                    {
                        Logger.instance().println("noOfItems=" + messageIterator.getNoOfItems());
                        RuntimeContext.setResponseStatusMessage();

                        int itemType = 0;
                        IdNameItem idItem = null;
                        BrowseNode policynode = null;
                        BrowseNode copynode = null;

                        while(messageIterator.next())
                        {
                            itemType = messageIterator.getItemType();
                            Logger.instance().println("itemType=" + itemType);
                            if(itemType == 7746)
                            {
                                //  policy item
                                idItem = messageIterator.getIdNameItem();
                                // Consecutive items for the same policy reuse the current node. A
                                // new name is first looked up among the root's children, so a name
                                // that repeats later still merges into one node.
                                if(policynode == null || !policynode.getIdNameItem().getName().equals(idItem.getName()))
                                {
                                    policynode = (BrowseNode)rootNode.getChildOfName(idItem.getName());
                                    Logger.instance().println(
                                            policynode + " PolicyId=" + idItem.getId() + ";PolicyName=" +
                                                    idItem.toString());
                                    if(policynode == null)
                                    {
                                        policynode =
                                                new BrowseNode(getContext(), 1, idItem.getId(),
                                                        idItem.getName());
                                        policynode.setTree(sPolicyTree);
                                        policynode.applyState(2);
                                        policynode.isClick = true;
                                        rootNode.addTreeNodeChildOnly(policynode);
                                    }
                                }
                                Logger.instance()
                                        .println(" PolicyId=" + idItem.getId() + ";PolicyName=" + idItem.toString());
                            }
                            else if(itemType == 5772)
                            {
                                //  copy item
                                idItem = messageIterator.getIdNameItem();
                                // A copy attaches to the node of the most recent policy item, and
                                // a name already under that policy is not added again.
                                copynode = (BrowseNode)policynode.getChildOfName(idItem.getName());
                                Logger.instance()
                                        .println(copynode + " CopyId=" + idItem.getId() + ";CopyName=" + idItem.toString());
                                if(copynode == null)
                                {
                                    copynode =
                                            new BrowseNode(getContext(), 2, idItem.getId(),
                                                    idItem.getName());
                                    copynode.setTree(sPolicyTree);
                                    copynode.isClick = true;
                                    if(policynode != null)
                                    {
                                        copynode.applyState(2);
                                        policynode.addTreeNodeChildOnly(copynode);
                                    }
                                }
                                Logger.instance().println("CopyId=" + idItem.getId() + ";CopyName=" + idItem.toString());
                            }
                            else if(itemType == 2052)
                            {
                                Logger.instance().println("END_ITEM");
                            }
                        }
                    }
                    catch(Exception e)
                    {
                    }
                    break;
            }
        }
        else if(messageIterator.getSubType() == 1024)
        {
            try
            {
                Logger.instance().println("noOfItems=" + messageIterator.getNoOfItems());
                RuntimeContext.setResponseStatusMessage();
                while(messageIterator.next())
                {
                    int itemType = messageIterator.getItemType();
                    Logger.instance().println("itemType=" + itemType);
                    // Each response item holds an int id followed by a UTF string. Id 0 clears the
                    // status line and shows the text as an error dialog.
                    if(itemType == 2051)
                    {
                        int responseId = messageIterator.readInt();
                        String responseText = messageIterator.getUTFString();
                        Logger.instance().println("responseId=" + responseId + ";responseText=" + responseText);
                        if(responseId == 0)
                        {
                            RuntimeContext.resetStatusMessage();
                            Utilities.showErrorMessage(responseText, StringBank.ERROR.getI18n());
                        }
                    }
                }
            }
            catch(Exception e)
            {
            }
        }
    }

    /**
     * A root in state 2 passes at once. Otherwise at least one policy or copy entry from
     * getSelectedItems is required, and an error dialog is shown when there is none.
     */
    public boolean validateInput()
    {
        if(isIncludeAllSelected())
        {
            return true;
        }
        ArrayList itemList = getSelectedItems();
        if(itemList == null || itemList.isEmpty())
        {
            Utilities.showErrorMessage(StringBank.PLEASE_SELECT_SP_COPY_1.getI18n());
            return false;
        }
        return true;
    }
}
