/*
 * Runs the easy library configuration wizard off the event thread and then applies what the user
 * chose. Each run locks the property sheet through EZLibConfigWizardHelper, builds a new dialog,
 * data object and controller, and shows the dialog. It then reads whether Finish was used, and
 * only then configures either a magnetic or a tape library. The property sheet is unlocked
 * afterwards, and the backup files and folders menu action can be started when the run finished.
 * The constructors set the entry point and callback panel before initAction, which hands them to
 * the helper.
 */
package telnerex.features.ezlibconfig;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.dialog.WizardDialog;
import telnerex.features.ezlibconfig.wizard.EZLibConfigWizardController;
import telnerex.frame.BaseFrame;
import telnerex.ida.filerepl.wizard.DeDupStoragePolicySelectionPanel;
import telnerex.treenode.ClientsNode;
import telnerex.wizard.EZAvailableOptionsWP;

import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class EZLibConfigWizardAction extends ActionInNewThread implements CommCellAware {
	private IContext context;
	public IContext getContext() {
		return context;
	}
	
	
	/**
	 * Passed to WizardDialog as its title key.
	 */
	private static final String EZ_CONFIGURATION = EZAvailableOptionsWP.BACKUP_TARGET;
	protected EZLibConfigWizardHelper wizardHelper;
	protected JFrame owner;
	private WizardDialog wizardDialog;
	private EZLibConfigData wizardData;
	private EZLibConfigWizardController wizardController;
	//identifies the entry point the wizard was opened from; false by default
	private boolean entryPtFromCDR = false;
	
	//dedup panel handed to the wizard helper for callbacks
	public DeDupStoragePolicySelectionPanel dedupPanelForCallback;
	
	//when set, the backup files and folders action starts once the wizard is finished
	boolean startBackupAfterFinished;
	/**
	 * Written only by isFinishClicked; both ifFinished and the post-run backup check read it.
	 */
	private boolean finished;

	public EZLibConfigWizardAction(IContext context) {
		this.context = context;
		initAction();
	}

	public EZLibConfigWizardAction(IContext context,int entryPt) {
		this.context = context;
		// Only entryPt 1 selects the CDR entry point; any other value leaves it false.
		entryPtFromCDR = entryPt == 1?true:false;
		initAction();
	}
	
	public EZLibConfigWizardAction(IContext context,int entryPt, DeDupStoragePolicySelectionPanel dedupPanel) {
		this.context = context;
		entryPtFromCDR = entryPt == 1?true:false;
		// Assigned before initAction because initAction copies it into the helper, and only when
		// entryPtFromCDR is true.
		this.dedupPanelForCallback = dedupPanel;
		initAction();
	}
	
	//start with default entry pt, and along with flag whether to start backup after finished
	public EZLibConfigWizardAction(IContext context,boolean startAfterFinish) {
		this.context = context;
		this.startBackupAfterFinished = startAfterFinish;
		initAction();
	}

	/**
	 * The helper receives entryPtFromCDR here. A later setEntryPtFromCDR still changes what
	 * startWizard passes to wizardData but not the helper.
	 */
	protected void initAction() {
		wizardHelper = new EZLibConfigWizardHelper(getContext(),entryPtFromCDR);
		if(entryPtFromCDR){
			wizardHelper.dedupPanelForCallback = this.dedupPanelForCallback;
		}
		owner = BaseFrame.instance();		
	}

	/**
	 * If locking fails, no wizard appears. Otherwise unlocking happens whether the wizard was
	 * finished or cancelled. Backup starts only when it was requested and Finish was used.
	 */
	public void actionPerformedInNewThread(ActionEvent e) {
		if(!lockPropertySheet())
			return;
		
		startWizard();
		if(isFinishClicked()) {
			
			configureLibrary();			
		}
		unlockPropertySheet();
		if (startBackupAfterFinished && finished)
			ClientsNode.instance(context).menuAction(StringBank.BACKUP_FILES_FOLDERS_1.getI18n());
	}

	protected boolean unlockPropertySheet() {
		return wizardHelper.lockPropertySheet(false, owner);
		
	}

	protected boolean lockPropertySheet() {
		return wizardHelper.lockPropertySheet(true, owner);		
	}

	private void configureLibrary() {
		if(wizardData.isMagneticLibSelected()){
			wizardHelper.configureMagneticLibrary(wizardData.getMagLibConfigData(), owner);
		} else {
			wizardHelper.configureTapeLibrary(wizardData.getTapeLibraryToConfigure(), wizardData.getCurrentlyConfiguredTapeLibrary(), wizardData.isReconfigureLibrary(), owner);
		}
	}

	/**
	 * Every run builds a fresh dialog, data object and controller, so choices from an earlier run
	 * are not reused. Pages are added before the controller is attached and the dialog shown.
	 */
	private void startWizard() {		
		wizardDialog = new WizardDialog(owner, EZ_CONFIGURATION, true, 530, 400);
		
		wizardData = new EZLibConfigData();
		wizardData.setWizardHelper( wizardHelper ); 
		wizardData.setEntryPtFromCDR(entryPtFromCDR);
		wizardController = new EZLibConfigWizardController(1, wizardData);
		wizardController.initPageVectors(wizardDialog);
		wizardController.addPages();
		
		wizardDialog.setWizardController(wizardController);
		
		wizardDialog.setDisposeOnClose(false);		
		wizardDialog.setVisible(true);
	}

	//action code 4 means the wizard was closed with Finish
	private boolean isFinishClicked() {
		// Read after setVisible returns in startWizard.
		finished = wizardDialog.getActionPerformed() == 4;
		return finished;
	}

	public boolean ifFinished() 
	{
		return finished;
	}
	
	public boolean isEntryPtFromCDR() {
		return entryPtFromCDR;
	}

	public void setEntryPtFromCDR(boolean entryPtFromCDR) {
		this.entryPtFromCDR = entryPtFromCDR;
	}
}
