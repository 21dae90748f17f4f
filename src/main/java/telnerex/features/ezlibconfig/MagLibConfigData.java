/*
 * Holds the settings gathered for a magnetic library: mount path and network share credentials,
 * deduplication and media agent details, storage policy and copy identifiers, retention parameters
 * and the flags that steer the flow. The configuration panel fills its controls from these values
 * with loadPanelWithData and writes them back with updateDataFromPanel, and the summary panel
 * shows the text built by getSummaryText. The constructor sets every string field to an empty
 * value except the password, which starts null. Whether Matador mode applies is not stored here
 * but read from the RuntimeContext singleton on each call.
 */
package telnerex.features.ezlibconfig;

import telnerex.CX;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;

public class MagLibConfigData {
	
	
   
    public String getMountPathForMagLib() {
		return mountPathForMagLib;
	}
    //strips the last element of the mount path, e.g. D:\CV_MAGNETIC\FOLDER1 becomes D:\CV_MAGNETIC
    //windows paths shorter than 4 characters are returned unchanged
    public String getMagLibMountPathForMatadorCase()
    {
    	return getMagLibMountPathForMatadorCase(mountPathForMagLib);
    }
    /**
     * The separator is picked from the first character: a path starting with / is treated as Unix,
     * anything else as Windows. The result is everything before the last separator, so /mnt/lib/f1
     * gives /mnt/lib and D:\A\B gives D:\A. mountPath must not be null.
     */
    public static String getMagLibMountPathForMatadorCase(String mountPath) {
		
    	String sep = "\\";
    	if(mountPath.startsWith("/"))
    	{
    		sep = "/";
    	}
    	// The length guard applies only to Windows paths, so D:\ is kept as it is, but D:\A has
    	// four characters and is cut to D:.
    	if(sep.equals("\\") && mountPath.length() < 4)
    	{
    		return mountPath;
    	}
    	int idx = mountPath.lastIndexOf(sep);
    	// Requiring idx above 0 stops a leading root separator from producing an empty string, so
    	// /mnt stays /mnt; a path with no separator is also returned unchanged.
    	if(idx > 0)
    	{
    		return mountPath.substring(0, idx);
    	}
    	    	
		return mountPath;
	}
	public void setMountPathForMagLib(String mountPathForMagLib) {
		this.mountPathForMagLib = mountPathForMagLib;
	}
	public String getPasswordForMagLib() {
		return passwordForMagLib;
	}
	public void setPasswordForMagLib(String passwordForMagLib) {
		this.passwordForMagLib = passwordForMagLib;
	}
	public String getUserNameForMagLib() {
		return userNameForMagLib;
	}
	public void setUserNameForMagLib(String userNameForMagLib) {
		this.userNameForMagLib = userNameForMagLib;
	}
	public RetentionParameters getRetentionParameters() {
        return retentionParameters;
    }
    /**
     * Sections come in a fixed order, and each ends with two line separators so that a blank line
     * divides them. First the library name or the mount path, then the optional user name, then
     * the backup target name or the dedup policy name, then the deduplication block, and last the
     * retention summary.
     */
    public String getSummaryText() {
        String lineSeparator = Utilities.LINE_SEPARATOR;
        StringBuffer stringBuffer = new StringBuffer();
        
        if ( isMatador() ) 
        	stringBuffer.append( EzlibconfigStringBank.Magnetic_Library.getI18n()+ ": " + getLibraryName( ) );
        else
        	stringBuffer.append( MAGNTIC_LIBRARY_MOUNT_PATH+ ": " + getMountPathForMagLib( ) );
        stringBuffer.append( lineSeparator );
        stringBuffer.append( lineSeparator );
        if(getUserNameForMagLib() != null && getUserNameForMagLib().length() > 0)
        {
        	//only shown if there is a network share username
        	stringBuffer.append( NETWORK_SHARE_USER_NAME+ ": " + getUserNameForMagLib( ) );
        	stringBuffer.append( lineSeparator );
            stringBuffer.append( lineSeparator );
        }
        if(!isEntryPtFromCDR())
        {
	        // An empty backup target name drops the whole section, separators included.
	        if(archGroupName != null && archGroupName.length() > 0)
	        {
	        	//outside the CDR flow, show the backup target name
	        	stringBuffer.append( BACKUP_TARGET_NAME + ": " + archGroupName );
	            stringBuffer.append( lineSeparator );
	            stringBuffer.append( lineSeparator );
	        }
        }
        else
        {
        	// if EZ Magnetic is called from CDR, show Dedup policy.
        	stringBuffer.append( DEDUP_POLICY_NAME_NAME + ": " + getDedupPolicyName( ) );
            stringBuffer.append( lineSeparator );
            stringBuffer.append( lineSeparator );
        }
        stringBuffer.append( getDedupSummary( ) );
        
        // retentionParameters must be non-null here; the constructor creates one, but
        // setRetentionParameters stores whatever it is given.
        stringBuffer.append( retentionParameters.getSummaryText( ) );
        stringBuffer.append( lineSeparator );
        stringBuffer.append( lineSeparator );
        return stringBuffer.toString( );
    }
    
    /**
     * Returns an empty buffer when CX.ConsoleParams.isVMWareEZScreens is set, so those screens
     * show no deduplication block. Otherwise deduplication and the SIDb name must be non-null,
     * since they are unboxed and measured. When deduplication is enabled the block lists the SIDb
     * name (only if non-empty), the media agent and the store location; when it is disabled the
     * block is a single line.
     */
    private StringBuffer getDedupSummary()
    {
    	String lineSepara = Utilities.LINE_SEPARATOR;
    	StringBuffer stringBuffer = new StringBuffer();
    	if( CX.ConsoleParams.isVMWareEZScreens == false )
    	{
	    	if ( getDeduplication( ).booleanValue( ) ) 
	        {
	            stringBuffer.append( DEDUP_POLICY_ENABLED );
	            stringBuffer.append ( lineSepara ); 
	            if (getSIDbName( ).length( ) > 0) 
	            {
	                stringBuffer.append( EzlibconfigStringBank.SIDB_Name_Colon+ " "
	                        + getSIDbName( ) );
	                 stringBuffer.append ( lineSepara );
	            }
	            stringBuffer.append( EzlibconfigStringBank.Deduplication_MA.getI18n() + "  "
	                    + getMediaAgent( ) );
	            stringBuffer.append ( lineSepara ); 
	            stringBuffer.append( EzlibconfigStringBank.DEDUP_STORE_LOCATION.getI18n() + ": "
	                    + getSIDbLocation( ) );
	        } else
	        {
	        	stringBuffer.append( DEDUP_POLICY_DISABLED );
	        }
	    	stringBuffer.append( lineSepara );
	        stringBuffer.append( lineSepara );
    	}
    	return stringBuffer;
    }
    private IdNameItem mediaAgent;
    private String SIDbLocation;
    private String SIDbName;
    /**
     * Boxed flag: the constructor autoboxes false and getDedupSummary unboxes it, so it must not
     * be null while a summary is built.
     */
    private Boolean deduplication;
    private int archGroupId;
    private String archGroupName = "";
    private String description;
    /**
     * Zero means no library has been assigned yet; isCreatingLibraryForMatador treats any value
     * below 1 as new, and the panel locks the mount path when the id is non-zero.
     */
    private int libraryId;
    private long objectAddress;
    private RetentionParameters retentionParameters;
    /**
     * These labels are resolved once, when the class is initialised, so they keep the language
     * active at that moment.
     */
    private static final String DEDUP_POLICY_NAME_NAME = EzlibconfigStringBank.Dedup_Policy_Name.getI18n();
    private static final String MAGNTIC_LIBRARY_MOUNT_PATH = EzlibconfigStringBank.Backup_Target_Folder.getI18n();
    private static final String BACKUP_TARGET_NAME = EzlibconfigStringBank.Backup_Target_Name.getI18n();
    private static final String DEDUP_POLICY_ENABLED = EzlibconfigStringBank.Deduplication_STORAGE_POLICY.getI18n();
    private static final String DEDUP_POLICY_DISABLED = EzlibconfigStringBank.Deduplication_STORAGE_POLICY_DISABLED.getI18n();
    private static final String NETWORK_SHARE_USER_NAME = EzlibconfigStringBank.Network_share_user_name.getI18n();
    
    public MagLibConfigData()
    {
    	this.archGroupName = "";
    	this.description = "";
    	this.retentionParameters = new RetentionParameters();
    	this.mediaAgent = new IdNameItem( 0, "" );
		this.SIDbLocation = "";
	    this.SIDbName = "";
	    this.deduplication = false;
	    this.copyName = "";
		this.copyId = 0;
		this.mountPathForMagLib = "";
		this.userNameForMagLib = "";
		this.passwordForMagLib = null;
		this.dedupPolicyName = "";
		this.MagLibMediaAgent = new IdNameItem( 0, "" );
		this.entryPtFromCDR = false;
	    this.firstTimeEZ = true;
		
    }
    public IdNameItem getMediaAgent( ) {
        return this.mediaAgent;
    }

    public void setMediaAgent( IdNameItem mediaAgent ) {
        this.mediaAgent = mediaAgent;
    }

    public String getSIDbLocation( ) {
        return this.SIDbLocation;
    }

    public void setSIDbLocation( String sidbLocation ) {
        this.SIDbLocation = sidbLocation;
    }

    public String getSIDbName( ) {
        return this.SIDbName;
    }

    public void setSIDbName( String sIDbName ) {
        this.SIDbName = sIDbName;
    }

    public Boolean getDeduplication( ) {
        return this.deduplication;
    }

    public void setDeduplication( Boolean deduplication ) {
        this.deduplication = deduplication;
    }

    public int getArchGroupId( ) {
        return this.archGroupId;
    }

    public void setArchGroupId( int archGroupId ) {
        this.archGroupId = archGroupId;
    }

    public String getDescription( ) {
        return this.description;
    }

    public void setDescription( String description ) {
        this.description = description;
    }

    public int getLibraryId( ) {
        return this.libraryId;
    }

    public void setLibraryId( int libId ) {
        this.libraryId = libId;
    }

    public long getObjectAddress( ) {
        return this.objectAddress;
    }

    public void setObjectAddress( long objectAddress ) {
        this.objectAddress = objectAddress;
    }

    public void setRetentionParameters( RetentionParameters retentionParameters) {
        this.retentionParameters = retentionParameters;
    }

	public String getArchGroupName() {
		return archGroupName;
	}

	public void setArchGroupName(String archGroupName) {
		this.archGroupName = archGroupName;
	}
	
	/**
	 * Each call asks the RuntimeContext singleton, so the result follows the current runtime and
	 * cannot be changed through this object.
	 */
	public boolean isMatador( ) { 
		RuntimeContext cx = RuntimeContext.instance( );
		return cx.isMatador( ); 
	}
    private String libraryName = "";

	/**
     * @return Returns the libraryName.
     */
    public synchronized String getLibraryName( ) {
        return this.libraryName;
    }

    /**
     * @param libraryName
     *            The libraryName to set.
     */
    public synchronized void setLibraryName( String libraryName ) {
        this.libraryName = libraryName;
    }

    /**
     * @return <code>true</code> if the user is creating a new library, otherwise <code>false</code>.
     */
    public boolean isCreatingLibraryForMatador( ) {
        // With the default id 0 in Matador mode this returns true; the panel uses it to decide
        // whether its warning label stays visible.
        return isMatador( ) && getLibraryId( ) < 1;
    }
		private String mountPathForMagLib = "";
		private int copyId;
		private String copyName;
		private String dedupPolicyName;
		private IdNameItem MagLibMediaAgent;
		private boolean entryPtFromCDR = false;
		/**
		 * The configuration panel rewrites this flag: false once a library with a non-zero id is
		 * loaded, true while the path is still to be chosen.
		 */
		private boolean firstTimeEZ = true;
		private String userNameForMagLib = "";
		/**
		 * Starts null, unlike the user name; the panel copies it back from its credential holder,
		 * which can also hold null.
		 */
		private String passwordForMagLib = null;
		public String getDedupPolicyName() {
			return dedupPolicyName;
		}
		public void setDedupPolicyName(String dedupPolicyName) {
			this.dedupPolicyName = dedupPolicyName;
		}
		public int getCopyId() {
			return copyId;
		}
		public void setCopyId(int copyId) {
			this.copyId = copyId;
		}
		public String getCopyName() {
			return copyName;
		}
		public void setCopyName(String copyName) {
			this.copyName = copyName;
		}
		public IdNameItem getMagLibMediaAgent() {
			return MagLibMediaAgent;
		}
		public void setMagLibMediaAgent(IdNameItem magLibMediaAgent) {
			MagLibMediaAgent = magLibMediaAgent;
		}
		public boolean isEntryPtFromCDR() {
			return entryPtFromCDR;
		}
		public void setEntryPtFromCDR(boolean entryPtFromCDR) {
			this.entryPtFromCDR = entryPtFromCDR;
		}
		
		public boolean isFirstTimeEZ() {
			return firstTimeEZ;
		}
		public void setFirstTimeEZ(boolean firstTimeEZ) {
			this.firstTimeEZ = firstTimeEZ;
		}
}
