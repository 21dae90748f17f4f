package telnerex.web.facets;

import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/** The localized texts of the facet pages (bundle localization.CIReportsMessages), in the request's locale. */
public class FacetUtils {

	private static final String BUNDLE = "localization.CIReportsMessages";

	private final Locale locale;

	public FacetUtils() {
		this(null);
	}

	public FacetUtils(Locale locale) {
		this.locale = locale;
	}

	/** The text of a key; the key itself when the bundle has none. */
	public String getLocalizedString(String key) {
		try {
			if (locale != null) {
				return ResourceBundle.getBundle(BUNDLE, locale).getString(key);
			}
			if (RequestContext.getRequest() != null) {
				return Util.getLocalizedStringForBundle(key, BUNDLE);
			}
			return ResourceBundle.getBundle(BUNDLE).getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}
}
