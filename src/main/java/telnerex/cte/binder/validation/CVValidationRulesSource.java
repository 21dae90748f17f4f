/*
 * Holds regular-expression strings as public constants. VALID_WINDOWS_FILE_PATH is built by
 * concatenating the path fragment, so editing path also changes that pattern.
 */
package telnerex.cte.binder.validation;

/**
 * Provide relevant regexes for validating different fields
 */
public class CVValidationRulesSource {
	public static final String VALID_UNC_DIR = "\\\\{2}[\\w-]+\\\\(([\\w-][\\w-\\s]*[\\w-]+[$$]?$)|([\\w-][$$]?$))";
	public static final String path = "[^/\\:*?\"<>|]+";
	public static final String VALID_WINDOWS_FILE_PATH = "([a-zA-Z]:|\\\\" + path + "\\" + path + ")(\\" + path
			+ ")+(\\.[^/\\:*?\"<>|]+)";
	public static final String VALID_WINDOWS_LOCAL_DIR = "[A-Za-z]:[\\" + "[[^\\:/*?|<>]+][^\\]]*";
	public static final String VALID_UNIX_PATH = "/.*";
}
