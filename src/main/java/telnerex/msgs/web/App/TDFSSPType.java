package telnerex.msgs.web.App;


public enum TDFSSPType {
	Get3DFSSharesForClientId(5),
	Add3DFSShare(0),
	Delete3DFSShare(1),
	Update3DFSShare(2),
	Get3DFSSharesForSubClientId(3),
	Get3DFSSharesForBackupSetId(4);

	int value;

	private TDFSSPType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
