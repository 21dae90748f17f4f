/*
 * Holds a list of TokenUrl results; the list stays null until it is set, and the getter returns it
 * as is.
 */
package telnerex.web.downloadcenter.model;

import java.util.List;

public class TokenUrlResp {
	
	private List<TokenUrl>  tokenUrl;

	public List<TokenUrl> getTokenUrl() {
		return tokenUrl;
	}

	public void setTokenUrl(List<TokenUrl> tokenUrl) {
		this.tokenUrl = tokenUrl;
	}

}
