package telnerex.msgs.web.App;


/** The code of CLOUDAPPS_D365 is chosen in order of first use (no file gives it). */
public enum Office365AgentTypes {
	CLOUDAPPS_D365(0);

	int value;

	private Office365AgentTypes(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
