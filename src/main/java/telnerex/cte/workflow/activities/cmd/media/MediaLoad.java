/*
 * Runs one "qmedia load" command built from the barcode, media side, drive name and MediaAgent
 * name. The four inputs fill the -b, -s, -dr and -m flags in that fixed order. Only the barcode is
 * marked required. An EvFailureException from the inherited execute overload becomes FAILED, with
 * its message container recorded on the context; otherwise the attempt is SUCCESS.
 */
package telnerex.cte.workflow.activities.cmd.media;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.cmd.TokenActivity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

public class MediaLoad extends TokenActivity {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(MediaLoad.class);

    @Input(documentation = "Media barcode", required = true)
    public String barCode;

    @Input(documentation = "Media side name")
    public String mediaSide;

    @Input(documentation = "Drive name")
    public String driveName;

    @Input(documentation = "MediaAgent name")
    public String mediaAgent;

    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {

        StringBuffer command = new StringBuffer();
        command.append(String.format("qmedia load -b '%s' -s '%s' -dr '%s' -m '%s'", barCode, mediaSide, driveName, mediaAgent));

        try {
            execute(command, context);
        } catch (EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }

        return AttemptStatus.SUCCESS;
    }
}
