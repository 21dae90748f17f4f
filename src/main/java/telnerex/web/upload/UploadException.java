package telnerex.web.upload;

/**
 * An upload the web service refused, with its error code and text: the workflow uploads' own
 * exception, under the name the web upload handlers use.
 */
public class UploadException extends telnerex.cte.workflow.utils.UploadException
{
    public UploadException(int errorCode, String errorString)
    {
        super(errorCode, errorString);
    }
}
