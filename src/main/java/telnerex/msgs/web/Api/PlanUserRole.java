package telnerex.msgs.web.Api;


public enum PlanUserRole {
	Role_Restricted_User(0),
	Role_Tenant_Admin(1),
	Role_Tenant_User(2),
	Role_MSP_User(3),
	Role_Msp_Admin(4);

	int value;

	private PlanUserRole(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
