/*
 * Holds one row of the copyback table: source and destination paths, an editable copy-to path that
 * starts unset and can be seeded from the source path, and an include flag.
 */
package telnerex.ida.filerepl.browse;

/**
 * <p>This POJO holds information about each path in the copyback paths table.</p>
 */
public class CopybackPath {
  public void setSourcePath(final String path) {
    this.sourcePath = path;
  }

  public void setDestPath(final String path) {
    this.destPath = path;
  }

  public String getDestPath() {
    return this.destPath;
  }

  public String getSourcePath() {
    return sourcePath;
  }

  /**
   * A null copy-to path reads as an empty string, so callers joining paths never get null.
   */
  public String getCopyToPath () {
    return this.copyToPath == null ? "" : this.copyToPath;
  }

  public void setCopyToPath( final String copyToPath ) {
    this.copyToPath = copyToPath;
  }

  public void initCopyToPathWithSourcePath() {
    this.copyToPath = this.sourcePath;
  }

  /**
   * Whitespace-only text counts as undefined.
   */
  public boolean isCopyToPathDefined() {
    return (this.copyToPath != null) && (this.copyToPath.trim().length() > 0);
  }

  public boolean isIncluded() {
    return this.isIncluded;
  }

  public void setIncluded(final boolean isIncluded) {
    this.isIncluded = isIncluded;
  }
  private String sourcePath;
  private String destPath;
  private String copyToPath;
  /**
   * Rows start included.
   */
  private boolean isIncluded = true;
}
