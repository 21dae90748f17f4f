/*
 * Filter value for schedule policy agent types that also keeps the constructor string for
 * getSchedulePolicyAgentType.
 */
package telnerex.components.filter;

public class SchedulePolicyAgentType extends telnerex.cte.component.table.filter.SchedulePolicyAgentType {
	
	private static final long serialVersionUID = 4431916399651021396L;
	private String agentType;
	
	public SchedulePolicyAgentType(String agentType) {
		super(agentType);
		this.agentType = agentType;
	}
	
	public String getSchedulePolicyAgentType() {
		return agentType;
	}
}
