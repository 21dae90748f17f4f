package telnerex.web.api.jive.esf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One change of a place's members that Jive asks for: the action (add, update, remove), Jive's id of the operation, the member, and an id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExStorageMembershipOperationEntity {
    private String id;
    private String action;
    private Integer operationId;
    private ExStorageMembershipEntity item;

    public ExStorageMembershipOperationEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Integer getOperationId() {
        return operationId;
    }

    public void setOperationId(Integer operationId) {
        this.operationId = operationId;
    }

    public ExStorageMembershipEntity getItem() {
        return item;
    }

    public void setItem(ExStorageMembershipEntity item) {
        this.item = item;
    }
}
