package telnerex.mediamanagement.dialog;
import telnerex.commcell.SecurityPanel;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.SubClientPolicyPropertiesAssociationTab;
import telnerex.components.SubclientCopyAssociationPanel;
import telnerex.components.Utilities;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.cte.util.Logger;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.BackupSelectionPanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.SetSnapOpPropsReq;
import telnerex.msgs.EVGui.SetSnapOpPropsResp;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import telnerex.sys.LicenseType;
import telnerex.wizard.WizardStringBank;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.event.ListSelectionListener;

/**
 * This Dialog shows Advanced settings of Storage policy.
 */
public class AGDetailDialog extends PDialog implements ItemListener, Comparator, ListCollectorListener, ObserverEx, ListSelectionListener, ChangeTimeZoneInterface, SaveasScriptListener {
    DeviceNode device;
    DeviceListDialog deviceListDialog = null;

    Vector<IdNameItem> assocSubClient = new Vector<IdNameItem>();
    Vector<IdNameItem> turboSubclients = new Vector<IdNameItem>();
    Vector<Object> selectedsubclients = new Vector<Object>();
    Vector<IdNameItem> referenceCopySunclient = new Vector<IdNameItem>();
    boolean isreassociateAll = true;

    final JTabbedPane s_ContentIndexing = new JTabbedPane();

    JNumericTextField MinSize = new JNumericTextField("0", new NumericDocument(0L, 51200L));
    JNumericTextField MaxSize = new JNumericTextField("51200", new NumericDocument(2L, 51200L));
    boolean nextFull = false;

    SecurityPanel securityPanel;
    SecurityPanelNew securityPanelNew = null;

    JCheckBox allowBackupCacheReserveCB = new JCheckBox(MediamanagementStringBank.Reservations_Cached_For_Jobs_On_SP.getI18n());
    JCheckBox enableDSACB = new JCheckBox(MediamanagementStringBank.Enable_DSA.getI18n());
    JCheckBox streamRandomizationCB = new JCheckBox(MediamanagementStringBank.Enable_Stream_Randomization.getI18n());


    NameTextField nameField = new NameTextField(128.0, "");
    JNumericTextField nosField = new JNumericTextField("1", new NumericDocument(1L, 600L));
    JCheckBox incrementalSPLb = new JCheckBox(MediamanagementStringBank.Incremental_Storage_Policy.getI18n());
    SComboBox incrementalSPCb = new SComboBox();

    private JCheckBox logSPChkbox = new JCheckBox(MediamanagementStringBank.Log_Storage_Policy.getI18n());
    private SComboBox logSPCmboBox = new SComboBox();

    private JCheckBox enableAirgap = new JCheckBox(WizardStringBank.EnableAirgap.getI18n());

    private DescriptionPanel descriptionPanel = new DescriptionPanel();

    BackupSelectionPanel backupSelectionDialog = null;

    private boolean isERSP;
    private JCheckBox legalHoldCB = new JCheckBox(MediamanagementStringBank.Enable_This_Storage_Policy_for_Legal_Holds.getI18n());
    private JCheckBox eraseDataCB = new JCheckBox(MediamanagementStringBank.Allow_Erase_Data.getI18n());
    private JCheckBox incrSnapFullField = new JCheckBox(MediamanagementStringBank.Full_Incremental_Differential_Snap_Backup_jobs.getI18n() + " ");

    SetSnapOpPropsReq msg_Snap_Req = null;
    SetSnapOpPropsResp msg_Snap_Resp = null;
    SnapBackupProperties snapBackupProperties = null;
    CatalogProperties catalogProperties = null;
    MediaPasswordPanel mediaPassword = null;
    JCheckBox mediaPCheck = new JCheckBox(MediamanagementStringBank.Change_Media_Password.getI18n());

    JCheckBox enableMediaPwdCB = new JCheckBox(MediamanagementStringBank.Enable_Storage_Policy_Level_Media_Password.getI18n());

    private JRadioButton blockLevelRB = new JRadioButton(MediamanagementStringBank.Block_Level.getI18n());
    private SComboBox blockLevelSICombo = new SComboBox(false);

    JCheckBox freezeSCAssoCB = new JCheckBox(MediamanagementStringBank.Disable_Sub_Association.getI18n());

    JCheckBox globalAuxcopyCB = new JCheckBox(MediamanagementStringBank.Global_AuxCopy_Policy.getI18n());

    private boolean warningShown;
    private int convertFull = -1;
    private int runSyntheticFullForTurbo = -1;

    private JCheckBox allowSubclientAssociationCB = new JCheckBox(MediamanagementStringBank.AllowSubclientAssociationMoreDays.getI18n());
    private JCheckBox preventMultipleCopyCB = new JCheckBox(MediamanagementStringBank.PreventMultipleCopiesOfJob.getI18n());
    private CVTabbedPane snapOpPanel = new CVTabbedPane();
    private CVTabbedPane snapOpPanelSnapsubtab = new CVTabbedPane();
    private CVTabbedPane snapOpPanelCatalogsubtab = new CVTabbedPane();
    JPanel snapOpPanelCatalogAssociations;
    JPanel snapOpPanelBackupcopyAssociations;
    private BackupCopyFallenBehindAlertPanel backupCopyFallenBehindAlertPanel;
    private int storagePoolId = 0;


    protected boolean catalogAssociationTabLoaded = false;
    protected boolean backupCopyAssociationTabLoaded = false;

    public boolean saveChanges() {

        // Size range is checked before anything else, so a bad range stops the save before any
        // other field is written to the device. Tab 3 and its sub-tab 1 are the positions that
        // bring this pair of fields into view.
        if ((MinSize.getLong()) > (MaxSize.getLong())) {

            Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGDetailDialog_key71.getI18n(), StringBank.ERROR_MESSAGE.getI18n());
            tabbedPane.setSelectedIndex(3);
            s_ContentIndexing.setSelectedIndex(1);

            return false;
        }


        // Any failed check returns false and leaves the dialog open. Checks above this point have
        // changed nothing on the device yet.
        if (!validateData())
            return false;
        // Copy precedences are saved only while bit 0x4000 of the archive group flags is clear.
        if ((device.getArchiveGroupFlags() & 0x4000) == 0)
            saveCopyPrecedences();

        // The security entity is keyed by the storage policy id, so the new security panel knows
        // which policy its changes belong to.
        if (Utilities.isNewSecurityEnabled()) {
            GenericEntity genericEntity = new GenericEntity();
            genericEntity.set_type_(EntityType.STORAGE_POLICY_ENTITY);
            genericEntity.setStoragePolicyId(device.getId());
            securityPanelNew.saveChanges(genericEntity);
        } else {
            securityPanel.saveChanges();
        }

        // Snap and catalog checks run before the device fields below are changed, so a rejected
        // tab leaves the device untouched. Each check also switches to the tab that failed before
        // it shows the error.
        if (snapBackupProperties != null) {
            if (!snapBackupProperties.issnapValid())
                return false;

            if (snapOpPanelBackupcopyAssociations != null) {
                if (isNewAssociationsView()) {
                    // This applies only when the associations tab has been loaded. An association
                    // list that is not empty but gives no include or exclude entries is refused.
                    if (backupCopyAssociationTabLoaded && !((SubClientPolicyPropertiesAssociationTab) snapOpPanelBackupcopyAssociations).isEmptyAssociations() && ((SubClientPolicyPropertiesAssociationTab) snapOpPanelBackupcopyAssociations).getExcludeIncludeBoth().size() == 0) {
                        snapOpPanelSnapsubtab.setSelectedIndex(snapOpPanelSnapsubtab.indexOfTab(MediamanagementStringBank.Associations.getI18n()));
                        snapOpPanel.setSelectedIndex(snapOpPanel.indexOfTab(MediamanagementStringBank.Backup_Copy.getI18n()));
                        goToTab(tabbedPane.indexOfTab(StringBank.SNAPSHOT_2.getI18n()));
                        Utilities.showErrorMessage(this, MediamanagementStringBank.dialog_AGCDetailDialog_key150.getI18n());
                        return false;
                    }
                } else if (!((SubclientCopyAssociationPanel) snapOpPanelBackupcopyAssociations).isEmptyAssociations() && ((SubclientCopyAssociationPanel) snapOpPanelBackupcopyAssociations).getSubclientAssociations().size() == 0) {
                    snapOpPanelSnapsubtab.setSelectedIndex(snapOpPanelSnapsubtab.indexOfTab(MediamanagementStringBank.Associations.getI18n()));
                    snapOpPanel.setSelectedIndex(snapOpPanel.indexOfTab(MediamanagementStringBank.Backup_Copy.getI18n()));
                    goToTab(tabbedPane.indexOfTab(StringBank.SNAPSHOT_2.getI18n()));
                    Utilities.showErrorMessage(this, MediamanagementStringBank.dialog_AGCDetailDialog_key150.getI18n());
                    return false;
                }
            }
        }

        if (catalogProperties != null) {
            if (!catalogProperties.issnapValid())
                return false;
            if (snapOpPanelCatalogAssociations != null) {
                if (isNewAssociationsView()) {
                    if (catalogAssociationTabLoaded && !((SubClientPolicyPropertiesAssociationTab) snapOpPanelCatalogAssociations).isEmptyAssociations() && ((SubClientPolicyPropertiesAssociationTab) snapOpPanelCatalogAssociations).getExcludeIncludeBoth().size() == 0) {
                        snapOpPanelCatalogsubtab.setSelectedIndex(snapOpPanelCatalogsubtab.indexOfTab(MediamanagementStringBank.Associations.getI18n()));
                        snapOpPanel.setSelectedIndex(snapOpPanel.indexOfTab(MediamanagementStringBank.Catalog_snapshots_via_Catalog_Snapshot_job_schedule.getI18n()));
                        goToTab(tabbedPane.indexOfTab(StringBank.SNAPSHOT_2.getI18n()));
                        Utilities.showErrorMessage(this, MediamanagementStringBank.dialog_AGCDetailDialog_key150.getI18n());
                        return false;
                    }
                } else if (!((SubclientCopyAssociationPanel) snapOpPanelCatalogAssociations).isEmptyAssociations() && ((SubclientCopyAssociationPanel) snapOpPanelCatalogAssociations).getSubclientAssociations().size() == 0) {
                    snapOpPanelCatalogsubtab.setSelectedIndex(snapOpPanelCatalogsubtab.indexOfTab(MediamanagementStringBank.Associations.getI18n()));
                    snapOpPanel.setSelectedIndex(snapOpPanel.indexOfTab(MediamanagementStringBank.Catalog_snapshots_via_Catalog_Snapshot_job_schedule.getI18n()));
                    goToTab(tabbedPane.indexOfTab(StringBank.SNAPSHOT_2.getI18n()));
                    Utilities.showErrorMessage(this, MediamanagementStringBank.dialog_AGCDetailDialog_key150.getI18n());
                    return false;
                }
            }
        }

        Vector vDescription = null;
        // The description is compared without regard to case, so a change in case alone counts as
        // no change and vDescription stays null.
        if (!device.getDescription().equalsIgnoreCase(descriptionPanel.getDescription())) {
            vDescription = new Vector();
            String s_description = descriptionPanel.getDescription();
            int length = s_description.length();
            // Long descriptions are sent in chunks
            if (length < 4088) {
                vDescription.addElement(s_description);
            } else {
                // Count of pieces for long text. For example, 10000 characters gives round(2.446 +
                // 0.5) = 3 pieces, each starting at a multiple of 4088.
                int count = Math.round((float) (length / 4088.0 + 0.5));
                for (int i = 0; i < count; i++) {
                    // The end index is capped at length, so the last piece never runs past the end
                    // of the string.
                    vDescription.addElement(s_description.substring(i * 4088, length <= (i * 4088) + 4088 + 1 ? length : (i * 4088) + 4088 + 1));
                }
            }
        }
        if (vDescription == null) {
            Object output[] = {"No Changes in description"};
            Logger.instance().println(output);
        }
        // A null here means the description did not change.
        device.setDescriptionItems(vDescription);

        // Flag 2 follows the erase-data checkbox only when selective deletion is licensed. Without
        // that licence it is always cleared.
        if (LicenseType.instance(getContext()).isSelectiveDeletionLicensed()) {
            if (eraseDataCB.isSelected()) {
                device.setArchiveGroupFlag(2, true);
            } else {
                device.setArchiveGroupFlag(2, false);
            }
        } else {
            device.setArchiveGroupFlag(2, false);
        }

        int ddbExtensionFlags = 0;
        // allowSubclientAssociationCB is the only bit placed in this mask, bit 1. All other DDB
        // extension bits are written as 0.
        ddbExtensionFlags |= allowSubclientAssociationCB.isSelected()?1:0;
        device.setDDBExtensionFlag(ddbExtensionFlags);


        device.setLegalHoldforSP(legalHoldCB.isSelected());
        // When the global aux copy box is selected, these two flags are left as they are. Each
        // flag is written only when the checkbox differs from the bit now stored; 0x100000 is
        // 1048576.
        if (!globalAuxcopyCB.isSelected() && allowBackupCacheReserveCB.isSelected() != ((device.getArchiveGroupFlags() & 0x100000) != 0))
            device.setArchiveGroupFlag(1048576, allowBackupCacheReserveCB.isSelected());

        // 0x8000000 is 134217728, the same bit that is tested here.
        if (!globalAuxcopyCB.isSelected() && enableAirgap.isSelected() != ((device.getArchiveGroupFlags() & 0x8000000) != 0))
            device.setArchiveGroupFlag(134217728, enableAirgap.isSelected());

        if (enableDSACB.isSelected() != ((device.getArchiveGroupFlags() & 0x20000) != 0))
            device.setArchiveGroupFlag(131072, enableDSACB.isSelected());

        // With one stream or fewer, randomization is forced off before the flag is compared, so
        // flag 4 is cleared on save.
        if (nosField.getIntValue() <= 1) {
            streamRandomizationCB.setEnabled(false);
            streamRandomizationCB.setSelected(false);
        }
        if(streamRandomizationCB.isSelected() != ((device.getArchiveGroupFlags() & 4) != 0))
            device.setArchiveGroupFlag(4, streamRandomizationCB.isSelected());

        if (freezeSCAssoCB.isSelected() != ((device.getArchiveGroupFlags() & 0x40) != 0))
            device.setArchiveGroupFlag(64, freezeSCAssoCB.isSelected());

        if (preventMultipleCopyCB.isSelected() != ((device.getArchiveGroupFlags() & 0x400000) != 0)) {
            device.setArchiveGroupFlag(4194304, preventMultipleCopyCB.isSelected());
        }

        if (!device.getName().equals(nameField.getText()))
            device.setName(nameField.getText());

        // The new stream count is set on the device before the confirmation for counts above 50.
        // Any exception in this block is ignored and the save goes on.
        try {
            if (device.getNoOfStreams() != nosField.getIntValue()) {
                device.setNoOfStreams(nosField.getIntValue());

                if (device.getNoOfStreams() > 50) { //show the confirmation message for no. of streams greater than 50.
                    if (Utilities.showYesNoMessage(MediamanagementStringBank.dialog_AGDetailDialog_key40.getI18n(), MediamanagementStringBank.Confirm_Streams.getI18n(), JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION) {
                        return false;
                    }
                }
            }
        } catch (Exception e) {

        }

        // node stays null when no device list dialog was opened, and then no subclient
        // reassociation takes place below.
        DeviceNode node = null;
        if (deviceListDialog != null) {
            node = deviceListDialog.getSelectedAssociation();
        }

        // An item with id 0 and an empty name stands for no incremental policy. The log policy
        // below uses the same rule.
        if (!incrementalSPLb.isSelected())
            device.setIncrementalSP(new IdNameItem(0, ""));
        else
            device.setIncrementalSP((IdNameItem) incrementalSPCb.getSelectedItem());

        if (!logSPChkbox.isSelected())
            device.setLogSP(new IdNameItem(0, ""));
        else
            device.setLogSP((IdNameItem) logSPCmboBox.getSelectedItem());

        device.nextFull = nextFull ? 1 : 0;


        // The password is saved only while the checkbox is both enabled and selected, and only
        // after canBeSaved has passed.
        if (mediaPCheck.isEnabled() && mediaPCheck.isSelected()) {
            if (!mediaPassword.canBeSaved())
                return false;

            device.setChangePwdFlag(mediaPCheck.isSelected());
            mediaPassword.saveChanges();
        }
        if (enableMediaPwdCB.isSelected()) {
            device.setArchiveGroupFlag(16, true);

        } else {
            device.setArchiveGroupFlag(16, false);
        }

        //Single-instancing support
        if (device.getDeDuplicationOnCopy()) {
            // The combo items are parsed as integers. A block size change must be confirmed, while
            // turning block level off sets the size to 0.
            if (blockLevelRB.isSelected() && Integer.parseInt(blockLevelSICombo.getSelectedItem().toString()) != device.getSIBlockSize()) {
                if (!confirmBlockSizeChange())
                    return false;
                device.setSIBlockSize(Integer.parseInt(blockLevelSICombo.getSelectedItem().toString()));
            } else if (!blockLevelRB.isSelected()) {
                device.setSIBlockSize(0);
            }
        }

        // Time zone type 2 reapplies the zone stored on the device. warningShown is set first so
        // that setTimeZone can take it into account.
        if (device.getSPTimeZoneType() == 2) {
            warningShown = true;
            setTimeZone(getTimeZoneId(device.getSPTimeZoneIdItem()));

        }



        if (incrSnapFullField.isSelected()) {
            device.setArchiveGroupFlag(32768, true);
        } else {
            device.setArchiveGroupFlag(32768, false);
        }

        // When the pop-up setting is on, the user is asked how jobs are handled before subclients
        // move to the new policy. Cancelling either question stops the save.
        if (Utilities.isPopUpMessageDuringStoragePolicyChange()) {

            boolean isSubclientSaved = false;

            if (node != null && assocSubClient.size() > 0) {

                String message = StringBank.CHANGING_STORAGE_POLICY_1.getI18n();


                boolean turboconvertToFull = false;
                boolean backupCopyconvertToFull = false;
                boolean turboRunSyntheticFull = false;
                boolean refCopyRunSyntheticFull = false;

                IdNameItem idNameItem;
                /*
                Reassociating all sub-clients from old storage to new storage
                 */

                Vector selectedsubclients = this.selectedsubclients;
                // Reassociate-all takes every associated subclient in place of the selected ones.
                // Items can be GenericEntity or IdNameItem, and both are turned into IdNameItem.
                if (isreassociateAll) {
                    selectedsubclients = assocSubClient;
                }
                for (int i = 0; i < selectedsubclients.size(); i++) {
                    idNameItem = new IdNameItem();

                    if (selectedsubclients.get(i) instanceof GenericEntity) {
                        idNameItem.setId(((GenericEntity) selectedsubclients.get(i)).getSubclientId());
                        idNameItem.setName(((GenericEntity) selectedsubclients.get(i)).getSubclientName());
                    } else {
                        idNameItem = (IdNameItem) selectedsubclients.get(i);
                    }

                    // A subclient found in neither the turbo list nor the reference copy list
                    // needs the convert-to-full question. A subclient in either list needs the
                    // synthetic full question. The flags add up over the whole list.
                    turboconvertToFull = (turboSubclients.contains(idNameItem)) ? true : false;
                    refCopyRunSyntheticFull = (referenceCopySunclient.contains(idNameItem)) ? true : false;
                    if (turboconvertToFull == false && refCopyRunSyntheticFull == false) {
                        backupCopyconvertToFull = true;
                    } else {
                        turboRunSyntheticFull = true;
                    }
                    idNameItem = null;

                }//end of for loop to validate against unchanged , turbo subclients

                if (backupCopyconvertToFull) {
                    // -1 means the user cancelled, and the save stops.
                    convertFull = showStoragePolicyChangeMessage(getContext(), message, this, false);
                    if (convertFull == -1) {
                        return false;
                    }
                }
                if (turboRunSyntheticFull) {
                    String s = StringBank.CHANGING_STORAGE_POLICY_TURBO_REFERENCE_COPY.getI18n();
                    // The last argument uses the flags of the last subclient in the loop only.
                    runSyntheticFullForTurbo = showStoragePolicyChangeMessage(getContext(), s, this, turboconvertToFull || refCopyRunSyntheticFull);
                    if (runSyntheticFullForTurbo == -1) {
                        return false;
                    }
                }
                // convertFull and runSyntheticFullForTurbo start at -1, so if neither question was
                // asked, nothing is saved.
                if (convertFull == -1 && (runSyntheticFullForTurbo == -1 || (turboconvertToFull == false && refCopyRunSyntheticFull == false))) {
                    return false;
                }
                isSubclientSaved = true;

                //Now call the update storage policy op,
                device.saveProperties(storagePoolId);
                if (isreassociateAll) {
                    device.saveProperties(null, node.getId(), convertFull == JOptionPane.YES_OPTION ? true : false,
                            runSyntheticFullForTurbo == JOptionPane.YES_OPTION ? true : false,
                            storagePoolId);
                } else {
                    device.saveProperties(this.selectedsubclients, node.getId(), convertFull == JOptionPane.YES_OPTION ? true : false,
                            runSyntheticFullForTurbo == JOptionPane.YES_OPTION ? true : false,
                            storagePoolId);
                }
            }

            // This saves the policy when no reassociation took place, so the policy is always
            // saved once on this path.
            if (!isSubclientSaved) {
                device.saveProperties(storagePoolId);
            }
        } else {
            // Without the pop-up, reassociation always passes false for both convert-to-full and
            // synthetic full.
            device.saveProperties(storagePoolId);

            if (node != null && assocSubClient.size() > 0) {
                if (isreassociateAll) {
                    device.saveProperties(null, node.getId(), false, false, storagePoolId);
                } else {
                    device.saveProperties(this.selectedsubclients, node.getId(), false, false, storagePoolId);
                }
            }

        }


        // Runs after the device save. backupSelectionDialog has to be non-null here.
        backupSelectionDialog.bsp_type = 0;


        // Content indexing values are never written for an ERSP policy.
        if (!isERSP && isContentIndexingModified()) {
            updateContentIndexingValues();
        }

        if (isEntityExtractionDetailsModified()) {
            if (!isEntityExtractionDetailsValid()) {
                return false;
            }
            updateEntityExtractionDetails();
        }

        // A fresh request is built on each save. The catalog and backup copy blocks fill it, and
        // it is sent only if no warning was declined.
        msg_Snap_Req = new SetSnapOpPropsReq();
        boolean isSISnapTabSaved = true;
        boolean isBackupCopyTabSaved = true;

        //catalogProperties != null mean if we have snap copy create, else disbaled/editable is not needed
        if (device.hasSnapCopies() && catalogProperties != null) {
            // The operation code depends on whether the catalog copy already exists, that is,
            // whether its id is nonzero.
            if (catalogProperties.getArchGroupId().intValue() == 0) //newly created
                msg_Snap_Req.setDeferredCatalogOperation(16);
            else
                msg_Snap_Req.setDeferredCatalogOperation(3);

            //Associations tab changes related code
            if (isNewAssociationsView()) {
                // Removing an entity asks whether old jobs go. Declining marks the tab unsaved,
                // and no snap request is sent. The older view also restores its tree.
                if (catalogAssociationTabLoaded) {
                    if (((SubClientPolicyPropertiesAssociationTab) snapOpPanelCatalogAssociations).isEntityRemoved()) {
                        goToTab(tabbedPane.indexOfTab(StringBank.SNAPSHOT_2.getI18n()));
                        snapOpPanel.setSelectedIndex(snapOpPanel.indexOfTab(MediamanagementStringBank.Catalog_snapshots_via_Catalog_Snapshot_job_schedule.getI18n()));
                        if (Utilities.showYesNoMessage(MediamanagementStringBank.OldJobsDCUnpickWarning.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION)
                            isSISnapTabSaved = false;
                    }
                }
                // The list is written only when the tab was loaded and is not empty. Otherwise the
                // stored associations are kept.
                if (snapOpPanelCatalogAssociations != null && catalogAssociationTabLoaded && !((SubClientPolicyPropertiesAssociationTab) snapOpPanelCatalogAssociations).isEmptyAssociations()) {
                    List excludeIncludeEntityList = ((SubClientPolicyPropertiesAssociationTab) snapOpPanelCatalogAssociations).getExcludeIncludeBoth();
                    catalogProperties.setArchGroupToAppListWithExclude(excludeIncludeEntityList);
                }
            } else {
                if (((SubclientCopyAssociationPanel) snapOpPanelCatalogAssociations).isSCRemoved()) {
                    goToTab(tabbedPane.indexOfTab(StringBank.SNAPSHOT_2.getI18n()));
                    snapOpPanel.setSelectedIndex(snapOpPanel.indexOfTab(MediamanagementStringBank.Catalog_snapshots_via_Catalog_Snapshot_job_schedule.getI18n()));
                    if (Utilities.showYesNoMessage(MediamanagementStringBank.OldJobsDCUnpickWarning.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION) {
                        ((SubclientCopyAssociationPanel) snapOpPanelCatalogAssociations).restoreTree();
                        isSISnapTabSaved = false;
                    }
                }
                if (snapOpPanelCatalogAssociations != null && !((SubclientCopyAssociationPanel) snapOpPanelCatalogAssociations).isEmptyAssociations()) {
                    Vector vSelectedAssociations = ((SubclientCopyAssociationPanel) snapOpPanelCatalogAssociations).getSubclientAssociations();
                    catalogProperties.setSelectedSubclientAssociations(vSelectedAssociations);
                }
            }
            catalogProperties.updateSnapPropValues();
        }

        //Backup copy changes
        if (device.hasSnapCopies() && snapBackupProperties != null) {
            // Same rule as the catalog block: an id of 0 means the backup copy is new.
            if (snapBackupProperties.getArchGroupId().intValue() == 0)
                msg_Snap_Req.setSnapshotToTapeOperation(16);
            else
                msg_Snap_Req.setSnapshotToTapeOperation(3);

            //Associations tab changes related code
            if (isNewAssociationsView()) {
                if (backupCopyAssociationTabLoaded) {
                    if (((SubClientPolicyPropertiesAssociationTab) snapOpPanelBackupcopyAssociations).isEntityRemoved()) {
                        goToTab(tabbedPane.indexOfTab(StringBank.SNAPSHOT_2.getI18n()));
                        snapOpPanel.setSelectedIndex(snapOpPanel.indexOfTab(MediamanagementStringBank.Backup_Copy.getI18n()));
                        if (Utilities.showYesNoMessage(MediamanagementStringBank.OldJobsBCUnpickWarning.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION)
                            isBackupCopyTabSaved = false;
                    }
                }
                if (snapOpPanelBackupcopyAssociations != null && backupCopyAssociationTabLoaded && !((SubClientPolicyPropertiesAssociationTab) snapOpPanelBackupcopyAssociations).isEmptyAssociations()) {
                    List excludeIncludeEntityList = ((SubClientPolicyPropertiesAssociationTab) snapOpPanelBackupcopyAssociations).getExcludeIncludeBoth();
                    snapBackupProperties.setArchGroupToAppListWithExclude(excludeIncludeEntityList);
                }
            } else {
                if (((SubclientCopyAssociationPanel) snapOpPanelBackupcopyAssociations).isSCRemoved()) {
                    goToTab(tabbedPane.indexOfTab(StringBank.SNAPSHOT_2.getI18n()));
                    snapOpPanel.setSelectedIndex(snapOpPanel.indexOfTab(MediamanagementStringBank.Backup_Copy.getI18n()));
                    if (Utilities.showYesNoMessage(MediamanagementStringBank.OldJobsBCUnpickWarning.getI18n(), StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE) != JOptionPane.YES_OPTION) {
                        ((SubclientCopyAssociationPanel) snapOpPanelBackupcopyAssociations).restoreTree();
                        isBackupCopyTabSaved = false;
                    }
                }
                if (snapOpPanelBackupcopyAssociations != null && !((SubclientCopyAssociationPanel) snapOpPanelBackupcopyAssociations).isEmptyAssociations()) {
                    Vector vSelectedAssociations = ((SubclientCopyAssociationPanel) snapOpPanelBackupcopyAssociations).getSubclientAssociations();
                    snapBackupProperties.setSelectedSubclientAssociations(vSelectedAssociations);
                }
            }
            // The alert settings are copied from the panel only when it exists. Otherwise the
            // values already held by snapBackupProperties are kept.
            if (backupCopyFallenBehindAlertPanel != null) {
                snapBackupProperties.setIsBackupCopyAlertEnabled(backupCopyFallenBehindAlertPanel.getIsBackupCopyAlertEnabled());
                snapBackupProperties.setAlertTimeIntervalInHours(backupCopyFallenBehindAlertPanel.getAlertTimeIntervalInHours());
                snapBackupProperties.setAlertTimeIntervalInDays(backupCopyFallenBehindAlertPanel.getAlertTimeIntervalInDays());
            }
            snapBackupProperties.updateSnapPropValues();
        }

        // A RemoteException is only printed, which leaves msg_Snap_Resp null, and the method then
        // returns true. A non-empty error string from the server makes it return false after the
        // device properties have already been saved.
        if (isSISnapTabSaved && isBackupCopyTabSaved) {
            try {
                msg_Snap_Resp = (SetSnapOpPropsResp) XMLServerObject.getInstance(getContext()).requestServer(msg_Snap_Req);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            if (msg_Snap_Resp != null && msg_Snap_Resp.getError().getErrorString() != null && !msg_Snap_Resp.getError().getErrorString().isEmpty()) {
                Utilities.showErrorMessage(msg_Snap_Resp.getError().getErrorString());
                return false;
            }
            return true;
        } else
            return false;
    }

}
