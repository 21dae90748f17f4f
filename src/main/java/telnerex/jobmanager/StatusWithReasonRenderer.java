/*
 * Table cell renderer that shows a status cell's reason as its tooltip when the value is a
 * StatusWithReason with non-empty reason text.
 */
package telnerex.jobmanager;

import telnerex.dialog.StatusWithReason;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

class StatusWithReasonRenderer extends DefaultTableCellRenderer {

	  public StatusWithReasonRenderer() { super(); }

	  public Component getTableCellRendererComponent(JTable table, Object value,
	      boolean isSelected, boolean hasFocus, int row, int column) {
	    Component c = super.getTableCellRendererComponent(table, value,
	        isSelected, hasFocus, row, column);
	    
	    // Starting from null matters because the same renderer component is reused for every cell;
	    // a cell without a reason clears the tooltip left by the previous one.
	    String hoverText = null;
	    
	    if((value != null) && (value instanceof StatusWithReason)){
	    	StatusWithReason status = (StatusWithReason)value;
	    	if( (status.reason != null) && !status.reason.equals("") )
	    	hoverText = ((StatusWithReason)value).reason;
	    }
	    ((JComponent)c).setToolTipText(hoverText);
	    return c;
	  }
}
