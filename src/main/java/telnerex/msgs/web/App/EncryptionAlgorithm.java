package telnerex.msgs.web.App;


public enum EncryptionAlgorithm {
	;

	int value;

	private EncryptionAlgorithm(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
