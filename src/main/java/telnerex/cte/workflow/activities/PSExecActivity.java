/*
 * Runs a program on a remote Windows host by building a cmd.exe /C command line around a
 * remote-execution executable from the install folder and handing it to the inherited
 * executeCommand. execute checks the platform and the required inputs, defaults useImpersonation,
 * then uses psexec64.exe, psexec.exe or paexec.exe, whichever is found first in that order. The
 * two execute methods build almost the same command line. Only the paexec path adds a timeout
 * flag, an optional debug log file and a table that turns exit codes into messages. Each failed
 * check sets errorCode to 1, logs the problem, sets a failure reason and returns FAILED.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import workflow.types.EncryptedString;

public class PSExecActivity extends CommandActivity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(PSExecActivity.class);
	/**
	 * Readable text for the tool's negative exit codes. It is passed to executeCommand only on the
	 * paexec path; the other path passes null.
	 */
	private static final Map<Integer, String> EXIT_CODE_MESSAGES = new HashMap<Integer, String>();
	static {
		EXIT_CODE_MESSAGES.put(-1, "internal error");
		EXIT_CODE_MESSAGES.put(-2, "command line error");
		EXIT_CODE_MESSAGES.put(-3, "failed to launch app (locally)");
		EXIT_CODE_MESSAGES.put(-4, "failed to copy PAExec to remote (connection to ADMIN$ might have failed)");
		EXIT_CODE_MESSAGES.put(-5, "connection to server taking too long (timeout)");
		EXIT_CODE_MESSAGES.put(-6, "PAExec service could not be installed/started on remote server");
		EXIT_CODE_MESSAGES.put(-7, "could not communicate with remote PAExec service");
		EXIT_CODE_MESSAGES.put(-8, "failed to copy app to remote server");
		EXIT_CODE_MESSAGES.put(-9, "failed to launch app (remotely)");
		EXIT_CODE_MESSAGES.put(-10, "app was terminated after timeout expired");
		EXIT_CODE_MESSAGES.put(-11, "forcibly stopped with Ctrl-C / Ctrl-Break");
	}

	@Input
	public String hostName;

	@Input
	public String userName;

	@Input
	public EncryptedString password;

	/**
	 * May arrive as null; execute turns null into false before either command builder reads it.
	 */
	@Input(defaultValue = "false", documentation = "uses the supplied credentials for executing the paexec command locally")
	public Boolean useImpersonation;

	/**
	 * Starts empty and is appended only when non-null and non-empty; the setter at the end of the
	 * class replaces it.
	 */
	@Input
	public String additionalParameters = "";

	@Input
	public String program;

	@Input
	public String arguments;

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		// Uses the JVM's os.name property with a case-sensitive prefix test, so the check fails on
		// every non-Windows JVM before any input is read.
		boolean isWindows = System.getProperty("os.name").startsWith("Windows");
		if (!isWindows) {
			errorCode = 1;
			logger.error(context.getJobId(), "psexec activity only runs on windows");
			context.setFailureReason("psexec activity only runs on windows");
			return AttemptStatus.FAILED;
		}
		if (hostName == null || hostName.length() == 0) {
			errorCode = 1;
			logger.error(context.getJobId(), "activity is missing required hostName input");
			context.setFailureReason("missing required hostName input");
			return AttemptStatus.FAILED;
		}
		// The name is trimmed first, so leading or trailing blanks are accepted, and a space left
		// inside the name fails the check below. For example, " srv1 " passes as srv1, but "srv 1"
		// fails.
		hostName = hostName.trim();
		if (hostName.toLowerCase().indexOf(" ") > -1) {
			errorCode = 1;
			logger.error(context.getJobId(), "illegal character found in host name");
			context.setFailureReason("illegal character found in host name");
			return AttemptStatus.FAILED;
		}
		if (userName == null || userName.length() == 0) {
			errorCode = 1;
			logger.error(context.getJobId(), "activity is missing required userName input");
			context.setFailureReason("missing required username input");
			return AttemptStatus.FAILED;
		}
		// The password is checked only for null, unlike hostName and userName, which also reject
		// an empty string.
		if (password == null) {
			errorCode = 1;
			logger.error(context.getJobId(), "activity is missing required password input");
			context.setFailureReason("missing required password input");
			return AttemptStatus.FAILED;
		}
		if (useImpersonation == null) {
			useImpersonation = false;
		}
		// All three candidates live in the same install folder. The 64-bit file wins over the
		// 32-bit one, and either wins over paexec.exe even when all are present.
		File ps64 = new File(WorkflowRegistry.getInstance().getInstallFolder(), "psexec64.exe");
		File ps32 = new File(WorkflowRegistry.getInstance().getInstallFolder(), "psexec.exe");
		File paexec = new File(WorkflowRegistry.getInstance().getInstallFolder(), "paexec.exe");
		if (ps64.exists()) {
			return executePSExec(ps64, context);
		} else if (ps32.exists()) {
			return executePSExec(ps32, context);
		} else if (paexec.exists()) {
			return executePAExec(paexec, context);
		}
		errorCode = 1;
		logger.error(context.getJobId(), "could not find psexec executable in the folder ["
				+ WorkflowRegistry.getInstance().getInstallFolder() + "]");
		context.setFailureReason("psexec executable not found");
		return AttemptStatus.FAILED;
	}

	public AttemptStatus executePSExec(File cmd, ActivityContext context) throws InterruptedException {
		// The plain-text password is written into the command line and is also passed on its own
		// as an argument to executeCommand.
		String pwd = password.getPlainText();
		StringBuffer sb = new StringBuffer();
		// Example: cmd C:\inst\psexec.exe, host srv1, user u, password p, program app.exe,
		// arguments -x gives /C ""C:\inst\psexec.exe" \\srv1 -u "u" -p "p" "app.exe" -x". The
		// outer quote pair wraps the whole line that cmd /C runs.
		sb.append("/C \"\"");
		sb.append(cmd);
		sb.append("\" \\\\");
		sb.append(hostName);
		sb.append(" -u \"" + userName + "\"");
		sb.append(" -p \"" + pwd + "\"");
		if (additionalParameters != null && additionalParameters.length() > 0) {
			sb.append(" " + additionalParameters);
		}
		sb.append(" \"" + program + "\" ");
		sb.append(arguments);
		sb.append("\"");
		String impersonateUserName = null;
		EncryptedString impersonateUserPassword = null;
		// With impersonation on, the remote credentials are reused to run cmd.exe locally.
		// Otherwise both stay null.
		if (useImpersonation) {
			impersonateUserName = userName;
			impersonateUserPassword = password;
		}
		// The text for the log names the program, host and user, but not the password.
		String logOverride = "executing command [" + program + "] on machine [" + hostName + "] as user [" + userName
				+ "]";
		try {
			// cmd.exe runs on the client named by WorkflowProperties, not on hostName; hostName
			// reaches the executable only through the command line.
			return executeCommand(context, WorkflowProperties.getInstance().getClient().getClientName(),
					impersonateUserName, impersonateUserPassword, "", "cmd.exe", "", null, sb.toString(), true,
					logOverride, pwd, null);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
	}

	public AttemptStatus executePAExec(File cmd, ActivityContext context) throws InterruptedException {
		String pwd = password.getPlainText();
		File logFile = null;
		StringBuffer sb = new StringBuffer();
		sb.append("/C \"\"");
		sb.append(cmd);
		sb.append("\" \\\\");
		sb.append(hostName);
		sb.append(" -u \"" + userName + "\"");
		sb.append(" -p \"" + pwd + "\"");
		if (additionalParameters != null && additionalParameters.length() > 0) {
			sb.append(" " + additionalParameters);
		}
		// The timeout is multiplied by 60 before being passed: a timeout of 5 adds " -to 300". A
		// timeout of zero or less adds no flag.
		if (context.getTimeout() > 0) {
			sb.append(" -to " + (context.getTimeout() * 60));
		}
		// A log file is requested only when debug logging is on. The random UUID name keeps
		// concurrent runs from sharing one file in the temp directory.
		if (logger.isDebug()) {
			String fileName = UUID.randomUUID().toString() + ".log";
			logger.debug(context.getJobId(), "creating file [%s] for paexec logging", fileName);
			logFile = new File(WorkflowRegistry.getInstance().getGalaxyTempDir(), fileName);
			sb.append(" -lo \"" + logFile.getAbsolutePath() + "\"");
		}
		sb.append(" \"" + program + "\" ");
		sb.append(arguments);
		sb.append("\"");
		String impersonateUserName = null;
		EncryptedString impersonateUserPassword = null;
		if (useImpersonation) {
			impersonateUserName = userName;
			impersonateUserPassword = password;
		}
		String logOverride = "executing command [" + program + "] on machine [" + hostName + "] as user [" + userName
				+ "]";
		try {
			return executeCommand(context, WorkflowProperties.getInstance().getClient().getClientName(),
					impersonateUserName, impersonateUserPassword, "", "cmd.exe", "", null, sb.toString(), true,
					logOverride, pwd, EXIT_CODE_MESSAGES);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
	}

	public void setAdditionalParameters(String additionalParameters) {
		this.additionalParameters = additionalParameters;
	}

}
