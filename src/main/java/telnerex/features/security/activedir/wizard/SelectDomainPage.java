/*
 * First page of the wizard, where the user picks the external domain. When activated it loads the
 * domains through the cache, lists them, and preselects the domain already held in the wizard
 * data. On deactivation it writes the selected domain back into the data for the associations
 * page. The page is valid only while a domain is selected. Add opens a domain dialog; if the user
 * confirms, it adds the new domain to the cache and reloads the list.
 */
package telnerex.features.security.activedir.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.WizardListeners;
import telnerex.dialog.WizardDialog;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.activedir.ADCache2;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.ExternalDomainDialog;
import telnerex.features.security.activedir.ExternalDomainPresenter;
import telnerex.features.security.activedir.ExternalDomainViewHelper;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class SelectDomainPage extends AbstractADUsersWizardPage implements CommCellAware{

    private IContext context;

    @Override
    public IContext getContext() {
        return context;
    }

    private static final String ADD = StringBank.ADD.getI18n();
	private static final String SELECT_A_DOMAIN = SecurityStringBank.Select_a_Domain.getI18n(); 
	private JSLabel uiSelectLb;
    private JList uiDomainsLst;
    private JScrollPane uiDomainsScrl;
    private JButton uiAddBt;

    public SelectDomainPage(WizardDialog dialog, ADCache2 cache) {
        super(dialog, cache);
        // Takes its context from the cache. The Add action is given the same context.
        this.context = cache.getContext();
        this.context = cache.getContext();
        setTitle(SELECT_A_DOMAIN);
    }

    @Override
    protected void actualActivatedAction() {
        // Domains are loaded before initComponents reads cache.getDomains to fill the list.
        cache.loadDomains(this);
        initComponents();
        // Runs after the list exists. A null domain, or one not in the list, leaves nothing
        // selected, so checkValid returns false until the user picks one. A match is scrolled into
        // view.
        selectInitialDomain();
        layoutPage();
    }

    private void initComponents() {
        uiSelectLb = new JSLabel(SELECT_A_DOMAIN + ":");

        // The list holds a snapshot array, so its indexes follow the order of cache.getDomains at
        // this time.
        uiDomainsLst = new JList(cache.getDomains().toArray(new ExternalDomain[0]));
        uiDomainsLst.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        uiDomainsLst.addListSelectionListener(WizardListeners.getListSelectionListener(this));
        uiDomainsScrl = new JScrollPane(uiDomainsLst);

        uiAddBt = new JButton(ADD);
        uiAddBt.addActionListener(new AddNewDomainAction(getContext()));

    }

    private void selectInitialDomain() {
        ADUGWizardData data = getWizardController().getData();
        uiDomainsLst.setSelectedValue(data.getDomain(), true);
    }

    private void layoutPage() {
        setLayout(new GridBagLayout());
        GridbagHelper.addLabelListAndButtons(this, uiSelectLb, uiDomainsScrl, new JButton[] { uiAddBt });
    }

    @Override
    public void deactivated() {
        // Maps the list index back into cache.getDomains, which relies on the list and the cache
        // having the same order.
        getWizardController().getData().setDomain(cache.getDomains().get(uiDomainsLst.getSelectedIndex()));
    }

    @Override
    public boolean checkValid() {
        // JList reports -1 when nothing is selected.
        return uiDomainsLst.getSelectedIndex() > -1;
    }

    private class AddNewDomainAction extends AbstractAction implements CommCellAware {
    	
    	private IContext context;
    	
    	public AddNewDomainAction(IContext context) {
			this.context = context;
		}    	
    	
    	public IContext getContext() {
			return context;
		}
    	
        public void actionPerformed(ActionEvent e) {
            // Shows the busy cursor on the wizard while the domain dialog is built and handled,
            // then restores it.
            Utilities.setBusyCursor(wizard);
            actualAction();
            Utilities.resetBusyCursor(wizard);
        }

        private void actualAction() {
            ExternalDomain domain = new ExternalDomain();
            ExternalDomainDialog dialog = new ExternalDomainDialog(getContext(), wizard);
        	ExternalDomainViewHelper helper = new ExternalDomainViewHelper(getContext(), dialog, domain);
        	new ExternalDomainPresenter(domain, dialog, helper);
            
            // Read right after the presenter is set up. The domain is added only when the user
            // confirmed with OK.
            if (dialog.isOkClicked()) {
                domain.setDomainId(5);
                cache.addDomain(domain,SelectDomainPage.this);
                // setListData replaces the list model, which clears the current selection, so the
                // user has to pick a domain again.
                uiDomainsLst.setListData(cache.getDomains().toArray(new ExternalDomain[0]));
            }
        }
    }
}
