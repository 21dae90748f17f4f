/*
 * Table cell renderer that wraps the table's default renderer and greys out cells whose operation
 * is not available. The row index picks the matching WorkflowOperationItem from the list shared
 * with the table model, so both must keep the same order.
 */
package telnerex.ida.recdir;

/**
 * Disables the unsupported operations
 */
public class WfOperationsTableCellRenderer
	implements javax.swing.table.TableCellRenderer
{
    /**
     * data
     */
    private java.util.List operationsList;
    
    /**
     * Default cell renderer given by table
     */
    private javax.swing.table.TableCellRenderer defaultRenderer;
    
	public WfOperationsTableCellRenderer(java.util.List operationsList,
                                         javax.swing.table.TableCellRenderer defaultRenderer) {
		this.operationsList = operationsList;
        this.defaultRenderer = defaultRenderer;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableCellRenderer#getTableCellRendererComponent(javax.swing.JTable, java.lang.Object, boolean, boolean, int, int)
	 */
	public java.awt.Component getTableCellRendererComponent(javax.swing.JTable table, Object value, boolean isSelected,
			boolean hasFocus, int row, int column) {
		java.awt.Component comp =
            defaultRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		// The row is used directly as an index into operationsList.
		WorkflowOperationItem item = (WorkflowOperationItem) operationsList.get(row);
		// Enabled is set on every call, true or false, because the component returned may be
		// reused for other cells.
		comp.setEnabled(item.isAvailable());

		return comp;
	}

}
