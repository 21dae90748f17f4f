/*
 * Numeric application error codes grouped in ranges: 15000s general, 15020s datasets, 15030 data
 * sources, 15040s reports, 15050 database, with GENERIC as 1. ReportsPlusException.getResponse
 * sends the number in the error body.
 */
package telnerex.web.reportsplus.common;

public enum ReportsPlusErrorCode {
  GENERIC(1),
  UNAUTHORIZED(15000),
  INVALID_REQUEST(15001),
  OPERATION_NOT_SUPPORTED(15002),
  MISSING_METRICS_SOURCE(15003),
  MISSING_DM2_SOURCE(15004),
  ENGINE_VERSION_MISMATCH(15005),

  INVALID_DATASET(15020),
  MISSING_DATASET_NAME(15021),
  INVALID_DATASET_NAME(15022),
  DATASET_NOT_DEPLOYED(15023),
  DATASET_FIELDS_NOT_DEFINED(15024),
  DATASET_COLLECTION_IN_PROGRESS(15025),

  INVALID_DATASOURCE(15030),

  INVALID_REPORT(15040),
  MISSING_REPORT_NAME(15041),
  MISSING_V1_REPORT(15042),
  INVALID_REPORT_NAME(15043),

  DATABASE_ERROR(15050);

  private int errorCode;

  private ReportsPlusErrorCode(int errorCode) {
    this.errorCode = errorCode;
  }

  public int getErrorCode() {
    return this.errorCode;
  }

  /**
   * Scans the constants in order and falls back to GENERIC for an unknown code, so fromCode(15022)
   * gives INVALID_DATASET_NAME while fromCode(99999) gives GENERIC.
   */
  public static ReportsPlusErrorCode fromCode(int errorCode) {
    for(ReportsPlusErrorCode e : ReportsPlusErrorCode.values()) {
      if(e.getErrorCode() == errorCode) {
        return e;
      }
    }
    return GENERIC;
  }
}
