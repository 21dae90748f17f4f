/*
 * Deletes a file or folder through the drive web service and reports the server's errorCode. A
 * 32-digit hex identifier is deleted with an HTTP DELETE on its file URL and no body. Any other
 * value is treated as a path and sent as XML in a POST to the delete action. Afterward execute
 * reads the statusCode and output filled by the inherited executeRequest, accepting only 200.
 */
package telnerex.cte.workflow.activities.EdgeDrive.FileOperations;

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

public class DeleteFileorFolder extends AbstractHttpClientActivity implements Activity {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DeleteFileorFolder.class);

	@Input(documentation = "The complete path or the GUID of the file or folder to be Deleted", required = true)
	public String fileOrFolderPathOrGUID;

	@Input(documentation = "The share ID")
	public String shareId;

	/**
	 * Set to "1" on a non-200 reply, otherwise to the errorCode attribute of the response.
	 */
	@Output(documentation = "The GUID of the new folder")
	public String errorCode;

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {

		WebRequest request = new WebRequest();

		String API = null;
		String inputXML = "";

		if (shareId.isEmpty()) {
			API = "/SearchSvc/CVWebService.svc/drive";
		} else {
			API = "/SearchSvc/CVWebService.svc/drive/share/" + shareId;
		}

		if (fileOrFolderPathOrGUID
				.matches("[0-9a-fA-F]{8}[0-9a-fA-F]{4}[0-9a-fA-F]{4}[0-9a-fA-F]{4}[0-9a-fA-F]{12}")) {
			// This branch sets no post type or content, so inputXML stays empty and the debug line
			// logs an empty body.
			API = API.concat("/file/" + fileOrFolderPathOrGUID);

			request.setMethod(WebMethod.DELETE);

		} else {
			API = API.concat("/action/delete");

			// The path sits inside a double-quoted attribute, so it is escaped; e.g. a&b becomes
			// a&amp;b.
			inputXML = "<App_FileResourceInfo path=" + "\"" + escapeXmlAttribute(fileOrFolderPathOrGUID) + "\" />";

			request.setMethod(WebMethod.POST);
			request.setPostType(WebPostType.Raw);
			request.setPostContent(inputXML);
		}

		String token = "QSDKONLY " + context.getContext().getToken();
		List<NameValue> headers = new ArrayList<>();
		headers.add(new NameValue("Authtoken", token));
		headers.add(new NameValue("Accept", "application/xml"));

		request.setUrl(API);
		request.setHeaders(headers);

		logger.debug("sending request to server with XML content: " + inputXML);

		AttemptStatus status = super.executeRequest(request, context);

		if (status == AttemptStatus.SUCCESS) {
			// Any code other than 200 fails the activity and sets errorCode to "1".
			if (this.statusCode != 200) {
				String output = new String(super.output.toString());
				logger.error("Server return with message : " + output);
				context.setFailureReason(
						"Server returned an unexpected message. Please check logs for more info about the failure.");
				errorCode = "1";
				return AttemptStatus.FAILED;
			} else {
				String responseMsg = new String(super.output.toString());

				// Reads the errorCode attribute of any element; if parsing throws, it is only
				// logged and SUCCESS is still returned.
				String xpath = ".//@errorCode";

				try {
					errorCode = (String) XMLQuery.query(responseMsg, xpath, SimpleType.String, false);
				} catch (EvFailureException e) {
					logger.error("Could not retrieve errorCode from XML");
				}
			}

		}
		// A non-SUCCESS status from executeRequest is passed through with errorCode untouched.
		return status;
	}

	// Escapes a value for use inside a double-quoted XML attribute
	private static String escapeXmlAttribute(String value) {
		if (value == null) {
			return null;
		}
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}
}
