package telnerex.web.util;

import telnerex.web.core.CVCoreUtil;

import java.util.Collections;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Localized strings of a message bundle as JavaScript for the pages (loadBundles.do).
 */
public class CvMessagesTag {

	/**
	 * JavaScript that sets each key's localized string on the named object; with no keys given,
	 * every key of the bundle.
	 */
	public static String jsLocalize(String object, String bundle, Locale locale, String[] keys) {
		if (keys == null || keys.length == 0) {
			ResourceBundle resourceBundle = ResourceBundle.getBundle(bundle, locale == null ? Locale.getDefault() : locale);
			keys = Collections.list(resourceBundle.getKeys()).toArray(new String[0]);
		}
		return CVCoreUtil.jsLocalize(object, bundle, locale, keys);
	}
}
