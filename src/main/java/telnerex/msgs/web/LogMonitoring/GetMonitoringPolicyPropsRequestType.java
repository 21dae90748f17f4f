package telnerex.msgs.web.LogMonitoring;


public enum GetMonitoringPolicyPropsRequestType {
	GET_UPLOAD_MPS_ONLY(0);

	int value;

	private GetMonitoringPolicyPropsRequestType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
