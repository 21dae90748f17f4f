/*
 * Names the places where an archive file can be found, each with a distinct single-bit int.
 */
package telnerex.msgs.web.Indexing;

/**
 * <p>
 * Flags telling where an archive file is present.
 * 
 */
public enum IdxArchiveFileFlag {
	
	 // None
	  NO_PRESENCE					(0)
		
	// Archive file is present in index
	, PRESENT_IN_INDEX         	   	(1)
	
	// Archive file is present in CSDB	
	, PRESENT_IN_CSDB				(2)
	
	// Archive file is present in Case
	, PRESENT_IN_CASE         		(4)
	
	// Archive file is present in recovery point
	, PRESENT_IN_RECOVERY_POINT		(8)
	;
	
	/**
	 * Because the values are powers of two, they can be OR-ed into one int without overlap, e.g.
	 * PRESENT_IN_INDEX | PRESENT_IN_CSDB gives 1 | 2 = 3.
	 */
	int value;

	private IdxArchiveFileFlag(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}
}
