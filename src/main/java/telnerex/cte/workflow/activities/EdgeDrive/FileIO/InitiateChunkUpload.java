/*
 * Starts a chunked upload session for one file by POSTing its metadata to the drive upload
 * endpoint, in the caller's drive or in a share. The file name and parent folder path travel
 * Base64-encoded in headers, alongside size, modified time and the auth token. The XML reply is
 * kept in outputXml, and its requestId and chunkOffset attributes become outputs that later chunk
 * calls can use. It can be built through its constructor, which fills the same inputs the workflow
 * would otherwise set.
 */
package telnerex.cte.workflow.activities.EdgeDrive.FileIO;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.activities.EdgeDrive.AbstractHttpClientActivity;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.XMLQuery;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import workflow.types.NameValue;
import workflow.types.SimpleType;
import workflow.types.WebMethod;
import workflow.types.WebPostType;
import workflow.types.WebRequest;

public class InitiateChunkUpload extends AbstractHttpClientActivity implements Activity{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(
            InitiateChunkUpload.class
    );

    @Input(
            documentation = "Name of the file to be uploaded",
            required = true
    )
    public String fileName;

    @Input(
            documentation = "Size of the file to be uploaded",
            required = true
    )
    public String fileSize;

    @Input(
            documentation = "The last modified time of the file to be uploaded",
            required = true
    )
    public String fileModifiedTime;

    @Input(
            documentation = "The path to the destination folder where the file will be uploaded",
            required = true
    )
    public String parentFolderPath;

    @Input(
            documentation = "Specifies whether the end of file has reached with the current file chunk",
            defaultValue = "0"
    )
    public String fileEOF;

    @Input(
            documentation = "The file chunk to be uploaded"
    )
    public File file;

    @Input(
            documentation = "The share ID"
    )
    public String shareId;

    /**
     * Raw reply body, set for both 200 and non-200 responses.
     */
    @Output(
            documentation = "Output XML")
    public String outputXml;

    @Output(
            documentation = "Request ID")
    public String requestId;

    /**
     * Kept as the attribute text from the reply; "0" after a non-200 response.
     */
    @Output(
            documentation = "Number of uploaded bytes")
    public String chunkOffset;

    /**
     * Assigns six of the inputs directly; fileEOF keeps whatever value it already had.
     */
    public InitiateChunkUpload(String fName, String fSize, String fModifiedTime, String parentfolderPath, File File, String shareid){
        fileName = fName;
        fileSize = fSize;
        fileModifiedTime = fModifiedTime;
        parentFolderPath = parentfolderPath;
        file = File;
        shareId = shareid;
    }

    @Override
    /**
     * Executes the POST API to initiate a chunk upload.
     * @param context
     * @return Return status of the activity, along with request ID, chunk Offset and output XML
     * @throws InterruptedException
     */
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        WebRequest request = new WebRequest();
        String API = null;

        // Formulate API
        if(shareId.isEmpty()){
            // forceRestart=true is part of every request URL, in both the drive and the share
            // form.
            API = "/SearchSvc/CVWebService.svc/drive/file/action/upload?uploadType=chunkedFile&forceRestart=true";
        }else{
            API = "/SearchSvc/CVWebService.svc/drive/share/" + shareId + "/file/action/upload?uploadType=chunkedFile&forceRestart=true";
        }

        String token = "QSDKONLY " + context.getContext().getToken();
        String b64FileName = null;
        String b64FilePath = null;

        // Base 64 encoding for file name and path
        try{
            // The UTF-8 bytes are Base64-encoded so any characters survive as header values, e.g.
            // "a.txt" becomes "YS50eHQ=".
            b64FileName = Base64.getEncoder().encodeToString(fileName.getBytes("utf-8"));
            b64FilePath = Base64.getEncoder().encodeToString(parentFolderPath.getBytes("utf-8"));
        }catch(UnsupportedEncodingException e){
            logger.error("Base64 encryption failed");
            context.setFailureReason(e.getMessage());
            return AttemptStatus.FAILED;
        }

        List<NameValue> headers = new ArrayList<>();
        headers.add(new NameValue("FileName", b64FileName));
        headers.add(new NameValue("ParentFolderPath", b64FilePath));
        // Size and modified time are passed through as the caller's strings without parsing.
        headers.add(new NameValue("FileSize", fileSize));
        headers.add(new NameValue("FileModifiedtime", fileModifiedTime));
        headers.add(new NameValue("Accept", "application/xml"));
        headers.add(new NameValue("Authtoken", token));

        request.setUrl(API);
        request.setHeaders(headers);
        request.setMethod(WebMethod.POST);
        // Raw post type with only headers set here; the metadata rides entirely in the headers.
        request.setPostType(WebPostType.Raw);

        logger.debug("sending request to server");
        AttemptStatus status = super.executeRequest(request, context);

        if(status == AttemptStatus.SUCCESS){
            // A reply with a non-200 status still counts as a completed HTTP call, so this check
            // is where server-side rejection is detected.
            if(statusCode != 200){
                logger.error("Server return with message : " + output.toString());
                context.setFailureReason("Server returned an unexpected message. Please check logs for more info about the failure.");
                outputXml = output.toString();
                // "0" placeholders let later steps read defined outputs even after failure.
                chunkOffset = "0";
                requestId = "0";
                return AttemptStatus.FAILED;
            }else{
                outputXml = output.toString();
                // The leading ".//" finds each attribute anywhere in the reply, not only on the
                // root element.
                String xpathRequestId = ".//@requestId";
                String xpathOffset = ".//@chunkOffset";
                try{
                    chunkOffset = (String) XMLQuery.query(outputXml, xpathOffset, SimpleType.String, false);
                    requestId = (String) XMLQuery.query(outputXml, xpathRequestId, SimpleType.String, false);
                }catch(EvFailureException e){
                    logger.error("Could not retrieve GUID from XML");
                }
            }
        }

        // Every path that did not return FAILED above ends here with SUCCESS, whatever status
        // executeRequest returned.
        return AttemptStatus.SUCCESS;
    }
}
