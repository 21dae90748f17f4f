package telnerex.web.api.jive.esf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A Jive place (container) as the external storage framework names it: Jive's id, its name, type and permission type.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExStorageContainerEntity extends ExStorageResourcefulDTO {
    private Long id;
    private String name;
    private String type;
    private String permissionType;

    public ExStorageContainerEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPermissionType() {
        return permissionType;
    }

    public void setPermissionType(String permissionType) {
        this.permissionType = permissionType;
    }
}
