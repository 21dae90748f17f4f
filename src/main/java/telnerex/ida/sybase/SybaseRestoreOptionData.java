/*
 * Holds the options for one Sybase restore job: the destination and source items, the databases
 * picked for restore, a bit mask of common options, timing and media settings, and a 1025-slot
 * array of '0'/'1' extended-option flags. Callers fill the public fields directly. getCopy builds
 * an independent copy of them, and the accessors answer from m_appIdItem or from the fields
 * themselves. getBrowseRequestHeaderItem packs the identifiers and times into a browse request.
 * The database list works as a set keyed by each database's m_databaseId, and its device counts
 * can be summed.
 */
package telnerex.ida.sybase;

import telnerex.components.StringPath;
import telnerex.ida.common.Utils;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;

import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.Vector;

public class SybaseRestoreOptionData {

	public IdNameItem m_destinationServerId = null;
	public IdNameItem m_destinationClientId = null;
	public IdNameItem m_sourceServerId = null;
	// vector of database
	public Vector m_databaseList = null;
	/**
	 * m_databaseList holds SybaseDatabase elements; the lookup and device methods cast every
	 * element to that type.
	 */
	public int m_databaseRestoreType = 0;

	// common options
	public int m_options = 32;//0x20 == Recover database
	
	public TimeZone m_timeZone;
	
	// Advance options
	public int m_recoveryType = 0;
	public StringPath m_undoStringPath = null;
	// copy precedence - default none
	public int m_copyPrecedence = 0;
	public IdNameItem m_preItem = null;
	IdNameItem m_postItem = null;
	IdNameItem m_prepostUser = null;
	String m_prepostPassword = null;

	public int m_restoreRefTime = 0;
	public int m_restoreFromTime = 0;
	public int m_mediaAgentId = 0;
	public DatabaseChainObject m_selectedDatabaseChain =null;
	public boolean m_instanceRestore = false;
	 
	public String m_encryptionPass = null;
	
	public int m_pointInTime=0; 

	public CvEntity m_appIdItem;
	
	/**
	 * One char per extended option, '1' meaning set; the lookup treats anything other than '1' as
	 * unset, and the 1025 length is the upper bound setExtendedOptions accepts.
	 */
	public char[] m_extendedOptions = Utils.fillChars(new char[1025], 0, 1023, '0');
	
	/**
	 * Deep-copies the reference fields through their own copy methods, leaving null ones null in
	 * the copy. The database Vector is cloned, so the copy gets its own list but shares the
	 * SybaseDatabase elements. The extended flags go through setExtendedOptions, which writes into
	 * the copy's own freshly built array.
	 */
	public SybaseRestoreOptionData getCopy() {
		SybaseRestoreOptionData newOptions = new SybaseRestoreOptionData();
		if(m_destinationServerId != null)
			newOptions.m_destinationServerId = this.m_destinationServerId.copy();
		if(m_destinationClientId != null)
			newOptions.m_destinationClientId = this.m_destinationClientId.copy();
		if(m_sourceServerId != null)
			newOptions.m_sourceServerId = this.m_sourceServerId.copy();
		if(m_databaseList != null)
			newOptions.m_databaseList = (Vector)m_databaseList.clone();
		newOptions.m_databaseRestoreType = this.m_databaseRestoreType;
		newOptions.m_options = this.m_options;
		if(this.m_timeZone!=null)
		newOptions.m_timeZone = (SimpleTimeZone)this.m_timeZone.clone();
		newOptions.m_recoveryType = this.m_recoveryType;
		if(m_undoStringPath != null)
			newOptions.m_undoStringPath = this.m_undoStringPath.theClone();
		newOptions.m_copyPrecedence = this.m_copyPrecedence;
		if(this.m_preItem != null)
			newOptions.m_preItem = this.m_preItem.copy();
		if(m_postItem != null)
			newOptions.m_postItem = this.m_postItem.copy();
		if(m_prepostUser != null)
			newOptions.m_prepostUser = this.m_prepostUser.copy();
		newOptions.m_prepostPassword = this.m_prepostPassword;
		newOptions.m_restoreRefTime = this.m_restoreRefTime;
		newOptions.m_restoreFromTime = this.m_restoreFromTime;
		newOptions.m_mediaAgentId = this.m_mediaAgentId;
		if(m_selectedDatabaseChain != null)
			newOptions.m_selectedDatabaseChain = this.m_selectedDatabaseChain.getCopy();
		newOptions.m_instanceRestore = this.m_instanceRestore;
		newOptions.m_encryptionPass = this.m_encryptionPass;
		newOptions.m_pointInTime = this.m_pointInTime;
		if(m_appIdItem != null)
			newOptions.m_appIdItem = this.m_appIdItem.getCopy();
		newOptions.setExtendedOptions(new String(this.m_extendedOptions));
		newOptions.library = library;
		newOptions.drivePoolId = drivePoolId;
		
		return newOptions;
	}

	public int library;
	public int drivePoolId;
	
	/**
	 * The index is not range-checked, so an index of 1025 or more throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public void setExtendedOption(int option, boolean value){
		this.m_extendedOptions[option] = value?'1':'0';
	}

	/**
	 * Indices at or past the array length read as unset rather than throwing; a negative index
	 * still throws.
	 */
	public boolean isExtendedOptionExists(int option){
		if(this.m_extendedOptions.length <=option)
			return false;
		return this.m_extendedOptions[option] == '1';
	}
	/**
	 * Copies the string over the array from index 0, so a 3-char "101" changes only slots 0 to 2
	 * and leaves the rest as they were. A null, empty or longer-than-1025 string is ignored
	 * entirely.
	 */
	public void setExtendedOptions(String options){
		if(options == null || options.length()==0 ||options.length() > 1025)
			return;
		
		char[] newExtendedOptions = options.toCharArray();
		for (int i =0; i < newExtendedOptions.length; i++)
			this.m_extendedOptions[i] = newExtendedOptions[i];
	}
	//-------------------------------------------------
	public IdNameItem getApplication(){
		return m_appIdItem.getAppTypeIdNameItem();
	}

	public IdNameItem getBackupSet(){
		return m_appIdItem.getBackupSetIdNameItem();
	}

	public String getBackupSetStr() {
		return m_appIdItem.getBackupSetIdNameItem().getName();
	}

	public IdNameItem getDstClient() {
		return m_destinationClientId;
	}

	public IdNameItem getInstance(){
		return m_appIdItem.getInstanceIdNameItem();
	}

	public String getInstanceStr() {
		return m_appIdItem.getInstanceIdNameItem().toString();
	}

	/**
	 * Widens the int mask to long to match the task interface's long options.
	 */
	public long getOptions() {
		return (long)m_options;
	}

	public IdNameItem getSrcClient() {
		return m_appIdItem.getClientIdNameItem();
	}

	/**
	 * Needs both m_appIdItem and m_destinationClientId to be non-null. The option field carries
	 * the whole m_options mask unchanged.
	 */
	public BrowseRequestHeaderItem getBrowseRequestHeaderItem(){
		BrowseRequestHeaderItem returnValue = new BrowseRequestHeaderItem();
		returnValue.sourceClientId = m_appIdItem.getClientId();
		returnValue.destClientId = m_destinationClientId.getId();
		returnValue.appTypeId = m_appIdItem.getApplicationId();
		returnValue.instanceId = m_appIdItem.getInstanceId();
		returnValue.backupSetId = m_appIdItem.getBackupsetId();
		returnValue.refTime = m_restoreRefTime;
		returnValue.fromTime = m_restoreFromTime;
		returnValue.setMediaAgentId(m_mediaAgentId);
		returnValue.option = m_options;
			
		return returnValue;
	}  
	
	/**
	 * Linear scan that returns the first database whose id equals targetDBID. It returns null when
	 * nothing matches or the list is null or empty.
	 */
	public SybaseDatabase getDatabaseFromList(int targetDBID){
		if (m_databaseList!=null && m_databaseList.size()!=0){
			int count = m_databaseList.size();
			SybaseDatabase theDatabase = null;			
			for (int i=0; i<count; i++){
				SybaseDatabase obj = (SybaseDatabase)m_databaseList.get(i);
				int id = obj.m_databaseId.getId();
				if (id==targetDBID){
					theDatabase = obj;
					break;
				}
			}
			return theDatabase;
		}else{
			return null;
		}
	}
	
	/**
	 * Creates the list on first use and appends only when no entry's m_databaseId equals the new
	 * one, so adding the same database twice keeps one entry. targetDatabase and its m_databaseId
	 * must not be null.
	 */
	public void addDatabase(SybaseDatabase targetDatabase){
		if (m_databaseList ==null) m_databaseList= new Vector();
		int count = m_databaseList.size();
		boolean flag=false;
		for (int i=0; i<count; i++){
			SybaseDatabase obj = (SybaseDatabase)m_databaseList.get(i);
			if (targetDatabase.m_databaseId.equals(obj.m_databaseId)){
				//the database has exist
				flag=true;
				break;
			}
		}
		if (!flag) m_databaseList.addElement(targetDatabase);
	}

	/**
	 * Adds up the sizes of each database's device list, skipping null lists; databases with 3 and
	 * 2 devices give 5, and a missing or empty database list gives 0.
	 */
	public int getNumberOfDevices(){
		int result = 0;
		if (m_databaseList ==null ||m_databaseList.size()<=0) 
			return 0;
		
		int count = m_databaseList.size();
		for (int i=0; i<count; i++){
			SybaseDatabase obj = (SybaseDatabase)m_databaseList.get(i);
			if (obj.m_devicesList !=null){
				result+=obj.m_devicesList.size();
			}
		}
		return result;
	}
	
	/**
	 * Resets every field to its declared default.
	 */
	public void dispose()
	{
	    m_destinationServerId = null;
	    m_destinationClientId = null;
	    m_sourceServerId = null;
	    
	    m_databaseList = null;
	    m_databaseRestoreType = 0;
	    m_options = 32;//0x20 == Recover database
	    
	    m_timeZone = null;
	    m_recoveryType = 0;
	    m_undoStringPath = null;
	    m_copyPrecedence = 0;
	    m_preItem = null;
	    m_postItem = null;
	    m_prepostUser = null;
	    m_prepostPassword = null;
	    m_restoreRefTime = 0;
	    m_restoreFromTime = 0;
	    m_mediaAgentId = 0;
	    m_selectedDatabaseChain = null;
	    m_instanceRestore = false;	    
	    m_encryptionPass = null;
	    m_appIdItem = null;
	    
        m_pointInTime = 0;
        
        if (m_databaseList != null)
        {
            for (int i = 0, count = m_databaseList.size(); i < count; i++)
            {
                ((SybaseDatabase)m_databaseList.get(i)).dispose();
            }
        }
	}
	
}
