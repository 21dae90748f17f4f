package telnerex.web.export;

/** An export that could not be prepared or run. */
public class ExportException extends RuntimeException
{
	public ExportException(String message)
	{
		super(message);
	}

	public ExportException(String message, Exception cause)
	{
		super(message, cause);
	}
}
