package telnerex.web.reportsplus.common.v1.dto;

/** Marks a request that failed; the error itself is kept in the session (attribute ERROR). */
public class ErrorResponse {
}
