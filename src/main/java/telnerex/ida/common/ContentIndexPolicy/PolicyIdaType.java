/*
 * Policy IDA kinds; getIdNameItem maps NONE to an empty item.
 */
package telnerex.ida.common.ContentIndexPolicy;

public enum PolicyIdaType {

	NONE,
	FILE_SYSTEM,
	VSA

}
