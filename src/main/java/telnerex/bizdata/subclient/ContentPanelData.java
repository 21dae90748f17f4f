/*
 * Holds the state behind a subclient content panel: backup option flags, credentials, a date
 * filter, a proxy host and the content list of SubClientContents. setContent (or setDefaultPath)
 * fills content. The per-OS builders setStringPath, setLocalContentStringPath and
 * setSubclientPolicyPath turn it into StringPath lists, and setSymbolicStringPath does the same
 * from symbolicLinkContentList. setAllStringPath() then merges the first three. The getConverted
 * methods turn those lists back into SubClientContents. The builders append rather than replace,
 * so clear() has to run before a rebuild or entries repeat. Most option setters also pass the
 * inherited fireUpdate field to fireUpdate.
 */
package telnerex.bizdata.subclient;

import telnerex.bizdata.GenericPanelData;
import telnerex.components.StringPath;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.FollowMountPointsMode;
import telnerex.msgs.App.HealthCareAppType;
import telnerex.msgs.App.MeditechSystem;
import telnerex.msgs.App.SubClientContents;
import telnerex.msgs.App.SubclientSymbolicLinkContent;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.EVGui.DiscoverSymbolicLinkResp;
import telnerex.msgs.EVGui.SymbolicLinkContent;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ContentPanelData extends GenericPanelData {

	/**
	 * String keys that spell out the names of the option fields declared below, one per flag.
	 */
	public interface Fields {
		String APPLE_DOUBLE_SUPPORT = "appleDoubleSupport";  //$NON-NLS-1$
		String BACKUP_FILES_FOR_QUALIFY_ARCHIVE  = "backupFilesForQualifyArchive"; //$NON-NLS-1$
		String SYMBOLIC_LINK_SUPPORT = "symbolicLinkSupport";  //$NON-NLS-1$
		String BACKUP_SYSTEM_STATE = "backupSystemState"; //$NON-NLS-1$
		String OCS_ENABLED = "ocsEnabled"; //$NON-NLS-1$
		String BACKUP_SYSTEM_STATE_FULLY_BACKUP_ONLY = "backupSystemStateOnFullBackupOnly"; //$NON-NLS-1$
		String USE_INCREMENTAL = "useIncremental"; //$NON-NLS-1$
		String CONTENT_UPDATE = "contentUpdate"; //$NON-NLS-1$
		String OPENVMS_BACKUP_DATE = "openvmsBackupDate"; //$NON-NLS-1$
		String COLLECT_ACL = "collectACL"; //$NON-NLS-1$
	}

	private boolean appleDoubleSupport;
	private boolean backupFilesForQualifyArchive;
	private boolean symbolicLinkSupport;
	private boolean backupSystemState;
	private boolean backupSystemStateOnFullBackupOnly;
	private boolean ocsEnabled;
	private boolean useIncremental;
	private String userId;
	private String passWord;
	private String ocsUserName;
	private String ocsPassWord;
	private boolean backupFilesOnOrAfter;
	private CVDate backupFilesOnOrAfterDate = null;
	private String backupFileTimeZoneName = null;
	private boolean customSubclientFlag;
	private long customSubclientContentFlag;
	private boolean backupAsObjects;
	/**
	 * Starts as a non-null item with id 1 and an empty name, so getHostName returns that empty
	 * name until setProxyHost replaces it.
	 */
	private IdNameItem proxyHost = new IdNameItem(1, ""); //$NON-NLS-1$
    private List<SubClientContents> content = null;
    private List<StringPath> allStringPath = null;
    private List<StringPath> stringPath = null;
    private List<StringPath> symbolicStringPath = null;
    private List<StringPath> localStringPath = null;
    private List<StringPath> subclientPolicyPath = null;
    private List<SubclientSymbolicLinkContent> symbolicLinkContentList;
    private List<MeditechSystem> meditechSystems;
    private HealthCareAppType hcAppType;
    private DiscoverSymbolicLinkResp discoverSymbolicLinkResp;
    /**
     * Set by setContent: true when it received a null or empty list, in which case the existing
     * content was left untouched.
     */
    private boolean isEmptyContent;
    /**
     * Tied to other flags: setCustomSubclientFlag(false) forces it false, and setBackupAsObjects
     * sets it to the inverse of its argument.
     */
    private boolean addSyncLib = false;
    private boolean useGPFSSnapshot;
    private boolean collectACL;
    private CredentialEntity impersonateUserCredentialinfo;
    private boolean isAdAppAwareSubclient;
    private boolean openvmsBackupDate;
    private boolean isIBMCustomContent;

	private FollowMountPointsMode followMountPointMode;

    public boolean isIBMCustomContent() {
		return isIBMCustomContent;
	}

	public void setIBMCustomContent(boolean isIBMCustomContent) {
		this.isIBMCustomContent = isIBMCustomContent;
	}

	public boolean isAdAppAwareSubclient()
	{
		return isAdAppAwareSubclient;
	}

	public void setAdAppAwareSubclient(boolean isAdAppAwareSubclient)
	{
		this.isAdAppAwareSubclient = isAdAppAwareSubclient;
	}

	public HealthCareAppType getHealthCareAppType()
	{
		return hcAppType;
	}

	public void setHealthCareAppType(HealthCareAppType hcAppType)
	{
		this.hcAppType = hcAppType;
	}

	public List<MeditechSystem> getMeditechSystems()
	{
		return meditechSystems;
	}

	public void setMeditechSystems(List<MeditechSystem> meditechSystems)
	{
		this.meditechSystems = meditechSystems;
	}

	public boolean isCustomSubclientFlag() {
		return customSubclientFlag;
	}

	public void setCustomSubclientFlag(boolean customSubclientFlag) {
		this.customSubclientFlag = customSubclientFlag;
		// Turning the custom flag off also drops addSyncLib; turning it on leaves addSyncLib as it
		// was.
		if (customSubclientFlag == false) {
			addSyncLib = false;
		}
	}

	public long getCustomSubclientContentFlag() {
		return customSubclientContentFlag;
	}

	public void setCustomSubclientContentFlag(long customSubclientContentFlag) {
		this.customSubclientContentFlag = customSubclientContentFlag;
	}

	@Override
	public void clear() {
		super.clear();
		if(content != null)
			content.clear();
		if(stringPath != null)
			stringPath.clear();
		if(symbolicStringPath != null)
			symbolicStringPath.clear();
		symbolicStringPath = null;
		if(localStringPath != null)
			localStringPath.clear();
		localStringPath = null;
		if(allStringPath != null)
			allStringPath.clear();
		allStringPath = null;
		if(symbolicLinkContentList != null)
			symbolicLinkContentList.clear();
		symbolicLinkContentList = null;
        if (subclientPolicyPath != null)
            subclientPolicyPath.clear();
		subclientPolicyPath = null;
		content = null;
		stringPath = null;
		backupFilesOnOrAfterDate = null;
	}

	public List<SubClientContents> getContent(){
		return content;
	}

	/**
	 * Returns true only when existingContent has no usable entry but this panel's content has one.
	 * With isSymLink, an entry counts when its symlink content has a non-blank path and at least
	 * one symbolic link; otherwise it counts when its own path is non-blank. Example: existing ["
	 * "] with content ["/data"] gives true, while existing ["/a"] gives false whatever content
	 * holds. Null or empty lists count as having no usable entry.
	 */
	public boolean isOperationDelete(List<SubClientContents> existingContent, boolean isSymLink)
	{
		boolean retval = false;
		boolean foundNewContent = false;

		// implementing simple logic to decide whether to merge or override
		if( isSymLink )
		{
			// The labelled block lets the break leave the whole scan at the first usable existing
			// entry, skipping the content check below.
			symbolicLoop:
			{
				if( (existingContent != null) && (existingContent.size() > 0) )
				{
					for( SubClientContents obj : existingContent )
					{
						SubClientContents bufferBean = new SubClientContents(obj);
						SubclientSymbolicLinkContent symLink = bufferBean.getSymLinkContent();
						if( (symLink != null) && (symLink.getPath() != null) && (symLink.getPath().trim().length() > 0) && (symLink.getSymbolicLinks()!= null) && (symLink.getSymbolicLinks().size() > 0) )
						{
							foundNewContent = true;
							break symbolicLoop;
						}
					}
				}
			}

			// Content is only inspected when nothing usable was found in existingContent;
			// otherwise retval stays false.
			if( (foundNewContent == false) && (content != null) && (content.size() > 0) )
			{
				for( SubClientContents obj : content )
				{
					SubClientContents bufferBean = new SubClientContents(obj);
					SubclientSymbolicLinkContent symLink = bufferBean.getSymLinkContent();
					if( (symLink != null) && (symLink.getPath() != null) && (symLink.getPath().trim().length() > 0) && (symLink.getSymbolicLinks()!= null) && (symLink.getSymbolicLinks().size() > 0) )
					{
						retval = true;
						break;
					}
				}
			}
		}
		else
		{
			pathLoop:
			{
				if( (existingContent != null) && (existingContent.size() > 0) )
				{
					for( SubClientContents obj : existingContent )
					{
						SubClientContents bufferBean = new SubClientContents(obj);
						String curContent = bufferBean.getPath();
						if( (curContent != null) && (curContent.trim().length() > 0) )
						{
							foundNewContent = true;
							break pathLoop;
						}
					}
				}
			}
			if( (foundNewContent == false) && (content != null) && (content.size() > 0) )
			{
				for( SubClientContents obj : content )
				{
					SubClientContents bufferBean = new SubClientContents(obj);
					String curContent = bufferBean.getPath();
					if( (curContent != null) && (curContent.trim().length() > 0) )
					{
						retval = true;
						break;
					}
				}
			}
		}
		return retval;
	}

	/**
	 * Non-empty input replaces the entries of this.content with what
	 * SubClientDataHelper.getContent returns, reusing the same list object once it exists. Null or
	 * empty input leaves content as it was and only sets isEmptyContent. If the helper returns
	 * nothing, content ends up empty while isEmptyContent stays false.
	 */
	public void setContent( List<SubClientContents> content ){
		if ((content != null) && (content.size() > 0))
		{
			isEmptyContent = false;
			if (this.content == null) {
				this.content = new ArrayList<SubClientContents>();
			} else {
				this.content.clear();
			}
			List<SubClientContents> newPathContentList = SubClientDataHelper.getContent(content);
			if ((newPathContentList != null) && (newPathContentList.size() > 0)) {
				this.content.addAll(newPathContentList);
			}
		}
		else
		{
			isEmptyContent = true;
		}
	}

	/**
	 * Appends one StringPath per non-blank path in content, built for the given os; blank or null
	 * paths are skipped. Existing entries are kept, so calling this twice without clear() lists
	 * each path twice.
	 */
	public void setStringPath(int os){
		if(content != null && content.size() > 0){
			if(stringPath == null)
				stringPath = new ArrayList<StringPath>(content.size());

			for(SubClientContents bufferBean : content){
				String buf = (new SubClientContents(bufferBean)).getPath();
				if(buf != null && buf.trim().length() > 0)
					stringPath.add(StringPath.getStringPath(os,buf, false));
			}
		}
	}

	/**
	 * Seeds a single entry carrying defaultPath's path only when content is null or empty, so
	 * loaded content is never overwritten; defaultPath must not be null.
	 */
	public void setDefaultPath(StringPath defaultPath){
		if(content == null || content.size() == 0){
			content = new ArrayList<SubClientContents>();
			SubClientContents bufferBean = new SubClientContents();
			bufferBean.setPath(defaultPath.getPath());
			content.add(bufferBean);
		}
	}

    /**
     * Reads the subclient policy path of each entry in the passed list, not from this.content, and
     * appends the non-blank ones in the same way as setStringPath.
     */
    public void setSubclientPolicyPath(int os, List<SubClientContents> content)
    {
        if (content != null && content.size() > 0)
        {
            if (subclientPolicyPath == null)
                subclientPolicyPath = new ArrayList<StringPath>(content.size());

            for (SubClientContents bufferBean : content)
            {
                String buf = (new SubClientContents(bufferBean)).getSubclientPolicyPath();
                if (buf != null && buf.trim().length() > 0)
                    subclientPolicyPath.add(StringPath.getStringPath(os, buf, false));
            }
        }
    }

    /**
     * Fills allStringPath straight from the content paths, without the local or wildcard marking
     * that setLocalContentStringPath applies.
     */
    public void setAllStringPath(int os)
    {
        if (content != null && content.size() > 0) {
            if (allStringPath == null)
                allStringPath = new ArrayList<StringPath>(content.size());

            for (SubClientContents bufferBean : content) {
                String buf = (new SubClientContents(bufferBean)).getPath();
                if (buf != null && buf.trim().length() > 0)
                    allStringPath.add(StringPath.getStringPath(os, buf, false));
            }
        }
    }

	/**
	 * Concatenates stringPath, localStringPath and symbolicStringPath, in that order, onto
	 * allStringPath and always leaves allStringPath non-null. It appends, so a path present in
	 * both stringPath and localStringPath appears twice.
	 */
	public void setAllStringPath(){
		if (allStringPath==null) {
			allStringPath = new ArrayList<StringPath>();
		}

		if(stringPath!= null && stringPath.size() > 0)
			allStringPath.addAll(stringPath);

		if(localStringPath!= null && localStringPath.size() > 0)
			allStringPath.addAll(localStringPath);

		if(symbolicStringPath != null && symbolicStringPath.size() > 0)
			allStringPath.addAll(symbolicStringPath);
	}

	/**
	 * Builds from symbolicLinkContentList, so it only yields entries after createSymbolicLinkList
	 * or addSymbolicContents has filled that list.
	 */
	public void setSymbolicStringPath(int os){
		List<SubclientSymbolicLinkContent> symbolicLinks = getSymbolicLinkContentList();
		if(symbolicLinks != null){
			for(SubclientSymbolicLinkContent symLink : symbolicLinks){
				String buf = symLink.getPath();
				// Created inside the loop, so the result is an empty list when entries exist but
				// all paths are blank, and stays null when there are no entries.
				if(symbolicStringPath == null)
					symbolicStringPath = new ArrayList<StringPath>();

				if(buf != null && buf.trim().length() > 0){
					StringPath bufPath = StringPath.getStringPath(os,buf, false);
					symbolicStringPath.add(bufPath);
				}
			}
		}
	}

	/**
	 * With isEmpty true, symbolicLinkContentList is replaced by a new list holding the path and
	 * symbolic links of each discovered entry; a null response or no contents leaves that new list
	 * empty. With isEmpty false, the response is ignored and the current list is only emptied. A
	 * non-null response must return non-null contents.
	 */
	public void addSymbolicContents(DiscoverSymbolicLinkResp content, boolean isEmpty) {
		if (isEmpty) {
			symbolicLinkContentList = new ArrayList<SubclientSymbolicLinkContent>();
			if (content != null && content.getContents().size() != 0) {
				for (SymbolicLinkContent symbolicContent : (List<SymbolicLinkContent>) content.getContents())
				{
					SubclientSymbolicLinkContent symContent = new SubclientSymbolicLinkContent();
					symContent.setPath(symbolicContent.getPath());
					symContent.setSymbolicLinks(symbolicContent.getSymbolicLinks());
					symbolicLinkContentList.add(symContent);
				}
			}
		} else {
			if (symbolicLinkContentList != null) {
				symbolicLinkContentList.clear();
			}
		}
	}

	/**
	 * Like setStringPath, but each path is flagged as local content, and also as a wildcard path
	 * when StringPath.hasWildCard finds one in it. A null result from getStringPath is skipped
	 * here instead of being added.
	 */
	public void setLocalContentStringPath(int os){
		if(content != null && content.size() > 0){
			if(localStringPath == null){
				localStringPath = new ArrayList<StringPath>(content.size());
			}
			for(SubClientContents bufferBean : content){
				String buf = (new SubClientContents(bufferBean)).getPath();
				if(buf != null && buf.trim().length() > 0){
					StringPath bufPath = StringPath.getStringPath(os,buf, false);

					if(bufPath != null){
						if(StringPath.hasWildCard(bufPath.getPath())){
							bufPath.setWildCard(true);
						}
						bufPath.setLocalContent(true);
						localStringPath.add(bufPath);
					}
				}
			}
		}
	}

	public List<StringPath> getAllStringPath() {
		return allStringPath;
	}

    public List<StringPath> getSubclientPolicyPath() {
        return subclientPolicyPath;
    }

	public void setAllStringPath(List<StringPath> allStringPath) {
		this.allStringPath = allStringPath;
	}

	public List<StringPath> getStringPath() {
		return stringPath;
	}

	public void setStringPath(List<StringPath> stringPath) {
		this.stringPath = stringPath;
	}

	public List<StringPath> getSymbolicStringPath() {
		return symbolicStringPath;
	}

	public void setSymbolicStringPath(List<StringPath> symbolicStringPath) {
		this.symbolicStringPath = symbolicStringPath;
	}

	public List<StringPath> getLocalStringPath() {
		return localStringPath;
	}

	public void setLocalStringPath(List<StringPath> localStringPath) {
		this.localStringPath = localStringPath;
	}

	public boolean getSymbolicLinkSupport() {
		return symbolicLinkSupport;
	}

	public void setSymbolicLinkSupport(boolean b) {
		symbolicLinkSupport = b;	
		// Notifying setters pass the inherited fireUpdate field to fireUpdate. The content, date,
		// time zone, proxy, credential, sync-lib and custom flag setters change state without this
		// call.
		fireUpdate(fireUpdate);
	} 
	
	public boolean getAppleDoubleSupport() {
		return appleDoubleSupport;
	}

	public void setAppleDoubleSupport(boolean b) {
		appleDoubleSupport = b;
		fireUpdate(fireUpdate);
	}

    public void setUserId(String userId){
        this.userId = userId;
        fireUpdate(fireUpdate);
    }

    public String getUserId(){
        return userId;
    }

    public void setPassWord(String passWord){
        this.passWord = passWord;
        fireUpdate(fireUpdate);
    }

    public String getPassWord(){
        return passWord;
    }
 
    public void setOcsPassWord(String ocsPassWord){
        this.ocsPassWord = ocsPassWord;
        fireUpdate(fireUpdate);
    }

    public String getOcsPassWord(){
        return ocsPassWord;
    }

    public void setBackupSystemState(boolean backup){
    	backupSystemState = backup;
    	fireUpdate(fireUpdate);
    }

    public boolean getBackupSystemState(){
        return backupSystemState;
    }

    public void setBackupSystemStateOnFullBackupOnly(boolean b)
	{
		backupSystemStateOnFullBackupOnly = b;
		fireUpdate(fireUpdate);
	}

    public boolean getBackupSystemStateOnFullBackupOnly()
	{
		return backupSystemStateOnFullBackupOnly;
	}

    public boolean getBackupFilesForQualifyArchive()
	{
		return backupFilesForQualifyArchive;
	}

    public void setBackupFilesForQualifyArchive(boolean b)
	{
		backupFilesForQualifyArchive = b;
		fireUpdate(fireUpdate);
	}

    public boolean getOcsEnabled() {
        return ocsEnabled;
    }

    public void setOcsEnabled(boolean enable) {
        ocsEnabled = enable;
        fireUpdate(fireUpdate);
    }

    public String getOcsUserName() {
        return ocsUserName;
    }

    public void setOcsUserName(String ocsUserName) {
        this.ocsUserName = ocsUserName;
        fireUpdate(fireUpdate);
    }

    public void setUseIncremental(boolean b){
    	useIncremental = b;
        fireUpdate(fireUpdate);
    }

    public boolean getUseIncremental(){
        return useIncremental;
    }

    public boolean getBackupFilesOnOrAfter() {
        return backupFilesOnOrAfter;
    }

    public void setBackupFilesOnOrAfter(boolean enable) {
    	backupFilesOnOrAfter = enable;
        fireUpdate(fireUpdate);
    }

    public CVDate getBackupFilesOnOrAfterDate() {
        return backupFilesOnOrAfterDate;
    }

    public void setBackupFilesOnOrAfterDate(CVDate date)
	{
        // Unlike the flag setters above, this does not call fireUpdate.
        backupFilesOnOrAfterDate = date;
    }

    public String getBackupFileTimeZoneName()
	{
    	// A null time zone name is replaced by an empty string and stored, so this getter never
    	// returns null, even after setBackupFileTimeZoneName(null).
    	if (backupFileTimeZoneName == null)
    	{
    		backupFileTimeZoneName = "";//$NON-NLS-1$
    	}
        return backupFileTimeZoneName;
    }

    public void setBackupFileTimeZoneName(String timeZoneName)
	{
        this.backupFileTimeZoneName = timeZoneName;
    }

	/**
	 * Uses the proxy host name whenever proxyHost is non-null. Because the field starts non-null,
	 * the client name of bizDataObject's subclient entity is used only after setProxyHost(null).
	 */
	public String getHostName(GenericData bizDataObject) {
		if (proxyHost != null) {
			return proxyHost.getName();
		} else {
			return bizDataObject.getSubClientEntity().getClientName();
		}
	}

	public void setProxyHost(IdNameItem proxyHost) {
		this.proxyHost = proxyHost;
	}

	public IdNameItem getProxyHost() {
		return proxyHost;
	}

	/**
	 * Rebuilds one SubClientContents per stringPath entry, with its path text produced by
	 * SubClientDataHelper.getContentWithWildCardFlag for osType. Returns null rather than an empty
	 * list when stringPath is null or empty.
	 */
	public List<SubClientContents> getConvertedSubClientContents(int osType) {
		List<SubClientContents> retval = null;
		if (stringPath != null && stringPath.size() > 0) {
			retval = new ArrayList<SubClientContents>();
			for (StringPath buf : stringPath) {
				SubClientContents content = new SubClientContents();
				content.setPath(SubClientDataHelper.getContentWithWildCardFlag(osType, buf));
				retval.add(content);
			}
		}
		return retval;
	}


	/**
	 * Appends to symbolicLinkContentList a copy of each entry's symlink content that has a
	 * non-blank path and at least one link. Entries without symlink content, or failing either
	 * check, are skipped. Existing list entries are kept.
	 */
	public void createSymbolicLinkList(List<SubClientContents> content) {
		if (content != null && content.size() > 0) {
			for (SubClientContents symbolicContent : content) {
				SubClientContents bufferBean = new SubClientContents(symbolicContent);
				SubclientSymbolicLinkContent symLinkContent = bufferBean.getSymLinkContent();

				// creates a copy of symLinkContent
				SubclientSymbolicLinkContent symLink = new SubclientSymbolicLinkContent(symLinkContent);
				if (symLinkContent != null) {
					if ((symLinkContent.getPath() == null) || (symLinkContent.getPath().trim().length() == 0)// path cannot be empty
							|| (symLinkContent.getSymbolicLinks() == null) || (symLinkContent.getSymbolicLinks().size() == 0)) // symbolic link cannot be empty
					{
						continue;
					}
					// The list is only created once the first valid entry is found, so it stays
					// null when none qualify.
					if (symbolicLinkContentList == null) {
						symbolicLinkContentList = new ArrayList<SubclientSymbolicLinkContent>();
					}
					symbolicLinkContentList.add(symLink);
				}
			}
		}
	}

	public List<SubclientSymbolicLinkContent> getSymbolicLinkContentList() {
		return symbolicLinkContentList;
	}

	/**
	 * Wraps each symlink content in a fresh SubClientContents, setting the stored object itself
	 * rather than a copy. Returns null when the list is null or empty.
	 */
	public List<SubClientContents> getConvertedSymbolicLinkContentList() {
		List<SubClientContents> retval = null;
		if (symbolicLinkContentList != null && symbolicLinkContentList.size() > 0) {
			retval = new ArrayList<SubClientContents>();
			for (SubclientSymbolicLinkContent symbolicLink : symbolicLinkContentList) {
				SubClientContents content = new SubClientContents();
				content.setSymLinkContent(symbolicLink);
				retval.add(content);
			}
		}
		return retval;
	}

	/**
	 * Removes in place from the caller's rootNodes every path that equals, ignoring case, the path
	 * of any symbolic link entry. Example: a link path "C:\Data" removes the root "c:\data".
	 * Removal goes through the iterator so the list can change during the walk; rootNodes must
	 * support remove.
	 */
	public void removeSymbolicLinkPath(List<StringPath> rootNodes) {
		if (rootNodes != null && rootNodes.size() > 0) {
			Iterator<StringPath> modelPaths = rootNodes.iterator();
			while (modelPaths.hasNext()) {
				StringPath modelPath = modelPaths.next();
				if (modelPath != null && (symbolicLinkContentList != null && symbolicLinkContentList.size() > 0)) {
					for (SubclientSymbolicLinkContent symLink : symbolicLinkContentList) {
						if (symLink.getPath() != null) {
							if (symLink.getPath().equalsIgnoreCase(modelPath.getPath())) {
								modelPaths.remove();
								break;
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Same as getConvertedSubClientContents but reads localStringPath and builds the path text
	 * with the context, OS type and platform id. Returns null when there are no local paths.
	 */
	public  List<SubClientContents> getConvertedLocalSubClientContents(IContext context,
			int osType, int platformID) {
		List<SubClientContents> retval = null;
		if (localStringPath != null && localStringPath.size() > 0) {
			retval = new ArrayList<SubClientContents>();
			for (StringPath buf : localStringPath) {
				SubClientContents content = new SubClientContents();
				content.setPath(SubClientDataHelper.getLocalContentWithWildCardFlag(context, osType, platformID, buf));
				retval.add(content);
			}
		}
		return retval;
	}

	public DiscoverSymbolicLinkResp getDiscoverSymbolicLinkResp() {
		return discoverSymbolicLinkResp;
	}

	public void setDiscoverSymbolicLinkResp(
			DiscoverSymbolicLinkResp discoverSymbolicLinkResp) {
		this.discoverSymbolicLinkResp = discoverSymbolicLinkResp;
	}

	public boolean isEmptyContent() {
		return isEmptyContent;
	}

	public boolean getOpenvmsBackupDate() {
		return openvmsBackupDate;
	}

	public void setOpenvmsBackupDate(boolean b) {
		openvmsBackupDate = b;
		fireUpdate(fireUpdate);
	}

	public boolean isBackupAsObjects() {
		return backupAsObjects;
	}

	public void setBackupAsObjects(boolean backupAsObjects) {
		this.backupAsObjects = backupAsObjects;
		// Object backup turns addSyncLib off and non-object backup turns it on, overriding any
		// earlier setAddSyncLib call.
		addSyncLib = !backupAsObjects;
	}

	public boolean isAddSyncLib() {
		return addSyncLib;
	}

	public void setAddSyncLib(boolean addSyncLib) {
		this.addSyncLib = addSyncLib;
	}

	public boolean isUseGPFSSnapshot() {
		return useGPFSSnapshot;
	}

	public void setUseGPFSSnapshot(boolean useGPFSSnapshot) {
		this.useGPFSSnapshot = useGPFSSnapshot;
	}
	public CredentialEntity getCredentialEntity() {
		return impersonateUserCredentialinfo;
	}

	public void setCredentialEntity(CredentialEntity impersonateUserNameInfo) {
		this.impersonateUserCredentialinfo = impersonateUserNameInfo;
	}

	public boolean isCollectACL() {
		return collectACL;
	}

	public void setCollectACL(boolean collectACL) {
		this.collectACL = collectACL;
		fireUpdate(fireUpdate);
	}

	public FollowMountPointsMode getFollowMountPointMode() {
		return followMountPointMode;
	}

	public void setFollowMountPointMode(FollowMountPointsMode followMountPointMode) {
		this.followMountPointMode = followMountPointMode;
	}
}
