/*
 * Wizard page on which the user picks one template for a monitoring policy.
 * createWizardContentPage builds a TemplateSelectionPanel bound to the policy. isUserInputValid
 * holds the step back while nothing is selected, and updateWithUserInput then writes the choice
 * into the policy's template list. The panel fills its combo box from
 * LMUtils.getTemplateEntitiesList, using the policy's first monitoring type and the wizard
 * context, and preselects the policy's first stored template. After the manage-templates dialog it
 * reloads both the list and the selection.
 */
package telnerex.features.logMonitoring;

import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.dialog.WizardDialog;
import telnerex.msgs.CvEntities.TemplateEntity;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringType;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public class MonitoringPolicyTemplateSelectionPage
        extends AbstractLMWizardPage {

    /**
     * Set only in createWizardContentPage, so the validation and update methods below depend on
     * that method having run first.
     */
    TemplateSelectionPanel templateSelectionPanel;

    public MonitoringPolicyTemplateSelectionPage(WizardDialog parent, MonitoringPolicy model) {
        super(parent, model);
    }

    @Override
    public void createWizardContentPage() {
        templateSelectionPanel = new TemplateSelectionPanel(getPolicy());
        getWizardContentPanel().add(templateSelectionPanel);
    }

    @Override
    protected String getTitleLabel() {
        return LMStringBank.Select_Template.getI18n();
    }

    @Override
    protected void updateWithUserInput() {
        // Replaces whatever templates the policy held with the current combo selection.
        templateSelectionPanel.updateCVTask();
    }

    @Override
    public boolean isUserInputValid() {
        // The selection is null when the policy had no stored template and the user picked none,
        // because initializeTemplate clears the selection in that case.
        if (templateSelectionPanel.getSelectedTemplate() == null) {
            Utilities.showErrorMessage(LMStringBank.Please_select_template.getI18n());
            return false;
        }
        return true;
    }

    @Override
    public void dispose() {

    }

    /**
     * Panel bound to the MonitoringPolicy; its combo box is the only source for this page's
     * validation and commit.
     */
    class TemplateSelectionPanel extends BindingPanel implements MonitoringPolicy.Fields {

        JComboBox templateComboBox;

        public TemplateSelectionPanel(MonitoringPolicy monitoringPolicy) {
            super(monitoringPolicy);
            init();
        }

        private void init() {
            setLayout(new BorderLayout());

            // Only the first monitoring type of the policy decides which templates are offered.
            List templateEntitiesList = LMUtils.getTemplateEntitiesList(
                    (MonitoringType) getPolicy().getMonitoringTypes().get(0),
                    ((LMWizardDialog) wizard).getContext());
            // The model must exist before initializeTemplate runs, because that method selects an
            // item in it.
            templateComboBox = new JComboBox(new SortedComboBoxModel(templateEntitiesList.toArray()));
            initializeTemplate();
            //Button to manage templates.
            JButton manageTemplateButton = new JButton(LMStringBank.Manage_Templates.getI18n());
            JPanel templatePanel = new JPanel(new VerticalFlowLayout(0, 10, 10, true, false));
            templatePanel.add(manageTemplateButton);
            JPanel upperPanel = new JPanel(new VerticalFlowLayout(0, 15, 5, true, false));
            upperPanel.add(new JSLabel(LMStringBank.Template_1.getI18n()));
            upperPanel.add(templateComboBox);
            add(upperPanel, BorderLayout.NORTH);
            add(templatePanel, BorderLayout.EAST);
            // Both controls are disabled together, so in this mode the template chosen by
            // initializeTemplate cannot be changed.
            if (wizard.getWizardController().getMode() == 2) { // Editing the wizard
                templateComboBox.setEnabled(false);
                manageTemplateButton.setEnabled(false);
            }
            manageTemplateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent ae) {
                    //show manage template dialog
                    ManageTemplatesDialog dlg = new ManageTemplatesDialog(((LMWizardDialog) wizard).getContext(), wizard, LMStringBank.Manage_Templates, true);
                    dlg.setVisible(true);
                    List templateEntitiesList = LMUtils.getTemplateEntitiesList(
                            (MonitoringType) getPolicy().getMonitoringTypes().get(0),
                            ((LMWizardDialog) wizard).getContext());
                    // The list is rebuilt from LMUtils, so changes made in the dialog appear in a
                    // fresh sorted model; initializeTemplate then reselects the policy's stored
                    // template, not the item the user last picked.
                    templateComboBox.setModel(new SortedComboBoxModel(templateEntitiesList.toArray()));
                    initializeTemplate();
                }
            });
        }

        private void initializeTemplate() {
            // Reads the bound bean rather than the combo box, so a pick that was never committed
            // is not kept across a reload.
            List lmTemplates = ((MonitoringPolicy) getBindingModel().getBean()).getLMTemplates();
            if (lmTemplates.size() > 0) {
                // Only the first stored template is used; it is matched against the entries of the
                // current model.
                templateComboBox.setSelectedItem(lmTemplates.get(0));
            } else {
                templateComboBox.setSelectedItem(null);
            }
        }

        @Override
        public void updateCVTask() {
            MonitoringPolicy policy = (MonitoringPolicy) getBindingModel().getBean();
            TemplateEntity selectedTemplate = (TemplateEntity) templateComboBox.getSelectedItem();
            // Clearing before adding keeps the list at exactly one entry; a null selection would
            // be added as it is, which is why isUserInputValid checks for null first.
            policy.getLMTemplates().clear();
            policy.getLMTemplates().add(selectedTemplate);
        }

        public TemplateEntity getSelectedTemplate() {
            return (TemplateEntity) templateComboBox.getSelectedItem();
        }
    }
}
