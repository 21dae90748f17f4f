/*
 * Each constant holds a string label returned by getEnumValue; only THREE_DES has a label,
 * "3-DES", that differs from its constant name.
 */
package workflow.types.cmd;

public enum EncryptionAlgorithm {
    BLOWFISH("BLOWFISH"),
    AES("AES"),
    SERPENT("SERPENT"),
    TWOFISH("TWOFISH"),
    THREE_DES("3-DES");

    private String value;

    EncryptionAlgorithm(String value) {
        this.value = value;
    }

    public String getEnumValue()
    {
        return this.value;
    }

}
