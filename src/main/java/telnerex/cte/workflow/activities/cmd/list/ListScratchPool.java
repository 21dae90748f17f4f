/*
 * Lists scratch pools by running "qlist scratchpool" for a library, optionally narrowed to a media
 * agent. The output is parsed into a list of pool names. A command failure is written to the
 * context and reported as FAILED.
 */
package telnerex.cte.workflow.activities.cmd.list;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.CommandUtil;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.List;

/**
 * Returns all scratch pools in a library or MediaAgent.<br>
 *
 */
public class ListScratchPool extends TokenActivity {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListScratchPool.class);
	
	@Input(documentation = "Library name", required = true)
	public String library;
	
	@Input(documentation = "MediaAgent Name")
	public String mediaAgent;
	
	@Output(documentation = "")
	public List<String> scratchPool;
	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		StringBuffer command = new StringBuffer();
		// The library name is always included, without a null or emptiness check, because it is
		// the one required input.
		command.append(String.format("qlist scratchpool -l '%s'", library));
		
		// With library "L1" and media agent "MA1", the command is: qlist scratchpool -l 'L1' -m
		// 'MA1'. An empty agent name drops the -m flag.
		if (mediaAgent != null && mediaAgent.length() > 0) {
			command.append(String.format(" -m '%s'", mediaAgent));
		}
		
		try {
			String data = execute(command, context);
			// The output field is set only when the command succeeds.
			scratchPool = CommandUtil.parseSingleValue(data);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		return AttemptStatus.SUCCESS;
	}

}
