package telnerex.cte.workflow;

import java.util.List;
import telnerex.cte.workflow.db.engine.WF_ProcessSteps_t;
import telnerex.cte.workflow.db.engine.WF_Steps_t;
import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.msgs.App.XMLSchema;
import telnerex.msgs.Workflow.OutputFormat;
import telnerex.msgs.Workflow.ScriptDefinition;
import workflow.types.XPathQuery;

public interface ProcessContext extends WorkflowContext, XPathQuery
{
    void addFailedActivity(ActivityContext context);
    String getCallerIP();
    XMLSchema getConfigurationSchema();
    String getConfigurationXml();
    String getDefinitionConfiguration();
    String getDefinitionInputs();
    String getDefinitionVariables();
    List<WF_Steps_t> getEventSteps(String className) throws EvFailureException;
    List<WF_ProcessSteps_t> getExecutingSteps() throws EvFailureException;
    ExecutionState getExecutionState();
    String getExecutionXml();
    XMLSchema getInputSchema();
    String getJobInputs();
    String getMaskedStep();
    ScriptDefinition getOnComplete();
    ScriptDefinition getOnStart();
    OutputFormat getOutputFormat();
    XMLSchema getOutputSchema();
    String getOutputXml();
    String getOutputs();
    String getProcessName();
    List<WorkflowElement> getProcessXml();
    WF_Steps_t getStartStep() throws EvFailureException;
    XMLSchema getVariableSchema();
    boolean isApiWorkflow();
    boolean isAutoEnableLogging();
    boolean isRoot();
    boolean isSaveExecution();
    void registerChild(ProcessContext context);
    void removeChild(ProcessContext context);
    void setExecutionState(ExecutionState executionState);
    void setOutputs(String outputs);
    void setSaveExecution(boolean saveExecution);
    void setSwitchToJob();
}

