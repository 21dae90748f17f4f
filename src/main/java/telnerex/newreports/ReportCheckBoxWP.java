/*
 * Builds one wizard page holding a single report option checkbox, whose label, default state,
 * keyboard mnemonic and header question are chosen by matching the constructor's reportType
 * against the flag constants below. init does that matching and layout once. The getters then give
 * the caller the flag when the box is checked, or 0 when it is not. For the previous-unsuccessful
 * and last-job-only flags, the checkbox also gates a pair of radio buttons, and the flag returned
 * follows the radio the user picked. For the protected-objects flag, the page listens to its own
 * checkbox and asks for confirmation before leaving it checked.
 */
package telnerex.newreports;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.Utils;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.msgs.TMMsg.RptSubclientJobInfo;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ReportCheckBoxWP extends WizardPage implements ActionListener {

    /**
     * Resolved once when the class loads, so the label is fixed in the language active at that
     * moment rather than re-read per page.
     */
    private static final String CONTENT_INDEXING_FAILURES = NewreportsStringBank.Content_Indexing_Failures.getI18n();
    /**
     * The page's reportType is compared to these values with ==, not tested bit by bit, so a value
     * combining two flags matches no branch in init and gets the default empty label.
     */
    public static final int     DETAIL_REPORT    = 4096;
    public static final int     WITH_EVENTS_FLAG = 16384;

    public static final int     INCLUDE_JOB_ID   = 64;

    public static final int     DRIVE_DETAIL_FLAG   = 1024;

    public static final int     WITH_MEDIA_FLAG     = 65536;

    public static final int     WITH_FAIL_REASON_FLAG = 262144;

    public static final int     WITH_FIX_FLAG       = 256;

    public static final int     WITH_ACTIVE_FLAG    = 0x100000; // Active Jobs 
    public static final int     VIEW_FAILED_FILE_LIST = 131072;

    public static final int     VIEW_INITIATING_USER = 536870912;
    public static final int     WITH_CONTENTS_FLAG  = 1073741824;

    public static final int     WITH_AG_FLAG = 16;
    public static final int     WITH_ADVANCE_OPT = 0x100000;

    public static final long    WITH_SUCCESS_FILES_FLAG = 8589934592L;
    public static final long    WITH_DRIVE_FLAG =  2147483648L; // 0x80000000L;  // << 31
    public static final long    VIEW_MA_FLAG  =  4294967296L;
    public static final long    MEDIA_STATUS_SHOWEMPTY_SLOTS  =  ((long)1)<< 35;
    public static final long    WITH_ARCH_MSG  =  ((long)1) << 36;
    public static final long    WITH_AGED_DATA = ((long)0x1) << 39;
    
    public static final long    WITH_JOB_ATTEMPTS = ((long)0x1) << 38;
    public static final long WITH_PREVIOUS_UNSUCCESSFUL_JOBS = ((long) 1) << 40; // show previous unsuccessful jobs
    public static final long   WITH_SHOW_LAST_JOB_ONLY= ((long) 1) << 47; // show only last job
    public static final long WITH_CONTENT_INDEXING_FAILURE = ((long) 1) << 43;// show filename with content indexing failure in content filter
    public static final long CONSISTENCY_POINT = ((long) 1) << 45;
    public static final long REPLIC_STATISTICS = ((long) 1) << 46;
    public static final long JOB_ATTEMPTS_FLAG = ((long) 1) << 48; // show all job attempts
    public static final long APPLICATION_VOLUMES = 1073741824L; // 0x40000000L
    public static final long INCLUDE_BKP_COPY_JOBS = ((long) 1) << 54; // include backup copy jobs
    public static final long WITH_JOB_DESC_FLAG = ((long) 1) <<51; //show job description
    

    
    public static final long WITH_SC_CONTENTS_FLAG = 99079191802150912L; // subclient content
    public static final long WITH_SC_FILTER_FLAG = 225179981368524800L; // subclient filters
    public static final long WITH_SC_CONTENTS_DATABASES_FLAG = 450359962737049600L; // protected databases
    
    public static final long WITH_FAILED_SKIPPED_MAILBOXES_FLAG  = ((long) 1) << 9; // failed mailboxes

    /**
     * The single control this page manages; every getter, setter and listener method below reads
     * or forwards to it.
     */
    JCheckBox optionBox = new JCheckBox();
    /**
     * Starts as the constructor argument but can be overwritten by getOptionValue, which swaps
     * between the two coverage/trend flags to match the chosen radio.
     */
    private long reportType;
    
    /**
     * Either this page itself or a separate panel, depending on whether a wizard is present; see
     * init.
     */
    JPanel mainPanel;
    /**
     * Both radios are created only for the previous-unsuccessful and last-job-only flags and stay
     * null otherwise, which is why each method touching them repeats that same reportType check
     * first.
     */
    JRadioButton coverage;
    JRadioButton latestTrend;

    public ReportCheckBoxWP(IContext context, long reportType) {
        super(context, true);
        init(reportType);
    }
    
    public ReportCheckBoxWP(Wizard wizard, long reportType){
        super(wizard);
        init(reportType);
    }

    /**
     * Branches are tested in order and the first equal value wins, so if a ReportType enum value
     * ever equals one of the flag constants, the earlier branch decides the label. When nothing
     * matches, the defaults hold: an empty label, checked by default, an empty header question and
     * N as mnemonic.
     */
    protected void init(long reportType) {
        this.reportType = reportType;
        optionBox.setActionCommand(StringBank.ALL_CAPITAL.getI18n());
        
        String label = UTF8String.emptyString;
        boolean selected = true;
        String actionName = UTF8String.emptyString;
        // VK_ letter codes equal the upper-case ASCII letters, so the later cast to char gives a
        // valid mnemonic character.
        int mnemonic = KeyEvent.VK_N;
        
        if (this.reportType == ReportType.EVENT_REPORT.getEnumValue()) {
            label = NewreportsStringBank.Include_Event_Details.getI18n();
            selected = true;
            actionName = NewreportsStringBank.Should_event_details_appear_in_this_report9.getI18n();
            mnemonic = KeyEvent.VK_D;
        } else if (this.reportType == DETAIL_REPORT) {
            label = NewreportsStringBank.Include_Event_Details.getI18n();
            selected = true;
            actionName = NewreportsStringBank.Should_event_details_appear_in_this_report9.getI18n();
            mnemonic = KeyEvent.VK_D;
        } else if(this.reportType == WITH_EVENTS_FLAG) {
            label = NewreportsStringBank.Associated_Events.getI18n();
            selected = false;
            actionName = NewreportsStringBank.Would_you_like_to_view_associated_events9.getI18n();
            mnemonic = KeyEvent.VK_V;
        } else if (this.reportType == INCLUDE_JOB_ID) {
            label = StringBank.JOB_ID.getI18n();
            selected = false;
            actionName = NewreportsStringBank.Should_the_report_include_the_Job_ID9.getI18n();
            mnemonic = KeyEvent.VK_J;
        } else if(this.reportType == WITH_MEDIA_FLAG || this.reportType == ReportType.JOBS_IN_STORAGE_POLICY_REPORT.getEnumValue()) {
            label = NewreportsStringBank.Associated_Media.getI18n();
            selected = false;
            actionName = NewreportsStringBank.Please_select_to_view_associated_media6.getI18n();
            mnemonic = KeyEvent.VK_M;
        } else if(this.reportType == DRIVE_DETAIL_FLAG) {
            label = NewreportsStringBank.Show_Drive_Usage_Details.getI18n();
            selected = false;
            actionName = NewreportsStringBank.Would_you_like_to_view_drive_usage_details9.getI18n();
            mnemonic = KeyEvent.VK_U;
        } else if(this.reportType == WITH_FAIL_REASON_FLAG) {
            label = NewreportsStringBank.Failure_Reason.getI18n();
            selected = true;
            actionName = NewreportsStringBank.reports_ReportCheckBoxWP_key23.getI18n();
            NewreportsStringBank.did_not_complete9.getI18n();
            mnemonic = KeyEvent.VK_L;
        } else if(this.reportType == WITH_FIX_FLAG) {
            label = NewreportsStringBank.Fix_License_Discrepancies.getI18n();
            selected = false;
            actionName = NewreportsStringBank.Would_you_like_to_fix_license_discrepancies9.getI18n();
            mnemonic = KeyEvent.VK_L;
        } else if (this.reportType == VIEW_FAILED_FILE_LIST) {
            label = NewreportsStringBank.Failed_Objects.getI18n();
            selected = false;
            actionName = NewreportsStringBank.Please_select_View_Failed_Files6.getI18n();
            mnemonic = KeyEvent.VK_A;
        } else if (this.reportType == JOB_ATTEMPTS_FLAG) {
            label = StringBank.ATTEMPTS_1.getI18n();
            selected = false;
            actionName = NewreportsStringBank.Please_select_Attempts6.getI18n();
            mnemonic = KeyEvent.VK_T;
        } else if (this.reportType == VIEW_INITIATING_USER) {
            label = NewreportsStringBank.Initiating_User.getI18n();
            selected = false;
            actionName = NewreportsStringBank.Would_you_like_to_select_initiate_user_option9.getI18n();
            mnemonic = KeyEvent.VK_I;
        } else if(this.reportType == WITH_CONTENTS_FLAG) {
            label = NewreportsStringBank.Subclient_Content_and_Filters.getI18n();
            selected = false;
            actionName = NewreportsStringBank.Would_you_like_to_view_contents9.getI18n();
            mnemonic = KeyEvent.VK_T;
        } else if (this.reportType == WITH_AG_FLAG) {
            label = StringBank.STORAGE_POLICY.getI18n();
            selected = false;
            actionName = NewreportsStringBank.Would_you_like_to_include_Storage_Policy9.getI18n();
            mnemonic = KeyEvent.VK_S;
        } else if (this.reportType == WITH_DRIVE_FLAG) {
            StringBank.DRIVE.getI18n();
            label = StringBank.DRIVE.getI18n();
            selected = false;
            mnemonic = KeyEvent.VK_R;
        } else if (this.reportType == VIEW_MA_FLAG) {
            StringBank.MEDIA_AGENTS_1.getI18n();
            label = StringBank.MEDIA_AGENTS_1.getI18n();
            selected = false;
            mnemonic = KeyEvent.VK_D;
        } else if (this.reportType == WITH_ARCH_MSG) {
            label = StringBank.PROTECTED_OBJECTS_1.getI18n();
            selected = false;
            mnemonic = KeyEvent.VK_E;
            // Only this flag makes the page listen to its own checkbox, so the confirmation dialog
            // in actionPerformed is tied to this branch.
            this.optionBox.addActionListener(this);
        }else if(this.reportType == WITH_ADVANCE_OPT){
            label = new String(StringBank.BACKUP_OPTIONS_1.getI18n());
            selected = false;
            mnemonic = KeyEvent.VK_N;
        }else if(this.reportType == WITH_ADVANCE_OPT){
            label = NewreportsStringBank.Active_Jobs.getI18n();
            selected = false;
            actionName = NewreportsStringBank.Would_you_like_to_view_active_jobs9.getI18n();
            mnemonic = KeyEvent.VK_A;
        } else if (this.reportType == WITH_SUCCESS_FILES_FLAG) {
            label = NewreportsStringBank.Successful_Files.getI18n();
            selected = false;
            actionName = NewreportsStringBank.Please_select_View_Successful_Files6.getI18n();
            mnemonic = KeyEvent.VK_S;
        } else if (this.reportType == WITH_AGED_DATA) {
            label = StringBank.AGED_DATA_1.getI18n();
            selected = false;
            mnemonic = KeyEvent.VK_G;
        }else if (this.reportType == WITH_JOB_ATTEMPTS) {
            label = StringBank.JOB_ATTEMPTS_1.getI18n();
            selected = false;
            mnemonic = KeyEvent.VK_P;
        }else if (this.reportType == WITH_PREVIOUS_UNSUCCESSFUL_JOBS) {
            label = NewreportsStringBank.For_each_subclient_show_only7.getI18n();
            selected = false;
            mnemonic = KeyEvent.VK_C;
        }else if (this.reportType == WITH_CONTENT_INDEXING_FAILURE) {
            label = CONTENT_INDEXING_FAILURES;
            selected = false;
            mnemonic = KeyEvent.VK_T;
        }else if (this.reportType == WITH_JOB_ATTEMPTS) {
            label = StringBank.JOB_ATTEMPTS_1.getI18n();
            selected = false;
            mnemonic = KeyEvent.VK_P;
        }else if (this.reportType == WITH_JOB_DESC_FLAG) {
            label = StringBank.DESCRIPTION_1.getI18n();
            selected = true;
            mnemonic = KeyEvent.VK_D;
        }else if (this.reportType == ReportType.LOG_MONITORING_REPORT.getEnumValue() ) {
            label = NewreportsStringBank.Include_Event_Details.getI18n();
            selected = true;
            actionName = NewreportsStringBank.Should_event_details_appear_in_this_report9.getI18n();
            mnemonic = KeyEvent.VK_D;
        }else if (this.reportType == WITH_SC_CONTENTS_FLAG) {
            label = NewreportsStringBank.Subclient_Content.getI18n();
            selected = false;
            actionName = NewreportsStringBank.Would_you_like_to_view_contents9.getI18n();
            mnemonic = KeyEvent.VK_T;
        }else if (this.reportType == WITH_SC_FILTER_FLAG) {
            label = NewreportsStringBank.Subclient_Filters.getI18n();
            selected = false;
            mnemonic = KeyEvent.VK_T;
        }else if(this.reportType == WITH_SC_CONTENTS_DATABASES_FLAG){
            label = NewreportsStringBank.Protected_Databases.getI18n();
            selected = false;
            mnemonic = KeyEvent.VK_P;
        }else if (this.reportType == WITH_FAILED_SKIPPED_MAILBOXES_FLAG) {
            label = NewreportsStringBank.Failed_Skipped_Mailboxes.getI18n();
            selected = false;
            mnemonic = KeyEvent.VK_M;
        }

        
        
        // Applied after the branch chain so that every case, including the unmatched default,
        // configures the checkbox the same way.
        optionBox.setText(label);
        optionBox.setSelected(selected);
        optionBox.setMnemonic((char) mnemonic);

        // With no wizard the page itself is laid out; with a wizard a separate panel is built so
        // getComponentsPanel can wrap it with borders.
        mainPanel = this;
        if (wizard != null) {
            mainPanel = new JPanel();
        }
        GridBagConstraints gbc = new GridBagConstraints();
        mainPanel.setLayout(new GridBagLayout());

        mainPanel.add(optionBox, Utilities.getConstraints(gbc, -1, -1, 0, 0, 1., 1., GridBagConstraints.WEST, GridBagConstraints.NONE));
        
        // For these two flags the plain checkbox is taken out again and re-added inside a
        // TogglePanel together with the two radios, so the group is placed as one unit instead of
        // the bare box.
        if(reportType == WITH_PREVIOUS_UNSUCCESSFUL_JOBS || reportType == WITH_SHOW_LAST_JOB_ONLY){
            mainPanel.remove(optionBox);
            JPanel coverageTrendPanel = new TogglePanel(optionBox);
            coverageTrendPanel.setLayout(new GridBagLayout());
            // The initial radio follows the constructor flag: WITH_PREVIOUS_UNSUCCESSFUL_JOBS
            // preselects Coverage, WITH_SHOW_LAST_JOB_ONLY preselects Latest Trend.
            coverage = new JRadioButton(NewreportsStringBank.Coverage.getI18n(), (reportType == WITH_PREVIOUS_UNSUCCESSFUL_JOBS));            
            latestTrend = new JRadioButton(NewreportsStringBank.Latest_Trend.getI18n(), (reportType == WITH_SHOW_LAST_JOB_ONLY));
            // The ButtonGroup keeps the two radios mutually exclusive, which the getters rely on
            // when they check coverage before latestTrend.
            ButtonGroup apps = new ButtonGroup();
            
            apps.add(coverage);
            apps.add(latestTrend);
            
            Utils.addRow(coverageTrendPanel, coverage, latestTrend, false);
            mainPanel.add(coverageTrendPanel,Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.NONE));
        }
        
        if (wizard != null) {
            // Fixes the preferred and minimum size at 500 by 26 pixels so the one-row option does
            // not collapse in the wizard layout.
            mainPanel.setPreferredSize(new Dimension(500, 26));
            mainPanel.setMinimumSize(new Dimension(500, 26));
            // The header shows the question picked in init; branches that set no question leave it
            // as the empty default.
            String headerText = actionName;
            String footerText = "";

            helpUtil = new HelpUtility();
            helpUtil.setHeaderText(headerText);
            helpUtil.setFooterText(footerText);
            addComponents();
        }
    }

    /**
     * Wraps mainPanel in a new panel with a 24-pixel empty border and 24-pixel top and left
     * insets, letting it fill both directions. Each call builds a new wrapper around the same
     * mainPanel, and Swing removes a component from its old parent when it is added to a new one.
     */
    public JPanel getComponentsPanel() {
        JPanel checkboxPanel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        checkboxPanel.setLayout(layout);
        GridBagConstraints checkboxGbc = new GridBagConstraints();
        checkboxPanel.setBorder(BorderFactory.createEmptyBorder(24, 24, 24, 24));
        checkboxGbc = Utilities.getConstraints(checkboxGbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1., 1., GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, new Insets(24, 24, 0, 0));
        layout.setConstraints(mainPanel, checkboxGbc);
        checkboxPanel.add(mainPanel);
        return checkboxPanel;
    }

    
    /**
     * Returns the flag for the checked option, or 0 when unchecked. For the coverage/trend pair it
     * first rewrites reportType to match the selected radio. Example: a page built with
     * WITH_SHOW_LAST_JOB_ONLY whose user picks Coverage and checks the box returns
     * WITH_PREVIOUS_UNSUCCESSFUL_JOBS (1 << 40), and later calls keep that value.
     */
    public final long getOptionValue(){
        if(reportType == WITH_PREVIOUS_UNSUCCESSFUL_JOBS || reportType == WITH_SHOW_LAST_JOB_ONLY){
            if(coverage.isSelected()){
                reportType = WITH_PREVIOUS_UNSUCCESSFUL_JOBS;
            } else if(latestTrend.isSelected()){
                reportType = WITH_SHOW_LAST_JOB_ONLY;
            }
        }
        
        return optionBox.isSelected() ? reportType : 0;
    }
    
    /**
     * The argument is not read; the result depends only on the radios. A radio counts only if it
     * is both enabled and selected, so with both radios disabled the result is NONE even though
     * one of them stays selected.
     */
    public final RptSubclientJobInfo getAdvancedOptionValue(RptSubclientJobInfo rptSubclientJobInfo){
        if(reportType == WITH_PREVIOUS_UNSUCCESSFUL_JOBS || reportType == WITH_SHOW_LAST_JOB_ONLY){
            if(coverage.isEnabled() && coverage.isSelected()){
                return RptSubclientJobInfo.COVERAGE;
            } else if(latestTrend.isEnabled() && latestTrend.isSelected()){
                return RptSubclientJobInfo.LATEST_TREND;
            }
        }
        return RptSubclientJobInfo.NONE;
    }
    
    /**
     * Restores a saved choice onto the radios. It returns 1 when a radio was set and 0 when the
     * page is not a coverage/trend page or the value is neither COVERAGE nor LATEST_TREND.
     * Selecting one radio clears the other through the ButtonGroup.
     */
    public final int setAdvancedOptionValue(RptSubclientJobInfo rptSubclientJobInfo){
        if(reportType == WITH_PREVIOUS_UNSUCCESSFUL_JOBS || reportType == WITH_SHOW_LAST_JOB_ONLY){
            if(rptSubclientJobInfo == RptSubclientJobInfo.COVERAGE){
                coverage.setSelected(true);
                return 1;
            } else if(rptSubclientJobInfo == RptSubclientJobInfo.LATEST_TREND){
                latestTrend.setSelected(true);
                return 1;
            }
        }
        return 0;
    }
    
    /**
     * Any non-zero value checks the box, not only the page's own flag, so passing a whole combined
     * option mask restores the state as long as it is non-zero.
     */
    public void setOptionValue(long opt){
        optionBox.setSelected(opt == 0 ? false : true);
    }

    /**
     * Changing the text also changes whether actionPerformed recognises the protected-objects
     * checkbox, because that check compares the current text to the label.
     */
    public void setOptionText(String text){
        optionBox.setText(text);
    }
    
    /**
     * Disabling also unchecks the box, so getOptionValue then returns 0. Enabling leaves the
     * current checked state as it is.
     */
    public void enableDisableOptionCheckBox(boolean enable){
        optionBox.setEnabled(enable);
        
        if(!enable){
            optionBox.setSelected(enable);
        }
    }
    
    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        JCheckBox optionBox1 = null;
        if (actionEvent.getSource() == this.optionBox && this.optionBox.isSelected()) {

            if (this.optionBox.getText().compareTo(new String(StringBank.PROTECTED_OBJECTS_1.getI18n())) == 0) {

                // Selecting "Protected Objects" needs confirmation; otherwise it is unchecked again

                if (0 != Utilities.showYesNoMessage(this, Utilities.wrapStringInHtml(NewreportsStringBank.reports_ReportCheckBoxWP_key50.getI18n()
                        + "<br>" + NewreportsStringBank._16_The_report_may_get_to_be_very_large6.getI18n() + "<br>"
                        + NewreportsStringBank.reports_ReportCheckBoxWP_key52.getI18n() + "<br>" + NewreportsStringBank.Are_you_sure_you_want_to_do_this9.getI18n()),
                        StringBank.CONFIRM.getI18n())) {
                    // Any answer other than the one that returns 0 unchecks the box again, so the
                    // option stays on only after explicit confirmation.
                    optionBox1 = (JCheckBox)actionEvent.getSource();
                    optionBox1.setSelected(false);
                }
            }
        }
    }
    /**
     * Forwards to the checkbox so outside code can react to the same clicks that drive the
     * confirmation logic above.
     */
    public void addActionListener(ActionListener listener) {
        this.optionBox.addActionListener(listener);
    }
    /**
     * Item listeners also fire for programmatic changes such as setOptionValue or
     * enableDisableOptionCheckBox, unlike the action listeners above.
     */
    public void addItemListener(ItemListener listener) {
        this.optionBox.addItemListener(listener);
    }

    /**
     * Reports only the checkbox state; unlike getOptionValue it neither looks at nor updates the
     * coverage/trend radios.
     */
    public boolean isSelected() {
        return this.optionBox.isSelected();
    }


}
