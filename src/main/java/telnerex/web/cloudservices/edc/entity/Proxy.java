/*
 * Holds solname and a map of string keys to ProxyConfig entries, starting empty.
 */
package telnerex.web.cloudservices.edc.entity;

import java.util.HashMap;

class Proxy {
	String solname;
	HashMap<String,ProxyConfig> proxies = new HashMap<>();

	public Proxy() {
	}
}
