/*
 * Carries how one chart series is shown: its name, a format code and a color, all stored as the
 * strings given with no checking, and serialized through the inherited base toJson.
 */
package telnerex.web.documentgenerator.models.data;

import telnerex.web.documentgenerator.builders.BuilderType;

public final class ChartSeriesDisplayProperties extends ComponentDisplayProperties {

	private final String seriesName;
	private final String formatCode;
	private final String color;

	public ChartSeriesDisplayProperties(String seriesName, String formatCode, String color) {
		super(BuilderType.CHART_SERIES_DISPLAY_PROPERTIES_BUILDER);

		this.seriesName = seriesName;
		this.formatCode = formatCode;
		this.color = color;
	}

	public String getSeriesName() {
		return seriesName;
	}

	public String getFormatCode() {
		return formatCode;
	}

	public String getColor() {
		return color;
	}
}
