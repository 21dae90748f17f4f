package telnerex.web.facets;

import java.util.Locale;

/**
 * The facets that the analytics dashboards group and filter by, with their display names in a
 * locale: a facet's name is the key of its text (for email analytics the key with an "_Email"
 * suffix comes first, where the bundle has one).
 */
public class FacetTypeConstants {

	private final FacetUtils facetUtils;

	public FacetTypeConstants(Locale locale) {
		this.facetUtils = new FacetUtils(locale);
	}

	/** The facet's name and display name; isDataTable: as a table column (the same text). */
	public FacetNavigatorInfo getNavigatorInfo(String facetName, boolean isEmail, Locale locale, boolean isDataTable) {
		FacetUtils utils = locale == null ? facetUtils : new FacetUtils(locale);
		String displayName = null;
		if (isEmail) {
			String emailKey = facetName + "_Email";
			String text = utils.getLocalizedString(emailKey);
			if (!emailKey.equals(text)) {
				displayName = text;
			}
		}
		if (displayName == null) {
			displayName = utils.getLocalizedString(facetName);
		}
		return new FacetNavigatorInfo(facetName, displayName);
	}
}
