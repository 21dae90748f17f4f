/*
 * Appends one item, or every member of a List item, to a workflow list named by addToList, and
 * reports in added whether anything was appended. Under the workflow execution lock it decodes the
 * list through decodeList and the item through decodeItem. It then encodes the item under the
 * list's element name and adds the result to the list's parent element.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.Arrays;
import java.util.List;

public class ListActivityAdd extends ListItemActivity {

    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListActivityAdd.class);
    
    @Input
    public String addToList;
    
    @Input
    public Object itemToAdd;
    
    @Output
    public Boolean added;

    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        
        // The lock spans decoding and appending, so concurrent adds on the same execution do not
        // interleave.
        synchronized (context.getWorkflowExecution().getLock()) {
        
            // Starts true; every early exit and failure sets it back to false.
            added = true;
            
            if (addToList == null || addToList.length() == 0) {
                logger.warn(context.getJobId(), "list input is empty");
                added = false;
                return AttemptStatus.SUCCESS;
            }
            
            // An item whose toString is empty is treated as missing, just like null.
            if (itemToAdd == null || itemToAdd.toString().length() == 0) {
                logger.warn(context.getJobId(), "item input is empty");
                added = false;
                return AttemptStatus.SUCCESS;
            }
        
            List<WorkflowElement> itemElement;
            try {
                
                decodeList(context, addToList);
                // Both decodes run before anything is changed, so a failure in either leaves the
                // list untouched.
                decodeItem(context, itemToAdd, true);
                
            } catch (EvFailureException excep) {
                context.setFailureReason(excep.getMessageContainer());
                added = false;
                return AttemptStatus.FAILED;
            }
            
            // there are case if the list expression is run before any other job is done
            // in this case there is no way to know what list to add item to, so if the
            // item expression evaulates to null just assume success and continue on
            if (itemObject == null) {
                logger.info(context.getJobId(), "item input expression [%s] returned a null object", addToList);
                added = false;
                return AttemptStatus.SUCCESS;
            }
            
            // remove blank element
            if (listElements.size() == 1 && listElements.get(0).getText().length() == 0) {
                // A single element with empty text is taken as a placeholder and removed, so the
                // first real item replaces it instead of following it.
                logger.debug(context.getJobId(), "removing blank list item");
                parent.removeContent(listElements.get(0));
            }
            
            try {
                if (itemObject instanceof List) {
                    logger.info(context.getJobId(), "adding all items %s to list [%s]", itemObject, addToList);
                    // Each list member is encoded as its own element named listName.
                    itemElement = context.getMarshaller().encode(listName, (List)itemObject);

                } else {
                    logger.info(context.getJobId(), "adding item [%s] to list [%s]", itemObject, addToList);
                    // A single item is wrapped in a one-element list so both cases use the same
                    // encode call.
                    itemElement = context.getMarshaller().encode(listName, Arrays.asList(itemObject));
                }
                
            } catch (EvFailureException excep) {
                context.setFailureReason(excep.getMessageContainer());
                added = false;
                return AttemptStatus.FAILED;
            }
            
            // The new elements are appended after the existing ones under the same parent.
            parent.addContent(itemElement);
        }

        return AttemptStatus.SUCCESS;
    }
}
