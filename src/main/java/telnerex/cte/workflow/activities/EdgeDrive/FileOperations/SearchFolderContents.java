/*
 * Searches within a folder through the drive web service and returns the raw response body. The
 * folder value is URL-encoded first. It is then placed in the URL path when it is a 32-digit hex
 * GUID, or otherwise sent as the path query parameter. Paging travels in headers, FilterXML is
 * posted as the body, and the inherited executeRequest fills statusCode and output, which execute
 * copies into responseMsg.
 */
package telnerex.cte.workflow.activities.EdgeDrive.FileOperations;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.activities.EdgeDrive.AbstractHttpClientActivity;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import workflow.types.NameValue;
import workflow.types.OutputFormat;
import workflow.types.WebMethod;
import workflow.types.WebPostType;
import workflow.types.WebRequest;

public class SearchFolderContents extends AbstractHttpClientActivity implements Activity {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(SearchFolderContents.class);

	@Input(documentation = "The path of the folder", required = true)
	public String folderPathOrGUID;

	@Input(documentation = "The number of results to be listed in a page", defaultValue = "50")
	public String limit;

	@Input(documentation = "The number from which the results will be displayed", defaultValue = "0")
	public String offset;

	@Input(documentation = "Add this filter to display the search or browse results", defaultValue = "")
	public String FilterXML;

	@Input(documentation = "The share ID")
	public String shareId;

	@Input(documentation = "The Output Format", defaultValue = "xml")
	public OutputFormat acceptHeader;

	@Output(documentation = "Output contents")
	public String responseMsg;

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {

		WebRequest request = new WebRequest();

		try {
			// Encoding runs before the GUID test; hex digits pass through URLEncoder unchanged, so
			// a GUID still matches, while /a b becomes %2Fa+b. The encoded value overwrites the
			// input field itself.
			folderPathOrGUID = URLEncoder.encode(folderPathOrGUID, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			logger.error("URL Encoding failed with exception: " + e.toString());
		}

		String API = null;

		if (shareId.isEmpty()) {
			API = "/SearchSvc/CVWebService.svc/drive";
		} else {
			API = "/SearchSvc/CVWebService.svc/drive/share/" + shareId;
		}

		// The GUID form is placed in the URL path; the encoded path form goes in the query string.
		if (folderPathOrGUID.matches("[0-9a-fA-F]{8}[0-9a-fA-F]{4}[0-9a-fA-F]{4}[0-9a-fA-F]{4}[0-9a-fA-F]{12}")) {
			API = API.concat("/folder/" + folderPathOrGUID + "/action/search");
		} else {
			API = API.concat("/action/search?path=" + folderPathOrGUID);
		}

		String token = "QSDKONLY " + context.getContext().getToken();
		List<NameValue> headers = new ArrayList<>();
		headers.add(new NameValue("Authtoken", token));
		// acceptHeader's string value is appended to application/ to form the Accept header.
		headers.add(new NameValue("Accept", "application/" + acceptHeader));
		// Paging goes in headers, not the query; e.g. limit 50 with offset 100 asks for entries
		// from position 100 onward.
		headers.add(new NameValue("limit", limit));
		headers.add(new NameValue("offset", offset));

		request.setUrl(API);
		request.setHeaders(headers);
		request.setMethod(WebMethod.POST);
		request.setPostType(WebPostType.Raw);
		// FilterXML is posted unchanged as the raw body; its default is the empty string.
		request.setPostContent(FilterXML);

		logger.debug("sending request to server with XML content: " + FilterXML);

		AttemptStatus status = super.executeRequest(request, context);

		if (status == AttemptStatus.SUCCESS) {
			// On a non-200 code the server's body is still copied into responseMsg before FAILED
			// is returned.
			if (this.statusCode != 200) {
				String output = new String(super.output.toString());
				logger.error("Server return with message : " + output);
				context.setFailureReason(
						"Server returned an unexpected message. Please check logs for more info about the failure.");
				responseMsg = new String(super.output.toString());
				return AttemptStatus.FAILED;
			} else {
				responseMsg = new String(super.output.toString());
			}

		}
		return AttemptStatus.SUCCESS;
	}

}
