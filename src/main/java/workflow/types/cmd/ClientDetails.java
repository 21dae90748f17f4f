/*
 * Public-field holder of a client name, operating system and active flag, each field carrying an
 * XmlField annotation with documentation text.
 */
package workflow.types.cmd;

import telnerex.cte.common.workflow.annotations.XmlField;
import telnerex.cte.common.workflow.annotations.XmlType;

@XmlType(userType = false)
public class ClientDetails {

    @XmlField(documentation = "Client name")
    public String client;

    @XmlField(documentation = "")
    public String operatingSystem;

    @XmlField(documentation = "")
    public Boolean active;

}
