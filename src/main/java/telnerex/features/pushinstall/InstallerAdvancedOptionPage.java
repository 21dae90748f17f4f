/*
 * Builds and validates the push-install wizard page for advanced installer options. The
 * constructor takes the client install options, invocation level and editing state from the task,
 * and the inner bean model reads through to those same option objects, so the form edits the
 * task's options. createWizardContentPage gives the model to the component factory to build a
 * panel, then adds up to three checkboxes bound to the install flags, depending on discovery type,
 * invocation point and OS. isUserInputValid checks Windows path fields on the client by
 * reflection, then checks the firewall and forced-reboot flags. canSkip bypasses the page for
 * external-software installs.
 */
package telnerex.features.pushinstall;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.beans.Model;

import telnerex.components.AppTypesUtil;
import telnerex.components.CvComponentFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.common.xml.Validate;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.features.FeatureStringBank;
import telnerex.features.xmleditor.XMLPresentationModel;
import telnerex.frame.BaseFrame;
import telnerex.i18n.I18nClassAware;
import telnerex.msgs.App.Client;
import telnerex.msgs.CVInstallManager.ClientsComposition;
import telnerex.msgs.CVInstallManager.Components;
import telnerex.msgs.CVInstallManager.InstallerFlags;
import telnerex.msgs.CVInstallManager.PackageInformation;
import telnerex.msgs.TMMsg.ClientDiscoveryType;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.treenode.TreenodeStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.lang.reflect.Field;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.List;
import java.util.MissingResourceException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class InstallerAdvancedOptionPage extends InstallerWizardPage {

    /**
     * Shared context given to the component factory, the XML presentation model and the reboot
     * confirmation dialog.
     */
    private IContext context;
    private InstallerAdvancedOption installerAdvancedOption;
    private HashMap<String, List<JComponent>> orderedCompMap;
    /**
     * Install options reached through the task's job options; the page reads the OS type,
     * discovery type and flags from here and writes flag defaults back into it.
     */
    private ClientInstallOption clientInstallOption;
    /**
     * Where the update was invoked from; COMMCELL adds the multiple-instances checkbox, and also
     * the 32-bit base checkbox when the OS is not UNIX.
     */
    private InvokedFrom startingPoint;
    /**
     * Set once the skip-CS-clients default has been applied, so rebuilding the page does not apply
     * it again.
     */
    private boolean visited = false;
    /**
     * True for an existing task being edited; such tasks keep their saved skip-CS-clients value.
     */
    private boolean editing = false;

    /**
     * Bean model for the advanced-options form. Most getters read through to the task's
     * clientInstallOption, not to local state.
     */
    public class InstallerAdvancedOption extends Model implements I18nClassAware {

        /**
         * Separate from the flags returned by getInstallerFlags, which come from the task options;
         * this instance appears only in toString.
         */
        private InstallerFlags installerFlags = new InstallerFlags();

        /**
         * Returns the live flags in the task options, so edits in the form change the task
         * directly.
         */
        public InstallerFlags getInstallerFlags() {
            return clientInstallOption.getInstallerOption().getInstallFlags();
        }

        /**
         * Compares the name of the task's OS type enum with the given string, ignoring case, so
         * "windows" matches WINDOWS.
         */
        public boolean isOsGroupExists(String osType) {

            return clientInstallOption.getInstallOSType().name().equalsIgnoreCase(osType);
        }

        @Override
        public String toString() {
            return "InstallerAdvancedOption{"
                    + "clientInstallOption=" + clientInstallOption
                    + ", installerFlags=" + installerFlags
                    + '}';
        }

        public Client getClient() {
            // Only the first client composition is used, and this assumes at least one exists.
            return clientInstallOption.getInstallerOption().getClientComposition().get(0).getClientInfo().getClient();
        }

        /**
         * Returns a localized label for the field names installerFlags and
         * InstallerAdvancedOptionPage, matched ignoring case; any other name gets the generic
         * unknown label.
         */
        public String getI18n(String fieldName) {
            String i18nStr = StringBank.UNKNOWN_1.getI18n();
            if (fieldName.equalsIgnoreCase("installerFlags")) {
                i18nStr = FeatureStringBank.installerFlags.getI18n();
            } else if (fieldName.equalsIgnoreCase("InstallerAdvancedOptionPage")) {
                i18nStr = FeatureStringBank.InstallerAdvancedOptionPage.getI18n();
            }
            return i18nStr;
        }

        /**
         * Passed to the component factory when the form is built, and used to leave out the 32-bit
         * base checkbox.
         */
        private boolean isUnixOS() {
            return clientInstallOption.getInstallOSType() == InstallOSType.UNIX;
        }

        /**
         * Like getClient, this reads only the first client composition, so the package group
         * checks see only that composition's components.
         */
        public Components getComponents() {
            return clientInstallOption.getInstallerOption().getClientComposition().get(0).getComponents();
        }

        /**
         * A group name containing "_NOT_" is an exclusion: it matches if any selected component is
         * outside the group. Otherwise it matches if any selected component is inside it. An empty
         * component list always gives false.
         */
        public boolean isPackageGroupExists(String group) {
            boolean exists = false;
            boolean isExclude = (group.indexOf("_NOT_") > -1);
            for (PackageInformation pi : getComponents().getComponentInfo()) {
                // The group definition is looked up again for each component, and a null
                // definition never matches, so an unknown group gives false. For example, for an
                // exclusion group holding only component A, with A and B selected, A is inside the
                // group and B is not, so the loop returns true at B.
                AppGroupDef agd = AppTypesUtil.getPackageGroup(group);
                if (isExclude) {
                    if (agd != null && agd.isIdExists(pi.getComponentId()) != true) {
                        exists = true;
                        break;
                    }
                } else {
                    if (agd != null && agd.isIdExists(pi.getComponentId())) {
                        exists = true;
                        break;
                    }
                }
            }
            return exists;
        }
    }

    /**
     * Keeps the option objects reached through the task's job options; createWizardContentPage and
     * isUserInputValid later read the OS type, discovery type and flags from clientInstallOption.
     */
    public InstallerAdvancedOptionPage(IContext context, PushInstallerWizardDialog wizardDialog, CVTask task, PushInstallMode pushInstallMode) {
        super(wizardDialog, pushInstallMode);
        this.context = context;
        this.installerAdvancedOption = new InstallerAdvancedOption();
        this.orderedCompMap = wizardDialog.getOrderedCompMap();
        this.clientInstallOption = task.getJob().getOptions().getAdminOpts().getClientInstallOption();
        startingPoint = task.getJob().getOptions().getAdminOpts().getUpdateOption().getInvokeLevel();
        // Windows installs default to adding the firewall exclusion every time the page is built.
        if (clientInstallOption.getInstallOSType() == InstallOSType.WINDOWS) {
            clientInstallOption.getInstallerOption().getInstallFlags().setAddToFirewallExclusion(true);
        }
        // Read once here; later changes to the task's editing state are not seen by this page.
        editing = task.isEditing();
    }

    @Override
    public void createWizardContentPage() {
        JPanel wizardPanel = getWizardContentPanel();
        wizardPanel.setLayout(new BorderLayout());
        JScrollPane jScrollPane = new JScrollPane();
        // Two keys mapped to null component lists; the factory receives them along with the model
        // when it builds the panel.
        HashMap<String, List<JComponent>> validationMap = new HashMap<String, List<JComponent>>();
        validationMap.put(FeatureStringBank.FirewallInstall.toString(), null);
        validationMap.put("DO_NOT_ADD", null);
        try {
            CvComponentFactory componentFactory = CvComponentFactory.getInstance(context);
            // The panel is built from the inner model wrapped in an XML presentation model, and
            // the UNIX flag is passed as the last argument.
            JPanel modelPanel = componentFactory.getComponentPanel(new XMLPresentationModel(installerAdvancedOption, context), validationMap, installerAdvancedOption.isUnixOS());
            modelPanel.setBorder(BorderFactory.createEmptyBorder());
            LayoutUtils.fillRemaining(modelPanel);

            // Only AUTO_DISCOVER adds the skip-CS-clients checkbox and its default; other
            // discovery types leave that flag as it is.
            if (clientInstallOption.getDiscoveryType(false) == ClientDiscoveryType.AUTO_DISCOVER) {
                PresentationModel<InstallerFlags> installerFlagsPresentationModel = new PresentationModel<InstallerFlags>(installerAdvancedOption.getInstallerFlags());
                // Each extra checkbox is inserted at row 0 of the first subpanel, so the one added
                // last appears at the top.
                LayoutUtils.addRow(0, (JPanel) modelPanel.getComponent(0),
                        new JComponent[]{UIFactory.createCheckBox(installerFlagsPresentationModel.getModel("skipClientsOfCS"), FeatureStringBank.skipClientsOfCS.getI18n())},
                        30, false, 10, new int[]{2, 1});
                // The skip-CS-clients default is applied only once, on the first visit to a new
                // task, so a user who unchecks it is not overridden on a later visit.
                if (editing != true && visited != true) {
                    clientInstallOption.getInstallerOption().getInstallFlags().setSkipClientsOfCS(true);
                    visited = true;
                }
            }

            if (startingPoint == InvokedFrom.COMMCELL) {

                // Each block wraps the same flags object in its own PresentationModel, so every
                // added checkbox writes straight into the task's install flags.
                PresentationModel<InstallerFlags> installerFlagsPresentationModel = new PresentationModel<InstallerFlags>(installerAdvancedOption.getInstallerFlags());
                LayoutUtils.addRow(0, (JPanel) modelPanel.getComponent(0),
                        new JComponent[]{UIFactory.createCheckBox(installerFlagsPresentationModel.getModel("allowMultipleInstances"),
                                    FeatureStringBank.AllowMultipleInstances.getI18n())}, 30, false, 10, new int[]{2, 1});

            }

            // For a Windows install from COMMCELL with auto-discovery, rows are inserted as
            // skip-CS, multiple instances, then 32-bit base; since each goes in at row 0, the
            // 32-bit base checkbox ends at the top and skip-CS at the bottom of the three.
            if (!installerAdvancedOption.isUnixOS() && startingPoint == InvokedFrom.COMMCELL) {
                PresentationModel<InstallerFlags> installerFlagsPresentationModel = new PresentationModel<InstallerFlags>(installerAdvancedOption.getInstallerFlags());
                LayoutUtils.addRow(0, (JPanel) modelPanel.getComponent(0),
                        new JComponent[]{UIFactory.createCheckBox(installerFlagsPresentationModel.getModel("install32Base"),
                                    FeatureStringBank.INSTALL32_BASE_WINX64.getI18n()+ FeatureStringBank.Install_32_bit_Unix_desc_text.getI18n())}, 30, false, 10, new int[]{2, 1});
            }

            LayoutUtils.fillRemaining(modelPanel);
            jScrollPane.setViewportView(modelPanel);
            // Unit scroll of 20 pixels and a preferred size of 300 by 150 are fixed values,
            // independent of how many rows the factory produced.
            jScrollPane.getVerticalScrollBar().setUnitIncrement(20);
            jScrollPane.setPreferredSize(new Dimension(300, 150));
            wizardPanel.add(jScrollPane, BorderLayout.CENTER);

        } catch (MissingResourceException missingResourceException) {

        }
    }

    @Override
    public boolean isUserInputValid() {
        // Validation rules come from annotations on the first client's class; getDeclaredFields
        // returns only fields declared on that class, not inherited ones.
        Class<?> clientClass = installerAdvancedOption.getClient().getClass();
        for (Field field : clientClass.getDeclaredFields()) {

            // A field is checked only when it carries Validate with validatePath set, the install
            // OS is WINDOWS, and its name is not installDirectory.
            if (field.getAnnotation(Validate.class) != null) {

                // This compares references, not contents, so it relies on getName returning an
                // interned string.
                if (field.getName() != "installDirectory") {
                    if (field.getAnnotation(Validate.class).validatePath()) {
                        if (clientInstallOption.getInstallOSType() == InstallOSType.WINDOWS) {

                            String fieldName = field.getName();
                            // Builds the getter name from the field name, for example
                            // "jobResultsDir" becomes "getJobResultsDir". If the call fails, value
                            // stays "" and the check is skipped.
                            String xmlNodeName = fieldName.substring(0, 1).toUpperCase().concat(fieldName.substring(1));
                            String value = "";
                            try {
                                // The getter result is cast to String, so a getter returning
                                // another type throws inside the try, and the field is then
                                // skipped like an empty value.
                                value = (String) clientClass.getMethod("get" + xmlNodeName).invoke(installerAdvancedOption.getClient());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (value.length() > 0) {
                                Pattern p = Pattern.compile("([a-zA-Z]:)(\\\\[^\\\\/:\\*\\?<>|]+)+");
                                // Requires a drive letter followed by at least one backslash
                                // segment of word characters or spaces, for example "C:\\Program
                                // Files". find() accepts a match anywhere in the value.
                                Pattern pattern = Pattern.compile("([a-zA-Z]:)(\\\\[\\w ]+)+");
                                Matcher m = pattern.matcher(value);
                                if (!m.find()) {
                                    // The first failing field shows an error naming that field and
                                    // returns false, so later fields and the flag checks are not
                                    // reached.
                                    Utilities.showErrorMessage(this, StringBank.Enter_Valid_Path_For.getI18n() + CvComponentFactory.getExtenalizedString(clientClass, field));
                                    return false;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Flags come straight from the task options, the same object the form checkboxes write to,
        // so they reflect the user's latest choices.
        InstallerFlags installerFlags = clientInstallOption.getInstallerOption().getInstallFlags();
        // A disabled OS firewall makes the exclusion redundant, so the user is warned. Returning
        // here also skips the reboot confirmation.
        if (clientInstallOption.getInstallOSType() == InstallOSType.WINDOWS && installerFlags != null && installerFlags.getDisableOSFirewall() && installerFlags.getAddToFirewallExclusion()) {

            Utilities.showWarningMessage(InstallerAdvancedOptionPage.this, FeatureStringBank.OsFirewall.getI18n());
            return true;
        }
        // A forced reboot needs typed confirmation; if the user cancels the dialog, the page stays
        // invalid and the wizard does not move on.
        if (installerFlags.getForceReboot() && !CheckRebootConfirmation()) {
            return false;
        }
        return true;
    }

    /**
     * Shows a warning input dialog that asks the user to type the confirmation word; it returns
     * true only when that word is entered.
     */
    private boolean CheckRebootConfirmation() {
        boolean isConfirm = false;
        String sMsg = AdminStringBank.reboot_confirmation.getI18n() + AdminStringBank.reboot_confirmation_msg.getI18n();
        final String VERIFY_STR = AdminStringBank.OK_TO_REBOOT.getI18n();
        // The confirmation word is formatted into the message with MessageFormat, so a placeholder
        // in the message text shows the word the user must type.
        sMsg = MessageFormat.format(sMsg, VERIFY_STR);

        // Keeps prompting until the typed text matches the confirmation word, ignoring case and
        // surrounding spaces. Cancel returns false.
        while (true) {
            String userString = Utilities.showInputDialog(context, BaseFrame.instance(), sMsg, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(), JOptionPane.WARNING_MESSAGE, 0);
            if (userString == null) {
                return false;
            }
            // Input equal to the word with extra spaces around it, or in other letter case,
            // passes; an empty or different string shows an error, and the loop opens the dialog
            // again.
            if ((userString.length() == 0) || !userString.trim().equalsIgnoreCase(VERIFY_STR)) {
                Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
            } else {
                isConfirm = true;
            }
            if (isConfirm) {
                break;
            }
        }
        return isConfirm;
    }

    @Override
    public boolean canSkip() {
        // Installs of external software always skip this page.
        if (clientInstallOption.getInstallOSType() == InstallOSType.INSTALL_EXTERNAL_SOFTWARE) {
            clientInstallOption.getInstallerOption().getInstallFlags();

            return true;
        }
        // For every other OS type, the base wizard page decides whether the page can be skipped.
        return super.canSkip();
    }
}
