/*
 * Builds the staging options box for a PostgreSQL restore: a checkbox bound to the option's
 * stageGlobals property enables or greys out a row holding a label, a stagingPath text field and a
 * browse button. The browse action gets the task, the text field and the instance supplier, so it
 * can work with that field. Callers can also hide the whole row, or only the button, through
 * showHideOptions. Validation demands a path only while the checkbox is ticked and the field is
 * shown.
 */
package telnerex.schedule.restore.postgresql;

import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.postgresql.PostgresqlStringBank;
import telnerex.msgs.TMMsg.PostgresRstOption;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;

import java.awt.GridBagLayout;
import java.util.function.Supplier;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

class AdditionalOptionsPanel extends BindingPanel implements PostgresRstOption.Fields {

	private JButton			  browse;
	private JSLabel			  label	= new JSLabel(PostgresqlStringBank.STAGING_PATH.getI18n());
	private JTextField		  stagingTf;
	private JCheckBox		  stageGlobalObjects;

	public AdditionalOptionsPanel(CVTask cvTask, Supplier<IdNameItem> iidSupplier) {
		super(cvTask.getRestoreOptions().getPostgresRstOption());
		setLayout(new GridBagLayout());
		this.setBorder(BorderFactory.createTitledBorder(PostgresqlStringBank.Additional_Options.getI18n()));
		stagingTf = createTextField("stagingPath");
		stagingTf.setColumns(35);
		stageGlobalObjects = createCheckBox("stageGlobals");
		stageGlobalObjects.setText(PostgresqlStringBank.Stage_Global_Objects.getI18n());
		browse = new JButton(new StagingPathBrowseAction(cvTask, stagingTf, iidSupplier));

		// An action listener fires on user clicks, not on programmatic setSelected calls, so the
		// state loaded from the option has to be applied once more by hand.
		stageGlobalObjects.addActionListener(e -> enableDisableOptions(stageGlobalObjects.isSelected()));

		/*
		 * If checkbox is false both text field and browse button will be greyed out
		 */
		enableDisableOptions(stageGlobalObjects.isSelected());

		LayoutUtils.fillHorizontal(stagingTf);
		LayoutUtils.addRow(this, stageGlobalObjects);
		LayoutUtils.addRow(this, new JComponent[] { label, stagingTf, browse }, false);
		LayoutUtils.fillRemaining(this);
	}

	public void enableDisableOptions(boolean setEnabled) {
		label.setEnabled(setEnabled);
		stagingTf.setEnabled(setEnabled);
		browse.setEnabled(setEnabled);
	}

	/**
	 * The button is shown only when the row is visible and hideBrowse is false; enabled state is
	 * left as it is.
	 */
	public void showHideOptions(boolean makeVisble, boolean hideBrowse) {
		label.setVisible(makeVisble);
		stagingTf.setVisible(makeVisble);
		browse.setVisible(makeVisble && !hideBrowse);
	}

	@Override
	public boolean isUserInputValid() {
		// A blank or whitespace-only path fails only while global staging is on and the field is
		// visible, so a hidden field passes whatever it holds.
		if (stageGlobalObjects.isSelected() && stagingTf.isVisible() && stagingTf.getText().trim().isEmpty()) {
			Utilities.showErrorMessage(this, PostgresqlStringBank.BLK_destPathCannotBeEmpty.getI18n());
			return false;
		}
		return true;
	}
}
