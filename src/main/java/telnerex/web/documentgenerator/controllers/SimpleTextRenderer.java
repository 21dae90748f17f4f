/*
 * Collects placeholder-to-replacement pairs from the data tables of several simple text
 * definitions and applies them to the whole document in one pass. One renderer instance is shared
 * across all definitions. Each render call validates its definition, fetches its table and merges
 * its pairs into a shared map. The call that brings the processed count up to the count given to
 * the constructor runs docx4j variable replacement over every slide, diagram, chart, Word body,
 * header and footer part, so both PowerPoint and Word templates are handled.
 */
package telnerex.web.documentgenerator.controllers;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.documentgenerator.exceptions.DataConversionException;
import telnerex.web.documentgenerator.exceptions.DataFetchException;
import telnerex.web.documentgenerator.exceptions.IncompleteComponentDefinitionException;
import telnerex.web.documentgenerator.exceptions.IncompleteDataException;
import telnerex.web.documentgenerator.exceptions.InvalidComponentDefinitionException;
import telnerex.web.documentgenerator.exceptions.InvalidInputException;
import telnerex.web.documentgenerator.exceptions.InvalidReportTemplateException;
import telnerex.web.documentgenerator.models.data.SimpleTextDataMappingInfo;
import telnerex.web.documentgenerator.models.data.SimpleTextDefinition;
import telnerex.web.documentgenerator.utils.DataTableHelper;
import telnerex.web.reports.model.DataTableModel;

import jakarta.xml.bind.JAXBException;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.docx4j.openpackaging.exceptions.Docx4JException;
import org.docx4j.openpackaging.parts.DrawingML.Chart;
import org.docx4j.openpackaging.parts.DrawingML.DiagramDataPart;
import org.docx4j.openpackaging.parts.DrawingML.DiagramDrawingPart;
import org.docx4j.openpackaging.parts.JaxbXmlPart;
import org.docx4j.openpackaging.parts.Part;
import org.docx4j.openpackaging.parts.PartName;
import org.docx4j.openpackaging.parts.PresentationML.SlidePart;
import org.docx4j.openpackaging.parts.WordprocessingML.FooterPart;
import org.docx4j.openpackaging.parts.WordprocessingML.HeaderPart;
import org.docx4j.openpackaging.parts.WordprocessingML.MainDocumentPart;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SimpleTextRenderer extends ComponentRenderer {

    /**
     * Set from the component definition at the start of validateInputs and read by the later steps
     * of the same render call.
     */
    private SimpleTextDefinition simpleTextDefinition;
    private Logger logger = LoggerFactory.getLogger(SimpleTextRenderer.class);

    /**
     * Accumulates pairs across render calls; for a key that appears in several definitions, the
     * one processed last wins through putAll.
     */
    private Map<String, String> placeholderReplacementMap;
    /**
     * Expected number of render calls; replacement fires only on the call whose processed count
     * equals it exactly, so with a count of zero, or one higher than the calls made, the map is
     * never applied.
     */
    private long simpleTextDefinitionsCount;
    private long simpleTextDefinitionsProcessed;

    public SimpleTextRenderer(long simpleTextDefinitionsCount) {
        this.simpleTextDefinitionsCount = simpleTextDefinitionsCount;
        this.simpleTextDefinitionsProcessed = 0;
        this.placeholderReplacementMap = new HashMap<>();
    }

    @Override
    public void render() throws InvalidInputException, IncompleteComponentDefinitionException,
            InvalidComponentDefinitionException, InvalidReportTemplateException, DataFetchException,
            IncompleteDataException, DataConversionException {
            // The count is raised in finally so a definition that fails validation or data fetch
            // still counts toward the total, letting the last call apply what the others gathered
            // before its own exception propagates. With a count of 3, calls one and two only
            // merge, and the third replaces even if it throws.
            try {
                validateInputs();
                placeholderReplacementMap.putAll(getPlaceholderReplacementMap());
            } finally {
                // Replacements from all definitions are applied together once the last one is processed
                simpleTextDefinitionsProcessed++;
                if (simpleTextDefinitionsProcessed == simpleTextDefinitionsCount && !placeholderReplacementMap.isEmpty()) {
                    replacePlaceholders(placeholderReplacementMap);
                }
            }
    }

    @Override
    protected void validateInputs() throws InvalidInputException, IncompleteComponentDefinitionException,
            InvalidComponentDefinitionException, InvalidReportTemplateException {
        // The field is set before anything else so the checks below and validateDataTable can read
        // it; a definition of another type fails the cast with ClassCastException.
        simpleTextDefinition = (SimpleTextDefinition) this.componentDefinition;
        super.validateInputs();

        SimpleTextDataMappingInfo dataMappingInfo = simpleTextDefinition.getSimpleTextDataMappingInfo();
        if (dataMappingInfo == null) {
            throw new IncompleteComponentDefinitionException("The Simple Text Definition ["
                    + simpleTextDefinition.toJson() + "] does not contain any data mapping information.");
        }

        String placeholdersColumnName = dataMappingInfo.getPlaceholdersColumnName();
        String replacementsColumnName = dataMappingInfo.getReplacementsColumnName();
        if (CVCoreUtil.isNullOrEmpty(placeholdersColumnName)
                || CVCoreUtil.isNullOrEmpty(replacementsColumnName)) {
            throw new IncompleteComponentDefinitionException("The Simple Text Definition ["
                    + simpleTextDefinition.toJson() + "] does not provide a column name for the "
                    + "placeholders or the replacements.");
        }
    }

    @Override
    protected void validateDataTable(DataTableModel dataTable) throws IncompleteDataException, InvalidInputException {
        // Beyond the inherited checks, both mapped columns must be present in the returned table,
        // otherwise the later column mapping would have nothing to read.
        super.validateDataTable(dataTable);

        String placeholdersColumnName = simpleTextDefinition.getSimpleTextDataMappingInfo()
                .getPlaceholdersColumnName();
        String replacementsColumnName = simpleTextDefinition.getSimpleTextDataMappingInfo()
                .getReplacementsColumnName();
        if (!DataTableHelper.doesDataTablehaveColumn(dataTable, placeholdersColumnName)
                || !DataTableHelper.doesDataTablehaveColumn(dataTable, replacementsColumnName)) {
            throw new IncompleteDataException("The data table returned for the Simple Text Definition ["
                    + simpleTextDefinition.toJson() + "] does not contain the placeholder column ["
                    + placeholdersColumnName + "] or the replacement column [" + replacementsColumnName + "].");
        }
    }

    private Map<String, String> getPlaceholderReplacementMap() throws InvalidInputException, DataFetchException,
        IncompleteComponentDefinitionException, IncompleteDataException, DataConversionException {
        Map<String, String> placeholderReplacementMap = new HashMap<>();

        DataTableModel dataTable = fetchDataTable();
        validateDataTable(dataTable);

        SimpleTextDataMappingInfo dataMappingInfo = simpleTextDefinition.getSimpleTextDataMappingInfo();
        String placeholdersColumnName = dataMappingInfo.getPlaceholdersColumnName();
        String replacementsColumnName = dataMappingInfo.getReplacementsColumnName();
        placeholderReplacementMap = DataTableHelper.
                getMapForColumns(dataTable, placeholdersColumnName, replacementsColumnName);
        // Rows with a null or empty placeholder are dropped, as are null replacements, since
        // Collectors.toMap throws NullPointerException on null values; empty replacements are kept
        // and blank out their placeholder.
        placeholderReplacementMap = placeholderReplacementMap.entrySet().stream()
                .filter(entry -> !CVCoreUtil.isNullOrEmpty(entry.getKey()))
                .filter(entry -> entry.getValue() != null)
                .collect(Collectors.toMap(entry -> entry.getKey(), entry -> entry.getValue()));

        logger.debug("Found [" + placeholderReplacementMap.size() + "] simple text placeholder(s) to replace");

        return placeholderReplacementMap;
    }

    /**
     * Runs docx4j variableReplace on each slide, diagram, chart, Word body, header and footer
     * part; a failure in one part is logged and the loop moves on, so the other parts are still
     * filled.
     */
    private void replacePlaceholders(Map<String, String> placeholderReplacementMap) {
        Map<PartName, Part> partsMap = reportTemplate.getParts().getParts();

        for (Part part : partsMap.values()) {
            if (part instanceof SlidePart
                    || part instanceof DiagramDrawingPart
                    || part instanceof DiagramDataPart
                    || part instanceof Chart
                    || part instanceof MainDocumentPart
                    || part instanceof HeaderPart
                    || part instanceof FooterPart) {
                try {
                    JaxbXmlPart<?> jaxbXmlPart = (JaxbXmlPart<?>) part;
                    jaxbXmlPart.variableReplace(placeholderReplacementMap);
                } catch (JAXBException | Docx4JException e) {
                    logger.error("Error in replacing simple text placeholders in part "
                            + part.getPartName().toString() + ": ", e);
                }
            }
        }
    }
}
