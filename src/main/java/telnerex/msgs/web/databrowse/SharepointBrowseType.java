package telnerex.msgs.web.databrowse;

public enum SharepointBrowseType {
	OfflineMining(0),
	ContentBrowse(1),
	AppMining(2);

	int value;

	private SharepointBrowseType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
