/*
 * Builds and drives the six-page replication-set creation wizard. getInstance creates the Wizard2
 * dialog; the constructor then creates one WizardData and one WizardHelper shared by every page
 * and registers the pages in the order the PAGE_ID constants assume. Moving forward first
 * validates and saves the current page through its presenter, then builds a fresh presenter for
 * the page about to appear. Because presenters exist only after forward navigation, a page's data
 * is read only once it has been entered. Finish saves the collected data on a separate thread
 * before the superclass closes the wizard.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.net.IdNameItem;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard2;

import java.awt.Dimension;

public class CreationWizardController extends DefaultWizardController implements CommCellAware{

	private IContext context;
	
	public IContext getContext(){
		return context;
	}
	
	private final static String REPLICATION_SET_CREATION_WIZARD = FilereplStringBank.Replication_Set_Creation_Wizard.getI18n();

	private boolean isUnix;
	private int apptypeId;
	
	private WelcomePanel                           welcomePanel;
	private DestinationMachineSelectionPanel       destinationMachineSelectionPanel;
	private EnterReplicationSetNamePanel           enterReplicationSetNamePanel;
	private SelectSourcePathsPanel    			   selectSourcePathsPanel;
	private SelectDestinationPathsPanel			   selectDestinationPathsPanel;
	private SummaryPanel 					       summaryPanel;
	
	private DestinationMachineSelectionPresenter   destinationMachineSelectionPresenter;
	private EnterReplicationSetNamePresenter       enterReplicationSetNamePresenter;
	private SelectSourcePathsPresenter    		   selectSourcePathsPresenter;
	private SelectDestinationPathsPresenter  	   selectDestinationPathsPresenter;
	private SummaryPresenter 					   summaryPresenter;
	
	private WizardData  data;
	private WizardHelper helper;
	
	/**
	 * The dialog is owned by the main BaseFrame and sized to 650 by 550 pixels before the
	 * controller wraps it.
	 */
	public static CreationWizardController getInstance(IContext context, boolean isUnix , int apptype){
		Wizard2 wiz = new Wizard2(context, BaseFrame.instance(), true);
		wiz.setTitle(REPLICATION_SET_CREATION_WIZARD);
		wiz.setSize(new Dimension(650, 550));
		return new CreationWizardController(wiz, isUnix, apptype);
	}
	
	public CreationWizardController(Wizard2 wiz,boolean isUnix ,int apptype ) {
		super(wiz);
		this.context = wiz.getContext();
		this.context = wiz.getContext();
		this.isUnix = isUnix;
		this.apptypeId = apptype;
		// data and helper must exist before any page is entered, because every presenter built in
		// initNextPage receives them.
		initData();
		initHelper();
		initPanels();
	}

	private void initHelper(){
		helper = new WizardHelper(getWizard().getContext(),isUnix, apptypeId);
		helper.setWizard(wizard);
	}

	private void initData() {
		data = new WizardData(apptypeId);
	}
	
	public void setSourceClient(IdNameItem client){
		data.setSourceClient(client);
	}

	/**
	 * Each panel becomes a GenericWizardPage titled from the panel and is appended to controllers,
	 * so the call order in initPanels fixes each page's index.
	 */
	private void addPageWithPanel(AbstractWizardPanel panel) {
		GenericWizardPage page = new GenericWizardPage((Wizard2) wizard, panel.getTitle());
		page.setPanel(panel);
		controllers.addElement(page);
	}

	private void initPanels() {
		
		// welcome page
		welcomePanel = new WelcomePanel();
		addPageWithPanel(welcomePanel);
		
		// destination machine page
		destinationMachineSelectionPanel = new DestinationMachineSelectionPanel();
		addPageWithPanel(destinationMachineSelectionPanel);
		
		//Replication set name panel
		enterReplicationSetNamePanel = new EnterReplicationSetNamePanel();
		addPageWithPanel(enterReplicationSetNamePanel);
		
		// source paths page
		selectSourcePathsPanel = new SelectSourcePathsPanel();
		addPageWithPanel(selectSourcePathsPanel);
		
		// destination paths page
		selectDestinationPathsPanel = new SelectDestinationPathsPanel();
		addPageWithPanel(selectDestinationPathsPanel);
		
		//summary panel
		summaryPanel = new SummaryPanel();
		addPageWithPanel(summaryPanel);
	}

	/**
	 * Stays on the page when validation fails. Leaving the welcome page (index 0) enables Back.
	 * Leaving index 4, the second-to-last of six, makes the summary the last page, so Finish is
	 * enabled and Next disabled. initNextPage runs before super.next, while currentIndex still
	 * names the page being left.
	 */
	public void next() {
		if (readPageData() == false) {
			return;
		}
		if(currentIndex == 0){
			wizard.setBackBtnEnabled(true);
		}
		if(currentIndex == controllers.size()-2){
			wizard.setFinishBtnEnabled(true);
			wizard.setNextBtnEnabled(false);
		}
		initNextPage();
		super.next();
	}

	/**
	 * Leaving the last page undoes the button states set when it was reached.
	 */
	public void back() {
		if(currentIndex == controllers.size()-1){
			wizard.setFinishBtnEnabled(false);
			wizard.setNextBtnEnabled(true);
		}
		super.back();
	}

	/**
	 * Targets currentIndex + 1, the page about to show. A new presenter replaces any earlier one
	 * each time that page is entered going forward, so it reloads from the shared data. The
	 * summary presenter gets the data only.
	 */
	private void initNextPage() {
		switch (currentIndex + 1) {
		
		case PAGE_ID_DESTINATION_MACHINE_SELECTION:
			destinationMachineSelectionPresenter = new DestinationMachineSelectionPresenter(data, helper, destinationMachineSelectionPanel);
			break;
		
		case PAGE_ID_ENTER_REPLICATION_SET_NAME:
			enterReplicationSetNamePresenter = new EnterReplicationSetNamePresenter(data, helper, enterReplicationSetNamePanel);
			break;

		case PAGE_ID_SELECT_SOURCE_PATHS_PANEL:
			selectSourcePathsPresenter = new SelectSourcePathsPresenter(getContext(), data, helper, selectSourcePathsPanel);
			break;
			
		case PAGE_ID_SELECT_DESTINATION_PATHS_PANEL:
			selectDestinationPathsPresenter = new SelectDestinationPathsPresenter(getContext(),data, helper,selectDestinationPathsPanel);
			break;
			
		case PAGE_ID_SUMMARY_PANEL:
			summaryPresenter = new SummaryPresenter(data, summaryPanel);
			break;
		default:
			break;
		}
	}

	/**
	 * Welcome and summary have no presenter and always pass; any other index also passes.
	 */
	private boolean readPageData() {
		switch (currentIndex) {
		case PAGE_ID_WELCOME:
			return true;
			
		case PAGE_ID_DESTINATION_MACHINE_SELECTION:
			// This presenter was created when the page was entered, so it exists whenever this
			// page is current after forward navigation.
			return readPanelData(destinationMachineSelectionPresenter);
			
		case PAGE_ID_ENTER_REPLICATION_SET_NAME:
			return readPanelData(enterReplicationSetNamePresenter);

		case PAGE_ID_SELECT_SOURCE_PATHS_PANEL:
			return readPanelData(selectSourcePathsPresenter);
			
		case PAGE_ID_SELECT_DESTINATION_PATHS_PANEL:
			return readPanelData(selectDestinationPathsPresenter);
			
		case PAGE_ID_SUMMARY_PANEL:
			return true;
		}
		return true;
	}

	/**
	 * Saving runs off the calling thread, and super.finish is invoked only after save returns on
	 * that same thread.
	 */
	public void finish() {
		new Thread() {
			public void run() {
				saveWizardData();
				callSuperFinish();
			};
		}.start();
	}

	private void callSuperFinish() {
		super.finish();
	}

	private void saveWizardData() {
		WizardDataSaver saver = new WizardDataSaver(data, wizard, helper);
		saver.save();
	}



	/**
	 * saveInput runs only after isUserInputValid succeeds; a false result makes next keep the
	 * current page.
	 */
	private boolean readPanelData(AbstractWizardPresenter presenter) {
		if (presenter.isUserInputValid() == false) {
			return false;
		}
		presenter.saveInput();
		return true;
	}

	/**
	 * These values must equal the positions at which initPanels adds the pages.
	 */
	private final static int PAGE_ID_WELCOME = 0;
	private final static int PAGE_ID_DESTINATION_MACHINE_SELECTION = 1;
	private final static int PAGE_ID_ENTER_REPLICATION_SET_NAME = 2;
	private final static int PAGE_ID_SELECT_SOURCE_PATHS_PANEL = 3;
	private final static int PAGE_ID_SELECT_DESTINATION_PATHS_PANEL = 4;
	private final static int PAGE_ID_SUMMARY_PANEL = 5;
	
}
