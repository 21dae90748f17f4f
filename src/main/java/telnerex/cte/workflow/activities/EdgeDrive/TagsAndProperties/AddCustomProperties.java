/*
 * Sends one POST that attaches name/value custom properties to one or more files or folders, then
 * reports the error code from the server's reply. execute picks the drive-level or share-level
 * endpoint from shareId and builds an XML body with one fileFolderInfo element per GUID and one
 * nameValues element per property. It hands the request to the inherited executeRequest, which
 * leaves statusCode and output on this instance. Those fields are read only after that call
 * returns SUCCESS, and escapeXml is applied to every value placed inside an attribute.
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

public class AddCustomProperties extends AbstractHttpClientActivity implements Activity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(AddCustomProperties.class);

	/**
	 * Each entry becomes one fileFolderInfo element; an empty list sends a body with no targets.
	 */
	@Input(documentation="fileOrFolderGUID List",required=true)
	public List<String> fileOrFolderGUID;

	/**
	 * Read through size() with no null check, so pass an empty list rather than null when there
	 * are no properties.
	 */
	@Input
	public List<NameValue> CustomProperties;

	/**
	 * An empty string selects the drive-level path, any other value is put into the path
	 * unchanged; isEmpty() is called on it directly, so it must not be null.
	 */
	@Input(documentation="The share ID")
	public String shareId;
	
	/**
	 * Set to "1" on a non-200 reply, otherwise to the errorCode attribute found in the reply; left
	 * unchanged when that lookup fails.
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
        
		// The header value is the context's token after the fixed "QSDKONLY " prefix.
		String token = "QSDKONLY " + context.getContext().getToken();

		String fileOrFolderBlob = "";
		for (int filecount = 0; filecount < fileOrFolderGUID.size(); filecount++)
		{
			// Example: GUIDs ["g1", "g2"] give <fileFolderInfo fileGUID="g1"/><fileFolderInfo
			// fileGUID="g2"/>.
			fileOrFolderBlob +=  "<fileFolderInfo fileGUID=\"" + escapeXml(fileOrFolderGUID.get(filecount)) + "\"/>";
		}
		
		String NameValueBlob = "";
		for (int nameValueCount = 0; nameValueCount < CustomProperties.size(); nameValueCount++)
		{
			// A null name or value makes escapeXml return null, and the concatenation then writes
			// the text "null" into the attribute.
			NameValueBlob += "<nameValues name=\"" + escapeXml(CustomProperties.get(nameValueCount).getName()) + "\" value=\"" + escapeXml(CustomProperties.get(nameValueCount).getValue()) + "\"/>";
		}
		
		// The customProps element is always written, even with no properties, e.g. one GUID and an
		// empty list give <App_CustomProperties><fileFolderInfo
		// fileGUID="g1"/><customProps></customProps></App_CustomProperties>.
		String customPropXML = "<App_CustomProperties>" + fileOrFolderBlob + "<customProps>" + NameValueBlob + "</customProps></App_CustomProperties>";

		List<NameValue> headers = new ArrayList<NameValue>();
		headers.add(new NameValue("Authtoken",token));
		headers.add(new NameValue("Accept","application/xml"));

		request.setUrl(API);
		request.setHeaders(headers);
		request.setMethod(WebMethod.POST);
		request.setPostType(WebPostType.Raw);
		request.setPostContent(customPropXML);

		logger.debug("sending request to server with XML content: " + customPropXML);

		// Any status other than SUCCESS is returned as is, with errorCode left untouched.
		AttemptStatus status = super.executeRequest(request, context);

		if(status == AttemptStatus.SUCCESS)
		{
			// A completed exchange with any HTTP status but 200 becomes FAILED; the body goes only
			// to the log, and the caller gets a generic reason plus errorCode "1".
			if(this.statusCode != 200)
			{
				logger.error("Server return with message : " + this.output.toString());
				context.setFailureReason("Server returned an unexpected message. Please check logs for more info about the failure.");
				this.errorCode = "1";
				return AttemptStatus.FAILED;
			}

			String responseMsg = this.output.toString();
			// Matches an errorCode attribute on any element in the reply; the false flag goes with
			// the single String cast, while the list lookup elsewhere passes true.
			String xpath = ".//@errorCode";
			try
			{
				this.errorCode = (String) XMLQuery.query(responseMsg, xpath, SimpleType.String, false);
			}
			catch (EvFailureException e)
			{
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
		// "&" must be replaced first, or the "&" inside entities made by later replacements would
		// be escaped again ("<" would end as "&amp;lt;"); example: a"b&c becomes a&quot;b&amp;c.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
	}
}
