/*
 * Wraps an agent type string as a filter column value. Ordering, equality and hash all use the
 * exact, case-sensitive string, and toString shows it unchanged.
 */
package telnerex.cte.component.table.filter;

public class SchedulePolicyAgentType extends FilterColumnType<SchedulePolicyAgentType> {

    private static final long serialVersionUID = 4431916399651021396L;

    private String agentType;

    public SchedulePolicyAgentType(String a_agentType) {
        agentType = a_agentType;
    }

    @Override
    public String toString() {
        return getSchedulePolicyAgentType();
    }
    
    @Override
    public int compareTo(SchedulePolicyAgentType o) {
        // Uses plain String.compareTo, so uppercase sorts before lowercase: "Zeta" comes before
        // "alpha".
        return getSchedulePolicyAgentType().compareTo(o.getSchedulePolicyAgentType());
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SchedulePolicyAgentType) {
            SchedulePolicyAgentType o = (SchedulePolicyAgentType) obj;
            // Case matters here, so "Disk" and "disk" count as two separate filter values.
            return getSchedulePolicyAgentType().equals(o.getSchedulePolicyAgentType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        return getSchedulePolicyAgentType().hashCode();
    }

    public String getSchedulePolicyAgentType() {
        return agentType;
    }
}
