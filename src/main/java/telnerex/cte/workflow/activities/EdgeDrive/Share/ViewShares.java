/*
 * Lists drive shares with a GET request, optionally filtered by share ID and drive type, and
 * passes the raw reply body out unchanged in responseMsg. The Accept header is built from the
 * chosen output format, so the caller picks the reply format, and nothing is parsed here.
 */
package telnerex.cte.workflow.activities.EdgeDrive.Share;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.activities.EdgeDrive.AbstractHttpClientActivity;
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

public class ViewShares extends AbstractHttpClientActivity implements Activity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ViewShares.class);
	
	@Input(documentation = "The share ID")
	public String shareId;
	
	@Input(documentation = "Drive Type")
	public String driveType;
	
	@Input(documentation = "The Output Format",defaultValue = "xml")
	public OutputFormat acceptHeader;
	
	@Output(documentation = "Output contents")
	public String responseMsg;

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		WebRequest request = new WebRequest();
		
		String API = null;
		
		// The four branches cover each combination of empty and non-empty filters, so the query
		// string holds only the filters that were given. For example, shareId 5 with an empty
		// driveType gives ?shareId=5, and both set give ?shareId=5&driveType=<type>.
		if (shareId.isEmpty() && driveType.isEmpty()) {
			API = "/SearchSvc/CVWebService.svc/drive/share";
		}else if (shareId.isEmpty() && !driveType.isEmpty()) {
			// driveType and shareId are concatenated into the query string without URL encoding.
			API = "/SearchSvc/CVWebService.svc/drive/share?driveType="+driveType;
		}else if (!shareId.isEmpty() && driveType.isEmpty()){
			API = "/SearchSvc/CVWebService.svc/drive/share?shareId="+shareId;
		}else {
			API = "/SearchSvc/CVWebService.svc/drive/share?shareId="+shareId+"&driveType="+driveType;
		}
		String token = ("QSDKONLY " + context.getContext().getToken());
		List<NameValue> headers = new ArrayList<>();
		headers.add(new NameValue ("Authtoken", token)); 
		// The OutputFormat value is appended through its string form, so the header reads
		// application/ followed by that form.
		headers.add(new NameValue ("Accept", "application/"+acceptHeader));
		request.setUrl(API);
		request.setHeaders(headers);
		request.setMethod(WebMethod.GET);
		logger.debug("sending request to server");
		
		AttemptStatus status = super.executeRequest(request, context);
		
		if (status == AttemptStatus.SUCCESS) {
			if (statusCode != 200) {
				logger.error("Server return with message : " + output.toString());
				context.setFailureReason("Server returned an unexpected message. Please check logs for more info about the failure.");
				// The body is kept in responseMsg even on a non-200 reply, so the caller can read
				// the server's message.
				responseMsg = output.toString();
				return AttemptStatus.FAILED;
			}
			responseMsg = output.toString();
		}  
		
		return AttemptStatus.SUCCESS;
	}

}
