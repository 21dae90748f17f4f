/*
 * Lists a folder's contents through the drive web service and returns the raw response body. The
 * folder is named either by a 32-digit hex GUID in the URL path or by a URL-encoded path in the
 * query string. Paging values travel as request headers, acceptHeader sets the response format and
 * FilterXML is posted as the body. The inherited executeRequest fills statusCode and output, which
 * execute copies into responseMsg.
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

public class ListFolderContents extends AbstractHttpClientActivity implements Activity {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListFolderContents.class);

	@Input(documentation = "The path or ID of the folder", required = true)
	public String folderPathOrGUID;

	/**
	 * Kept as a string because it is sent verbatim as a header value.
	 */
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

	@Output(documentation = "Output Contents")
	public String responseMsg;

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {

		WebRequest request = new WebRequest();

		String API = null;

		if (shareId.isEmpty()) {
			API = "/SearchSvc/CVWebService.svc/drive";
		} else {
			API = "/SearchSvc/CVWebService.svc/drive/share/" + shareId;
		}

		if (folderPathOrGUID.matches("[0-9a-fA-F]{8}[0-9a-fA-F]{4}[0-9a-fA-F]{4}[0-9a-fA-F]{4}[0-9a-fA-F]{12}")) {
			API = API.concat("/folder/" + folderPathOrGUID + "/action/list");
		} else {
			try {
				// Only the path branch is encoded, so a GUID is used verbatim; e.g. /My Docs
				// becomes %2FMy+Docs. If encoding throws, the path is used as given.
				folderPathOrGUID = URLEncoder.encode(folderPathOrGUID, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				logger.error("URL Encoding failed with exception: " + e.toString());
			}
			API = API.concat("/action/list?path=" + folderPathOrGUID);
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
		// FilterXML is posted unchanged; its default is the empty string.
		request.setPostContent(FilterXML);

		logger.debug("sending request to server with XML content: " + FilterXML);

		AttemptStatus status = super.executeRequest(request, context);

		if (status == AttemptStatus.SUCCESS) {
			// On a non-200 code the server's body is still copied into responseMsg so the caller
			// can inspect it.
			if (this.statusCode != 200) {
				String output = new String(super.output.toString());
				logger.error("Server return with message : " + output);
				context.setFailureReason(
						"Server returned an unexpected message. Please check logs for more info about the failure.");
				responseMsg = super.output.toString();
				return AttemptStatus.FAILED;
			} else {
				responseMsg = super.output.toString();
			}

		}
		return AttemptStatus.SUCCESS;
	}
}
