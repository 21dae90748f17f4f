package telnerex.web.api.jive.esf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A link Jive's external storage framework may call on an entity: its name (self, uploadFile,
 * downloadVersion, ...), the URL it refers to and the HTTP methods allowed on it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ResourceEntity {
    private String name;
    private String ref;
    private String[] allowed;

    public ResourceEntity() {
    }

    public ResourceEntity(String name, String ref, String... allowed) {
        this.name = name;
        this.ref = ref;
        this.allowed = allowed;
    }

    /** A copy of another link (its methods copied too). */
    public ResourceEntity(ResourceEntity toCopy) {
        this.name = toCopy.name;
        this.ref = toCopy.ref;
        this.allowed = toCopy.allowed == null ? null : toCopy.allowed.clone();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String[] getAllowed() {
        return allowed;
    }

    public void setAllowed(String[] allowed) {
        this.allowed = allowed;
    }
}
