/*
 * Describes audited entities for the ConfigManager.ConfigObject built from the path and key below,
 * mapping entity keys to EntityConfig entries that carry an EntityColumns layout. localize fills
 * each entry's localized name, description and plural name from the SurveyMessages bundle, using
 * the plain fields as bundle keys. localize needs entityConfigs to be set first.
 */
package telnerex.web.cloud.survey;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Util;

import java.io.File;
import java.util.Map;

public class AuditConfig implements ConfigManager.Localizable {
	private Map<String, EntityConfig> entityConfigs;

	/**
	 * Built with the platform separator, giving survey/auditconfig.do on Unix-like systems.
	 */
	public static final String ConfigFilePath = "survey" + File.separator + "auditconfig.do";
	public static final String ConfigKey = "Audit";

	/**
	 * Makes a new descriptor on each call, pairing the path, the key and this class.
	 */
	public static ConfigManager.ConfigObject<AuditConfig> getConfigObject() {
		return new ConfigManager.ConfigObject<>(ConfigFilePath, ConfigKey, AuditConfig.class);
	}

	public Map<String, EntityConfig> getEntityConfigs() {
		return entityConfigs;
	}

	public void setEntityConfigs(Map<String, EntityConfig> entityConfigs) {
		this.entityConfigs = entityConfigs;
	}

	/**
	 * One audited entity. name, desc and pluralName act as bundle keys, and the localized fields
	 * hold their translations once localize has run.
	 */
	public static class EntityConfig {

		private String id;

		private String name;

		private String desc;

		private String pluralName;

		private String localizedName;

		private String localizedDesc;

		private String localizedPluralName;

		private String spName;

		private EntityColumns entityColumns;

		private String greenColumns;

		private String rules;

		private Integer surveyId;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getPluralName() {
			return pluralName;
		}

		public void setPluralName(String nameInUI) {
			this.pluralName = nameInUI;
		}

		public String getSpName() {
			return spName;
		}

		public void setSpName(String spName) {
			this.spName = spName;
		}

		public EntityColumns getEntityColumns() {
			return entityColumns;
		}

		public void setEntityColumns(EntityColumns entityColumns) {
			this.entityColumns = entityColumns;
		}

		public String getDesc() {
			return desc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public String getLocalizedName() {
			return localizedName;
		}

		public void setLocalizedName(String localizedName) {
			this.localizedName = localizedName;
		}

		public String getLocalizedDesc() {
			return localizedDesc;
		}

		public void setLocalizedDesc(String localizedDesc) {
			this.localizedDesc = localizedDesc;
		}

		public String getLocalizedPluralName() {
			return localizedPluralName;
		}

		public void setLocalizedPluralName(String localizedPluralName) {
			this.localizedPluralName = localizedPluralName;
		}

		/**
		 * Replaces null with an empty string and stores it, so after the first read the field
		 * stays non-null until it is set to null again.
		 */
		public String getGreenColumns() {
			if (greenColumns == null) {
				greenColumns = "";
			}
			return greenColumns;
		}

		public void setGreenColumns(String greenColumns) {
			this.greenColumns = greenColumns;
		}

		public String getRules() {
			return rules;
		}

		public Integer getSurveyId() {
			return surveyId;
		}

		public void setSurveyId(Integer surveyId) {
			this.surveyId = surveyId;
		}

		public void setRules(String rules) {
			this.rules = rules;
		}

	}

	public static class EntityColumns {

		/**
		 * These fields are package-private, so code in this package can read them without the
		 * accessors.
		 */
		String id;

		String desc;

		String value;

		String others;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getDesc() {
			return desc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getOthers() {
			return others;
		}

		public void setOthers(String others) {
			this.others = others;
		}

	}

	@Override
	public void localize() {
		// Throws NullPointerException if entityConfigs was never set.
		for (EntityConfig c : getEntityConfigs().values()) {
			c.setLocalizedName(getString(c.getName()));
			// Only the description is optional: a null or empty desc leaves localizedDesc as it
			// was, while the name and plural name are always passed to the lookup, even when null.
			if (!CVCoreUtil.isNullOrEmpty(c.getDesc())) {
				c.setLocalizedDesc(getString(c.getDesc()));
			}
			c.setLocalizedPluralName(getString(c.getPluralName()));
		}
	}

	/**
	 * Being protected, a subclass may override it to change the lookup; here every key goes to
	 * localization.SurveyMessages.
	 */
	protected String getString(String key) {
		return Util.getLocalizedStringForBundle(key, "localization.SurveyMessages");
	}
}
