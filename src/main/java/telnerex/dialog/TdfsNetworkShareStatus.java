/*
 * Shows a share's status in a dialog, or only an info message when the share's status bits say a
 * create or refresh is running. The constructor tests those bits, then builds a dialog with a
 * single Status tab whose content is loaded lazily: a tab change listener calls
 * getShareStatusDetails once, which shows a loading label and starts a background worker that asks
 * the server for the share's status. When the worker finishes, the panel shows either the server's
 * error text with an error icon or the detailed status, and a null result closes the dialog.
 * statusPanel being non-null marks the status as already requested.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.Get3DFSShareStatusReq;
import telnerex.msgs.App.Get3DFSShareStatusResp;
import telnerex.msgs.App.TDFSShareInfo;
import telnerex.net.XMLServerObject;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class TdfsNetworkShareStatus extends PDialog implements CommCellAware {
    private JPanel statusPanel;
    /**
     * Single-bit flags tested against shareInfo.getStatus(), so several can be set in one status
     * value.
     */
    private final int CREATING = 0x0001;
    private final int UPDATING = 0x0002;
    private final int REFRESHING = 0x0004;
    private final int DELETING = 0x0008;

    protected final Utilities.DefaultCapableButton closeButton =
            new Utilities.DefaultCapableButton(StringBank.CLOSE.getI18n());

    public TdfsNetworkShareStatus(IContext context, final TDFSShareInfo shareInfo) {
        super(context);

        // Only create and refresh operations block the status dialog
        int tdfsShareInProgress = CREATING | REFRESHING;
        int status = shareInfo.getStatus();
        String msg = "";

        // Example: status 0x0005 has both blocking bits; the refresh check runs second, so its
        // message replaces the create message. A status such as 0x0002 has no blocking bit and
        // opens the dialog.
        if (0 != (status & tdfsShareInProgress)) {
            if (0 != (status & CREATING)) {
                msg = MessageFormat.format(Dialog2StringBank.Tdfs_Share_create_in_progress.getI18n(), shareInfo.getShareName());
            }

            if (0 != (status & REFRESHING)) {
                msg = MessageFormat.format(Dialog2StringBank.Tdfs_Share_refresh_in_progress.getI18n(), shareInfo.getShareName());
            }

            Utilities.showInfoMessage(msg);
        } else {

            setTitle(MessageFormat.format(IdaStringBank.Status_Of_TDFS.getI18n(), shareInfo.getShareName()));

            removeHelpButton();

            removeCancelButton();

            // Added before the tab, so the selection change from adding the first tab can trigger
            // the load; the null check on statusPanel keeps the request from running again on
            // later tab changes.
            tabbedPane.addChangeListener(event -> {
                int selectedTabIndex = tabbedPane.getSelectedIndex();
                if (tabbedPane.getTitleAt(selectedTabIndex).equals(StringBank.STATUS.getI18n())
                        && statusPanel == null) {
                    getShareStatusDetails(shareInfo);
                    // The new panel holds the loading label at this point; the worker replaces its
                    // contents when the response arrives.
                    tabbedPane.setComponentAt(selectedTabIndex, statusPanel);
                }
            });

            // Empty placeholder that the listener swaps for statusPanel.
            tabbedPane.add(StringBank.STATUS.getI18n(), new JPanel());

            pack();

            setMinimumSize(new Dimension(600, 400));

            setLocationRelativeTo(BaseFrame.instance());

            setVisible(true);
        }
    }

    private void getShareStatusDetails(final TDFSShareInfo shareInfo) {
        statusPanel = new JPanel(new GridBagLayout());

        statusPanel.setBorder(BorderFactory.createEtchedBorder());

        JLabel loadingLabel = getLoadingGif();

        LayoutUtils.addRow(statusPanel, loadingLabel);

        SwingWorker worker = new SwingWorker() {

            // Runs off the event thread. The request names the share and targets its server's
            // media agent id; a RemoteException shows its message and leaves the result null.
            public Object construct() {
                Get3DFSShareStatusReq getShareStatusReq = new Get3DFSShareStatusReq();
                getShareStatusReq.setShareName(shareInfo.getShareName());
                getShareStatusReq.getClientEntity().setClientId(shareInfo.getTdfsServer().getMediaAgentId());

                Object result = null;

                try {
                    result = (Get3DFSShareStatusResp) XMLServerObject.getInstance(getContext()).requestServer(getShareStatusReq);
                } catch (RemoteException e) {
                    Utilities.showErrorMessage(e.getMessage());
                }

                return result;
            }

            // get() returns the value construct produced.
            public void finished() {
                Object result = get();

                // Clears the loading label before adding the result.
                statusPanel.removeAll();

                if (null != result) {
                    Get3DFSShareStatusResp shareStatusResp = (Get3DFSShareStatusResp) result;

                    JLabel errorLabel;

                    JPanel newPanel = new JPanel(new GridBagLayout());

                    // A nonzero error code means the server rejected the request, so its error
                    // string is shown with the standard error icon instead of the status.
                    if (shareStatusResp.getResponse().getErrorCode() != 0) {
                        errorLabel = new JSLabel(shareStatusResp.getResponse().getErrorString());
                        errorLabel.setIcon(UIManager.getIcon("OptionPane.errorIcon"));
                    } else {
                        errorLabel = new JSLabel(shareStatusResp.getDetailedStatus());
                    }

                    LayoutUtils.addRow(newPanel, errorLabel, true);

                    LayoutUtils.fillRemaining(newPanel);

                    LayoutUtils.addRow(statusPanel, newPanel, true);

                    LayoutUtils.fillRemaining(statusPanel);
                } else {
                    // A null result comes from a failed request whose error was already shown, so
                    // the dialog is closed.
                    TdfsNetworkShareStatus.this.dispose();
                }
            }
        };

        worker.start();
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        // The close button goes through the cancel handling; any other source is left to PDialog.
        if (event.getSource() == closeButton) {
            cancelButtonActionPerformed(event);
        } else {
            super.actionPerformed(event);
        }
    }

    private JLabel getLoadingGif() {
        JLabel loadingLabel = new JLabel(
                StringBank.LOADING_DATA_DOTS.getI18n(),
                Application.instance().getIconSource().getIcon("Progress-Blue"),
                SwingConstants.CENTER);

        // Same 600 by 400 as the dialog's minimum size, so the tab keeps that size while loading.
        loadingLabel.setPreferredSize(new Dimension(600, 400));

        return loadingLabel;
    }
}
