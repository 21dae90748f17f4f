/*
 * Abstract base for a component's display part; it only passes the builder type up.
 */
package telnerex.web.documentgenerator.models.data;

import telnerex.web.documentgenerator.builders.BuilderType;

public abstract class ComponentDisplayProperties extends ConfigurationDataModel {

	protected ComponentDisplayProperties(BuilderType builderType) {
		super(builderType);
	}
}
