package telnerex.msgs.web.TMMsg;


public enum VMOperationType {
	VIRTUALIZE(0),
	LIVE_MOUNT(1),
	CREATE_LAB(2),
	EDIT_CREATOR(3),
	OWNERS_VM(4),
	LIST_OWNERS(5),
	CREATE_VM(6),
	EDIT_VM(7),
	POWERON_VM(8),
	SHUTDOWN_VM(9),
	PAUSE_VM(10),
	RESTART_VM(11),
	DELETE_VM(12),
	RENEW_VM(13),
	RESTORE_VM(14),
	CLONE_VM(15),
	DELETE_SNAP_VM(16),
	REFRESH_VM(17),
	RESTORE_SNAP_VM(18),
	SNAPSHOT_VM(19),
	VIEW_SNAPSHOTS(20);

	int value;

	private VMOperationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
