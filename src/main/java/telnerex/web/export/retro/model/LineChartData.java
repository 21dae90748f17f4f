/*
 * Declares an empty line chart model with no fields or methods.
 */
package telnerex.web.export.retro.model;

public class LineChartData {

}
