/*
 * Decides which application a login should land on. A static table maps a login type, only "saml"
 * here, to an ordered set of supported apps. saveDefault... stores that set on the request,
 * isHonor... reads it back into the instance field, and getLandingUrl... picks an app and builds
 * its URL. Because getCustomDefaultApp reads the field, isHonor... must run before
 * getLandingUrl.... A null URL leaves the landing to the caller.
 */
package telnerex.web.login;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;

import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultAppsForLandingUtil {


	private static final String ADMINCONSOLE = "adminconsole";
	private static final String WEBCONSOLE = "webconsole";
	
	private static Map<String,Set<String>> typeAndSupportedAppsMap=new HashMap<String,Set<String>>();
	private static Logger logger= LoggerFactory.getLogger(DefaultAppsForLandingUtil.class);
	private  Set<String> supportedApps;
	/**
	 * True by default; while true, a non-blank TARGETURI session attribute takes precedence over
	 * the default landing.
	 */
	private  boolean considertargetURIIfPresent=true;

	static
	{
		// LinkedHashSet keeps insertion order, so adminconsole comes first and becomes the
		// fallback in getCustomDefaultApp.
		typeAndSupportedAppsMap.put("saml", new LinkedHashSet<String>(){{add(ADMINCONSOLE);add(WEBCONSOLE);}});
		
	}
	
	
	
	public DefaultAppsForLandingUtil(){
		
	}
	public DefaultAppsForLandingUtil(boolean considertargetURIIfPresent){
		this.considertargetURIIfPresent=considertargetURIIfPresent;
	}
	
	
	public void saveDefaultAppForLandingInstanceIntoRequestAttribute(HttpServletRequest request, String type){
		
		if(typeAndSupportedAppsMap.get(type)!=null)
			request.setAttribute("honorDefaultAppForLanding", typeAndSupportedAppsMap.get(type));
	}
	
	public boolean isHonorDefaultAppForLandingAttributeSet(HttpServletRequest request){
		
		
			Object attributeValue=request.getAttribute("honorDefaultAppForLanding");
			if(attributeValue  != null ){
				// The field is replaced only when the attribute is present, otherwise it keeps its
				// earlier value; the cast expects the LinkedHashSet that saveDefault... stores.
				supportedApps= (LinkedHashSet) attributeValue;
			}
		  return supportedApps!=null && supportedApps.size()>0;
	}
	
	private String getCustomDefaultApp()
	{
		final CVConfig config = CVCoreUtil.lookup(CVConfig.class);
		String appNameFromRegistry = config.getCustomDefaultApp();
		String defaultApp;
		// The configured app is used only when it is in the supported set; for example, a
		// configured "foo" falls back to the first entry, "adminconsole".
		if(supportedApps.contains(appNameFromRegistry))
		{
			logger.debug("picked app[" + appNameFromRegistry + "] from registrykey customDefaultApp to land");
			defaultApp = appNameFromRegistry;
		}
		else
		{
			defaultApp = new ArrayList<String>(supportedApps).get(0);
			logger.debug("customDefaultApp registry key is undefined. picked default app[" + defaultApp + "] for landing");
		}
		return defaultApp;
	}
	
	public String getLandingUrlForDefaultApp(HttpServletRequest request){
		//honoring the user prefered url if present, else uses the default landing page.
		 if(considertargetURIIfPresent && StringUtils.isNotBlank((String)(request.getSession().getAttribute("TARGETURI")))){
			 logger.debug("TARGETURI session attribute is present. so honoring the user prefered way.");
			 return null;
		 }

		String appName = getCustomDefaultApp();


	
			switch (appName) {
			case ADMINCONSOLE:
				// Produces the authority URL plus "/adminconsole/"; the trailing slash is added
				// only when the app name lacks one.
				return CVCoreUtil.getAuthorityNameAsUrl(request) + "/" + appName + (appName.endsWith("/")?"":"/");
			// webconsole and any unknown name return null, as the TARGETURI case does.
			case WEBCONSOLE:
				return null;
			default:
				return null;		
			}
	

	}


}
