/*
 * Builds and runs a qmodify galaxypassword command for a user and adds the password only when one
 * is given. It also masks that password in any text produced for logging. execute decrypts the
 * password into plainTextPassword before it builds the command. The overridden getCommandToLog
 * reads the same field, so it relies on execute having set it first. Failures from the inherited
 * execute helper become FAILED with the exception's message container as the reason.
 */
package telnerex.cte.workflow.activities.cmd.modify;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import org.apache.commons.lang.StringUtils;

import workflow.types.EncryptedString;

/**
 * Activity to modify a galaxy password
 */
public class ModifyGalaxyPassword extends TokenActivity {
	private static final CTELogger.LoggerInstance logger = CTELogger
			.getLogger(ModifyGalaxyPassword.class);

	/**
	 * User Name
	 */
	@Input(documentation = "User name", required = true)
	public String username;

	/**
	 * Password
	 */
	@Input(documentation = "Password")
	public EncryptedString password;

	/**
	 * Set on each execute call. It is empty rather than null when no password was supplied, and
	 * getCommandToLog reads an empty value as nothing to mask.
	 */
	private String plainTextPassword;

	/**
	 * execute the modify galaxy password command
	 */
	@Override
	public AttemptStatus execute(ActivityContext context)
			throws InterruptedException {

		if (password != null) {
			this.plainTextPassword = password.getPlainText();
		} else {
			// An empty string instead of null lets the length checks below and in getCommandToLog
			// run without a null test.
			this.plainTextPassword = "";
		}

		StringBuffer command = new StringBuffer();
		command.append(String.format("qmodify galaxypassword -u '%s'", username
				));

		// An empty decrypted password adds no -p option, so the command then carries only the user
		// name.
		if (password != null && plainTextPassword.length() > 0) {
			command.append(String.format(" -p '%s'", plainTextPassword));
		}

		try {
			this.execute(command, context);

		} catch (EvFailureException excep) {

			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}

		return AttemptStatus.SUCCESS;
	}

	/**
	 * @param command
	 *            the formatted command to be executed
	 * 
	 * @return the command to be logged
	 */
	@Override
	protected String getCommandToLog(String command) {

		// Example: with password abc, the text "-u 'bob' -p 'abc'" becomes "-u 'bob' -p '***'".
		// StringUtils.replace changes every occurrence of the password, including any inside the
		// user name.
		if (plainTextPassword.length() > 0) {
			return StringUtils.replace(command, plainTextPassword,
					StringUtils.repeat("*", plainTextPassword.length()));
		}

		// With no password to hide, the base class decides what text is logged.
		return super.getCommandToLog(command);
	}
}
