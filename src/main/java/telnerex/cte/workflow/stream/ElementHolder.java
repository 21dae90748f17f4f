package telnerex.cte.workflow.stream;

import java.util.List;
import telnerex.cte.workflow.dom.WorkflowElement;

public interface ElementHolder
{
    WorkflowElement getElement();
    List<WorkflowElement> getElements();
    int size();
    boolean isList();
    WorkflowElement getXml();
    Class getType();
}

