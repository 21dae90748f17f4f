package telnerex.msgs.web.Ida;


/** The codes of TestFailover, OracleEBSApp are chosen in order of first use (no file gives them). */
public enum VAppOperation {
	VirtualLab(1),
	LiveMount(0),
	Failover(2),
	TestFailover(3),
	OracleEBSApp(4);

	int value;

	private VAppOperation(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
