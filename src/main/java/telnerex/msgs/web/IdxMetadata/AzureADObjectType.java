package telnerex.msgs.web.IdxMetadata;


public enum AzureADObjectType {
	;

	int value;

	private AzureADObjectType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
