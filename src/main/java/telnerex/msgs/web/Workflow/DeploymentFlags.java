/*
 * Names eight deployment flags whose values are the powers of two from 1 to 128, so each occupies
 * its own bit.
 */
package telnerex.msgs.web.Workflow;

public enum DeploymentFlags {

    INTERACTIVE(1),
    API_MODE(2),
    INPUT_DESIGNER(4),
    WEB_HIDDEN(8),
    EXECUTE_WEB(16),
    MANUAL_PERCENT_COMPLETE(32),
    BUSINESS_LOGIC(64),
    DELETE(128);

    int value;


    DeploymentFlags(int enumVal){

	value = enumVal;
    }

    public int getEnumValue()
    {
        return this.value;
    }
}
