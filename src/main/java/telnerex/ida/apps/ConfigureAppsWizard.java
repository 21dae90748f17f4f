/*
 * Controls a two-step wizard that has the user pick an app and then configure it; an
 * IAppsPanelFactory supplies both pages and saves the result. Next and Finish run their work on
 * the shared thread pool, and setBusy marks the wizard busy while it runs. Moving forward copies
 * the chosen app type into the configuration page and builds that page; Finish validates, copies
 * the input into data, saves through the factory, closes the wizard and then calls the optional
 * callback.
 */
package telnerex.ida.apps;

import com.jgoodies.binding.value.Trigger;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard3;
import telnerex.wizard.WizardController;

import java.awt.Dimension;
import java.rmi.RemoteException;

public class ConfigureAppsWizard extends DefaultWizardController implements CommCellAware{

    private AppsConfigurationPage appConfigPage;
    private AppsSelectionPage appSelectionPage;
    private IContext context;
    private Trigger trigger = new Trigger();
    private boolean isFinishClicked = false;
    private IAppsPanelFactory panelFactory;
    private IAppConfigureCallBack callback;

    public ConfigureAppsWizard(IContext context, Wizard3 wizard, String wizardLabel, IAppsPanelFactory panelFactory) {
        super(wizard);
        this.context = context;
        this.wizard.setTitle(wizardLabel);
       this.panelFactory = panelFactory;
    }

    /**
     * Clearing controllers first lets a restart avoid adding the pages twice; the order added sets
     * index 0 to selection and 1 to configuration, which doNext and back rely on.
     */
    public void startWizard() {
        wizard.setWizardController(this);
        controllers.clear();
        appConfigPage = panelFactory.createAppsConfidPage();
         appSelectionPage = panelFactory.createAppSelctionPage();
        controllers.add(appSelectionPage);
        controllers.add(appConfigPage);

        ((Wizard3) wizard).refreshLinksPanel(controllers);
        Dimension d = new Dimension(650, 650);
        wizard.setSize(d);
        start(this, this);
    }

    @Override
    public void next() {
        // Runs doNext on the thread pool; the busy flag is cleared after doNext returns, also when
        // validation breaks out early.
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                doNext();
                setBusy(false);
            }
        });
    }

    public void doNext() {
        try {
            // Only index 0 has a forward step; the configuration page is last, so from there the
            // user can only finish or go back.
            switch (currentIndex) {
                case 0:
                    setBusy(true);
                    if (!appSelectionPage.validateInput()) {
                        break;
                    }
                    appConfigPage.setSelectedApp(appSelectionPage
                            .getSelectedAppType());
                    // The configuration page is rebuilt on every forward step, so a changed
                    // selection gets a new form.
                    appConfigPage.initialize(trigger);
                    wizard.setNextBtnEnabled(false);
                    wizard.setBackBtnEnabled(true);
                    wizard.setFinishBtnEnabled(true);
                    setBusy(false);
                    // The page switch comes after the buttons are set, so the configuration page
                    // shows up with Finish enabled and Next disabled.
                    super.next();
                    break;
            }
        } catch (Exception e) {
            System.err.println(e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        ThreadPoolManager.runJobInSharedInstance(new Runnable() {
            public void run() {
                try {
                    doFinish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * If validation fails, saveChanges returns false and the wizard stays open; it closes and the
     * callback runs only after a save completes.
     */
    public void doFinish() {
        setBusy(true);
        try {
            if (saveChanges()) {
                super.cancel();
                if(callback != null) {
                    callback.done();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Cleared in finally so the wizard isn't left busy when saving throws.
            setBusy(false);
        }
    }

    /**
     * Order matters: the page writes its input into data before the factory saves.
     */
    private boolean saveChanges() throws RemoteException {
        if (!appConfigPage.validateInput()) {
            return false;
        }
        appConfigPage.updateDataWithUserInput();
        panelFactory.saveChanges();
        return true;
    }

    @Override
    public void back() {
        // Leaving the configuration page puts the buttons back as they are for the selection page:
        // Next on, Finish and Back off.
        switch (currentIndex) {
            case 1:
                wizard.setNextBtnEnabled(true);
                wizard.setFinishBtnEnabled(false);
                wizard.setBackBtnEnabled(false);
                break;
        }
        super.back();
    }

    public IContext getContext() {
        return context;
    }

    /**
     * Gives a string like WizardName(PageClass), with the simple class name of the page at
     * currentIndex inside the parentheses.
     */
    public String getHelpLink() {
        String shortWizardName = getWizardClassName();
        String name = null;
        name = ((WizardController) controllers.get(currentIndex)).getClass()
                .getSimpleName();
        StringBuffer sb = new StringBuffer(100);
        sb.append(shortWizardName);
        sb.append("(");
        sb.append(name);
        sb.append(")");
        return sb.toString();
    }

    public boolean isFinishClicked() {
        return isFinishClicked;
    }
    
    public void setCallback(IAppConfigureCallBack callback) {
        this.callback = callback;
    }

}
