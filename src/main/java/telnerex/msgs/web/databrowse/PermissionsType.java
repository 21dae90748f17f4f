package telnerex.msgs.web.databrowse;


public enum PermissionsType {
	Assign(0),
	Check(1);

	int value;

	private PermissionsType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}