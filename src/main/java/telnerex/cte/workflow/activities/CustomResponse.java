/*
 * Ends the caller's session with a reply message. execute decodes the xml input into a
 * CTEProcessingModel and passes it to SessionManager to close the context's session, but in debug
 * mode it only logs the message.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.SessionManager;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

public class CustomResponse implements Activity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CustomResponse.class);
    
    /**
     * Message text supplied as an input and decoded only when the session is actually closed.
     */
    @Input(documentation = "the xml message to return to the caller")
    public String xml;

    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        try {
            if (!context.isDebug()) {
                // Decoding happens only outside debug mode, so malformed xml is caught there,
                // while a debug run succeeds without checking it.
                SessionManager.getInstance().close(context.getSessionId(), (CTEProcessingModel) XMLDecoder.decode(xml));
            } else {
                logger.info("skip closing session with message since we are in debug mode [%s]", xml);
            }
        } catch (Exception excep) {
            // A decode error or a failure while closing the session both end up here, and the
            // exception message becomes the failure reason.
            logger.error(context.getJobId(), "failed to decode xml message [" + xml + "]", excep);
            context.setFailureReason(new EvMessageContainer(excep.getMessage()));
            return AttemptStatus.FAILED;
        }
        return AttemptStatus.SUCCESS;
    }

}
