/*
 * Sends one POST that adds a list of tags to one or more files or folders and exposes the raw
 * server reply. execute chooses the drive-level or share-level tags endpoint and joins all tags
 * into a single comma-separated attribute. It places one fileFolderInfo element per GUID inside an
 * Api_TagsReq body. The inherited executeRequest leaves statusCode and output on this instance,
 * and responseMsg is copied from output whether the HTTP status is 200 or not. The Accept header
 * follows acceptHeader, while the body is always XML.
 */
package telnerex.cte.workflow.activities.EdgeDrive.TagsAndProperties;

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
import workflow.types.WebPostType;
import workflow.types.WebRequest;

public class AddTags extends AbstractHttpClientActivity implements Activity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(AddTags.class);

	/**
	 * Joined into one attribute value, so it must be non-null.
	 */
	@Input(documentation="Tag List",required=true)
	public List<String> Tags;

	@Input(documentation="fileOrFolderGUID List",required=true)
	public List<String> fileOrFolderGUID;

	@Input(documentation="The share ID")
	public String shareId;
	
	/**
	 * Its string form is appended to "application/", so it decides the format of the text that
	 * ends up in responseMsg.
	 */
	@Input(documentation="The Output Format",defaultValue="xml")
	public OutputFormat acceptHeader;

	@Output(documentation="Output contents")
	public String responseMsg;

	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{
		WebRequest request = new WebRequest();

        String API = null;

        // An empty shareId targets the drive-level tags path; it must not be null because
        // isEmpty() is called on it.
        if(shareId.isEmpty())
        {
            API = "/SearchSvc/CVWebService.svc/drive/tags";
        }
        else
        {
            API = "/SearchSvc/CVWebService.svc/drive/share/" + shareId + "/tags";
        }
        
		String token = "QSDKONLY " + context.getContext().getToken();

		// List.toString() yields "[a, b]"; turn it into "a,b"
		String TagsAsCSV = (this.Tags.toString()).replace("[", "").replace("]", "").replace(", ", ",");

		String fileOrFolderBlob = "";
		for (int filecount = 0; filecount < fileOrFolderGUID.size(); filecount++)
		{
			fileOrFolderBlob +=  "<fileFolderInfo fileGUID=\"" + escapeXml(fileOrFolderGUID.get(filecount)) + "\"/>";
		}

		// The joined string is escaped as one value, e.g. <Api_TagsReq
		// values="red,blue"><fileFolderInfo fileGUID="g1"/></Api_TagsReq>.
		String tagsXML = "<Api_TagsReq values=\"" + escapeXml(TagsAsCSV)+ "\">" + fileOrFolderBlob + "</Api_TagsReq>";

		List<NameValue> headers = new ArrayList<NameValue>();
		headers.add(new NameValue("Authtoken",token));
		headers.add(new NameValue("Accept","application/" + acceptHeader));

		request.setUrl(API);
		request.setHeaders(headers);
		request.setMethod(WebMethod.POST);
		request.setPostType(WebPostType.Raw);
		request.setPostContent(tagsXML);

		logger.debug("sending request to server with XML content: " + tagsXML);

		AttemptStatus status = super.executeRequest(request, context);

		if(status == AttemptStatus.SUCCESS)
		{
			// A non-200 reply still fills responseMsg before returning FAILED, so the caller can
			// read the server's own message.
			if(this.statusCode != 200)
			{
				logger.error("Server return with message : " + this.output.toString());
				context.setFailureReason("Server returned an unexpected message. Please check logs for more info about the failure.");
				this.responseMsg = this.output.toString();

				return AttemptStatus.FAILED;
			}

			this.responseMsg = this.output.toString();
		}
		// A non-SUCCESS status from executeRequest passes through with responseMsg not set.
		return status;
	}

	// Escapes characters that are not allowed inside an XML attribute value
	private static String escapeXml(String value)
	{
		if (value == null)
		{
			return null;
		}
		// "&" goes first so the entities made by later replacements are not escaped twice.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
	}
}
