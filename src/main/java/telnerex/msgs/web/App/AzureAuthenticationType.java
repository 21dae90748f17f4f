package telnerex.msgs.web.App;


public enum AzureAuthenticationType {
	AZURE_OAUTH_SHARED_SECRET(0);

	int value;

	private AzureAuthenticationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
