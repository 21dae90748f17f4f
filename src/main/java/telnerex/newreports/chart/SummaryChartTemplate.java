package telnerex.newreports.chart;

import java.awt.Color;
import java.text.NumberFormat;

/**
 * This location should contain only chart related properties that are shared by
 * most chart types. In other words, if only one kind of chart uses a property,
 * the property should not be here.
 */
public abstract class SummaryChartTemplate {

	// static data members
	// formatter
	private final static NumberFormat _formatter = NumberFormat.getInstance();
	// The colors used to paint each step of the chart.

	public static Color[] SLICE_COLORS = { Color.RED, Color.ORANGE, Color.BLUE, Color.LIGHT_GRAY, Color.MAGENTA,
			Color.YELLOW, Color.GRAY, Color.GREEN, java.awt.Color.DARK_GRAY, Color.CYAN, Color.BLACK, Color.PINK,
			Color.WHITE, };
	// Class data members
	private String _title = "";
	/**
	 * Both titles start empty rather than null, because the no-argument constructor passes "".
	 */
	private String _yAxisTitle = "";

	/**
	 * Shared by all instances. A NumberFormat is not thread-safe, so calls from several threads
	 * would share its state.
	 */
	public static NumberFormat getNumberFormatter() {
		return _formatter;
	}

	public SummaryChartTemplate() {
		this("", "");
	}

	public SummaryChartTemplate(final String title, final String yAxisTitle) {
		super();
		_title = title;
		_yAxisTitle = yAxisTitle;
	}

	public String getTitle() {
		return _title;
	}

	public void setTitle(String newTitle) {
		_title = newTitle;
	}

	public String getYAxisTitle() {
		return _yAxisTitle;
	}

	public void setYAxisTitle(String newTitle) {
		_yAxisTitle = newTitle;
	}

}
