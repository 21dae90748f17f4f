/*
 * Table cell renderer that colours a job row's progress bar by the user's per-status colour
 * preference. For each cell, setColor maps the view row to a model row, looks up the job status
 * colour and sets the bar's foreground and background. It also stores the colour in
 * userDefinedColor, which the custom progress bar UI reads to choose the text colour drawn over
 * the filled part. The user's highlight mode decides whether the raw colour or an adjusted colour
 * is used.
 */
package telnerex.jobmanager;

import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.table.decorator.ProgressBarTableCellRenderer;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.plaf.basic.BasicProgressBarUI;
import javax.swing.table.TableCellRenderer;

public class ColorProgressBarTableCellRenderer extends ProgressBarTableCellRenderer implements TableCellRenderer{

	private JobControllerTable jobControllerTable;
	
	/**
	 * Set by each setColor call and read later when painting, so it always reflects the row
	 * rendered most recently.
	 */
	private Color userDefinedColor;
	
	public ColorProgressBarTableCellRenderer(JobControllerTable table) {
		
		jobControllerTable = table;
		
		// Overrides only the text colour over the filled part of the bar; with no status colour
		// the look-and-feel default is kept.
		progressBar.setUI(new BasicProgressBarUI() {
			
			@Override
			protected Color getSelectionForeground() {
				
				if ( userDefinedColor != null ) {
					
					Color selectedConvertedColor = getConvertedColor(userDefinedColor);
					if ( !UserPreferences.instance().getJobControllerColorHighLightSettings().getIsBackgroundHighlight())
					{
						boolean isSelectionColorUsed = false;
						// In foreground mode, a bar that was given the UI selection background
						// (because its colour maps to white) would hide coloured text, so white
						// text is used instead.
						if (selectedConvertedColor != null && (!selectedConvertedColor.equals(Color.WHITE)) && UIManager.getColor(
								"ProgressBar.selectionBackground").equals(progressBar.getBackground()))
							isSelectionColorUsed = true;
						
						return isSelectionColorUsed? Color.WHITE : (userDefinedColor == null ? super.getSelectionForeground() :selectedConvertedColor == null ? super.getSelectionForeground() : selectedConvertedColor);
					} 
					else {
						
						return (userDefinedColor == null ? super.getSelectionForeground() :selectedConvertedColor == null ? super.getSelectionForeground() : selectedConvertedColor);
					}
				} else {
					return super.getSelectionForeground(); 
				}
			}
		});
	}
		
	/**
	 * In background mode this returns the adjusted colour, or black if none is returned; in
	 * foreground mode it returns the input unchanged. It returns null only for a null input.
	 */
	private Color getConvertedColor ( Color convertedColor ) {
		
		if (convertedColor != null) {
			
			boolean background = UserPreferences.instance().getJobControllerColorHighLightSettings().getIsBackgroundHighlight();
			
			Color temp = Utilities.getAdjustedColor(convertedColor, background);
			
			if (background) {
				
				if (temp != null) {
					return temp;
				} else {
					return Color.BLACK;
				}
				
			} else {
				
				if (convertedColor != null) {
					return convertedColor;
				} else {
					return Color.WHITE;
				}
			}
		}
		
		return null;
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table,Object value, boolean isSelected, boolean hasFocus, int row, int column)
	{
		// The first super call gives setColor the prepared component, and the second returns the
		// component with the new colours applied.
		setColor(super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column),row);
		return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
	}
	
	protected void setColor(Component c,int row)
	{
		
		JobControllerTableModel jobControllerTableModel =  (JobControllerTableModel) jobControllerTable.getModel();
		// The view row is converted to a model row so sorting does not pick the wrong job; rows
		// outside the model are left unchanged.
		row = jobControllerTable.getUnsortedRow(row);
		
		if ( row < 0 || row >= jobControllerTableModel.getRowCount() ) {
			return;
		}
		CXJob job =jobControllerTableModel.getJobAt(row);
		Color color = (Color) UserPreferences.instance().getJobControllerColorPreferncesMap().get(job.getJobStatus().getName());
		userDefinedColor = color;
		progressBar.setStringPainted(true);

		if ( color != null ) {
			boolean isBackgroundHighlighted = UserPreferences.instance().getJobControllerColorHighLightSettings().getIsBackgroundHighlight();
			
			if ( isBackgroundHighlighted ) {
			
				// White in background mode is replaced by the look-and-feel selection background,
				// which keeps the bar visible.
				if ( userDefinedColor.equals(Color.WHITE) ) {
				
					progressBar.setForeground(UIManager.getColor("ProgressBar.selectionBackground"));
					progressBar.setBackground(UIManager.getColor("ProgressBar.selectionBackground"));
				} else {
					progressBar.setForeground(color);
					progressBar.setBackground(color);
				}
				
				progressBar.revalidate();
				progressBar.repaint();

			} else {

				Color convertedColor = Utilities.getAdjustedColor(userDefinedColor, isBackgroundHighlighted);
				if (convertedColor.equals(Color.WHITE)) {

					progressBar.setForeground(UIManager.getColor("ProgressBar.selectionBackground"));
					progressBar.setBackground(UIManager.getColor("ProgressBar.selectionBackground"));
					
				} else {

					progressBar.setForeground((convertedColor == null ? color : convertedColor));
					progressBar.setBackground((convertedColor == null ? color : convertedColor));
				}
				
				progressBar.revalidate();
				progressBar.repaint();
			} 
		} else {

			// Statuses without a preference fall back to the UIManager progress bar defaults,
			// clearing colours left on the shared bar by earlier rows.
			progressBar.setForeground(UIManager.getColor("ProgressBar.foreground"));
			progressBar.setBackground(UIManager.getColor("ProgressBar.background"));
		}
	}
}
