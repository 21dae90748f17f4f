/*
 * Deletes one share by sending DELETE to the ShareFolder endpoint for the given share ID, and
 * reports the server's error code and message as outputs. A non-200 reply becomes FAILED with
 * fixed error values. A 200 reply has its errorCode and errorMessage attributes read from the XML
 * body.
 */
package telnerex.cte.workflow.activities.EdgeDrive.Share;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.EdgeDrive.AbstractHttpClientActivity;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.XMLQuery;

import java.util.ArrayList;
import java.util.List;

import workflow.types.NameValue;
import workflow.types.SimpleType;
import workflow.types.WebMethod;
import workflow.types.WebRequest;

public class DeleteShare extends AbstractHttpClientActivity implements Activity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DeleteShare.class);

	@Input(documentation = "The share ID", required=true)
	public String shareId;
	
	@Output(documentation = "Error Code")
	public String errorCode;
	
	@Output(documentation = "Error Message")
	public String errorMessage;
	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		WebRequest request = new WebRequest();
		// shareId is appended to the path as given, with no encoding.
		String API = "/SearchSvc/CVWebService.svc/ShareFolder/"+shareId;
		String token = ("QSDKONLY " + context.getContext().getToken());
		List<NameValue> headers = new ArrayList<>();
		// The session token from the workflow context is sent in Authtoken with the QSDKONLY
		// prefix. Accept asks for XML so the XPath queries below can read the reply.
		headers.add(new NameValue ("Authtoken", token)); 
		headers.add(new NameValue ("Accept", "application/xml"));
		request.setUrl(API);
		request.setHeaders(headers);
		request.setMethod(WebMethod.DELETE);
		logger.debug("sending request to server");
		AttemptStatus status = super.executeRequest(request, context);
		
		if (status == AttemptStatus.SUCCESS) {
			if (statusCode != 200) {
				logger.error("Server return with message : " + output.toString());
				context.setFailureReason("Server returned an unexpected message. Please check logs for more info about the failure.");
				// On a non-200 status the outputs are set to "1" and "Operation Failed", so
				// callers still see values on this path.
				errorCode="1";
				errorMessage="Operation Failed";
				return AttemptStatus.FAILED;
			}
			String responseMsg = output.toString();
			String errorCodexpath = ".//@errorCode";
			String errorStringxpath = ".//@errorMessage";
			try {
				// Both values come from attributes at any depth in the reply. If a query throws,
				// the error is only logged and the returned status stays SUCCESS.
				errorCode = (String) XMLQuery.query(responseMsg, errorCodexpath, SimpleType.String, false);
				errorMessage = (String) XMLQuery.query(responseMsg, errorStringxpath, SimpleType.String, false);

			} catch (EvFailureException e) {
				logger.error("Could not retrieve errorCode or String from XML");
			}
		}   

		return status;
	}

}
