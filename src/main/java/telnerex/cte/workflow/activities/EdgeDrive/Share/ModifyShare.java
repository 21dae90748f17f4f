/*
 * Updates an existing share by sending the caller's share XML as the raw body of a PUT to the
 * ShareFolder endpoint for the given ID. The reply is handled as in DeleteShare: a non-200 status
 * becomes FAILED with fixed outputs, and otherwise the errorCode and errorMessage attributes are
 * read from the XML body.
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
import workflow.types.WebPostType;
import workflow.types.WebRequest;

public class ModifyShare extends AbstractHttpClientActivity implements Activity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ModifyShare.class);
	
	@Input(documentation = "The share ID", required=true)
	public String shareId;
	
	@Input(documentation = "Share XML", required=true)
	public String shareXML;
	
	@Output(documentation = "Error Code")
	public String errorCode;

	
	@Output(documentation = "Error Message")
	public String errorMessage;
	
	

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		WebRequest request = new WebRequest();
		// This is the same URL DeleteShare uses. Only the HTTP verb and the body differ, so the
		// verb alone decides whether the share is changed or removed.
		String API = "/SearchSvc/CVWebService.svc/ShareFolder/"+shareId;
		String token = ("QSDKONLY " + context.getContext().getToken());
		List<NameValue> headers = new ArrayList<>();
		headers.add(new NameValue ("Authtoken", token)); 
		headers.add(new NameValue ("Accept", "application/xml"));
		request.setUrl(API);
		request.setHeaders(headers);
		request.setMethod(WebMethod.PUT);
		// The Raw post type sends shareXML unchanged as the body. Only the Authtoken and Accept
		// headers are set here.
		request.setPostType(WebPostType.Raw);
		request.setPostContent(shareXML);
		logger.debug("sending request to server");
		AttemptStatus status = super.executeRequest(request, context);
		
		if (status == AttemptStatus.SUCCESS) {
			if (statusCode != 200) {
				logger.error("Server return with message : " + output.toString());
				context.setFailureReason("Server returned an unexpected message. Please check logs for more info about the failure.");
				// A non-200 status sets the outputs to "1" and "Operation Failed" before returning
				// FAILED.
				errorCode="1";
				errorMessage="Operation Failed";
				return AttemptStatus.FAILED;
			}
			String responseMsg = output.toString();
			String xpath = ".//@errorCode";
			String Stringxpath = ".//@errorMessage";
			try {
				// Both attributes are matched at any depth. If either query throws, the failure is
				// only logged, errorMessage may keep its earlier value, and status stays SUCCESS.
				errorCode = (String) XMLQuery.query(responseMsg, xpath, SimpleType.String, false);
				errorMessage = (String) XMLQuery.query(responseMsg, Stringxpath, SimpleType.String, false);

			} catch (EvFailureException e) {
				logger.error("Could not retrieve errorCode or String from XML");
			}
		}   

		return status;
	}

}
