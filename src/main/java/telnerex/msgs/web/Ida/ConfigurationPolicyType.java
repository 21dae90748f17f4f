package telnerex.msgs.web.Ida;


public enum ConfigurationPolicyType {
	EMAIL_POLICY_TYPE(0);

	int value;

	private ConfigurationPolicyType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
