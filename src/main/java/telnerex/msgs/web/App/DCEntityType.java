package telnerex.msgs.web.App;


/** The codes of RecutNumber, Vendor, SoftwareStoreGroup are chosen in order of first use (no file gives them). */
public enum DCEntityType {
	SubCategory(0),
	ProductVersion(1),
	Category(2),
	RecutNumber(3),
	Vendor(4),
	SoftwareStoreGroup(5);

	int value;

	private DCEntityType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
