/*
 * Names the two columns a simple-text component maps: one holding placeholders and one holding
 * their replacements. Both are stored as given under the simple-text data-mapping builder type,
 * and serialization uses the inherited toJson.
 */
package telnerex.web.documentgenerator.models.data;

import telnerex.web.documentgenerator.builders.BuilderType;

public final class SimpleTextDataMappingInfo extends ComponentDataMappingInfo {
	
	private final String placeholdersColumnName;
	private final String replacementsColumnName;

	public SimpleTextDataMappingInfo(String placeholdersColumnName, String replacementsColumnName) {
		super(BuilderType.SIMPLE_TEXT_DATAMAPPING_INFO_BUILDER);

		this.placeholdersColumnName = placeholdersColumnName;
		this.replacementsColumnName = replacementsColumnName;
	}

	public String getPlaceholdersColumnName() {
		return placeholdersColumnName;
	}

	public String getReplacementsColumnName() {
		return replacementsColumnName;
	}
}
