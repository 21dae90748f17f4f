/*
 * Lists upload states by integer code. FAILED and PENDING jump to 101 and 102, so ordinal() and
 * getEnumValue() differ for them.
 */
package telnerex.msgs.web.DM2ContentIndexing;

public enum CloudUploadStatus {
	NONE(0),
	STARTED(1),
	SUCCESS(2),
	FAILED(101),
	PENDING(102)
	;
    
    int value;
    CloudUploadStatus(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue()
    {
       return this.value;
    }
}
