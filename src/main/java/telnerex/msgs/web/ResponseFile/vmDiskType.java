package telnerex.msgs.web.ResponseFile;

public enum vmDiskType {
	hdd(0),
	cdrom(1);

	int value;

	private vmDiskType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
