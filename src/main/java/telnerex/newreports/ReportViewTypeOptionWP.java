/*
 * Offers a wizard-page choice between a calendar view and a detailed view of a job history report,
 * and passes each change on to its AllJobsHistoryReportController. Selecting a radio button fires
 * itemStateChanged. That handler reports the 0 or 2 option code to the controller and switches the
 * newer output formats and XML output off for calendar and on for detailed. The setters and
 * enableOrdisableViewTypeOption change the selection in code, so they reach the controller through
 * the same item events.
 */
package telnerex.newreports;

import telnerex.cte.component.JSLabel;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

public class ReportViewTypeOptionWP extends WizardPage implements ItemListener {
    JRadioButton calender = new JRadioButton(NewreportsStringBank.Calendar.getI18n());
    JRadioButton detailed = new JRadioButton(NewreportsStringBank.Detailed.getI18n());
    ButtonGroup group = new ButtonGroup();

    /**
     * May be null; the item handler and enableOrDisableFirstLastJob skip the controller when it
     * is.
     */
    AllJobsHistoryReportController m_cntrl = null;
    JSLabel m_lbl = new JSLabel(NewreportsStringBank.View_Type7.getI18n());

    /**
     * These codes match what getSelectionOption returns: 0 for calendar, 2 for detailed.
     */
    public static final int CALENDER = 0;
    public static final int DETAIL = 2;

    public ReportViewTypeOptionWP(AllJobsHistoryReportController cntrl, Wizard wizard) {
        super(wizard);
        // The controller is stored before the listeners are attached and detailed is selected, so
        // the first selection event already reaches it and turns the newer output formats on.
        this.m_cntrl = cntrl;
        this.calender.setMnemonic('n');
        this.detailed.setMnemonic('l');
        this.calender.addItemListener(this);
        this.detailed.addItemListener(this);
        this.detailed.setSelected(true);
        this.group.add(this.calender);
        this.group.add(this.detailed);
        init();
    }

    /**
     * Codes 7714 and 7721 pick calendar; 7715, 7717 and any other value pick detailed. Because
     * setSelected fires item events, the controller is updated as well.
     */
    public void setReportTaskItem(int taskItem) {
        switch (taskItem) {
            case 7714:
            case 7721:
                this.calender.setSelected(true);
                return;
            case 7715:
            case 7717:
                this.detailed.setSelected(true);
                return;
            default:
                this.detailed.setSelected(true);
                return;
        }
    }

    public void setJobType(int type) {
        switch (type) {
            case 7714:
            case 7721:
                this.calender.setSelected(true);
                return;
            case 7715:
            case 7717:
                this.detailed.setSelected(true);
                return;
            default:
                this.detailed.setSelected(true);
                return;
        }
    }

    private void init() {
        // FlowLayout.CENTER, with a 15-pixel horizontal gap and no vertical gap.
        setLayout(new FlowLayout(1, 15, 0));
        add(this.m_lbl);
        add(this.calender);
        add(this.detailed);
    }

    public void setFocus() {
    }

    public void enableOrDisableFirstLastJob(int option) {
        if (this.m_cntrl != null) {
            this.m_cntrl.enableOrDisableFirstLastJob(option);
        }
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        int option = getSelectionOption();
        enableOrDisableFirstLastJob(option);
        if (e.getSource() == this.calender) {
            if (this.calender.isSelected() && this.m_cntrl != null) {
                this.m_cntrl.enableDisableNewOutFormatsForReports(false);
                this.m_cntrl.enableDisableXMLOutputType(false);
                return;
            }
            return;
        }
        if (e.getSource() == this.detailed && this.detailed.isSelected() && this.m_cntrl != null) {
            this.m_cntrl.enableDisableNewOutFormatsForReports(true);
            this.m_cntrl.enableDisableXMLOutputType(true);
        }
    }

    public int getSelectionOption() {
        int option = 0;
        if (this.calender.isSelected()) {
            option = 0;
        } else {
            option = 2;
        }
        return option;
    }

    private boolean isEnabledFlag = false;

    public boolean isEnabledFlag() {
        return this.isEnabledFlag;
    }

    /**
     * When disabling, detailed is forced first, and its event enables the new formats; the last
     * call then turns them off. For example, false leaves detailed selected, both buttons disabled
     * and the new formats off.
     */
    public void enableOrdisableViewTypeOption(boolean isEnabled) {
        this.isEnabledFlag = isEnabled;
        if (!isEnabled) {
            this.detailed.setSelected(true);
        }
        this.calender.setEnabled(isEnabled);
        this.detailed.setEnabled(isEnabled);
        this.m_cntrl.enableDisableNewOutFormatsForReports(isEnabled);
    }
}
