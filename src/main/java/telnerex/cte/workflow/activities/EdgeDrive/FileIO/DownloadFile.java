/*
 * Downloads one drive file, addressed by a path, a 32-hex-digit GUID or a version GUID, from the
 * web service into a new folder under the job results directory, and exposes it as DownloadedFile.
 * execute builds the URL from the share settings and the identifier, sends the Authtoken header
 * only for non-public access, and hands the GET to the inherited executeRequest. After that call
 * it reads the inherited response state (statusCode, inputStream, headers, responseEntity,
 * response). A non-200 reply is logged and fails; a 200 reply is named from Content-disposition,
 * streamed to disk, and then the entity is drained and the response closed.
 */
package telnerex.cte.workflow.activities.EdgeDrive.FileIO;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.WorkflowProperties;
import telnerex.cte.workflow.activities.EdgeDrive.AbstractHttpClientActivity;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.apache.http.util.EntityUtils;

import workflow.types.NameValue;
import workflow.types.WebMethod;
import workflow.types.WebRequest;

public class DownloadFile extends AbstractHttpClientActivity implements Activity {
    // Initialize logger
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(
            DownloadFile.class
    );

    @Input(
            documentation = "The path or GUID of the file",
            required = false
    )
    public String filePathOrGUID;

    @Input(
            documentation = "The version GUID of the file",
            required = false
    )
    public String versionGUID;

    @Input(
            documentation = "The share ID"
    )
    public String shareId;

    /**
     * Chooses between the publicshare and share URL forms when shareId is non-empty, and
     * suppresses the Authtoken header when true.
     */
    @Input(
            documentation = "IsPublicShare",
            defaultValue = "false"
    )
    public Boolean isPublicShare;

    /**
     * Set only after a 200 reply that carries a usable file name; otherwise it keeps whatever
     * value it had.
     */
    @Output(
            documentation = "File Object")
    public File DownloadedFile;

    @Override
    /**
     * Downloads the file to Agent and returns the file object
     *
     * <p> Successful execution of activity returns as output file object
     */
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        WebRequest request = new WebRequest();
        String API = null;

        // Formulate API
        if(shareId.isEmpty()) {
            // An empty shareId addresses the caller's own drive, so no share segment is added.
            API = "/SearchSvc/CVWebService.svc/drive";
        } else if(isPublicShare) {
            API = "/SearchSvc/CVWebService.svc/drive/publicshare/" + shareId;
        } else {
            API = "/SearchSvc/CVWebService.svc/drive/share/" + shareId;
        }

        // Checks whether either of FilePathorGUID or versionGUID is passed
        String fileNametoSave = "";
        // Exactly one identifier must be given: both empty or both set fails before any request is
        // sent.
        if(filePathOrGUID.isEmpty() && versionGUID.isEmpty()) {
            logger.error("Either FilePathorGUID or versionGUID must be specified");
            return AttemptStatus.FAILED;
        } else if(!versionGUID.isEmpty() && !filePathOrGUID.isEmpty()) {
            logger.error("Cannot specify both FilePathorGUID and versionGUID");
            return AttemptStatus.FAILED;
        }

        if(!versionGUID.isEmpty()) {
            API = API.concat("/file/version/" + versionGUID + "/action/download");
        } else {
            // Matches only 32 hex digits with no hyphens, e.g. "0123456789abcdef0123456789ABCDEF";
            // a hyphenated GUID fails the match and is sent as a path.
            String GUID_REGEX = "[0-9a-fA-F]{8}[0-9a-fA-F]{4}[0-9a-fA-F]{4}[0-9a-fA-F]{4}[0-9a-fA-F]{12}";

            // Check whether GUID or file path is specified
            if(filePathOrGUID.matches(GUID_REGEX)) {
                API = API.concat("/file/" + filePathOrGUID + "/action/download");
            } else {
                try{
                    // Encodes the path for the query string, e.g. "/Docs/a b.txt" becomes
                    // "%2FDocs%2Fa+b.txt"; if encoding fails, the raw path is used.
                    filePathOrGUID = URLEncoder.encode(filePathOrGUID, "UTF-8");
                }catch(UnsupportedEncodingException e){
                    logger.error("URL Encoding failed with exception: " + e.toString());
                }

                API = API.concat("/action/download?path=" + filePathOrGUID);
            }
        }

        // The session token is sent with a "QSDKONLY " prefix.
        String token = "QSDKONLY " + context.getContext().getToken();

        List<NameValue> headers = new ArrayList<NameValue>();
        if (!isPublicShare) {
            headers.add(new NameValue("Authtoken", token));
        }
        request.setUrl(API);
        request.setHeaders(headers);
        request.setMethod(WebMethod.GET);

        logger.debug("sending request to server");
        AttemptStatus status = super.executeRequest(request, context);

        // A non-success status from executeRequest skips all response handling and is returned
        // unchanged at the end.
        if (status != AttemptStatus.SUCCESS) {
        } else {
            if(statusCode != 200) {
                try {
                    // On failure the body stream holds the server's message, so it is read in full
                    // just for the log.
                    logger.error("Server return with message : " + WorkflowUtils.readStream(inputStream));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                context.setFailureReason("Server returned an unexpected message. Please check logs for more info about the failure.");
                return AttemptStatus.FAILED;
            } else {
                // Create file
                File folder = new File(WorkflowProperties.getInstance().getJobResultsDir(), UUID.randomUUID().toString());
                folder.mkdirs();

                // Get filename from HTTP header response field Content-disposition
                String headerFileName = this.headers.get("Content-disposition").toString().split("=")[1];
                // Backslashes become slashes and only the last component is kept, so
                // "..\\x\\a.txt" yields "a.txt" and the file lands inside the new folder.
                fileNametoSave = new File(headerFileName.replace('\\', '/')).getName();
                // These names would refer to the folder itself or its parent rather than a file,
                // so they are rejected.
                if (fileNametoSave.isEmpty() || fileNametoSave.equals(".") || fileNametoSave.equals("..")) {
                    logger.error("Invalid file name in server response: " + headerFileName);
                    context.setFailureReason("Server returned an invalid file name. Please check logs for more info about the failure.");
                    return AttemptStatus.FAILED;
                }
                DownloadedFile = new File(folder, fileNametoSave);

                try {
                    // Save file to disk
                    OutputStream out = new FileOutputStream(DownloadedFile);
                    // The buffer is at least 8192 bytes, or larger if available() reports more.
                    byte buf[] = new byte[Math.max(inputStream.available(), 8192)];
                    int len;
                    // Copies until read returns -1 at end of stream.
                    while ((len = inputStream.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                    out.close();
                } catch (IOException e) {
                    // A write error is only printed, so execution continues to cleanup and the
                    // method still returns SUCCESS.
                    e.printStackTrace();
                } finally {
                    try {
                        // Draining the entity before closing lets the underlying connection be
                        // released even when the copy stopped early.
                        EntityUtils.consume(responseEntity);
                        if (response != null) {
                            response.close();
                        }
                    } catch (IOException excep) {
                        logger.error(context.getJobId(), "failed to close http response object", excep);
                    }
                }
            }
        }

        return status;
    }
}
