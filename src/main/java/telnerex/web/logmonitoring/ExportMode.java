/*
 * Export formats, plain text and CSV, with integer codes 0 and 1.
 */
package telnerex.web.logmonitoring;

public enum ExportMode {
    TXT(0),CSV(1);
    int value;
    private ExportMode(int enumVal) {
        value = enumVal;
    }
    public int getEnumValue() {
        return value;
    }
}
