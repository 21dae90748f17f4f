/*
 * An empty class with no fields and no behaviour.
 */
package telnerex.newreports;

public class ReportsDisplayComponent {
}
