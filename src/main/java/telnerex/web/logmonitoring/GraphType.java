/*
 * Chart kinds, each with a fixed int code from 0 to 8 that getEnumValue returns.
 */
package telnerex.web.logmonitoring;

public enum GraphType {
	TIME_CHART(0),
	PIE_CHART(1),
	STAGGERED_LINE_CHART(2),
	CUSTOM_TIME_LINE(3),
	DONUT_CHART(4),
	SEQUENCE(5),
	COMPARISON(6),
	COMPARISON_FIELD_CHART(7),
	BAR(8)
	;
	public int value;
	
	private GraphType(int enumVal)
	{
		this.value = enumVal;
	}
	
	public int getEnumValue()
	{
		return value;
	}
}
