/*
 * Loads, stores, caches and prepares an organization's visual theme for the web console.
 * setSettings and getSettings talk to the server's CompanySettings and Organization endpoints.
 * They keep the returned customization JSON in a CacheManager map under "companySettingsMap",
 * keyed by provider id, and mirror it into the session. getTheme instead reads the customization
 * map configured in CVConfig, picks an entry by provider id or request host, and fills in derived
 * colors. Both paths finish in updateCustomizedIcon, which writes logo data URIs into the session
 * reached through RequestContext.
 */
package telnerex.web.handlers.customization;

import com.google.gson.Gson;

import telnerex.msgs.web.Api.CompanySettings;
import telnerex.msgs.web.Api.Components;
import telnerex.msgs.web.Api.GetOrganizationPropertiesResponse;
import telnerex.msgs.web.Api.SetCompanySettingsReq;
import telnerex.msgs.web.Api.SetCompanySettingsResp;
import telnerex.msgs.web.DM2ContentIndexing.ProviderServiceType;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CacheManager;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.util.UriUtil;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CompanySettingsService {

  private static Logger logger = LoggerFactory.getLogger(CompanySettingsService.class);
  
  /**
   * Holds the shared "companySettingsMap". Readers and writers fetch the map, change it and put it
   * back under the same key.
   */
  @Inject
  CacheManager cacheManager;
  
  @Inject
  LoginContext loginContext;

  @Inject
  ServerBroker serverBroker;
  
  @Inject
  private CVConfig cvConfig;

  /**
   * Saves the theme as a single settings component, named by Theme.COMPANY_THEME and carrying the
   * theme serialized to JSON, through a POST to the CompanySettings endpoint.
   */
  public Theme setSettings(Theme theme) {
    CompanySettings companySettings = new CompanySettings();
    List<Components> settingDetail = new ArrayList<Components>();
    Gson gson = new Gson();
    Components comp = new Components();
    comp.setName(Theme.COMPANY_THEME);
    comp.setValue(gson.toJson(theme));
    settingDetail.add(comp);
    companySettings.setSettingDetail(settingDetail);
    logger.debug("Set theme for user ");
    String api = "CompanySettings";
    SetCompanySettingsReq createReq = new SetCompanySettingsReq();
    createReq.setSettingsInfo(companySettings);
    RequestObject ro = new RequestObject(Util.getBaseUrl() + api, createReq);
    ro.setRequestMethod(RequestMethod.POST);
    SetCompanySettingsResp companySettingsResp = serverBroker.getResponse(ro, SetCompanySettingsResp.class);
    int providerId = loginContext.getProviderEntity().getProviderId();
    // A non-zero error code aborts with a ServerException before the cache is touched, so a failed
    // save leaves the cached entry in place.
    if (companySettingsResp.getError().getErrorCode(true) != 0) {
      logger.error("Set theme for user ");
      throw new ServerException(companySettingsResp.getError().getErrorCode(true),
          companySettingsResp.getError().getErrorMessage(), true);
    }
    // Evicts the entry for the provider entity's id, then returns what getSettings reads, not the
    // argument that was passed in.
    removeFromCache(providerId);
    logger.debug("set theme for user completed.");
    return getSettings();
  }


  /**
   * Resolves the theme for the owner entity's provider id; setCompanySettingForProviderId does the
   * actual reading.
   */
  public Theme getSettings() {
    int providerId = loginContext.getOwnerEntity().getProviderId();
    return setCompanySettingForProviderId(providerId);
  }


  /**
   * Returns the theme for one provider id, taken from the cache when an entry exists and otherwise
   * from the Organization endpoint, in which case the fetched text is cached and put in the
   * session. Returns null when no customization text is found or the text is empty.
   */
  public Theme setCompanySettingForProviderId(int providerId) {

    Map<Integer, String> companySettingsMap =
        (Map<Integer, String>) cacheManager.get("companySettingsMap");

    String companySettings = null;
    Theme theme = null;

    // A cached null value counts as a miss, so a provider without customization is fetched again
    // on every call.
    if (companySettingsMap != null && companySettingsMap.get(providerId) != null) {
      logger.debug("Getting company settings from cache");
      companySettings = companySettingsMap.get(providerId);
      RequestContext.getSession().setAttribute("companySettings", companySettings);
    } else {
      // When the call throws, getCompanySettings returns the empty response it built beforehand
      // rather than null.
      GetOrganizationPropertiesResponse companySettingsResp = this.getCompanySettings(providerId);
      if (companySettingsResp != null) {
        companySettings =
            companySettingsResp
                .getOrganizationInfo()
                .getOrganizationProperties()
                .getCustomization();
        updateCompanySettings(providerId, companySettings);
      }
    }

    if (companySettings != null && !companySettings.isEmpty()) {
      Gson gson = new Gson();
      theme = gson.fromJson(companySettings, Theme.class);
    }
    // Also runs for a null theme, in which case updateCustomizedIcon changes nothing.
    updateCustomizedIcon(theme);
    return theme;
  }

  /**
   * Only a non-empty customLogoSmall changes the session: both "customIcon" and "customIconSmall"
   * become "data:image/" followed by that value. For example, "png;base64,AAAA" gives
   * "data:image/png;base64,AAAA". customLogo is only logged here.
   */
  public void updateCustomizedIcon(Theme theme) {
    if (theme != null) {
      logger.trace("Theme in updateCusomized Icon");
      logger.trace("Custom Logo small: " + theme.getCustomLogoSmall());
      logger.trace("Custom logo: " + theme.getCustomLogo());
    }
    if (theme != null && theme.getCustomLogoSmall() != null && !theme.getCustomLogoSmall().isEmpty()) {
      RequestContext.getSession().setAttribute("customIcon",
          "data:image/" + theme.getCustomLogoSmall());
      RequestContext.getSession().setAttribute("customIconSmall",
          "data:image/" + theme.getCustomLogoSmall());
      logger.trace("After setting custom Icon");
      logger.trace("Custom Icon : " + RequestContext.getSession().getAttribute("customIcon"));
      logger.trace("Custom Icon small: " + RequestContext.getSession().getAttribute("customIconSmall"));
    }
  }

 /**
  * Points both session icons at the OEM default images. With context path "/app" and the servlet
  * attribute OEM_PATH set to "brand", the icons are "/app/brand/Company_logo.png" and
  * "/app/brand/Company_logo_symbol.png". getTheme calls this first, so a custom icon can overwrite
  * the defaults later.
  */
 public void setDefaultCompanyLogo() {
    String image = RequestContext.getRequest().getContextPath() + "/"
        + RequestContext.getRequest().getServletContext().getAttribute("OEM_PATH")
        + "/Company_logo.png";
    String imageSmall = RequestContext.getRequest().getContextPath() + "/"
        + RequestContext.getRequest().getServletContext().getAttribute("OEM_PATH")
        + "/Company_logo_symbol.png";
    RequestContext.getSession().setAttribute("customIcon", image);
    RequestContext.getSession().setAttribute("customIconSmall", imageSmall);
 }

  /**
   * GETs the base URL plus "Organization/" plus the id. Any exception is logged and swallowed.
   */
  private GetOrganizationPropertiesResponse getCompanySettings(Integer id) {
    logger.debug("getCompanySettings for user ");
    RequestObject requestObject = new RequestObject(Util.getBaseUrl() + "Organization/" + id);
    requestObject.setRequestMethod(RequestMethod.GET);
    GetOrganizationPropertiesResponse companySettingsResp = new GetOrganizationPropertiesResponse();
    try {
      companySettingsResp =
          serverBroker.getResponse(requestObject, GetOrganizationPropertiesResponse.class);
    } catch (Exception e) {
       logger.error("Unable to load custom theme for organization.");
      }
    return companySettingsResp;
  }

  /**
   * Creates the map on first use and puts it back under the same key, so the CacheManager holds
   * the changed map.
   */
  private void updateCompanySettings(int id, String companySettings) {
    Map<Integer, String> companySettingsMap =
        (Map<Integer, String>) cacheManager.get("companySettingsMap");
    logger.debug("Updating the Cache for the companySettings");
    if (companySettingsMap == null) {
      companySettingsMap = new HashMap<Integer, String>();
    }
    companySettingsMap.put(id, companySettings);
    cacheManager.put("companySettingsMap", companySettingsMap);
    RequestContext.getSession().setAttribute("companySettings", companySettings);
    logger.debug("Update Cache completed for the companySettings");
  }
  
  /**
   * Does nothing when no map is cached; otherwise it drops one provider's entry and stores the map
   * again.
   */
  private void removeFromCache(int providerId) {
    Map<Integer, String> companySettingsMap =
        (Map<Integer, String>) cacheManager.get("companySettingsMap");
    logger.debug("Updating the Cache for the companySettings");
    if (companySettingsMap == null) {
      return;
    }
    companySettingsMap.remove(providerId);
    cacheManager.put("companySettingsMap", companySettingsMap);
    logger.debug("Removed Id:" + providerId + " from the companySettings cache");
  }
  
  /**
   * Picks the customization JSON for an id, falling back to the "0" entry when the id has none and
   * CVConfig enables inherited customization. It then parses the JSON and fills unset colors from
   * the primary and secondary colors. When no JSON is found, the result is a new, empty Theme
   * rather than null.
   */
  private Theme processTheme(String id, Map<String, Object> customization) {
    String json = null;
    Theme theme = new Theme();

    // customization must be non-null; a null id skips straight to the inherited "0" entry.
    if (id != null && customization.get(id) != null) {
      json = (String) customization.get(id);
    } else if (cvConfig.getInheritedCustomization() && customization.get("0") != null) {
      json = (String) customization.get("0");
    }

    if (json != null && !json.isEmpty()) {
      logger.debug("theme json:" + json);
      Gson gson = new Gson();
      theme = gson.fromJson(json, Theme.class);

      // JSON that parses to a theme with no checked field set also falls back to the "0" entry
      // when inheritance is on.
      if ((StringUtils.isEmpty(json) || theme.isEmpty())
          && cvConfig.getInheritedCustomization()
          && customization.get("0") != null) {
        logger.trace("Inheritance from commcell triggered");
        json = (String) customization.get("0");
        theme = new Gson().fromJson(json, Theme.class);
      }

      // The login banner is reworked only for logged-out requests: it is URI-decoded, every double
      // quote gets a backslash, and every CRLF or LF becomes backslash-A-space. A decoded banner
      // of Say "hi", a line break, then Bye becomes Say \"hi\"\A Bye.
      if (!loginContext.isLoggedIn()) {
        if (theme != null
            && theme.getWarningLoginBanner() != null
            && !theme.getWarningLoginBanner().isEmpty()) {
          logger.trace("warningLoginBanner : " + theme.getWarningLoginBanner());
          String decodedWarning =
              UriUtil.decodeURIComponent(theme.getWarningLoginBanner())
                  .replaceAll("\"", "\\\\\"");
          decodedWarning = decodedWarning.replaceAll("(\r\n|\n)", "\\\\A ");
          logger.trace("updated warningLoginBanner : " + decodedWarning);
          theme.setWarningLoginBanner(decodedWarning);
        }
      }

      // Derived colors fill only empty fields. With only primaryColor "#123" set, navBg,
      // loginAndBannerBg, pageHeaderText and actionBtnBg all become "#123". With primaryColor set
      // and loginAndBannerBg "#456", but navColor and navBg empty, navBg stays empty while
      // pageHeaderText and actionBtnBg take "#456".
      if (theme != null) {
        if (!StringUtils.isEmpty(theme.getPrimaryColor())) {
          if (StringUtils.isEmpty(theme.getNavColor())) {
            if (StringUtils.isEmpty(theme.getNavBg())
                && StringUtils.isEmpty(theme.getLoginAndBannerBg())) {
              theme.setNavBg(theme.getPrimaryColor());
            }
          } else {
            if (StringUtils.isEmpty(theme.getNavBg())) {
              theme.setNavBg(theme.getNavColor());
            }
          }

          // loginAndBannerBg is filled before the two defaults below read it, so they take
          // primaryColor when it was empty.
          if (StringUtils.isEmpty(theme.getLoginAndBannerBg())) {
            theme.setLoginAndBannerBg(theme.getPrimaryColor());
          }
          if (StringUtils.isEmpty(theme.getPageHeaderText())) {
            theme.setPageHeaderText(theme.getLoginAndBannerBg());
          }

          if (StringUtils.isEmpty(theme.getActionBtnBg())) {
            theme.setActionBtnBg(theme.getLoginAndBannerBg());
          }
        }
        // secondaryColor becomes the default for linkText whether or not primaryColor is set.
        if (!StringUtils.isEmpty(theme.getSecondaryColor())) {
          if (StringUtils.isEmpty(theme.getLinkText())) {
            theme.setLinkText(theme.getSecondaryColor());
          }
        }
      }

    } else {
      logger.debug("theme json empty");
    }
    return theme;
  }
  
  /**
   * Dummy and ActiveDirectory provider types resolve to the owner entity's provider id; any other
   * or missing type resolves to the provider entity's. The id is returned as a string because the
   * customization map has string keys.
   */
  private String getProviderIdFromType() {
    ProviderServiceType type = loginContext.getProviderType();

    if (type != null
        && (type.equals(ProviderServiceType.Dummy)
            || type.equals(ProviderServiceType.ActiveDirectory))) {
      return loginContext.getOwnerEntity().getProviderId().toString();   
    } else {
      return loginContext.getProviderEntity().getProviderId().toString();
    }
  }

  /**
   * Prepares the request for the theme page. It resets the icons to their defaults, looks up the
   * configured theme, and sets the "theme" request attribute, an optional
   * "webconsoleThemeOverride" flag and no-cache headers.
   */
  public void getTheme(HttpServletRequest request, HttpServletResponse response)
      throws ServletException, IOException {
    Theme theme = null;
    Map<String, Object> customization = (Map<String, Object>) cvConfig.getCustomization();

    setDefaultCompanyLogo();
    if (customization != null) {
      String id = null;
      // Logged-in users are matched by provider id. Otherwise the upper-cased host name is a key
      // whose value is the id to look up next, so host "abc" reads key "ABC".
      if (loginContext.isLoggedIn()) {
        id = getProviderIdFromType();
      } else {
        String hostname = request.getServerName();
        if (hostname != null) {
          id = (String) customization.get(hostname.toUpperCase());
        }
      }
      
      logger.trace("Fetched Id: " + id);
      logger.trace("Session values before process theme: ");
      logger.trace("CustomLogo small: " + request.getSession().getAttribute("customIconSmall"));
      logger.trace("Custom Icon: " + request.getSession().getAttribute("customIcon"));
      theme = processTheme(id, customization);
    }
    // Also covers an absent customization map, so the page always gets a non-null theme.
    if(theme == null) {
      theme = new Theme();
    }
    logger.trace("Theme in processTheme: ");
    logger.trace("Custom Logo small in process theme: " + theme.getCustomLogoSmall());
    logger.trace("Custom logo: " + theme.getCustomLogo());
    request.setAttribute("theme", theme);
    if (cvConfig.isWebconsoleThemeOverride()) {
      request.setAttribute("webconsoleThemeOverride", true);
    }      
    // The no-cache headers make every load recompute the theme from the current session and host.
    response.setHeader("Cache-Control", "no-cache, no-store, must-revalidate");
      response.setHeader("Pragma", "no-cache");
      // Runs last so that a custom small logo replaces the defaults set at the start.
      updateCustomizedIcon(theme);
  }
}
