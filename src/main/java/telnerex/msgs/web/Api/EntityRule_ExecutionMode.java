/*
 * Gives each rule execution mode a fixed integer code from 0 to 2, which getEnumValue reads back;
 * the enum holds no other state.
 */
package telnerex.msgs.web.Api;

/**
 *  Whether a rule is ON/OFF and whether the action associated with it is manual or automatic.
 */
public enum EntityRule_ExecutionMode {
    OFF(0) ,	//Rule is inactive
    MANUAL(1) ,	//Response is to be approved by user
    AUTOMATIC(2) ,	//Response is done without user's action
    ;

    int value;
    EntityRule_ExecutionMode(int enumVal) {value =enumVal;}
    public int getEnumValue() {return value;}
}
