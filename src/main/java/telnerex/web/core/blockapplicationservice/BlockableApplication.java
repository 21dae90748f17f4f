/*
 * Holds one application's blocking settings: its alias and alternate aliases, block rule, redirect
 * behaviour, and the path matchers used to recognise its requests. Path regexes are kept as a list
 * and compiled into one alternation Pattern, either right away by setMatchPathRegex or later by
 * getRegexPattern. BlockApplicationsFilter reads the alias, block rule, redirect URL and
 * query-string flag from the instance the service returns.
 */
package telnerex.web.core.blockapplicationservice;

import telnerex.msgs.web.DM2ContentIndexing.WebConsoleApplications;

import java.util.List;
import java.util.regex.Pattern;

/**
 * The mapping of ID to enum value, rule name, redirect URL
 *
 */
public class BlockableApplication {

    private String                  alias;
    private List<String>            alternateAliases;
    private WebConsoleApplications  enumValue;
    /**
     * The application can be blocked and be whitelisted when needed.
     */
    private boolean isOverridable;
    private BlockRule blockRule;
    /**
     * The application must be enabled without creating BlockRules.
     */
    private boolean alwaysAllowOldInstallations;
    /** where to redirect the user if blocked */
    private String  redirectUrl = null;
    /** once an application has a 'redirectTo' url then we usually want to hide it */
    private boolean hideWhenRedirectUrlSet = false;
    /* where applicable, to append the query string on the redirect, or not */
    private boolean preserveQueryStringOnRedirect;
    
    /**
     * Defaults to false, so the compiled regex ignores case unless this is set to true before the
     * regex list is set.
     */
    private boolean caseSensitive = false;

    /** default to null - we need to know when we did explicitly assign none or remove them */
    private List<String> matchPathStartsWith = null;

    /** default to null - we need to know when we did explicitly assign none or remove them */
    private List<String> matchPathRegex = null;

    /**
     * Derived from matchPathRegex. Being transient keeps it out of Java serialization, and
     * getRegexPattern rebuilds it when it is null.
     */
    private transient Pattern  regexPattern = null;

    /**
     * Only alias, overridability, rule and the old-installation flag are set here. The redirect
     * URL, path matchers, alternate aliases and enum value stay null, and the hide and
     * query-string flags stay false, until their setters are called.
     */
    public BlockableApplication(String alias, boolean isOverridable, BlockRule blockRule, boolean alwaysAllowOldInstallations) {
        this.alias = alias;
        this.blockRule = blockRule;
        this.alwaysAllowOldInstallations = alwaysAllowOldInstallations;
        this.isOverridable = isOverridable;
    }

    /**
     * Joins all regexes with "|" into one pattern, so a path matches if any entry matches:
     * ["^/a/.*", "^/b$"] becomes "^/a/.*|^/b$". The case flag is taken from caseSensitive at the
     * moment of the call. A malformed entry makes Pattern.compile throw PatternSyntaxException.
     * With a null list nothing is compiled and regexPattern keeps its current value.
     */
    private void compile() {
        if (matchPathRegex != null) {
            String joined = String.join("|", matchPathRegex);
            if (caseSensitive) {
                regexPattern = Pattern.compile(joined);
            } else {
                regexPattern = Pattern.compile(joined, Pattern.CASE_INSENSITIVE);
            }
        }
    }

    /**
     * @return  an alias effectively specified as the appName to be used in requests
     */
    public String getAlias() {
        return alias;
    }

    /**
     * @param alias set the appName used to recognize the inbound request as pertaining to a particular app
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }

    /**
     * @return the blockRule
     */
    public BlockRule getBlockRule() {
        return blockRule;
    }

    /**
     * @param blockRule the blockRule to set
     */
    public void setBlockRule(BlockRule blockRule) {
        this.blockRule = blockRule;
    }

    /**
     * @return the redirectTo
     */
    public String getRedirectUrl() {
        return redirectUrl;
    }

    /**
     * @param redirectUrl the redirectTo to set
     */
    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    /**
     * @return the hideWhenRedirectUrlSet
     */
    public boolean isHideWhenRedirectUrlSet() {
        return this.hideWhenRedirectUrlSet;
    }

    /**
     * @param hideWhenRedirectUrlSet the hideWhenRedirectUrlSet to set
     */
    public void setHideWhenRedirectUrlSet(boolean hideWhenRedirectUrlSet) {
        this.hideWhenRedirectUrlSet = hideWhenRedirectUrlSet;
    }

    /**
     * @return the preserveQueryStringOnRedirect
     */
    public boolean isPreserveQueryStringOnRedirect() {
        return preserveQueryStringOnRedirect;
    }

    /**
     * @param preserveQueryStringOnRedirect the preserveQueryStringOnRedirect to set
     */
    public void setPreserveQueryStringOnRedirect(boolean preserveQueryStringOnRedirect) {
        this.preserveQueryStringOnRedirect = preserveQueryStringOnRedirect;
    }

    /**
     * @return the caseSensitive
     */
    public boolean isCaseSensitive() {
        return caseSensitive;
    }

    /**
     * @param caseSensitive the caseSensitive to set
     */
    public void setCaseSensitive(boolean caseSensitive) {
        this.caseSensitive = caseSensitive;
    }


    /**
     * @return the matchPathStartsWith
     */
    public List<String> getMatchPathStartsWith() {
        return matchPathStartsWith;
    }

    /**
     * @param matchPathStartsWith the matchPathStartsWith to set
     */
    public void setMatchPathStartsWith(List<String> matchPathStartsWith) {
        this.matchPathStartsWith = matchPathStartsWith;
    }

    /**
     * @return the matchPathRegex
     */
    public List<String> getMatchPathRegex() {
        return matchPathRegex;
    }

    /**
     * @param matchPathRegex the matchPathRegex to set
     */
    public void setMatchPathRegex(List<String> matchPathRegex) {
        // Compiles straight away, so a bad expression fails here. Changing caseSensitive
        // afterwards leaves the pattern already compiled unchanged.
        this.matchPathRegex = matchPathRegex;
        compile();
    }

    /**
     * @return the regexPattern
     */
    public Pattern getRegexPattern() {
        // Compiles lazily when the regex list was filled without setMatchPathRegex or the
        // transient pattern was not restored. Later calls return the cached pattern.
        if (regexPattern == null && matchPathRegex != null) {
            compile();
        }
        return this.regexPattern;
    }

    /**
     * @param regexPattern the regexPattern to set
     */
    public void setRegexPattern(Pattern regexPattern) {
        // Replaces the compiled pattern directly without touching matchPathRegex. A later
        // setMatchPathRegex call overwrites it.
        this.regexPattern = regexPattern;
    }

    /**
     * @return true if the application is overridable between versions.
     */
    public boolean isOverridable() {
        return isOverridable;
    }

    /**
     * @param isOverridable to indicate that application is overridable between
     * versions.
     */
    public void setOverridable(boolean isOverridable) {
        this.isOverridable = isOverridable;
    }

    /**
     * @return get alternative prefixes that this module should be listening on.
     */
    public List<String> getAlternateAliases() {
        return alternateAliases;
    }

    /**
     * Can be set by the loader to signal to the filter that it should listen
     * on multiple prefixes for block rule purposes.
     * @param alternateAliases - prefixes it should be listening on. Can be used if
     * there was a breaking change and some alias had to be renamed
     */
    public void setAlternateAliases(List<String> alternateAliases) {
        this.alternateAliases = alternateAliases;
    }

    /**
     * @return get enum for this application.
     */
    public WebConsoleApplications getEnumValue() {
        return enumValue;
    }

    /**
     * @param enumValue the enum for this application
     */
    public void setEnumValue(WebConsoleApplications enumValue) {
        this.enumValue = enumValue;
    }

    /**
     * Indicate that the application should be accessible for whitelisted(not installed)
     * SP's. If we indicate this as true that will not depend on the legacyBlock rules set.
     */
    public boolean isAlwaysAllowOldInstallations() {
        return alwaysAllowOldInstallations;
    }

    /**
     * Modify {@link BlockableApplication#isAlwaysAllowOldInstallations() }
     *
     * @param alwaysAllowOldInstallations The flag to indicate if the application
     * is a must.
     */
    public void setAlwaysAllowOldInstallations(boolean alwaysAllowOldInstallations) {
        this.alwaysAllowOldInstallations = alwaysAllowOldInstallations;
    }
}
