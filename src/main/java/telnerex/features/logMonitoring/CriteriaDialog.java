/*
 * Hosts one CriteriaPanel in the dialog's center panel and wires the OK and Cancel buttons to it
 * through a single JGoodies Trigger, which it passes into the panel. The panel is built at
 * construction and the dialog is packed to fit it. On OK, input is validated first, then the
 * trigger commits buffered edits and the panel writes its conditions back into the LMCriteria, and
 * only then does the base class handle the button. On Cancel, the trigger flushes the edits.
 */
package telnerex.features.logMonitoring;

import com.jgoodies.binding.value.Trigger;

import telnerex.cte.alert.AlertNotifCriteriaPage;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.LogMonitoring.TemplateXML;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class CriteriaDialog extends PropertyDialog2 {




    LMCriteria criteria = null;
    /**
     * Shared with CriteriaPanel, which hands it to each condition panel, so one commit or flush
     * here acts on every buffered field at once.
     */
    protected Trigger trigger = new Trigger();

    TemplateXML templateXml;
    protected CriteriaPanel criteriaPanel;

    MonitoringType monitoringType;
    AlertNotifCriteriaPage.ReportingCriteriaPanel reportingCriteriaPanel;
    IContext context;


    public CriteriaPanel getCriteriaPanel() {
        return criteriaPanel;
    }

    /**
     * monitoringType stays null with this constructor, so CriteriaPanel.updatePolicy never forces
     * the severity to INFORMATION.
     */
    public CriteriaDialog(IContext context_, JDialog parent_, Enum key, LMCriteria crit, TemplateXML templateXml, AlertNotifCriteriaPage.ReportingCriteriaPanel reportingCriteriaPanel_) {
        super(context_, parent_, key, true);
        this.context = context_;
        criteria = crit;
        this.templateXml = templateXml;
        reportingCriteriaPanel = reportingCriteriaPanel_;
        initComponents();
    }

    /**
     * reportingCriteriaPanel stays null with this constructor and is passed on as null to each
     * column's ConditionPanel.
     */
    public CriteriaDialog(IContext context_, JDialog parent_, Enum key, LMCriteria crit, TemplateXML templateXml, MonitoringType monitoringType_) {
        super(context_, parent_, key, true);
        this.context = context_;
        criteria = crit;
        this.templateXml = templateXml;
        this.monitoringType = monitoringType_;
        initComponents();
    }

    private void initComponents() {
        JPanel cp = getCenterPanel();
        cp.setLayout(new GridBagLayout());
        criteriaPanel = new CriteriaPanel(context, this, criteria, templateXml, trigger, monitoringType, reportingCriteriaPanel);
        LayoutUtils.addRow(cp, criteriaPanel);
        LayoutUtils.fillRemaining(cp);
        pack();
    }

    @Override
    public void okButtonActionPerformed(ActionEvent e) {
        boolean validStatus = criteriaPanel.isUserInputValid();
        // Returning here leaves the dialog open with edits still buffered, so the user can correct
        // them.
        if (validStatus == false) {
            return;
        }
        // Commit must come before updatePolicy, which reads the condition beans bound to this
        // trigger to rebuild the criteria.
        trigger.triggerCommit();

        criteriaPanel.updatePolicy();

        super.okButtonActionPerformed(e);
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent e) {
        // Discards buffered edits so the LMCriteria keeps its prior conditions.
        trigger.triggerFlush();
        super.cancelButtonActionPerformed(e);
    }
}
