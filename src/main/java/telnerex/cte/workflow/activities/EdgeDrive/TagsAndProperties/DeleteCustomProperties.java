/*
 * Sends one DELETE that removes name/value custom properties from one or more files or folders,
 * then reports the error code from the server's reply. The body is built exactly as for adding
 * properties: one fileFolderInfo element per GUID and one nameValues element per property, with
 * every attribute value passed through escapeXml. The endpoint is drive-level when shareId is
 * empty and share-level otherwise. After the inherited executeRequest returns SUCCESS, the
 * statusCode and output it left on this instance decide between FAILED and reading errorCode from
 * the reply.
 */
package telnerex.cte.workflow.activities.EdgeDrive.TagsAndProperties;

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

public class DeleteCustomProperties extends AbstractHttpClientActivity implements Activity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DeleteCustomProperties.class);

	/**
	 * Each entry becomes one fileFolderInfo element; the list must be non-null, and an empty one
	 * sends no targets.
	 */
	@Input(documentation="fileOrFolderGUID List",required=true)
	public List<String> fileOrFolderGUID;

	/**
	 * Lists the properties to remove; read with size() and no null check, so use an empty list
	 * instead of null.
	 */
	@Input
	public List<NameValue> CustomProperties;

	/**
	 * Empty selects the drive-level path; must not be null, since isEmpty() is called on it
	 * directly.
	 */
	@Input(documentation="The share ID")
	public String shareId;
	
	/**
	 * "1" after a non-200 reply, otherwise the reply's errorCode attribute; unchanged if that
	 * lookup fails.
	 */
	@Output(documentation="Error Code")
	public String errorCode;

	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{
		WebRequest request = new WebRequest();

        String API = null;

        if(shareId.isEmpty())
        {
            API = "/SearchSvc/CVWebService.svc/drive/properties";
        }
        else
        {
            API = "/SearchSvc/CVWebService.svc/drive/share/" + shareId + "/properties";
        }
        
		// The token from the context is sent after the fixed "QSDKONLY " prefix.
		String token = "QSDKONLY " + context.getContext().getToken();

		String fileOrFolderBlob = "";
		for (int filecount = 0; filecount < fileOrFolderGUID.size(); filecount++)
		{
			fileOrFolderBlob +=  "<fileFolderInfo fileGUID=\"" + escapeXml(fileOrFolderGUID.get(filecount)) + "\"/>";
		}
		
		String NameValueBlob = "";
		for (int nameValueCount = 0; nameValueCount < CustomProperties.size(); nameValueCount++)
		{
			// A null name or value reaches the body as the text "null", because escapeXml returns
			// null for it.
			NameValueBlob += "<nameValues name=\"" + escapeXml(CustomProperties.get(nameValueCount).getName()) + "\" value=\"" + escapeXml(CustomProperties.get(nameValueCount).getValue()) + "\"/>";
		}
		
		// Example: GUID g1 and property a=1 give <App_CustomProperties><fileFolderInfo
		// fileGUID="g1"/><customProps><nameValues name="a"
		// value="1"/></customProps></App_CustomProperties>.
		String customPropXML = "<App_CustomProperties>" + fileOrFolderBlob + "<customProps>" + NameValueBlob + "</customProps></App_CustomProperties>";

		List<NameValue> headers = new ArrayList<NameValue>();
		headers.add(new NameValue("Authtoken",token));
		headers.add(new NameValue("Accept","application/xml"));

		request.setUrl(API);
		request.setHeaders(headers);
		// The properties to remove travel in the request body, not in the URL, so the raw body
		// below is still set for this DELETE.
		request.setMethod(WebMethod.DELETE);
		request.setPostType(WebPostType.Raw);
		request.setPostContent(customPropXML);

		logger.debug("sending request to server with XML content: " + customPropXML);

		AttemptStatus status = super.executeRequest(request, context);

		if(status == AttemptStatus.SUCCESS)
		{
			// Any HTTP status but 200 is reported as FAILED with errorCode "1"; the reply body
			// goes only to the log.
			if(this.statusCode != 200)
			{
				logger.error("Server return with message : " + this.output.toString());
				context.setFailureReason("Server returned an unexpected message. Please check logs for more info about the failure.");
				this.errorCode = "1";
				return AttemptStatus.FAILED;
			}

			String responseMsg = this.output.toString();
			// Finds an errorCode attribute on any element of the reply; false requests the single
			// value cast to String.
			String xpath = ".//@errorCode";
			try
			{
				this.errorCode = (String) XMLQuery.query(responseMsg, xpath, SimpleType.String, false);
			}
			catch (EvFailureException e)
			{
				// Only logged: the activity still returns SUCCESS.
				logger.error("Could not retrieve errorCode from XML");
			}
		}
		return status;
	}

	// Escapes characters that are not allowed inside an XML attribute value
	private static String escapeXml(String value)
	{
		if (value == null)
		{
			return null;
		}
		// Replacing "&" first keeps later entities from being escaped twice, e.g. a<b becomes
		// a&lt;b, not a&amp;lt;b.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
	}
}
