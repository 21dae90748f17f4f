/*
 * Abstract base for the data-mapping part of a component; it only passes the builder type upward.
 */
package telnerex.web.documentgenerator.models.data;

import telnerex.web.documentgenerator.builders.BuilderType;

public abstract class ComponentDataMappingInfo extends ConfigurationDataModel {

	protected ComponentDataMappingInfo(BuilderType builderType) {
		super(builderType);
	}
}
