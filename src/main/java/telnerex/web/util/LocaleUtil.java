/*
 * Resolves locales to the locales that the server offers: the map of those locales by locale
 * name (such as "en_US"), a locale from its name, and the CvLocaleEntity for a locale (the
 * offered locale of the same language and country, else of the same language, else the locale
 * itself).
 */
package telnerex.web.util;

import telnerex.msgs.web.CvEntities.LocaleEntity;
import telnerex.web.reports.shared.i18n.LocaleService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

@RequestScoped
public class LocaleUtil {
	@Inject
	private LocaleService localeService;

	private Map<String, LocaleEntity> localeMap;

	public void initLocaleMap() {
		Map<String, LocaleEntity> map = new LinkedHashMap<String, LocaleEntity>();
		for (LocaleEntity entity : localeService.getLocaleList(false)) {
			map.put(entity.getLocaleName(), entity);
		}
		localeMap = map;
	}

	public Map<String, LocaleEntity> getLocaleMap() {
		if (localeMap == null) {
			initLocaleMap();
		}
		return localeMap;
	}

	/** "en_US" or "en-US" gives the locale en_US; a name without a country gives the language alone. */
	public Locale getLocale(String localeName) {
		String[] parts = localeName.split("[_-]");
		return parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
	}

	public CvLocaleEntity getCvLocaleEntity(Locale locale) {
		LocaleEntity sameLanguage = null;
		for (LocaleEntity entity : getLocaleMap().values()) {
			if (locale.getLanguage().equalsIgnoreCase(entity.getLanguage())) {
				if (locale.getCountry().equalsIgnoreCase(entity.getCountry())) {
					return new CvLocaleEntity(entity);
				}
				if (sameLanguage == null) {
					sameLanguage = entity;
				}
			}
		}
		if (sameLanguage != null) {
			return new CvLocaleEntity(sameLanguage);
		}
		LocaleEntity own = new LocaleEntity();
		own.setLanguage(locale.getLanguage());
		own.setCountry(locale.getCountry());
		own.setLocaleName(locale.toString());
		own.setDisplayString(locale.getDisplayName());
		return new CvLocaleEntity(own);
	}
}
