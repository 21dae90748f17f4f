/*
 * Fetches drive account details by sending a GET through the parent's executeRequest to a fixed
 * relative web service path. The context's session token goes into the Authtoken header, and
 * acceptHeader sets the Accept media type. A status other than 200 turns a successful send into
 * FAILED. In both cases the response body is copied into responseMsg.
 */
package telnerex.cte.workflow.activities.EdgeDrive;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.ArrayList;
import java.util.List;

import workflow.types.NameValue;
import workflow.types.OutputFormat;
import workflow.types.WebMethod;
import workflow.types.WebRequest;

/**
 * Activity to view the EdgeDrive account.
 *
 */
public class ViewEdgeDriveAccount extends AbstractHttpClientActivity
        implements Activity {

    /**
     * The logger instance for this class.
     */
    final private static CTELogger.LoggerInstance logger = CTELogger
            .getLogger(ViewEdgeDriveAccount.class);

    /**
     * Its string form is appended to "application/" to make the Accept header.
     */
    @Input(documentation = "The Output Format", defaultValue = "xml")
    public OutputFormat acceptHeader;

    @Output(documentation = "Output Contents")
    public String responseMsg;

    @Override
    public AttemptStatus execute(ActivityContext context)
            throws InterruptedException {
        WebRequest request = new WebRequest();

        // This is a relative path, so executeRequest prepends the configured or default web
        // service URL.
        String API = "/SearchSvc/CVWebService.svc/drive";

        // authenticate with the session token
        String token = "QSDKONLY " + context.getContext().getToken();
        // The token is prefixed with a fixed scheme word before it goes into the Authtoken header.
        List<NameValue> headers = new ArrayList<NameValue>();
        headers.add(new NameValue("Authtoken", token));
        headers.add(new NameValue("Accept", "application/" + acceptHeader));

        request.setUrl(API);
        request.setHeaders(headers);
        request.setMethod(WebMethod.GET);

        logger.debug("sending request to server");

        // On success, executeRequest leaves statusCode and output set for the checks below.
        AttemptStatus status = super.executeRequest(request, context);
        if (status == AttemptStatus.SUCCESS) {
            // Only exactly 200 counts as success, so any other 2xx code also fails the activity.
            if (statusCode != 200) {
                logger.error("Server return with message : " + output.toString());
                context.setFailureReason("Server returned an unexpected message. Please check logs for more info about the failure.");
                // The server's body is kept on failure as well, so the caller can see what the
                // server sent back.
                responseMsg = output.toString();
                return AttemptStatus.FAILED;
            }
            responseMsg = output.toString();

        }
        // If executeRequest itself failed, responseMsg stays unset and that failed status is
        // passed on as it is.
        return status;

    }
}
