package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum UpdateStatus {
	@Text(text="Unknown")
	UNKNOWN(0),
	@Text(text="Up To Date")
	UP_TO_DATE(1),
	@Text(text="Needs Update")
	NEEDS_UPDATE(2),
	@Text(text="Ahead of Cache")
	AHEAD_OF_CACHE(4),
	@Text(text="N/A")
	NOT_APPLICABLE(8),
	@Text(text="Has Diagnostic Updates")
	HAS_DIAGNOSTIC_UPDATES(16);

	int value;

	private UpdateStatus(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
