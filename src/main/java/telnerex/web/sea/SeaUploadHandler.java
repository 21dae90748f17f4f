/*
 * Handles restartable file uploads for data sources by plugging into the base upload handler.
 * seaUploadHandler.do hands the request, session and response to the base flow. That flow calls
 * back into this class to read the data source id from the upload parameters, build the target
 * upload URL and write the success reply.
 */
package telnerex.web.sea;

import telnerex.web.core.RequestContext;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.upload.RestartableBaseUploadHandler;
import telnerex.web.upload.UploadTask;

import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.util.Hashtable;

import org.codehaus.jettison.json.JSONException;
import org.codehaus.jettison.json.JSONObject;

/**
 * Handles restartable uploads in SEA
 *
 */


@MultiRequestHandler
public class SeaUploadHandler extends RestartableBaseUploadHandler {

    @RequestHandlerMethod(url = "seaUploadHandler.do", requestMethod = RequestMethod.POST)
    public void fileUploadHandler() {
        // All three objects come from RequestContext, and the base class drives the rest of the
        // upload.
        super.handleRestartableUpload(RequestContext.getRequest(), RequestContext.getSession(), RequestContext.getResponse());
    }

    @Override
    protected String getUploadUrl(UploadTask uploadTask, HttpSession session) {
        // For example, a task with datasource id 12 gives the base URL followed by
        // /dcube/12/uploadfile?waitForCopy=true.
        return getBaseURL(session) + "/dcube/" + uploadTask.getDatasourceId() + "/uploadfile?waitForCopy=true";
    }

    @Override
    protected void uploadTaskOptionalHeader(Hashtable<String, String> uploadParameters, UploadTask uploadTask) {
        // When dsId is absent, the task keeps whatever id it already had. A non-numeric value
        // makes Integer.parseInt throw NumberFormatException.
        if (uploadParameters.get("dsId") != null)
            uploadTask.setDatasourceId(Integer.parseInt(uploadParameters.get("dsId")));
    }

    /**
     * The reply always carries status, requestId and chunkOffset. fileGuid is added only when it
     * is non-null, so clients must handle the key being absent.
     */
    protected void sendSuccess(UploadTask uploadTask, String status, HttpServletResponse response) throws JSONException {
        JSONObject returnObject = new JSONObject();
        returnObject.put("returnCode", status);
        returnObject.put("requestId", uploadTask.getRequestId());
        returnObject.put("chunkOffset", uploadTask.getChunkOffset());
        if (uploadTask.getFileGUID() != null)
            returnObject.put("fileGuid", uploadTask.getFileGUID());

        write(returnObject.toString(), response);
    }
}
