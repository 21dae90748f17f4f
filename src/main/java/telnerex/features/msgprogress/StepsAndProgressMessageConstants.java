/*
 * Message sub type and item type codes that StepsAndProgressObserver reads. RESP_INITIAL and
 * RESP_STATUS_UPDATE are the two response type values that decide whether a step message adds a
 * step or completes one.
 */
package telnerex.features.msgprogress;

/**
 * new response types for the steps and progress.
 *
 */
public interface StepsAndProgressMessageConstants {
	public final static int MSG_RET_STEPS_AND_PROGRESS = 15585;
	public final static int RESPONSE_TYPE_ITEM = 15586;
	public final static int RESP_INITIAL = 1;
	public final static int RESP_STATUS_UPDATE = 2;
	public final static int NUMBER_OF_STEPS_ITEM = 15587;
	public final static int STEP_MESSAGE_ITEM = 15588;
	public final static int STEP_STATUS_ITEM = 15589;

}
