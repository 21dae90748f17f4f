/*
 * Base class for UI errors that holds a numeric code and resolves localized text for it. The
 * overloads look up a key built from the API name and the error code in a resource bundle, then
 * fill placeholders with MessageFormat.
 */
package telnerex.web.core.model;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.commons.lang3.StringUtils;

public abstract class UIError {
	public static String ERROR_PREFIX = "error";
	public static String ERROR_BUNDLE = "errorMap";

	protected int errorCode = 0;
	protected String errorMessage = null;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * @return the errorMessage
	 */
	public abstract String getErrorMessage();

	/**
	 * @param errorMessage the errorMessage to set
	 */
	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * This API returns the error description for the given error code and API .
	 *
	 * @param apiName
	 *            name of the api which threw the error
	 * @param bundle
	 *            name of the resource bundle
	 * @param locale
	 *            locale of the user
	 *
	 * @return Returns error message for the api,with default param
	 *         value as '' if params are missing
	 */
	public String getErrorMessage(String apiName, String bundle, Locale locale) {
		// Passes a single empty-string parameter, so a {0} placeholder in the message renders as
		// empty text.
		return getErrorMessage(apiName, bundle, locale, "");
	}

	/**
	 * This API returns the error description for the given error code and API .
	 *
	 * @param apiName
	 *            name of the api which threw the error
	 * @param bundle
	 *            name of the resource bundle
	 * @param locale
	 *            locale of the user
	 * @param params
	 *            parameters for the error message
	 *
	 * @return Returns error message for the api
	 */
	public String getErrorMessage(String apiName, String bundle, Locale locale, Object... params) {
		// For example, apiName "Login" with errorCode 5 gives the key "error.Login.5".
		String key = ERROR_PREFIX + "." + apiName + "." + errorCode;
		// An empty or null bundle name falls back to ERROR_BUNDLE, and the chosen name is appended
		// to the "localization.." prefix.
		String baseName = "localization.." + ((StringUtils.isNotEmpty(bundle)) ? bundle : ERROR_BUNDLE);
		String output = null;

		try {
			ResourceBundle rb = ResourceBundle.getBundle(StringUtils.isNotEmpty(baseName) ? baseName : "localization.messages", locale);
			output = rb.getString(key);
		}
		catch (Exception e) {
			// A missing bundle or a missing key both land here, and the caller gets the key
			// wrapped in "??" markers instead of an exception, for example "??error.Login.5??".
			return "??" + key + "??";
		}

		// Placeholders such as {0} and {1} in the bundle text are replaced positionally from
		// params.
		return MessageFormat.format(output, params);
	}

}
