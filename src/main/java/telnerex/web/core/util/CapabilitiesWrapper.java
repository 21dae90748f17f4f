/*
 * Wraps a 64-bit capability mask in which capability number n is bit n-1, and answers permission
 * questions about it. The Capabilities enum gives the numbers, a static map built from the enum
 * turns numbers into names for logs and reports, and static helpers do the bit arithmetic that the
 * instance methods apply to the wrapped Long. A null mask is allowed and makes every is... check
 * false, while add and remove need a non-null mask because they unbox it. The domain-user checks
 * read the current session instead of the mask.
 */
package telnerex.web.core.util;

import telnerex.web.core.RequestContext;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CapabilitiesWrapper {
	private final static Logger logger = LoggerFactory.getLogger(CapabilitiesWrapper.class);	
	
	/**
	 * Numbers are bit positions, not masks, and have gaps such as 17, 19 and 21; numbers without a
	 * constant show as "???" in reports.
	 */
	public enum Capabilities {
		ADMINISTRATIVE_MANAGEMENT(1),
		AGENT_MANAGEMENT(2),
		AGENT_SCHEDULING(3),
		STORAGE_POLICY_MANAGEMENT(4),
		UPLOAD(5),
		DOWNLOAD(6),
		INSTALLATION(7),
		LIBRARY_MANAGEMENT(8),
		LICENSE_MANAGEMENT(9),
		MEDIAAGENT_MANAGEMENT(10),
		LIBRARY_ADMINISTRATION(11),
		DATA_PROTECTION_OPERATIONS(12),
		BROWSE(13),
		USER_MANAGEMENT(14),
		REPORT_MANAGEMENT(15),
		JOB_MANAGEMENT(16),
		ALERT_MANAGEMENT(18),
		IN_PLACE_RECOVER(20), 
		OUT_OF_PLACE_RECOVER(22),
		ENDUSER_ACCESS(24),
		COMPLIANCE_SEARCH(25),
		VAULTTRACKER_OPERATIONS(26),
		TAG_MANAGEMENT(27),
		LEGAL_HOLD_MANAGEMENT(29),
		VIEW(31),
		ANNOTATION_MANAGEMENT(32),
		EXECUTE(33),
		ADD_APPEND(34),
		DELETE(35),
		RECOVER_AND_DOWNLOAD(36),
		LIVE_BROWSE(38),
		FULL_MACHINE_RECOVERY(39),
		SHARING(40),
		DOWNLOAD_CENTER_MANAGEMENT(41),
		OUT_OF_PLACE_FULL_MACHINE_RECOVERY(42);
		
		// 1-based capability bit number
		int value;
		
		Capabilities(int enumVal) {
			value = enumVal;
		} 
		
		public int getEnumValue() {
			return value;
		}
		
	}
	
	/**
	 * Declared before the static block that fills it; static initialisers run in text order, so
	 * moving the block above this line would hit a null map.
	 */
	private static Map<Integer, String> capNameMap = new HashMap<>();
	/**
	 * Sets each listed bit on a copy of the mask and boxes the result; e.g. starting from 0 with
	 * bits 1 and 13 gives 1 | 4096 = 4097. Setting a bit twice changes nothing.
	 */
	private static Long addCapability(long capabilities, final Integer... capabilityBits) {
		for (int capabilityBit : capabilityBits) {
			capabilities |= ( 1L<<(capabilityBit-1) );
		}
		
		return Long.valueOf(capabilities);
	}        
	
	/**
	 * Clears each listed bit with AND NOT; e.g. 4097 without bit 1 gives 4096, and clearing a bit
	 * that is not set leaves the mask as it was.
	 */
	private static Long removeCapability(long capabilities, final Integer... capabilityBits) {
		for (int capabilityBit : capabilityBits) {
			capabilities &= ~( 1L<<(capabilityBit-1) );
		}
		
		return Long.valueOf(capabilities);                
	}
	
	private Long capabilities;
		
	static {
		for(Capabilities cap : Capabilities.values() ) {
			capNameMap.put(cap.getEnumValue(), cap.name());
		}
	}
	
	/**
	 * Formats a number as number, dash, enum name, e.g. 13 gives "13-BROWSE" and 17 gives
	 * "17-???".
	 */
	private static String getDisplayName(int capabilityBit) {
		String capName = capNameMap.get(Integer.valueOf(capabilityBit));
		if (capName == null){
			capName = "???";
		}
		
		return capabilityBit + "-" + capName;
	}
	
	/**
	 * Compares the masked value with the mask itself; e.g. for bit 13 the mask is 4096, so 4097
	 * passes and 1 fails.
	 */
	private static boolean isCapabilitySet(final long capabilities, final int capabilityBit) {
		long longCapablityNumber = 1L << (capabilityBit-1);
		return ((capabilities & longCapablityNumber) == longCapablityNumber);
	}
	
	/**
	 * Builds a throwaway wrapper around the given mask, which may be null, just to produce a
	 * report.
	 */
	public static String getCapabilityReport(Long capabilities, boolean useDisplayNames) {  
		return new CapabilitiesWrapper(capabilities).getCapabilityReport(useDisplayNames);
	}
	
	public CapabilitiesWrapper(final Long capabilities) {
		setCapabilities(capabilities);
	}        
	   
	/**
	 * Null or empty arguments are ignored; otherwise the current mask is replaced by a new boxed
	 * value.
	 */
	public void addCapability(final Integer... capabilityBits) {
		if (capabilityBits != null  && capabilityBits.length > (int)0) {
			this.setCapabilities(addCapability(this.capabilities.longValue(), capabilityBits));
		}
	}
	
	/**
	 * Mirrors addCapability: nothing happens for null or empty arguments, otherwise the mask is
	 * stored with those bits cleared.
	 */
	public void removeCapability(final Integer... capabilityBits) {
		if (capabilityBits != null && capabilityBits.length > (int)0) {
			this.setCapabilities(removeCapability(this.capabilities.longValue(), capabilityBits));
		}
	} 
   
	public Long getCapabilities() {
		return this.capabilities;
	}
	
	private void setCapabilities(final Long capabilities) {
		this.capabilities = capabilities;
	}
   
	/**
	 * The bit test behind every is... method below; a null mask denies with a warning, and the
	 * name lookup only happens when trace logging is on.
	 */
	protected boolean isCapabilitySet(final int capabilityBit){
		if (!capabilitiesSet()){
			return false;
		}
		boolean capabilitySet = isCapabilitySet(this.capabilities.longValue(), capabilityBit);
		if (logger.isTraceEnabled()) {
		   String displayName = getDisplayName(capabilityBit);
		   logger.trace("Capability bit " + (String)displayName + " is: " + capabilitySet);
		}
		
		return capabilitySet;
	}
	
	private boolean capabilitiesSet() {
		if (this.capabilities == null) {
			logger.warn("Capabilities have not been set - denying capability");
			return false;
		}
			
		return true;
	}
    
	/**
	 * Each method below tests one enum bit, and the method name does not always match the
	 * constant, e.g. isScheduleAdmin tests ADMINISTRATIVE_MANAGEMENT (bit 1) and isEdit tests
	 * ADD_APPEND (bit 34).
	 */
	public boolean isScheduleAdmin() {
		return isCapabilitySet(Capabilities.ADMINISTRATIVE_MANAGEMENT.getEnumValue());
	}
	
	public boolean isManageApplication() {
		return isCapabilitySet(Capabilities.AGENT_MANAGEMENT.getEnumValue());
	}
    
	public boolean isScheduleApplication() {
		return isCapabilitySet(Capabilities.AGENT_SCHEDULING.getEnumValue());
	}
	
	public boolean isManageArchives() {
		return isCapabilitySet(Capabilities.STORAGE_POLICY_MANAGEMENT.getEnumValue());
	}
	
	public boolean isManageInstallation() {
		return isCapabilitySet(Capabilities.INSTALLATION.getEnumValue());
	}
    
	public boolean isManageLibrary() {
		return isCapabilitySet(Capabilities.LIBRARY_MANAGEMENT.getEnumValue());
	}
	
	public boolean isManageLicense() {
		return isCapabilitySet(Capabilities.LICENSE_MANAGEMENT.getEnumValue());
	}    
	
	public boolean isManageMediaagent() {
		return isCapabilitySet(Capabilities.MEDIAAGENT_MANAGEMENT.getEnumValue());
	}
	
	public boolean isAdminLibrary() {
		return isCapabilitySet(Capabilities.LIBRARY_ADMINISTRATION.getEnumValue());
	}
	
	public boolean isBackup() {
		return isCapabilitySet(Capabilities.DATA_PROTECTION_OPERATIONS.getEnumValue());
	}
	
	public boolean isBrowse() {
		return isCapabilitySet(Capabilities.BROWSE.getEnumValue());
	}
	
	public boolean isManageUser() {
		return isCapabilitySet(Capabilities.USER_MANAGEMENT.getEnumValue());
	}
	
	public boolean isRunReports() {
		return isCapabilitySet(Capabilities.REPORT_MANAGEMENT.getEnumValue());
	}
	
	public boolean isManageOperations() {
		return isCapabilitySet(Capabilities.JOB_MANAGEMENT.getEnumValue());
	}    
	
	public boolean isManageAlerts() {
		return isCapabilitySet(Capabilities.ALERT_MANAGEMENT.getEnumValue());
	}
	
	public boolean isRestoreInPlace() {
		return isCapabilitySet(Capabilities.IN_PLACE_RECOVER.getEnumValue());
	}
	
	public boolean isRestoreOutOfPlace() {
		return isCapabilitySet(Capabilities.OUT_OF_PLACE_RECOVER.getEnumValue());
	}
	
	public boolean isFullRecoveryInPlace() {
		return isCapabilitySet(Capabilities.FULL_MACHINE_RECOVERY.getEnumValue());
	}
	
	public boolean isFullRecoveryOutOfPlace() {
		return isCapabilitySet(Capabilities.OUT_OF_PLACE_FULL_MACHINE_RECOVERY.getEnumValue());
	}
	
	public boolean isEndUser() {
		return isCapabilitySet(Capabilities.ENDUSER_ACCESS.getEnumValue());
	}
	
	public boolean isComplianceSearch() {
		return isCapabilitySet(Capabilities.COMPLIANCE_SEARCH.getEnumValue());
	}
	
	public boolean isVaultTracker() {
		return isCapabilitySet(Capabilities.VAULTTRACKER_OPERATIONS.getEnumValue());
	}
	
	public boolean isManageTags() {
		return isCapabilitySet(Capabilities.TAG_MANAGEMENT.getEnumValue());
	}
	
	public boolean isManageLegalHold() {
		return isCapabilitySet(Capabilities.LEGAL_HOLD_MANAGEMENT.getEnumValue());
	}
	
	public boolean isManageAnnotations() {
		return isCapabilitySet(Capabilities.ANNOTATION_MANAGEMENT.getEnumValue());
	}
	
	public boolean isExecute() {
		return isCapabilitySet(Capabilities.EXECUTE.getEnumValue());
	}
	
	public boolean isEdit() {
		return isCapabilitySet(Capabilities.ADD_APPEND.getEnumValue());
	}
	
	public boolean isDelete() {
		return isCapabilitySet(Capabilities.DELETE.getEnumValue());
	}
	
	public boolean isRecoverAndDownload() {
		return isCapabilitySet(Capabilities.RECOVER_AND_DOWNLOAD.getEnumValue());
	}
	
	public boolean isSharing() {
		return isCapabilitySet(Capabilities.SHARING.getEnumValue());
	}
	
	public boolean isObjectStoreUpload() {
		return isCapabilitySet(Capabilities.UPLOAD.getEnumValue());
	}
	
	public boolean isLiveBrowse() {
		return isCapabilitySet(Capabilities.LIVE_BROWSE.getEnumValue());
	}

	public boolean isDownload() {
		return isCapabilitySet(Capabilities.DOWNLOAD.getEnumValue());
	}
	
	public boolean isVisibility() {
		return isCapabilitySet(Capabilities.VIEW.getEnumValue());
	}
	
	public boolean isDownloadCenterCapability() {
		return  isCapabilitySet(Capabilities.DOWNLOAD_CENTER_MANAGEMENT.getEnumValue());
	}

	// Preview is governed by the download capability
	public boolean isPreview() {
		return isDownload();
	}
	
	/**
	 * Ignores the mask and reads the Boolean IS_DOMAIN_USER session attribute; a missing attribute
	 * counts as false.
	 */
	public boolean isDomainUser() {
		Boolean isDomainUser = (Boolean)RequestContext.getSession().getAttribute("IS_DOMAIN_USER");
		return isDomainUser != null && isDomainUser.booleanValue();
	}
	
	/**
	 * Checks the end-user bit first, so the session is only read when that bit is set.
	 */
	public boolean isDomainEndUser() {
		return isEndUser() && isDomainUser();
	}
	
	public String getCapabilityReport() {
		return getCapabilityReport(true);
	}

    /**
     * Walks bits 1 to 63, so bit 64 (the sign bit) never appears; e.g. 4097 gives "Capability bits
     * set: 1-ADMINISTRATIVE_MANAGEMENT 13-BROWSE", or "Capability bits set: 1 13" without names.
     * Null and zero masks return their own messages before the loop.
     */
    public String getCapabilityReport(boolean useDisplayNames) {
       if (this.capabilities == null) {
          return "No capability bits set - capabilities is null";
       }
                  
       if (this.capabilities.longValue() == (long)0) {
          return "No capability bits set";
       }
                  
       StringBuilder s = new StringBuilder("Capability bits set: ");
          
       for(int i = 1; i < 64; i++) 
       {
          if (isCapabilitySet(this.capabilities.longValue(), i)) {
             s.append( useDisplayNames ? getDisplayName(i) : i);
             s.append(' ');                                            
          }
       }
       // Remove trailing space
       int l = s.length();
       s.setLength(l-1);
          
       return s.toString();
    }

	/**
	 * Two wrappers are equal when both masks are null or both hold the same long value; any other
	 * type, or a null argument, is unequal.
	 */
	@Override
	public boolean equals(final Object obj){
		if(obj == null || !(obj instanceof CapabilitiesWrapper)){
			return false;
		}
		if(this.capabilities == null && ((CapabilitiesWrapper)obj).getCapabilities() == null){
			return true;
		} else if(this.capabilities!=null && ((CapabilitiesWrapper)obj).getCapabilities()!=null){
			return this.capabilities.equals(((CapabilitiesWrapper)obj).getCapabilities());
		} else{
			return false;
		}
	}
	
	@Override
	public int hashCode(){
		return super.hashCode();
	}
	
}
