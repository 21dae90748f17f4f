/*
 * Base for list activities: decodeList resolves a list expression against the workflow execution
 * and fills the shared fields with the matched elements, their parent, the element name, the
 * decoded values and the item class. When nothing matches, decodeNewList reads the expression as a
 * path and prepares an empty list under the variables or inputs element so items can be added to
 * it. Subclasses call decodeList before using these fields.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.activity.Activity;
import telnerex.cte.workflow.activity.ExpressionHandler;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.eval.ExpressionUtils;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.ArrayList;
import java.util.List;

public abstract class ListActivity implements Activity, ExpressionHandler {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListActivity.class);
    
    protected WorkflowElement parent;
    protected String listName;
    protected List listObject;
    protected Class type;
    protected List<WorkflowElement> listElements;
    
    protected void decodeList(ActivityContext context, String list) throws EvFailureException {
        
        // An expression wrapped as xpath:{...}, in any letter case, is unwrapped before selection;
        // any other text is used as given.
        if (list.matches("(?i)xpath:\\{[\\S\\s]*}")) {
            list = ExpressionUtils.getExpression(list);
        }
            
        try {
            listElements = context.getWorkflowExecution().select(list);
        } catch (Exception e) {
            // Any selection error becomes an EvFailureException carrying its message.
            logger.error("failed to retrieve elements path [" + list + "]", e);
            throw new EvFailureException(new EvMessageContainer(e.getMessage()));
        }
        
        if (listElements == null || listElements.size() == 0) {
            decodeNewList(context, list);
            return;
        }
            
        // Parent and element name are taken from the first match only.
        parent = listElements.get(0).getParent();
        listName = ((WorkflowElement) listElements.get(0)).getName();

        logger.debug(context.getJobId(), "retrieving list name [%s] under parent element [%s]", listName, parent.getName());

        listObject = context.getMarshaller().decodeList(listElements);

        if (listObject == null) {
            logger.error(context.getJobId(), "null object was return for expression [" + list + "]");
            throw new EvFailureException(new EvMessageContainer("null object was return for expression [%s]",
                    new Object[] { list }));
        }
        
        // The item class comes from the first decoded value, or from the first element when the
        // list is empty or starts with null.
        if (listObject.size() > 0 && listObject.get(0) != null) {
            this.type = listObject.get(0).getClass();
        } else {
            this.type = context.getWorkflowExecution().getElementClass(listElements.get(0));
        }
        
        logger.debug(context.getJobId(), "list item type [%s]", type);
    }
    
    private void decodeNewList(ActivityContext context, String list) throws EvFailureException {
        if (list.startsWith("/")) {
            list = list.substring(1);
        }
        
        // Example: "/workflow/variables/items" splits into workflow, variables and items, giving
        // the variables element as parent and items as listName; parts[0] is not checked.
        String[] parts = list.split("/");
        
        // expected listName to be represented as /type/owner/listName
        if (parts.length != 3) {
            logger.error(context.getJobId(), "unknown list path [" + list + "]");
            throw new EvFailureException(new EvMessageContainer("unknown list path [" + list + "]"));
        }
        
        if (parts[1].equals("variables")) {
            parent = context.getWorkflowExecution().getVariables();
        } else if (parts[1].equals("inputs")) {
            parent = context.getWorkflowExecution().getInputs();
        } else {
            logger.error(context.getJobId(), "unable to retrieve list [" + list + "]");
            throw new EvFailureException(new EvMessageContainer("unable to retrieve list [" + list + "]"));
        }
        
        // A new list starts with no values; listElements keeps the empty or null selection result.
        listObject = new ArrayList();
        listName = parts[2];
    }
    
    @Override
    public void processExpressions(ActivityContext context, WorkflowElement element) {
        // no expression processing required
    }
}
