package telnerex.cte.component.explorer;

import telnerex.cte.component.tree.CommNetTreeNode;
import telnerex.cte.util.Utils;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.event.TableModelListener;
import javax.swing.table.TableModel;

/**
 * A new CommNetTreeNode type that will have a table model
 * associated with the LocationsTreeNodes so that we can support displaying
 * a TableModel
 *
 */


public class CommNetBrowseTreeNode extends CommNetTreeNode
                               implements TableModel {

    /**
     * The names of the columns for the TableModel
     */
    protected Vector columnNames = new Vector(10, 1);

    /**
     * A child reference that we should keep track of to populate the
     * TableModel
     */
    protected Vector childVector = new Vector(20, 5);

    /**
     * The Properties associated with this item
     */
    protected Vector properties = new Vector(5, 1);

    /**
     * Create a new object for the browse menu tree node
     */
    public CommNetBrowseTreeNode() {
        super();
    }

    /**
     * Create a new object for the browse menu tree node with
     * a key of the data
     * @param key The key that will be associated with this object
     */

    public CommNetBrowseTreeNode(String key) {
        super(key);
    }

    /**
     * The parent object is created
     * @param key The value that we will use
     * @param	allowsChildren	a boolean variable: true indicates the
     *				tree node can have children; false indicates
     *				the tree node is a leaf
     */

    public CommNetBrowseTreeNode(String key, boolean allowsChildren) {
        super(key, allowsChildren);
    }
    /**
     * Create a Parent Node with the id
     *
     * @param id     The id of the node
     * @param name   The name of the node
     * @param children The children of the node
     */
    public CommNetBrowseTreeNode(int id, String name, boolean children) {
        super(id, name, children);
    }

   /** Returns the column names for the Table
    * @return Vector Returns the column names vector
    */
    public Vector getColumnNames() {
        return columnNames;
    }

    /**
     * Returns all the data in the Vector
     * @return Vector Returns all of the data for the table
     */

    public Vector getData() {
        Vector data = new Vector();

        // Every element of childVector must be a CommNetBrowseTreeNode. Any other node type added
        // through the addChild methods causes a ClassCastException here and in getValueAt.
        for (Enumeration e = childVector.elements()
                        ;e.hasMoreElements();
                     ) {
            data.addElement(((CommNetBrowseTreeNode)e.nextElement())
                                                    .getProperties());
        }
        return data;
    }

    /**
     * Returns the properties for the Table
     * @return Vector Returns the properties for the browse tree node
     */
    public Vector getProperties() {
        return properties;
    }

   /**
    * Returns the total number of columns on the Table
    * @return int The column total count
    */
    public int getColumnCount() {
        return columnNames.size();
    }

    /**
     * Returns the column name at the specified index, so that it appears in the
     * columns titles
     * @param  column index to check on
     * @return String The string name of the column
     */
    public String getColumnName(int column) {
        return columnNames.elementAt(column).toString();
    }

    /**
     * Returns the total number of rows on the Table
     * @return int The total row count for the table
     */
    public int getRowCount() {
        // childVector is set at construction, so this guard is reached only if a subclass sets it
        // to null.
        return childVector == null ? 0 : childVector.size();
    }

    /**
     *  Returns the value of the data at the specified index
     *  @param row    the row where the data should be read from
     *  @param column the column where the data should be read from
     *  @return Object containing the data at row, column
     */
    public Object getValueAt(int row, int column) {
        return ((CommNetBrowseTreeNode)childVector.elementAt(row))
                            .getProperties().elementAt(column);
    }

    /**
     *  sets a value in the model at the specified index
     *  @param   value  the value to be set for the row
     *  @param   row    the row where the data should be set
     *  @param   column the column where the data should be set
     */
    public void setValueAt(Object value, int row, int column) {
        ((CommNetBrowseTreeNode)childVector.elementAt(row))
            .getProperties().set(column, value);
    }

    /**
     * Adds a TableModelListener to the collection of listeners
     * @param listener TableModelListener to add
     */
    public void addTableModelListener(TableModelListener listener) {
        /**
     * Not implemented in this interface
     */
    }

    /**
     * Removes a TableModelListener from the collection of listeners
     * @param listener TableModelListener to remove
     */
    public void removeTableModelListener(TableModelListener listener) {
        /**
     * Not implemented in this interface
     */
    }

    /**
     * Returns the class of the values in a certain column
     * @param column The column number to check
     * @return Class The class of the first value in the column, or of the
     *               column name if there is no value
     */
    public Class getColumnClass(int column) {
        try {
            // With no rows, getValueAt throws, and the exception is caught. The class of the
            // column name is then returned instead, usually String.
            Object value = getValueAt(0, column);
            if (value != null) {
                return value.getClass();
            }
        } catch (Exception ex) {
            // This is so there is not a source if there
            // is no data which exists for this table
            // So we can return properly the column name
            // at all times and start firing events
        }
        // This still throws if column is at least the column count.
        return columnNames.elementAt(column).getClass();
    }

    /**
     * Checks whether a cell of the Table is editable
     * @param row    the row where the data should be read from
     * @param column the column where the data should be read from
     * @return boolean Always false, the cells are not editable
     */
    public boolean isCellEditable(int row, int column) {
        return false;
    }

    /**
     * This will return all us the elements of this logical parent
     * This will let us deal with a merged list of logical and real nodes
     * as if they were real nodes
     * @return the total enumeration of all the items
     */
    public Enumeration enumerateLogicalChildren() {
        return childVector.elements();
    }

    /**
     * Sort by string the new entry into the JTree which contains everything
     * and sort the childVector Also which will decide how the display model
     * sorts into the list of items
     * @param node The node to add to this list of properties
     */
    void addChildInOrder(CommNetTreeNode node) {
        boolean added = false;
        // The insert goes before the first child whose name compares greater, ignoring case. Names
        // that tie go after the existing ones, so equal names keep the order they were added in.
        for (int i = 0; i < childVector.size(); i++)
            if (Utils.compareStrings(node.toString()
                            .toLowerCase(),
                                     childVector.elementAt(i).toString()
                            .toLowerCase()) < 0
                ) {
                childVector.insertElementAt(node, i);
                added = true;
                break;
            }
        if (!added)
            childVector.addElement(node);

        added = false;

        // The same node is also placed in the JTree children with its own ordering. The two lists
        // can disagree in position when they already held different nodes.
        for (int i = 0; i < super.getChildCount(); i++) {
            if (Utils.compareStrings(node.toString().toLowerCase(),
                                    super.getChildAt(i).toString().toLowerCase()) < 0
               ) {
                super.insert(node, i);
                added = true;
                break;
            }
        }
        if (!added) {
            super.add(node);
            
        }
    }

    /**
     * Sort by string the new entry into the JTree which contains everything
     * You would only do this for nodes which have not been populated which
     * means they are only logical children and not real nodes
     * @param node The node to add to this list of properties
     */
    void addLogicalChildInOrder(CommNetTreeNode node) {
        boolean added = false;
        for (int i = 0; i < getRowCount(); i++)
            if (Utils.compareStrings(node.toString().toLowerCase(),
                    getLogicalChildAt(i).toString().toLowerCase()) < 0
                ) {
                childVector.insertElementAt(node, i);
                added = true;
                break;
            }
        if (!added)
            childVector.addElement(node);
        // The parent is set, but the node is not added to the real tree children.
        node.setParent(this);
    }

    /**
     * Add a line item to this menu item.  This will not be sorted
     * @param node the node to add to our child vector
     */
    public void addLogicalChildUnsorted(CommNetTreeNode node) {
        if (node != null) {
            // nodeBeingAdded is called before the node enters childVector, and setParent is called
            // after.
            node.nodeBeingAdded(this);
            childVector.addElement(node);
            node.setParent(this);
        }
    }

    /**
     * Remove all of the items from this item.
     */
    public void removeAll() {
        // After the first removeAllChildren the count is zero, so the recursive block below is
        // skipped and grandchildren are not cleared through this path.
        if (getChildCount() != 0) {
            super.removeAllChildren();
        }
        if (getChildCount() != 0) {
            for (Enumeration e = children(); e.hasMoreElements(); ) {
                ((CommNetTreeNode)e.nextElement())
                    .removeAll();
            }

            super.removeAllChildren();
        }
        if (getRowCount() != 0) {
            childVector.removeAllElements();
        }
    }

    /**
     * Add a new item and the TableModel Child  to the list.
     * These will not be sorted.
     * @param node the node to add to our list
     */
    public void addUnsorted(CommNetTreeNode node) {
        if (node != null) {
            node.nodeBeingAdded(this);
            childVector.addElement(node);

            // Add the node to the JTree Model also
            super.add(node);
        }
    }

    /**
     * This will load up the data from the child vector
     */
    protected void loadData() {
        childVector.removeAllElements();
        int numKids = getChildCount();
        for (int i = 0; i < numKids; i++) {
            CommNetBrowseTreeNode child = ((CommNetBrowseTreeNode )getChildAt(i));
            // This fills childVector with property Vectors instead of nodes. After it runs,
            // getData, getValueAt and getLogicalChildAt fail their casts.
            childVector.addElement(child.getProperties());
        }
    }

    /**
     * This method will remove the logical child without actually
     * having to cause the childen of the object to be populated
     * @param node the node that was removed
     */
    public void removeLogicalChild(CommNetTreeNode node) {
       node.nodeBeingRemoved(this);
       // Only childVector is changed. A real tree child of the same node stays attached.
       childVector.removeElement(node);
    }
    /**
     * Delete all of the items on this side
     */
    public void removeAllLogicalChildren() {
        childVector.removeAllElements();
    }

    /**
     * This will return all us the elements of this logical parent
     * This will let us deal with a merged list of logical and real nodes
     * as if they were real nodes
     * @return the total enumeration of all the items
     */
    public Enumeration getLogicalChildren() {
        return childVector.elements();
    }

    /**
     * Get the logicalChildAt
     * @param index The index location of the item we want
     * @return CommNetTreeNode The logical child we were looking for
     */
    public CommNetTreeNode getLogicalChildAt(int index) {
        return (CommNetTreeNode )childVector.get(index);
    }

    /**
     * Get the getLogicalChildCount
     * @return int The total number of logical children
     */
    public int getLogicalChildCount() {
        int childCount = 0;
        if (childVector != null) {
            childCount = childVector.size();
        }
        return childCount;
    }

    /*
     * This method will return the real child plus the logical child count
     * This is useful because when we polulate a JTree the child count
     * only comes up to the physical children and not the logical ones.
     * This is good and bad in many cases
     * @return the total count for the number of nodes physical and logical
     */
    public int getTotalChildCount() {
        return (getLogicalChildCount() + getChildCount());
    }

    /*
     * This method will return the child at the index counting the real
     * children first and then the logical children
     * @return the node at the index, or null if the index is out of range
     */
    public CommNetTreeNode getTotalChildAt(int index) {
        // The valid range is from 0 to the real count plus the logical count. Real children come
        // first, then logical ones. For example, with 2 real and 3 logical children, index 3 maps
        // to childVector element 1.
        if (index < 0 || index >= getTotalChildCount()) {
            return null;
        }
        int numChildren = getChildCount();
        if (index >= numChildren) {
            return (CommNetTreeNode)childVector.elementAt(index - numChildren);
        } else {
            return (CommNetTreeNode)getChildAt(index);
        }
    }

    /**
     * This method is used when populating search information and other related
     * stuff
     *@param registryID The physical registry ID of the item we need to find
     *@return TreeNode The tree node that contains the registry ID
     */

    public CommNetTreeNode getChildOfId(int registryID) {
        CommNetTreeNode retNode = null;

        // Verify that we have fully loaded the tree node
        populate();

        for (int i = 0; i < getRowCount(); i++)
        {
            if (getLogicalChildAt(i).getId() == registryID)
            {
                retNode = (CommNetTreeNode)getLogicalChildAt(i);
                break;
            }
        }
        return retNode;
    }

    /**
     * The amount of sizes this table is going to use
     */

    public int[] getColumnSizeMap() {
        // An empty map makes ExplorerTable skip the custom sizing and fall back to the default
        // JTable sizing.
        return new int[0];
    }

    /**
     * Do we really want to check on the horizontal
     * @return returns whether the horizontal scroll is required
     */

    public boolean isHorizontalScrollRequired() {
        return false;
    }
}
