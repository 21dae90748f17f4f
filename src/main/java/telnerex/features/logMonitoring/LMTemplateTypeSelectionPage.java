/*
 * Lets the user pick how a template is created, using radio buttons bound to the template's
 * templateCreationType property. The discover option appears only when a console setting allows
 * it, and the fixed-width option is built disabled. The current type is recorded in
 * LMWizardDialog's static holder when the panel is built. Any later change to a different type
 * removes the columns definition page from the wizard controller and records the new type there.
 */
package telnerex.features.logMonitoring;

import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.msgs.LogMonitoring.LMTemplate;
import telnerex.msgs.LogMonitoring.TemplateCreationType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JRadioButton;

public class LMTemplateTypeSelectionPage extends AbstractLMWizardPage{

    public LMTemplateTypeSelectionPage(LMWizardDialog wizardDialog, LMTemplate lmTemplateObject) {
        super(wizardDialog,lmTemplateObject);
    }

    public void createWizardContentPage() {
        getWizardContentPanel().add(new TemplateTypeSelectionPanel(getLMTemplate()));
    }

    protected String getTitleLabel() {
        return LMStringBank.Select_Template_Type.getI18n();
    }
    
    class TemplateTypeSelectionPanel extends BindingPanel implements LMTemplate.Fields {

        public TemplateTypeSelectionPanel(LMTemplate bindingObject) {
            super(bindingObject);
            init();
        }

        private void init() {
            
            // Each button binds the same property name to a different TemplateCreationType value.
            JRadioButton createuserDefinedRB = createRadioButton("templateCreationType",TemplateCreationType.USERDEFINED);
            createuserDefinedRB.setEnabled(true);
            JSLabel useSelectedFileslabel = new JSLabel(LMStringBank.delimited_userdefined.getI18n());
            useSelectedFileslabel.setEnabled(true);
            LayoutUtils.addRow(this, createuserDefinedRB,useSelectedFileslabel);
            
            JRadioButton createNormalTemplatebuttonRB = createRadioButton("templateCreationType",TemplateCreationType.DELIMITED);
            createNormalTemplatebuttonRB.setEnabled(true);
            JSLabel createNormalTemplatelabel = new JSLabel(LMStringBank.delimited_label.getI18n());
            createNormalTemplatelabel.setEnabled(true);
            LayoutUtils.addRow(this, createNormalTemplatebuttonRB,createNormalTemplatelabel);
            
            JRadioButton fixedWidthButtonRB = createRadioButton("templateCreationType",TemplateCreationType.FIXEDWIDTH);
            fixedWidthButtonRB.setEnabled(false);
            JSLabel fixedWidthlabel = new JSLabel(LMStringBank.fixed_width_label.getI18n());
            fixedWidthlabel.setEnabled(false);
            
            // The cast assumes the console setting yields a Boolean; only when it is true is the
            // discover row added.
            if((Boolean)Utilities.getConsoleSettingKeyValue("bEnableFlexibleTemplate",true)){
                    JRadioButton createDiscoverButtonRB = createRadioButton("templateCreationType",TemplateCreationType.DISCOVER);
                    createDiscoverButtonRB.setEnabled(true);

                    JSLabel createDiscoverlabel = new JSLabel("- " + LMStringBank.Define_Schema.getI18n());
                    createDiscoverlabel.setEnabled(true);

                    LayoutUtils.addRow(this, createDiscoverButtonRB,createDiscoverlabel);
            }
         
            LayoutUtils.fillRemaining(this);    
            // Recorded before the listener is attached, so the first change is compared against
            // the type the page opened with.
            LMWizardDialog.setTemplateCreationType(getLMTemplate().getTemplateCreationType());
            getLMTemplate().addPropertyChangeListener("templateCreationType", new PropertyChangeListener() {
                public void propertyChange(PropertyChangeEvent event) {
                    // Reselecting the recorded type does nothing; only a real change drops the
                    // page, which is found by class name.
                    if(getLMTemplate().getTemplateCreationType()!= LMWizardDialog.getTemplateCreationType()){
                        ((LMWizardController)wizard.getWizardController()).removePage(LMTemplateColumnsDefinitionPage.class.getName());
                        LMWizardDialog.setTemplateCreationType(getLMTemplate().getTemplateCreationType());
                    }
                }
            });
        }
    }

    @Override
    public void dispose() {
    }
}
