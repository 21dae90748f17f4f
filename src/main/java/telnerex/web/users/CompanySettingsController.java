/*
 * Exposes one URL, theme.do, for company theme settings. GET returns the current settings, and
 * POST parses the request body as JSON into a Theme and saves it. Both hand straight off to the
 * injected CompanySettingsService and return its CompanySettings as the response body.
 */
package telnerex.web.users;

import telnerex.msgs.web.Api.CompanySettings;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.settings.model.Theme;

import jakarta.inject.Inject;

@MultiRequestHandler
public class CompanySettingsController {

   	@Inject
	CompanySettingsService  companySettingsService;
   	
   	/**
   	 * GET and POST share the same url, so the request method alone picks which handler runs.
   	 */
   	@RequestHandlerMethod(url ="theme.do", requestMethod=RequestMethod.GET)
	@RespBody
    public CompanySettings getSettings() {
		return companySettingsService.getSettings();		
	}  	
   	@RequestHandlerMethod(url="theme.do", requestMethod=RequestMethod.POST)
	@RespBody
	public CompanySettings setTheme(@ReqParamObject(objectType=ReqParamObject.ObjectType.JSON) Theme theme){
		return companySettingsService.setTheme(theme);
	}
}
