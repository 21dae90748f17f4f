package telnerex.components.filter;

import telnerex.net.IdNameItem;

public class AgentType extends telnerex.cte.component.table.filter.AgentType
{
    private static final long serialVersionUID = 1L;    
    private IdNameItem agentType;

    public AgentType(IdNameItem idNameItem)
    {
        super(idNameItem);
        agentType = idNameItem;
    }
    
    public int hashCode()
    {
        return getAgent().getName().hashCode();
    }

    public IdNameItem getAgent()
    {
        return agentType;
    }
}
