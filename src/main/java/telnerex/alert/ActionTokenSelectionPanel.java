/*
 * A panel shown inside the action token dialog for one level (category 1 for regular, otherwise
 * escalation). Under a level checkbox it offers two mutually exclusive choices: run a report, or
 * run a workflow. Report and workflow subpanels are built for both levels, but only those matching
 * the category are laid out. setUpdated loads a saved action into the matching choice,
 * isUserInputValid checks the level's inputs, and fillActionObject writes the chosen report or
 * workflow into an action. In every case the escalation flag or level argument picks the
 * subpanels, not the category.
 */
package telnerex.alert;

import telnerex.components.StringBank;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.NTAction;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.workflow.WorkflowStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ActionTokenSelectionPanel extends JPanel {
    
    AlertNotifTypeSelectionPage.WorkflowComponent regularWorkflowPanel = null;
    AlertNotifTypeSelectionPage.WorkflowComponent escalatedWorkflowPanel = null;
    
    
    JRadioButton regularWorkflowButton = new JRadioButton(WorkflowStringBank.Workflow.getI18n());
    JRadioButton escalationWorkflowButton = new JRadioButton(WorkflowStringBank.Workflow.getI18n());
    JRadioButton regularReportButton = new JRadioButton(StringBank.REPORT_1.getI18n());
    JRadioButton escalationReportButton = new JRadioButton(StringBank.REPORT_1.getI18n());
    
    private IContext context           = null;
    private int      notifType;
    private String token;

    private JCheckBox toggleCheckBox     = null;
    TogglePanel   togglePanel        = null;
    ActionAlertReportComponent regularReportTogglePanel = null;
    ActionAlertReportComponent escalationReportTogglePanel = null;
    
    private AlertNotifTypeSelectionPage parentPage;
    private int category;
    private Alert alert;
    private boolean isNewToken;
    

    public ActionTokenSelectionPanel(IContext context, AlertNotifTypeSelectionPage parentPage, JCheckBox checkBox, int category, int notifType, String token, Alert alert, boolean isNewToken) {
        this.toggleCheckBox = checkBox;
        this.context = context;
        this.notifType = notifType;
        this.token = token;
        this.parentPage = parentPage;
        this.category = category;
        this.alert = alert;
        this.isNewToken = isNewToken;
        
        init();
    }

    public void init() {

        setLayout(new GridBagLayout());
        
        togglePanel = new TogglePanel(toggleCheckBox);
        togglePanel.setLayout(new GridBagLayout());
        
        // The listener reads the subpanel fields when an event fires, so assigning them later in
        // init still works.
        toggleCheckBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent itemEvent) {
                // 1 is ItemEvent.SELECTED and 2 is ItemEvent.DESELECTED. On selection the level
                // always ends with one choice selected, and report is the default when workflow
                // was not already chosen.
                if (itemEvent.getStateChange() == 1) {
                    // Item is selected
                    if (category == 1) {
                        if(!regularWorkflowButton.isSelected()) {
                            regularReportButton.setSelected(true);
                        } else {
                            regularWorkflowButton.setSelected(true);
                        }
                    } else {
                        if(!escalationWorkflowButton.isSelected()) {
                            escalationReportButton.setSelected(true);
                        } else {
                            escalationWorkflowButton.setSelected(true);
                        }
                    }
                } else if (itemEvent.getStateChange() == 2) {
                    // Unchecking the level passes every report and workflow subpanel of both
                    // levels to Utilities.disableComponent.
                    Utilities.disableComponent(escalationReportTogglePanel, true);
                    Utilities.disableComponent(regularReportTogglePanel, true);
                    Utilities.disableComponent(escalatedWorkflowPanel, true);
                    Utilities.disableComponent(regularWorkflowPanel, true);
                }
            }
        });

        // Each report panel is driven by its own radio button, which serves as that panel's
        // toggle.
        regularReportTogglePanel = new ActionAlertReportComponent(context, regularReportButton, category);
        regularReportTogglePanel.setLayout(new GridBagLayout());
        
        escalationReportTogglePanel = new ActionAlertReportComponent(context, escalationReportButton, category);
        escalationReportTogglePanel.setLayout(new GridBagLayout());
        
        // Each group makes report and workflow exclusive within one level.
        ButtonGroup regularGroup = new ButtonGroup();
        regularGroup.add(regularReportButton);
        regularGroup.add(regularWorkflowButton);
        
        ButtonGroup escalationGroup = new ButtonGroup();
        escalationGroup.add(escalationReportButton);
        escalationGroup.add(escalationWorkflowButton);
        
        //Inner classes
        regularWorkflowPanel = parentPage.new WorkflowComponent( regularWorkflowButton, 1, notifType, token);
        escalatedWorkflowPanel = parentPage.new WorkflowComponent( escalationWorkflowButton, 2, notifType, token);
        
        // Only the current category's subpanels are added; the other level's subpanels are built
        // but never laid out.
        if (category == 1) {
            LayoutUtils.addRow(togglePanel, new JComponent[] { new JSLabel(), regularReportTogglePanel, new JSLabel() }, true);
            LayoutUtils.addRow(togglePanel, new JComponent[] { regularWorkflowPanel }, true);
        } else {
            LayoutUtils.addRow(togglePanel, new JComponent[] {  escalationReportTogglePanel }, true);
            LayoutUtils.addRow(togglePanel, new JComponent[] { escalatedWorkflowPanel }, true);
        }
        Utilities.fillRemaining(this, togglePanel);

    }

    public void setUpdated(int level, int notifType, ActionTokenDialog parent) {
        //Add Filled workflow here
        
        NTAction existingAction = this.alert.getAction(level==2, this.token, notifType);
        if(existingAction==null)
            return;
        
        GenericEntity workflow = existingAction.getWorkflow();
        if(level != 2){
            //regular
            if(workflow.get_type_() == EntityType.REPORT_PLUS_ENTITY){
                regularReportButton.setSelected(true);
                regularReportTogglePanel.setUpdated(workflow);
            }else{
                regularWorkflowButton.setSelected(true);
                regularWorkflowPanel.setUpdated(level, notifType, parent);
            }
        }else{
            if(workflow.get_type_() == EntityType.REPORT_PLUS_ENTITY){
                escalationReportButton.setSelected(true);
                escalationReportTogglePanel.setUpdated(workflow);
            }else{
                escalationWorkflowButton.setSelected(true);
                escalatedWorkflowPanel.setUpdated(level, notifType, parent);
            }            
        }
    }

    public boolean fillActionObject(boolean escalation, NTAction obj) {
        // Only the workflow path can report failure; the report path leaves success true even when
        // the report panel sets nothing.
        boolean success = true;
        if (escalation) {
            if (escalationWorkflowButton.isSelected()) {
                success = escalatedWorkflowPanel.fillActionObject(obj);
            }else{
                escalationReportTogglePanel.fillActionObject(obj);
            }
        } else {
            if (regularWorkflowButton.isSelected()) {
                success = regularWorkflowPanel.fillActionObject(obj);
            } else {
                regularReportTogglePanel.fillActionObject(obj);
            }
        }
        return success;
    }
    
    public boolean isUserInputValid(boolean escalation) {
        if (escalation) {
            // Returns false only when both the workflow check and the report check fail, so one
            // valid choice is enough.
            if (!escalatedWorkflowPanel.checkForValidity() && !escalationReportTogglePanel.isUserInputValid()) {
                return false;
            }
        } else {
            if (!regularWorkflowPanel.checkForValidity() && !regularReportTogglePanel.isUserInputValid()) {
                return false;
            }// If the workflow isn't valid, we can go ahead and check if the report is not checked
        }
        return true;
    }

}
