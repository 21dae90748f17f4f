package telnerex.ida.common.subclient;
import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.scp.IContentProvider;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseInformation;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.client.clientbrowse.LaptopFoldersTreeRenderer;
import telnerex.commcell.globalfilter.GlobalFilterPath;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.SnapProxyPanel;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.util.Logger;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.MonikerUtils;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.App.BrowseLevelInGUI;
import telnerex.msgs.App.IDAInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.wcsubclients.WCPath;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.EventObject;
import java.util.StringTokenizer;
import java.util.Vector;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;

/**
 * Sub Client property dialog.
 */
public class SubClientPropertyDialog extends PDialog
        implements
            PipelineObserver,
            ExBrowseString,
            ChangeSiteAccountInterface,
            TFStringPathInputDialog.BrowseContentInterface,
            GetBrowseClientInterface, IMiningSelectionListener, ItemListener {

    protected SComboBox nasAgentsproxyCombo = new SComboBox(
            nasAgentsproxyComboCM);
    private boolean fromFilterBrowse = false;
    protected TreeNode parentNode;

    protected static String separator = "\\";
    protected static boolean isCaseSensitive = false;

    /**
     * Subclient node
     */
    protected SubClientNode subClientNode = null;
    /**
     * Content list model
     */
    protected SortedListModel contentListModel = new ContentListModel();
    /*
     * new storage policy create panel.
     */
    public NewStorageDevicePanel newspPanel;
    protected SComboBox storagePolicyCombo = new SComboBox(storagePolicyCM);
    protected SortedListModel exludeFiltersListModel = new SortedListModel();
    SortedListModel includeFiltersListModel = new SortedListModel();
	protected SnapProxyPanel snapProxyPanel;
    Vector pipelineVector = null;

    protected JRadioButton preSnapOnSourceRB = new JRadioButton(CommonStringBank.On_Source.getI18n());
    protected JRadioButton preSnapOnProxyRB = new JRadioButton(CommonStringBank.On_Proxy.getI18n());
    protected JRadioButton postSnapOnSourceRB = new JRadioButton(CommonStringBank.On_Source.getI18n());
    protected JRadioButton postSnapOnProxyRB = new JRadioButton(CommonStringBank.On_Proxy.getI18n());

    public int retListModel = -1;
    protected BrowseInformation browseInformation;

	public class PathNotSobfolderException extends Exception {
    }

    /**
     * Returns true when the path clashes with what is already listed for listName: 0 is the
     * content list, 1 the exclude filters, 2 contents on the instance. Any other value returns
     * false. PathNotSobfolderException signals the choice the user made in the warning dialog.
     */
    protected boolean checkDependency(String path, int listName,
            boolean optionPanelVisible) throws PathNotSobfolderException {
        boolean pathIllegal = false;
        // Dependency checks are skipped for this agent type.
        if (this.subClientNode.getAppId() == 91) {
            return pathIllegal;
        }

        switch (listName) {
        case 0: // content list

            // The first content entry being exactly the separator ends the check as illegal before
            // any path is parsed. An empty model throws here; the exception is caught and printed,
            // and the loop below then runs zero times.
            try {
                if ((((StringPath) this.contentListModel.elementAt(0))
                        .getPath()).equals(this.separator)) {
                    pathIllegal = true;
                    break;
                }
            } catch (Exception e1) {
                // This will happen if the contents is Null
                e1.printStackTrace();
            }

            // Check for Filter Duplicates or Filters
            WCPath pathWC = new WCPath(true);
            pathWC.parse(path, true);

            for (int i = 0; i < this.contentListModel.size(); i++) {
                StringPath strPath = (StringPath) this.contentListModel.get(i);

                // Don't check for dependencies if any of the paths is a
                // Moniker path
                if (MonikerUtils.isMonikerString(strPath.getPath())) {
                    return true;
                }

                WCPath existingWCPath = new WCPath(strPath.isWildCard());
                existingWCPath.parse(strPath.getPath());
                // An existing entry that could contain the new path, wildcards included, marks it
                // illegal. For example, an existing C:\data covers a new C:\data\logs.
                if (existingWCPath.couldContain(pathWC, this.isCaseSensitive)) {
                    pathIllegal = true;
                    break;
                }
            }

            // Reached only when no existing entry contains the path. With the option panel
            // visible, declining the warning throws and accepting marks the path illegal. With the
            // panel hidden the path stays legal.
            if (!pathIllegal) {
                // check the hierarichy
                if (optionPanelVisible) {
                    // Bring up the warning
                    if (Utilities
                            .showYesNoMessage(
                                    this,
                                    MessageFormat
                                            .format(
                                                    CommonStringBank.dialog_SubClientPropertyDialog_key188.getI18n(),
                                                    path),
                                    StringBank.ADD_FILTER_PATH_WARNING.getI18n()) != JOptionPane.OK_OPTION) {
                        throw (new PathNotSobfolderException());
                    }
                    pathIllegal = true;
                }
            }
            break;
        case 1: // exclude filters list

            // Check for Filter Duplicates or Filters
            WCPath wcPath = new WCPath(true);
            WCPath wcExistingPath;
            wcPath.parse(path, true);
            for (int i = 0; i < this.exludeFiltersListModel.size(); i++) {
                Object element = this.exludeFiltersListModel.get(i);
                // Any global filter in the list marks the new path illegal, whatever the path is.
                // The loop does not break, so every element is still examined.
                if (element instanceof GlobalFilterPath) {
                    pathIllegal = true;
                }
                if (element instanceof StringPath) {
                    wcExistingPath = new WCPath(
                            ((StringPath) element).isWildCard());
                    wcExistingPath.parse(((StringPath) element).getPath(),
                            true);
                    if (wcExistingPath.couldContain(wcPath,
                            this.isCaseSensitive)) {
                        pathIllegal = true;
                    }
                }
            }

            // The answers here are the reverse of case 0: declining the warning returns true, and
            // accepting throws PathNotSobfolderException.
            if (!pathIllegal) {
                // check the hierarichy
                if (optionPanelVisible) {
                    // Bring up the warning
                    if (Utilities
                            .showYesNoMessage(
                                    this,
                                    MessageFormat
                                            .format(
                                                    CommonStringBank.dialog_SubClientPropertyDialog_key190.getI18n(),
                                                    path),
                                    StringBank.ADD_EXCEPT_FILTER_PATH_WARNING
                                            .getI18n()) != JOptionPane.OK_OPTION) {
                        return true;
                    }
                    throw (new PathNotSobfolderException());
                }
            }

            break;
        case 2: // contents on the instance
            // Perform validation for the contents that exist on the Instance
            CommNetTreeNode parent = (CommNetTreeNode) this.subClientNode
                    .getParent();
            IContentProvider[] providers = null;

            if (isBlockLevelSubclient()) {

                providers = BlocklevelContentValidator
                        .getContentProviders(parent);
            } else {
                providers = getContentProviders(parent);
            }

            String params[] = new String[1];
            params[0] = "Separator = " + this.subClientNode.getSeparator();
            Logger.instance().println(params);
            // Block-level subclients go through BlocklevelContentValidator, which also gets the
            // subclient id. Only the first character of the node separator is passed, so the
            // separator must not be empty.
            if (isBlockLevelSubclient()) {
                pathIllegal = BlocklevelContentValidator.checkContents(newStringPath(path),
                        this.subClientNode.getName(),
                        this.subClientNode.getId(), providers, this.subClientNode.getSeparator().charAt(0),
                        this.isCaseSensitive, this.subClientNode.isDefault());
            } else {
                pathIllegal = ContentValidator.checkContents(newStringPath(path),
                        this.subClientNode.getName(), providers, this.subClientNode.getSeparator().charAt(0),
                        this.isCaseSensitive, this.subClientNode.isDefault());
            }
            break;
        default:
            break;
        }

        return pathIllegal;
    }

	/*
	 * When Content path is added, that removes the previous exclude filters if the path is a sub folder of the content path.
	 */
	protected void cleanDelete(StringPath path,int listID){
		
		// listID 0 walks the exclude filters and removes each StringPath under the given path,
		// then recurses with listID 1 to drop include filters under the removed exclude filter.
		// Elements that are not StringPath, such as GlobalFilterPath, are left in place.
		if(listID==0){ // exclude filters
			int size = exludeFiltersListModel.getSize();
			int shift=0;
			for(int i=0;i<size;i++){
				// The index is i - shift because each removal moves later elements down one slot;
				// the loop still runs the original size times, so every element is visited once.
				Object spath = exludeFiltersListModel.getElementAt(i - shift);
				
				if (spath instanceof StringPath){
					if (isSubFolder(path, ((StringPath)spath).getPath(), isCaseSensitive)){
						exludeFiltersListModel.removeElement(spath);
						shift++;
						//also removed the include filters subfolder
						cleanDelete(((StringPath)spath), 1);
					}
				}		
			}
		}else if (listID==1){ // include filters
			int size = includeFiltersListModel.getSize();
			int shift=0;
			for(int i=0;i<size;i++){
				// Same index shift as the exclude branch. Every element of the include list is
				// cast to StringPath, so the list must hold only StringPath entries.
				Object spath = includeFiltersListModel.getElementAt(i - shift);
				
				if (isSubFolder(path, ((StringPath)spath).getPath(), isCaseSensitive)){
					includeFiltersListModel.removeElement(spath);
					shift++;
				}
			}
			
		}
	}

    /**
     * Identical strings count as a sub folder only when allowSamePath is true. The comparison
     * follows the static isCaseSensitive flag, not a parameter.
     */
    public static boolean isSubFolder(String parent, String subfolder,
            String separator, boolean allowSamePath) {
        // Equal paths count as sub folders only when allowSamePath is set
        if (!allowSamePath) {
            if (!isCaseSensitive && parent.equalsIgnoreCase(subfolder)) {
                return false;
            }
            if (isCaseSensitive && parent.equals(subfolder)) {
                return false;
            }
        }
        return isSubFolder(parent, subfolder, separator);

    }

    /**
     * Compares the paths token by token, split on any character in separator, and stops when
     * either side runs out. A parent longer than the child is rejected first. For example, with
     * "\\", "C:\\a" against "C:\\a\\b" gives true and "C:\\b" against "C:\\a\\b" gives false. A
     * null separator becomes "", which leaves each path as one whole token.
     */
    public static boolean isSubFolder(String parent, String subfolder,
            String separator) {

        String v[] = new String[1];
        v[0] = "Parent = " + parent + " Child = " + subfolder + " Separator = "
                + separator;
        Logger.instance().println(v);
        if (parent.length() > subfolder.length()) {
            return false;
        }
        if (separator == null) {
            separator = "";
        }
        StringTokenizer stParent = new StringTokenizer(parent, separator);
        StringTokenizer stSubFolder = new StringTokenizer(subfolder, separator);
        boolean result = true;
        // Token matching alone is not a strict prefix test. "C:\\ab" against "C:\\a" fails the
        // length check, but "a\\x" against "ab\\x" compares "a" with "ab" and fails only on that
        // token.
        while (stParent.hasMoreTokens() && stSubFolder.hasMoreTokens()) {

            if (isCaseSensitive) {
                if (!(stParent.nextToken().equals(stSubFolder.nextToken()))) {
                    result = false;
                    break;
                }
            } else {
                if (!(stParent.nextToken().equalsIgnoreCase(stSubFolder
                        .nextToken()))) {
                    result = false;
                    break;
                }
            }

        }
        String[] tokens = new String[1];
        tokens[0] = "Result = " + result;
        Logger.instance().println(tokens);
        return result;
    }

    protected void postScanBrowseAction() {
        this.retListModel = 5;
        ClientNode clientNode = this.getBrowseClientNode(5);
        if (clientNode == null) {
            return;
        }
        int appId = this.getClientBrowseAppId();
        String txt = MessageFormat.format(StringBank.BROWSING_FOR_POSTSCAN_1
                .getI18n(), this.subClientNode.toString());
        ClientBrowseDialog bd;
        bd = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, 0, txt,
				false, appId);
        bd.setRepeatAddedPaths(true);
        bd.setVisible(true);
    }

    @Override
    public ClientNode getBrowseClientNode(int caller) {
        // App type 600 always browses on the subclient's own client: the node three levels up from
        // the subclient.
        if(this.getAppTypeId() == 600)
        {
          return 	(ClientNode) this.subClientNode.getParent().getParent().getParent();
        } 
        //For NAS Turbo subclient return primary client
		if (isNasTurboBackupset()
				&& ClientsUtil.getInstance(getContext()).is10OrMoreRecentClient(
						subClientNode.getClientId())) {
            //check for browse client on backupset first
            this.parentNode = this.subClientNode.getParent();
            if(parentNode instanceof BackupSetNode)
            {
                if(parentNode != null )
                {
                    BackupSetNode bsNode = (BackupSetNode)parentNode;
                    if(bsNode.isNasTurboBackupset())
                    {
                        boolean isSelectedClientPrimaryClient=false;
                        CommNetTreeNode node = this.subClientNode
                                .getApplicationNode();
                        if (node instanceof ApplicationNode)
                        {
                            IDAInfo idaInfo = ((ApplicationNode) node)
                                    .getIdaInfo();
                            if (idaInfo != null)
                            {
                                ClientEntity entity = idaInfo
                                        .getTurboNasProperties().getPrimaryClient();
                                if (entity != null && entity.getClientId() != 0)
                                {
                                      isSelectedClientPrimaryClient = true;
                                        return (ClientNode) ClientsNode.instance(this.getContext()).getChildOfId(entity.getClientId());
                                }

                            }

                        }
                        // isSelectedClientPrimaryClient is always false here, because the only
                        // path that sets it to true returns first.
                        if(!isSelectedClientPrimaryClient || this.isClientNonNdmpFiler())
                        {
                            Object item = this.nasAgentsproxyCombo.getSelectedItem();
                            if (item instanceof IdNameItem)
                            {
                                if (((IdNameItem) item).getId() != 0)
                                {                                  
                                    return (ClientNode) ClientsNode.instance(this.getContext()).getChildOfId(((IdNameItem) item).getId());
                                }
                            }
                        }//if(isClientNonNdmpFiler)

                    }//bsnode.isTurbo
                }// parentnode!=null
            }//parentNode instanceof BackupsetNode


        }
        // Default browse client: subclient, then backup set, then application, then client.
        return (ClientNode) this.subClientNode.getParent().getParent().getParent();
    }


    @Override
    public IdNameItem getStoragePolicyIdName(int caller) {
        // Only a DeviceNode selection yields an id/name pair; any other selection, or no storage
        // policy, gives null.
        if (hasNoStoragePolicy() || this.storagePolicyCombo == null) {
            return null;
        }

        if (this.storagePolicyCombo.getSelectedItem() instanceof DeviceNode) {
            return (((DeviceNode) this.storagePolicyCombo.getSelectedItem())
                    .getIdNameItem());
        }

        return null;
    }

    /**
     * @return whether the selected storage policy has SILO copies
     */
    public boolean isSiloPresentOnCopyOfSelectedSp(
    		) {
        if (hasNoStoragePolicy()) {
            return false;
        }

        DeviceNode deviceNode = null;

        if (this.newspPanel.getSelectedDataStoragePolicy() instanceof DeviceNode) {
            deviceNode = (DeviceNode) this.newspPanel
                    .getSelectedDataStoragePolicy();
            if (deviceNode != null) {
                return deviceNode.getHasSILOCopiesOnSP();
            }
        }
        return false;
    }

	/**
	 * Browse action for 'pre scan command' of a subclient.
	 * 
	 */
	protected void preScanBrowseAction() {
		this.retListModel = 6;
		ClientNode clientNode = this
				.getBrowseClientNode(6);
		if (clientNode == null) {
			return;
		}
		int appId = getClientBrowseAppId();
		String txt = MessageFormat.format(StringBank.BROWSING_FOR_PRESCAN_1.getI18n(),
				this.subClientNode.toString());
		ClientBrowseDialog bd;
		bd = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, 0, txt,
				false, appId);
		bd.setRepeatAddedPaths(true);
		bd.setVisible(true);
	}

	/**
	 * Maps the subclient app id to the app id the client browse dialog is opened with. Ids not
	 * listed are passed through unchanged.
	 */
	private int getClientBrowseAppId() {
		int appId = this.subClientNode.getAppId();
		if (appId == 10) {
			appId = 12;
		} else if (GUIMessage.isLinuxOESFileSystem(appId)) {
			appId = 19;
		} else if (appId == 41) {
			appId = 1;
		} else if(appId == 93)   { 
			appId = 1; 
		} else if (GUIMessage.isSDMLikeIDA(appId)
				|| appId == 48
				|| appId == 35
				|| GUIMessage.isSharePointDoc(appId)
				|| appId == 82
				|| appId == 55
				|| appId == 44
				|| appId == 91) {
			appId = 1;
		}
		return appId;
	}

    protected void libSyncChkPointBrowseAction() {

        this.retListModel = 10;

        ClientNode clientNode = this.getBrowseClientNode(10);

        if (clientNode == null) {
            return;
        }

        int appId = this.getClientBrowseAppId();
        String txt = MessageFormat.format(StringBank.BROWSING_FOR_LIB_SYNC_CHK_POINT
                .getI18n(), this.subClientNode.toString());
        ClientBrowseDialog bd;
        bd = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, 0, txt,
                false, appId);
        bd.setRepeatAddedPaths(true);
        bd.setVisible(true);

    }

    protected void postBackupBrowseAction() {
        this.retListModel = 4;
        ClientNode clientNode = this.getBrowseClientNode(4);
        if (clientNode == null) {
            return;
        }
        int appId = this.getClientBrowseAppId();
        String txt = MessageFormat.format(StringBank.BROWSING_FOR_POSTBACKUP_1
                .getI18n(), this.subClientNode.toString());
        ClientBrowseDialog bd;
        bd = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, 0, txt,
				false, appId);
        bd.setRepeatAddedPaths(true);
        bd.setVisible(true);
    }

    protected void preBackupBrowseAction() {
        this.retListModel = 3;
        ClientNode clientNode = this.getBrowseClientNode(3);
        if (clientNode == null) {
            return;
        }
        int appId = this.getClientBrowseAppId();
        String txt = MessageFormat.format(StringBank.BROWSING_FOR_PREBACKUP_1
                .getI18n(), this.subClientNode.toString());
        ClientBrowseDialog bd;
        bd = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, 0, txt,
				false, appId);
        bd.setRepeatAddedPaths(true);
        bd.setVisible(true);
    }

    protected void postSnapBrowseAction() {
        this.retListModel = 9;
        ClientNode clientNode = null;
        // With neither radio button selected, clientNode stays null and no browse happens. The
        // proxy choice needs a nonzero host id and snap enabled, otherwise an error is shown.
        if (this.postSnapOnSourceRB.isSelected()) {
            clientNode = this.getBrowseClientNode(9);
        } else if (this.postSnapOnProxyRB.isSelected()) {
            // check if there is a valid proxy client selected.
            if ((this.snapProxyPanel.getSelectedProxyHost().getId() == 0)
                    || (!this.snapProxyPanel.isSnapCheckEnabled())) {
                Utilities.showErrorMessage(
                        CommonStringBank.dialog_SubClientPropertyDialog_key244.getI18n());
                return;
            } else {
                // get the clientnode with selected client id
                clientNode = (ClientNode) ClientsNode.instance(this.getContext())
                        .getChildOfId(
                                this.snapProxyPanel.getSelectedProxyHost()
                                        .getId());
            }
        }

        if (clientNode == null) {
            return;
        }
        int appId = this.getClientBrowseAppId();
        String txt = MessageFormat.format(
                CommonStringBank.Browsing_for_PostSnap_process_of_10012.getI18n(),
                this.subClientNode.toString());
        ClientBrowseDialog bd;
        bd = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, 0, txt,
				false, appId);
        bd.setRepeatAddedPaths(true);
        bd.setVisible(true);
    }

    protected void preSnapBrowseAction() {
        this.retListModel = 8;
        ClientNode clientNode = null;
        // Same rules as postSnapBrowseAction, using the pre-snap radio buttons and message.
        if (this.preSnapOnSourceRB.isSelected()) {
            clientNode = this.getBrowseClientNode(8);
        } else if (this.preSnapOnProxyRB.isSelected()) {
            // check if there is a valid proxy client selected.
            if ((this.snapProxyPanel.getSelectedProxyHost().getId() == 0)
                    || (!this.snapProxyPanel.isSnapCheckEnabled())) {
                Utilities.showErrorMessage(
                        CommonStringBank.dialog_SubClientPropertyDialog_key246.getI18n());
                return;
            } else {
                // get the clientnode with selected client id
                clientNode = (ClientNode) ClientsNode.instance(this.getContext())
                        .getChildOfId(
                                this.snapProxyPanel.getSelectedProxyHost()
                                        .getId());
            }
        }

        if (clientNode == null) {
            return;
        }
        int appId = this.getClientBrowseAppId();
        String txt = MessageFormat.format(
                CommonStringBank.Browsing_for_PreSnap_process_of_10012.getI18n(),
                this.subClientNode.toString());
        ClientBrowseDialog bd;
        bd = new ClientBrowseDialog(false, this, clientNode, 0, 1025, 0, 0, txt,
				false, appId);
        bd.setRepeatAddedPaths(true);
        bd.setVisible(true);
    }

    protected void filterBrowseAction() {
        this.retListModel = 2;
        this.fromFilterBrowse = true;
        ClientNode clientNode = this.getBrowseClientNode(2);
        if (clientNode == null) {
            return;
        }
        String txt = MessageFormat.format(
                CommonStringBank.dialog_SubClientPropertyDialog_key55.getI18n(),
                this.subClientNode.toString());
        int appId = this.subClientNode.getAppId();
        if (appId == 93) {
            appId = 1;
        }

        // A single BrowseInformation is created on first use and kept across browses, set each
        // time to the FILTER browse level.
        if (this.browseInformation == null) {
            this.browseInformation = new BrowseInformation();
        }

        this.browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.FILTER);
        ClientBrowseDialog bd = new ClientBrowseDialog(true, this, clientNode,
                0,
                1025,
                this.subClientNode.getDefaultInstanceId(),
                this.subClientNode.getEntity().getBackupsetId(),
                txt, false, appId, false, true, this.browseInformation);

        // The default renderer is set first and then replaced straight away, so the laptop folder
        // renderer is the one in effect.
        bd.getExplorer().getTree().getTree().setCellRenderer(
                new DefaultTreeCellRenderer());
        bd.getExplorer().getTree().getTree().setCellRenderer(
                new LaptopFoldersTreeRenderer());
        bd.setVisible(true);
    }

    protected void filterEBrowseAction() {
        this.retListModel = 1;
        this.fromFilterBrowse = true;
        ClientNode clientNode = this.getBrowseClientNode(1);

        if (clientNode == null) {
            return;
        }
        String txt = MessageFormat
                .format(
                        CommonStringBank.Browsing_for_file26folder_to_be_excluded_from_10012
                                .getI18n(), this.subClientNode.toString());
        int appId = this.subClientNode.getAppId();
        if (appId == 93) {
            appId = 1;
        }

        if (this.browseInformation == null) {
            this.browseInformation = new BrowseInformation();
        }

        this.browseInformation.setBrowseLevelInGUI(BrowseLevelInGUI.FILTER);

        ClientBrowseDialog bd = new ClientBrowseDialog(true, this, clientNode,
                0,
                1025,
                this.subClientNode.getDefaultInstanceId(),
                this.subClientNode.getBackupSetId(),
                txt, false, appId, false, true, this.browseInformation);

        bd.getExplorer().getTree().getTree().setCellRenderer(
                new DefaultTreeCellRenderer());
        bd.getExplorer().getTree().getTree().setCellRenderer(
                new LaptopFoldersTreeRenderer());
        bd.setVisible(true);
    }

    /**
     * Each call appends the given vector as one element, so pipelineVector becomes a vector of
     * vectors. It is created on the first call.
     */
    public void setPipelineVector(Vector v) {
        if (this.pipelineVector == null) {
            this.pipelineVector = new Vector();
        }
        this.pipelineVector.addElement(v);
    }

    public void sendPipelineInfo(int operationtype, int jobid, int status) {
    }

    /**
     * Displays string path dialog.
     * 
     * @param title
     *            Title of the dialog box.
     * @param changeSite
     *            on which this dialog receives events
     * @param enableWilds
     *            boolean
     * @param enteredPath
     *            path shown in the dialog initially
     * @return StringPath
     */
    protected StringPath showStringPathDialog(String title,
            EventObject changeSite, boolean enableWilds,
            String enteredPath) {
        StringPathInputDialog dialog = StringPathInputDialog.getDialog(
                this.getContext(),
                this.subClientNode.getAppId(), title, changeSite);

        // Store Current Path...
        dialog.setText(enteredPath);

        if (enableWilds) {
            dialog.setWildCardEnabled(true);
            dialog.setCaller(this);

            if (validateExchangeType(this.subClientNode.getAppId())) {
                dialog.setAcceptW(enableWilds);
                dialog.setAppId(this.subClientNode.getAppId());
            }

        }
        // App 91 accepts only \\computer\drive: with an optional trailing backslash. Anything
        // other than the content list (retListModel 0) also allows any suffix and clears the
        // pattern error text.
        if (this.subClientNode.getAppId() == 91) {

            dialog
                    .setAllowedPattern("\\\\\\\\[-\\d\\w]+\\\\[a-zA-Z][:][\\\\]?");
            dialog
                    .setAllowedPatternError(CommonStringBank.Path_should_follow_12929computername29drive291.getI18n());
            if (this.retListModel != 0) {
                dialog
                        .setAllowedPattern("\\\\\\\\[-\\d\\w]+\\\\[a-zA-Z][:][\\\\]?" + ".*");
                dialog.setAllowedPatternError(null);
            }
        }
        // For W2K file system types, every browse except the one with retListModel 2 limits input
        // to a {...} form.
        if (GUIMessage.isW2KFileSystemAppType(this.subClientNode.getAppId())) {
            if (this.retListModel != 2) {
                dialog.setAllowedPattern("\\{.*\\}");
            }
        }
        return dialog.getPath();
    }

}
