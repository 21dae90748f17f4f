package telnerex.cte.reports.components;

/**
 * A class that stored report legend data
 *
 */
public class LegendItem {
	private ColorEnum color=null;
	private String label=null;
	
	/**
	 * A null colour is allowed; BLANK's own colour values are null as well.
	 */
	public LegendItem(ColorEnum color, String label) {
		this.color = color;
		this.label = label;
	}

	public ColorEnum getColor() {
		return color;
	}

	public String getLabel() {
		return label;
	}	
}
