/*
 * Base for list activities that also take a single item. decodeItem turns the raw item input into
 * itemObject, which subclasses compare against the decoded list. Object expressions are evaluated
 * through the context evaluator, while plain values are used as text. Either result then goes
 * through convertValueToType, which expands expressions embedded in strings and converts to the
 * inherited type when one is set.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.eval.ExpressionUtils;
import telnerex.cte.workflow.eval.WorkflowEvaluator;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.WorkflowUtils;

import java.util.List;

/**
 * used to do common list checking like getting a single item or checking to see if a list contains an item
 * 
 *
 */
public abstract class ListItemActivity extends ListActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ListItemActivity.class);
    /**
     * Holds the result of the last decodeItem call. It is not reset at the start of a call, so a
     * list result that matches no branch leaves the previous value in place.
     */
    protected Object itemObject;
    
    /**
     * pass in a parameter and decode to an into something of the type given
     * 
     * @param context context of the running activity
     * @param itemToDecode string representation of the object
     * @param allowList whether so allow lists
     * 
     * @throws EvFailureException 
     */
    public void decodeItem(ActivityContext context, Object itemToDecode, boolean allowList) throws EvFailureException {
        String toDecode;

        // String.valueOf turns a null item into the text "null" rather than failing, which is why
        // the subclasses reject null items before calling.
        toDecode = String.valueOf(itemToDecode);
        
        // is it an object expression?
        if (ExpressionUtils.isObjectExpression(toDecode))  {
            try {
                Object evalObject = context.getEvaluator().evaluate(toDecode);
                // A list result is kept whole and unconverted only with allowList and more than
                // one element. A single element is unwrapped and converted. An empty list, or
                // several elements without allowList, assigns nothing.
                if (evalObject instanceof List) {
                    List listObject = (List) evalObject;
                    if (allowList && listObject.size() > 1) {
                        this.itemObject = evalObject;
                    }
                    else {
                        if (listObject.size() == 1) {
                            this.itemObject = convertValueToType(context, listObject.get(0));
                        }
                    }
                }
                else {
                    this.itemObject = convertValueToType(context, evalObject);
                }
            }
            catch (EvFailureException excep) {
                // log the error
                logger.error(context.getJobId(), "failed to retrieve item to add via expression [" + toDecode+"]");
                // The failure is logged here with the expression text, then rethrown so the
                // calling activity records the reason and fails.
                throw excep;
            }
        }
        else {
            this.itemObject = convertValueToType(context, toDecode);
        }
    }
    
    private Object convertValueToType(ActivityContext context, Object value) throws EvFailureException {
        if (value == null) {
            return (null);
        }
        
        // Only strings are parsed again for embedded expressions; an evaluated non-string object
        // keeps its form until type conversion.
        if (value instanceof String) {
            // lets evaluate the string to see if the variable has any expressions that need to be parsed off
            WorkflowEvaluator eval = new WorkflowEvaluator(context.getEvaluator());
            value = eval.parseString(value.toString());
        }
        
        if (this.type != null) {
            try {
                // Conversion always starts from the value's string form, so any object is printed
                // first and then converted to the target type.
                Object retVal = WorkflowUtils.convert(String.valueOf(value), this.type);
                return (retVal);
            }
            catch (Exception excep) {
                // A failed conversion is logged and the unconverted value is returned instead of
                // failing, so a later comparison may simply not match.
                logger.error( context.getJobId(), "failed to convert value [" + value + "] to type [" + this.type +"]");
                return (value);
            }
        }
        else {
            return (value);
        }
    }
}
