package telnerex.msgs.web.databrowse;


public enum AppMiningType {
	APP_SNAP_MINING(0),
	APP_BLOCK_MINING(1);

	int value;

	private AppMiningType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
