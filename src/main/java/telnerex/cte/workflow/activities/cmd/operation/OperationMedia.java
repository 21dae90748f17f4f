/*
 * Runs `qoperation media -o export` for a list of barcodes in one library. The barcodes are joined
 * into a single comma-separated argument. The -v flag is added only when verifyOML is set. An
 * empty or missing barcode list fails the attempt before any command is built.
 */
package telnerex.cte.workflow.activities.cmd.operation;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.List;

public class OperationMedia extends TokenActivity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(OperationMedia.class);

    @Input(documentation = "Barcode list", required = true)
    public List<String> barCode;

    @Input(documentation = "Library name", required = true)
    public String library;

    @Input(documentation = "Export location name")
    public String exportLocation;

    @Input(documentation = "MediaAgent name")
    public String mediaAgent;

    @Input(documentation = "Verify OML before export")
    public Boolean verifyOML;

    public AttemptStatus execute(ActivityContext context) throws InterruptedException
    {
		// Both a null and an empty list fail the attempt.
		if (barCode == null || barCode.size() == 0)
		{
			logger.error(context.getJobId(), "no barcodes were supplied via the inputs into the activity");
			context.setFailureReason("missing required barcode input");
			return AttemptStatus.FAILED;
		}

        StringBuffer sb = new StringBuffer();
        // Joins the barcodes with commas and no spaces, for example ["A1","B2"] becomes "A1,B2".
        // The comma goes before every item except the first.
        for (int i = 0; i < barCode.size(); i++)
        {
            if (i > 0) sb.append(",");
            sb.append(barCode.get(i));
        }

        StringBuffer command = new StringBuffer();
        // The -el and -m flags are always present. An unset exportLocation or mediaAgent is
        // formatted through %s, as the text "null".
        command.append(String.format("qoperation media -o export -b '%s' -l '%s' -el '%s' -m '%s'",
                                     sb.toString(), library, exportLocation, mediaAgent));

        // Three states: null adds no flag, true adds "-v 1" and false adds "-v 0".
        if (verifyOML != null) {
            if (verifyOML) {
                command.append(" -v 1");
            } else {
                command.append(" -v 0");
            }
        }

        try
        {
        	execute(command, context);
        }
        catch (EvFailureException excep)
        {
        	context.setFailureReason(excep.getMessageContainer());
        	return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }
}
