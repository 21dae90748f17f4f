/*
 * Panel placing the entity chooser and the role chooser side by side and turning their choices
 * into association wrappers. Validation checks entities before roles and stops at the first
 * failure. getSecurityAssociationForUserOrGroup builds one association per selected entity, each
 * carrying the roles currently selected in the role panel.
 */
package telnerex.features.security;

import telnerex.commcell.security.RolePanel;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.SecurityAssociationForUserOrGroup;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;

import javax.swing.BoxLayout;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class EntityToRoleAssociationPanel extends JPanel {

    IContext context;
    RolePanel rolePanel;
    JDialog parent;
    EntityPanel entityPanel;
    private SecurityAssociationWrapper association;

    /**
     * Creates a new instance of EntityToRoleAssociationPanel
     */
    public EntityToRoleAssociationPanel(IContext context, JDialog parent, SecurityAssociationWrapper association) {
        this.context = context;
        this.parent = parent;
        this.association = association;
        initComponents();
        layoutComponents();
    }

    private void layoutComponents() {
        this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS)); // Horizontal, side by side
        this.add(entityPanel);
        this.add(rolePanel);
    }

    private void initComponents() {
        entityPanel = new EntityPanel(context, parent, association);
        // When the wrapped association already has properties, they preload the role panel;
        // otherwise the two-argument constructor is used.
        if(association.getActualAssociation().getProperties(false) != null)
            rolePanel = new RolePanel(context, parent, association.getActualAssociation().getProperties(false));
        else
            rolePanel = new RolePanel(context, parent);
    }

    public boolean isUserInputValid() {
        // Entities are checked first, so the role panel is not checked while no entity is
        // selected.
        if (!entityPanel.isUserInputValid()) {
            return false;
        } else if (!rolePanel.isUserInputValid()) {
            return false;
        }
        return true;
    }

    public List<SecurityAssociationWrapper> getSecurityAssociationForUserOrGroup() {
        List<SecurityAssociationWrapper> result = new ArrayList<SecurityAssociationWrapper>();
        List<GenericEntity> entities = entityPanel.getSelectedEntities();
        for (GenericEntity e : entities) {
            // For media agent entities, the name is replaced by the client display name looked up
            // from the id and current name; the entity object from the tree is changed in place.
            if (e.get_type_() == EntityType.MEDIAAGENT_ENTITY) {
                e.setMediaAgentName(Utilities.getClientDisplayName(context, new IdNameItem(e.getMediaAgentId(), e.getMediaAgentName())));
            }

            SecurityAssociationForUserOrGroup association = new SecurityAssociationForUserOrGroup();
            // Role state is refreshed before each read, so every association gets the roles
            // selected at that moment.
            rolePanel.updateAssociation();
            association.setProperties(rolePanel.getSelectedRoles());
            // Each association holds exactly one entity; an empty selection yields an empty list.
            association.getEntities().getEntity().add(e);
            result.add(new SecurityAssociationWrapper(association, null));
        }
        return result;
    }
}
