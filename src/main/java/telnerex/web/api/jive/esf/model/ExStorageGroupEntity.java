package telnerex.web.api.jive.esf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A group among a place's members: its display name, Jive's special group id (all registered users, where it is one) and its delegation id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExStorageGroupEntity {
    private String displayName;
    private String specialGroupId;
    private String delegationId;

    public ExStorageGroupEntity() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getSpecialGroupId() {
        return specialGroupId;
    }

    public void setSpecialGroupId(String specialGroupId) {
        this.specialGroupId = specialGroupId;
    }

    public String getDelegationId() {
        return delegationId;
    }

    public void setDelegationId(String delegationId) {
        this.delegationId = delegationId;
    }
}
