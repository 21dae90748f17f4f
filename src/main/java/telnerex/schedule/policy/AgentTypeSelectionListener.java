/*
 * Callback interface: implementers are notified through update() and supply a root Entity.
 */
package telnerex.schedule.policy;

import telnerex.cte.component.tree.Entity;

public interface AgentTypeSelectionListener
{
    public void update();

    public Entity getRootEntity();
}
