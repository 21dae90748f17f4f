/*
 * Contract for entities that supply column names per node type and actions.
 */
package telnerex.ida.idas;

import telnerex.cte.component.tree.NodeType;

import java.util.List;

import javax.swing.Action;

public interface EntityDefinition {
    List<String> getColumnNames(NodeType nt);

    List<Action> getSupportedActions();
}
