package telnerex.msgs.web.App;


public enum SharePointVersion {
	CV_APPTYPE_VER_SHAREPOINT_V3(0),
	CV_APPTYPE_VER_SHAREPOINT_V4(1),
	CV_APPTYPE_VER_SHAREPOINT_V5(2);

	int value;

	private SharePointVersion(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
