package telnerex.msgs.web.TMMsg;


public enum InstallOSType {
	ANY(0);

	int value;

	private InstallOSType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
