/*
 * Fetches a server-rendered preview of a drive file, in the format named by AcceptFormat, and
 * writes it into a new folder under the job results directory as PreviewFile. The file is
 * addressed by a 32-hex-digit GUID or a path, in the caller's drive, a share or a public share.
 * Unlike a download, the saved name is chosen locally from the input rather than taken from the
 * response. execute sends the GET through the inherited executeRequest, then reads the inherited
 * response state: non-200 replies are logged and fail, 200 replies are streamed to disk before the
 * entity is drained and the response closed.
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

public class PreviewFile extends AbstractHttpClientActivity implements Activity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(
            PreviewFile.class
    );

    @Input(
            documentation = "The path or GUID of the file",
            required = true
    )
    public String filePathOrGUID;

    /**
     * Sent as the Accept header, so the server's choice of preview format depends on it.
     */
    @Input(
            documentation = "The format of the response",
            required = true
    )
    public String AcceptFormat;

    @Input(
            documentation = "The share ID"
    )
    public String shareId;

    /**
     * Chooses the publicshare URL form and drops the Authtoken header when true.
     */
    @Input(
            documentation = "IsPublicShare",
            defaultValue = "false"
    )
    public Boolean isPublicShare;

    @Output(
            documentation = "File Object")
    public File PreviewFile;

    @Override
    /**
     * Downloads a preview file to Agent and returns the file object
     *
     * <p> Successful execution of activity returns as output file object
     */
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        WebRequest request = new WebRequest();
        String API = null;

        // Formulate API
        if(shareId.isEmpty()) {
            API = "/SearchSvc/CVWebService.svc/drive";
        } else if(isPublicShare) {
            API = "/SearchSvc/CVWebService.svc/drive/publicshare/" + shareId;
        } else {
            API = "/SearchSvc/CVWebService.svc/drive/share/" + shareId;
        }
        String fileNametoSave = "";

        // Check whether specified parameter is GUID or file-path
        String GUID_REGEX = "[0-9a-fA-F]{8}[0-9a-fA-F]{4}[0-9a-fA-F]{4}[0-9a-fA-F]{4}[0-9a-fA-F]{12}";
        // Only 32 hex digits with no hyphens count as a GUID; anything else is treated as a path.
        if(filePathOrGUID.matches(GUID_REGEX)) {
            API = API.concat("/file/" + filePathOrGUID + "/action/preview");
            // With a GUID the saved file is named by the GUID itself and has no extension.
            fileNametoSave = filePathOrGUID;
        } else {
            File filePath = new File(filePathOrGUID);
            // The name is taken before encoding, so "/Docs/a b.txt" saves as "a b.txt" while the
            // URL carries "%2FDocs%2Fa+b.txt".
            fileNametoSave = filePath.getName();
            try{
                filePathOrGUID = URLEncoder.encode(filePathOrGUID, "UTF-8");
            }catch(UnsupportedEncodingException e){
                logger.error("URL Encoding failed with exception: " + e.toString());
            }

            API = API.concat("/action/preview?path=" + filePathOrGUID);
        }

        // The token goes in the header with the "QSDKONLY " prefix, and only for non-public
        // access.
        String token = "QSDKONLY " + context.getContext().getToken();

        List<NameValue> headers = new ArrayList<NameValue>();
        if (!isPublicShare) {
            headers.add(new NameValue("Authtoken", token));
        }
        headers.add(new NameValue("Accept", AcceptFormat));
        request.setUrl(API);
        request.setHeaders(headers);
        request.setMethod(WebMethod.GET);

        logger.debug("sending request to server");
        AttemptStatus status = super.executeRequest(request, context);

        // A non-success status skips all response handling and is returned unchanged.
        if (status != AttemptStatus.SUCCESS) {
        } else {
            if(statusCode != 200) {
                try {
                    // The body is read only to log the server's error message.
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

                PreviewFile = new File(folder, fileNametoSave);

                try {
                    // Save file to disk
                    OutputStream out = new FileOutputStream(PreviewFile);
                    // At least 8192 bytes, or more if available() reports a larger amount.
                    byte buf[] = new byte[Math.max(inputStream.available(), 8192)];
                    int len;
                    while ((len = inputStream.read(buf)) > 0) {
                        out.write(buf, 0, len);
                    }
                    out.close();
                } catch (IOException e) {
                    // A write error is only printed, so cleanup still runs and SUCCESS is still
                    // returned.
                    e.printStackTrace();
                } finally {
                    try {
                        // The entity is drained before closing so the connection can be released
                        // even after a partial copy.
                        EntityUtils.consume(responseEntity);
                        if (response != null) {
                            logger.error(context.getJobId(),"commenting response.close");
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
