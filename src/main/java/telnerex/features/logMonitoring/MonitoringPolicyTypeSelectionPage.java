/*
 * Lets the user choose a monitoring type and, for some types, a template, and writes both into the
 * MonitoringPolicy. TypeSelectionPanel binds a radio button per type to the policy's
 * monitoringTypes list through a converter that exposes element 0 as the single selected value.
 * Its combo boxes list template entities filtered from the shared templates cache by
 * getTemplateEntitiesList. isUserInputValid checks that a usable template exists, and
 * updateWithUserInput turns the selection into the policy's LMTemplates and LMTemplatesXml.
 * Property listeners on the policy clear associations, task info and extraction patterns and
 * remove later wizard pages when the type or template changes.
 */
package telnerex.features.logMonitoring;

import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.WizardDialog;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.TemplateEntity;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.TemplateStatus;
import telnerex.msgs.LogMonitoring.TemplateXML;
import telnerex.sys.RuntimeContext;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JRadioButton;

/**
 * Monitoring type selection page of monitoring policy creation wizard.
 *
 */
public class MonitoringPolicyTypeSelectionPage extends AbstractLMWizardPage {

    /**
     * Created in createWizardContentPage; isUserInputValid, updateWithUserInput and dispose all
     * dereference it, so that method must run before any of them.
     */
    TypeSelectionPanel typeSelectionPanel;
    /**
     * Cache of every template, loaded in TypeSelectionPanel.init and reloaded after the
     * manage-templates dialog closes; getTemplateEntitiesList filters it by type and tolerates
     * null.
     */
    List<LMTemplate> templates;

    public MonitoringPolicyTypeSelectionPage(WizardDialog wizard, MonitoringPolicy policy) {
        super(wizard, policy);
    }

    @Override
    public void createWizardContentPage() {
        // The panel constructor runs init, which reads the policy, seeds default types if none are
        // set and fills the combo boxes, so the policy must be set before this call.
        typeSelectionPanel = new TypeSelectionPanel(getPolicy());
        getWizardContentPanel().add(typeSelectionPanel);
    }

    @Override
    protected String getTitleLabel() {
        // Controller mode 1 gets the "select" title; every other mode gets the "edit" title.
        if (wizard.getWizardController().getMode() == 1) {
            return LMStringBank.Select_Monitor_Type.getI18n();
        }
        return LMStringBank.Edit_Monitor_Type.getI18n();
    }

    @Override
    public boolean isUserInputValid() {
        // Only element 0 of the policy's type list is treated as the chosen type; the radio-button
        // converter keeps the chosen value there.
        MonitoringType monitoringType = (MonitoringType) getPolicy().getMonitoringTypes().get(0);
        if (monitoringType == MonitoringType.TEXTLOGS) {
            if (typeSelectionPanel.getSelectedTemplate() == null) {
                Utilities.showErrorMessage(LMStringBank.Please_select_template.getI18n());
                return false;
            }
        } else if (monitoringType == MonitoringType.DATABASE_DATASET) {
            // A database template is required only when the CI flag is on; with it off,
            // databaseComboBox is never created and this check is skipped.
            if (Utilities.isCIForLogMonitoringEnabled() && typeSelectionPanel.getSelectedDatabaseTemplate() == null) {
                Utilities.showErrorMessage(LMStringBank.Please_select_template.getI18n());
                return false;
            }
        } else if (monitoringType == MonitoringType.SYSTEM_MONITORING) {
            // As with the database case, a system monitoring template is demanded only when that
            // feature flag is on.
            if (Utilities.isSystemMonitoringEnabled()) {
                if (typeSelectionPanel.getSystemMonitoringTemplate() == null) {
                    Utilities.showErrorMessage(LMStringBank.Please_select_template.getI18n());
                    return false;
                }
            }
        } else {
            // Types without a combo box of their own (for example event logs or syslogs) only need
            // at least one template of that type to exist; the error text has the type's localized
            // name filled into the message pattern.
            List<TemplateEntity> templateEntitiesList = getTemplateEntitiesList(monitoringType, ((LMWizardDialog) wizard).getContext());

            if (templateEntitiesList.size() == 0) {
                Object[] params = {EnumUtil.getI18n(monitoringType)};
                String message = MessageFormat.format(LMStringBank.Please_create_template.getI18n(), params);
                Utilities.showErrorMessage(this, message);
                return false;
            }

        }
        // The setting defaults to false when absent; when it is on, in mode 1, the chosen system
        // monitoring template is written into LMTemplates already during validation, replacing
        // whatever list was there.
        if ((Boolean) Utilities.getConsoleSettingKeyValue("bEnableResourceMonitoring", false)) {
            if ((wizard.getWizardController().getMode() == 1) && Utilities.isSystemMonitoringEnabled()) {
                if (getPolicy().getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING) {
                    List<TemplateEntity> template = new ArrayList<TemplateEntity>();
                    template.add(typeSelectionPanel.getSystemMonitoringTemplate());
                    getPolicy().setLMTemplates(template);
                }
            }
        }
        return true;
    }

    @Override
    protected void updateWithUserInput() {
        // Stays null unless one of the four template-combo types has a selection that LMUtils
        // resolves; a null here triggers the fallback at the end of the method.
        LMTemplate template = null;
        MonitoringType monitoringType = (MonitoringType) getPolicy().getMonitoringTypes().get(0);
        List<LMTemplate> primaryTemplate = new ArrayList<LMTemplate>();
        // These four types all share templateComboBox, so the selected template decides which of
        // them the policy really gets.
        if ((monitoringType == MonitoringType.TEXTLOGS) || (monitoringType == MonitoringType.HYPERV_MONITORING)
                || (monitoringType == MonitoringType.SUBCLIENT_MONITORING) || (monitoringType == MonitoringType.SNMP_MONITORING)) {
            if (typeSelectionPanel.getSelectedTemplate() != null) {
                template = LMUtils.getTemplate(((LMWizardDialog) wizard).getContext(), typeSelectionPanel.getSelectedTemplate().getTemplateId());
            }
            //set LM Template xml
            if (template != null) {
                primaryTemplate.add(template);
                getPolicy().setLMTemplatesXml(primaryTemplate);
                // Text-log and event-log templates both map the policy to TEXTLOGS; any other
                // template imposes its own type, e.g. an SNMP template chosen under the text-logs
                // radio turns element 0 into SNMP_MONITORING.
                if (template.getTemplateForMonitoringType() == MonitoringType.TEXTLOGS || template.getTemplateForMonitoringType() == MonitoringType.EVENTLOGS) {
                    getPolicy().getMonitoringTypes().set(0, MonitoringType.TEXTLOGS);
                } else {
                    getPolicy().getMonitoringTypes().set(0, template.getTemplateForMonitoringType());
                }
                // Re-read so the mode 1 branch below works on the type the template imposed, not
                // the one the radio button set.
                monitoringType = (MonitoringType) getPolicy().getMonitoringTypes().get(0);
            }
        }
        // Only mode 1 rebuilds LMTemplates; other modes keep the templates already stored in the
        // policy.
        if (wizard.getWizardController().getMode() == 1) {
            List<TemplateEntity> lmTemplates = new ArrayList<TemplateEntity>();
            if (monitoringType == MonitoringType.TEXTLOGS || monitoringType == MonitoringType.DATABASE_DATASET
                    || monitoringType == MonitoringType.SYSTEM_MONITORING || monitoringType == MonitoringType.SUBCLIENT_MONITORING
                    || monitoringType == MonitoringType.SNMP_MONITORING) {
                // If neither flag branch below applies (e.g. DATABASE_DATASET with the CI flag
                // off) this blank entity is what gets stored.
                TemplateEntity entity = new TemplateEntity();
                if (monitoringType == MonitoringType.TEXTLOGS || monitoringType == MonitoringType.SUBCLIENT_MONITORING
                        || monitoringType == MonitoringType.SNMP_MONITORING) {
                    entity = typeSelectionPanel.getSelectedTemplate();
                } else if (Utilities.isCIForLogMonitoringEnabled() && monitoringType == MonitoringType.DATABASE_DATASET) {
                    entity = typeSelectionPanel.getSelectedDatabaseTemplate();
                } else if (Utilities.isSystemMonitoringEnabled() && monitoringType == MonitoringType.SYSTEM_MONITORING) {
                    entity = typeSelectionPanel.getSystemMonitoringTemplate();
                }
                lmTemplates.add(entity);
            } else {
                // Other types take just the first matching template; subList(0, 1) throws on an
                // empty list, the case isUserInputValid reports with an error message.
                lmTemplates = getTemplateEntitiesList(monitoringType, ((LMWizardDialog) wizard).getContext()).subList(0, 1);
            }
            getPolicy().setLMTemplates(lmTemplates);
        }
        // When no template came from the combo, the XML list is derived from the stored
        // LMTemplates instead; get(0) requires that list to be non-empty.
        if (template == null) {
            LMTemplate primary = null;
            // With two or more entries, index 1 is taken as the primary template, the same index
            // initializeTemplate selects in that case.
            if (getPolicy().getLMTemplates().size() > 1) {
                primary = LMUtils.getTemplate(((LMWizardDialog) wizard).getContext(), ((TemplateEntity) getPolicy().getLMTemplates().get(1)).getTemplateId());
            } else {
                primary = LMUtils.getTemplate(((LMWizardDialog) wizard).getContext(), ((TemplateEntity) getPolicy().getLMTemplates().get(0)).getTemplateId());
            }
            if (primary != null) {
                primaryTemplate.add(primary);
            }
            getPolicy().setLMTemplatesXml(primaryTemplate);
        }
    }

    /**
     * Swing panel whose radio buttons are bound to the policy bean given to BindingPanel; the
     * combo boxes are plain fields read through the getters below.
     */
    class TypeSelectionPanel extends BindingPanel implements MonitoringPolicy.Fields {

        /**
         * Shared by TEXTLOGS, HYPERV_MONITORING, SUBCLIENT_MONITORING and SNMP_MONITORING; it is
         * empty unless the policy's first type is one of these when init runs.
         */
        JComboBox templateComboBox;
        /**
         * Created only when isCIForLogMonitoringEnabled is true, so it stays null otherwise.
         */
        JComboBox databaseComboBox;
        /**
         * Created only when isSystemMonitoringEnabled is true, so it stays null otherwise.
         */
        JComboBox systemMonitoringComboBox;
        /**
         * Captured once in init; later calls use this snapshot, not the live setting.
         */
        boolean isCIForLogMonitoringEnabled;
        boolean isSystemMonitoringEnabled;
        public TypeSelectionPanel(MonitoringPolicy bindingBean) {
            super(bindingBean);
            init();
        }

        private void init() {
            List<MonitoringType> monitoringTypes = getPolicy().getMonitoringTypes();

            if (wizard.getWizardController().getMode() == 1) {
                // In mode 1 the database option additionally requires the current user to be the
                // master user.
                this.isCIForLogMonitoringEnabled = (Utilities.isCIForLogMonitoringEnabled() && RuntimeContext.instance().isMasterUser());
            } else {
                this.isCIForLogMonitoringEnabled = Utilities.isCIForLogMonitoringEnabled();
            }

            this.isSystemMonitoringEnabled = Utilities.isSystemMonitoringEnabled();

            // An empty list is filled with candidate types, TEXTLOGS first so it becomes the bound
            // selection. With both flags on this gives [TEXTLOGS, DATABASE_DATASET,
            // SYSTEM_MONITORING, HYPERV_MONITORING, SNMP_MONITORING]; the getPolicyMonitoringType
            // calls below then prune the extras one by one, leaving [TEXTLOGS].
            if (monitoringTypes.isEmpty()) {
                monitoringTypes.add(MonitoringType.TEXTLOGS);
                if (isCIForLogMonitoringEnabled) {
                    monitoringTypes.add(MonitoringType.DATABASE_DATASET);
                }
                if (isSystemMonitoringEnabled) {
                    monitoringTypes.add(MonitoringType.SYSTEM_MONITORING);
                }

                monitoringTypes.add(MonitoringType.HYPERV_MONITORING);
                monitoringTypes.add(MonitoringType.SNMP_MONITORING);
            }
            // Loaded before any getTemplateEntitiesList call, since that method filters this
            // cache.
            templates = LMUtils.getTemplatesForColumnDialog(((LMWizardDialog) wizard).getContext());

            // Every radio button shares this converter, so picking one replaces the whole type
            // list with that single value.
            ValueModel enumBinder = createListToEnumConverter(this.getBindingModel().getModel("monitoringTypes"));
            JRadioButton textLogsRadioButton = this.createRadioButton(enumBinder, "monitoringTypes", MonitoringType.TEXTLOGS);
            JRadioButton eventLogsRadioButton = this.createRadioButton(enumBinder, "monitoringTypes", MonitoringType.EVENTLOGS);
            JRadioButton syslogsRadioButton = this.createRadioButton(enumBinder, "monitoringTypes", MonitoringType.SYSLOGS);
            JRadioButton uploadedFileRadioButton = this.createRadioButton(enumBinder, "monitoringTypes", MonitoringType.UPLOADED_FILES);
            JRadioButton systemMonitoringRadioButton = this.createRadioButton(enumBinder, "monitoringTypes", MonitoringType.SYSTEM_MONITORING);
            JRadioButton globalTypeRadioButton = this.createRadioButton(enumBinder, "monitoringTypes", MonitoringType.GLOBAL_MONITORING);
            JButton manageTemplatesButton = new JButton(LMStringBank.Manage_Templates.getI18n());

            List<TemplateEntity> templateList = new ArrayList<TemplateEntity>();
            // Tested on element 0 after the defaults above, so a new policy always enters this
            // branch through TEXTLOGS.
            if (getPolicy().getMonitoringTypes().get(0).equals(MonitoringType.TEXTLOGS) || getPolicy().getMonitoringTypes().get(0).equals(MonitoringType.HYPERV_MONITORING)
                    || getPolicy().getMonitoringTypes().get(0).equals(MonitoringType.SUBCLIENT_MONITORING)
                    || getPolicy().getMonitoringTypes().get(0).equals(MonitoringType.SNMP_MONITORING)) {
                // TEXTLOGS and EVENTLOGS are passed directly; the other types go through
                // getPolicyMonitoringType, which returns the same type but also removes that
                // type's default entry from indices 1 to 3 of the policy list.
                templateList = getTemplateEntitiesList(MonitoringType.TEXTLOGS, ((LMWizardDialog) wizard).getContext());
                templateList.addAll(getTemplateEntitiesList(MonitoringType.EVENTLOGS, ((LMWizardDialog) wizard).getContext()));
                templateList.addAll(getTemplateEntitiesList(getPolicyMonitoringType(MonitoringType.HYPERV_MONITORING), ((LMWizardDialog) wizard).getContext()));
                templateList.addAll(getTemplateEntitiesList(getPolicyMonitoringType(MonitoringType.SUBCLIENT_MONITORING), ((LMWizardDialog) wizard).getContext()));
                templateList.addAll(getTemplateEntitiesList(getPolicyMonitoringType(MonitoringType.SNMP_MONITORING), ((LMWizardDialog) wizard).getContext()));
            }
            // The sorted model is built from an array snapshot, so later changes to templateList
            // do not reach the combo.
            templateComboBox = new JComboBox(new SortedComboBoxModel(templateList.toArray()));
            JRadioButton databaseRadioButton = createRadioButton(enumBinder, "monitoringTypes", MonitoringType.DATABASE_DATASET);
            if (isCIForLogMonitoringEnabled) {
                List<TemplateEntity> tempList = getTemplateEntitiesList(getPolicyMonitoringType(MonitoringType.DATABASE_DATASET), ((LMWizardDialog) wizard).getContext());
                databaseComboBox = new JComboBox(new SortedComboBoxModel(tempList.toArray()));
            }

            if (isSystemMonitoringEnabled) {
                List<TemplateEntity> tempList = getTemplateEntitiesList(getPolicyMonitoringType(MonitoringType.SYSTEM_MONITORING), ((LMWizardDialog) wizard).getContext());
                // Drops the first entity whose name matches the localized Registry_Monitoring
                // text; the break is required because removing inside a for-each loop would make
                // the next iteration throw ConcurrentModificationException.
                for (TemplateEntity entity : tempList) {
                if(entity.getTemplateName().equalsIgnoreCase(LMStringBank.Registry_Monitoring.getI18n())){
                tempList.remove(entity);
                    break;
                     }
                 }
                // With resource monitoring on, the combo offers only the Activity_Monitoring
                // template, if found, plus a synthetic Resource_Monitoring entry; the other system
                // templates are not shown.
                if ((Boolean) Utilities.getConsoleSettingKeyValue("bEnableResourceMonitoring", false)) {
                    List<TemplateEntity> activityList = new ArrayList<TemplateEntity>(10);
                    for (TemplateEntity entity : tempList) {
                        if (entity.getTemplateName().equalsIgnoreCase(LMStringBank.Activity_Monitoring.getI18n())) {
                            activityList.add(entity);
                            break;
                        }
                    }
                    // Synthetic entry with template id 0, built the same way as in
                    // initializeTemplate.
                    TemplateEntity entity = new TemplateEntity();
                    entity.set_type_(EntityType.LM_TEMPLATE_ENTITY);
                    entity.setTemplateId(0);
                    entity.setTemplateName((LMStringBank.Resource_Monitoring.getI18n()));
                    activityList.add(entity);
                    systemMonitoringComboBox = new JComboBox(new SortedComboBoxModel(activityList.toArray()));
                } else {
                    systemMonitoringComboBox = new JComboBox(new SortedComboBoxModel(tempList.toArray()));
                }
            }
            // Must run after all combo boxes exist, because it sets the selected item on whichever
            // combo matches the policy type.
            initializeTemplate();
            TogglePanel textLogs = new TogglePanel(textLogsRadioButton);
            textLogs.setLayout(new GridBagLayout());
            LayoutUtils.addRow(textLogs, new JSLabel(LMStringBank.Please_select_template.getI18n()), templateComboBox, true);
            LayoutUtils.addRowRightAlign(textLogs, null, manageTemplatesButton, false);
            LayoutUtils.addRow(this, textLogs);

            if (isCIForLogMonitoringEnabled) {
                TogglePanel database = new TogglePanel(databaseRadioButton);
                database.setLayout(new GridBagLayout());
                LayoutUtils.addRow(database, new JSLabel(LMStringBank.Please_select_template.getI18n()), databaseComboBox, true);
                LayoutUtils.addRow(this, database);
            }

            if (isSystemMonitoringEnabled) {
                TogglePanel systemMonitoring = new TogglePanel(systemMonitoringRadioButton);
                systemMonitoring.setLayout(new GridBagLayout());
                LayoutUtils.addRow(systemMonitoring, new JSLabel(LMStringBank.Please_select_template.getI18n()), systemMonitoringComboBox, true);
                LayoutUtils.addRow(this, systemMonitoring);
            }

            LayoutUtils.addRow(this, eventLogsRadioButton);
            LayoutUtils.addRow(this, syslogsRadioButton);
            LayoutUtils.addRow(this, uploadedFileRadioButton);
            // Unlike the resource-monitoring setting, this one defaults to true, so the global
            // option shows unless the setting turns it off.
            if ((Boolean) Utilities.getConsoleSettingKeyValue("bEnableGlobalMonitoring", true)) {
                LayoutUtils.addRow(this, globalTypeRadioButton);
            }
            LayoutUtils.fillRemaining(this);

            // In modes 2 and 3 the type is locked: each radio button stays enabled only if it is
            // the selected one, and the template combo and manage button are disabled.
            if (wizard.getWizardController().getMode() == 2 || wizard.getWizardController().getMode() == 3) {
                // These three types have no radio button of their own and live under the text-logs
                // button, so it is selected for them.
                if (getPolicy().getMonitoringTypes().get(0).equals(MonitoringType.HYPERV_MONITORING)|| getPolicy().getMonitoringTypes().get(0).equals(MonitoringType.SNMP_MONITORING) || getPolicy().getMonitoringTypes().get(0).equals(MonitoringType.SUBCLIENT_MONITORING)) {
                    textLogsRadioButton.setSelected(true);
                }
                textLogsRadioButton.setEnabled(textLogsRadioButton.isSelected());
                eventLogsRadioButton.setEnabled(eventLogsRadioButton.isSelected());
                syslogsRadioButton.setEnabled(syslogsRadioButton.isSelected());
                uploadedFileRadioButton.setEnabled(uploadedFileRadioButton.isSelected());
                globalTypeRadioButton.setEnabled(globalTypeRadioButton.isSelected());
                templateComboBox.setEnabled(false);
                manageTemplatesButton.setEnabled(false);
                // Unselected combos are cleared so their getters return null rather than a stale
                // default.
                if (!textLogsRadioButton.isSelected()) {
                    templateComboBox.setSelectedItem(null);
                }
                if (isCIForLogMonitoringEnabled) {
                    databaseRadioButton.setEnabled(databaseRadioButton.isSelected());
                    databaseComboBox.setEnabled(false);
                    if (!databaseRadioButton.isSelected()) {
                        databaseComboBox.setSelectedItem(null);
                    }
                }

                if (isSystemMonitoringEnabled) {
                    systemMonitoringRadioButton.setEnabled(systemMonitoringRadioButton.isSelected());
                    systemMonitoringComboBox.setEnabled(false);
                    if (!systemMonitoringRadioButton.isSelected()) {
                        systemMonitoringComboBox.setSelectedItem(null);
                    }
                }
                // In mode 3 with exactly two stored templates, the entry whose status is DISCOVER
                // is recorded in primaryTemplateIndex (if both are, index 1 wins). That template's
                // XML is decoded; if the other entry's id equals the primary template id named in
                // that XML, the other entry is removed from LMTemplates, leaving one. Decode or
                // cast failures are printed and the list is left unchanged.
                int primaryTemplateIndex = -1;
                int discoverTemplateIndex = -1;
                if (wizard.getWizardController().getMode() == 3 && (getPolicy().getLMTemplates().size() == 2)) {
                    List<TemplateEntity> tempList = getPolicy().getLMTemplates();
                    List<LMTemplate> primaryAndDiscoverTemplate = new ArrayList<LMTemplate>(2);
                    primaryAndDiscoverTemplate.add(LMUtils.getTemplate(((LMWizardDialog) wizard).getContext(), ((TemplateEntity) getPolicy().getLMTemplates().get(0)).getTemplateId()));
                    primaryAndDiscoverTemplate.add(LMUtils.getTemplate(((LMWizardDialog) wizard).getContext(), ((TemplateEntity) getPolicy().getLMTemplates().get(1)).getTemplateId()));

                    if (primaryAndDiscoverTemplate.get(0).getStatus() == TemplateStatus.DISCOVER) {
                        primaryTemplateIndex = 0;
                        discoverTemplateIndex = 1;
                    }
                    if (primaryAndDiscoverTemplate.get(1).getStatus() == TemplateStatus.DISCOVER) {
                        primaryTemplateIndex = 1;
                        discoverTemplateIndex = 0;
                    }
                    if(primaryTemplateIndex != -1){
                        String xmlCurrent = primaryAndDiscoverTemplate.get(primaryTemplateIndex).getLMTemplateXML();
                        try {
                            TemplateXML xml= (TemplateXML) XMLDecoder.decode(xmlCurrent);
                            if(primaryAndDiscoverTemplate.get(discoverTemplateIndex).getLMTemplateEntity().getTemplateId() == xml.getPrimaryTemplate().getTemplateId())
                               getPolicy().getLMTemplates().remove(discoverTemplateIndex);
                        }
                        catch (Exception ex) {
                             ex.printStackTrace();
                        }

                    }
                }

            }
            // Copies the policy's cloud id into LMWizardDialog's static state, where it is shared
            // with the rest of the wizard.
            LMWizardDialog.setCloudId(getPolicy().getDataCapturingOptions().getCloudId());
            // After the dialog's setVisible call returns, the cache and the shared combo's model
            // are rebuilt from the five template types, and initializeTemplate re-selects the
            // policy's template. These types are passed directly, so this path does not prune the
            // policy's type list.
            manageTemplatesButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent ae) {
                    ManageTemplatesDialog columnDialog = new ManageTemplatesDialog(((LMWizardDialog) wizard).getContext(), wizard, LMStringBank.Manage_Templates, true);
                    columnDialog.setVisible(true);
                    templates = LMUtils.getTemplatesForColumnDialog(((LMWizardDialog) wizard).getContext());
                    List<TemplateEntity> entities = getTemplateEntitiesList(MonitoringType.TEXTLOGS, ((LMWizardDialog) wizard).getContext());
                    entities.addAll(getTemplateEntitiesList(MonitoringType.EVENTLOGS, ((LMWizardDialog) wizard).getContext()));
                    entities.addAll(getTemplateEntitiesList(MonitoringType.HYPERV_MONITORING, ((LMWizardDialog) wizard).getContext()));
                    entities.addAll(getTemplateEntitiesList(MonitoringType.SUBCLIENT_MONITORING, ((LMWizardDialog) wizard).getContext()));
                    entities.addAll(getTemplateEntitiesList(MonitoringType.SNMP_MONITORING, ((LMWizardDialog) wizard).getContext()));
                    ComboBoxModel model = new SortedComboBoxModel(entities.toArray());
                    templateComboBox.setModel(model);
                    initializeTemplate();
                }
            });
            // Any change of type invalidates data chosen for the old type: associations, task info
            // and extraction patterns are cleared, and the entity and content selection pages are
            // removed from the controller.
            getPolicy().addPropertyChangeListener("monitoringTypes", new PropertyChangeListener() {

                @Override
                public void propertyChange(PropertyChangeEvent pce) {
                    getPolicy().getAssociations().clear();
                    getPolicy().setTaskInfo(null);
                    getPolicy().getDataCapturingOptions().setPatternsToExtract(null);
                    ((LMWizardController) wizard.getWizardController()).removePage(MonitoringPolicyEntitySelectionPage.class.getName());
                    ((LMWizardController) wizard.getWizardController()).removePage(MonitoringPolicyContentSelectionPage.class.getName());
                }
            });

            // A template change resets the same policy data only when it really changes something:
            // for combo types, when the template's type differs from the type LMWizardDialog last
            // recorded; for system monitoring, when the first template's name differs from the
            // recorded name. The new value is then recorded statically.
            getPolicy().addPropertyChangeListener("LMTemplates", new PropertyChangeListener() {

                @Override
                public void propertyChange(PropertyChangeEvent pce) {
                    if (getPolicy().getMonitoringTypes().get(0).equals(MonitoringType.TEXTLOGS) || getPolicy().getMonitoringTypes().get(0).equals(MonitoringType.HYPERV_MONITORING)
                            || getPolicy().getMonitoringTypes().get(0).equals(MonitoringType.SUBCLIENT_MONITORING) || getPolicy().getMonitoringTypes().get(0).equals(MonitoringType.SNMP_MONITORING)) {
                        LMTemplate template = LMUtils.getTemplate(((LMWizardDialog) wizard).getContext(), getSelectedTemplate().getTemplateId());
                        if (template != null && template.getTemplateForMonitoringType() != LMWizardDialog.getMonitoringType()) {
                            getPolicy().getAssociations().clear();
                            getPolicy().setTaskInfo(null);
                            getPolicy().getDataCapturingOptions().setPatternsToExtract(null);
                            ((LMWizardController) wizard.getWizardController()).removePage(MonitoringPolicyEntitySelectionPage.class.getName());
                            LMWizardDialog.setMonitoringType(template.getTemplateForMonitoringType());
                        }
                    } else if (getPolicy().getMonitoringTypes().get(0).equals(MonitoringType.SYSTEM_MONITORING)) {
                        if (!((TemplateEntity) getPolicy().getLMTemplates().get(0)).getTemplateName().equalsIgnoreCase(LMWizardDialog.getTemplateName())) {
                            getPolicy().getAssociations().clear();
                            getPolicy().setTaskInfo(null);
                            getPolicy().getDataCapturingOptions().setPatternsToExtract(null);
                            ((LMWizardController) wizard.getWizardController()).removePage(MonitoringPolicyGeneralPage.class.getName());
                            ((LMWizardController) wizard.getWizardController()).removePage(MonitoringPolicyEntitySelectionPage.class.getName());
                            LMWizardDialog.setTemplateName(((TemplateEntity) getPolicy().getLMTemplates().get(0)).getTemplateName());
                        }
                    }
                }
            });
        }

        /**
         * Returns the combo's current selection, or null when nothing is selected.
         */
        public TemplateEntity getSelectedTemplate() {
            return (TemplateEntity) templateComboBox.getSelectedItem();
        }

        /**
         * Reads databaseComboBox, which exists only when the CI flag was on during init.
         */
        public TemplateEntity getSelectedDatabaseTemplate() {
            return (TemplateEntity) databaseComboBox.getSelectedItem();
        }

        /**
         * Reads systemMonitoringComboBox, which exists only when system monitoring was enabled
         * during init.
         */
        public TemplateEntity getSystemMonitoringTemplate() {
            return (TemplateEntity) systemMonitoringComboBox.getSelectedItem();
        }

        /**
         * Adapts the policy's list-valued monitoringTypes to single-valued radio buttons: reading
         * yields element 0 (null if the value is not a List), and writing replaces the whole list
         * with a one-element list, e.g. choosing SYSLOGS stores [SYSLOGS]. Null writes are
         * ignored, so deselecting a button never empties the list.
         */
        private ValueModel createListToEnumConverter(ValueModel subject) {
            ValueModel enumBinder = new AbstractConverter(subject) {

                @Override
                public Object convertFromSubject(Object subjectValue) {
                    if (subjectValue instanceof List) {
                        return ((List) subjectValue).get(0);
                    }
                    return null;
                }

                @Override
                public void setValue(Object value) {
                    if (value != null) {
                        List list = new ArrayList();
                        list.add(value);
                        subject.setValue(list);
                    }
                }
            };
            return enumBinder;
        }

        /**
         * Selects the policy's current template in the matching combo, falling back to the
         * template with id 1 for a new policy in mode 1.
         */
        private void initializeTemplate() {
            List<TemplateEntity> lmtemplates = ((MonitoringPolicy) this.getBindingModel().getBean()).getLMTemplates();
            if ((Boolean) Utilities.getConsoleSettingKeyValue("bEnableResourceMonitoring", false) && ((MonitoringPolicy) this.getBindingModel().getBean()).getMonitoringTypes().get(0).equals(MonitoringType.SYSTEM_MONITORING)) {
                // A single stored Activity_Monitoring template is kept; any other stored state is
                // replaced by a fresh synthetic Resource_Monitoring entry.
                if (lmtemplates.size() == 1 && ((TemplateEntity) ((MonitoringPolicy) this.getBindingModel().getBean()).getLMTemplates().get(0)).getTemplateName().equalsIgnoreCase(LMStringBank.Activity_Monitoring.getI18n())) {
                    setTemplateToPolicy(lmtemplates.get(0));
                } else {
                    TemplateEntity entity = new TemplateEntity();
                    entity.set_type_(EntityType.LM_TEMPLATE_ENTITY);
                    entity.setTemplateId(0);
                    entity.setTemplateName((LMStringBank.Resource_Monitoring.getI18n()));
                    setTemplateToPolicy(entity);
                }
            } else if (lmtemplates.size() > 1) {
                setTemplateToPolicy(lmtemplates.get(1));
            } else if (lmtemplates.size() > 0) {
                setTemplateToPolicy(lmtemplates.get(0));
            } else {
                // With nothing stored, mode 1 preselects the first combo entry whose template id
                // is 1; other modes leave the combo unselected.
                if (wizard.getWizardController().getMode() == 1) {
                    for (int index = 0; index < templateComboBox.getModel().getSize(); index++) {
                        if (((TemplateEntity) templateComboBox.getModel().getElementAt(index)).getTemplateId() == 1) {
                            templateComboBox.setSelectedIndex(index);
                            break;
                        }
                    }
                }
            }
        }

        /**
         * Routes the template to the combo that matches the policy's first type; for types without
         * a combo, or when the matching flag is off, nothing is selected.
         */
        private void setTemplateToPolicy(TemplateEntity template) {
            if (((MonitoringPolicy) this.getBindingModel().getBean()).getMonitoringTypes().get(0).equals(MonitoringType.TEXTLOGS)
                    || ((MonitoringPolicy) this.getBindingModel().getBean()).getMonitoringTypes().get(0).equals(MonitoringType.HYPERV_MONITORING)
                    || ((MonitoringPolicy) this.getBindingModel().getBean()).getMonitoringTypes().get(0).equals(MonitoringType.SUBCLIENT_MONITORING)
                    || ((MonitoringPolicy) this.getBindingModel().getBean()).getMonitoringTypes().get(0).equals(MonitoringType.SNMP_MONITORING)) {
                templateComboBox.setSelectedItem(template);
            } else if (isCIForLogMonitoringEnabled && ((MonitoringPolicy) this.getBindingModel().getBean()).getMonitoringTypes().get(0).equals(MonitoringType.DATABASE_DATASET)) {
                databaseComboBox.setSelectedItem(template);
            } else if (isSystemMonitoringEnabled && ((MonitoringPolicy) this.getBindingModel().getBean()).getMonitoringTypes().get(0).equals(MonitoringType.SYSTEM_MONITORING)) {
                systemMonitoringComboBox.setSelectedItem(template);
            }
        }
    }

    /**
     * Filters the cached templates by exact monitoring type; when none match, LMUtils supplies an
     * on-demand list for that type from the same cache. The result is converted to TemplateEntity
     * objects, and callers in this class append to the returned list.
     */
    public List<TemplateEntity> getTemplateEntitiesList(MonitoringType monitoringType, IContext context) {
        List<LMTemplate> templatesList = new ArrayList<LMTemplate>();
        if (this.templates != null) {
            for (LMTemplate template : templates) {
                if (template.getTemplateForMonitoringType() == monitoringType) {
                    templatesList.add(template);
                }
            }
        }
        if (templatesList.size() == 0) {
            templatesList.addAll(LMUtils.getTemplateEntitiesListForOnDemand(monitoringType, this.templates));
        }
        List<TemplateEntity> templateEntitiesList = LMUtils.getTemplateEntityFromLMTemplate(templatesList);
        return templateEntitiesList;
    }

    /**
     * Always returns its argument unchanged; its effect is to remove the first match of that type
     * found at index 1, 2 or 3 of the policy's type list, never touching index 0, which prunes the
     * defaults init added (see the trace in init).
     */
    public MonitoringType getPolicyMonitoringType(MonitoringType monitoringType) {

        if (getPolicy().getMonitoringTypes().get(0).equals(monitoringType)) {
            return monitoringType;
        } else if (getPolicy().getMonitoringTypes().size() > 1 && (getPolicy().getMonitoringTypes().get(1) != null && getPolicy().getMonitoringTypes().get(1).equals(monitoringType))) {
            getPolicy().getMonitoringTypes().remove(1);
            return monitoringType;
        } else if (getPolicy().getMonitoringTypes().size() > 2 && (getPolicy().getMonitoringTypes().get(2) != null && getPolicy().getMonitoringTypes().get(2).equals(monitoringType))) {
            getPolicy().getMonitoringTypes().remove(2);
            return monitoringType;
        } else if (getPolicy().getMonitoringTypes().size() > 3 && (getPolicy().getMonitoringTypes().get(3) != null && getPolicy().getMonitoringTypes().get(3).equals(monitoringType))) {
            getPolicy().getMonitoringTypes().remove(3);
            return monitoringType;
        }

        return monitoringType;
    }

    /**
     * Delegates to the panel, so createWizardContentPage must have run first.
     */
    @Override
    public void dispose() {
        typeSelectionPanel.dispose();
    }
}
