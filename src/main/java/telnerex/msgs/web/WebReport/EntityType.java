package telnerex.msgs.web.WebReport;


public enum EntityType {
	StoragePolicy(0),
	StoragePolicyCopy(1),
	Library(2),
	SubStore(3),
	Disk(4),
	Client(5),
	CommCell(6),
	ClientGroup(7),
	FileExtension(8),
	Volume(9),
	PlayBack(10),
	User(11),
	Agent(12),
	JobStatus(13),
	StorageCapacity(14),
	MediaType(15),
	Detail(16);

	int value;

	private EntityType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
