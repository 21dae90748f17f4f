/*
 * Unchecked exception carrying an HTTP status, a ReportsPlusErrorCode and a message, which
 * getResponse turns into a JAX-RS Response. The message constructors default to status 500 and
 * GENERIC. The wrapping constructor copies these from a nested ReportsPlusException, keeps a
 * WebApplicationException's own response, and otherwise uses 500 and GENERIC. Only the wrapping
 * constructor sets the stack-trace flag.
 */
package telnerex.web.reportsplus.common;

import telnerex.msgs.web.App.GenericResp;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.Status;

public class ReportsPlusException extends RuntimeException {
  private final String message;
  private final int statusCode;
  private final ReportsPlusErrorCode errorCode;
  private Response response = null;
  private boolean printTrace = false;

  public ReportsPlusException(Throwable throwable) {
    super(throwable);

    printTrace = true;

    // Wrapping ReportsPlusException(415, INVALID_REQUEST, "x") keeps 415, INVALID_REQUEST and "x",
    // so re-wrapping does not lose the status.
    if(throwable instanceof ReportsPlusException) {
      message=throwable.getMessage();
      statusCode = ((ReportsPlusException)throwable).getStatusCode();
      errorCode = ((ReportsPlusException)throwable).getErrorCode();
    } else if(throwable instanceof WebApplicationException) {
      message=null;
      statusCode = Status.INTERNAL_SERVER_ERROR.getStatusCode();
      errorCode = ReportsPlusErrorCode.GENERIC;
      // The wrapped response is stored so getResponse returns it unchanged instead of building a
      // GenericResp.
      response = ((WebApplicationException)throwable).getResponse();
    } else {
      message=throwable.getMessage();
      statusCode = Status.INTERNAL_SERVER_ERROR.getStatusCode();
      errorCode = ReportsPlusErrorCode.GENERIC;
    }
  }

  public ReportsPlusException(String message) {
    this(ReportsPlusErrorCode.GENERIC, message);
  }

  public ReportsPlusException(int statusCode, String message) {
    this(statusCode, ReportsPlusErrorCode.GENERIC, message);
  }

  public ReportsPlusException(ReportsPlusErrorCode errorCode, String message) {
    this(Status.INTERNAL_SERVER_ERROR.getStatusCode(), errorCode, message);
  }

  public ReportsPlusException(int statusCode, ReportsPlusErrorCode errorCode, String message) {
    super(message);

    this.message = message;
    this.statusCode = statusCode;
    this.errorCode = errorCode;
  }

  @Override
  public String getMessage() {
    return this.message;
  }

  public int getStatusCode() {
    return this.statusCode;
  }

  public ReportsPlusErrorCode getErrorCode() {
    return this.errorCode;
  }

  public Response getResponse() {
    if(response != null) {
      return response;
    }
    // The body is a GenericResp with the numeric code and message, plus a "handled: true" header;
    // new ReportsPlusException("bad") yields status 500 with errorCode 1.
    GenericResp resp = new GenericResp();
    resp.setErrorCode(this.getErrorCode().getErrorCode());
    resp.setErrorMessage(this.getMessage());
    return Response.status(this.getStatusCode()).header(ReportsPlusCommonConstants.ERROR_HANDLED_HEADER, true).entity(resp).build();
  }

  public boolean isPrintStackTrace() {
    return printTrace;
  }
}
