package telnerex.cte.workflow.stream;

import java.util.List;
import telnerex.cte.workflow.EvFailureException;
import telnerex.cte.workflow.dom.WorkflowElement;

public interface Marshaller
{
    void marshal(Object source, WorkflowElement element) throws EvFailureException;
    void marshal(Object source, WorkflowElement element, FieldType fieldType) throws EvFailureException;
    void unmarshal(WorkflowElement element, Object source) throws EvFailureException;
    Object decode(WorkflowElement element) throws EvFailureException;
    Object decode(WorkflowElement element, Class clazz) throws EvFailureException;
    Object decode(List<WorkflowElement> elements) throws EvFailureException;
    Object decode(List<WorkflowElement> elements, Class clazz) throws EvFailureException;
    List decodeList(List<WorkflowElement> elements) throws EvFailureException;
    List decodeList(List<WorkflowElement> elements, Class itemClass) throws EvFailureException;
    List<WorkflowElement> encode(String name, Object source) throws EvFailureException;
}

