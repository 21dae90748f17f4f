/*
 * Shows the job history filter for a single client. The constructor reads the client's name from
 * the passed node and appends it to the inherited title. init lays out one job-type combo row
 * above the inherited sub-panel, and getDialogTitle formats the localized heading around the name.
 */
package telnerex.jobmanager;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * The job history filter dialog for a single client
 */
public class AdminJobHistoryClientFilterDialog extends AdminJobHistoryFilterDialog {
	private String clientName;

	/**
	 * The node must be a ClientNode, or the cast below throws; the title is extended only after
	 * super has set it.
	 */
	public AdminJobHistoryClientFilterDialog(CommNetTreeNode client) {
		super(client);
		this.clientName = ((ClientNode)client).getClientName();
		this.setTitle(this.getTitle() +  " : " + this.clientName );
	}

	@Override
	public void init() {
		dialogcontentPane.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		JPanel filterPane = new JPanel(new GridBagLayout());
		filterPane.setBorder(new TitledBorder(""));
		
		// Fills the inherited combo from getJobTypes(false), then caps its drop-down at five
		// visible rows.
		createJobTypCombo( getJobTypes( false ) );		
		LayoutUtils.addRow(filterPane, new JLabel(StringBank.JOB_TYPE_1.getI18n()), jobTypeCombo );
		jobTypeCombo.setMaximumRowCount(5);
		// Places the filter row at column 0, row 1, where it grows in both directions.
		dialogcontentPane.add(filterPane, Utilities.getConstraints( gbc, 
				-1, -1,  //width, height
				0, 1,  //gridx, gridy
				1.0, 1.0,  //weightx, weighty
				GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(10, 5, 5, 5) ));

		// initialize job history
		initSubPanel();
	}

	@Override
	protected String getDialogTitle() {
		Object[] arguments = { clientName };
		// The client name is the only MessageFormat argument.
		return MessageFormat.format(JobmanagerStringBank.Admin_Job_History_of.getI18n(), arguments );
	}
}
