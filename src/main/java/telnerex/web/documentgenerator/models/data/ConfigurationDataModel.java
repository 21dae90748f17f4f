/*
 * Root of every configuration model: it records the model's BuilderType and supplies a default
 * Gson toJson.
 */
package telnerex.web.documentgenerator.models.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.builders.BuilderType;
import telnerex.web.model.Jsonizable;

public abstract class ConfigurationDataModel implements Jsonizable {

	protected BuilderType builderType;
	
	protected ConfigurationDataModel(BuilderType builderType) {
		this.builderType = builderType;
	}
	
	public String toJson() {
		// Gson reflects over the type passed here, which is the base class; subclasses that
		// override toJson pass their own class instead.
		return new Gson().toJson(this, ConfigurationDataModel.class);
	}
	
	public BuilderType getBuilderType() {
		return builderType;
	}
}
