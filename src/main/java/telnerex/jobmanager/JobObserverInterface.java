/*
 * Declares an updateFrame callback for observers and an enum that maps each kind of job-detail
 * request to the AdvanceJobDetailsNeeded flags it needs. format combines those flags into one int
 * by OR-ing their values.
 */
package telnerex.jobmanager;

import telnerex.msgs.JobManager.AdvanceJobDetailsNeeded;

public interface JobObserverInterface {
    public void updateFrame(int updateValue);
    public static enum JobRequestInfo {
        ReferenceCopy( new AdvanceJobDetailsNeeded[] {AdvanceJobDetailsNeeded.RetentionInfo,AdvanceJobDetailsNeeded.RefernceCopyInfo}),
        ReferenceCopyStatusOnly( new AdvanceJobDetailsNeeded[] {AdvanceJobDetailsNeeded.RefernceCopyInfo}),
        DashCopy( new AdvanceJobDetailsNeeded[] {AdvanceJobDetailsNeeded.DASHCopyInfo}),
        BkpJobStatusInfo( new AdvanceJobDetailsNeeded[] {AdvanceJobDetailsNeeded.BKPInfo}),
        AdminDataInfo( new AdvanceJobDetailsNeeded[] {AdvanceJobDetailsNeeded.AdminDataInfo}),
        RestoreInfo( new AdvanceJobDetailsNeeded[] {AdvanceJobDetailsNeeded.RestoreInfo});     

        AdvanceJobDetailsNeeded[] reqInfoDetails;
        JobRequestInfo(final AdvanceJobDetailsNeeded[] reqInfoDetails){            
            this.reqInfoDetails = reqInfoDetails;
        }
        
        /**
         * Throws on any value outside 1–64. The check bounds only the range, so the flags must be
         * distinct bits for the OR to keep them apart.
         */
        public int format(){ 
            int value = 0;                        
            for (AdvanceJobDetailsNeeded reqInfoDetail : this.reqInfoDetails){
                if(reqInfoDetail.getEnumValue() > 64 ||
                   reqInfoDetail.getEnumValue() <= 0){ 
                  throw new RuntimeException("Integer Overflow/Underflow, not correct bit to set: "+reqInfoDetail.getEnumValue());
                }                                       
                value |= reqInfoDetail.getEnumValue();              
            }
            return value;
        }
    }        

}
