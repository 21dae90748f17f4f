/*
 * Second wizard page, where the user picks the associated groups of the domain chosen on the first
 * page. Each activation loads that domain's groups into the cache, then builds a picker over them
 * and over the data's group list for that domain. Deactivation writes the picker's selection into
 * that list and clears the activated flag, so the next visit rebuilds from fresh data.
 */
package telnerex.features.security.activedir.wizard2;

import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.MultilineLabel;
import telnerex.dialog.WizardDialog;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.activedir.ADCache2;
import telnerex.features.security.activedir.ExternalDomainUserGroup;

import java.awt.GridBagLayout;
import java.util.List;

public class AssociateADGroupsPage extends AbstractAssociateDGWizardPage {

	private static final String	LAST_LINE	= SecurityStringBank.features_security_activedir_wizard2_AssociateADGroupsPage_key1.getI18n();
	private static final String ASSOCIATE_AD_GROUPS = SecurityStringBank.Associate_External_Groups.getI18n();
	
	private ADGroupsAssociationPanel associationPanel;
	
	private MultilineLabel	uiFinishMll;
	
	public AssociateADGroupsPage(WizardDialog wizard, ADCache2 cache) {
		super(wizard, cache);
		setTitle(ASSOCIATE_AD_GROUPS);
	}

	
	@Override
	protected void actualActivatedAction() {
		initComponents();
		layoutPage();
	}

	private void initComponents() {
		AssociateDGWizardData data = getWizardController().getData();
		// This is the list held in the data's map, so updateDataFromView on deactivation changes
		// the map entry directly.
		List<ExternalDomainUserGroup> selectedList = data.getExternalDomainUserGroups(data.getSelectedDomain());
		// Loading has to run before getAllGroupsOfDomain reads the cache.
		cache.loadAllGroupsOfDomain(data.getSelectedDomain(), wizard);
		List<ExternalDomainUserGroup> availableList = cache.getAllGroupsOfDomain(data.getSelectedDomain());
		associationPanel = new ADGroupsAssociationPanel(availableList, selectedList);
		uiFinishMll = new MultilineLabel(LAST_LINE);
	}

	private void layoutPage() {
		// Each activation creates new components, so those from an earlier visit are removed
		// first.
		removeAll();
		setLayout(new GridBagLayout());
		GridbagHelper.addPanelStretched(this, associationPanel);
		GridbagHelper.addPanel(this, uiFinishMll);
		GridbagHelper.addGapAtBottom(this);
	}

	@Override
	public void deactivated() {
		associationPanel.updateDataFromView();
		this.setActivatedAlreadyCalled(false);
	}

	@Override
	public boolean checkValid() {
		// Any choice, including no groups at all, is accepted.
		return true;
	}
}
