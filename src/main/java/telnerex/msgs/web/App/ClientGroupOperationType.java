package telnerex.msgs.web.App;


public enum ClientGroupOperationType {
	Create(0),
	Update(1),
	Delete(2),
	Refresh(3),
	Get(4),
	Preview(5),
	Load(6),
	Sync(7);

	int value;

	private ClientGroupOperationType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
