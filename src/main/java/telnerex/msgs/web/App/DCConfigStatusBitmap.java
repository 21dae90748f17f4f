package telnerex.msgs.web.App;


public enum DCConfigStatusBitmap {
	EngineEnabled(1),
	RepositoryConfigured(2),
	PackagesSaved(4),
	EngineIndexPopulated(8),
	FullImportNeeded(16);

	int value;

	private DCConfigStatusBitmap(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
