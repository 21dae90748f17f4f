/*
 * Three configuration states with integer codes; note FAILED carries zero, and COMPLETED carries
 * two.
 */
package telnerex.msgs.web.App;

public enum FilerMigrationConfigurationStatus {
    FAILED(0),
    IN_PROGRESS(1),
    COMPLETED(2);

    int value;

    FilerMigrationConfigurationStatus(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
