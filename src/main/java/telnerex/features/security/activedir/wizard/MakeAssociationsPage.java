/*
 * Second page of the wizard, where the user links groups of the chosen domain to groups from
 * cache.getGalaxyUserGroups. On each activation it loads that domain's groups into the cache and
 * rebuilds all components and the layout. It resets its flag on deactivation so the next
 * activation rebuilds for whatever domain is then chosen. Every selection change runs checkValid,
 * which fills the association panel from the selected group's saved links and enables Apply. Apply
 * writes the panel's choice to every selected group and refreshes the summary. List positions are
 * used as indexes into cache.getAllGroupsOfDomain, so both must stay in the same order.
 */
package telnerex.features.security.activedir.wizard;

import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.events.ActionInNewThread;
import telnerex.cte.component.wizard.WizardListeners;
import telnerex.dialog.WizardDialog;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.activedir.ADCache2;
import telnerex.features.security.activedir.ExternalDomainUserGroup;
import telnerex.features.security.activedir.GalaxyUserGroup;
import telnerex.features.security.activedir.UserGroupsAssociationPanel;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;

public class MakeAssociationsPage extends AbstractADUsersWizardPage {
    
    private static final String SUMMARY_OF_CURRENT_ASSOCIATIONS_ALREADY_SAVED_TO_SERVER = 
        SecurityStringBank.features_security_activedir_wizard_MakeAssociationsPage_key1.getI18n();
    
    private static final String ASSOCIATED_GALAXY_USER_GROUPS_ARE_SHOWN_BELOW = 
        SecurityStringBank.features_security_activedir_wizard_MakeAssociationsPage_key2.getI18n();
    private static final String SELECT_ONE_OR_MORE_AD_USER_GROUPS = 
        SecurityStringBank.Select_one_or_more_AD_user_groups7.getI18n();
    private static final String MAKE_USER_GROUP_ASSOCIATIONS = 
        SecurityStringBank.Make_User_Group_Associations.getI18n();

    

    // start components on multiselect associate panel
    private JSLabel uiSelectADUserGroupLb;
    /**
     * Rows are built from cache.getAllGroupsOfDomain, and a row's index is used later to look up
     * the same group in that list.
     */
    private SList uiADUserGroupsLst;
    private MultilineLabel uiChangeAssociationsMll;
    private UserGroupsAssociationPanel associationsPanel;
    private JButton uiApplyBt;

    // end components on multiselect associate panel

    private JSLabel uiSummaryLb;
    /**
     * Shows what cache.getRegisteredGroupsOfDomain returns for the current domain. It is reloaded
     * after each Apply.
     */
    private AssociationsSummaryPanel summaryPanel;
    public MakeAssociationsPage(WizardDialog dialog, ADCache2 cache) {
        super(dialog, cache);
        setTitle(MAKE_USER_GROUP_ASSOCIATIONS);
    }

    protected void actualActivatedAction() {
        // The components must exist before layoutPage adds them to the page.
        initComponents();
        layoutPage();
    }

    private void layoutPage() {

        // removeAll and set the proper layout
        removeAll();
        setLayout(new GridBagLayout());

        // add the multi-select configure panel
        GridbagHelper.addPanelStretched(this, GridbagHelper.createPanelWithLabelTableAndButtonsAtBottom(uiSelectADUserGroupLb,
                new JScrollPane(uiADUserGroupsLst), null));
        GridbagHelper.addGapBetweenRows(this);
        GridbagHelper.addPanelStretched(this, GridbagHelper.createPanelWithLabelTableAndButtonsAtBottom(uiChangeAssociationsMll,
                associationsPanel, new JComponent[] { uiApplyBt }));
        GridbagHelper.addGapBetweenRows(this);
        GridbagHelper.addPanelStretched(this, GridbagHelper.createPanelWithLabelTableAndButtonsAtBottom(uiSummaryLb,
                summaryPanel, null));
        GridbagHelper.addGapAtBottom(this);
    }

    private void initComponents() {
        // init multiselect associate panel components
        uiSelectADUserGroupLb = new JSLabel(SELECT_ONE_OR_MORE_AD_USER_GROUPS);
        ADUGWizardData data = this.getWizardController().getData();

        // Loads the domain's groups into the cache before the list below reads them.
        cache.loadAllGroupsOfDomain(data.getDomain(),wizard);
        
        uiADUserGroupsLst = new SList(cache.getAllGroupsOfDomain(data.getDomain()).toArray(), false);
        uiADUserGroupsLst.setVisibleRowCount(4);
        uiADUserGroupsLst.addListSelectionListener(WizardListeners.getListSelectionListener(this));

        uiChangeAssociationsMll = new MultilineLabel(ASSOCIATED_GALAXY_USER_GROUPS_ARE_SHOWN_BELOW);
        uiChangeAssociationsMll.setColumns(30);
        // Starts with no groups selected. checkValid fills in the real links once a group is
        // picked.
        associationsPanel = new UserGroupsAssociationPanel(cache.getGalaxyUserGroups(), new ArrayList<GalaxyUserGroup>());
        uiApplyBt = new JButton(StringBank.APPLY_1.getI18n());
        uiApplyBt.addActionListener(new ApplyAction());

        uiSummaryLb = new JSLabel(SUMMARY_OF_CURRENT_ASSOCIATIONS_ALREADY_SAVED_TO_SERVER);
        summaryPanel = new AssociationsSummaryPanel();
        summaryPanel.setTableData(cache.getRegisteredGroupsOfDomain(data.getDomain()));
    }

    public void deactivated() {
        // Clearing the flag makes the next activation rebuild the page. For example, after Next
        // wraps to the domain page and the user picks another domain, this page shows that
        // domain's groups.
        setActivatedAlreadyCalled(false);
    }

    public boolean checkValid() {
        // Returns true in all cases so this page never blocks navigation. It is called only for
        // its side effects on the association panel and the Apply button.
        changeAssociatedGalaxyGroups();
        enableDisableApplyButton();
        return true;
    }

    private void enableDisableApplyButton() {
        // An index of -1 means nothing is selected, so Apply stays disabled until a group is
        // picked.
        uiApplyBt.setEnabled(uiADUserGroupsLst.getSelectedIndex() > -1);
    }

    private void changeAssociatedGalaxyGroups() {
        List<GalaxyUserGroup> selected = new ArrayList<GalaxyUserGroup>();
        // Only one index is used here. With several groups selected, the panel shows the links of
        // just that one group.
        int selectedIndex = uiADUserGroupsLst.getSelectedIndex();
        if (selectedIndex >= 0) {
            ADUGWizardData data = this.getWizardController().getData();
            // The list index maps straight into the cache list, so index 2 is the third group that
            // getAllGroupsOfDomain returns.
            String adGroupName = cache.getAllGroupsOfDomain(data.getDomain()).get(selectedIndex).getName();
            ExternalDomainUserGroup ddg = cache.getRegisteredDomainUserGroup(data.getDomain(), adGroupName);
            if (ddg != null) {
                // A group with no saved registration keeps the empty list, which leaves nothing
                // selected in the panel. A registered group hands over its own list, which Apply
                // later replaces with a copy instead of changing it.
                selected = ddg.getGalaxyUserGroups();
            }
        }
        // Clears the panel before loading the full available list and the selection again, so
        // nothing from the previous group remains.
        associationsPanel.clear();
        associationsPanel.setAvailableList(cache.getGalaxyUserGroups());
        associationsPanel.setSelectedList(selected);
    }

    private class ApplyAction extends ActionInNewThread {

        @Override
        public void actionPerformedInNewThread(ActionEvent e) {
            int[] adGroupIndexes = uiADUserGroupsLst.getSelectedIndices();
            // With no group selected, Apply does nothing.
            if (adGroupIndexes.length == 0)
                return;

            // Pulls the user's edits from the panel view into its data, so getSelectedList returns
            // what is shown on screen.
            associationsPanel.updateDataFromView();
            List<GalaxyUserGroup> galaxyGroups = associationsPanel.getSelectedList();
            ADUGWizardData data = getWizardController().getData();
            // Every selected group gets the same association set. For example, with indexes {0, 3}
            // selected, both the first and the fourth group of the domain are given the chosen
            // groups.
            for (int i = 0; i < adGroupIndexes.length; i++) {
                String adGroupName = cache.getAllGroupsOfDomain(data.getDomain()).get(adGroupIndexes[i]).getName();
                ExternalDomainUserGroup ddg = cache.getRegisteredDomainUserGroup(data.getDomain(), adGroupName);
                if (ddg == null) {
                    ddg = new ExternalDomainUserGroup(adGroupName);
                    ddg.setDomain(data.getDomain());
                    // Each group gets its own copy of the list, so a later change to one group's
                    // links doesn't change the others.
                    ddg.setGalaxyUserGroups(new ArrayList<GalaxyUserGroup>(galaxyGroups));
                    // Only new groups are registered through the cache. Existing ones are updated
                    // in place by the else branch.
                    cache.addRegisteredDomainUserGroup(ddg,wizard);
                } else {
                    ddg.setGalaxyUserGroups(new ArrayList<GalaxyUserGroup>(galaxyGroups));
                }
            }
            // Reloads the summary from the cache so it lists any groups registered by this Apply.
            summaryPanel.setTableData(cache.getRegisteredGroupsOfDomain(data.getDomain()));
        }

    }

}
