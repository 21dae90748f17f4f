package telnerex.sys;

import telnerex.cte.util.ProtectedString;

/**
 * Holds the data of a user login.
 */
public class UserLoginData
{
    private String user;
    private ProtectedString passwd;
    private byte[] cvsystime;
    private String localeName;
    private boolean isSSOLogin;
    private boolean isEmailBasedLogin;
    /**
     * Starts as an empty array, never null, unless a caller sets null.
     */
    private byte[] ssoRequestByteArray=new byte[0];
    private int providerId;
    private String providerName = "";
    private boolean isExternalDomainLogin =false;
    /**
     * Always true; there is no setter.
     */
    private boolean isPost70GaGui = true;
    public UserLoginData()
    {
    }

    
    /**
     * @return Returns the cvsystime.
     */
    public byte[] getCvsystime()
    {
        return this.cvsystime;
    }
    
    /**
     * @param cvsystime The cvSysTime to set.
     */
    public void setCvsystime(byte[] cvsystime)
    {
        this.cvsystime = cvsystime;
    }
    
    /**
     * @return Returns the localeName.
     */
    public String getLocaleName()
    {
        return this.localeName;
    }
    
    /**
     * @param localeName The localeName to set.
     */
    public void setLocaleName(String localeName)
    {
        this.localeName = localeName;
    }
    
    /**
     * @return Returns the passwd as String.
     */
    public String getPasswd()
    {
    	if(passwd != null){
    		// Returns "" when no password is set.
    		return passwd.s(); 
    	} else{
    		return ""; 
    	}
    }
    
    
    /**
     * @return Returns the passwd as char array.
     */
    public char[] c()
    {
    	if(passwd != null){
    		return passwd.c(); 
    	} else{
    		// With no password set, this returns a one-element array holding the char 0, not an
    		// empty array.
    		return new char[1]; 
    	}
    }
    
    public void releaseResources(){
    	if(passwd != null){
    		// Only acts when a password was set; with none this is a no-op.
    		passwd.releaseResources(); 
    		passwd.clear();
    	}
    }
    /**
     * @param passwd
     *            The protected passwd String to set.
     */
    public void setPasswd(ProtectedString passwd)
    {
        // Stores a new ProtectedString built from the argument's chars rather than the argument
        // itself. A null argument throws NullPointerException.
        this.passwd = new ProtectedString(passwd.c());
    }

    public String getUser()
    {
        return this.user;
    }
    
    public void setUser(String user)
    {
        this.user = user;
        
        if(user.indexOf("\\")>=1 || user.indexOf("/") > -1)
        {
        	this.isExternalDomainLogin = true;
        }
        else
        {
        	this.isExternalDomainLogin = false;
        }
    }
    
    /**
     * @return Returns the isSSOLogin.
     */
    public boolean isSSOLogin()
    {
        return isSSOLogin;
    }
    
    /**
     * @param isSSOLogin The isSSOLogin to set.
     */
    public void setSSOLogin(boolean isSSOLogin)
    {
        this.isSSOLogin = isSSOLogin;
    }

    /**
     * @return Returns the isEmailBasedLogin.
     */
    public boolean isEmailBasedLogin()
    {
        return isEmailBasedLogin;
    }
    
    /**
     * @param isEmailBasedLogin The isEmailBasedLogin to set.
     */
    public void setEmailBasedLogin(boolean isEmailBasedLogin)
    {
        this.isEmailBasedLogin = isEmailBasedLogin;
    }
    
	/**
	 * @return the ssoRequestByteArray
	 */
	public byte[] getSsoRequestByteArray() {
		return ssoRequestByteArray;
	}
	
	/**
	 * @param ssoRequestByteArray the ssoRequestByteArray to set
	 */
	public void setSsoRequestByteArray(byte[] ssoRequestByteArray) {
		this.ssoRequestByteArray = ssoRequestByteArray;
	}

	public int getProviderId() {
		return providerId;
	}

	public void setProviderId(int providerId) {
		this.providerId = providerId;
	}


	public String getProviderName() {
		return providerName;
	}


	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}


	public boolean isExternalDomainLogin() {
		return isExternalDomainLogin;
	}
    
	public boolean isPost70GaGui()
	{
		return isPost70GaGui;
	}
}
