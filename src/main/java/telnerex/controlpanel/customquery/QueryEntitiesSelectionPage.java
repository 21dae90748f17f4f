package telnerex.controlpanel.customquery;

import telnerex.components.gsp.GspEntityContext;
import telnerex.cte.component.tree.EntityLoader;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * The page of a custom query that holds the entities (CommCells) the query is associated with.
 * Its state is a QueryEntityContext.
 */
public class QueryEntitiesSelectionPage extends JPanel
{
    private final QueryEntityContext queryEntityContext;

    /**
     * The entity context of a query: the loader of the entity tree, the query (-1 for none) and
     * the entities selected for it.
     */
    public static class QueryEntityContext extends GspEntityContext
    {
        private final int queryId;

        public QueryEntityContext(EntityLoader loader, int queryId, List<GenericEntity> selectedEntities)
        {
            super(loader, selectedEntities != null ? new ArrayList<GenericEntity>(selectedEntities)
                : new ArrayList<GenericEntity>());
            this.queryId = queryId;
        }

        public int getQueryId()
        {
            return queryId;
        }
    }

    public QueryEntitiesSelectionPage(QueryEntityContext queryEntityContext)
    {
        this.queryEntityContext = queryEntityContext;
    }

    public QueryEntityContext getQueryEntityContext()
    {
        return queryEntityContext;
    }
}
