package telnerex.mediamanagement.dialog;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.AdvancedSettingsFactory;
import telnerex.client.ClientNode;
import telnerex.client.LogSettingsPanel;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.FloatNumericDocument;
import telnerex.cte.component.JFloatNumericTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.EVGui.RegistryTaskResp;
import telnerex.net.GUIMessage;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.List;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;

/**
 * Swing settings dialog for one media agent. It listens to its own buttons, radio buttons, check
 * boxes and combo boxes through actionPerformed, and it also receives browse results through the
 * browse and observer interfaces.
 */
public class MAgentDetailDialog
	extends PDialog
	implements 
      ItemListener,
	  NetBrowseString,
	  BrowseString,
          ActionListener,
          ObserverEx
{

    MediaAgentNode mAgent;
    private JCheckBox updateSCSIIDOption = new JCheckBox ( DialogStringBank.Auto_Update_SCSI_ID_during_live_operation.getI18n() );
    private JSLabel maxScanIntervalLabel = new JSLabel(DialogStringBank.SCSI26SAN_device_scan_interval7.getI18n());
    /**
     * The scan interval is in hours, starting at 24. Allowed values run from 1 up to the largest
     * int.
     */
    private JNumericTextField intervalField
                  = new JNumericTextField ( "24", new NumericDocument ( 1L, 2147483647L ) );
    private JSLabel maxScanIntervalLabelEnd = new JSLabel(DialogStringBank.Hour3s4.getI18n());
    private JCheckBox markDriveInaccessibleCB
                        = new JCheckBox (DialogStringBank.dialog_MAgentDetailDialog_key85.getI18n());
    JNumericTextField indexRetentionTime = new JNumericTextField ( "1", new NumericDocument ( 1L, 2147483647L ) );
    /**
     * The free-space percentage must be between 1 and 99.
     */
    JNumericTextField indexFreePercent = new JNumericTextField ( "1", new NumericDocument ( 1L, 99L ) );
    /**
     * Sizes are in GB with one decimal place. The upper bound of 2097151 GB is just under 2 PB.
     */
    JFloatNumericTextField indexMinFreeSpaceGB  = new JFloatNumericTextField("1.0", 1, new FloatNumericDocument(0.00f, 2.097151E06F) );
    JFloatNumericTextField indexFreeSpaceWarningGB = new JFloatNumericTextField("10.0", 1, new FloatNumericDocument(0.00f, 2.097151E06F) );
    JSLabel userAccountLabel = new JSLabel ( StringBank.USER_ACCOUNT_1.getI18n() );
    JSLabel userAccountLabelValue = new JSLabel ( );
    JButton changeUserButton = new JButton ( StringBank.CHANGE.getI18n() );
    JRadioButton useNetworkShareRadioButton =
            new JRadioButton ( StringBank.USE_NETWORK_SHARE_1.getI18n(), false );
    JRadioButton useLocalPathRadioButton = new JRadioButton ( DialogStringBank.Use_MediaAgent_Local_Drive.getI18n(), false );

    private JCheckBox m_Enable_Intermediate_Idx_Dir
                        = new JCheckBox (DialogStringBank.Enable_Intermediate_Index_Cache_Directory.getI18n());
    FSTextField mAIntermIndexDirField = FSTextField.getTextField( 0 );
    JButton browseBt1 = new Utilities.NonDefaultButton( StringBank.BROWSE.getI18n() );


    JButton editButton = new JButton ( StringBank.EDIT.getI18n() );

    private String ntUser;

    private boolean isInterIdxBrowse = false;
    private boolean isDataDirectoryBrowse = false;
    private JRadioButton patchLocalRb;
    private JRadioButton patchFromShareRb = new JRadioButton(DialogStringBank.Get_updates_from_share.getI18n());
    private FSTextField patchLocTf;
    private JButton browseForPatchBt;

    FSTextField mAIndexField = FSTextField.getTextField( 0 );
    JButton browseBt = new Utilities.NonDefaultButton( StringBank.BROWSE.getI18n() );
    JRadioButton useFileSystemIndexRadioButton =
                    new JRadioButton( strFileSystemIndexCache, false );
    JRadioButton useCatalogServerRadioButton =
                    new JRadioButton( strCatalogServerIndexCache, false );
    private JCheckBox useSharedIndex         = new JCheckBox( DialogStringBank.Catalog_Profile.getI18n() + " ", false );
    SComboBox fileSystemShareComboBox = new SComboBox();
    SComboBox catalogServerComboBox = new SComboBox();
    JButton catalogServerPropertiesButton = new JButton( StringBank.PROPERTIES.getI18n() );
    public int catalogServerFlagItem = -1;
    private IdNameItem      catServMANameItem = new IdNameItem(-1, "");
    private JSLabel      noteForNetworkShare
                                = new JSLabel( DialogStringBank.Point_NetworkShare.getI18n() + " " );
    JTextArea              indexCacheAceessPathStatusArea
                                                = new JTextArea();
    JButton updateNDMPPropBt = new JButton( DialogStringBank.NDMP_Properties.getI18n() );
    JButton catalogBt = new Utilities.NonDefaultButton( StringBank.CONFIGURE.getI18n());

    private JRadioButton commServeRB = new JRadioButton(StringBank.COMMSERVE_1.getI18n(), true);
    private JRadioButton updateAgentRB = new JRadioButton(DialogStringBank.Software_Cache.getI18n());
    private SComboBox updateAgentCombo;
    private AdvancedSettingsFactory.RegisrtyKeySettingsPanel registryPanel;
    private LogSettingsPanel logSettingsPanel ;

    private JSLabel      cacheDirectoryFTLabel =
            new JSLabel(DialogStringBank.Cache_Directory_Folder_Type7.getI18n());
    JButton m_browseBtIdxLogs = new Utilities.NonDefaultButton( StringBank.BROWSE.getI18n() );
    private boolean isIndexLogDirectoryBrowse = false;

    /**
     * Merges the advanced-settings keys with any changed log-setting keys and attaches them to the
     * agent's client properties for saving. Either panel may be null. If the merge yields nothing,
     * the call leaves no registry task at all.
     */
    private void uploadRegistryKeys(){
        List adminRegKeysList = (null == registryPanel?null
                :registryPanel.getRegistryKeys().getRegKeys());
        List evGUIregKeysList = (null == logSettingsPanel?null
                :logSettingsPanel.getChangedLogEvguiRegkeys()) ;
        List clientRegKeysList = LogSettingsPanel.MergeAdvanceSettingAndLogSettingRegkeys(adminRegKeysList, evGUIregKeysList );
        if(clientRegKeysList == null || clientRegKeysList.size() == 0){
            return;
        }
        
        /**
         * The registry keys are pushed down to the media agent's client,
         * so a client entity is built here.
         */
        RegistryTaskResp regResp = new RegistryTaskResp();
        // An empty string is passed as the third argument of the client entity, alongside the
        // agent's id and name.
        regResp.setClient(ClientsUtil.getClientEntity(mAgent.getId(), mAgent.getName(), ""));
        regResp.setRegKeys(clientRegKeysList);
        
        mAgent.getXmlClientProperty().setRegistryTaskResp(regResp);
        
    }

    public void populateFields()
    {
        // Show media agent index option.

         mAIndexField.setText(this.mAgent.getIndexDir());

         mAIntermIndexDirField.setText(this.mAgent.mIntermediateIndexCacheDir.getName());

         // A path starting with two backslashes is a UNC share, so the network share option is
         // selected. Every other path counts as a local drive.
         if (mAgent.getIndexDir().startsWith("\\\\")) {
             useNetworkShareRadioButton.setSelected(true);
         } else {
             useLocalPathRadioButton.setSelected(true);

             // if this Media Agent is version 15 or greater then no need of these field
             if (mAgent.getVersionID() >= 15) {
                 useNetworkShareRadioButton.setVisible(false);
                 useLocalPathRadioButton.setVisible(false);
                 cacheDirectoryFTLabel.setVisible(false);
                 changeUserButton.setVisible(false);
                 userAccountLabel.setVisible(false);
             }
         }

         // A user account only applies to a network share, except on NetWare where it stays
         // enabled even for a local path. Clearing ntUser here means a local path shows an empty
         // account name.
         if( useLocalPathRadioButton.isSelected() &&
               !GUIMessage.isNetwareOS( this.mAgent.getOSType().getId() ) )
         {
              changeUserButton.setEnabled( false );
              userAccountLabel.setEnabled( false );
              ntUser = null;
         }
         else
         {
              changeUserButton.setEnabled( true );
              userAccountLabel.setEnabled( true );
         }
         userAccountLabelValue.setText( ntUser == null ? UTF8String.emptyString : ntUser );

         /*
          * Shared index is not supported on NetWare.
          */
         if( GUIMessage.isNetwareOS( mAgent.getOSType().getId() ) )
         {
             useSharedIndex.setSelected(false);
             useSharedIndex.setEnabled(false);
         }
         /*
          * Keep the catalog button in step with the shared index option.
          */
         catalogBt.setSelected(useSharedIndex.isSelected());

          if( useSharedIndex.isSelected() )
         {

			 // Ids of 0 and below mean no catalog server media agent is set. In that case the
			 // dialog falls back to the file system index branch.
			 if(catServMANameItem.getId()>0) {
				 if(catServMANameItem.getId() != mAgent.getId())  {

					// catalog
					useCatalogServerRadioButton.setSelected(true);
					catalogServerComboBox.setEnabled(true);
					catalogServerPropertiesButton.setEnabled(true);
                    indexRetentionTime.setEnabled(true);
                    indexFreePercent.setEnabled(true);
                    indexMinFreeSpaceGB.setEnabled(true);
                    indexFreeSpaceWarningGB.setEnabled(true);

					//UNC
					useFileSystemIndexRadioButton.setSelected(false);
					fileSystemShareComboBox.setEnabled(false);
					noteForNetworkShare.setVisible (false);
			    }
			    else if (catServMANameItem.getId()==mAgent.getId()) {

			        // catalog
					useCatalogServerRadioButton.setSelected(true);
					useCatalogServerRadioButton.setEnabled(false);
					catalogServerComboBox.setEnabled(false);
					catalogServerPropertiesButton.setEnabled(false);
                    indexRetentionTime.setEnabled(true);
                    indexFreePercent.setEnabled(true);
                    indexMinFreeSpaceGB.setEnabled(true);
                    indexFreeSpaceWarningGB.setEnabled(true);
                    //UNC
                    useFileSystemIndexRadioButton.setSelected(false);
					useFileSystemIndexRadioButton.setEnabled(false);
					fileSystemShareComboBox.setEnabled(false);
					noteForNetworkShare.setVisible (false);
				}
            }
            else {
                 useFileSystemIndexRadioButton.setSelected(true);
                 fileSystemShareComboBox.setEnabled(true);
                 noteForNetworkShare.setVisible (true);
                 indexRetentionTime.setEnabled(false);
                 indexFreePercent.setEnabled(false);
                 indexMinFreeSpaceGB.setEnabled(false);
                 indexFreeSpaceWarningGB.setEnabled(false);

                /*
                 * Catalog server is not offered on media agents older than version 14.
                 */
                 useCatalogServerRadioButton.setSelected(false);
                 catalogServerComboBox.setEnabled(false);
                 catalogServerPropertiesButton.setEnabled(false);
                 // Version 14 is the lowest agent version that may pick a catalog server. For
                 // older agents the radio button stays disabled.
                 if (mAgent.getVersionID() < 14 ) {
                    useCatalogServerRadioButton.setEnabled(false);
                 }
            }
        }
        // This call runs whether or not the shared index option is on, so the status text is
        // always refreshed.
        indexCacheAceessPathStatusArea.setText(this.mAgent.m_indexCacheAceessPath_Softstate.getName());
    }

   public void actionPerformed ( ActionEvent ae )
   {
      // These three browse checks are separate if statements rather than part of the else-if chain
      // below. A browse button click therefore also walks the chain and ends in
      // super.actionPerformed, because no later branch matches it.
      if ( ae.getSource () == browseBt )
            browseAction();
      if(ae.getSource()==browseBt1)
            browseActionforIntermDir();
      if (ae.getSource() == m_browseBtIdxLogs) {
            browseActionForIndexLogDirectory();
       }
      if ( ae.getSource () == changeUserButton )
            changeNTUserAction();
      else if ( ae.getSource () == editButton )
            editMediaAgentNames();
      else if ( ae.getSource () == catalogServerPropertiesButton )
            CatalogServerProperties();
      else if ( ae.getSource () == catalogBt )
           CreateCatalogProfiles();
      else if (( ae.getSource () == patchLocalRb) || (ae.getSource () ==patchFromShareRb ))
      {
            patchLocTf.setEnabled( patchLocalRb.isSelected() );
            browseForPatchBt.setEnabled( patchLocalRb.isSelected() );
      }
      else if ( ae.getSource () == useNetworkShareRadioButton )
      {
            // A catalog server cannot be combined with a network share index path. When the user
            // picks a share while a catalog server is selected, the dialog shows an error and
            // switches back to the local path.
            if ( useSharedIndex.isSelected () && useCatalogServerRadioButton.isSelected () )
            {
                 Utilities.showErrorMessage ( this, DialogStringBank.NO_Catalog_Server_With_Use_Network_Share.getI18n() );
                 useLocalPathRadioButton.setSelected ( true );
            }
      }
      else if ( ae.getSource () == useLocalPathRadioButton )
      {
            // Switching to a local path disables the user account controls, which matches what
            // populateFields does for non-NetWare agents. Choosing the network share does not
            // re-enable them here.
            if ( changeUserButton.isEnabled () && userAccountLabel.isEnabled () )
            {
                 changeUserButton.setEnabled ( false );
                 userAccountLabel.setEnabled ( false );
            }
      }
      else if ( ae.getSource () == useFileSystemIndexRadioButton )
      {
            catalogServerComboBox.setEnabled( false );
            catalogServerPropertiesButton.setEnabled( false );
            useCatalogServerRadioButton.setSelected( false );
            fileSystemShareComboBox.setEnabled ( true );
            noteForNetworkShare.setVisible (true);
            indexRetentionTime.setEnabled ( false );
            indexFreePercent.setEnabled ( false);
            indexMinFreeSpaceGB.setEnabled ( false);
            indexFreeSpaceWarningGB.setEnabled ( false);
      }
      else if (ae.getSource() == useSharedIndex) {


             if ( useSharedIndex.isSelected() ) {
                 // The catalog server is the default when shared index is switched on, but only
                 // for a version 14 or later agent with a local index path. Otherwise the dialog
                 // falls back to a file system share.
                 if ( mAgent.getVersionID() >= 14 && !useNetworkShareRadioButton.isSelected() )
                {

                 useCatalogServerRadioButton.setSelected(true);
                 catalogServerComboBox.setEnabled(true);
                 catalogServerPropertiesButton.setEnabled(true);
                 useFileSystemIndexRadioButton.setSelected(false);
                 fileSystemShareComboBox.setEnabled(false);
                 noteForNetworkShare.setVisible ( false );
                }
                else {
                    useFileSystemIndexRadioButton.setSelected(true);
                    fileSystemShareComboBox.setEnabled(true);
                    noteForNetworkShare.setVisible ( true );
                    useCatalogServerRadioButton.setEnabled ( true );
                    useCatalogServerRadioButton.setSelected ( false );
                    catalogServerComboBox.setEnabled(false);
                    catalogServerPropertiesButton.setEnabled(false);
                    // The intermediate index directory option is offered only when the index sits
                    // on a network share.
                    m_Enable_Intermediate_Idx_Dir.setEnabled(useNetworkShareRadioButton.isSelected ());

                    // With a UNC path, the retention and free-space limits come from the share
                    // profile, so they are not editable here.
                    if( useNetworkShareRadioButton.isSelected () ){
                        indexRetentionTime.setEnabled ( false );
                        indexFreePercent.setEnabled ( false);
                        indexMinFreeSpaceGB.setEnabled ( false );
                        indexFreeSpaceWarningGB.setEnabled ( false );
                    }
                }
             }
             else {
                 // Turning shared index off makes the limits editable again. It also clears and
                 // disables the intermediate directory settings, so a stale directory is not kept.
                 useFileSystemIndexRadioButton.setSelected(false);
                 useCatalogServerRadioButton.setSelected(false);
                 catalogServerComboBox.setEnabled(false);
                 catalogServerPropertiesButton.setEnabled(false);
                 fileSystemShareComboBox.setEnabled ( false );
                 noteForNetworkShare.setVisible ( false );
                 indexRetentionTime.setEnabled ( true );
                 indexFreePercent.setEnabled ( true);
                 indexMinFreeSpaceGB.setEnabled ( true );
                 indexFreeSpaceWarningGB.setEnabled ( true );
                 m_Enable_Intermediate_Idx_Dir.setEnabled(false);
                 m_Enable_Intermediate_Idx_Dir.setSelected(false);
                 mAIntermIndexDirField.setEnabled(false);
                 browseBt1.setEnabled(false);

             }
       }
       else if ( ae.getSource() == updateSCSIIDOption )
       {
            if ( updateSCSIIDOption.isSelected() )
            {
                 int confirmReturnValue =
                       Utilities.showYesNoMessage ( this,
                                               DialogStringBank.dialog_MAgentDetailDialog_key62.getI18n(),
                                               StringBank.CONFIRM.getI18n() );
                 // Any answer other than 0 (Yes), including closing the prompt, leaves the option
                 // unchecked.
                 if ( 0 != confirmReturnValue )
                 {
                    // Answer 'No' just uncheck the checkbox
                    updateSCSIIDOption.setSelected( false );
                 }
            }

            // The scan interval and the mark-inaccessible option only take effect while
            // auto-update is on, so their enabled state follows the check box after the
            // confirmation.
            maxScanIntervalLabel.setEnabled ( updateSCSIIDOption.isSelected() );
            intervalField.setEnabled  ( updateSCSIIDOption.isSelected() );
            maxScanIntervalLabelEnd.setEnabled ( updateSCSIIDOption.isSelected() );
            markDriveInaccessibleCB.setEnabled ( updateSCSIIDOption.isSelected() );
       }

        else if(ae.getSource() == catalogServerComboBox)
          catalogServerComboBoxSelectionChangeAction();
        else if(ae.getSource() == fileSystemShareComboBox)
          sharedIndexComboBoxSelectionChangeAction();
      else if ( ae.getSource () == updateNDMPPropBt )
        updateNDMPPropertiesAction();
      else if (ae.getSource () == commServeRB || ae.getSource () == updateAgentRB) {
          // The update-agent combo is usable only when isClientItselfUpdataAgent reports true.
          updateAgentCombo.setEnabled(isClientItselfUpdataAgent());
      } else if(ae.getSource() == m_Enable_Intermediate_Idx_Dir){
          if(m_Enable_Intermediate_Idx_Dir.isSelected())
          {
              mAIntermIndexDirField.setEnabled(true);
              browseBt1.setEnabled(true);
          }
          else
          {
              mAIntermIndexDirField.setEnabled(false);
              browseBt1.setEnabled(false);
          }
      }
      else
        super.actionPerformed ( ae );
   }

    private void browseActionForIndexLogDirectory() {
        // Exactly one browse-mode flag is set before the dialog opens. A browse callback can use
        // these flags to tell which field the chosen path belongs to.
        isIndexLogDirectoryBrowse = true;
        isDataDirectoryBrowse = false;
        isInterIdxBrowse = false;
        ClientNode clientNode = new ClientNode(getContext(),
                mAgent.toString(),
                mAgent.getClientDisplayName(),
                mAgent.getId());

        // The OS type is copied from the media agent tree node when it exists, so the browse
        // dialog can show paths in the right style. If the node or its OS type is missing, the
        // client node keeps its default.
        MediaAgentNode ma = (MediaAgentNode) MediaAgentsNode.instance(
                clientNode.getContext()).getChildOfId(mAgent.getId());
        int appType = getAppTypeId();
        if (ma != null) {
            if (ma.getOSType() != null) {
                clientNode.setOSType(ma.getOSType().getId());
            }
        }

        ClientBrowseDialog browseDlg =
                new ClientBrowseDialog(false, this, clientNode,
                        0,
                        1025, 0,
                        DialogStringBank.Browse_for_Index_Cache_directory.getI18n(), false,
                        appType);
        // Write mode is turned on because the chosen directory will hold index logs and must be
        // writable.
        browseDlg.enableWriteMode();
        browseDlg.setVisible(true);
    }

   private void sharedIndexComboBoxSelectionChangeAction()
   {
     int Index = fileSystemShareComboBox.getSelectedIndex();
     IdNameItem selectItem = ( IdNameItem )fileSystemShareComboBox.getSelectedItem();
     IdIdItem idTime;
     int val;
     if(selectItem != null){
        val = selectItem.getId();
        if( Index < mAgent.theIndexCacheRetentionInfoLlist.size() )
           {
             idTime = (IdIdItem) mAgent.theIndexCacheRetentionInfoLlist.elementAt( Index );
             if( idTime != null ){
                // The first id of the pair fills the free-percent field and the second id fills
                // the retention-time field. Setting values outside the field's range of 1 to 99 or
                // 1 to 2147483647 is subject to the field's numeric document.
                indexFreePercent.setInt(idTime.getFirstId());
                indexRetentionTime.setInt(idTime.getSecondId());
             }
           }
        // An item id of -1 marks a choice whose retention and free-space values are typed by hand,
        // so the four fields are enabled. Any other id means those values come from the list entry
        // and the fields are locked.
        if (val == -1){
           indexRetentionTime.setEnabled(true );
           indexFreePercent.setEnabled(true );
           indexMinFreeSpaceGB.setEnabled (true );
           indexFreeSpaceWarningGB.setEnabled (true );
        }else {
           indexRetentionTime.setEnabled(false );
           indexFreePercent.setEnabled(false );
           indexMinFreeSpaceGB.setEnabled (false );
           indexFreeSpaceWarningGB.setEnabled (false );
        }
     }
   }


   private void catalogServerComboBoxSelectionChangeAction()
   {
     int Index = catalogServerComboBox.getSelectedIndex();
     IdNameItem selectItem = ( IdNameItem )catalogServerComboBox.getSelectedItem();
     IdIdItem idTime;
     int val;
     if(selectItem != null){
        val = selectItem.getId();
        // This uses the same retention list and index alignment as the shared index combo. Both
        // combo boxes are assumed to list their items in the order of
        // theIndexCacheRetentionInfoLlist.
        if( Index < mAgent.theIndexCacheRetentionInfoLlist.size() )
           {
             idTime = (IdIdItem) mAgent.theIndexCacheRetentionInfoLlist.elementAt( Index );
             if( idTime != null ){
                indexFreePercent.setInt(idTime.getFirstId());
                indexRetentionTime.setInt(idTime.getSecondId());
             }
           }
        if (val == -1){
           indexRetentionTime.setEnabled(true );
           indexFreePercent.setEnabled(true );
           indexMinFreeSpaceGB.setEnabled (true );
           indexFreeSpaceWarningGB.setEnabled (true );
        }else {
           indexRetentionTime.setEnabled(false );
           indexFreePercent.setEnabled(false );
           indexMinFreeSpaceGB.setEnabled (false );
           indexFreeSpaceWarningGB.setEnabled (false );
        }
     }

   }


   private void CatalogServerProperties()
   {
      CatalogServerPropertyDialog catServerPropDialog = new CatalogServerPropertyDialog(this.getContext() , mAgent.getCatServMediaAgentConnFlag());
      catServerPropDialog.setVisible(true);
      // The catalog server flag changes only when the property dialog is confirmed. It stays -1
      // until that first happens.
      if(catServerPropDialog.IsOKPressed())
      {
         catalogServerFlagItem = catServerPropDialog.getOption();
      }

   }

}
