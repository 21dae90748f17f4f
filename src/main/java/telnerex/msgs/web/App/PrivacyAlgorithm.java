package telnerex.msgs.web.App;


public enum PrivacyAlgorithm {
	;

	int value;

	private PrivacyAlgorithm(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
