/*
 * Result record for one membership operation: whether it succeeded, the action name, an operation
 * id, and optionally the membership item it concerned. It is Serializable and has a no-argument
 * constructor alongside the shortcut constructors.
 */
package telnerex.web.api.jive.esf.model;

import java.io.Serializable;

public class ExStorageMembershipOperationResultEntity implements Serializable {
    private boolean success;
    private String action;
    /**
     * Boxed Integer, so an operation id can be absent (null) rather than zero.
     */
    private Integer operationId;
    private ExStorageMembershipEntity item;

    public ExStorageMembershipOperationResultEntity() {
    }

    public ExStorageMembershipOperationResultEntity(boolean success, String action, Integer operationId, ExStorageMembershipEntity item) {
        this.success = success;
        this.action = action;
        this.operationId = operationId;
        this.item = item;
    }

    /**
     * Failure shortcut: success is always false here, whatever else is passed.
     */
    public ExStorageMembershipOperationResultEntity(String action, Integer operationId, ExStorageMembershipEntity item) {
        this.success = false;
        this.action = action;
        this.operationId = operationId;
        this.item = item;
    }

    /**
     * Leaves item null, for results that have no membership entity to report.
     */
    public ExStorageMembershipOperationResultEntity(boolean success, String action, Integer operationId) {
        this.success = success;
        this.action = action;
        this.operationId = operationId;
    }

    public ExStorageMembershipEntity getItem() {
        return item;
    }

    public void setItem(ExStorageMembershipEntity item) {
        this.item = item;
    }

    public Integer getOperationId() {
        return operationId;
    }

    public void setOperationId(Integer operationId) {
        this.operationId = operationId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

}
