package telnerex.msgs.web.Ida;


public enum RecoveryPointsPhase {
	BROWSEREADY(0);

	int value;

	private RecoveryPointsPhase(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
