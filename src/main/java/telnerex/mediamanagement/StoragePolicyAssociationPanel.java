/*
 * Shows a checkbox tree of storage policy items in a scroll pane and collects the items the user
 * has checked. init builds the root CommCellNode, fills it from the supplied hashtable and
 * attaches a custom renderer and editor that pick icons from each node's state. Clicking a row's
 * checkbox ends editing at once, and the editor then calls setSelected on the node; expanding a
 * node first ends any edit and then calls preExpand. getSelectedItems and
 * getSelectedItemsForSummary walk the tree through addToList and return either id pairs or display
 * strings.
 */
package telnerex.mediamanagement;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommCellNode;
import telnerex.wizard.Wizard;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.EventObject;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;

public class StoragePolicyAssociationPanel extends JPanel implements TreeWillExpandListener {
    /**
     * Created only in init, so every method that touches the tree depends on init having run.
     */
    private JTree m_policyTree = null;

    private DefaultTreeModel m_defaultModel = null;

    private CommCellNode m_rootNode = null;

    private boolean m_fullByDefault = false;

    //List contains last selected items.
    Vector m_previousSelectedList = null;

    /**
     * Passed to the root node's loadFromServer; the constructor calls init only when this is
     * non-null.
     */
    Hashtable m_hashTable = null;
    private IContext context;


    /**
     * Constructor.
     */
    public StoragePolicyAssociationPanel(IContext context, boolean m_fullByDefault, Hashtable m_hashTable, boolean editable) {
        this.context = context;
        this.m_hashTable = m_hashTable;
        this.m_fullByDefault = m_fullByDefault;
        if (m_hashTable != null) {
            init();
        }
        // Applied after init so the caller's choice replaces the setEditable(true) that init sets.
        m_policyTree.setEditable(editable);
    }

    /**
     * Initializes tree.
     * It creates root node.
     * It adds TreeWillExpandListener, CellEditor and CellRenderer.
     */
    public void init() {
        setLayout(new GridBagLayout());
        // The root uses node type 8, which addToList and both cell components check before all
        // other types.
        m_rootNode = new CommCellNode(this.getContext(), new IdNameItem(0, StringBank.STORAGE_POLICIES_1.getI18n()), 8, 0);
        m_rootNode.loadFromServer(m_hashTable);

        // Passing true makes the tree ask each node's getAllowsChildren to decide whether it is a
        // leaf, so an unloaded node can still show an expand handle.
        m_policyTree = new JTree(m_rootNode, true);
        TemplateTreeCellRenderer renderer = new TemplateTreeCellRenderer();
        m_policyTree.setCellRenderer(renderer);
        TemplateTreeCellEditor editor =
                new TemplateTreeCellEditor(m_policyTree, renderer);
        m_policyTree.setCellEditor(editor);
        m_policyTree.setEditable(true);
        // Any interruption of an edit, such as selecting another row, calls stopCellEditing
        // instead of cancelling, so getCellEditorValue runs and the node's setSelected is applied.
        m_policyTree.setInvokesStopCellEditing(true);
        m_policyTree.addTreeWillExpandListener(this);
        // With weights 1.0 and BOTH fill, the scroll pane takes all the panel's space.
        add(new JScrollPane(m_policyTree), Utilities.getConstraints
                (new GridBagConstraints(), -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
    }


    /**
     * TreeWillExpandListener interface's method.
     * Checks the state of node.
     * Called when any tree becomes expand.
     */
    public void treeWillExpand(TreeExpansionEvent event) {
        // Commits any open checkbox edit first, so the node's state is current before preExpand
        // runs.
        this.stopEditing();

        DefaultMutableTreeNode selectedNode = (DefaultMutableTreeNode) event.getPath().getLastPathComponent();
        if (selectedNode instanceof CommCellNode) {
            int prevState = ((CommCellNode) selectedNode).getState();
            ((CommCellNode) selectedNode).preExpand();
            if (((CommCellNode) selectedNode).getState() == 2 && prevState == 1) {
                m_policyTree.repaint();
            }
        }
    }

    /**
     * Walks up the parent chain and returns the first JDialog or Wizard found, or else the topmost
     * ancestor. It returns null when the direct parent is missing or is itself a JDialog or
     * Wizard, and also when any exception is thrown.
     */
    private Component getParentContainer() {
        try {
            Component picFrame = this.getParent();
            if ((picFrame == null) || (picFrame instanceof JDialog) || (picFrame instanceof Wizard)) {
                return null;
            }

            while (picFrame.getParent() != null) {
                picFrame = picFrame.getParent();
                if (picFrame instanceof JDialog || picFrame instanceof Wizard) {
                    return picFrame;
                }
            }
            return picFrame;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * TreeWillExpandListener interface's method.
     * Called when any tree becomes collapse; does nothing.
     */
    public void treeWillCollapse(TreeExpansionEvent event) {
    }

    /**
     * Creates list of IdIdItems of the selected items.
     * If list item type is 0 then whole commcell is selected.
     */
    public Vector getSelectedItems() {
        Vector selectedItemList = new Vector();
        // The root is read from the tree model and cast to CommCellNode, so the model's root must
        // be one.
        addToList((CommCellNode) m_policyTree.getModel().getRoot(), selectedItemList, false);
        return selectedItemList;
    }

    public Vector getSelectedItemsForSummary() {
        Vector selectedItemList = new Vector();
        addToList((CommCellNode) m_policyTree.getModel().getRoot(), selectedItemList, true);
        return selectedItemList;
    }


    /**
     * Adds the selected item to the provided list of selected items.
     * It is called recursively for all children.
     */
    public void addToList(CommCellNode currentNode, Vector selectedItemList, boolean isSummary) {
        CommCellNode tempNode = null;
        String itemName = null;

        // Rules for nodes other than the root: state 0 skips the node and its whole subtree, and
        // state 2 records the node and stops, so its children are never visited. States 1 and 3
        // fall through to the loop over the children.
        if (currentNode.getNodeType() != 8) {
            if (currentNode.getState() == 0) {
                return;
            }
            if (currentNode.getState() == 2) {
                if (currentNode.getNodeType() == 9) {
                    if (isSummary) {
                        // Summary mode records the node's name; the other mode records
                        // IdIdItem(id, 0).
                        itemName = ((SelfAppIdItem) currentNode.getAppIdItem()).getIdName().getName();
                        selectedItemList.add(itemName);
                    } else {
                        selectedItemList.add(new IdIdItem(((SelfAppIdItem) currentNode.getAppIdItem()).getIdName().getId(), 0));
                    }
                } else if (currentNode.getNodeType() == 10) {
                    if (isSummary) {
                        String clientName = ((SelfAppIdItem) currentNode.getAppIdItem()).getClientIdNameItem().getName();
                        String subClientName = ((SelfAppIdItem) currentNode.getAppIdItem()).getIdName().getName();
                        // For example, client "c1" and subclient "s1" give the string "c1/s1".
                        itemName = clientName + "/" + subClientName;
                        selectedItemList.add(itemName);
                    } else {
                        selectedItemList.add(new IdIdItem(((SelfAppIdItem) currentNode.getAppIdItem()).getClientId(),
                                ((SelfAppIdItem) currentNode.getAppIdItem()).getIdName().getId()));
                    }
                }
                // A state 2 node whose type is neither 9 nor 10 adds nothing, but its subtree is
                // still skipped.
                return;
            }
        }
        // A root in state 2 gives a single marker, IdIdItem(0, 0) or the localized ALL string, in
        // place of its children. A root in any other state, including 0, goes on to scan its
        // children.
        if (currentNode.getNodeType() == 8) {
            if (currentNode.getState() == 2) {
                if (isSummary) {
                    selectedItemList.add(StringBank.ALL.getI18n());
                } else {
                    selectedItemList.add(new IdIdItem(0, 0));
                }
                return;
            }
        }


        // Each child is cast to CommCellNode, so every node below the root must be one.
        for (int i = 0; i < currentNode.getChildCount(); i++) {
            tempNode = (CommCellNode) currentNode.getChildAt(i);
            addToList(tempNode, selectedItemList, isSummary);
        }
    }

    /**
     * It sets list which contains last selected items.
     */
    public void setPreviousSelectedList(Vector previousSelectedList) {
        m_previousSelectedList = previousSelectedList;
    }

    /**
     * Shares four prebuilt labels among all rows and changes each one's text on every call, so the
     * returned component is valid only until the next call.
     */
    private class TemplateTreeCellRenderer extends DefaultTreeCellRenderer {
        private JSLabel flb = null;
        private JSLabel fnlb = null;
        private JSLabel plb = null;
        private JSLabel nlb = null;

        public TemplateTreeCellRenderer() {
            flb = new JSLabel(ImageManager.getInstance().getIcon("fullIcon"));
            flb.setOpaque(false);

            fnlb = new JSLabel(ImageManager.getInstance().getIcon("fullnewIcon"));
            fnlb.setOpaque(false);

            plb = new JSLabel(ImageManager.getInstance().getIcon("halfIcon"));
            plb.setOpaque(false);

            nlb = new JSLabel(ImageManager.getInstance().getIcon("emptyIcon"));
            nlb.setOpaque(false);
        }

        /**
         * It sets icon and label for the tree nodes.
         */
        public Component getTreeCellRendererComponent(JTree tree,
                                                     Object value,
                                                     boolean selected,
                                                     boolean expanded,
                                                     boolean leaf,
                                                     int row,
                                                     boolean hasFocus) {
            if (value instanceof CommCellNode) {
                int selState = ((CommCellNode) value).getState();
                int nodeType = ((CommCellNode) value).getNodeType();
                JSLabel usel = null;
                // State 1 uses the half icon and state 0 the empty icon. State 2 uses the full
                // icon on the root and the fullnew icon elsewhere, and state 3 always uses the
                // fullnew icon.
                switch (selState) {
                    case 1:
                        usel = plb;
                        break;
                    case 2:
                        if (nodeType == 8) {
                            usel = flb;
                        } else {
                            usel = fnlb;
                        }
                        break;
                    case 0:
                        usel = nlb;
                        break;
                    case 3:
                        usel = fnlb;
                }
                if (usel != null) {
                    usel.setText(value.toString());
                    usel.setMinimumSize(usel.getPreferredSize());
                    return usel;
                } else {
                    // A state outside 0 to 3 leaves usel null and uses the default renderer.
                    return super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
                }
            } else {
                return super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
            }
        }
    }

    public void stopEditing() {
        m_policyTree.stopEditing();
        m_policyTree.repaint();
    }

    /**
     * Edits a row through one shared checkbox whose icon shows the node's state, so a click goes
     * straight to the node instead of changing its text.
     */
    private class TemplateTreeCellEditor extends DefaultTreeCellEditor {
        private JCheckBox cb = null;
        DefaultMutableTreeNode currentSelectedNode = null;

        public TemplateTreeCellEditor(JTree tree, DefaultTreeCellRenderer renderer) {
            super(tree, renderer);
            cb = new JCheckBox();
            // Any toggle of the checkbox ends editing at once, which calls getCellEditorValue and
            // so setSelected on the node; a single click therefore commits the change.
            cb.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    StoragePolicyAssociationPanel.this.stopEditing();
                }
            });
        }

        /**
         * It sets label and checkbox identifier for cell editor.
         */
        public Component getTreeCellEditorComponent(JTree tree, Object value,
                                                   boolean isSelected,
                                                   boolean expanded,
                                                   boolean leaf, int row) {
            // Stored so getCellEditorValue knows which node to update; the cast requires a
            // DefaultMutableTreeNode value.
            currentSelectedNode = (DefaultMutableTreeNode) (value);
            if (value instanceof CommCellNode) {
                cb.setText(value.toString());
                // Same icon choice as the renderer, so a row looks the same while it is being
                // edited.
                switch (((CommCellNode) value).getState()) {
                    case 1:
                        cb.setIcon(ImageManager.getInstance().getIcon("halfIcon"));
                        break;
                    case 2:
                        if (((CommCellNode) value).getNodeType() == 8) {
                            cb.setIcon(ImageManager.getInstance().getIcon("fullIcon"));
                        } else {
                            cb.setIcon(ImageManager.getInstance().getIcon("fullnewIcon"));
                        }
                        break;
                    case 0:
                        cb.setIcon(ImageManager.getInstance().getIcon("emptyIcon"));
                        break;
                    case 3:
                        cb.setIcon(ImageManager.getInstance().getIcon("fullnewIcon"));
                }
                return cb;
            }
            return new JSLabel(value.toString());
        }

        /**
         * It sets current selected node.
         */
        public Object getCellEditorValue() {
            if (currentSelectedNode != null) {
                if (currentSelectedNode instanceof CommCellNode) {
                    ((CommCellNode) currentSelectedNode).setSelected();
                }
                // Returning the node's current user object means the model's valueForPathChanged
                // writes back the same object and leaves the label unchanged.
                return currentSelectedNode.getUserObject();
            }
            return null;
        }

        /**
         * It decides cell is editable or not.
         */
        public boolean isCellEditable(EventObject anEvent) {
            // Returning true for every event starts editing on the first click, with no delay or
            // triple click required.
            return true;
        }

    }

    public IContext getContext() {
        return context;
    }
}
