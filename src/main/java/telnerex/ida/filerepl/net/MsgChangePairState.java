/*
 * Declares an empty class with no fields or methods.
 */
package telnerex.ida.filerepl.net;

public class MsgChangePairState 
{
}
