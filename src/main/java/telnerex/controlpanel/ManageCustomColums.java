package telnerex.controlpanel;

import telnerex.alert.AlertServerObject;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.QueryDetail;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The custom queries that alert rules can be built on: a table of their names and descriptions,
 * as the CommServe lists them for alerts.
 */
public class ManageCustomColums extends PDialog
{
    private final DefaultTableModel model = new DefaultTableModel(
        new Object[] { StringBank.NAME.getI18n(), StringBank.DESCRIPTION_1.getI18n() }, 0)
    {
        public boolean isCellEditable(int row, int column)
        {
            return false;
        }
    };
    private List<QueryDetail> queries;

    public ManageCustomColums(IContext context, Frame owner, String title)
    {
        super(context, owner, title, true);
        JPanel panel = new JPanel(new BorderLayout());
        panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
        JScrollPane scroll = new JScrollPane(new JTable(model));
        scroll.setPreferredSize(new Dimension(500, 300));
        panel.add(scroll, BorderLayout.CENTER);
        getTabbedPane().add(title, panel);
        loadQueries();
        pack();
        setLocationRelativeTo(owner);
    }

    /** Reads the custom queries again and shows them. */
    public void loadQueries()
    {
        model.setRowCount(0);
        queries = AlertServerObject.getInstance(getContext()).getQueryListForCustomAlerts(getContext(),
            ListPropertyLevels.ListOnly, false);
        if (queries != null)
        {
            for (QueryDetail query : queries)
            {
                model.addRow(new Object[] { query.getQueryCriteriaName(), query.getQueryDescription() });
            }
        }
    }

    public List<QueryDetail> getQueries()
    {
        return queries;
    }
}
