/*
 * Wizard page where the user checks one or more system-monitoring templates for a resource
 * monitoring policy. The inner panel loads every template through LMUtils into the outer templates
 * field, keeps those of type SYSTEM_MONITORING, drops the Activity and Registry monitoring ones by
 * localized name, and shows the rest as a checkbox list preselected from the policy's template
 * entities. Validation requires at least one checked item, and updateWithUserInput resolves each
 * checked entity to a full LMTemplate and stores both lists on the policy. Wizard mode 1 gets a
 * prompt-style title, and modes 2 and 3 disable the list.
 */
package telnerex.features.logMonitoring;

import com.jidesoft.swing.CheckBoxList;

import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.WizardDialog;
import telnerex.msgs.CvEntities.TemplateEntity;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringType;

import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

public class ResourceMonitoringPolicyTypeSelectionPage extends AbstractLMWizardPage {

    ResourceMonitoringTypeSelectionPanel resourceMonitoringTypeSelectionPanel;
    /**
     * Filled by the inner panel's init before getTemplateEntitiesList is called; while it is still
     * null that method returns an empty result.
     */
    List<LMTemplate> templates;

    public ResourceMonitoringPolicyTypeSelectionPage(WizardDialog dialog, MonitoringPolicy policy) {
        super(dialog, policy);
    }

    @Override
    public void createWizardContentPage() {
        resourceMonitoringTypeSelectionPanel = new ResourceMonitoringTypeSelectionPanel(getPolicy());
        getWizardContentPanel().add(resourceMonitoringTypeSelectionPanel);
    }

    @Override
    protected String getTitleLabel() {
        // Mode 1 shows a prompt asking the user to choose; every other mode shows a plain heading.
        if (wizard.getWizardController().getMode() == 1) {
            return LMStringBank.Please_select_the_type_of_resource_monitoring.getI18n();
        }
        return LMStringBank.Resource_monitoring_type.getI18n();
    }

    @Override
    public boolean isUserInputValid() {
        if (resourceMonitoringTypeSelectionPanel.getSystemMonitoringTemplate().length == 0) {
            Utilities.showErrorMessage(LMStringBank.Please_select_the_resource_monitoring_template.getI18n());
            return false;
        }

        return true;
    }

    @Override
    protected void updateWithUserInput() {
        // Entities whose template LMUtils.getTemplate cannot find (null) still go into the entity
        // list but are left out of the XML list, so the two lists can differ in length.
        List<LMTemplate> templatesList = new ArrayList<>(10);
        LMTemplate template = null;
        List<TemplateEntity> templateEntitiesList = new ArrayList<>();
        for (Object tempEntity : resourceMonitoringTypeSelectionPanel.getSystemMonitoringTemplate()) {
            templateEntitiesList.add((TemplateEntity)tempEntity);
            template = LMUtils.getTemplate(((LMWizardDialog) wizard).getContext(), ((TemplateEntity) tempEntity).getTemplateId());
            if (template != null) {
                templatesList.add(template);
            }
        }
        getPolicy().setLMTemplatesXml(templatesList);

        // The policy's entity list is replaced only when something is checked; with nothing
        // checked the previous entities stay.
        if(templateEntitiesList.size()>0){
            getPolicy().setLMTemplates(templateEntitiesList);
        }
    }

    class ResourceMonitoringTypeSelectionPanel extends BindingPanel implements MonitoringPolicy.Fields {

        CheckBoxList resourceMonitoringCheckBoxList;
        String templateName = null;

        public ResourceMonitoringTypeSelectionPanel(MonitoringPolicy model) {
            super(model);
            init();
        }

        private void init() {

            IContext context = ((LMWizardDialog) wizard).getContext();
            // Must run before getTemplateEntitiesList, which filters this list by monitoring type.
            templates = LMUtils.getTemplatesForColumnDialog(context);
            List<TemplateEntity> sysMonTemplates = getTemplateEntitiesList(MonitoringType.SYSTEM_MONITORING, ((LMWizardDialog) wizard).getContext());
            List<TemplateEntity> sysMonTemplatesWithoutActivity = new ArrayList<>(10);
            for (TemplateEntity template : sysMonTemplates) {
                // Templates are excluded by comparing names case-insensitively against the
                // localized Activity and Registry monitoring names.
                if (template.getTemplateName().equalsIgnoreCase(LMStringBank.Activity_Monitoring.getI18n())
                    || template.getTemplateName().equalsIgnoreCase(LMStringBank.Registry_Monitoring.getI18n())){
                    continue;
                }
                sysMonTemplatesWithoutActivity.add(template);
            }
            resourceMonitoringCheckBoxList = new CheckBoxList(sysMonTemplatesWithoutActivity.toArray());

            resourceMonitoringCheckBoxList.getCheckBoxListSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
            // Runs after the checkbox list exists, since it sets the list's checked items.
            initializeTemplate();
            JPanel dependencyCktPanel = new JPanel(new GridBagLayout());
            setLayout(new GridBagLayout());
            dependencyCktPanel.setBorder(new TitledBorder(LMStringBank.Resource_monitoring_templates
                .getI18n()));
            LayoutUtils.addRow(dependencyCktPanel, new JComponent[]{resourceMonitoringCheckBoxList}, true);
            {
                LayoutUtils.addRow(this, null, dependencyCktPanel, true);
            }

            LayoutUtils.fillRemaining(this);

            // templates cannot be changed in update or clone mode
            if (wizard.getWizardController().getMode() == 2
                || wizard.getWizardController().getMode() == 3) {
                // In modes 2 and 3 the preselected templates stay checked but cannot be changed.
                resourceMonitoringCheckBoxList.setEnabled(false);
            }
        }

        public Object[] getSystemMonitoringTemplate() {
            return resourceMonitoringCheckBoxList.getCheckBoxListSelectedValues();
        }

        private void initializeTemplate() {
            // Checks the list items that the policy already records as its templates.
            Object[] selectedTemplates = ((MonitoringPolicy) getBindingModel().getBean()).getLMTemplates().toArray();
            resourceMonitoringCheckBoxList.setSelectedObjects(selectedTemplates);
        }
    }

    /**
     * Keeps only templates whose monitoring type equals the given one and converts them to
     * TemplateEntity objects.
     */
    public List<TemplateEntity> getTemplateEntitiesList(MonitoringType monitoringType, IContext context) {
        List<LMTemplate> list = new ArrayList<LMTemplate>();
        if (templates != null) {
            for (LMTemplate template : templates) {
                if (template.getTemplateForMonitoringType() == monitoringType) {
                    list.add(template);
                }
            }
        }
        return LMUtils.getTemplateEntityFromLMTemplate(list);
    }

    @Override
    public void dispose() {
        // Only the inner panel is disposed here.
        resourceMonitoringTypeSelectionPanel.dispose();
    }
}
