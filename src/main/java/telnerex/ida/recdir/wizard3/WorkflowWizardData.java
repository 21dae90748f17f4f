/*
 * Passes state between the workflow wizard screens as public fields with no behavior. It holds the
 * add flag, the volume unit and workflow nodes, subclient data, policy selection and creation
 * data, two flags named for the policy screens, and the chosen replication policy.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.ida.recdir.RDProxyHostSubClientData;
import telnerex.ida.recdir.RDQrSubClientData;
import telnerex.ida.recdir.RDSdmSubClientData;
import telnerex.ida.recdir.VolumeUnitNode;
import telnerex.ida.recdir.WorkflowNode;
import telnerex.snrconfig.ReplicationPolicy;

public class WorkflowWizardData
{
    /**
     * Starts false; every other field starts as null or false until set.
     */
    public boolean add = false;
    
    public VolumeUnitNode volumeUnitNode;
    public WorkflowNode workflowNode;
    public WfIdaSelectionData idaSelectionData;
    public RDQrSubClientData qrSubData;
    public RDProxyHostSubClientData proxyHostSubData;
    public RDProxyHostSubClientData proxyImageSubData;
    public RDSdmSubClientData sdmSubData;
    
    public WfQrPolicySelectionData qrPolicySelectionData;
    public WfQrPolicyCreationData qrPolicyCreationData;
    
    public boolean skipQrPolicySelectionScreen;
    public boolean visitQrPolicyCreationScreen;    

    public ReplicationPolicy selectedQrPolicy;

}
