package telnerex.msgs.web.App;


public enum OSTypeForTools {
	CLIENT_PLATFORM_OSTYPE_ALL(0);

	int value;

	private OSTypeForTools(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
