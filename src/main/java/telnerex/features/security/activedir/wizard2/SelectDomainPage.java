/*
 * First wizard page: it lists cached external domains, leaving out those whose service type equals
 * DOMINO_SERVICE, and lets the user pick one or add a new one. Activation loads domains into the
 * cache, then builds the list and an Add button. This page never clears the activated flag.
 * Deactivation stores the selected domain in the wizard data, which the group page reads next.
 * checkValid reports the page as valid only while a domain is selected.
 */
package telnerex.features.security.activedir.wizard2;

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
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class SelectDomainPage extends AbstractAssociateDGWizardPage implements CommCellAware {
	
	/**
	 * Taken from the cache and handed to the Add action so the new-domain dialog uses the same
	 * context.
	 */
	private IContext context;
	
	@Override
	public IContext getContext() {
		return context;
	}

	private static final String	ADD	= StringBank.ADD.getI18n();

	private static final String SELECT_A_DOMAIN = SecurityStringBank.Select_a_Domain.getI18n();
	
	private static final int DOMINO_SERVICE = 3;
	
	private JSLabel uiSelectLb;
	private JList uiDomainsLst;
	private JScrollPane uiDomainsScrl;
	private JButton uiAddBt;
	
	public SelectDomainPage(WizardDialog wizard, ADCache2 cache) {
		super(wizard, cache);
		this.context = cache.getContext();
		this.context = cache.getContext();
		setTitle(SELECT_A_DOMAIN);
	}

	@Override
	protected void actualActivatedAction () {
		// Domains must be in the cache before initComponents reads getDomains.
		cache.loadDomains(this);
		
		initComponents();
		layoutPage();
	}
	
	private void initComponents() {
		uiSelectLb = new JSLabel(SELECT_A_DOMAIN+":");
		// Domains are compared by integer service type, and any domain equal to DOMINO_SERVICE is
		// dropped from the list.
		List<ExternalDomain> set = new ArrayList<ExternalDomain>();
		for (ExternalDomain domain : cache.getDomains()) {
			if (domain.getServiceType().intValue() != DOMINO_SERVICE) {
				set.add(domain);
			}
		}
		uiDomainsLst = new JList(set.toArray(new ExternalDomain[0]));
		// Single selection matches the data, which holds exactly one selected domain.
		uiDomainsLst.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		uiDomainsLst.addListSelectionListener(WizardListeners.getListSelectionListener(this));
		uiDomainsScrl = new JScrollPane(uiDomainsLst);
		uiAddBt = new JButton(ADD);
		uiAddBt.addActionListener(new AddNewDomainAction(getContext()));
	}
	
	private void layoutPage() {
		setLayout(new GridBagLayout());
		GridbagHelper.addLabelListAndButtons(this, uiSelectLb, uiDomainsScrl, new JButton[]{uiAddBt});
	}

	@Override
	public void deactivated() {
		// JList returns null when nothing is selected, and in that case the data's domain becomes
		// null.
		ExternalDomain domain = (ExternalDomain)this.uiDomainsLst.getSelectedValue();
		getWizardController().getData().setSelectedDomain(domain);
	}

	@Override
	public boolean checkValid() {
		// JList reports -1 when there is no selection.
		return uiDomainsLst.getSelectedIndex() > -1;
	}

	/**
	 * Add button handler: it runs the external-domain dialog over a new ExternalDomain and, on OK,
	 * saves the domain to the cache and refreshes the page's list.
	 */
	private class AddNewDomainAction extends AbstractAction implements CommCellAware {

		private IContext context;

		public AddNewDomainAction (IContext context) {
			this.context = context;
		}

		@Override
		public IContext getContext() {
			return context;
		}

		@Override
		public void actionPerformed(ActionEvent e) {
			// The busy cursor is shown on the wizard while actualAction runs, and reset once it
			// returns.
			Utilities.setBusyCursor(wizard);
			actualAction();
			Utilities.resetBusyCursor(wizard);
		}

		private void actualAction() {
			ExternalDomain externalDomain = new ExternalDomain();
			
			ExternalDomainDialog dlg = new ExternalDomainDialog(getContext(), wizard);
			ExternalDomainViewHelper viewHelper = new ExternalDomainViewHelper(getContext(), dlg, externalDomain);
			// The presenter is not kept; it is built to tie the domain, dialog and helper
			// together, and isOkClicked is read straight after.
			new ExternalDomainPresenter(externalDomain, dlg, viewHelper);
			if (dlg.isOkClicked()) {
				cache.addDomain(externalDomain, SelectDomainPage.this);
				// Refills the list from every cached domain, without the service-type filter from
				// initComponents. JList clears its selection when it gets new data, so the user
				// has to pick a domain again.
				uiDomainsLst.setListData(cache.getDomains().toArray(new ExternalDomain[0]));
			}
		}
	}
}
