/*
 * Drives the push-install wizard, whose data is a ClientInstallOption, and gates moving forward on
 * the current page's own validation.
 */
package telnerex.features.pushinstall;

import telnerex.cte.component.wizard.DefaultWizardController;
import telnerex.msgs.TMMsg.ClientInstallOption;

public class PushInstallController extends DefaultWizardController {

	public PushInstallController() {
    }

    public PushInstallController(int nSteps, ClientInstallOption obj) {
    	super(nSteps, obj);	
    }

 	public ClientInstallOption getData() {
    	return (ClientInstallOption)super.getData();
    }
 	
 	@Override
 	public synchronized void nextPage() {
 		nextPage(false);
 	}
    /**
     * No page, or a skippable page, always advances; otherwise the page advances only when
     * forceNext is set or its input is valid, and the shared page-advanced flag is set first.
     */
    public synchronized void nextPage(boolean forceNext) {
    	InstallerWizardPage thePage = (InstallerWizardPage)getCurrentPage();
    	if (thePage != null && !thePage.canSkip()) {
    		if( forceNext || thePage.isUserInputValid() ) {
    			InstallerWizardPage.setPageAdvanced(true);
    			super.nextPage();
    		}
    	} else {
    		super.nextPage();
    	}
    }
    
	public void setDataOnPageChanged(boolean changed) {
		InstallerWizardPage.setPageAdvanced(changed);
	}
}
