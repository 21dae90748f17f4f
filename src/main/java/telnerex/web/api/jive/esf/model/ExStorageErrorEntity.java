package telnerex.web.api.jive.esf.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The error body the external storage framework understands: the reason Jive shows.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExStorageErrorEntity {
    private ErrorReason reason;

    public ExStorageErrorEntity() {
    }

    public ExStorageErrorEntity(ErrorReason reason) {
        this.reason = reason;
    }

    public ErrorReason getReason() {
        return reason;
    }

    public void setReason(ErrorReason reason) {
        this.reason = reason;
    }
}
