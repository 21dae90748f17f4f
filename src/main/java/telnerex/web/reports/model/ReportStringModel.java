/*
 * Wraps a report text plus an optional sub text, so it prints as the text and sorts by it.
 */
package telnerex.web.reports.model;

/**
 * Model class for a report string value with an optional sub text.
 */
public class ReportStringModel implements ReportBaseModel, Comparable {
	private String text = "";
	private String subText = null;

	public ReportStringModel() {

	}

	public ReportStringModel(String text) {
		this(text, null);
	}

	public ReportStringModel(String text, String subText) {
		this.text = text;
		this.subText = subText;
	}

	public String getSubText() {
		return subText;
	}

	
	@Override
	public String toString() {
		return this.text;
	}

	/**
	 * Compares the other text against this one, ignoring case, so sorting yields descending order;
	 * a null or non-ReportStringModel argument returns -1, ranking this object first.
	 */
	@Override
	public int compareTo(Object cObj) {
		if (cObj == null) {
			return -1;
		}
		if (!(cObj instanceof ReportStringModel)) {
			return -1;
		}
		return ((ReportStringModel)cObj).text.compareToIgnoreCase(this.text);

	}
}
