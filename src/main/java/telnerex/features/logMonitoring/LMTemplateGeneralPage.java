/*
 * Wizard page that collects a template's name and description and, for DISCOVER templates, an
 * optional MiFID or MIB checkbox, each shown only when its console setting allows it. The name
 * field is bound through createEntityToStringConverter to the bean's LMTemplateEntity. The two
 * checkboxes exclude each other through enableDisableMIB, which mirrors their state into static
 * flags on LMWizardDialog, and dispose clears those flags. isUserInputValid checks the name and
 * then sets the bean's monitoring type from the checkboxes.
 */
package telnerex.features.logMonitoring;

import com.jgoodies.binding.value.AbstractConverter;
import com.jgoodies.binding.value.ValueModel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.WizardDialog;
import telnerex.ida.common.Utils;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.TemplateEntity;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.TemplateCreationType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTextField;

public class LMTemplateGeneralPage extends AbstractLMWizardPage {

    /**
     * Created in createWizardContentPage, so isUserInputValid and dispose depend on that call
     * having run first.
     */
    TemplateGeneralPanel generalPanel;

    public LMTemplateGeneralPage(WizardDialog wizard, LMTemplate template) {
        super(wizard, template,true);
    }

    protected String getTitleLabel() {
        return LMStringBank.General_Information.getI18n();
    }

    public void createWizardContentPage() {
        generalPanel = new TemplateGeneralPanel( getLMTemplate());

        getWizardContentPanel().add(generalPanel);
    }

    public boolean isUserInputValid() {
        return generalPanel.isUserInputValid();
    }

    class TemplateGeneralPanel extends BindingPanel implements LMTemplate.Fields {

        JCheckBox mifidTemplate = new JCheckBox(LMStringBank.Mifid_Template.getI18n());
        JCheckBox mibTemplate = new JCheckBox(LMStringBank.MIB_Template.getI18n());


        public TemplateGeneralPanel( LMTemplate bean) {
            super(bean);
            init();
        }

        private void init() {
            JTextField nameTF;
            // Template Name
            nameTF = UIFactory.createControlledTextField(createEntityToStringConverter(getBindingModel().getModel("LMTemplateEntity")), 128, false);
            nameTF.requestFocusInWindow();
            LayoutUtils.addRow(this,new JComponent[]{new JSLabel(StringBank.NAME_1.getI18n()),nameTF}, true);

            //Template description
            Utils.addRow(this, UIFactory.createDescriptionUI(getBindingModel().getModel("description")));


            // The checkbox rows only appear for DISCOVER templates; for other creation types both
            // boxes stay unselected.
            if(LMTemplateGeneralPage.this.getLMTemplate().getTemplateCreationType() == TemplateCreationType.DISCOVER){


                // The MiFID checkbox is added only when the bEnableSubClientAnalyticsTab setting
                // yields true, and its initial state comes from the static flag on LMWizardDialog.
                if((Boolean)Utilities.getConsoleSettingKeyValue("bEnableSubClientAnalyticsTab",true)){
                    LayoutUtils.addRow(this,new JComponent[]{mifidTemplate}, true);
                    mifidTemplate.setSelected(LMWizardDialog.isMiFIDSelected());
                    mifidTemplate.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            enableDisableMIB();
                        }
                    });
                }

                if((Boolean)Utilities.getConsoleSettingKeyValue("bEnableMibFileSupport",false)){
                    LayoutUtils.addRow(this,new JComponent[]{mibTemplate}, true);
                    mibTemplate.setSelected(LMWizardDialog.isMiBSelected());
                    mibTemplate.addActionListener(new ActionListener() {
                        public void actionPerformed(ActionEvent e) {
                            enableDisableMIB();
                        }
                    });
                }
                // Runs once after both rows are built so that a preselected box disables the other
                // one. For example, if the MIB flag is set, MiFID is disabled and cleared.
                enableDisableMIB();
            }
            LayoutUtils.fillRemaining(this);
        }

        /**
         * Unlike the import dialog, the duplicate check here ignores case, so "Abc" clashes with
         * an existing "abc".
         */
        public boolean isUserInputValid() {
        	LMTemplate bean = (LMTemplate) getBindingModel().getBean();
            if (bean.getLMTemplateEntity().getTemplateName().length() == 0) {
                String templateString = LMStringBank.Template.getI18n();
                Object[] args = {templateString};
                Utilities.showErrorMessage(this, MessageFormat.format(LMStringBank.Empty_Name_Error_Message.getI18n(), args));
                return false;
            }
            if (bean.getLMTemplateEntity().getTemplateName().length() != bean.getLMTemplateEntity().getTemplateName().trim().length()) {
                String templateString = LMStringBank.Template.getI18n();
                Object[] args = {templateString};
                Utilities.showErrorMessage(this, MessageFormat.format(LMStringBank.No_leading_and_trailing_spaces_allowed_.getI18n(), args));
                return false;
            }

            for (TemplateEntity templateEntity : LMUtils.getTemplateEntityList(  ((LMWizardDialog) wizard).getContext())) {
                if (templateEntity.getTemplateName().equalsIgnoreCase(bean.getLMTemplateEntity().getTemplateName())) {
                    String templateString = LMStringBank.Template.getI18n();
                    Object[] args = {templateString};
                    Utilities.showErrorMessage(this, MessageFormat.format(LMStringBank.duplicate_name_error_message.getI18n(), args));
                    return false;
                }
            }
            // MiFID takes precedence over MIB, and with neither box selected, including every
            // non-DISCOVER template, the type is TEXTLOGS.
            if(mifidTemplate.isSelected()){
                bean.setTemplateForMonitoringType(MonitoringType.SUBCLIENT_MONITORING);
            }
            else if(mibTemplate.isSelected()){
                bean.setTemplateForMonitoringType(MonitoringType.SNMP_MONITORING);
            }
            else{
                bean.setTemplateForMonitoringType(MonitoringType.TEXTLOGS);
            }
            return true;

        }

        /**
         * MIB wins when both flags start out set, clearing MiFID. While one box is selected the
         * other is disabled, and clearing it re-enables both without changing the static flags.
         */
        private void enableDisableMIB() {
            if (mibTemplate.isSelected()) {
                LMWizardDialog.setMIB(true);
                mifidTemplate.setEnabled(false);
                mifidTemplate.setSelected(false);
                LMWizardDialog.setMiFID(false);
            }
            else if(mifidTemplate.isSelected()){
                LMWizardDialog.setMiFID(true);
                mibTemplate.setEnabled(false);
                mibTemplate.setSelected(false);
                LMWizardDialog.setMIB(false);
            }
            else{
                mifidTemplate.setEnabled(true);
                mibTemplate.setEnabled(true);
            }


        }
    }

    /**
     * Shows the entity's template name, or null when the value is not a TemplateEntity. Each edit
     * replaces the subject with a new TemplateEntity that carries only the LM_TEMPLATE_ENTITY type
     * and the typed name. A null edit is ignored.
     */
    public static ValueModel createEntityToStringConverter(ValueModel subject) {
        return new AbstractConverter(subject) {

            public Object convertFromSubject(Object subjectValue) {
                if (subjectValue instanceof TemplateEntity) {
                    return ((TemplateEntity) subjectValue).getTemplateName();
                }
                return null;
            }

            public void setValue(Object newValue) {
                if (newValue == null) {
                    return;
                }
                TemplateEntity entity = new TemplateEntity();
                entity.set_type_(EntityType.LM_TEMPLATE_ENTITY);
                entity.setTemplateName((String) newValue);
                subject.setValue(entity);
            }
        };
    }

    /**
     * Resets the static MiFID and MIB flags so that the next wizard starts with both boxes
     * unselected.
     */
    public void dispose() {
        generalPanel.dispose();
        LMWizardDialog.setMiFID(false);
        LMWizardDialog.setMIB(false);
    }

}
