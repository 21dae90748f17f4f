package telnerex.commcell;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.features.security.SecurityUtils;
import telnerex.msgs.App.ClientGroupSecurity;
import telnerex.msgs.App.ClientSecurity;
import telnerex.msgs.App.EntitySecurity;
import telnerex.msgs.App.GroupInfo;
import telnerex.msgs.App.ListOperationType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Security tab of the older security model: the user groups associated to an entity, picked from
 * all user groups of the CommCell. Edits stay in the panel until saveChanges() writes them into
 * the EntitySecurity (or a client group's ClientGroupSecurity) the panel was built with.
 */
public class SecurityPanelXML extends JPanel
{
    /** Told of every edit made in a security panel. */
    public interface IDataChangeNotifier
    {
        void notifyChange(Object changedValue);
    }

    private IContext context;
    private EntitySecurity security;
    /** Set instead of security for a client group, whose security bean is its own type. */
    private ClientGroupSecurity groupSecurity;
    /** Set instead of security for a client, whose security bean is its own type. */
    private ClientSecurity clientSecurity;
    private DefaultListModel availableModel = new DefaultListModel();
    private DefaultListModel associatedModel = new DefaultListModel();
    private JList availableList = new JList(availableModel);
    private JList associatedList = new JList(associatedModel);
    private JButton addButton = new JButton(StringBank.ADD.getI18n());
    private JButton removeButton = new JButton(StringBank.REMOVE.getI18n());
    private boolean showSecurityWarningWhileAdding = false;
    private IDataChangeNotifier changeNotifier;

    public SecurityPanelXML(IContext context, EntitySecurity security)
    {
        this.context = context;
        this.security = security != null ? security : new EntitySecurity();
        loadGroups(this.security.getAssociatedUserGroups());
        initComponents();
    }

    public SecurityPanelXML(IContext context, ClientGroupSecurity groupSecurity, GenericEntity entity)
    {
        this.context = context;
        this.groupSecurity = groupSecurity != null ? groupSecurity : new ClientGroupSecurity();
        loadGroups(this.groupSecurity.getAssociatedUserGroups());
        initComponents();
    }

    public SecurityPanelXML(IContext context, ClientSecurity clientSecurity, GenericEntity entity)
    {
        this.context = context;
        this.clientSecurity = clientSecurity != null ? clientSecurity : new ClientSecurity();
        loadGroups(this.clientSecurity.getAssociatedUserGroups());
        initComponents();
    }

    /**
     * The entity only names whose security this is; the groups come from the EntitySecurity.
     */
    public SecurityPanelXML(IContext context, EntitySecurity security, GenericEntity entity)
    {
        this(context, security);
    }

    private void loadGroups(List<UserGroupEntity> associated)
    {
        for (UserGroupEntity group : associated)
        {
            associatedModel.addElement(group);
        }
        // A group already associated is not offered again.
        for (GroupInfo info : SecurityUtils.getUserGroupsList(context, null))
        {
            UserGroupEntity group = info.getUserGroupEntity();
            if (indexOf(associatedModel, group) < 0)
                availableModel.addElement(group);
        }
    }

    private static int indexOf(DefaultListModel model, UserGroupEntity group)
    {
        for (int i = 0; i < model.size(); i++)
        {
            if (((UserGroupEntity) model.get(i)).getUserGroupId() == group.getUserGroupId())
                return i;
        }
        return -1;
    }

    private void initComponents()
    {
        setLayout(new GridBagLayout());
        DefaultListCellRenderer renderer = new DefaultListCellRenderer() {
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                    boolean cellHasFocus)
            {
                return super.getListCellRendererComponent(list, ((UserGroupEntity) value).getUserGroupName(), index,
                        isSelected, cellHasFocus);
            }
        };
        availableList.setCellRenderer(renderer);
        associatedList.setCellRenderer(renderer);

        addButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                move(availableList, availableModel, associatedModel, true);
            }
        });
        removeButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e)
            {
                move(associatedList, associatedModel, availableModel, false);
            }
        });

        JPanel buttons = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(buttons, addButton);
        LayoutUtils.addRow(buttons, removeButton);
        LayoutUtils.addRow(this, new JLabel(StringBank.USER_GROUPS.getI18n()));
        LayoutUtils.addRow(this, new JComponent[] {new JScrollPane(availableList), buttons, new JScrollPane(associatedList)}, true);
        LayoutUtils.fillRemaining(this);
    }

    private void move(JList fromList, DefaultListModel from, DefaultListModel to, boolean adding)
    {
        Object[] selected = fromList.getSelectedValues();
        if (selected.length == 0)
            return;
        // Adding a group changes who may act on the entity's members, so the caller may ask for a
        // warning first.
        if (adding && showSecurityWarningWhileAdding)
            Utilities.showInfoMessage(StringBank.NOTE_CHANGING_SECURITY.getI18n());
        for (Object group : selected)
        {
            from.removeElement(group);
            to.addElement(group);
        }
        if (changeNotifier != null)
            changeNotifier.notifyChange(associatedModel);
    }

    public void setEditable(boolean editable)
    {
        addButton.setEnabled(editable);
        removeButton.setEnabled(editable);
        availableList.setEnabled(editable);
        associatedList.setEnabled(editable);
    }

    public void setShowSecurityWarningWhileAdding(boolean show)
    {
        this.showSecurityWarningWhileAdding = show;
    }

    public void setChangeNotifier(IDataChangeNotifier changeNotifier)
    {
        this.changeNotifier = changeNotifier;
    }

    /**
     * The groups associated in the panel now, saved or not.
     */
    public List<UserGroupEntity> getAssociatedUserGroupsForPreview()
    {
        List<UserGroupEntity> groups = new ArrayList<UserGroupEntity>();
        for (int i = 0; i < associatedModel.size(); i++)
        {
            groups.add((UserGroupEntity) associatedModel.get(i));
        }
        return groups;
    }

    public void saveChanges()
    {
        if (groupSecurity != null)
        {
            groupSecurity.setAssociatedUserGroups(getAssociatedUserGroupsForPreview());
            // The list is the group's whole set of associated user groups.
            groupSecurity.setAssociatedUserGroupsOperationType(ListOperationType.OVERWRITE);
        }
        else if (clientSecurity != null)
            clientSecurity.setAssociatedUserGroups(getAssociatedUserGroupsForPreview());
        else
            security.setAssociatedUserGroups(getAssociatedUserGroupsForPreview());
    }

    public void disposeOff()
    {
        changeNotifier = null;
        availableModel.clear();
        associatedModel.clear();
        removeAll();
    }
}
