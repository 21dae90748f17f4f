/*
 * Wraps a capability number, a Long in which each permission is one bit numbered from 1, and
 * answers permission questions about it. Each isXxx check passes its bit constant to
 * isCapabilitySet, which denies everything when the number is null and otherwise tests the mask 1L
 * << (bit - 1). The add and remove methods compute a new number through static helpers and store
 * it. getCapabilityReport lists the set bits as text.
 */
package telnerex.web.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CapabilitiesWrapper {
	private final static Logger logger = LoggerFactory.getLogger(CapabilitiesWrapper.class);
	/**
	 * Capabilities constants for bit position (1-based)
	 */

	/** Capability bit 1: Schedule Admin */
	public static final int SCHEDULE_ADMIN = 1;
	/** Capability bit 2: Manage Application */
	public static final int MANAGE_APPLICATION = 2;
	/** Capability bit 3: Schedule Application */
	public static final int SCHEDULE_APPLICATION = 3;
	/** Capability bit 4: Manage Archives */
	public static final int MANAGE_ARCHIVES = 4;
	/** Capability bit 7: Manage Installation */
	public static final int MANAGE_INSTALLATION = 7;
	/** Capability bit 8: Manage Library */
	public static final int MANAGE_LIBRARY = 8;
	/** Capability bit 9: Manage License */
	public static final int MANAGE_LICENSE = 9;
	/** Capability bit 10: Manage MediaAgent */
	public static final int MANAGE_MEDIAAGENT = 10;
	/** Capability bit 11: Admin Library */
	public static final int ADMIN_LIBRARY = 11;
	/** Capability bit 12: Backup */
	public static final int BACKUP = 12;
	/** Capability bit 13: Browse Data */
	public static final int BROWSE = 13;
	/** Capability bit 14: Manage Users */
	public static final int MANAGE_USER = 14;
	/** Capability bit 15: Run Reports */
	public static final int RUN_REPORTS = 15;
	/** Capability bit 16: Manage Operations */
	public static final int MANAGE_OPERATIONS = 16;
	/** Capability bit 18: Alerts */
	public static final int MANAGE_ALERTS = 18;
	/** Capability bit 19: Manage QNet */
	public static final int MANAGE_QNET = 19;
	/** Capability bit 20: Restore In Place */
	public static final int RESTORE_IN_PLACE = 20;
	/** Capability bit 22: Restore Out Of Place */
	public static final int RESTORE_OUT_OF_PLACE = 22;
	/** Capability bit 24: End User capability bit */
	public static final int ENDUSER = 24;
	/** Capability bit 25: Compliance Search */
	public static final int COMPLIANCE_SEARCH = 25;
	/** Capability bit 26: Vault Tracker */
	public static final int VAULT_TRACKER = 26;
	/** Capability bit 27: Manage Tags */
	public static final int MANAGE_TAGS = 27;
	/** Capability bit 29: Manage Legal Hold */
	public static final int MANAGE_LEGAL_HOLD = 29;
	/** Capability bit 32: Manage Annotations */
	public static final int MANAGE_ANNOTATIONS = 32;
	/** Capability bit 33: Execute */
	public static final int EXECUTE = 33;
	/** Capability bit 34: Edit */
	public static final int EDIT = 34;
	/** Capability bit 35: Delete */
	public static final int DELETE = 35;


	/**
	 * Capability bit 36: Recover and download
	 */
	public static final int RECOVER_AND_DOWNLOAD = 36;
	/**
	 * Capability bit 5: Object store upload
	 */
	public static final int OBJECT_STORE_UPLOAD = 5;
	/**
	 * Capability bit 6: This value will allow the download of files.
	 */
	public static final int DOWNLOAD = 6;

	/** Capability bit 21: Modify QSM */
	public static final int MANAGE_QSM = 21;
	/** Capability bit 23: Modify CCG */
	public static final int MANAGE_CCG = 23;
	/** Capability bit 31: Visibility */
	public static final int VISIBILITY = 31;
	/** Capability bit 41: Download Center */	
	public static final int EV_MANAGE_DOWNLOADCENTER = 41;
	/** Capability bit 38: Preview Live browse */
	public static final int LIVE_BROWSE = 38;
	/** Capability bit 39: Allow full recovery in place */
	public static final int FULL_INPLACE_RECOVERY = 39;
	/** Capability bit 40: File Sharing */
	public static final int SHARING = 40;
	/** Capability bit 42: Allow full recovery out of place */
	public static final int FULL_OUTOFPLACE_RECOVERY = 42;
	
	/**
	 * Method to check if the capability number bit at the given index in the number
	 * is set
	 * 
	 * @param capabilities  The capability number to check
	 * @param capabilityBit A capabilities bit number
	 * @return true if is set, false otherwise. <code>Note</code> The param bit is
	 *         assumed because the capability bits are not 0 indexed.
	 */
	private static boolean isCapabilitySet(final long capabilities, final int capabilityBit) {

		// Bit n maps to the mask 1L << (n - 1); for example, BACKUP (12) is 1L << 11 = 2048. With
		// capabilities 6 (binary 110), bit 2 gives mask 2 and 6 & 2 == 2, so true, while bit 1
		// gives 6 & 1 == 0, so false. Bits should be 1 to 64, because Java uses only the low six
		// bits of a long shift count: 0 would test bit 64 and 65 would test bit 1.
		long longCapablityNumber = (1L << (capabilityBit - 1));
		return ((capabilities & longCapablityNumber) == longCapablityNumber);
	}

	/**
	 * Method to set a capability number bit at the given index in the number
	 * capability bits should be 1 indexed
	 */
	private static Long addCapability(long capabilities, final Integer... capabilityBits) {
		for(Integer capabilityBit: capabilityBits) {
			// OR sets each bit and leaves bits already set alone; for example, 0 with bits 1 and 3
			// gives 1 | 4 = 5. The long parameter is a copy, so only the returned value carries
			// the change.
			capabilities |= (1L << (capabilityBit - 1));
		}
		return capabilities;
	}

	/**
	 * Method to unset a capability number bit at the given index capability bits should be 1 indexed
	 */
	private static Long removeCapability(long capabilities, final Integer... capabilityBits) {
		for(Integer capabilityBit: capabilityBits) {
			// AND with the inverted mask clears each bit; for example, 5 without bit 1 gives 5 &
			// ~1 = 4. Clearing a bit that is already clear changes nothing.
			capabilities &= ~(1L << (capabilityBit - 1));
	}
		return capabilities;
}

	/** Method to display all the capability bits in human readable form (1-based). */
	public static String getCapabilityReport(final Long capabilities) {
		// A null argument yields the instance report's null message rather than an exception.
		return new CapabilitiesWrapper(capabilities).getCapabilityReport();
	}

	/**
	 * Null means no number was supplied; every check then denies. The add and remove methods unbox
	 * this value, so they need it non-null.
	 */
	private Long capabilities;

	public CapabilitiesWrapper(final Long capabilities) {
		// Stores the value as given, null included, without checking which bits are set.
		setCapabilities(capabilities);
	}

	/**
	 * Method to add capabilites to a capability number. After this method returns,
	 * the capability number will have the respective capability bits set if not
	 * already.
	 * 
	 * @param capabilityBits one or more capability bits to be set
	 */
	public void addCapability(final Integer... capabilityBits) {
		// A null or empty bit list leaves the number untouched.
		if (capabilityBits == null || capabilityBits.length <= 0) {
			return;
		}
		setCapabilities(addCapability(capabilities.longValue(), capabilityBits));
	}

	/**
	 * Method to remove capabilites to a capability number. After this method
	 * returns, the capability number will have the respective capability bits
	 * unset.
	 * 
	 * @param capabilityBits one or more capability bits to be unset
	 */
	public void removeCapability(final Integer... capabilityBits) {
		// Same no-op rule as addCapability, so removing nothing never touches a null number.
		if (capabilityBits == null || capabilityBits.length <= 0) {
			return;
		}
		setCapabilities(removeCapability(capabilities.longValue(), capabilityBits));
	}

	/** Gets the capability number */
	public Long getCapabilities() {
		return capabilities;
	}

	private void setCapabilities(final Long capabilities) {
		this.capabilities = capabilities;
	}

	/**
	 * Method to check if the capability number bit at the given index in the number
	 * is set
	 * 
	 * @param capabilityBit to check for. Since they're 1 based, 1<<capabilityBit-1
	 *                      bit is checked for
	 * @return true if is set, false otherwise. <code>Note</code> The param bit is
	 *         assumed because the capability bits are not 0 indexed.
	 */
	public boolean isCapabilitySet(final int capabilityBit) {
		// A null number denies every capability here instead of failing on unboxing.
		if (!capabilitiesSet()) {
			return false;
		}

		final boolean capabilitySet = isCapabilitySet(capabilities.longValue(), capabilityBit);

		// The level check avoids building the message string when debug logging is off.
		if (logger.isDebugEnabled()) {
			logger.debug("Capability bit " + capabilityBit + " is: " + capabilitySet);
		}

		return capabilitySet;
	}

	/**
	 * Shared gate for all checks. It logs a warning each time a check meets a null number.
	 */
	private boolean capabilitiesSet() {
		if (capabilities == null) {
			logger.warn("Capabilities have not been set - denying capability");
			return false;
		}
		return true;
	}

	/**
	 * Each check below tests the bit of exactly one constant and shares the null rule of
	 * isCapabilitySet.
	 */
	public boolean isScheduleAdmin() {
		return isCapabilitySet(SCHEDULE_ADMIN);
	}

	public boolean isManageApplication() {
		return isCapabilitySet(MANAGE_APPLICATION);
	}

	public boolean isScheduleApplication() {
		return isCapabilitySet(SCHEDULE_APPLICATION);
	}

	public boolean isManageArchives() {
		return isCapabilitySet(MANAGE_ARCHIVES);
	}

	public boolean isManageInstallation() {
		return isCapabilitySet(MANAGE_INSTALLATION);
	}

	public boolean isManageLibrary() {
		return isCapabilitySet(MANAGE_LIBRARY);
	}

	public boolean isManageLicense() {
		return isCapabilitySet(MANAGE_LICENSE);
	}

	public boolean isManageMediaagent() {
		return isCapabilitySet(MANAGE_MEDIAAGENT);
	}

	public boolean isAdminLibrary() {
		return isCapabilitySet(ADMIN_LIBRARY);
	}

	public boolean isBackup() {
		return isCapabilitySet(BACKUP);
	}

	public boolean isBrowse() {
		return isCapabilitySet(BROWSE);
	}

	public boolean isManageUser() {
		return isCapabilitySet(MANAGE_USER);
	}

	public boolean isRunReports() {
		return isCapabilitySet(RUN_REPORTS);
	}

	public boolean isManageOperations() {
		return isCapabilitySet(MANAGE_OPERATIONS);
	}

	public boolean isManageAlerts() {
		return isCapabilitySet(MANAGE_ALERTS);
	}

	public boolean isManageQnet() {
		return isCapabilitySet(MANAGE_QNET);
	}

	public boolean isRestoreInPlace() {
		return isCapabilitySet(RESTORE_IN_PLACE);
	}
	public boolean isRestoreOutOfPlace() {
		return isCapabilitySet(RESTORE_OUT_OF_PLACE);
	}
	
	/**Checking for full recovery in place*/
	public boolean isFullRecoveryInPlace() {
		// Bits 39 and 42 are separate from the restore bits 20 and 22, so holding one does not
		// imply the other.
		return isCapabilitySet(FULL_INPLACE_RECOVERY);
	}
	
	/**Checking for full recovery out of place*/
	public boolean isFullRecoveryOutOfPlace() {
		return isCapabilitySet(FULL_OUTOFPLACE_RECOVERY);
	}

	public boolean isEndUser() {
		return isCapabilitySet(ENDUSER);
	}

	public boolean isComplianceSearch() {
		return isCapabilitySet(COMPLIANCE_SEARCH);
	}

	public boolean isVaultTracker() {
		return isCapabilitySet(VAULT_TRACKER);
	}

	public boolean isManageTags() {
		return isCapabilitySet(MANAGE_TAGS);
	}

	public boolean isManageLegalHold() {
		return isCapabilitySet(MANAGE_LEGAL_HOLD);
	}

	public boolean isManageAnnotations() {
		return isCapabilitySet(MANAGE_ANNOTATIONS);
	}

	public boolean isExecute() {
		return isCapabilitySet(EXECUTE);
	}

	public boolean isEdit() {
		return isCapabilitySet(EDIT);
	}

	public boolean isDelete() {
		return isCapabilitySet(DELETE);
	}
	
	public boolean isRecoverAndDownload() {
		return isCapabilitySet(RECOVER_AND_DOWNLOAD);
	}

	public boolean isSharing() {
		return isCapabilitySet(SHARING);
	}

	public boolean isObjectStoreUpload() {
		return isCapabilitySet(OBJECT_STORE_UPLOAD);
	}
	
	public boolean isLiveBrowse() {
		return isCapabilitySet(LIVE_BROWSE);
	}

	public boolean isDownload() {
		return isCapabilitySet(DOWNLOAD);
	}

	public boolean isManageQsm() {
		return isCapabilitySet(MANAGE_QSM);
	}

	public boolean isManageCcg() {
		return isCapabilitySet(MANAGE_CCG);
	}

	public boolean isVisibility() {
		return isCapabilitySet(VISIBILITY);
	}
	
	public boolean isDownloadCenterCapability() {
		return isCapabilitySet(EV_MANAGE_DOWNLOADCENTER);
	}

	public boolean isPreview() {
		// Preview is governed by the download bit (6), not a bit of its own, so it always agrees
		// with isDownload.
		return isCapabilitySet(CapabilitiesWrapper.DOWNLOAD) ;
	}

	/**
	 * Whether the user is a domain user.
	 * @return always true
	 */
	public boolean isDomainUser() {
		return true;
	}

	
	/**
	 * Checks on top of is End User to check whether we are allowed to get end user details
	 */
	public boolean isDomainEndUser() {
		// Because isDomainUser always returns true, this gives the same answer as isEndUser.
		return (isEndUser()) && isDomainUser();
	}

	/**
	 * Method to display all the capability bits in human readable form (1-based) the format is :
	 * <br/>
	 * Capability bits set: bit1 bit2 ...
	 */
	public String getCapabilityReport() {
		if (capabilities == null) {
			return "No capability bits set - capabilities is null";
		}
		if (capabilities == 0L) {
			return "No capability bits set";
		}

		final StringBuilder s = new StringBuilder("Capability bits set: ");

		// Bits 1 to 63 are scanned, each set bit followed by a space.
		for (int i = 1; i < 64; i++) {
			if (isCapabilitySet(capabilities.longValue(), i)) {
				s.append(i).append(' ');
			}
		}

		// Drops the last space, so 5 reports "Capability bits set: 1 3".
		s.setLength(s.length() - 1);

		return s.toString();
	}

	/**
	 * Overrides equals.
	 * 
	 * @param obj Object to be compared to.
	 * 
	 * @return <code>true</code> if the objects are equal, <code>false</code>
	 *         otherwise.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (obj == null || !(obj instanceof CapabilitiesWrapper)) {
			return false;
		}

		// Two wrappers holding null are equal, and null never equals a value. Otherwise the Long
		// values are compared, so wrappers holding 5L are equal.
		if (capabilities == null && ((CapabilitiesWrapper) obj).getCapabilities() == null) {
			return true;
		} else if (capabilities == null || ((CapabilitiesWrapper) obj).getCapabilities() == null) {
			return false;
		}

		return capabilities.equals(((CapabilitiesWrapper) obj).getCapabilities());
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}
}
