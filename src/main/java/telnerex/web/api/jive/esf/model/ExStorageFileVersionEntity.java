package telnerex.web.api.jive.esf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.Date;

/**
 * A version of a file as Jive's external storage framework is told of it: its id here, title, file name, content type, size, creation date, creator and links.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExStorageFileVersionEntity extends ExStorageResourcefulDTO implements ExternallyIdentifiable {
    private String externalId;
    private String title;
    private String fileName;
    private String contentType;
    private Long size;
    private Date creationDate;
    private ExStorageUserEntity creator;

    public ExStorageFileVersionEntity() {
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public ExStorageUserEntity getCreator() {
        return creator;
    }

    public void setCreator(ExStorageUserEntity creator) {
        this.creator = creator;
    }
}
