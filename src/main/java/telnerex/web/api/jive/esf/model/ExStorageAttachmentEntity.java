package telnerex.web.api.jive.esf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * An attachment as Jive's external storage framework is told of it: its file name, its id here, size and links.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExStorageAttachmentEntity extends ExStorageResourcefulDTO implements ExternallyIdentifiable {
    private String fileName;
    private String externalId;
    private Long size;

    public ExStorageAttachmentEntity() {
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }
}
