/*
 * Asks the server whether archive, edge-backup or reference-copy jobs exist for the given entities
 * and job entities, then decides whether the caller may go ahead. If the first entity is a
 * subclient, the archive-job flag from the response is returned as-is and no prompt is shown. In
 * every other case, each kind of job found makes the user type a confirmation phrase through
 * showConfirmationMsg. The archive and edge-backup prompt comes before the reference-copy prompt.
 * A cancelled prompt returns false, and true means every prompt shown was answered correctly. The
 * class keeps no state besides its singleton, which is created lazily.
 */
package telnerex.mediamanagement;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.MediaManager.CheckForArchiveJobReq;
import telnerex.msgs.MediaManager.CheckForArchiveJobResp;
import telnerex.msgs.MediaManager.JobEntity;
import telnerex.net.XMLServerObject;
import telnerex.treenode.TreenodeStringBank;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.List;

public class ArchiveJobExistanceCheck {
    /**
     * Stays null until the first call to instance() creates the single object.
     */
    private static ArchiveJobExistanceCheck instance = null;

    /**
     * the constructor - for singleton
     */
    private ArchiveJobExistanceCheck() {
    }

    /**
     * Returns the shared instance, building it on the first call and reusing it after that.
     */
    public static ArchiveJobExistanceCheck instance() {
        if (ArchiveJobExistanceCheck.instance == null) {
            ArchiveJobExistanceCheck.instance = new ArchiveJobExistanceCheck();
        }
        return ArchiveJobExistanceCheck.instance;
    }

    /**
     * Returns true when deletion may proceed. For a subclient entity it instead returns whether
     * archive jobs exist. Up to two typed confirmations may be asked for, one after the other,
     * before true is returned.
     */
    public boolean archiveJobExistanceCheck(IContext context, final List<GenericEntity> entityList, final List<JobEntity> jobEntityList) {
        final CheckForArchiveJobReq req = new CheckForArchiveJobReq();
        req.setEntityList(entityList);
        req.setJobEntityList(jobEntityList);

        CheckForArchiveJobResp resp = null;
        try {
            // If the server call throws RemoteException, the stack trace is printed and resp stays
            // null.
            resp = (CheckForArchiveJobResp) XMLServerObject.getInstance(context).requestServer(req);
        } catch (final RemoteException e) {
            e.printStackTrace();
        }

        /*
         * for a subclient only report whether archive jobs exist, without asking for confirmation
         */
        if (null != resp && (null != entityList && !entityList.isEmpty()) && entityList.get(0).get_type_() == EntityType.SUBCLIENT_ENTITY) {
            // Only the archive flag counts here, so edge-backup and reference-copy flags are never
            // looked at for a subclient.
            return resp.getIsArchiveJobExists();
        } else if (resp.getIsArchiveJobExists() || resp.getIsEdgeBackupJobsExists()) {
            // jobsType becomes a comma-separated list of localized labels. With both flags set it
            // reads "<archived label>, <edge label>"; with only the edge flag it is just the edge
            // label.
            String jobsType = "";
            if (resp.getIsArchiveJobExists()) {
                jobsType = TreenodeStringBank.archivedData.getI18n();
            }

            if (resp.getIsEdgeBackupJobsExists()) {
                // An empty jobsType means no archive label was added yet, so no separator goes in
                // front of the edge label.
                if (jobsType.equals("")) {
                    jobsType = TreenodeStringBank.edgeBackupData.getI18n();
                } else {
                    jobsType = jobsType + ", " + TreenodeStringBank.edgeBackupData.getI18n();
                }
            }

            // the CV entity is client
            if ((null != entityList && !entityList.isEmpty()) && entityList.get(0).get_type_() == EntityType.CLIENT_ENTITY) {
                final String message = TreenodeStringBank.Deleting_this_client_will_result_in_pruning_archiver_jobs.getI18n();
                final String confirmationMsg = StringBank.Contains_archived_data_Recovery_of_primary_data_will_no_longer_be_possible.getI18n();

                String returnValue = null;

                // The localized pattern gets jobsType as argument 0 and the confirmation phrase as
                // argument 1, so the prompt can show the user the exact text to type.
                returnValue = MessageFormat.format(message, jobsType, confirmationMsg);
                // The user has to type confirmationMsg itself; cancelling ends the whole check
                // with false.
                final boolean flag = showConfirmationMsg(returnValue, confirmationMsg, context);
                if (flag == true) {
                } else {
                    return false;
                }
            } else {
                final String message = TreenodeStringBank.Deleting_this_entity_will_result_in_pruning_archiver_jobs.getI18n();
                final String confirmationMsg = FsdmStringBank.Contains_archived_data_Recovery_of_primary_data_will_no_longer_be_possible_1.getI18n();

                String returnValue = null;

                returnValue = MessageFormat.format(message, jobsType, confirmationMsg);
                final boolean flag = showConfirmationMsg(returnValue, confirmationMsg, context);
                if (flag == true) {
                } else {
                    return false;
                }
            }
        }

        // Reached after the archive and edge prompt is accepted, or when neither of those job
        // kinds exists, so a user may see two prompts in a row.
        if (resp.getIsReferenceCopyJobExists()) {
            final String message = TreenodeStringBank.Deleting_this_entity_will_result_in_pruning_Reference_Copy_jobs.getI18n();
            final String jobsType = StringBank.Delete_Reference_Copy_data.getI18n();

            String returnValue = null;

            returnValue = MessageFormat.format(message, jobsType);
            // For reference-copy jobs, the text the user must type is the jobsType label.
            final boolean flag = showConfirmationMsg(returnValue, jobsType, context);
            if (flag == true) {
            } else {
                return false;
            }
        }

        // No prompt was refused, or none was needed.
        return true;
    }

    /**
     * Show input dialog to enter confirmation text and confirm with the displayed string
     *
     * @param message displayed message in input dialog
     * @return true if entered confirmation text is same
     */
    private boolean showConfirmationMsg(final String message, final String confirmationMsg, final IContext context) {
        // inputString is never given a non-empty value, so the loop repeats until the dialog is
        // cancelled or the typed text matches.
        String inputString = UTF8String.emptyString;
        String returnString = null;
        final String inputMessage = StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n();
        while (inputString.length() == 0) {
            returnString = Utilities.showInputDialog(context, BaseFrame.instance(), message, inputMessage, 2, 0);
            if (null == returnString) {
                return false;
            } else if (returnString.length() == 0 || !returnString.trim().equalsIgnoreCase(confirmationMsg)) {
                Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
                inputString = UTF8String.emptyString;

            } else {
                // correct confirmation text is entered
                return true;
            }
        }
        return true;
    }
}
