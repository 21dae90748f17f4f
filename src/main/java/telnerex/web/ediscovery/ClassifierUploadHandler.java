/*
 * Accepts POSTed classifier file uploads and passes them to the restartable upload handling of its
 * base class. It changes only how each upload task is filled and where the upload is sent. The
 * client id, entity id and entity key are read from the upload parameters onto the task, then
 * combined into a ContentAnalyzer uploadFile URL.
 */
package telnerex.web.ediscovery;

import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.upload.RestartableBaseUploadHandler;
import telnerex.web.upload.UploadTask;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.util.Hashtable;

@MultiRequestHandler
public class ClassifierUploadHandler extends RestartableBaseUploadHandler {

    @RequestHandlerMethod(requestMethod = RequestMethod.POST, url = "classifierUploadHandler.do")
    public void fileUploadHandler(HttpServletRequest req, HttpServletResponse resp) {
        super.handleRestartableUpload(req, req.getSession(), resp);
    }

    protected String getUploadUrl(UploadTask uploadTask, HttpSession session) {
        StringBuilder builder = new StringBuilder();
        // With caClientId 5, entityId 12 and entityKey k1, the text after the base URL is
        // ContentAnalyzer/5/action/uploadFile?entityId=12&entityKey=k1&waitForCopy=true.
        builder.append(getBaseURL(session))
                .append("ContentAnalyzer/").append(uploadTask.getCaClientId())
                .append("/action/uploadFile?entityId=")
                .append(uploadTask.getEntityId()).append("&entityKey=")
                .append(uploadTask.getEntityKey()).append("&waitForCopy=true");
        return builder.toString();
    }

    protected void uploadTaskOptionalFileInfo(Hashtable<String,String> uploadParameters, UploadTask uploadTask) {
        // Missing parameters default to 0, 0 and an empty key. An id that is present but not
        // numeric makes parseInt throw NumberFormatException.
        uploadTask.setCaClientId(Integer.parseInt(uploadParameters.getOrDefault("caClientId", "0")));
        uploadTask.setEntityId(Integer.parseInt(uploadParameters.getOrDefault("entityId", "0")));
        uploadTask.setEntityKey(uploadParameters.getOrDefault("entityKey", ""));
    }
}
