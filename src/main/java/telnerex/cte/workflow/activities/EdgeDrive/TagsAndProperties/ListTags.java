/*
 * Reads the tags of a single file or folder with a GET and exposes them as one string taken from
 * the reply. execute builds one of three URLs: drive-level when shareId is empty, public-share or
 * share-level otherwise. The Authtoken header is left out whenever isPublicShare is true. The
 * inherited executeRequest leaves statusCode and output on this instance, and the tags attribute
 * is pulled from output with an XPath query.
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
import workflow.types.WebRequest;

public class ListTags extends AbstractHttpClientActivity implements Activity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListTags.class);

	/**
	 * Inserted into the URL path unchanged.
	 */
	@Input(documentation="The GUID of the file or folder",required=true)
	public String fileOrfolderId;
	
	@Input(documentation="The share ID")
	public String shareId;

	/**
	 * Unboxed in the if tests, so a null value throws; the declared default is false.
	 */
	@Input(documentation="IsPublicShare", defaultValue = "false")
	public Boolean isPublicShare;
	
	/**
	 * The text of the reply's tags attribute as a single string, not split into a list.
	 */
	@Output(documentation="Tags")
	public String Tags;

	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{
		WebRequest request = new WebRequest();

        String API = null;

        // Example: shareId "s1", file "f1" and a public share give
        // /SearchSvc/CVWebService.svc/drive/publicshare/s1/file/f1/tags; with an empty shareId,
        // isPublicShare is not checked when choosing the URL.
        if(shareId.isEmpty())
        {
            API = "/SearchSvc/CVWebService.svc/drive/file/" + fileOrfolderId + "/tags";
        }
        else if (isPublicShare)
        {
        	API = "/SearchSvc/CVWebService.svc/drive/publicshare/" + shareId + "/file/" + fileOrfolderId + "/tags";
        }
        else
        {
        	API = "/SearchSvc/CVWebService.svc/drive/share/" + shareId + "/file/" + fileOrfolderId + "/tags";
        }
        
		// Built on every call but only attached below when the share is not public.
		String token = "QSDKONLY " + context.getContext().getToken();

		List<NameValue> headers = new ArrayList<NameValue>();
		
		// Public shares are accessed without an auth token
		if (!isPublicShare)
		{
			headers.add(new NameValue("Authtoken",token));
		}
		
		headers.add(new NameValue("Accept","application/xml"));

		request.setUrl(API);
		request.setHeaders(headers);
		request.setMethod(WebMethod.GET);

		logger.debug("sending request to server");

		AttemptStatus status = super.executeRequest(request, context);

		if(status == AttemptStatus.SUCCESS)
		{
			if(this.statusCode != 200)
			{
				logger.error("Server return with message : " + this.output.toString());
				context.setFailureReason("Server returned an unexpected message. Please check logs for more info about the failure.");
				return AttemptStatus.FAILED;
			}

			String responseMsg = this.output.toString();
			// Matches a tags attribute on any element of the reply.
			String xpath = ".//@tags";
			try
			{
				this.Tags = (String) XMLQuery.query(responseMsg, xpath, SimpleType.String, false);
			}
			catch (EvFailureException e)
			{
				// A failed lookup is only logged, and Tags keeps its previous value.
				logger.error("Could not retrieve errorCode from XML");
			}
		}
		// SUCCESS is returned here whatever executeRequest reported, unless the reply was a
		// non-200 one handled above.
		return AttemptStatus.SUCCESS;
	}
}
