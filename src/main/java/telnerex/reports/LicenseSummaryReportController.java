/*
 * Drives the license summary report setup, where two check boxes map to bits of a long flag mask
 * and a ReportOutputWP page collects format, locale and save-location settings. setReportTaskItem
 * loads an existing task item into the check boxes and output page. getReportTaskItem builds a
 * fresh LicenseRptTaskItem from the current UI state, and the sendData methods build one and send
 * it in a single call. The schedule operation and schedule view item held here are attached to
 * every item built. When a wizard is supplied, the output page is the only page registered for
 * next/back navigation.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.dialog.NewReportNameDialog;
import telnerex.dialog.ReportDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.treenode.SavedReportNode;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import javax.swing.JCheckBox;

public class LicenseSummaryReportController extends ReportControllerImpl implements ReportController, SetReportController {

    ReportOutputWP output;
    JCheckBox detailsCB = new JCheckBox(ReportsStringBank.Include_Details.getI18n());
    JCheckBox evalLicenseCB = new JCheckBox(ReportsStringBank.Exclude_Evaluation_License_Details.getI18n());
    /**
     * The two bits are distinct, so they combine freely: both selected gives 0x800 | 0x200 =
     * 0xA00.
     */
    public final static int LIC_DETAIL_FLAG = 0x00000800;
    public final static int BLOCK_EVAL_LIC_FLAG = 0x00000200;
    /**
     * Copied into every task item built by getReportTaskItem; defaults to 1 until
     * setOperationForSchedule changes it.
     */
    private int m_operationForSchedule = 1;
    /**
     * When set, getReportTaskItem links each new task item to this schedule view item in both
     * directions.
     */
    private ScheduleViewItem m_schViewItem = null;
    
    public LicenseSummaryReportController() {
        super(CommCellAware.OLD_SCHEDULE, null);
        init();
    }

    public LicenseSummaryReportController(Wizard wiz) {
        super(CommCellAware.OLD_SCHEDULE, wiz);
        init();
    }

    private void init() {
        // The output page is created even without a wizard, because verifyValues and
        // getReportTaskItem read from it in every case.
        output = new ReportOutputWP(this, wizard);
        output.enableFormatOption();
        // Only in wizard mode does the page join controllers, the list that next() indexes with
        // currentIndex.
        if (wizard != null) {
            controllers.add(output);
        }
    }
    
    /**
     * @return true if values are ok
     */
    public boolean verifyValues() {
        // Only the output path needs checking here, because the two check boxes cannot hold an
        // invalid value.
        if (output.validatePath()) {
            return true;
        }
        return false;
    }
    
    public int getMessageType() {
        // Matches the id passed to the LicenseRptTaskItem constructor.
        return 7797;
    }
    
   public void setReportTaskItem(ReportTaskItem rti) {
	   // The output page is updated before the cast, so passing a task item of another type still
	   // updates the output page and then fails with ClassCastException.
	   output.setReportTaskItem(rti);
	   LicenseRptTaskItem licRti  = (LicenseRptTaskItem) rti;
	   long reportFlag = licRti.getReportFlags();
	   // Each box is set explicitly in both branches, so state left over from a previously loaded
	   // item never leaks through.
	   if ((reportFlag & LIC_DETAIL_FLAG) == LIC_DETAIL_FLAG ){
		   detailsCB.setSelected(true);
	   }
	   else{
		   detailsCB.setSelected(false);
	   }
	   
	   if ((reportFlag & BLOCK_EVAL_LIC_FLAG) == BLOCK_EVAL_LIC_FLAG ){
		   evalLicenseCB.setSelected(true);
	   }
	   else{
		   evalLicenseCB.setSelected(false);
	   }
	}

    public ReportTaskItem getReportTaskItem() {
        // A new item is built on every call, so each call reflects the check boxes and output page
        // as they stand at that moment.
        LicenseRptTaskItem rti = new LicenseRptTaskItem();
        long flags = 0x0;
        if(detailsCB.isSelected()){
        	flags = flags|LIC_DETAIL_FLAG;
        }
        
        if(evalLicenseCB.isSelected()){
        	flags = flags|BLOCK_EVAL_LIC_FLAG;
        }
        rti.setReportFlags(flags);
        // When saving is off, credentials and copy location are explicitly nulled rather than left
        // at defaults.
        if (!output.isSaveReportSelected()) {
            rti.setUserNameItem(null);
            rti.setPasswordItem(null);
            rti.setReportCopyLocation(null);
        } else {
            rti.setUserNameItem(output.getUserName());
            rti.setPasswordItem(output.getUserPassword());
            rti.setReportCopyLocation(output.getOutputLocation());
        }
        rti.setReportFormatItem(output.getSelectedFormat());
        rti.setTextDelimiterItem(output.getTexDelimiterItem());
        rti.setLocaleItem(output.getSelectedLocale());
        rti.setOperationForSchedule(this.getOperationForSchedule());
        // Name precedence is the new-name dialog, then the report dialog's template name, then the
        // saved report node's template name. Each template name is a static value cleared after it
        // is used, so a later build does not reuse it. When the dialog branch wins, neither
        // template name is cleared.
        if(NewReportNameDialog.isSavedButtonPressed()) {
            rti.setSaveReportItem(1);
            rti.setName(NewReportNameDialog.getReportName());
        }
        else if(ReportDialog.getRptTemplateName() != null) {
            rti.setName(ReportDialog.getRptTemplateName());
            ReportDialog.setRptTemplateName(null);
        }
       	else if(SavedReportNode.getReportTemplateName() != null) {
           	rti.setName(SavedReportNode.getReportTemplateName());
           	SavedReportNode.setReportTemplateName(null);
           }
        // The schedule item gets this task item and the task item gets the schedule item back, so
        // each can reach the other.
        if(getScheduleViewItem() != null) {
        	getScheduleViewItem().setTaskItem(rti);
        	rti.setScheduleViewItem(getScheduleViewItem());
        }
        return rti;
    }
    
    public ReportOutputWP getOutputWP() {
        return output;
    }

    public void sendData() {
        // Builds a fresh task item from the current UI state and sends it.
        getReportTaskItem().sendData();
    }

    public void sendData(ObserverEx reply) {
        getReportTaskItem().sendData(reply);
    }
    
    public void setOperationForSchedule(int operation)
    {
    	m_operationForSchedule = operation;
    }
    
    public int getOperationForSchedule()
    {
    	return m_operationForSchedule;
    }

    public void setScheduleViewItem(ScheduleViewItem schViewItem)
    {
    	m_schViewItem = schViewItem;
    }
    
    public ScheduleViewItem getScheduleViewItem()
    {
    	return m_schViewItem;
    }
    
    public void next() {
        // The bounds check keeps get() from running past the last page. An invalid page returns
        // focus to the wizard and stays put, without calling super.next().
        if (currentIndex < controllers.size()) {
            Object ob = controllers.get(currentIndex);
            if (ob instanceof WizardPage) {
              //validate the current page before going to the next one
              if (!((WizardPage) ob).validateInput()) {
                wizard.requestFocus();
                return;
              }
            }
        }
        super.next();
    }

    public boolean isSaveReportOptionSelected() {
		// Reads the output page's save check box directly, unlike getReportTaskItem, which goes
		// through isSaveReportSelected.
		return output.isSaveReportCheckBoxSelected();
	}

	public JCheckBox getDetailsCheckBox() {
		return detailsCB;
	}

	public JCheckBox getEvalLicenceCheckBox() {
		return evalLicenseCB;
	}
}
