/*
 * Abstract base for a component's identifier part; it only forwards the builder type.
 */
package telnerex.web.documentgenerator.models.data;

import telnerex.web.documentgenerator.builders.BuilderType;

public abstract class ComponentIdentifier extends ConfigurationDataModel {

	protected ComponentIdentifier(BuilderType builderType) {
		super(builderType);
	}
}
