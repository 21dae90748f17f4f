/*
 * Accepts POST requests at workflowUploadHandler.do and passes them to the inherited restartable
 * upload flow. It also supplies the workflow-specific hooks that flow calls. The header hook marks
 * the task as a workflow upload, and getUploadUrl points at "workflow/File" under the session's
 * base URL. The file-info hook decodes the file name and attaches a WorkflowFileUploadInfo built
 * from the workflow parameters.
 */
package telnerex.web.upload;

import telnerex.msgs.web.CvEntities.WorkflowEntity;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.forms.WorkflowHandler;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.util.Hashtable;

/**
 * 
 * WorkflowFileUploadHandler handles workflow file upload
 *
 */
@MultiRequestHandler
public class WorkflowFileUploadHandler extends RestartableBaseUploadHandler {
    
	@RequestHandlerMethod(url="workflowUploadHandler.do", requestMethod=RequestMethod.POST)
	public void handleWorkflowUploadHandler(HttpServletRequest request, HttpSession session, HttpServletResponse response) {
		// All request handling, including any calls to the hooks below, happens in the inherited
		// method.
		super.handleRestartableUpload(request, session, response);
	}

	@Override
	protected void uploadTaskOptionalHeader(Hashtable<String,String> paramsHash, UploadTask uploadTask) {
		uploadTask.setWfFileUpload(true);
	}
        
	@Override
	protected String getUploadUrl(UploadTask uploadTask, HttpSession session) {
            // This is plain concatenation: the base URL is used exactly as returned, with no
            // separator added.
            return getBaseURL(session) + "workflow/File";
	};
	
	@Override
	protected void uploadTaskOptionalFileInfo(Hashtable<String,String> paramsHash, UploadTask uploadTask) {
            // the fileName parameter is already set, but arrives encoded and is replaced by its decoded form
            String encodedFileName = uploadTask.getFileName();
            String decodedFileName = WorkflowHandler.getDecodedFileName(encodedFileName);
            // The decoded name replaces the stored one only when decoding returns a non-empty
            // string. Otherwise the encoded name stays.
            if (decodedFileName != null && !decodedFileName.isEmpty()){
                uploadTask.setFileName(decodedFileName);
            }
            WorkflowFileUploadInfo wfUploadInfo = new WorkflowFileUploadInfo();
            wfUploadInfo.setDestFolderName (paramsHash.get(PARAM_WF_DESTFOLDERNAME));
            
            String wfId = paramsHash.get(PARAM_WF_WORKFLOWID);
            WorkflowEntity entity = new WorkflowEntity();
            // A missing or blank id becomes 0. Any other value goes to Integer.parseInt, whose
            // NumberFormatException on non-numeric text is not caught here.
            entity.setWorkflowId((wfId != null && ! wfId.trim().isEmpty()) ? Integer.parseInt(wfId) : 0);
            entity.setWorkflowName(paramsHash.get(PARAM_WF_WORKFLOWNAME));
            wfUploadInfo.setEntity(entity);
            
            String jobId = paramsHash.get(PARAM_WF_JOB_ID);
            // The literal "undefined" also counts as absent. For example, "undefined" gives 0 and
            // "42" gives 42.
            wfUploadInfo.setJobId ((jobId != null && ! jobId.trim().isEmpty() && ! jobId.equals ("undefined"))
                    ? Integer.parseInt(jobId) : 0);
            
            String wfEngineClientId = paramsHash.get(PARAM_WF_ENGINE_ID);
            // Follows the same rule as the workflow id: missing or blank gives 0, and other text
            // is parsed as an int.
            wfUploadInfo.setWfEngineClientId ((wfEngineClientId != null && ! wfEngineClientId.trim().isEmpty())
                    ? Integer.parseInt(wfEngineClientId) : 0);
            
            // Replaces any info left on the task, though clearForNextFile has already nulled it
            // between files.
            uploadTask.setWfUploadInfo(wfUploadInfo);
	} 
}
