/*
 * Collects the fixed strings shared across login handling: keys, cookie and handler names, SAML
 * 2.0 protocol URNs and XML signature algorithm URIs, grouped into nested interfaces by flow.
 * Three nested enums turn a numeric string back into a constant through getEnumTypeFromString.
 * Each uses an explicit switch whose cases follow the declaration order. Every field is implicitly
 * public static final, so classes reach the values through the interface name or by implementing
 * it.
 */
package telnerex.web.login;

import org.apache.commons.lang3.StringUtils;

/**
 * Holds no methods of its own, only constants and nested types, which are implicitly public and
 * static.
 */
public interface LoginConstants {
	
	// Constants
	String REDIRECT_KEYWORD     = 	"redirect";
	String GET_TOKEN_KEYWORD    = 	"getToken";
	String LOGGED_IN_STATUS_INITIALIZED    = 	"loggedInFlagInitialized";
	String COMMCELL_AS_SAML_IDP_REDIRECTS_COOKIE="commcellAsSAMLIDPRedirectsInfo";
	String ACTIVE_REDIRECTS_COOKIE = "activeRedirectsInfo";
	String ADD_SERVICE_COMMCELL_INTO_CSP="addServiceCommcellIntoCSP";
	String REDIRECT_TO_SC_DIRECTLY="redirectToSCDirectly";
	String SAMLTOKEN = "samlToken";
	String OPERATOR_COMPANY_REDIRECT_HANDLER = "setOperatorCompanyAndRedirect";
	String ORIGINAL_SAML_TOKEN = "originalSamlToken";
	String MASTER_COMMCELL_NAME = "masterCommcellName";

	interface ThirdPartyLoginConstants {
		String THIRD_PARTY_PARAM_APPKEY    = "key";
		String THIRD_PARTY_PARAM_MESSAGE   = "message";
		String THIRD_PARTY_PARAM_USERNAME  = "userName";
		String THIRD_PARTY_PARAM_TIMESTAMP = "timeStamp";
		String THIRD_PARTY_PARAM_FULL_NAME = "fullName";
		String THIRD_PARTY_PARAM_GROUPS    = "groups";
		String THIRD_PARTY_PARAM_IDP_NAME  = "idp";
		/**
		 * These are boxed Integers, so compare them with equals or intValue rather than relying on
		 * == between Integer objects.
		 */
		Integer THIRD_PARTY_PARAM_APPKEY_SIZE = 15;
		Integer THIRD_PARTY_TIMEOUT_VAL    = 10;
	}
	
	interface CACCertFields{
		String SUBJECT= "subject";
		String UPN="UPN";
	}
	
	interface SSOConstants {
		String SHOULD_I_REDIRECT_TO_SSOSERVER_ON_LOGOUT = "shouldIRedirectToSSOServerOnLogout";	
		String REDIRECT_AFTER_LOGIN_TYPE_KEYWORD   =  "redirectAfterLoginType";
		String IDP_SID           =  "idpSID";
		String SP_SID            =  "spSID";
		String SESSION_ID        =  "sessionId";
		String SESSION_ID_TO_TERMINATE =  "sessionIdToTerminate";	
		String SID_AND_URL_PAIRS =  "sidAndUrlPairs";
		String LOGOUT_AS_REQUESTED_BY_REMOTE_SERVER_HANDLER_NAME = "slo.do";
		String LOGOUT_INITIATING_PARTY_KEYWORD = "logoutInitiatingParty";
		String FINAL_LANDING_URL = "FinalLandingURL";
		String RETAIN_URL        = "retainUrl";	
		String SLO_CALLBACK =  "sloCallBack.do"; 
	    String CV_RELAY_PARAM = "cvRelay";
		String EXTERNAL_LOGOUT_INITIATED_PARTY_URL = "externalLogoutInitiatedPartyUrl";
	    String SHOW_GUI_CONSOLE = "showGuiConsoleForSSO";
	    String DOWNLOAD_JNLP_FOR_AUTO_LOGIN_AND_LOGOUT = "DownloadJNLPForAutoLoginAndLogout";
	    String APP_TYPE = "app";
	    String QSDK_FOR_SSO = "QSDKForSSO";
	    /**
	     * This is a custom URI scheme rather than an http URL; SAML_MOBILE_REDIRECT below uses the
	     * same scheme with a different host part.
	     */
	    String MOBILE_APP_SSO_REDIRECT_URL = "commvaultedge://userLogin";
	    String Logout_URL="logoutURL";
	    String STAY_LOGGED_IN = "stayLoggedIn";
	    String WINDOW_HASH = "hashLocation";
	    
	    String FOREIGN_CALLBACK = "foreignCallback";
	    String FOREIGN_CALLBACK_URL = "foreignCallbackUrl";
	    String FOREIGN_COMPLETE_QS = "completeQS";
	    String LOGOUT_RETURN_TO_URL = "returnTo";
	    String REQUEST_FROM_IDP = "requestFromIDP";
	    String LOGOUT_SESSION_INDEX = "logoutSessionIndex";
	    String LOGOUT_SESSION_CALLBACK_URL = "logoutSessionCallbackUrl";
	    String SESSION_INDEX_ALREADY_STORED = "sessionIndexAlreadyStored";
	    String IS_SESSION_ID_VALIDATION_REQUIRED="isSessionIdValidationRequired";
	    String NEXT_PARAM="next";
	    String SINGLE_COMMCELL_REDIRECT_FLAG = "singleCommCellRedirectFlag";
	    String HONOR_DEFAULT_APP_FOR_LANDING = "honorDefaultAppForLanding";
	    String URL_TO_BE_INCLUDED_IN_CSP_FORM_ACTION = "urlToIncludeInCSPFormAction";

		/**
		 * Constants are matched by the numeric cases in getEnumTypeFromString, not by name; SP is
		 * 0 and IDP is 1, the same as their ordinal values.
		 */
		enum LOGOUT_INITIATING_PARTY {
			
			SP,
			IDP;
			
			// TODO:Any change in enum types will break it.beware add changes elsewhere.
			public static LOGOUT_INITIATING_PARTY getEnumTypeFromString(String toBeConverted)
			{
				// Null maps to -1 and so returns null. Any non-numeric text, including an empty
				// string, makes Integer.parseInt throw NumberFormatException. For example "1"
				// gives IDP and "5" gives null.
				int intValue = (toBeConverted != null) ? Integer.parseInt(toBeConverted) : -1;
				switch(intValue) {
				
					case 0: return SP;  
					case 1: return IDP;
					default: return null;
				}
			}
		}
	
		interface SAML {
			String SAML_REQUEST_URL_PARAM = "SAMLRequest";
			String SAML_SIGNATURE_PARAM   = "Signature";
			String SAML_SIGNATURE_ALG_PARAM = "SigAlg";
			String SAML_Handler	          = "/samlAcsCallback.do";
			/**
			 * Ends with the samlAppKey query parameter and its equals sign, so callers append only
			 * the key value; the parameter name matches SAML_APP_KEY.
			 */
			String SAML_Handler_IdpInitCallBack	           = "/samlAcsIdpInitCallback.do?samlAppKey=";
			String SAML_MOBILE_REDIRECT	          = "commvaultedge://samlresponse";
			/**
			 * Standard SAML 2.0 URNs for protocol and assertion elements, the HTTP-POST binding
			 * and the entity NameID format.
			 */
			String SAML_2_PROTOCOL	      = "urn:oasis:names:tc:SAML:2.0:protocol";
			String SAML_2_ASSERTION	      = "urn:oasis:names:tc:SAML:2.0:assertion";
			String BINDING_HTTP_POST      = "urn:oasis:names:tc:SAML:2.0:bindings:HTTP-POST";
			String ISSUER_FORMAT          = "urn:oasis:names:tc:SAML:2.0:nameid-format:entity";
			String NAME_ID_SESSION_CONSTANT = "saml:NameID";
			String SESSION_INDEX_SESSION_CONSTANT = "saml:SessionIndex";
			String SAML_IDP_SLO_URL       = "saml:idpSLOUrl";
			String SAML_RESPONSE          = "SAMLResponse";
			String SAML_RELAYSTATE_PARAM         = "RelayState";
			String SAML_IDP_ISSUERID       = "saml:idpIssuerId";
			String SAML_SP_ISSUERID         = "saml:spIssuerID";
			String SAML_SP_PRIVATEKEY       = "saml:spPrivateKey";
			String SAML_IDP_CERTIFICATE       = "saml:idpCertificate";
			/**
			 * The XML signature URI for RSA with SHA-1; SHA1WITHRSA_KEYWORD holds the matching
			 * Java Signature algorithm name, and the SHA-256 pair below follows the same pattern.
			 */
			String sigAlgSHA1WithRSAURL   = "http://www.w3.org/2000/09/xmldsig#rsa-sha1";	  
			String SHA1WITHRSA_KEYWORD    = "SHA1withRSA";
			String SHA256WITHRSA_KEYWORD    = "SHA256withRSA";
			String sigAlgSHA256WithRSAURL   = "http://www.w3.org/2001/04/xmldsig-more#rsa-sha256";
			String SAML_TOKEN_VALIDITY     = "sTkValidity";
			String SAML_SINGLE_LOGOUT_URL  = "SAMLSingleLogout";
			String SAML_APP_KEY            = "samlAppKey";
			String IDP_USER_GROUPS         = "idpUserGroups";
			String SAML_RESPONSE_SKEW_TIME = "SAMLResponseSkewTimeInSecs";
			String USER_GUID               = "userguid";
			String SpecialInputsForLogin       = "SpecialInputsForLogin";
			String OBJECT_ID               ="ObjectID";
			String HTTP_METHOD             ="httpMethod";
			String AUTHENTICATION_ID        = "authenticationId";
			String LOGIN_HINT                = "login_hint";
			String IDP_INITIATED_FLOW = "IsIdpInitiated";
			String ACS = "Assertion Consumer Service Location";
			
			// TODO:Any change in enum types will break it.beware add changes elsewhere.
			enum SamlFeature { 
				/**
				 * Codes 0 to 4 map to these constants in declaration order through
				 * getEnumTypeFromString; a new constant needs its own case there, or it converts
				 * to null.
				 */
				DontCare, 
				CvAccounts, 
				LinkedTelnerexId, 
				CredentialUpdate,
				CredentialUpdatePull; 
				
				public static SamlFeature getEnumTypeFromString(String toBeConverted)
				{
					// Integer.parseInt does not trim, so " 3" throws NumberFormatException while
					// "3" gives CredentialUpdate; null yields -1 and returns null.
					int intValue = (toBeConverted != null) ? Integer.parseInt(toBeConverted) : -1;
					switch(intValue) {
					
						case 0: return DontCare; 
						case 1: return CvAccounts;
						case 2: return LinkedTelnerexId;
						case 3: return CredentialUpdate;
						case 4: return CredentialUpdatePull;
						default: return null;
					}
				}
			}
			
			interface TestLoginStatus{
				Integer TEST_UNKNOWN=-1;
				Integer TEST_SUCCESS=0;
				
			}
		}
	    
		interface IDPSSO {
			String IDP_SSO_LOGIN_SP_CALLBACK_HANDLER  = "idpSSOLoginCallBackHandler.do";
			String GLOBAL_IDP_REDIRECT_URL_DETAILS    = "GlobalIdpRedirectUrlDetails";
			String IS_IDP_SSO_ENABLED                 = "isIDPSSOEnabled";
			String IDP_SSO_IDP_LOGIN_HANDLER          = "idpSSOLoginHandler.do";
			String IDP_SSO_SERVERURL                  = "idpSSOServerUrl";
			String SERVER_URL                         = "idpserverUrl";
		}
		
		interface CvAccountsSSO {
			String DISABLE_SSO_REDIRECT  = "disableSSORedirect";
			String B_ENABLE_CVACCOUNTS_SSO  = "bEnableCvAccountsSSO";
			String CVACCOUNTS_MASTER_LOGINCALLBACKURL        = "cvAccounts.master.loginCallBackUrl";
			String CVACCOUNTS_MASTER_SINGLE_SIGN_ON_HANDLER  = "cvAccountsSingleSignOn.do";
			String CVACCOUNTS_SLAVE_LOGINCALLBACK_HANDLER    = "cvAccountsLoginCallBack.do";
			String CVACCOUNTS_SLAVE_SSOSERVERURL             = "cvAccountsSSOServerUrl";
		}
		
		
		// TODO:Any change in the below enum types will break things.beware when adding new types elsewhere.
		enum REDIRECT_AFTER_LOGIN_TYPE {
			/**
			 * Codes 0 to 3 follow declaration order, so "3" converts to CS_AS_SAML_IDP.
			 */
			CVACCOUNTS_SSO,
			IDP_SSO, 
			SAML,
			CS_AS_SAML_IDP;
			public static REDIRECT_AFTER_LOGIN_TYPE getEnumTypeFromString(String toBeConverted) {
				// Unlike the other two converters, this uses isNotBlank, so null, "" and
				// whitespace-only text all become -1 and return null instead of throwing; text
				// such as "x" still makes parseInt throw.
				int intValue = StringUtils.isNotBlank(toBeConverted) ? Integer.parseInt(toBeConverted) : -1;
				switch (intValue) {
				
					case 0: return CVACCOUNTS_SSO;
					case 1: return IDP_SSO;
					case 2: return SAML;
					case 3: return CS_AS_SAML_IDP;
					default: return null;
				}
			}
		}
		
	    interface WebconsoleToCommcellConsoleSSO {
			String SSO_TOKEN_VALIDITY_IN_MINS = "nWebconsoleToCommcellConsoleSSOTokenValidityInMins";
			String COMMCELL_CONSOLE_APP_SET_ALREADY_IN_VALID_APPS = "commcellConsoleAppSetAlreadyInValidApps";
		}
	}

}
