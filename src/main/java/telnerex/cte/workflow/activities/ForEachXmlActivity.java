/*
 * Iterates over the nodes that an XPath selects from an XML string. It runs XMLQuery with the XML
 * type, casts the result to a List and passes it to IterableActivity bound to the values output.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.common.workflow.annotations.Input;
import telnerex.cte.common.workflow.annotations.Output;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.XMLQuery;

import java.util.List;

import workflow.types.SimpleType;
import workflow.types.XML;

public class ForEachXmlActivity extends IterableActivity {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ForEachXmlActivity.class);

    @Input
    public String xml;

    @Input
    public String xpath;

    @Input(defaultValue = "1")
    public Integer numberOfParallelExecutions;

    @Input(defaultValue = "false")
    public Boolean continueOnFailure;

    @Output
    public XML values;

    @Override
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        List list;
        try {
            list = (List) XMLQuery.query(xml, xpath, SimpleType.XML, true);
        } catch (EvFailureException excep) {
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        return super.execute(context, "values", list, numberOfParallelExecutions, continueOnFailure);
    }
}
