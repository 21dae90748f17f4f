package telnerex.msgs.web.TMMsg;


public enum VolumeLevelRestoreType {
	VIRTUAL_MACHINE(0),
	RESTORE_AS_FILE(1),
	DISK_ATTACH(2),
	VMDK_FILES(3),
	VIRTUAL_HARD_DISKS(4),
	INSTANT_VM(5);

	int value;

	private VolumeLevelRestoreType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
