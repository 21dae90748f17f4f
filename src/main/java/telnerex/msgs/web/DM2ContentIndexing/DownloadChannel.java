/*
 * Lists the download channels, each tied to a fixed integer code.
 */
package telnerex.msgs.web.DM2ContentIndexing;

public enum DownloadChannel {
  Chunked(0), Streamed(1), Uri(2);
  int value;

  DownloadChannel(int enumVal) {
    this.value = enumVal;
  }

  public int getEnumValue() {
    return value;
  }
}
