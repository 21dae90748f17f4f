/*
 * Builds the job-initiation page of the import wizard and writes the user's scheduling choices
 * into the shared CVTask. When the import comes from a CommCell, the constructor first sets a
 * daily schedule on the task, so the JobInitiationPanel starts from those values. The Advanced
 * button opens a dialog with Startup and Job Retry tabs whose panels edit the task through the
 * shared Trigger. The Save as Script button runs validateInput first, which copies the panel's
 * input into the task, and then shows SaveAsScriptDialog on that task.
 */
package telnerex.wizard;

import com.jgoodies.binding.value.Trigger;
import com.jgoodies.validation.ValidationMessage;
import com.jgoodies.validation.view.ValidationResultViewFactory;

import telnerex.components.CVTabbedPane;
import telnerex.components.HelpUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.binder.validation.CVValidationResultModel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.calender.HourChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.dialog.PDialog;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.schedule.CVTask;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.schedule.admin.ccm.AdvanceMergeOptionsPanel;
import telnerex.schedule.common.CommonStringBank;
import telnerex.schedule.common.JobInitiationPanel;
import telnerex.schedule.common.JobRetryPanel;
import telnerex.schedule.common.SaveAsScriptDialog;
import telnerex.schedule.common.StartupPanel;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

public class CCMJobInitiationWP extends WizardPage2 implements ActionListener {

    private IContext context;
    CVTask task;

    /**
     * Shared with every advanced-option panel: the dialog's OK commits their buffered edits
     * through it, and Cancel flushes them.
     */
    Trigger trigger;

    private JButton advancedButton = null;
    private JButton saveAsScriptButton;

    private static final String saveAsScriptIcon = "saveAsScript";

    private final static Enum JOB_RETRY = AdminStringBank.JobRetry;
    private final static Enum START_UP = AdminStringBank.StartUp;

    private JobInitiationPanel jobInitiationPanel;

    protected CVValidationResultModel validationResultModel = null;

    Wizard wizard;

    boolean isImportFrmCC = false;

    public CCMJobInitiationWP(Wizard wizard, CVTask task, Trigger trigger, boolean isImportFrmCC) {
        super(wizard);
        this.wizard = wizard;
        this.context = task.getContext();
        this.task = task;
        this.trigger = trigger;
        this.isImportFrmCC = isImportFrmCC;

        // Runs before the JobInitiationPanel is built, so the panel shows the default schedule and
        // not whatever the task held.
        if (isImportFrmCC) {
            setDefaultSchedule(task);
        }

        jobInitiationPanel = new JobInitiationPanel(task);
        validationResultModel = new CVValidationResultModel();
        addComponents();
    }

    /**
     * Makes the task a daily schedule that repeats every day and starts tomorrow at 3600 seconds
     * after midnight (01:00) in the CommServe time zone, with a sub-day interval of 0.
     */
    private void setDefaultSchedule(CVTask task) {
        task.getTask().setTaskType(TaskType.SCHEDULE);

        task.getJob().getPattern().setFreq_type(FreqType.Daily);
        task.getJob().getPattern().setFreq_recurrence_factor(1);

        // Midnight today in GMT; milliseconds are not cleared, but the division by 1000 below
        // drops them.
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTimeZone(TimeZone.getTimeZone("GMT"));
        gc.set(Calendar.HOUR_OF_DAY, 0);
        gc.set(Calendar.MINUTE, 0);
        gc.set(Calendar.SECOND, 0);

        // Epoch seconds of today's GMT midnight plus one day of 86400 seconds; for example, a
        // midnight of N seconds gives a start date of N + 86400.
        int activeTime = (int) ((gc.getTimeInMillis()) / 1000);
        activeTime = activeTime + (1 * 86400);
        task.getJob().getPattern().setActive_start_date(activeTime);
        task.getJob().getPattern().setActive_start_time(3600);

        CVTimeZone timeZone = new CVTimeZone();
        timeZone.setTimeZoneID(1000);
        timeZone.setTimeZoneName(CteStringBank.CommServe_Time_Zone.getI18n());
        timeZone.set_type_(EntityType.TIME_ZONE);
        task.getJob().getPattern().setTimeZone(timeZone);

        // The end time is taken from the same midnight calendar.
        task.getJob().getPattern().setActive_end_time(HourChooser.getSecondsAfterMidnight(gc));
        task.getJob().getPattern().setFreq_subday_interval(0);
    }

    @Override
    public void addComponents() {
        setLayout(new BorderLayout());
        add(CCMImportWizardController.getHeaderPanel(CommonStringBank.Import_Job_Initiation.getI18n()), BorderLayout.NORTH);

        JPanel mainPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(mainPanel, jobInitiationPanel, true);

        // CTEAction uses this page as its listener, so clicks reach actionPerformed with the
        // localized Advanced text as the action command.
        advancedButton = new JButton(new CTEAction(StringBank.ADVANCED.getI18n(), this));
        saveAsScriptButton = new JButton(CommonStringBank.SAVE_AS_SCRIPT.getI18n());
        saveAsScriptButton.setIcon(ImageManager.getInstance().getIcon(saveAsScriptIcon));

        saveAsScriptButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                showSASDialog();
            }
        });

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 10, 0));
        buttonPanel.add(advancedButton);
        buttonPanel.add(saveAsScriptButton);

        // Whether Save as Script can be used is decided once, when the page is built.
        saveAsScriptButton.setEnabled(Utilities.isAllowSaveAsScriptForAdminOnly());

        LayoutUtils.addRowRightAlign(mainPanel, null, buttonPanel, true);

        LayoutUtils.fillRemaining(mainPanel);

        add(mainPanel);
    }

    @Override
    public String getMainTitle() {
        return CommonStringBank.Import_Job_Initiation.getI18n();
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Window window = Utilities.getActiveWindow();
        if (e.getActionCommand() == StringBank.ADVANCED.getI18n()) {
            PDialog pDialog = new PDialog(task.getContext(), (JDialog) window) {

                @Override
                public void okButtonActionPerformed(ActionEvent e) {
                    // OK pushes the panels' buffered values into the task before the dialog
                    // closes.
                    trigger.triggerCommit();
                    super.okButtonActionPerformed(e);
                }

                @Override
                public void cancelButtonActionPerformed(ActionEvent e) {
                    // Cancel throws away the panels' pending edits, so the task keeps its earlier
                    // values.
                    if (trigger != null) {
                        trigger.triggerFlush();
                    }
                    super.cancelButtonActionPerformed(e);
                }

                public List<String> getHelpIds() {
                    List<String> helpIds = new ArrayList<String>();
                    return HelpUtil.getHelpIds(getContext(), getTabbedPane().getEnumValueForSelectedTab(), task.getEntity(), task.getJob().getSubTask().getOperationType());
                }
            };
            CVTabbedPane tabbedPane = pDialog.getTabbedPane();

            // Tabs are added in list order, so Startup comes before Job Retry.
            List<Enum> tabs = getAdvancedTabs();
            for (Enum tab : tabs) {
                JComponent panel = createPanel(tab);
                // Panels taller than 500 pixels are wrapped in a scroll pane so the dialog stays a
                // usable size.
                if (panel.getPreferredSize().height > 500) {
                    JScrollPane scrollpane = new JScrollPane(panel);
                    scrollpane.setPreferredSize(new Dimension(600, panel.getPreferredSize().width + 30));
                    ((telnerex.cte.component.CVTabbedPane) (Object) tabbedPane).addTab(tab, scrollpane);
                } else {
                    ((telnerex.cte.component.CVTabbedPane) (Object) tabbedPane).addTab(tab, panel);
                }
            }
            // The help app-type id depends only on whether the entity's application id is
            // positive; otherwise -1 is passed.
            pDialog.setAppTypeIdForHelp(task.getEntity().getApplicationId() > 0 ? 511111 : -1);
            pDialog.setTitle(AdminStringBank.Advance_import_option.getI18n());
            pDialog.getContentPane().add(tabbedPane);
            pDialog.pack();
            pDialog.setVisible(true);
        }
    }

    private void showSASDialog() {
        // Validation also writes the current input into the task, so the script is saved from
        // up-to-date values.
        if (!validateInput()) {
            return;
        }
        final SaveAsScriptDialog dialog = new SaveAsScriptDialog(task,
                CommonStringBank.SAVE_AS_SCRIPT.getI18n());
        dialog.setVisible(true);
        // Once the script is saved, the wizard is hidden; if the dialog is closed without OK, the
        // script set on the task is cleared so the task carries no script.
        if (dialog.isOkClicked()) {
            wizard.setVisble(false);
        } else {
            task.getTask().setScript(null);
        }
    }

    @Override
    public boolean validateInput() {
        // Copies the panel's input into the task before checking it. An invalid result adds the
        // panel's messages to the result model, shows them, and keeps the page from moving on.
        if (jobInitiationPanel != null) {
            jobInitiationPanel.updateCVTaskWithUserInput();
            if (!jobInitiationPanel.isUserInputValid()) {
                validationResultModel.addValidationMessages(jobInitiationPanel);
                showErrorDialog();
                return false;
            }
        }
        return true;
    }

    private void showErrorDialog() {
        // The dialog appears only when the model holds at least one message.
        if (validationResultModel.hasMessages()) {
            JOptionPane.showMessageDialog(this, getMessagesComponent(),
                    StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
        }
    }

    private JPanel getMessagesComponent() {
        JPanel messagesComponent = new JPanel(new GridBagLayout());
        // One left-aligned row for each message, in the order the result returns them.
        for (ValidationMessage message : validationResultModel.getResult().getMessages()) {
            LayoutUtils.addRowLeftAlign(messagesComponent, null, getMessageLabel(message),
                    GridBagConstraints.WEST, false, 0, 3);
        }
        return messagesComponent;
    }

    private JSLabel getMessageLabel(ValidationMessage message) {
        // The text is tokenized and wrapped in HTML so long messages wrap, and the icon matches
        // the message's severity.
        String text = Utilities.tokenize(message.formattedText());
        return new JSLabel(Utilities.wrapStringInHtml(text, true), ValidationResultViewFactory
                .getIcon(message.severity()), SwingConstants.LEFT);
    }

    private List<Enum> getAdvancedTabs() {
        // Sets which tabs the advanced dialog has and in what order.
        List<Enum> tabs = new ArrayList<Enum>();
        tabs.add(START_UP);
        tabs.add(JOB_RETRY);
        return tabs;
    }

    private JComponent createPanel(Enum tab) {
        // Maps a tab key to a new panel bound to the task and trigger; a key matching none of the
        // branches gives null.
        if (tab == StringBank.ADVANCED) {
            return new AdvanceMergeOptionsPanel(task, trigger);
        } else if (tab == JOB_RETRY) {
            return new JobRetryPanel(task, trigger);
        } else if (tab == START_UP) {
            return new StartupPanel(task, trigger, false);
        }
        return null;
    }
}
