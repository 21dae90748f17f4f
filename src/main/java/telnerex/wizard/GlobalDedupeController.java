/*
 * Controls a three-page wizard for a global dedupe storage policy: a stream and retention chooser,
 * a DFM server page and a summary. next copies stream and retention values from the chooser into
 * inherited fields and fills the summary from createCopyNode. From the first page it goes past the
 * DFM page unless the DFM flag is set and the policy type is not 2, and back mirrors that jump.
 * createCopyNode layers dedupe, retention and DFM settings over the parent's copy node. The WORM
 * state of spNode picks the chooser class and which retention options stay enabled.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.features.filerManagement.FilerManagementStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.StoragePoolNode;
import telnerex.msgs.Common.UserPassword;
import telnerex.net.IdNameItem;

/**
 * This class is the controller of the CVConfigureGlobalDedupeWizard
 * dialog. It will process the data accordingly based on the user interaction.
 * 
 */
public class GlobalDedupeController extends AbstractLibSPController {

    /**
     * Built by getStreamChooser, so on a WORM pool it holds a StoragePoolOverrideRetentionWP.
     */
    protected AGCNosChooserWP streamChooser;

    protected DFMServerChooserWP dfmServerDetails;

    protected AGCSummaryWP sumaryChooser;

    /**
     * Static, so each constructor call overwrites these flags for every instance, and
     * createCopyNode reads whatever was set last.
     */
    public static boolean isUseGlobalDedupe = false;

    public static boolean useClientSideDedupe = false;

    String m_copyName = null;

    String m_spName = null;
    /**
     * isHWWormStoragePool, isSWWormStoragePool and getHostGlobalPolicyId treat a null node as no
     * WORM and id 0.
     */
    private StoragePoolNode spNode;
    private IContext context;
    /**
     * Set only on the first page's path to the inverse of isWORMPool, and read in createCopyNode
     * as extended option 2048; the DFM page path leaves it unchanged.
     */
    private boolean isOverrideRetentionSelected = false;

    /**
     * Constructor for the class. Initializes the controller and adds the wizard
     * pages.
     * 
     * @param context
     * @param dlg -
     *            the wizard
     * @param isUseGlobalDedupe -
     *            whether to use global dedupe or not
     * @param spNode -
     *            the storage pool node
     * @param useClientSideDedupe -
     *            whether to use client side dedupe or not
     */
    public GlobalDedupeController(IContext context, Wizard dlg, boolean isUseGlobalDedupe, StoragePoolNode spNode,
            boolean useClientSideDedupe, IdNameItem hostGlobalStoragePolId) {
        super(dlg);
        this.context = context;
        this.spNode = spNode;
        GlobalDedupeController.isUseGlobalDedupe = isUseGlobalDedupe;
        GlobalDedupeController.useClientSideDedupe = useClientSideDedupe;
        // Pages get indices 0, 1 and 2 in this order, and next and back switch on those indices.
        controllers.addElement(streamChooser = getStreamChooser());
        controllers.addElement(dfmServerDetails = new DFMServerChooserWP(context, this.wizard));
        controllers.addElement(sumaryChooser = new AGCSummaryWP(this.wizard, false));
        // The stream count has no upper limit and starts at 100 before the chooser is reset for
        // the inherited policy type.
        streamChooser.setMaxNoOfStreams(Integer.MAX_VALUE);
        streamChooser.setValue(100);
        streamChooser.resetAllValues(policyType);
        streamChooser.setArchiverPanelEnabled(true);
        // A WORM pool disables the retention option, and the cast holds because getStreamChooser
        // built the override class for that case. A hardware WORM pool that isWORMPool rejects,
        // such as a non-dedupe pool without bucket lock, disables only the infinite option.
        if(this.isWORMPool())
            ((StoragePoolOverrideRetentionWP) streamChooser).enableDisableRetentionOption(false);
        else if(this.isHWWormStoragePool())
            streamChooser.disableInfiniteOption(true);
        sumaryChooser.setHardwareWorm(this.isHWWormStoragePool());
        sumaryChooser.setSoftwareWorm(this.isSWWormStoragePool());
    }

    public AGCNosChooserWP getStreamChooser() {
        if(this.isWORMPool())
            return (new StoragePoolOverrideRetentionWP(wizard, false, spNode));
        else
            return (new AGCNosChooserWP(wizard, false));
    }

    /**
     * Sets the policy type.
     */
    public void setPolicyType(int type) {
        super.setPolicyType(type);
    }

    /**
     * Validates the data when the Next button is pressed.
     */
    public void next() {

        switch (currentIndex) {
            case 0:
                // With the DFM flag set and a policy type other than 2, the wizard simply moves to
                // the DFM page.
                if (getDFMServerInfoFlag() && (getPolicyType() != 2)) {
                    super.next();
                    break;
                }

                m_spName = super.getPolicyName();
                m_copyName = super.getPrimaryCopyName();
                // An invalid chooser input returns before any field changes, so the wizard stays
                // on this page.
                if (!streamChooser.validateInput())
                    return;

                // set the no. of streams
                noOfStreams = streamChooser.getNos();
                retentionTime = streamChooser.getRetentionTime();
                retentionCycles = streamChooser.getRetentionCycles();
                archiverRetentionTime = streamChooser.getArchiverRetentionTime();
                retentionByJobs = streamChooser.getRetentionByJobs();
                isOverrideRetentionSelected = !this.isWORMPool();
                
                // allow reuse data flag
                setAllowReuseData(streamChooser.getAllowReuseDataFlag());
                // set the summary text
                sumaryChooser.setSummary(createCopyNode(), library);

                // skip the DFM server page
                currentIndex++;
                // currentIndex is raised before super.next() so the move starts past the DFM page
                // index.
                super.next();
                wizard.setFinishBtnEnabled(true);
                wizard.setNextBtnEnabled(false);
                break;

            case 1:
                // New-server input needs a host name and a user name, and a user name with an
                // empty password is rejected; each error returns and keeps the page.
                if (dfmServerDetails.createNewOption.isSelected()) {
                    // Note: DFM DETAILS
                    if (dfmServerDetails.hostNameField.getText().length() == 0) {
                        Utilities.showErrorMessage(FilerManagementStringBank.features_filerManagement_FilerManagementDialog_key12.getI18n(),
                                FilerManagementStringBank.Empty_Username.getI18n());
                        return;
                    }

                    if (dfmServerDetails.userNameField.getText().length() == 0) {
                        Utilities.showErrorMessage(FilerManagementStringBank.features_filerManagement_FilerManagementDialog_key8.getI18n(),
                                FilerManagementStringBank.Empty_Username.getI18n());
                        return;
                    }
                    if ((dfmServerDetails.userNameField.getText().length() == 0)
                            && (new String(dfmServerDetails.passwordField.getPassword()).length() != 0)) {
                        Utilities.showErrorMessage(FilerManagementStringBank.features_filerManagement_FilerManagementDialog_key13.getI18n());
                        return;
                    }
                    if ((dfmServerDetails.userNameField.getText().length() != 0)
                            && (new String(dfmServerDetails.passwordField.getPassword()).length() == 0)) {
                        Utilities.showErrorMessage(FilerManagementStringBank.features_filerManagement_FilerManagementDialog_key10.getI18n(),
                                FilerManagementStringBank.Empty_Password.getI18n());
                        return;
                    }
                } else if (dfmServerDetails.dfmOption.isSelected()) // Note: DFM DETAILS
                {
                    // An existing server must be chosen with a non-null item, a non-zero id and a
                    // non-empty name.
                    if ((((IdNameItem) dfmServerDetails.dfmChooser.getSelectedItem()) == null)
                            || ((IdNameItem) dfmServerDetails.dfmChooser.getSelectedItem()).getId() == 0
                            || ((IdNameItem) dfmServerDetails.dfmChooser.getSelectedItem()).getName().equalsIgnoreCase("")) {
                        Utilities.showErrorMessage(WizardStringBank.wizard_AGCLibChooserWP_key6.getI18n());
                        return;
                    }
                }

                m_spName = super.getPolicyName();
                m_copyName = super.getPrimaryCopyName();

                // Stream values are collected again here because this path did not run the first
                // page's collection.
                if (!streamChooser.validateInput())
                    return;

                // set the no. of streams
                noOfStreams = streamChooser.getNos();
                retentionTime = streamChooser.getRetentionTime();
                retentionCycles = streamChooser.getRetentionCycles();
                archiverRetentionTime = streamChooser.getArchiverRetentionTime();
                retentionByJobs = streamChooser.getRetentionByJobs();

                // set the summary text
                sumaryChooser.setSummary(createCopyNode(), library);

                super.next();
                wizard.setFinishBtnEnabled(true);
                wizard.setNextBtnEnabled(false);
                break;

            case 2:
                super.next();
                wizard.setFinishBtnEnabled(true);
                break;

            // Unknown indices return directly without moving focus.
            default:
                super.next();
                return;
        }

        // Focus goes to whichever page the move ended on.
        WizardPage currentPage = (WizardPage) controllers.get(currentIndex);
        currentPage.setFocus();
        return;
    }

    /**
     * Sets the data properly when Back button is pressed.
     */
    public void back() {

        switch (currentIndex) {

            // At the summary page, if the DFM page was skipped on the way in (the same condition
            // as in next), currentIndex drops by one so that super.back() returns to the first
            // page.
            case 2:
                if (getDFMServerInfoFlag() && (getPolicyType() != 2))
                    break;
                // skip the DFM server page
                currentIndex--;
        }

        // Any backward move leaves the summary, so Finish is disabled and Next re-enabled.
        wizard.setFinishBtnEnabled(false);
        wizard.setNextBtnEnabled(true);
        super.back();
        WizardPage currentPage = (WizardPage) controllers.get(currentIndex);
        currentPage.setFocus();
        return;
    }

    /**
     * Starts from the parent's copy node and overrides it: drive pool and spare media become id-0
     * N/A items, compression is off, and the three dedupe flags all follow isUseGlobalDedupe.
     */
    protected CopyNode createCopyNode() {
        CopyNode copyNode = super.createCopyNode();
        copyNode.setCopyDrivePool(new IdNameItem(0, StringBank.N_SLASH_A.getI18n()));
        copyNode.setCopySpareMedia(new IdNameItem(0, StringBank.N_SLASH_A.getI18n()));

        copyNode.setCompression(false);

        copyNode.setSingleinstancingOption(isUseGlobalDedupe);
        copyNode.setdeDuplicationFlag(isUseGlobalDedupe);
        copyNode.setuseGlobalDeDuplicationFlag(isUseGlobalDedupe);

        // Extended option 8192 is set exactly when global dedupe is off.
        copyNode.setExtendedOption(8192, (!isUseGlobalDedupe));
        // Dedupe option 262144 is only turned on, never cleared, and only when single instancing,
        // and so global dedupe, is on.
        if (copyNode.getSingleinstancingOption())
            copyNode.setDedupeOption(262144, true);
        copyNode.setDedupeOption(134217728,
                copyNode.getuseGlobalDeDuplicationFlag());
        copyNode.setUseAsHostGlobalDedupePolicy(this.getHostGlobalPolicyId());
        // Setting client side deduplication.
        copyNode.setDedupeOption(524288, useClientSideDedupe);
        copyNode.setDedupeOption(8388608, true);

        // no SIDB in match policy
        copyNode.setSidbName("");
        copyNode.setSidbLoc("");
        copyNode.setSidbUserName("");
        copyNode.setSidbUserPassword("");
        copyNode.setExtendedOption(2048, this.isOverrideRetentionSelected);
        // With the DFM flag set, every snap copy target becomes an id-0 N/A item, and the DFM
        // server comes from whichever option is selected.
        if (getDFMServerInfoFlag()) {
            copyNode.setCopyLibraryForSnapCopy(new IdNameItem(0, StringBank.N_SLASH_A.getI18n()));
            copyNode.setCopyDrivePoolForSnapCopy(new IdNameItem(0, StringBank.N_SLASH_A.getI18n()));
            copyNode.setCopySpareMediaForSnapCopy(new IdNameItem(0, StringBank.N_SLASH_A.getI18n()));

            copyNode.setMediaAgentForSnapCopy(new IdNameItem(0, StringBank.N_SLASH_A.getI18n()));

            if (dfmServerDetails.createNewOption.isSelected()) {
                copyNode.setDFMServerHostName(dfmServerDetails.hostNameField.getText());

                // The typed password is turned into bytes with the platform default charset.
                String passwordEntered = new String(dfmServerDetails.getPassword());
                UserPassword userPassword = new UserPassword();
                userPassword.setUserName(dfmServerDetails.userNameField.getText());
                userPassword.setPassword(passwordEntered.getBytes());
                userPassword.setDomainName("");
                copyNode.setDFMServerUserPassword(userPassword);
            } else if (dfmServerDetails.dfmOption.isSelected()) {
                // With no server selected, an id-0 empty item and an empty host name are stored.
                if (((IdNameItem) dfmServerDetails.dfmChooser.getSelectedItem()) != null) {
                    copyNode.setDFMServerName(((IdNameItem) dfmServerDetails.dfmChooser.getSelectedItem()));
                    copyNode.setDFMServerHostName((((IdNameItem) dfmServerDetails.dfmChooser.getSelectedItem()).getName()));
                } else {
                    copyNode.setDFMServerName(new IdNameItem(0, ""));
                    copyNode.setDFMServerHostName("");
                }
            }
        }
        // Job-based retention above zero sets aging rule flag 128; zero leaves the rule as the
        // parent built it.
        if (retentionByJobs > 0)
            copyNode.setAgingRuleFlag(128);

        return copyNode;
    }

    /**
     * Dedupe pools count as WORM with hardware WORM alone, non-dedupe pools need hardware WORM and
     * bucket-level lock together, and any other pool returns false.
     */
    public boolean isWORMPool() {
        if (this.spNode.isDedupePool()) {
            return this.spNode.isHardwareWormEnabledOnPool();
        } else if (this.spNode.isNonDedupePool()) {
            return this.spNode.isHardwareWormEnabledOnPool() && this.spNode.isBucketLevelWORMLock();
        }
        return false;
    }

    /**
     * Whether the storage pool has hardware WORM enabled.
     */
    private boolean isHWWormStoragePool() {
        return (this.spNode == null) ? false : this.spNode.isHardwareWormEnabledOnPool();
    }

    private boolean isSWWormStoragePool() {
        return (this.spNode == null) ? false : this.spNode.isSoftwareWormEnabledOnPool();
    }

    private IdNameItem getHostGlobalPolicyId() {
        return (this.spNode == null) ? (new IdNameItem(0, "")) : this.spNode.getIdNameItem();
    }

    @Override
    public IContext getContext() {
        return this.context;
    }
}
