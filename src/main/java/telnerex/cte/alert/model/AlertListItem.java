package telnerex.cte.alert.model;

import telnerex.net.IdNameItem;

/**
 * This is the class that represents each alert.
 */
public class AlertListItem {

    private IdNameItem alertName;
    private IdNameItem alertCategory;
    private IdNameItem alertType;
    private IdNameItem creator;
    private String description;
    private int createdTime;
    private int notifType;
    private int escNotifType;
    private int status;
    private boolean isPrimaryKeyPresent;
    private int organizationId;

    /**
     * Never returns null: a missing name is replaced by an id 0, empty-named item that is kept in
     * the field.
     */
    public IdNameItem getAlertName() {
        if (alertName == null) {
            alertName = new IdNameItem(0, "");
        }
        return alertName;
    }

    public void setAlertName(IdNameItem alertName) {
        this.alertName = alertName;
    }

    public IdNameItem getAlertCategory() {
        if (alertCategory == null) {
            alertCategory = new IdNameItem(0, "");
        }
        return alertCategory;
    }

    public void setAlertCategory(IdNameItem alertCategory) {
        this.alertCategory = alertCategory;
    }

    public IdNameItem getAlertType() {
        if (alertType == null) {
            alertType = new IdNameItem(0, "");
        }
        return alertType;
    }

    public void setAlertType(IdNameItem alertType) {
        this.alertType = alertType;
    }

    /**
     * Unlike the name, category and type, the creator may be returned as null.
     */
    public IdNameItem getCreator() {
        return creator;
    }

    public void setCreator(IdNameItem creator) {
        this.creator = creator;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(int createdTime) {
        this.createdTime = createdTime;
    }

    public int getNotifType() {
        return notifType;
    }

    public void setNotifType(int notifType) {
        this.notifType = notifType;
    }

    public int getEscNotifType() {
        return escNotifType;
    }

    public void setEscNotifType(int escNotifType) {
        this.escNotifType = escNotifType;
    }

    /**
     * Equality and hashCode use only name, category and type, so items differing in status,
     * description or organization compare equal.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AlertListItem)) {
            return false;
        }
        AlertListItem ali = (AlertListItem) o;
        // Compares the raw fields, so a null field differs from the placeholder the getter would
        // create, and calling a getter can change equality.
        if (alertName != null ? !alertName.equals(ali.alertName) : ali.alertName != null) {
            return false;
        }
        if (alertCategory != null ? !alertCategory.equals(ali.alertCategory) : ali.alertCategory != null) {
            return false;
        }
        if (alertType != null ? !alertType.equals(ali.alertType) : ali.alertType != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hc = alertName != null ? alertName.hashCode() : 0;
        // Combines the three fields with multiplier 29 over the same fields equals uses, keeping
        // equal items on equal hashes.
        hc = 29 * hc + (alertCategory != null ? alertCategory.hashCode() : 0);
        hc = 29 * hc + (alertType != null ? alertType.hashCode() : 0);
        return hc;
    }

    /**
     * Checks whether the status shows the alert as enabled (lowest bit not set).
     * @return   boolean   true if the alert is enabled false otherwise.
     */
    public boolean isEnabled() {
        // Only bit 0 is tested; a status of 2 counts as enabled, 3 as disabled.
        return (status & 1) == 0;
    }

    /**
     * Sets the status of the alert.
     * @param status   the status of the alert
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Retrieves the status of the alert.
     * @return   int    the status of the alert.
     */
    public int getStatus() {
        return status;
    }

    /**
     * @return whether a primary key is present
     */
    public boolean getPrimaryKey() {
        return isPrimaryKeyPresent;
    }

    public void setPrimaryKey(boolean primKeyDisplay) {
        this.isPrimaryKeyPresent = primKeyDisplay;
    }

    public void setOrganizationId(int organizationId) {
        this.organizationId = organizationId;
    }

    public int getOrganizationId() {
        return organizationId;
    }
}
