package workflow.types;

/** The supported web request methods. */
public enum WebMethod
{
    /** The get method of making a web request. */
    GET,
    /** The post method of making a web request. */
    POST,
    /** The put method of making a web request. */
    PUT,
    /** The delete method of making a web request. */
    DELETE,
    /** The patch method of making a web request. */
    PATCH
}
