/*
 * Shows an Informix instance as a check-box tree and lets the user mark which table-space nodes
 * belong to the current subclient. The root node (InfInstanceRootNode) holds the data; a custom
 * renderer draws each node with a full, half or empty icon, and a custom editor turns a click into
 * a check box that adds or removes the subclient on the node. Once an edit stops, editingStopped
 * asks the root to resync its look along the edited path, and refresh reacts to the root's change
 * notices the same way. The current subclient, showEntire and panelEnabled fields are read on
 * every paint and edit.
 */
package telnerex.ida.informix;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.explorer.Refreshable;
import telnerex.cte.util.Logger;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class InfConfigPanel extends JPanel implements TreeWillExpandListener, CellEditorListener,Refreshable {
    String subClient = null;
    JTree tree = null;
    JPanel editPanel = null;
    InfInstanceRootNode root = null;
    JScrollPane jsp = new JScrollPane();
    /**
     * Set only when refresh receives a null target; isError reports it.
     */
    private boolean error = false;    
    /**
     * When true, every table-space node is drawn as included and getContentList returns an empty
     * list; restore trees ignore it.
     */
    boolean showEntire = false;
    /**
     * True when the subclient equals the restore subclient name; this enables root-level editing
     * and tri-state root icons, and turns off the bold font for unconfigured nodes.
     */
    private boolean isRestoreTree = false;


    /**
     * Listener registration on the root must happen before populate, so the population's refresh
     * callbacks reach this panel. A null subClient leaves the tree drawn with plain labels and no
     * selectors.
     */
    public InfConfigPanel(IContext context, IdNameItem node, IdNameItem clientItem, IdNameItem agent, String subClient, Vector subClients, boolean isall) {
        setLayout(new BorderLayout());

        root = new InfInstanceRootNode(context, node, clientItem, agent, subClient);
        if(subClient != null && subClient.equals(InformixBaseRstDialog.getRestoreSub())) isRestoreTree = true;
        root.addRefreshListener(this);
        // Only when isall is set is the root populated right away; otherwise the root fills itself
        // later.
        if (isall) {
            root.populate();
        }

        tree = new JTree(root, true);
        InformixTreeCellRenderer ir = new InformixTreeCellRenderer();
        tree.setCellRenderer(ir);
        InformixTreeCellEditor it = new InformixTreeCellEditor(tree, ir);
        it.addCellEditorListener(this);
        tree.setCellEditor(it);
        // Invokes-stop makes a focus change or a new selection commit the check box rather than
        // discard it, so editingStopped always runs synTreeLook.
        tree.setEditable(true);        tree.setInvokesStopCellEditing(true);
        tree.addTreeWillExpandListener(this);
        jsp.getViewport().add(tree);
        add(jsp, BorderLayout.CENTER);

        editPanel = new JPanel();
        ActionListener al = new ActionListener() {
                                        public void actionPerformed(ActionEvent ae) {
                                                synEditPanel();
                                        }
                            };
        // One check box per known subclient, each wired to synEditPanel.
        for (int i = 0; i < subClients.size(); i++) {
                JCheckBox jcb = new JCheckBox(subClients.elementAt(i).toString());
                jcb.addActionListener(al);
                editPanel.add(jcb);
        }
        switchPanel(subClient);
    }


    /**
     * Has no effect on a restore tree; otherwise only the repaint is needed, because the renderer
     * reads showEntire on each paint.
     */
    public void showEntire(boolean show) {
        if(this.isRestoreTree) return;
        this.showEntire = show;
        tree.repaint();
    }

    /*
     * get the maximum stream count
     */
    public int getBarMaxStreams() {
        return root.getBarMaxStreams();
    }

    public boolean isEntire() {
        return root.isEntire();
    }

    public boolean isEmpty() {
        return root.isEmpty();
    }

    public boolean isConnected() {
        return root.isConnected();
    }

    public void setBrowse(int delay, int maxStream, List<String> systems) {
        root.setBrowse(delay, maxStream, systems);
    }

    public void setBrowse(int delay, int maxStream) {
        root.setBrowse(delay, maxStream);
    }

    /**
     * Enabled state is kept in panelEnabled as well, because the renderer reuses shared labels and
     * must set their enabled state on every paint.
     */
    public void setEnabled(boolean b) {
        panelEnabled = b;
        tree.setEnabled(b);
        jsp.setEnabled(b);
        super.setEnabled(b);
    }
    boolean panelEnabled = true;

    /**
     * Returns null with no subclient, an empty Vector in show-entire mode, or the root's list for
     * the current subclient.
     */
    public Vector getContentList() {
        if (subClient == null)
            return null;
        if (this.showEntire) {
            return new Vector();
        } else {
            return getContentList(subClient);
        }
    }

    public Vector getContentList(String sp) {
        return root.getContentList(sp);
    }

    public void stopEditing() {
        tree.stopEditing();
        tree.repaint();
    }

    /**
     * Only stores the subclient that the renderer, editor and content list read from now on.
     */
    public void switchPanel(String subClient) {
        this.subClient = subClient;
        remove(editPanel);
    }

    public void synEditPanel() {
        Component[] comps = editPanel.getComponents();
    }



    /**
     * Marks every node as selected or cleared, then resyncs the look from the root's own path so
     * the icons match.
     */
    public void selectAll(boolean b) {
        if(root != null) {
            root.setAllSelected(b);
            root.synTreeLook(root.getPath(), this.subClient);
        }
    }

    public void dispose() {
        root.dispose();
    }


    /*
     * @ return if a refresh reported an error (null target)
     */
    public boolean isError() {
        return error;
    }

    /**
     * Reuses three labels for all cells: full, half and empty icon. Because they are shared, each
     * call resets the text, the enabled state and the size before returning one.
     */
    private class InformixTreeCellRenderer extends DefaultTreeCellRenderer {
        private JSLabel flb = null;
        private JSLabel plb = null;
        private JSLabel nlb = null;
        public InformixTreeCellRenderer() {
            flb = new JSLabel("", ImageManager.getInstance().getIcon("fullIcon"), JSLabel.LEFT);
            flb.setOpaque(false);
            plb = new JSLabel("", ImageManager.getInstance().getIcon("halfIcon"), JSLabel.LEFT);
            plb.setOpaque(false);
            nlb = new JSLabel("", ImageManager.getInstance().getIcon("emptyIcon"), JSLabel.LEFT);
            nlb.setOpaque(false);
        }

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                boolean expanded, boolean leaf, int row, boolean hasFocus) {
            Object ob = ((DefaultMutableTreeNode)value).getUserObject();
            // Table-space node, example: with subclient s1, a node whose list holds s1 gets the
            // full label; a node with an empty list gets the empty label, and in bold unless this
            // is a restore tree.
            if(value instanceof InfTableSpaceNode) {
                if (InfConfigPanel.this.subClient == null) {
                    // No subclient selected, so do not put any selector images.
                    Logger.instance().println(new Object[]{"subclient == null"});
                    Logger.instance().println(new Object[]{"valuee = " + value.toString()});
                    return super.getTreeCellRendererComponent(tree,
                        value.toString(), selected, expanded, leaf, row, hasFocus);
                }
                // Show-entire mode draws every node as included, whatever its subclients.
                if (((InfTableSpaceNode) value).hasSubClient(InfConfigPanel.this.subClient) || InfConfigPanel.this.showEntire) {
                    Logger.instance().println(new Object[]{"has subclient"});
                    flb.setText(((InfTableSpaceNode) value).getNodeName());
                    flb.setEnabled(InfConfigPanel.this.panelEnabled);
                    resSize(flb);
                    return flb;
                } else {
                    Logger.instance().println(new Object[]{"has subclient not = " + InfConfigPanel.this.subClient});
                    nlb.setText(((InfTableSpaceNode) value).getNodeName());
                    Logger.instance().println(new Object[]{"Panel enabled = " + InfConfigPanel.this.panelEnabled});
                    nlb.setEnabled(InfConfigPanel.this.panelEnabled);
                    if(!isRestoreTree) {
                        if(((InfTableSpaceNode)value).isUnconfig()) {
                            nlb.setFont(new Font("Dialog", Font.BOLD, 12));
                        } else {
                            nlb.setFont(new Font("Dialog", Font.PLAIN, 12));
                        }
                    }
                    resSize(nlb);
                    return nlb;
                }
            } else if(value instanceof InfInstanceRootNode && isRestoreTree) {
                if (InfConfigPanel.this.root.isEntire()) {
                    flb.setText(InfConfigPanel.this.root.toString());
                    flb.setEnabled(InfConfigPanel.this.panelEnabled);
                    resSize(flb);
                    return flb;
                } else if (InfConfigPanel.this.root.isEmpty()) {
                    nlb.setText(InfConfigPanel.this.root.toString());
                    nlb.setEnabled(InfConfigPanel.this.panelEnabled);
                    resSize(nlb);
                    return nlb;
                } else {
                    plb.setText(InfConfigPanel.this.root.toString());
                    plb.setEnabled(InfConfigPanel.this.panelEnabled);
                    resSize(plb);
                    return plb;
                }
            } else {
                // Other nodes fall back to the default renderer, drawn from their user object
                // rather than the node.
                super.setMinimumSize(super.getPreferredSize());

                Logger.instance().println(new Object[]{"value == " + ob.toString()});
                Logger.instance().println(new Object[]{"selected == " + selected});
                Logger.instance().println(new Object[]{"expanded == " + expanded});
                Logger.instance().println(new Object[]{"leaf == " + leaf});
                Logger.instance().println(new Object[]{"row == " + row});
                Logger.instance().println(new Object[]{"hasFocus == " + hasFocus});

                return super.getTreeCellRendererComponent(tree, ob,
                        selected, expanded, leaf, row, hasFocus);
            }
        }
    }

    /**
     * True when the node's content list for the current subclient has at least one entry.
     */
    protected boolean atLeaseOneChildSelected(InfTableSpaceNode node) {
        if (node.getContentList(this.subClient).size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Edits a node through a single check box. Its item listener stops editing at once, so one
     * click commits the change and fires editingStopped.
     */
    private class InformixTreeCellEditor extends DefaultTreeCellEditor {
        private InfTableSpaceNode oneNode = null;
        private JCheckBox cb = null;
        /**
         * The node last passed to the editor, of any type; getCellEditorValue branches on it,
         * while oneNode keeps the last table-space node.
         */
        Object oneoneNode = null;
        boolean editable = true;
        public InformixTreeCellEditor(JTree tree, DefaultTreeCellRenderer renderer) {
            super(tree, renderer);
            cb = new JCheckBox();
            cb.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent ie) {
                    InfConfigPanel.this.stopEditing();
                }
            });
        }

        public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean expanded,
                boolean leaf, int row) {
            this.oneoneNode = value;
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) value;
            if (node instanceof InfTableSpaceNode) {
                oneNode = (InfTableSpaceNode) node;
                cb.setSelected(oneNode.hasSubClient(InfConfigPanel.this.subClient));
                cb.setText(oneNode.getNodeName());
                editable = true;
                // Records the edited path before editing starts, so editingStopped can resync
                // exactly that branch.
                InfConfigPanel.this.lastEditingTreeNodes = ((DefaultMutableTreeNode)value).getPath();
                if (oneNode.hasSubClient(InfConfigPanel.this.subClient)) {
                    cb.setIcon(ImageManager.getInstance().getIcon("fullIcon"));
                } else {
                    cb.setIcon(ImageManager.getInstance().getIcon("emptyIcon"));
                }
                return cb;
            } else if(oneoneNode instanceof InfInstanceRootNode && isRestoreTree) {
                cb.setSelected(InfConfigPanel.this.root.isEntire());
                cb.setText(InfConfigPanel.this.root.toString());
                editable = true;
                if (InfConfigPanel.this.root.isEntire()) {
                    cb.setIcon(ImageManager.getInstance().getIcon("fullIcon"));
                } else if (InfConfigPanel.this.root.isEmpty()) {
                    cb.setIcon(ImageManager.getInstance().getIcon("emptyIcon"));
                } else {
                    cb.setIcon(ImageManager.getInstance().getIcon("halfIcon"));
                } 
                return cb;
            } else {
                // Non-editable nodes use the default text editor; the flag notes this.
                editable = false;
                return super.getTreeCellEditorComponent(tree, value,
                        isSelected, expanded, leaf, row);
            }
        }

        /**
         * Applies the check box to the model: on the root it selects or clears everything; on a
         * table-space node it adds or removes the current subclient.
         */
        public Object getCellEditorValue() {
            if (oneoneNode instanceof InfInstanceRootNode) {
                InfConfigPanel.this.root.setAllSelected(cb.isSelected());
                return InfConfigPanel.this.root.getUserObject();
            }
            if (cb.isSelected()) {
                oneNode.addSubClient(InfConfigPanel.this.subClient);
            } else {
                oneNode.removeSubClient(InfConfigPanel.this.subClient);
                // Unchecking also clears the node's old data.
                if(oneoneNode instanceof InfTableSpaceNode) {
                    ((InfTableSpaceNode)oneoneNode).setOldData(null);
                }
            }
            return oneNode;

        }

        /**
         * Only mouse clicks on a tree row at least two levels deep start editing, so the root row
         * (path count 1) and keyboard or programmatic starts return false.
         */
        public boolean isCellEditable(EventObject eo) {
            if (eo != null && eo.getSource() instanceof JTree) {
                if (eo instanceof MouseEvent) {
                    MouseEvent me = (MouseEvent) eo;
                    TreePath tp = ((JTree) eo.getSource()).getPathForLocation(me.getX(), me.getY());
                    if (tp != null && tp.getPathCount() >= 2) {// is data table
                        return true;
                    } else {
                        return false;// is user branch
                    }
                }
            }
            return false;
        }

    }

    /**
     * Path of the node being edited; written by the editor, read by editingStopped.
     */
    TreeNode[] lastEditingTreeNodes = null;

    public void treeWillCollapse(TreeExpansionEvent event) {
    }

    /**
     * Commits any open check box before a branch expands, so the edit is not lost when rows shift.
     */
    public void treeWillExpand(TreeExpansionEvent event) {
        this.stopEditing();
    }

    public void editingCanceled(ChangeEvent event) {
    }

    /**
     * Runs after getCellEditorValue has changed the model; resyncs the parent and child look along
     * the edited path, then repaints.
     */
    public void editingStopped(ChangeEvent event) {
        root.synTreeLook(lastEditingTreeNodes, this.subClient);
        tree.repaint();
    }

    /**
     * Called by the root when data changes. A null target marks an error; with no subclient there
     * is nothing to draw.
     */
    public synchronized void refresh(Object target) {
        if(target == null) {
            error = true;
            return;
        }
        if(this.subClient == null)
            return;
        // A root change reloads the whole model; the panel is enabled for the reload and then
        // restored to its prior state.
        if (target instanceof InfInstanceRootNode) {
            // the model reload needs the panel enabled, so enable it temporarily
            boolean isenable = this.isEnabled();
            if(!isenable) this.setEnabled(true);
            ((DefaultTreeModel) tree.getModel()).reload(root);
            tree.repaint();
            if(!isenable) this.setEnabled(false);
        } else {
            // A node change resyncs its path only when that node belongs to the current subclient.
            if (((InfTableSpaceNode) target).hasSubClient(this.subClient)) {
                root.synTreeLook(((InfTableSpaceNode) target).getPath(), this.subClient);
                tree.repaint();
            }
        }
    }

    /**
     * Sizes a shared label so long names are not cut off: icon width plus 20, plus the text width
     * from the label's font metrics, with at least 50 for the text. Example: a 16-pixel icon and a
     * measured text of 12 give 36 + 50 = 86 pixels; the height stays the same.
     */
    private void resSize(JLabel arrow){
        if ( arrow==null ) return;
        int width = 20;
        if ( arrow.getIcon()!=null ) {
            width = arrow.getIcon().getIconWidth() + 20;
        }

        int textWidth = arrow.getFontMetrics ( arrow.getFont() ).stringWidth ( arrow.getText()==null?"":arrow.getText()+10 );

        if ( textWidth<20 ) {
            textWidth = 50;
        }

        arrow.setPreferredSize ( new Dimension ( width + textWidth,arrow.getPreferredSize().height ));
    }
}
