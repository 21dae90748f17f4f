package telnerex.web.dataMonitoring.server;

/**
 * One key/value pair of a criterion (e.g. key "TextSearch-Keyword" with the keyword).
 */
public class CriteriaData {
	String keyName;
	String keyValue;

	public String getKeyName() {
		return keyName;
	}

	public String getKeyValue() {
		return keyValue;
	}
}
