/*
 * Holds a CommCell's license bit mask and answers feature queries by testing bits of it. The mask
 * arrives through setLicenseType, and each isXxx method ANDs it with one or two of the constants
 * below, returning true when the tested bit is set. Until a mask is set, every query reports false
 * except the few that return true unconditionally. instance(context) gets the object from
 * CommCellFactory and also stores it in a static field, which the static NetApp and snap-backup
 * checks read, so those checks need instance to have run first.
 */
package telnerex.sys;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.common.xml.Singleton;
import telnerex.cte.component.dock.IContext;

@Singleton
public class LicenseType {
  /**
   * Last object returned by instance(context); only the static presence checks read it.
   */
  private static LicenseType instance;

  private LicenseType(IContext context) {
  }

  public static LicenseType instance(IContext context) {
    // Every call overwrites the static field with whatever the factory returns for this context,
    // so with several contexts the static checks follow the most recent call.
    return instance = (LicenseType) CommCellFactory.instance(context).createInstance(LicenseType.class, new Object[0]);
  }

  /**
   * Replaces the whole mask rather than OR-ing bits in, and prints the raw value to standard
   * output. For example, 3 turns on encryption and data verification and clears every other
   * feature.
   */
  public void setLicenseType(long licenseType) {
    System.out.println("License = " + licenseType);
    this.licenseType = licenseType;
  }

  public long getLicenseType() {
    return licenseType;
  }

  //*** Configured features
  private long licenseType = 0;

  /**
   * Single-bit masks inside the int range; bit 31 is never used, so widening to long in the AND
   * expressions keeps them positive.
   */
  public static final int LFEAT_ENCRYPTION = 1;
  public static final int LFEAT_ARCH_CHK_OR_DATA_VER = 1 << 1;
  public static final int LFEAT_DATA_MULTIPLEXING = 1 << 2;
  public static final int LFEAT_CC_MIGRATION = 1 << 3;
  public static final int LFEAT_SHELF_MANAGEMENT = 1 << 4;
  public static final int LFEAT_QNET = 1 << 5;
  public static final int LFEAT_DATAPATHS = 1 << 6;
  public static final int LFEAT_COMPLIANCE = 1 << 7;
  public static final int LFEAT_CELL_CAS = 1 << 8;
  public static final int LFEAT_CELL_DVD = 1 << 9;
  public static final int LFEAT_CELL_UDO = 1 << 10;
  public static final int LFEAT_CELL_CC_READY_CHK = 1 << 11;
  public static final int LFEAT_CELL_ADV_IDA = 1 << 12;
  public static final int LFEAT_CELL_SYSTEM_RECOVERY_CLIENT_WND = 1 << 13;
  public static final int LFEAT_CELL_SELECTIVE_DELETION = 1 << 14; 
  public static final int LFEAT_CELL_CLIENT_GRPS = 1 << 15; 
  public static final int LFEAT_CELL_UNIX_BMR = 1 << 17;
  public static final int LFEAT_CELL_ADV_COPY = 1 << 18; 
  public static final int LFEAT_CELL_ADV_MM = 1 << 19;
  public static final int LFEAT_SNMP_ENABLER = 1 << 16;
  public static final int LFEAT_CELL_VAULT_TRACKER_LITE = 1 << 20; 
  public static final int LFEAT_CELL_DEST_SNAPSHOT = 1 << 21;
  // LEAF Features
  public static final int LEAF_NAS = 1 << 23;
  public static final int LEAF_NDMP_REMOTETAPE_SERVER = 1 << 24;
  public static final int LEAF_CONTENT_INDEXING_SERVER = 1 << 25;
  public static final int LEAF_DIR_SERVICE_INTEGRATION = 1 << 26;
  public static final int LEAF_COMPLIANCE_SEARCH = 1 << 27;
  public static final int LEAF_SRM_SERVICES = 1 << 29;
  public static final int LEAF_LEGAL_HOLD = 1 << 30;
  
  /**
   * The (long) cast makes the shift happen in 64 bits; an int shift by 33 would be taken mod 32
   * and give bit 1 instead.
   */
  public static final long LEAF_COMPLIANCE_TAGGING = (long)1 << 33;
  public static final long LEAF_RECORD_MANAGEMENT = (long)1 << 34;

  public static final long LFEAT_COMPLIANCE_DIRECTOR = (long)1 << 22;
  public static final long LEAF_SI_STORE = (long)1 << 35;
  public static final long LFEAT_COMMNET_SERVER = (long)1 << 37;
  /**
   * An int expression widened to long: 2 + 4 + 128 + 256 = 390, so it shares its bits with
   * LFEAT_ARCH_CHK_OR_DATA_VER, LFEAT_DATA_MULTIPLEXING, LFEAT_COMPLIANCE and LFEAT_CELL_CAS.
   */
  public static final long LFEAT_SRM_FILE_LEVEL_ENABLER = (1 << 1) | (1 << 2) | (1 << 7) | (1 << 8);
  public static final long LFEAT_GENERIC_CLOUD = (long)1 << 42;
  public static final long LFEAT_NETAPP_SNAPMANAGEMENT = (long)1 << 44;
  public static final long LFEAT_SNAP_BACKUP = (long)1 << 45;
  public static final long LFEAT_ROMS = (long)1 << 47;
  public static final long LFEAT_BLOCK_LEVEL_DEDUP = (long)1 << 46;
  public static final long LFEAT_CLA_DPE = (long)1 << 49;
  //*** Configured features

  public boolean isEncryptionLicensed() {
    // For a single-bit mask, != 0 and == mask give the same answer; the methods below use either
    // form.
    return (licenseType & LFEAT_ENCRYPTION) != 0;
  }

  public boolean isVaultTrackerLicensed() {
    return (licenseType & LFEAT_SHELF_MANAGEMENT) != 0;
  }

  public boolean isVaultTrackerLiteLicense() {
    return (licenseType & LFEAT_CELL_VAULT_TRACKER_LITE) != 0;
  }

  public boolean isDataVerificationLicensed() {
    return (licenseType & LFEAT_ARCH_CHK_OR_DATA_VER) != 0;
  }

  public boolean isCCMigrationLicensed() {
    return (licenseType & LFEAT_CC_MIGRATION) != 0;
  }

  public boolean isDataMultiplexingLicensed() {
    return (licenseType & LFEAT_DATA_MULTIPLEXING) != 0;
  }

  public boolean isGridStoreLicensed() {
    return (licenseType & LFEAT_DATAPATHS) != 0;
  }

  public boolean isQNetInstalled() {
    return (licenseType & LFEAT_QNET) == LFEAT_QNET;
  }

  public boolean isCommNetServerInstalled() {
    return (licenseType & LFEAT_COMMNET_SERVER) == LFEAT_COMMNET_SERVER;
  }

  public boolean isSRMFileLevelAnalyticsEnabled() {
    return true;
  }
  
  public boolean isSelectiveDeletionLicensed() {
    return (licenseType & LFEAT_CELL_SELECTIVE_DELETION) == LFEAT_CELL_SELECTIVE_DELETION;
  }
  
  public boolean isClientGroupsLicensed(){
    return (licenseType & LFEAT_CELL_CLIENT_GRPS) == LFEAT_CELL_CLIENT_GRPS;
  }

  public boolean isFidelityLicensed() {
    return (licenseType & LFEAT_CELL_ADV_IDA) == LFEAT_CELL_ADV_IDA;
  }

  // Alias
  public boolean isAdvancedIDA() {
    return (licenseType & LFEAT_CELL_ADV_IDA) == LFEAT_CELL_ADV_IDA;
  }

  public boolean isBMRLicensed(int clientId, IContext context) {
    // Checks the client version first, so an older client gets false even when LFEAT_CELL_UNIX_BMR
    // is set in the mask.
    if (!ClientsUtil.getInstance(context).is59OrMoreRecentClient(clientId)) {
      return false;
    } else {
      return (licenseType & LFEAT_CELL_UNIX_BMR) == LFEAT_CELL_UNIX_BMR;
    }
  }

  public boolean isCommCellReadinessLicensed() {
    return (licenseType & LFEAT_CELL_CC_READY_CHK) == LFEAT_CELL_CC_READY_CHK;
  }

  public boolean isAdvancedMediaManagerPropertiesLicensed() {
    return (licenseType & LFEAT_CELL_ADV_MM) == LFEAT_CELL_ADV_MM;
  }

  public boolean isAdvancedCopyPropertiesLicensed() {
    return (licenseType & LFEAT_CELL_ADV_COPY) ==  LFEAT_CELL_ADV_COPY;
  }

  public boolean isCASLicensed() {
    return (licenseType & LFEAT_CELL_CAS) == LFEAT_CELL_CAS;
  }

  public boolean isSNMPEnabled() {
    return (licenseType & LFEAT_SNMP_ENABLER) == LFEAT_SNMP_ENABLER;
  }

  public boolean isComplianceLicensed() {
    return (licenseType & LFEAT_COMPLIANCE) == LFEAT_COMPLIANCE;
  }

  public boolean isNDMPLicensed() {
    // True when either the NAS bit or the NDMP remote tape server bit is set; a mask holding only
    // 1 << 24 still returns true.
    return ((licenseType & LEAF_NAS) == LEAF_NAS
        ||
        ((licenseType & LEAF_NDMP_REMOTETAPE_SERVER) == LEAF_NDMP_REMOTETAPE_SERVER)); 
  }

  public boolean isFastLicensed() {
    return (licenseType & LEAF_CONTENT_INDEXING_SERVER) == LEAF_CONTENT_INDEXING_SERVER;
  }

  public boolean isActiveDirectoryIntegrationLicensed() {
    return (licenseType & LEAF_DIR_SERVICE_INTEGRATION) == LEAF_DIR_SERVICE_INTEGRATION;
  }

  public boolean isComplianceUserLicensed() {
    return (licenseType & LEAF_COMPLIANCE_SEARCH) == LEAF_COMPLIANCE_SEARCH;
  }

  public boolean isSrmLicensed() {
    return true;
  }

  public boolean isOperationManagerLicensed() {
    return (licenseType & LEAF_SRM_SERVICES) == LEAF_SRM_SERVICES;
  }

  public boolean isGenericCloudLicensed() {
    return (licenseType & LFEAT_GENERIC_CLOUD) == LFEAT_GENERIC_CLOUD;
  }
  
  public boolean isNetAppCloudLicensed() {    
    return true;
  }

  public boolean isNetAppSnapManagementLicensed() {
    return (licenseType & LFEAT_NETAPP_SNAPMANAGEMENT) == LFEAT_NETAPP_SNAPMANAGEMENT;
  }

  public boolean isSnapBackupLicensed() {
    return (licenseType & LFEAT_SNAP_BACKUP) == LFEAT_SNAP_BACKUP;
  }
  
  public boolean isLegalHoldUsed() {
      return (licenseType & LEAF_LEGAL_HOLD) == LEAF_LEGAL_HOLD;
  }
  
  public boolean isComplianceTaggingLicensed() {
    return (licenseType & LEAF_COMPLIANCE_TAGGING) == LEAF_COMPLIANCE_TAGGING;
  }
  
  public boolean isRecordManagementLicensed() {
    return (licenseType & LEAF_RECORD_MANAGEMENT ) == LEAF_RECORD_MANAGEMENT ;
  } 
  
  public boolean isComplianceDirectorLicensed() { 
    return (licenseType & LFEAT_COMPLIANCE_DIRECTOR) == LFEAT_COMPLIANCE_DIRECTOR;
  } 
  
  public static boolean isOnlyNetApp() {
    // True when the NetApp snap-management bit is set and the snap-backup bit is not; with both
    // bits set it gives false.
    return isNetAppSnapPresent() && !isSnapBackupPresent();
  }
  
  public static boolean isNetAppSnapPresent() {
    // Reads the mask of the object last stored by instance(context), not a caller's object, so
    // that call must come first.
    return (instance.licenseType & LFEAT_NETAPP_SNAPMANAGEMENT) != 0;
  }
  
  public static boolean isSnapBackupPresent() {
    return (instance.licenseType & LFEAT_SNAP_BACKUP) != 0;
  }
  
  public boolean isROMSLicensed() {
    return (licenseType & LFEAT_ROMS) == LFEAT_ROMS;
  }
  
  public boolean isBlockLevelDedupLicensed() {
    return (licenseType & LFEAT_BLOCK_LEVEL_DEDUP) == LFEAT_BLOCK_LEVEL_DEDUP;
  }
  
  public boolean isDataProtectionEnterpriseCapacityLicensed() {
      return (licenseType & LFEAT_CLA_DPE) == LFEAT_CLA_DPE;
  }
}
