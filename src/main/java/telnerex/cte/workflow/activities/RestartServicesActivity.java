/*
 * Restarts the services on one client by running a restart command through the inherited
 * executeCommand. The target is the client input, or the configured client from WorkflowProperties
 * when the input is null or has an empty name. The client's OS type is read from the database to
 * choose between a Unix command and a Windows command. If the lookup throws or finds no client,
 * the Windows command is used.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.db.CTEDBReservation;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.CvEntities.ClientEntity;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

public class RestartServicesActivity extends CommandActivity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(RestartServicesActivity.class);

	@Input(documentation = "the remote host to restart the services on")
	public ClientEntity client;

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		String clientName;
		if (client == null || client.getClientName().length() <= 0) {
			clientName = WorkflowProperties.getInstance().getClient().getClientName();
		} else {
			clientName = client.getClientName();
		}
		String osType;
		try {
			osType = getOSType(clientName);
		} catch (Exception e) {
			// in the case of an exception we don't actually know what the operating system
			// is. In this case we assume that it's a windows machine, so windows machines
			// keep working even if some other unrelated error happened.
			logger.error("failed to retrieve os type for client [" + clientName + "]", e);
			osType = "Windows";
		}
		String command;
		String arguments;
		// The comparison ignores case. Any value other than Unix, including an unknown type,
		// selects the Windows command.
		if (osType.equalsIgnoreCase("Unix")) {
			command = "telnerex";
			arguments = "restart -all";
		} else {
			command = "gxadmin";
			arguments = "-console -restartsvcgrp All";
		}
		try {
			// The command runs on the chosen client with no impersonation credentials.
			return executeCommand(context, clientName, null, null, "", command, "", null, arguments, true);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
	}

	private String getOSType(String clientName) throws Exception {
		// The left join with ISNULL returns 'Windows' for a client that has no operating system
		// row. The client name is bound as a parameter and must match exactly.
		String sql = "select ISNULL(o.type, 'Windows') As OSType From APP_Client c LEFT OUTER JOIN simOperatingSystem o ON c.simOperatingSystemId = o.id Where c.name = ?";
		CTEDBReservation res = WorkflowProperties.getInstance().getCommCellConnection().createReservation();
		try {
			PreparedStatement stmt = res.createStatement(sql);
			stmt.setString(1, clientName);
			ResultSet rs = stmt.executeQuery();
			// A name that matches no client also falls back to Windows.
			if (!rs.next()) {
				return "Windows";
			}
			return rs.getString(1);
		} finally {
			// The reservation is closed on every path, including the early return and the normal
			// return inside try.
			res.close();
		}
	}

}
