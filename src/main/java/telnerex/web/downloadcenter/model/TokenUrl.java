/*
 * Pairs a URL string with an error flag that stays false until setErr is called.
 */
package telnerex.web.downloadcenter.model;

public class TokenUrl {
	
	String url;
	boolean isErr;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public boolean isErr() {
		return isErr;
	}

	public void setErr(boolean isErr) {
		this.isErr = isErr;
	}

}
