package telnerex.tree;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeModel;

/**
 * A table whose first column (the one of class TreeTableModel) is a tree: the rows are the tree's
 * rows, and the other columns show the TreeTableModel's values for each row's node. Clicks on the
 * tree column go to the tree, so its handles expand and collapse; the table's row selection is
 * the tree's.
 */
public class JTreeTable extends JTable
{
    protected TreeTableCellRenderer tree;

    public JTreeTable(TreeTableModel treeTableModel)
    {
        super();
        init(treeTableModel);
    }

    /**
     * Shows the model (again, after the model changed for another one).
     */
    public void init(TreeTableModel treeTableModel)
    {
        tree = new TreeTableCellRenderer(treeTableModel);
        super.setModel(new TreeTableModelAdapter(treeTableModel, tree));

        // The table's selection drives the tree's, so the tree paints the selected rows.
        final ListToTreeSelectionModelWrapper selectionWrapper = new ListToTreeSelectionModelWrapper();
        tree.setSelectionModel(selectionWrapper);
        setSelectionModel(selectionWrapper.getListSelectionModel());

        setDefaultRenderer(TreeTableModel.class, tree);
        setDefaultEditor(TreeTableModel.class, new TreeTableCellEditor());
        setShowGrid(false);
        setIntercellSpacing(new Dimension(0, 0));
        if (tree.getRowHeight() < 1)
            setRowHeight(18);
        else
            setRowHeight(tree.getRowHeight());
    }

    public JTree getTree()
    {
        return tree;
    }

    /**
     * A new (default) selection model replaces the one the tree follows too.
     */
    public void setSelectionModel(ListSelectionModel newModel)
    {
        super.setSelectionModel(newModel);
        if (tree != null && newModel instanceof DefaultListSelectionModel
                && !(tree.getSelectionModel() instanceof ListToTreeSelectionModelWrapper
                && ((ListToTreeSelectionModelWrapper) tree.getSelectionModel()).getListSelectionModel() == newModel))
        {
            ListToTreeSelectionModelWrapper wrapper = new ListToTreeSelectionModelWrapper((DefaultListSelectionModel) newModel);
            tree.setSelectionModel(wrapper);
        }
    }

    public void updateUI()
    {
        super.updateUI();
        if (tree != null)
            tree.updateUI();
    }

    public void setRowHeight(int rowHeight)
    {
        super.setRowHeight(rowHeight);
        if (tree != null && tree.getRowHeight() != rowHeight)
            tree.setRowHeight(getRowHeight());
    }

    /**
     * The tree, painted one row at a time as the renderer of the tree column.
     */
    public class TreeTableCellRenderer extends JTree implements TableCellRenderer
    {
        protected int visibleRow;

        public TreeTableCellRenderer(TreeModel model)
        {
            super(model);
        }

        public void setBounds(int x, int y, int w, int h)
        {
            super.setBounds(x, 0, w, JTreeTable.this.getHeight());
        }

        public void paint(Graphics g)
        {
            g.translate(0, -visibleRow * getRowHeight());
            super.paint(g);
        }

        public void setRowHeight(int rowHeight)
        {
            if (rowHeight > 0)
            {
                super.setRowHeight(rowHeight);
                if (JTreeTable.this.getRowHeight() != rowHeight)
                    JTreeTable.this.setRowHeight(getRowHeight());
            }
        }

        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                boolean hasFocus, int row, int column)
        {
            setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
            visibleRow = row;
            return this;
        }
    }

    /**
     * Passes a mouse press in the tree column on to the tree and never edits.
     */
    public class TreeTableCellEditor extends AbstractCellEditor implements TableCellEditor
    {
        public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
                int column)
        {
            return tree;
        }

        public Object getCellEditorValue()
        {
            return null;
        }

        public boolean isCellEditable(EventObject e)
        {
            if (e instanceof MouseEvent)
            {
                MouseEvent me = (MouseEvent) e;
                for (int column = getColumnCount() - 1; column >= 0; column--)
                {
                    if (getColumnClass(column) == TreeTableModel.class)
                    {
                        MouseEvent forTree = new MouseEvent(tree, me.getID(), me.getWhen(), me.getModifiersEx(),
                                me.getX() - getCellRect(0, column, true).x, me.getY(), me.getClickCount(),
                                me.isPopupTrigger());
                        tree.dispatchEvent(forTree);
                        break;
                    }
                }
            }
            return false;
        }
    }

    /**
     * Tree selection model that follows the table's list selection, row for row.
     */
    class ListToTreeSelectionModelWrapper extends DefaultTreeSelectionModel
    {
        private final ListSelectionModel listModel;
        private boolean updatingListSelectionModel;

        ListToTreeSelectionModelWrapper()
        {
            this(null);
        }

        ListToTreeSelectionModelWrapper(DefaultListSelectionModel model)
        {
            super();
            listSelectionModel = model != null ? model : listSelectionModel;
            listModel = listSelectionModel;
            listModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    updateSelectedPathsFromSelectedRows();
                }
            });
        }

        ListSelectionModel getListSelectionModel()
        {
            return listModel;
        }

        public void resetRowSelection()
        {
            if (!updatingListSelectionModel)
            {
                updatingListSelectionModel = true;
                try
                {
                    super.resetRowSelection();
                }
                finally
                {
                    updatingListSelectionModel = false;
                }
            }
        }

        private void updateSelectedPathsFromSelectedRows()
        {
            if (updatingListSelectionModel)
                return;
            updatingListSelectionModel = true;
            try
            {
                clearSelection();
                int min = listModel.getMinSelectionIndex();
                int max = listModel.getMaxSelectionIndex();
                if (min != -1 && max != -1)
                {
                    for (int row = min; row <= max; row++)
                    {
                        if (listModel.isSelectedIndex(row) && tree.getPathForRow(row) != null)
                            addSelectionPath(tree.getPathForRow(row));
                    }
                }
            }
            finally
            {
                updatingListSelectionModel = false;
            }
        }
    }
}
