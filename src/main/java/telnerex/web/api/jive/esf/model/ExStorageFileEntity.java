package telnerex.web.api.jive.esf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.Date;

/**
 * A file as Jive's external storage framework is told of it: its id here, Jive's id, its latest version, creator, creation date, number of versions and the links Jive may call.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExStorageFileEntity extends ExStorageResourcefulDTO implements ExternallyIdentifiable {
    private String externalId;
    private Long id;
    private ExStorageFileVersionEntity version;
    private ExStorageUserEntity creator;
    private Date creationDate;
    private Integer versionCount;

    public ExStorageFileEntity() {
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public ExStorageFileVersionEntity getVersion() {
        return version;
    }

    public void setVersion(ExStorageFileVersionEntity version) {
        this.version = version;
    }

    public ExStorageUserEntity getCreator() {
        return creator;
    }

    public void setCreator(ExStorageUserEntity creator) {
        this.creator = creator;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Integer getVersionCount() {
        return versionCount;
    }

    public void setVersionCount(Integer versionCount) {
        this.versionCount = versionCount;
    }
}
