/*
 * Lists media matching any mix of job, storage policy, copy, library, scratch pool and export
 * location filters, and converts each returned row into a MediaDetails entry. Every filter is
 * optional, so with none set the plain qlist media command is sent. The media list is replaced
 * before the call and filled only when the call succeeds.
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

import workflow.types.cmd.MediaDetails;

public class ListMedia extends TokenActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListMedia.class);

	//inputs
	@Input(documentation="Job ID ")
	public Integer jobId;
	
	@Input(documentation="Storage policy name ")
	public String storagePolicy;
	
	@Input(documentation="Storage policy copy name")
	public String copy;
	
	@Input(documentation="Library name")
	public String library;
	
	@Input(documentation="Scratch pool name")
	public String scratchPool;
	
	@Input(documentation="Export location")
	public String exportLocation;
	
	//outputs
	@Output(documentation = "")
	public List<MediaDetails> media;
	
	
	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{	
		StringBuffer command = new StringBuffer();
		command.append("qlist media");

		// The job ID is appended unquoted and only when positive: job 1234 gives -j 1234, while 0
		// or a negative ID is dropped.
		if(jobId!=null && jobId>0){
			command.append(" -j "+jobId);
		}
		
		// Text filters are appended in this fixed order, each quoted and each skipped when null or
		// empty. Storage policy SP1 with copy Primary gives -sp 'SP1' -spc 'Primary'.
		if(storagePolicy!=null && storagePolicy.length()>0){
			command.append(String.format(" -sp '%s'", storagePolicy));
		}
		
		if(copy!=null && copy.length()>0){
			command.append(String.format(" -spc '%s'", copy));
		}
		
		if(library!=null && library.length()>0){
			command.append(String.format(" -l '%s'", library));
		}
		
		if(scratchPool!=null && scratchPool.length()>0){
			command.append(String.format(" -srp '%s'", scratchPool));
		}
		
		if(exportLocation!=null && exportLocation.length()>0){
			command.append(String.format(" -loc '%s'", exportLocation));
		}
		
		// Replaced before the call, so a failed call or an empty result leaves an empty list
		// rather than earlier entries.
		media = new ArrayList<MediaDetails>();
		
		String data;		
		try {
			data = execute(command, context);
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		List<CommandUtil.RowData>  rowData = CommandUtil.parseColumnValues(data);
		MediaDetails cd;
		// One MediaDetails per row, in returned order, with all five columns copied as text.
		for(CommandUtil.RowData d : rowData){
			cd = new MediaDetails();
			cd.barCode = d.getColumn("BARCODE");
			cd.location = d.getColumn("LOCATION");
			cd.library = d.getColumn("LIBRARY");
			cd.storagePolicy = d.getColumn("STORAGEPOLICY");
			cd.copyName = d.getColumn("COPYNAME");
			media.add(cd);
		}
		
		return AttemptStatus.SUCCESS;
	}
}
