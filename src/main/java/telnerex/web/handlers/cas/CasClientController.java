/*
 * Declares a CAS client: accessors for the server URL, user-info API, service URL and service
 * ticket, the user that validation produces, and ticket validation. The constants name the
 * configuration properties that hold those URLs.
 */
package telnerex.web.handlers.cas;

public interface CasClientController {

    public static final String CAS_SERVER_URL = "casServerUrl";
    public static final String MANAGE_ONE_URL = "manageOnePortal";
    public static final String SERViCE_URL = "serviceUrl";
    public void setServerUrl(String serverUrl);
    public void setUserInfoApi(String userApi);
    public void setServiceUrl(String serviceUrl);
    public String getServerUrl();
    public String getUserInfoApi();
    public String getServiceUrl();
    public String getServiceTicket();
    public CasUser getCasUser();
    public void setServiceTicket(String serviceTicket);
    public void validateServiceTicket() throws Exception;
}
