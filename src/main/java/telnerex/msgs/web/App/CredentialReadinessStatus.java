/*
 * Three readiness states with fixed integer codes 0 to 2, read through getEnumValue.
 */
package telnerex.msgs.web.App;

public enum CredentialReadinessStatus {
    UNKNOWN  ( 0),
    READY    ( 1),
    NOT_READY( 2);

    int value;

    CredentialReadinessStatus(int enumVal){
        this.value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
