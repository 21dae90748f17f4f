/*
 * Wraps a VMProvLab for display by copying it and working out its expiration text and expired
 * status once, at construction. A job can be attached afterwards through setJob.
 */
package telnerex.web.vmprov;

import telnerex.msgs.web.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.web.Ida.VMProvLab;
import telnerex.msgs.web.Ida.VMState;
import telnerex.web.job.JobPresentation;

public class VMLabPresentation extends VMProvLab{
    String formattedExpirationTime;
    JobPresentation job;
    
    public VMLabPresentation(VMProvLab lab){
        super(lab);
        // Live-mount labs show date and time, and every other policy type shows the date only.
        if(lab.getLabPolicy().getPolicyType() == VMAllocationPolicyType.VMW_LIVEMOUNT){
            formattedExpirationTime = VMUtil.formatDateTime(getExpirationTime());
        }
        else{
            formattedExpirationTime = VMUtil.formatDate(getExpirationTime());
        }
        // Replaces the status copied from the lab with Expired when VMUtil reports the expiration
        // time as expired.
        if(VMUtil.isVMExpired(getExpirationTime())){
            setStatus(VMState.Expired);
        }
    }

    public JobPresentation getJob() {
        return job;
    }

    public void setJob(JobPresentation job) {
        this.job = job;
    }
}
