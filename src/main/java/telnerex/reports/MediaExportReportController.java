/*
 * Drives the media export report through four wizard pages in order: library, storage policy copy
 * chooser, export options, and output. init loads the library list for the default context and
 * fills the copy chooser from the library page's initial selection. getReportTaskItem gathers
 * values from all four pages into a MediaExportReportTaskItem. When the selected library has id 0,
 * next() and back() shift currentIndex by one extra step, so the copy chooser page is passed over
 * in both directions. The schedule operation and schedule view item held here are attached to
 * every task item built.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.NewReportNameDialog;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

public class MediaExportReportController extends ReportControllerImpl implements ReportController {

    ReportLibraryWP libraryWP;

    ReportStoragePolicyCopyChooserWP copyWP;

    ReportMediaExportOptionsWP optionsWP;

    ReportOutputWP output;

    /**
     * Comes from the constructor and is returned by getMessageType, while the task item is always
     * created with id 7765 whatever this value is.
     */
    private int reportType = 0;
    
    private int m_operationForSchedule = 1;
    private ScheduleViewItem m_schViewItem = null;

    
    public MediaExportReportController(int rptType) {
        super(CommCellAware.OLD_SCHEDULE, null);
        init(rptType);
    }

    public MediaExportReportController(Wizard wiz, int rptType) {
        super(CommCellAware.OLD_SCHEDULE, wiz);
        init(rptType);
    }

    private void init(int rptType) {
        reportType = rptType;
        libraryWP = new ReportLibraryWP(wizard, this);
        // populate runs before the node is handed to the library page, so the page receives a
        // loaded list. The copy chooser is built afterwards because it reads the library page's
        // selection.
        LibrariesNode.instance(getContext()).populate();
        libraryWP.setLibraryList(LibrariesNode.instance(getContext()));
        copyWP = new ReportStoragePolicyCopyChooserWP(wizard);
        // The initial selection is cast to LibraryNode, so the library page must return one here.
        copyWP.setCopyList((LibraryNode)libraryWP.getSelection());
        optionsWP = new ReportMediaExportOptionsWP(wizard);
        output = new ReportOutputWP(this, wizard);
        output.enableFormatOption();
        // The resulting indexes run library 0, copies 1, options 2, output 3; the skip logic in
        // next() and back() relies on the options page directly following the copy page.
        if (wizard != null) {
            controllers.add(libraryWP);
            controllers.add(copyWP);
            controllers.add(optionsWP);
            controllers.add(output);
        }
    }
    
    public IContext getContext() {
        // Fixed to the default context, so the library list never depends on any other context.
        return CommCellAware.DEFAULT;
    }
    
    public ReportOutputWP getOutputWP() {
        return output;
    }

    public ReportLibraryWP getLibraryWP() {
        return libraryWP;
    }
    
    public void setLibraryNode(LibraryNode ln) {
    	// copyWP is still null while init builds the library page, which is handed this controller
    	// before copyWP is assigned; the check guards calls made in that window.
    	if (copyWP != null)
    		copyWP.setCopyList(ln);
    }
    public ReportStoragePolicyCopyChooserWP getStoragePolicyCopyChooserWP() {
        return copyWP;
    }

    public ReportMediaExportOptionsWP getOptionsWP() {
        return optionsWP;
    }
    
    public int getMessageType() {
        return reportType;
    }

    public ReportTaskItem getReportTaskItem() {
        ReportTaskItem rti = null;
        // Each call creates a new item, so sendData always sends the pages' current values.
        MediaExportReportTaskItem mrti = new MediaExportReportTaskItem(7765);
        mrti.setLibraryItem(((LibraryNode)libraryWP.getLibrary()).getIdNameItem());
        mrti.setStoragePolicyCopyList(copyWP.getSelectedItems());
        mrti.setRangeType(optionsWP.getHowOldMediaType());
        mrti.setRangeValue(optionsWP.getHowOldMedia());
        mrti.setMediaCount(optionsWP.getNumberOfMedia());
        mrti.setReportFlags(optionsWP.getOptions());
        mrti.setCycles(optionsWP.getCycles());
        // When saving is off, credentials and copy location are cleared to null instead of copied
        // from the output page.
        if (!output.isSaveReportSelected()) {
            mrti.setUserNameItem(null);
            mrti.setPasswordItem(null);
            mrti.setReportCopyLocation(null);
        } else {
            mrti.setUserNameItem(output.getUserName());
            mrti.setPasswordItem(output.getUserPassword());
            mrti.setReportCopyLocation(output.getOutputLocation());
        }
        mrti.setReportFormatItem(output.getSelectedFormat());
        mrti.setTextDelimiterItem(output.getTexDelimiterItem());
        mrti.setIronMountainFormatID(output.getSelectedIronMountainID());
        mrti.setOperationForSchedule(this.getOperationForSchedule());
        // Only the new-name dialog can supply a name here; template names are not consulted, so
        // otherwise the item keeps whatever name its constructor gives it.
        if(NewReportNameDialog.isSavedButtonPressed()) {
            mrti.setSaveReportItem(1);
            mrti.setName(NewReportNameDialog.getReportName());
        }
        if(getScheduleViewItem() != null) {
        	getScheduleViewItem().setTaskItem(mrti);
        	mrti.setScheduleViewItem(getScheduleViewItem());
        }
        rti = mrti;
        return rti;
    }

    public void sendData() {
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
    
    public boolean verifyValues() {
        // The && short-circuits, so pages after the first invalid one are not validated.
        if (libraryWP.validateInput() && copyWP.validateInput()
                && optionsWP.validateInput() && output.validatePath()) {
            return true;
        }
        return false;
    }
    
    public void next() {
        if (currentIndex < controllers.size()) {
            Object ob = controllers.get(currentIndex);
            // An invalid page returns focus to the wizard and the index does not move.
            if (ob instanceof WizardPage) {
                // validate the current page before going to the next one
                if (!((WizardPage) ob).validateInput()) {
                    wizard.requestFocus();
                    return;
                }
            }
            if (ob instanceof ReportLibraryWP) {
                // A nonzero library id rebuilds the copy list from the chosen library. Id 0 bumps
                // currentIndex from 0 to 1 before super.next() runs, moving one page further than
                // usual.
                if(((LibraryNode)libraryWP.getSelection()).getId() != 0)
					copyWP.setCopyList((LibraryNode)libraryWP.getLibrary());
				else
					currentIndex++;
            }
        }
        super.next();
    }
    
    public void back() {
		if (currentIndex < controllers.size()) {
			Object ob = controllers.get(currentIndex);
			// Mirrors next(): on the options page (index 2) with library id 0, currentIndex drops
			// to 1 before super.back(), so going back skips the copy page too.
			if(ob instanceof ReportMediaExportOptionsWP
					&& ((LibraryNode) libraryWP.getSelection()).getId() == 0)
				currentIndex--;
		}

		super.back();
	}
    
    public boolean isSaveReportOptionSelected() {
		// Reads the save check box directly instead of using the isSaveReportSelected check that
		// getReportTaskItem relies on.
		return output.isSaveReportCheckBoxSelected();
	}
}
