/*
 * Six log file kinds, each mapped to a fixed integer code from zero to five.
 */
package telnerex.msgs.web.Indexing;

public enum LogFileType {


	ACTION_LOG(0),
	JOB_COMMIT(1),
	DIR_CHANGE(2),
	LIVE_LOG_COMMIT(3),
	CHUNK_COMMIT(4),
	JOB_CHUNK_COMMIT(5);

	int value;

	LogFileType(int enumVal) { value = enumVal;}
	
	public int getEnumValue() { return value; }

}
