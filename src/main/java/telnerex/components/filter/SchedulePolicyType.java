/*
 * Wraps a schedule-policy enum constant, passing it to the parent filter type and keeping its own
 * copy for getSchedulePolicyType.
 */
package telnerex.components.filter;

public class SchedulePolicyType extends telnerex.cte.component.table.filter.SchedulePolicyType{
	private static final long serialVersionUID = 806634288916668274L;
	private Enum schedulePolicyType;
	public SchedulePolicyType(Enum schedpolType) {
		super(schedpolType);
		this.schedulePolicyType = schedpolType;
	}
	public Enum getSchedulePolicyType(){
		return schedulePolicyType;
	}
}
