/*
 * Declares an empty class with no fields or methods.
 */
package telnerex.features.summary;

public class RssFeature {
}
