/*
 * Builds and drives a Swing form for the general settings of a file system retention policy, used
 * both when creating and when modifying one. The constructor pulls the retention details out of a
 * RetentionPolicyDetails object. It then creates the widgets, lays them out, and fills them with
 * stored values or defaults depending on the operation mode. Only after that does it attach item
 * listeners that keep each numeric field enabled in step with its radio button or check box. The
 * two retention types, object based and days based, sit in separate toggle panels whose selector
 * buttons share one ButtonGroup. isValidInput checks the name and the selected periods;
 * updateModelFromView does no checking and writes the name and the chosen type's numbers into a
 * ConfigurationPolicy, with -1 standing for indefinite retention.
 */
package telnerex.ida.filesystem;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.ContentIndexPolicy.ITabHandler;
import telnerex.ida.common.ContentIndexPolicy.PolicyOperation;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.FilePolicyDetail;
import telnerex.msgs.Ida.RetentionFilePolicy;
import telnerex.msgs.Ida.RetentionType;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * General Tab panel for both Create and Modify Retention FileSystem Policy
 *
 */
public class FileSystemRetentionPolicyGeneralPanel extends JPanel implements ITabHandler {

    private static final long serialVersionUID = -6177608728838621327L;
    /**
     * Every character here is rejected anywhere in a policy name by isValidInput, the space
     * included. A name with an inner or edge space therefore fails even though the empty check
     * trims. The same string is appended to the error message so the user sees the whole list.
     */
    private static final String DISALLOWED_CHARS = "\\|`~!@#$%^&*()+=<>/?,[]{}:;'\" ";

    // Context
    private IContext context;

    // Operation Mode
    private PolicyOperation operationMode;

    // Source details
    private ConfigurationPolicy policy;
    /**
     * Resolved once in the constructor from policy. setValuesForModify reads stored values from
     * retentionPolicy, while updateModelFromView writes to the policy it is handed, not to these
     * fields.
     */
    private FilePolicyDetail policyDetail;
    private RetentionFilePolicy retentionPolicy;

    // General Name attributes
    private JLabel policyNameLb;
    /**
     * The only free text input. Its trimmed text becomes the policy name, and isValidInput checks
     * it for emptiness, disallowed characters and case-insensitive clashes with other policies.
     */
    private JTextField policyNameTf;

    // Retained Objects
    TogglePanel forObjectBasedRetentionTPl;

    /**
     * Holds forDaysBasedPl. The object based toggle panel above instead stacks the deleted files,
     * deleted stubs, retained files, deconfigured clients and data copy sub-panels. Each toggle
     * panel is built around its selector radio button.
     */
    TogglePanel forDaysBasedRetentionTPl;

    /**
     * The two type selectors share one ButtonGroup, so at most one is selected.
     * updateModelFromView tests days based first and object based second.
     */
    JRadioButton isForObjectBasedSelectedRb;
    JRadioButton isForDaysBasedSelectedRb;
    // Files Retained for
    private JPanel deletedFilesPl;
    /**
     * Each retention period uses the same pattern: an indefinite button and a period button in one
     * ButtonGroup, plus a numeric field and a trailing days label. After construction the
     * listeners enable the field while the period button is selected and disable it otherwise.
     * Indefinite is stored as -1.
     */
    private JRadioButton retainIndefinitelyDeletedFilesRb;
    private JRadioButton retainPeriodForDeletedFilesRb;
    private JNumericTextField retainPeriodForDeletedFilesNtf;
    private JSLabel retainPeriodForDeletedFilesLb;

    // Stubs Retained for
    private JPanel deletedStubsPl;
    /**
     * Same arrangement as the deleted files controls, applied to deleted stubs and stored through
     * setNumOfDaysForDeletedStubs.
     */
    private JRadioButton retainIndefinitelyDeletedStubsRb;
    private JRadioButton retainPeriodForDeletedStubsRb;
    private JNumericTextField retainPeriodForDeletedStubsNtf;
    private JSLabel retainPeriodForDeletedStubsLb;

    // Retained Files Retained For
    private JPanel retainedFilesPl;
    /**
     * Count of previous versions, enabled through keepPrevVersionsCb. When the box is unchecked,
     * updateModelFromView stores 0 whatever the field shows.
     */
    private JNumericTextField numberOfPrevVersionsNtf;
    private JCheckBox keepPrevVersionsCb;
    private JSLabel keepPrevVersionsLb;

    // Deconfigured Clients
    private JPanel deconfiguredClientsPl;
    /**
     * Label, field and label form one sentence-like row. The field has no radio button and is
     * written on every object based save.
     */
    private JSLabel numOfDaysForDeconfiguredClientsLb1;
    private JNumericTextField numOfDaysForDeconfiguredClientsNtf;
    private JSLabel numOfDaysForDeconfiguredClientsLb2;

    // Synthetic Full and Higher Data Copy
    private JPanel synthFullPl;
    /**
     * Same label, field, label row for the number of days to copy data. It is always written for
     * object based policies and is not checked by isValidInput.
     */
    private JSLabel numOfDaysToCopyDataLb1;
    private JNumericTextField numOfDaysToCopyDataNtf;
    private JSLabel numOfDaysToCopyDataLb2;

    // Retained Days Retained For
    private JPanel forDaysBasedPl;
    /**
     * The single period for days based retention, stored with setNumOfDaysForDaysBasedRetention.
     * Here too -1 means indefinite.
     */
    private JRadioButton retainIndefinitelyForDaysBasedRb;
    private JRadioButton retainPeriodForDaysBasedRb;
    private JNumericTextField retainPeriodForDaysBasedNtf;
    private JSLabel retainPeriodForDaysBasedLb;

    // Original source for modify case
    private String existingPolicyName;

    // Constructors
    public FileSystemRetentionPolicyGeneralPanel(final RetentionPolicyDetails detailsObj) {

        // The retention details are resolved from the passed policy in both modes, before any
        // widget exists.
        context = detailsObj.getContext();
        operationMode = detailsObj.getOperationMode();
        policy = detailsObj.getPolicy();
        policyDetail = (policy.getDetail()).getFilePolicy();
        retentionPolicy = policyDetail.getRetentionPolicy();

        // The order matters. initComponents creates every widget that initUI lays out and groups.
        // The ButtonGroups made in initUI must exist before values are set, so that selecting one
        // button of a pair clears the other. Listeners come last, so the setSelected calls made
        // while filling values do not fire them.
        initComponents();
        initUI();

        // set values
        if (operationMode == PolicyOperation.MODIFY) {
            // Modify fills the widgets from the stored policy and records its name for the
            // uniqueness check, and create applies fixed defaults. Any other mode leaves the
            // widgets as constructed, with an empty name and no button selected.
            setValuesForModify();
        } else if (operationMode == PolicyOperation.CREATE) {
            setValuesForCreate();
        }

        addListeners();
    }

    /**
     * Copies the stored retention values into the widgets, and the stored type decides which panel
     * is filled. Days based sets only its period, object based sets all of its fields, and any
     * other type leaves every type and period button unselected. A stored value of -1 selects the
     * indefinite button; any other value selects the period button and shows the number, e.g. 30
     * selects "retain for" with 30 in the field. Fields of the type not stored keep their
     * constructed text.
     */
    private void setValuesForModify() {

        // existingPolicyName is set only here. It stays null in create mode, and isValidInput then
        // skips no policy during its uniqueness check.
        existingPolicyName = policy.getPolicyEntity().getPolicyName();
        policyNameTf.setText(existingPolicyName);

        if (retentionPolicy.getType().equals(RetentionType.DAYS_BASED_RETENTION)) {
            isForDaysBasedSelectedRb.setSelected(true);

            int numOfDaysForDeletedFiles = retentionPolicy.getNumOfDaysForDaysBasedRetention();
            // -1 is the value updateModelFromView writes when indefinite is chosen, so a saved
            // indefinite policy reopens with the indefinite button selected.
            if (numOfDaysForDeletedFiles == -1) {
                retainIndefinitelyForDaysBasedRb.setSelected(true);
            } else {
                retainPeriodForDaysBasedRb.setSelected(true);
                retainPeriodForDaysBasedNtf.setInt(numOfDaysForDeletedFiles);
            }

        } else if (retentionPolicy.getType().equals(RetentionType.OBJECT_BASED_RETENTION)) {
            isForObjectBasedSelectedRb.setSelected(true);

            int numOfDaysForDeletedFiles = retentionPolicy.getNumOfDaysForDeletedFiles();
            if (numOfDaysForDeletedFiles == -1) {
                retainIndefinitelyDeletedFilesRb.setSelected(true);
            } else {
                retainPeriodForDeletedFilesRb.setSelected(true);
                retainPeriodForDeletedFilesNtf.setInt(numOfDaysForDeletedFiles);
            }

            int numOfDaysForDeletedStubs = retentionPolicy.getNumOfDaysForDeletedStubs();
            if (numOfDaysForDeletedStubs == -1) {
                retainIndefinitelyDeletedStubsRb.setSelected(true);
            } else {
                retainPeriodForDeletedStubsRb.setSelected(true);
                retainPeriodForDeletedStubsNtf.setInt(numOfDaysForDeletedStubs);
            }

            // The flag and the count are restored separately. Listeners are not attached yet, so
            // this call does not change whether numberOfPrevVersionsNtf is enabled.
            keepPrevVersionsCb.setSelected(retentionPolicy.getKeepPrevVersions());
            numberOfPrevVersionsNtf.setInt(retentionPolicy.getNumOfPrevVersionsForRetainedFiles());

            // Deconfigured clients and copy-data days have no indefinite option, so the stored
            // numbers go straight into their fields.
            numOfDaysForDeconfiguredClientsNtf.setInt(retentionPolicy.getNumOfDaysForDeconfiguredClients());

            numOfDaysToCopyDataNtf.setInt(retentionPolicy.getNumOfDaysToCopyData());
        }
    }

    /**
     * Defaults for a new policy: object based, indefinite retention for deleted files and stubs,
     * previous versions kept, and the days based period also set to indefinite. Because listeners
     * are not attached yet, this method sets each numeric field's enabled state itself, matching
     * what the listeners would do. The numeric fields keep their constructed text (10, 4, 730 and
     * 31), which becomes editable when the matching period button is chosen.
     */
    private void setValuesForCreate() {

        // default values

        // Deleted Files
        isForObjectBasedSelectedRb.setSelected(true);
        isForDaysBasedSelectedRb.setSelected(false);
        retainIndefinitelyDeletedFilesRb.setSelected(true);
        retainPeriodForDeletedFilesRb.setSelected(false);
        retainPeriodForDeletedFilesNtf.setEnabled(false);

        // Deleted Stubs
        retainIndefinitelyDeletedStubsRb.setSelected(true);
        retainPeriodForDeletedStubsRb.setSelected(false);
        retainPeriodForDeletedStubsNtf.setEnabled(false);

        // Retained Files and Deconfigured Clients
        keepPrevVersionsCb.setSelected(true);
        // Enabled to match keepPrevVersionsCb being checked just above.
        numberOfPrevVersionsNtf.setEnabled(true);

        numOfDaysForDeconfiguredClientsNtf.setEnabled(true);
        numOfDaysToCopyDataNtf.setEnabled(true);

        // Days Based
        retainIndefinitelyForDaysBasedRb.setSelected(true);
        retainPeriodForDaysBasedRb.setSelected(false);
        retainPeriodForDaysBasedNtf.setEnabled(false);
    }

    /**
     * Creates every widget with its translated text, before initUI. Nothing is laid out or grouped
     * here. Each numeric field starts with default text and a NumericDocument built from a first
     * value and 2147483647, the int maximum, and gets the same retention error popup text.
     */
    private void initComponents() {

        // General components
        policyNameLb = new JLabel(StringBank.policy_Name.getI18n());
        policyNameTf = new JTextField();

        // For Object Based
        isForObjectBasedSelectedRb = new JRadioButton(FsdmStringBank.FileSystem_Object_Based_Retention.getI18n());
        // The selector radio button is handed to the TogglePanel that will hold the object based
        // sub-panels. The same button is put into the policy type ButtonGroup later, in initUI.
        forObjectBasedRetentionTPl = new TogglePanel(isForObjectBasedSelectedRb);

        // For Deleted Files
        retainIndefinitelyDeletedFilesRb = new JRadioButton(FsdmStringBank.FileSystem_Retain_Indefinitely.getI18n());
        retainPeriodForDeletedFilesRb = new JRadioButton(FsdmStringBank.FileSystem_Retain_For.getI18n());
        // Starts at 10. Every day count here is built with 1 and the int maximum, while
        // numberOfPrevVersionsNtf below uses 0 as its first value.
        retainPeriodForDeletedFilesNtf = new JNumericTextField("10", new NumericDocument(1L, 2147483647L), 1);
        retainPeriodForDeletedFilesNtf.setErrorPopupString(FsdmStringBank.Please_enter_valid_value_for_retention
                .getI18n());
        retainPeriodForDeletedFilesLb = new JSLabel(StringBank.DAYS2.getI18n());

        // For Deleted Stubs
        retainIndefinitelyDeletedStubsRb = new JRadioButton(FsdmStringBank.FileSystem_Retain_Indefinitely.getI18n());
        retainPeriodForDeletedStubsRb = new JRadioButton(FsdmStringBank.FileSystem_Retain_For.getI18n());
        retainPeriodForDeletedStubsNtf = new JNumericTextField("10", new NumericDocument(1L, 2147483647L), 1);
        retainPeriodForDeletedStubsNtf.setErrorPopupString(FsdmStringBank.Please_enter_valid_value_for_retention
                .getI18n());
        retainPeriodForDeletedStubsLb = new JSLabel(StringBank.DAYS2.getI18n());

        // For retained Files
        numberOfPrevVersionsNtf = new JNumericTextField("4", new NumericDocument(0L, 2147483647L), 1);
        numberOfPrevVersionsNtf.setErrorPopupString(FsdmStringBank.Please_enter_valid_value_for_retention.getI18n());
        keepPrevVersionsCb = new JCheckBox(WfsStringBank.dialog_SubClientPropertyDialog_key185.getI18n());
        // The two leading spaces pad the label away from the count field.
        keepPrevVersionsLb = new JSLabel("  " + WfsStringBank.PREVIOUS_VERSIONS.getI18n());

        // For Deconfigured Clients
        numOfDaysForDeconfiguredClientsNtf = new JNumericTextField("730", new NumericDocument(1L, 2147483647L), 1);
        numOfDaysForDeconfiguredClientsNtf
                .setErrorPopupString(FsdmStringBank.Please_enter_valid_value_for_retention.getI18n());
        numOfDaysForDeconfiguredClientsLb1 = new JSLabel(
                FsdmStringBank.FileSystem_num_of_days_retain_for_deconfigured_files_colon.getI18n());
        numOfDaysForDeconfiguredClientsLb2 = new JSLabel(StringBank.DAYS2.getI18n());

        numOfDaysToCopyDataNtf = new JNumericTextField("31", new NumericDocument(1L, 2147483647L), 1);
        numOfDaysToCopyDataNtf.setErrorPopupString(FsdmStringBank.Please_enter_valid_value_for_retention.getI18n());
        numOfDaysToCopyDataLb1 = new JSLabel(
                FsdmStringBank.FileSystem_num_of_days_to_copy_data_colon.getI18n());
        numOfDaysToCopyDataLb2 = new JSLabel(StringBank.DAYS2.getI18n());

        isForDaysBasedSelectedRb = new JRadioButton(FsdmStringBank.FileSystem_Days_Based_Retention.getI18n());
        // As with the object based panel, the days based selector button is handed to its
        // TogglePanel and later joins the shared type ButtonGroup.
        forDaysBasedRetentionTPl = new TogglePanel(isForDaysBasedSelectedRb);
        retainIndefinitelyForDaysBasedRb = new JRadioButton(FsdmStringBank.FileSystem_Retain_Indefinitely.getI18n());
        retainPeriodForDaysBasedRb = new JRadioButton(FsdmStringBank.FileSystem_Retain_For.getI18n());
        retainPeriodForDaysBasedNtf = new JNumericTextField("10", new NumericDocument(1L, 2147483647L), 1);
        retainPeriodForDaysBasedNtf.setErrorPopupString(FsdmStringBank.Please_enter_valid_value_for_retention
                .getI18n());
        retainPeriodForDaysBasedLb = new JSLabel(StringBank.DAYS2.getI18n());

    }

    /**
     * Lays the form out top to bottom in a GridBagLayout: the name row, the object based toggle
     * panel with its five sub-panels, the days based toggle panel, then filler. Each radio pair
     * gets its own ButtonGroup here, so this must run before any value is set. In each period
     * sub-panel, the period button, its field and the days label share the first row; the label's
     * REMAINDER width ends that row, and the indefinite button takes the next.
     */
    private void initUI() {

        // General
        setLayout(new GridBagLayout());

        policyNameLb.setFocusable(false);
        LayoutUtils.addRow(this, new JComponent[] { policyNameLb, policyNameTf }, true);

        // For Object Based Retention Panel

        // Deleted Files
        retainPeriodForDeletedFilesNtf.setColumns(5);
        // The group makes the two buttons exclusive. Without it, both could be selected, and
        // updateModelFromView would store -1 because its indefinite check runs last.
        ButtonGroup filesRetainForButtonGroup = new ButtonGroup();
        filesRetainForButtonGroup.add(retainIndefinitelyDeletedFilesRb);
        filesRetainForButtonGroup.add(retainPeriodForDeletedFilesRb);

        GridBagLayout deletedFilesGbl = new GridBagLayout();
        GridBagConstraints deletedFilesGbc = new GridBagConstraints();
        deletedFilesPl = new JPanel(deletedFilesGbl);

        // RELATIVE placement puts each component after the previous one. The 10-pixel left inset
        // indents the period button, and the field after it gets no left inset so it sits right
        // against the button.
        deletedFilesGbc = Utilities.getConstraints(deletedFilesGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(5, 10, 0, 0));
        deletedFilesGbl.setConstraints(retainPeriodForDeletedFilesRb, deletedFilesGbc);
        deletedFilesPl.add(retainPeriodForDeletedFilesRb);

        deletedFilesGbc = Utilities.getConstraints(deletedFilesGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 0, 0, 0));
        deletedFilesGbl.setConstraints(retainPeriodForDeletedFilesNtf, deletedFilesGbc);
        deletedFilesPl.add(retainPeriodForDeletedFilesNtf);

        deletedFilesGbc = Utilities.getConstraints(deletedFilesGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 10, 0, 0));
        deletedFilesGbl.setConstraints(retainPeriodForDeletedFilesLb, deletedFilesGbc);
        deletedFilesPl.add(retainPeriodForDeletedFilesLb);

        // The REMAINDER width and the 10-pixel top inset put the indefinite button on its own row
        // below the period row.
        deletedFilesGbc = Utilities.getConstraints(deletedFilesGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(10, 10, 0, 0));
        deletedFilesGbl.setConstraints(retainIndefinitelyDeletedFilesRb, deletedFilesGbc);
        deletedFilesPl.add(retainIndefinitelyDeletedFilesRb);

        // The titled border names the sub-panel, which is then added as a row of the object based
        // toggle panel rather than of this panel.
        deletedFilesPl.setBorder(BorderFactory.createTitledBorder(FsdmStringBank.FileSystem_For_Deleted_Files
                .getI18n()));
        LayoutUtils.addRow(forObjectBasedRetentionTPl, deletedFilesPl);

        // Deleted Stubs
        retainPeriodForDeletedStubsNtf.setColumns(5);
        ButtonGroup stubsRetainForButtonGroup = new ButtonGroup();
        stubsRetainForButtonGroup.add(retainIndefinitelyDeletedStubsRb);
        stubsRetainForButtonGroup.add(retainPeriodForDeletedStubsRb);

        GridBagLayout deletedStubsGbl = new GridBagLayout();
        GridBagConstraints deletedStubsGbc = new GridBagConstraints();
        deletedStubsPl = new JPanel(deletedStubsGbl);

        // Same layout as deleted files, but with a 10-pixel top inset on both rows.
        deletedStubsGbc = Utilities.getConstraints(deletedStubsGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(10, 10, 0, 0));
        deletedStubsGbl.setConstraints(retainPeriodForDeletedStubsRb, deletedStubsGbc);
        deletedStubsPl.add(retainPeriodForDeletedStubsRb);

        deletedStubsGbc = Utilities.getConstraints(deletedStubsGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(10, 0, 0, 0));
        deletedStubsGbl.setConstraints(retainPeriodForDeletedStubsNtf, deletedStubsGbc);
        deletedStubsPl.add(retainPeriodForDeletedStubsNtf);

        deletedStubsGbc = Utilities.getConstraints(deletedStubsGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 10, 0, 0));
        deletedStubsGbl.setConstraints(retainPeriodForDeletedStubsLb, deletedStubsGbc);
        deletedStubsPl.add(retainPeriodForDeletedStubsLb);

        deletedStubsGbc = Utilities.getConstraints(deletedStubsGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(10, 10, 0, 0));
        deletedStubsGbl.setConstraints(retainIndefinitelyDeletedStubsRb, deletedStubsGbc);
        deletedStubsPl.add(retainIndefinitelyDeletedStubsRb);

        deletedStubsPl.setBorder(BorderFactory.createTitledBorder(FsdmStringBank.FileSystem_For_Deleted_Stubs
                .getI18n()));
        LayoutUtils.addRow(forObjectBasedRetentionTPl, deletedStubsPl);

        // Retained Files
        numberOfPrevVersionsNtf.setColumns(5);

        // The retained files row holds the check box, count field and previous versions label on
        // one line, with no radio buttons.
        GridBagLayout retainedObjectdGbl = new GridBagLayout();
        GridBagConstraints retainedObjectdGbc = new GridBagConstraints();
        retainedFilesPl = new JPanel(retainedObjectdGbl);

        retainedObjectdGbc = Utilities.getConstraints(retainedObjectdGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(15, 10, 0, 0));
        retainedObjectdGbl.setConstraints(keepPrevVersionsCb, retainedObjectdGbc);
        retainedFilesPl.add(keepPrevVersionsCb);

        retainedObjectdGbc = Utilities.getConstraints(retainedObjectdGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(15, 0, 0, 0));
        retainedObjectdGbl.setConstraints(numberOfPrevVersionsNtf, retainedObjectdGbc);
        retainedFilesPl.add(numberOfPrevVersionsNtf);

        retainedObjectdGbc = Utilities.getConstraints(retainedObjectdGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(15, 10, 0, 0));
        retainedObjectdGbl.setConstraints(keepPrevVersionsLb, retainedObjectdGbc);
        retainedFilesPl.add(keepPrevVersionsLb);

        retainedFilesPl.setBorder(BorderFactory.createTitledBorder(FsdmStringBank.FileSystem_For_Retained_Files
                .getI18n()));
        LayoutUtils.addRow(forObjectBasedRetentionTPl, retainedFilesPl);

        // Deconfigured Clients
        numOfDaysForDeconfiguredClientsNtf.setColumns(5);

        GridBagLayout deconfiguredClientsGbl = new GridBagLayout();
        GridBagConstraints deconfiguredClientsGbc = new GridBagConstraints();
        deconfiguredClientsPl = new JPanel(deconfiguredClientsGbl);

        // A leading label, the field and the days label fill one row. Unlike the three sub-panels
        // above, this panel and the data copy panel get no titled border.
        deconfiguredClientsGbc = Utilities.getConstraints(deconfiguredClientsGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(0, 10, 0, 0));
        deconfiguredClientsGbl.setConstraints(numOfDaysForDeconfiguredClientsLb1, deconfiguredClientsGbc);
        deconfiguredClientsPl.add(numOfDaysForDeconfiguredClientsLb1);

        deconfiguredClientsGbc = Utilities.getConstraints(deconfiguredClientsGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0));
        deconfiguredClientsGbl.setConstraints(numOfDaysForDeconfiguredClientsNtf, deconfiguredClientsGbc);
        deconfiguredClientsPl.add(numOfDaysForDeconfiguredClientsNtf);

        deconfiguredClientsGbc = Utilities.getConstraints(deconfiguredClientsGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 10, 0, 0));
        deconfiguredClientsGbl.setConstraints(numOfDaysForDeconfiguredClientsLb2, deconfiguredClientsGbc);
        deconfiguredClientsPl.add(numOfDaysForDeconfiguredClientsLb2);

        LayoutUtils.addRow(forObjectBasedRetentionTPl, deconfiguredClientsPl);

        // Synthetic Full and Higher
        numOfDaysToCopyDataNtf.setColumns(5);

        GridBagLayout syntheticFullGbl = new GridBagLayout();
        GridBagConstraints syntheticFullGbc = new GridBagConstraints();
        synthFullPl = new JPanel(syntheticFullGbl);

        syntheticFullGbc = Utilities.getConstraints(syntheticFullGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(0, 10, 0, 0));
        syntheticFullGbl.setConstraints(numOfDaysToCopyDataLb1, syntheticFullGbc);
        synthFullPl.add(numOfDaysToCopyDataLb1);

        syntheticFullGbc = Utilities.getConstraints(syntheticFullGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(0, 0, 0, 0));
        syntheticFullGbl.setConstraints(numOfDaysToCopyDataNtf, syntheticFullGbc);
        synthFullPl.add(numOfDaysToCopyDataNtf);

        syntheticFullGbc = Utilities.getConstraints(syntheticFullGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(0, 10, 0, 0));
        syntheticFullGbl.setConstraints(numOfDaysToCopyDataLb2, syntheticFullGbc);
        synthFullPl.add(numOfDaysToCopyDataLb2);

        LayoutUtils.addRow(forObjectBasedRetentionTPl, synthFullPl);

        // The object based toggle panel joins this panel only after all five sub-panels are in it.
        LayoutUtils.addRow(this, forObjectBasedRetentionTPl);

        // For Days Based Retention Panel
        retainPeriodForDaysBasedNtf.setColumns(5);
        ButtonGroup retainForButtonGroup = new ButtonGroup();
        retainForButtonGroup.add(retainIndefinitelyForDaysBasedRb);
        retainForButtonGroup.add(retainPeriodForDaysBasedRb);

        GridBagLayout retainForGbl = new GridBagLayout();
        GridBagConstraints retainForGbc = new GridBagConstraints();
        forDaysBasedPl = new JPanel(retainForGbl);

        retainForGbc = Utilities.getConstraints(retainForGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(5, 10, 0, 0));
        retainForGbl.setConstraints(retainPeriodForDaysBasedRb, retainForGbc);
        forDaysBasedPl.add(retainPeriodForDaysBasedRb);

        retainForGbc = Utilities.getConstraints(retainForGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 0, 0, 0));
        retainForGbl.setConstraints(retainPeriodForDaysBasedNtf, retainForGbc);
        forDaysBasedPl.add(retainPeriodForDaysBasedNtf);

        retainForGbc = Utilities.getConstraints(retainForGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 0, 0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 10, 0, 0));
        retainForGbl.setConstraints(retainPeriodForDaysBasedLb, retainForGbc);
        forDaysBasedPl.add(retainPeriodForDaysBasedLb);

        retainForGbc = Utilities.getConstraints(retainForGbc, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1, 0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(10, 10, 0, 0));
        retainForGbl.setConstraints(retainIndefinitelyForDaysBasedRb, retainForGbc);
        forDaysBasedPl.add(retainIndefinitelyForDaysBasedRb);

        LayoutUtils.addRow(forDaysBasedRetentionTPl, forDaysBasedPl);

        // The two type selectors are grouped only here, after both toggle panels are built; from
        // then on choosing one type deselects the other.
        ButtonGroup policyTypeButtongroup = new ButtonGroup();
        policyTypeButtongroup.add(isForObjectBasedSelectedRb);
        policyTypeButtongroup.add(isForDaysBasedSelectedRb);

        LayoutUtils.addRow(this, forDaysBasedRetentionTPl);

        // Called last, so whatever it adds sits below both toggle panels.
        LayoutUtils.fillRemaining(this);
    }

    /**
     * These listeners keep the enabled state of the controls in step with user choices after
     * construction. A click on "retain for" fires SELECTED on that button and DESELECTED on its
     * grouped indefinite button. Both listeners then take the enable path and agree, and a click
     * on indefinite likewise makes both disable the field.
     */
    private void addListeners() {

        isForObjectBasedSelectedRb.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent itemEvent) {

                // Only the SELECTED event acts; losing the selection to days based changes nothing
                // here.
                if (itemEvent.getStateChange() == ItemEvent.SELECTED) {

                    // A period field is disabled again only if its indefinite button is still
                    // selected. When a period is chosen, nothing happens here, so a typed period
                    // stays editable.
                    if (retainIndefinitelyDeletedFilesRb.isSelected()) {
                        retainPeriodForDeletedFilesRb.setSelected(false);
                        retainPeriodForDeletedFilesNtf.setEnabled(false);
                    }

                    if (retainIndefinitelyDeletedStubsRb.isSelected()) {
                        retainPeriodForDeletedStubsRb.setSelected(false);
                        retainPeriodForDeletedStubsNtf.setEnabled(false);
                    }

                    if (!keepPrevVersionsCb.isSelected()) {
                        numberOfPrevVersionsNtf.setEnabled(false);
                    }

                    numOfDaysForDeconfiguredClientsNtf.setEnabled(true);
                    numOfDaysToCopyDataNtf.setEnabled(true);

                    // Selecting object based disables all three days based controls.
                    retainIndefinitelyForDaysBasedRb.setEnabled(false);
                    retainPeriodForDaysBasedRb.setEnabled(false);
                    retainPeriodForDaysBasedNtf.setEnabled(false);
                }
            }
        });

        isForDaysBasedSelectedRb.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent itemEvent) {

                // Acts only when days based becomes selected while indefinite is chosen, and then
                // disables its period field. Selecting days based with a period chosen changes
                // nothing here.
                if (itemEvent.getStateChange() == ItemEvent.SELECTED && retainIndefinitelyForDaysBasedRb.isSelected()) {
                    retainPeriodForDaysBasedRb.setSelected(false);
                    retainPeriodForDaysBasedNtf.setEnabled(false);
                }
            }
        });

        retainPeriodForDeletedFilesRb.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent itemEvent) {

                // Both SELECTED and DESELECTED are handled, so the field follows the button in
                // both directions. The indefinite listener below is the mirror image.
                if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
                    retainPeriodForDeletedFilesNtf.setEnabled(true);
                } else {
                    retainPeriodForDeletedFilesNtf.setEnabled(false);
                }
            }
        });

        retainIndefinitelyDeletedFilesRb.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent itemEvent) {

                if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
                    retainPeriodForDeletedFilesNtf.setEnabled(false);
                } else {
                    retainPeriodForDeletedFilesNtf.setEnabled(true);
                }
            }
        });

        retainPeriodForDeletedStubsRb.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent itemEvent) {

                if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
                    retainPeriodForDeletedStubsNtf.setEnabled(true);
                } else {
                    retainPeriodForDeletedStubsNtf.setEnabled(false);
                }
            }
        });

        retainIndefinitelyDeletedStubsRb.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent itemEvent) {

                if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
                    retainPeriodForDeletedStubsNtf.setEnabled(false);
                } else {
                    retainPeriodForDeletedStubsNtf.setEnabled(true);
                }
            }
        });

        // Unlike the radio listeners, this one reads isSelected directly, so checking and
        // unchecking are handled in one line.
        keepPrevVersionsCb.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent itemEvent) {
                numberOfPrevVersionsNtf.setEnabled(keepPrevVersionsCb.isSelected());
            }
        });

        retainPeriodForDaysBasedRb.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent itemEvent) {

                if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
                    retainPeriodForDaysBasedNtf.setEnabled(true);
                } else {
                    retainPeriodForDaysBasedNtf.setEnabled(false);
                }
            }
        });

        retainIndefinitelyForDaysBasedRb.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent itemEvent) {

                if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
                    retainPeriodForDaysBasedNtf.setEnabled(false);
                } else {
                    retainPeriodForDaysBasedNtf.setEnabled(true);
                }
            }
        });

    }

    /**
     * Returns false at the first failure. Name problems show a message and, except for the empty
     * case, move focus back to the name field. A failing numeric field returns false with no
     * message from this method; each field was given an error popup text in initComponents. Only
     * the three period fields are checked, each only when its period button is selected. The
     * deconfigured clients, data copy and previous versions fields are not checked here.
     */
    @Override
    public boolean isValidInput() {

        // Policy Name
        if (policyNameTf != null) {
            // Trimming means a name of only spaces counts as empty, e.g. "   " fails here with the
            // enter-name message.
            if (policyNameTf.getText().trim().length() == 0) {
                Utilities.showErrorMessage(FsdmStringBank.FileSystem_Enter_Policy_Name.getI18n());
                return false;
            }

            // The character check runs on the untrimmed text. Since space is disallowed, a name
            // such as "abc " passes the empty check but is rejected here.
            String stringToValidate = policyNameTf.getText();
            // The text is copied into a char array so each character can be looked up in
            // DISALLOWED_CHARS. indexOf returns -1 when a character is absent, so any other result
            // rejects the name.
            char[] charListToValidate = new char[stringToValidate.length()];
            stringToValidate.getChars(0, stringToValidate.length(), charListToValidate, 0);
            for (char c : charListToValidate) {
                if (DISALLOWED_CHARS.indexOf(c) != -1) {
                    Utilities.showErrorMessage((FsdmStringBank.FileSystem_Disallowed_Chars_Policy_Name.getI18n())
                            + " " + DISALLOWED_CHARS);
                    policyNameTf.requestFocus();
                    return false;
                }
            }

            // Unique check
            FileSystemManagementPoliciesNode instance = FileSystemManagementPoliciesNode.getInstance(context);
            // Scans each entry of the policies list held by the policies node for this context.
            // Entries that are not FileSystemPolicyNode are ignored.
            for (Object node : instance.getPoliciesList()) {

                if (node instanceof FileSystemPolicyNode) {

                    FileSystemPolicyNode policyNode = (FileSystemPolicyNode) node;
                    // In modify mode, the policy whose name exactly matches the name it was opened
                    // with is skipped, so keeping the name passes. This match is case-sensitive
                    // while the clash test below is not. Opening "Daily" and typing "DAILY" skips
                    // "Daily" itself and fails only if another policy equals "daily" ignoring
                    // case.
                    if (existingPolicyName != null && policyNode.getName().equals(existingPolicyName)) {
                        continue;
                    } else if (policyNode.getName().equalsIgnoreCase(policyNameTf.getText().trim())) {
                        Utilities.showErrorMessage(FsdmStringBank.FileSystem_Duplicate_Policy_Name.getI18n());
                        policyNameTf.requestFocus();
                        return false;
                    }
                }
            }

        }

        // For Object Based Retention
        {
            // Retain Files for
            if (retainPeriodForDeletedFilesRb != null && retainPeriodForDeletedFilesRb.isSelected()) {
                // A deleted files period is checked only when its "retain for" button is selected.
                // With indefinite selected the field is not checked, and updateModelFromView
                // stores -1 instead of its value.
                if (retainPeriodForDeletedFilesNtf != null) {
                    if (retainPeriodForDeletedFilesNtf.isInvalidValue()) {
                        return false;
                    }
                }
            }

            // Retained Stubs for
            if (retainPeriodForDeletedStubsRb != null && retainPeriodForDeletedStubsRb.isSelected()) {
                // Deleted stubs are handled the same way. Both object based periods are checked
                // even when days based is the selected type.
                if (retainPeriodForDeletedStubsNtf != null) {
                    if (retainPeriodForDeletedStubsNtf.isInvalidValue()) {
                        return false;
                    }
                }
            }

        }

        // For Days Based Retention
        {
            // The days based period is checked whenever its period button is selected, whichever
            // type is chosen.
            if (retainPeriodForDaysBasedRb != null && retainPeriodForDaysBasedRb.isSelected()) {
                if (retainPeriodForDaysBasedNtf != null) {
                    if (retainPeriodForDaysBasedNtf.isInvalidValue()) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Writes the form into pPolicy without validating. Only the fields of the selected type are
     * written, so the other type's values already in pPolicy are left as they were. If neither
     * type button is selected, only the name is written.
     */
    @Override
    public void updateModelFromView(ConfigurationPolicy pPolicy) {

        // Stores the trimmed name, the same form the uniqueness check compared.
        pPolicy.getPolicyEntity().setPolicyName(policyNameTf.getText().trim());

        // The local reads the retention policy from pPolicy and shadows the field, so the policy
        // passed in is updated, not the one captured in the constructor.
        RetentionFilePolicy retentionPolicy = pPolicy.getDetail().getFilePolicy().getRetentionPolicy();

        // Days Based Retention
        if (isForDaysBasedSelectedRb.isSelected()) {

            retentionPolicy.setType(RetentionType.DAYS_BASED_RETENTION);
            // The field's number is written first and overwritten with -1 when indefinite is
            // selected, so the final value is either -1 or the shown period. For example,
            // indefinite with 10 in the field stores -1.
            retentionPolicy.setNumOfDaysForDaysBasedRetention(retainPeriodForDaysBasedNtf.getInt());

            if (retainIndefinitelyForDaysBasedRb.isSelected()) {
                retentionPolicy.setNumOfDaysForDaysBasedRetention(-1);
            }

        } else if (isForObjectBasedSelectedRb.isSelected()) {

            // Retained Objects
            retentionPolicy.setType(RetentionType.OBJECT_BASED_RETENTION);

            // For Deleted Files
            retentionPolicy.setNumOfDaysForDeletedFiles(retainPeriodForDeletedFilesNtf.getInt());
            // Same write-then-override pattern: a selected indefinite button turns the stored
            // deleted files days into -1.
            if (retainIndefinitelyDeletedFilesRb.isSelected()) {
                retentionPolicy.setNumOfDaysForDeletedFiles(-1);
            }

            // For Deleted Stubs
            retentionPolicy.setNumOfDaysForDeletedStubs(retainPeriodForDeletedStubsNtf.getInt());
            // Same pattern for stubs. Each pair is decided independently, so files can be
            // indefinite while stubs keep a period.
            if (retainIndefinitelyDeletedStubsRb.isSelected()) {
                retentionPolicy.setNumOfDaysForDeletedStubs(-1);
            }

            retentionPolicy.setKeepPrevVersions(keepPrevVersionsCb.isSelected());
            // The count is written and then replaced by 0 if the box is unchecked; e.g. unchecked
            // with 4 shown stores 0.
            retentionPolicy.setNumOfPrevVersionsForRetainedFiles(numberOfPrevVersionsNtf.getInt());
            if (!keepPrevVersionsCb.isSelected()) {
                retentionPolicy.setNumOfPrevVersionsForRetainedFiles(0);
            }

            // These two day counts have no indefinite option and are stored exactly as the fields
            // hold them.
            retentionPolicy.setNumOfDaysForDeconfiguredClients(numOfDaysForDeconfiguredClientsNtf.getInt());
            retentionPolicy.setNumOfDaysToCopyData(numOfDaysToCopyDataNtf.getInt());

        }

    }
}
