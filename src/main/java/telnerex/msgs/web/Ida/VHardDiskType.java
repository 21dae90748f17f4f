package telnerex.msgs.web.Ida;


public enum VHardDiskType {
	ThinProvisioned(0);

	int value;

	private VHardDiskType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
