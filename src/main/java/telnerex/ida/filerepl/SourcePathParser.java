/*
 * Declares a class with only an empty public constructor and no state.
 */
package telnerex.ida.filerepl;

public class SourcePathParser
{
	public SourcePathParser()
	{
	}
}
