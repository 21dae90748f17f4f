/*
 * Public-field holder of barcode, container, library, storage policy, copy name and subclient
 * strings.
 */
package workflow.types.cmd;

import telnerex.cte.common.workflow.annotations.XmlType;

@XmlType(userType = false)
public class QuickMediaDetails {

    public String barCode;
    public String container;
    public String library;
    public String storagePolicy;
    public String copyName;
    public String subClient;

}
