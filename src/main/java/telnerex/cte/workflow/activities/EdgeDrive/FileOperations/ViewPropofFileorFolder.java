/*
 * Fetches the metadata of one drive file or folder with a GET request and copies its attributes
 * into this activity's output fields. The URL is built in two stages: first a base chosen by
 * whether a share ID is given and whether the share is public, then a suffix chosen by whether the
 * input looks like a GUID or a path. The request goes through the inherited executeRequest, which
 * leaves statusCode and output set for the reply checks that follow.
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

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import workflow.types.NameValue;
import workflow.types.SimpleType;
import workflow.types.WebMethod;
import workflow.types.WebRequest;

public class ViewPropofFileorFolder extends AbstractHttpClientActivity implements Activity {
	
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ViewPropofFileorFolder.class);
	
	@Input(documentation = "The path or GUID to the file or folder", required=true)
	public String fileOrfolderPathOrGUID;
	
	@Input(documentation = "The share ID")
	public String shareId;
	
	@Input(documentation = "IsPublicShare", defaultValue = "false")
	public Boolean isPublicShare;

	@Output(documentation = "name of the file or folder")
	public String name;

	@Output(documentation = "GUID of the file or folder")
	public String GUID;
	
	@Output(documentation = "size of the file or folder")
	public String sizeinBytes;
	
	@Output(documentation = "parent GUID")
	public String parentGuid;
	
	@Output(documentation = "parent Path")
	public String parentPath;
	
	@Output(documentation = "parent Path")
	public String downloadURL;
	
	@Output(documentation = "Modified time of the file")
	public String modifiedTime;
	
	@Output(documentation = "Latest Version of the file")
	public String versionGUID;

	
	@Override
	public AttemptStatus execute(ActivityContext context) throws InterruptedException {
		WebRequest request = new WebRequest();
		
		String API = null;

		// An empty shareId selects the user's own drive. Otherwise the share ID is appended as
		// given to either the public-share base or the private-share base.
		if (shareId.isEmpty()) {
			API = "/SearchSvc/CVWebService.svc/drive";
		}else {
			if (isPublicShare) {
				API = "/SearchSvc/CVWebService.svc/drive/publicshare/"+shareId;
			}else {
				API = "/SearchSvc/CVWebService.svc/drive/share/"+shareId;
			}
		}
		
		// matches() must fit the whole string, so only exactly 32 hex digits with no dashes count
		// as a GUID. For example, 32 hex characters give .../file/<value>, while anything else,
		// including a dashed GUID, is handled as a path.
		if (fileOrfolderPathOrGUID.matches("[0-9a-fA-F]{8}[0-9a-fA-F]{4}[0-9a-fA-F]{4}[0-9a-fA-F]{4}[0-9a-fA-F]{12}"))
		{
			API = API.concat("/file/"+fileOrfolderPathOrGUID);
		}
		else
		{
			try {
				// The path is form-encoded so it can sit in the query string, and the encoded text
				// replaces the input field. URLEncoder turns a space into + and a slash into %2F,
				// so "/a b" is sent as %2Fa+b.
				fileOrfolderPathOrGUID = URLEncoder.encode(fileOrfolderPathOrGUID, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				logger.error("URL Encoding failed with exception: "+e.toString());
			}
			API = API.concat("/action/metadata?path="+fileOrfolderPathOrGUID);
		}
		
		String token = ("QSDKONLY " + context.getContext().getToken());
		List<NameValue> headers = new ArrayList<>();
		// Public-share requests carry no Authtoken header, only Accept.
		if (!isPublicShare) {
			headers.add(new NameValue ("Authtoken", token)); 
		}
		headers.add(new NameValue ("Accept", "application/xml"));
		request.setUrl(API);
		request.setHeaders(headers);
		request.setMethod(WebMethod.GET);
		logger.debug("sending request to server");
		
		// executeRequest only reports whether the call ran. The HTTP status is checked separately
		// through the inherited statusCode.
		AttemptStatus status = super.executeRequest(request, context);


		if (status == AttemptStatus.SUCCESS) {
			// Any reply other than 200 becomes FAILED even though the transport succeeded, and the
			// raw body goes to the error log.
			if (statusCode != 200) {
				logger.error("Server return with message : " + output.toString());
				context.setFailureReason("Server returned an unexpected message. Please check logs for more info about the failure.");
				return AttemptStatus.FAILED;
			}
			String responseMsg = output.toString();
			// Each .//@ expression picks an attribute of that name on any element in the reply,
			// not on one fixed element.
			String NameXPath = ".//@name";
			String GUIDXPath = ".//@GUID";
			String parentGuidXPath = ".//@parentGuid";
			String parentPathXPath = ".//@parentPath";
			String downloadURLXPath = ".//@downloadUrl";
			String modifiedTimeXPath = ".//@modifiedTime";
			String versionGUIDXPath = ".//@versionGUID";
			String sizeinBytesXPath = ".//@sizeinBytes";
			
			try 
			{
				// The outputs are filled in order. If one query throws, the outputs after it keep
				// their earlier values, and because the error is only logged the returned status
				// stays SUCCESS.
				name = (String) XMLQuery.query(responseMsg, NameXPath, SimpleType.String, false);
				GUID = (String) XMLQuery.query(responseMsg, GUIDXPath, SimpleType.String, false);
				parentGuid = (String) XMLQuery.query(responseMsg, parentGuidXPath, SimpleType.String, false);
				parentPath = (String) XMLQuery.query(responseMsg, parentPathXPath, SimpleType.String, false);
				downloadURL = (String) XMLQuery.query(responseMsg, downloadURLXPath, SimpleType.String, false);
				modifiedTime = (String) XMLQuery.query(responseMsg, modifiedTimeXPath, SimpleType.String, false);
				versionGUID = (String) XMLQuery.query(responseMsg, versionGUIDXPath, SimpleType.String, false);
				sizeinBytes = (String) XMLQuery.query(responseMsg, sizeinBytesXPath, SimpleType.String, false);
			}
			catch (EvFailureException e) 
			{
				logger.error("Could not retrieve parameters from response");
			}
		} 
		return status;
	}
			
}
