package telnerex.msgs.web.EVGui;


public enum VMBrowseReqType {
	AVAILABLE_VM_SIZE(0),
	DISK_ENCRYPTION_TYPES(1),
	VOLUME_ENCRYPTION_KEYS_ON_HOST(2),
	DEFAULT(3);

	int value;

	private VMBrowseReqType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
