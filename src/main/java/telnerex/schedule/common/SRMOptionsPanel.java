/*
 * Declares an empty class with no fields or methods.
 */
package telnerex.schedule.common;

public class SRMOptionsPanel {

}
