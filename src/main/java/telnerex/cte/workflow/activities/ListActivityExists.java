/*
 * Reports through the exists output whether an item occurs in a workflow list. Both inputs are
 * checked first: an empty list reference, or an item whose text form is empty, yields false with
 * success. Otherwise decodeList and decodeItem fill the inherited listObject and itemObject.
 * Membership is then tested with the list's contains, so matching depends on the equals of the
 * decoded objects.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;

/**
 * activity which checks to see if an item exists in a list
 * 
 *
 */
public class ListActivityExists extends ListItemActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListActivityExists.class);
    
    @Input
    public String listToCheck;
    @Input
    public Object itemToCheck;
    
    @Output
    public Boolean exists;
    
    /**
     * main execute method to execute the check activity.
     * 
     * @param context context of the running activity
     * 
     * @return success if the activity executed normally
     * 
     * @throws InterruptedException
     */
    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        // The execution lock is held for the whole check so the list cannot be rewritten while it
        // is decoded and searched.
        synchronized (context.getWorkflowExecution().getLock()) {
            
            if (listToCheck == null || listToCheck.length() == 0) {
                logger.warn( context.getJobId(), "list input is empty");
                exists = false;
                return AttemptStatus.SUCCESS;
            }
            // The test uses toString, so any object whose text is empty counts as missing, not
            // only a null or empty string.
            if (itemToCheck == null || itemToCheck.toString().length() == 0) {
                logger.warn( context.getJobId(), "item input is empty");
                exists = false;
                return AttemptStatus.SUCCESS;
            }
            
            // parse the list and decode the input parameters
            try {
                decodeList(context, listToCheck);
                // Passing false means an item expression that evaluates to a list with several
                // elements leaves itemObject unset; only a one-element list is unwrapped to its
                // single value.
                decodeItem(context, itemToCheck, false);
            }
            catch (EvFailureException excep) {
                context.setFailureReason(excep.getMessageContainer());
                exists = false;
                return AttemptStatus.FAILED;
            }
            
            // Reached when the item expression evaluated to null, to an empty list, or to a list
            // with more than one element.
            if (itemObject == null) {
                logger.info(context.getJobId(), "item input expression [%s] returned a null object", listToCheck);
                exists = false;
                return AttemptStatus.SUCCESS;
            }
            
            logger.info( context.getJobId(), "checking to see if item [%s], type [%s], is in list %s",
                                itemObject, itemObject.getClass().getName(), listObject.toString());
            
            // contains compares with equals, so an item converted to a different class than the
            // list elements does not match even when both print the same text.
            exists = listObject.contains(itemObject);
        }
        
        return AttemptStatus.SUCCESS;
    }
}
