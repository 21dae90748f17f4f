/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.combobox;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/** A combo box whose item is chosen in a tree that drops down; it holds the tree path chosen and shows its last node. */
public class TreeExComboBox extends ExComboBox
{
    private TreeModel treeModel;
    private TreeCellRenderer cellRenderer;
    private boolean searchUserObjectToSelect;

    public TreeExComboBox()
    {
        setRenderer(new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean selected, boolean focus)
            {
                Object shown = value instanceof TreePath ? ((TreePath) value).getLastPathComponent() : value;
                return super.getListCellRendererComponent(list, shown, index, selected, focus);
            }
        });
    }

    /** The item is a node or path of the tree, which the combo's own list does not hold: it is taken as it is. */
    @Override
    public void setSelectedItem(Object item)
    {
        getModel().setSelectedItem(item);
    }

    public TreeModel getTreeModel()
    {
        return treeModel;
    }

    public void setTreeModel(TreeModel treeModel)
    {
        this.treeModel = treeModel;
    }

    public TreeCellRenderer getCellRenderer()
    {
        return cellRenderer;
    }

    public void setCellRenderer(TreeCellRenderer cellRenderer)
    {
        this.cellRenderer = cellRenderer;
    }

    public boolean isSearchUserObjectToSelect()
    {
        return searchUserObjectToSelect;
    }

    public void setSearchUserObjectToSelect(boolean searchUserObjectToSelect)
    {
        this.searchUserObjectToSelect = searchUserObjectToSelect;
    }

    protected TreeChooserPanel createTreeChooserPanel(TreeModel model)
    {
        TreeChooserPanel panel = new TreeChooserPanel(model);
        panel.setCellRenderer(cellRenderer);
        return panel;
    }

    @Override
    public PopupPanel createPopupComponent()
    {
        TreeChooserPanel panel = createTreeChooserPanel(treeModel);
        panel.open(getSelectedItem(), object -> {
            setSelectedItem(object);
            setPopupVisible(false);
        });
        return panel;
    }
}
