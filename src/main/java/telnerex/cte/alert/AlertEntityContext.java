package telnerex.cte.alert;

import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertEntityLoader;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityContext;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Entity tree context of the alert being edited: entities come from its alert server's entity
 * loader, and the alert's associations are kept as selected and excluded entities. The alert
 * last given to a context is the one the entity loaders read (getAlert()).
 */
public class AlertEntityContext implements EntityContext {

	private static Alert currentAlert;

	protected int mode;
	protected ArrayList<GenericEntity> selectedEntities = new ArrayList<GenericEntity>();
	protected ArrayList<GenericEntity> excludedEntities = new ArrayList<GenericEntity>();

	public AlertEntityContext(Alert alert, int mode) {
		this.mode = mode;
		currentAlert = alert;
	}

	/**
	 * The alert whose entities are being shown, or null before any alert tree was built.
	 */
	public static Alert getAlert() {
		return currentAlert;
	}

	public AlertEntityLoader getEntityLoader() {
		return currentAlert.getAlertServerObject().getEntityLoader();
	}

	/**
	 * The entities of the given type under the parent, one tree node each.
	 */
	public List<EntityTreeNode> getEntityNodes(NodeType type, Entity parent) {
		List<EntityTreeNode> nodes = new ArrayList<EntityTreeNode>();
		Entity[] entities = getEntityLoader().getEntities(type, parent, currentAlert.getAlertType().getAlertTypeId());
		if (entities != null) {
			for (Entity entity : entities) {
				nodes.add(new EntityTreeNode(entity, this));
			}
		}
		return nodes;
	}

	public boolean isSelectable(Entity e) {
		return true;
	}

	public boolean isVisibilitySupported() {
		return true;
	}

	public List<GenericEntity> getSelectedEntities() {
		return selectedEntities;
	}

	public List<GenericEntity> getExcludedEntities() {
		return excludedEntities;
	}
}
