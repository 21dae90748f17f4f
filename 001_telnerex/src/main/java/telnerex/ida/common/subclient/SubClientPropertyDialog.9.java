package telnerex.ida.common.subclient;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.components.ADPath;
import telnerex.components.FSTextField;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.util.Logger;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.recdir.NodeLocatorUtility;
import telnerex.ida.recdir.VolumeUnitNode;
import telnerex.ida.xChange.pb.XPBSubClientPropertyDialog;
import telnerex.msgs.EVGui.DiscoverSymbolicLinkResp;
import telnerex.msgs.EVGui.SharePointItem;
import telnerex.net.CvEntity;
import telnerex.net.CvGuiCommError;
import telnerex.net.GUIMessage;
import telnerex.net.GetGlobalFilters;
import telnerex.net.IdNameItem;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.SubClientNode;
import java.awt.event.ItemListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class SubClientPropertyDialog
	extends PDialog
	implements PipelineObserver, ExBrowseString, ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface, 
	GetBrowseClientInterface, IMiningSelectionListener, ItemListener 
{
	protected JCheckBox systemStateVSS = new JCheckBox(CommonStringBank.Use_VSS_for_System_State.getI18n());
	private JCheckBox enableAppleDoubleSupportCb = new JCheckBox(CommonStringBank.Enable_Apple_Double_Support.getI18n());
	private JCheckBox symbolicLinkCb = new JCheckBox(CommonStringBank.IncludeSymbolicLinks.getI18n());
	private JButton symbolicLinkDiscover = new Utilities.NonDefaultButton(StringBank.DISCOVER_1.getI18n());
	private JCheckBox useVssCb = new JCheckBox(StringBank.USE_VSS_2.getI18n());
	protected DescriptionPanel descriptionPanel = new DescriptionPanel();
	protected JRadioButton useChangeJournalRB = new JRadioButton(DialogStringBank.Use_Change_Journal.getI18n());
	protected JRadioButton useDataClassificationRB = new JRadioButton(DialogStringBank.scan_for_prepopulate_database.getI18n(),true);
	protected JRadioButton m_selectOptionsRB = new JRadioButton(DialogStringBank.scan_for_FAT_voulme.getI18n());
	protected JCheckBox archiveBackupBitCB = new JCheckBox(DialogStringBank.Check_archive_bit_during_backups.getI18n());
	protected JCheckBox resetFileAccessTimeCB = new JCheckBox(DialogStringBank.Preserve_File_Access_Time.getI18n());
	protected TreeNode parentNode = null;
	protected static String separator = "\\";
	protected JNumericTextField createNewIndex = new JNumericTextField("00", new NumericDocument(
			1L, 2147483647L), CommonStringBank.backup_jobs.getI18n());

	private GetGlobalFilters globalFilters;

	// the subclient node
	protected SubClientNode subClientNode = null;
	protected NameTextField subClientNameTF = new NameTextField(128.0, "");
	private final JCheckBox useQsnapCb = new JCheckBox(STR_USE_QSNAP);
	private final JTextField svuTf = new JTextField();
	// the content list
	protected SortedListModel contentListModel = new ContentListModel();

	protected SortedListModel originallistModel = new SortedListModel();

	protected JButton addContentButton = new Utilities.NonDefaultButton();

	protected JButton editContentButton = new Utilities.NonDefaultButton();

	protected JButton deleteBtn = new Utilities.NonDefaultButton();

	protected JButton browseContentButton = new Utilities.NonDefaultButton();

	//storage device stuff
	JSLabel storagePolicyLb = new JSLabel();

	public NewStorageDevicePanel newspPanel;

	protected SComboBox storagePolicyCombo = new SComboBox(storagePolicyCM);
	protected JButton advanceBut = new Utilities.NonDefaultButton();

	protected FSTextField txtPreScan, txtPostBackup, txtPostScan,
			txtPreBackup, txtPostSnap,
			txtPreSnap, txtlibSyncCheckPoint;

	protected JCheckBox runPostScan = new JCheckBox(CommonStringBank.Run_Post_Scan_Process_for_all_attempts6.getI18n());
	protected JCheckBox runPostBackup = new JCheckBox(CommonStringBank.Run_Post_Backup_Process_for_all_attempts6.getI18n());

	protected SortedListModel exludeFiltersListModel = new SortedListModel();
	String[] windowsGlobalFiltersList = new String[0];
	String[] vmWareGlobalFiltersList = new String[0];
	String[] IBMiGlobalFiltersList = new String[0];
	String[] OpenVMSGLobalFilterList = new String[0];
	String[] unixGlobalFiltersList = new String[0];
	String[] netwareGlobalFiltersList = new String[0];

	String[] totalGroupWindowsFiltersList = new String[0];
	String[] totalGroupUnixFiltersList = new String[0];
	String[] subclientApplicableGroupWindowsFilterList = new String[0];
	String[] subclientApplicableGroupUnixFilterList = new String[0];

	protected JButton eAddButton = new Utilities.NonDefaultButton();
	protected JButton eEditButton = new Utilities.NonDefaultButton();

	protected JButton eBrowseButton = new Utilities.NonDefaultButton();
	protected JButton eDeleteButton = new Utilities.NonDefaultButton();
	SortedListModel includeFiltersListModel = new SortedListModel();

	protected JButton eeAddButton = new Utilities.NonDefaultButton();
	protected JButton eeEditButton = new Utilities.NonDefaultButton();

	protected JButton eeBrowseButton = new Utilities.NonDefaultButton();
	protected JButton eeDeleteButton = new Utilities.NonDefaultButton();
	protected JButton preBackupBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
	protected JButton postBackupBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
	protected JButton preScanBrowseButton = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());

	public void init() {
		if (subClientNode == null) {
			return;
		}

		createNewIndex.setInt(subClientNode.getCreateIndexAfter());
		IdNameItem item = new IdNameItem(subClientNode.getClientId(), "");
		if (isTimeFinder()) {
			IdNameItem proxyHost = getProxyHost();
			if (proxyHost != null) {
				item = proxyHost;
			}
		}
		parentNode = subClientNode.getParent();
		if (parentNode instanceof BackupSetNode) {
			newspPanel.setLegalHoldFlag(((BackupSetNode) parentNode).isLegalHoldBKSet());
		}
		newspPanel.setClientIdNameItem(item);
		newspPanel.setAppTypeId(subClientNode.getAppId());

		newspPanel.setAppId(CvEntity.getAppIdItem(subClientNode));

		newspPanel.setAppToDataPathsItemsFromServer(subClientNode.getAppToDataPathItemsFromServer());
		newspPanel.setNetworkThrottle(subClientNode.getNetworkThrottle());

		newspPanel.setSingleInstancingOption(subClientNode.getSingleInstancingWhere());
		newspPanel.enableDisableSingleInstancing(subClientNode.getAppId());

		subClientNameTF.setText(subClientNode.toString());
		// The content tree is deep-cloned so that the edits below, such as stripping a leading
		// slash or renaming the SharePoint entry, change only the dialog's copy and not the node's
		// own content.
		DefaultMutableTreeNode node = Utils.deepClone(subClientNode.getContent());
		Object[] os = { "1" };
		Logger.instance().println(os);
		// Child slots of the cloned content tree are read by fixed position: 2 holds content, 3
		// include filters, 4 exclude filters, 5 symbolic-link content and 6, when present, hidden
		// filters. Fewer than six children makes these calls throw, so the tree must keep this
		// layout.
		DefaultMutableTreeNode childAt = (DefaultMutableTreeNode) node.getChildAt(2);
		int childCount = childAt.getChildCount();
		if (subClientNode.isDefault()) {
			// A default subclient whose only content is the bare separator has nothing the user
			// can delete, so delete and symbolic-link discovery stay disabled. A non-default
			// subclient with no content also disables edit.
			if (childCount == 1 && childAt.getChildAt(0).toString().equals(separator)) {
				deleteBtn.setEnabled(false);
				symbolicLinkDiscover.setEnabled(false); 
			}
		} else {
			if (childCount <= 0) {
				deleteBtn.setEnabled(false);
				symbolicLinkDiscover.setEnabled(false);
				editContentButton.setEnabled(false);
			}
		}
		Object[] os1 = { "2" };
		Logger.instance().println(os1);
		boolean is10OrMoreSharepointCLient = is10OrMoreSharepointCLient();
		for (int i = 0; i < childCount; i++) {
			Object userObject = ((DefaultMutableTreeNode) childAt.getChildAt(i)).getUserObject();
			// For app id 41 each entry is kept as it was in originallistModel, and the list shows
			// it as an ADPath split on commas after cvgx comma markers are turned back into
			// commas.
			if(subClientNode.getAppId() == 41){
				originallistModel.addElement(userObject);
				contentListModel.addElement(new ADPath(ADPath.replacecvgxCommaWithComma(userObject.toString()), ",", 1,true));
			} else {
				if(GUIMessage.isFileSystemIDA(subClientNode.getAppId())){
					DefaultMutableTreeNode childAt1 = (DefaultMutableTreeNode) childAt.getChildAt(i);
					// strip the leading slash from well-known user folders
					if(childAt1.getUserObject() instanceof StringPath){
						StringPath pathstr = (StringPath) childAt1.getUserObject();

						// substring(1) drops the first character, so a path like a slash followed
						// by the Music name becomes the bare Music name. The length check only
						// rejects blank paths; a path of one character yields an empty remainder
						// and simply does not match.
						if (pathstr.getPath().trim().length() > 0) {
							boolean toReplace =((pathstr.getPath().substring(1)).equals(StringBank.MUSIC.getI18n()) ||
									(pathstr.getPath().substring(1)).equals(StringBank.PICTURES.getI18n()) ||
									(pathstr.getPath().substring(1)).equals(StringBank.DESKTOP.getI18n()) ||
									(pathstr.getPath().substring(1)).equals(StringBank.DOCUMENTS.getI18n()) ||
									(pathstr.getPath().substring(1)).equals(StringBank.VIDEOS.getI18n()));
							if (toReplace) {
								pathstr.setString(pathstr.getPath().substring(1));
								((DefaultMutableTreeNode) childAt.getChildAt(i)).setUserObject(pathstr);
							}
						}
					}
				} else if (GUIMessage.isSharePointDoc(subClientNode.getEntity().getApplicationId())) {
					// Only the SharePoint All Folders entry is renamed to All Sites, and only when
					// both the client check and the site collection backup set check hold.
					boolean is100SharepointSiteCollecBackupset = is100SharepointSiteCollecBackupset();
					if(is10OrMoreSharepointCLient){
						// On such clients each entry may be stored as XML. The decoded path
						// replaces it only for the XPB dialog, and any other entry passes through
						// unchanged.
						userObject = fetchContentFromXMLandUpdateMap(userObject);
					}

					DefaultMutableTreeNode childAt1 = (DefaultMutableTreeNode) childAt.getChildAt(i);
					if (childAt1.getUserObject() instanceof StringPath) {
						StringPath pathstr = (StringPath) childAt1.getUserObject();
						if (pathstr.toString().equals(StringBank.ALL_FOLDERS.getI18n())) {
							if (is10OrMoreSharepointCLient && is100SharepointSiteCollecBackupset){
								pathstr.setString(DialogStringBank.All_Sites.getI18n());
							}
						}
					}
				}

				contentListModel.addElement(userObject);
			}
		}

		DefaultMutableTreeNode childAt1 = (DefaultMutableTreeNode) node.getChildAt(5);
		int childCount1 = childAt1.getChildCount();
		for (int i = 0; i < childCount1; i++) {
			// Entries in slot 5 are cast straight to StringPath, so anything else stored there
			// throws ClassCastException. They are flagged as symbolic links before joining the
			// same list as ordinary content.
			StringPath stp = (StringPath) ((DefaultMutableTreeNode) (DefaultMutableTreeNode) childAt1.getChildAt(i)).getUserObject();
			stp.setSymbolicLink(true);
			contentListModel.addElement(stp);
		}

		Object[] os2 = { "5" };
		Logger.instance().println(os2);
		DefaultMutableTreeNode childAt2;
		childAt2 = (DefaultMutableTreeNode) node.getChildAt(3);
		childCount = childAt2.getChildCount();
		for (int i = 0; i < childCount; i++) {
			// Include filters that match a policy filter by their string form are skipped, so only
			// filters set on the subclient itself are listed and can be edited. The policy array
			// is fetched again for every child and must not be null.
			String[] includePolicyFilters = subClientNode.getIncludePolicyFilters();
			boolean flag = false;
			for (int j = 0; j < includePolicyFilters.length; j++) {
				if (includePolicyFilters[j].equals(((DefaultMutableTreeNode) childAt2.getChildAt(i)).getUserObject().toString())) {
					flag = true;
					break;
				}
			}
			if (flag != true) { // skip filters that come from the policy
				if(is10OrMoreSharepointCLient){
					Object userObject2 = (((DefaultMutableTreeNode) ((DefaultMutableTreeNode) childAt2.getChildAt(i))).getUserObject());
					userObject2 = fetchContentFromXMLandUpdateMap(userObject2);
					includeFiltersListModel.addElement(userObject2);
                } else {
                    includeFiltersListModel.addElement(((DefaultMutableTreeNode) ((DefaultMutableTreeNode) childAt2.getChildAt(i))).getUserObject());
                }
			}
		}

		Object[] os3 = { "3" };
		Logger.instance().println(os3);

		int appId = subClientNode.getAppId();
		// The global filter lists stay empty arrays when the fetch fails, because the error is
		// only printed. includeOrExcludeCommCellFilters still runs afterwards with those empty
		// lists.
		if (GUIMessage.isFileSystemIDA(appId)) {
			try {
				globalFilters = GetGlobalFilters.getGlobalFilters(getContext(), subClientNode.getClientId());
				windowsGlobalFiltersList = globalFilters.getWindowsExcludeFilters();

				IBMiGlobalFiltersList = globalFilters.getIBMiExcludeFilters();
				OpenVMSGLobalFilterList = globalFilters.getOpenVMSExcludeFilters();

				unixGlobalFiltersList = globalFilters.getUnixExcludeFilters();

				//Netware Global fitlers
				netwareGlobalFiltersList = globalFilters.getNetwareExcludeFilters();

				vmWareGlobalFiltersList = globalFilters.getVMWareExcludeFilters();

				// The group filter lists are fetched as pairs for 33 and 29, with 0 for the total
				// set and 1 for the set that applies to the subclient.
				totalGroupWindowsFiltersList = globalFilters.getClientGroupFiltersList(33,0);
				totalGroupUnixFiltersList = globalFilters.getClientGroupFiltersList(29,0);
				subclientApplicableGroupWindowsFilterList = globalFilters.getClientGroupFiltersList(33,1);
				subclientApplicableGroupUnixFilterList = globalFilters.getClientGroupFiltersList(29,1);

			} catch (CvGuiCommError e2) {
				System.err.println("Error in getting Global Filters");
				e2.printStackTrace();
			}
			includeOrExcludeCommCellFilters();
		} else if(appId == 106){
			try {
				globalFilters = GetGlobalFilters.getGlobalFilters(getContext());
				vmWareGlobalFiltersList = globalFilters.getVMWareExcludeFilters();
			} catch (CvGuiCommError e2) {
				System.err.println("Error in getting Global Filters");
				e2.printStackTrace();
			}
		}

		initIncludeGlobalFiltersCb();
		DefaultMutableTreeNode childAt3 = (DefaultMutableTreeNode) node.getChildAt(4);
		childCount = childAt3.getChildCount();
		for (int i = 0; i < childCount; i++) {
			// Policy exclude filters are hidden in the same way as the include filters above,
			// matched by their string form.
			String[] excludePolicyFilters = subClientNode.getExcludePolicyFilters();
			boolean flag = false;
			for (int j = 0; j < excludePolicyFilters.length; j++) {
				if (excludePolicyFilters[j].equals(((DefaultMutableTreeNode) childAt3.getChildAt(i)).getUserObject().toString())) {
					flag = true;
					break;
				}
			}

            if (flag != true) { // skip filters that come from the policy
				if(is10OrMoreSharepointCLient){
					Object userObject2 = (((DefaultMutableTreeNode) ((DefaultMutableTreeNode) childAt3.getChildAt(i))).getUserObject());
					userObject2 = fetchContentFromXMLandUpdateMap(userObject2);
					exludeFiltersListModel.addElement(userObject2);
                } else {
                    exludeFiltersListModel.addElement(((DefaultMutableTreeNode) (childAt3.getChildAt(i))).getUserObject());
                }
			}
		}

		// Slot 6 is optional. When present, its hidden filter entries are appended to the content
		// list, not to a filter list.
		if(node.getChildCount() > 6) {
			final DefaultMutableTreeNode hiddenFiltersNode = (DefaultMutableTreeNode)node.getChildAt(6);
			final int count = hiddenFiltersNode.getChildCount();
			for (int i=0; i<count; i++) {
				contentListModel.addElement(((DefaultMutableTreeNode)hiddenFiltersNode.getChildAt(i)).getUserObject());
			}
		}

		if (subClientNode.getPreIfind() != null) 
			txtPreScan.setText(subClientNode.getPreIfind());
		if (subClientNode.getPostIfind() != null) 
			txtPostScan.setText(subClientNode.getPostIfind());
		if (subClientNode.getPreBackup() != null) 
			txtPreBackup.setText(subClientNode.getPreBackup());
		Object[] os4 = { "6" };
		Logger.instance().println(os4);
		if (subClientNode.getPostBackup() != null) 
			txtPostBackup.setText(subClientNode.getPostBackup()); 
		if (subClientNode.getPreSnap() != null) 
			txtPreSnap.setText(subClientNode.getPreSnap());
		if (subClientNode.getPostSnap() != null) 
			txtPostSnap.setText(subClientNode.getPostSnap());
		if (txtlibSyncCheckPoint != null && subClientNode.getLibSyncChkPoint() != null && !subClientNode.getLibSyncChkPoint().isEmpty()) {
			txtlibSyncCheckPoint.setText(subClientNode.getLibSyncChkPoint());
		}
		// Subclient property flag bits map to controls: 0x2000 run post scan, 0x4000 run post
		// backup, 8 use VSS, 0x10000000 system state VSS, 0x400000 QSnap, 0x10000000000
		// AppleDouble, 0x8000000000000 symbolic links.
		if ((subClientNode.getSubClientPropertiesFlags() & 0x2000L) == 0x2000L) {
			runPostScan.setSelected(true);
		} else {
			runPostScan.setSelected(false);
		}
		if ((subClientNode.getSubClientPropertiesFlags() & 0x4000L) == 0x4000L) {
			runPostBackup.setSelected(true);
		} else {
			runPostBackup.setSelected(false);
		}
		// Each pre/post snap pair is exclusive. A set proxy bit selects proxy, and a clear one
		// selects source.
		preSnapOnProxyRB.setSelected((subClientNode.getSubClientPropertiesFlags() & 0x20000000000L) == 0x20000000000L);
		postSnapOnProxyRB.setSelected((subClientNode.getSubClientPropertiesFlags() & 0x40000000000L) == 0x40000000000L);
		preSnapOnSourceRB.setSelected(!preSnapOnProxyRB.isSelected());
		postSnapOnSourceRB.setSelected(!postSnapOnProxyRB.isSelected());
		useVssCb.setSelected((subClientNode.getSubClientPropertiesFlags() & 8L) == 8L);
		systemStateVSS.setSelected((subClientNode.getSubClientPropertiesFlags() & 0x10000000L)> 0);
		useQsnapCb.setSelected(((subClientNode.getSubClientPropertiesFlags() & 0x400000L) == 0x400000L));
		// Apple Double support
		enableAppleDoubleSupportCb.setSelected(((subClientNode.getSubClientPropertiesFlags() & 0x10000000000L) == 0x10000000000L));
		symbolicLinkCb.setSelected((subClientNode.getSubClientPropertiesFlags() & 0x8000000000000L) == 0x8000000000000L);          		
		if (getSnapshotVolumeUnitId() > 0) {
			VolumeUnitNode volumeUnitNode = NodeLocatorUtility.getVolumeUnitNode(getContext(),subClientNode.getClientId(),this.getSnapshotVolumeUnitId());
			if (volumeUnitNode != null) {
				svuTf.setText(volumeUnitNode.getIdNameItem().getName());
			}
		}

		// A positive id means an existing subclient, whose scan flags set the controls: 1 data
		// classification, 2 change journal, 4 scan option, 8 preserve access time, 0x10 archive
		// bit. A new subclient defaults to change journal for Windows file systems and app type 1,
		// and to the scan option for Unix.
		if (subClientNode.getId() > 0) { //Edit Subclient
			this.m_selectOptionsRB.setSelected((this.subClientNode.getSubclientScanFlags() & 4)==4);
			this.useChangeJournalRB.setSelected((this.subClientNode.getSubclientScanFlags() & 2)==2);
			this.resetFileAccessTimeCB.setSelected((this.subClientNode.getSubclientScanFlags() & 8)==8);
			this.archiveBackupBitCB.setSelected((this.subClientNode.getSubclientScanFlags() & 0x10)==0x10);
			this.useDataClassificationRB.setSelected((this.subClientNode.getSubclientScanFlags() & 1)==1);
		} else { //Create subclient
			if (GUIMessage.isW2KFileSystemAppType(getAppTypeId()) || (getAppTypeId() == 1)) {
				useChangeJournalRB.setSelected(true);
			} else if (GUIMessage.isUnixFileSystem(getAppTypeId())) {
				m_selectOptionsRB.setSelected(true);
			}
		}

		// Preserve access time and archive bit can only be edited while the m_selectOptionsRB scan
		// option is selected.
		resetFileAccessTimeCB.setEnabled(m_selectOptionsRB.isSelected());
		archiveBackupBitCB.setEnabled(m_selectOptionsRB.isSelected());

		// Several mnemonics repeat within the dialog, such as A, B, D, R and T, so which control
		// Alt plus that key reaches depends on Swing focus order.
		this.addContentButton.setMnemonic('A');
		this.deleteBtn.setMnemonic('D');
		this.browseContentButton.setMnemonic('B');
		this.advanceBut.setMnemonic('A');
		this.eAddButton.setMnemonic('A');
		this.eEditButton.setMnemonic('I');
		this.eBrowseButton.setMnemonic('B');
		this.eDeleteButton.setMnemonic('E');
		this.eeAddButton.setMnemonic('D');
		this.eeEditButton.setMnemonic('T');
		this.eeBrowseButton.setMnemonic('R');
		this.eeDeleteButton.setMnemonic('L');
		this.preScanBrowseButton.setMnemonic('B');
		this.postScanBrowseButton.setMnemonic('R');
		this.preBackupBrowseButton.setMnemonic('O');
		this.postBackupBrowseButton.setMnemonic('W');
		this.runPostScan.setMnemonic('N');
		this.runPostBackup.setMnemonic('T');
		this.symbolicLinkCb.setMnemonic('S');
		this.enableAppleDoubleSupportCb.setMnemonic('P');
		this.storagePolicyLb.setDisplayedMnemonic('S');
		this.storagePolicyLb.setLabelFor(storagePolicyCombo);
		descriptionPanel.setDescription(subClientNode.getDescription());


		//Symbolic Link support for Unix file system idas
		if(GUIMessage.isUnixFileSystem(this.getAppTypeId())) {
			// The node's XML object is cast to DiscoverSymbolicLinkResp for Unix file systems, and
			// symbolic contents are added only when the include-links box was set from the flags
			// above.
			res = (DiscoverSymbolicLinkResp) subClientNode.getXmlObject();
			if(symbolicLinkCb.isSelected()) {
				addSymbolicContents();
			}
		}			
	}


	/**
	 * Decodes a SharePoint item from the given XML string and, for the XPB dialog,
	 * replaces it with its content path and remembers the item in the XML path map.
	 *
	 * @param userObject2 the stored content or filter entry
	 * @return the path to show, or the entry unchanged
	 */
	protected Object fetchContentFromXMLandUpdateMap(Object userObject2) {
		try{
			Object decodedXMLObj = XMLDecoder.decode(userObject2.toString());
			if (decodedXMLObj instanceof SharePointItem){
				// Only the XPB dialog swaps in the path and records the decoded item by its path
				// string. A repeated path replaces the earlier map entry.
				if(this instanceof XPBSubClientPropertyDialog){
					userObject2 = StringPath.getStringPath(this.subClientNode.getEntity().getApplicationId(),((SharePointItem) decodedXMLObj).getContentPath(), false);
					((XPBSubClientPropertyDialog)this).getXmlPaths().put(userObject2.toString(), decodedXMLObj);
				}
			}
		}
		catch(Exception e){
			Logger.instance().println(new Object[] { "Unable to parse string into XML structure SharePointItem: "+userObject2 });
			e.printStackTrace();
		}
		return userObject2;
	}

}
