package telnerex.msgs.web.App;


public enum Office365AgentTypes {
	;

	int value;

	private Office365AgentTypes(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
