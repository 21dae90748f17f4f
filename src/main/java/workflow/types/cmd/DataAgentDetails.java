/*
 * Public-field holder of a data agent's name, description and active flag, each field annotated
 * with XmlField documentation text.
 */
package workflow.types.cmd;

import telnerex.cte.common.workflow.annotations.XmlField;
import telnerex.cte.common.workflow.annotations.XmlType;

@XmlType(userType = false)
public class DataAgentDetails {

    @XmlField(documentation = "Name of the data agent")
    public String dataAgent;

    @XmlField(documentation = "")
    public String description;

    @XmlField(documentation = "is data agent active on client")
    public Boolean active;

}
