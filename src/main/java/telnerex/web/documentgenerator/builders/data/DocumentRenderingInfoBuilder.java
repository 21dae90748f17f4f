/*
 * Turns a template path, a file-name data fetcher and a list of component definitions into a
 * DocumentRenderingInfo. Callers either chain the setters and then call build(), or pass a JSON
 * string to buildFromJson, which fills the same fields from JSON members and then calls build().
 * The values stay in the builder's fields after each call, so reusing one instance carries state
 * from one call into the next.
 */
package telnerex.web.documentgenerator.builders.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import telnerex.web.documentgenerator.models.data.ComponentDefinition;
import telnerex.web.documentgenerator.models.data.DataFetcherDefinition;
import telnerex.web.documentgenerator.models.data.DocumentRenderingInfo;

import java.util.ArrayList;
import java.util.List;

public class DocumentRenderingInfoBuilder extends DataModelBuilder
{
    private String templateReportPathAndName;
    
    private DataFetcherDefinition fileNameDataFetcher;
    
    /**
     * Stays null on a fresh builder until setComponentDefinitions runs; buildFromJson only assigns
     * it when at least one component was extracted.
     */
    private List<ComponentDefinition> componentDefinitions;
    
    public DocumentRenderingInfo build()
    {
        return new DocumentRenderingInfo(this.templateReportPathAndName, this.fileNameDataFetcher,
                this.componentDefinitions);
    }
    
    /**
     * Keeps the caller's list object itself rather than a copy, so later changes to that list are
     * visible to the next build().
     */
    public DocumentRenderingInfoBuilder setComponentDefinitions(List<ComponentDefinition> componentDefinitions)
    {
        this.componentDefinitions = componentDefinitions;
        return this;
    }
    
    public DocumentRenderingInfoBuilder setfileNameDataFetcher(DataFetcherDefinition fileNameDataFetcher)
    {
        this.fileNameDataFetcher = fileNameDataFetcher;
        return this;
    }
    
    public DocumentRenderingInfoBuilder setTemplateReportPathAndName(String templateReportPathAndName)
    {
        this.templateReportPathAndName = templateReportPathAndName;
        return this;
    }

    @Override
    public DocumentRenderingInfo buildFromJson(String jsonString)
    {
        setTemplateReportPathAndName(getMemberElementFromJsonString(jsonString, "templateReportPathAndName"));
        // The cast throws ClassCastException if extractFromJson returns any model other than a
        // DataFetcherDefinition.
        setfileNameDataFetcher((DataFetcherDefinition) extractFromJson(
                getMemberElementFromJsonString(jsonString, "fileNameDataFetcher")));
        
        JsonArray componentDefinitionsJsonArray = getMemberArrayFromJsonString(jsonString, "componentDefinitions");
        List<ComponentDefinition> componentDefinitions = new ArrayList<>();
        for (JsonElement componentDefinitionJson : componentDefinitionsJsonArray)
        {
            // Only non-null array entries are serialized back to a JSON string and extracted; each
            // result is cast to ComponentDefinition.
            if(componentDefinitionJson != null)
            {
                componentDefinitions.add((ComponentDefinition)extractFromJson(componentDefinitionJson.toString()));
            }
        }
        // An empty result does not overwrite the field: a fresh builder passes null to build(),
        // and a reused builder keeps the list from its previous call.
        if(!componentDefinitions.isEmpty())
        {
            setComponentDefinitions(componentDefinitions);
        }
        return build();
    }
}
