/*
 * Maps the workflow message InitFromType onto job-style initiated-from codes, each carrying a
 * fixed integer. Both lookups go through the int form.
 */
package telnerex.cte.workflow;

import telnerex.msgs.Workflow.InitFromType;

/**
 * As job is tied to workflow. Instead of using JobInitiatedFrom use this enum to get the initiated from information
 **/
public enum CVInitiatedFrom
{
	CVINITIATEDFROM_ERROR             	(0x0000),				// Un-Known Source
	THIRDPARTY                        	(0x0001),				/* Via Command Line/Workflow Script  */
	GUIINITIATED                      	(0x0002),				/* Via GUI         */
	SCHEDINITIATED                    	(0x0003),				/* Via Scheduling  */
	SYSTEMINITIATED                   	(0x0004);				/* Internal System Action */
	
	private int value;
	private	CVInitiatedFrom(int value)
	{
		this.value = value;
	}
	public int getEnumValue()
	{
		return value;
	}
	/**
	 * A null type throws NullPointerException when getEnumValue is called on it.
	 */
	public static CVInitiatedFrom fromInitType(InitFromType type)
	{
		return fromInitType(type.getEnumValue());
	}
	
	/**
	 * COMMANDLINE and SCRIPT both give THIRDPARTY, and AUTOMATIC and SYSTEM both give
	 * SYSTEMINITIATED. NONE or any unmatched value gives CVINITIATEDFROM_ERROR, so the mapping
	 * cannot be reversed.
	 */
	public static CVInitiatedFrom fromInitType(int type)
	{
		if(type == InitFromType.AUTOMATIC.getEnumValue())
			return SYSTEMINITIATED;
		if(type == InitFromType.COMMANDLINE.getEnumValue())
			return THIRDPARTY;
		if(type == InitFromType.GUI.getEnumValue())
			return GUIINITIATED;
		if(type == InitFromType.NONE.getEnumValue())
			return CVINITIATEDFROM_ERROR;
		if(type == InitFromType.SCHEDULE.getEnumValue())
			return SCHEDINITIATED;
		if(type == InitFromType.SCRIPT.getEnumValue())
			return THIRDPARTY;
		if(type == InitFromType.SYSTEM.getEnumValue())
			return SYSTEMINITIATED;
		return CVINITIATEDFROM_ERROR;
	}
}
