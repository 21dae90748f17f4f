package telnerex.components;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.ClientInfo;
import telnerex.msgs.EVGui.GetUpdateAgentInfoReq;
import telnerex.msgs.EVGui.GetUpdateAgentInfoRsp;
import telnerex.msgs.EVGui.UpdateAgentInfo;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.net.LongIdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;

/**
 * The update caches tab: one table row per configured update agent (remote software cache), with
 * buttons to add, edit and delete agents. Rows have the layout EditUpdateAgentConfigDialog builds:
 * agent, enabled, auto sync, local, cache path, user, password, cache status, package cache
 * status, time stamp, unix time stamp, agent info and CS-level cache status.
 */
public class updateAgentConfigPanel extends JPanel implements ActionListener
{
    private static final long serialVersionUID = 1L;

    /** Op code bit of an enabled update agent. */
    public static final int UA_ENABLED = 0x00000001;
    /** Op code bit of an update agent whose cache is on a local drive. */
    public static final int UA_ISLOCAL = 0x00000002;

    private static final int COL_AGENT = 0;
    private static final int COL_ENABLED = 1;
    private static final int COL_LOCAL = 3;
    private static final int COL_PATH = 4;
    private static final int COL_USER = 5;
    private static final int COL_PASSWORD = 6;
    private static final int COL_CACHE_STATUS = 7;
    private static final int COL_PACKAGE_STATUS = 8;
    private static final int COL_TIME_STAMP = 9;
    private static final int COL_UNIX_TIME_STAMP = 10;
    private static final int COL_AGENT_INFO = 11;
    private static final int COL_CS_LEVEL_STATUS = 12;

    /** A password kept in a table row; it is never shown as text. */
    public static class PasswordString
    {
        private String passwordString;

        public String getPasswordString()
        {
            return passwordString;
        }

        public void setPasswordString(String passwordString)
        {
            this.passwordString = passwordString;
        }

        @Override
        public String toString()
        {
            return passwordString == null || passwordString.isEmpty() ? "" : "********";
        }
    }

    private final IContext context;
    private final Component parent;
    private final DefaultTableModel model;
    private final JTable table;
    private final JButton addButton = new JButton(StringBank.ADD.getI18n());
    private final JButton editButton = new JButton(StringBank.EDIT.getI18n());
    private final JButton deleteButton = new JButton(StringBank.DELETE.getI18n());
    private List<String> deletedUAList = new ArrayList<String>();
    private Map<LongIdNameItem, ClientInfo> qualifiedClientInfo;

    public updateAgentConfigPanel(IContext context, Component parent)
    {
        super(new BorderLayout());
        this.context = context;
        this.parent = parent;
        model = new DefaultTableModel(new Object[] {StringBank.UPDATE_CACHES.getI18n(),
            ComponentsStringBank.Enable_UpdateCache.getI18n(), "", ComponentsStringBank.Use_Local_Drive.getI18n(),
            StringBank.PATH_1.getI18n(), StringBank.USER_NAME_1.getI18n(), "", StringBank.STATUS.getI18n(), "", "", "", "",
            ComponentsStringBank.Out_Of_Sync_With_CS_Level_Cache.getI18n()}, 0)
        {
            private static final long serialVersionUID = 1L;

            @Override
            public boolean isCellEditable(int row, int column)
            {
                return false;
            }
        };
        table = new JTable(model);
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // Only the agent, enabled, local, path, user and the two status columns are shown; the other
        // row values stay in the model.
        int[] hidden = {COL_AGENT_INFO, COL_UNIX_TIME_STAMP, COL_TIME_STAMP, COL_PACKAGE_STATUS, COL_PASSWORD, 2};
        for (int column : hidden)
        {
            TableColumn tc = table.getColumnModel().getColumn(column);
            table.getColumnModel().removeColumn(tc);
        }
        add(new JScrollPane(table), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(addButton);
        buttons.add(editButton);
        buttons.add(deleteButton);
        add(buttons, BorderLayout.SOUTH);
        addButton.addActionListener(this);
        editButton.addActionListener(this);
        deleteButton.addActionListener(this);
        loadUpdateAgents();
    }

    public IContext getContext()
    {
        return context;
    }

    /** Reads the configured update agents from the CommServe into the table. */
    private void loadUpdateAgents()
    {
        GetUpdateAgentInfoReq req = new GetUpdateAgentInfoReq();
        req.setSkipQualifiedClients(true);
        GetUpdateAgentInfoRsp rsp;
        try
        {
            rsp = (GetUpdateAgentInfoRsp) XMLServerObject.getInstance(context).requestServer(req);
        }
        catch (RemoteException e)
        {
            Utilities.showErrorMessage(parent, e.getMessage(), StringBank.ERROR.getI18n());
            return;
        }
        if (rsp == null)
        {
            return;
        }
        for (UpdateAgentInfo info : rsp.getUaInfo())
        {
            if (info.getUaName(false) == null)
            {
                continue;
            }
            Vector<Object> row = new Vector<Object>();
            row.add(new LongIdNameItem(info.getUaName().getId(), info.getUaName().getName()));
            row.add(Boolean.valueOf((info.getUaOpCode() & UA_ENABLED) == UA_ENABLED));
            row.add(Boolean.FALSE);
            row.add(Boolean.valueOf((info.getUaOpCode() & UA_ISLOCAL) == UA_ISLOCAL));
            row.add(info.getUaCachePath());
            row.add(info.getUaImpersonate(false) != null ? info.getUaImpersonate().getUserName() : "");
            row.add(new PasswordString());
            row.add(StringBank.UNKNOWN_1.getI18n());
            row.add(Integer.valueOf(0));
            row.add("");
            row.add("");
            row.add(info);
            row.add(ComponentsStringBank.Out_Of_Sync_With_CS_Level_Cache.getI18n());
            model.addRow(row);
        }
    }

    public void actionPerformed(ActionEvent e)
    {
        if (e.getSource() == addButton)
        {
            new EditUpdateAgentConfigDialog(context, this, StringBank.ADD.getI18n()).setVisible(true);
        }
        else if (e.getSource() == editButton && table.getSelectedRow() >= 0)
        {
            new EditUpdateAgentConfigDialog(context, this, StringBank.EDIT.getI18n(),
                getUpdateAgentInformation(table.getSelectedRow())).setVisible(true);
        }
        else if (e.getSource() == deleteButton && table.getSelectedRow() >= 0)
        {
            int row = table.getSelectedRow();
            deletedUAList.add(((LongIdNameItem) model.getValueAt(row, COL_AGENT)).getName());
            model.removeRow(row);
        }
    }

    /** The settings of one table row, as the edit dialog takes them. */
    private UpdateAgentInformation getUpdateAgentInformation(int row)
    {
        UpdateAgentInformation info = new UpdateAgentInformation();
        info.setUaName((LongIdNameItem) model.getValueAt(row, COL_AGENT));
        info.setUAEnabled(Boolean.TRUE.equals(model.getValueAt(row, COL_ENABLED)));
        info.setUAisLocal(Boolean.TRUE.equals(model.getValueAt(row, COL_LOCAL)));
        info.setUaCachePath((String) model.getValueAt(row, COL_PATH));
        info.setUserName((String) model.getValueAt(row, COL_USER));
        String password = ((PasswordString) model.getValueAt(row, COL_PASSWORD)).getPasswordString();
        info.setUserPassword(password == null ? "" : password);
        info.setCacheStatus((String) model.getValueAt(row, COL_CACHE_STATUS));
        info.setPackageCacheStatus(((Integer) model.getValueAt(row, COL_PACKAGE_STATUS)).intValue());
        info.setTimeStamp((String) model.getValueAt(row, COL_TIME_STAMP));
        info.setUnixTimeStamp((String) model.getValueAt(row, COL_UNIX_TIME_STAMP));
        info.setUpdateAgentInfo((UpdateAgentInfo) model.getValueAt(row, COL_AGENT_INFO));
        info.setCSLevelCacheStatus((String) model.getValueAt(row, COL_CS_LEVEL_STATUS));
        return info;
    }

    /** Replaces the selected agent's row with the edited one; null means nothing changed. */
    public void modifyUpdateAgentInfo(Vector row)
    {
        int selected = table.getSelectedRow();
        if (row == null || selected < 0)
        {
            return;
        }
        model.removeRow(selected);
        model.insertRow(selected, row);
        table.setRowSelectionInterval(selected, selected);
    }

    /** Adds the row of a newly configured update agent. */
    public void setUpdateAgentInfo(Vector row)
    {
        model.addRow(row);
    }

    /** The clients that can hold an update cache, keyed by the item the edit dialog's combo shows. */
    public Map getQualifiedClientInfo()
    {
        if (qualifiedClientInfo == null)
        {
            qualifiedClientInfo = new LinkedHashMap<LongIdNameItem, ClientInfo>();
            for (IdNameItem client : ClientsUtil.getInstance(context).getAllConfiguredClients(0))
            {
                qualifiedClientInfo.put(new LongIdNameItem(client.getId(), client.getName()), new ClientInfo());
            }
        }
        return qualifiedClientInfo;
    }

    /** The qualified clients that are not yet configured as update agents. */
    public Vector getFilteredUpdateAgentList()
    {
        Vector<LongIdNameItem> list = new Vector<LongIdNameItem>();
        List<IdIdNameItem> configured = getFilterUAs();
        for (Object key : getQualifiedClientInfo().keySet())
        {
            LongIdNameItem item = (LongIdNameItem) key;
            if (!configured.contains(new IdIdNameItem((int) item.getId(), 0, item.getName())))
            {
                list.add(item);
            }
        }
        return list;
    }

    /** The configured update agents as clients (type 0). */
    public List<IdIdNameItem> getFilterUAs()
    {
        List<IdIdNameItem> list = new ArrayList<IdIdNameItem>();
        for (int i = 0; i < model.getRowCount(); i++)
        {
            LongIdNameItem item = (LongIdNameItem) model.getValueAt(i, COL_AGENT);
            list.add(new IdIdNameItem((int) item.getId(), 0, item.getName()));
        }
        return list;
    }

    /** The name (or display name) of the client with that id. */
    public String getClientName(int clientId)
    {
        return ClientsUtil.getInstance(context).getClientNameEx(clientId);
    }

    /** The names of the update agents deleted since the last save. */
    public List<String> getDeletedUAList()
    {
        return deletedUAList;
    }

    /** Drops the saved deletions and the cached client list once they have been sent. */
    public void callGarbageCollector()
    {
        deletedUAList = new ArrayList<String>();
        qualifiedClientInfo = null;
    }
}
