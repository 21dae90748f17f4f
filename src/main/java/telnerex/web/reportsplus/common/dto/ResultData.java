/*
 * Exposes a result's data as a flat map from string keys to string values.
 */
package telnerex.web.reportsplus.common.dto;

import java.util.Map;

public interface ResultData {

	public Map<String, String> getRawData();
}
