/*
 * Turns a numeric job status id into localized display text. Each status string is looked up once,
 * when the class loads, from one of two string banks. The static block then fills a 17-slot array
 * so that the array index is the status id. getStatusDesc reads that array and falls back to the
 * unknown text for any id outside it.
 */
package telnerex.jobmanager.jobhistory;

import telnerex.components.StringBank;
import telnerex.jobmanager.JobmanagerStringBank;

public class JobHistoryStatus {
	private static final String NOT_SYNCHRONIZED = JobmanagerStringBank.Not_Synchronized.getI18n();
	private static final String SYNCHRONIZED = JobmanagerStringBank.Synchronized.getI18n();
	private static final String FAILED_TO_START = JobmanagerStringBank.Failed_to_Start.getI18n();
	private static final String SKIPPED = StringBank.SKIPPED.getI18n();
	private static final String ANY_STATUS = JobmanagerStringBank.Any_Status.getI18n();
	private static final String INTERRUPTED = StringBank.INTERRUPTED.getI18n();
	private static final String SUSPENDED = StringBank.SUSPENDED_1.getI18n();
	private static final String KILLED = StringBank.KILLED.getI18n();
	private static final String COMPLETED_W_ONE_OR_MORE_ERRORS = JobmanagerStringBank.Completed_w26_one_or_more_errors.getI18n();
	private static final String FAILED = StringBank.FAILED.getI18n();
	private static final String COMPLETED = StringBank.COMPLETED.getI18n();
	private static final String NOT_ATTEMPTED = JobmanagerStringBank.Not_Attempted.getI18n();
	private static final String STARTED = JobmanagerStringBank.Started.getI18n();
	private static final String COMPLETED_W_ONE_OR_MORE_WARNINGS = JobmanagerStringBank.Completed_w26_one_or_more_warnings.getI18n();
	private static final String COMMITED = StringBank.COMMITTED.getI18n();
	
	/**
	 * Index is the status id. Slots 0 and 15 both hold the unknown text, and every slot from 0 to
	 * 16 is filled, so a lookup inside the bounds gives a filled slot.
	 */
	private static String[] idToName = new String[17];
    static {
    	idToName[0] = StringBank.UNKNOWN_1.getI18n();
    	idToName[1] = COMPLETED;
        idToName[2] = FAILED;
        idToName[3] = COMPLETED_W_ONE_OR_MORE_ERRORS;
        idToName[4] = KILLED;
        idToName[5] = SUSPENDED;
        idToName[6] = INTERRUPTED;
        idToName[7] = ANY_STATUS;
        idToName[8] = SKIPPED;
        idToName[9] = FAILED_TO_START;
        idToName[10] = SYNCHRONIZED;
        idToName[11] = NOT_SYNCHRONIZED;
        idToName[12] = NOT_ATTEMPTED;
        idToName[13] = STARTED;
        idToName[14] = COMPLETED_W_ONE_OR_MORE_WARNINGS;
        idToName[15] = StringBank.UNKNOWN_1.getI18n();
        idToName[16] = COMMITED;
    }
    
	public static String getStatusDesc(int id) {
		// Ids below 0 or above 16 return the unknown text instead of throwing. For example, id 16
		// gives the committed text, while id 17 or -1 gives the unknown text.
		if (id < 0 || id > idToName.length - 1) return StringBank.UNKNOWN_1.getI18n();
		return idToName[id];
	}
}
