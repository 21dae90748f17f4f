/*
 * Captures data from a database into a dump file by running qoperation capture for one client.
 * After checking the client, it puts the client name and dump file into the base command and adds
 * an option for each optional input that is set, formatting the start and end times with
 * convertDate. The command output is not used; only an EvFailureException changes the result to
 * FAILED.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.ArgumentActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Runs the qoperation capture command, which writes a dump file
 * from the CommServe database.
 */
public class OperationCapture extends ArgumentActivity {

	private static final CTELogger.LoggerInstance logger = CTELogger
			.getLogger(OperationCapture.class);

	@Input(documentation = "Name of the client to capture")
	public ClientEntity client;

	@Input(documentation = "Full path and the dump file name on the CommServe")
	public String dumpFile;

	@Input(documentation = "Name of the database from which you wish to capture data.")
	public String databaseName;

	@Input(documentation = "Full path of the answer file name on the local Client")
	public String answerFile;

	@Input(documentation = "Start date and time from which data will be captured.")
	public Date startTime;

	@Input(documentation = "End date and time until which data must be captured.")
	public Date endTime;

	@Input(documentation = "User name, if database location is an UNC path")
	public String userName;

	@Input(documentation = "Password, if database location is an UNC path")
	public String password;

	@Input(documentation = "Alternative database restore path.")
	public String alternateDatabasePath;

	/**
	 * runs qoperation capture for the given client
	 */
	@Override
	public AttemptStatus execute(ActivityContext context)
			throws InterruptedException {
		// An empty client name counts as missing, and no command is built in that case.
		if (client == null || client.getClientName().length() == 0) {
			logger.error(context.getJobId(), "no client was supplied via the inputs into the activity");
			context.setFailureReason("missing required client input");
			return AttemptStatus.FAILED;
		}
		StringBuffer command = new StringBuffer();
		// The dump file is not checked, so an unset value is formatted as the text null inside the
		// quotes.
		command.append(String.format("qoperation capture -c '%s' -dfn '%s'", 
				client.getClientName(), dumpFile));

		// Each optional string input follows the same rule: null or empty leaves its option out
		// entirely.
		if (databaseName != null && databaseName.length() > 0) {
			command.append(String.format(" -dbn '%s'", databaseName));
		}

		if (answerFile != null && answerFile.length() > 0)
			command.append(String.format(" -afn '%s'", answerFile));

		// The formatted time has a space between the date and the time of day, and the single
		// quotes keep it together as one quoted value.
		if (startTime != null)
			command.append(String.format(" -st '%s'", convertDate(startTime)));

		if (endTime != null)
			command.append(String.format(" -et '%s'", convertDate(endTime)));

		if (userName != null && userName.length() > 0)
			command.append(String.format(" -u '%s'", userName));

		if (password != null && password.length() > 0)
			command.append(String.format(" -u '%s'", password));

		if (alternateDatabasePath != null && alternateDatabasePath.length() > 0)
			command.append(String.format(" -rp '%s'", alternateDatabasePath));

		try {
			// Only success or failure matters here, so the returned output is ignored.
			execute(command, context);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		return AttemptStatus.SUCCESS;
	}

	/**
	 * formats a date as MM/dd/yyyy HH:mm:ss
	 * 
	 * @param  date
	 * @return the formatted date
	 */
	private String convertDate(final Date date) {
		// A new formatter is created on every call rather than shared, since SimpleDateFormat is
		// not thread-safe; it uses the JVM's default time zone and a 24-hour clock through HH.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		return sdf.format(date);
	}
}
