package telnerex.msgs.web.DM2ContentIndexing;


public enum PreviewFields {
	CONTENTID(0),
	HEADER_FIELD_FROM(1),
	HEADER_FIELD_TO(2),
	HEADER_FIELD_CC(3),
	HEADER_FIELD_SUBJECT(4),
	COMMCELL_NUMBER(5),
	CLIENT_ID(6),
	SUBCLIENT_ID(7),
	MODIFIED_TIME(8),
	ITEM_SIZE(9),
	ITEM_PATH(10),
	CLOUD_ID(11),
	ATTACHMENTID(12),
	ARCHIVE_FILE_ID(13),
	ARCHIVE_FILE_OFFSET(14),
	APP_TYPE(15);

	int value;

	private PreviewFields(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}