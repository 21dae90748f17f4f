package telnerex.web.api.jive.esf.model;

/** Why the storage refused a request of Jive's external storage framework. */
public enum ErrorReason {
    /** A failure with no more particular reason. */
    UNKNOWN,
    /** The name of the place or file cannot be used in the storage. */
    ILLEGAL_NAME
}
