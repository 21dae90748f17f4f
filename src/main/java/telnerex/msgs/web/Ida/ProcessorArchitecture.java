/*
 * Gives each processor architecture constant a fixed integer code, X86 as 0 and ARM64 as 1, read
 * back through getEnumValue.
 */
package telnerex.msgs.web.Ida;

public enum ProcessorArchitecture
{

	X86(0),
	ARM64(1),
    ;

    int value;

    ProcessorArchitecture(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
