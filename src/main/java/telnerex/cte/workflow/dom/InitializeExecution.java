/*
 * Prepares a workflow's execution tree before it runs. It clears the inputs, variables,
 * configuration and outputs sections and rebuilds them from the definition. It then merges job
 * inputs and user configuration, applies schema attributes, checks the inputs, and evaluates the
 * expressions in inputs and then variables. The static initialize entry and the start-handler
 * callback share one execute routine; they differ only in the status recorded on failure, PENDING
 * or FAILED. Every failing step records a reason and that status on the context and returns at
 * once, so sections built before the failure stay in place and later steps never run.
 */
package telnerex.cte.workflow.dom;

import telnerex.cte.common.schema.util.SchemaUtils;
import telnerex.cte.common.workflow.ProcessStatus;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.EvMessageContainer;
import telnerex.cte.workflow.ProcessContext;
import telnerex.cte.workflow.WorkflowProcess;
import telnerex.cte.workflow.eval.EvalManager;
import telnerex.cte.workflow.eval.WorkflowEvaluator;
import telnerex.cte.workflow.events.WorkflowStartHandler;
import telnerex.cte.workflow.logger.CTELogger;
import telnerex.cte.workflow.utils.JDOMUtil;

import java.util.List;

import org.jdom2.Element;
import org.jdom2.JDOMException;
import org.json.JSONObject;
import org.json.XML;

/**
 * Runs either as a start handler on a WorkflowProcess or directly through initialize on any
 * ProcessContext; it keeps no fields, so a fresh instance per call carries nothing over.
 */
public class InitializeExecution implements WorkflowStartHandler
{
    private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(InitializeExecution.class);

    /**
     * Used where a failed initialisation should leave the context PENDING instead of FAILED.
     */
    public static void initialize(ProcessContext workflow)
    {
        new InitializeExecution().execute(workflow, ProcessStatus.PENDING);
    }

    @Override
    public void onWorkflowStart(WorkflowProcess workflow)
    {
        // As a start handler, any failure during initialisation marks the workflow FAILED.
        this.execute(workflow, ProcessStatus.FAILED);
    }

    /**
     * failureStatus is written to the context together with a failure reason at each early return.
     * Later steps read the sections built here, so the clean-up and rebuild come first.
     */
    private void execute(ProcessContext workflow, ProcessStatus failureStatus)
    {
        // clean up any existing process inputs, variables, configuration and outputs
        Element pi = workflow.getWorkflowExecution().getInputElement();
        // Each old section is removed only when present, so running this twice on the same context
        // replaces the four sections rather than duplicating them.
        if (pi != null)
        {
            workflow.getWorkflowExecution().getExecutionRoot().removeContent(pi);
        }
        
        Element pv = workflow.getWorkflowExecution().getVariableElement();
        if (pv != null)
        {
            workflow.getWorkflowExecution().getExecutionRoot().removeContent(pv);
        }

        Element pc = workflow.getWorkflowExecution().getConfigurationElement();
        if (pc != null)
        {
            workflow.getWorkflowExecution().getExecutionRoot().removeContent(pc);
        }

        Element po = workflow.getWorkflowExecution().getOutputElement();
        if (po != null)
        {
            workflow.getWorkflowExecution().getExecutionRoot().removeContent(po);
        }
        
        Element inputElement;
        try
        {
            // parseXml may return null, which the branch below treats as a definition with no
            // inputs.
            inputElement = JDOMUtil.parseXml(workflow.getDefinitionInputs());
        }
        catch (JDOMException excep)
        {
            logger.error(workflow.getJobId(), "failed to parse definition inputs [" + workflow.getDefinitionInputs() + "]", excep);
            workflow.setFailureReason(new EvMessageContainer(excep.getMessage()));
            workflow.setStatus(failureStatus);
            return;
        }
        if (inputElement != null)
        {
            logger.debug(workflow.getJobId(), "copying definition inputs into execution process [%s]", workflow.getDefinitionInputs());
            // The definition's root is renamed to inputs whatever it was called. A clone is added
            // because JDOM refuses content that already has a parent.
            inputElement.setName("inputs");
            workflow.getWorkflowExecution().getExecutionRoot().addContent(inputElement.clone());
        }
        else
        {
            // allow empty inputs workflow definitions
            logger.debug(workflow.getJobId(), "no defined inputs to copy into execution process");
            // An empty inputs element keeps the section present for the merge, the schema update
            // and updateVariables, which calls getChildren on it.
            workflow.getWorkflowExecution().getExecutionRoot().addContent(new Element("inputs"));
        }

        // Variables, configuration and outputs follow the same pattern as inputs: parse, rename
        // the root, add a clone, or fall back to an empty element of that name.
        Element variableElement;
        try
        {
            variableElement = JDOMUtil.parseXml(workflow.getDefinitionVariables());
        }
        catch (JDOMException excep)
        {
            logger.error(workflow.getJobId(), "failed to parse definition variables [" + workflow.getDefinitionVariables() + "]", excep);
            workflow.setFailureReason(new EvMessageContainer(excep.getMessage()));
            workflow.setStatus(failureStatus);
            return;
        }
        if (variableElement != null)
        {
            logger.debug(workflow.getJobId(), "copying definition variables into execution process [%s]", workflow.getDefinitionVariables());
            variableElement.setName("variables");
            workflow.getWorkflowExecution().getExecutionRoot().addContent(variableElement.clone());
        }
        else
        {
            // allow empty variables workflow definitions
            logger.debug(workflow.getJobId(), "no defined variables to copy into execution process");
            workflow.getWorkflowExecution().getExecutionRoot().addContent(new Element("variables"));
        }

        Element configElement;
        try
        {
            configElement = JDOMUtil.parseXml(workflow.getDefinitionConfiguration());
        }
        catch (JDOMException excep)
        {
            logger.error(workflow.getJobId(), "failed to parse definition configuration [" + workflow.getDefinitionConfiguration() + "]", excep);
            workflow.setFailureReason(new EvMessageContainer(excep.getMessage()));
            workflow.setStatus(failureStatus);
            return;
        }
        if (configElement != null)
        {
            logger.debug(workflow.getJobId(), "copying definition configuration into execution process [%s]", workflow.getDefinitionConfiguration());
            configElement.setName("configuration");
            workflow.getWorkflowExecution().getExecutionRoot().addContent(configElement.clone());
        }
        else
        {
            // allow empty configuration workflow definitions
            logger.debug(workflow.getJobId(), "no defined configuration to copy into execution process");
            workflow.getWorkflowExecution().getExecutionRoot().addContent(new Element("configuration"));
        }

        Element outputElement;
        try
        {
            // Outputs come from getOutputXml rather than a definition getter, but are renamed and
            // added the same way.
            outputElement = JDOMUtil.parseXml(workflow.getOutputXml());
        }
        catch (JDOMException excep)
        {
            logger.error(workflow.getJobId(), "failed to parse definition outputs [" + workflow.getOutputXml() + "]", excep);
            workflow.setFailureReason(new EvMessageContainer(excep.getMessage()));
            workflow.setStatus(failureStatus);
            return;
        }
        if (outputElement != null)
        {
            logger.debug(workflow.getJobId(), "copying definition outputs into execution process [%s]", workflow.getOutputXml());
            outputElement.setName("outputs");
            workflow.getWorkflowExecution().getExecutionRoot().addContent(outputElement.clone());
        }
        else
        {
            // allow empty outputs workflow definitions
            logger.debug(workflow.getJobId(), "no defined outputs to copy into execution process");
            workflow.getWorkflowExecution().getExecutionRoot().addContent(new Element("outputs"));
        }

        // parse the inputs from the job creator
        if (workflow.getJobInputs() != null)
        {
            String xml;
            // Job inputs that start with a brace are read as JSON and converted to XML under an
            // inputs root; for example {"a":"1"} becomes <inputs><a>1</a></inputs>. Anything else,
            // including JSON with leading whitespace, is parsed as XML directly.
            if (workflow.getJobInputs().startsWith("{"))
            {
                JSONObject o = new JSONObject(workflow.getJobInputs());
                xml = XML.toString(o, "inputs");
            }
            else
            {
                xml = workflow.getJobInputs();
            }


            Element ji;
            try
            {
                ji = JDOMUtil.parseXml(xml);
            }
            catch (JDOMException excep)
            {
                logger.error(workflow.getJobId(), "failed to parse job inputs [" + xml + "]");
                workflow.setFailureReason(new EvMessageContainer(excep.getMessage()));
                workflow.setStatus(failureStatus);
                return;
            }

            // Job inputs are merged into the section rebuilt from the definition, not put in its
            // place; the log afterwards shows the merged result.
            workflow.getWorkflowExecution().mergeInputs(ji);
            logger.debug(workflow.getJobId(), "merge results of job inputs [%s]", JDOMUtil.serialize(workflow.getWorkflowExecution().getInputElement()));
        }
        else
        {
            logger.debug(workflow.getJobId(), "no job inputs supplied to merge into execution process");
        }

        // parse configuration object for any user defined configuration variables
        if (workflow.getConfigurationXml() != null)
        {
            Element ci;
            try
            {
                // User configuration is optional. When present it is parsed only as XML, with no
                // JSON branch, and merged into the configuration section.
                ci = JDOMUtil.parseXml(workflow.getConfigurationXml());
            }
            catch (JDOMException excep)
            {
                logger.error(workflow.getJobId(), "failed to parse workflow configuration [" + workflow.getConfigurationXml() + "]");
                workflow.setFailureReason(new EvMessageContainer(excep.getMessage()));
                workflow.setStatus(failureStatus);
                return;
            }

            workflow.getWorkflowExecution().mergeConfiguration(ci);
            logger.debug(workflow.getJobId(), "merge results of workflow configuration [%s]", JDOMUtil.serialize(workflow.getWorkflowExecution().getConfigurationElement()));
        }
        else
        {
            logger.debug(workflow.getJobId(), "no user defined configuration to merge into execution process");
        }

        // now we have the workflow inputs/variables all the variables in the workflow
        // need to be set using the specific attributes for each variable.
        SchemaUtils.updateAttributes(workflow.getWorkflowExecution().getInputElement(), workflow.getInputSchema());
        // Variables and outputs come only from the definition, yet get the same schema attribute
        // treatment as the merged inputs and configuration, each paired with its own schema.
        SchemaUtils.updateAttributes(workflow.getWorkflowExecution().getVariableElement(), workflow.getVariableSchema());
        SchemaUtils.updateAttributes(workflow.getWorkflowExecution().getOutputElement(), workflow.getOutputSchema());
        SchemaUtils.updateAttributes(workflow.getWorkflowExecution().getConfigurationElement(), workflow.getConfigurationSchema());
        
        // load the expression parser
        EvalManager eval;
        try
        {
            // The evaluator is built from the whole context, after all four sections are in place.
            // On failure, its message container becomes the failure reason.
            eval = new EvalManager(workflow);
        }
        catch (EvFailureException excep)
        {
            logger.error(workflow.getJobId(), "failed to load expression parser");
            workflow.setFailureReason(excep.getMessageContainer());
            workflow.setStatus(failureStatus);
            return;
        }
        
        // check the input elements match the definition of the workflow inputs
        try
        {
            // Inputs are checked through the evaluator before any expression in them is processed,
            // so a mismatch stops initialisation early.
            DOMUtil.checkInputs(workflow.getWorkflowExecution().getInputs(), eval);
        }
        catch (EvFailureException excep)
        {
            logger.error(workflow.getJobId(), "failed to check workflow inputs");
            workflow.setFailureReason(excep.getMessageContainer());
            workflow.setStatus(failureStatus);
            return;
        }
        
        // Only a WorkflowProcess offers the getInput, setInput, getVariable and setVariable calls
        // that updateVariables needs. A plain ProcessContext passed through initialize skips this
        // step.
        if (workflow instanceof WorkflowProcess)
        {
        	updateVariables((WorkflowProcess) workflow);
        }
        
        // Runs after the processing-model variables are refreshed and before any expression is
        // evaluated.
        workflow.getWorkflowExecution().update();

        // process the expressions for the inputs
        WorkflowEvaluator ev = new WorkflowEvaluator(eval);

        // One evaluator serves both sections, with inputs processed first. The xml log level
        // records each section before and after processing.
        try
        {
            logger.xml(workflow.getJobId(), "workflow inputs pre-parsing [%s]", JDOMUtil.serialize(workflow.getWorkflowExecution().getInputElement()));
            ev.processElement(new WorkflowElement(workflow.getWorkflowExecution().getInputElement()));
            logger.xml(workflow.getJobId(), "workflow inputs post parsing [%s]", JDOMUtil.serialize(workflow.getWorkflowExecution().getInputElement()));
        }
        catch (EvFailureException excep)
        {
            logger.error(workflow.getJobId(), "failed to process workflow inputs expressions");
            workflow.setFailureReason(excep.getMessageContainer());
            workflow.setStatus(failureStatus);
            return;
        }
        
        try
        {
            logger.xml(workflow.getJobId(), "workflow variables pre-parsing [%s]", JDOMUtil.serialize(workflow.getWorkflowExecution().getVariableElement()));
            ev.processElement(new WorkflowElement(workflow.getWorkflowExecution().getVariableElement()));
            logger.xml(workflow.getJobId(), "workflow variables post parsing [%s]", JDOMUtil.serialize(workflow.getWorkflowExecution().getVariableElement()));
        }
        catch (EvFailureException excep)
        {
            logger.error(workflow.getJobId(), "failed to process workflow variable expressions");
            workflow.setFailureReason(excep.getMessageContainer());
            workflow.setStatus(failureStatus);
            return;
        }
    }
    
    /**
     * Builds a get-and-set handler for inputs and another for variables so that one loop,
     * updateChildren, can refresh processing-model values in both sections.
     */
    private void updateVariables(WorkflowProcess workflow)
    {
        // we need to update the variables in the workflow.. especially the complex types
        // since if they of type cteprocessingmodel we might have to update the state of the variable
        // to match whats in other variables
        UpdateHandler inputHandler = new UpdateHandler()
        {
            public Object getVariable(String name) throws EvFailureException
	        {
	            return workflow.getInput(name);
	        }

            public void setVariable(String name, Object value) throws EvFailureException
            {
                workflow.setInput(name, value);
            }
        };
        // execute always adds an inputs and a variables section before reaching this call, so
        // neither getChildren call starts from a missing element.
        updateChildren(workflow.getWorkflowExecution().getInputElement().getChildren(), workflow, inputHandler);

        UpdateHandler varHandler = new UpdateHandler()
        {
            public Object getVariable(String name) throws EvFailureException
	        {
	            return workflow.getVariable(name);
	        }

            public void setVariable(String name, Object value) throws EvFailureException
            {
                workflow.setVariable(name, value);
            }
        };
        updateChildren(workflow.getWorkflowExecution().getVariableElement().getChildren(), workflow, varHandler);
    }
    
    /**
     * A null list returns at once. Children with no class attribute, an empty one, or a class that
     * cannot be loaded are skipped silently.
     */
    private void updateChildren(java.util.List<Element> children, WorkflowProcess workflow, UpdateHandler handler)
    {
        if (children == null)
        {
            return;
        }
        
        // Iterates over a snapshot array, so changes that setVariable makes to the live JDOM child
        // list cannot disturb the loop.
        for (Element c : children.toArray(new Element[0]))
        {
            // The element name serves as the variable name for both the read and the write-back.
            String varName = c.getName();
            String className = c.getAttributeValue("class");
            if (className == null || className.length() == 0)
            {
                continue;
            }
        
            Class clazz;
            try
            {
                clazz = Class.forName(className);
            }
            catch (ClassNotFoundException excep)
            {
                continue;
            }
        
            // isAssignableFrom accepts CTEProcessingModel itself and any subtype; values of other
            // classes are left untouched.
            if (CTEProcessingModel.class.isAssignableFrom(clazz))
            {
                try
                {
                    // The value is read and written back under the same name. A failure on either
                    // call is dropped, and the loop moves on to the next child.
                    handler.setVariable(varName, handler.getVariable(varName));
                }
                catch (EvFailureException excep)
                {
                    // ignore
                }
            }
        }
    }
    
    /**
     * Abstracts the get and set pair so updateChildren does not need to know whether it is working
     * on inputs or variables.
     */
    private interface UpdateHandler
    {
        Object getVariable(String name) throws EvFailureException;
        void setVariable(String name, Object value) throws EvFailureException;
    }
}
