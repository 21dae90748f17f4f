package telnerex.msgs.web.DM2ContentIndexing;


public enum CvEventMailType {
	INVITE(0),
	SEND_REMINDER(1),
	SELECTION_MAIL_NOT_RESP(2),
	SELECTION_MAIL_RESP(3),
	SELECTION_MAIL_RESP_EXP(4),
	SELECTION_MAIL_NOT_RESP_EXP(5),
	ORGANIZER_MAIL(6),
	CANCEL_MAIL(7),
	SELECTION_MAIL(8);

	int value;

	private CvEventMailType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
