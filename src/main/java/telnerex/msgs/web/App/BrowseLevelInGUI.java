package telnerex.msgs.web.App;


public enum BrowseLevelInGUI {
	CONTENT(0),
	RESTORE_DESTINATION(1),
	SITE_COLLECTION(2),
	SHAREPOINT_VFARM(3);

	int value;

	private BrowseLevelInGUI(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
