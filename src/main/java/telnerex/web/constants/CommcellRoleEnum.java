/*
 * Enumerates commcell roles, each with an integer code; every nonzero code is a distinct power of
 * two.
 */
package telnerex.web.constants;

public enum CommcellRoleEnum {
	NOTCONFIGURED(0),
	ROUTERCOMMCELL(1),
	ROUTERCOMMCELL_SERVICECOMMCELL(2),
	IDPCOMMCELL(4),
	IDPCOMMCELL_SERVICECOMMCELL(8),
	CLOUDSERVICE(16),
	ONPRIM_SUBSCRIBER_OF_CLOUDSERVICE(32);
	int value;
	CommcellRoleEnum(int val) {
		this.value = val;
	}
	public int getEnumValue() {
		return value;
	}
}
