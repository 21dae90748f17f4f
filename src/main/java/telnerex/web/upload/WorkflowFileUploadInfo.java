/*
 * Carries the workflow details of one uploaded file: destination folder, workflow entity, engine
 * client id and job id. WorkflowFileUploadHandler fills it from request parameters, and UploadTask
 * holds it until the next clearForNextFile.
 */
package telnerex.web.upload;

import telnerex.msgs.web.CvEntities.WorkflowEntity;

/*
 * Contains information specific to uploading files for Workflows 
 */
public class WorkflowFileUploadInfo {
    
    /**
     * The fields are package-private, so code in this package can bypass the accessors.
     */
    String destFolderName;
    WorkflowEntity entity;
    /**
     * Both int fields default to 0, the same value the handler stores when the parameter is
     * absent.
     */
    int wfEngineClientId;
    int jobId;
    
    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }
    
    public int getWfEngineClientId() {
        return wfEngineClientId;
    }

    public void setWfEngineClientId(int wfEngineClientId) {
        this.wfEngineClientId = wfEngineClientId;
    }

    public WorkflowEntity getEntity() {
        return entity;
    }

    public void setEntity(WorkflowEntity entity) {
        this.entity = entity;
    }
        
    public String getDestFolderName() {
        return destFolderName;
    }

    public void setDestFolderName(String destFolderName) {
        this.destFolderName = destFolderName;
    }
}
