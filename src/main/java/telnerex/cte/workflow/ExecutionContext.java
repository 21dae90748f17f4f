package telnerex.cte.workflow;

import telnerex.cte.workflow.dom.WorkflowExecution;

public interface ExecutionContext
{
    WorkflowExecution getWorkflowExecution();
    Object getVariable(String name) throws EvFailureException;
    Object getVariable(String name, Class<?> clazz) throws EvFailureException;
    Object getInput(String name) throws EvFailureException;
    Object getInput(String name, Class<?> clazz) throws EvFailureException;
    Object getObject(String xpath) throws EvFailureException;
    Object getObject(String xpath, Class<?> clazz) throws EvFailureException;
    Object getConfiguration(String name) throws EvFailureException;
    Object getConfiguration(String name, Class<?> clazz) throws EvFailureException;
    Object getParentVariable(String name) throws EvFailureException;
    Object getParentVariable(String name, Class<?> clazz) throws EvFailureException;
    void setVariable(String name, Object obj) throws EvFailureException;
    Object getLocalVariable(String name) throws EvFailureException;
    Object getLocalVariable(String name, Class<?> clazz) throws EvFailureException;
    void setLocalVariable(String name, Object obj) throws EvFailureException;
    void setInput(String name, Object obj) throws EvFailureException;
    Object getOutput(String name) throws EvFailureException;
    Object getOutput(String name, Class<?> clazz) throws EvFailureException;
    void setOutput(String name, Object obj) throws EvFailureException;
}

