/*
 * Builds the optional-settings page of the push-install wizard, where the user can override the
 * install folder, index cache folder, log location, communication port, preferred IP family and
 * alternate host name. The constructor takes the ClientInstallOption from the task's admin
 * options. The inner InstallerAdvancedOption and the OptionalSettingsPanel both read and write
 * through that shared object, so edits land directly in the task's job options.
 * createWizardContentPage builds the panel, and it must run before validation and update, which
 * use it. updateWithUserInput copies the checked settings back, and canSkip bypasses the page for
 * external-software installs.
 */
package telnerex.features.pushinstall;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.beans.Model;

import telnerex.components.AppTypesUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.component.FSTextField;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.FeatureStringBank;
import telnerex.i18n.I18nClassAware;
import telnerex.msgs.App.Client;
import telnerex.msgs.App.ClientProps;
import telnerex.msgs.CVInstallManager.CSClientInfo;
import telnerex.msgs.CVInstallManager.ClientsComposition;
import telnerex.msgs.CVInstallManager.Components;
import telnerex.msgs.CVInstallManager.InstallerFlags;
import telnerex.msgs.CVInstallManager.PackageInformation;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.PackageTypes;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class InstallerOptionalSettingsPage extends InstallerWizardPage
{
    /**
     * Bean view over the outer page's clientInstallOption field, so it always reflects what the
     * page currently holds. Client, components and properties all come from entry 0 of the client
     * composition, so that list must have at least one entry.
     */
    public class InstallerAdvancedOption extends Model implements I18nClassAware
    {
        private InstallerFlags installerFlags = new InstallerFlags();

        /**
         * Reads the flags from the shared install options rather than from the installerFlags
         * field, so changes made here affect the task.
         */
        public InstallerFlags getInstallerFlags()
        {
            return clientInstallOption.getInstallerOption().getInstallFlags();
        }



        /**
         * Compares the enum constant's name without regard to case, so "unix" matches
         * InstallOSType.UNIX.
         */
        public boolean isOsGroupExists(String osGroupName)
        {
            if (clientInstallOption.getInstallOSType().name().equalsIgnoreCase(osGroupName)) {
                return true;
            }
            else {
                return false;
            }
        }

        @Override
        public String toString()
        {
            return "InstallerAdvancedOption{" +
                    "clientInstallOption=" + clientInstallOption +
                    ", installerFlags=" + installerFlags +
                    '}';
        }


        public Client getClient()
        {
            return clientInstallOption.getInstallerOption().getClientComposition().get(0).getClientInfo().getClient();
        }


        /**
         * Only the key "InstallerOptionalSettingsPage", in any case, maps to the page title text;
         * every other key returns the UNKNOWN_1 string.
         */
        public String getI18n(String key)
        {
            String retVal = StringBank.UNKNOWN_1.getI18n();
            if (key.equalsIgnoreCase("InstallerOptionalSettingsPage")) {
                retVal = FeatureStringBank.InstallerAdvancedOptionPage.getI18n();
            }
            return retVal;
        }


        /**
         * Drives the path separator choice, the Unix-only log location row and the Unix-only
         * "/tmp" index cache check.
         */
        private boolean isUnixOS()
        {
            if (clientInstallOption.getInstallOSType() == InstallOSType.UNIX)
                return true;
            else
                return false;
        }

        public Components getComponents()
        {
            return clientInstallOption.getInstallerOption().getClientComposition().get(0).getComponents();
        }

        public CSClientInfo getCSClientInfo()
        {
            return clientInstallOption.getInstallerOption().getCommServeInfo();
        }

        /**
         * A group name containing "_NOT_" inverts the test: the result is true as soon as any
         * component id is missing from the group; otherwise it is true as soon as any id is
         * present. Example: component ids 5 and 7 with a group holding 5 give true at id 5 for a
         * plain name, and true at id 7 for a "_NOT_" name. An empty component list or a group the
         * lookup cannot resolve gives false.
         */
        public boolean isPackageGroupExists(String groupName)
        {
            boolean isGrpIdFromNotSet = false;
            if (groupName.indexOf("_NOT_") > -1) {
                isGrpIdFromNotSet = true;
            }
            for (PackageInformation packageInformation : getComponents().getComponentInfo()) {
                AppGroupDef packageGroupDef = AppTypesUtil.getPackageGroup(groupName);
                if (isGrpIdFromNotSet == true ) {
                    if (packageGroupDef != null && packageGroupDef.isIdExists(packageInformation.getComponentId()) == false)
                        return true;
                }
                else if (packageGroupDef != null && packageGroupDef.isIdExists(packageInformation.getComponentId()) == true)
                        return true;
            }
            return false;
        }

    }

    private IContext context;
    private InstallerAdvancedOption installerAdvancedOption;
    /**
     * Shared by both inner classes; everything the panel edits is reached through this object.
     */
    private ClientInstallOption clientInstallOption;
    private InvokedFrom startingPoint;
    private CVTask pushInstallTask;
    private OptionalSettingsPanel optionalSettingsPanel;

    /**
     * Walks task, job, options and admin options twice, so the task must already carry client
     * install and update options when the page is constructed.
     */
    public InstallerOptionalSettingsPage(IContext currentContext, PushInstallerWizardDialog pushInstallerWizardDialog,
                                         CVTask pushInstallTask, PushInstallMode mode)
    {
        super(pushInstallerWizardDialog, mode);
        this.context = currentContext;
        this.installerAdvancedOption = new InstallerAdvancedOption();
        this.pushInstallTask = pushInstallTask;
        this.clientInstallOption = pushInstallTask.getJob().getOptions().getAdminOpts().getClientInstallOption();
        this.startingPoint = pushInstallTask.getJob().getOptions().getAdminOpts().getUpdateOption().getInvokeLevel();
    }

    @Override
    public void createWizardContentPage()
    {
        JScrollPane scrollPane;

        JPanel wizardContentPanel = getWizardContentPanel();
        wizardContentPanel.setLayout(new BorderLayout());
        scrollPane = new JScrollPane();
        // The panel's constructor reads the current option values, so the fields open showing what
        // the task already holds.
        optionalSettingsPanel = new OptionalSettingsPanel(installerAdvancedOption);

        // Touch these defaulted settings through their getters
        installerAdvancedOption.getComponents().getCommonInfo().getGlobalFilters();
        installerAdvancedOption.getComponents().getSqlAgent().getInstanceAutoDiscovery();
        installerAdvancedOption.getComponents().getExchangeDatabase().getDifferentialBackup();
        clientInstallOption.getInstallerOption().getInstallFlags().getIgnoreJobsRunning();

        scrollPane.setViewportView(optionalSettingsPanel);
        // Scrolls 20 pixels per arrow or wheel step instead of the default one pixel.
        scrollPane.getVerticalScrollBar().setUnitIncrement(20);
        scrollPane.setPreferredSize(new Dimension(300, 150));
        wizardContentPanel.add(scrollPane, BorderLayout.CENTER);
    }

    @Override
    protected void updateWithUserInput()
    {
        // Nothing is copied when the page content was never built (panel still null) or for
        // external-software installs, where canSkip bypasses this page.
        if (optionalSettingsPanel != null && clientInstallOption.getInstallOSType() != InstallOSType.INSTALL_EXTERNAL_SOFTWARE)
            optionalSettingsPanel.updateCVTask();
        super.updateWithUserInput();
    }



    /**
     * Delegates entirely to the panel, which exists only after createWizardContentPage has run.
     */
    @Override
    public boolean isUserInputValid()
    {
        if (!optionalSettingsPanel.isUserInputValid())
            return false;
        return true;
    }
    @Override
    public boolean canSkip() {
        // External-software installs have none of these client settings, so the page is always
        // skippable for them regardless of the base rule.
        if (clientInstallOption.getInstallOSType() == InstallOSType.INSTALL_EXTERNAL_SOFTWARE) {
            return true;
        }
        return super.canSkip();
    }
    /**
     * Each optional setting is a checkbox paired with an editor. The checkbox toggles the editor's
     * enabled state through itemStateChanged. On update, a cleared checkbox resets the setting
     * (null, port 0 or IP family 1) instead of copying the editor's text.
     */
    private class OptionalSettingsPanel extends BindingPanel implements ItemListener
    {
        private InstallerAdvancedOption installerAdvancedOption;
        private FSTextField installDirTft;
        private FSTextField indexCacheTft;
        private FSTextField logFilesLocationTft;
        private JCheckBox installDirCB;
        private JCheckBox indexCacheCB;
        private JCheckBox cvdPortCB;
        private JCheckBox logFilesLocationCB;
        private JCheckBox csHostNameCB;

        private JCheckBox preferredIPFamilyCB;
        private SortedComboBoxModel ipFamilyCM = new SortedComboBoxModel(true);
        private SComboBox ipFamilyCB = new SComboBox(ipFamilyCM);
        /**
         * Maps each display label to its numeric IP family code; LinkedHashMap keeps insertion
         * order for anything iterating it.
         */
        private Map<String, Integer> ipFamilyList = new LinkedHashMap<String, Integer>();

        private JTextField commserveHostNameTft;
        private JNumericTextField cvdPortNft;

        /**
         * Set in init only when the media-agent package group is present; validation checks the
         * index cache path only when this is true.
         */
        private boolean isMediaAgtPackageSelected = false;

        public OptionalSettingsPanel(InstallerAdvancedOption installerAdvancedOption)
        {
            super(installerAdvancedOption.getClient());
            this.installerAdvancedOption = installerAdvancedOption;

            // Must run before init, which fills the combo box from this map and selects the stored
            // family from it.
            populateIPFamilyList();

            init();
        }

        private void init()
        {
            installDirCB = new JCheckBox(FeatureStringBank.InstallToThisFolder.getI18n());
            indexCacheCB = new JCheckBox(FeatureStringBank.IndexCacheToThisFolder.getI18n());
            cvdPortCB = new JCheckBox(getLabel("cvdPort"));
            preferredIPFamilyCB = new JCheckBox(FeatureStringBank.PreferredIPFamily.getI18n());
            logFilesLocationCB = new JCheckBox(getLabel(ClientProps.class.getSimpleName(), "logFilesLocation"));
            csHostNameCB = new JCheckBox(FeatureStringBank.CommserveOverride.getI18n());

            installDirCB.addItemListener(this);
            indexCacheCB.addItemListener(this);
            cvdPortCB.addItemListener(this);
            preferredIPFamilyCB.addItemListener(this);
            csHostNameCB.addItemListener(this);
            logFilesLocationCB.addItemListener(this);

            ipFamilyCM.addAll(ipFamilyList.keySet().toArray());
            // Selects the label whose code equals the stored flag; a stored 2, for example,
            // selects "IPv6".
            ipFamilyCB.setSelectedItem(Utilities.getKeyFromMap(ipFamilyList, clientInstallOption.getInstallerOption().getInstallFlags().getPreferredIPFamily()));

            // The document limits input to the valid TCP port range 1 to 65535; the initial "8400"
            // text is replaced by setPortValues.
            cvdPortNft = new JNumericTextField("8400", new NumericDocument(1L, 65535L));
            // Bound through a PresentationModel to the hostName property of the commserve host
            // bean, so typing updates that bean directly.
            commserveHostNameTft = UIFactory.createTextField(new PresentationModel(installerAdvancedOption.getCSClientInfo().getCommserveHostInfo()).getModel("hostName"));

            // Unix targets get "/" as the separator and all others get "\\", which the path fields
            // use for the target machine.
            String pathSeperator = installerAdvancedOption.isUnixOS() ? "/" : "\\";
            installDirTft = UIFactory.createFSTextField(installerAdvancedOption.getClient(), "installDirectory", pathSeperator, 0);
            installDirTft.setErrorString(StringBank.Enter_Valid_Path_For.getI18n() + FeatureStringBank.InstallDirectory.getI18n());

            indexCacheTft = UIFactory.createFSTextField(installerAdvancedOption.getComponents().getMediaAgent().getIndexCacheDirectory(), "path", pathSeperator, 0);
            indexCacheTft.setErrorString(StringBank.Enter_Valid_Path_For.getI18n() + FeatureStringBank.IndexChacheDirectory.getI18n());

            logFilesLocationTft = UIFactory.createFSTextField(clientInstallOption.getInstallerOption().getClientComposition().get(0).getClientInfo().getClientProps(),
                    "logFilesLocation", pathSeperator, 0);
            logFilesLocationTft.setErrorString(StringBank.Enter_Valid_Path_For.getI18n() + getLabel(ClientProps.class.getSimpleName(), "logFilesLocation"));

            LayoutUtils.addRow(this, new JPanel(), true);
            LayoutUtils.addRow(this, installDirCB, installDirTft, true);

            // The index cache row and its note appear only when the components include the
            // media-agent package group.
            if (installerAdvancedOption.isPackageGroupExists(PackageTypes.PACKAGEGRP_MA.getName())) {
                isMediaAgtPackageSelected = true;
                LayoutUtils.addRow(this, indexCacheCB, indexCacheTft, true);

                MultilineLabel label = new MultilineLabel(FeatureStringBank.IndexCacheDirectoryNote.getI18n());
                LayoutUtils.addRowRightAlign(this, new JLabel(), label, true);
            }

            LayoutUtils.addRow(this, installDirCB, installDirTft, true);

            // The log files location row is offered only for Unix targets.
            if (installerAdvancedOption.isUnixOS()) {
                LayoutUtils.addRow(this, logFilesLocationCB, logFilesLocationTft, true);
            }
            LayoutUtils.addRow(this, cvdPortCB, cvdPortNft);
            LayoutUtils.addRow(this, preferredIPFamilyCB, ipFamilyCB, true);

            LayoutUtils.addRow(this, csHostNameCB, commserveHostNameTft, true);
            MultilineLabel label = new MultilineLabel(FeatureStringBank.CommserveOverrideNote.getI18n());
            LayoutUtils.addRowRightAlign(this, new JLabel(), label, true);

            LayoutUtils.fillRemaining(this);


            // Runs after every field exists. enableDisableFields comes last because its doClick
            // calls fire itemStateChanged, which touches the fields.
            setPortValues();

            enableDisableFields();
        }

        private void setPortValues()
        {
            // New tasks get a default port by build type: 8400 for RTM builds and 8600 otherwise.
            // Tasks being edited show the client's stored port.
            if (!pushInstallTask.isEditing()) {
                if (telnerex.cte.component.Utilities.isRTMBuild()) {
                    cvdPortNft.setInt(8400);
                }
                else {
                    cvdPortNft.setInt(8600);
                }
            }
            else {
                cvdPortNft.setInt(installerAdvancedOption.getClient().getCvdPort());
            }
        }

        private void populateIPFamilyList()
        {
            // Codes: Any 0, IPv4 1, IPv6 2. Code 1 doubles as the value written when the checkbox
            // is cleared.
            ipFamilyList.put("Any",0);
            ipFamilyList.put("IPv4",1);
            ipFamilyList.put("IPv6",2);
        }

        /**
         * For each setting, a stored non-empty value checks the box through doClick, which fires
         * itemStateChanged and enables the editor. Otherwise the box stays unchecked and the
         * editor is disabled directly.
         */
        private void enableDisableFields()
        {
            if (installerAdvancedOption.getClient().getInstallDirectory(false) != null && installerAdvancedOption.getClient().getInstallDirectory(false).length() > 0)
                installDirCB.doClick();
            else
                installDirTft.setEnabled(false);

            if (installerAdvancedOption.getComponents().getMediaAgent().getIndexCacheDirectory().getPath(false) != null && installerAdvancedOption.getComponents().getMediaAgent().getIndexCacheDirectory().getPath(false).length() > 0)
                indexCacheCB.doClick();
            else
                indexCacheTft.setEnabled(false);

            if (installerAdvancedOption.getClient().getCvdPort(false) != null && installerAdvancedOption.getClient().getCvdPort(false) != 0)
                cvdPortCB.doClick();
            else
                cvdPortNft.setEnabled(false);

            if (installerAdvancedOption.getCSClientInfo().getCommserveHostInfo(false) != null &&
                    installerAdvancedOption.getCSClientInfo().getCommserveHostInfo(false).getHostName().length() > 0)
                csHostNameCB.doClick();
            else
                commserveHostNameTft.setEnabled(false);

            if (clientInstallOption.getInstallerOption().getClientComposition().get(0).getClientInfo().getClientProps().getLogFilesLocation(false) != null &&
                    clientInstallOption.getInstallerOption().getClientComposition().get(0).getClientInfo().getClientProps().getLogFilesLocation(false).length() > 0)
                logFilesLocationCB.doClick();
            else
                logFilesLocationTft.setEnabled(false);

            // Any family other than 1 (IPv4) counts as an override. A stored 0 ("Any") checks the
            // box, while 1 leaves it unchecked with the combo disabled.
            if (clientInstallOption.getInstallerOption().getInstallFlags().getPreferredIPFamily() != 1)
                preferredIPFamilyCB.doClick();
            else
                ipFamilyCB.setEnabled(false);
        }



        /**
         * Writes every setting back into the shared options. Unchecked directory, log and host
         * settings are nulled by property name, an unchecked port becomes 0 and an unchecked IP
         * family becomes 1; the base class update runs last.
         */
        @Override
        public void updateCVTask()
        {
            if (cvdPortCB.isSelected()) {
                installerAdvancedOption.getClient().setCvdPort(cvdPortNft.getInt());
            }
            else {
                installerAdvancedOption.getClient().setCvdPort(0);
            }
            if (installDirCB.isSelected()==false) {
                Utilities.setNull("installDirectory",installerAdvancedOption.getClient());
            }
            else {
                installerAdvancedOption.getClient().setInstallDirectory(installDirTft.getText());
            }
            if (indexCacheCB.isSelected()==false) {
                Utilities.setNull("indexCacheDirectory",installerAdvancedOption.getComponents().getMediaAgent());
            }
            else {
                installerAdvancedOption.getComponents().getMediaAgent().getIndexCacheDirectory().setPath(indexCacheTft.getText());
            }
            if (logFilesLocationCB.isSelected()==false) {
                Utilities.setNull("logFilesLocation",clientInstallOption.getInstallerOption().getClientComposition().get(0).getClientInfo().getClientProps());
            }
            else {
                clientInstallOption.getInstallerOption().getClientComposition().get(0).getClientInfo().getClientProps().setLogFilesLocation(logFilesLocationTft.getText());
            }
            if (csHostNameCB.isSelected() == false) {
                // Clearing the whole host info object, not just its name, removes the alternate
                // host override entirely.
                Utilities.setNull("CommserveHostInfo",installerAdvancedOption.getCSClientInfo());
            }
            else {
                installerAdvancedOption.getCSClientInfo().getCommserveHostInfo().setHostName(commserveHostNameTft.getText());
            }
            if (preferredIPFamilyCB.isSelected() == false) {
                clientInstallOption.getInstallerOption().getInstallFlags().setPreferredIPFamily(1);
            }
            else {
                // Looks up the selected label's code, so "IPv6" stores 2.
                clientInstallOption.getInstallerOption().getInstallFlags().setPreferredIPFamily(ipFamilyList.get(ipFamilyCB.getSelectedItem()));
            }
            super.updateCVTask();
        }

        @Override
        public boolean isUserInputValid()
        {
            cvdPortCB.isSelected();
            // Only this exact path is rejected for the index cache on Unix; "/tmp/cache", for
            // example, still passes.
            String temporaryUnixDirectory = "/" + "tmp";
            if (installDirCB.isSelected() == true) {
                // A null path means the field holds no usable path; focus moves there so the user
                // sees which entry blocked the page.
                if (installDirTft.getPath() == null) {
                    installDirTft.requestFocus();
                    return false;
                }
                else if (installerAdvancedOption.isUnixOS() == false) {
                    // Windows install path
                    Pattern WINDOWS_PATH = Pattern.compile("([a-zA-Z]:)(\\\\[\\w ]+)+");
                    // find() accepts a match anywhere in the text, and at least one backslash
                    // segment is required after the drive. "C:\Program Files" passes, but "C:" or
                    // "Program Files" shows the error.
                    Matcher matcher = WINDOWS_PATH.matcher(installDirTft.getPath().toString());
                    if (!matcher.find()) {
                        Utilities.showErrorMessage(StringBank.Enter_Valid_Path_For.getI18n() + FeatureStringBank.InstallDirectory.getI18n());
                        return false;
                    }
                }
            }
            else if (isMediaAgtPackageSelected == true && indexCacheCB.isSelected() == true) {
                // Converts the path to text only when present, so the null check below needs no
                // further guard.
                String indexCacheCBPath = indexCacheTft.getPath() == null ? null : indexCacheTft.getPath().toString();
                if (indexCacheCBPath == null) {
                    indexCacheTft.requestFocus();
                    return false;
                }
                else if (installerAdvancedOption.isUnixOS() == true && indexCacheCBPath.equals(temporaryUnixDirectory) == true) {
                    Utilities.showErrorMessage(FeatureStringBank.Unix_temp_path_error_message.getI18n());
                    indexCacheTft.requestFocus();
                    return false;
                }

            }
            else {
                // The log location path is checked only on Unix, where that row is shown, and only
                // when its checkbox is selected.
                if (installerAdvancedOption.isUnixOS() == true && logFilesLocationCB.isSelected() == true && logFilesLocationTft.getPath() == null) {
                    logFilesLocationTft.requestFocus();
                    return false;
                }
                // The text is trimmed, so a host name of only spaces counts as empty and is
                // refused.
                if (csHostNameCB.isSelected() == true && commserveHostNameTft.getText().trim().length() == 0) {
                    Utilities.showErrorMessage(FeatureStringBank.PleaseEnterCommserveAlternateHostName.getI18n());
                    commserveHostNameTft.requestFocus();
                    return false;
                }
            }
            return super.isUserInputValid();
        }

        @Override
        public void itemStateChanged(ItemEvent e)
        {
            // Mirrors each checkbox's state onto its paired editor. This also runs for the
            // programmatic doClick calls in enableDisableFields, which is how stored values get
            // their editors enabled.
            if(e.getSource() == installDirCB) {
                installDirTft.setEnabled(installDirCB.isSelected());
            }
            else if (e.getSource() == indexCacheCB) {
                indexCacheTft.setEnabled(indexCacheCB.isSelected());
            }
            else if (e.getSource() == cvdPortCB) {
                cvdPortNft.setEnabled(cvdPortCB.isSelected());
            }
            else if (e.getSource() == logFilesLocationCB) {
                logFilesLocationTft.setEnabled(logFilesLocationCB.isSelected());
            }
            else if (e.getSource() == csHostNameCB) {
                commserveHostNameTft.setEnabled(csHostNameCB.isSelected());
            }
            else if (e.getSource() == preferredIPFamilyCB) {
                ipFamilyCB.setEnabled(preferredIPFamilyCB.isSelected());
            }
        }

    }
}
