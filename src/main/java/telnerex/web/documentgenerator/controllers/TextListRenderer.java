/*
 * Provides the shared checks and data access for rendering a text list, where a subclass
 * replicates paragraphs on a slide and replaces placeholders with fetched values. render casts the
 * component definition into textListDefinition, validates the definition and template, and then
 * hands control to the subclass. Unlike the table flow, render fetches no data itself. The
 * subclass obtains it through getPlaceholderReplacementMapList, which fetches and validates the
 * data table first. tokensExistInText and shouldAllPlaceholdersExistInParagraph let the subclass
 * test paragraph text for placeholders.
 */
package telnerex.web.documentgenerator.controllers;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.documentgenerator.exceptions.DataConversionException;
import telnerex.web.documentgenerator.exceptions.DataFetchException;
import telnerex.web.documentgenerator.exceptions.DocumentReportGenerationException;
import telnerex.web.documentgenerator.exceptions.IncompleteComponentDefinitionException;
import telnerex.web.documentgenerator.exceptions.IncompleteDataException;
import telnerex.web.documentgenerator.exceptions.InvalidComponentDefinitionException;
import telnerex.web.documentgenerator.exceptions.InvalidInputException;
import telnerex.web.documentgenerator.exceptions.InvalidReportTemplateException;
import telnerex.web.documentgenerator.models.data.TextListDefinition;
import telnerex.web.documentgenerator.utils.DataTableHelper;
import telnerex.web.reports.model.DataTableModel;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.docx4j.openpackaging.exceptions.Docx4JException;
import org.pptx4j.Pptx4jException;

public abstract class TextListRenderer extends ComponentRenderer {
    protected TextListDefinition textListDefinition;

    @Override
    public void render() throws DocumentReportGenerationException, Pptx4jException, Docx4JException
    {
        // Assigned before validation because validateInputs dereferences textListDefinition.
        textListDefinition = (TextListDefinition) componentDefinition;
        validateInputs();
        replicateParagraphAndReplacePlaceholders();
    }

    @Override
    protected void validateInputs() throws InvalidInputException, IncompleteComponentDefinitionException, InvalidComponentDefinitionException, InvalidReportTemplateException {
        super.validateInputs();
        // An empty slide part name counts as missing, as does a missing identifier.
        if (textListDefinition.getTextListIdentifier() == null ||
            CVCoreUtil.isNullOrEmpty(textListDefinition.getTextListIdentifier().getSlidePartName()))
        {
            throw new IncompleteComponentDefinitionException("Missing identifier details in the textlist definition [" + textListDefinition.toJson() + "]");
        }

        if ((textListDefinition.getTextListDataMappingInfo() == null) ||
            (CVCoreUtil.isNullOrEmpty(textListDefinition.getTextListDataMappingInfo().getPlaceholders())))
        {
            throw new IncompleteComponentDefinitionException("Missing data mapping information in the textlist definition [" + textListDefinition.toJson() + "]");
        }

        if (reportTemplate.getParts() == null)
        {
            throw new InvalidReportTemplateException("The report template does not contain any parts.");
        }
    }

    @Override
    protected void validateDataTable(DataTableModel dataTable) throws IncompleteDataException, InvalidInputException
    {
        super.validateDataTable(dataTable);
        // Each placeholder must also be a column name in the data, since the placeholders double
        // as the columns passed to DataTableHelper.getDataForColumns.
        for (String placeholder: textListDefinition.getTextListDataMappingInfo().getPlaceholders())
        {
            if (!DataTableHelper.doesDataTablehaveColumn(dataTable, placeholder))
            {
                throw new IncompleteDataException("The data returned does not contain any data for the placeholder [" + placeholder + "] for the text list definition [" + textListDefinition.toJson() + "]");
            }
        }
    }

    protected abstract void replicateParagraphAndReplacePlaceholders() throws Docx4JException, InvalidInputException, DataFetchException, DataConversionException, IncompleteDataException, InvalidReportTemplateException;

    protected boolean tokensExistInText(Set<String> tokens, String text, boolean matchAll)
    {
        // Empty text or an empty token set gives false even with matchAll, where allMatch on an
        // empty stream would otherwise return true.
        if (CVCoreUtil.isNullOrEmpty(text) || CVCoreUtil.isNullOrEmpty(tokens)) {
            return false;
        }

        if (matchAll)
        {
            // Example: tokens {"A", "B"} and text "A only" give false here but true through
            // anyMatch below.
            return tokens.stream().allMatch(t -> text.contains(t));
        }
        else
        {
            return tokens.stream().anyMatch(t -> text.contains(t));
        }
    }

    protected List<HashMap<String, String>> getPlaceholderReplacementMapList() throws InvalidInputException, DataFetchException, DataConversionException, IncompleteDataException {
        DataTableModel dataTable = fetchDataTable();
        // Validation runs on every call, so a missing placeholder column raises
        // IncompleteDataException before any values are returned.
        validateDataTable(dataTable);

        return DataTableHelper.getDataForColumns(dataTable, textListDefinition.getTextListDataMappingInfo().getPlaceholders());
    }

    protected boolean shouldAllPlaceholdersExistInParagraph() {
        return textListDefinition.getTextListDataMappingInfo().getShouldAllPlaceholdersExistInText();
    }
}
