/*
 * Enumerates job statuses with integer codes 0 through 16, each paired with a @Text label, and
 * getEnumValue returns the code.
 */
package telnerex.msgs.web.Common;

import telnerex.cte.common.xml.Text;

public enum JMJobStatus {
    /**
     * Code 0 carries the label Never backed up rather than an error text, so any display built
     * from the labels shows that phrase for it.
     */
    @Text(text="Never backed up") CVJOBSTATUS_ERROR(0),
    @Text(text="Completed") JMSUCCESS(1),   /* Job has completed successfully */
    @Text(text="Failed") FAIL(2),           /* Job has failed */
    @Text(text="Completed with one or more errors") PARTIALSUCCESS(3),
    @Text(text="Killed") KILLED(4),         /* Job has been killed */
    @Text(text="Suspended") STSTOPPED(5), /* Job is suspended */
    @Text(text="Interrupted") STINTERRUPTED(6), /* Job is interrupted */
    @Text(text="Any status") JMANYSTATUS(7),     /* Job with any status */
    @Text(text="Skipped") STSKIPPED(8),
    @Text(text="Failed to start") DROPPED(9),           /* Dropped (Failed to start) */
    @Text(text="Synchronized") INSYNC(10),
    @Text(text="Not synchronized") OUTOFSYNC(11),
    @Text(text="Not attempted") NOTATTEMPTED(12),
    @Text(text="Started") CVJOBSTATUS_STARTED(13),
    @Text(text="Completed w/ one or more warnings") JMSUCCESSWITHWARNINGS(14),
    @Text(text="System failed") SYSTEMFAILED(15),
    @Text(text="Committed") COMMITTED(16);

    /**
     * Codes run from 0 to 16 with no gaps, in declaration order, so ordinal() currently equals
     * getEnumValue(); inserting a constant mid-list would break that match but not the codes
     * themselves.
     */
    int value;

    JMJobStatus(int enumVal) {
        value = enumVal;
    }


    public int getEnumValue() { return this.value; }
}
