package telnerex.workflow;

import telnerex.cte.component.dock.IContext;
import telnerex.treenode.WorkflowNode;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * The versions of a workflow; the selected one opens in the graph editor.
 * inferred: a workflow's versions are numbered from 1 up to the version its container holds now.
 */
public class WorkflowHistoryDialog extends JDialog
{
    private final WorkflowNode node;
    private final IContext context;
    private final JTable table;

    public WorkflowHistoryDialog(WorkflowNode node, IContext context)
    {
        super((Frame) null, WorkflowStringBank.VersionHistory.getI18n() + " - " + node.getWorkflowEntity().getWorkflowName(), true);
        this.node = node;
        this.context = context;

        DefaultTableModel model = new DefaultTableModel(new Object[] { WorkflowStringBank.Version.getI18n() }, 0)
        {
            public boolean isCellEditable(int row, int column)
            {
                return false;
            }
        };
        int current = 0;
        String version = node.getWorkflowContainer().getVersion();
        if (version != null && Util.isDigits(version.trim()))
        {
            current = Integer.parseInt(version.trim());
        }
        for (int v = current; v >= 1; v--)
        {
            model.addRow(new Object[] { Integer.valueOf(v) });
        }
        table = new JTable(model);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        JButton view = new JButton(WorkflowStringBank.View.getI18n());
        view.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                int row = table.getSelectedRow();
                if (row >= 0)
                {
                    WorkflowHistoryDialog.this.node.displayGraph(((Integer) table.getValueAt(row, 0)).intValue(),
                        WorkflowHistoryDialog.this);
                }
            }
        });
        JButton close = new JButton(WorkflowStringBank.Close.getI18n());
        close.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(view);
        buttons.add(close);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setSize(400, 300);
        setLocationRelativeTo(null);
    }

    public IContext getContext()
    {
        return context;
    }
}
