/*
 * Holds one organization's theme as a plain bean that Gson maps to and from customization JSON.
 * CompanySettingsService parses it, fills in derived colors and passes it to the theme page. Every
 * field is a string that starts as null, except isSameLogo, which starts as false. The login
 * banner and custom CSS are decoded by the code that reads them.
 */
package telnerex.web.handlers.customization;

import telnerex.web.core.util.UriUtil;

import org.apache.commons.lang3.StringUtils;

public class Theme {

  /**
   * Component name under which CompanySettingsService.setSettings stores this theme's JSON.
   */
  public static final String COMPANY_THEME = "2400";
  
  private String headerColor;
  private String customLogo;
  private String customBg;
  
  /**
   * Appended after "data:image/" to build the session icon URIs, so it holds the remainder of a
   * data URI.
   */
  private String customLogoSmall;
  private String primaryColor;
  private String secondaryColor;
  private String navIconColor;
  private String headerTextColor;
  private String settings;
  /**
   * Decoded and escaped for quotes and newlines by CompanySettingsService before the theme reaches
   * logged-out pages.
   */
  private String warningLoginBanner;
  private String customizeCSS;
  /**
   * Starts as false, so JSON without this key leaves it false.
   */
  private Boolean isSameLogo = false;
  /**
   * Copied into navBg when navBg is unset and a primary color exists.
   */
  private String navColor;
  private String pageHeaderText;
  private String actionBtnBg;
  private String linkText;
  private String actionBtnText;
  private String navBg;
  /**
   * Default source for pageHeaderText and actionBtnBg; it defaults to primaryColor itself.
   */
  private String loginAndBannerBg;
  
 /**
  * True when none of the checked fields holds a non-empty value. settings, isSameLogo, navColor
  * and linkText are not checked, so a theme with only those set still counts as empty.
  * CompanySettingsService relies on this to fall back to the inherited "0" entry.
  */
 public Boolean isEmpty() {
   if (StringUtils.isEmpty(this.headerColor) && StringUtils.isEmpty(this.customLogo) &&
      StringUtils.isEmpty(this.customLogoSmall) && StringUtils.isEmpty(this.primaryColor) && StringUtils.isEmpty(this.secondaryColor) && StringUtils.isEmpty(this.navIconColor) && StringUtils.isEmpty(this.headerTextColor) && StringUtils.isEmpty(this.warningLoginBanner) && StringUtils.isEmpty(this.customizeCSS) && StringUtils.isEmpty(this.customBg) && StringUtils.isEmpty(this.customizeCSS) && StringUtils.isEmpty(this.pageHeaderText)
              && StringUtils.isEmpty(this.customizeCSS) && StringUtils.isEmpty(this.actionBtnBg)
              && StringUtils.isEmpty(this.customizeCSS) && StringUtils.isEmpty(this.actionBtnText)
              && StringUtils.isEmpty(this.customizeCSS) && StringUtils.isEmpty(this.navBg)
              && StringUtils.isEmpty(this.customizeCSS) && StringUtils.isEmpty(this.loginAndBannerBg)) {
     return true;
   } else {
     return false;
   }
 }
 
 public Boolean getIsSameLogo() {
   return isSameLogo;
 }

 public void setIsSameLogo(Boolean isSameLogo) {
   this.isSameLogo = isSameLogo;
 }
 
 public String getCustomizeCSS() {
   return this.customizeCSS;
 }

 /**
  * Returns customizeCSS passed through UriUtil.decodeURIComponent, while getCustomizeCSS returns
  * the stored form untouched.
  */
 public String getDecodedCustomizeCSS() {
   return UriUtil.decodeURIComponent(this.customizeCSS);
 }
 
 public void setCustomizeCSS(String customizeCSS) {
   this.customizeCSS = customizeCSS;
 }
 
  public String getCustomLogoSmall() {
    return customLogoSmall;
  }

  public void setCustomLogoSmall(String customLogoSmall) {
    this.customLogoSmall = customLogoSmall;
  }

  public String getWarningLoginBanner() {
    return warningLoginBanner;
  }

  public void setWarningLoginBanner(String warningLoginBanner) {
    this.warningLoginBanner = warningLoginBanner;
  }
  
  public String getSettings() {
    return settings;
  }

  public void setSettings(String settings) {
    this.settings = settings;
  }

  public void setHeaderColor(String color) {
    this.headerColor = color;
  }
  
  public String getHeaderColor() {
    return this.headerColor;
  }
  
  public String getCustomLogo() {
    return customLogo;
  }

  public void setCustomLogo(String customLogo) {
    this.customLogo = customLogo;
  }
  
  public String getCustomBg() {
    return customBg;
  }

  public void setCustomBg(String customBg) {
    this.customBg = customBg;
  } 
  
  public String getPrimaryColor() {
    return primaryColor;
  }

  public void setPrimaryColor(String primaryColor) {
    this.primaryColor = primaryColor;
  }

  public String getSecondaryColor() {
    return secondaryColor;
  }

  public void setSecondaryColor(String secondaryColor) {
    this.secondaryColor = secondaryColor;
  }

  public String getNavIconColor() {
    return navIconColor;
  }

  public void setNavIconColor(String navIconColor) {
    this.navIconColor = navIconColor;
  }

  public String getHeaderTextColor() {
    return headerTextColor;
  }

  public void setHeaderTextColor(String headerTextColor) {
    this.headerTextColor = headerTextColor;
  }

  
  
  public String getPageHeaderText() {
    return pageHeaderText;
  }
  public void setPageHeaderText(String pageHeaderText) {
    this.pageHeaderText = pageHeaderText;
  }
  public String getActionBtnBg() {
    return actionBtnBg;
  }
  public void setActionBtnBg(String actionBtnBg) {
    this.actionBtnBg = actionBtnBg;
  }
  public String getLinkText() {
    return linkText;
  }
  public void setLinkText(String linkText) {
    this.linkText = linkText;
  }
  public String getActionBtnText() {
    return actionBtnText;
  }
  public void setActionBtnText(String actionBtnText) {
    this.actionBtnText = actionBtnText;
  }
  /**
   * processTheme fills this from primaryColor or navColor when it is unset.
   */
  public String getNavBg() {
    return navBg;
  }
  public void setNavBg(String navBg) {
    this.navBg = navBg;
  }
  public String getLoginAndBannerBg() {
    return loginAndBannerBg;
  }
  public void setLoginAndBannerBg(String loginAndBannerBg) {
    this.loginAndBannerBg = loginAndBannerBg;
  }
  public String getNavColor() {
    return navColor;
  }
  public void setNavColor(String navColor) {
    this.navColor = navColor;
  }

}
