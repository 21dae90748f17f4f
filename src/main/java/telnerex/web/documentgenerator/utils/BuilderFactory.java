/*
 * Maps a builder type to a new builder instance, so each data-model kind is paired with the
 * builder for it in one place. The model classes pass their builder type to their superclass
 * constructor, for example TEXT_LIST_DATAMAPPING_INFO_BUILDER for TextListDataMappingInfo, and the
 * matching case here returns the builder for that kind. Every call creates a new builder, so
 * callers share no builder state. UNKNOWN, and any type without a case, yields null, which callers
 * must check for.
 */
package telnerex.web.documentgenerator.utils;

import telnerex.web.documentgenerator.builders.BuilderType;
import telnerex.web.documentgenerator.builders.data.ChartDataMappingInfoBuilder;
import telnerex.web.documentgenerator.builders.data.ChartDefinitionBuilder;
import telnerex.web.documentgenerator.builders.data.ChartIdentifierBuilder;
import telnerex.web.documentgenerator.builders.data.ChartSeriesDataMappingInfoBuilder;
import telnerex.web.documentgenerator.builders.data.ChartSeriesDefinitionBuilder;
import telnerex.web.documentgenerator.builders.data.ChartSeriesDisplayPropertiesBuilder;
import telnerex.web.documentgenerator.builders.data.ChartSeriesIdentifierBuilder;
import telnerex.web.documentgenerator.builders.data.ComputedInputBuilder;
import telnerex.web.documentgenerator.builders.data.CriterionBuilder;
import telnerex.web.documentgenerator.builders.data.DataFetcherDefinitionBuilder;
import telnerex.web.documentgenerator.builders.data.DataModelBuilder;
import telnerex.web.documentgenerator.builders.data.DocumentRenderingInfoBuilder;
import telnerex.web.documentgenerator.builders.data.SimpleTextDataMappingInfoBuilder;
import telnerex.web.documentgenerator.builders.data.SimpleTextDefinitionBuilder;
import telnerex.web.documentgenerator.builders.data.SlideDefinitionBuilder;
import telnerex.web.documentgenerator.builders.data.SlideDisplayPropertiesBuilder;
import telnerex.web.documentgenerator.builders.data.SlideIdentifierBuilder;
import telnerex.web.documentgenerator.builders.data.TableDataMappingInfoBuilder;
import telnerex.web.documentgenerator.builders.data.TableDefinitionBuilder;
import telnerex.web.documentgenerator.builders.data.TableDisplayPropertiesBuilder;
import telnerex.web.documentgenerator.builders.data.TableIdentifierBuilder;
import telnerex.web.documentgenerator.builders.data.TextListDataMappingInfoBuilder;
import telnerex.web.documentgenerator.builders.data.TextListDefinitionBuilder;
import telnerex.web.documentgenerator.builders.data.TextListIdentifierBuilder;

public class BuilderFactory {

    public static DataModelBuilder getBuilder(BuilderType builderType)
    {
        // A switch on an enum dereferences it, so a null builderType throws NullPointerException
        // instead of reaching the default case.
        switch(builderType) {
            case DOCUMENT_BUILDER:
                return new DocumentRenderingInfoBuilder();

            // Charts and chart series each have their own data-mapping, definition and identifier
            // builders, and series also have a display-properties builder.
            case CHART_DATAMAPPING_INFO_BUILDER:
                return new ChartDataMappingInfoBuilder();
            case CHART_DEFINITION_BUILDER:
                return new ChartDefinitionBuilder();
            case CHART_IDENTIFIER_BUILDER:
                return new ChartIdentifierBuilder();
            case CHART_SERIES_DATAMAPPING_INFO_BUILDER:
                return new ChartSeriesDataMappingInfoBuilder();
            case CHART_SERIES_DEFINITION_BUILDER:
                return new ChartSeriesDefinitionBuilder();
            case CHART_SERIES_DISPLAY_PROPERTIES_BUILDER:
                return new ChartSeriesDisplayPropertiesBuilder();
            case CHART_SERIES_IDENTIFIER_BUILDER:
                return new ChartSeriesIdentifierBuilder();

            case DATA_FETCHER_DEFINITION_BUILDER:
                return new DataFetcherDefinitionBuilder();

            case COMPUTED_INPUT_BUILDER:
                return new ComputedInputBuilder();

            case CRITERION_BUILDER:
                return new CriterionBuilder();

            // Simple text has only data-mapping and definition builders and no identifier builder
            // of its own in this mapping.
            case SIMPLE_TEXT_DATAMAPPING_INFO_BUILDER:
                return new SimpleTextDataMappingInfoBuilder();
            case SIMPLE_TEXT_DEFINITION_BUILDER:
                return new SimpleTextDefinitionBuilder();

            // Slides have definition, display-properties and identifier builders but no
            // data-mapping builder here.
            case SLIDE_DEFINITION_BUILDER:
                return new SlideDefinitionBuilder();
            case SLIDE_DISPLAY_PROPERTIES_BUILDER:
                return new SlideDisplayPropertiesBuilder();
            case SLIDE_IDENTIFIER_BUILDER:
                return new SlideIdentifierBuilder();

            // Tables are the only component kind here with all four builders: data mapping,
            // definition, display properties and identifier.
            case TABLE_DATAMAPPING_INFO_BUILDER:
                return new TableDataMappingInfoBuilder();
            case TABLE_DEFINITION_BUILDER:
                return new TableDefinitionBuilder();
            case TABLE_DISPLAY_PROPERTIES_BUILDER:
                return new TableDisplayPropertiesBuilder();
            case TABLE_IDENTIFIER_BUILDER:
                return new TableIdentifierBuilder();

            // These three cases match the builder types passed up by TextListDataMappingInfo,
            // TextListDefinition and TextListIdentifier, so each of those models maps back to its
            // own builder.
            case TEXT_LIST_DATAMAPPING_INFO_BUILDER:
                return new TextListDataMappingInfoBuilder();
            case TEXT_LIST_DEFINITION_BUILDER:
                return new TextListDefinitionBuilder();
            case TEXT_LIST_IDENTIFIER_BUILDER:
                return new TextListIdentifierBuilder();

            // UNKNOWN, and any enum constant added without a case here, returns null instead of
            // throwing, so a missing mapping only shows up later as a null builder at the caller.
            case UNKNOWN:
            default:
                return null;
        }
    }
}
