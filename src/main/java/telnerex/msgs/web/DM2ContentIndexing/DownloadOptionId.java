/*
 * Lists the download option keys, each mapped to an integer code from 0 to 3.
 */
package telnerex.msgs.web.DM2ContentIndexing;

public enum DownloadOptionId {
  DOWNLOAD_EMAIL_LINK(0), DOWNLOAD_COMPLETE_CALLBACK_LINK(
      1), DOWNLOAD_RETENTION_IN_DAYS(2), SHARE_FOLDER_ID(3);
  int value;

  DownloadOptionId(int enumVal) {
    this.value = enumVal;
  }

  public int getEnumValue() {
    return value;
  }
}
