package telnerex.web.core;

/**
 * The JSON body of a proxied hedvig/ login call: the storage cluster's base URL and the SAML
 * token request passed on as the "request" query parameter.
 */
public class HedvigLoginRequest {

    private String baseUrl;
    private String request;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getRequest() {
        return request;
    }
}
