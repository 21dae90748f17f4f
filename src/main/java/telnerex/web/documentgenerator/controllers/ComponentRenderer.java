/*
 * Shared base for document component renderers: callers set a data fetcher, a component definition
 * and a report template through the chainable setters, then call render, which each subclass
 * implements. The base class supplies the checks subclasses run first, namely that all three
 * collaborators are set and that the fetched table is not null, plus the fetch itself, which
 * passes the definition's data fetcher definition to the fetcher. Subclasses read the three
 * protected fields directly, so the setters must be called before render.
 */
package telnerex.web.documentgenerator.controllers;

import telnerex.web.documentgenerator.datafetchers.ReportDataFetcher;
import telnerex.web.documentgenerator.exceptions.DataConversionException;
import telnerex.web.documentgenerator.exceptions.DataFetchException;
import telnerex.web.documentgenerator.exceptions.DocumentReportGenerationException;
import telnerex.web.documentgenerator.exceptions.IncompleteComponentDefinitionException;
import telnerex.web.documentgenerator.exceptions.IncompleteDataException;
import telnerex.web.documentgenerator.exceptions.InvalidComponentDefinitionException;
import telnerex.web.documentgenerator.exceptions.InvalidInputException;
import telnerex.web.documentgenerator.exceptions.InvalidReportTemplateException;
import telnerex.web.documentgenerator.models.data.ComponentDefinition;
import telnerex.web.reports.model.DataTableModel;

import org.docx4j.openpackaging.exceptions.Docx4JException;
import org.docx4j.openpackaging.packages.OpcPackage;
import org.pptx4j.Pptx4jException;

public abstract class ComponentRenderer {

	protected ReportDataFetcher dataFetcher;

	protected ComponentDefinition componentDefinition;

	protected OpcPackage reportTemplate;

	/**
	 * Subclasses write their output into reportTemplate rather than returning it.
	 */
	public abstract void render()
			throws DocumentReportGenerationException, Pptx4jException, Docx4JException;

	protected DataTableModel fetchDataTable() throws InvalidInputException, DataFetchException,
			DataConversionException, IncompleteDataException {
		// The fetcher is called with no check for a null data fetcher definition; subclasses check
		// that in their own validateInputs before fetching.
		DataTableModel dataTable = dataFetcher.fetchAsDataTable(componentDefinition.getDataFetcherDefinition());

		return dataTable;
	}

	protected void validateInputs() throws InvalidInputException, IncompleteComponentDefinitionException,
			InvalidComponentDefinitionException, InvalidReportTemplateException {
		// The three checks do not depend on each other; they only guard the fields render relies
		// on.
		if (componentDefinition == null) {
			throw new InvalidInputException("The Component Definition is empty.");
		}
		if (dataFetcher == null) {
			throw new InvalidInputException("The data fetcher object is empty.");
		}
		if (reportTemplate == null) {
			throw new InvalidInputException("The report template object is empty.");
		}

	}

	protected void validateDataTable(DataTableModel dataTable)
			throws IncompleteDataException, InvalidInputException {
		// Only a null table is rejected; an empty table passes and is left to the subclass.
		if (dataTable == null) {
			throw new IncompleteDataException("The data table returned for the Simple Text Definition ["
					+ componentDefinition.toJson() + "] is null.");
		}
	}

	/**
	 * Returns this for chaining; the declared return type is ComponentRenderer, so chained calls
	 * only see base-class methods.
	 */
	public ComponentRenderer setDataFetcher(ReportDataFetcher dataFetcher) {
		this.dataFetcher = dataFetcher;
		return this;
	}

	public ComponentRenderer setComponentDefinition(ComponentDefinition componentDefinition) {
		this.componentDefinition = componentDefinition;
		return this;
	}

	public ComponentRenderer setReportTemplate(OpcPackage reportTemplate) {
		this.reportTemplate = reportTemplate;
		return this;
	}

}
