/*
 * Creates a folder through the drive web service and reports the new folder's GUID. execute picks
 * a URL base from shareId, then builds one of two requests depending on whether the parent is a
 * 32-digit hex GUID or a path. It adds the session token and hands the request to the inherited
 * executeRequest, which fills the inherited statusCode and output read afterward.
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

public class CreateFolder extends AbstractHttpClientActivity implements Activity {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CreateFolder.class);

	@Input(documentation = "The name of the new folder", required = true)
	public String folderName;

	@Input(documentation = "The path or GUID to the parent folder", required = true)
	public String parentPathOrGUID;

	@Input(documentation = "The share ID")
	public String shareId;

	/**
	 * Set from the response's fileResource GUID attribute on a 201, or to "0" on any other HTTP
	 * code.
	 */
	@Output(documentation = "The GUID of the new folder")
	public String GUID;

	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {

		WebRequest request = new WebRequest();

		String inputXML = "";
		String API = null;

		// An empty shareId targets the caller's own drive; any other value adds a share segment,
		// e.g. shareId "12" gives .../drive/share/12.
		if (shareId.isEmpty()) {
			API = "/SearchSvc/CVWebService.svc/drive";
		} else {
			API = "/SearchSvc/CVWebService.svc/drive/share/" + shareId;
		}

		// The pattern accepts exactly 32 hex digits with no dashes, so a 36-character dashed GUID
		// is handled as a path.
		if (parentPathOrGUID
				.matches("[0-9a-fA-F]{8}[0-9a-fA-F]{4}[0-9a-fA-F]{4}[0-9a-fA-F]{4}[0-9a-fA-F]{12}")) {
			// With a GUID the parent is in the URL, so the body carries only the new name.
			API = API.concat("/file/" + parentPathOrGUID);
			inputXML = "<App_FileResourceInfo name=" + "\"" + escapeXmlAttribute(folderName) + "\"/>";
		} else {
			API = API.concat("/action/createfolder");

			inputXML = "<App_FileResourceInfo name=" + "\"" + escapeXmlAttribute(folderName) + "\"" + " parentPath=" + "\""
					+ escapeXmlAttribute(parentPathOrGUID) + "\" />";
		}

		// The context's token is sent with a fixed QSDKONLY prefix in the Authtoken header.
		String token = "QSDKONLY " + context.getContext().getToken();
		List<NameValue> headers = new ArrayList<>();
		headers.add(new NameValue("Authtoken", token));

		headers.add(new NameValue("Accept", "application/xml"));

		request.setUrl(API);
		request.setHeaders(headers);
		request.setMethod(WebMethod.POST);
		request.setPostType(WebPostType.Raw);
		request.setPostContent(inputXML);

		logger.debug("sending request to server with XML content: " + inputXML);

		AttemptStatus status = super.executeRequest(request, context);

		if (status == AttemptStatus.SUCCESS) {
			// Only 201 counts as created; any other code, including 200, fails the activity.
			if (this.statusCode != 201) {
				String output = new String(super.output.toString());
				logger.error("Server return with message : " + output);
				context.setFailureReason(
						"Server returned an unexpected message. Please check logs for more info about the failure.");
				GUID = "0";
				return AttemptStatus.FAILED;
			} else {
				String responseMsg = new String(super.output.toString());

				String xpath = ".//fileResource/@GUID";

				// If the attribute can't be read, the error is only logged and SUCCESS is still
				// returned with GUID unchanged.
				try {
					GUID = (String) XMLQuery.query(responseMsg, xpath, SimpleType.String, false);
				} catch (EvFailureException e) {
					logger.error("Could not retrieve GUID from XML");
				}
			}

		}

		return status;
	}

	// Escapes a value for use inside a double-quoted XML attribute
	private static String escapeXmlAttribute(String value) {
		if (value == null) {
			return null;
		}
		// & is replaced first so the entities added by later replacements aren't escaped twice;
		// e.g. a"b becomes a&quot;b, not a&amp;quot;b.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&apos;");
	}

}
