/*
 * Renames a file or folder through the drive web service and returns the server's errorCode and
 * errorMessage. A 32-digit hex identifier goes in the URL of a PUT whose body carries only the new
 * name. Anything else is taken as a path and posted with the name to the rename action. The
 * inherited executeRequest fills statusCode and output; only 200 counts, after which both
 * attributes are read from the response XML.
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

public class RenameFileorFolder extends AbstractHttpClientActivity implements Activity {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(RenameFileorFolder.class);

	@Input(documentation = "The complete path or GUID to the file or folder to be Renamed", required = true)
	public String fileOrFolderPathOrGUID;

	@Input(documentation = "The new name for the file or folder", required = true)
	public String newName;

	@Input(documentation = "The share ID")
	public String shareId;

	@Output(documentation = "The errorcode of the operation")
	public String errorCode;

	@Output(documentation = "The errorMessage of the operation")
	public String errorMessage;

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {

		WebRequest request = new WebRequest();

		String inputXML = "";
		String API = null;

		// An empty shareId targets the caller's own drive; otherwise the share ID becomes a URL
		// segment.
		if (shareId.isEmpty()) {
			API = "/SearchSvc/CVWebService.svc/drive";
		} else {
			API = "/SearchSvc/CVWebService.svc/drive/share/" + shareId;
		}

		// Exactly 32 hex digits with no dashes count as a GUID; any other value is treated as a
		// path.
		if (fileOrFolderPathOrGUID
				.matches("[0-9a-fA-F]{8}[0-9a-fA-F]{4}[0-9a-fA-F]{4}[0-9a-fA-F]{4}[0-9a-fA-F]{12}")) {
			API = API.concat("/file/" + fileOrFolderPathOrGUID + "/action/rename");
			inputXML = "<App_FileResourceInfo name=" + "\"" + escapeXmlAttribute(newName) + "\"/>";
			request.setMethod(WebMethod.PUT);

		} else {
			API = API.concat("/action/rename");

			// The space after the path's closing quote separates the attributes; e.g. path a/b and
			// name c give path="a/b" name="c".
			inputXML = "<App_FileResourceInfo path=" + "\"" + escapeXmlAttribute(fileOrFolderPathOrGUID) + "\" " + "name=" + "\""
					+ escapeXmlAttribute(newName) + "\" />";
			request.setMethod(WebMethod.POST);
		}

		String token = "QSDKONLY " + context.getContext().getToken();
		List<NameValue> headers = new ArrayList<>();
		headers.add(new NameValue("Authtoken", token));
		headers.add(new NameValue("Accept", "application/xml"));

		request.setUrl(API);
		request.setHeaders(headers);
		// Set after the branch, so the PUT and the POST both send inputXML as a raw body.
		request.setPostType(WebPostType.Raw);
		request.setPostContent(inputXML);

		logger.debug("sending request to server with XML content: " + inputXML);

		AttemptStatus status = super.executeRequest(request, context);

		if (status == AttemptStatus.SUCCESS) {
			if (this.statusCode != 200) {
				String output = new String(super.output.toString());
				logger.error("Server return with message : " + output);
				context.setFailureReason(
						"Server returned an unexpected message. Please check logs for more info about the failure.");
				// On a non-200 code both outputs get fixed values rather than anything from the
				// server's reply.
				errorCode = "1";
				errorMessage = "Operation Failed";
				return AttemptStatus.FAILED;
			} else {
				String responseMsg = new String(super.output.toString());

				String xpath = ".//@errorCode";
				String errorMessagePath = ".//@errorMessage";

				// Both queries share one try, so if the errorCode query throws, errorMessage is
				// not read; the failure is only logged and SUCCESS is still returned.
				try {
					errorCode = (String) XMLQuery.query(responseMsg, xpath, SimpleType.String, false);
					errorMessage = (String) XMLQuery.query(responseMsg, errorMessagePath, SimpleType.String, false);
				} catch (EvFailureException e) {
					logger.error("Could not retrieve errorCode from XML");
				}
			}

		}

		// A non-SUCCESS status from executeRequest passes through with both outputs untouched.
		return status;
	}

	// Escapes a value for use inside a double-quoted XML attribute
	private static String escapeXmlAttribute(String value) {
		if (value == null) {
			return null;
		}
		// & is replaced first so entities added by later replacements aren't escaped twice; e.g.
		// a'b becomes a&apos;b.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}
}
