package telnerex.web.api.jive.esf.model;

import java.util.Date;

/**
 * A file or folder of the object store: its name, GUID, the GUID and path of its folder, size in bytes and when it was last changed.
 */
public class CvFileResource {
    private String name;
    private String guid;
    private String parentGuid;
    private String parentPath;
    private Long sizeinBytes;
    private Date modifiedTime;

    public CvFileResource() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getParentGuid() {
        return parentGuid;
    }

    public void setParentGuid(String parentGuid) {
        this.parentGuid = parentGuid;
    }

    public String getParentPath() {
        return parentPath;
    }

    public void setParentPath(String parentPath) {
        this.parentPath = parentPath;
    }

    public Long getSizeinBytes() {
        return sizeinBytes;
    }

    public void setSizeinBytes(Long sizeinBytes) {
        this.sizeinBytes = sizeinBytes;
    }

    public Date getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(Date modifiedTime) {
        this.modifiedTime = modifiedTime;
    }
}
