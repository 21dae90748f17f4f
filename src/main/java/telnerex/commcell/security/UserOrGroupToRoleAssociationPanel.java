package telnerex.commcell.security;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;

import telnerex.cte.component.dock.IContext;
import telnerex.features.security.share.Capability;
import telnerex.features.security.share.CapabilityPanel;
import telnerex.features.security.share.CapabilityWrapper;
import telnerex.msgs.App.EdgeSystemDriveTypes;
import telnerex.msgs.App.UserOrGroupDetails;

/**
 * Picks users and groups out of the given ones and, when asked for, the capabilities they get.
 * The users and groups of the given associations start selected; their capabilities together
 * start allowed.
 */
public class UserOrGroupToRoleAssociationPanel extends JPanel
{
    private final IContext context;
    private final JList usersAndGroupsList;
    private List<CapabilityWrapper> capabilities;

    public UserOrGroupToRoleAssociationPanel(IContext context, Component owner,
            Map<UserOrGroupDetails, Integer> associations, List<Capability> capabilityList,
            boolean showCapabilities, List<UserOrGroupDetails> allUsersAndGroups, String title,
            EdgeSystemDriveTypes driveType, int options)
    {
        super(new BorderLayout(5, 5));
        this.context = context;
        setBorder(new TitledBorder(title));

        usersAndGroupsList = new JList(allUsersAndGroups.toArray());
        usersAndGroupsList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        usersAndGroupsList.setCellRenderer(new DefaultListCellRenderer()
        {
            public Component getListCellRendererComponent(JList list, Object value, int index,
                    boolean isSelected, boolean cellHasFocus)
            {
                return super.getListCellRendererComponent(list, ((UserOrGroupDetails) value).getFullName(),
                        index, isSelected, cellHasFocus);
            }
        });
        long allowed = 0;
        for (Map.Entry<UserOrGroupDetails, Integer> association : associations.entrySet())
        {
            int index = allUsersAndGroups.indexOf(association.getKey());
            if (index >= 0)
                usersAndGroupsList.addSelectionInterval(index, index);
            if (association.getValue() != null)
                allowed |= association.getValue().intValue();
        }
        add(new JScrollPane(usersAndGroupsList), BorderLayout.CENTER);

        capabilities = CapabilityWrapper.build(allowed, capabilityList);
        if (showCapabilities && capabilities != null)
        {
            CapabilityPanel capabilityPanel = new CapabilityPanel();
            capabilityPanel.setModel(capabilities);
            add(capabilityPanel, BorderLayout.SOUTH);
        }
    }

    public IContext getContext()
    {
        return context;
    }

    public List<UserOrGroupDetails> getSelectedUsersAndGroups()
    {
        List<UserOrGroupDetails> selected = new ArrayList<UserOrGroupDetails>();
        for (Object value : usersAndGroupsList.getSelectedValuesList())
            selected.add((UserOrGroupDetails) value);
        return selected;
    }

    /** The capabilities with whether each is allowed, as the capability table edits them. */
    public List<CapabilityWrapper> getSelectedCapabilities()
    {
        return capabilities;
    }
}
