/*
 * Handles POST lmUploadHandler.do through the base restartable upload flow and carries log
 * monitoring details from the request parameters into the upload request. The header hook gathers
 * the template id, upload name, policy id and policy name into a JSON object stored on the task.
 * setOptionalUploadRequest later reads that object back to build an LMUploadInfo with template and
 * policy entities.
 */
package telnerex.web.upload;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.DM2ContentIndexing.LMUploadInfo;
import telnerex.msgs.web.DM2ContentIndexing.UploadFileReq;
import telnerex.web.core.RequestContext;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;

import java.util.Hashtable;

@MultiRequestHandler
public class LMUploadHandler extends RestartableBaseUploadHandler {

    @RequestHandlerMethod(url = "lmUploadHandler.do", requestMethod = RequestMethod.POST)
    public void handleLogMonitoringUploadHandler() {
        super.handleRestartableUpload(RequestContext.getRequest(), RequestContext.getSession(), RequestContext.getResponse());
    }

    @Override
    protected void uploadTaskOptionalHeader(Hashtable<String, String> uploadParameters, UploadTask uploadTask) {
        // Only parameters that are present become keys, yet the object is stored on the task even
        // when it is empty.
        JsonObject lmUploadParams = new JsonObject();
        if (uploadParameters.get("lmTemplateId") != null) {
            String lmTemplateId = uploadParameters.get("lmTemplateId");
            lmUploadParams.add("lmTemplateId", new JsonPrimitive(lmTemplateId));
        }
        if (uploadParameters.get("uploadName") != null) {
            String lmUploadTag = uploadParameters.get("uploadName");
            lmUploadParams.add("uploadName", new JsonPrimitive(lmUploadTag));
        }
        if (uploadParameters.get("lmPolicyId") != null) {
            String lmPolicyId = uploadParameters.get("lmPolicyId");
            lmUploadParams.add("lmPolicyId", new JsonPrimitive(lmPolicyId));
        }
        if (uploadParameters.get("lmPolicyName") != null) {
            String lmPolicyName = uploadParameters.get("lmPolicyName");
            lmUploadParams.add("lmPolicyName", new JsonPrimitive(lmPolicyName));
        }
        uploadTask.setLmUploadParams(lmUploadParams);
    }

    @Override
    protected void setOptionalUploadRequest(UploadTask uploadTask, UploadFileReq request) {
        if (uploadTask.getLmUploadParams() != null && !uploadTask.getLmUploadParams().isJsonNull()) {
            JsonObject lmUploadParams = uploadTask.getLmUploadParams();
            // All four keys are read unconditionally, and the two ids are read as longs, so a
            // non-numeric id string throws NumberFormatException.
            String uploadTag = lmUploadParams.get("uploadName").getAsString();
            long templateId = lmUploadParams.get("lmTemplateId").getAsLong();
            long policyId = lmUploadParams.get("lmPolicyId").getAsLong();
            String policyName = lmUploadParams.get("lmPolicyName").getAsString();
            LMUploadInfo lmUploadInfo = new LMUploadInfo();
            GenericEntity templateEntity = new GenericEntity();
            templateEntity.set_type_(EntityType.LM_TEMPLATE_ENTITY);
            // The template id is carried in the template entity's policy id field, and the entity
            // is typed as an LM template entity.
            templateEntity.setPolicyId(templateId);
            GenericEntity policyEntity = new GenericEntity();
            policyEntity.set_type_(EntityType.LM_MONITORING_POLICY_ENTITY);
            // The policy entity carries both the id and the name, and it is typed as a monitoring
            // policy entity.
            policyEntity.setPolicyId(policyId);
            policyEntity.setPolicyName(policyName);
            lmUploadInfo.setTemplateId(templateEntity);
            lmUploadInfo.setMonitoringPolicyId(policyEntity);
            // The upload name from the request becomes the upload tag.
            lmUploadInfo.setUploadTag(uploadTag);
            request.setLmUploadInfo(lmUploadInfo);
        }

    }
}
