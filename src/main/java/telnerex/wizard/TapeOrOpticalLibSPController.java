/*
 * Steps a storage-policy wizard through six pages, indices 0 to 5 in the order the constructor
 * adds them: drive pool, scratch pool, streams and retention, compression and encryption, DFM
 * server, and summary. next() validates the page being left, copies its choices into fields and
 * passes them on, such as the drive pool and media agent into the scratch pool chooser. It can
 * skip the compression or DFM page by moving currentIndex one extra step before super.next(), and
 * back() reverses those skips from the summary page. createCopyNode() turns the collected fields
 * into the CopyNode shown on the summary, so pages 0 and 1 must have accepted their selections
 * before it runs.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.features.filerManagement.FilerManagementStringBank;
import telnerex.mediamanagement.MMConstants;
import telnerex.mediamanagement.StoragepolicyAttributes;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.msgs.App.DataPathProperties;
import telnerex.msgs.Common.UserPassword;
import telnerex.net.IdNameItem;
import telnerex.net.KmipEncryptionItem;
import telnerex.net.StoreLibraryItem;

/**
 * Controller for the add storage policy wizard on tape or optical libraries.
 */
public class TapeOrOpticalLibSPController extends AbstractLibSPController {
    /**
     * Drive pools accepted on page 0 for the primary copy, snap copy and secondary data path; the
     * first two are compared with each new pick to set the change flags.
     */
    protected IdIdNameItem drPoolNode;
    protected IdIdNameItem drPoolNodeForSnapCopy;
    protected IdIdNameItem drPoolNodeForSecondaryDataPath;
    /**
     * Scratch pools read on page 1; createCopyNode() dereferences sMedia and, for a real snap
     * copy, sMediaForSnapCopy, so page 1 rejects nulls before moving on.
     */
    protected IdNameItem sMedia;
    protected IdNameItem sMediaForSnapCopy;
    protected IdNameItem sMediaForSecondaryDataPath;
    /**
     * Compression choice from page 3, forced to false when the compression page is skipped.
     */
    protected boolean compType;
    /**
     * Encryption choices read on page 3; softwareEncryptionEnabled picks the encryption branch in
     * createCopyNode(), while the hardware pair is passed through as is.
     */
    protected boolean hardwareEncryptionEnabled;
    protected boolean softwareEncryptionEnabled;
    /**
     * Set on page 1 when the primary drive pool changed and the library's second id is 2 or 5;
     * page 2 then skips the compression page and back() steps over it in reverse.
     */
    protected boolean needToSkipCompression = false;
    /**
     * Only updated when hardware encryption is enabled on page 3, so otherwise it keeps its
     * previous value.
     */
    private int hardwareEncryptionValue = 0;
    /**
     * Media agents read from the drive pool chooser on page 0.
     */
    IdNameItem mediaAgent = null;
    IdNameItem mediaAgentForSnapCopy = null;
    IdNameItem mediaAgentForSecondaryDataPath = null;
    private IContext context;
    protected AGCDPChooserWP drivePoolChooser;
    protected AGCSpChooserWP scratchPoolChooser;
    protected AGCNosChooserWP streamChooser;
    protected AGCCompChooserWP compressionTypeChooser;
    protected AGCSummaryWP sumaryChooser;
    protected DFMServerChooserWP dfmServerDetails;
    /**
     * Set when storage policy is a global secondary copy policy
     */
    public static boolean isGlobalAuxcopySP = false;
    /**
     * Set when storage policy is a storage pool
     */
    private boolean isStoragePool = false;
    /**
     * Attributes given to the constructor; consulted again on page 3 and in createCopyNode() for
     * the global secondary flag, DR tool access and key provider name.
     */
    private StoragepolicyAttributes spAttributes = null;
    private int cipherCode = 0;
    private int cipherKeyLen = 0;    // hold the ciphr key length for encryption support
    /**
     * Raw encryption option bits from the compression page, read only for global secondary copy
     * policies and tested bit by bit in createCopyNode().
     */
    private long secondaryCopyEncryption = 0;
    private String cipherKey = null;
    // for encryption support

    public TapeOrOpticalLibSPController(Wizard wizard,
            StoragepolicyAttributes sp) {
        // The order of the addElement calls below fixes the page indices 0 to 5 that next() and
        // back() switch on.
        super(wizard);
        spAttributes = sp;
        // get the storage pool or global secondary flag from the sp attributes
        isGlobalAuxcopySP = sp.isGACP();
        isStoragePool = sp.isStoragePool();
        // DRIVE POOL CHOOSER
        controllers.addElement(drivePoolChooser = new AGCDPChooserWP(wizard, isStoragePool));
        // SCRATCH POOL CHOOSER
        controllers
                .addElement(scratchPoolChooser = new AGCSpChooserWP(wizard, isStoragePool));
        // STREAM CHOOSER
        controllers
                .addElement(streamChooser = new AGCNosChooserWP(wizard, isGlobalAuxcopySP));
        // COMPRESSION CHOOSER
        controllers.addElement(compressionTypeChooser = new AGCCompChooserWP(
                wizard, sp));

        // DFMServer issues
        controllers.addElement(dfmServerDetails = new DFMServerChooserWP(context, wizard));
        // SUMMARY
        controllers.addElement(sumaryChooser = new AGCSummaryWP(wizard, isStoragePool));

    }

    /**
     * True only when a library is set, it reports IBM VTL, and the policy is neither a global
     * secondary copy nor a storage pool; pages 0 and 1 and createCopyNode() then also need a
     * secondary data path media agent, drive pool and scratch pool.
     */
    public boolean isLibraryForIBMVTLSP() {
        if (library != null) {
            // TODO not supported for global secondary Sp now
            return library.isIBMVTL() && !isGlobalAuxcopySP && !isStoragePool;
        }
        return false;
    }

    /**
     * Pushes the type held by the base class, not the raw argument, to both pool choosers, and
     * refreshes the drive pool chooser's DFM flag.
     */
    public void setPolicyType(int policyType) {
        super.setPolicyType(policyType);
        drivePoolChooser.setPolicyType(super.policyType);
        drivePoolChooser.setDFMEnabledPolicy(getDFMServerInfoFlag());
        scratchPoolChooser.setPolicyType(super.policyType);
    }

    public void setLibrary(StoreLibraryItem library) {
        // A library with second id 3 is rejected with IllegalArgumentException and the previous
        // library stays; any other is stored and loaded into the primary drive pool list.
        if (library.getSecondId() != 3) { // Magnetic Library Cannot be selected for the SP as a primary copy

            this.library = library;
            drivePoolChooser.populateList(this.library,
                    AGCDPChooserWP.PopulateListType.PRIMARY_COPY);
        } else {
            throw new IllegalArgumentException("Invalid Library type");
        }
    }

    /**
     * No library type is rejected here; page 0 and createCopyNode() test the snap copy library's
     * ids themselves.
     */
    public void setLibraryForSnapCopy(StoreLibraryItem libraryForSnapCopy) {
        this.libraryForSnapCopy = libraryForSnapCopy;
        drivePoolChooser.populateList(this.libraryForSnapCopy,
                AGCDPChooserWP.PopulateListType.SNAP_COPY);
    }

    public void setLibraryForSecondaryDataPath(
            StoreLibraryItem libraryForSecondaryDataPath) {
        this.libraryForSecondaryDataPath = libraryForSecondaryDataPath;
        drivePoolChooser.populateList(this.libraryForSecondaryDataPath,
                AGCDPChooserWP.PopulateListType.SECONDARY_DATA_PATH);
    }

    /**
     * Whether the primary drive pool differs from the one accepted on the last pass through page
     * 0; page 1 reads it to reset stream settings. On the first pass it keeps its value while the
     * stream chooser is reset directly.
     */
    boolean drpoolChanged = false;
    /**
     * Same tracking for the snap copy drive pool.
     */
    boolean drpoolForSnapCopyChanged = false;

    /**
     * Refreshes the DFM flag and reveals the snap copy and secondary data path drive pool sections
     * before the base class shows the first page.
     */
    public void start(WizardController prev, WizardController next) {
        drivePoolChooser.setDFMEnabledPolicy(getDFMServerInfoFlag());
        drivePoolChooser.showDPForSnapCopy();
        drivePoolChooser.showDPForSecondaryDataPath();
        super.start(prev, next);
    }

    /**
     * Acts on the page being left; on a validation failure it shows an error and stays, by break
     * (which keeps the final setFocus call) or by return (which skips it).
     */
    public void next() {
        switch (currentIndex) {
        case 0: {
            // Local variable shadowing the field; the field is updated only after the comparison
            // below.
            IdIdNameItem drPoolNode = drivePoolChooser.getDrivePool();
            IdIdNameItem currDrPoolNodeForSnapCopy = null;

            // A snap copy drive pool is needed only with DFM information and a snap copy library
            // whose second id is not 3 and first id is not -1.
            if (getDFMServerInfoFlag()
                    && libraryForSnapCopy.getSecondId() != 3
                    && libraryForSnapCopy.getFirstId() != -1) {
                currDrPoolNodeForSnapCopy = drivePoolChooser
                        .getDrivePoolForSnapCopy();
                // Example: previous pool A and new pick B sets the change flag; no previous pool
                // resets the stream chooser; the same pool again clears the flag.
                if (this.drPoolNodeForSnapCopy != null
                        && !this.drPoolNodeForSnapCopy
                                .equals(currDrPoolNodeForSnapCopy)) {
                    drpoolForSnapCopyChanged = true;
                } else if (this.drPoolNodeForSnapCopy == null) {
                    streamChooser.resetAllValues(policyType);
                } else {
                    drpoolForSnapCopyChanged = false;
                }
                this.drPoolNodeForSnapCopy = currDrPoolNodeForSnapCopy;
            }

            if (this.drPoolNode != null && !this.drPoolNode.equals(drPoolNode)) {
                drpoolChanged = true;
            } else if (this.drPoolNode == null) {
                streamChooser.resetAllValues(policyType);
            } else {
                drpoolChanged = false;
            }
            this.drPoolNode = drPoolNode;

            // For IBM VTL the secondary data path picks are stored whenever page 0 is left,
            // whether or not validation below passes.
            if (isLibraryForIBMVTLSP()) {
                this.mediaAgentForSecondaryDataPath = drivePoolChooser
                        .getMediaAgentForSecondaryDataPath();
                this.drPoolNodeForSecondaryDataPath = drivePoolChooser
                        .getDrivePoolForSecondaryDataPath();
            }

            // Advances only if a primary pool is chosen, a snap copy pool is chosen whenever the
            // test above required one, and an IBM VTL library also has a secondary data path pool.
            if (this.drPoolNode != null
                    && (!getDFMServerInfoFlag()
                            || libraryForSnapCopy.getSecondId() == 3
                            || this.drPoolNodeForSnapCopy != null
                            || libraryForSnapCopy.getFirstId() == -1)
                    && (!isLibraryForIBMVTLSP() || this.drPoolNodeForSecondaryDataPath != null)) {
                this.mediaAgent = drivePoolChooser.getMediaAgent();
                // A missing primary media agent, or a missing secondary agent for IBM VTL, stops
                // here; break leaves the switch before the scratch pool sections are toggled.
                if (mediaAgent == null
                        || (isLibraryForIBMVTLSP() && this.mediaAgentForSecondaryDataPath == null)) {
                    Utilities
                            .showErrorMessage(
                                    wizard,
                                    WizardStringBank.Please_select_the_Storage_Policy2s_MediaAgent6
                                            .getI18n(), StringBank.ERROR.getI18n());
                    wizard.requestFocus();
                    break;
                }

                // Scratch pool lists depend on library, media agent and drive pool, so they are
                // rebuilt each time page 0 is passed.
                scratchPoolChooser.setSpList(library, mediaAgent, drPoolNode,
                        AGCDPChooserWP.PopulateListType.PRIMARY_COPY);

                if (isLibraryForIBMVTLSP()) {
                    scratchPoolChooser
                            .setSpList(
                                    libraryForSecondaryDataPath,
                                    mediaAgentForSecondaryDataPath,
                                    drPoolNodeForSecondaryDataPath,
                                    AGCDPChooserWP.PopulateListType.SECONDARY_DATA_PATH);
                }

                // The snap copy media agent is required whenever the first id is not -1, even when
                // a second id of 3 means no snap copy scratch pool list is built.
                if (getDFMServerInfoFlag()
                        && libraryForSnapCopy.getFirstId() != -1) {
                    this.mediaAgentForSnapCopy = drivePoolChooser
                            .getMediaAgentForSnapCopy();

                    if (getDFMServerInfoFlag() && mediaAgentForSnapCopy == null) {
                        Utilities
                                .showErrorMessage(
                                        wizard,
                                        WizardStringBank.Please_select_the_Storage_Policy2s_MediaAgent6
                                                .getI18n(),
                                        StringBank.ERROR.getI18n());
                        wizard.requestFocus();
                        break;
                    }

                    if (getDFMServerInfoFlag()
                            && libraryForSnapCopy.getSecondId() != 3) {
                        scratchPoolChooser.setSpList(libraryForSnapCopy,
                                mediaAgentForSnapCopy,
                                currDrPoolNodeForSnapCopy,
                                AGCDPChooserWP.PopulateListType.SNAP_COPY);
                    }
                }
                // Reached only when every required selection above is present.
                super.next();
            } else {
                Utilities
                        .showErrorMessage(
                                wizard,
                                WizardStringBank.Please_select_the_Storage_Policy2s_Drive_Pool6
                                        .getI18n(), StringBank.ERROR.getI18n());
                wizard.requestFocus();
            }

            // Runs after success or after the drive pool error, but not after a media agent error;
            // uses the same tests as above to show or hide the extra scratch pool sections.
            scratchPoolChooser.showSPForSnapCopy(getDFMServerInfoFlag()
                    && libraryForSnapCopy.getSecondId() != 3
                    && libraryForSnapCopy.getFirstId() != -1);
            scratchPoolChooser.showSPForSecondaryDataPath(isLibraryForIBMVTLSP()
                    && libraryForSecondaryDataPath.getSecondId() != 3);
        }
            break;

        case 1:
            // scratch pool
            sMedia = scratchPoolChooser.getSMedia();

            if (isLibraryForIBMVTLSP()) {
                sMediaForSecondaryDataPath = scratchPoolChooser
                        .getSMediaForSecondaryDataPath();
            }

            // The snap copy scratch pool is checked first, under the same three conditions used on
            // page 0.
            if (getDFMServerInfoFlag()
                    && libraryForSnapCopy.getSecondId() != 3
                    && libraryForSnapCopy.getFirstId() != -1) {
                sMediaForSnapCopy = scratchPoolChooser.getSMediaForSnapCopy();
                if (this.sMediaForSnapCopy == null) {
                    Utilities
                            .showErrorMessage(
                                    wizard,
                                    WizardStringBank.Please_enter_the_Storage_Policy2s_Scratch_Pool6
                                            .getI18n());
                    wizard.requestFocus();
                    return;
                }
            }

            if (sMedia == null
                    || (isLibraryForIBMVTLSP() && sMediaForSecondaryDataPath == null)) {
                Utilities
                        .showErrorMessage(
                                wizard,
                                WizardStringBank.Please_enter_the_Storage_Policy2s_Scratch_Pool6
                                        .getI18n());
                wizard.requestFocus();
                return;
            }

            // Stream limit and values are reset only after a drive pool change; the pool's second
            // id gives the maximum stream count. A library second id of 2 or 5 turns the
            // compression skip on, any other turns it off.
            if (drpoolChanged) {
                streamChooser.setMaxNoOfStreams(drPoolNode.getSecondId());
                streamChooser.resetAllValues(policyType);
                int type = library.getSecondId();
                if (type == 2
                        || type == 5) {
                    needToSkipCompression = true;
                } else {
                    needToSkipCompression = false;
                }
            }
            streamChooser.setPolicyType(getPolicyType());
            streamChooser.setArchiverPanelEnabled(true);
            super.next();
            break;
        case 2:
            // Invalid stream input keeps the wizard on this page without refocusing.
            boolean ok = streamChooser.validateInput();
            if (ok == false)
                return;
            // Copies stream and retention settings into inherited fields; retentionByJobs later
            // sets the aging flag in createCopyNode().
            noOfStreams = streamChooser.getNos();
            retentionTime = streamChooser.getRetentionTime();
            retentionCycles = streamChooser.getRetentionCycles();
            archiverRetentionTime = streamChooser.getArchiverRetentionTime();
            retentionByJobs = streamChooser.getRetentionByJobs();
            setAllowReuseData(streamChooser.getAllowReuseDataFlag());
            // Since page 3 will not run, the summary is filled here, and the extra increment moves
            // past the compression page.
            if (needToSkipCompression) { // skip the compression panel and put it as false
                compType = false;
                currentIndex++;
                sumaryChooser.setSummary(createCopyNode(), library, null,
                        libraryForSnapCopy, libraryForSecondaryDataPath);
            }
            super.next(); // may or may not skipped
            // With compression skipped, Finish becomes available and Next is disabled.
            if (needToSkipCompression) {
                wizard.setFinishBtnEnabled(true);
                wizard.setNextBtnEnabled(false);
            }
            break;
        case 3:
            // Cipher values are read even when software encryption is off; createCopyNode()
            // decides whether they are used.
            compType = compressionTypeChooser.getCompType();
            hardwareEncryptionEnabled = compressionTypeChooser
                    .isHardwareEncryptionSet();
            if (hardwareEncryptionEnabled)
                hardwareEncryptionValue = compressionTypeChooser
                        .getHardwareEncryptionValue();
            softwareEncryptionEnabled = compressionTypeChooser
                    .isSoftwareEncryptionSet();

            cipherCode = compressionTypeChooser.getCipherCode();
            cipherKey = compressionTypeChooser.getCipherKey();
            cipherKeyLen = compressionTypeChooser.getCipherKeyLen();

            // For other policies secondaryCopyEncryption keeps whatever value it already had.
            if (spAttributes.isGACP()) {
                secondaryCopyEncryption = compressionTypeChooser
                        .getSecondaryEncryption();
            }

            // Show the DFM server page when DFM information is available and
            // the policy type is not 2; otherwise go straight to the summary.
            if (getDFMServerInfoFlag() && getPolicyType() != 2) {
                super.next();
            } else {
                // The summary is built before the extra increment skips the DFM page; Finish is
                // enabled and Next disabled because the summary is the last page.
                sumaryChooser.setSummary(createCopyNode(), library,
                        null, libraryForSnapCopy,
                        libraryForSecondaryDataPath);
                ++currentIndex;
                super.next(); // at this point currentIndex == 5
                wizard.setFinishBtnEnabled(true);
                wizard.setNextBtnEnabled(false);
            }
            break;

        case 4:
            // DFM Server Details
            // validation for user name and password
            if (dfmServerDetails.createNewOption.isSelected()) {
                if (dfmServerDetails.hostNameField.getText().length() == 0) {
                    Utilities.showErrorMessage(
                            FilerManagementStringBank.features_filerManagement_FilerManagementDialog_key12
                                    .getI18n(),
                            FilerManagementStringBank.Empty_Username.getI18n());
                    return;
                }
                if (dfmServerDetails.userNameField.getText().length() == 0) {
                    Utilities.showErrorMessage(
                            FilerManagementStringBank.features_filerManagement_FilerManagementDialog_key8
                                    .getI18n(),
                            FilerManagementStringBank.Empty_Username.getI18n());
                    return;
                }
                if (dfmServerDetails.userNameField.getText().length() == 0
                        && new String(dfmServerDetails.passwordField.getPassword())
                                .length() != 0) {
                    Utilities
                            .showErrorMessage(FilerManagementStringBank.features_filerManagement_FilerManagementDialog_key13
                                    .getI18n());
                    return;
                }
                // A user name with an empty password is rejected.
                if (dfmServerDetails.userNameField.getText().length() != 0
                        && new String(dfmServerDetails.passwordField.getPassword())
                                .length() == 0) {
                    Utilities.showErrorMessage(
                            FilerManagementStringBank.features_filerManagement_FilerManagementDialog_key10
                                    .getI18n(),
                            FilerManagementStringBank.Empty_Password.getI18n());
                    return;
                }
            } else if (dfmServerDetails.dfmOption.isSelected()
                    && (((IdNameItem) dfmServerDetails.dfmChooser.getSelectedItem())
                            == null
                    || ((IdNameItem) dfmServerDetails.dfmChooser.getSelectedItem())
                            .getId() == 0
                    || ((IdNameItem) dfmServerDetails.dfmChooser.getSelectedItem())
                            .getName().equalsIgnoreCase(""))) {
                Utilities.showErrorMessage(WizardStringBank.wizard_AGCLibChooserWP_key6
                        .getI18n());
                return;
            }
            // Builds the summary with the DFM details just validated, before moving to the last
            // page.
            sumaryChooser.setSummary(createCopyNode(), library,
                    null, libraryForSnapCopy,
                    libraryForSecondaryDataPath);
            super.next(); // at this point currentIndex == 5
            wizard.setFinishBtnEnabled(true);
            wizard.setNextBtnEnabled(false);
            break;

        case 5:
            // Leaving the summary page defers to the base class and keeps Finish enabled.
            super.next();
            wizard.setFinishBtnEnabled(true);
            break;
        default:
            // Any other index defers to the base class and returns before the setFocus call.
            super.next();
            return;
        }
        ((WizardPage) controllers.elementAt(currentIndex)).setFocus();
    }

    /**
     * On the summary page it undoes whichever skip next() made: one extra step back when
     * compression was skipped, none when the DFM page was shown, otherwise one step so the skipped
     * DFM page is passed over. Other pages go straight to the base class.
     */
    public void back() {
        switch (currentIndex) {
        case 5:
            if (needToSkipCompression) {
                currentIndex--;
                break;
            } else if (getDFMServerInfoFlag()
                    && getPolicyType() != 2) {
                // The previous page was the DFM server page, so currentIndex stays as is
                break;
            } else {
                currentIndex--; // to make currentIndex == 4 and call back()
            }
        }
        // A page reached by going back is never the last one, so Finish is disabled and Next
        // enabled.
        wizard.setFinishBtnEnabled(false);
        wizard.setNextBtnEnabled(true);
        super.back();
        ((WizardPage) controllers.elementAt(currentIndex)).setFocus();
    }

    /**
     * Adds this wizard's choices to the node from the base class; drPoolNode and sMedia must be
     * non-null, as pages 0 and 1 ensure.
     */
    protected CopyNode createCopyNode() {
        CopyNode theNode = super.createCopyNode();
        theNode.setCopyMediaAgent(mediaAgent);
        theNode.setCopyDrivePool(new IdNameItem(
                drPoolNode.getFirstId(), drPoolNode.toString()));
        theNode.setCopySpareMedia(new IdNameItem(sMedia.getId(), sMedia
                .getName()));
        theNode.setCompression(compType);
        // Set the storage pool or  global secondary copy policy flags in primary copy
        theNode.setStoragePoolFlag(isStoragePool);
        theNode.setglobalAuxcopyFlag(isGlobalAuxcopySP);
        // Extended option 1 mirrors the global secondary copy flag.
        theNode.setExtendedOption(1, isGlobalAuxcopySP);
        // For IBM VTL, records the secondary data path library and media agent read on page 0.
        if (isLibraryForIBMVTLSP()) {
            DataPathProperties secondaryDataPathForLibrary = new DataPathProperties();
            secondaryDataPathForLibrary.getLibrary().setLibraryId(
                    libraryForSecondaryDataPath.getFirstId());
            secondaryDataPathForLibrary.getLibrary().setLibraryName(
                    libraryForSecondaryDataPath.getName());
            secondaryDataPathForLibrary.getMediaAgent().setMediaAgentId(
                    mediaAgentForSecondaryDataPath.getId());
            secondaryDataPathForLibrary.getMediaAgent().setMediaAgentName(
                    mediaAgentForSecondaryDataPath.getName());
            theNode.setSecondaryDataPathForLibrary(secondaryDataPathForLibrary);
        }

        // Snap copy fields: both ids -1 gives N/A placeholders for all three; second id 3 keeps
        // only the media agent; otherwise the real drive pool, scratch pool and media agent are
        // used. Without DFM information all three are N/A.
        if (getDFMServerInfoFlag()) {
            if (libraryForSnapCopy.getSecondId() == -1
                    && libraryForSnapCopy.getFirstId() == -1) {
                theNode.setCopyDrivePoolForSnapCopy(new IdNameItem(0, StringBank.N_SLASH_A.getI18n()));
                theNode.setCopySpareMediaForSnapCopy(new IdNameItem(0, StringBank.N_SLASH_A.getI18n()));
                theNode.setMediaAgentForSnapCopy(new IdNameItem(0, StringBank.N_SLASH_A.getI18n()));
            } else if (libraryForSnapCopy.getSecondId() == 3) {
                theNode.setCopyDrivePoolForSnapCopy(new IdNameItem(0, StringBank.N_SLASH_A.getI18n()));
                theNode.setCopySpareMediaForSnapCopy(new IdNameItem(0, StringBank.N_SLASH_A.getI18n()));
                theNode.setMediaAgentForSnapCopy(mediaAgentForSnapCopy);
            } else {
                theNode.setCopyDrivePoolForSnapCopy(new IdNameItem(
                        drPoolNodeForSnapCopy.getFirstId(),
                        drPoolNodeForSnapCopy.toString()));
                theNode.setCopySpareMediaForSnapCopy(new IdNameItem(
                        sMediaForSnapCopy.getId(), sMediaForSnapCopy.getName()));
                theNode.setMediaAgentForSnapCopy(mediaAgentForSnapCopy);
            }
            // New server: host name and credentials go in with an empty domain; the password chars
            // become a String and then bytes in the platform default charset.
            if (dfmServerDetails.createNewOption.isSelected()) {
                theNode.setDFMServerHostName(dfmServerDetails.hostNameField.getText());
                String pwd = new String(dfmServerDetails.getPassword());
                UserPassword up = new UserPassword();
                up.setUserName(dfmServerDetails.userNameField.getText());
                up.setPassword(pwd.getBytes());
                up.setDomainName("");
                theNode.setDFMServerUserPassword(up);
            } else if (dfmServerDetails.dfmOption.isSelected()) {
                if (((IdNameItem) dfmServerDetails.dfmChooser.getSelectedItem())
                        != null) {
                    theNode.setDFMServerName((IdNameItem) dfmServerDetails.dfmChooser
                            .getSelectedItem());
                    theNode.setDFMServerHostName(((IdNameItem) dfmServerDetails.dfmChooser
                            .getSelectedItem()).getName());
                } else {
                    theNode.setDFMServerName(new IdNameItem(0, ""));
                    theNode.setDFMServerHostName("");
                }
            }
        } else {
            theNode.setCopyDrivePoolForSnapCopy(new IdNameItem(0, StringBank.N_SLASH_A.getI18n()));
            theNode.setCopySpareMediaForSnapCopy(new IdNameItem(0, StringBank.N_SLASH_A.getI18n()));
            theNode.setMediaAgentForSnapCopy(new IdNameItem(0, StringBank.N_SLASH_A.getI18n()));
        }

        // Any job-based retention count above zero sets aging rule flag 128.
        if (retentionByJobs > 0)
            theNode.setAgingRuleFlag(128);

        // Default to no encryption and key length 0
        theNode.setEncType(MMConstants.NO_ENCRYPTION_CIPHER);
        theNode.setEncKeyLen(0);

        theNode.setEncryptDrToolAccess(0);
        // Global secondary copy with software encryption: the stored bits become copy options,
        // cast to int so only the low 32 bits stay. The encrypt flag needs 8388608, or 2097152 and
        // 4194304 together; cipher details need 8388608 or 4194304. Example: 6291456 (2097152 +
        // 4194304) sets both; 2097152 alone sets neither but still sets copy options.
        if (spAttributes.isGACP() && softwareEncryptionEnabled) {
            theNode.setCopyOption((int) secondaryCopyEncryption, true);
            if (Utilities.isFlagSet(secondaryCopyEncryption,
                    8388608L)
                    || (Utilities.isFlagSet(secondaryCopyEncryption,
                            2097152L) && (Utilities
                            .isFlagSet(
                                    secondaryCopyEncryption,
                                    4194304L)))) {
                theNode.setEncryptFlag(1);
            }
            if (Utilities.isFlagSet(secondaryCopyEncryption,
                    8388608L)
                    || Utilities.isFlagSet(secondaryCopyEncryption,
                            4194304L)) {
                theNode.setEncType(this.cipherCode);
                theNode.setEncryptKey(this.cipherKey);
                theNode.setEncKeyLen(this.cipherKeyLen);
            }
            theNode.setEncryptDrToolAccess(spAttributes
                    .getEncryptDrToolAccess());
        } else if (softwareEncryptionEnabled) {
            theNode.setCopyOption(8388608, true);
            theNode.setEncryptFlag(1);
            theNode.setEncType(this.cipherCode);
            theNode.setEncryptKey(this.cipherKey);
            theNode.setEncKeyLen(this.cipherKeyLen);
            theNode.setEncryptDrToolAccess(spAttributes.getEncryptDrToolAccess());
        }

        // Set KmipEncryptionItem
        KmipEncryptionItem kmipEncryptionItem = new KmipEncryptionItem();
        kmipEncryptionItem.setProviderName(spAttributes.getKeyProviderName());
        theNode.setKmipEncryptionItem(kmipEncryptionItem);
        theNode.setHardwareEncryption(hardwareEncryptionEnabled);
        theNode.setHardwareEncryptionValue(hardwareEncryptionValue);

        return theNode;
    }
}
