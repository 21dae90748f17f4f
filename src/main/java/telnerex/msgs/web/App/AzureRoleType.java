/*
 * Names three Azure role choices, numbered 0, 1 and 2 through getEnumValue.
 */
package telnerex.msgs.web.App;

/* Azure Role type */
public enum AzureRoleType {
	CV_BACKUP_ROLE(0),
	CONTRIBUTOR_ROLE(1),
	CUSTOM_ROLE(2);
	int value;

	AzureRoleType(final int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}
}
