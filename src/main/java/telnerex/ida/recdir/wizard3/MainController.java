/*
 * Drives a two-page wizard for managing one client's workflows: a welcome page, then a page that
 * lists the workflows. getInstance builds and sizes the Wizard2 window. The constructor registers
 * the pages in the inherited controllers list in index order and wires one WorkflowActionListener
 * to the workflows page. next, back and refresh set the Next and Finish buttons from the inherited
 * currentIndex, then delegate to the base controller.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.net.IdNameItem;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard2;
import telnerex.wizard.WizardPage2;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Window;

public class MainController extends DefaultWizardController implements CommCellAware{

	// Main wizard data
	private IContext context;
	private IdNameItem client;	
		
	private WorkflowActionListener workflowActionListener;
	
	/**
	 * Indices into the inherited controllers list; they match only while the constructor adds the
	 * welcome page first and the workflows page second.
	 */
	private static final int PAGE_ID_WELCOME=0;
	private static final int PAGE_ID_WORKFLOWS=1;
	
	public IContext getContext() {
		return context;
	}

	/**
	 * Parents the wizard to the active window when that window is a Dialog, so the wizard opens
	 * over the dialog that launched it; otherwise it falls back to the application's BaseFrame.
	 */
	public static MainController getInstance(IContext context, IdNameItem client){
		Wizard2 wizard;
		Window window = Utilities.getActiveWindow();
		if(window != null && window instanceof Dialog)
		{
			wizard = new Wizard2(context, (Dialog)window);
		}
		else
		{
			wizard = new Wizard2(context, BaseFrame.instance());
		}
		wizard.setTitle(RecdirStringBank.Workflow_Edit_Wizard.getI18n());
		wizard.setSize(new Dimension(700, 678));
		
		return new MainController(wizard, client);
	}
	
	
	public MainController(Wizard2 wizard, IdNameItem client){
		super(wizard);
		this.context = wizard.getContext();
		this.context = wizard.getContext();
		this.client = client;

		
		// WP 0: Welcome
		controllers.addElement(new MainWelcomeWP(wizard));
		
		// WP 1: Workflows
		MainWorkflowsWP mainWorkflowsWP = new MainWorkflowsWP(wizard, client);
		controllers.addElement(mainWorkflowsWP);
		
		// Add listeners
		workflowActionListener = new WorkflowActionListener(getContext(), this);
		mainWorkflowsWP.setChangeListener(workflowActionListener);
		mainWorkflowsWP.setViewSchedulesListener(workflowActionListener);
	}
	
	public void next(){		
		if(!readPageData())
			return;
		
		if (currentIndex == 0)
			wizard.setBackBtnEnabled(true);
		
		currentIndex=calculateNextPageIndex();

		initNextPage();
		// With two pages registered, size() - 2 is 0, so leaving the welcome page enables Finish
		// and disables Next before the base controller moves on.
		if (currentIndex == controllers.size() - 2) {
			wizard.setFinishBtnEnabled(true);
			wizard.setNextBtnEnabled(false);
		}
		
		super.next();		
	}
	
	private boolean readPageData(){
		return true;
	}
	
	private int calculateNextPageIndex(){
		int nextIndex=currentIndex;
		
			
		return nextIndex;
	}
	
	private void initNextPage(){	
	}
	
	public void refresh(){
		WizardPage2 currentPage=(WizardPage2)controllers.get(currentIndex);
		// Only the workflows page needs reloading; on the welcome page this goes straight to the
		// base refresh.
		switch (currentIndex) {
			case PAGE_ID_WORKFLOWS:
				((MainWorkflowsWP)currentPage).refresh();
				wizard.setNextBtnEnabled(false);
				wizard.setFinishBtnEnabled(true);
				break;
		}
		
		super.refresh();		
	}
	
	public void back() {
		// On the workflows page (index 1 of 2), going back reverses what next() set: Finish off,
		// Next on.
		if (currentIndex == controllers.size() - 1) {
			wizard.setFinishBtnEnabled(false);
			wizard.setNextBtnEnabled(true);
		}
			
		super.back();
	}
}
