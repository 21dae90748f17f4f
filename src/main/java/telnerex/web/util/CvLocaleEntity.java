/*
 * The locale that a user works in, as the pages and the user's preferences keep it in JSON: the
 * locale name (such as "en_US"), its language, country and display string.
 */
package telnerex.web.util;

import telnerex.msgs.web.CvEntities.LocaleEntity;

public class CvLocaleEntity {
	private String localeName;
	private String language;
	private String country;
	private String displayString;
	private Integer localeId;

	public CvLocaleEntity() {
	}

	public CvLocaleEntity(LocaleEntity entity) {
		this.localeName = entity.getLocaleName();
		this.language = entity.getLanguage();
		this.country = entity.getCountry();
		this.displayString = entity.getDisplayString();
		this.localeId = entity.getLocaleId();
	}

	public String getLocaleName() {
		return localeName;
	}

	public String getLanguage() {
		return language;
	}

	public String getCountry() {
		return country;
	}

	public String getDisplayString() {
		return displayString;
	}

	public Integer getLocaleId() {
		return localeId;
	}
}
