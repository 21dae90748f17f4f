package telnerex.cte.workflow.stream;

public interface Container
{
    Object getSource();
    Class getType();
    boolean hasFields();
    StreamField[] getOutputFields();
    StreamField[] getInputFields();
    StreamField[] getFields();
    StreamField getFieldByElementName(String elementName);
}

