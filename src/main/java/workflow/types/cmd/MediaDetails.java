/*
 * Public-field holder of barcode, location, library, storage policy and copy name strings.
 */
package workflow.types.cmd;

import telnerex.cte.common.workflow.annotations.XmlType;

@XmlType(userType = false)
public class MediaDetails {

    public String barCode;
    public String location;
    public String library;
    public String storagePolicy;
    public String copyName;

}
