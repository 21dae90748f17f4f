package telnerex.cte.common.xml;

/**
 * How the values of Password fields are protected on the wire (see EncryptionUtils).
 */
public enum PasswordEncryptType {
    PLAIN_TEXT,
    SESSION_ENCRYPTION,
    CVPASSWORD_ENCRYPTION_VER3
}
