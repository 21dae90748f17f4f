/*
 * Drives a one-page wizard that shows the schedules of one workflow node. The constructor
 * registers a WorkflowSchedulesViewWP at index 0 and hands it the node. next, back and finish
 * return early while the wizard is busy, and at the ends of the page list they pass control to the
 * neighbouring prev or next controller.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.ida.recdir.WorkflowNode;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard2;

public class WorkflowSchedulesController extends DefaultWizardController{
	private WorkflowNode workflowNode = null;
	private static final int PAGE_ID_VIEW_WORKFLOW_SCHEDULES = 0;

	public WorkflowSchedulesController(Wizard2 wizard, WorkflowNode workflowNode){
		super(wizard);
		this.workflowNode= workflowNode;
		controllers.add(new WorkflowSchedulesViewWP(wizard));
		// Must run after the page is added, because it fetches index 0 from controllers and casts
		// it.
		initViewWorkflowSchedulesPage();
	}

	public void next(){
		if (!readPageData())
			return;
		if (currentIndex == 0)
			wizard.setBackBtnEnabled(true);
		currentIndex = calculateNextPageIndex();
		initNextPage();
		super.next();
	}

	private boolean readPageData(){
		return true;
	}

	private void initNextPage(){
	}
	
	private int calculateNextPageIndex(){
		int nextPageIdx = currentIndex;
		return nextPageIdx;
	}

	public void back(){
		if (isBusy())
			return;
		// On the first page, back refreshes the previous controller instead of moving to a page of
		// its own.
		if (currentIndex == 0){
			prev.refresh();
			return;
		}
		currentIndex = calculatePreviousPageIndex();
		super.back();
	}

	private int calculatePreviousPageIndex(){
		int prevPageIdx = currentIndex;
		return prevPageIdx;
	}

	public void finish(){
		if (isBusy())
			return;
		// When another controller is chained after this one, finish refreshes it; only the last
		// controller in the chain calls super.finish.
		if (next != null)
			next.refresh();
		else super.finish();
	}

	private void initViewWorkflowSchedulesPage(){
		((WorkflowSchedulesViewWP)controllers.get(PAGE_ID_VIEW_WORKFLOW_SCHEDULES)).initPage(workflowNode);
	}
}
