package telnerex.web.vsa.model;

/** The custom attributes that a hypervisor client (VSAClient) can carry, by name. */
public enum ClientCustomAttribsEnum {
}
