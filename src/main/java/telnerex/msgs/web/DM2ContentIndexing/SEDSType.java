package telnerex.msgs.web.DM2ContentIndexing;


/** The codes of eloqua, ldap, csv, salesforce, jdbc, web, http, twitter, facebook, file are chosen in order of first use (no file gives them). */
public enum SEDSType {
	NONE(0),
	eloqua(1),
	ldap(2),
	csv(3),
	salesforce(4),
	jdbc(5),
	web(6),
	http(7),
	twitter(8),
	facebook(9),
	file(10);

	int value;

	private SEDSType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
