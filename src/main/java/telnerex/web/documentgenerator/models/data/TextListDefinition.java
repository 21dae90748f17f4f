/*
 * Describes a text list component by tying a data fetcher definition to a text list identifier and
 * text list mapping info, tagged as the TEXT_LIST component type, and can serialize itself to
 * JSON.
 */
package telnerex.web.documentgenerator.models.data;

import com.google.gson.Gson;

import telnerex.msgs.web.WebReport.DocumentReportComponentType;
import telnerex.web.documentgenerator.builders.BuilderType;

public final class TextListDefinition extends ComponentDefinition {

    public TextListDefinition(DataFetcherDefinition dataFetcherDefinition,
                            TextListIdentifier textListIdentifier,
                            TextListDataMappingInfo textListDataMappingInfo
                            ) {
        super(BuilderType.TEXT_LIST_DEFINITION_BUILDER,
                DocumentReportComponentType.TEXT_LIST,
                dataFetcherDefinition,
                textListIdentifier,
                null,
                textListDataMappingInfo
                );
    }

    @Override
    public String toJson() {
        // Gson serializes the fields declared on this class and its superclasses.
        return new Gson().toJson(this, TextListDefinition.class);
    }

    public TextListIdentifier getTextListIdentifier() {
        // The cast relies on the stored identifier being the TextListIdentifier given to the
        // constructor.
        return (TextListIdentifier) getComponentIdentifier();
    }

    public TextListDataMappingInfo getTextListDataMappingInfo() {
        return (TextListDataMappingInfo) getComponentDataMappingInfo();
    }

}
