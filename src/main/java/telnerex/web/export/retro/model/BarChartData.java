/*
 * Declares an empty bar chart model with no fields or methods.
 */
package telnerex.web.export.retro.model;

public class BarChartData {

}
