package telnerex.cte.workflow.utils;

/**
 * The HTTP method of a request to the web service.
 */
public enum RequestMethod
{
    GET, POST, PUT, DELETE
}
