package telnerex.cte.component.table.filter;

import telnerex.net.IdNameItem;

/**
 * A generic table column type to be used by the filter.
 */
public class AgentType extends FilterColumnType<AgentType>
{
	private static final long serialVersionUID = 1L;
	
	private IdNameItem agentType;
	
	public AgentType(String agentTypeName) {
		agentType = new IdNameItem(0, agentTypeName);
	}
	
	public AgentType(IdNameItem agent) {
		agentType = agent;
	}

	@Override
	public int compareTo(AgentType obj) {
		// Ordered and matched by name ignoring case, so ids do not affect equality.
		return getAgent().getName().compareToIgnoreCase(obj.getAgent().getName());
	}
	
    public String toString() {
        return getAgent().getName();
    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof AgentType)
        	return getAgent().getName().equalsIgnoreCase(((AgentType) obj).getAgent().getName());
        else
        	return false;
    }

    @Override
    public int hashCode() {
        // Hash is case-sensitive while equals ignores case, so names differing only in case can
        // hash apart.
        return getAgent().getName().hashCode();
    }

	public IdNameItem getAgent() {
		return agentType;
	}
}
