package telnerex.msgs.web.Common;


public enum OSType {
	CLIENT_PLATFORM_OSTYPE_UNKNOWN(0),
	CLIENT_PLATFORM_OSTYPE_WINDOWS(1),
	CLIENT_PLATFORM_OSTYPE_UNIX(2);

	int value;

	private OSType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
