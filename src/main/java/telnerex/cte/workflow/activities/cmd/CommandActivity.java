/*
 * Runs an external command on behalf of a workflow activity and stores its exit code and trimmed
 * output in two public output fields. Every execute overload funnels into executeJava. On
 * non-Windows hosts it prefixes the command with a Base folder. On Windows it can write the
 * command into a temporary .cmd script and launch it through cmd.exe, depending on a flag read
 * once when the class loads. Both process streams are drained on their own threads before results
 * are read, and a nonzero exit becomes an EvFailureException.
 */
package telnerex.cte.workflow.activities.cmd;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.WorkflowRegistry;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.StreamGobbler;
import telnerex.cte.workflow.utils.WorkflowUtils;

import java.io.File;
import java.util.UUID;

import org.apache.commons.io.FileUtils;

public abstract class CommandActivity implements Activity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CommandActivity.class);
	/**
	 * Shared by all instances; stays false if the registry has no instance when the class loads.
	 */
	private static boolean executeViaCMD;

	@Output(documentation="return code from the executable")
	public int exitCode;
	
	@Output(documentation="command output")
	public String commandOutput;

	static
	{
		//read once and cached; the setting applies to every command run by this activity
		if (WorkflowRegistry.getInstance() == null){
			executeViaCMD = false;
		}else{
			executeViaCMD = WorkflowRegistry.getInstance().isExecuteViaCMD();
		}
		
	}

	protected String execute(StringBuffer command, ActivityContext context) throws InterruptedException, EvFailureException
	{
		return execute(command.toString(), context, false, false);
	}

	protected String execute(String command, ActivityContext context) throws InterruptedException, EvFailureException
	{
		return execute(command, context, false, false);
	}

	protected String execute(StringBuffer command, ActivityContext context, boolean quiet) throws InterruptedException, EvFailureException
	{
		return execute(command.toString(), context, quiet, false);
	}

	protected String execute(StringBuffer command, ActivityContext context, boolean quiet, boolean executeAsBatch)	throws InterruptedException, EvFailureException
	{
		return execute(command.toString(), context, quiet, executeAsBatch);
	}

	protected String execute(String command, ActivityContext context, boolean quiet, boolean executeAsBatch) throws InterruptedException, EvFailureException
	{
		return executeJava(command, context, quiet, executeAsBatch);
	}

	//implementation using java Runtime.exec()
	protected String executeJava(String command, ActivityContext context, boolean quiet, boolean executeAsBatch) throws InterruptedException, EvFailureException
	{
		File baseFolder = new File(WorkflowRegistry.getInstance().getGalaxyHome(), "Base");

		if (!WorkflowUtils.isWindows()){
			// Relative commands resolve against the Base folder, e.g. "bin/tool -x" becomes
			// "<home>/Base/bin/tool -x".
			command = baseFolder.getAbsolutePath() + "/" + command;
		}
				
		if(quiet)
		{
			logger.trace(context.getJobId(), "executing command [%s]", getCommandToLog(command));
		}
		else
		{
			logger.info(context.getJobId(), "executing command [%s]", getCommandToLog(command));
		}

		Process p = null;
		File commandFile = null;
		try
		{
			try
			{
				if (WorkflowUtils.isWindows())
				{
					if (executeAsBatch)
					{
						// The script is removed in the finally block whether the command succeeds
						// or fails.
						commandFile = buildCommandFile(command);
						if (executeViaCMD){
							command = commandFile.getAbsolutePath();
						}else{
							// Quoted because the string goes straight to exec. The cmd.exe path
							// instead passes it as a single array element.
							command = "\"" + commandFile.getAbsolutePath() + "\"";
						}
					}
					if (executeViaCMD){
						p = Runtime.getRuntime().exec(new String[]{"cmd.exe", "/C", command});
					}else{
						p = Runtime.getRuntime().exec(command);
					}
				}
				else
				{
					p = Runtime.getRuntime().exec(command);
				}
			}
			catch(Exception excep)
			{
				logger.error(context.getJobId(), "error executing command [" + getCommandToLog(command) + "]", excep);
				// Launch failures carry only the exception message, and the process is never
				// started.
				throw new EvFailureException(new EvMessageContainer(excep.getMessage()));
			}
			
			//Start stream gobblers for both input and error streams
			StreamGobbler errorGobbler = new StreamGobbler(p.getErrorStream(), "ERROR");
			StreamGobbler outputGobbler = new StreamGobbler(p.getInputStream(), "OUTPUT");
			errorGobbler.start();
			outputGobbler.start();
			
			// Stored before the exit check, so exitCode stays set even when a failure is thrown.
			exitCode = p.waitFor();
			
			// The joins ensure both buffers hold the complete output before they are read.
			errorGobbler.join();
			outputGobbler.join();
			
			if(exitCode != 0)
			{
				// Stderr wins when it has text. For example, exit 2 with empty stderr and stdout
				// "x" leaves commandOutput "x", and the message comes from getErrorFromOutput.
				String errMsg = errorGobbler.getBuffer().toString().trim();
				if(errMsg.length() > 0)
				{
					commandOutput = errMsg;
				}
				else
				{
					commandOutput = outputGobbler.getBuffer().toString().trim();
					errMsg = getErrorFromOutput(exitCode, commandOutput);
					// Guards overrides of getErrorFromOutput that return null or an empty string.
					if(errMsg == null || errMsg.length() == 0)
					{
						errMsg = "execution of command resulted in exit code [" + exitCode + "]";
					}
				}

				EvMessageContainer container = new EvMessageContainer(errMsg);
				logger.error(context.getJobId(), "command exited with code [" + exitCode + "], error [" + errMsg + "], output [" + commandOutput + "]");
				
				// Closed here because the throw skips the close after the if/else.
				WorkflowUtils.closeProcess(p);

				throw new EvFailureException(container);
			}
			else
			{
				//output is the command result for a successful execution
				commandOutput = outputGobbler.getBuffer().toString().trim();

				if(quiet)
				{
					logger.trace(context.getJobId(), "command succeeded with result [%s]", commandOutput);
				}
				else
				{
					logger.info(context.getJobId(), "command succeeded with result [%s]", commandOutput);
				}
			}

			WorkflowUtils.closeProcess(p);
			
		}
		finally
		{
			if(commandFile != null)
			{
				// The result of delete is ignored, so a file that cannot be removed stays behind
				// silently.
				commandFile.delete();
			}
		}

		return commandOutput;
	}
	

	private File buildCommandFile(String command) throws Exception
	{
		// A random UUID name keeps concurrent commands from overwriting each other's scripts.
		File commandFile = new File(WorkflowRegistry.getInstance().getGalaxyTempDir(), UUID.randomUUID().toString() + ".cmd");

		// Turns off echoing so the script's own command lines do not appear in the captured
		// output.
		String contents = "echo off" + System.lineSeparator();
		contents += command;

		FileUtils.write(commandFile, contents, "UTF-8");

		return commandFile;

	}

	
	
	/**
	 * The default ignores the output and gives the same text as the generic fallback; subclasses
	 * can override it to extract a message from stdout.
	 */
	protected String getErrorFromOutput(int exitCode, String output) 
	{
		return "execution of command resulted in exit code [" + exitCode + "]";
	}

	//subclasses may override this to mask info that must not be logged
	protected String getCommandToLog(String command)
	{
		return command;
	}
}
