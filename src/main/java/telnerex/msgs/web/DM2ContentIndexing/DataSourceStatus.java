/*
 * Maps ten named states to fixed integer codes 0 to 9 in declaration order; getEnumValue returns a
 * constant's code.
 */
package telnerex.msgs.web.DM2ContentIndexing;

public enum DataSourceStatus {
	READY(0),
	TO_BE_CREATED(1),
	TO_BE_UPDATED(2),
	TO_BE_DELETED(3),
	CREATION_IN_PROGRESS(4),
	UPDATION_IN_PROGRESS(5),
	DELETION_IN_PROGRESS(6),
	CREATION_FAILED(7),
	UPDATION_FAILED(8),
	DELETION_FAILED(9);
	int value ;
	private DataSourceStatus(int enumVal) {
			value =  enumVal;
	}
	public int getEnumValue() {
		return value;
	}
};
