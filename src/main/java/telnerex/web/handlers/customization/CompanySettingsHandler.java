/*
 * Serves theme data through three endpoints. GET theme.do returns the owner entity's stored theme
 * from CompanySettingsService. POST theme.do parses the required "theme" parameter as Theme JSON
 * and returns the parsed object. GET customTheme.do has the service put the theme and headers on
 * the request, then forwards to /common/theme.jsp.
 */
package telnerex.web.handlers.customization;

import com.google.gson.Gson;

import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

@MultiRequestHandler
public class CompanySettingsHandler extends DefaultHandler {

  @Inject CompanySettingsService companySettingsService; 
  
  @Inject
  private RequestUtil reqUtil;
  

  @RequestHandlerMethod(url = "theme.do", requestMethod = RequestMethod.GET)
  public Theme getSettings() {
    return companySettingsService.getSettings();
  }

  @RequestHandlerMethod(url = "theme.do", requestMethod = RequestMethod.POST)
  public Theme setTheme() {
    String theme = reqUtil.getRequiredParameter("theme");
    // Malformed JSON makes Gson throw here; the parsed object is handed back as it is.
    return new Gson().fromJson(theme,Theme.class);
  }

  @RequestHandlerMethod(requestMethod = RequestMethod.GET, url = "customTheme.do")
  public void getTheme(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    companySettingsService.getTheme(request, response);
    // The forward has to come after the service call, because the JSP reads the request attributes
    // and headers that the call set.
    request.getRequestDispatcher("/common/theme.jsp").forward(request, response);
  }
}
