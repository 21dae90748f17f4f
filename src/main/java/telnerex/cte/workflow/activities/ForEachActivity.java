/*
 * Runs the iterable logic over a single input of any shape, under the loop variable given in name.
 * It first turns values into a List, then passes the parallelism and continue-on-failure settings
 * to IterableActivity.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.workflow.logger.CTELogger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * this activity is a simple wrapper around the IterableActivity class and allows for users to iterate over a list
 *
 */
public class ForEachActivity extends IterableActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ForEachActivity.class);

    @Input
    public String name;

    @Input
    public Object values;

    @Input(defaultValue = "1")
    public Integer numberOfParallelExecutions;

    @Input(defaultValue = "false")
    public Boolean continueOnFailure;

    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        List list = getList(values);
        return super.execute(context, name, list, numberOfParallelExecutions, continueOnFailure);
    }

    /**
     * Null or an empty string gives an empty list, so no iterations run. A List is passed through
     * as the same instance, and any other Collection is copied in its iteration order. Any other
     * single value becomes a one-element list, so "abc" yields ["abc"].
     */
    private List getList(Object object) {
        if (object == null) {
            return new ArrayList();
        }
        if (object instanceof String && String.valueOf(object).isEmpty()) {
            return new ArrayList();
        }
        if (object instanceof List) {
            return (List)object;
        } else if (object instanceof Collection) {
            List l = new ArrayList();
            l.addAll(((Collection)object));
            return l;
        } else {
            List l = new ArrayList();
            l.add(object);
            return l;
        }
    }
}
