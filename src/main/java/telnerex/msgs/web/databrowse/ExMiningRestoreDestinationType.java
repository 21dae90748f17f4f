package telnerex.msgs.web.databrowse;


public enum ExMiningRestoreDestinationType {
	EX_MINING_RESTORETO_PST(0);

	int value;

	private ExMiningRestoreDestinationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
