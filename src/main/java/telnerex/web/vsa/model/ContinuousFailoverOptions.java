/*
 * Carries a set of block replication and restore settings as a mutable bean with one getter and
 * one setter per field. No field is validated, defaulted or derived from another, so a new
 * instance has every field null and each setter simply replaces the held value. Getters return the
 * same reference that was set rather than a copy, so changes made to a returned message object
 * such as the restore point, network card or schedule info are visible through this instance and
 * to anyone else holding it.
 */
package telnerex.web.vsa.model;

import telnerex.msgs.web.BlockReplication.BLRRecoveryType;
import telnerex.msgs.web.BlockReplication.BLRVMOperationType;
import telnerex.msgs.web.BlockReplication.BlrRestorePoint;
import telnerex.msgs.web.BlockReplication.RpOptions;
import telnerex.msgs.web.BlockReplication.VMNetworkCard;
import telnerex.msgs.web.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.web.browse.BlockLevelReplicationScheduleInfo;

public class ContinuousFailoverOptions {

	/**
	 * The ids are boxed Integers, so null means not set, and callers that unbox them must check
	 * for null first.
	 */
	private Integer subclientId;

	private Integer pairId;
	
	private Integer destProxyClientId;

	private String destinationName;
	
	private String vmName;

	private String vmUUId;

	/**
	 * timeInSec, restorePoint and isLatestRP are stored independently; nothing here enforces that
	 * only one of them is set or that they agree with each other.
	 */
	private Long timeInSec;

	private BlrRestorePoint restorePoint;

	/**
	 * bootType and bootTypeEnum are separate fields; setting one never updates the other, so
	 * whoever fills this object must set the one its reader expects.
	 */
	private String bootType;

	private BLRVMOperationType bootTypeEnum;

	private VMNetworkCard vmNetworkCard;

	private String hostName;
	
	private BlockLevelReplicationScheduleInfo blrScheduleInfo;
	
	/**
	 * The Boolean flags are boxed, so each has three states: true, false, and null for not set.
	 */
	private Boolean isLatestRP;
	
	private Boolean isEmergencyFailover;
	
	private BLRRecoveryType recoveryType;
	
	/**
	 * rpOps and advancedRestoreOptions are held as given and only passed through by this class.
	 */
	private RpOptions rpOps;
	
	private VMWAdvancedRestoreOptions advancedRestoreOptions;

	public Integer getSubclientId() {
		return subclientId;
	}

	public void setSubclientId(Integer subclientId) {
		this.subclientId = subclientId;
	}

	public Integer getPairId() {
		return pairId;
	}

	public void setPairId(Integer pairId) {
		this.pairId = pairId;
	}

	public Integer getDestProxyClientId() {
		return destProxyClientId;
	}

	public void setDestProxyClientId(Integer destProxyClientId) {
		this.destProxyClientId = destProxyClientId;
	}

	public String getDestinationName() {
		return destinationName;
	}

	public void setDestinationName(String destinationName) {
		this.destinationName = destinationName;
	}

	public String getVmName() {
		return vmName;
	}

	public void setVmName(String vmName) {
		this.vmName = vmName;
	}

	public String getVmUUId() {
		return vmUUId;
	}

	public void setVmUUId(String vmUUId) {
		this.vmUUId = vmUUId;
	}

	public Long getTimeInSec() {
		return timeInSec;
	}

	public void setTimeInSec(Long timeInSec) {
		this.timeInSec = timeInSec;
	}

	public BlrRestorePoint getRestorePoint() {
		return restorePoint;
	}

	public void setRestorePoint(BlrRestorePoint restorePoint) {
		this.restorePoint = restorePoint;
	}

	public String getBootType() {
		return bootType;
	}

	public void setBootType(String bootType) {
		this.bootType = bootType;
	}

	public BLRVMOperationType getBootTypeEnum() {
		return bootTypeEnum;
	}

	public void setBootTypeEnum(BLRVMOperationType bootTypeEnum) {
		this.bootTypeEnum = bootTypeEnum;
	}

	public VMNetworkCard getVmNetworkCard() {
		return vmNetworkCard;
	}

	public void setVmNetworkCard(VMNetworkCard vmNetworkCard) {
		this.vmNetworkCard = vmNetworkCard;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public BlockLevelReplicationScheduleInfo getBlrScheduleInfo() {
		return blrScheduleInfo;
	}

	public void setBlrScheduleInfo(BlockLevelReplicationScheduleInfo blrScheduleInfo) {
		this.blrScheduleInfo = blrScheduleInfo;
	}

	public Boolean getIsLatestRP() {
		return isLatestRP;
	}

	public void setIsLatestRP(Boolean isLatestRP) {
		this.isLatestRP = isLatestRP;
	}

	public Boolean getIsEmergencyFailover() {
		return isEmergencyFailover;
	}

	public void setIsEmergencyFailover(Boolean isEmergencyFailover) {
		this.isEmergencyFailover = isEmergencyFailover;
	}

	public BLRRecoveryType getRecoveryType() {
		return recoveryType;
	}

	public void setRecoveryType(BLRRecoveryType recoveryType) {
		this.recoveryType = recoveryType;
	}

	public RpOptions getRpOps() {
		return rpOps;
	}

	public void setRpOps(RpOptions rpOps) {
		this.rpOps = rpOps;
	}

	public VMWAdvancedRestoreOptions getAdvancedRestoreOptions() {
		return advancedRestoreOptions;
	}

	public void setAdvancedRestoreOptions(VMWAdvancedRestoreOptions advancedRestoreOptions) {
		this.advancedRestoreOptions = advancedRestoreOptions;
	}

}
