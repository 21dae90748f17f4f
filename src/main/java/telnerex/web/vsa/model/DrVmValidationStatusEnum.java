package telnerex.web.vsa.model;

/** The validation status of a VM in a DR (replication) group, as the restore service passes it on. */
public enum DrVmValidationStatusEnum {
}
