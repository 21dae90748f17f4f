/*
 * Sends one DELETE that removes a list of tags from one or more files or folders and exposes the
 * raw server reply. The request mirrors the tag-adding one: the endpoint comes from shareId, all
 * tags are joined into one comma-separated attribute, and one fileFolderInfo element is written
 * per GUID. The inherited executeRequest leaves statusCode and output on this instance. On a
 * non-200 reply, responseMsg is still filled before FAILED is returned. The Accept header follows
 * acceptHeader.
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

public class DeleteTags extends AbstractHttpClientActivity implements Activity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(DeleteTags.class);

	/**
	 * The tags to remove, joined into a single attribute value; must be non-null.
	 */
	@Input(documentation="Tag List",required=true)
	public List<String> Tags;

	@Input(documentation="fileOrFolderGUID List",required=true)
	public List<String> fileOrFolderGUID;

	@Input(documentation="The share ID")
	public String shareId;
	
	/**
	 * Its string form follows "application/" in the Accept header and so sets the reply format
	 * stored in responseMsg.
	 */
	@Input(documentation="The Output Format",defaultValue="xml")
	public OutputFormat acceptHeader;

	@Output(documentation="Output contents")
	public String responseMsg;

	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{
		WebRequest request = new WebRequest();

        String API = null;

        // An empty shareId targets the drive-level path; a null one throws here.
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

		// Example: <Api_TagsReq values="x,y z"><fileFolderInfo fileGUID="g1"/></Api_TagsReq>.
		String tagsXML = "<Api_TagsReq values=\"" + escapeXml(TagsAsCSV)+ "\">" + fileOrFolderBlob + "</Api_TagsReq>";

		List<NameValue> headers = new ArrayList<NameValue>();
		headers.add(new NameValue("Authtoken",token));
		headers.add(new NameValue("Accept","application/" + acceptHeader));

		request.setUrl(API);
		request.setHeaders(headers);
		// The tags to delete are carried in the raw body, so a body is set even for DELETE.
		request.setMethod(WebMethod.DELETE);
		request.setPostType(WebPostType.Raw);
		request.setPostContent(tagsXML);

		logger.debug("sending request to server with XML content: " + tagsXML);

		AttemptStatus status = super.executeRequest(request, context);

		if(status == AttemptStatus.SUCCESS)
		{
			if(this.statusCode != 200)
			{
				// The reply body is both logged and copied to responseMsg before FAILED is
				// returned.
				logger.error("Server return with message : " + this.output.toString());
				context.setFailureReason("Server returned an unexpected message. Please check logs for more info about the failure.");
				this.responseMsg = this.output.toString();

				return AttemptStatus.FAILED;
			}

			this.responseMsg = this.output.toString();
		}
		// Any status from executeRequest other than SUCCESS also reaches this line, and SUCCESS is
		// returned for it with responseMsg left unset.
		return AttemptStatus.SUCCESS;
	}

	// Escapes characters that are not allowed inside an XML attribute value
	private static String escapeXml(String value)
	{
		if (value == null)
		{
			return null;
		}
		// "&" is replaced before the others so the entities they produce are left intact.
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
	}
}
