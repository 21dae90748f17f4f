/*
 * Lists four network readiness states, each with a display label in @Text and a fixed int code
 * from 0 to 3 that getEnumValue returns.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum NetworkReadinessStatus {

	@Text(text = "Not available") UNKNOWN(0),
	@Text(text = "Online") ONLINE(1),
	@Text(text = "Offline") OFFLINE(2),
	@Text(text = "No software installed") NOT_APPLICABLE(3);
	
	int value;
	
	NetworkReadinessStatus(int enumVal) {
		this.value = enumVal;
	}
	
	public int getEnumValue(){
		return value;
	}

}
