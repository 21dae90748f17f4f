/*
 * Holds one replication pair's table row: include flag, ids, paths, state, apps.
 */
package telnerex.ida.filerepl;

public class ChangePairStateData {
    public boolean include;
    public int pairId;
    public String sourcePath;
    public String destPath;
    public String state;
    public String apps;
    public int stateId;
}
