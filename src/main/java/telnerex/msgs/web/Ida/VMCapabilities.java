package telnerex.msgs.web.Ida;


public enum VMCapabilities {
	VM_ADMIN_MGMT(0),
	VM_AGENT_MGMT(1),
	VM_CREATE_SNAPSHOT(2),
	VM_DELETE_SNAPSHOT(3),
	VM_REVERT_SNAPSHOT(4),
	VM_POWER_ON(5),
	VM_POWER_OFF(6),
	VM_REFRESH(7),
	VM_EDIT(8),
	VM_DELETE(9),
	VM_EXPIRATION(10),
	VM_CLONE(11),
	VM_USER_MGMT(12);

	int value;

	private VMCapabilities(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}