/*
 * Draws table cells that hold a ProgressValue as a progress bar, and hands every other value to
 * the default text renderer. Values marked not applicable and the CALCULATING marker also go to
 * the default text renderer. One bar, optionally wrapped in a panel, is built in the constructor
 * and reused for every cell, so each call sets its value before returning it.
 */
package telnerex.cte.component.table.decorator;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class ProgressBarTableCellRenderer extends DefaultTableCellRenderer implements TableCellRenderer {

	protected JProgressBar progressBar;
	protected JComponent panel;

	public ProgressBarTableCellRenderer() {
		this(false);
	}

	public ProgressBarTableCellRenderer(boolean placeProgressInPanel) 
	{
		progressBar = new JProgressBar();
		// A one-pixel border in the panel background colour leaves a small gap between the bar and
		// the cell edges.
		progressBar.setBorder(BorderFactory.createLineBorder(UIManager.getColor("Panel.background"), 1));
		progressBar.setOpaque(false);
		
		if (placeProgressInPanel == false)
		{
			panel = progressBar;
		}
		else
		{
			// In the wrapped form, vertical glue below the bar takes any spare height in the box.
			panel = new JPanel();
			panel.setLayout(new BoxLayout(panel,BoxLayout.PAGE_AXIS));
			panel.add(progressBar);
			panel.add(Box.createVerticalGlue());
		}
	}
	
	@Override
	  public Component getTableCellRendererComponent(JTable table, Object value,
	            boolean isSelected, boolean hasFocus, int row, int column) {

		  // The default renderer shows the value's toString, so non-progress values appear as
		  // plain text.
		  if (!(value instanceof ProgressValue)) 
		  {
			  return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		  }
		  
		  if (value instanceof ProgressValue 
				  && ((ProgressValue) value).isNotApplicable())
		  {
			  // Not-applicable values show their N/A text instead of an empty bar.
			  return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		  }
		  
		 // The value is truncated to an int for the bar; 45.7 sets the bar to 45 on the bar's
		 // default 0 to 100 range.
		 int i = ((ProgressValue) value).getIntValue(); 
		 if (i == ProgressValue.CALCULATING){
			 return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
		 }
		 
	     progressBar.setValue(i);
	     progressBar.setStringPainted(true);
	     
	     // Only fractional values get custom bar text: the two-decimal string from toString
	     // instead of the bar's own percent text.
	     if (((ProgressValue)value).isDouble())
	       progressBar.setString(value.toString());
	     
	     return panel;  
	  }
}
