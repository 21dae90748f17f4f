/*
 * Builds a dialog that places a movement-history tree filter panel in the center of its content
 * pane. It sets the dialog's title to the advanced media movement filter criteria text, sizes the
 * dialog to fit and centers it over the given parent dialog.
 */
package telnerex.mediamanagement.vaulttracker.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MovementHistoryTreeFilterPanel;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;

public class AdvancedMediaTrackingOptionsDialog extends PropertyDialog2 implements CommCellAware
{
	MovementHistoryTreeFilterPanel m_filterTreePanel = null;
	JCheckBox m_advancedTrakingOption = new JCheckBox(
			MediamanagementStringBank.Advanced_Tracking_Options.getI18n());

	public AdvancedMediaTrackingOptionsDialog(IContext context,BasicJDialog parent)
	{

		super(context);
		this.setTitle(MediamanagementStringBank.Advanced_Media_Movement_Filter_Criteria.getI18n());
		// The parent dialog goes to the filter panel as well, and it is also used for placement.
		m_filterTreePanel = new MovementHistoryTreeFilterPanel(getContext(),parent);
		getContentPane().add(m_filterTreePanel,BorderLayout.CENTER);
		pack();
		setLocationRelativeTo(parent);
	}

	
}
