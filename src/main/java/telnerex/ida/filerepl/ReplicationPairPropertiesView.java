/*
 * Setters a presenter calls to fill a pair's property display, with packAndShow called after all
 * values are set.
 */
package telnerex.ida.filerepl;

public interface ReplicationPairPropertiesView {
    public void setPairId(int pairId);

    public void setSourcePath(String sourcePath);

    public void setApps(String apps);

    public void setDestPath(String destPath);

    public void setState(String state);

    public void setAutoAddedMountPoint(boolean isAutoAddedMountPoint);

    public void packAndShow();
}
