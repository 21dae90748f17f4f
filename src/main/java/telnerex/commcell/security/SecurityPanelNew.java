package telnerex.commcell.security;

import telnerex.commcell.SecurityPanelXML;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.features.security.SecurityUtils;
import telnerex.msgs.App.PasskeyInfo;
import telnerex.msgs.App.PasskeyOpType;
import telnerex.msgs.App.SecurityAssociationForEntity;
import telnerex.msgs.App.SecurityAssociationForEntityList;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.App.ListOperationType;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

/**
 * Security tab of the new security model: the user/group to role associations of one entity.
 * Built from the associations a caller already holds, or read from the CommServe for the entity.
 * saveChanges() writes the edited rows back into the caller's association list;
 * saveChanges(entity) also sends them to the CommServe for that entity. The entity's older-model
 * security bean (EntitySecurity, ClientGroupSecurity) that callers pass along is not edited here.
 */
public class SecurityPanelNew extends JPanel
{
    private IContext context;
    private GenericEntity entity;
    private SecurityAssociationForEntityList associationList;
    private Component parent;
    /** true: rows are the users/groups associated to the entity; false: the entities a user or group is associated to. */
    private boolean entityView = true;
    private String userOrGroupName;

    private final List<SecurityAssociationForEntity> rows = new ArrayList<SecurityAssociationForEntity>();
    private AssociationsTableModel tableModel;
    private JTable table;
    private JButton removeButton;
    private JPasswordField newPasskeyField;
    private JPasswordField confirmPasskeyField;
    private boolean editable = true;
    private boolean changed = false;
    private SecurityPanelXML.IDataChangeNotifier changeNotifier;

    public SecurityPanelNew(IContext context, GenericEntity entity, Component parent)
    {
        this(context, entity, SecurityUtils.getSecurityAssociationsForEntity(context, entity), null, parent);
    }

    public SecurityPanelNew(IContext context, GenericEntity entity, SecurityAssociationForEntityList associationList,
            Object entitySecurity, Component parent)
    {
        this(context, entity, associationList, entitySecurity, parent, true, null);
    }

    public SecurityPanelNew(IContext context, GenericEntity entity, SecurityAssociationForEntityList associationList,
            Object entitySecurity, Component parent, boolean entityView, boolean showPasskey)
    {
        this(context, entity, associationList, entitySecurity, parent, entityView, null, showPasskey);
    }

    public SecurityPanelNew(IContext context, GenericEntity entity, SecurityAssociationForEntityList associationList,
            Object entitySecurity, Component parent, boolean entityView, String userOrGroupName)
    {
        this(context, entity, associationList, entitySecurity, parent, entityView, userOrGroupName,
                Utilities.getRegistryKeyValue("showPasskeyFeature", false));
    }

    private SecurityPanelNew(IContext context, GenericEntity entity, SecurityAssociationForEntityList associationList,
            Object entitySecurity, Component parent, boolean entityView, String userOrGroupName, boolean showPasskey)
    {
        this.context = context;
        this.entity = entity;
        this.associationList = associationList != null ? associationList : new SecurityAssociationForEntityList();
        this.parent = parent;
        this.entityView = entityView;
        this.userOrGroupName = userOrGroupName;
        rows.addAll(this.associationList.getAssociations());
        initComponents(showPasskey);
    }

    private void initComponents(boolean showPasskey)
    {
        setLayout(new GridBagLayout());
        if (userOrGroupName != null)
        {
            LayoutUtils.addRow(this, new JLabel(userOrGroupName));
        }
        tableModel = new AssociationsTableModel();
        table = new JTable(tableModel);
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        LayoutUtils.addRow(this, new JScrollPane(table), true);

        removeButton = new JButton(StringBank.REMOVE.getI18n());
        removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                removeSelected();
            }
        });
        JPanel buttons = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(buttons, removeButton);
        LayoutUtils.addRow(this, buttons);

        // The passkey fields are only built when the feature is on; getPasskeyInfo stays null otherwise.
        if (showPasskey)
        {
            newPasskeyField = new JPasswordField();
            confirmPasskeyField = new JPasswordField();
            JPanel passkeyPanel = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(passkeyPanel, new JLabel(StringBank.New_PASSWORD.getI18n()), newPasskeyField);
            LayoutUtils.addRow(passkeyPanel, new JLabel(StringBank.CONFIRM_PASSWORD.getI18n()), confirmPasskeyField);
            LayoutUtils.addRow(this, passkeyPanel);
        }
        updateButtons();
    }

    private void removeSelected()
    {
        int[] selected = table.getSelectedRows();
        if (selected.length == 0)
            return;
        // Rows go from the bottom up so the earlier indexes stay valid.
        for (int i = selected.length - 1; i >= 0; i--)
        {
            rows.remove(selected[i]);
        }
        tableModel.fireTableDataChanged();
        fireChange(rows);
    }

    private void fireChange(Object changedValue)
    {
        changed = true;
        if (changeNotifier != null)
            changeNotifier.notifyChange(changedValue);
    }

    private void updateButtons()
    {
        removeButton.setEnabled(editable);
        if (newPasskeyField != null)
        {
            newPasskeyField.setEnabled(editable);
            confirmPasskeyField.setEnabled(editable);
        }
    }

    public void setEditable(boolean editable)
    {
        this.editable = editable;
        updateButtons();
    }

    public void setChangeNotifier(SecurityPanelXML.IDataChangeNotifier changeNotifier)
    {
        this.changeNotifier = changeNotifier;
    }

    public boolean hasChanged()
    {
        return changed || getPasskeyInfo() != null;
    }

    /**
     * Writes the edited rows into the association list given to the panel (or read for the entity),
     * as an OVERWRITE of the entity's associations.
     */
    public void saveChanges()
    {
        associationList.setAssociations(new ArrayList<SecurityAssociationForEntity>(rows));
        associationList.setAssociationsOperationType(ListOperationType.OVERWRITE);
    }

    /**
     * Saves the edits and, when they changed, sends the whole list to the CommServe for the given
     * entity.
     */
    public void saveChanges(GenericEntity entity)
    {
        saveChanges();
        if (changed && entity != null)
        {
            SecurityUtils.setSecurityAssociationsForEntity(context, entity, associationList);
            changed = false;
        }
    }

    public List<SecurityAssociationForEntity> getSecurityAssociations()
    {
        return new ArrayList<SecurityAssociationForEntity>(rows);
    }

    public SecurityAssociationForEntityList getSecurityAssociationsList()
    {
        saveChanges();
        return associationList;
    }

    /**
     * The passkey typed in the panel, or null when none was typed (or the feature is off).
     */
    public PasskeyInfo getPasskeyInfo()
    {
        if (newPasskeyField == null || newPasskeyField.getPassword().length == 0)
            return null;
        PasskeyInfo info = new PasskeyInfo();
        info.setNewPasskey(new String(newPasskeyField.getPassword()).getBytes());
        info.setConfirmPasskey(new String(confirmPasskeyField.getPassword()).getBytes());
        info.setPasskeyOpType(PasskeyOpType.CREATE);
        return info;
    }

    public void resetPassKey()
    {
        if (newPasskeyField != null)
        {
            newPasskeyField.setText("");
            confirmPasskeyField.setText("");
        }
    }

    /**
     * A typed passkey must be confirmed with the same value; shows the error and returns false
     * otherwise.
     */
    public boolean validateCompanyPasskey()
    {
        if (newPasskeyField == null)
            return true;
        String newPasskey = new String(newPasskeyField.getPassword());
        if (!newPasskey.equals(new String(confirmPasskeyField.getPassword())))
        {
            Utilities.showErrorMessage(StringBank.PASSWORDS_DO_NOT_MATCH_1.getI18n());
            return false;
        }
        return true;
    }

    public void disposeOff()
    {
        changeNotifier = null;
        rows.clear();
        removeAll();
    }

    private String getUserOrGroupText(SecurityAssociationForEntity association)
    {
        StringBuilder text = new StringBuilder();
        for (GenericEntity userOrGroup : association.getUserOrGroup())
        {
            if (text.length() > 0)
                text.append(", ");
            text.append(SecurityUtils.getDisplayString(userOrGroup));
        }
        return text.toString();
    }

    private class AssociationsTableModel extends AbstractTableModel
    {
        public int getColumnCount()
        {
            return 2;
        }

        public int getRowCount()
        {
            return rows.size();
        }

        public String getColumnName(int column)
        {
            if (column == 0)
                return entityView ? StringBank.USER_GROUPS.getI18n() : StringBank.SECURITY.getI18n();
            return RestoreStringBank.Roles.getI18n();
        }

        public Object getValueAt(int rowIndex, int columnIndex)
        {
            SecurityAssociationForEntity association = rows.get(rowIndex);
            if (columnIndex == 0)
                return getUserOrGroupText(association);
            return String.valueOf(association.getProperties().getRole());
        }
    }
}
