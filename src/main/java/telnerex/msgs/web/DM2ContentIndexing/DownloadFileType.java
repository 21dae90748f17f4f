/*
 * Lists the kinds of file or output a download can produce, each tied to a fixed integer code,
 * from 0 for None up to 24 for Reports.
 */
package telnerex.msgs.web.DM2ContentIndexing;

public enum DownloadFileType {
  None(0), PSD(1), WINZIP(2), RestoreToInBox(3), NormalRestore(4), MultiFileDownload(
      5), HTMLPreview(
      6), CVExportFileAnalyticsReport(
      7), CVExportEmailAnalyticsReport(8), CVExportFileDiscoveryReport(
      9), CVExportEmailDiscoveryReport(10), CVExportFileDuplicateReport(
      11), DataCubeExport(12), CVReviewSetExport(
      13), RestoreToWebServer(14), CustomLocationPST(
      15), SharepointToCustomLocation(
      16), RestoreEmailToXml(17), PDF(
      18), ConvertImapXmlToCIFormat(19), CompareResultsReport(
      20), SingleFileDownload(21), Logs(22), Restores(23), Reports(24);
  int value;

  DownloadFileType(int enumVal) {
    this.value = enumVal;
  }

  /**
   * Returns the code stored with the constant, which ties each value to the number written beside
   * it rather than to its position.
   */
  public int getEnumValue() {
    return value;
  }
}
