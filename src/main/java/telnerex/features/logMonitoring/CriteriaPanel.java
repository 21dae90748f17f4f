/*
 * Builds the filter editor for a log monitoring criteria: one ConditionPanel for each column of
 * the template, each seeded with a default operation and then swapped for the criteria's saved
 * condition with the same column id. A "match any column" panel and an AND/OR choice complete the
 * form. Validation runs the match-any panel, an all-empty check and then every column panel.
 * updatePolicy writes the panels' beans, the operation between conditions and, for event logs, the
 * severity back into the criteria, then derives a readable criteria name from the non-empty
 * conditions. For the event viewer template, the panel for column 8 is enabled only while column 7
 * holds a value.
 */
package telnerex.features.logMonitoring;

import com.jgoodies.binding.value.AbstractValueModel;
import com.jgoodies.binding.value.Trigger;

import telnerex.components.Utilities;
import telnerex.cte.alert.AlertNotifCriteriaPage;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.CvEntities.ColumnEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.LogMonitoring.Column;
import telnerex.msgs.LogMonitoring.Condition;
import telnerex.msgs.LogMonitoring.ConditionsOperationType;
import telnerex.msgs.LogMonitoring.Criteria;
import telnerex.msgs.LogMonitoring.DataType;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.OperationType;
import telnerex.msgs.LogMonitoring.Severity;
import telnerex.msgs.LogMonitoring.TemplateXML;

import java.awt.GridBagLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class CriteriaPanel  extends JPanel {


    LMCriteria criteria;
    TemplateXML templateXML;
    MonitoringType monitoringType;
    /**
     * Holds the panels in template column order; getConditionPanel searches it by column id.
     */
    List<ConditionPanel> conditionPanelList;
    Trigger trigger;
    JDialog parent;
    IContext context;



    /**
     * Stays null unless the criteria has a match-any condition and there is more than one column
     * panel.
     */
    ConditionPanel matchAnyColumnPanel = null;
    /**
     * Built from a field initializer, so it holds only AND and OR, in that order.
     */
    JComboBox operationTypeCombo = new JComboBox(getOperationComboBoxValues());
    AlertNotifCriteriaPage.ReportingCriteriaPanel reportingCriteriaPanel;

    public CriteriaPanel(IContext context_, JDialog parent_, LMCriteria crit, TemplateXML templateXML_, Trigger trigger_, MonitoringType monitoringType_,AlertNotifCriteriaPage.ReportingCriteriaPanel reportingCriteriaPanel_) {
         super(new GridBagLayout());
         context = context_;
        criteria = crit;
        templateXML = templateXML_;
        monitoringType = monitoringType_;
        trigger= trigger_;
        parent = parent_;
        this.reportingCriteriaPanel=reportingCriteriaPanel_;          
        this.initComponents();
         
    }

    private void initComponents() {
    
        this.setBorder(new TitledBorder(LMStringBank.specify_filtering_attributes.getI18n()));

        conditionPanelList = new ArrayList();
        // Panels must exist before initConditionPanels, which matches saved conditions against the
        // beans of these panels.
        createConditionPanels();
        initConditionPanels();
        if(templateXML.getTemplateForMonitoringType()== MonitoringType.SIMPANA_EVENTVIEWER)
        {
            enableDisableLocaleConditionPanel();
        }
        
        JPanel mainpanelconditionsPaneel = new JPanel(new GridBagLayout());
        JPanel matchAnyColumnpanel = new JPanel(new GridBagLayout());
        JPanel operationfMatchAnyColumnpanel = new JPanel(new GridBagLayout());
        // With no template columns, only an error label is shown.
        if (!conditionPanelList.isEmpty()) {
            for (ConditionPanel conditionPanel : conditionPanelList) {
                LayoutUtils.addRow(mainpanelconditionsPaneel, conditionPanel.getConditionPanelComponents(),false);
            }


            LayoutUtils.addRow(this, mainpanelconditionsPaneel);
            // Example: a template with a single column gets no match-any panel even if the
            // criteria holds a match-any condition.
            if (criteria.conditionForMatchAnyColumn != null && conditionPanelList.size() > 1) {
                matchAnyColumnPanel = getMatchAnyColumnPanel();
                LayoutUtils.addRow(matchAnyColumnpanel, matchAnyColumnPanel.getMatchAnyColumnPanelComponents(),false);
       }

            LayoutUtils.addRow(this,matchAnyColumnpanel );
        
            operationTypeCombo.setEditable(false);
            operationTypeCombo.setRenderer(UIFactory.getI18nListCellRenderer());
            // Preselects the criteria's saved operation; updatePolicy later reads the selection
            // back.
            operationTypeCombo.setSelectedItem(criteria.opTypeBetweenConditions);
            
        } else {
            LayoutUtils.addRow(this, new JSLabel("Error in creating components"));
        }
        LayoutUtils.fillRemaining(this);
       
    }

      // Column 8 stays disabled until column 7 has a value
      private void enableDisableLocaleConditionPanel() {
        ConditionPanel messageConditionpanel = getConditionPanel(7);
        // Each "value" change of column 7's value1 model disables column 8's components when the
        // new value's text is empty and enables them otherwise. NonDefaultButton instances are
        // disabled again right away, so they stay off in every case.
        messageConditionpanel.getBindingModel().getModel("value1").addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                if (evt.getPropertyName().equals("value")) {
                    ConditionPanel localePanel = getConditionPanel(8);
                    for( JComponent jComponent : localePanel.getConditionPanelComponents()) {
                        Utilities.disableComponent(jComponent, evt.getNewValue().toString().isEmpty());
                        if (jComponent instanceof Utilities.NonDefaultButton) {
                            Utilities.disableComponent(jComponent , true);

                        }
                    }

                }
            }
            });
            // Sets the starting state with column 8 disabled, whatever column 7 holds at build
            // time.
            JComponent[] disable_ =  getConditionPanel(8).getConditionPanelComponents();
            for(JComponent jCoponent:disable_){
                Utilities.disableComponent(jCoponent, true);
            }

      }
    

    private ConditionsOperationType[] getOperationComboBoxValues() {
        List<ConditionsOperationType> opTypes = new ArrayList<ConditionsOperationType>();
        opTypes.add(ConditionsOperationType.AND);
        opTypes.add(ConditionsOperationType.OR);
        return opTypes.toArray(new ConditionsOperationType[]{});
    }

    private ConditionPanel getMatchAnyColumnPanel() {
        // Synthetic column with id -1, an empty name and STRING type. No reporting panel is passed
        // to its condition panel.
        Column scol = new Column();
        ColumnEntity ce = new ColumnEntity();
        ce.setColumnId(-1);
        ce.setColumnName("");
        ce.set_type_(EntityType.LM_COLUMN_ENTITY);
        scol.setColumn(ce);
        scol.setPrimaryDataType(DataType.STRING);
        ConditionPanel scp = new ConditionPanel(context, parent, criteria.conditionForMatchAnyColumn, trigger, scol, null);
        return scp;
    }

    private void createConditionPanels() {
        if (templateXML != null) {
            for (Column column : (List<Column>) (List) templateXML.getColumns()) {
                Condition cndtn = new Condition();
                cndtn.setColumn(column.getColumn());
                // STRING and LIST columns default to CONTAINS, and every other data type defaults
                // to EQUALS.
                if (column.getPrimaryDataType() == DataType.STRING ) {
                    cndtn.setOperation(OperationType.CONTAINS);
                } 
                else if(column.getPrimaryDataType() == DataType.LIST)
                {
                    cndtn.setOperation(OperationType.CONTAINS);
                }
                else {
                    cndtn.setOperation(OperationType.EQUALS);
                }
                // Change the default operation type condition.
                if(column.getDefaultOpType(false)!=null)
                {
                    // A non-null default from the column replaces the type-based choice above.
                    cndtn.setOperation(column.getDefaultOpType());
                }
                
                ConditionPanel cntnpanel = new ConditionPanel(context, parent, cndtn, trigger, column, reportingCriteriaPanel);
                conditionPanelList.add(cntnpanel);
            }
        }
    }

    /**
     * For each saved condition, the first panel whose bean has the same column id gets that
     * condition as both its binding bean and its dialog's buffered bean. A saved condition whose
     * column is not in the template is dropped. Two saved conditions with the same id both land on
     * one panel, and the later one wins, since the panel's bean then carries that id.
     */
    private void initConditionPanels() {
        if (criteria.conditionsList != null && !criteria.conditionsList.isEmpty()) {
            for (Condition condition : criteria.conditionsList) {
                for (ConditionPanel cntnpanel : conditionPanelList) {
                    Condition cColumn = (Condition) cntnpanel.getBindingModel().getBean();
                    if (condition.getColumn().getColumnId() == cColumn.getColumn().getColumnId()) {
                        cntnpanel.getBindingModel().setBean(condition);
                        cntnpanel.dialog.getBufferedModel().setBean(condition);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure: match-any validity, then the all-empty
     * rule, then each column panel in list order.
     */
    public boolean isUserInputValid() {
        if (matchAnyColumnPanel != null) {
            if (!matchAnyColumnPanel.isUserInputValid()) {

                return false;
            }
        }
        if (allConditionsHaveEmptyValue()) {
            // Reduces to "match-any is absent or empty". Example: all column values blank and a
            // match-any value filled in is accepted, but blank everywhere shows the error.
            if ((matchAnyColumnPanel != null && matchAnyColumnPanel.isConditionEmpty()) || matchAnyColumnPanel == null) {
                Utilities.showErrorMessage(this, LMStringBank.Please_enter_condition.getI18n());
                return false;
            }
        }

        for (ConditionPanel cntnpanel : conditionPanelList) {
            if (!cntnpanel.isUserInputValid()) {

                return false;
            }

        }

        return true;
    }

    /**
     * Returns true only when every column panel validates. The match-any panel and the all-empty
     * rule are not checked.
     */
    public boolean isEventCode() {
        for (ConditionPanel cntnpanel : conditionPanelList) {
            if (!cntnpanel.isUserInputValid()) {

                return false;
            }

        }

        return true;
    }

    private boolean allConditionsHaveEmptyValue() {

        for (ConditionPanel cntnpanel : conditionPanelList) {
            if (!cntnpanel.isConditionEmpty()) {

                return false;
            }

        }

        return true;
    }

    public void updatePolicy() {
        // The list is rebuilt from scratch, so saved conditions for columns outside the template
        // are lost here.
        criteria.conditionsList.clear();
        //while saving if editable should be false and set value to null
        if(templateXML.getTemplateForMonitoringType()==MonitoringType.SIMPANA_EVENTVIEWER){
            ConditionPanel cntnpanel=getConditionPanel(8);
            // A disabled locale combo means column 7 was empty, so the column 8 condition is saved
            // with a null value1.
            if(!cntnpanel.localeCombo.isEnabled()){
                Utilities.setNull("value1",(Condition) cntnpanel.getBindingModel().getBean() );
            }
        }
        // Every panel's bean is added, empty ones included. Empty ones are skipped only when
        // building the name.
        for (ConditionPanel cntnpanel : conditionPanelList) {
            criteria.conditionsList.add((Condition) cntnpanel.getBindingModel().getBean());
        }
         // Only EVENTLOGS forces the severity. Other types keep whatever severity the criteria
         // already had.
         if (monitoringType!=null && monitoringType ==MonitoringType.EVENTLOGS)
        {
            criteria.setSeverity(Severity.INFORMATION);
        }
        // Must be set before updateCriteriaName, which uses it as the separator.
        criteria.opTypeBetweenConditions = (ConditionsOperationType) operationTypeCombo.getSelectedItem();
        updateCriteriaName();
    }

    /**
     * Linear search that returns the first panel with the id, or null when none matches.
     */
    private ConditionPanel getConditionPanel(int columnId) {
        for (ConditionPanel cntnpanel : conditionPanelList) {
            Condition cdtn = (Condition) cntnpanel.getBindingModel().getBean();
            if (cdtn.getColumn().getColumnId() == columnId) {
                return cntnpanel;
            }
        }
        return null;
    }

    /**
     * Example with OR and two filled conditions: "(Source contains app) OR (Code equals 5) OR " is
     * built, and the final separator is cut to give "(Source contains app) OR (Code equals 5)". If
     * nothing is filled, the old name is kept.
     */
    public void updateCriteriaName() {
        StringBuilder criteriaName = new StringBuilder();
        String opType = " " + EnumUtil.getI18n(criteria.opTypeBetweenConditions) + " ";
        for (Condition condition : criteria.conditionsList) {
            ConditionPanel cntnpanel = getConditionPanel(condition.getColumn().getColumnId());
            // Empty conditions and ones with no panel add nothing to the name.
            if (cntnpanel == null || cntnpanel.isConditionEmpty()) {
                continue;
            }
            Condition updatedCondition = (Condition) cntnpanel.getBindingModel().getBean();
            criteriaName.append("(" + updatedCondition.getColumn().getColumnName());
            criteriaName.append(" ");
            criteriaName.append(EnumUtil.getI18n(updatedCondition.getOperation()));
            // BETWEEN shows both bounds, such as "(Code between 1 and 9)".
            if (updatedCondition.getOperation() != OperationType.BETWEEN) {
                criteriaName.append(" ");
                criteriaName.append(cntnpanel.getDisplayValueForValue1() + ")");
            } else {
                criteriaName.append(" ");
                criteriaName.append(cntnpanel.getDisplayValueForValue1() + " and ");
                criteriaName.append(cntnpanel.getDisplayValueForValue2() + ")");
            }
            criteriaName.append(opType);
        }
        // A non-empty match-any value is added as its own clause after the column clauses.
        if (criteria.conditionForMatchAnyColumn != null) {
            if (!criteria.conditionForMatchAnyColumn.getValue1().isEmpty()) {
                criteriaName.append("(" + criteria.conditionForMatchAnyColumn.getValue1());
                criteriaName.append(" " + LMStringBank.Matches_Any_Column.getI18n() + ")");
                criteriaName.append(opType);
            }
        }
        if (!criteriaName.toString().isEmpty()) {
            // Every clause ends with the separator, so cutting at its last index removes only the
            // trailing one.
            int opTypeLastIndex = criteriaName.lastIndexOf(opType);
            if (opTypeLastIndex != -1) {
                criteria.setCriteriaName(criteriaName.substring(0, criteriaName.lastIndexOf(opType)));
            } else {
                criteria.setCriteriaName(criteriaName.toString());
            }
        }        
    }

        /**
         * Binds three radio buttons, for ERROR, WARNING and INFORMATION, to the criteria's
         * "severity" property through the given trigger. Their labels come from the LogMonitoring
         * message bundle.
         */
        class SeverityPanel extends BindingPanel implements Criteria.Fields {

          public SeverityPanel(Criteria criteria, Trigger trigger){
             super(criteria,trigger);
             init();
          }

          private void init(){
            this.setBorder(new TitledBorder(LMStringBank.User_Assigned_Severity.getI18n()));
            // The base class's model gives the buffered value model, so a selection is written to
            // the criteria only when the trigger commits.
            AbstractValueModel errorSeverity = model.getModel("severity");
            LayoutUtils.addRow(this,new JComponent[] {
                                                                              UIFactory.createRadioButton(errorSeverity,Severity.ERROR ,
                                                                                    EnumUtil.getI18n(ResourceBundle.getBundle("telnerex.msgs.LogMonitoring.MessageBundle"),Severity.ERROR)),
                                                                              UIFactory.createRadioButton(errorSeverity,Severity.WARNING ,
                                                                                    EnumUtil.getI18n(ResourceBundle.getBundle("telnerex.msgs.LogMonitoring.MessageBundle"),Severity.WARNING)),
                                                                              UIFactory.createRadioButton(errorSeverity,Severity.INFORMATION ,
                                                                                    EnumUtil.getI18n(ResourceBundle.getBundle("telnerex.msgs.LogMonitoring.MessageBundle"),Severity.INFORMATION)),
                    }, false);
            // Takes up the leftover space so the buttons stay at the top left.
            LayoutUtils.fillRemaining(this);

          }
    }

}
