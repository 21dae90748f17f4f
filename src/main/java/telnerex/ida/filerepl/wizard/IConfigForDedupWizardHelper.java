/*
 * Declares what a dedup configuration wizard step needs from its host: paired load-then-get calls
 * for policies and replication paths, index lookup, error display, three integer getters, an
 * entity lookup by application ID and a subclient call.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.msgs.CvEntities.GenericEntity;

import java.util.Vector;

public interface IConfigForDedupWizardHelper {
    public void loadDedupPolicies();
    public Vector getDedupPolicies();
    public int getDedupPolicyIndex(int indexSelected);
    public void showErrorMessage(String message);
    public void loadReplicationPaths();
    public Vector getReplicaionPaths();
    public int getModifiedDays();
    public int getFileSize();
    public int getFileAccesDays();
    public GenericEntity getAppIdItemForFSDM(int appID);
    public void getExistingSubclientForFileSys();
}
