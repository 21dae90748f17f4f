/*
 * Fixed reason codes for archive file processing, each tied to its own int from 0 to 11.
 */
package telnerex.msgs.web.Indexing;

/**
 * <p>
 * Descriptive codes for archive file processing.
 * 
 */
public enum IdxArchiveFileDescriptiveCodes {

	// NA or None
	  NONE(0)
	
	 // INDEXING_DELETE Category codes
	, INDEX_DELETE_AFILE_MISSING_IN_CSDB(1)
	
	 // SYNTHESIS Category codes
	, SYNTHESIS_HOLE_THERSHOLD_REACHED(2)
	, NO_SYNTHESIS_JOURNAL(3)
	, PRUNE_SYNTHESIS_DONE(4)
	
	 // PRUNING Category codes
	, PRUNE_AFILE_NOT_IN_INDEX(5)
	, PRUNE_ALL_MASKED_IN_INDEX(6)
	, PRUNE_AFILE_DELETED(7)
	, NO_PRUNE_RECOVERY_POINT_REFERENCE(8)
	, NO_PRUNE_RECENT_AFILE(9)
	, NO_PRUNE_CASE_MGR_REFERENCE(10)
	, NO_PRUNE_BUFFER_DAYS_NOTMET(11)

	;
	/**
	 * Set once by the constructor from the number given in each constant.
	 */
	int value;

	private IdxArchiveFileDescriptiveCodes(int enumVal) {
		value = enumVal;
	}

	/**
	 * Returns the stored int, not ordinal(). Here the two match, because the numbers run from 0 to
	 * 11 in declaration order.
	 */
	public int getEnumValue() {
		return value;
	}
}
