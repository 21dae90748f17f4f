/*
 * Builds the list of locales the server offers and resolves the request's preferred locale to one
 * of them. getLocaleSet posts a locale-list request through the injected ServerBroker and turns
 * each LocaleInfo into a LocaleEntity. Each entity gets a display name derived from
 * java.util.Locale, and the entities are gathered in a set sorted by that name.
 * getLocalesWithCaching keeps the resulting list in the HTTP session, so later lookups skip the
 * server call. getLocaleEntityByLocale and getCurrentLocaleEntity search that cached list.
 */
package telnerex.web.reports.shared.i18n;

import telnerex.msgs.web.CvEntities.LocaleEntity;
import telnerex.msgs.web.TMMsg.GetLocaleListReq;
import telnerex.msgs.web.TMMsg.GetLocaleListResp;
import telnerex.msgs.web.TMMsg.LocaleInfo;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.jsp.jstl.core.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocaleService {

	private static Logger logger = LoggerFactory.getLogger(LocaleService.class);
	/**
	 * Resource bundle that getString reads the display-name overrides from.
	 */
	public static String REPORTS_PLUS_BUNDLE = "localization.ReportsPlusMessages";

	@Inject
	private ServerBroker serverBroker;

	@Inject
	private CVConfig cvConfig;

	@Inject
	private RequestUtil reqUtil;

	@Inject
	private HttpServletRequest httpRequest;

	public List<LocaleEntity> getLocaleList() {
		return getLocaleList(true);
	}

	/**
	 * Never returns null; returns an empty list when no set is produced.
	 */
	public List<LocaleEntity> getLocaleList(boolean useLCID) {
		Set<LocaleEntity> set = getLocaleSet(useLCID);
		if (set != null) {
			return new ArrayList<LocaleEntity>(set);
		}
		return new ArrayList<LocaleEntity>();
	}

	private Set<LocaleEntity> getLocaleSet(boolean useLCID) {
		GetLocaleListResp resp = null;

		// The TreeSet uses this comparator for equality, so an entry whose display string matches
		// an earlier one, ignoring case, is dropped.
		Set<LocaleEntity> localeSet = new TreeSet<LocaleEntity>((item1, item2) -> item1.getDisplayString()
				.compareToIgnoreCase(item2.getDisplayString()));

		// Any failure in the request, the response or the loop is logged, and the locales gathered
		// up to that point are still returned.
		try {
			GetLocaleListReq localReq = new GetLocaleListReq();
			RequestObject req = RequestObject.post(CVCoreUtil.getBaseUrl(reqUtil.getSession()) + "QCommand/qoperation execute", localReq);
			resp = (GetLocaleListResp) serverBroker.getResponse(req, GetLocaleListResp.class);
			List<LocaleInfo> localeList = resp.getLocaleList();
			String delimeter = "_";

			for (LocaleInfo localeInfo : localeList) {
				String displayLocaleName = localeInfo.getDisplayLocaleName();
				
				// With useLCID, the locale key such as "en-us" is split on "-"; otherwise the
				// display locale name such as "en_US" is split on "_".
				if (useLCID) {
					delimeter = "-";
					displayLocaleName = localeInfo.getLocale();
				}

				// Split the locale name into language and country for java.util.Locale
				LanguageCountryParser parser = new LanguageCountryParser(displayLocaleName, delimeter);
				Locale locale = new Locale(parser.language, parser.country);
				// getDisplayName is rendered in the JVM's default display locale, not in the
				// locale being described.
				String displayName = locale.getDisplayName();
				
				// The entry matched by isTestLocale is skipped outside dev mode and is otherwise
				// given a fixed name.
				if (isTestLocale(localeInfo.getCvLocaleId())) {
					if (!cvConfig.isDevMode()) {
						continue;
					}

					displayName = "Test-English";
				} else if (useLCID == true) {
					// When the display name contains the delimiter, the first two parts are shown
					// as "first  (second)" with two spaces.
					String[] displayNames = displayName.split(delimeter);
					if (displayNames.length > 1) {
						displayName = displayNames[0] + "  (" + displayNames[1] + ")";
					}
				} else if (isSimplifiedChineseLocale(localeInfo.getCvLocaleId())) {
					displayName = getString("locale.name.chinese_simplified");
				} else if (isTraditionalChineseLocale(localeInfo.getCvLocaleId())) {
					displayName = getString("locale.name.chinese_traditional");
				} else if (isFrenchLocale(localeInfo.getCvLocaleId())) {
					displayName = getString("locale.name.french_france");
				} else if (isSpanishSpainLocale(localeInfo.getCvLocaleId())) {
					displayName = getString("locale.name.spanish_spain");
				} else if (isSpanishMexicoLocale(localeInfo.getCvLocaleId())) {
					displayName = getString("locale.name.spanish_mexico");
				}

				String localeInfoDisplayLocaleName = localeInfo.getDisplayLocaleName();
				// The localeName for the id matched by isTraditionalChineseLocale is always
				// "zh_TW", and isUnderscoreSeparatedLocaleEquals compares against this field.
				if(isTraditionalChineseLocale(localeInfo.getCvLocaleId())) {
					localeInfoDisplayLocaleName = "zh_TW";
				}
				LocaleEntity localeEntity = new LocaleEntity();
				localeEntity.setLanguage(locale.getLanguage());
				localeEntity.setCountry(locale.getCountry());
				localeEntity.setDisplayString(displayName);
				localeEntity.setLocale(localeInfo.getLocale());
				localeEntity.setLocaleName(localeInfoDisplayLocaleName);
				localeEntity.setLCID(localeInfo.getLCID());
				localeEntity.setLocaleId(localeInfo.getCvLocaleId());
				localeSet.add(localeEntity);
			}
		} catch (Exception e) {
			logger.error("", e);
		}

		return localeSet;
	}

	private boolean isFrenchLocale(int cvLocaleId) {
		return cvLocaleId == 6;
	}

	private boolean isSpanishSpainLocale(int cvLocaleId) {
		return cvLocaleId == 8;
	}

	private boolean isSpanishMexicoLocale(int cvLocaleId) {
		return cvLocaleId == 3;
	}

	private boolean isTestLocale(int cvLocaleId) {
		return cvLocaleId == 4;
	}

	private boolean isSimplifiedChineseLocale(int cvLocaleId) {
		return cvLocaleId == 1;
	}

	private boolean isTraditionalChineseLocale(int cvLocaleId) {
		return cvLocaleId == 13;
	}

	private String getString(String key, Object... args) {
		return CVCoreUtil.getLocalizedStringForBundle(key, REPORTS_PLUS_BUNDLE, httpRequest);
	}

	/**
	 * Splits at the first delimiter, e.g. "fr_FR" gives fr and FR. With no delimiter, or one at
	 * index 0, the whole string is the language and the country is empty; language "tl" always
	 * gets country "us".
	 */
	private static class LanguageCountryParser {
		private String language_country;
		private String language = "";
		private String country = "";
		private String delimeter = "_";

		public LanguageCountryParser(String language_country, String delimeter) {
			this.language_country = language_country;
			this.delimeter = delimeter;
			parse();
		}

		private void parse() {
			int index = language_country.indexOf(delimeter);
			if (index > 0) {
				language = language_country.substring(0, index);
				country = language_country.substring(index + 1);
			} else {
				language = language_country;
				country = "";
			}
			if (language.equals("tl")) {
				country = "us";
			}
		}
	}

	private Predicate<LocaleEntity> isHyphenSeparatedLocaleEquals(String locale) {
        // Compares case-insensitively against the hyphenated locale key.
        return (p) -> p.getLocale().toLowerCase().equals(locale.toLowerCase());
    }

	private Predicate<LocaleEntity> isUnderscoreSeparatedLocaleEquals(String localeName) {
		// A bare "en" in any case matches only the entry whose locale key is exactly "en-us";
		// other values are compared case-insensitively with localeName.
		if (localeName.toLowerCase().equals("en")) {
            return (p) -> p.getLocale().equals("en-us");
        }
		return (p) -> p.getLocaleName().toLowerCase().equals(localeName.toLowerCase());
	}

	private List<LocaleEntity> filterLocaleEntity(List<LocaleEntity> localeEntities, Predicate<LocaleEntity> predicate) {
		return localeEntities.stream().filter(predicate).collect(Collectors.toList());
	}

	public List<LocaleEntity> getLocalesWithCaching() {
		return getLocalesWithCaching(true);
	}

	/**
	 * Returns whatever list is stored under "reports.localeCacheKey", so useLCID matters only for
	 * the call that fills the cache in a session; returns null when there is no session.
	 */
	public List<LocaleEntity> getLocalesWithCaching(boolean useLCID) {
		HttpSession session = reqUtil.getSession();
		if (session != null) {
			Object attr = session.getAttribute("reports.localeCacheKey");
			if (attr != null) {
				return (List<LocaleEntity>) attr;
			} else {
				List<LocaleEntity> list = getLocaleList(useLCID);
				session.setAttribute("reports.localeCacheKey", list);
				return list;
			}
		} else {
			return null;
		}
	}

	public LocaleEntity getLocaleEntityByLocale(String locale) {
		List<LocaleEntity> localesList = getLocalesWithCaching();
		List<LocaleEntity> finalList = null;
		// A hyphen selects matching on the locale key, otherwise matching is on localeName; the
		// first match is returned, or null.
		if (locale.indexOf("-") > -1) { // Locales like en-us, fr-fr
			// Filter by locale key
			finalList = filterLocaleEntity(localesList, isHyphenSeparatedLocaleEquals(locale));
		} else {
			// Filter by localeName, e.g. en_US
			finalList = filterLocaleEntity(localesList, isUnderscoreSeparatedLocaleEquals(locale));
		}
		if (finalList.size() > 0) {
			return finalList.get(0);
		}

		return null;
	}

	public LocaleEntity getCurrentLocaleEntity() {
		HttpServletRequest request = this.httpRequest;
		
		String localeName = "en";
        // Reads the request-scoped JSTL locale; when it is absent the lookup uses "en".
        Locale prefLocale = (java.util.Locale) Config.get(request, Config.FMT_LOCALE);
        
        if (prefLocale != null) {
            // Locale.toString gives a form such as "fr_FR" with no hyphen, so
            // getLocaleEntityByLocale matches on localeName.
            localeName = prefLocale.toString();
        }

        return getLocaleEntityByLocale(localeName);
	}
}
