/*
 * Kinds of job query, each tied to a fixed integer code from 1 to 7.
 */
package telnerex.msgs.web.JobManager;

public enum JobQueryType
{
	JOB (1),
	SUBCLIENT_CURRENT_JOB (2),
	SUBCLIENT_LAST_SUCC_JOB (3),
	CLIENT (4),
	SUBCLIENT_LAST_SUCC_INC_JOB (5),
	BKPSET_CURRENT_RST_JOB (6),
	SUBCLIENT_JOB_HIST_FOR_OPTYPE_SUBOPTYPE (7);
	
    int value;
    private JobQueryType(int enumVal) {
      value = enumVal;
    }
    /**
     * The code is the ordinal plus one; for example, JOB gives 1 though its ordinal is 0.
     */
    public int getEnumValue() {
      return value;
    }
}
