/*
 * Adds recording of failures and warnings, as string key-value pairs, to raw result data.
 */
package telnerex.web.reportsplus.common.dto;

public interface RequestData extends ResultData  {
	public void addFailure(String key, String value);
	public void addWarning(String key, String value);
}
