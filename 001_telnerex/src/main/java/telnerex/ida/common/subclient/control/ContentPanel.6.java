package telnerex.ida.common.subclient.control;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.impl.Client;
import telnerex.bizdata.subclient.ContentPanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.util.Logger;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.UncChangeSiteAccountDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.GenericFactory;
import telnerex.ida.common.subclient.ContentValidator;
import telnerex.ida.common.subclient.SubClientFactory;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.distributed.DistributedInstanceNode;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.xChange.pb.XPBSubClientNode;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.msgs.EVGui.DiscoverSymbolicLinkResp;
import telnerex.msgs.EVGui.SymbolicLinkContent;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.snrconfig.MountPointsCache;
import telnerex.snrconfig.RegularSNRHostsCache;
import telnerex.snrconfig.SNRHostsCache;
import telnerex.snrconfig.SelectMountPointPresenter;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.wcsubclients.WCPath;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 *	ContentPanel
 *	This can be used for File System type of agents
 */
public class ContentPanel extends SubclientGenericPanel
	implements ActionListener, IMiningSelectionListener, ExBrowseString, ChangeSiteAccountInterface,
	TFStringPathInputDialog.BrowseContentInterface {

	protected ContentPanelData data;
	protected SortedListModel contentListModel;
	protected SortedListModel originallistModel;
	protected SList contentList;
	protected JButton deleteBtn;
	protected JButton symbolicLinkDiscover;
	protected JButton editContentButton;
	protected JButton uncUserBt;
	protected JCheckBox symbolicLinkCb;
	protected DiscoverSymbolicLinkResp res;
	protected int retListModel = -1;
	protected String ntUser = "";
	protected String password = null;
	protected boolean isUNCpath = false;
	protected boolean isCaseSensitive = false;
	public static String SEPARATOR = "\\";
	protected Vector<StringPath> uncPaths;
	protected JPanel contentPanel = new JPanel();
	IClient client = null;
	private UncChangeSiteAccountDialog accountDialog = null;

	private void browseMountPointAction(BrowseString bs, ClientNode selCln, BasicJDialog dlg)
	{
		MountPointsCache cache = new MountPointsCache(selCln.getContext());
		IdNameItem cInfo = selCln.getIdNameItem();
		RegularSNRHostsCache snrCache = SNRHostsCache.getRegularCache(getContext());
		SelectMountPointPresenter presenter = new SelectMountPointPresenter(getContext(), cInfo, dlg, snrCache, cache);
		presenter.showDialog();
		if (presenter.isOkClicked())
		{
			bs.setSrcPath(presenter.getSelectedMountPoint());
		}
	}
	
	/**
	 * True only for a default subclient under a GlusterFS distributed instance, or for a NAS Turbo
	 * default subclient.
	 */
	private boolean isSeparatorAsPathSupported(SubClientNode n) {
		boolean addSeparator = false;
		CommNetTreeNode parent = (CommNetTreeNode) SubClientDataHelper.getParent(n);
		if(parent instanceof DistributedInstanceNode) {
			if (n.isDefault() && ((DistributedInstanceNode) parent)
					.getInstanceVendor() == DistributedClusterType.GLUSTERFS)
				addSeparator = true;
		} else if(SubClientDataHelper.isNASTurboDefaultSubclient(n)) {
			addSeparator = true;
		}
		return addSeparator;
	}

	private boolean addContentAction(StringPath s)
    {
        if (s == null)
        {
            return false;
        }

        Object[] logObj = {"string = " + s.toString() + "  path = " + s.getPath()};
        Logger.instance().println(logObj);
		
        String path = s.getPath();

        SubClientNode n = compositeData.getGenericData().getSubClientNode();

        // A bare separator is accepted as content only on a GlusterFS default subclient or a NAS
        // Turbo default subclient.
        if (path.equals(SEPARATOR) && !isSeparatorAsPathSupported(n))
        {
            return false;
        }

        CommNetTreeNode parent = (CommNetTreeNode) n.getParent();

        StringPath externalS;

        String separator = n.getSeparator();
        logObj = new Object[] {"Separator = " + separator};
        Logger.instance().println(logObj);

        externalS = newStringPath(path);
        externalS.setWildCard(s.isWildCard());

        // Check the content is valid for this sub client
        if (GUIMessage.isSDMLikeIDA(applicationId) || applicationId == 48
                || SubClientDataHelper.isTimeFinder(n)
                 || 106 == applicationId)
        {
            StringPath[] originalPaths = new StringPath[contentListModel.size()];
            for (int i = 0; i < originalPaths.length; i++)
            {
                originalPaths[i] = (StringPath)contentListModel.get(i);
            }
			
			
            if (!ContentValidator.checkAddition(originalPaths, externalS, isCaseSensitive))
            {
                return false;
            }
        }
        WCPath wcPathNew = new WCPath(externalS.isWildCard());
        wcPathNew.parse(externalS.toString());
        if (contentListModel.getSize() != 0)
        {
            /*
             *  only 1 content path is allowed for XPB subclients
             */
            String systemState = SEPARATOR;
            if (n instanceof XPBSubClientNode)
            {
                systemState = "\\MB";
            }

            // When the first entry is the whole-system path (the separator, or "\MB" for XPB
            // subclients), any new path replaces it, and only after the user agrees. Otherwise
            // every existing entry is checked for overlap with the new path.
            if (!((StringPath)contentListModel.get(0)).getPath().equals(systemState))
            {
                int totalCount = contentListModel.getSize();
                logObj = new Object[] {"ContentListModel: totalCount = " + totalCount};
                Logger.instance().println(logObj);
				
                int offset = 0;
		        WCPath wcPathOld;
                StringPath old;
                for (int i = 0; i < totalCount; i++)
                {
                    // Elements that the new path contains are removed from the model while this
                    // loop runs, so the live index is i - offset. Example: with 3 entries, if the
                    // entry at index 0 is later removed, the loop reads indexes 0, 1, 2 as 0, 0, 1
                    // after the shift.
                    old = (StringPath)contentListModel.getElementAt(i - offset);
                    if(old.getPath().equals(""))
						continue;
					
					wcPathOld = new WCPath(old.isWildCard());
					wcPathOld.parse(old.toString());

                    // SDM-like, app 48 and TimeFinder subclients were already checked by
                    // ContentValidator above. For the others, file-system IDAs refuse a new path
                    // that an existing entry already covers and show a warning, and other IDAs
                    // refuse only an exact duplicate path.
                    if (!GUIMessage.isSDMLikeIDA(n.getAppId()) && (n.getAppId() != 48
                            || !SubClientDataHelper.isTimeFinder(compositeData.getGenericData().getSubClientNode())
                            && 106 != applicationId))
                    {
				        if (GUIMessage.isFileSystemIDA(n.getAppId()))	{
					// if current content is ancestor of existing content then return
							if (wcPathOld.couldContain(wcPathNew, isCaseSensitive))	{

							String newPath = externalS.toString();
							String originalPath = old.toString();
				
							String contentAddError = CommonStringBank.components_ContentValidator_key8.getI18n();
                    		contentAddError =  MessageFormat.format(contentAddError, newPath, originalPath );

                    		Utilities.showWarningMessage(ContentPanel.this, contentAddError);
							return false;
							}
						}	
						else	{
							if (wcPathOld.getPath().equals(wcPathNew.getPath()))
							{
								return false;
							}
						}

                    }
                    else if (wcPathOld.couldContain(wcPathNew, isCaseSensitive))
                    {
                        return false;
                    }
                    // Counts an existing entry that the new path would cover, so the index above
                    // stays aligned once that entry is dropped from the model.
                    if (wcPathNew.couldContain(wcPathOld, isCaseSensitive))
                    {
                        offset++;
                    }
                }
            }
            else
            {
                int res = Utilities.showYesNoMessage(StringBank.IF_YOU_DEFINE_CONTENT_1.getI18n(), StringBank.WARNING.getI18n());
                // Only answer 0 (yes) goes on; any other answer leaves the content unchanged and
                // refuses the addition.
                if (!(res == 0))
                {
                    return false;
                }
                else
                {
                    // user accepted, so delete old contents
                    contentListModel.removeAllElements();
                }
            }
        }
        // The UNC flag is set only while the account button is still off, so the first UNC path is
        // the one that marks the content as UNC.
        if (path.startsWith("UNC-NT_") && !uncUserBt.isEnabled())
        {
            isUNCpath = true;
        }
        
        if (path.startsWith("\\\\") && !uncUserBt.isEnabled())
        {
            isUNCpath = true;
        }

//		On add content for NAS Turbo, enable the "Change Account" button
        if (SubClientDataHelper.isNasTurboBackupset(n))
        {
            if (n.isNSAutoMountEnabled()) {
        		s = SubClientDataHelper.getValidUNCPathForNSAutoMount(s, n.getAppId());
            }
			
            // After any auto-mount rewrite, a non-default NAS Turbo subclient may not take the
            // root ("\" or "/") as content.
            if(!n.isDefault() && (s.getPath().trim().equals("\\") || s.getPath().trim().equals("/")))
            {
            	Utilities.showErrorMessage(ContentPanel.this,FsdmStringBank.Default_Content_Error_Note.getI18n());
            	return false;
            }
                
            uncUserBt.setEnabled(true);
        }

		// App 41 also keeps a second copy of the content in originallistModel. Other apps instead
		// re-check the model for Unix file systems after the add.
		if (n.getAppId() == 41) 
		{
			originallistModel.addElement(s);
			contentListModel.addElement(s);
		}
		else 
		{
			contentListModel.addElement(s);
  	        // For Unix apps, make sure we have the latest content model list
	        validateContentListModelForUnixFs();
			
		}
        // The list cell width only grows, to the label width plus 10 pixels, so longer paths stay
        // visible. Example: a label 300 wide gives a width of 310.
        int currentWidth =  contentList.getFixedCellWidth();
        JSLabel pathLb = new JSLabel(s.toString());
        int desiredWidth = pathLb.getPreferredSize().width + 10;
        if (desiredWidth > currentWidth)
        {
            contentList.setFixedCellWidth(desiredWidth);
        }

//		enable the "Delete Content" button only if there are items in the content path list.
        if (contentListModel.size() > 0 || compositeData.getGenericData().isDefault() &&
                !((StringPath)contentListModel.get(0)).getPath().equals(SEPARATOR))
        {
            deleteBtn.setEnabled(true);
            editContentButton.setEnabled(true);
            symbolicLinkDiscover.setEnabled(symbolicLinkCb.isSelected());
        }

        return true;
    }

    // Returns the FSTextField's path when the text holds no valid wildcard character and no wildcard.
    // Else a new path is built from the text field's text.
    private StringPath getPathForWindows(FSTextField fld)
    {
        String inputPath = fld.getText().trim();
        StringPath path = null;

        if (!SubClientDataHelper.isValidWindowsWildCardChar(inputPath) && !StringPath.hasWildCard(inputPath))
        {
            path = fld.getPath();
        }
        else
        {
            path = newStringPath(fld.getText().trim());
        }

        return path;
    }

    // Checks if c matches one of the wildcard values (*, ?, [ , ] )
    private boolean isWildCardChar(char c)
    {
        return ((c == '*') || (c == '?') || (c == '[') ||
                (c == ']'));
    }

    // Checks if str ends with ! or !*, both of which state an invalid wild card pattern
    private boolean isInvalidWildCardPattern(String str)
    {
        return (str.endsWith("!*") || str.endsWith("!"));
    }

    /**
     * Wildcards are allowed for Windows file-system apps, for wildcard backupsets and for Unix app
     * types that support them.
     */
    private boolean isWildCardSupported()
    {
        if (AppTypes.APPGRP_WindowsFileSystemIDA.isIdExists(applicationId) ||
                SubClientDataHelper.isWildCardBackupset(compositeData.getGenericData().getSubClientNode()) ||
				GUIMessage.isWildCardSupportedUnixAppType(applicationId))
        {
            return true;
        }
        else
        {
            return false;
        }
    }
	
	
    public void uncAction()
    {	
		// Changing the UNC account is refused at once when the client has secure install turned
		// on.
		if(ClientsNode.instance(getContext()).getClientForId(compositeData.getGenericData().getSubClientNode().getClientId()).
						loadClientProperties().getClientProps().getIsSecureInstallEnabled())
		{
			Utilities.showErrorMessage(CommonStringBank.secure_install_enabled.getI18n());
			return ;
		}
        // The dialog is built once and reused on later calls.
        if (accountDialog == null)
        {
            accountDialog = new UncChangeSiteAccountDialog(getContext(), this, 1);
        }
        if(Utilities.isUserCredentialsEnabled())
        {
			accountDialog.setUserCredentialInfo(new UserCredentialInfo());
        }

        // Blank password support
        if (GUIMessage.isWindowsFileSystemIDA(applicationId) &&
                SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode()))
        {
            accountDialog.setCheckForBlankImpersonationDetailsFlag(true);
        }

        accountDialog.setVisible(true);

        /*
         * if dialog is cancelled, and the sub client is nas, then you have to delete the contentpaths which were added when the account dialog was invoked.
         * This is being done so that the current subclient is not in an invalid state
         */
        if (accountDialog.getActionCommand() == BasicJDialog.CANCEL && SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode()) )
        {
            // need to delete all the identified paths back.
            if (uncPaths != null)
            {
                // On cancel for NAS Turbo, the paths collected in uncPaths are taken out of the
                // content again. They are walked from the end of the list.
                for (int i = uncPaths.size() - 1; i >= 0; --i)
                {
                    contentListModel.removeElement(uncPaths.get(i));
                }
            }
        }

        contentPanel.validate();
        contentPanel.repaint(10);
    }

    private void browseContentTFAction()
    {
        // retListModel is set to 7 before the browse opens.
        retListModel = 7;
        ClientNode selCln = getBrowseClientNode(0);
        if (selCln == null)
        {
            return;
        }

        Object[] logObj = {"subClientNode.getAppId() = " + compositeData.getApplicationId()};
        Logger.instance().println(logObj);
        String title = StringBank.BROWSING_CONTENT_1.getI18n();
        title = MessageFormat.format(title, compositeData.getGenericData().getSubClientNode().toString());
        int appType = compositeData.getApplicationId();
        // App type 93 is browsed as app type 1.
        appType = (appType == 93) ? 1 : appType;
				
        ClientBrowseDialog browseDlg = new ClientBrowseDialog(true, this, selCln,
                            0, 1025,
                            compositeData.getGenericData().getSubClientNode().getDefaultInstanceId(),
                            compositeData.getGenericData().getSubClientEntity().getBackupsetId(),
                                                    title, false, appType);
        browseDlg.getExplorer().getTree().getTree().setCellRenderer(new DefaultTreeCellRenderer());
        browseDlg.setVisible(true);
    }
	
	private void deleteContentAction()
    {
        deleteContentAction(contentList.getSelectedValues());    
    }   

	// delFilterOpt 0 cleans the exclude filters, 1 cleans the include filters
	private void cleanDelete(StringPath selectedPath, int delFilterOpt)
   	{
       	// cleaning up filters along with deleting content
    	StringPath filter;
       	List filterList;			
					
        if (delFilterOpt == 0)
					{
	       	filterList =  getCompositeData().getFiltersPanelData().getExcludeStringPath();
	
	  		int filterCount = 0;
    		int tmpCount;
	  	
    		if ( filterList != null && (filterCount = filterList.size()) > 0 )
    		{
        			tmpCount = 0;
        		for (int j=0; j < filterCount; j++)
        		{
					// cleanDelete removes matched filters from this same list, so j - tmpCount
					// keeps the read position on the next unvisited element. Example: after one
					// removal at j = 0, j = 1 reads index 0.
					Object next = filterList.get(j - tmpCount);
					if( next instanceof StringPath )
					{
            			filter = ( StringPath ) next;				
					
            			if (SubClientDataHelper.isSubFolder(selectedPath, filter.getPath(), isCaseSensitive))
            			{
	       				filterList.remove(filter);
						
            				getCompositeData().getFiltersPanelData().setIsModified(true);
                 					
            				tmpCount++;
            			// once the filter has been deleted, delete all the filters under it
            				cleanDelete(filter, 1);  
	       		}
        			}
			}
    	}
				
		}
				else if (delFilterOpt == 1)
				{
		       	filterList =  getCompositeData().getFiltersPanelData().getIncludeStringPath();		

           	int optIncCount=0;
  		int tmpCount;
  		
    		if (  filterList != null &&  (optIncCount = filterList.size()) > 0 )
    		{
        			tmpCount = 0;
        		for (int j=0; j < optIncCount; j++)
        		{
					// Same shift as the exclude branch: every removal moves the later elements
					// down by one, and tmpCount makes up for that.
					Object next = filterList.get(j - tmpCount);
					if( next instanceof StringPath )
					{
            			filter = ( StringPath ) next;				
										
            	    		if(SubClientDataHelper.isSubFolder(selectedPath, filter.getPath(), isCaseSensitive))
            	    		{
            	    			filterList.remove(filter);
            				getCompositeData().getFiltersPanelData().setIsModified(true);			
						
            				tmpCount++;
            			} 
   			}
				}
    		}
				     		
		}
    }
 
	private void deleteContentAction(Object[] paths)
	{
		if (paths == null)
		{
			return;
		}

		for (int u = 0; u < paths.length; u++)
		{
			contentListModel.removeElement((StringPath)paths[u]);	
			
			boolean isAdvancedFilterTabCreated = false;			

			if(controllerServiceProvider != null )
			{			
				isAdvancedFilterTabCreated = controllerServiceProvider.isTabCreated(GenericFactory.Tab.Filters.getName(), true);
			}
		
			if(isAdvancedFilterTabCreated)
			{
				// When the advanced Filters tab exists, filter cleanup is handed to that tab.
				// Otherwise the filters are pruned here, starting with the excludes.
				compositeData.fireViewChanged(SubClientFactory.Filters.name(),"DeleteFilter",(StringPath)paths[u]);
			}
			else
			{
			// clean the Filters list; call a local method "cleanDelete()" to clean up the filter list
				cleanDelete ((StringPath)paths[u], 0);
	 		}
		}

		// On a default subclient the buttons stay on, because default content is filled back in
		// below.
		if (contentListModel.size() == 0 && !compositeData.getGenericData().isDefault())
		{
			deleteBtn.setEnabled(false);
			editContentButton.setEnabled(false);
			symbolicLinkDiscover.setEnabled(false);
		}
		// When the list is empty, a default subclient that is not TimeFinder gets the separator
		// back as its content. This is skipped for NAS Turbo on a client of version 10 or newer
		// with indexing V2, unless OS type 16 is used without multinode NetApp backup. It is also
		// skipped for Lustre distributed instances.
		if (contentListModel.size() == 0)
		{
            boolean addSeparator = true;
            if (!SubClientDataHelper.isTimeFinder(compositeData.getGenericData().getSubClientNode()) &&
                    compositeData.getGenericData().isDefault())
			{
                CommNetTreeNode parent = (CommNetTreeNode)SubClientDataHelper.getParent(compositeData.getGenericData().getSubClientNode());
                if (SubClientDataHelper.isNasTurboBackupset(compositeData.getGenericData().getSubClientNode()) && ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(clientId)) {      
                	if(client != null && ((Client)client).isIndexingV2() && 
                			(client.getOsType() != 16 || (client.getOsType() == 16 && Utilities.isMultinodeBackupForNetappEnabled()))
                			){
                		addSeparator = false;
                	}
                }
                else if (parent instanceof DistributedInstanceNode) {
        			if (((DistributedInstanceNode) parent).getInstanceVendor() == DistributedClusterType.LUSTREFS)
						addSeparator = false;
        		}
				if(addSeparator)
					contentListModel.addElement(newStringPath(SEPARATOR));
			}
			deleteBtn.setEnabled(false);
		}       
       // When the Change Site Account Button is enabled, check if any UNC contents are still present
		if (uncUserBt.isEnabled() && !GUIMessage.isUnixFileSystem(applicationId))
		{
			boolean isUncContentPresent = false;
			StringPath enumPath = null;
			for (int n=0; n < contentListModel.size();n++ )
			 {  
				enumPath = (StringPath)contentListModel.elementAt(n);
				
				String value = enumPath.getPath();
				 if (value.startsWith("UNC-NT_")) {
					 isUncContentPresent = true;
					break;
					}
			 }	
			 if (!isUncContentPresent)
			 {	
				uncUserBt.setEnabled(false);
					// To clear the password when all the UNC content are deleted.
				password = ""; 
			   ntUser = "";	
			 }
		}
		deleteSymbolicLinksBasedOnContentDeletion(paths);
        validateContentListModelForUnixFs();
		// Listeners are told of the change only when the data's fireUpdate flag is set.
		if (data.fireUpdate)
		{
			fireDataChange(true);
		}
	}	
	
	/**
	 * Does nothing until a symbolic-link discovery response exists. It rebuilds that response
	 * without the links whose path equals a deleted content string.
	 */
	private void deleteSymbolicLinksBasedOnContentDeletion(Object[] paths) {
		if(res == null) {
			return;
		}
		DiscoverSymbolicLinkResp nextRes = new DiscoverSymbolicLinkResp();
		List<SymbolicLinkContent> contents = res.getContents();
		for(SymbolicLinkContent content : contents) {
			// keep only the links whose path is not one of the deleted contents
			boolean deleted = false;
			for (int u = 0; u < paths.length; u++) {
				if(content.getPath().equals(((StringPath) paths[u]).toString())) {
					deleted = true;
					break;
				}
			}
			if (!deleted) {
				nextRes.getContents().add(content);
			}
		}
		res = nextRes;
	}

}
