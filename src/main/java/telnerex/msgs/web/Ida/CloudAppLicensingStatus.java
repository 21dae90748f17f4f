/*
 * Names four licensing states, each tied to a fixed int from 0 to 3 that getEnumValue returns.
 */
package telnerex.msgs.web.Ida;

/**
 * @ingroup type
 */
public enum CloudAppLicensingStatus {

	UNLICENSED (0),
	ACTIVE (1),
	INACTIVE (2),
	TRIAL_LICENSE (3),
	;

	/**
	 * Constructor for enum
	 */
	CloudAppLicensingStatus(int enumValue) {
		this.value = enumValue;
	}

	/**
	 * Returns the enum value
	 */
	public int getEnumValue() {
		return value;
	}

	int value ;

}
