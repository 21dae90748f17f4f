package telnerex.msgs.web.LogMonitoring;


public enum OperationType {
	EQUALS(0),
	DOESNOTEQUALS(2),
	CONTAINS(3),
	DOESNOTCONTAINS(4),
	LESSTHAN(7),
	LESSTHANEQUAL(8),
	GREATERTHAN(5),
	GREATERTHANEQUAL(6),
	BETWEEN(1);

	int value;

	private OperationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
