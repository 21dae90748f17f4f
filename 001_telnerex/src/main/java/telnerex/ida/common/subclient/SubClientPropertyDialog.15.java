package telnerex.ida.common.subclient;
import telnerex.bizdata.scp.IContentProvider;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.components.FSTextField;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.UncStringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.util.Logger;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.xChange.pb.XPBSubClientNode;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.msgs.EVGui.DiscoverSymbolicLinkResp;
import telnerex.msgs.EVGui.SymbolicLinkContent;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.MountPointsCache;
import telnerex.snrconfig.RegularSNRHostsCache;
import telnerex.snrconfig.SNRHostsCache;
import telnerex.snrconfig.SelectMountPointPresenter;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.wcsubclients.WCPath;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.tree.DefaultTreeCellRenderer;

public class SubClientPropertyDialog
	extends PDialog
	implements PipelineObserver, ExBrowseString, ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface, GetBrowseClientInterface, IMiningSelectionListener, ItemListener
{
	private JCheckBox symbolicLinkCb = new JCheckBox(CommonStringBank.IncludeSymbolicLinks.getI18n());
	private JButton symbolicLinkDiscover =  new Utilities.NonDefaultButton(StringBank.DISCOVER_1.getI18n());
    
	private Vector<StringPath> invalidFilters = new Vector<>();
	private boolean fromFilterBrowse = false;
	protected JCheckBox useBlockLevelBackupCB = new JCheckBox(DialogStringBank.Use_Block_level_backup.getI18n());
	public class PathNotSobfolderException extends Exception
	{

	}	 

	protected static String separator = "\\";
	protected static boolean isCaseSensitive = false;
	
	protected JButton uncUserBt = new Utilities.NonDefaultButton(CommonStringBank.As_User.getI18n());
	
	protected SubClientNode subClientNode = null;
	
	protected SortedListModel contentListModel = new ContentListModel();
	protected SortedListModel originallistModel = new SortedListModel(); 
	
	protected SList contentList = new SList(contentListModel);
	protected JButton editContentButton = new Utilities.NonDefaultButton();
	protected JButton deleteBtn = new Utilities.NonDefaultButton(); 
    FSTextField txtContent = null;
    protected FSTextField txtPreScan;
	protected FSTextField txtPostBackup;
	protected FSTextField txtPostScan;
	protected FSTextField txtPreBackup;
	protected FSTextField txtPostSnap;
	protected FSTextField txtPreSnap;
	protected FSTextField txtlibSyncCheckPoint;
		
	protected SortedListModel exludeFiltersListModel = new SortedListModel();
	private boolean isUNCpath = false;

	protected String ntUser = "";
	protected String password = null;
	private DiscoverSymbolicLinkResp res;

    /**
	 * This function adds the new excluded filter to the list, views are taken care automatically by the list model.
	 * @param path
	 */	
	protected void addEFilter(StringPath path)
	{
		if (path == null)
		{
			return;
		}

		// Exact duplicates are dropped silently, before any containment check or message.
		if (exludeFiltersListModel.contains(path))
		{
			return;
		}

		String pathString = path.getPath();

		// The new path is parsed once with the wildcard flag of the incoming path and compared
		// against each existing filter parsed the same way.
		WCPath newWc = new WCPath(path.isWildCard());
		newWc.parse(pathString, true);

		int size = exludeFiltersListModel.getSize();
		int i = 0;
		int deletedCount = 0;

		for (i = 0; i < size; i++)
		{
			// Index is shifted by the number of filters removed so far
			Object obj = exludeFiltersListModel.getElementAt(i - deletedCount);

			if (obj instanceof StringPath)
			{
				StringPath pPath = (StringPath) obj;
				WCPath wc2 = new WCPath(pPath.isWildCard());
				wc2.parse(pPath.getPath(), true);
				// An existing filter that already covers the new one makes it redundant, so the
				// user is told and nothing is added; filters removed earlier in this loop stay
				// removed.
				if (wc2.couldContain(newWc, isCaseSensitive))
				{
					Utilities.showErrorMessage(CommonStringBank.Path_already_exists6.getI18n());
					return;
				}

				// A new filter that covers an existing one takes its place, so the list never
				// holds two filters where one contains the other.
				if (newWc.couldContain(wc2, isCaseSensitive))
				{
					exludeFiltersListModel.removeElement(pPath);
					deletedCount++;
				}
			}
		}

		exludeFiltersListModel.addElement(path);
	}

    protected boolean addContentAction(StringPath path)
    {
    	if (path == null)
    	{
    		return false;
    	}
    		
    	Object[] logArray = { "string = " + path.toString() + "  path = " + path.getPath()};
    	Logger.instance().println(logArray);
    		
    	String pathString = path.getPath();
    	
    	// A bare separator is never added through this path; the root entry of a default subclient
    	// is put in only by deleteContentAction when the list empties.
    	if (pathString.equals(SubClientPropertyDialog.separator))
    	{
    		return false;
    	}    		    	
    	
		CommNetTreeNode clientNode = (CommNetTreeNode)(CommNetTreeNode)subClientNode.getParent();

		Object[] logArrayS = {"Separator = " + subClientNode.getSeparator()};
		Logger.instance().println(logArrayS);
    	 
    	StringPath stringPath = newStringPath(pathString);
    	stringPath.setWildCard(path.isWildCard());
    	// Block-level subclients are validated against a different set of content providers and
    	// rules than file-level ones; the choice follows the checkbox at the time of the call.
    	IContentProvider[] ips = isBlockLevelSubclient() ? BlocklevelContentValidator.getContentProviders(clientNode)
    		    : getContentProviders(clientNode);
    	if(isBlockLevelSubclient() ? !BlocklevelContentValidator.checkContents(	stringPath, subClientNode.getName(),subClientNode.getId(), ips,
    				   subClientNode.getSeparator().charAt(0), isCaseSensitive,subClientNode.isDefault())
    				: !ContentValidator.checkContents(	stringPath, subClientNode.getName(), ips,
    				   subClientNode.getSeparator().charAt(0), isCaseSensitive,subClientNode.isDefault()))
    		return false;

    	// For these application types the new path is also checked against every entry already in
    	// the content list before the containment checks below.
    	if(GUIMessage.isSDMLikeIDA(subClientNode.getAppId()) || subClientNode.getAppId() == 48 || isTimeFinder() || 106 == getAppTypeId() )
    	{
    		StringPath[] oldPaths = new StringPath[contentListModel.size()];
    		for( int i = 0; i < oldPaths.length; i++ )
    			oldPaths[i] = (StringPath)contentListModel.get(i);
    		
    		if( !ContentValidator.checkAddition( oldPaths, stringPath, isCaseSensitive ))
    			return false;
    	}

    	

    	WCPath newWc = new WCPath(stringPath.isWildCard());
    	newWc.parse(stringPath.toString());

    	if (contentListModel.getSize() != 0)
    	{
    		// Root node that stands for the whole default content
    		String topLevelNode = SubClientPropertyDialog.separator;
    		
    		// Exchange PB subclients use "\MB" as root node
    		if( subClientNode instanceof XPBSubClientNode)
    			topLevelNode = "\\MB";
    		
    		// When the only content is the root node, adding a specific path replaces it, but only
    		// after the user confirms; declining leaves the list untouched and returns false.
    		if (((StringPath) contentListModel.get(0)).getPath().equals(topLevelNode))
    		{
    			if (Utilities.showYesNoMessage(StringBank.IF_YOU_DEFINE_CONTENT_1.getI18n(), StringBank.WARNING.getI18n()) != 0)
    				return false;
    			contentListModel.removeAllElements();
    		}
    		else
    		{
    			int totalCount = contentListModel.getSize();

    			Object[] logArray0 = {"ContentListModel: totalCount = " + totalCount};
    			Logger.instance().println(logArray0);
    			
    			int count = 0;
    			for (int i = 0; i < totalCount; i++)
    			{
    				// The read index is shifted by count, as in addEFilter, but no element is
    				// removed in this loop, so after the first covered entry the index falls
    				// behind and the same entry can be read twice.
    				StringPath pPath = (StringPath) contentListModel.getElementAt(i - count);
    				String dirStr = pPath.getPath();
    				// Entries with an empty path are skipped and never compared.
    				if(!dirStr.equals(""))
    				{
    					WCPath wc2 = new WCPath(pPath.isWildCard());
    					wc2.parse(pPath.toString());
    	
    					if (!GUIMessage.isSDMLikeIDA(subClientNode.getAppId()) && 
    							! (subClientNode.getAppId() == 48 && (isTimeFinder() || 106 == getAppTypeId())))
    					{
    						// File system agents warn when an existing entry already contains the
    						// new path; other agents reject only an exact path match and give no
    						// message.
    						if( GUIMessage.isFileSystemIDA( subClientNode.getAppId()))
    						{
	    						if( wc2.couldContain(newWc, isCaseSensitive ))
								{
									Utilities.showWarningMessage(this, MessageFormat.format(
										CommonStringBank.components_ContentValidator_key8.getI18n(),new Object[] {
										stringPath.toString(), 
										pPath.toString() }));
									return false;
								}
    						}
    						else
    						{
    							if (wc2.getPath().equals(newWc.getPath()))
    								return false;
    						}
    					}
    					else
    					{
    						// SDM-like and the listed special types reject a contained path
    						// silently.
    						if (wc2.couldContain(newWc, isCaseSensitive))
    							return false;
    					}
    	
    					if (newWc.couldContain(wc2, isCaseSensitive))
    					{
    						count++;
    					}
    				}
    			}
    		}
    	}
        	
        // Either UNC form only sets the flag when the As User button is still disabled; an enabled
        // button means the UNC state is already known.
        if (pathString.startsWith("UNC-NT_") && !uncUserBt.isEnabled())
        	isUNCpath = true;
        
        if (pathString.startsWith("\\\\") && !uncUserBt.isEnabled())
        	isUNCpath = true;
        
        // For application 41 the path is also recorded in originallistModel; other types instead
        // run the Unix file system check after adding.
        if (subClientNode.getAppId() == 41)
        {
        	originallistModel.addElement(path);
        	contentListModel.addElement(path);
        }
        else
        {
        	contentListModel.addElement(path);
        	validateContentListModelForUnixFs();
        }
        	    		        	

        int listFixedWidth = contentList.getFixedCellWidth();
        // The cell width only grows to fit the longest entry seen plus a 10 pixel margin; it never
        // shrinks when entries are removed.
        int nodeMaxWidth = (new JSLabel(path.toString())).getPreferredSize().width + 10;
 
        if (nodeMaxWidth > listFixedWidth)
        {
        	contentList.setFixedCellWidth(nodeMaxWidth);
        }
        
        // Symbolic link discovery is enabled only while its checkbox is selected.
        if (contentListModel.size() > 0)
        	{
        	deleteBtn.setEnabled(true);
        	editContentButton.setEnabled(true);
				symbolicLinkDiscover.setEnabled(symbolicLinkCb.isSelected());
			}    	
        else if(isDefault())
        {
	  	    String dirStr = ((StringPath)contentListModel.get(0)).getPath();
	  	    if(!dirStr.equals(SubClientPropertyDialog.separator))
	  	    {
	        	deleteBtn.setEnabled(true);
	        	editContentButton.setEnabled(true);
					symbolicLinkDiscover.setEnabled(symbolicLinkCb.isSelected());
	        }
	    } 

		return true;
    }

	public static IContentProvider[] getContentProviders( CommNetTreeNode parentNode)
	{
		// One provider per logical child of the client, in child order, so the array length always
		// equals getLogicalChildCount().
		IContentProvider[] ips = new IContentProvider[parentNode.getLogicalChildCount()];
		
		for( int i = 0; i < parentNode.getLogicalChildCount(); i++ )
		{
			// Every logical child is cast to SubClientNode; any other child type throws
			// ClassCastException.
			SubClientNode child = (SubClientNode) parentNode.getLogicalChildAt(i);
			ips[i] = new SubclientContentProvider(child);
		}
		
		return ips;
	}

    
    
    /**
     * Check if block level backup is selected
     * @return current state
     */
    private boolean isBlockLevelSubclient() {
    	// Treated as file level when the checkbox is absent.
    	return 
    	useBlockLevelBackupCB != null
    	&& useBlockLevelBackupCB.isSelected();
    }


    protected void deleteContentAction()
    {
    	deleteContentAction(contentList.getSelectedValues());
    }
    
    /**
     * Delete selected content.
     * 
     * @param selectedValues an Array of selected content Strings.
     */
    protected void deleteContentAction(Object[] selectedValues)
    {
    	if (selectedValues == null)
    	{
    		return;
    	}

    	for (int i = 0; i < selectedValues.length; i++)
    	{
    	    // Each selected value is removed from the list, then cleanDelete is called for it.
    	    contentListModel.removeElement((StringPath)selectedValues[i]);
    		cleanDelete((StringPath)selectedValues[i], 0);    			

    	}
    	    
    	if (contentListModel.size() == 0 && !isDefault()) 
    	{
    		deleteBtn.setEnabled(false);
    		editContentButton.setEnabled(false);
				symbolicLinkDiscover.setEnabled(false);
				
    	} 

    	// An emptied default subclient gets the root entry back, except for TimeFinder, and Delete
    	// stays disabled since the root cannot be removed.
    	if (contentListModel.size() == 0) 
    	{
    	    if (!isTimeFinder() && isDefault())
    	    {
    	        contentListModel.addElement(newStringPath(separator));
    	    }
    	    
    	    deleteBtn.setEnabled(false);
    	}
    	
    	// The As User button and the stored credentials are kept only while at least one UNC-NT_
    	// entry remains; the check is skipped for Unix file systems.
    	if (uncUserBt.isEnabled() && !(GUIMessage.isUnixFileSystem(getAppTypeId())))
    	{
        	boolean isUNCpath = false;
        	for (int i = 0; i < contentListModel.size(); ++i)
        	{
        		if (((StringPath)contentListModel.elementAt(i)).getPath().startsWith("UNC-NT_"))
        		{
        			isUNCpath = true;
        			break;
        		}        		
        	}
        	
        	if (isUNCpath == false)
        	{
        		uncUserBt.setEnabled(false);
        		password = "";
        		ntUser = "";
        	}
    	}
    	
				// Discovered symbolic links under the deleted paths are dropped so they are not
				// kept after their content is gone.
				deleteSymbolicLinksBasedOnContentDeletion(selectedValues);
				validateContentListModelForUnixFs();
    }

	private void deleteSymbolicLinksBasedOnContentDeletion(Object[] selectedValues) {
		// Builds a new response holding every link whose path matches none of the deleted values;
		// a null response means nothing was discovered and there is nothing to filter.
		if(res != null) {
			DiscoverSymbolicLinkResp tmp = new DiscoverSymbolicLinkResp();		
        	List<SymbolicLinkContent> cs = res.getContents();
        	for(SymbolicLinkContent c : cs) {
        		boolean deleted = false;
        		for (int i = 0; i < selectedValues.length; ++i) {
        			String symContentPath = c.getPath();
        			String path = ((StringPath)selectedValues[i]).toString();
        			if(symContentPath.equals(path))
        				deleted = true;
        		}
        		if(!deleted)
        			tmp.getContents().add(c);
        	}
        	res = tmp;
		}
	}
	
	
    /**
     * Return a new instance of StringPath with the application type of the subclient
     * @param path the path
     * @return the new instance of StringPath.
     */
    protected StringPath newStringPath(String path)
    {
        return (StringPath.getStringPath(subClientNode.getAppId(),path, false));
    }
    

	public int retListModel = -1;
	protected BrowseInformation browseInformation;

	public static final int PROXY_HOST =      -1;
	public static final int NON_PROXY_HOST =  -2;

	public static final int CONTENT_RETURN = 0;
	public static final int EXCLUDE_RETURN = 1;
	public static final int E_EXCLUDE_RETURN = 2;
	public static final int PRE_BACKUP_RETURN = 3;
	public static final int POST_BACKUP_RETURN = 4;
	public static final int POST_SCAN_RETURN = 5;
	public static final int PRE_SCAN_RETURN = 6;
	private final static int CONTENTTF_BROWSE = 7; 
    public static final int PRE_SNAP_RETURN = 8;
    public static final int POST_SNAP_RETURN = 9;
    public static final int LIB_SYNC_CHK_POINT_RETURN = 10;
    
    protected final static int AGAINST_CONTENT = 0;
	protected final static int AGAINST_EX_FILTER = 1;
	protected final static int AGAINST_OTHER_SUBCLIENTS = 2;
	

	/**
	 * Lets the user select a mount point of the browse client and passes it to the target.
	 *
	 * @param srcTF            - the target that receives the selected mount point
	 * @param browseClientNode - the client whose mount points are listed
	 * @param parent           - the parent Dialog
	 */
    private void browseMountPointAction(BrowseString srcTF, ClientNode browseClientNode, BasicJDialog parent) {
    	MountPointsCache mountPointsCache = new MountPointsCache(browseClientNode.getContext());
    	IdNameItem browseClientIdNameItem = browseClientNode.getIdNameItem();
    	RegularSNRHostsCache hostsCache = SNRHostsCache.getRegularCache(subClientNode.getContext());
    	SelectMountPointPresenter presenter = new SelectMountPointPresenter(this.getContext(),
    			browseClientIdNameItem, parent, hostsCache, mountPointsCache);
    	presenter.showDialog();
    	if (presenter.isOkClicked()) {
    		srcTF.setSrcPath(presenter.getSelectedMountPoint());
    	}
    }
    
	@Override
	public void browseContentAction(BrowseString srcTF, boolean useProxyHost, int retListType, BasicJDialog parent)
	{
		ClientNode browseClientNode = null;

		if(useProxyHost)
		{
		   browseClientNode = getBrowseClientNode(PROXY_HOST);
		}
		else
		{
		   browseClientNode = getBrowseClientNode(NON_PROXY_HOST);
		}

		if (browseClientNode == null)
		{
			return;
		}
        // For return types 76 and 87 the user picks a mount point instead of browsing the file
        // tree.
        if (retListType == 76 || retListType == 87) {
        	browseMountPointAction(srcTF, browseClientNode, parent);
        } else {
			Object[] logArray1 = 
				{"subClientNode.getAppId() = " + subClientNode.getAppId()};
			Logger.instance().println(logArray1);
			String title =  MessageFormat.format(StringBank.BROWSING_CONTENT_1.getI18n(), new Object[] {
	                  subClientNode.toString() });
	
			boolean onlyAllowSubclient = false;
			
			int browseLevel = 0;
			int browseOptions = 1025;
			boolean isSearch = false;
			int instanceId = subClientNode.getDefaultInstanceId();
			int backupSetId = 0;
			
			boolean isSpecialApplication = false; 
			
			if (subClientNode.getAppId() == 76) 
				isSpecialApplication = true; 
			
			int appId= subClientNode.getAppId();
	    	// Application 93 is browsed as application 1.
	    	if (appId == 93)
	    		appId = 1;	    	
	    	
			ClientBrowseDialog browseObj = new ClientBrowseDialog(onlyAllowSubclient, srcTF, browseClientNode, browseLevel, browseOptions, instanceId, backupSetId, title, isSpecialApplication, appId); 
			
			browseObj.setVisible( true );
        }
	}




	protected void browseContentAction()
	{
	    retListModel = CONTENT_RETURN;
	    ClientNode gClientNode= getBrowseClientNode(CONTENT_RETURN);

		if (gClientNode == null)
		{
			return;
		}

		Object[] logArray1 = 
			{"subClientNode.getAppId() = " + subClientNode.getAppId()};
		Logger.instance().println(logArray1);

		String title =  MessageFormat.format(StringBank.BROWSING_CONTENT_1.getI18n(), new Object[] {
								   subClientNode.toString() });
		int appId= subClientNode.getAppId();
    	if (appId == 93)
    		appId = 1;
		
    	// The browse information object is created once and reused, with its level reset to
    	// CONTENT on every browse.
    	if(browseInformation==null){
    		browseInformation=new BrowseInformation();
    		browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.CONTENT);
    	}
    	else
    		browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.CONTENT);
			
    	// Create the browse dialog which will popup the new dialog and browse the client system.
		ClientBrowseDialog browseDlg = new ClientBrowseDialog(true, this, gClientNode, 0, 1025,
			subClientNode.getDefaultInstanceId(), subClientNode.getBackupSetId(), title, false, appId, false, true, browseInformation);
		
    	// The default renderer is set before the laptop folders renderer replaces it.
    	browseDlg.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());    	
    	LaptopFoldersTreeRenderer lftr = new LaptopFoldersTreeRenderer();
        browseDlg.getExplorer().getTree().getTree().setCellRenderer(lftr);
	    browseDlg.setVisible(true);
	} 

	protected void browseContentTFAction()
	{
	    retListModel = CONTENTTF_BROWSE;
	    // The content text field browses the same client as the content list; only the return
	    // target differs.
	    ClientNode gClientNode= getBrowseClientNode(CONTENT_RETURN);

		if (gClientNode == null)
		{
			return;
		}

		Object[] logArray1 = 
			{"subClientNode.getAppId() = " + subClientNode.getAppId()};
		Logger.instance().println(logArray1);

		String title =  MessageFormat.format(StringBank.BROWSING_CONTENT_1.getI18n(), new Object[] {
								   subClientNode.toString() });
		int appId= subClientNode.getAppId();
    	
		if (appId == 93)
    		appId = 1;
		
			
    	// Create the browse dialog which will popup the new dialog and browse the client system.
		ClientBrowseDialog browseDlg = new ClientBrowseDialog(true, this, gClientNode, 0, 1025,
			subClientNode.getDefaultInstanceId(), subClientNode.getBackupSetId(), title, false, appId);
		
    		browseDlg.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
    		
	    browseDlg.setVisible(true);
	} 
	    
	private boolean checkForRoot(Vector listModel)
	{
		// Excluding the root is refused only when it is the single path being added as a regular
		// exclusion.
		if((listModel.size() == 1) && (retListModel == EXCLUDE_RETURN) &&
		(((StringPath)listModel.elementAt(0)).getPath().equals(separator)))
		{
				Utilities.showErrorMessage(this, CommonStringBank.Cannot_select_root_as_an_exclusion6.getI18n());
				return false;
        }
        return true;
	}
	public void setSrcPaths(Vector listModel)
	{
        if ((listModel == null) || (listModel.size() == 0))
		{
			return;
		}

        if (!checkForRoot(listModel))
        	return;
        
		// Paths are applied one by one; the first rejected path that has a warning message stops
		// the loop, so later paths are not added.
		for (int i = 0; i < listModel.size(); i++)
		{
			if(!setSrcPath((StringPath)listModel.elementAt(i), false))
			{
				String msg = null;
    	    	switch (retListModel)
		        {
		 	    case EXCLUDE_RETURN:
		 	        msg = CommonStringBank.Invalid_exclude_paths6_Not_part_of_any_content6.getI18n();
		 	        break;	 	        
		 	    case E_EXCLUDE_RETURN:		 	    	
		 	    	msg  =
		 	    	CommonStringBank.dialog_SubClientPropertyDialog_key135.getI18n();
		 	        break;
		 	    default:
		 	        break;
		        }
		        
				if( msg != null )
				{
		        	Utilities.showWarningMessage(this, msg);		
					break;
				}
			}
		}
		
		// Runs even when the loop stopped early, so conflicts from paths already added are still
		// shown.
		showConflictPathsDialog();
	}

	
	@Override
	public void setSrcPath(Object path)
	{
		if(path == null)
			return;
		
		if(setSrcPath((StringPath)path, true))
			showConflictPathsDialog();
	}
	
	
	/**
	 * Applies a browsed path to the target selected by retListModel.
	 *
	 * @return false if the path was rejected
	 */
	private boolean setSrcPath(StringPath path, boolean showInvalid)
	{
		String string = path.toString();
		String pathString = path.getPath(); 
		boolean isValid = true;

		// retListModel, set by the browse action that opened the browser, decides which list or
		// text field receives the path.
		switch (retListModel)
		{
			case CONTENT_RETURN:
			{
				if(hasSubclientPolicy())
					path.setLocalContent(true);
				
				isValid = addContentAction(path);
		        break;
			}

			case E_EXCLUDE_RETURN:
			{
				try
				{
					// For NAS turbo backup sets a UNC path is normalised before dependency checks,
					// while the original path object is what gets stored.
					if(isNasTurboBackupset() && path.getPath().trim().startsWith("\\\\"))
					{
						UncStringPath uncPath = new UncStringPath(path.getPath(), "\\", 1, true);
						pathString = uncPath.getPath();
					}
					
					 if(canAddFilter(string))
				        {
				        	addEEFilter(path);
				            isValid=true;
				        }
				        else
				        {
				        	isValid = checkDependency(pathString, AGAINST_EX_FILTER, showInvalid);
				            if(isValid)
				               	isValid = checkDependency(pathString, AGAINST_CONTENT, showInvalid);
				            // A path that fails the dependency checks is still added when it came
				            // from a filter browse, but is also recorded in invalidFilters.
				            if(isValid || fromFilterBrowse)
				            	addEEFilter(path);
				        }			        
			    } 
				catch(PathNotSobfolderException ele)
				{
					isValid=false;
				}
				
    	        if(!isValid)
           		{
    	        	invalidFilters.add(path);
           		}		        
                
    	        break;
                
			}
			case EXCLUDE_RETURN:
			{				
				Vector listModel = new Vector();
		        listModel.addElement(path);		        
		        
		        if(isNasTurboBackupset() && (path.getPath().trim().startsWith("\\\\") && (path.isWildCard())))
				{
					UncStringPath uncPath = new UncStringPath(path.getPath(), "\\", 1, true);
					pathString = uncPath.getPath();
				}
		        
				if(validateExchangeType(getAppTypeId()) && isPathExistInContents(path.toString().trim()))
				{
					Utilities.showErrorMessage(CommonStringBank.dialog_SubClientPropertyDialog_key202.getI18n());
				}								
				else
				{
					if (checkForRoot(listModel))
					{
						try
						{
						    if(canAddFilter(string))
						    {
						    	addEFilter(path);
						        isValid=true;
						    }
						    else
						    { 
						    	// Paths wrapped in braces skip the content dependency check.
						    	if(!string.startsWith("{") || !string.endsWith("}")) //Not needed to check for internal useages
					            	isValid = checkDependency(pathString, AGAINST_CONTENT, showInvalid);
					            
					            if(isValid || fromFilterBrowse)
					            	addEFilter(path);
						    }			        
						}
						catch(PathNotSobfolderException ele)
						{
							isValid=false;
						}
					}
					else
						isValid = false;

	    	        if(!isValid)
	           		{
	    	        	invalidFilters.add(path);
	           		}		        
        	    }

    	        break;
			}
			
			case PRE_BACKUP_RETURN:
			{
                // Script paths are quoted when they contain whitespace so the command line keeps
                // them as one argument.
                txtPreBackup.setText(quoteIfStringHasWhitespace(path.toString()));
				break;
			}
			
			case POST_BACKUP_RETURN:
			{
				txtPostBackup.setText(quoteIfStringHasWhitespace(path.toString()));
				break;
			}

			case POST_SCAN_RETURN:
			{
				txtPostScan.setText(quoteIfStringHasWhitespace(path.toString()));
				break;
			}
			case PRE_SCAN_RETURN:
			{
				txtPreScan.setText(quoteIfStringHasWhitespace(path.toString()));
				break;
			}
			case CONTENTTF_BROWSE:
		    {
			    txtContent.setText(path.toString());
			    break;
            }
		    case PRE_SNAP_RETURN:
			{
				txtPreSnap.setText(quoteIfStringHasWhitespace(path.toString()));
				break;
            }
			
			case POST_SNAP_RETURN:
				txtPostSnap.setText(quoteIfStringHasWhitespace(path.toString()));
				break;
			case LIB_SYNC_CHK_POINT_RETURN:
			{
			    // The checkpoint path is set as given, without quoting.
			    txtlibSyncCheckPoint.setText(path.toString());
			    break;
            }

			default:
			{
				break;
			}
		}
		
		return isValid;
	}
	
	

	public static boolean isPattern(String instanceName, String delim)
	{
		// Returns true only for a non-empty name that does not contain delim.
		if(instanceName.length() == 0)
			return false;

		if(instanceName.indexOf(delim) >= 0) return false;

		return true;
	}

	public static boolean isWildCardE(String instanceName)
	{
		if(instanceName.length() == 0)
			return false;

		if (StringPath.hasWildCard(instanceName)){
			return true;
		}

		return false;
	}
	
	public static boolean isPattern(String path)
	{
		// Unlike the two-argument form, an empty path counts as a pattern.
		if(path.indexOf(separator) >= 0) 
			return false;

		return true;
	}

	public boolean checkDependency(String string, int againstWhich) throws PathNotSobfolderException
	{
		return checkDependency(string, againstWhich, true);
	}	
}
