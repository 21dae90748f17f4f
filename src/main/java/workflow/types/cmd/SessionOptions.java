/*
 * Session settings: an impersonation flag whose annotation declares a default of true, plus token
 * and tokenFile strings, the latter documented as read from a file.
 */
package workflow.types.cmd;

import telnerex.cte.common.workflow.annotations.XmlField;
import telnerex.cte.common.workflow.annotations.XmlType;

@XmlType(userType = false)
public class SessionOptions {

    @XmlField(documentation = "Use impersonated account to run the qcommand", defaultValue = "true")
    public Boolean useImpersonatedAccount;

    @XmlField(documentation="Reads token from a file")
    public String tokenFile;

    @XmlField(documentation="Token string")
    public String token;

}
