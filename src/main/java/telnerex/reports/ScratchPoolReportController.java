/*
 * Builds the scratch pool report request from a pool selection page and an output page, and
 * restores both pages from a saved item. getReportTaskItem turns the selection into a
 * ScratchPoolRptTaskItem, then copies the output settings and, when saving, the credentials. It
 * also picks a name from the static name sources and links the schedule view item.
 * setReportTaskItem goes the other way. The message type 7756 matches the one the item passes to
 * its superclass.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.dialog.NewReportNameDialog;
import telnerex.dialog.ReportDialog;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.treenode.SavedReportNode;
import telnerex.wizard.Wizard;

/**
* This class has in place the corresponding
 * controllers to set and read the information from the wizard's page panels.
 * It acts like the middle layer to add information into the reportItem object.
 */

public class ScratchPoolReportController extends ReportControllerImpl 
    implements SetReportController
{
    ReportOutputWP output;
    ReportSpareMediaGPParamsWP params;

    private int m_operationForSchedule = 1;
    private ScheduleViewItem m_schViewItem = null;


    public ScratchPoolReportController()
                  {
        super (CommCellAware.OLD_SCHEDULE, null);
        init();
    }

    public ScratchPoolReportController(Wizard wizard)
                  {
        super (CommCellAware.OLD_SCHEDULE, wizard);
        init();
    }


    /**
     * Both pages are created whether or not a wizard is present, so the getters never return null.
     */
    private void init() {
        output = new ReportOutputWP( this, wizard );
 
        output.enableFormatOption();
        params = new ReportSpareMediaGPParamsWP(wizard);
    }

    public ReportTaskItem getReportTaskItem() {
        

        ScratchPoolRptTaskItem item = new ScratchPoolRptTaskItem();

	// Example: selection 2 with a media number of 5 stores selectionValue 5, and selection 3
	// stores the low watermark. Selection 1 or -1 leaves the value at its default of 0.
	int selection = params.getSelection();

	item.setSelection(selection);
	// 1 = all pools, 2 = pools containing fewer than N media, otherwise below the low watermark
	if(selection != -1) {
	    if(selection == 2)
		item.setSelectionValue(params.getMediaNumber());
	    else if (selection != 1)
		item.setSelectionValue(params.getLowWaterMark());
	}
	item.setReportFlags(params.getReportsFlag() | params.getSelection());

        // Credentials and the copy location are sent only when saving is selected; otherwise they
        // are explicitly null.
        if(output.isSaveReportSelected() == false){
            item.setUserNameItem(null);
            item.setPasswordItem(null);
            item.setReportCopyLocation(null);
        }
        else{
            item.setUserNameItem(output.getUserName());
            item.setPasswordItem(output.getUserPassword());
            item.setReportCopyLocation(output.getOutputLocation());
        }

        item.setReportFormatItem(output.getSelectedFormat());
        item.setTextDelimiterItem(output.getTexDelimiterItem());
        item.setLocaleItem(output.getSelectedLocale());
        item.setOperationForSchedule(getOperationForSchedule());


        // Same precedence as the summary controller: the saved-dialog name wins, and each template
        // name is cleared after it is used once.
        if ( NewReportNameDialog.isSavedButtonPressed() )
        {
            item.setSaveReportItem( 1 );
            item.setName( NewReportNameDialog.getReportName() );
        }
        else if ( ReportDialog.getRptTemplateName() != null )
        {
            item.setName( ReportDialog.getRptTemplateName() );
            ReportDialog.setRptTemplateName(null);
        }
        else if (SavedReportNode.getReportTemplateName() != null )
        {
            item.setName( SavedReportNode.getReportTemplateName());
            SavedReportNode.setReportTemplateName(null);
        }

         if (getScheduleViewItem() != null) {
            getScheduleViewItem().setTaskItem(item);
            item.setScheduleViewItem(getScheduleViewItem());
        }

        return item;
    }

    public boolean isSaveReportOptionSelected()
    {    
        return output.isSaveReportCheckBoxSelected();
    }

    public void sendData() {
	ReportTaskItem item = getReportTaskItem();
	item.sendData();
    }
    
    public void sendData( ObserverEx observer ) {
	ReportTaskItem item = getReportTaskItem();
	item.sendData( observer );
    }

    public void setOperationForSchedule(int operationForSchedule)
    {
        m_operationForSchedule = operationForSchedule;
    }

    public int getOperationForSchedule()
    {
        return m_operationForSchedule;
    }

    public void setScheduleViewItem(ScheduleViewItem item)
    {
        m_schViewItem = item;
    }


    public ScheduleViewItem getScheduleViewItem()
    {
        return m_schViewItem;
    }


    /**
     * The item must be a ScratchPoolRptTaskItem, otherwise the casts throw ClassCastException. The
     * selection, flags and value are restored first, then the output page.
     */
    public void setReportTaskItem( ReportTaskItem item ) {

	params.setSelection(((ScratchPoolRptTaskItem)item).getSelection());
	params.setReportFlags(((ScratchPoolRptTaskItem)item).getReportFlags());
	params.setSelectionValue(((ScratchPoolRptTaskItem)item).getSelectionValue());

        output.setReportTaskItem(item);
    }

    /**
     * Always true, so nothing on these pages blocks sending.
     */
    public boolean verifyValues(){
        return true;
    }
    
    public ReportOutputWP getOutputWP() {
        return output;
    }

    public int getMessageType() {
        return 7756;
    }

    public ReportSpareMediaGPParamsWP getSpareMediaGPWP() {
	return params;
    }

}
