package telnerex.controlpanel.usability;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Window;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.GetAllToolsReq;
import telnerex.msgs.App.GetAllToolsResp;
import telnerex.msgs.App.ToolInfo;
import telnerex.msgs.App.ToolInfoEx;
import telnerex.net.XMLServerObject;

/**
 * The tools of the CommCell (own and public ones), read from the server when the panel is built
 * and listed one per row. commands holds them for the caller, which hands them to
 * ToolsConfigurationUtils; toolsJobLevel is the level the dialog was opened for (0 = none).
 */
public class ToolsConfigurationPanel extends JPanel
{
    private static final long serialVersionUID = 1L;

    List<ToolInfoEx> commands = new ArrayList<ToolInfoEx>();
    int toolsJobLevel = 0;

    private final IContext context;
    private final Window owner;
    private final ToolsTableModel tableModel = new ToolsTableModel();

    public ToolsConfigurationPanel(IContext context, Window owner)
    {
        super(new BorderLayout());
        this.context = context;
        this.owner = owner;
        JTable table = new JTable(tableModel);
        table.setAutoCreateRowSorter(true);
        JScrollPane scroll = new JScrollPane(table);
        scroll.setPreferredSize(new Dimension(600, 250));
        add(scroll, BorderLayout.CENTER);
        loadTools();
    }

    /** Reads all tools (public ones included); a failure is shown and leaves the list empty. */
    private void loadTools()
    {
        GetAllToolsReq req = new GetAllToolsReq();
        req.setShowPublic(true);
        try
        {
            Object resp = XMLServerObject.getInstance(context).requestServer(req);
            if (resp instanceof GetAllToolsResp)
            {
                commands = new ArrayList<ToolInfoEx>(((GetAllToolsResp) resp).getToolsList());
            }
            else if (resp instanceof GenericResp && ((GenericResp) resp).getErrorCode() != 0)
            {
                Utilities.showErrorMessage(owner, ((GenericResp) resp).getErrorMessage());
            }
        }
        catch (RemoteException e)
        {
            Utilities.showErrorMessage(owner, e.getMessage());
        }
        tableModel.fireTableDataChanged();
    }

    private class ToolsTableModel extends AbstractTableModel
    {
        private static final long serialVersionUID = 1L;

        private final String[] columns = { StringBank.ALIAS_NAME_1.getI18n(), ControlpanelStringBank.Tool_name2.getI18n(),
                StringBank.TYPE.getI18n(), StringBank.ENABLED_1.getI18n(), StringBank.DESCRIPTION_1.getI18n() };

        public int getRowCount()
        {
            return commands.size();
        }

        public int getColumnCount()
        {
            return columns.length;
        }

        public String getColumnName(int column)
        {
            return columns[column];
        }

        public Class<?> getColumnClass(int column)
        {
            return column == 3 ? Boolean.class : String.class;
        }

        public Object getValueAt(int row, int column)
        {
            ToolInfo tool = commands.get(row).getToolInfo();
            switch (column)
            {
                case 0:
                    return tool.getAliasName();
                case 1:
                    return tool.getWorkflow(false) != null ? tool.getWorkflow().getWorkflowName() : tool.getExecutablename();
                case 2:
                    return tool.getToolType() == null ? "" : EnumUtil.getI18n(tool.getToolType());
                case 3:
                    return tool.getEnabled();
                default:
                    return tool.getDescription();
            }
        }
    }
}
