/*
 * Keeps a map from session id to server name, filled through the constructor and chained
 * pushSIDAndUrlMap calls and printed by toString.
 */
package telnerex.web.login;

import java.util.HashMap;
import java.util.Map;

public class SIDAndUrlPairs {
	private Map<String, String> sIDAndUrlPairs=null;
	
	private SIDAndUrlPairs(){
		//This private constructor keeps the clients from instantiating the class without initializing the sId
	}
	
	public SIDAndUrlPairs(String sessionId, String serverName) {
		if(sIDAndUrlPairs==null) {
			sIDAndUrlPairs=new HashMap<String, String>();
		}
		pushSIDAndUrlMap(sessionId, serverName);
	}
	
	public final SIDAndUrlPairs pushSIDAndUrlMap(String sessionId, String spServerName) {
		// A repeated session id replaces its earlier server name.
		sIDAndUrlPairs.put(sessionId, spServerName);
		return this;
	}

	public final Map<String, String> getSIDAndUrlPairs() {
		return sIDAndUrlPairs;
	}

	@Override
	public String toString(){
		String comprehensiveString = "";
		// HashMap gives no fixed order; one entry prints as <SessionId:a - ServerUrl:b>;.
		for(String sessionId: sIDAndUrlPairs.keySet())
		{
			comprehensiveString += "<SessionId:" + sessionId +" - ServerUrl:" + sIDAndUrlPairs.get(sessionId) + ">;";
		}
		return comprehensiveString;
	}
}
