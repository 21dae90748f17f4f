package telnerex.tree;

import javax.swing.tree.TreeModel;

/**
 * This is the type of <code>TreeModel</code> that <code>JTreeTable</code>
 * needs. The only difference between this interface and that for
 * <code>TreeModel</code> is <code>getColumnCount</code>,
 * <code>getColumnName</code>, <code>getColumnClass</code> and
 * <code>getValueAt</code>, <code>isCellEditable</code> and
 * <code>setValueAt</code>.
 */
public interface TreeTableModel extends TreeModel {

    /**
     * Returns the number of available columns.
     */
    int getColumnCount();

    /**
     * Returns the name for a particular column.
     */
    String getColumnName(int column);

    /**
     * Returns the type for a particular column.
     */
    Class getColumnClass(int column);

    /**
     * Returns the value for the particular column of the node. This table
     * will query the value for a particular cell by passing the node as
     * returned by <code>getChild</code> and a value between zero and the
     * number of columns.
     *
     * @param node   represents "this" node in tree
     * @param column
     */
    Object getValueAt(Object node, int column);

    /**
     * Indicates whether the the value for node in the particular column can
     * be edited.
     */
    boolean isCellEditable(Object node, int column);

    /**
     * Sets the value for node in column.
     *
     * @param aValue value to set node to
     * @param node   represents "this" node in tree
     * @param column
     */
    void setValueAt(Object aValue, Object node, int column);
}
