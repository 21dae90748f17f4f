/*
 * Asks for a database user name and password for data preview. On OK, it writes them into the
 * DBArchiveDataPreviewOptions taken from the task's Oracle backup options. The constructor fetches
 * that options object before building the two-field form. The OK handler validates input, stores
 * the credentials, and only then passes control to the parent dialog's OK handling.
 */
package telnerex.components;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.features.security.SecurityStringBank;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.TMMsg.DBArchiveDataPreviewOptions;
import telnerex.schedule.CVTask;
import telnerex.schedule.backup.BackupStringBank;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;

import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class DBAuthenticationDialog extends PDialog {
	private final JTextField oracleUserTF = new JTextField();
	private final JPasswordField password = new JPasswordField();

	private final DBArchiveDataPreviewOptions dataPreviewOptions;
	private final CVTask task;

	public DBAuthenticationDialog(IContext context, CVTask task) {
		super(context);

		// Reads the options through getBackupOpts().getOracleOptions(), so the task must already
		// carry Oracle options; OK later writes into the object held here.
		dataPreviewOptions = task.getBackupOpts().getOracleOptions().getDbArchiveDataPreviewOptions();
		this.task = task;
		init();
	}

	private void init() {
		setTitle(MessageFormat.format(BackupStringBank.DataPreviewAuthenticationTitle.getI18n(), new Object[0]));

		final JPanel panel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(panel, new JSLabel(IdaStringBank.OracleUser.getI18n()), oracleUserTF, true);
		LayoutUtils.addRow(panel, new JSLabel(StringBank.PASSWORD.getI18n()), password, true);

		oracleUserTF.requestFocus();
		LayoutUtils.fillRemaining(panel);

		getContentPane().add(panel, BorderLayout.CENTER);
		this.pack();
	}

	protected boolean isUserInputValid() {
		// The user name is trimmed before the empty check, so all-blank input is rejected. The
		// password is not trimmed, so a password of only spaces passes.
		if (oracleUserTF.getText().trim().length() == 0) {
			Utilities.showErrorMessage(BackupStringBank.PleaseEnterOracleUser.getI18n());
			oracleUserTF.requestFocus();
			return false;
		}

		if (new String(password.getPassword()).length() == 0) {
			Utilities.showErrorMessage(SecurityStringBank.Please_enter_Password6.getI18n());
			password.requestFocus();
			return false;
		}

		return true;
	}

	protected String getUserName() {
		return oracleUserTF.getText().trim();
	}

	protected byte[] getPassword() {
		// Turns the char[] into bytes using the platform default charset via String.getBytes().
		return new String(password.getPassword()).getBytes();
	}

	@Override
	public void okButtonActionPerformed(ActionEvent e) {
		// On invalid input, returns without calling the parent handler, so the options are left
		// unchanged.
		if (!isUserInputValid()) {
			return;
		}
		dataPreviewOptions.getDbPassword().setUserName(getUserName());
		dataPreviewOptions.getDbPassword().setPassword(getPassword());

		super.okButtonActionPerformed(e);
	}
}
