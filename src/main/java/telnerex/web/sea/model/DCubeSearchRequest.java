/*
 * Models a search request as a flat list of name/value pairs, built empty, from a given list, or
 * from a map of names to value arrays.
 */
package telnerex.web.sea.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class DCubeSearchRequest {
	
	public ArrayList<NameValuePair> searchParams;

	public DCubeSearchRequest() {
		super();
	}

	public DCubeSearchRequest(ArrayList<NameValuePair> params) {
		searchParams = params;
	}
	
	public DCubeSearchRequest(Map<String, String[]> paramMap) {
		ArrayList<NameValuePair> searchParams = new ArrayList<NameValuePair>();
		
		Set<String> keySet = paramMap.keySet();
		
		Iterator<String> it = keySet.iterator();
		while(it.hasNext()) {
			String key = it.next();
			String values[] = paramMap.get(key);
			// Each array element yields its own pair with the same key, so "q" mapped to {"a","b"}
			// gives two pairs; a null array throws NullPointerException.
			for (int i = 0; i < values.length; i++) {
				searchParams.add(new NameValuePair(key, values[i]));
			}
		}
		
		this.searchParams = searchParams;

	}

	public ArrayList<NameValuePair> getSearchParams() {
		return searchParams;
	}

	public void setSearchParams(ArrayList<NameValuePair> searchParams) {
		this.searchParams = searchParams;
	}
}
