/*
 * Drives a two-page wizard: mail configuration first (index 0), then a summary (index 1). Next and
 * Finish do their work on a shared pool thread. Moving forward validates the configuration, fills
 * the summary and lets only Back and Finish stay enabled. Finish saves the settings and then ends
 * the wizard through cancel.
 */
package telnerex.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.sys.ThreadPoolManager;

import java.awt.Dimension;

public class EZAlertMailWizard extends DefaultWizardController {

	private Wizard3 tmpWiz;
	private EZAlertMailConfigurationWP mailConfigWP;
	private EZAlertMailSummaryWP summaryWP;
	private IContext context;

	public EZAlertMailWizard(IContext context, Wizard3 wiz) {
		super(wiz);
		this.context = context;
		this.tmpWiz = wiz;
		wizard.setWizardController(this);
		wizard.setTitle( WizardStringBank.EZ_Alert_E15mail_Wizard.getI18n() );
		Dimension dim = new Dimension(490, 300);
		wizard.setSize(dim);

		mailConfigWP = new EZAlertMailConfigurationWP(context, wizard);
		summaryWP = new EZAlertMailSummaryWP(wizard);
		
		// The page list is cleared first, so only these two pages exist and their order matches
		// the currentIndex cases in doNext and back.
		controllers.clear();
		controllers.addElement(mailConfigWP);
		controllers.addElement(summaryWP);
		((Wizard3) wizard).refreshLinksPanel(controllers);
		start(this, this);

		this.tmpWiz.setVisble(true);
	}

	public void next() {
		ThreadPoolManager.runJobInSharedInstance( new Runnable() {
			public void run() {
				doNext();
				// Clearing busy here also covers the early return in doNext when validation fails,
				// which would otherwise leave the wizard busy.
				setBusy( false );
			}
		});
	}   

	public void doNext() {

		try {
			switch(currentIndex) {
			case 0: {
				setBusy( true );
				// On invalid input the wizard stays on the configuration page; checkMail has
				// already shown the error and moved focus to the bad field.
				if( !mailConfigWP.validateInput() ) return;
				summaryWP.init(mailConfigWP);				
				wizard.setBackBtnEnabled(true);
				wizard.setNextBtnEnabled(false);
				wizard.setFinishBtnEnabled(true);
				setBusy( false );
				// The page advances only after the summary has been filled, so the summary page
				// opens already showing the entered values.
				super.next();
				break;
			}
			}
		} catch(Exception exp){
			System.err.println(exp.getMessage());
			exp.printStackTrace();
		}

	}

	public void finish(){
		ThreadPoolManager.runJobInSharedInstance( new Runnable() {
			public void run() {
				try{
					doFinish();
				} catch(Exception exp) {
					System.out.println(exp.getMessage());
					exp.printStackTrace();
				}
			}
		});    	
	}

	public void doFinish(){
		setBusy( true );
		mailConfigWP.saveChanges();		
		setBusy( false );
		// cancel is used to end the wizard after a successful save; if saveChanges throws, this
		// line is never reached.
		super.cancel();
	}

	public void back(){

		switch(currentIndex){
		// Going back from the summary restores the button states the configuration page started
		// with before the base class moves to the previous page.
		case 1:{
			wizard.setNextBtnEnabled(true);
			wizard.setFinishBtnEnabled(false);
			wizard.setBackBtnEnabled(false);
			break;
		}
		}
		super.back();
	}

	public void help(){
	}
}
