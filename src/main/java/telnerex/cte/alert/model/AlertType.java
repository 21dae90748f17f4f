/*
 * Describes one alert type: its category and type ids, name and description, the permitted actions
 * and notification types, the root tree node type, lists of available criteria and standard
 * notification messages, and a primary-key flag. Each value is stored and returned as given, with
 * no checks. The lists are held by reference, not copied.
 */
package telnerex.cte.alert.model;

import telnerex.cte.component.tree.NodeType;

import java.util.List;

/**
 * This class represents the specific data structure of the alert type.
 */
public class AlertType {

    private int alertCategoryId;
    private int alertTypeId;
    private String alertTypeName;
    private int actionsAllowed;
    private int notifTypesAllowed;
    /**
     * Backs the root node type, which is exposed under the names getRootNodeType and
     * setRootNodeTypes.
     */
    private NodeType nodeType;
    /**
     * Raw List; whoever fills it decides its element type.
     */
    private List availCriteriaList;
    private List stdNotifMsgList;
    private String description;
    private boolean isPrimaryKeyPresent;


    public int getAlertCategoryId() {
        return alertCategoryId;
    }

    public void setAlertCategoryId(int alertCategoryId) {
        this.alertCategoryId = alertCategoryId;
    }

    public int getAlertTypeId() {
        return alertTypeId;
    }

    public void setAlertTypeId(int alertTypeId) {
        this.alertTypeId = alertTypeId;
    }

    public String getAlertTypeName() {
        return alertTypeName;
    }

    public void setAlertTypeName(String alertTypeName) {
        this.alertTypeName = alertTypeName;
    }

    public int getActionsAllowed() {
        return actionsAllowed;
    }

    public void setActionsAllowed(int actionsAllowed) {
        this.actionsAllowed = actionsAllowed;
    }

    public int getNotifTypesAllowed() {
        return notifTypesAllowed;
    }

    public void setNotifTypesAllowed(int notifTypesAllowed) {
        this.notifTypesAllowed = notifTypesAllowed;
    }

    public NodeType getRootNodeType() {
        return nodeType;
    }

    public void setRootNodeTypes(NodeType nodeType) {
        this.nodeType = nodeType;
    }

    public List getAvailCriteriaList() {
        return availCriteriaList;
    }

    public void setAvailCriteriaList(List availCriteriaList) {
        this.availCriteriaList = availCriteriaList;
    }

    public List getStdNotifMsgList() {
        return stdNotifMsgList;
    }

    public void setStdNotifMsgList(List stdNotifMsgList) {
        this.stdNotifMsgList = stdNotifMsgList;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the type name alone, which is null until setAlertTypeName runs.
     */
    public String toString() {
        return getAlertTypeName();
    }

    /**
     * Exposes isPrimaryKeyPresent under the getPrimaryKey and setPrimaryKey names.
     */
    public boolean getPrimaryKey() {
        return isPrimaryKeyPresent;
    }

    public void setPrimaryKey(boolean primaryKeyPresent) {
        isPrimaryKeyPresent = primaryKeyPresent;
    }
}
