/*
 * Shows a wizard page with a tree of storage policies whose nodes carry tri-state check marks, and
 * reads back or restores which ones are chosen. Construction creates the root node and model
 * first, then init builds the layout and installs a mouse listener that toggles a node when its
 * check area is clicked. The root node, the tree model and the tree are shared by all the
 * selection methods: getSelectedItems gathers the checked nodes, checkForData and isDataSelected
 * test whether anything is checked, and setReportTaskItem1 repopulates the tree and re-checks
 * saved policy copies.
 */
package telnerex.newreports;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.oldschedule.TaskItem;
import telnerex.tree.ReportTreeRenderer;
import telnerex.treenode.ReportBrowseTreeNode;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;

public class ReportStoragePolicysWP  extends WizardPage
{
    /**
     * Both constructors call this before init, because the field initializers leave rootNode null
     * and the model without a root, and init dereferences rootNode and installs defaultModel.
     */
    public void initCommCellAwareFields() {
    	 this.rootNode = new ReportBrowseTreeNode(getContext(), 0, 0, StringBank.STORAGE_POLICIES_1.getI18n());
                 this.defaultModel = new DefaultTreeModel(this.rootNode);
    }

    private JTree sPolicyTree = new JTree();
  private ReportBrowseTreeNode rootNode = null;
  private DefaultTreeModel defaultModel = new DefaultTreeModel(this.rootNode);
  
  /**
   * This page itself when there is no wizard, otherwise a separate panel that getComponentsPanel
   * wraps.
   */
  JPanel mainPanel;
  DefaultWizardController controller = null;
  
  /**
   * Read only by init during construction, so changing it later through setShowLabel does not add
   * or remove the header.
   */
  private boolean showLabel = true;
  
  public ReportStoragePolicysWP(IContext context)
  {
    this(context,true);
  }
  
  public ReportStoragePolicysWP(IContext context,boolean showLabel) 
  {
    super(context, true);
    
    this.showLabel = showLabel;
          
    initCommCellAwareFields();
    init();
  }
  
  public ReportStoragePolicysWP(Wizard wizard)
  {
    // The wizard constructor keeps showLabel true, so the header label is always shown on this
    // path.
    super(wizard);
    
    
    initCommCellAwareFields();
    init();
  }
  private void init() {
    this.mainPanel = this;
    if (this.wizard != null) {
      this.mainPanel = new JPanel();
    }
    // Links the root to the tree before the model is set, so the root node already knows its tree
    // when the mouse listener starts toggling nodes.
    this.rootNode.setTree(this.sPolicyTree);
    this.mainPanel.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    JScrollPane treePane = new JScrollPane(this.sPolicyTree);
    
    // The optional header takes grid row 0 and the scroll pane takes row 1, so the tree's position
    // does not depend on the label.
    if(showLabel){
    	JSLabel header = new JSLabel(NewreportsStringBank.StoragePolicyCopies.getI18n());
	    header.setLabelFor(this.sPolicyTree);
	    this.mainPanel.add(header, Utilities.getConstraints(gbc, 0, 0, 0, 1, 1, 0, 17, 0, new Insets(5, 10, 5, 0)));
    }
    
    this.mainPanel.add(treePane, Utilities.getConstraints(gbc, 0, 1, 0, 0, 1, 1, 10, 1, new Insets(0, 10, 10, 10)));
    
    this.sPolicyTree.setCellRenderer(new ReportTreeRenderer());
    this.sPolicyTree.setModel(this.defaultModel);
    this.sPolicyTree.addMouseListener(new MouseAdapter()
    {
      public void mouseReleased(MouseEvent e)
      {
        // isTriStateClick returns false when no row lies under the pointer, so the path fetched
        // below is non-null whenever this branch runs.
        if (ReportStoragePolicysWP.this.isTriStateClick(e))
        {
          ReportBrowseTreeNode node = (ReportBrowseTreeNode)ReportStoragePolicysWP.this.sPolicyTree.getPathForLocation(e.getX(), e.getY()).getLastPathComponent();
          if (node != null) {
            node.toggleSelection();
          }
        }
      }
    });
    // Only a wizard-hosted page gets the fixed 375 by 225 size and the help header with an empty
    // footer before addComponents lays it out.
    if (this.wizard != null)
    {
      this.mainPanel.setPreferredSize(new Dimension(375, 225));
      this.mainPanel.setMinimumSize(new Dimension(375, 225));
      
      String headerText = NewreportsStringBank.StoragePolicyWizardHeader.getI18n();
      String footerText = "";
      this.helpUtil = new HelpUtility();
      this.helpUtil.setHeaderText(headerText);
      this.helpUtil.setFooterText(footerText);
      addComponents();
    }
  }
  
  /**
   * Wraps mainPanel in a panel with 24 pixel side margins, stretched in both directions to fill
   * it.
   */
  public JPanel getComponentsPanel()
  {
    JPanel fPanel = new JPanel();
    GridBagLayout gridbag = new GridBagLayout();
    
    fPanel.setLayout(gridbag);
    GridBagConstraints gbc = new GridBagConstraints();
    fPanel.setBorder(BorderFactory.createEmptyBorder(0, 24, 0, 24));
    
    GridBagConstraints gbc2 = Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 1.0D, 10, 1, new Insets(0, 0, 0, 0));
    gridbag.setConstraints(this.mainPanel, gbc2);
    fPanel.add(this.mainPanel);
    
    return fPanel;
  }
  
  // True when the click falls on the tri-state checkbox area, which is indented 20 px per tree level
  private boolean isTriStateClick(MouseEvent e)
  {
    int x = e.getX();
    try
    {
      // Path count minus one gives the depth, with the root at 0; for a node at depth 2 only x
      // from 41 to 52 counts. A click below the last row yields a null path, whose
      // NullPointerException is caught and returns false.
      int level = this.sPolicyTree.getPathForLocation(e.getX(), e.getY()).getPathCount() - 1;
      if ((x > 20 * level) && (x < 20 * level + 13)) {
        return true;
      }
    }
    catch (Exception ex)
    {
      return false;
    }
    return false;
  }
  
  /**
   * Walks from the model's root, which init sets to rootNode; when the root reports isClick the
   * list stays empty.
   */
  public ArrayList getSelectedItems()
  {
    ArrayList list = new ArrayList();
    ReportBrowseTreeNode rt = (ReportBrowseTreeNode)this.sPolicyTree.getModel().getRoot();
    if (!rt.isClick()) {
      addToList(rt, list);
    }
    return list;
  }
  
  /**
   * Nodes of type 0 are always descended into. Other nodes with tri-state 0 prune their whole
   * subtree, and nodes with tri-state 2 that report isClick are added without visiting their
   * children. Any other node is searched child by child.
   */
  public void addToList(ReportBrowseTreeNode currentNode, ArrayList list)
  {
    if (currentNode.getNodeType() != 0)
    {
      if (currentNode.getTriState() == 0) {
        return;
      }
      if ((currentNode.getTriState() == 2) && (currentNode.isClick()))
      {
        list.add(currentNode);
        return;
      }
    }
    for (int i = 0; i < currentNode.getChildCount(); i++) {
      addToList((ReportBrowseTreeNode)currentNode.getChildAt(i), list);
    }
  }
  
  public boolean validateInput()
  {
    return checkForData();
  }
  
  /**
   * Looks only at the root's direct children; any non-zero tri-state passes, so the reverse scan
   * order does not change the result. When none match, the error dialog is shown before returning
   * false.
   */
  public boolean checkForData()
  {
    for (int i = this.rootNode.getChildCount() - 1; i >= 0; i--) {
      if (((ReportBrowseTreeNode)this.rootNode.getChildAt(i)).getTriState() != 0) {
        return true;
      }
    }
    Utilities.showErrorMessage(NewreportsStringBank.StoragePolicyWizardError1.getI18n());
    return false;
  }
  
  /**
   * Same test as checkForData, but with no error dialog, so it can be called without any
   * user-visible effect.
   */
  public boolean isDataSelected()
  {
    for (int i = this.rootNode.getChildCount() - 1; i >= 0; i--) {
      if (((ReportBrowseTreeNode)this.rootNode.getChildAt(i)).getTriState() != 0) {
        return true;
      }
    }
    return false;
  }
  
  public void setTriStateSelectionOnTree(ArrayList list, TaskItem currentItem)
  {
    for (int i = 0; i < list.size(); i++)
    {
      ReportBrowseTreeNode node = (ReportBrowseTreeNode)list.get(i);
      ReportBrowseTreeNode currentNode = (ReportBrowseTreeNode)this.rootNode.getChildAt(i);
      if (currentNode.getIdNameItem().getName().equalsIgnoreCase(node.getIdNameItem().getName())) {}
    }
  }
  
  public void setController(DefaultWizardController controller)
  {
    this.controller = controller;
  }
    /**
     * Repopulates the root and clears its tri-state before applying the saved copies, so earlier
     * marks are not carried over. A null list throws at the size check.
     */
    public void setReportTaskItem1(List<StoragePolicyCopyEntity> list) {
        ReportBrowseTreeNode rootNode1 = (ReportBrowseTreeNode) this.sPolicyTree.getModel().getRoot();
        rootNode1.populate();
        rootNode1.setTriState(0);
        // A single entry flagged for all copies checks the root as a whole; the short-circuit
        // ensures get(0) runs only when exactly one entry exists.
        if (list.size() == 1 && list.get(0).getAllCopies()) {
            rootNode1.setTriState(2);
        } else {
            boolean oneselected = false;
            for (int i = 0; i < rootNode1.getChildCount(); i++) {
                ReportBrowseTreeNode spnode = (ReportBrowseTreeNode) rootNode1.getChildAt(i);
                for (StoragePolicyCopyEntity cpc : list) {
                    // An entity matches a node by either its copy id or its storage policy id. The
                    // break toggles each node at most once, since a second toggle would undo the
                    // first.
                    if (cpc.getCopyId() == spnode.getIdNameItem().getId() || cpc.getStoragePolicyId() == spnode.getIdNameItem().getId()) {
                        spnode.toggleSelection();
                        oneselected = true;
                        break;
                    }
                }
            }
            // An empty list, or one that matches no node, toggles every child, but only when the
            // page is not inside a wizard.
            if (!oneselected && wizard == null) {
                for (int i = 0; i < rootNode1.getChildCount(); i++) {
                    ReportBrowseTreeNode spnode = (ReportBrowseTreeNode) rootNode1.getChildAt(i);

                    spnode.toggleSelection();
                }
            }
        }
    }
  
  /**
   * Returns the field itself, the same node the tree's model holds after init.
   */
  protected ReportBrowseTreeNode getRootNode()
  {
    return this.rootNode;
  }

	public void setShowLabel(boolean showLabel) {
		this.showLabel = showLabel;
	}

	public boolean isShowLabel() {
		return showLabel;
	}
	
	public JTree getSPolicyTree() {
		return sPolicyTree;
	}
}
