/*
 * Holds one browse entry for the web layer: an id, a display label, a file type kept as text, a
 * leaf flag and the entry's full path, plus untyped payloads. It has no logic; each field has a
 * plain getter and setter. Fields are package-private, so code in the same package can also set
 * them directly.
 */
package telnerex.web.model;

public class BrowseItem {
    String id;
    String label;
    String fileType;
    boolean leafNode;
    /**
     * Any object may be stored here; callers must know its real type to cast it back.
     */
    Object userObject;
    int objectType;
    String completePath;
    String objectGuid;
    String sessionId;
    /**
     * Untyped like userObject, so its content is whatever the setter was given.
     */
    Object oraDepTables;
    Object archiveData;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public boolean isLeafNode() {
        return leafNode;
    }

    public void setLeafNode(boolean leafNode) {
        this.leafNode = leafNode;
    }

    public Object getUserObject() {
        return userObject;
    }

    public void setUserObject(Object userObject) {
        this.userObject = userObject;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }

    public String getCompletePath() {
        return completePath;
    }

    public void setCompletePath(String completePath) {
        this.completePath = completePath;
    }

    public String getObjectGuid() {
        return objectGuid;
    }

    public void setObjectGuid(String objectGuid) {
        this.objectGuid = objectGuid;
    }
    
    public String getSessionId() {
        return this.sessionId;
    }
    
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public Object getOraDepTables() {
        return oraDepTables;
    }

    public void setOraDepTables(Object oraDepTables) {
        this.oraDepTables = oraDepTables;
    }

    public Object getArchiveData() {
        return archiveData;
    }

    public void setArchiveData(Object archiveData) {
        this.archiveData = archiveData;
    }
    
}
