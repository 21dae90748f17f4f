package telnerex.msgs.web.TMMsg;


public enum TaskOperationType {
	BACKUP(0),
	SITE_REPLICATION(1),
	RESTORE(2),
	VIRTUALIZE_MACHINE(3),
	VIRTUAL_MACHINE_MANAGEMENT(4),
	DRORCHESTRATION(5),
	OFFLINE_CONTENT_INDEX(6),
	CUSTOM_QUERY_EXEC(7),
	SEND_LOG_FILES(8),
	SNAP_TO_TAPE(9),
	CONTENT_INDEX_FROM_SUBCLIENT(10),
	WORK_FLOW(11),
	LM_DASH_SEARCH_OPERATION(12),
	REPORT(13);

	int value;

	private TaskOperationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
