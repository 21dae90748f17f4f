package telnerex.cte.workflow.activities;

import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.common.xml.PasswordEncryptType;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.Capability;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.EvSecurity;
import telnerex.cte.workflow.EventMessage;
import telnerex.cte.workflow.ExecuteException;
import telnerex.cte.workflow.SecurityContext;
import telnerex.cte.workflow.SessionUtil;
import telnerex.cte.workflow.ThreadManager;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.CommServUtils;
import telnerex.cte.workflow.utils.WorkflowUtils;
import telnerex.msgs.App.ExecuteCommandReq;
import telnerex.msgs.App.ExecuteToolResp;
import telnerex.msgs.App.ScriptType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.Workflow.RemoteCommandArguments;

import java.util.Map;
import java.util.Scanner;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.apache.commons.lang.StringUtils;

import workflow.types.EncryptedString;

public abstract class CommandActivity implements Activity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CommandActivity.class);
	private static final String STRING_FF;
	static {
		STRING_FF = String.valueOf((char) 0x0C);
	}

	private static boolean isStripXMLChars() {
		if (STRIP_XML_CHARS == null) {
			STRIP_XML_CHARS = WorkflowRegistry.getInstance()
					.isStipXmlChars();
		}
		return STRIP_XML_CHARS;
	}

	private static Boolean STRIP_XML_CHARS;

	@Output(documentation = "the exitCode recieved from executing the command")
	public int exitCode;

	@Output(documentation = "the return code recieved from completion of the command")
	public int errorCode;

	@Output(documentation = "the output from the command or error message if it failed")
	public String commandOutput;

	private Map<Integer, String> exitCodeMessages = null;

	private String maskedString;

	public AttemptStatus executeCommand(ActivityContext context, String clientName, String userName, EncryptedString password, String startUpPath, String command, String script, ScriptType scriptType,
			String arguments, boolean waitForOutput) throws EvFailureException, InterruptedException {
		return executeCommand(context, clientName, userName, password, startUpPath, command, script, scriptType, arguments, waitForOutput, null, null, null);
	}
	
	public AttemptStatus executeCommand(ActivityContext context, String clientName, String userName, EncryptedString password, String startUpPath, String command, String script, ScriptType scriptType,
			String arguments, boolean waitForOutput, String logOverride,
			String maskedString, Map<Integer, String> exitCodeMessages) throws EvFailureException, InterruptedException {
		if (!context.getContext().isLoggedIn()) {
			errorCode = 1;
			commandOutput = "user is not logged in";
			logger.error(context.getJobId(), "user is not logged in");
			throw new EvFailureException(new EvMessageContainer(commandOutput));
		}

		this.exitCodeMessages = exitCodeMessages;
		this.maskedString = maskedString;
		
		if (logOverride == null) {
			String logline;
			if (script != null && script.length() > 0) {
				logline = "executing script type [" + scriptType
						+ "] with arguments [" + arguments + "] on host ["
						+ clientName + "]";
			} else {
				logline = "executing command [" + command + "] with arguments ["
						+ arguments + "] on host [" + clientName + "]";
			}

			if (userName != null && userName.length() > 0) {
				logline += " as user [" + userName + "]";
			}

			logger.info(context.getJobId(), logline);
		}else{
			logger.info(context.getJobId(), logOverride);
		}

		if (WorkflowRegistry.getInstance()
				.isDirectCVDConnection()) {
			return executeCommandLocal(context, clientName, userName, password,
					startUpPath, command, script, scriptType, arguments,
					waitForOutput, context.getContext());
		} else {
			return executeCommandRemote(context, clientName, userName, password,
					startUpPath, command, script, scriptType, arguments,
					waitForOutput, context.getContext());
		}
	}

	/**
	 * executes the command by sending an App:ExecuteCommandReq message
	 * 
	 * @param context
	 *            the currently running activity context
	 * @param clientName
	 *            the name of the client to run it on
	 * @param userName
	 *            the userName to run it as
	 * @param password
	 *            the password to run it as
	 * @param startUpPath
	 *            the start up path for the command
	 * @param command
	 *            the command to execute
	 * @param arguments
	 *            the arguments for the command
	 * @param waitForOutput
	 *            defines whether the command should wait for completion and
	 *            return the output
	 * @param currentToken 
	 * 			  the tokens of user executing command
	 * @return
	 * 		   Attempt Status
	 * @throws EvFailureException
	 */
	private AttemptStatus executeCommandRemote(ActivityContext context,
			String clientName, String userName, EncryptedString password,
			String startUpPath, String command, String script,
			ScriptType scriptType, String arguments, boolean waitForOutput, SecurityContext currentToken)
			throws EvFailureException, InterruptedException {
		/*
		 * get client information
		 */
		int clientId = 0;
		if (currentToken.getCommCell().getCommCellId() == 2) {
			try {
				ClientEntity clientEntity = CommServUtils
						.getClientEntity(clientName);
				clientId = clientEntity.getClientId();
			} catch (Exception excep) {
				logger.details("failed to get id of client [" + clientName + "], error [" + excep.getMessage()
						+ "]");
			}
		}

		/*
		 * set the request data
		 */
		ExecuteCommandReq req = new ExecuteCommandReq();
		req.getClient().setClientName(clientName);
		req.getClient().setClientId(clientId);
		if (userName != null && userName.length() > 0) {
			req.getUserImpersonation().setUserName(userName);
			if (password != null && password.toString().length() > 0) {
				req.getUserImpersonation().setPassword(
						password.getPlainText().getBytes());
			}
		}

		req.setStartupPath(startUpPath);
		req.setCommand(command);

		if (script != null && script.length() > 0) {
			Scanner scanner = new Scanner(script);

			while (scanner.hasNextLine()) {
				req.getScriptLines().add(scanner.nextLine());
			}

			scanner.close();
		}

		req.setScriptType(scriptType);
		req.setArguments(arguments);
		req.setWaitForProcessCompletion(waitForOutput);

		String xml;
		try {
			xml = XMLEncoder.encode(req,
					PasswordEncryptType.CVPASSWORD_ENCRYPTION_VER3);
		} catch (Exception excep) {
			logger.error(context.getJobId(),
					"failed to encode message App:ExecuteCommandReq", excep);
			errorCode = 1;
			commandOutput = excep.getMessage();
			throw new EvFailureException(new EvMessageContainer(
					excep.getMessage()));
		}
		logger.debug(context.getJobId(),
				"ExecuteCommandReq xml [%s]",
				WorkflowUtils.maskString(xml, maskedString));

		/*
		 * execute the message
		 */
		String respXml;
		try {
			respXml = WorkflowUtils.executeXml(xml, currentToken,
					context.getJobId(), this.maskedString);
		} catch (ExecuteException excep) {
			logger.error(context.getJobId(),
					"failed to execute message App:ExecuteCommandReq", excep);
			errorCode = excep.getErrorCode();
			commandOutput = excep.getMessage();
			throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
		}

		setResponse(context, respXml, command, clientName);
		return AttemptStatus.SUCCESS;
	}

	/**
	 * executes the command through the direct session, checking the user's
	 * agent management capability on the client first
	 * 
	 * @param context
	 *            the currently running activity context
	 * @param clientName
	 *            the name of the client to run it on
	 * @param userName
	 *            the userName to run it as
	 * @param password
	 *            the password to run it as
	 * @param startUpPath
	 *            the start up path for the command
	 * @param command
	 *            the command to execute
	 * @param arguments
	 *            the arguments for the command
	 * @param waitForOutput
	 *            defines whether the command should wait for completion and
	 *            return the output
	 * @param currentToken
	 *            the token of the user executing command
	 * @return
	 * 		 Attempt Status
	 * @throws EvFailureException
	 */
	private AttemptStatus executeCommandLocal(ActivityContext context,
			String clientName, String userName, EncryptedString password,
			String startUpPath, String command, String script,
			ScriptType scriptType, String arguments, boolean waitForOutput, SecurityContext currentToken)
			throws EvFailureException, InterruptedException {
		ClientEntity clientEntity;
		try {
			clientEntity = CommServUtils.getClientEntity(clientName);
		} catch (Exception excep) {
			errorCode = 1;
			commandOutput = excep.getMessage();
			logger.error(
					context.getJobId(),
					"failed to retrieve client information for [" + clientName
							+ "] on commcell ["
							+ context.getContext().getCommCell().getCommCellName()
							+ "]",
					excep);
			throw new EvFailureException(new EvMessageContainer(
					excep.getMessage()));
		}

		/*
		 * check if user has permission
		 */
		try {
			if (!EvSecurity.isNodeCapability(clientEntity.getClientId(),
					Capability.AGENT_MANAGEMENT, currentToken)) {
				EvMessageContainer container = EventMessage
						.getContainer("GUIMSG_SECURITY_USER_CAPABILITY",
								new Object[] { currentToken.getUser().getUserName(),
										Capability.AGENT_MANAGEMENT
												.getDisplayName(), clientName });
				String message = EventMessage.getInstance().formatMessage(
						container, 0);
				logger.error(context.getJobId(), message);
				errorCode = 1;
				commandOutput = message;
				throw new EvFailureException(container);
			}
		} catch (Exception excep) {
			logger.error(context.getJobId(),
					"failed to check user capabilities",
					excep);
			errorCode = 1;
			commandOutput = excep.getMessage();
			throw new EvFailureException(new EvMessageContainer(
					excep.getMessage()));
		}

		/*
		 * build the command arguments, including user credentials if required
		 */
		RemoteCommandArguments commandArguments = new RemoteCommandArguments();
		if (script != null && script.length() > 0) {
			Scanner scanner = new Scanner(script);

			while (scanner.hasNextLine()) {
				commandArguments.getScriptLines().add(scanner.nextLine());
			}

			scanner.close();
		}

		commandArguments.setRemoteClientId(clientEntity.getClientId());
		commandArguments.setToolName(command);
		commandArguments.setToolParameter(arguments);
		commandArguments.setScriptType(scriptType);
		commandArguments.setStartUpPath(startUpPath);
		commandArguments.setGetCommandLine(waitForOutput);

		if (userName != null && userName.length() > 0) {
			commandArguments.setRunAs(true);
			commandArguments.setUsername(userName);
			commandArguments.setPassword(password != null ? password.toString() : null);
		} else {
			commandArguments.setRunAs(false);
			commandArguments.setUsername(null);
			commandArguments.setPassword(null);
		}
		commandArguments.setRequireAuthentication(false);
		String strArgs;
		try {
			strArgs = XMLEncoder.encode(commandArguments);
		} catch (Exception excep) {
			errorCode = 1;
			commandOutput = excep.getMessage();
			logger.error(context.getJobId(),
					"failed to encode Workflow::RemoteCommandArguments", excep);
			throw new EvFailureException(new EvMessageContainer(
					excep.getMessage()));
		}
		logger.debug(context.getJobId(),
				"RemoteCommandArguments xml [%s]", strArgs);
		final String args = strArgs;
		Callable<String> task = new Callable<String>() {
			@Override
			public String call() throws Exception {
				return SessionUtil.getInstance().executeCommand(args);
			}
		};
		Future<String> future = ThreadManager.getInstance().submitTask(task);

		synchronized (context.getLock()) {
			while (!future.isDone()) {
				if (context.getStatus() != ProcessStatus.RUNNING) {
					logger.info(
							context.getJobId(),
							"exiting activity since it has a status of [%s]",
							context.getStatus());
					future.cancel(true);
					return AttemptStatus.FAILED;
				}

				if (!context.isRunning()) {
					logger.info(context.getJobId(),
							"exiting activity since the workflow is shutting down");
					future.cancel(true);
					return AttemptStatus.FAILED;
				}

				context.getLock().wait(1000);
			}

			String respXml = null;
			try {
				respXml = future.get();
			} catch (ExecutionException excep) {
				errorCode = 1;
				commandOutput = excep.getMessage();
				logger.error(context.getJobId(),
						"error occurred during execution of command", excep);
				throw new EvFailureException(new EvMessageContainer(
						excep.getMessage()));
			}

			setResponse(context, respXml, command, clientName);
			return AttemptStatus.SUCCESS;
		}
	}

	private void setResponse(ActivityContext context, String respXml,String command,String clientName)
			throws EvFailureException, InterruptedException {
		logger.debug(context.getJobId(),
				"ExecuteToolResp xml [%s]",
				WorkflowUtils.maskString(respXml, this.maskedString));
		/*
		 * decode the response
		 */
		Object obj = null;
		try {
			obj = XMLDecoder.decode(respXml);
		} catch (Exception excep) {
			errorCode = 1;
			logger.error(
					context.getJobId(),
					"failed to decode xml ["
							+ WorkflowUtils.maskString(respXml, this.maskedString) + "]",
					excep);
			throw new EvFailureException(new EvMessageContainer(
					excep.getMessage()));
		}

		if (obj instanceof ExecuteToolResp) {
			ExecuteToolResp resp = (ExecuteToolResp) obj;
			exitCode = resp.getProcessExitCode();
			errorCode = resp.getErrorCode();

			if(errorCode == 0 && exitCode == 0) {
				setCommandOuput(resp.getCommandLineOutput());
			}else{
				
				if(resp.getErrorMessage().length() > 0){
					setCommandOuput(resp.getErrorMessage());
				}else{
					setCommandOuput(resp.getCommandLineOutput());
				}
				
				if(commandOutput.length() == 0 && exitCodeMessages != null){
					commandOutput = exitCodeMessages.get(exitCode);
				}
				
				logger.error(context.getJobId(), "error executing command ["+command+"] on host ["+clientName+"], errorCode ["+errorCode+"], exitCode ["+exitCode+"], error ["+commandOutput+"]");
				throw new EvFailureException(new EvMessageContainer(commandOutput));
			}
		} else {
			logger.error(context.getJobId(),
					"did not recieve a response of type App::ExecuteToolResp, recieved xml ["
							+ respXml + "]");
			errorCode = 1;
			throw new EvFailureException(new EvMessageContainer(
					"failed to execute command"));
		}
	}

	/**
	 * sets the command output
	 * 
	 * @param output
	 *            the output from the command
	 */
	private void setCommandOuput(String output) {
		if (isStripXMLChars()) {
			commandOutput = CommandActivity.stripString(output);
		} else {
			/*
			 * strip leading form feed characters from the output
			 */
			commandOutput = StringUtils.stripStart(output, STRING_FF);
		}
	}

	/**
	 * some char values are not allowed in parts of an XML document
	 */
	public static String stripString(String string) {
		    StringBuffer buf = new StringBuffer();
		    for (char ch: string.toCharArray()) {
		        if ((ch == '\u0009') || (ch == '\n') || (ch == '\r')
		                || ((ch >= '\u0020') && (ch <= '\uD7FF'))
		                || ((ch >= '\uE000') && (ch <= '\uFFFD'))) {
		            buf.append(ch);
		        }
		    }
		    return buf.toString();
		}
	

}
