/*
 * Edits the delivery settings of a scheduled report: its name, which users and groups are
 * notified, extra email addresses, embedded or attached (optionally compressed) output and the
 * alert to raise. Each constructor binds one of two task models, a ReportTaskItem with its
 * ReportController or a CVTask with the newer controller, seeds the radio buttons from it and then
 * calls init to build the form. Callers show the dialog through getReportTaskItem or
 * getTaskDetails and read back the edited object. OK fills that object in from the widgets once
 * makeMin passes, and Cancel or closing the window sets it to null. On OK and Cancel the model is
 * chosen by the UserPreferences old-scheduler flag, so that flag must agree with the constructor
 * used.
 */
package telnerex.dialog;

import telnerex.alert.AlertJobPanel;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.CXFilterDnDPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.features.security.activedir.GalaxyAndExternalUsersCollection;
import telnerex.msgs.TMMsg.RptCommonOptions;
import telnerex.msgs.TMMsg.RptEmailType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.newreports.ReportsUtil;
import telnerex.reports.ReportController;
import telnerex.reports.ReportTaskItem;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.StringTokenizer;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Provides a UI component for selecting users and
 * other parameters like alert job, schedule name, email address etc.
 */
public class ReportNameUsersDialog extends PropertyDialog implements CommCellAware {

    /**
     * Assigned by each constructor before initCommCellAwareFields runs, because that method reads
     * it through getContext.
     */
    private IContext context;

    /**
     * Builds the widgets that need the context (the user select pane with its renderer, and the
     * alert panel); getContext must already return a value when this is called.
     */
    @Override
    public void initCommCellAwareFields() {
        selectPane = new CXFilterDnDPanel(StringBank.AVAILABLE_USERS_1.getI18n(),
                DialogStringBank.Users_to_be_Notified7.getI18n(), false, new MyCellRenderer(getContext()), true, true, true);
        alert = new AlertJobPanel(getContext(), 52);
    }

    @Override
    public IContext getContext() {
        return context;
    }

    // reportTaskItem contains property information
    protected ReportTaskItem reportTaskItem = null;
    protected CVTask reportCVTask = null;

    protected ReportController reportController = null;
    protected telnerex.newreports.ReportController newReportController = null;

    // select list pane for availble list and selected list
    protected CXFilterDnDPanel selectPane = null;

    // name text field
    protected JSLabel nameLb = new JSLabel(DialogStringBank.Schedule_Name.getI18n());
    protected JTextField nameTf = new JTextField();

    // button panel
    protected JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.CENTER));
    protected JRadioButton embedded = new JRadioButton(DialogStringBank.Embedded.getI18n());
    protected JRadioButton attachment = new JRadioButton(StringBank.ATTACHMENT.getI18n());

    // include as and compress ckeckbox
    protected JSLabel includeAsLb = new JSLabel(DialogStringBank.Include_As7.getI18n());
    protected JCheckBox compressCb = new JCheckBox(DialogStringBank.Compress.getI18n());

    // emailTf contains the email address
    protected JTextField EmailTf = new JTextField();

    // Alert selection panel
    AlertJobPanel alert = null;

    // Constructor for the old scheduler
    public ReportNameUsersDialog(ReportTaskItem rptItem, ReportController controller) {
        // Old-scheduler path: the two radio buttons share one group so exactly one is on; an
        // includeReportAs of 0 selects embedded and any other value selects attachment. The
        // compress box for this model is restored later in init.
        super(rptItem.getContext());
        context = rptItem.getContext();
        initCommCellAwareFields();
        context = rptItem.getContext();
        reportTaskItem = rptItem;
        reportController = controller;
        // Embedded and attachment radio button group
        ButtonGroup buttonGrp = new ButtonGroup();
        buttonGrp.add(embedded);
        buttonGrp.add(attachment);
        if (reportTaskItem.getIncludeReportAs() == 0) {
            embedded.setSelected(true);
        } else {
            attachment.setSelected(true);
        }
        init();
    }

    // Constructor for the new scheduler
    public ReportNameUsersDialog(CVTask task, telnerex.newreports.ReportController controller) {
        super(task.getContext());
        context = task.getContext();
        initCommCellAwareFields();
        context = task.getContext();
        reportCVTask = task;
        newReportController = controller;
        // Embedded and attachment radio button group
        ButtonGroup buttonGrp = new ButtonGroup();
        buttonGrp.add(embedded);
        buttonGrp.add(attachment);
        // Maps the stored email type to the controls: EMBEDDED and ATTACHMENT select their own
        // buttons, and any other type selects attachment with compress checked, which is the
        // inverse of how OK encodes COMPRESSED_ATTACHMENT.
        if (reportCVTask.getReportOption().getCommonOpt().getEmailType() == RptEmailType.EMBEDDED) {
            embedded.setSelected(true);
        } else if (reportCVTask.getReportOption().getCommonOpt().getEmailType() == RptEmailType.ATTACHMENT) {
            attachment.setSelected(true);
        } else {
            compressCb.setSelected(true);
            attachment.setSelected(true);
        }
        init();
    }

    // return the reportTaskItem object.
    public ReportTaskItem getReportTaskItem() {
        // The field is read after setVisible returns: it holds the values copied in by OK, or null
        // after Cancel or window close.
        setVisible(true);
        return reportTaskItem;
    }

    public CVTask getTaskDetails() {
        // Same contract as getReportTaskItem, for the new scheduler's CVTask: edited after OK,
        // null after Cancel or close.
        setVisible(true);
        return reportCVTask;
    }

    // Method is called when Cancel button is clicked.
    // It will set the edited task to null.
    public void cancelButtonActionPerformed(ActionEvent ae) {
        // Only the model picked by the scheduler preference is nulled, and that null is how the
        // matching getter reports a cancelled edit.
        if (UserPreferences.instance().isOldScheduler()) {
            reportTaskItem = null;
        } else {
            reportCVTask = null;
        }
        dispose();
    }

    // Method is called when the window is closing.
    // It will set the reportTaskItem and reportCVTask to null.
    public void windowClosing(WindowEvent we) {
        // Closing the window clears both models whatever the preference is, so either getter
        // returns null.
        reportTaskItem = null;
        reportCVTask = null;
        dispose();
    }

    // Make sure the user selected recipients and gave a name
    private boolean makeMin() {
        // Recipient check: the new scheduler needs at least one selected user or group, or some
        // email text; the old one also passes when the save-report option is selected. Each check
        // is skipped when its controller is null.
        if (!UserPreferences.instance().isOldScheduler()) {
            if (newReportController != null) {
                if((selectPane.getSelection().length == 0) && (EmailTf.getText().length() == 0)) {
                Utilities.showErrorMessage(DialogStringBank.Need_to_select_User3s4_or_E15Mail_Recipient3s46.getI18n());
                    return false;
                }
            }
        } else {
            if (reportController != null) {
                if ((selectPane.getSelection().length == 0) && !reportController.isSaveReportOptionSelected() && (EmailTf.getText().length() == 0)) {
                    Utilities.showErrorMessage(DialogStringBank.Need_to_select_User3s4_or_E15Mail_Recipient3s46.getI18n());
                    return false;
                }
            }
        }

        // The name check always runs; trimming makes a whitespace-only name fail like an empty
        // one.
        if (nameTf.getText().trim().length() == 0) {
            Utilities.showErrorMessage(DialogStringBank.Need_to_select_1Name16.getI18n());
            return false;
        }

        return true;
    }

    // OK button in the dialog is clicked
    public void okButtonActionPerformed(ActionEvent e) {
        // On a failed check the dialog stays open with all edits intact.
        if (!makeMin()) {
            return;
        }

        if (UserPreferences.instance().isOldScheduler()) {
            reportTaskItem.setListOfUsers(selectPane.getSelectedList());
            reportTaskItem.setName(nameTf.getText().trim());
            // The old model stores integer flags: attachment 1 and embedded 0, compress 1 and 0.
            // The compress state is saved even when embedded is chosen and the box is disabled.
            reportTaskItem.setIncludeReportAs(attachment.isSelected() ? 1 : 0);
            reportTaskItem.setCompressReport(compressCb.isSelected() ? 1 : 0);
            // capture the email recipients
            reportTaskItem.setEmailUsers(EmailTf.getText().length() > 0 ? EmailTf.getText() : "");
            reportTaskItem.setAlertId(alert.getAlertId());
        } else {
            // ReportsUtil splits the one selected list into user groups, external groups, users
            // and external users; the two getRptUserList calls differ only in their flag argument,
            // one feeding the internal user list and one the external list.
            ArrayList selectedList = selectPane.getSelectedList();
            RptCommonOptions commonOpt = reportCVTask.getReportOption().getCommonOpt();
            commonOpt.setEmailUserGroups(ReportsUtil.getRptUserGroupList(selectedList));
            commonOpt.setEmailExternalUserGroups(ReportsUtil.getRptExternalGroupList(selectedList));
            commonOpt.setEmailUsers(ReportsUtil.getRptUserList(selectedList, 0));
            commonOpt.setEmailExternalUsers(ReportsUtil.getRptUserList(selectedList, 0x00000002));
            // Example: attachment with compress checked gives COMPRESSED_ATTACHMENT, attachment
            // alone gives ATTACHMENT, and embedded gives EMBEDDED whatever the compress box holds.
            commonOpt.setEmailType(attachment.isSelected() ? (compressCb.isSelected() ? RptEmailType.COMPRESSED_ATTACHMENT : RptEmailType.ATTACHMENT) : RptEmailType.EMBEDDED);
            reportCVTask.getJob().getSubTask().setSubTaskName(nameTf.getText().trim());
            reportCVTask.getTask().getAlert().setAlertId(alert.getAlertId());
            reportCVTask.getTask().getAlert().setAlertName(alert.getAlertName());
            reportCVTask.getTask().setTaskId(1);
            reportCVTask.getTask().setTaskType(TaskType.SCHEDULE); // Mark the task as schedule
            // capture the email recipients
            if (EmailTf.getText().length() > 0) {
                commonOpt.setEmailAddress(getEmailAddressList(EmailTf.getText()));
            }
        }
        dispose();
    }

    /**
     * Renders IdIdNameItem entries by their name: gray when the collection reports the entity not
     * enabled for reports, and bold when the second id is 1 or 3. Any other value renders as the
     * default renderer would.
     */
    public static class MyCellRenderer extends DefaultListCellRenderer implements CommCellAware {

        private IContext context;

        @Override
        public void initCommCellAwareFields() {
            galaxyAndExternalUsersCollection = new GalaxyAndExternalUsersCollection(getContext(), null);
        }

        @Override
        public IContext getContext() {
            return context;
        }

        /** Used to check whether an entity is enabled for reports */
        private GalaxyAndExternalUsersCollection galaxyAndExternalUsersCollection = null;

        /**
         * The context is set before initCommCellAwareFields, which builds the collection from
         * getContext().
         */
        public MyCellRenderer(IContext _context) {
            super();
            context = _context;
            initCommCellAwareFields();
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

            JLabel c;

            if (value instanceof IdIdNameItem) {
                IdIdNameItem item = (IdIdNameItem) value;

                // The name rather than the item goes to the default renderer, so the label shows
                // its text. The default renderer resets the font and colors from the list on every
                // call, so the styling below affects only this cell.
                c = (JLabel) super.getListCellRendererComponent(list, item.getName(), index, isSelected, cellHasFocus);

                // to un-bold the labels
                if (galaxyAndExternalUsersCollection.isEntityEnabledForReport(item)) {
                    // Entities enabled for reports are drawn with normal font
                    c.setFont(c.getFont().deriveFont(Font.PLAIN));
                } else {
                    // Other entities are drawn with gray font
                    c.setFont(c.getFont().deriveFont(Font.PLAIN));
                    c.setForeground(Color.GRAY);
                }
                // Bold is derived from the current font, so it is applied on top of the plain font
                // and leaves any gray foreground in place.
                if (item.getSecondId() == 1) {
                    // Entities of this type are drawn with bold font
                    c.setFont(c.getFont().deriveFont(Font.BOLD));
                }

                if (item.getSecondId() == 3) {
                    // Entities of this type are drawn with bold font
                    c.setFont(c.getFont().deriveFont(Font.BOLD));
                }

            } else {
                c = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
            }


            return c;

        }
    } // end Class MyCellRenderer

    /**
     * Lays out the form and wires the compress toggle. Both constructors call it last, after the
     * radio buttons and model fields are set, because it reads reportTaskItem and the attachment
     * selection.
     */
    public void init() {
        setTitle(DialogStringBank.Configuring_Report_Schedule.getI18n());

        // This will set the compress checkbox to be enable only when attachment radio button is selected
        attachment.addItemListener(new ItemListener() {

            public void itemStateChanged(ItemEvent e) {
                compressCb.setEnabled(attachment.isSelected());
            }
        });

        // If the reportTaskItem compress property is set
        // make the compress checkbox ckeck on. This would be the case of Edit
        if (reportTaskItem != null) {
            // Only the old model restores compress here; the new model's constructor already set
            // it from the email type.
            compressCb.setSelected(reportTaskItem.getCompressReport() == 1);
        }

        // When the dialog is intially displayed, the compress checkbox is clickable
        // only when the attachment radio button is selected
        compressCb.setEnabled(attachment.isSelected());

        // Clears whatever the superclass put in the content pane before the form and button row
        // are rebuilt under a BorderLayout.
        getContentPane().removeAll();
        buttonPanel.add(m_gridBtPanel);
        m_gridBtPanel.add(okButton);
        m_gridBtPanel.add(cancelButton);
        m_gridBtPanel.add(helpButton);

        okButton.setDefaultOn(true);

        JPanel centerPane = new JPanel();

        // populate the availble user list with users and groups
        selectPane.setAvailableList(ReportsUtil.getAllAvailbaleUsersAndGroups(getContext()));
        selectPane.setPreferredSize(new Dimension(450, 270));
        
        GridBagConstraints c1 = new GridBagConstraints();
        centerPane.setBorder(BorderFactory.createEmptyBorder(6, 12, 0, 12));
        centerPane.setLayout(new GridBagLayout());

        centerPane.add(nameLb, Utilities.getConstraints(c1, 0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
        centerPane.add(nameTf, Utilities.getConstraints(c1, 1, 0, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 0)));

        centerPane.add(includeAsLb, Utilities.getConstraints(c1, 0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 0, 0, 0)));
        centerPane.add(embedded, Utilities.getConstraints(c1, 1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0)));
        centerPane.add(attachment, Utilities.getConstraints(c1, 1, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0)));
        centerPane.add(compressCb, Utilities.getConstraints(c1, 2, 2, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 0)));

        // The select pane spans all three columns and takes the spare space through its weights of
        // 5. GridBagLayout gives empty rows no height, so the gaps between row numbers 3, 8, 9 and
        // 13 add no space.
        centerPane.add(selectPane, Utilities.getConstraints(c1, 0, 3, 3, 3, 5.0, 5.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 0, 0, 0)));

        centerPane.add(new JSLabel(StringBank.EMAIL_TO_RECIPIENTS_COLON.getI18n()), Utilities.getConstraints(c1, 0, 8, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 0, 0, 15)));

        centerPane.add(EmailTf, Utilities.getConstraints(c1, 1, 8, 2, 1, 1.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
        centerPane.add(new JSLabel(DialogStringBank._3comma_separated4.getI18n()), Utilities.getConstraints(c1, 0, 9, 2, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 0, 0)));


        centerPane.add(alert, Utilities.getConstraints(c1, 0, 13, 3, 3, 5.0, 5.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 0, 0, 0)));
        nameLb.setDisplayedMnemonic('N');
        nameLb.setLabelFor(nameTf);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(centerPane, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-SelectUsersandName");
        pack();
    }

    /**
     * Parses the given comma or semicolon separated string into a list of unique strings
     *
     * @param emailAddresses the separated email addresses
     * @return a list of email addresses
     */
    public ArrayList<String> getEmailAddressList(String emailAddresses) {
        ArrayList<String> emails = new ArrayList<String>();
        StringTokenizer tokenizer = new StringTokenizer(emailAddresses, ",;");
        while (tokenizer.hasMoreTokens()) {
            String currEmail = tokenizer.nextToken().trim();
            if (!emails.contains(currEmail)) {
                emails.add(currEmail);
            }
        }
        return emails;
    }
}
