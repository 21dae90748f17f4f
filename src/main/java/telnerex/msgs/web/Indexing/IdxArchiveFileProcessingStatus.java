/*
 * Lists the steps an archive file passes through during index delete, synthesis and pruning, each
 * tied to an int from 0 to 20.
 */
package telnerex.msgs.web.Indexing;

/**
 * <p>
 * Processing status of an archive file.
 * 
 */
public enum IdxArchiveFileProcessingStatus {

	// NA or None
	  NO_ACTION  				(0)
	
	 // INDEXING_DELETE ChkList
	, PREPARING_TO_INDEX_DELETE (1)
	, READY_TO_INDEX_DELETE		(2)
	, PICKED_TO_INDEX_DELETE	(3)
	, INDEX_DELETE_DONE			(4)
	, INDEX_DELETE_FAILED		(5)
	
	 // SYNTHESIS Chklist
	, PREPARING_TO_SYNTHESIS	(6)
	, READY_TO_SYNTHESIS		(7)
	, PICKED_TO_SYNTHESIS		(8)
	, SYNTHESIS_SUCCESS			(9)
	, SYNTHESIS_FAILED			(10)
	, SYNTHESIS_COMMITTED		(11)
	, SYNTHESIS_COMMIT_FAILED	(12)
	
	 // PRUNING Chklist
	, PREPARING_TO_PRUNE		(13)
	, READY_TO_PRUNE			(14)
	, PICKED_TO_PRUNE			(15)
	, PRUNING_DONE				(16)
	, PRUNING_FAILED			(17)
	// Pruned archive file still to be deleted from index
	, PRUNING_DONE_INDEXDELETE_PENDING			(18)
	, PRUNING_DONE_INDEXDELETE_DONE				(19)
	, PRUNING_DONE_INDEXDELETE_FAILED			(20)
	
	;
	/**
	 * Assigned once from the constant's number. The numbers run in declaration order, so
	 * getEnumValue equals ordinal() for every constant here.
	 */
	int value;

	private IdxArchiveFileProcessingStatus(int enumVal) {
		value = enumVal;
	}

	/**
	 * Returns the stored number. A constant added anywhere but the end would need a number chosen
	 * so it does not clash with existing ones.
	 */
	public int getEnumValue() {
		return value;
	}
}
