/*
 * Chooses the renderer for a component from its component type and the report format. Simple text
 * and table renderers are cached for each factory instance and reused across calls, while chart,
 * slide and text list renderers are created new on each call. setSimpleTextDefinitionsCount must
 * be called before the first simple text request, because that count is fixed into the cached
 * renderer.
 */
package telnerex.web.documentgenerator.utils;

import telnerex.msgs.web.WebReport.DocumentReportComponentType;
import telnerex.msgs.web.WebReport.DocumentReportType;
import telnerex.web.documentgenerator.controllers.ChartRenderer;
import telnerex.web.documentgenerator.controllers.ComponentRenderer;
import telnerex.web.documentgenerator.controllers.PowerpointTableRenderer;
import telnerex.web.documentgenerator.controllers.PowerpointTextListRenderer;
import telnerex.web.documentgenerator.controllers.SimpleTextRenderer;
import telnerex.web.documentgenerator.controllers.SlideRenderer;
import telnerex.web.documentgenerator.controllers.WordTableRenderer;
import telnerex.web.documentgenerator.controllers.WordTextListRenderer;
import telnerex.web.documentgenerator.exceptions.InvalidInputException;

import java.util.HashMap;
import java.util.Map;

public class ComponentRendererFactory {

    /**
     * Keyed by renderer class, so each cached kind has at most one instance for the lifetime of
     * this factory.
     */
    private Map<Class<? extends ComponentRenderer>, ComponentRenderer> rendererObjectMap;
    private long simpleTextDefinitionsCount;

    public ComponentRendererFactory()
    {
        rendererObjectMap = new HashMap<>();
        simpleTextDefinitionsCount = 0;
    }

    public ComponentRenderer getComponentRenderer(DocumentReportComponentType componentType, DocumentReportType reportType) throws InvalidInputException {
        switch(componentType) {
            case CHART:
                return new ChartRenderer();

            case SIMPLE_TEXT:
                // A new SimpleTextRenderer is built on every call even when a cached one exists,
                // and the new one is then discarded.
                return getFromRendererObjectMapOrDefaultAndPut(SimpleTextRenderer.class, new SimpleTextRenderer(simpleTextDefinitionsCount));

            case SLIDE:
                return new SlideRenderer();

            case TABLE:
                if (reportType == DocumentReportType.PPT_DOCUMENT)
                {
                    return getFromRendererObjectMapOrDefaultAndPut(PowerpointTableRenderer.class, new PowerpointTableRenderer());
                }
                else if (reportType == DocumentReportType.WORD_DOCUMENT) {
                    return getFromRendererObjectMapOrDefaultAndPut(WordTableRenderer.class, new WordTableRenderer());
                }
                // other report types fall through to the text list renderers
            case TEXT_LIST:
                if (reportType == DocumentReportType.PPT_DOCUMENT) {
                    return new PowerpointTextListRenderer();
                }
                return new WordTextListRenderer();
            default:
                throw new InvalidInputException("There are no ComponentRenderers for the component type["+componentType.toString()+"]");
        }
    }

    /**
     * Returns the cached renderer for rendererType if one exists, otherwise stores and returns the
     * given one; for example, a second TABLE request for a PPT document gets the same
     * PowerpointTableRenderer as the first.
     */
    private ComponentRenderer getFromRendererObjectMapOrDefaultAndPut(Class<? extends ComponentRenderer> rendererType, ComponentRenderer componentRenderer) {
        if (rendererObjectMap.containsKey(rendererType))
        {
            return rendererObjectMap.get(rendererType);
        }
        else {
            rendererObjectMap.put(rendererType, componentRenderer);
            return componentRenderer;
        }
    }

    /**
     * Only affects a SimpleTextRenderer created after this call; a renderer already cached keeps
     * the count it was built with.
     */
    public void setSimpleTextDefinitionsCount(long simpleTextDefinitionsCount) {
        this.simpleTextDefinitionsCount = simpleTextDefinitionsCount;
    }
}
