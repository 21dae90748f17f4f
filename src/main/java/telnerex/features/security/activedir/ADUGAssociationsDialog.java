/*
 * Shows, for one external domain at a time, the groups the cache lists as registered to it, and
 * lets the user open a wizard to change them. The constructor runs initDialog, which first has the
 * cache load every domain and each domain's registered groups, then builds the widgets, lays them
 * out, fills the domain combo and the table, and reduces the OK/Cancel pair to a single Close
 * button. Picking a domain in the combo reloads the table from the cache. When the wizard
 * completes, the combo is rebuilt, the finished domain is reselected and the table is reloaded.
 * Closing the dialog refreshes the ExternalDomainsNode of the same context.
 */
package telnerex.features.security.activedir;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.features.security.SecurityStringBank;
import telnerex.features.security.activedir.wizard.ADUGWizardDialog;
import telnerex.features.security.activedir.wizard.AssociationsSummaryPanel;
import telnerex.features.security.activedir.wizard.StartWizardAction;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * The main dialog for associating AD users with groups.
 * This dialog initially displays a list of the ADUG associations. From
 * this dialog, the user can trigger a dialog to modify this list.
 */

public class ADUGAssociationsDialog extends PropertyDialog2 implements CommCellAware {

    @Override
    public IContext getContext() {
        return context;
    }

    private IContext context;
    private static final String ADD_MODIFY = SecurityStringBank.Add26Modify.getI18n();
    private static final String ASSOCIATIONS = SecurityStringBank.Associations7.getI18n();
    private static final String SELECT_A_DOMAIN = SecurityStringBank.Select_a_domain7.getI18n();
    private static final String AD_USER_GROUP_ASSOCIATIONS = SecurityStringBank.External_User_Group_Associations.getI18n();
    private ADCache2 cache;
    private JFrame owner;
    private JSLabel uiSelectDomainLb;
    private JComboBox uiDomainsCombo;
    private JSLabel uiAssociationsLb;
    private AssociationsSummaryPanel associationsPanel;
    private JButton uiAddModifyBt;

    public ADUGAssociationsDialog(JFrame owner, ADCache2 cache) {
        // The context is read from the cache before any field is set, so cache must be non-null
        // here.
        super(cache.getContext(), owner, AD_USER_GROUP_ASSOCIATIONS, true);
        this.context = cache.getContext();
        context = cache.getContext();
        this.owner = owner;
        this.cache = cache;
        // initDialog must run only after cache and owner are assigned, because loadEntitiesInCache
        // uses both.
        this.initDialog();
        this.setLocationRelativeTo(owner);
    }

    private void initDialog() {
        // The cache is filled before loadData, which reads getDomains and
        // getRegisteredGroupsOfDomain and would find nothing otherwise.
        this.loadEntitiesInCache();
        this.initComponents();
        this.layoutDialog();
        this.loadData();
        this.initOkCancelButtons();
        this.pack();
    }

    private void initOkCancelButtons() {
        cancelButton.setText(StringBank.CLOSE.getI18n());
        // Only the cancel button remains, relabelled Close, so every normal close goes through
        // cancelButtonActionPerformed below.
        m_buttonPanel.remove(okButton);
    }

    private void loadData() {
        this.loadDomainsCombo();
        this.loadTableData();
    }

    private void loadDomainsCombo() {
        // A DefaultComboBoxModel built from a non-empty array selects its first element, so
        // loadTableData then shows the first domain's groups; with no domains nothing is selected.
        DefaultComboBoxModel model = new DefaultComboBoxModel(cache.getDomains().toArray());
        this.uiDomainsCombo.setModel(model);
    }

    private void loadTableData() {

        // The selection is null when the combo is empty, and the table then receives an empty
        // list.
        ExternalDomain selectedItem = (ExternalDomain) this.uiDomainsCombo.getSelectedItem();
        List list = new ArrayList();
        if (selectedItem != null) {
            list = cache.getRegisteredGroupsOfDomain(selectedItem);
        }
        this.associationsPanel.setTableData(list);
    }

    /**
     * Loads the domains and the registered groups of every domain
     * into the cache.
     */

    private void loadEntitiesInCache() {
        cache.loadDomains(this);

        // Every domain's groups are loaded up front, so later combo changes only read from the
        // cache.
        for (ExternalDomain domain : cache.getDomains()) {
            cache.loadRegisteredGroupsOfDomain(domain, owner);
        }
    }

    private void initComponents() {
        uiSelectDomainLb = new JSLabel(SELECT_A_DOMAIN);
        uiDomainsCombo = new JComboBox();
        // This reload runs on every combo action, including the setSelectedItem call made after
        // the wizard completes.
        uiDomainsCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                loadTableData();
            }
        });

        uiAssociationsLb = new JSLabel(ASSOCIATIONS);
        associationsPanel = new AssociationsSummaryPanel();
        uiAddModifyBt = new JButton(ADD_MODIFY);
        uiAddModifyBt.addActionListener(new AddModifyAction());
    }

    private void layoutDialog() {
        JPanel centerPanel = this.getCenterPanel();
        centerPanel.setLayout(new GridBagLayout());
        GridbagHelper.addGapOnTop(centerPanel);
        GridbagHelper.addLabelTextField(centerPanel, uiSelectDomainLb, uiDomainsCombo);
        GridbagHelper.addGapBetweenRows(centerPanel);
        GridbagHelper.addPanelStretched(centerPanel,
                GridbagHelper.createPanelWithLabelTableAndButtonsAtBottom(uiAssociationsLb, associationsPanel,
                        new JComponent[]{uiAddModifyBt}));
        GridbagHelper.addGapAtBottom(centerPanel);
    }

    /**
     * Action performed on clicking the add / modify button.
     */

    private class AddModifyAction extends AbstractAction {
        public void actionPerformed(ActionEvent event) {
            StartWizardAction action = new StartWizardAction(ADUGAssociationsDialog.this, cache);
            action.addWizardCompletionListener(new ADUGWizardDialog.WizardCompletionListener() {
                public void wizardCompleted(ExternalDomain domain) {
                    loadDomainsCombo();
                    // If the domain is not found in the rebuilt model, the first-domain selection
                    // made by the new model stays; the reload that follows keeps the table in step
                    // with whatever ends up selected.
                    uiDomainsCombo.setSelectedItem(domain);
                    loadTableData();
                }
            });
            // The current domain, null if the combo is empty, is handed to the wizard as its
            // starting selection.
            action.setSelectedDomain((ExternalDomain) uiDomainsCombo.getSelectedItem());
            action.start();
        }
    }

    public void cancelButtonActionPerformed(ActionEvent actionevent) {
        super.cancelButtonActionPerformed(actionevent);
        // The superclass close handling runs first, then the domain node of the same context is
        // refreshed with a null argument.
        ExternalDomainsNode.instance(getContext()).refresh(null);
    }
}
