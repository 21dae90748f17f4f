/*
 * Renders the initial-sync progress cells of the monitor table. A non-InitSyncProgressValue cell
 * gets a blank label, and a negative value shows the "unavailable" text. A value of 100 or more
 * shows the in-sync text, and anything in between draws a progress bar with its percentage
 * painted. The one JProgressBar is reused for every cell, so each call sets it up again before it
 * is returned for painting.
 */
package telnerex.ida.filerepl.monitor;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.ida.filerepl.FilereplStringBank;

import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JProgressBar;
import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

public class InitSyncProgressBarTableCellRenderer extends DefaultTableCellRenderer 
    implements TableCellRenderer
{
	private final static String INITIAL_SYNC_COMPLETE = FilereplStringBank.In_Sync.getI18n();
	/**
	 * The shared bar is returned for every in-progress cell, so its value must be set on each
	 * call.
	 */
	private JProgressBar progressBar = new JProgressBar();
	
	
	public InitSyncProgressBarTableCellRenderer()
	{
		
		// A one-pixel line in the panel background colour leaves a small margin between the bar
		// and the cell edges.
		progressBar.setBorder(BorderFactory
				.createLineBorder(UIManager.getColor("Panel.background"), 1));
		progressBar.setOpaque(false);
	}

    public Component getTableCellRendererComponent(
    		JTable table, Object value,
    		boolean isSelected, boolean hasFocus, int row, int column)
    {
        // A null value or any other type gives an empty label, not the default text rendering.
        if (!(value instanceof InitSyncProgressValue))
            return new JSLabel("");
            
		int progressVal = ((InitSyncProgressValue) value).getIntValue();
        // A negative value means progress is unknown. The default label is used here so it keeps
        // the table's selection and focus colours.
        if(progressVal < 0){

			JLabel label = (JLabel)super.getTableCellRendererComponent(
					table, value, isSelected, hasFocus,	row, column);
			
            label.setText(StringBank.UNAVAILABLE.getI18n());
            return label;
        }

        // The bar is set before the threshold check. For example, 42 returns the bar showing 42%,
        // while 100 or 130 return the in-sync label.
        progressBar.setValue(progressVal);
        progressBar.setStringPainted(true);

		if (progressVal >= 100){
			JLabel label = (JLabel)super.getTableCellRendererComponent(
					table, value, isSelected, hasFocus,	row, column);
			
			label.setText(INITIAL_SYNC_COMPLETE);
			return label;
		} else {
			
			return progressBar;
		}
    }
}
