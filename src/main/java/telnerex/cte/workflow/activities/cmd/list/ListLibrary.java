/*
 * Lists library names, optionally limited to one MediaAgent, by sending qlist library and
 * collecting the LIB NAME column of each returned row into library in row order. A failed call
 * records the exception's message and returns FAILED.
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

import java.util.ArrayList;
import java.util.List;

public class ListLibrary extends TokenActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListLibrary.class);

	//inputs
	@Input(documentation="MediaAgent name")
	public String mediaAgent;
		
	//outputs
	@Output(documentation = "")
	public List<String> library;
	
	
	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{	
		// library is reset first, so it stays an empty list if the call fails or returns no rows.
		library = new ArrayList<String>();
		
		StringBuffer command = new StringBuffer();
		command.append("qlist library");
		
		// Without a MediaAgent name the command is plain qlist library; with m1 it becomes qlist
		// library -m 'm1'.
		if(mediaAgent!=null && mediaAgent.length()>0){
			command.append(String.format(" -m '%s'", mediaAgent));
		}

		String data;		
		try {
			data = execute(command, context);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		List<CommandUtil.RowData>  rowData = CommandUtil.parseColumnValues(data);
		for(CommandUtil.RowData r : rowData){
			library.add(r.getColumn("LIB NAME"));
		}
		
			
		return AttemptStatus.SUCCESS;
	}
}
