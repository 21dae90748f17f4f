package telnerex.ida.oracle;

/**
 * 
 *
 *	This class represents the oracle version. This class is used for making features available or unavailable 
 *  based on the oracle version. 
 *  
 */
public class OraVersion {

    private String version = "";
    /**
     * Defaults to 8 when the version is null, empty, has no leading number before a dot, or fails
     * to parse.
     */
    private int majorVersion = 8; 
    
	public OraVersion(String version){
		this.version = version;
		
		if (version != null) {
			if (version.length() != 0) {
				// major version is the part before the first dot; unparsable versions keep the default
				try {
					int dotPos = version.indexOf(".");
					// A version with no dot, or a dot in first position, keeps the default major
					// version. For example "12.1.0" gives 12.
					if (dotPos > 0) {
						majorVersion = Integer.parseInt(version.substring(0, dotPos));
					}
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Archive log options apply to versions above 8, or when the version is unknown.
	 * @return
	 */
	public boolean isArchiveLogOptionsApplicable() {
		if (version == null || version.length() == 0) {
			return true;
		}
		return majorVersion > 8;
	}
	
	/**
	 * @return true if the version starts with 11.2
	 */
	public boolean isOracleVersion11Point2() {
		
		if (version != null) {
			if (version.length() != 0) {
				if (version.startsWith("11.2")) {
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * The oracle major versions supporting skip target database are 11 and above 
	 * @return true,if skip target database options needs to be enabled false, otherwise
	 */
	public boolean isSkipTargetDatabaseSupported() {
		
		if (version != null) {
			if (version.length() != 0) {
				if (majorVersion >= 11) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * 
	 * Boolean to check if the duplicate active database is supported. 
	 * Oracle 11 and above supports Duplicate Active Database 
	 * @return
	 */
	public boolean isDuplicateActiveDatabseSupported() {
		
		// An unknown (null or empty) version reports unsupported, unlike archive log options,
		// which treat unknown as applicable.
		if (version != null && version.length() != 0) {
			return majorVersion >= 11 ;
		}
		
		return false;
	}
	
	public String getVersion() {
		return version;
	}
	
	public int getMajorVersion() {
		return majorVersion;
	}

}
