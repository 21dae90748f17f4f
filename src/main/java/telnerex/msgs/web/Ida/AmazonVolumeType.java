package telnerex.msgs.web.Ida;


public enum AmazonVolumeType {
	Standard(0),
	ProvisionedIOPS(1);

	int value;

	private AmazonVolumeType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
