/*
 * Shows the deduplication store access path editor for one copy node in a dialog and keeps the
 * resulting request once OK succeeds. The constructor builds the details widget, adds its panel,
 * then fills its table from the node. OK validates the form, copies out the requested config,
 * optionally warns about the access paths, and only then passes on to the base dialog's OK
 * handling. Callers read getParallelDedupeConfig afterwards; it is null until OK passes and again
 * after cancel.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.EVGui.ParallelDedupConfigReq;
import telnerex.msgs.EVGui.SIDBMAInfo;
import telnerex.msgs.EVGui.SubStoreInfo;
import telnerex.net.IdNameItem;

import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

public class ConfigureParallelDedupDialog extends PDialog implements CommCellAware {
    private AGCParallelDedupeDetailsWP parallelDedupeDetails;
    private ParallelDedupConfigReq parallelDedupeConfig;

    public ConfigureParallelDedupDialog(IContext context, IdNameItem copyNode) {
        super(context, Utilities.getDialogInFocus());

        parallelDedupeDetails = new AGCParallelDedupeDetailsWP(context, null, true);
        getContentPane().add(parallelDedupeDetails.getComponentsPanel());
        parallelDedupeDetails.initTable(copyNode);
        setTitle(MediamanagementStringBank.Deduplication_Store_Access_Path.getI18n());
        setSize(500, 300);
    }

    public void okButtonActionPerformed(ActionEvent event) {
        if (!parallelDedupeDetails.validateInput()) {
            return;
        }

        // Fetched only after validation passes; an invalid form returns above without touching the
        // stored request.
        parallelDedupeConfig = parallelDedupeDetails.getRequestedDedupConfig();
        if (Utilities.showAntiVirusWarning(getContext())) {
            String pathsString = "";
            // Each access path of every sub-store on every media agent is appended, so two
            // sub-stores with paths A and B give "<br>[A] <br>[B] " as the message argument.
            Iterator iter = parallelDedupeConfig.getDedupconfigItem().getMaInfoList().iterator();
            while (iter.hasNext()) {
                List<SubStoreInfo> sublist = ((SIDBMAInfo)iter.next()).getSubStoreList();
                for (SubStoreInfo sub : sublist) {
                    pathsString += "<br>[" + sub.getAccessPath().getPath() + "] ";
                }
            }
            Utilities.showWarningMessage(MessageFormat.format(MediamanagementStringBank.Exclusion1.getI18n(),
            pathsString));
        }

        super.okButtonActionPerformed(event);
    }

    public void cancelButtonActionPerformed(ActionEvent e) {
        super.cancelButtonActionPerformed(e);
        // Cleared after the base handling so a cancelled dialog reports no request.
        parallelDedupeConfig = null;
    }

    public ParallelDedupConfigReq getParallelDedupeConfig() {
        return parallelDedupeConfig;
    }

    public AGCParallelDedupeDetailsWP parallelDedupeDetails() {
        return parallelDedupeDetails;
    }
}
