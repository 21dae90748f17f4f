/*
 * Drives a five-page deduplication configuration wizard: welcome, storage policy, content to
 * archive, rules and summary. One shared ConfigForDedupWizardData object is handed to each page
 * presenter, which reads from it and writes back in saveInput. The helper carries the context, the
 * platform flag, the app type and the client. Moving forward first checks and saves the current
 * page, then builds the presenter for the page about to show, so each page sees the latest data.
 * Finish saves the collected data on a background thread before closing the wizard.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.net.IdNameItem;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard2;

import java.awt.Dimension;

public class ConfigForDedupWizardController extends DefaultWizardController implements
		CommCellAware {
	
	private IContext context;
	public IContext getContext() {
		return context;
	}
	 
	private static final String CONFIGURATION_FOR_DEDUP = FilereplStringBank.Configure_For_DeDuplication.getI18n();
	private boolean isUnix;
	private int apptypeId;
	public IdNameItem client;
	public ClientNode clientNode;
	
	private ConfigForDedupWelcomePanel welcomePanel;
	private DeDupStoragePolicySelectionPanel deDupStoragePolicySelectionPanel;
	private DedupContentToArchiveSelectionPresenter dedupContentToArchiveSelectionPresenter;
	private DedupContentToArchiveSelectionPanel dedupContentToArchiveSelectionPanel;
	private DeDupRulesSelectionPresenter deDupRulesSelectionPresenter;
	private DeDupRulesSelectionPanel deDupRulesSelectionPanel;
	private SelectDestinationPathsPanel selectDestinationPathsPanel;
	private ConfigForDedupSummaryPanel summaryPanel;
	
	private DeDupPolicySelectionPresenter deDupPolicySelectionPresenter;
	private ConfigForDedupSummaryPresenter summaryPresenter;
	
	private ConfigForDedupWizardData data;
	private ConfigForDedupWizardHelper helper;
	
	/**
	 * Page indexes. They must match the order in which initPanels adds pages, because currentIndex
	 * is compared against them.
	 */
	private static final int PAGE_ID_WELCOME								= 0;
	private static final int PAGE_ID_SELECT_DEDUPLICATION_POLICY            = 1;
	private static final int PAGE_ID_CONTENT_TO_ARCHIVE_SELECTION           = 2;	
	private static final int PAGE_ID_ENTER_RULES 						 	= 3;
	private static final int PAGE_ID_SUMMARY_PANEL							= 4;
	
	/**
	 * Builds a wizard window, sets its localized title and a 550 by 400 size, then wraps it in a
	 * new controller.
	 */
	public static ConfigForDedupWizardController getInstance(IContext context, boolean isUnix, int apptypeId, ClientNode clientNode){
		Wizard2 wizard = new Wizard2(context,BaseFrame.instance(),true);
		wizard.setTitle(CONFIGURATION_FOR_DEDUP);
		wizard.setSize(new Dimension(550,400));
		ConfigForDedupWizardController controller = new ConfigForDedupWizardController(wizard, isUnix, apptypeId, clientNode);
		return controller;
	}
	
	public ConfigForDedupWizardController(Wizard2 wizard, boolean isUnix, int apptypeId, ClientNode clientNode) {
		super(wizard);
		
		this.context = wizard.getContext();
		this.context = wizard.getContext();
		this.isUnix = isUnix;
		this.apptypeId = apptypeId;
		this.clientNode = clientNode;
		
		// Data is created before the helper and the pages. The helper copies clientNode's id item,
		// so clientNode must not be null.
		initData();
		initHelper();
		initPanels();
	}
	
	private void initHelper(){
		helper = new ConfigForDedupWizardHelper(getWizard().getContext(),isUnix,apptypeId);
		helper.setClient(new IdNameItem(clientNode.getIdNameItem()));
		helper.setClientNode(clientNode);
		helper.setWizard(wizard);		
	}
	
	private void initData(){
		data = new ConfigForDedupWizardData(apptypeId);
	}
	public void setClient(IdNameItem client){
		data.setClient(client);
	}
	public void setClientNode(ClientNode clientNode){
		data.setClientNode(clientNode);
	}
	
	/**
	 * A page's position in controllers is its index, so the call order fixes the page numbers used
	 * by the constants.
	 */
	private void addPageWithPanel(AbstractWizardPanel panel){
		GenericWizardPage page = new GenericWizardPage((Wizard2)wizard,panel.getTitle());
		page.setPanel(panel);
		controllers.addElement(page);
	}
	
	private void initPanels(){
		welcomePanel = new ConfigForDedupWelcomePanel();
		addPageWithPanel(welcomePanel);
		
		deDupStoragePolicySelectionPanel = new DeDupStoragePolicySelectionPanel();
		addPageWithPanel(deDupStoragePolicySelectionPanel);
		
		dedupContentToArchiveSelectionPanel = new DedupContentToArchiveSelectionPanel();
		addPageWithPanel(dedupContentToArchiveSelectionPanel);
		
		deDupRulesSelectionPanel = new DeDupRulesSelectionPanel();
		addPageWithPanel(deDupRulesSelectionPanel);

		
		summaryPanel = new ConfigForDedupSummaryPanel();
		addPageWithPanel(summaryPanel);
	}

	@Override
	public void next() {
		// Stays on the current page if its presenter rejects the input. Otherwise that input has
		// already been saved into data.
		if (!readPageData())
			return;
		
		if (currentIndex == PAGE_ID_WELCOME)
			wizard.setBackBtnEnabled(true);
		
		// With five pages, leaving index 3 (rules) lands on the summary, which is the last page,
		// so Finish is enabled and Next disabled.
		if (currentIndex == controllers.size() - 2) {
			wizard.setFinishBtnEnabled(true);
			wizard.setNextBtnEnabled(false);
		}
		
		// Runs while currentIndex still names the old page, so it prepares currentIndex+1 before
		// super.next moves there.
		initNextPage();
		
		super.next();
	}
	
	@Override
	public void back() {
		// Leaving the last page undoes the button state that next set when entering it.
		if (currentIndex == controllers.size() -1) {
			wizard.setFinishBtnEnabled(false);
			wizard.setNextBtnEnabled(true);
		}
		super.back();
	}
	
	/**
	 * Creates a fresh presenter for the page about to appear on every forward move, so going back
	 * and then forward again reloads that page from the current data. Welcome has no presenter.
	 */
	private void initNextPage(){
		switch (currentIndex+1){
		case PAGE_ID_SELECT_DEDUPLICATION_POLICY:
			deDupPolicySelectionPresenter = new DeDupPolicySelectionPresenter(data, helper, deDupStoragePolicySelectionPanel);
			break;
		case PAGE_ID_CONTENT_TO_ARCHIVE_SELECTION:
			dedupContentToArchiveSelectionPresenter = new DedupContentToArchiveSelectionPresenter(data, helper, dedupContentToArchiveSelectionPanel);
			break;
		case PAGE_ID_ENTER_RULES:
			deDupRulesSelectionPresenter = new DeDupRulesSelectionPresenter(data, helper, deDupRulesSelectionPanel);
			break;
		case PAGE_ID_SUMMARY_PANEL:
			summaryPresenter = new ConfigForDedupSummaryPresenter(data, summaryPanel);
			break;
		}
	}
	
	/**
	 * Only the three input pages are checked and saved. Welcome and summary have nothing to read
	 * and return true.
	 */
	private boolean readPageData(){
		boolean result = true;
		
		switch (currentIndex){
		case PAGE_ID_WELCOME:
			break;
		case PAGE_ID_SELECT_DEDUPLICATION_POLICY:
			result = readPanelData(deDupPolicySelectionPresenter);
			break;
		case PAGE_ID_CONTENT_TO_ARCHIVE_SELECTION:
			result = readPanelData(dedupContentToArchiveSelectionPresenter);
			break;
		case PAGE_ID_ENTER_RULES:
			result = readPanelData(deDupRulesSelectionPresenter);
			break;
		case PAGE_ID_SUMMARY_PANEL:
			break;
		}
		
		return result;
	}
	
	/**
     * @see telnerex.wizard.DefaultWizardController#finish()
     */
	@Override
	public void finish() {
		// Saving and closing run on a new thread, so finish returns at once. super.finish runs
		// only after save returns on that thread, and not at all if save throws.
		new Thread() {
			@Override
			public void run() {
				saveWizardData();
				callSuperFinish();
			}
		}.start();
	}
	
	/**
	 * Lets the anonymous thread reach the superclass finish, which this class overrides.
	 */
	private void callSuperFinish() {
		super.finish();
	}
	
	private void saveWizardData() {
		ConfigForDedupWizardDataSaver saver = new ConfigForDedupWizardDataSaver(data,wizard,helper);
		saver.save();
	}
	
	/**
	 * Input is saved only when the presenter accepts it, so a rejected page leaves data unchanged.
	 */
	private boolean readPanelData(AbstractWizardPresenter presenter){
		if (!presenter.isUserInputValid())
			return false;
		
		presenter.saveInput();
		
		return true;
	}
}
