/*
 * Names the archive file processing types, each with a single-bit int.
 */
package telnerex.msgs.web.Indexing;

/**
 * <p>
 * Processing types of an archive file.
 * 
 */
public enum IdxArchiveFileProcessingTypes {
	
	// NA or None
	NONE(0)
	
	// Index Delete Processing Type
	, ARCHFILE_INDEX_DELETE(1)
	
	// Index Synthesis Processing Type
	, ARCHFILE_SYNTHESIS(2)
	
	// Pruning Processing Type
	, ARCHFILE_PRUNING(4)
	;
	
	/**
	 * The values 1, 2 and 4 are distinct bits, so OR-ing them gives unique sums, e.g.
	 * ARCHFILE_INDEX_DELETE | ARCHFILE_PRUNING = 5.
	 */
	int value;

	private IdxArchiveFileProcessingTypes(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}
}
