/*
 * Answers yes/no questions about which VM operations a capability mask allows. Each getter passes
 * one VMCapabilities enum value to the inherited isCapabilitySet check against the Long given to
 * the constructor.
 */
package telnerex.web.vmprov;

import telnerex.msgs.web.Ida.VMCapabilities;
import telnerex.web.core.util.CapabilitiesWrapper;

public class VMCapabilitiesWrapper extends CapabilitiesWrapper{

	/**
	 * The mask goes to CapabilitiesWrapper unchanged, and every check below reads the value stored
	 * there.
	 */
	public VMCapabilitiesWrapper(Long capabilities) {
		super(capabilities);
	}
	
	public boolean isAdminManagement() {
		return isCapabilitySet(VMCapabilities.VM_ADMIN_MGMT.getEnumValue());
	}

	public boolean isAgentManagement() {
		return isCapabilitySet(VMCapabilities.VM_AGENT_MGMT.getEnumValue());
	}


	public boolean isCreateSnapshot() {
		return isCapabilitySet(VMCapabilities.VM_CREATE_SNAPSHOT
				.getEnumValue());
	}

	public boolean isDeleteSnapshot() {
		return isCapabilitySet(VMCapabilities.VM_DELETE_SNAPSHOT.getEnumValue());
	}

	public boolean isRevertSnapshot() {
		return isCapabilitySet(VMCapabilities.VM_REVERT_SNAPSHOT
				.getEnumValue());
	}

	public boolean isPowerOn() {
		return isCapabilitySet(VMCapabilities.VM_POWER_ON.getEnumValue());
	}

	public boolean isPowerOff() {
		return isCapabilitySet(VMCapabilities.VM_POWER_OFF.getEnumValue());
	}

	public boolean isRefresh() {
		return isCapabilitySet(VMCapabilities.VM_REFRESH.getEnumValue());
	}

	public boolean isEdit() {
		return isCapabilitySet(VMCapabilities.VM_EDIT.getEnumValue());
	}

	public boolean isDelete() {
		return isCapabilitySet(VMCapabilities.VM_DELETE.getEnumValue());
	}

	public boolean isExpiration() {
		return isCapabilitySet(VMCapabilities.VM_EXPIRATION.getEnumValue());
	}

	public boolean isClone() {
		return isCapabilitySet(VMCapabilities.VM_CLONE.getEnumValue());
	}

	public boolean isUserManagement() {
		return isCapabilitySet(VMCapabilities.VM_USER_MGMT.getEnumValue());
	}

	/**
	 * Suspend has no flag of its own and follows the power-off flag.
	 */
	public boolean isSuspend() {
		return isPowerOff();
	}

	/**
	 * Restart needs both flags, so a mask with power-off set but power-on clear reports false.
	 */
	public boolean isRestart() {
		return isPowerOff() && isPowerOn(); 
	}

}
