package telnerex.web.api.jive.esf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.Collection;

/**
 * Jive's request to register a place with the storage: the place, its hierarchy of parent places, the members to add, the OAuth code for the place's tokens and the suffix of its API.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExStorageContainerRegistrationRequestEntity {
    private ExStorageContainerEntity container;
    private String[] containerHierarchy;
    private Collection<ExStorageMembershipOperationEntity> memberOperations;
    private String oauthCode;
    private String containerApiSuffix;

    public ExStorageContainerRegistrationRequestEntity() {
    }

    public ExStorageContainerEntity getContainer() {
        return container;
    }

    public void setContainer(ExStorageContainerEntity container) {
        this.container = container;
    }

    public String[] getContainerHierarchy() {
        return containerHierarchy;
    }

    public void setContainerHierarchy(String[] containerHierarchy) {
        this.containerHierarchy = containerHierarchy;
    }

    public Collection<ExStorageMembershipOperationEntity> getMemberOperations() {
        return memberOperations;
    }

    public void setMemberOperations(Collection<ExStorageMembershipOperationEntity> memberOperations) {
        this.memberOperations = memberOperations;
    }

    public String getOauthCode() {
        return oauthCode;
    }

    public void setOauthCode(String oauthCode) {
        this.oauthCode = oauthCode;
    }

    public String getContainerApiSuffix() {
        return containerApiSuffix;
    }

    public void setContainerApiSuffix(String containerApiSuffix) {
        this.containerApiSuffix = containerApiSuffix;
    }
}
