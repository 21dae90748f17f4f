package telnerex.msgs.web.TMMsg;


public enum DROrchestrationType {
	TEST_FAILOVER(0),
	FAILBACK(1),
	CLEANUP_DEST_VM(2),
	REVERSE_REPLICATION(3),
	POINT_IN_TIME_FAILOVER(4),
	PLANNED_FAILOVER(5),
	UNPLANNED_FAILOVER(6),
	TESTBOOT(7),
	UNDO_FAILOVER(8),
	REVERT_FAILOVER(9),
	NONE(10);

	int value;

	private DROrchestrationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
