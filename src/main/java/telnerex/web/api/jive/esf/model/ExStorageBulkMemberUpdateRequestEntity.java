package telnerex.web.api.jive.esf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.Collection;

/**
 * Jive's request to change many members of a place at once.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExStorageBulkMemberUpdateRequestEntity {
    private Collection<ExStorageMembershipOperationEntity> operations;

    public ExStorageBulkMemberUpdateRequestEntity() {
    }

    public Collection<ExStorageMembershipOperationEntity> getOperations() {
        return operations;
    }

    public void setOperations(Collection<ExStorageMembershipOperationEntity> operations) {
        this.operations = operations;
    }
}
