/*
 * Provides the shared flow for filling a table on a presentation slide. render casts the component
 * definition into tableDefinition, checks the definition and template, fetches the data table,
 * checks that every mapped column is present, and then passes the data to a subclass's fillTable.
 * The helpers read display properties with fallbacks when those are absent. They also split the
 * identifier's slide part name, which may carry a table name in front of its "/ppt" path, into the
 * slide part and that name. tableDefinition must be assigned before any other method runs, since
 * all of them read it.
 */
package telnerex.web.documentgenerator.controllers;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.documentgenerator.exceptions.DocumentReportGenerationException;
import telnerex.web.documentgenerator.exceptions.IncompleteComponentDefinitionException;
import telnerex.web.documentgenerator.exceptions.IncompleteDataException;
import telnerex.web.documentgenerator.exceptions.InvalidComponentDefinitionException;
import telnerex.web.documentgenerator.exceptions.InvalidInputException;
import telnerex.web.documentgenerator.exceptions.InvalidReportTemplateException;
import telnerex.web.documentgenerator.models.data.TableDefinition;
import telnerex.web.documentgenerator.utils.DataTableHelper;
import telnerex.web.reports.model.DataTableModel;

import java.util.List;

import org.docx4j.openpackaging.exceptions.InvalidFormatException;
import org.docx4j.openpackaging.parts.PartName;
import org.docx4j.openpackaging.parts.PresentationML.SlidePart;
import org.pptx4j.Pptx4jException;

public abstract class TableRenderer extends ComponentRenderer {
    protected TableDefinition tableDefinition;

    @Override
    public void render() throws DocumentReportGenerationException, Pptx4jException, InvalidFormatException
    {
        // Assigned first because validateInputs and every helper read tableDefinition.
        tableDefinition = (TableDefinition) componentDefinition;
        validateInputs();
        DataTableModel dataTable = fetchDataTable();
        validateDataTable(dataTable);
        fillTable(dataTable);
    }

    protected abstract void fillTable(DataTableModel dataTable) throws InvalidReportTemplateException, InvalidComponentDefinitionException, InvalidFormatException;

    @Override
    protected void validateInputs() throws InvalidInputException, IncompleteComponentDefinitionException, InvalidComponentDefinitionException, InvalidReportTemplateException {
        super.validateInputs();
        if (tableDefinition.getTableIdentifier() == null)
        {
            throw new IncompleteComponentDefinitionException("The table identifier in table [" + tableDefinition.toJson() + "] is not complete.");
        }

        if ((tableDefinition.getTableDataMappingInfo() == null) || (CVCoreUtil.isNullOrEmpty(tableDefinition.getTableDataMappingInfo().getColumnNames())))
        {
            throw new IncompleteComponentDefinitionException("The table display properties in table [" + tableDefinition.toJson() + "] is not complete.");
        }
        else {
            // Each column to span must be one of the displayed columns; with no display properties
            // the list is null and this check is skipped.
            List<String> columnsToSpan = this.getColumnsToSpan();
            if (columnsToSpan != null) {
                for (String columnToSpan: columnsToSpan) {
                    if (!tableDefinition.getTableDataMappingInfo().getColumnNames().contains(columnToSpan)) {
                        throw new InvalidComponentDefinitionException("The column to span [" + columnToSpan + "] is not included in the list of columns to display for the table definition [" + tableDefinition.toJson() + "]");
                    }
                }
            }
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

        // Every mapped column must be in the fetched data, so fillTable can assume all of them
        // exist; a single missing column aborts the whole table.
        for (String columnName: tableDefinition.getTableDataMappingInfo().getColumnNames())
        {
            if (!DataTableHelper.doesDataTablehaveColumn(dataTable, columnName))
            {
                throw new IncompleteDataException("The data returned for table definition [" +
                        tableDefinition.toJson() + "] does not contain the column [" + columnName + "]");
            }
        }
    }

    protected List<String> getColumnsToSpan() {
        if (tableDefinition.getTableDisplayProperties() != null) {
            return tableDefinition.getTableDisplayProperties().getColumnsToSpan();
        }

        // Null tells validateInputs to skip the span check.
        return null;
    }

    protected boolean shouldDeleteTableIfNoData() {
        if (tableDefinition.getTableDisplayProperties() != null) {
            return tableDefinition.getTableDisplayProperties().shouldDeleteTableIfNoData();
        }

        // Without display properties the table is kept when there is no data.
        return false;
    }

    protected SlidePart getSlidePart() throws InvalidFormatException {
        String slidePartName =  tableDefinition.getTableIdentifier().getSlidePartName();
        // A name starting with "/ppt" has no table-name prefix and is used as is.
        if (slidePartName.startsWith("/ppt")) {
            return (SlidePart) reportTemplate.getParts().get(new PartName(tableDefinition.getTableIdentifier().getSlidePartName()));
        }

        // Drops the prefix before "/ppt", so "/Table1/ppt/slides/slide3.xml" becomes
        // "/ppt/slides/slide3.xml"; a name with no "/ppt" makes indexOf return -1 and substring
        // throw StringIndexOutOfBoundsException.
        slidePartName = slidePartName.substring(slidePartName.indexOf("/ppt"), slidePartName.length());
        return (SlidePart) reportTemplate.getParts().get(new PartName(slidePartName));
    }

    protected String getTableName() {
        String slidePartName =  tableDefinition.getTableIdentifier().getSlidePartName();
        if (slidePartName.startsWith("/ppt")) {
            // An unprefixed slide part name yields an empty table name.
            return "";
        }

        // Takes the text between the first "/" and "/ppt", so "/Table1/ppt/slides/slide3.xml"
        // gives "Table1".
        slidePartName = slidePartName.substring(slidePartName.indexOf("/") + 1, slidePartName.indexOf("/ppt"));
        return slidePartName;
    }
}
