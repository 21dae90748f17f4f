package telnerex.msgs.web.LogMonitoring;


public enum SearchOperation {
	SET(0),
	MODIFY(1), CREATE_SEARCH_TAB(2), DELETE(3), DELETE_ALERT(4), MODIFY_QUERY(5), MODIFY_SEARCH_ORDER(6);

	int value;

	private SearchOperation(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
