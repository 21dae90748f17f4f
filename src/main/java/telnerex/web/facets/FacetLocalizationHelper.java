/*
 * Declares a lookup from a key to its localized facet string.
 */
package telnerex.web.facets;

public interface FacetLocalizationHelper {

	public String getLocalizedString(String key);
}
