/*
 * App-type codes and shared key names for the Commcell SSO controller, service and utilities: map
 * keys in service replies, HTTP session keys for logout data, and a servlet-context flag.
 */
package telnerex.web.commcellSSO;

/**
 * 
 * This class maintains all the Constants needed for Commcell SSO
 *
 */
public interface CommcellSSOConstants {

	
	/**
	 * The service skips redirects of type 2 and keeps type 3 entries after rewriting their URL.
	 */
	public static final int APPTYPE_METALLIC_SAML = 2;
	public static final int APPTYPE_COMMCELL_SSO = 3;
	
	public static final String GLOBAL_COMMCELL_IDP_REDRECT_URL="GlobalIdpRedirectUrlDetails";
	
	public static final String GLOBAL_COMMCELL_IDP_CALLBACK_URL="callBackUrl";
	public static final String GLOBAL_COMMCELL_IDP_SSO_ENABLED="isCommcellSSOEnabled";
	
	
	static public final String IDP_SID_URL_PAIRS_SESSION_PARAM = "idpSidAndUrlPairs";
	static public final String IDP_SSO_SERVER_URL_FOR_LOGOUT = "idpSSOServerUrl";

}
