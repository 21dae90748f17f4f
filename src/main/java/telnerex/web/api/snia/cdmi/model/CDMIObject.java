package telnerex.web.api.snia.cdmi.model;

/**
 * What every CDMI object (data object, container, capability) carries: its name and ID, its
 * parent's ID and URI, whether it is complete, and its type.
 */
public abstract class CDMIObject {

    protected String objectName;
    protected String objectID;
    protected String parentID;
    protected String parentURI;
    protected String completionStatus;

    public abstract String getObjectType();

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getObjectID() {
        return objectID;
    }

    public void setObjectID(String objectID) {
        this.objectID = objectID;
    }

    public String getParentID() {
        return parentID;
    }

    public void setParentID(String parentID) {
        this.parentID = parentID;
    }

    public String getParentURI() {
        return parentURI;
    }

    public void setParentURI(String parentURI) {
        this.parentURI = parentURI;
    }

    public String getCompletionStatus() {
        return completionStatus;
    }

    public void setCompletionStatus(String completionStatus) {
        this.completionStatus = completionStatus;
    }
}
