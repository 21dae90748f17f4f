/*
 * Tree entity loader that, for nodes whose type maps to LM_CRITERIA_ENTITY, builds one entity for
 * each criteria of the given policy, in list order. All other node types go to the inherited
 * loader.
 */
package telnerex.features.logMonitoring;

import telnerex.alert.GalaxyEntityLoader;
import telnerex.bizdata.IDataService;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.NodeType;
import telnerex.net.IdNameItem;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.LogMonitoring.Criteria;
import telnerex.msgs.LogMonitoring.MonitoringPolicy;

public class LMCriteriaEntityLoader extends GalaxyEntityLoader {

	private MonitoringPolicy policy;
	IContext context;

	public LMCriteriaEntityLoader(IContext context, MonitoringPolicy policy) {
		super(context);
		this.context = context;
		this.policy = policy;
	}

	@Override
	protected Entity[] getEntities1(NodeType nodeType, Entity parent,
			IDataService ds, int index) {
		if ((EntityType) EnumUtil.getEnum(EntityType.class,
				nodeType.getNodeType()) == EntityType.LM_CRITERIA_ENTITY) {
			Entity entity[] = getCriteriaEntities(nodeType, parent);
			return entity;
		} else {
			return super.getEntities1(nodeType, parent, ds, index);
		}
	}

	private Entity[] getCriteriaEntities(NodeType nodeType, Entity parent) {
		// The array is sized to the criteria list, and the loop fills each slot at the same index.
		Entity[] toReturn = new Entity[policy.getCriteria().size()];
		for (int i = 0; i < policy.getCriteria().size(); i++) {
			Criteria Criteria = (Criteria) policy.getCriteria().get(i);
			String s = null;
			EntityImpl createEntity = null;
			// A criteria with an id of zero or below gets its position negated as id, with its
			// name as label; for example, the third gets -2 and the first gets 0.
			if (Criteria.getCriteriaId() <= 0) {
				// here as the Criteria is not created we have to send the dummy
				// id for the Criteria creation
				createEntity = createEntity(context, new IdNameItem(-i,
						Criteria.getCriteriaName()), nodeType, parent);
			} else {
				createEntity = createEntity(context, new IdNameItem(
						(int) Criteria.getCriteriaId(),
						Criteria.getCriteriaName()), nodeType, parent);
			}
			if (createEntity != null) {
				toReturn[i] = createEntity;
			} else {
				// If createEntity returns null, a plain EntityImpl is built from the criteria's
				// stored id, cast to int, and its name.
				toReturn[i] = new EntityImpl(new IdNameItem(
						(int) Criteria.getCriteriaId(),
						Criteria.getCriteriaName()), nodeType, parent);
			}
		}
		return toReturn;
	}

}
