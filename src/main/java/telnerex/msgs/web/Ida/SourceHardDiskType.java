package telnerex.msgs.web.Ida;


public enum SourceHardDiskType {
	RootHardDisk(0),
	ExistingHardDisk(1),
	EmptyHardDisk(2),
	ExistingSnapShot(3);

	int value;

	private SourceHardDiskType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
