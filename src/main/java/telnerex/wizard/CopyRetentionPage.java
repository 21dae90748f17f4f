/*
 * Builds and runs the retention step of the copy-creation wizard. Three mutually exclusive radio
 * buttons choose infinite retention, a days-and-cycles limit or, for snap copies only, a job
 * count, and the numeric fields beside each choice are enabled only while their button is
 * selected. preInit creates every control and reads the snap and primary flags from the copy info,
 * so it must run before getRetentionPanel, postInit or any other method that touches these fields.
 * isValidInput checks the days and cycles fields and may rewrite them. updateCopyInfoXML copies
 * the chosen values into the copy's retention rules, with -1 standing for infinite.
 */
package telnerex.wizard;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.mediamanagement.CopyCreationInfo;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.StoragePolicyCopyInfo;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class CopyRetentionPage extends AbstractCopyCreationPage implements ItemListener {
    protected JNumericTextField uiBasicRetentionDaysNtf;
    protected JNumericTextField retentionByJobsNtf;
    protected JNumericTextField uiBasicRetentionCyclesNtf;

    protected JRadioButton infiniteRB;
    protected JRadioButton retainForRB;
    protected JRadioButton retainByJobsRB;

    protected JSLabel uiBasicRetentionDaysLb;
    protected JSLabel uiBasicRetentionCyclesLb;
    protected JSLabel retainByJobsLB;
    protected MultilineLabel retentionNote;

    protected JCheckBox inheritPinJobCB;
    /**
     * Both flags are set once in preInit from the copy info. They decide which rows
     * getRetentionPanel lays out and which defaults setDefaults picks.
     */
    private boolean isSnapCopy;
    private boolean isPrimary;

    public CopyRetentionPage(Wizard wizard, CopyCreationInfo copyInfo) {
        super(wizard, copyInfo);
        addComponents();
    }

    public void init() {
        super.init();
        helpUtil.setHeaderText(WizardStringBank.RetentionRules.getI18n());
    }

    public JPanel getComponentsPanel() {
        return this.getRetentionPanel();
    }

    /**
     * Rows are added top to bottom: infinite, the job-count row for snap copies, the days row, the
     * inherit checkbox, then the note. The days row carries the cycles field only when the policy
     * is not a data-migrator policy. The titled panel is wrapped in an outer panel, and that outer
     * panel is what gets returned.
     */
    public JPanel getRetentionPanel() {
        JPanel retentionPanel = new JPanel(new GridBagLayout());
        retentionPanel.setBorder(new TitledBorder(WizardStringBank.Retention.getI18n()));
        GridBagConstraints gbc = new GridBagConstraints();
        retentionPanel.add(this.infiniteRB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, 10, 1, new Insets(5, 6, 0, 5)));

        if (this.isSnapCopy) {
            JPanel jobPanel = new JPanel(new FlowLayout(0, 6, 1));
            jobPanel.add(this.retainByJobsRB);
            jobPanel.add(this.retentionByJobsNtf);
            jobPanel.add(this.retainByJobsLB);
            retentionPanel.add(jobPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, 18, -1, new Insets(2, 0, 0, 5)));
        }

        JPanel daysPanel = new JPanel(new FlowLayout(0));
        daysPanel.add(this.retainForRB);
        daysPanel.add(this.uiBasicRetentionDaysNtf);
        daysPanel.add(this.uiBasicRetentionDaysLb);
        if(!getCopyInfo().getDevicenode().isDataMigratorPolicy()) {
            daysPanel.add(Box.createHorizontalStrut(30));
            daysPanel.add(this.uiBasicRetentionCyclesNtf);
            daysPanel.add(this.uiBasicRetentionCyclesLb);
            daysPanel.add(new JSLabel(""));
        }
        retentionPanel.add(daysPanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, 18, -1, new Insets(2, 0, 0, 5)));

        // The inherit checkbox is left out only for a snap copy that is also the primary. Any
        // non-snap copy, or a snap copy that is not primary, shows it.
        if (!this.isSnapCopy || !this.isPrimary) {
            retentionPanel.add(this.inheritPinJobCB, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, 10, 1, new Insets(5, 6, 0, 5)));
        }

        retentionPanel.add(this.retentionNote, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, 10, 1, new Insets(5, 10, 0, 5)));

        JPanel panel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(panel, retentionPanel, true);
        // The strut is added to the inner panel after that panel has been placed in the outer one,
        // so it still becomes the inner panel's last row.
        retentionPanel.add(Box.createHorizontalStrut(150), Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, 10, 1, new Insets(0, 5, 10, 5)));
        // Field states are synced with the initially selected button, which is retainForRB, so the
        // job-count field starts disabled.
        this.enableDisableOptions();
        return panel;
    }

    /**
     * The days and cycles fields and their labels follow retainForRB, and the job-count field and
     * its label follow retainByJobsRB. Choosing infinite therefore disables both sets.
     */
    protected void enableDisableOptions() {
        this.uiBasicRetentionDaysNtf.setEnabled(this.retainForRB.isSelected());
        this.uiBasicRetentionDaysNtf.setEditable(this.retainForRB.isSelected());
        this.uiBasicRetentionCyclesNtf.setEnabled(this.retainForRB.isSelected());
        this.uiBasicRetentionCyclesNtf.setEditable(this.retainForRB.isSelected());

        this.uiBasicRetentionDaysLb.setEnabled(this.retainForRB.isSelected());
        this.uiBasicRetentionCyclesLb.setEnabled(this.retainForRB.isSelected());

        this.retentionByJobsNtf.setEnabled(this.retainByJobsRB.isSelected());
        this.retainByJobsLB.setEnabled(this.retainByJobsRB.isSelected());
    }

    /**
     * The overload call runs last, so the cycle-retention config setting decides the fields' final
     * visibility.
     */
    protected void enableDisableRetentionCyles() {
        uiBasicRetentionCyclesNtf.setVisible(!getCopyInfo().isWORMLockFlagSet());
        uiBasicRetentionCyclesLb.setVisible(!getCopyInfo().isWORMLockFlagSet());
        this.enableDisableRetentionCyles(!Utilities.isDAConfigDisableCycleRetentionEnabled());
    }

    protected void enableDisableRetentionCyles(boolean flag) {
        uiBasicRetentionCyclesNtf.setVisible(flag);
        uiBasicRetentionCyclesLb.setVisible(flag);
    }

    /**
     * Defaults are applied once the controls exist. Snap copies narrow all three numeric fields to
     * six columns.
     */
    public void postInit() {
        this.setDefaults();
        if (this.isSnapCopy) {
            this.uiBasicRetentionCyclesNtf.setColumns(6);
            this.uiBasicRetentionDaysNtf.setColumns(6);
            this.retentionByJobsNtf.setColumns(6);
        }

    }

    /**
     * Policy type takes precedence over copy role. An ER policy gets 60 days and 60 cycles, and a
     * data-migrator policy gets 365 days and 1 cycle. A snap copy gets 30 days and 0 cycles, and
     * anything else gets 30 days and 1 cycle.
     */
    protected void setDefaults() {
        int days = 30;
        int cycles = 1;
        if (getCopyInfo().getDevicenode().isERPolicy()) {
            days = 60;
            cycles = 60;
        } else if (getCopyInfo().getDevicenode().isDataMigratorPolicy()) {
            days = 365;
        } else if (this.isSnapCopy) {
            cycles = 0;
        } else if (this.isPrimary) {
            days = 30;
            cycles = 1;
        }
        this.uiBasicRetentionDaysNtf.setInt(days);
        this.uiBasicRetentionCyclesNtf.setInt(cycles);
    }

    /**
     * The global auxiliary-copy flag takes precedence. Only when it is not SET_TRUE does the note
     * depend on whether this is a snap copy.
     */
    protected void updateRetentionSettings() {
        if(getCopyInfo().getSpCopyInfo().getExtendedFlags().getUseGlobalAuxCopyPolicy() == FlagEnum.SET_TRUE) {
            this.retentionNote.setText(MediamanagementStringBank.Note_Override_Retention_Settings.getI18n());
        } else {
            if (this.isSnapCopy) {
                this.retentionNote.setText(MediamanagementStringBank.SnapCopyRetentionNote.getI18n());
            } else {
                this.retentionNote.setText(MediamanagementStringBank.CopyRetentionNote.getI18n());
            }
        }
    }

    /**
     * The buttons share a ButtonGroup, so one click can fire events for both the newly selected
     * and the deselected button. Each event recomputes all field states, so repeated calls give
     * the same result.
     */
    public void itemStateChanged(ItemEvent e) {
        Object source = e.getSource();
        if (source == this.infiniteRB || source == this.retainForRB) {
            this.enableDisableOptions();
        } else if (source == this.retainByJobsRB) {
            this.enableDisableOptions();
        }

    }


    /**
     * Only the retain-for choice is checked, and the infinite and job-based selections always
     * pass. On an invalid field the matching error is shown, focus moves to that field, and false
     * is returned before the other field is read.
     */
    public boolean isValidInput() {
        boolean isOK = true;
        int retentionDays = 0;
        int cycles = 0;
        if (this.infiniteRB.isSelected()) {
            retentionDays = -1;
            cycles = -1;
        } else if (this.retainByJobsRB.isSelected()) {
            retentionDays = this.uiBasicRetentionDaysNtf.getInt();
            cycles = this.uiBasicRetentionCyclesNtf.getInt();
        } else if (this.retainForRB.isSelected()) {
            if (this.uiBasicRetentionDaysNtf.isInvalidValue()) {
                // The error text differs for ER policies.
                Utilities.showErrorMessage(this, getCopyInfo().getDevicenode().isERPolicy() ? MediamanagementStringBank.dialog_AGCDetailDialog_key59.getI18n() : MediamanagementStringBank.dialog_AGCDetailDialog_key60.getI18n());
                this.uiBasicRetentionDaysNtf.requestFocus();
                isOK = false;
                return isOK;
            }

            retentionDays = this.uiBasicRetentionDaysNtf.getInt();
            if (this.uiBasicRetentionCyclesNtf.isInvalidValue()) {
                Utilities.showErrorMessage(this, getCopyInfo().getDevicenode().isERPolicy() ? MediamanagementStringBank.dialog_AGCDetailDialog_key63.getI18n() : MediamanagementStringBank.dialog_AGCDetailDialog_key64.getI18n());
                this.uiBasicRetentionCyclesNtf.requestFocus();
                isOK = false;
                return isOK;
            }
            cycles = this.uiBasicRetentionCyclesNtf.getInt();
            // A non-primary copy with 0 days and 0 cycles is reset to 30 days and 1 cycle instead
            // of being rejected. For example, entering 0 and 0 on a secondary copy leaves the
            // fields showing 30 and 1, and the method still returns true.
            if(cycles == 0 && !isPrimary && retentionDays == 0 ) {
                this.uiBasicRetentionDaysNtf.setInt(30);
                this.uiBasicRetentionCyclesNtf.setInt(1);
                retentionDays = this.uiBasicRetentionDaysNtf.getInt();
                cycles = this.uiBasicRetentionCyclesNtf.getInt();
            }
        }
        return isOK;
    }


    /**
     * Each numeric field gets starting text and a NumericDocument with two limits. Days start at 0
     * within 0..99999, jobs start at 8 within 1..Integer.MAX_VALUE, and cycles start at 1 within
     * 0..9999. setDefaults later overwrites the days and cycles text.
     */
    public void preInit() {
        this.uiBasicRetentionDaysNtf = new JNumericTextField("0", new NumericDocument(0L, 99999L));
        this.retentionByJobsNtf = new JNumericTextField("8", new NumericDocument(1L, 2147483647L));
        this.uiBasicRetentionCyclesNtf = new JNumericTextField("1", new NumericDocument(0L, 9999L));
        this.infiniteRB = new JRadioButton(StringBank.INFINITE.getI18n() + " ");
        this.retainForRB = new JRadioButton(MediamanagementStringBank.Retain_for.getI18n(), true);
        this.retainByJobsRB = new JRadioButton(MediamanagementStringBank.RetainBy.getI18n() + "");
        this.uiBasicRetentionDaysLb = new JSLabel(StringBank.DAYS.getI18n());
        this.retainByJobsLB = new JSLabel(MediamanagementStringBank.Jobs.getI18n());
        this.retentionNote = new MultilineLabel(MediamanagementStringBank.CopyRetentionNote.getI18n());
        this.uiBasicRetentionDaysLb = new JSLabel(StringBank.DAYS.getI18n());
        this.uiBasicRetentionCyclesLb = new JSLabel(StringBank.CYCLES_1.getI18n());
        this.inheritPinJobCB = new JCheckBox(MediamanagementStringBank.InheritPinJobsFromSource.getI18n());
        // Both flags compare against SET_TRUE, so any other flag value counts as false.
        this.isSnapCopy = getCopyInfo().getSpCopyInfo().getIsSnapCopy() == FlagEnum.SET_TRUE;
        this.isPrimary = getCopyInfo().getSpCopyInfo().getIsDefault() == FlagEnum.SET_TRUE;
        // The group keeps the three buttons mutually exclusive. Registering this page as their
        // listener lets each change refresh the field states.
        ButtonGroup group = new ButtonGroup();
        group.add(this.infiniteRB);
        group.add(this.retainForRB);
        group.add(this.retainByJobsRB);
        this.infiniteRB.addItemListener(this);
        this.retainForRB.addItemListener(this);
        this.retainByJobsRB.addItemListener(this);
    }


    /**
     * Snap-copy flags are written first, then days and cycles are written for every copy.
     */
    public void updateCopyInfoXML() {
        StoragePolicyCopyInfo spCopyInfo = getCopyInfo().getSpCopyInfo();
        if (this.isSnapCopy) {
            if (this.retainByJobsRB.isSelected()) {
                spCopyInfo.getRetentionRules().getRetentionFlags().setJobBasedRetention(FlagEnum.SET_TRUE);
                spCopyInfo.getRetentionRules().setJobs(this.retentionByJobsNtf.getInt());
                // Resetting the defaults here means the days and cycles stored below come from
                // setDefaults, not from what the user typed. For a snap copy outside ER and
                // data-migrator policies, that is 30 days and 0 cycles.
                this.setDefaults();
            } else if (this.retainForRB.isSelected() && this.uiBasicRetentionCyclesNtf.getInt() == 0) {
                spCopyInfo.getRetentionRules().getRetentionFlags().setIgnoreJobDependencyCheck(FlagEnum.SET_TRUE);
            }

            spCopyInfo.getExtendedFlags().setOverRideGACPRetention(FlagEnum.SET_TRUE);
        }

        // Infinite is stored as -1 for both days and cycles. Otherwise the field values are used,
        // including for the job-based choice.
        int retentionDays = this.infiniteRB.isSelected() ? -1 : this.uiBasicRetentionDaysNtf.getInt();
        int retentionCycles = this.infiniteRB.isSelected() ? -1 : this.uiBasicRetentionCyclesNtf.getInt();
        spCopyInfo.getRetentionRules().setRetainBackupDataForDays(retentionDays);
        spCopyInfo.getRetentionRules().setRetainBackupDataForCycles(retentionCycles);
        spCopyInfo.getRetentionRules().setRetainArchiverDataForDays(-1L);
        // An unchecked box stores null rather than SET_FALSE.
        spCopyInfo.getExtendedFlags().setInheritJobRetentionFromSourceCopy(this.inheritPinJobCB.isSelected() ? FlagEnum.SET_TRUE : null);
    }



}
