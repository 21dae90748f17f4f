package telnerex.reports;

import telnerex.cte.component.JSLabel;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

/**
 * Wizard page offering three view types (calendar, condensed, detailed) as a single-choice radio
 * group, and passing every change to the controller.
 */
public class ReportViewTypeOptionWP extends WizardPage implements ItemListener {

    //	 Declaring Radiobuttons for Calender,Condensed and Detail format.
    JRadioButton calender = new JRadioButton(ReportsStringBank.Calendar.getI18n());

    JRadioButton condensed = new JRadioButton(ReportsStringBank.Condensed.getI18n());

    JRadioButton detailed = new JRadioButton(ReportsStringBank.Detailed.getI18n());

    //	Grouping Calender,Condensed and detail
    ButtonGroup group = new ButtonGroup();

    AllJobsHistoryReportController controller = null;

    JSLabel reportView = new JSLabel(ReportsStringBank.View_Type7.getI18n());

    /**
     * Values returned by getSelectionOption(): 0 calendar, 1 condensed, 2 detailed.
     */
    public static final int CALENDER = 0;

    public static final int CONDENSED = 1;

    public static final int DETAIL = 2;

    /**
     * Controller may be null; the listener path checks for that, but enableOrdisableViewTypeOption
     * does not.
     */
    public ReportViewTypeOptionWP(AllJobsHistoryReportController controller, Wizard wizard) {
        super(wizard);
        this.controller = controller;
        //    Setting MnemoNice On Radiobuttons
        calender.setMnemonic('n');
        condensed.setMnemonic('o');
        detailed.setMnemonic('l');
        //	Registering to Itemlistener on All The Radiobuttons.
        calender.addItemListener(this);
        condensed.addItemListener(this);
        detailed.addItemListener(this);
        //	  by default Detail Option Button has been selected.
        detailed.setSelected(true);
        //    Grouping Radiobuttons Calender,Condensed and detail format.
        group.add(calender);
        group.add(condensed);
        group.add(detailed);
        // init() adds only calendar and detailed to the page, so condensed is never visible even
        // though it is grouped and can still be selected from code.
        init();
    }

    /*	Setting Radio buttons According to the values given in reportstask Item*/
    public void setReportTaskItem(ReportTaskItem reportTaskItem) {
        // Task types with no case here fall back to detailed, matching the constructor default.
        switch (reportTaskItem.getTaskType()) {
        case 7712:
        case 7722:
            condensed.setSelected(true);
            break;
        case 7714:
        case 7721:
            calender.setSelected(true);
            break;
        case 7715:
        case 7717:
            detailed.setSelected(true);
            break;
        default:
            detailed.setSelected(true);
            break;
        }
    }

    /*
     * 	Setting radio button according to the Job Type.
     */

    public void setJobType(int jobType) {
        // Same mapping as setReportTaskItem, applied to a raw job type instead of a task item.
        switch (jobType) {
        case 7712:
        case 7722:
            condensed.setSelected(true);
            break;
        case 7714:
        case 7721:
            calender.setSelected(true);
            break;
        case 7715:
        case 7717:
            detailed.setSelected(true);
            break;
        default:
            detailed.setSelected(true);
            break;
        }
    }

    /*
     * Adding Calender Label and Radiobuttons on The Particular Panel
     */

    private void init() {
        this.setLayout(new FlowLayout(FlowLayout.CENTER, 15, 0));
        this.add(reportView);
        this.add(calender);
        this.add(detailed);
    }

    public void setFocus() {

    }

    /*
     * If user Selects View Type as Calender , "First job" amd "Last Job"
     *  Enables or Disables.
     * @param viewType
     */
    public void enableOrDisableFirstLastJob(int viewType) {
        if (controller != null)
            controller.enableOrDisableFirstLastJob(viewType);
    }

    /*
     * (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */

    public void itemStateChanged(ItemEvent e) {

        // Called for both the deselect and the select event of a switch, so the controller may be
        // told twice per click.
        enableOrDisableFirstLastJob(getSelectionOption());
        //    Calendar view disables the new output formats, detailed view enables them.
        if (e.getSource() == calender) {
            if (calender.isSelected() && (controller != null)) controller.enableDisableNewOutFormatsForReports(false);
        } else if (e.getSource() == detailed) {
            if (detailed.isSelected() && (controller != null)) controller.enableDisableNewOutFormatsForReports(true);
        }
    }

    /**
     * returns the View Type  Selection
     * @return
     */

    public int getSelectionOption() {
        // Anything not calendar or condensed reads as DETAIL, including the case where nothing is
        // selected.
        int i = 0;
        int option;
        if (calender.isSelected()) i = CALENDER;
        else if (condensed.isSelected()) {
            i = CONDENSED;
        } else {
            i = DETAIL;
        }
        option = i;
        return option;
    }

    
    private boolean isEnabledFlag = false;
    public boolean isEnabledFlag(){
    	return isEnabledFlag;
    }
    /**
     * Disabling forces detailed first, so a disabled page always reports DETAIL; the setSelected
     * call fires itemStateChanged before the buttons are disabled.
     */
    public void enableOrdisableViewTypeOption(boolean status){
    	isEnabledFlag = status;
    	
    	if(!status)
    		detailed.setSelected(true);
    	
    	calender.setEnabled(status);
    	condensed.setEnabled(status);
    	detailed.setEnabled(status);
    	
    	// Throws a NullPointerException when the page was built with a null controller.
    	controller.enableDisableNewOutFormatsForReports(status);
    	
    }
}
