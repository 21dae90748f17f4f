/*
 * Builds the general page of a monitoring-policy wizard, binding a form to the policy bean for
 * name, description, an enabled flag and, for activity-monitoring system policies, a guest OS
 * choice. The page builds its inner panel on the first activation and again when the policy's
 * first monitoring type changes. The page's update and validation hooks hand off to that panel.
 * Validation checks the name for emptiness, surrounding spaces and clashes with sibling policy
 * nodes, warns on a rename while editing, and in save-as mode writes the new name into each
 * subtask. Changing the OS type clears the policy's associations and removes the entity selection
 * page.
 */
package telnerex.features.logMonitoring;

import com.jgoodies.binding.value.AbstractValueModel;

import telnerex.components.StringBank;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.WizardDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.CvEntities.TemplateEntity;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.OSType;
import telnerex.msgs.TMMsg.SubTaskInfo;

import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class MonitoringPolicyGeneralPage extends AbstractLMWizardPage {

    GeneralPanel generalPanel;
    IContext context;
    /**
     * Name the bean held when the panel was built, before any user edit, so edit-mode validation
     * can tell whether the policy was renamed.
     */
    String lmMonitoringPolicyName;
    /**
     * First monitoring type seen at the last build; activated compares it with the current one to
     * decide whether to rebuild.
     */
    MonitoringType monitoringType;

    public MonitoringPolicyGeneralPage(WizardDialog wizard,
            MonitoringPolicy policy) {
        super(wizard, policy);
        // Casting here means this page only works inside an LMWizardDialog; any other wizard
        // throws ClassCastException.
        this.context = ((LMWizardDialog) wizard).getContext();
    }

    @Override
    public void activated() {
        MonitoringType curMonType = (MonitoringType) getPolicy().getMonitoringTypes().get(0);
        // A rebuild happens on the first call or when the type changed since the last build, for
        // example after going back and switching to SYSTEM_MONITORING so the OS panel must appear;
        // otherwise the existing panel and its edits are kept.
        if (!isActivatedAlreadyCalled() || monitoringType != curMonType) {
            initComponents();
            addComponents();
            createWizardContentPage();
            // The flag and type are recorded only after the build, so a later activation with the
            // same type skips rebuilding.
            setActivatedAlreadyCalled(true);
            monitoringType = curMonType;
        }
    }

    @Override
    protected String getTitleLabel() {
        return LMStringBank.General_Information.getI18n();
    }

    @Override
    public void createWizardContentPage() {
        generalPanel = new GeneralPanel(getPolicy());
        getWizardContentPanel().add(generalPanel);
    }

    @Override
    protected void updateWithUserInput() {
        // Only the enabled flag is copied here; name, OS type and description are written to the
        // bean through their binding models as the user types.
        generalPanel.updateCVTask();
    }

    @Override
    public boolean isUserInputValid() {
        return generalPanel.isUserInputValid();
    }

    class GeneralPanel extends BindingPanel implements MonitoringPolicy.Fields {

        JCheckBox enabled;
        JRadioButton windows;
        JRadioButton unix;
        JRadioButton nas;

        public GeneralPanel(MonitoringPolicy obj) {
            super(obj);
            init();
        }

        private void init() {
            enabled = new JCheckBox(StringBank.ENABLE_1.getI18n());
            // The checkbox shows the inverse of the bean's disabled flag and is not bound to a
            // model, so updateCVTask must copy it back.
            enabled.setSelected(!((MonitoringPolicy) getBindingModel()
                    .getBean()).getDisabled());
            JTextField tfPolicyName = UIFactory.createControlledTextField(
                    model.getModel("monitoringPolicyName"), 128, false);
            tfPolicyName.requestFocusInWindow();

            // mode 3: save as
            if (wizard.getWizardController().getMode() == 3) {
                // Clearing the name forces a new one, and an empty name fails isUserInputValid.
                tfPolicyName.setText("");
            }

            LayoutUtils.addRow(this, new JComponent[] {
                    new JSLabel(StringBank.NAME_1.getI18n() ), tfPolicyName },
                    true);

            // Guest OS selection for activity monitoring policies
            if (getPolicy().getMonitoringTypes().get(0) == MonitoringType.SYSTEM_MONITORING && 
            		((TemplateEntity) getPolicy().getLMTemplates().get(0)).getTemplateName().equalsIgnoreCase(LMStringBank.Activity_Monitoring.getI18n()) ) {
                // Reached only when the first monitoring type is SYSTEM_MONITORING and the first
                // template's name matches the localized Activity Monitoring text, ignoring case.
                JPanel osPanel = new JPanel(new GridBagLayout());
                TitledBorder border = new TitledBorder(IdasStringBank.Please_enter_Guest_OS.getI18n());
                osPanel.setBorder(border);

                // All three buttons share the osType value model, so selecting one writes that
                // OSType into the bean.
                AbstractValueModel m = model.getModel("osType");
                windows = UIFactory.createRadioButton(m, OSType.WINDOWS, StringBank.WINDOWS_1.getI18n());
                unix = UIFactory.createRadioButton(m, OSType.UNIX, StringBank.UNIX.getI18n());
                nas = UIFactory.createRadioButton(m, OSType.NAS, StringBank.NAS.getI18n());

                LayoutUtils.addRow(osPanel, new JComponent[] { windows,
                        unix, nas }, true);
                LayoutUtils.addRow(this, osPanel, true);
                OSType ostype = getPolicy().getOsType();
                // A policy with no OS type yet starts with Windows selected.
                if(ostype == null || ostype == OSType.WINDOWS) {
                    windows.setSelected(true);
                } else if(ostype == OSType.UNIX) {
                    unix.setSelected(true);
                } else if(ostype == OSType.NAS) {
                    nas.setSelected(true);
                }

                // mode 2: edit, the OS type can't be changed
                if (wizard.getWizardController().getMode() == 2) {
                    // Only the currently selected button stays enabled, so the user cannot pick
                    // another OS.
                    if (windows.isSelected()) {
                        unix.setEnabled(false);
                        nas.setEnabled(false);
                    } else if (unix.isSelected()) {
                        windows.setEnabled(false);
                        nas.setEnabled(false);
                    } else if (nas.isSelected()) {
                        windows.setEnabled(false);
                        unix.setEnabled(false);
                    }
                }

                // Entities chosen for one OS are not kept for another: any osType change empties
                // the associations and drops the entity selection page.
                getPolicy().addPropertyChangeListener("osType", new PropertyChangeListener() {
                    @Override
                    public void propertyChange(PropertyChangeEvent evt) {
                        getPolicy().getAssociations().clear();
                        ((LMWizardController) wizard.getWizardController()).removePage(MonitoringPolicyEntitySelectionPage.class.getName());
                    }
                });
            }
            
            DescriptionPanel panel = UIFactory
                    .createDescriptionUI(getBindingModel().getModel(
                            "description"));
            Utils.addRow(this, panel);
            LayoutUtils.addRow(this, enabled);
            LayoutUtils.fillRemaining(this);

            //Save the policy name
            MonitoringPolicy policy = (MonitoringPolicy) getBindingModel()
                    .getBean();
            // Captured before the user can edit the field, so it holds the stored name.
            lmMonitoringPolicyName = policy.getMonitoringPolicyName();

            // Keeps the checkbox in step when the disabled property changes on the page's model
            // outside this panel.
            MonitoringPolicyGeneralPage.this.getModel().addPropertyChangeListener("disabled",
                    new PropertyChangeListener() {
                        @Override
                        public void propertyChange(PropertyChangeEvent evt) {
                            MonitoringPolicy policy = (MonitoringPolicy) getBindingModel()
                                    .getBean();
                            enabled.setSelected(!policy.getDisabled());
                        }
                    });

          // In edit mode the policy with this fixed name keeps its name and description read-only.
          if (getWizardController().getMode() == 2 && 
        		  getPolicy().getMonitoringPolicyName().equalsIgnoreCase("System Created-Recall Logs")) {
          	tfPolicyName.setEnabled(false);
          	panel.getTextArea().setEnabled(false);
          }
        }

        @Override
        public void updateCVTask() {
            MonitoringPolicy policy = (MonitoringPolicy) getBindingModel()
                    .getBean();
            // Checked means enabled, so disabled is stored as the negation.
            boolean isDisabled = !enabled.isSelected();
            policy.setDisabled(isDisabled);
        }

        @Override
        public boolean isUserInputValid() {
            MonitoringPolicy lmMonitoringPolicy = (MonitoringPolicy) getBindingModel()
                    .getBean();
            String name = lmMonitoringPolicy.getMonitoringPolicyName();
            // Assumes the bound name is not null; an empty name stops validation with an error.
            if (name.length() == 0) {
                Object args[] = { LMStringBank.Monitoring_Policy.getI18n() };
                Utilities.showErrorMessage(this, MessageFormat.format(
                        LMStringBank.Empty_Name_Error_Message.getI18n(), args));
                return false;
            } else if (name.length() != name.trim().length()) {
                Object args[] = { LMStringBank.policy.getI18n() };
                Utilities.showErrorMessage(this,
                        MessageFormat.format(LMStringBank.No_leading_and_trailing_spaces_allowed_.getI18n(), args));
                return false;
            }

            //Check for duplicate name on create, if editing ignore same name
            MonitoringPoliciesNode policiesNode = MonitoringPoliciesNode
                    .getInstance(context);
            // Looks up a sibling policy node with the same name; null means the name is free.
            MonitoringPolicyNode policyNode = (MonitoringPolicyNode) policiesNode
                    .getChildOfName(name);
            // In save-as mode any match is a duplicate; otherwise only a match with a different id
            // is. Editing policy 7 and keeping its name "A" finds node 7 and passes, while
            // renaming it to the name of policy 9 fails.
            if (policyNode != null
                    && (getWizardController().getMode() == 3 || policyNode
                            .getPolicy().getMonitoringPolicyid() != lmMonitoringPolicy
                            .getMonitoringPolicyid())) {
                Object args[] = { LMStringBank.Monitoring_Policy.getI18n() };
                telnerex.components.Utilities
                        .showErrorMessage(
                                this,
                                MessageFormat
                                        .format(
                                                LMStringBank.duplicate_name_error_message
                                                        .getI18n(), args));
                return false;
            }else if( getWizardController().getMode() == 2
                    && !lmMonitoringPolicyName.equalsIgnoreCase(name)) {
                String message = MessageFormat.format(LMStringBank.edit_policy_name.getI18n(),
                        name, lmMonitoringPolicyName);
                Utilities.showMessage(BaseFrame.instance(), message, StringBank.WARNING.getI18n(), JOptionPane.WARNING_MESSAGE);
            }

            // For policy saveas
            if (getWizardController().getMode() == 3) {
                MonitoringPolicy monPolicy = (MonitoringPolicy) getWizardController().getData();
                // Subtasks are rewritten only when getTaskInfo(false) returns task info.
                if (monPolicy.getTaskInfo(false) != null) {
                    // For each subtask, the subtask name and its log-monitoring policy entity name
                    // become the new name, and the nested subtask reference is cleared.
                    for (int i = 0; i < monPolicy.getTaskInfo().getSubTasks().size(); i++) {
                        ((SubTaskInfo) monPolicy.getTaskInfo().getSubTasks().get(i)).getSubTask().setSubTaskName(name);
                        ((SubTaskInfo) monPolicy.getTaskInfo().getSubTasks().get(i)).getOptions().getAdminOpts().
                                                getLogMonitoringOption().getMonitoringPolicyEntity().setPolicyName(name);
                        ((SubTaskInfo) monPolicy.getTaskInfo().getSubTasks().get(i)).getSubTask().setSubTask(null);
                    }
                }
            }
            return true;
        }
    }

    @Override
    public void dispose() {
        // generalPanel is assigned only in createWizardContentPage, so this relies on activated
        // having run at least once.
        generalPanel.dispose();
    }

}
