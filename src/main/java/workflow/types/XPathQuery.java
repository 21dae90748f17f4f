package workflow.types;

import java.util.List;

/**
 * Interface which can be used to execute xpath statements when the source of the xml
 * to be queried is not known until runtime.
 */
public interface XPathQuery
{
    /**
     * Select a single node from the contextual xml using the provided
     * <code>xpathExpression</code>.
     *
     * @param xpathExpression the query expression.
     * @return the result.
     * @throws Exception thrown when the query fails.
     */
    Object selectSingleNode(String xpathExpression)
            throws Exception;

    /**
     * Select multiple nodes from the contextual xml using the provided
     * <code>xpathExpression</code>.
     *
     * @param xpathExpression the query expression.
     * @return the result set.
     * @throws Exception thrown when the query fails.
     */
    @SuppressWarnings("rawtypes")
    List select(String xpathExpression)
            throws Exception;


}
