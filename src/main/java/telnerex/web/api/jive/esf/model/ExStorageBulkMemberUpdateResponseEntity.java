package telnerex.web.api.jive.esf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * The results of a bulk change of a place's members, one per operation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExStorageBulkMemberUpdateResponseEntity {
    private List<ExStorageMembershipOperationResultEntity> operationResults;

    public ExStorageBulkMemberUpdateResponseEntity() {
    }

    public ExStorageBulkMemberUpdateResponseEntity(List<ExStorageMembershipOperationResultEntity> operationResults) {
        this.operationResults = operationResults;
    }

    public List<ExStorageMembershipOperationResultEntity> getOperationResults() {
        return operationResults;
    }

    public void setOperationResults(List<ExStorageMembershipOperationResultEntity> operationResults) {
        this.operationResults = operationResults;
    }
}
