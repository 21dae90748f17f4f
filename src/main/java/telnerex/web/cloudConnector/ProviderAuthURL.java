/*
 * Holds what a page needs to show one provider's sign-in link: its authorization URL, display name
 * and image URL.
 */
package telnerex.web.cloudConnector;

public class ProviderAuthURL {
	public String providerURL = "";
	public String providerName = "";
	public String imgURL = "";

	public ProviderAuthURL(String providerURL, String providerName, String imgURL) {
		// A null URL becomes an empty string here and in setProviderURL; name and image are stored
		// as given, even when null.
		if (providerURL == null) {
			this.providerURL = "";
		} else {
			this.providerURL = providerURL;
		}
		this.providerName = providerName;
		this.imgURL = imgURL;
	}

	public void setProviderURL(String providerURL) {
		if (providerURL == null) {
			this.providerURL = "";
		} else {
			this.providerURL = providerURL;
		}
	}
	
	public String getProviderURL() {
		return providerURL;
	}

	public String getProviderName() {
		return providerName;
	}

	public String getImgURL() {
		return imgURL;
	}

}
