package telnerex.client;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.msgs.App.RegistryKeyInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.EVGui.RegistryTaskReq;
import telnerex.msgs.EVGui.RegistryTaskResp;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * The Additional Settings (registry keys) tab of a client, client group, media agent, user, user
 * group, domain or company.
 */
public class AdvancedSettingsFactory
{
    /**
     * Builds the panel either over the keys that an entity's properties carry, or for a computer
     * known by id, whose keys are read from the CommServe.
     */
    public static class RegistryKeyPanelBuilder
    {
        private List keys;
        private GenericEntity entity;
        private IdNameItem computer;
        private final IContext context;
        private boolean machine;
        private boolean unixOs;

        public RegistryKeyPanelBuilder(List keys, GenericEntity entity, IContext context)
        {
            this(keys, entity, context, false);
        }

        /**
         * @param machine the keys are those of a computer (or of a group of computers), read by
         *            its services
         */
        public RegistryKeyPanelBuilder(List keys, GenericEntity entity, IContext context, boolean machine)
        {
            this.keys = keys;
            this.entity = entity;
            this.context = context;
            this.machine = machine;
        }

        public RegistryKeyPanelBuilder(GenericEntity entity, List keys, IContext context)
        {
            this(keys, entity, context, false);
        }

        public RegistryKeyPanelBuilder(IdNameItem computer, IContext context)
        {
            this(computer, context, true);
        }

        public RegistryKeyPanelBuilder(IdNameItem computer, IContext context, boolean machine)
        {
            this.computer = computer;
            this.context = context;
            this.machine = machine;
        }

        public RegistryKeyPanelBuilder isUnixOs(boolean unixOs)
        {
            this.unixOs = unixOs;
            return this;
        }

        public RegisrtyKeySettingsPanel build()
        {
            List<RegistryKeyInfo> rows = new ArrayList<RegistryKeyInfo>();
            if (computer != null)
            {
                for (Object key : readKeys(context, computer.getId()))
                {
                    rows.add(toAppKey((telnerex.msgs.EVGui.RegistryKeyInfo) key));
                }
            }
            else if (keys != null)
            {
                for (Object key : keys)
                {
                    rows.add((RegistryKeyInfo) key);
                }
            }
            return new RegisrtyKeySettingsPanel(rows, machine, unixOs);
        }
    }

    /** The keys of a computer, as the CommServe gives them (empty when it cannot be asked). */
    static List readKeys(IContext context, int clientId)
    {
        RegistryTaskReq request = new RegistryTaskReq();
        ClientEntity client = new ClientEntity();
        client.set_type_(EntityType.CLIENT_ENTITY);
        client.setClientId(clientId);
        request.setClient(client);
        try
        {
            Object response = XMLServerObject.getInstance(context).requestServer(request);
            if (response instanceof RegistryTaskResp)
                return ((RegistryTaskResp) response).getRegKeys();
        }
        catch (RemoteException e)
        {
            Logger.instance().println(new Object[] {e.getMessage()});
        }
        return new ArrayList();
    }

    static RegistryKeyInfo toAppKey(telnerex.msgs.EVGui.RegistryKeyInfo key)
    {
        RegistryKeyInfo copy = new RegistryKeyInfo();
        copy.setKeyName(key.getKeyName());
        copy.setRelativepath(key.getRelativepath());
        copy.setType(key.getType());
        copy.setValue(key.getValue());
        copy.setEnabled(key.getEnabled());
        copy.setDeleted(key.getDeleted());
        copy.setComment(key.getComment());
        copy.setPasswordVal(key.getPasswordVal());
        return copy;
    }

    static telnerex.msgs.EVGui.RegistryKeyInfo toTaskKey(RegistryKeyInfo key)
    {
        telnerex.msgs.EVGui.RegistryKeyInfo copy = new telnerex.msgs.EVGui.RegistryKeyInfo();
        copy.setKeyName(key.getKeyName());
        copy.setRelativepath(key.getRelativepath());
        copy.setType(key.getType());
        copy.setValue(key.getValue());
        copy.setEnabled(key.getEnabled());
        copy.setDeleted(key.getDeleted());
        copy.setComment(key.getComment());
        copy.setPasswordVal(key.getPasswordVal());
        return copy;
    }

    /**
     * The keys in a table (name, category, type, value, enabled); Add appends a key, Delete marks
     * the selected keys deleted (they are sent so that the CommServe removes them).
     */
    public static class RegisrtyKeySettingsPanel extends JPanel
    {
        private static final String[] COLUMNS = {StringBank.NAME.getI18n(), "Category", StringBank.TYPE.getI18n(),
                StringBank.VALUE_1.getI18n(), StringBank.ENABLED_1.getI18n()};

        private final List<RegistryKeyInfo> keys;
        private final boolean machine;
        private final boolean unixOs;
        private boolean modified = false;
        private final KeysModel model = new KeysModel();
        private final JTable table = new JTable(model);

        RegisrtyKeySettingsPanel(List<RegistryKeyInfo> keys, boolean machine, boolean unixOs)
        {
            super(new BorderLayout());
            this.keys = keys;
            this.machine = machine;
            this.unixOs = unixOs;
            add(new JScrollPane(table), BorderLayout.CENTER);
            JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            JButton add = new JButton(StringBank.ADD.getI18n());
            JButton delete = new JButton(StringBank.DELETE.getI18n());
            add.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    RegistryKeyInfo key = new RegistryKeyInfo();
                    key.setKeyName("");
                    key.setRelativepath("");
                    key.setType(RegisrtyKeySettingsPanel.this.unixOs ? "STRING" : "REG_SZ");
                    key.setValue("");
                    key.setEnabled(1);
                    RegisrtyKeySettingsPanel.this.keys.add(key);
                    modified = true;
                    model.fireTableDataChanged();
                }
            });
            delete.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    for (int row : table.getSelectedRows())
                    {
                        getShown().get(row).setDeleted(1);
                        modified = true;
                    }
                    model.fireTableDataChanged();
                }
            });
            buttons.add(add);
            buttons.add(delete);
            add(buttons, BorderLayout.SOUTH);
        }

        /** The keys not marked deleted, as the table shows them. */
        private List<RegistryKeyInfo> getShown()
        {
            List<RegistryKeyInfo> shown = new ArrayList<RegistryKeyInfo>();
            for (RegistryKeyInfo key : keys)
            {
                if (key.getDeleted() == 0)
                    shown.add(key);
            }
            return shown;
        }

        /**
         * The keys as edited; with withDeleted, also those marked deleted.
         */
        public List getRegistryKeys(boolean withDeleted)
        {
            if (table.isEditing())
                table.getCellEditor().stopCellEditing();
            return withDeleted ? new ArrayList<RegistryKeyInfo>(keys) : getShown();
        }

        /** The keys as edited (deleted ones included), for a computer's registry task. */
        public RegistryTaskResp getRegistryKeys()
        {
            List taskList = new ArrayList();
            for (Object key : getRegistryKeys(true))
            {
                taskList.add(toTaskKey((RegistryKeyInfo) key));
            }
            RegistryTaskResp resp = new RegistryTaskResp();
            resp.setRegKeys(taskList);
            return resp;
        }

        public boolean isRegKeysModified()
        {
            return modified;
        }

        /**
         * True when keys of a computer changed (its services read them when they start); with
         * countDeleted, a deleted key counts as a change too.
         */
        public boolean isRestartRequiredKeymodified(boolean countDeleted)
        {
            if (!machine || !modified)
                return false;
            for (RegistryKeyInfo key : keys)
            {
                if (countDeleted || key.getDeleted() == 0)
                    return true;
            }
            return false;
        }

        public void dispose()
        {
            if (table.isEditing())
                table.getCellEditor().cancelCellEditing();
        }

        private class KeysModel extends AbstractTableModel
        {
            public int getRowCount()
            {
                return getShown().size();
            }

            public int getColumnCount()
            {
                return COLUMNS.length;
            }

            public String getColumnName(int column)
            {
                return COLUMNS[column];
            }

            public Class<?> getColumnClass(int column)
            {
                return column == 4 ? Boolean.class : String.class;
            }

            public boolean isCellEditable(int row, int column)
            {
                return true;
            }

            public Object getValueAt(int row, int column)
            {
                RegistryKeyInfo key = getShown().get(row);
                switch (column)
                {
                    case 0: return key.getKeyName();
                    case 1: return key.getRelativepath();
                    case 2: return key.getType();
                    case 3: return key.getValue();
                    default: return Boolean.valueOf(key.getEnabled() != 0);
                }
            }

            public void setValueAt(Object value, int row, int column)
            {
                RegistryKeyInfo key = getShown().get(row);
                switch (column)
                {
                    case 0: key.setKeyName((String) value); break;
                    case 1: key.setRelativepath((String) value); break;
                    case 2: key.setType((String) value); break;
                    case 3: key.setValue((String) value); break;
                    default: key.setEnabled(Boolean.TRUE.equals(value) ? 1 : 0);
                }
                modified = true;
                fireTableRowsUpdated(row, row);
            }
        }
    }
}
