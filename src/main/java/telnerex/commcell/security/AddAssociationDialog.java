package telnerex.commcell.security;

import telnerex.cte.component.dock.IContext;
import telnerex.features.security.share.Capability;
import telnerex.features.security.share.CapabilityWrapper;
import telnerex.msgs.App.EdgeSystemDriveTypes;
import telnerex.msgs.App.UserOrGroupDetails;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import telnerex.dialog.PropertyDialog2;

/**
 * Picks users and user groups (out of the ones given) to associate with an entity, and the
 * capabilities they get there. The list can be narrowed by a search text; entities of the
 * matching map start selected.
 */
public class AddAssociationDialog extends PropertyDialog2
{
    private static final long serialVersionUID = 1L;

    private final List<UserOrGroupDetails> usersAndGroups;
    private final Map<UserOrGroupDetails, Integer> matchingEntities;
    private final List<Capability> capabilities;
    private final boolean entityInteractive;
    private final EdgeSystemDriveTypes driveType;

    private final DefaultListModel listModel = new DefaultListModel();
    private final JList userList = new JList(listModel);
    private final JTextField searchField = new JTextField();
    private final List<JCheckBox> capabilityBoxes = new ArrayList<JCheckBox>();

    public AddAssociationDialog(IContext context, JDialog parent, Map<UserOrGroupDetails, Integer> matchingEntities,
            List<Capability> capabilities, Enum title, boolean entityInteractive, List<UserOrGroupDetails> usersAndGroups)
    {
        this(context, parent, matchingEntities, capabilities, title, entityInteractive, usersAndGroups, null, null);
    }

    public AddAssociationDialog(IContext context, JDialog parent, Map<UserOrGroupDetails, Integer> matchingEntities,
            List<Capability> capabilities, Enum title, boolean entityInteractive, List<UserOrGroupDetails> usersAndGroups,
            String searchString, EdgeSystemDriveTypes driveType)
    {
        super(context, parent, title, true);
        this.usersAndGroups = usersAndGroups == null ? new ArrayList<UserOrGroupDetails>() : usersAndGroups;
        this.matchingEntities = matchingEntities;
        this.capabilities = capabilities == null ? new ArrayList<Capability>() : capabilities;
        this.entityInteractive = entityInteractive;
        this.driveType = driveType;
        initComponents(searchString);
        pack();
        setLocationRelativeTo(parent);
    }

    private void initComponents(String searchString)
    {
        userList.setCellRenderer(new DefaultListCellRenderer()
        {
            private static final long serialVersionUID = 1L;

            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
                    boolean cellHasFocus)
            {
                return super.getListCellRendererComponent(list, getDisplayName((UserOrGroupDetails) value), index,
                        isSelected, cellHasFocus);
            }
        });
        searchField.setText(searchString == null ? "" : searchString);
        searchField.getDocument().addDocumentListener(new DocumentListener()
        {
            public void insertUpdate(DocumentEvent e)
            {
                fillList();
            }

            public void removeUpdate(DocumentEvent e)
            {
                fillList();
            }

            public void changedUpdate(DocumentEvent e)
            {
                fillList();
            }
        });
        fillList();

        JPanel center = getCenterPanel();
        center.setLayout(new BorderLayout(5, 5));
        center.add(searchField, BorderLayout.NORTH);
        center.add(new JScrollPane(userList), BorderLayout.CENTER);
        if (!capabilities.isEmpty())
        {
            JPanel capabilityPanel = new JPanel(new GridLayout(0, 1));
            capabilityPanel.setBorder(BorderFactory.createEtchedBorder());
            for (Capability capability : capabilities)
            {
                JCheckBox box = new JCheckBox(capability.getCapabilityName());
                capabilityBoxes.add(box);
                capabilityPanel.add(box);
            }
            center.add(new JScrollPane(capabilityPanel), BorderLayout.EAST);
        }
    }

    /** Shows the users and groups whose name contains the search text (ignoring case). */
    private void fillList()
    {
        String filter = searchField.getText().trim().toLowerCase();
        List<Object> selected = new ArrayList<Object>();
        for (Object value : userList.getSelectedValues())
            selected.add(value);
        listModel.clear();
        for (UserOrGroupDetails details : usersAndGroups)
        {
            if (filter.length() == 0 || getDisplayName(details).toLowerCase().contains(filter))
                listModel.addElement(details);
        }
        List<Integer> indices = new ArrayList<Integer>();
        for (int i = 0; i < listModel.size(); i++)
        {
            Object details = listModel.get(i);
            if (selected.contains(details) || (matchingEntities != null && matchingEntities.containsKey(details)))
                indices.add(i);
        }
        int[] toSelect = new int[indices.size()];
        for (int i = 0; i < toSelect.length; i++)
            toSelect[i] = indices.get(i);
        userList.setSelectedIndices(toSelect);
    }

    /** The user's name, the group's name or the external group's name, with the full name when known. */
    private static String getDisplayName(UserOrGroupDetails details)
    {
        GenericEntity entity = details.getAssociatedUserOrUserGroup();
        String name;
        if (entity.get_type_() == EntityType.USER_ENTITY)
            name = entity.getUserName();
        else if (entity.get_type_() == EntityType.EXTERNAL_GROUP_ENTITY)
            name = entity.getExternalGroupName();
        else
            name = entity.getUserGroupName();
        String fullName = details.getFullName();
        return fullName == null || fullName.length() == 0 || fullName.equals(name) ? name : name + " (" + fullName + ")";
    }

    /** The users and groups selected when the dialog was closed. */
    public List<UserOrGroupDetails> getSelectedUsersAndGroups()
    {
        List<UserOrGroupDetails> selected = new ArrayList<UserOrGroupDetails>();
        for (Object value : userList.getSelectedValues())
            selected.add((UserOrGroupDetails) value);
        return selected;
    }

    /** Every capability offered, with whether it was ticked. */
    public List<CapabilityWrapper> getSelectedCapabilities()
    {
        List<CapabilityWrapper> wrappers = new ArrayList<CapabilityWrapper>();
        for (int i = 0; i < capabilities.size(); i++)
            wrappers.add(new CapabilityWrapper(capabilities.get(i), capabilityBoxes.get(i).isSelected()));
        return wrappers;
    }

    public boolean isEntityInteractive()
    {
        return entityInteractive;
    }

    public EdgeSystemDriveTypes getDriveType()
    {
        return driveType;
    }
}
