/*
 * Lists the two export views, each with a fixed integer code returned by getEnumValue.
 */
package telnerex.web.logmonitoring.export;

public enum ExportType{
    
    RAW_VIEW(0), TABLE_VIEW(1);

    int value;

    ExportType(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
