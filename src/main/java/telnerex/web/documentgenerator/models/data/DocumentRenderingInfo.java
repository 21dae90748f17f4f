/*
 * Top-level rendering model: the template report path and name, a data fetcher tied to the file
 * name, and the component definitions, kept in the order given.
 */
package telnerex.web.documentgenerator.models.data;

import com.google.gson.Gson;

import telnerex.web.documentgenerator.builders.BuilderType;

import java.util.ArrayList;
import java.util.List;

public final class DocumentRenderingInfo extends ConfigurationDataModel {

	private final String templateReportPathAndName;
	private final DataFetcherDefinition fileNameDataFetcher;
	/**
	 * The list is typed as the abstract ComponentDefinition, so it can mix charts, tables, slides
	 * and simple text; each element keeps its own builder type and component type.
	 */
	private final List<ComponentDefinition> componentDefinitions;

	public DocumentRenderingInfo(String templateReportPathAndName, DataFetcherDefinition fileNameDataFetcher,
			List<ComponentDefinition> componentDefinitions) {
		super(BuilderType.DOCUMENT_BUILDER);

		this.templateReportPathAndName = templateReportPathAndName;
		this.fileNameDataFetcher = fileNameDataFetcher;
		this.componentDefinitions = new ArrayList<ComponentDefinition>();
		if (componentDefinitions != null) {
			this.componentDefinitions.addAll(componentDefinitions);
		}
	}

	public List<ComponentDefinition> getComponentDefinitions() {
		// Building a fresh list on each call keeps callers from reordering or changing the stored
		// components.
		List<ComponentDefinition> componentDefinitions = new ArrayList<ComponentDefinition>();
		if (this.componentDefinitions != null) {
			componentDefinitions.addAll(this.componentDefinitions);
		}
		return componentDefinitions;
	}

	public DataFetcherDefinition getfileNameDataFetcher() {
		return fileNameDataFetcher;
	}

	public String getTemplateReportPathAndName() {
		return templateReportPathAndName;
	}

	@Override
	public String toJson() {
		return new Gson().toJson(this, DocumentRenderingInfo.class);
	}
}
