/*
 * Sends one chunk of a chunked Edge Drive upload as a raw POST and reports the server's answer.
 * The caller creates it with the session's requestId and shareId, then sets the chunk bytes, the
 * EOF flag and the response format before each execute, so one instance can serve every chunk of a
 * session. The reply is parsed as XML or JSON, according to outputFormatofResponse, into GUID,
 * chunkOffset and errorCode, and the raw body is kept in outputXml.
 */
package telnerex.cte.workflow.activities.EdgeDrive.FileIO;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.AbstractHttpClientActivity;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.XMLQuery;

import java.util.ArrayList;
import java.util.List;

import workflow.types.Binary;
import workflow.types.NameValue;
import workflow.types.OutputFormat;
import workflow.types.SimpleType;
import workflow.types.WebMethod;
import workflow.types.WebPostType;
import workflow.types.WebRequest;

public class UploadFileChunk extends AbstractHttpClientActivity implements Activity {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(UploadFileChunk.class);

	@Input(documentation = "The file chunk to be uploaded", required = true)
	public Binary fileChunk;

	@Input(documentation = "The unique identifier for the current upload session", required = true)
	public String requestId;

	/**
	 * Holds "1" or "0" as set by setEOF, and is sent verbatim in the FileEOF header.
	 */
	@Input(documentation = "Specifies whether the end of file has reached")
	public String fileEOF;

	@Input(documentation = "The share ID")
	public String shareId;
	
	/**
	 * json selects a JSON Accept header and the JSON parser; any other value, including null,
	 * falls back to XML.
	 */
	@Input
	public OutputFormat outputFormatofResponse; 

	@Output(documentation = "Output XML")
	public String outputXml;

	@Output(documentation = "Number of uploaded bytes")
	public String chunkOffset;

	@Output(documentation = "GUID of the complete file")
	public String GUID;

	@Output(documentation = "errorcode of the complete file")
	public String errorCode;

	public UploadFileChunk(String reqId, String shareid) {
		super();
		this.requestId = reqId;
		this.shareId = shareid;
	}

	public void setFile(Binary fileChunk) {
		this.fileChunk = fileChunk;
	}

	public void setEOF(boolean endOfFile) {
		if (endOfFile) {
			this.fileEOF = "1";

		} else {
			this.fileEOF = "0";
		}
	}
	
	public void setOutputFormat(OutputFormat outputFormat) {
		this.outputFormatofResponse = outputFormat;
	}

	public AttemptStatus execute(ActivityContext context) throws InterruptedException {

		WebRequest request = new WebRequest();
		String API = null;
		// An empty shareId targets the drive-wide endpoint, and any other value the share-scoped
		// one.
		if (shareId.isEmpty()) {
			API = "/SearchSvc/CVWebService.svc/drive/file/action/upload";
		} else {
			API = "/SearchSvc/CVWebService.svc/drive/share/" + shareId + "/file/action/upload";
		}
		// get context information
		String token = "QSDKONLY " + context.getContext().getToken();
		List<NameValue> urlParams = new ArrayList<NameValue>();
		// uploadType and requestId go as URL parameters here, whereas the full-file upload builds
		// its query string inline.
		urlParams.add(new NameValue("uploadType", "chunkedFile"));
		urlParams.add(new NameValue("requestId", requestId));
		List<NameValue> headers = new ArrayList<NameValue>();
		headers.add(new NameValue("FileEOF", fileEOF));
		if (outputFormatofResponse == OutputFormat.json) {
			headers.add(new NameValue("Accept", "application/json"));
		}else {
			headers.add(new NameValue("Accept", "application/xml"));
		}
		headers.add(new NameValue("Authtoken", token));
		request.setUrl(API);
		request.setHeaders(headers);
		request.setParameters(urlParams);
		request.setMethod(WebMethod.POST);
		request.setPostType(WebPostType.Raw);
		request.setPostContent(fileChunk);
		request.setPostContentType(null);
		logger.debug("sending request to server");
		AttemptStatus status;
		status = super.executeRequest(request, context);
		// check status
		if (status == AttemptStatus.SUCCESS) {
			// A non-200 reply fails with the body kept in outputXml and GUID and chunkOffset set
			// to 0; errorCode keeps whatever an earlier call on this instance left.
			if (statusCode != 200) {
				logger.error("Server return with message : " + output.toString());
				context.setFailureReason(
						"Server returned an unexpected message. Please check logs for more info about the failure.");
				outputXml = output.toString();
				chunkOffset = "0";
				GUID="0";
				return AttemptStatus.FAILED;
			} else {
				outputXml = output.toString();
				if(outputFormatofResponse == OutputFormat.xml) {
					String xpath1 = ".//@fileGUID";
					String xpath2 = ".//@chunkOffset";
					String errorCodeXPath = ".//@errorCode";
				
					// Query failures are only logged and the call still reports SUCCESS, so fields
					// set before the failing query hold new values while the rest hold old ones.
					try {
						chunkOffset = (String) XMLQuery.query(outputXml, xpath2, SimpleType.String, false);
						GUID = (String) XMLQuery.query(outputXml, xpath1, SimpleType.String, false);
						errorCode = (String) XMLQuery.query(outputXml, errorCodeXPath, SimpleType.String, false);
						
					} catch (EvFailureException e) {
							
							logger.error("Could not retrieve GUID from XML");
						
					}
				}else {
					// Gson's get returns null for an absent member, so a missing key shows up as
					// the NullPointerException caught below; a body that is not a JSON object
					// raises other runtime exceptions, and these propagate.
					try {
						JsonParser parser = new JsonParser();
						JsonObject obj = parser.parse(outputXml).getAsJsonObject();
						GUID = obj.get("fileGUID").getAsString();
						chunkOffset = obj.get("chunkOffset").getAsString();
						errorCode = obj.get("errorCode").getAsString();
					}catch(NullPointerException e) {
						
						logger.error("Could not retrieve GUID or errorcode from response");
						
					}
					
				}
				return AttemptStatus.SUCCESS;
			}
		}
		// A non-SUCCESS status from executeRequest is passed through with no outputs changed.
		return status;
	}
}
