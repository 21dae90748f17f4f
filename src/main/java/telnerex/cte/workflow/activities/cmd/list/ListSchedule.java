/*
 * Runs "qlist schedule", optionally narrowed to a week day and an hour, and reads the tabular
 * output row by row into ScheduleDetails objects. CommandUtil.parseColumnValues splits the text
 * into rows addressed by column header. Each row supplies a TIME value and three job counts. A
 * command failure sets the context's failure reason and returns FAILED.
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

import workflow.types.WeekDay;
import workflow.types.cmd.ScheduleDetails;

/**
 * Returns the scheduled hours in which jobs are configured. For each hour, the number 
 * of backup jobs, restore jobs and administrative jobs is returned. <br>
 *
 */
public class ListSchedule extends TokenActivity {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListSchedule.class);
	
	@Input(documentation = "Week day")
	public WeekDay weekDay;
	
	@Input(documentation = "Hour (0-23")
	public WeekDay hour;
	
	
	@Output(documentation = "")
	public List<ScheduleDetails> schedule;
	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		StringBuffer command = new StringBuffer();
		command.append("qlist schedule");
		
		if (weekDay != null) {
			// The day is written as weekDay.getEnumValue(), without quotes, unlike the quoted name
			// filters in the other list activities.
			command.append(" -day " + weekDay.getEnumValue());
		}
		
		if (hour != null) {
			command.append(" -hour " + hour);
		}
		
		// The result list is replaced before the command runs, so a failed run leaves an empty
		// list rather than an older result.
		schedule = new ArrayList<ScheduleDetails>();
		try {
			String data = execute(command, context);
			
			List<CommandUtil.RowData> rowData = CommandUtil.parseColumnValues(data);
			for (CommandUtil.RowData d : rowData) {
				ScheduleDetails cd = new ScheduleDetails();
				// Columns are looked up by header name. A row with TIME "x", BACKUPJOBS "3",
				// RESTOREJOBS "0" and ADMINJOBS "1" yields time "x", backupJobs 3, restoreJobs 0
				// and adminJobs 1.
				cd.time = d.getColumn("TIME");
				// A count that is not a whole number makes Integer.parseInt throw
				// NumberFormatException, which this catch does not handle. That leaves the list
				// holding the rows added so far.
				cd.backupJobs = Integer.parseInt(d.getColumn("BACKUPJOBS"));
				cd.restoreJobs = Integer.parseInt(d.getColumn("RESTOREJOBS"));
				cd.adminJobs = Integer.parseInt(d.getColumn("ADMINJOBS"));
				
				schedule.add(cd);
			}
		} catch (EvFailureException excep) {
			context.setFailureReason(excep.getMessageContainer());
			return AttemptStatus.FAILED;
		}
		
		return AttemptStatus.SUCCESS;
	}

}
