/*
 * Declares an empty class with no fields, methods or behavior.
 */
package telnerex.web.util;

public class PreWarmHandler {

}
