/*
 * Holds a UI theme as a flat bag of string settings, each paired with a Dark-suffixed twin, plus a
 * few boolean flags. Callers fill it through the setters, ask isEmpty whether any visual setting
 * is present, and emit it whole with toJson. Two helpers derive values rather than just storing
 * them: the getDecoded methods return the stored CSS run through UriUtil.decodeURIComponent, and
 * lightenColor shifts a hex colour toward white or black. lightenColor reads no field, so calls
 * can happen in any order and nothing is shared beyond the instance's own fields.
 */
package telnerex.web.settings.model;

import com.google.gson.Gson;

import telnerex.web.core.util.UriUtil;

import java.awt.Color;

import org.apache.commons.lang3.StringUtils;

public class Theme {
    
    public static final String COMPANY_THEME = "2400";

    /**
     * Colours and texts come in light/Dark pairs that the class handles alike; isEmpty tests both
     * members of every pair it covers, so adding a new pair means adding both names there.
     */
    private String headerColor;
    private String headerColorDark;
    private String iconColor;
    private String iconColorDark;
    private String primaryColor;
    private String primaryColorDark;
    private String secondaryColor;
    private String secondaryColorDark;
    private String navColor;
    private String navColorDark;
    private String navIconColor;
    private String navIconColorDark;
    private String headerTextColor;
    private String headerTextColorDark;
    private String pageHeaderText;
    private String pageHeaderTextDark;
    private String actionBtnBg;
    private String actionBtnBgDark;
    private String linkText;
    private String linkTextDark;
    private String actionBtnText;
    private String actionBtnTextDark;
    private String navBg;
    private String navBgDark;
    private String loginAndBannerBg;
    private String loginAndBannerBgDark;
    private String background;
    private String backgroundDark;
    private String containerBackground;
    private String containerBackgroundDark;
    /**
     * Primitive flag, false unless set; isEmpty never reads it, so turning it on alone still
     * leaves the theme counted as empty.
     */
    private boolean changeContainerBg = false;
    private boolean changeContainerBgDark = false;    
    /**
     * isEmpty tests the logo value itself but not its name field, so a theme holding only a logo
     * name still counts as empty.
     */
    private String customLogo;
    private String customLogoDark;
    private String customLogoName;
    private String customLogoNameDark;
    private String customBg;
    private String customBgDark;
    private String customBgName;
    private String customBgNameDark;
    private String warningLoginBanner;
    private String warningLoginBannerDark;
    private String customLogoSmall;
    private String customLogoSmallDark;
    private String customSmallLogoName;
    private String customSmallLogoNameDark;
    /**
     * Boxed and preset to false, but the setter accepts null, so getIsSameLogo can return null
     * once a caller passes null in.
     */
    private Boolean isSameLogo = false;
    private Boolean isSameLogoDark = false;
    /**
     * The settings pair is not part of the isEmpty test, so a theme with only settings filled in
     * counts as empty.
     */
    private String settings;
    private String settingsDark;
    private String customizeCSS;
    private String customizeCSSDark;
    /**
     * The favicon fields are also left out of isEmpty, so a favicon alone does not make the theme
     * non-empty.
     */
    private String customFavicon;
    private String customFaviconDark;
    private String customFaviconName;
    private String customFaviconNameDark;

    public String getLoginAndBannerBg() {
        return loginAndBannerBg;
    }

    public void setLoginAndBannerBg(String loginAndBannerBg) {
        this.loginAndBannerBg = loginAndBannerBg;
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

    public String getNavBg() {
        return navBg;
    }

    public void setNavBg(String navBg) {
        this.navBg = navBg;
    }

    public String getNavBgDark() {
        return navBgDark;
    }

    public void setNavBgDark(String navBgDark) {
        this.navBgDark = navBgDark;
    }

    /**
     * Returns TRUE only when every listed colour, logo, small logo, background, banner and CSS
     * field, light and dark, is null or the empty string; StringUtils.isEmpty does not trim, so a
     * value of a single space counts as set. The name fields, settings, favicons and boolean flags
     * are not checked. The result is a boxed Boolean but is never null, since both branches return
     * a literal.
     */
    public Boolean isEmpty() {
        if (StringUtils.isEmpty(headerColor) && StringUtils.isEmpty(headerColorDark) && StringUtils.isEmpty(customLogo) &&
                StringUtils.isEmpty(customLogoDark) && StringUtils.isEmpty(customLogoSmall) &&
                StringUtils.isEmpty(customLogoSmallDark) && StringUtils.isEmpty(primaryColor) && StringUtils.isEmpty(primaryColorDark)
                && StringUtils.isEmpty(secondaryColor) && StringUtils.isEmpty(secondaryColorDark) && StringUtils.isEmpty(navIconColor) && StringUtils.isEmpty(navIconColorDark)
                && StringUtils.isEmpty(headerTextColor) && StringUtils.isEmpty(headerTextColorDark) && StringUtils.isEmpty(warningLoginBanner) &&  StringUtils.isEmpty(warningLoginBannerDark) &&
                StringUtils.isEmpty(customizeCSS) && StringUtils.isEmpty(customizeCSSDark) && StringUtils.isEmpty(customBg) && StringUtils.isEmpty(customBgDark) && StringUtils.isEmpty(iconColor) && StringUtils.isEmpty(iconColorDark)
                && StringUtils.isEmpty(navColor) && StringUtils.isEmpty(navColorDark) && StringUtils.isEmpty(pageHeaderText) && StringUtils.isEmpty(pageHeaderTextDark)  && StringUtils.isEmpty(actionBtnBg) && StringUtils.isEmpty(actionBtnBgDark)
                && StringUtils.isEmpty(linkText) && StringUtils.isEmpty(linkTextDark) && StringUtils.isEmpty(actionBtnText) && StringUtils.isEmpty(actionBtnTextDark) && StringUtils.isEmpty(navBg) && StringUtils.isEmpty(navBgDark)
                && StringUtils.isEmpty(loginAndBannerBg) && StringUtils.isEmpty(loginAndBannerBgDark) && StringUtils.isEmpty(background) && StringUtils.isEmpty(backgroundDark)
                && StringUtils.isEmpty(containerBackground) && StringUtils.isEmpty(containerBackgroundDark)) {
            return true;
        }
        return false;
    }

    public String getNavColor() {
        return navColor;
    }

    public void setNavColor(String navColor) {
        this.navColor = navColor;
    }

    public Boolean getIsSameLogo() {
        return isSameLogo;
    }

    public void setIsSameLogo(Boolean isSameLogo) {
        this.isSameLogo = isSameLogo;
    }

    public String getIconColor() {
        return iconColor;
    }

    public void setIconColor(String iconColor) {
        this.iconColor = iconColor;
    }

    public String getCustomBgName() {
        return customBgName;
    }

    public void setCustomBgName(String customBgName) {
        this.customBgName = customBgName;
    }

    public String getCustomBg() {
        return customBg;
    }

    public void setCustomBg(String customBg) {
        this.customBg = customBg;
    }

    public String getCustomizeCSS() {
        return customizeCSS;
    }
    /**
     * Leaves the stored customizeCSS untouched and returns it passed through
     * UriUtil.decodeURIComponent, so code that needs usable CSS should call this rather than
     * getCustomizeCSS.
     */
    public String getDecodedCustomizeCSS() {
        return UriUtil.decodeURIComponent(customizeCSS);
    }

    public void setCustomizeCSS(String customizeCSS) {
        this.customizeCSS = customizeCSS;
    }

    public String getCustomizeCSSDark() {
        return customizeCSSDark;
    }
    /**
     * Dark counterpart of getDecodedCustomizeCSS, decoding customizeCSSDark the same way and
     * leaving the stored value as it is.
     */
    public String getDecodedCustomizeCSSDark() {
        return UriUtil.decodeURIComponent(customizeCSSDark);
    }

    public void setCustomizeCSSDark(String customizeCSSDark) {
        this.customizeCSSDark = customizeCSSDark;
    }

    public String getCustomLogoName() {
        return customLogoName;
    }

    public void setCustomLogoName(String customLogoName) {
        this.customLogoName = customLogoName;
    }

    public String getCustomSmallLogoName() {
        return customSmallLogoName;
    }

    public void setCustomSmallLogoName(String customSmallLogoName) {
        this.customSmallLogoName = customSmallLogoName;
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
        return headerColor;
    }

    public void setHeaderColorDark(String color) {
        this.headerColorDark = color;
    }

    public String getHeaderColorDark() {
        return headerColorDark;
    }

    public String getCustomLogo() {
        return customLogo;
    }

    public void setCustomLogo(String customLogo) {
        this.customLogo = customLogo;
    }

    public String getCustomLogoSmall() {
        return customLogoSmall;
    }

    public void setCustomLogoSmall(String customLogoSmall) {
        this.customLogoSmall = customLogoSmall;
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
    
    public String getNavIconColorDark() {
        return navIconColorDark;
    }

    public void setNavIconColorDark(String navIconColorDark) {
        this.navIconColorDark = navIconColorDark;
    }

    public String getHeaderTextColor() {
        return headerTextColor;
    }

    public void setHeaderTextColor(String headerTextColor) {
        this.headerTextColor = headerTextColor;
    }

    public String getHeaderTextColorDark() {
        return headerTextColorDark;
    }

    public void setHeaderTextColorDark(String headerTextColorDark) {
        this.headerTextColorDark = headerTextColorDark;
    }

    public String getCustomFavicon() {
        return customFavicon;
    }

    public void setCustomFavicon(String customFavicon) {
        this.customFavicon = customFavicon;
    }

    public String getCustomFaviconName() {
        return customFaviconName;
    }

    public void setCustomFaviconName(String customFaviconName) {
        this.customFaviconName = customFaviconName;
    }

    /**
     * Moves each RGB channel, read as a float from 0 to 1, a fraction of the way toward 1 (white)
     * when factor is positive, or toward 0 (black) when it is zero or negative. Alpha in cols[3]
     * passes through unchanged. factor must stay within -1 to 1, because a channel pushed outside
     * 0 to 1 makes the float Color constructor throw IllegalArgumentException.
     */
    private Color lightenCol(Color col, double factor)
    {
        float[] cols = new float[4];
        // getRGBComponents fills the four-slot array in red, green, blue, alpha order and returns
        // it, so the indices below map to those channels.
        cols = col.getRGBComponents(cols);

        // Lightening closes the gap to 1: a channel of 0.2 with factor 0.5 becomes 0.2 + (1 - 0.2)
        // * 0.5 = 0.6. A factor of exactly 0 goes to the else branch and leaves every channel as
        // it was.
        if(factor > 0)
        {
            cols[0] = (float)(cols[0] + ((1 - cols[0]) * factor));
            cols[1] = (float)(cols[1] + ((1 - cols[1]) * factor));
            cols[2] = (float)(cols[2] + ((1 - cols[2]) * factor));
        }
        else
        {
            // Darkening scales the channel down by the magnitude of factor: 0.2 with factor -0.5
            // becomes 0.2 - 0.2 * 0.5 = 0.1, and -1 drives every channel to 0.
            cols[0] = (float)(cols[0] - (cols[0] * -factor));
            cols[1] = (float)(cols[1] - (cols[1] * -factor));
            cols[2] = (float)(cols[2] - (cols[2] * -factor));
        }

        // The float constructor rounds each channel back to the 0 to 255 range, so 0.6 becomes
        // 153, written 0x99 in hex.
        return new Color(cols[0], cols[1], cols[2], cols[3]);
    }

    /**
     * Expects a string of one prefix character such as '#' followed by hex digits, as in
     * "#336699"; a null or empty string throws, and whatever the first character is gets dropped
     * without being checked. Worked example with factor 0.5: red 0x33 is 0.2 and lightens to 0.6,
     * which is 0x99 again; green and blue move the same way, each closing half its gap to white.
     */
    public String lightenColor(String color, double factor) {
        // Color.decode accepts a 0x prefix, so replacing the leading character with "0x" turns
        // "#336699" into "0x336699"; a non-hex remainder makes decode throw NumberFormatException.
        Color col = lightenCol(Color.decode("0x" + color.substring(1)), factor);
        // getRGB packs the colour as ARGB, and a colour decoded from an int has alpha 255, so
        // toHexString always gives eight digits starting with "ff"; substring(2) drops that alpha
        // byte so the result is "#" plus exactly six digits.
        return "#" + Integer.toHexString(col.getRGB()).substring(2);
    }

    /**
     * Gson serializes every field by reflection using the field names as JSON keys, so renaming a
     * field changes the emitted JSON; with Gson's default settings, null string fields are left
     * out, while the primitive flags are always written.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    public String getIconColorDark() {
        return iconColorDark;
    }

    public void setIconColorDark(String iconColorDark) {
        this.iconColorDark = iconColorDark;
    }

    public String getCustomLogoDark() {
        return customLogoDark;
    }

    public void setCustomLogoDark(String customLogoDark) {
        this.customLogoDark = customLogoDark;
    }

    public String getCustomBgNameDark() {
        return customBgNameDark;
    }

    public void setCustomBgNameDark(String customBgNameDark) {
        this.customBgNameDark = customBgNameDark;
    }

    public String getCustomBgDark() {
        return customBgDark;
    }

    public void setCustomBgDark(String customBgDark) {
        this.customBgDark = customBgDark;
    }

    public String getCustomLogoSmallDark() {
        return customLogoSmallDark;
    }

    public void setCustomLogoSmallDark(String customLogoSmallDark) {
        this.customLogoSmallDark = customLogoSmallDark;
    }

    public String getCustomLogoNameDark() {
        return customLogoNameDark;
    }

    public void setCustomLogoNameDark(String customLogoNameDark) {
        this.customLogoNameDark = customLogoNameDark;
    }

    public String getCustomSmallLogoNameDark() {
        return customSmallLogoNameDark;
    }

    public void setCustomSmallLogoNameDark(String customSmallLogoNameDark) {
        this.customSmallLogoNameDark = customSmallLogoNameDark;
    }

    public String getPrimaryColorDark() {
        return primaryColorDark;
    }

    public void setPrimaryColorDark(String primaryColorDark) {
        this.primaryColorDark = primaryColorDark;
    }

    public String getSecondaryColorDark() {
        return secondaryColorDark;
    }

    public void setSecondaryColorDark(String secondaryColorDark) {
        this.secondaryColorDark = secondaryColorDark;
    }

    public String getNavColorDark() {
        return navColorDark;
    }

    public void setNavColorDark(String navColorDark) {
        this.navColorDark = navColorDark;
    }

    public String getSettingsDark() {
        return settingsDark;
    }

    public void setSettingsDark(String settingsDark) {
        this.settingsDark = settingsDark;
    }

    public String getWarningLoginBannerDark() {
        return warningLoginBannerDark;
    }

    public void setWarningLoginBannerDark(String warningLoginBannerDark) {
        this.warningLoginBannerDark = warningLoginBannerDark;
    }

    public Boolean getIsSameLogoDark() {
        return isSameLogoDark;
    }

    public void setIsSameLogoDark(Boolean isSameLogoDark) {
        this.isSameLogoDark = isSameLogoDark;
    }

    public String getCustomFaviconDark() {
        return customFaviconDark;
    }

    public void setCustomFaviconDark(String customFaviconDark) {
        this.customFaviconDark = customFaviconDark;
    }

    public String getCustomFaviconNameDark() {
        return customFaviconNameDark;
    }

    public void setCustomFaviconNameDark(String customFaviconNameDark) {
        this.customFaviconNameDark = customFaviconNameDark;
    }

    public String getPageHeaderTextDark() {
        return pageHeaderTextDark;
    }

    public void setPageHeaderTextDark(String pageHeaderTextDark) {
        this.pageHeaderTextDark = pageHeaderTextDark;
    }

    public String getActionBtnBgDark() {
        return actionBtnBgDark;
    }

    public void setActionBtnBgDark(String actionBtnBgDark) {
        this.actionBtnBgDark = actionBtnBgDark;
    }

    public String getLinkTextDark() {
        return linkTextDark;
    }

    public void setLinkTextDark(String linkTextDark) {
        this.linkTextDark = linkTextDark;
    }

    public String getActionBtnTextDark() {
        return actionBtnTextDark;
    }

    public void setActionBtnTextDark(String actionBtnTextDark) {
        this.actionBtnTextDark = actionBtnTextDark;
    }

    public String getLoginAndBannerBgDark() {
        return loginAndBannerBgDark;
    }

    public void setLoginAndBannerBgDark(String loginAndBannerBgDark) {
        this.loginAndBannerBgDark = loginAndBannerBgDark;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getBackgroundDark() {
        return backgroundDark;
    }

    public void setBackgroundDark(String backgroundDark) {
        this.backgroundDark = backgroundDark;
    }

    /**
     * Primitive flag, so it reports false when never set and can never be null, unlike the boxed
     * isSameLogo pair.
     */
    public boolean isChangeContainerBg() {
        return changeContainerBg;
    }

    public void setChangeContainerBg(boolean changeContainerBg) {
        this.changeContainerBg = changeContainerBg;
    }
    /**
     * Dark twin of isChangeContainerBg with the same default of false; isEmpty does not read it
     * either.
     */
    public boolean isChangeContainerBgDark() {
        return changeContainerBgDark;
    }

    public void setChangeContainerBgDark(boolean changeContainerBgDark) {
        this.changeContainerBgDark = changeContainerBgDark;
    }

    /**
     * Unlike the two container flags above, this value and its Dark twin are among the fields
     * isEmpty tests, so setting either one makes the theme non-empty.
     */
    public String getContainerBackground() {
        return containerBackground;
    }

    public void setContainerBackground(String containerBackground) {
        this.containerBackground = containerBackground;
    }

    public String getContainerBackgroundDark() {
        return containerBackgroundDark;
    }

    public void setContainerBackgroundDark(String containerBackgroundDark) {
        this.containerBackgroundDark = containerBackgroundDark;
    }
}
