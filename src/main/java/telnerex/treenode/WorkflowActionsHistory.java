package telnerex.treenode;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.DateUtilities;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.Workflow.InteractionDetails;
import telnerex.workflow.WorkflowStringBank;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Modeless dialog listing the interactions (actions) of one workflow: subject and submit time.
 */
public class WorkflowActionsHistory extends PDialog
{
    private final List<InteractionDetails> interactions;

    public WorkflowActionsHistory(WorkflowEntity workflow, List<InteractionDetails> interactions, IContext context)
    {
        super(context);
        this.interactions = interactions;
        JTable table = new JTable(new AbstractTableModel()
        {
            public int getRowCount()
            {
                return WorkflowActionsHistory.this.interactions.size();
            }

            public int getColumnCount()
            {
                return 2;
            }

            public String getColumnName(int column)
            {
                return column == 0 ? WorkflowStringBank.Subject.getI18n() : WorkflowStringBank.Submitted.getI18n();
            }

            public Object getValueAt(int row, int column)
            {
                InteractionDetails details = WorkflowActionsHistory.this.interactions.get(row);
                if (column == 0)
                {
                    return details.getSubject();
                }
                return DateUtilities.getFormattedDate(details.getCreated(),
                        DateUtilities.instance().getUserSpecificDateAndTimeFormat(), DateUtilities.getTimeZone());
            }
        });
        setTitle(WorkflowStringBank.ActionHistory.getI18n() + " - " + workflow.getWorkflowName());
        setModalityType(ModalityType.MODELESS);
        helpButton.setVisible(false);
        cancelButton.setVisible(false);
        okButton.setText(StringBank.CLOSE.getI18n());
        this.buttonPane.setLayout(new FlowLayout(FlowLayout.CENTER));
        this.setSize(new Dimension(600, 300));
        this.add(new JScrollPane(table));
        this.setLocationRelativeTo(BaseFrame.getInstance());
    }
}
