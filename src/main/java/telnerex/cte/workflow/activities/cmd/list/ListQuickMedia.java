/*
 * Lists the media holding a client's data, optionally narrowed by agent, instance, backup set,
 * subclient, a browse time window and two copy precedences, and turns each returned row into a
 * QuickMediaDetails entry. Only the client is checked up front and is always in the command; every
 * other input adds its flag only when set. The media list is replaced before the command runs, so
 * a failed call leaves it empty while the exception's message is copied onto the context.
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
import telnerex.msgs.CvEntities.ClientEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import workflow.types.cmd.DataAgent;
import workflow.types.cmd.QuickMediaDetails;

public class ListQuickMedia extends TokenActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListQuickMedia.class);

	//inputs
	@Input(documentation="Client computer name", required = true)
	public ClientEntity client;
	
	@Input(documentation="Agent type installed on client computer", required = true)
	public DataAgent dataAgent;
	
	@Input(documentation = "Instance name")
	public String instance;
	
	@Input(documentation = "Backup set name")
	public String backupSet;
	
	@Input(documentation = "Subclient name")
	public String subClient;
	
	@Input(documentation="Browse From")
	public java.util.Date browseFrom;
	
	@Input(documentation="Browse To")
	public java.util.Date browseTo;
	
	@Input(documentation="Synchronous copy precedence")
	public String syncPrecedence;
	    
	@Input(documentation="Selective copy precedence")
	public String selPrecedence;
	
	//outputs
	@Output(documentation = "")
	public List<QuickMediaDetails> media;
	
	
	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{

		// Only the client is validated; a null client or an empty name fails before any command is
		// built, while a null agent just omits the -a flag.
		if (client == null || client.getClientName().length() == 0)
		{
			logger.error(context.getJobId(), "no client was supplied via the inputs into the activity");
			context.setFailureReason("missing required client input");
			return AttemptStatus.FAILED;
		}
		
		StringBuffer command = new StringBuffer();
		// For client srv1 with only subclient sc also set, the final line is qlist quickmedia -c
		// 'srv1' -s 'sc'.
		command.append(String.format("qlist quickmedia -c '%s'", client.getClientName()));
		
		if(dataAgent!=null){
			// The agent goes through %s, so its toString text is what appears after -a.
			command.append(String.format(" -a '%s'", dataAgent));
		}

		if(instance!=null && instance.length()>0){
			command.append(String.format(" -i '%s'", instance));
		}
		
		if(backupSet!=null && backupSet.length()>0){
			command.append(String.format(" -b '%s'", backupSet));
		}
		
		if(subClient!=null && subClient.length()>0){
			command.append(String.format(" -s '%s'", subClient));
		}
		
		// Either browse bound may be set without the other; each is formatted by convertDate
		// before quoting.
		if(browseFrom!=null){
			command.append(String.format(" -bf '%s'", convertDate(browseFrom)));
		}
			
		if(browseTo!=null){
			command.append(String.format(" -bt '%s'", convertDate(browseTo)));
		}
		
		// Precedences are passed as text, so a value of 2 appears as -syp '2'.
		if(syncPrecedence!=null && syncPrecedence.length()>0){
			command.append(String.format(" -syp '%s'", syncPrecedence));
		}
		
		if(selPrecedence!=null && selPrecedence.length()>0){
			command.append(String.format(" -sep '%s'", selPrecedence));
		}
		
		// Reset before the call so a failure or an empty result never leaves rows from an earlier
		// run.
		media = new ArrayList<QuickMediaDetails>();
		
		String data;		
		try {
			data = execute(command, context);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		List<CommandUtil.RowData>  rowData = CommandUtil.parseColumnValues(data);
		QuickMediaDetails cd;
		// One entry per row, in returned order; all six columns are copied as text with no numeric
		// parsing.
		for(CommandUtil.RowData d : rowData){
			cd = new QuickMediaDetails();
			cd.barCode = d.getColumn("BARCODE");
			cd.container = d.getColumn("CONTAINER");
			cd.library = d.getColumn("LIBRARY");
			cd.storagePolicy = d.getColumn("STORAGEPOLICY");
			cd.copyName = d.getColumn("COPYNAME");
			cd.subClient = d.getColumn("SUBCLIENT");
				media.add(cd);
		}
		
		return AttemptStatus.SUCCESS;
	}
		
	/**
	 * Writes month/day/year and 24-hour time with seconds in the JVM default time zone, so 2 pm
	 * appears as 14. A fresh formatter is made per call, so none is shared between calls.
	 */
	private String convertDate(Date date){
		SimpleDateFormat sdf = new java.text.SimpleDateFormat("MM/dd/yyyy HH:mm:ss");
		return sdf.format(date);		
	}
}
