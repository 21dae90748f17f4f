/*
 * Shared SQL constants: three system database names, one further name, and int flags that are each
 * a distinct single bit, so they combine with bitwise OR.
 */
package telnerex.web.sql;

/**
*  Interface for SQL specific constants(DB type) 
* 
*/



public interface SQLConstants
{
	static final String MASTER = "master";
	static final String MODEL = "model";
	static final String MSDB = "msdb";
	static final String COMMSERVEDB = "commserv";	
	static final int MASTERORCS = 0x00000001;
	static final int SYSTEMDB = 0x00000002;
	static final int SHAREPOINTDB = 0x00000100;	
}
