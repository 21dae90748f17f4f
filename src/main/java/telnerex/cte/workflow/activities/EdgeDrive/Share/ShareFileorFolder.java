/*
 * Creates a share by POSTing the caller's share XML to the drive share action, and returns the new
 * share's ID and the server's error code. When a GUID is given it is placed in the URL path; when
 * the GUID is empty the URL names no item. Non-200 replies set fixed failure outputs, and 200
 * replies are read with two XPath queries.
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

public class ShareFileorFolder extends AbstractHttpClientActivity implements Activity {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ShareFileorFolder.class);
	
	@Input(documentation = "The GUID of the file or folder", required=false)
	public String fileOrfolderPathOrGUID;

	@Input(documentation = "Share XML", required=true)
	public String shareXML;
	
	@Output(documentation = "Share ID")
	public String ShareID;
	
	@Output(documentation = "Error Code")
	public String errorCode;
	

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		WebRequest request = new WebRequest();
		String API = "";
		// An empty value selects the generic share action. For example, GUID abc gives
		// /drive/file/abc/action/share.
		if (fileOrfolderPathOrGUID.isEmpty()) {
			API = "/SearchSvc/CVWebService.svc/drive/action/share";
		}else {
			API = "/SearchSvc/CVWebService.svc/drive/file/"+fileOrfolderPathOrGUID+"/action/share";
		}
		String token = ("QSDKONLY " + context.getContext().getToken());
		List<NameValue> headers = new ArrayList<>();
		headers.add(new NameValue ("Authtoken", token)); 
		headers.add(new NameValue ("Accept", "application/xml"));
		request.setUrl(API);
		request.setHeaders(headers);
		request.setMethod(WebMethod.POST);
		request.setPostType(WebPostType.Raw);
		request.setPostContent(shareXML);
		// Unlike the sibling activities, this one writes the full share XML to the debug log.
		logger.debug("sending request to server with XML content: "+shareXML);
		
		AttemptStatus status = super.executeRequest(request, context);

		if (status == AttemptStatus.SUCCESS) {
			if (statusCode != 200) {
				logger.error("Server return with message : " + output.toString());
				context.setFailureReason("Server returned an unexpected message. Please check logs for more info about the failure.");
				errorCode="1";
				// On a non-200 status ShareID is set to "0" and errorCode to "1" before returning
				// FAILED.
				ShareID="0";
				return AttemptStatus.FAILED;
			}
			String responseMsg = output.toString();
			// ShareID comes from the syncWebFolderId attribute of a shareFolder element under
			// shareInfo. errorCode comes from a resp element. Both are matched at any depth.
			String xpathShareID = ".//shareInfo/shareFolder/@syncWebFolderId";
			String xpathErrorCode = ".//resp/@errorCode"; 

			try {
				// ShareID is read first, so if the second query throws, ShareID can be set while
				// errorCode is not. The error is only logged and status stays SUCCESS.
				ShareID = (String) XMLQuery.query(responseMsg, xpathShareID, SimpleType.String, false);
				errorCode = (String) XMLQuery.query(responseMsg, xpathErrorCode, SimpleType.String, false);
			} catch (EvFailureException e) {
				logger.error("Could not retrieve ShareID/errorCode from XML");
			}
		}
		
		return status;
	}
			
}
