/*
 * Fixed enum that gives each agent type an integer code from 0 to 2, returned by getEnumValue.
 */
package telnerex.msgs.web.App;

/**
 * Possible agent types for TPPM
 *
 *
 */
public enum AgentTypeForTPPM
{
	DEFAULT_ALL(0),
	WEBSERVER(1),
	WORKFLOWENGINE(2)
	;

	int value;

	private AgentTypeForTPPM(int enumVal){
		value = enumVal;
	}

	public int getEnumValue(){
		return value;
	}

} // end AgentTypeForTPPM
