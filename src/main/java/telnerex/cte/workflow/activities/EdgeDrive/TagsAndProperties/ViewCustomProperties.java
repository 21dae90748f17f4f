/*
 * Reads the custom properties of a single file or folder with a GET and returns them as a list of
 * name/value pairs. execute picks a drive-level, public-share or share-level URL and appends a
 * propertyFilter query parameter when filter is not empty. It attaches the Authtoken header only
 * for non-public shares. After the inherited executeRequest returns SUCCESS with HTTP 200, every
 * nameValues element under customProps in output is turned into one NameValue.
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
import workflow.types.XML;

public class ViewCustomProperties extends AbstractHttpClientActivity implements Activity
{
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ViewCustomProperties.class);

	/**
	 * Inserted into the URL path unchanged.
	 */
	@Input(documentation="The GUID of the file or folder",required=true)
	public String fileOrFolderGUID;
	
	/**
	 * equals() is called on it, so it must not be null; the empty default adds no query parameter.
	 */
	@Input(documentation="Property Filter",defaultValue="")
	public String filter;

	@Input(documentation="The share ID")
	public String shareId;

	/**
	 * Unboxed in the if tests, so it must be non-null; defaults to false.
	 */
	@Input(documentation="IsPublicShare", defaultValue = "false")
	public Boolean isPublicShare;

	/**
	 * Rebuilt on each successful parse; stays at its previous value, null at first, if the query
	 * fails.
	 */
	@Output(documentation="Custom Properties as Name values")
	public List<NameValue> CustomProperties;

	public AttemptStatus execute(ActivityContext context) throws InterruptedException
	{
		WebRequest request = new WebRequest();

        String API = null;

        // Example: shareId "s1", file "f1", not public, filter "size" gives
        // /SearchSvc/CVWebService.svc/drive/share/s1/file/f1/properties?propertyFilter=size.
        if(shareId.isEmpty())
        {
            API = "/SearchSvc/CVWebService.svc/drive/file/" + fileOrFolderGUID + "/properties";
        }
        else if (isPublicShare)
        {
        	API = "/SearchSvc/CVWebService.svc/drive/publicshare/" + shareId + "/file/" + fileOrFolderGUID + "/properties";
        }
        else
        {
        	API = "/SearchSvc/CVWebService.svc/drive/share/" + shareId + "/file/" + fileOrFolderGUID + "/properties";
        }
        
        if(!filter.equals(""))
        {
        	// The filter is appended exactly as given.
        	API += "?propertyFilter=" + filter;
        }

		// The token gets the fixed "QSDKONLY " prefix and is sent only when the share is not
		// public.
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
			// Any HTTP status but 200 becomes FAILED, with the reply body sent only to the log.
			if(this.statusCode != 200)
			{
				logger.error("Server return with message : " + this.output.toString());
				context.setFailureReason("Server returned an unexpected message. Please check logs for more info about the failure.");
				return AttemptStatus.FAILED;
			}

			String responseMsg = this.output.toString();
			String xpath = ".//customProps/nameValues";
			try
			{
				// The true flag returns every match as a list of XML nodes, hence the List cast.
				List<XML> CustomPropertiesList = (List<XML>) XMLQuery.query(responseMsg,xpath, SimpleType.XML, true);
				// A fresh list is created after each successful query, so results never pile up
				// across runs; no matches give an empty list.
				this.CustomProperties = new ArrayList<NameValue>();
				for (int propertycount = 0; propertycount < CustomPropertiesList.size(); propertycount++)
				{
					// Each pair takes the element's name and value attributes, in reply order.
					this.CustomProperties.add(new NameValue(CustomPropertiesList.get(propertycount).getAttributeValue("name"),CustomPropertiesList.get(propertycount).getAttributeValue("value")));
				}

			}
			catch (EvFailureException e)
			{
				// Only logged; SUCCESS is still returned.
				logger.error("Could not retrieve errorCode from XML");
			}
		}
		return status;
	}
}
