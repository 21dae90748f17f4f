/*
 * Moves a file or folder under a new parent through the drive web service and reports the server's
 * errorCode. When both values are 32-digit hex GUIDs, the item's GUID goes in the URL and the
 * parent GUID in the body of a PUT. Otherwise both are treated as paths and posted to the move
 * action. After the inherited executeRequest runs, only HTTP 200 counts, and errorCode is then
 * read from the response XML.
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

public class MoveFileorFolder extends AbstractHttpClientActivity implements Activity {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(MoveFileorFolder.class);

	@Input(documentation = "The complete path or Id to the file or folder to be moved", required = true)
	public String fileOrFolderPathOrGUID;

	@Input(documentation = "The path to the parent folder or the folder Id", required = true)
	public String parentPathorGUID;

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

		String inputXML = "";
		String API = null;

		if (shareId.isEmpty()) {
			API = "/SearchSvc/CVWebService.svc/drive";
		} else {
			API = "/SearchSvc/CVWebService.svc/drive/share/" + shareId;
		}

		// Both values must match; a GUID item with a path parent, or the reverse, falls to the
		// path branch, where both are sent as path attributes.
		if (parentPathorGUID.matches(
				"[0-9a-fA-F]{8}[0-9a-fA-F]{4}[0-9a-fA-F]{4}[0-9a-fA-F]{4}[0-9a-fA-F]{12}")
				&& fileOrFolderPathOrGUID.matches(
						"[0-9a-fA-F]{8}[0-9a-fA-F]{4}[0-9a-fA-F]{4}[0-9a-fA-F]{4}[0-9a-fA-F]{12}")) {
			API = API.concat("/file/" + fileOrFolderPathOrGUID + "/action/move");

			// parentPathorGUID goes in unescaped here; having matched the pattern it holds only
			// hex digits, so there is nothing to escape.
			inputXML = "<App_FileResourceInfo parentGuid=" + "\"" + parentPathorGUID + "\"/>";
			request.setMethod(WebMethod.PUT);

		} else {
			API = API.concat("/action/move");
			// Both paths sit inside double-quoted attributes, so each is escaped.
			inputXML = "<App_FileResourceInfo path=" + "\"" + escapeXmlAttribute(fileOrFolderPathOrGUID) + "\"" + " parentPath=" + "\""
					+ escapeXmlAttribute(parentPathorGUID) + "\" />";
			request.setMethod(WebMethod.POST);

		}

		String token = "QSDKONLY " + context.getContext().getToken();
		List<NameValue> headers = new ArrayList<>();
		headers.add(new NameValue("Authtoken", token));
		headers.add(new NameValue("Accept", "application/xml"));

		request.setUrl(API);
		request.setHeaders(headers);
		// Post type and body are set after the branch, so both the PUT and the POST carry
		// inputXML.
		request.setPostType(WebPostType.Raw);
		request.setPostContent(inputXML);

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

				// Reads the errorCode attribute of any element; a parse failure is only logged and
				// SUCCESS is still returned.
				String xpath = ".//@errorCode";

				try {
					errorCode = (String) XMLQuery.query(responseMsg, xpath, SimpleType.String, false);
				} catch (EvFailureException e) {
					logger.error("Could not retrieve errorCode from XML");
				}
			}

		}

		// A non-SUCCESS status from executeRequest is returned as is, with errorCode untouched.
		return status;
	}

	// Escapes a value for use inside a double-quoted XML attribute
	private static String escapeXmlAttribute(String value) {
		if (value == null) {
			return null;
		}
		// & is replaced first so entities from the later replacements aren't escaped again.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}
}
