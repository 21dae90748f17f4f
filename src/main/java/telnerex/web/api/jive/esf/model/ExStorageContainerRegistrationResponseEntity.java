package telnerex.web.api.jive.esf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * The answer to a place's registration: its id here, the links Jive may call and the results of adding its members.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExStorageContainerRegistrationResponseEntity {
    private String externalId;
    private List<ResourceEntity> resources;
    private List<ExStorageMembershipOperationResultEntity> membershipResults;

    public ExStorageContainerRegistrationResponseEntity() {
    }

    public ExStorageContainerRegistrationResponseEntity(String externalId, List<ResourceEntity> resources) {
        this.externalId = externalId;
        this.resources = resources;
    }

    public ExStorageContainerRegistrationResponseEntity(String externalId, List<ResourceEntity> resources, List<ExStorageMembershipOperationResultEntity> membershipResults) {
        this.externalId = externalId;
        this.resources = resources;
        this.membershipResults = membershipResults;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public List<ResourceEntity> getResources() {
        return resources;
    }

    public void setResources(List<ResourceEntity> resources) {
        this.resources = resources;
    }

    public List<ExStorageMembershipOperationResultEntity> getMembershipResults() {
        return membershipResults;
    }

    public void setMembershipResults(List<ExStorageMembershipOperationResultEntity> membershipResults) {
        this.membershipResults = membershipResults;
    }
}
