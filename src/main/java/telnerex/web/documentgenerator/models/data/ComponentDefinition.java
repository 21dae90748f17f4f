/*
 * Shared shape of every document component: a component type, the data fetcher that supplies its
 * data, and optional identifier, display and data-mapping parts. Subclasses fix the builder type
 * and component type in their constructors and add getters that cast these fields to their
 * concrete types.
 */
package telnerex.web.documentgenerator.models.data;

import telnerex.msgs.web.WebReport.DocumentReportComponentType;
import telnerex.web.documentgenerator.builders.BuilderType;

public abstract class ComponentDefinition extends ConfigurationDataModel {
  
	/**
	 * These fields are protected and final: subclasses read them directly, but nothing can replace
	 * them after construction.
	 */
	protected final DocumentReportComponentType componentType;
	protected final DataFetcherDefinition dataFetcherDefinition;
	protected final ComponentIdentifier componentIdentifier;
	protected final ComponentDisplayProperties componentDisplayProperties;
	protected final ComponentDataMappingInfo componentDataMappingInfo;

	protected ComponentDefinition(BuilderType builderType, 
			DocumentReportComponentType componentType, 
			DataFetcherDefinition dataFetcherDefinition,
			ComponentIdentifier componentIdentifier, 
			ComponentDisplayProperties componentDisplayProperties, 
			ComponentDataMappingInfo componentDataMappingInfo) {
		super(builderType);
		
		this.componentType = componentType;
		this.dataFetcherDefinition = dataFetcherDefinition;
		// Any of these three may be null; the chart, simple-text and slide subclasses each pass
		// null for some of them.
		this.componentIdentifier = componentIdentifier;
		this.componentDisplayProperties = componentDisplayProperties;
		this.componentDataMappingInfo = componentDataMappingInfo;
	}

	// Getters
	
	public DocumentReportComponentType getComponentType() {
		return componentType;
	}
	
	public DataFetcherDefinition getDataFetcherDefinition() {
		return dataFetcherDefinition;
	}
	
	public ComponentIdentifier getComponentIdentifier() {
		return componentIdentifier;
	}
	
	public ComponentDisplayProperties getComponentDisplayProperties() {
		return componentDisplayProperties;
	}
	
	public ComponentDataMappingInfo getComponentDataMappingInfo() {
		return componentDataMappingInfo;
	}
}
