package telnerex.commcell;

import telnerex.commcell.security.SecurityPanelNew;
import telnerex.cte.component.dock.IContext;
import telnerex.net.CvEntity;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/**
 * Security tab of an entity's property dialog (client, agent, instance, backup set, subclient,
 * library, media agent, ...): the security associations of the entity, read from the CommServe
 * when the panel is built and sent back for the entity by saveChanges(). The editing is
 * SecurityPanelNew's.
 */
public class SecurityPanel extends JPanel
{
    private final CvEntity entity;
    private final SecurityPanelNew associationsPanel;

    public SecurityPanel(CommNetTreeNode node)
    {
        this(node.getContext(), node.getEntity());
    }

    /**
     * A client's tab: the owners panel stands above the associations.
     */
    public SecurityPanel(CommNetTreeNode node, JPanel ownersPanel)
    {
        this(node);
        if (ownersPanel != null)
        {
            add(ownersPanel, BorderLayout.NORTH);
        }
    }

    /**
     * An instance's tab, known only by its ids.
     */
    public SecurityPanel(IContext context, int clientId, int appTypeId, int instanceId)
    {
        this(context, new CvEntity(context, clientId, appTypeId, instanceId, 0, 0));
    }

    private SecurityPanel(IContext context, CvEntity entity)
    {
        super(new BorderLayout());
        this.entity = entity;
        this.associationsPanel = new SecurityPanelNew(context, entity, this);
        add(associationsPanel, BorderLayout.CENTER);
    }

    public void setEditable(boolean editable)
    {
        associationsPanel.setEditable(editable);
    }

    public boolean hasChanged()
    {
        return associationsPanel.hasChanged();
    }

    /**
     * Sends the edited associations for the panel's entity, when they changed.
     */
    public void saveChanges()
    {
        associationsPanel.saveChanges(entity);
    }

    /**
     * Sends the edited associations of an instance tab; newInstanceId is the id the CommServe gave
     * an instance created with the dialog, 0 when the panel's instance already had its id.
     */
    public void saveChanges(int newInstanceId)
    {
        if (newInstanceId == 0)
        {
            saveChanges();
            return;
        }
        CvEntity created = entity.getCopy();
        created.setId(5, newInstanceId);
        associationsPanel.saveChanges(created);
    }

    /**
     * The associations as they stand in the panel, for a node that sends them with its own save
     * (a subclient, a container, a location).
     */
    public Object[] getSelectedAssociations()
    {
        return associationsPanel.getSecurityAssociations().toArray();
    }

    public void disposeOff()
    {
        associationsPanel.disposeOff();
        removeAll();
    }
}
