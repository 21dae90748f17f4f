package telnerex.client.clientbrowse;

import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.databrowse.AppUserPassword;
import telnerex.net.BrowseItem;

import java.awt.Point;
import java.util.HashMap;
import java.util.List;

/**
 * Mutable holder of browse settings shared across the browse flow; a new instance starts with
 * monikers flagged for repopulation.
 */
public class BrowseInformation
{
    /**
     * @return the isExDbMining
     */
    public boolean isExDbMining()
    {
        return isExDbMining;
    }

    /**
     * @param isExDbMining the isExDbMining to set
     */
    public void setExDbMining(boolean isExDbMining)
    {
        this.isExDbMining = isExDbMining;
    }

    BrowseLevelInGUI browseLevelInGUI;
    private boolean isExDbMining;
	private boolean isPFRestore;
	
	 public boolean getIsPFRestore()
	    {
	        return isPFRestore;
	    }

	    public void setIsPFRestore(boolean isPFRestore)
	    {
	        this.isPFRestore = isPFRestore;
	    }
    /**
     * 
     * Contains the implementation of the request to the CommServe.
     * This will be used to setup the appropriate request / response handling.  
     */
    public interface CustomizeBrowseRequestPlugin
    {
        /**
         * Keys a plugin is expected to use in the options map it builds and then reads back in
         * requestServer.
         */
        static final String BROWSE_ITEMS = "browseItem";
        static final String FOLDER_ONLY = "folderOnly";
        static final String SEPARATOR = "separator";
        static final String BROWSE_SOURCE_PATH = "browseSourcePath";

        /**
         * Constructs the options specific to the control.  These will be passed to the object requesting the plug in.
         * @return the options.
         */
        HashMap<String,Object> getBrowseControlOptions();
        
        /**
         * Make the request to the server requesting the items.
         * @param options the options object constructed using {@link #getBrowseControlOptions()}.
         * @return the list of items returned by server request.
         * @throws CustomizeBrowseInformationException if the server  times out or simply returns an error response. 
         */
        List<BrowseItem> requestServer(HashMap<String, Object> options) throws CustomizeBrowseInformationException;
       
    }
    
    /**
     * 
     * <code>CustomizeBrowseInformationException</code> is thrown when 
     * the plug in is unable to locate the resource or times out etc.
     */
    public static class CustomizeBrowseInformationException extends Exception
    {
        public CustomizeBrowseInformationException(String s)
        {
            super(s);
        }
        
    }
    
    /**
     * Null until a plugin is set; callers must check before use.
     */
    CustomizeBrowseRequestPlugin plugin = null;
    
    /**
     * true if the monikers needs to be repopulated.
     */
    private boolean isNewMonikerSetRequired;

    public BrowseInformation()
    {
        // A fresh instance always asks for the monikers to be populated on first use.
        isNewMonikerSetRequired = true;
    }

	private String tenantAdminUrl = null;
	
	// This object holds credentials for a particular user.
	private AppUserPassword office365User = null;

    public AppUserPassword getOffice365User()
    {
        return office365User;
    }

    public void setOffice365User(AppUserPassword uncUser)
    {
        office365User = uncUser;
    }

	public String getTenantAdminUrl()
    {
        return tenantAdminUrl;
    }

    public void setTenantAdminUrl(String tenantAdminUrl)
    {
        this.tenantAdminUrl = tenantAdminUrl;
    }
	
    /**
     * Public and never set here, so it stays null unless a caller assigns it.
     */
    public Point locationOnScreen;
    
    public void setCustomizeBrowseRequestPlugin(CustomizeBrowseRequestPlugin plugin) {
        this.plugin = plugin;
    }
    
    public CustomizeBrowseRequestPlugin getCustomizeBrowseRequestPlugin() {
       return plugin;
    }

    /**
     *  Returns the current browse level which was set for browse by user.
     *  This will be used while auto fetching to browse data on respective
     *  levels as set by user.
     */ 
    public BrowseLevelInGUI getBrowseLevelInGUI()
    {
        return browseLevelInGUI;
    }

    /**
     *  Set the browse level which was set for browse by user.
     */ 
    public void setBrowseLevelInGUI( BrowseLevelInGUI breturnPhysicalPathlInGUI)
    {
        this.browseLevelInGUI = breturnPhysicalPathlInGUI;
    }
    
    /**
     *  Returns true if the monikers need to be repopulated.
     */
    public boolean isNewMonikerSetRequired()
    {
        return isNewMonikerSetRequired;
    }

    /**
     *  sets true if the monikers need to be repopulated.
     */
    public void setNewMonikerSetRequired(boolean isNewMonikerSetRequired)
    {
        this.isNewMonikerSetRequired = isNewMonikerSetRequired;
    }
    
    /**
     * The NS auto-mount fields below default to off, an empty path and id 0 until the caller sets
     * them.
     */
    private boolean isNSAutoMountBrowse = false;
    private String nsAutoMountBrowsePath = "";
	private int nsBrowseClientId=0;
	private int nsBrowseSubclientId=0;
	private CredentialEntity credentials;

    public void setIsNSAutoMountBrowse(boolean isNSAutoMountBrowse)
    {
        this.isNSAutoMountBrowse = isNSAutoMountBrowse;
    }
    
    public boolean isNSAutoMountBrowse()
    {
        return this.isNSAutoMountBrowse;
    }
    
    public String getNsAutoMountBrowsePath()
    {
        // Only an explicit null set maps to a single backslash; the default empty string is
        // returned unchanged.
        if(this.nsAutoMountBrowsePath == null)
            return "\\";
        return this.nsAutoMountBrowsePath;
    }
    public void setNsAutoMountBrowsePath(String nsAutoMountBrowsePath)
    {
        this.nsAutoMountBrowsePath = nsAutoMountBrowsePath;
    }
    
	public int getNsBrowseClientId() {
		return nsBrowseClientId;
	}

	public void setNsBrowseClientId(int nsBrowseClientId) {
		this.nsBrowseClientId = nsBrowseClientId;
	}

	public int getNsBrowseSubclientId() {
		return nsBrowseSubclientId;
	}

	public void setNsBrowseSubclientId(int nsBrowseSubclientId) {
		this.nsBrowseSubclientId = nsBrowseSubclientId;
	}

	public CredentialEntity getCredentials() {
		return credentials;
	}

	public void setCredentials(CredentialEntity credentialsss) {
		this.credentials = credentialsss;
	}

  
}
