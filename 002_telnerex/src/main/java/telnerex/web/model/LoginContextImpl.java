/*
 * Session-scoped login context that builds user, locale, user-info and provider objects from the
 * credential response saved in the HTTP session. init must run first. It fails when the session
 * has no credential, then fills the fields. It also stores this object and a hash of the login
 * token back in the session. The static isUserLoggedIn reads those same session attributes to
 * decide whether a request belongs to a real logged-in user.
 */
package telnerex.web.model;

import telnerex.msgs.web.CvEntities.LocaleEntity;
import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.ProviderServiceType;
import telnerex.msgs.web.DM2ContentIndexing.UserInfo;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.net.ServerException;

import jakarta.enterprise.context.SessionScoped;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Named;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.Serializable;
import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Default
@SessionScoped
@Named("loginContext")
public class LoginContextImpl implements LoginContext, Serializable
{
	private static Logger logger = LoggerFactory.getLogger(LoginContextImpl.class);

	private UserEntity userEntity;
	private LocaleEntity localeEntity;
	private UserInfo userInfo;
	private CheckCredentialResp loginResp;
	private ProviderServiceType providerType;

	private ProviderEntity providerEntity;
	private ProviderEntity ownerEntity;

	public void init()
	{
		CheckCredentialResp ccResp = (CheckCredentialResp) RequestContext.getSession().getAttribute("LOGIN_TOKEN_INFO");
		if( ccResp == null )
			throw new ServerException("UNAUTHORIZED_REQUEST").setLogStackTrace(logger.isTraceEnabled());

		setEntities(ccResp);
		// Stored before the token hash because isUserLoggedIn later reads this attribute to check
		// the user name.
		RequestContext.getSession().setAttribute("LOGIN_CONTEXT_OBJECT", this);
		// Must come after setEntities, since getLoginToken reads loginResp, which setEntities
		// assigns.
		RequestContext.getSession().setAttribute("tokenSessionGUID",this.getLoginToken().hashCode());
	}

	private void setEntities(CheckCredentialResp credential)
	{
		userEntity = new UserEntity();
		userEntity.setUserName(credential.getUserName());
		userEntity.setUserGUID(credential.getUserGUID());
		loginResp = credential;

		try
		{
			// The alias name is expected to be a numeric user id; if it is not, userId stays unset
			// and only an error is logged.
			userEntity.setUserId(Integer.parseInt(credential.getAliasName()));
		}
		catch(NumberFormatException e )
		{
			logger.error("Unable to parse CheckCredentialResp aliasName into userId: " + credential.getAliasName());
		}

		// Falls back to the JVM default locale when no request is bound to the current thread.
		Locale locale = RequestContext.getRequest() != null ? RequestContext.getRequest().getLocale() : Locale.getDefault();
		localeEntity = new LocaleEntity();
		localeEntity.setCountry(locale.getCountry());
		localeEntity.setLanguage(locale.getLanguage());
		localeEntity.setLocaleName(locale.toString());

		userInfo = new UserInfo();
		userInfo.setUserGuid(credential.getUserGUID());
		userInfo.setUserName(credential.getUserName());
		userInfo.setAliasName(credential.getAliasName());
		userInfo.setSmtpAddress(credential.getSmtpAddress());
		providerType = credential.getProviderType();

		providerEntity = new ProviderEntity(credential.getProviderOrganization());
		ownerEntity = credential.getOwnerOrganization();
	}

	@Override
	public UserEntity getUserEntity()
	{
		return userEntity;
	}

	@Override
	public String getUserGUID()
	{
		return userEntity.getUserGUID();
	}

	@Override
	public UserInfo getUserInfo()
	{
		return userInfo;
	}

	@Override
	public LocaleEntity getLocaleEntity()
	{
		return localeEntity;
	}

	@Override
	public boolean isLoggedIn()
	{
		// True once setEntities has run, which happens only through init.
		return userEntity != null;
	}

	@Override
	public String getLoginToken()
	{
		if( loginResp != null )
			return loginResp.getToken(false);
		else
			return null;
	}

	@Override
	public String getBaseUrl()
	{
		// Always null in this class.
		return null;
	}

	public CheckCredentialResp getLoginResp() 
	{
		return loginResp;
	}

	@Override
	public ProviderEntity getProviderEntity()
	{
		return providerEntity;
	}
	@Override
	public ProviderServiceType getProviderType()
	{
		return providerType;
	}

	public static boolean isUserLoggedIn(HttpServletRequest request)
	{
		// getSession(false) avoids creating a session just to answer the check.
		HttpSession session=request.getSession(false);
		if(session == null)
			return false;

		LoginContextImpl loginContext=(LoginContextImpl) session.getAttribute("LOGIN_CONTEXT_OBJECT");
		ServletContext servletContext = RequestContext.getServletContext();

		// Public share folder, event organizer and store system users do not count as logged in
		if(loginContext != null &&  loginContext.getUserInfo()!=null && loginContext.getUserInfo().getUserName()!=null 
				&& servletContext!=null &&
				loginContext.getUserInfo().getUserName().equals(servletContext.getAttribute("publicShareFolderUserName")))
			return false;
		CheckCredentialResp credential = (CheckCredentialResp) session.getAttribute("LOGIN_TOKEN_INFO");

		if(credential != null && servletContext != null){
			// getUserName is called unchecked here, so a stored credential must carry a user name.
			if(credential.getUserName().equals(servletContext.getAttribute("EventOrganizerPublicUser")) ||
					credential.getUserName().equals(servletContext.getAttribute("SWStoreInternalSystemUser")))
				return false;
		}

		// With no excluded user found, being logged in means only that a credential is present in
		// the session.
		return (session!=null) && (session.getAttribute("LOGIN_TOKEN_INFO")!=null);
	}

	@Override
	public ProviderEntity getOwnerEntity()
	{
		return ownerEntity;
	}

	public void setOwnerEntity(ProviderEntity ownerEntity)
	{
		this.ownerEntity = ownerEntity;
	}

}
