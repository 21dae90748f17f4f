/*
 * Enumerates a fixed set of job phase kinds, each tied to a display label given by its @Text
 * annotation and to an integer code. Callers read the code through getEnumValue. Nothing here maps
 * a code back to a constant, so a reverse lookup has to scan values().
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.Text;

public enum VirtualAppJobPhaseType {
	/**
	 * Codes run from 0 to 61 with no gaps, in declaration order, so ordinal() and getEnumValue now
	 * agree. The code is stored separately, so it stays fixed even if constants are reordered,
	 * while ordinal() would shift.
	 */
	@Text(text = "Script Execution") SCRIPT_EXECUTION(0), 
	@Text(text = "Power On") POWER_ON(1), 
	@Text(text = "Power Off") POWER_OFF(2), 
	@Text(text = "Reboot") REBOOT(3), 
	@Text(text = "Guest Tools Status Check") GUEST_TOOLS_STATUS_CHECK(4), 
	@Text(text = "Create Network Switch") CREATE_NETWORK_SWITCH(5), 
	@Text(text = "Delete Network Switch") DELETE_NETWORK_SWITCH(6),
	@Text(text = "Replication") REPLICATION(7), 
	@Text(text = "Backup") BACKUP(8), 
	@Text(text = "Configure Network Switch") CONFIGURE_NETWORK_SWITCH(9),
	@Text(text = "Port Configuration") EXTERNAL_PORT_CONFIG(10),
	@Text(text = "IP Masquerading") IP_MASQUERADE(11),
	@Text(text = "Static IP Mapping") STATIC_IP_MAPPING(12),
	@Text(text = "Initialization") INTIALIZATION(13),
	@Text(text = "Waiting on IP Assignment") WAIT_ON_IP_ASSIGNMENT(14),	
	@Text(text = "Disable Sync") DISABLE_SYNC(15),
	@Text(text = "Enable Sync") ENABLE_SYNC(16),
	@Text(text = "Create Snapshot") CREATE_SNAPSHOT(17),
	@Text(text = "Delete Snapshot") DELETE_SNAPSHOT(18),
	@Text(text = "Revert Snapshot") REVERT_SNAPSHOT(19),
	@Text(text = "Disable Network Adapter") DISABLE_NETWORK_ADAPTER(20),
	@Text(text = "Auxiliary Copy") AUX_COPY(21),
	@Text(text = "Post Operation") POST_OPERATION(22),
	@Text(text = "Backup Copy") SNAP_TO_TAPE(23),
	@Text(text = "Shutdown") SHUTDOWN(24),
	@Text(text = "Storage Operation") STORAGE_OPERATION(25),
	@Text(text = "Finalize") FINALIZE(26),
	@Text(text = "DR Approval") DR_APPROVAL(27),
	@Text(text = "Delete VM") DELETE_VM(28),
	@Text(text = "Create VM") CREATE_VM(29),
	@Text(text = "Get VM Information") GET_VM_INFO(30),
	@Text(text = "Create DR VM") CREATE_DR_VM(31),
	@Text(text = "Post VM Failover") POST_VM_FAILOVER(32),
	@Text(text = "Mount Snap Primary") MOUNT_SNAP_PRIMARY(33),
	@Text(text = "DR VM Snap Mount") DR_VM_SNAP_MOUNT(34),
	@Text(text = "Break Volume Relationship") BREAK_VOLUME_RELATIONSHIP(35),
	@Text(text = "Resync Volume Relationship") RESYNC_VOLUME_RELATIONSHIP(36),
	@Text(text = "DR VM Snap Unmount") DR_VM_SNAP_UNMOUNT(37),
	@Text(text = "DR Test VM Snap Mount") DR_TEST_VM_SNAP_MOUNT(38),
	@Text(text = "DR Test VM Snap Unmount") DR_TEST_VM_SNAP_UNMOUNT(39),
	@Text(text = "Delete DR VM") DELETE_DR_VM(40),
	/**
	 * Carries the same label as POST_VM_FAILOVER (code 32), so the label alone cannot tell the two
	 * apart. Only the code 41 or the constant name does.
	 */
	@Text(text = "Post VM Failover") POST_VM_FAILOVER_SNAP(41),
	@Text(text = "Clone VM") CLONE_VM(42),
	@Text(text = "Refresh VM") REFRESH_VM(43),
	@Text(text = "Check VM Boot Status") CHECK_VM_BOOT_STATUS(44),
	@Text(text = "Get TaskInfo") GET_VM_TASKINFO(45),
	@Text(text = "Unknown") UKNOWN(46),
	@Text(text = "Generic") GENERIC(47),
	@Text(text = "Live Mount") LIVE_MOUNT(48),
	@Text(text = "Initialize Undo Failover") INIT_UNDO_FAILOVER(49),
	@Text(text = "Post Undo Failover") POST_UNDO_FAILOVER(50),
	@Text(text = "Restore VM") RESTORE_VM(51),
	@Text(text = "Pre Script Execution") PRE_SCRIPT_EXECUTION(52),
	@Text(text = "Post Script Execution") POST_SCRIPT_EXECUTION(53),
	
	/**
	 * Codes continue from 53 without a break. Nothing here checks that codes are unique, and the
	 * highest code in use is 61.
	 */
	@Text(text = "VM Level") VM_LEVEL(54),
	@Text(text = "Streaming") STREAMING(55),
	@Text(text = "Prepare VM") PREPARE_VM(56),
	@Text(text = "Sync") SYNC(57),
	@Text(text = "VM Available") VM_AVAILABLE(58),
	@Text(text = "Streaming Complete") STREAMING_COMPLETE(59),
	@Text(text = "Delete Clone VM") DELETE_CLONE_VM(60),
	@Text(text = "Disable VM Migration") DISABLE_VM_MIGRATION(61),
	;
	/**
	 * Package-private and not final, so getEnumValue returns whatever is stored here at the time
	 * of the call, not necessarily the literal from the declaration.
	 */
	int value;
	
	/**
	 * Runs once per constant when the enum is initialized, copying that constant's literal code
	 * into value.
	 */
	VirtualAppJobPhaseType(int enumVal){
		this.value = enumVal;
	}
	
	/**
	 * Returns the stored code, not a position. For example, REPLICATION gives 7 and
	 * DISABLE_VM_MIGRATION gives 61.
	 */
	public int getEnumValue() {
		return value;
	}
}
