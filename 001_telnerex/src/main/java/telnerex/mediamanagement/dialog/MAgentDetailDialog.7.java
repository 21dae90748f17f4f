package telnerex.mediamanagement.dialog;
import telnerex.client.AdvancedSettingsFactory;
import telnerex.client.ClientStringBank;
import telnerex.client.LogSettingsPanel;
import telnerex.client.NetworkThrottleDialog;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.TimeSelectionPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.FireWallConfigurationDialog;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.FloatNumericDocument;
import telnerex.cte.component.JFloatNumericTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.NFSCachePanel;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class MAgentDetailDialog extends PDialog implements ItemListener, NetBrowseString, BrowseString, ActionListener, ObserverEx {

    MediaAgentNode mAgent;

    SecurityPanel securityPanel;
    SecurityPanelNew securityPanelNew = null;
    JCheckBox statusOption = new JCheckBox(
            DialogStringBank.Enable_MediaAgent.getI18n());
    private JCheckBox updateSCSIIDOption = new JCheckBox(
            DialogStringBank.Auto_Update_SCSI_ID_during_live_operation
            .getI18n());
    private JNumericTextField intervalField = new JNumericTextField("24",
            new NumericDocument(1, 2147483647));
    private JCheckBox useNativeDriverOption = new JCheckBox(
            DialogStringBank.dialog_MAgentDetailDialog_key56.getI18n());
    private JCheckBox markDriveInaccessibleCB = new JCheckBox(
            DialogStringBank.dialog_MAgentDetailDialog_key85.getI18n());
    private JCheckBox autoDetectWormMediaCB = new JCheckBox(
            DialogStringBank.Automatically_detect_WORM_Tape_Media.getI18n());
    private JCheckBox autoDiscoverDiskArrysCB = new JCheckBox(
            DialogStringBank.Automatically_discover_Disk_Arrays.getI18n());
    private boolean isMediaAgentRunning = true;
    JNumericTextField indexRetentionTime = new JNumericTextField("1",
            new NumericDocument(1, 2147483647));
    JNumericTextField indexFreePercent = new JNumericTextField("1",
            new NumericDocument(1, 99));
    JFloatNumericTextField indexMinFreeSpaceGB =
            new JFloatNumericTextField ("1.0", 1,
            new FloatNumericDocument(0.0F, 2097151.0F));
    JFloatNumericTextField indexFreeSpaceWarningGB =
            new JFloatNumericTextField ("10.0", 1,
            new FloatNumericDocument(0.0F, 2097151.0F));
    JSLabel userAccountLabelValue = new JSLabel();
    JRadioButton useLocalPathRadioButton = new JRadioButton(
            DialogStringBank.Use_MediaAgent_Local_Drive.getI18n());
    private JCheckBox m_Enable_IndexCache_AceessPath = new JCheckBox();
    private JCheckBox m_Enable_Intermediate_Idx_Dir = new JCheckBox(
            DialogStringBank.Enable_Intermediate_Index_Cache_Directory.getI18n
            ());
    FSTextField mAIntermIndexDirField = FSTextField.getTextField(0);
    private String ntPassword = null;
    private String ntUser = null;
    private boolean accountSet = false;
    private JRadioButton patchLocalRb;
    private FSTextField patchLocTf;

    // Description tab
    DescriptionPanel descriptionPanel = new DescriptionPanel();

    // Index cache
    FSTextField mAIndexField = FSTextField.getTextField(0);
    JRadioButton useFileSystemIndexRadioButton = new JRadioButton(strFileSystemIndexCache);
    JRadioButton useCatalogServerRadioButton = new JRadioButton(strCatalogServerIndexCache);
    private JCheckBox useSharedIndex = new JCheckBox(DialogStringBank.Catalog_Profile.getI18n() + " ");
    SComboBox fileSystemShareComboBox = new SComboBox();
    SComboBox catalogServerComboBox = new SComboBox();
    public int catalogServerFlagItem = -1;
    private JNumericTextField numParallelOpsField = 
            new JNumericTextField("025", 4, new NumericDocument(1, 75));
    private TimeSelectionPanel timeSelectionPanel;

    private JCheckBox sdtOnMediaAgentCB = new JCheckBox(
            DialogStringBank.Optimize_for_concurrent_LAN_backups.getI18n());
    private JCheckBox crcheckOnMediaCB = new JCheckBox(
            DialogStringBank.Validation_on_Media.getI18n() + " ");
    private JCheckBox crcheckOnNetworkCB = new JCheckBox(
            DialogStringBank.Validation_on_Network.getI18n() + " ");
    private JCheckBox useAtapeForPassThruCB = new JCheckBox(
            DialogStringBank.Send_pass15thru_commands_to_Atape.getI18n());
    
    private JRadioButton commServeRB = new JRadioButton(StringBank.COMMSERVE_1.getI18n(), true);
    private SComboBox updateAgentCombo;
    
	private AdvancedSettingsFactory.RegisrtyKeySettingsPanel registryPanel;
	private LogSettingsPanel logSettingsPanel;
    private FireWallConfigurationDialog firewallDialog;
    private NetworkThrottleDialog networkThrottleDialog;  
    
    private CatalogProfileInfo cpInfo;
    private NFSCachePanel nfsCachePanel;
    private CloudVMManagementPanel cloudVMMgmtPanel;
    
    private JCheckBox secureDiskStorageCB = new JCheckBox(MediamanagementStringBank.secureDiskStorage.getI18n());
   
    private JCheckBox m_idxLogChkBox = new JCheckBox();
    FSTextField m_idxLogDirField = new FSTextField();
    protected JPanel m_idxLogCachePanel = null;

    public boolean saveChanges() {
        IdNameItem defaultInterfaceItem = null;
        String indexDirPath = null;
        String intermIndexDirPath = null;
        IdNameItem newIntermIndexDirItem = new IdNameItem(-1,
                UTF8String.emptyString);
        Vector descriptionItems = null;

        // Cloud VM settings are validated and saved first. On failure the dialog switches to that
        // tab and nothing else is saved.
        if (cloudVMMgmtPanel != null && !cloudVMMgmtPanel.saveChanges()) {
            this.goToTab(tabbedPane.indexOfTab(
                    MediamanagementStringBank.cloudVMManagement.getI18n()));
            return false;
        }
        // Directory and security edits apply only when the unlicensed ID is 0. Otherwise
        // indexDirPath stays null and no security panel is saved.
        if (mAgent.getUnlicensedMAID() == 0) { // can't modify this if it is unlicensed
            if (isMediaAgentRunning) {

                if (!isDirectoryChanged()) {
                    indexDirPath = null;
                } else {
                    indexDirPath = mAIndexField.getPath().toString();
                }
            }
            if (Utilities.isNewSecurityEnabled()) {
            	if(securityPanelNew != null ) {
                    GenericEntity entity = new GenericEntity();
                    entity.set_type_(EntityType.MEDIAAGENT_ENTITY);
                    entity.setMediaAgentId(mAgent.getId()); 
                    securityPanelNew.saveChanges(entity);
                }                 
            } else {
                if (securityPanel != null) {
                    securityPanel.saveChanges();
                }
            }
        }

        // Firewall validation failures return before any later save, and they select the firewall
        // tab that holds the invalid input. Tab 3 is used for the options and tab 1 for incoming
        // ports.
        if (firewallDialog != null) {
            if (!firewallDialog.isFirewallOptionsValid()) {
                firewallDialog
                        .setSelectedTab(3);
                return false;
            }
            if (!firewallDialog.isIncomigPortOptionsValid()) {
                firewallDialog
                        .setSelectedTab(1);
                return false;
            }
            firewallDialog.saveChange();
        }

        // Throttle input is validated before it is saved, so invalid input leaves the throttle
        // settings untouched.
        if (networkThrottleDialog != null && !networkThrottleDialog.isInputValid()) {
                    goToTab(ClientStringBank.Network_Throttle.getI18n());
                    return false;            
        }
        
        if(networkThrottleDialog != null) {
            networkThrottleDialog.saveChanges();
        }
        
        int patchDirChanged = 1;
        int storeLocallyChanged = 1;
        // The patch directory counts as unchanged when only the letter case differs.
        if (mAgent.getPatchDownloadDirectory().equalsIgnoreCase(patchLocTf.getText()))
            patchDirChanged = 0;

        // Without the local radio button, the patch is treated as stored locally (1).
        int storePatchLocally = (patchLocalRb != null) ? ((patchLocalRb.isSelected()) ? 1 : 0) : 1;
        if (mAgent.getStorePatchLocally() == storePatchLocally) {
            storeLocallyChanged = 0;
        }
        // -1 means no status change, 128 enables the agent and 0 disables it. The temporary status
        // string is cleared when nothing changed.
        int activityStatus = -1;
        if (isStatusChanged()) {
            if (statusOption.isSelected()) {
                activityStatus = 128;
                mAgent.holdTempStatusStr(Utilities.ONLINE);
            } else {
                activityStatus = 0;
                mAgent.holdTempStatusStr(Utilities.OFFLINE);
            }
        } else {
            mAgent.holdTempStatusStr(null);
        }
        int attributes = mAgent.getAttributes();
        int scanInterval = -1;

        // Each checkbox sets or clears one bit of the attribute mask. Here 0x80 is disk array
        // discovery, 8 is WORM detection, 0x10 is a non-default time selection, and 0x20 is
        // concurrent LAN optimization.
        if (autoDiscoverDiskArrysCB.isSelected()) {
            attributes |= 0x80;
        } else {
            attributes = Utilities.removeFlagFromOption(attributes, 
                    128);
        }
        
        if (autoDetectWormMediaCB.isSelected()) {
            attributes |= 8;
        } else {
            attributes = Utilities.removeFlagFromOption(attributes, 
                               8);
        }
        if (!timeSelectionPanel.isDefault()) {
            attributes |= 0x10;
        } else {
            attributes = Utilities.removeFlagFromOption(attributes, 
                    16);
        }
       if(sdtOnMediaAgentCB.isSelected()) {
            attributes |= 0x20;
        } else {
            attributes = Utilities.removeFlagFromOption(attributes, 
                    32);
        }
       
        if (updateSCSIIDOption.isSelected()) {
            // This bit is set only when it is newly enabled. The scan interval is sent only while
            // the option is checked.
            if (!mAgent.isAutoUpdateOnMismatch()) {
                attributes |= 1;
            }
            // The field holds hours and the agent stores seconds. For example, 24 hours is 86400.
            // -1 means the interval is not resent.
            scanInterval = (((intervalField.getInt() * 3600)) != mAgent
                    .getScanInterval()) ? intervalField.getInt() * 3600 : -1;
        } else {
            if (mAgent.isAutoUpdateOnMismatch()) {
                attributes = Utilities.removeFlagFromOption(attributes, 
                        1);
            }
        }

        if (markDriveInaccessibleCB.isSelected()) {
            if (!mAgent.isMarkDriveInaccessible()) {
                attributes |= 4;
            }
        } else {
            if (mAgent.isMarkDriveInaccessible()) {
                attributes = Utilities.removeFlagFromOption(attributes, 
                        4);
            }
        }
                   
        // 0 means the parallel-operation limit is unchanged. The field's document only allows 1 to
        // 75, so 0 never comes from user input.
        int maxReservations = 0;
        if(numParallelOpsField.getInt() != mAgent.getMaxReservations()) {
            maxReservations = numParallelOpsField.getInt();
        }
        
        // Native driver option (Unix only)
        if (GUIMessage.isUnixOS(mAgent.getOSType().getId())) {

            if (useNativeDriverOption.isSelected()) {
                if (!mAgent.isUseNativeDriver()) {
                    attributes |= 2;
                }
            } else {
                if (mAgent.isUseNativeDriver()) {
                    attributes = Utilities.removeFlagFromOption(attributes, 
                            2);
                }
            }
            if((GUIMessage.isAixOS(mAgent.getOSType().getId()))){
               if(useAtapeForPassThruCB.isSelected()){
                   if(!mAgent.isUseAtapeForPassThru()){
                       attributes|=0x400;
                   }
               }else{
                   if(mAgent.isUseAtapeForPassThru()){
                      attributes = Utilities.removeFlagFromOption(attributes, 
                            1024);
                   }
               }
            }
        }
            // The media and network validation bits (0x200, 0x100) and the secure disk storage bit
            // (0x4000) are applied on every platform.
            if(crcheckOnMediaCB.isSelected()) {
             attributes |= 0x200;
            } else {
                 attributes = Utilities.removeFlagFromOption(attributes, 
                         512);
            }
            
            if(crcheckOnNetworkCB.isSelected()) {
                attributes |= 0x100;
            } else {
                attributes = Utilities.removeFlagFromOption(attributes, 
                        256);
            }
            
            if(secureDiskStorageCB.isSelected()) {
                    attributes |= 0x4000;
                } else {
                    attributes = Utilities.removeFlagFromOption(attributes, 
                            16384);
                }
            
	        /*
	         * Description tab
	         */
            if (!mAgent.getDescription().equalsIgnoreCase(
                    descriptionPanel.getDescription())) {
                descriptionItems = new Vector();

                String desc = descriptionPanel.getDescription();
                int length = desc.length();
                // A description shorter than 4088 characters is sent as one element.
                if (length < 4088) {
                    descriptionItems.addElement(desc);
                } else {
                    // This counts the chunks for a description of 4088 characters or more. Adding
                    // 0.5 before rounding rounds the quotient up. For example, 10000 characters
                    // gives 10000/4088 = 2.45, plus 0.5 is 2.95, which rounds to 3 chunks.
                    int ntime = Math.round((float) ((length / 4088.0 + 0.5)));

                    for (int cnt = 0; cnt < ntime;
                            cnt++) {
                        // Each chunk starts at a multiple of 4088. The last chunk is cut off at
                        // the end of the string, so substring never goes past length.
                        descriptionItems.addElement(desc.substring(

                                (cnt * 4088),
                                (length > (cnt * 4088) + 4089) ? ((cnt * 4088)
                                + 4089) : length));
                    }
                }
            }

            if (descriptionItems != null) {
                Object[] t = {
                    "DESCRIPTION IS CHANGED !!"};
                Logger.instance().println(t);
            }

            // An id of -1 with an empty name is the default for a shared index cache that is not
            // selected, when the agent's cache is already shared.
            IdNameItem indexCacheItem = new IdNameItem(-1,"");
            IdIdItem indexAccessPathItem = null;
            int catServMediaAgentConnFlag = mAgent.getCatServMediaAgentConnFlag();

            if (useSharedIndex.isSelected()) {
                // catalog server
                if (useCatalogServerRadioButton.isSelected()) {
                    IdNameItem indexCacheSelItem;
                    indexCacheSelItem = (IdNameItem) catalogServerComboBox
                    .getSelectedItem();

                    // An entry with id -1 in the combo is rejected with an error before anything
                    // is sent. A null selection is accepted as is.
                    if (indexCacheSelItem != null
                            && (-1 == indexCacheSelItem.getId())) {
                        Utilities.showErrorMessage(this, 
                                DialogStringBank.Please_enter_a_valid_Catalog_Server_Profile_Name
                                .getI18n());
                        return false;
                    }
                    indexCacheItem = indexCacheSelItem;
                    // catalogServerFlagItem overrides the connection flag only when it is not -1.
                    if (catalogServerFlagItem != -1)
                        catServMediaAgentConnFlag = catalogServerFlagItem;
                } 
                // file system
                else if (
                        useFileSystemIndexRadioButton.isSelected()) {
                    IdNameItem indexCacheSelItem;
                    indexCacheSelItem = (IdNameItem) fileSystemShareComboBox
                    .getSelectedItem();

                    if (indexCacheSelItem != null
                            && (-1 == indexCacheSelItem
                            .getId())) {
                        Utilities.showErrorMessage(this, 
                                DialogStringBank
                                .Please_enter_a_valid_name_for_Index_Cache6
                                .getI18n());
                        return false;
                    }
                    indexCacheItem = indexCacheSelItem;
                    // A file-system share always uses connection flag 1.
                    catServMediaAgentConnFlag = 1;
                } else {
                    indexCacheItem = new IdNameItem(mAgent.mIndexCacheName.getId(),
                            mAgent.mIndexCacheName
                            .getName());
                }
            } else if (mAgent.getShareIndexCache() == 0) {
                indexCacheItem = new IdNameItem(mAgent.mIndexCacheName.getId(),
                        mAgent.mIndexCacheName
                        .getName());
            }

   
        // The warning about moving indices appears only when the catalog profile changed, a
        // profile is selected and it uses an index cache server. The intermediate directory values
        // are sent only on such a change.
        CatalogProfileInfo ci = buildCatalogInfo();
        // If there was any change...
        if (!ci.equals(cpInfo)) {
            // ...with a catalog profile...
            if (ci.catalogProfileSelected) {
                // ...using a catalog server then...
                if (ci.useIndexCacheServer) {
                    String warning = 
                            DialogStringBank.Move_Indices_Warning.getI18n();
                    // ...warn them.
                    Utilities.showMessageWithLink(getContext(), this, warning, 
                            StringBank.WARNING.getI18n(),
                            JOptionPane.WARNING_MESSAGE);
                }
            }
        
            intermIndexDirPath = mAIntermIndexDirField.getText();
            newIntermIndexDirItem =
                    new IdNameItem(
                    m_Enable_Intermediate_Idx_Dir.isSelected() ? 1 : 0,
                    intermIndexDirPath);
        }

        int retTime = -1;
        int freePer = -1;
        int minFreeSpaceGB = -1;
        int freeSpaceWarningGB = -1;
        // -1 leaves index sharing untouched on the server. 0 or 1 is set only when the shared flag
        // or the cache identity changed.
        int shareIndexCache = -1;	// this is tri-state; -1,0,1

        boolean bResetFreeSpacePct = false;

        IdNameItem commServeRBItem = 
                commServeRB.isSelected() 
                ? new IdNameItem(0, "")
                : (IdNameItem)updateAgentCombo.getSelectedItem();
        // Retention and free percent are sent together whenever either one differs.
        if (useSharedIndex.isSelected() && !useFileSystemIndexRadioButton.isSelected()) {
            if (mAgent.getIndexRetentionTime() != indexRetentionTime.getInt()
                    || mAgent.getIndexFreePercent() != indexFreePercent
                    .getInt()) {
                retTime = indexRetentionTime.getInt();
                freePer = indexFreePercent.getInt();
            }
            if (mAgent.getIndexMinFreeSpaceGB() != (float) indexMinFreeSpaceGB.getFloatValue()) {
                // The GB value from the field is sent as MB. For example, 1.5 GB becomes 1536. The
                // cast to int drops any fraction of a megabyte.
                minFreeSpaceGB = (int) ((float) indexMinFreeSpaceGB.getFloatValue() * 1024.0F);
            }
            else if (mAgent.getIndexFreeSpaceWarningGB() != (float) indexFreeSpaceWarningGB.getFloatValue()) {
                freeSpaceWarningGB = (int) ((float) indexFreeSpaceWarningGB.getFloatValue() * 1024.0F);
            }
        } else if (!useSharedIndex.isSelected()) {
            if (mAgent.getIndexRetentionTime() != indexRetentionTime.getInt()
                    || mAgent.getIndexFreePercent() != indexFreePercent
                    .getInt()) {
                retTime = indexRetentionTime.getInt();
                freePer = indexFreePercent.getInt();
            }
            // Only the non-shared branch sets bResetFreeSpacePct. Without it the low-space
            // confirmation below is never shown.
            if (mAgent.getIndexMinFreeSpaceGB() != (float) indexMinFreeSpaceGB.getFloatValue()) {
                bResetFreeSpacePct = true;
                minFreeSpaceGB = (int) ((float) indexMinFreeSpaceGB.getFloatValue() * 1024.0F);
            }
            if (mAgent.getIndexFreeSpaceWarningGB() != (float) indexFreeSpaceWarningGB.getFloatValue()) {
                bResetFreeSpacePct = true;
                freeSpaceWarningGB = (int) ((float) indexFreeSpaceWarningGB.getFloatValue() * 1024.0F);
            }
        }

        // Choosing the local drive drops any account information from the request.
        if (useLocalPathRadioButton.isSelected())
        {
            accountSet = false;
        }

        // warn for minfreespace below a certain level
        if (bResetFreeSpacePct && 
                (indexMinFreeSpaceGB.getFloatValue() < mAgent.getIndexMinFreeSpaceGB() || 
                 indexFreeSpaceWarningGB.getFloatValue() < mAgent.getIndexFreeSpaceWarningGB()) &&
                (indexMinFreeSpaceGB.getFloatValue() < 1.0 || indexFreeSpaceWarningGB.getFloatValue() < 10.0)) {
            // The prompt repeats until the user cancels or types the confirmation phrase, ignoring
            // case and surrounding spaces. A wrong phrase shows an error and asks again.
            while (true) {
                String result = Utilities.showInputDialog(getContext(), this,
			String.format(Dialog2StringBank.Index_Space_Setting_Below_Recommendation.getI18n(), 
                            Dialog2StringBank.Index_Space_Setting_Below_Recommendation_Confirm.getI18n()),
                        Dialog2StringBank.Enter_Confirmation_Phrase.getI18n(), JOptionPane.WARNING_MESSAGE, 
                             JOptionPane.WARNING_MESSAGE);
                // On cancel, minFreeSpaceGB is raised to at least 10240 and freeSpaceWarningGB to
                // at least 1024, both in MB. Values already above those are kept, including -1
                // becoming the floor.
                if (result == null) {	// if they canceled, fall back to the recommended minimums
                    if (minFreeSpaceGB < 1024 * 10)
                        minFreeSpaceGB = 1024 * 10;
                    if (freeSpaceWarningGB < 1024)
                        freeSpaceWarningGB = 1024;
                    break;
                }
                if (result.length() != 0 && result.trim().equalsIgnoreCase(Dialog2StringBank.Index_Space_Setting_Below_Recommendation_Confirm.getI18n())) {
                    break;
                }
                Utilities.showErrorMessage(Dialog2StringBank.Confirmation_String_Incorrect.getI18n());
            }
        }
        
        boolean logChanged = false;
        // The log path settings are compared only when the index log panel exists. The new values
        // are written into mAgent right away, before the change test.
        if(m_idxLogCachePanel != null ) {
            boolean oldlogstatus = mAgent.getIndexLogPathStatus() == 1;
            if(m_idxLogChkBox.isSelected() != oldlogstatus) {                
                logChanged = true;                
                boolean newlogstatus = m_idxLogChkBox.isSelected();
                mAgent.setIndexLogPathStatus(newlogstatus ? 1 : 0);
            }
            
            String logpath = m_idxLogDirField.getText().trim();
            if(!logpath.equals(mAgent.getIndexLogPath())) {
                logChanged = true;
                mAgent.setIndexLogPath(logpath);
            }            
        }


        // a virtual node always sends its retry value
        boolean retryNetErrorsChanged = false;
        // A virtual node always counts as changed, so every save sends a request for it.
        if (mAgent.isVirtualNode()) {
            mAgent.setRetryNetErrorsValForVirtualNode();
            retryNetErrorsChanged = true;
        }

        if(nfsCachePanel != null) {
            nfsCachePanel.saveChanges();        	
        }              

        // Any single difference triggers one setMAgentProperties call carrying all values.
        // Unchanged fields are sent as -1, 0, null or an empty string.
        if (defaultInterfaceItem != null || activityStatus != -1
                || indexDirPath != null
                || useSharedIndex.isSelected() != (mAgent
                .getShareIndexCache() > 0)
                || (mAgent.getIndexRetentionTime() != indexRetentionTime
                .getInt() && retTime != -1)
                || (mAgent.getIndexFreePercent() != indexFreePercent
                .getInt() && freePer != -1)
                || (mAgent.getIndexMinFreeSpaceGB() != (float) indexMinFreeSpaceGB.getFloatValue() && minFreeSpaceGB != -1)
                || (mAgent.getIndexFreeSpaceWarningGB() != (float) indexFreeSpaceWarningGB.getFloatValue() && freeSpaceWarningGB != -1)
                || ntUser != null
                && !userAccountLabelValue.getText().equals(mAgent.getNTUser())
                || ntPassword != null || storeLocallyChanged != 0
                || patchDirChanged != 0 || attributes != mAgent.getAttributes()
                || scanInterval != -1 || maxReservations != 0
                || !(indexCacheItem.getName().equals(mAgent.mIndexCacheName.getName()))
                || (indexCacheItem.getId() != mAgent.mIndexCacheName.getId())                
                || (catServMediaAgentConnFlag != mAgent
                .catServMediaAgentConnFlag)
                || (m_Enable_IndexCache_AceessPath.isSelected() != (mAgent
                .indexCache_AccessPath_Enabled.getSecondId() > 0))
                || (m_Enable_Intermediate_Idx_Dir.isSelected() != (mAgent
                .mIntermediateIndexCacheDir.getId() > 0))
                || intermIndexDirPath != null || descriptionItems != null
                || retryNetErrorsChanged
                || getOldClientName() != null && getMaName().compareTo(getOldClientName()) != 0
                || getOldHostName() != null && getHostName().compareTo(getOldHostName()) != 0
                || getOldCsHostName() != null && getCsHostName().compareTo(getOldCsHostName()) != 0
                || mAgent.getCommserveCacheItem() != null && 
                !(mAgent.getCommserveCacheItem().equals(commServeRBItem)) 
                ||  registryPanel != null && registryPanel.isRegKeysModified() 
                || logSettingsPanel != null && logSettingsPanel.isLogSettingModified()
                || mAgent.getAutoDisableMaintDateTime() != timeSelectionPanel.getTime()
                || mAgent.getAutoDisableMaintTimeZone() != timeSelectionPanel.getTimeZoneId()
                || logChanged
        	) { // changes

            mAgent.holdTempDefaultMediaAgentInterface(defaultInterfaceItem);
            mAgent.holdTempMediaAgentIndexDir(indexDirPath);

            indexAccessPathItem = new IdIdItem(
                    mAgent.indexCache_AccessPath_Enabled.getFirstId(),
                    m_Enable_IndexCache_AceessPath.isSelected() ? 1 : 0);

            if (useSharedIndex.isSelected() != 
                    (mAgent.getShareIndexCache() > 0) ||
                    !(indexCacheItem.getName().equals(mAgent.mIndexCacheName.getName())) ||
                    (indexCacheItem.getId() != mAgent.mIndexCacheName.getId())) {
                mAgent.setShareIndexCache((useSharedIndex.isSelected()) ? 1
                        : 0);
                shareIndexCache = mAgent.getShareIndexCache();
            }
            
            // The commserve cache item is sent only to agents with version ID above 12, and the
            // maintenance time only to version 15 and later.
            if(mAgent.getVersionID() > 12) {
                mAgent.setCommserveCacheItem(commServeRBItem);
            } else {
                mAgent.setCommserveCacheItem(null);
            }
            if(mAgent.getVersionID() >= 15) {	
                mAgent.setAutoDisableMaintDateTime((int) timeSelectionPanel.getTime());
                mAgent.setAutoDisableMaintTimeZone((int) timeSelectionPanel.getTimeZoneId());
            }
            uploadRegistryKeys();
            
            CommCellRuntimeContext.instance(
                            getContext()).getGUIServer().setMAgentProperties(
                    mAgent,
                    defaultInterfaceItem,
                    indexDirPath,
                    activityStatus,
                    retTime,
                    (freePer == -1) ? freePer : (100 - freePer),
                    ntUser,
                    ntPassword, accountSet,
                    shareIndexCache,
                    storePatchLocally,
                    patchLocTf.getText(),
                    (getOldClientName() == null ||
                    getMaName().compareTo(getOldClientName()) == 0) ?
                        new String("") : getMaName(),
                    (getOldHostName() == null ||
                    getHostName().compareTo(getOldHostName()) ==
                        0) ? new String("")
                    : getHostName(),
                    (getOldCsHostName() == null ||
                    getCsHostName().compareTo(getOldCsHostName()) ==
                        0) ? new String("")
                    : getCsHostName(),
                    (attributes == mAgent.getAttributes()
                    && scanInterval == -1) ? -1 : attributes,
                    scanInterval,
                    indexCacheItem,
                    catServMediaAgentConnFlag,
                    indexAccessPathItem,
                    0,
                    mAgent.getHostItem(),
                    descriptionItems,
                    maxReservations,
                    minFreeSpaceGB,
                    freeSpaceWarningGB,
                    mAgent.getRetryNetErrorsVal(),
                    newIntermIndexDirItem,
                    15,
                    (int)timeSelectionPanel.getTime(),
                    (int)timeSelectionPanel.getTimeZoneId(),
                    logChanged ? Boolean.valueOf(mAgent.getIndexLogPathStatus() == 1) : null,
                    logChanged ? mAgent.getIndexLogPath() : null,
                    mAgent);

            // Remember the values that were sent.
            mAgent.mAgent_Forced = mAgent;
            mAgent.defMAInterface_Forced = defaultInterfaceItem;
            mAgent.indexDir_Forced = indexDirPath;
            mAgent.activityStatus_Forced = activityStatus;
            mAgent.indextRetentionTime_Forced = retTime;
            // The same complement and -1 rule as in the server call, so the remembered value
            // matches what was sent.
            mAgent.indexCleanupPercent_Forced =
                    (freePer == -1) ? freePer : (100 - freePer);
            mAgent.indexMinFreeSpaceMB_Forced = minFreeSpaceGB;
            mAgent.indexFreeSpaceWarning_Forced = freeSpaceWarningGB;
            mAgent.userName_Forced = ntUser;
            mAgent.password_Forced = ntPassword;
            mAgent.sendAccountInfo_Forced = accountSet;
            mAgent.bShareIndexCache_Forced = shareIndexCache;
            mAgent.storePatchLocally_Forced = storePatchLocally;
            mAgent.patchDownloadDirectory_Forced = patchLocTf.getText();
            mAgent.clientName_Forced =
                    (getOldClientName() == null || getMaName().compareTo(getOldClientName()) == 0) ?
                        new String("") : getMaName();

            mAgent.hostName_Forced =
                    (getOldHostName() == null || getHostName().compareTo(getOldHostName()) == 0) ?
                        new String("") : getHostName();
            mAgent.csHostName_Forced =
                    (getOldCsHostName() == null || getCsHostName().compareTo(getOldCsHostName()) == 0) ?
                        new String("") : getCsHostName();
            // The same -1 rule as the attributes argument in the call above.
            mAgent.attributes_Forced = (attributes == mAgent.getAttributes()
                    && scanInterval == -1) ? -1 : attributes;
            mAgent.scaninterval_Forced = scanInterval;
            mAgent.hostIdItem_Forced = mAgent.getHostItem();
            mAgent.descriptionItems_Forced = descriptionItems;
            mAgent.mIndexCacheName_Forced = indexCacheItem;
            mAgent.setCatServMediaAgentConnFlag(catServMediaAgentConnFlag);
            mAgent.maxreservations_Forced = maxReservations;
            mAgent.indexCache_AccessPath_Enabled_Forced = indexAccessPathItem;
            mAgent.retryNetErr_Forced = mAgent.getRetryNetErrorsVal();
            mAgent.newIntermIndexDir_Forced = newIntermIndexDirItem;		
            mAgent.requestSent = true;
            mAgent.autoDisableMaintDateTime_Forced = mAgent.getAutoDisableMaintDateTime();
            mAgent.autoDisableMaintTimeZone_Forced = mAgent.getAutoDisableMaintTimeZone();
        } else {
            Object[] t = {
                "No changes made to media agent properties"};
            Logger.instance().println(t);
        }
        // true is returned both when changes were sent and when there was nothing to send.
        return true;
    }
}
