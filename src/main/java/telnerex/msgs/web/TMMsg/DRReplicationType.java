package telnerex.msgs.web.TMMsg;


public enum DRReplicationType {
	LiveSync(0),
	LiveSyncIO(1);

	int value;

	private DRReplicationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
