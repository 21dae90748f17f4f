package telnerex.msgs.web.DM2ContentIndexing;


public enum ERestoreStatus {
	Not_submitted(0),
	Submitted_for_viewing(1),
	Ready_to_be_viewed(2),
	Restore_completed(3),
	Failed(4),
	Killed(5),
	Folder_Download_Unavailable(6);

	int value;

	private ERestoreStatus(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
