package telnerex.web.downloadcenter.util.akamai;

public interface AuthToken {
    /**
     * Returns the token computed by the last URL generation.
     */
    public String getToken();

    /**
     * Takes a plain URL and returns it with the authentication token query
     * parameter appended.
     * 
     * @param URL
     * @param salt
     * @param keyName
     * @param window
     * @param mediaExtension
     * @return the authenticated URL
     */
    public String generateURL(String URL, String salt, String keyName, long window, boolean mediaExtension);

    /**
     * Takes a plain URL and returns it with the authentication token query
     * parameter appended.
     * 
     * @param URL
     * @param salt
     * @param keyName
     * @param window
     * @param extract
     * @param startTime
     * @param mediaExtension
     * @return the authenticated URL
     */
    public String generateURL(String URL, String salt, String keyName, long window, String extract, long startTime, boolean mediaExtension);
}
