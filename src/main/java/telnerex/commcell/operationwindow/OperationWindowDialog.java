package telnerex.commcell.operationwindow;

import telnerex.client.ClientStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.dialog.PDialog;
import telnerex.features.complience.ComplienceStringBank;
import telnerex.ida.filerepl.net.MsgGetOperationWindowRules;
import telnerex.ida.filerepl.net.OperationWindowItem;
import telnerex.ida.filerepl.net.OperationWindowItemsCollection;
import telnerex.net.CvEntity;
import telnerex.net.IdIdIdItem;
import telnerex.schedule.ScheduleStringBank;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The operation rules (operation windows) that apply to an entity, such as a schedule policy: read
 * from the CommServe (MsgGetOperationWindowRules) when the dialog opens and listed one rule a row
 * with its name, the operations it blocks, its days and its time intervals.
 */
public class OperationWindowDialog extends PDialog
{
    private final CvEntity entity;
    private final List<OperationWindowRuleData> rules = new ArrayList<OperationWindowRuleData>();
    private final DefaultTableModel tableModel = new DefaultTableModel(new Object[] {StringBank.NAME.getI18n(),
        ComplienceStringBank.Operations.getI18n(), ScheduleStringBank.Days.getI18n(),
        ClientStringBank.Time_Interval.getI18n()}, 0)
    {
        public boolean isCellEditable(int row, int column)
        {
            return false;
        }
    };

    public OperationWindowDialog(CvEntity entity)
    {
        super(entity.getContext());
        this.entity = entity;
        setTitle(ControlpanelStringBank.Define_Operation_Rules_for_Jobs.getI18n());
        JPanel panel = new JPanel(new BorderLayout());
        panel.add(new JScrollPane(new JTable(tableModel)), BorderLayout.CENTER);
        addPanel(ControlpanelStringBank.Define_Operation_Rules_for_Jobs.getI18n(), panel);
        setEditable(false);
        loadRules();
        pack();
    }

    /** The rules as read, one per rule id. */
    public List<OperationWindowRuleData> getRules()
    {
        return rules;
    }

    /** Each item of the reply is one interval of a rule; the items of a rule id make one rule. */
    private void loadRules()
    {
        OperationWindowItemsCollection items = new OperationWindowItemsCollection(getContext());
        items.setSchedulePolicyId(entity.getSchedulePolicyId());
        items.setClientId(entity.getClientId());
        items.setAppTypeId(entity.getApplicationId());
        items.setInstanceId(entity.getInstanceId());
        items.setBackupsetId(entity.getBackupsetId());
        items.setSubclientId(entity.getSubclientId());
        List errors = new ArrayList();
        MsgGetOperationWindowRules.send(items, errors);
        Utilities.showErrorMessage(this, errors);

        Map<Integer, OperationWindowRuleData> byRuleId = new LinkedHashMap<Integer, OperationWindowRuleData>();
        for (OperationWindowItem item : items.allItems())
        {
            OperationWindowRuleData rule = byRuleId.get(item.getRuleId());
            if (rule == null)
            {
                rule = new OperationWindowRuleData(getContext());
                rule.m_ruleId = item.getRuleId();
                rule.schedulePolicyId = item.getSchedulePolicyId();
                rule.m_clientId = item.getClientId();
                rule.m_appTypeId = item.getAppTypeId();
                rule.m_instanceId = item.getInstanceId();
                rule.m_backupSetId = item.getBackupsetId();
                rule.m_subclientId = item.getSubclientId();
                rule.m_opType = item.getOpType();
                rule.m_daysOfWeek = item.getDaysOfWeek();
                rule.m_startDate = item.getStartDate();
                rule.m_endDate = item.getEndDate();
                rule.m_flags = item.getFlags();
                rule.m_description = item.getDescription();
                rule.operationLevel = item.getOperationLevel();
                rule.m_commcellName = item.getCommcellName();
                rule.m_schedulePolicyName = item.getSchedulePolicyName();
                rule.m_clientGroupName = item.getClientGroupName();
                rule.m_clientName = item.getClientName();
                rule.m_agentName = item.getAgentName();
                rule.m_instanceName = item.getInstanceName();
                rule.m_backupsetName = item.getBackupsetName();
                rule.m_subclientName = item.getSubclientName();
                byRuleId.put(item.getRuleId(), rule);
            }
            rule.m_startAndEndTime.add(new IdIdIdItem(item.getStartTime(), item.getEndTime(), item.getDaysOfWeek()));
        }
        rules.addAll(byRuleId.values());
        for (OperationWindowRuleData rule : rules)
        {
            tableModel.addRow(new Object[] {rule.m_description, rule.getOperationsString(), rule.getDaysOfWeekString(),
                rule.getTimeIntervalsString()});
        }
    }
}
