/*
 * Builds a dialog that picks which events to list, either by reusing a stored search query or by
 * describing a new one through three tabs: time range, severity and job ID. The constructor lays
 * out the widgets, loads the stored queries into the combo box and applies defaults, then clicks
 * one of the two top radio buttons so that actionPerformed runs checkPane. checkPane, checkList
 * and checkJobID keep the enabled state of the widgets consistent with each other. On OK,
 * okButtonActionPerformed validates the input, may save a new query, builds the SQL-like filter
 * text with constructWhereClause and opens a JobEventDialog.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.JobEventDialog;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.FilterNode;
import telnerex.treenode.FiltersNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * DialogClass for selecting a criteria based on timerange and severity
 * the selection is used to generate a sortable event list.
 */
public class SelectEventDialog extends PDialog implements ChangeListener {
    /**
     * Hosts the time range, severity and job ID tabs in that order; the index-based calls below
     * (setTitleAt, setEnabledAt, addIDForTab, getCustomHelpId) all assume this order.
     */
    protected JTabbedPane tabbedPane2 = new JTabbedPane();
    protected JPanel northPane = new JPanel(new BorderLayout(4, 4));
    protected JPanel northPaneN = new JPanel(new FlowLayout(FlowLayout.LEFT));
    protected JPanel northPaneC = new JPanel(new FlowLayout(FlowLayout.LEFT));
    protected JPanel separatorPane = new JPanel(new FlowLayout(FlowLayout.LEFT));
    protected JPanel centerPane = new JPanel();
    protected JPanel savePane = new JPanel(new FlowLayout(FlowLayout.LEFT));

    /**
     * Deletes the stored query selected in oldFilters; enabled only while applyOld is selected.
     */
    JButton removeBt = new Utilities.DefaultCapableButton(StringBank.DELETE.getI18n());
    /**
     * Two radio buttons share one ButtonGroup: applyOld reuses a stored query from oldFilters,
     * while newQuery enables the tabs and the save row.
     */
    JRadioButton applyOld = new JRadioButton(DialogStringBank.Select_from_this_search_query7.getI18n());
    /**
     * Holds FilterNode items loaded by setOldFilters; okButtonActionPerformed casts the selected
     * item back to FilterNode.
     */
    SComboBox oldFilters = new SComboBox();

    JRadioButton newQuery = new JRadioButton(DialogStringBank.Create_a_search_query.getI18n());
    /**
     * When checked, okButtonActionPerformed stores the new where clause under the trimmed text of
     * saveTextField.
     */
    JCheckBox saveCheckBox = new JCheckBox(DialogStringBank.Save_this_search_query_as7.getI18n());
    NameTextField saveTextField = new NameTextField(32.0);

    JPanel jobIdPanel = new JPanel();
    JCheckBox jobIdCheckBox = new JCheckBox(DialogStringBank.All_events_associated_with_this_Job_ID7.getI18n());
    /**
     * The upper bound equals Integer.MAX_VALUE, which fits the int that okButtonActionPerformed
     * reads with getIntValue; zero or less is still rejected there.
     */
    NumericTextField jobIdField = new NumericTextField("", new NumericDocument(1L, 2147483647L));

    /** Constructor */
    public SelectEventDialog(IContext ctx) {
        // The parent dialog's own tabbedPane is removed and nulled, so tabbedPane2 is the only tab
        // container this dialog shows.
        super(ctx);
        this.setTitle(DialogStringBank.Events_Selection.getI18n());
        getContentPane().remove(tabbedPane);
        tabbedPane = null;

        getContentPane().add(northPane, BorderLayout.NORTH);
        getContentPane().add(centerPane, BorderLayout.CENTER);

        centerPane.setLayout(new BorderLayout(4, 4));
        centerPane.add(separatorPane, BorderLayout.NORTH);
        centerPane.add(tabbedPane2, BorderLayout.CENTER);
        tabbedPane2.setBorder(BorderFactory.createEmptyBorder(2, 6, 0, 6));

        centerPane.add(savePane, BorderLayout.SOUTH);
        savePane.setBorder(BorderFactory.createEmptyBorder(0, 4, 1, 4));

        northPane.add(northPaneN, BorderLayout.NORTH);
        northPane.add(northPaneC, BorderLayout.CENTER);

        northPaneN.add(applyOld);
        JSLabel checkLabel = new JSLabel();
        checkLabel.setPreferredSize(new Dimension(28, 24));
        northPaneC.add(checkLabel);
        oldFilters.setPreferredSize(new Dimension(250, 24));
        northPaneC.add(oldFilters);
        removeBt.setPreferredSize(prefSize);
        northPaneC.add(removeBt);
        removeBt.setMnemonic('D');
        removeBt.addActionListener(this);

        // Loads the stored queries before the item count is checked below to decide which radio
        // button starts selected.
        setOldFilters();
        separatorPane.add(newQuery);

        JSeparator separator = new JSeparator();
        separator.setPreferredSize(new Dimension(225, 2));
        separatorPane.add(separator);

        // Grouping makes the two choices mutually exclusive, so checkPane can read
        // applyOld.isSelected() alone to tell the modes apart.
        ButtonGroup group = new ButtonGroup();
        group.add(applyOld);
        group.add(newQuery);

        applyOld.addActionListener(this);
        newQuery.addActionListener(this);

        // Timerange PANEL
        timePanel.setLayout(new GridLayout(0, 2, 1, 1));
        tabbedPane2.add(timePanel);

        // from pane
        fromPanel.setBorder(viewFromBorder);
        fromPanel.setLayout(new GridBagLayout());
        timePanel.add(fromPanel);

        firstEventRadioButton.setMnemonic('F');
        fromEventRadioButton.setMnemonic('E');
        ButtonGroup group1 = new ButtonGroup();
        group1.add(firstEventRadioButton);
        group1.add(fromEventRadioButton);
        firstEventRadioButton.setText(DialogStringBank.First_Event.getI18n());
        firstEventRadioButton.addActionListener(this);

        // These constraints are reused for the matching rows of toPanel, so both columns line up:
        // first row at indent 15, second row at 15, calendar at 35.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        constraints.weightx = 1.0;
        constraints.anchor = GridBagConstraints.WEST;
        constraints.insets = new Insets(10, 15, 5, 10);
        fromPanel.add(firstEventRadioButton, constraints);

        fromEventRadioButton.setText(StringBank.EVENTS_ON_1.getI18n());
        fromEventRadioButton.addActionListener(this);

        GridBagConstraints constraints1 = new GridBagConstraints();
        constraints1.gridwidth = GridBagConstraints.REMAINDER;
        constraints1.weightx = 1.0;
        constraints1.anchor = GridBagConstraints.WEST;
        constraints1.insets = new Insets(5, 15, 1, 10);
        fromPanel.add(fromEventRadioButton, constraints1);

        GridBagConstraints constraints2 = new GridBagConstraints();
        constraints2.gridwidth = GridBagConstraints.REMAINDER;
        constraints2.weightx = 1.0;
        constraints2.anchor = GridBagConstraints.WEST;
        constraints2.insets = new Insets(1, 35, 10, 10);
        fromPanel.add(fromCalendarComboBox, constraints2);

        // to pane

        toPanel.setBorder(viewThroughBorder);
        toPanel.setLayout(new GridBagLayout());
        timePanel.add(toPanel);

        ButtonGroup group2 = new ButtonGroup();
        lastEventRadioButton.setMnemonic('N');
        toEventRadioButton.setMnemonic('O');
        group2.add(lastEventRadioButton);
        group2.add(toEventRadioButton);
        lastEventRadioButton.setText(DialogStringBank.Last_Event.getI18n());
        lastEventRadioButton.addActionListener(this);
        // The same constraints objects as fromPanel are passed again; GridBagLayout copies
        // constraints when a component is added, so sharing them is harmless.
        toPanel.add(lastEventRadioButton, constraints);
        toEventRadioButton.setText(StringBank.EVENTS_ON_1.getI18n());
        toEventRadioButton.addActionListener(this);
        toPanel.add(toEventRadioButton, constraints1);
        toPanel.add(toCalendarComboBox, constraints2);

        // Severity Panel

        severityPanel.setLayout(new GridBagLayout());
        tabbedPane2.add(severityPanel);
        JSLabel severityLabel = new JSLabel(DialogStringBank.Select_the_type3s4_of_events_to_be_viewed7.getI18n());
        GridBagConstraints constraints3 = new GridBagConstraints();
        constraints3.gridwidth = GridBagConstraints.REMAINDER;
        constraints3.weightx = 1.0;
        constraints3.insets = new Insets(20, 10, 5, 10);
        severityPanel.add(severityLabel, constraints3);

        JPanel panel = new JPanel(new GridLayout(0, 1, 2, 2));
        constraints3.insets = new Insets(5, 10, 20, 10);
        severityPanel.add(panel, constraints3);

        // Selected here, but setDefaults runs later in the constructor and clears the first two
        // boxes, so the dialog opens with only the third and fourth boxes checked.
        JCheckBox1.setText(StringBank.INFORMATION.getI18n());
        JCheckBox1.setMnemonic('I');
        JCheckBox1.setSelected(true);
        JSLabel infoImage = new JSLabel(ImageManager.getInstance().getIcon("infoIcon"));
        Box box1 = new Box(BoxLayout.X_AXIS);
        box1.add(JCheckBox1);
        box1.add(Box.createHorizontalStrut(10));
        box1.add(Box.createHorizontalGlue());
        box1.add(infoImage);

        JCheckBox2.setText(StringBank.MINOR_1.getI18n());
        JCheckBox2.setMnemonic('M');
        JCheckBox2.setSelected(true);
        JSLabel minorImage = new JSLabel(ImageManager.getInstance().getIcon("minorIcon"));
        Box box2 = new Box(BoxLayout.X_AXIS);
        box2.add(JCheckBox2);
        box2.add(Box.createHorizontalStrut(10));
        box2.add(Box.createHorizontalGlue());
        box2.add(minorImage);

        JCheckBox3.setText(StringBank.MAJOR_1.getI18n());
        JCheckBox3.setMnemonic('a');
        JCheckBox3.setSelected(true);
        JSLabel majorImage = new JSLabel(ImageManager.getInstance().getIcon("majorIcon"));
        Box box3 = new Box(BoxLayout.X_AXIS);
        box3.add(JCheckBox3);
        box3.add(Box.createHorizontalStrut(10));
        box3.add(Box.createHorizontalGlue());
        box3.add(majorImage);

        JCheckBox4.setText(StringBank.CRITICAL_1.getI18n());
        JCheckBox4.setMnemonic('C');
        JCheckBox4.setSelected(true);
        JSLabel criticalImage = new JSLabel(ImageManager.getInstance().getIcon("criticalIcon"));
        Box box4 = new Box(BoxLayout.X_AXIS);
        box4.add(JCheckBox4);
        box4.add(Box.createHorizontalStrut(10));
        box4.add(Box.createHorizontalGlue());
        box4.add(criticalImage);

        panel.add(box1);
        panel.add(box2);
        panel.add(box3);
        panel.add(box4);

        // The job ID tab holds a checkbox and a field; checking the box makes
        // okButtonActionPerformed skip the time and severity settings entirely.
        jobIdPanel.setLayout(new GridBagLayout());
        tabbedPane2.add(jobIdPanel);
        GridBagConstraints constraints4 = new GridBagConstraints();
        constraints4.gridwidth = GridBagConstraints.REMAINDER;
        constraints4.insets = new Insets(2, 2, 2, 2);

        jobIdPanel.add(jobIdCheckBox, constraints4);
        jobIdCheckBox.setMnemonic('A');
        jobIdPanel.add(jobIdField, constraints4);
        jobIdField.setColumns(6);
        jobIdCheckBox.addActionListener(this);

        // Registered after all three tabs are added, so stateChanged only fires for selection
        // changes once the layout is complete.
        tabbedPane2.addChangeListener(this);

        // Only the first title change is wrapped; an out-of-range index there is ignored, while
        // the next two calls have no such wrapping.
        try {
            tabbedPane2.setTitleAt(0, StringBank.TIMERANGE.getI18n());
        } catch (ArrayIndexOutOfBoundsException ex) {
        }
        tabbedPane2.setTitleAt(1, DialogStringBank.Severity.getI18n());
        tabbedPane2.setTitleAt(2, StringBank.JOB_ID.getI18n());

        savePane.add(saveCheckBox);
        saveTextField.setPreferredSize(new Dimension(200, 24));
        savePane.add(saveTextField);
        saveCheckBox.addActionListener(this);

        // Defaults must be in place before the doClick calls below, because those clicks run
        // checkPane and then checkList, which read the radio buttons that setDefaults selects.
        setDefaults();

        // doClick fires the action listener, so checkPane runs here and sets the initial enabled
        // state; with no stored queries, applyOld is disabled so the user cannot pick an empty
        // list.
        if (oldFilters.getItemCount() > 0) {
            applyOld.doClick();
        } else {
            newQuery.doClick();
            applyOld.setEnabled(false);
        }

        tabbedPane2.setSelectedIndex(0);

        createHelpBroker(Utilities.MAINHELPMODULE);

        // Help IDs per tab index; getCustomHelpId returns the same strings, so a change here
        // should also be made there.
        addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-EventsSelectionDialog(TimeRange)");
        addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-EventsSelectionDialog(Severity)");
        addIDForTab(2, "english-en-us-main-nt-NO_TOCHEADINGS.txt-EventsSelectionDialog(ByJobIDOnly)");
        enableHelpKey(0);

        pack();
        this.setLocationRelativeTo(BaseFrame.instance());
    }

    // inherit jdoc.
    public void stateChanged(ChangeEvent ce) {
        // Keeps the help target and keyboard focus in step with the tab the user just switched to.
        this.setHomeID(getCurrentID());
        this.setFirstFocusForTab(tabbedPane2.getSelectedIndex());
    }

    // inherit jdoc.
    public int getSelectedTab() {
        return tabbedPane2.getSelectedIndex();
    }

    // inherit jdoc.
    protected void moveTab(boolean right) {
        // Delegates to the shared helper that shifts the selected tab of tabbedPane2 left or
        // right.
        Utilities.moveTab(tabbedPane2, right);
    }

    // inherit jdoc.
    public void goToTab(String tabName) {
        // Compares against every tab title; if more than one matches, each is selected in turn and
        // the last match stays selected.
        for (int counter = 0; counter < tabbedPane2.getTabCount(); counter++) {
            if (tabbedPane2.getTitleAt(counter).equals(tabName)) {
                this.goToTab(counter);
            }
        }
    }

    // inherit jdoc.
    public void goToTab(int index) {
        tabbedPane2.setSelectedIndex(index);
    }

    /**
     * Each calendar is usable only when its "events on" radio button is chosen; choosing first or
     * last event greys out the matching calendar.
     */
    private void checkList() {
        fromCalendarComboBox.setEnabled(fromEventRadioButton.isSelected());
        toCalendarComboBox.setEnabled(toEventRadioButton.isSelected());
    }

    /**
     * Checking the job ID box disables the time range and severity tabs and the save option,
     * because a job ID search ignores them and is never saved; the save text field stays enabled
     * only if saving is also checked.
     */
    private void checkJobID() {
        boolean isUseJobID = jobIdCheckBox.isSelected();
        jobIdField.setEnabled(isUseJobID);
        tabbedPane2.setEnabledAt(0, !isUseJobID);
        tabbedPane2.setEnabledAt(1, !isUseJobID);
        saveCheckBox.setEnabled(!isUseJobID);
        saveTextField.setEnabled(!isUseJobID && saveCheckBox.isSelected());
    }

    // inherit jdoc.
    public void setFirstFocusForTab(int tabNo) {
        // in case we have changed selected tab index to invisible tab
        if (tabNo >= tabbedPane2.getTabCount()) {
            return;
        }

        Component c = Utilities.findFirstFocusableComponent((JComponent)
                                                            tabbedPane2.getComponentAt(tabNo));
        if (c != null) {
            c.requestFocus();
        }
    }

    // inherit jdoc.
    public void actionPerformed(ActionEvent ae) {
        // Dispatches on the event source; any source not listed here, such as the inherited dialog
        // buttons, falls through to the parent handler.
        if (ae.getSource() == firstEventRadioButton) {
            checkList();
        } else if (ae.getSource() == fromEventRadioButton) {
            checkList();
        } else if (ae.getSource() == lastEventRadioButton) {
            checkList();
        } else if (ae.getSource() == toEventRadioButton) {
            checkList();
        } else if (ae.getSource() == saveCheckBox) {
            // Only the save checkbox's own state is used here; the job ID rule in checkJobID is
            // applied again whenever the mode or the job ID box changes.
            saveTextField.setEnabled(saveCheckBox.isSelected());
        } else if (ae.getSource() == applyOld) {
            checkPane();
        } else if (ae.getSource() == newQuery) {
            checkPane();
        } else if (ae.getSource() == jobIdCheckBox) {
            checkJobID();
        } else if (ae.getSource() == removeBt) {
            removeAction();
        } else {
            super.actionPerformed(ae);
        }
    }

    /**
     * Reads every stored filter through a fresh FiltersNode; a null result leaves the combo box
     * empty, which the constructor then treats as "no stored queries".
     */
    private void setOldFilters() {
        FiltersNode filtersNode = new FiltersNode(getContext());
        FilterNode[] filters = filtersNode.getAllFilters();
        if (filters == null) {
            return;
        }
        for (int i = 0; i < filters.length; i++) {
            oldFilters.addItem(filters[i]);
        }
    }

    /**
     * Deletes the selected stored query and drops it from the combo box, then reselects a mode
     * exactly as the constructor does: the remaining queries if any are left, otherwise newQuery
     * with applyOld disabled.
     */
    private void removeAction() {
        FilterNode filter = (FilterNode) oldFilters.getSelectedItem();
        if (filter == null) {
            return;
        }
        filter.delete();
        oldFilters.removeItem(filter);

        if (oldFilters.getItemCount() > 0) {
            applyOld.doClick();
        } else {
            newQuery.doClick();
            applyOld.setEnabled(false);
        }
    }

    /**
     * Enables the stored-query widgets in one mode and the new-query widgets in the other, all at
     * once.
     */
    private void checkPane() {
        boolean isOld = applyOld.isSelected();
        oldFilters.setEnabled(isOld);
        removeBt.setEnabled(isOld);
        tabbedPane2.setEnabled(!isOld);
        timePanel.setEnabled(!isOld);
        fromPanel.setEnabled(!isOld);
        firstEventRadioButton.setEnabled(!isOld);
        fromEventRadioButton.setEnabled(!isOld);
        toPanel.setEnabled(!isOld);
        lastEventRadioButton.setEnabled(!isOld);
        toEventRadioButton.setEnabled(!isOld);
        severityPanel.setEnabled(!isOld);
        JCheckBox1.setEnabled(!isOld);
        JCheckBox2.setEnabled(!isOld);
        JCheckBox3.setEnabled(!isOld);
        JCheckBox4.setEnabled(!isOld);
        fromCalendarComboBox.setEnabled(!isOld);
        toCalendarComboBox.setEnabled(!isOld);
        jobIdCheckBox.setEnabled(!isOld);
        jobIdPanel.setEnabled(!isOld);
        jobIdField.setEnabled(!isOld);

        saveCheckBox.setEnabled(!isOld);
        saveTextField.setEnabled(!isOld && saveCheckBox.isSelected());
        // The blanket enable above would turn on the calendars and the job ID field whatever the
        // radio and checkbox choices are, so checkList and checkJobID run afterwards to narrow
        // them again.
        if (!isOld) {
            checkList();
            checkJobID();
        }
    }

    /** create the where clause according to this selection */
    public String constructWhereClause() {
        // Builds the filter text from up to two time bounds joined with AND and the checked
        // severities joined with OR inside brackets. For example, with a start time of 1000 epoch
        // seconds, "last event" chosen and only the third and fourth boxes checked, the result is
        // " timeSource >= 1000  AND (severity=6 OR severity=9) ".
        String severityWhereClause = null;
        String timeWhereClause = null;
        String whereClause = null;

        if (!firstEventRadioButton.isSelected()) {
            GregorianCalendar from = fromCalendarComboBox.getTime();
            // timeWhereClause is always null at this point, so the first branch is the one that
            // runs; dividing the millisecond value by 1000 drops the sub-second part.
            if (timeWhereClause == null) {
                // Calculate epoch in terms of seconds in GMT.
                int epochseconds = (int) (from.getTime().getTime() / 1000);
                timeWhereClause = " timeSource >= " + epochseconds + " ";
            } else {
                int epochseconds = (int) (from.getTime().getTime() / 1000);
                timeWhereClause = timeWhereClause + " AND timeSource >= " + epochseconds + " ";
            }
        }
        // The "to" bound is appended with AND when a "from" bound already exists, so a custom
        // range on both sides gives "timeSource >= a AND timeSource <= b".
        if (!lastEventRadioButton.isSelected()) {
            GregorianCalendar to = toCalendarComboBox.getTime();
            if (timeWhereClause == null) {
                int epochseconds = (int) (to.getTime().getTime() / 1000);
                timeWhereClause = "timeSource <= " + epochseconds + " ";
            } else {
                int epochseconds = (int) (to.getTime().getTime() / 1000);
                timeWhereClause = timeWhereClause + " AND timeSource <= " + epochseconds + " ";
            }
        }
        if (timeWhereClause != null) {
            whereClause = timeWhereClause;
        }

        // The four boxes add severity 0, 3, 6 and 9 in that order, each joined with OR to any
        // value already present.
        if (JCheckBox1.isSelected()) {
            if (severityWhereClause == null) {
                severityWhereClause = "severity=" + 0;
            } else {
                severityWhereClause = severityWhereClause + " OR severity=" + 0;
            }
        }

        if (JCheckBox2.isSelected()) {
            if (severityWhereClause == null) {
                severityWhereClause = "severity=" + 3;
            } else {
                severityWhereClause = severityWhereClause + " OR severity=" + 3;
            }
        }
        if (JCheckBox3.isSelected()) {
            if (severityWhereClause == null) {
                severityWhereClause = "severity=" + 6;
            } else {
                severityWhereClause = severityWhereClause + " OR severity=" + 6;
            }
        }
        if (JCheckBox4.isSelected()) {
            if (severityWhereClause == null) {
                severityWhereClause = "severity=" + 9;
            } else {
                severityWhereClause = severityWhereClause + " OR severity=" + 9;
            }
        }

        // Brackets keep the OR list from binding more loosely than the preceding AND time
        // condition.
        if (severityWhereClause != null) {
            if (whereClause == null) {
                whereClause = " (" + severityWhereClause + ") ";
            } else {
                whereClause = whereClause + " AND (" + severityWhereClause + ") ";
            }
        }

        Logger.instance().println(new Object[] {"generated where clause is :" + whereClause});

        // With no time bounds and no severities checked, an empty string is returned instead of
        // null.
        return (whereClause == null ? "" : whereClause);
    }

    /** Resets the time range and severity settings to their defaults. */
    public void setDefaults() {
        // The full time range (first to last event) is selected and both calendars disabled,
        // matching what checkList would set for these radio choices.
        firstEventRadioButton.setSelected(true);
        fromEventRadioButton.setSelected(false);
        lastEventRadioButton.setSelected(true);
        toEventRadioButton.setSelected(false);
        fromCalendarComboBox.setEnabled(false);
        toCalendarComboBox.setEnabled(false);

        // Leaves only the third and fourth severity boxes (severity 6 and 9) checked.
        JCheckBox1.setSelected(false);
        JCheckBox2.setSelected(false);
        JCheckBox3.setSelected(true);
        JCheckBox4.setSelected(true);
    }

    //------------------------------------------------------------------------------
    // inherit jdoc.
    public void okButtonActionPerformed(ActionEvent e) {
        String whereClause = null;
        String displayName = null;

        // A stored query is reused as it is: its saved where clause is passed on and no checks on
        // the tabs are made.
        if (applyOld.isSelected()) {
            FilterNode node = (FilterNode) oldFilters.getSelectedItem();
            whereClause = node.getWhereClauseStr();
            displayName = DialogStringBank.All_Found_Events_Associated_with_query7.getI18n() + " " + node.toString();
        } else {
            // A job ID search closes this dialog and opens a JobEventDialog for that ID alone; any
            // value of zero or less keeps the dialog open with the focus on the field.
            if (jobIdCheckBox.isSelected()) {
                int jobID = jobIdField.getIntValue();
                if (jobID <= 0) {
                    Utilities.showErrorMessage(this, DialogStringBank.Invalid_Job_ID.getI18n());
                    jobIdField.requestFocus();
                    return;
                } else {
                    super.okButtonActionPerformed(e);
                    new JobEventDialog(getContext(), jobID).setVisible(true);
                    return;
                }
            } else {
                // At least one severity must be checked; otherwise constructWhereClause would
                // produce no severity condition.
                if (!JCheckBox1.isSelected() && !JCheckBox2.isSelected() &&
                    !JCheckBox3.isSelected() && !JCheckBox4.isSelected()) {
                    Utilities.showErrorMessage(this, DialogStringBank.Please_select_at_least_one_severity_level.getI18n());
                    return;
                }

                // Checked only when both calendar bounds are in use; equal times are rejected as
                // well, so a range from 1000 to 1000 milliseconds fails, and the dialog moves to
                // the time range tab.
                if (!firstEventRadioButton.isSelected() && !lastEventRadioButton.isSelected() &&
                    fromCalendarComboBox.getTime().getTime().getTime() >= toCalendarComboBox.getTime().getTime().getTime()) {
                    Utilities.showErrorMessage(StringBank.PLEASE_SELECT_VALID_TIME_RANGE_1.getI18n());
                    super.goToTab(0);
                    return;
                }
                whereClause = constructWhereClause();

                // The save name is trimmed, must be non-empty and must not match an existing
                // stored query; each failure returns focus to the name field and keeps the dialog
                // open.
                if (saveCheckBox.isSelected()) {
                    String saveName = saveTextField.getText().trim();
                    if (saveName.length() == 0) {
                        Utilities.showErrorMessage(DialogStringBank.Missing_the_save_as6.getI18n());
                        saveTextField.requestFocus();
                        return;
                    }
                    FiltersNode filtersNode = new FiltersNode(getContext());
                    if (filtersNode.isFilterExists(saveName)) {
                        Utilities.showErrorMessage(DialogStringBank.The_save_as_name_already_exists6.getI18n());
                        saveTextField.requestFocus();
                        return;
                    }

                    // The new query is stored before the dialog closes, and its name is used in
                    // the result window's title.
                    FilterNode newNode = new FilterNode(getContext());
                    newNode.setWhereClause(whereClause);
                    newNode.setName(saveName);
                    newNode.save();
                    displayName = DialogStringBank.All_Found_Events_Associated_with_query7.getI18n() + " " + saveName;
                } else {
                    displayName = DialogStringBank.All_Found_Events666.getI18n();
                }
            }
        }
        // The parent OK handling runs before the result dialog opens, using the display name and
        // where clause chosen by whichever branch ran above.
        super.okButtonActionPerformed(e);
        new JobEventDialog(getContext(), displayName, whereClause)
            .setVisible(true);
    }

    //------------------------------------------------------------------------------
    protected String getCustomHelpId() {
        // Mirrors the tab order used in addIDForTab; any other index, including a tab added later,
        // falls back to the time range help.
        switch (tabbedPane2.getSelectedIndex()) {
        case 0:
            return "english-en-us-main-nt-NO_TOCHEADINGS.txt-EventsSelectionDialog(TimeRange)";
        case 1:
            return "english-en-us-main-nt-NO_TOCHEADINGS.txt-EventsSelectionDialog(Severity)";
        case 2:
            return "english-en-us-main-nt-NO_TOCHEADINGS.txt-EventsSelectionDialog(ByJobIDOnly)";
        default:
            return "english-en-us-main-nt-NO_TOCHEADINGS.txt-EventsSelectionDialog(TimeRange)";
        }
    }

    //------------------------------------------------------------------------------
    // inherit jdoc.
    public void helpButtonActionPerformed(ActionEvent e) {
        this.customHelpAction();
    }

    /**
     * These fields are declared after the constructor but are initialized before its body runs, so
     * the constructor can configure them safely.
     */
    JPanel timePanel = new JPanel();
    JPanel fromPanel = new JPanel();
    JRadioButton firstEventRadioButton = new JRadioButton();
    JRadioButton fromEventRadioButton = new JRadioButton();
    JPanel toPanel = new JPanel();
    JRadioButton lastEventRadioButton = new JRadioButton();
    JRadioButton toEventRadioButton = new JRadioButton();
    JPanel severityPanel = new JPanel();
    JCheckBox JCheckBox1 = new JCheckBox();
    JCheckBox JCheckBox2 = new JCheckBox();
    JCheckBox JCheckBox3 = new JCheckBox();
    JCheckBox JCheckBox4 = new JCheckBox();
    TitledBorder viewFromBorder = new TitledBorder(DialogStringBank.View_From.getI18n());
    TitledBorder viewThroughBorder = new TitledBorder(DialogStringBank.View_To.getI18n());
    /**
     * Both calendars are read through getTime by constructWhereClause and by the range check in
     * okButtonActionPerformed.
     */
    TimeChooser fromCalendarComboBox = new TimeChooser(1);
    TimeChooser toCalendarComboBox = new TimeChooser(1);
}
