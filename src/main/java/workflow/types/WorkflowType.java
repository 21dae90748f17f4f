package workflow.types;

import telnerex.cte.common.workflow.annotations.XmlType;

/**
 * userType false keeps this type out of the user-defined types.
 */
@XmlType(userType = false)
public class WorkflowType
{
    public String toString()
    {
        // ensure the toString method returns the class name
        return WorkflowType.class.getName();
    }
}
