package telnerex.oldschedule;

import telnerex.components.StringBank;
import telnerex.ida.common.ContentIndexPolicy.ConfigurationPolicyDetailProvider;
import telnerex.ida.common.ContentIndexPolicy.PolicyIdaType;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Shows the entities (clients, agents, backup sets, subclients) a template or policy is associated
 * with, under the title of the application group they belong to; entries can be removed, and
 * getAssociations gives the ones left.
 */
public class TemplateAssociationPanel extends JPanel
{
    private static final long serialVersionUID = 1L;

    private final DefaultListModel associationModel = new DefaultListModel();
    private final JList associationList = new JList(associationModel);
    private final JButton removeButton = new JButton(StringBank.REMOVE.getI18n());

    private Object source;
    private int level;
    private IdNameItem appGroup;
    private boolean groupFilter;
    private PolicyIdaType policyIdaType;
    private ConfigurationPolicyDetailProvider policyDetailProvider;

    /**
     * @param associations the entities associated at the start
     * @param source the template or task the associations belong to (may be null)
     * @param level the entity level the associations are made at
     */
    public TemplateAssociationPanel(Vector associations, Object source, int level)
    {
        super(new BorderLayout());
        this.source = source;
        this.level = level;
        setAssociations(associations);

        removeButton.setEnabled(false);
        removeButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                Object[] selected = associationList.getSelectedValues();
                for (int i = 0; i < selected.length; i++)
                    associationModel.removeElement(selected[i]);
            }
        });
        associationList.addListSelectionListener(new ListSelectionListener()
        {
            public void valueChanged(ListSelectionEvent e)
            {
                removeButton.setEnabled(!associationList.isSelectionEmpty());
            }
        });

        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(removeButton);
        add(new JScrollPane(associationList), BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
    }

    /** Whether client groups are offered besides the clients. */
    public void setIsGroupFilter(boolean groupFilter)
    {
        this.groupFilter = groupFilter;
    }

    public boolean isGroupFilter()
    {
        return groupFilter;
    }

    /** Makes the panel associate entities with a configuration policy of the given agent kind. */
    public void setConfigurationPolicyAssociation(PolicyIdaType policyIdaType, ConfigurationPolicyDetailProvider provider)
    {
        this.policyIdaType = policyIdaType;
        this.policyDetailProvider = provider;
    }

    public PolicyIdaType getPolicyIdaType()
    {
        return policyIdaType;
    }

    public ConfigurationPolicyDetailProvider getConfigurationPolicyDetailProvider()
    {
        return policyDetailProvider;
    }

    /**
     * Shows the associations of the application group appGroup at the given level; the group's
     * name titles the list.
     */
    public void setIDA(Vector associations, IdNameItem appGroup, int level)
    {
        this.appGroup = appGroup;
        this.level = level;
        setAssociations(associations);
        String title = appGroup == null ? null : appGroup.getName();
        setBorder(title == null || title.length() == 0 ? null : BorderFactory.createTitledBorder(title));
    }

    public IdNameItem getIDA()
    {
        return appGroup;
    }

    public int getLevel()
    {
        return level;
    }

    public Object getSource()
    {
        return source;
    }

    /** The entities associated now, in the order shown. */
    public Vector getAssociations()
    {
        Vector associations = new Vector();
        for (int i = 0; i < associationModel.getSize(); i++)
            associations.add(associationModel.getElementAt(i));
        return associations;
    }

    private void setAssociations(Vector associations)
    {
        associationModel.clear();
        if (associations == null)
            return;
        for (int i = 0; i < associations.size(); i++)
            associationModel.addElement(associations.get(i));
    }
}
