/*
 * Lists the export output formats, each with a fixed integer code returned by getEnumValue.
 */
package telnerex.web.logmonitoring.export;

public enum ExportMode{
    
    TXT(0), CSV(1);

    int value;

    ExportMode(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
