/*
 * Holds a request's login token and locale. The package-private copy constructor lets
 * InputQueryToSolr give each copy its own header object.
 */
package telnerex.web.logmonitoring;

public class LMRequestHeaderInfo {
	String loginToken;
	String locale;
	
	public LMRequestHeaderInfo(){
		
	}
	
	LMRequestHeaderInfo(LMRequestHeaderInfo headerInfo){
		
		this.loginToken = headerInfo.getLoginToken();
		this.locale = headerInfo.getLocale();
		
	}

	public String getLoginToken() {
		return loginToken;
	}

	public void setLoginToken(String loginToken) {
		this.loginToken = loginToken;
	}

	public String getLocale() {
		return locale;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}
	
	

}
