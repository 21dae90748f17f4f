/*
 * Keeps the ordered rows of the copyback table together with settings shared by all rows: source,
 * destination and copy-to clients, replication set, recovery point id, overwrite flag and
 * application type. Index-based accessors delegate to the row at that position, and the bulk
 * methods walk every row in insertion order. The copy-to client and copy-to paths are seeded from
 * the source values and then edited, after which only the included rows are read back.
 */
package telnerex.ida.filerepl.browse;

import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>This POJO acts like a ptr to list of copyback paths information.</p>
 * <P>It also stores some common information related to copyback paths</p>
 * <p>For e.g. Copy to client selected in the combo box</p>
 *
 */
public class CopybackPaths {
  public void add(final CopybackPath copybackPath) {
    paths.add(copybackPath);
  }

  public CopybackPath get(final int index) {
    // The list is untyped, so each element is cast back; an index outside 0 to size()-1 throws.
    return (CopybackPath) paths.get(index);
  }

  public String getDestPath(final int index) {
    return this.get(index).getDestPath();
  }

  public int size() {
    return paths.size();
  }


  public String getSourcePath(final int index) {
    return this.get(index).getSourcePath();
  }

  public String getCopyToPath(final int index) {
    return this.get(index).getCopyToPath();
  }

  public boolean isIncluded(final int index) {
    return this.get(index).isIncluded();
  }

  public void setIncluded(final int index, final boolean isIncluded) {
    this.get(index).setIncluded(isIncluded);
  }

  public void setCopyToPath( final int index, final String text ) {
    this.get(index).setCopyToPath(text);
  }

  public IdNameItem getCopyToClient() {
    return this.copyToClient;
  }

  public void setCopyToClient(final IdNameItem client) {
    this.copyToClient = client;
  }

  public IdNameItem getDestClient() {
    return this.destClient;
  }

  public void setDestClient(IdNameItem destClient) {
    this.destClient = destClient;
  }

  public IdNameItem getSourceClient() {
    return this.sourceClient;
  }

  public void setSourceClient(IdNameItem sourceClient) {
    this.sourceClient = sourceClient;
  }

  public int getRecoveryPointId() {
    return recoveryPointId;
  }

  public void setRecoveryPointId(int recoveryPointId) {
    this.recoveryPointId = recoveryPointId;
  }

  public void initCopyToPathsWithSourcePaths() {
    for (int i = 0; i < size(); i++) {
      get(i).initCopyToPathWithSourcePath();
    }
  }

  public void initCopyToHostWithSourceHost() {
    // Requires the source client to be set first, as CopybackAction does before calling this.
    this.copyToClient = this.sourceClient.copy();
  }

  /**
   * Only included rows are checked, so excluded rows with blank copy-to paths pass; an empty or
   * fully excluded list yields true.
   */
  public boolean isAllCopyToPathsDefined() {
    for (int i = 0; i < size(); i++) {
      if (get(i).isIncluded() && !get(i).isCopyToPathDefined()) {
        return false;
      }
    }

    return true;
  }

  public IdNameItem getReplicationSet () {
    return this.replicationSet;
  }

  public void setReplicationSet ( final IdNameItem replSet )
  {
    this.replicationSet = replSet;
  }

  /**
   * Returns a new array of the included rows in table order; CopybackAction pairs each row's
   * destination and copy-to path from it.
   */
  public CopybackPath[] getIncludedPaths() {
    final List paths = new ArrayList();
    for (int i = 0; i < size(); i++) {
      if (get(i).isIncluded()) {
        paths.add(get(i));
      }
    }

    return (CopybackPath[]) paths.toArray(new CopybackPath[0]);
  }

  public boolean isUnconditionalOverwrite() {
    return isUnconditionalOverwrite;
  }

  public void setUnconditionalOverwrite(boolean isUnconditionalOverwrite) {
    this.isUnconditionalOverwrite = isUnconditionalOverwrite;
  }

  public int getApptypeId() {
    return this.apptypeId;
  }

  public CopybackPaths(int apptypeId) {
    this.apptypeId = apptypeId;
  }

  private List paths = new ArrayList();
  private IdNameItem sourceClient;
  private IdNameItem destClient;
  private IdNameItem copyToClient;
  private IdNameItem replicationSet;
  private int recoveryPointId;
  private boolean isUnconditionalOverwrite = false;
  private int apptypeId;
}
