package telnerex.web.download;

/**
 * Authentication token generator
 *
 */
public interface AuthToken {
	/**
	 * @return the authentication token
	 */
	public String getToken();

	/**
	 * @return the generated URL
	 */
	public String generateURL(String serverURL, String resourceType, String resourceId, long mediaApp, boolean ssl);

	/**
	 * @return the generated URL
	 */
	public String generateURL(String serverURL, String resourceType, String resourceId, long mediaApp, String guid, long fileTransferSettings, boolean ssl);
}
