package telnerex.mediamanagement.dialog;

import telnerex.client.AdvancedSettings;
import telnerex.client.AdvancedSettingsFactory;
import telnerex.client.ClientNode;
import telnerex.client.LogSettingsPanel;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.AppPatchStatusItem;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.MediaAgentAssociatedAGCItem;
import telnerex.net.ObserverEx;
import telnerex.table.MyAbstractTableModel;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class MAgentDetailDialog extends PDialog implements ItemListener, NetBrowseString, BrowseString, ActionListener, ObserverEx
{
    private static final String INSTALL_DIRECTORY = StringBank.INSTALL_DIRECTORY.getI18n();
    MediaAgentNode 	mAgent ;

    protected JPanel versionPanel = new JPanel(new GridBagLayout());
    SList patchesList = new SList(new SortedListModel(false));

    SList roleList = new SList(new SortedListModel(false)); // Role assigned

    private int leftIndent = 10;
    private boolean isMediaAgentRunning = true;

    JRadioButton useLocalPathRadioButton = new JRadioButton(DialogStringBank.Use_MediaAgent_Local_Drive.getI18n());

    private JCheckBox m_Enable_Intermediate_Idx_Dir = new JCheckBox(DialogStringBank.Enable_Intermediate_Index_Cache_Directory.getI18n());
    FSTextField mAIntermIndexDirField = FSTextField.getTextField(0);
    JButton    browseBt1    = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    private String  ntUser;
    private boolean isInterIdxBrowse = false;
    private boolean isDataDirectoryBrowse = false;
    private JRadioButton patchLocalRb;
    private JRadioButton patchFromShareRb = new JRadioButton(DialogStringBank.Get_updates_from_share.getI18n());
    private FSTextField patchLocTf;
    private JButton browseForPatchBt;
    FSTextField mAIndexField = FSTextField.getTextField(0);
    JButton    browseBt    = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
    JRadioButton useFileSystemIndexRadioButton = new JRadioButton(strFileSystemIndexCache);
    JRadioButton useCatalogServerRadioButton = new JRadioButton(strCatalogServerIndexCache);
    private JCheckBox useSharedIndex = new JCheckBox(DialogStringBank.Catalog_Profile.getI18n() + " ");
    SComboBox fileSystemShareComboBox = new SComboBox();
    SComboBox catalogServerComboBox = new SComboBox();
    private CVJViewPort viewPort;
    private DefaultTableModel associatedSPTableModel;
    private JRadioButton commServeRB = new JRadioButton(StringBank.COMMSERVE_1.getI18n(),true);
    private JRadioButton updateAgentRB = new JRadioButton(DialogStringBank.Software_Cache.getI18n());
    private SComboBox updateAgentCombo;
    private JPanel updateInfoPanel = new JPanel(new GridBagLayout());
    private AdvancedSettingsFactory.RegisrtyKeySettingsPanel registryPanel;
    private LogSettingsPanel logSettingsPanel;

	private JPanel initializeRolePanel()
    {
        GridBagConstraints gbc = new GridBagConstraints();

        JPanel panel = new JPanel(new GridBagLayout()); 
        panel.setBorder(new TitledBorder(MediamanagementStringBank.Role_Assigned.getI18n()));  
                        
        SortedListModel roleModel = (SortedListModel)roleList.getModel();
        
		// Each bit of the role flags adds one role label, checked from 0x01 through 0x100. Bits
		// above 0x100 are ignored, and several bits can be set at once.
		if ((mAgent.getRoleFlags() & 0x01) == 0x01)
		{
			roleModel.addElement(MediamanagementStringBank.STORAGE_MA.getI18n());
		}

		if ((mAgent.getRoleFlags() & 0x02) == 0x02)
		{
			roleModel.addElement(MediamanagementStringBank.INDEX_MA.getI18n());
		}

		if ((mAgent.getRoleFlags() & 0x04) == 0x04)
		{
			roleModel.addElement(MediamanagementStringBank.DDB_MA.getI18n());
		}
        
        if ((mAgent.getRoleFlags() & 0x08) == 0x08)
        {
            roleModel.addElement(MediamanagementStringBank.DATA_MOVER_MA.getI18n());
        }
        
        if ((mAgent.getRoleFlags() & 0x10) == 0x10)
        {
            roleModel.addElement(MediamanagementStringBank.CI_MA.getI18n());
        }
        if ((mAgent.getRoleFlags() & 0x20) == 0x20)
        {
        	roleModel.addElement(MediamanagementStringBank.PROXY_MA.getI18n());
        }
        
		if ((mAgent.getRoleFlags() & 0x40) == 0x40)
		{
			roleModel.addElement(MediamanagementStringBank.SNAP_MA.getI18n());
		}
		
		if ((mAgent.getRoleFlags() & 0x80) == 0x80)
        {
            roleModel.addElement(MediamanagementStringBank.HYPERSCALE_MA.getI18n());
        }
		if ((mAgent.getRoleFlags() & 0x100) == 0x100)
        {
            roleModel.addElement(MediamanagementStringBank.NFS_MA.getI18n());
        }

        // With no known bit set, the list shows a single "no roles" entry rather than staying
        // empty.
        if (roleModel.getSize() == 0) {
            roleModel.addElement(MediamanagementStringBank.No_Roles.getI18n());
        }        
        
        JScrollPane scrollPane = new JScrollPane(roleList);
        scrollPane.setPreferredSize(new Dimension(300, 65));
        panel.add(scrollPane, Utilities.getConstraints(gbc, 0,1, 0,1, 1,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10,10,5,10)));
        
        return panel;

	}
	private boolean isRansomwareSupportedUnixOS(int osType) {
        // Only OS type 98 returns true; every other value returns false.
        switch(osType) {
        case 98 :
            return true;
        default:
            return false;
        }
    }
	/**
	 * Snapshots the current state of the index controls into one value, so later use does not
	 * depend on the widgets changing.
	 */
	private CatalogProfileInfo buildCatalogInfo() {
        final boolean isSharedIndex = useSharedIndex.isSelected();
        final boolean isCatalogServerIndex = useCatalogServerRadioButton.isSelected();
        final boolean isFileSystemIndex = useFileSystemIndexRadioButton.isSelected();
        final boolean isFileSystemIntermediateCacheEnabled = m_Enable_Intermediate_Idx_Dir.isSelected();
        final Object catalogServerComboBoxItem = catalogServerComboBox.getSelectedItem();
        final Object fileSystemShareComboBoxItem = fileSystemShareComboBox.getSelectedItem();
        final String intermediateDirectory = mAIntermIndexDirField.getText();
        
        CatalogProfileInfo info = new CatalogProfileInfo(isSharedIndex, isFileSystemIndex, isCatalogServerIndex, isFileSystemIntermediateCacheEnabled, catalogServerComboBoxItem, fileSystemShareComboBoxItem, intermediateDirectory);
        return info;
    }

	   /**
	    * The Boolean constants are unboxed to the primitive return type. Registry settings apply
	    * only to a MediaAgent that is recent enough, not NetWare or NAS, not a virtual node, and
	    * not marked for delete.
	    */
	   private boolean isRegistryExistsForThisMediaAgent(){
		   if( !mAgent.is90OrMoreRecentMA() ){
			   return Boolean.FALSE;
		   }

		   final int OSType = mAgent.getOSType().getId();
		   if( GUIMessage.isNetwareOS(OSType)){
			   return Boolean.FALSE;
		   }
		   else if( GUIMessage.isNasOS(OSType)) {
			   return Boolean.FALSE;
		   }
		   else if( mAgent.isVirtualNode() ){
			   return Boolean.FALSE;
		   }
		   else if(mAgent.isMarkedForDelete()) {
			   return Boolean.FALSE; 
		   }
		   else{
			   return Boolean.TRUE;
		   }
	   }

	   private JPanel getRegistryKeySettingsPanel() {
		   
		   // The install package list for this MediaAgent is loaded into AdvancedSettings before
		   // the panel is built. The builder reads that shared instance.
		   AdvancedSettings.getInstance(getContext()).setAdvanceKeyInfoListForPackages(AdvancedSettings.getInstance(getContext()).getInstallPackageList(mAgent.getId()),	AdvancedSettings.ASEntityType.MEDIAAGENT);
		   registryPanel = new AdvancedSettingsFactory.RegistryKeyPanelBuilder( new IdNameItem(mAgent.getId(), mAgent.toString()) ,  getContext(), true ).isUnixOs( GUIMessage.isUnixOS(mAgent.getOSType().getId() ) ).build();
		   return registryPanel;
	   }
	   
	   private JPanel getLogSettingsPanel() {
		   // Same preload as for the registry panel, so the log panel sees this MediaAgent's
		   // packages.
		   AdvancedSettings.getInstance(getContext()).setAdvanceKeyInfoListForPackages(AdvancedSettings.getInstance(getContext()).getInstallPackageList(mAgent.getId()),	AdvancedSettings.ASEntityType.MEDIAAGENT);
		   logSettingsPanel = new LogSettingsPanel(new IdNameItem(mAgent.getId(), mAgent.toString()), getContext());
		   return logSettingsPanel;
	   }

    private void initVersionTabPanel()
    {
        // Builds a fresh panel each time, replacing the one made at field initialization.
        versionPanel = new JPanel(new GridBagLayout());

        Utils.addRow(versionPanel, new JSLabel(MAgentDetailDialog.INSTALL_DIRECTORY), new JSLabel(mAgent.getInstallDirectory()));

        Utils.addRow(versionPanel, getVersionInfoPanel());
        // The update panel is added only when bit 0x00000001 of the GUI flags is clear, the
        // MediaAgent is not also the CommServe, and the version ID is at least 9.
        if((mAgent.getGUIFlags()&0x00000001) == 0 && mAgent.getIsMaAlsoCommServer() == false )
		{
        	if( mAgent.getVersionID()>=9 ) {
        		Utils.addRow(versionPanel, getUpdateInfoPanel());
        	}
        }

        Utils.fillRemainingRows(versionPanel);
    }

    private JPanel getVersionInfoPanel()
    {
        GridBagConstraints gbc;

        gbc = new GridBagConstraints();

        JPanel panel = new JPanel(new GridBagLayout());

        panel.setBorder(new TitledBorder(DialogStringBank.Version_information.getI18n()));
        JSLabel versionLabel = new JSLabel(StringBank.VERSION2.getI18n());	// "Version:"
        String version = Utilities.convertVersion(mAgent.getSWVersion());
        // Pads the converted version up to three dot-separated parts. The bound is re-read each
        // pass, so the loop stops as soon as the count is high enough. For example "11.20" has 2
        // parts, gets ".0" and becomes "11.20.0", then stops. A 3-part version is left unchanged.
        // A 1-part "11" gets only one ".0", because after it becomes "11.0" the next test, 1 >= 2,
        // fails.
        for(int i = 2; i >= version.split("\\.").length; i--)
            version += ".0";
        LayoutUtils.addRow(panel, versionLabel, new JSLabel(version), true);
        String releaseName = mAgent.getReleaseName();
        if(releaseName != null && releaseName.trim().length() > 0){
            LayoutUtils.addRow(panel, new JSLabel(ClientgroupStringBank.ReleaseName.getI18n()), new JSLabel(releaseName), true);
        }
        JScrollPane patchsTextArea = new JScrollPane(patchesList);
        patchsTextArea.setPreferredSize(new Dimension(300, 70));
        LayoutUtils.fillRemaining(panel, patchsTextArea);
        return panel;
    }

    private JPanel getUpdateStatusPanel()
    {
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new TitledBorder(DialogStringBank.Update_status.getI18n()));
        
        JPanel lp = new JPanel(new FlowLayout(FlowLayout.LEFT,10,4));
        JSLabel jtl = new JSLabel(DialogStringBank.Update_Status7.getI18n());
        // Assumes getPatchStatusItem is non-null for any agent that reaches this panel.
        JSLabel jlEvDir = new JSLabel(mAgent.getPatchStatusItem().getName());
        
        lp.add(jtl);
        lp.add(jlEvDir);
        
        panel.add(lp, Utilities.getConstraints(gbc, 0,0, 0,1, 1,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,10,5,0)));
        
        Object[] columns = { DialogStringBank.Package.getI18n(), StringBank.STATUS.getI18n(),StringBank.UPDATES.getI18n() };
        MyAbstractTableModel tableModel = new MyAbstractTableModel(columns, 0);
        tableModel.setColumnClassArray(new Class[] { String.class, 
                										String.class, 
                										String.class});

        NTable finishedTable = new NTable(tableModel);
        // Column order is fixed so the row vectors built by getVectorForAppPriority stay aligned
        // with the headers.
        finishedTable.getTable().getTableHeader().setReorderingAllowed(false);
        finishedTable.setMinimumSize(new Dimension(300,75));
        finishedTable.setPreferredSize(new Dimension(375,75));
        
        for(int i = 0; i < mAgent.getAppPatchStatusItem().size();i++)
        {
        	AppPatchStatusItem patchItem = (AppPatchStatusItem)mAgent.getAppPatchStatusItem().elementAt(i);
        	// Rewrites a "Build" label as "11.<service pack>", taking the text between "SP" and
        	// the first space. For example "SP20 Build" becomes "11.20". The first space must come
        	// after "SP", or substring fails. The item itself is changed through setName2, not
        	// just the row.
        	if(patchItem.getName2().contains("Build")) {
        		int indexOf = patchItem.getName2().indexOf(" ");
        		patchItem.setName2("11." + patchItem.getName2().substring(patchItem.getName2().indexOf("SP")+2, indexOf));
        	}
        	Vector temp = getVectorForAppPriority(patchItem);
        	tableModel.addRow(temp);
        }
        
        panel.add(finishedTable, Utilities.getConstraints(gbc, 0,1, 0,1, 1,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,10,5,10)));
        return panel;
    }

    private JPanel getUpdateInfoPanel()
    {
        JPanel cachePanel = new JPanel(new GridBagLayout());

        updateInfoPanel.setBorder(new TitledBorder(StringBank.PATCH_INFORMATION.getI18n()));    
        ButtonGroup group = new ButtonGroup();
        group.add(commServeRB);
        group.add(updateAgentRB);

        // The dialog handles both radio buttons in its own actionPerformed. The ButtonGroup keeps
        // exactly one of them selected.
        commServeRB.addActionListener(this);
        updateAgentRB.addActionListener(this);
        
        updateAgentCombo = new SComboBox(mAgent.getUpdateAgentsCacheItem(),true);

        IdNameItem commserveCacheItem = mAgent.getCommserveCacheItem();
            // Only an id above 0 counts as a configured cache source and selects the
            // software-cache button. A null item or an id of 0 or less leaves the CommServe button
            // selected and the combo disabled.
            if(commserveCacheItem != null && commserveCacheItem.getId() > 0){
                updateAgentRB.setSelected(true);
                updateAgentCombo.setSelectedItem(commserveCacheItem);
                // The combo stays editable only when isClientItselfUpdataAgent allows it, even if
                // a cache is already set.
                updateAgentCombo.setEnabled(isClientItselfUpdataAgent());
            }
            else {
                updateAgentCombo.setEnabled(false);
            }
         
            updateAgentCombo.setMinimumSize(new Dimension(150,22));
            updateAgentCombo.setPreferredSize(new Dimension(150,22));
        cachePanel.setBorder(new TitledBorder(DialogStringBank.Cache_Source7.getI18n()));
        Utils.addRow(cachePanel, commServeRB);
        Utils.addRow(cachePanel,new JComponent[]{updateAgentRB, updateAgentCombo},15,0);
        Utils.fillRemaining(cachePanel);
        // For version IDs below 13 the cache-source choice is shown but fully disabled. This runs
        // after the selection above, so it overrides any combo enabling done there.
        if(mAgent.getVersionID() < 13)
        {
            cachePanel.setEnabled(false);
            commServeRB.setEnabled(false);
            updateAgentRB.setEnabled(false);
            updateAgentCombo.setEnabled(false);
        }
        
        JPanel modePanel = new JPanel(new GridBagLayout());
        modePanel.setBorder(new TitledBorder(DialogStringBank.Mode_of_Updating7.getI18n()));
        // patchLocTf and browseForPatchBt go into modePanel here. A Swing component has only one
        // parent, so adding them to updateInfoPanel below moves them out of modePanel. In that
        // case modePanel is left without them and is not added.
        LayoutUtils.addRow(modePanel, new JComponent[]{patchLocalRb, patchLocTf, browseForPatchBt},15,0);
        LayoutUtils.addRow(modePanel, patchFromShareRb);
               
        Utils.addRow(updateInfoPanel,cachePanel);
        // A non-empty download directory shows the "store locally" row instead of the mode panel.
        // It reuses the same text field and browse button.
        if(mAgent.m_patchDownloadDirectory.length() > 0)
        {
            JSLabel jll = new JSLabel(DialogStringBank.Store_Updates_Locally7.getI18n());
            LayoutUtils.addRow(updateInfoPanel, new JComponent[]{ jll, patchLocTf, browseForPatchBt},18,0);
            // On NetWare the local-store row is shown but cannot be edited.
            if(GUIMessage.isNetwareOS(mAgent.getOSType().getId()))
            {
                jll.setEnabled(false);
                patchLocTf.setEnabled(false);
                browseForPatchBt.setEnabled(false);
            }
        }
        else
        {
            LayoutUtils.addRow(updateInfoPanel, modePanel);
        }
        LayoutUtils.fillRemaining(updateInfoPanel);
		return updateInfoPanel;

    }

    /**
     * Row order must match the column array: package name, baseline status text, then updates.
     */
    private Vector getVectorForAppPriority(AppPatchStatusItem item)
    {
    	Vector rowVector = new Vector(3);
    	rowVector.addElement(item.getName1());
        rowVector.addElement(Utilities.getBaselineStatus(item.getId2()));
    	rowVector.addElement(item.getName2());
    	return rowVector;
    }


    private void populateAssociatedStoragePoliciesTable()
    {
        Vector associatedSPsHash = mAgent.getAssociatedStoragePolicies();

        // Null and empty are treated alike: the viewport shows a message and no rows are added.
        if(associatedSPsHash == null || associatedSPsHash.size() == 0)
        {
            viewPort.setDisplayString(DialogStringBank.dialog_MAgentDetailDialog_key77.getI18n());
        }
        else
        {
            viewPort.setNoItemDisplay(false);
            MediaAgentAssociatedAGCItem item = null;
            for(int i = 0; i < associatedSPsHash.size(); i++)
            {
                Vector rowData = new Vector();
                item = (MediaAgentAssociatedAGCItem)associatedSPsHash.elementAt(i);
                rowData.addElement(item.archGroupName);
                rowData.addElement(item.copyName);
                // The item flags are integers; only the value 1 counts as true, and any other
                // value shows as false.
                rowData.addElement(new Boolean(item.isPrimaryCopy == 1));
                rowData.addElement(new Boolean(item.isMADefaultDatapathInCopy == 1));
                rowData.addElement(new Boolean(item.isMADedupeStoreHost == 1));
                associatedSPTableModel.addRow(rowData);
            }
        }
    }

    /**
     * The label takes one cell with no extra width, and the item fills the rest of the row
     * (gridwidth 0 means REMAINDER). -1 places both relative to the previous cell. verticalIndent
     * is used as the label's left inset.
     */
    private void addRow(Container cont, GridBagConstraints gbc, JSLabel label, JComponent item, int verticalIndent, int topIndent, int bottomIndent, boolean fillHorizontal)
    {
        cont.add(label, Utilities.getConstraints(gbc, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(topIndent, verticalIndent, bottomIndent, leftIndent)));
        cont.add(item, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, (fillHorizontal? GridBagConstraints.HORIZONTAL: GridBagConstraints.NONE), new Insets(topIndent, 0, bottomIndent, 10)));
    }

    /**
     * Single-component version of the row helper. The item spans the rest of the row and uses
     * verticalIndent as its left inset.
     */
    private void addRow(Container cont, GridBagConstraints gbc, JComponent item, int verticalIndent, int topIndent, int bottomIndent, boolean fillHorizontal)
	{
        cont.add(item, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1, 0, GridBagConstraints.WEST, (fillHorizontal? GridBagConstraints.HORIZONTAL: GridBagConstraints.NONE), new Insets(topIndent, verticalIndent, bottomIndent, 10)));
	}

    @Override
    public void setVisible(boolean visible)
    {
        // Fields are disabled only when the dialog is being shown and the MediaAgent is not
        // running. Hiding the dialog never changes them.
        if(visible && !isMediaAgentRunning)
        {
            disableRemoteProperties();
        }

        super.setVisible(visible);
    }

    /**
     * Disables only the index cache path fields and their browse buttons; the other tabs stay
     * editable.
     */
    private void disableRemoteProperties()
    {
        mAIndexField.setEnabled(false);
        browseBt.setEnabled(false);
        mAIntermIndexDirField.setEnabled(false);
        browseBt1.setEnabled(false);
    }

    /**
     * Opens the dialog for browse option
     */
    private void browseAction()
    {

        final ClientNode node = new ClientNode(getContext(), mAgent.toString(), mAgent.getClientDisplayName(), mAgent.getId());
        final int idxAppId = getAppTypeId();
        // Both browse-type flags are cleared so the browse callback treats the result as the main
        // index cache path.
        isInterIdxBrowse = false;
        isDataDirectoryBrowse = false;
        // The OS type is taken from the MediaAgents tree node when one exists, so the browse
        // dialog uses that OS. Otherwise the new ClientNode keeps its default.
        MediaAgentNode ma = (MediaAgentNode)MediaAgentsNode.instance(node.getContext()).getChildOfId(mAgent.getId());        
        if (ma != null && ma.getOSType() != null) {
            final int MA_OsId = ma.getOSType().getId();
            node.setOSType(MA_OsId);
        }
        
        // The local-drive choice browses the MediaAgent's own file system. The other choice
        // browses a network share.
        if(useLocalPathRadioButton.isSelected())
        {
            ClientBrowseDialog d = new ClientBrowseDialog(false, this, node, 0, 1025, 0, DialogStringBank.Browse_for_Index_Cache_directory.getI18n(), false, idxAppId);
            d.enableWriteMode();
            d.setVisible(true);
        }
        else
        {
            // A network browse needs a user name. Without one the user gets an error and no dialog
            // opens.
            if(ntUser == null || ntUser.length() ==0)
            {
                Utilities.showErrorMessage(DialogStringBank.dialog_MAgentDetailDialog_key30.getI18n());
                return;
            }
            ClientBrowseDialog d = new ClientBrowseDialog(mAgent.getContext(), false, 0, 1024, DialogStringBank.Browse_for_Index_Cache_directory.getI18n(), true, this, mAgent.toString(), 4);
            d.enableWriteMode();
            d.setVisible(true);
        }
    }
    
    private void browseActionforIntermDir()
    {
        final ClientNode node = new ClientNode(getContext(), mAgent.toString(), mAgent.getClientDisplayName(), mAgent.getId());
        final int idxAppId = getAppTypeId();
        // Only the data-directory flag is cleared here. isInterIdxBrowse is set below, and only
        // when the intermediate directory is enabled.
        isDataDirectoryBrowse = false;
        MediaAgentNode ma = (MediaAgentNode)MediaAgentsNode.instance(node.getContext()).getChildOfId(mAgent.getId());
        if (ma != null && ma.getOSType() != null) {
            final int MA_OsId = ma.getOSType().getId();
            node.setOSType(MA_OsId);
        }
        // If the intermediate directory box is unchecked, nothing opens and isInterIdxBrowse keeps
        // its old value.
        if(m_Enable_Intermediate_Idx_Dir.isSelected())
        {
            ClientBrowseDialog d = new ClientBrowseDialog(false, this, node, 0, 1025, 0, DialogStringBank.Browse_for_Index_Cache_directory.getI18n(), false, idxAppId);
            isInterIdxBrowse = true;
            d.enableWriteMode();
            d.setVisible(true);
        }
    }
    
}
