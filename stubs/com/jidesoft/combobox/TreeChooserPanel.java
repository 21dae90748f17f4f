/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.combobox;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.function.Consumer;

import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/** The drop-down of a TreeExComboBox: a tree where a click chooses the path clicked. */
public class TreeChooserPanel extends PopupPanel
{
    private final JTree tree;
    private Object previousSelectedObject;
    private boolean searchUserObjectToSelect;
    private Consumer<Object> chosen;

    public TreeChooserPanel(TreeModel model)
    {
        setLayout(new BorderLayout());
        tree = new JTree(model);
        MouseListener listener = createTreeMouseListener();
        if (listener != null) {
            tree.addMouseListener(listener);
        }
        add(new JScrollPane(tree), BorderLayout.CENTER);
        setDefaultFocusComponent(tree);
    }

    /** A tree model over the given root (a tree node). */
    public static TreeModel createTreeModel(Object root)
    {
        return new DefaultTreeModel(root instanceof TreeNode ? (TreeNode) root : new javax.swing.tree.DefaultMutableTreeNode(root));
    }

    public JTree getTree()
    {
        return tree;
    }

    /** Chooses the clicked path; null: no listener. */
    protected MouseListener createTreeMouseListener()
    {
        return new MouseAdapter() {
            public void mouseReleased(MouseEvent e)
            {
                TreePath path = getTree().getPathForLocation(e.getX(), e.getY());
                if (path != null) {
                    setSelectedObject(path);
                }
            }
        };
    }

    /** The buttons that subclasses put under the tree; none here. */
    public Component createButtonPanel(int type)
    {
        return null;
    }

    public void setCellRenderer(TreeCellRenderer renderer)
    {
        if (renderer != null) {
            tree.setCellRenderer(renderer);
        }
    }

    public void setSearchUserObjectToSelect(boolean searchUserObjectToSelect)
    {
        this.searchUserObjectToSelect = searchUserObjectToSelect;
    }

    public boolean isSearchUserObjectToSelect()
    {
        return searchUserObjectToSelect;
    }

    /** Chooses the object (a tree path) for the combo box and closes the drop-down. */
    public void setSelectedObject(Object object)
    {
        if (chosen != null) {
            chosen.accept(object);
        }
    }

    /** What the combo box held when the drop-down opened. */
    public Object getPreviousSelectedObject()
    {
        return previousSelectedObject;
    }

    void open(Object previous, Consumer<Object> chosen)
    {
        this.previousSelectedObject = previous;
        this.chosen = chosen;
        if (previous instanceof TreePath) {
            tree.setSelectionPath((TreePath) previous);
        }
    }
}
