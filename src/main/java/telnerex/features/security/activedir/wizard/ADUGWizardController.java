/*
 * Wizard controller for the external user group wizard: its Next never ends the wizard, because
 * from the page at index 1 it returns to index 0 and on other pages it defers to the default
 * controller. getData narrows the shared data object to ADUGWizardData for the pages.
 */
package telnerex.features.security.activedir.wizard;

import telnerex.cte.component.wizard.DefaultWizardController;

public class ADUGWizardController extends DefaultWizardController {

    public ADUGWizardController() {
    }

    public ADUGWizardController(int currentIndex, Object data) {
        super(currentIndex, data);
    }

    @Override
    public boolean hasNext() {
        // Returning true on every page means the controller never reports running out of pages,
        // which matches nextPage looping back.
        return true;
    }

    @Override
    public synchronized void nextPage() {
        // The associations page wraps around to the domain selection page
        if (getCurrentIndex() == 1) {
            setCurrentIndex(0);
        } else {
            super.nextPage();
        }
    }

    @Override
    public ADUGWizardData getData() {
        return (ADUGWizardData) super.getData();
    }

}
