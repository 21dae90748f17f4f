/*
 * Sends an HTTP request described by a decoded CustomOperationDefinition and shapes the response
 * into output XML. execute parses the definition's operation into an element tree, processes its
 * expressions and decodes it into a WebRequest, which the base class's executeRequest sends,
 * leaving the response text in output. The response is parsed as XML where possible, and the
 * definition's script is evaluated while setOutput fills outputMap. That map is turned into XML
 * and merged over the processed outputs template, and getOutputs returns the merged result.
 * getInput reads the map built during execute, and getXmlResponse reads the parsed response.
 */
package telnerex.cte.workflow.activities;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.workflow.ActivityContext;
import telnerex.cte.workflow.AttemptStatus;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.activity.ExpressionHandler;
import telnerex.cte.workflow.activity.XMLActivity;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.eval.EvalContext;
import telnerex.cte.workflow.eval.EvalManager;
import telnerex.cte.workflow.eval.WorkflowEvaluator;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.msgs.Workflow.ActivitySchema;
import telnerex.msgs.Workflow.CustomOperationDefinition;

import java.util.HashMap;
import java.util.Map;

import workflow.types.WebRequest;
import workflow.types.XML;

public class CustomHttpClientActivity extends AbstractHttpClientActivity implements XMLActivity, ExpressionHandler {
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(CustomHttpClientActivity.class);
    
    private String                      inputs;
    private Map<String, Object>         inputMap;
    /**
     * Created once per instance and never cleared by execute, so entries set in earlier runs on
     * the same instance are still present.
     */
    private Map<String, Object>         outputMap = new HashMap<>();
    
    /**
     * Parsed response from the last run, or null when the response was not XML.
     */
    private WorkflowElement             xmlResponse;
    private String                      stringResponse;
    
    /**
     * Merged outputs from execute; getOutputs depends on execute having reached the point where
     * this is set.
     */
    private WorkflowElement             outputsXml;
    
    public AttemptStatus execute(ActivityContext context) throws InterruptedException {
        if (context.getDefinition() == null || context.getDefinition().length() == 0) {
            String msg;
            msg = String.format("missing operation definition for custom activity");
            logger.error(context.getJobId(), msg);
            context.setFailureReason(new EvMessageContainer(msg));
            return AttemptStatus.FAILED;
        }
        CustomOperationDefinition definition;
        try {
            definition = (CustomOperationDefinition) XMLDecoder.decode(context.getDefinition());
        } catch (Exception excep) {
            logger.error(context.getJobId(), "failed to decode operation definition for custom activity", excep);
            context.setFailureReason(new EvMessageContainer(excep.getMessage()));
            return AttemptStatus.FAILED;
        }
        WorkflowElement element;
        try {
            // The operation text is parsed into an element tree that is later decoded into the
            // request.
            element = WorkflowElement.parse(definition.getOperation());
        } catch (EvFailureException excep) {
            logger.error(context.getJobId(), "failed to parse custom activity definition [" + definition.getOperation() + "]");
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        // parse can return null without throwing, and that case is reported as a missing
        // definition.
        if (element == null) {
            String msg = String.format("missing input definition for custom activity");
            logger.error(context.getJobId(), msg);
            context.setFailureReason(new EvMessageContainer(msg));
            return AttemptStatus.FAILED;
        }
        
        WorkflowEvaluator ev = new WorkflowEvaluator(context.getEvaluator());
        try {
            // The input map is built before the operation's expressions are processed and before
            // the script runs.
            inputMap = ev.getObjectMap(inputs, context.getSchema().getInputs());
        } catch (EvFailureException excep) {
            logger.error(context.getJobId(), "failed to build input map for activity");
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        logger.debug("Input Map: %s", inputMap);
        
        try {
            // Expressions in the operation tree are processed before the tree is decoded, so the
            // WebRequest is built from the processed element.
            ev.processElement(element);
        } catch (EvFailureException excep) {
            logger.error(context.getJobId(), "failed to process expressions for activity, xml [" + context.getDefinition() + "]");
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        WebRequest request;
        try {
            // The marshaller maps the processed element onto WebRequest, and any exception it
            // throws fails the activity.
            request = (WebRequest) context.getMarshaller().decode(element, WebRequest.class);
        } catch (Exception excep) {
            logger.error(context.getJobId(), "failed to decode input definition for custom activity", excep);
            context.setFailureReason(new EvMessageContainer(excep.getMessage()));
            return AttemptStatus.FAILED;
        }
        
        // Only FAILED stops the run here; any other status from the base class carries on to
        // response handling.
        if (super.executeRequest(request, context) == AttemptStatus.FAILED) {
            logger.debug(context.getJobId(), "execute call in base class return failed");
            return AttemptStatus.FAILED;
        }
        
        logger.info(context.getJobId(), "recieved response from website [%s]", output);
        // parseQuite returns null instead of failing when the response is not XML, and the branch
        // below relies on that.
        xmlResponse = WorkflowElement.parseQuite(output);
        EvalContext evalContext;
        // With an XML response, the script runs in an EvalManager given this activity and the
        // response; otherwise it runs in the context's own evaluator.
        if (xmlResponse != null) {
            evalContext = new EvalManager(context, this, xmlResponse);
        } else {
            evalContext = context.getEvaluator();
        }
        
        // The outputs template is later processed with this same evaluation context, so it sees
        // the same state as the script.
        WorkflowEvaluator outputEvaluator = new WorkflowEvaluator(evalContext);
        logger.debug(context.getJobId(), "Executing Script [%s]", definition.getScript());
        try {
            // The script's return value is discarded; only its side effects, such as entries added
            // to outputMap, matter.
            evalContext.evaluate(definition.getScript());
        } catch (EvFailureException excep) {
            logger.error(context.getJobId(), "failed to evaluate script for custom activity");
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        
        logger.debug(context.getJobId(), "Object Map: %s", outputMap);
        // build element from object map
        WorkflowElement outputMapXml;
        try {
            // The input evaluator, not outputEvaluator, turns the collected map into XML.
            outputMapXml = ev.buildXml(outputMap);
        } catch (EvFailureException excep) {
            logger.error(context.getJobId(), "failed to build output xml from object map [" + outputMap + "]");
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        
        logger.debug(context.getJobId(), "Object XML: [%s]", outputMapXml);
        
        try {
            outputsXml = WorkflowElement.parse(definition.getOutputs());
        } catch (EvFailureException excep) {
            logger.error(context.getJobId(), "failed to parse output definition for custom activity");
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        // Without an outputs definition, an empty "outputs" element is used, so the merge below
        // has nothing to replace.
        if (outputsXml == null) {
            outputsXml = new WorkflowElement("outputs");
        }
        logger.debug(context.getJobId(), "Output Definition: [%s]", definition.getOutputs());
        try {
            outputEvaluator.processElement(outputsXml);
        } catch (EvFailureException excep) {
            logger.error(context.getJobId(), "failed to process expressions in output xml for custom activity");
            context.setFailureReason(excep.getMessageContainer());
            return AttemptStatus.FAILED;
        }
        
        logger.debug(context.getJobId(), "Parsed Outputs: [%s]", outputsXml);
        
        // Each template child whose name matches a child built from outputMap is replaced by a
        // clone of that child. For example, with a template holding status and id and a map of
        // {id: 7}, id is replaced and status is kept as processed.
        for (WorkflowElement e: outputsXml.getChildren()) {
            WorkflowElement w = outputMapXml.getChild(e.getName());
            if (w != null) {
                outputsXml.removeContent(e);
                outputsXml.addContent(w.clone());
            }
        }
        
        logger.debug(context.getJobId(), "Output XML: [%s]", outputsXml);
        return AttemptStatus.SUCCESS;
    }

    /**
     * Returns the stored object itself, without converting it to a string.
     */
    public Object getInput(String name) {
        return inputMap.get(name);
    }
    
    public void setOutput(String name, Object value) {
        outputMap.put(name, value);
    }
    
    public String getResponse() {
        return stringResponse;
    }
    
    public XML getXmlResponse() {
        return xmlResponse;
    }

    public void setInputs(String inputs) {
        this.inputs = inputs;
    }
    
    /**
     * String form of the merged outputs left by the last run.
     */
    public String getOutputs() {
        return outputsXml.toString();
    }
    
    /**
     * Returns null, so no schema comes from this activity.
     */
    @Override
    public ActivitySchema getSchema(String activityName) {
        return null;
    }
    
    @Override
    public void processExpressions(ActivityContext context, WorkflowElement element) throws Exception {
        
    }
}
