/*
 * Asks the user, once per side, whether to reconfigure devices for the changed source and
 * destination paths of a set of pairs. It sends a configure request for each side the user
 * approves. If any volumes fail, it lists them and asks whether to go on. configure drives the
 * whole run: it checks each client with three ClientsUtil tests, loads the path lists from
 * UpdatedPairsData, then handles the source side before the destination side. The path lists and
 * failure lists are instance state that one call fills and the next reads, so an object serves one
 * configure run, and its boolean result tells the caller whether to proceed.
 */
package telnerex.ida.filerepl;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.EVGui.CXBFConfigureDeviceRespEntry;
import telnerex.msgs.EVGui.CXBFConfigureDevicesReq;
import telnerex.msgs.EVGui.CXBFConfigureDevicesResponse;
import telnerex.msgs.EVGui.IdName;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 *         Helper class to Facilitate the resetting(reconfiguration) of QSnap
 *         Devices for given Source & Destination paths
 */
@SuppressWarnings("all")
public class ConfigureCxbfDeviceContent implements CommCellAware {

    private IContext context;

    public IContext getContext() {
        return this.context;
    }

    private Component owner;

    private int sourceClientId;

    private int destClientId;

    private int apptypeId;

    private UpdatedPairsData updatedPairs;

    /**
     * Filled by initPathsToConfigure from updatedPairs; each side's list is what that side's
     * question dialog shows and what that side's request sends.
     */
    private List<String> sourcePaths = new ArrayList<String>();
    private List<String> destPaths = new ArrayList<String>();

    /**
     * Per-side failures from the last request on that side; the populate methods clear and refill
     * them, and the failure dialog reads them.
     */
    private List<UnsuccessfulVolumeEntry> failedSourcePaths = new ArrayList<UnsuccessfulVolumeEntry>();
    private List<UnsuccessfulVolumeEntry> failedDestPaths = new ArrayList<UnsuccessfulVolumeEntry>();

    /**
     * Results of the per-side question dialog; FEEDBACK_CANCEL is also the result when that dialog
     * is closed without OK.
     */
    private static final int FEEDBACK_CREATE_DEVICES = 1;
    private static final int FEEDBACK_DO_NOT_CREATE_DEVICES = 2;
    private static final int FEEDBACK_CANCEL = 3;

    public ConfigureCxbfDeviceContent(IContext context, Component owner, int sourceClientId,
            int destClientId, int apptypeId, UpdatedPairsData updatedPairs) {
        this.context = context;
        this.owner = owner;
        this.sourceClientId = sourceClientId;
        this.destClientId = destClientId;
        this.apptypeId = apptypeId;
        this.updatedPairs = updatedPairs;
    }

    /**
     * Returns true when no configuration is needed, when the user declines creation, or when
     * requests ran and either every volume succeeded or the user accepted the failures. It returns
     * false on Cancel at either question, or when the user refuses to continue after a failure.
     * Example: the source needs configuring, the user picks create, one path fails and the user
     * cancels the failure dialog, so isOKToContinuePastFailure becomes false and the destination
     * question is never shown.
     */
    public boolean configure() {
        if (!isConfigurationRequiredForSourceOS()
                && !isConfigurationRequiredForDestinationOS())
            return true;

        // Paths must be loaded before the emptiness check and the dialogs, because both read
        // sourcePaths and destPaths.
        initPathsToConfigure();

        // Decided by the size of the source list alone; an empty source list returns true without
        // showing any dialog.
        if (isNothingToConfigure())
            return true;

        boolean isOKToContinuePastFailure = true;

        if (isConfigurationRequiredForSourceOS()) {
            boolean isConfigureOnSource = true;
            int optionSource = queryUserIfOKToSubmitConfigureRequest(isConfigureOnSource);
            // Choosing not to create leaves the flag true, so the destination side is still
            // offered; any other result means Cancel and ends the run.
            if (optionSource == FEEDBACK_CREATE_DEVICES)
                isOKToContinuePastFailure = submitConfigureRequestForEitherSourceOrDestination(isConfigureOnSource);
            else if (optionSource == FEEDBACK_DO_NOT_CREATE_DEVICES)
                ;
            // dont submit the request
            else
                return false; // user chose cancel, no further
                              // action required
        }

        // A refusal after a source-side failure skips the destination question entirely.
        if (isOKToContinuePastFailure && isConfigurationRequiredForDestinationOS()) {
            boolean isConfigureOnSource = false;
            int optionDest = queryUserIfOKToSubmitConfigureRequest(isConfigureOnSource);
            if (optionDest == FEEDBACK_CREATE_DEVICES)
                isOKToContinuePastFailure = submitConfigureRequestForEitherSourceOrDestination(isConfigureOnSource);
            else if (optionDest == FEEDBACK_DO_NOT_CREATE_DEVICES)
                ;
            // dont submit the request
            else
                return false; // user chose cancel, no further action required
        }
        return isOKToContinuePastFailure;
    }

    /**
     * Shows a status message while the blocking request runs and clears it afterwards. The failure
     * dialog appears only if this side's failure list is non-empty; otherwise the result is true.
     */
    private boolean submitConfigureRequestForEitherSourceOrDestination(
            boolean isSourceCase) {
        RuntimeContext.instance().getStatusBar().setStatusMessage(FilereplStringBank.ida_filerepl_ConfigureCxbfDeviceContent_key1.getI18n());
        if (isSourceCase) {
            submitGenericConfigureRequest(sourceClientId, sourcePaths, failedSourcePaths);
        } else {
            submitGenericConfigureRequest(destClientId, destPaths, failedDestPaths);
        }
        RuntimeContext.instance().getStatusBar().setStatusMessage("");

        boolean isOkToContinaue = true;

        if ((isSourceCase && failedSourcePaths.size() > 0)
                || (!isSourceCase && failedDestPaths.size() > 0))
            isOkToContinaue = queryIfOKToProceesDespiteFailure(isSourceCase);

        return isOkToContinaue;
    }

    /**
     * Builds one request that holds every path in volList as an IdName with id 0, sends it through
     * XMLServerObject, and fills errorVolList from the reply. Any result that is not a
     * CXBFConfigureDevicesResponse marks every path as failed with one generic message.
     */
    private void submitGenericConfigureRequest(int clientId, List<String> volList,
            List<UnsuccessfulVolumeEntry> errorVolList) {
        CXBFConfigureDevicesReq req = new CXBFConfigureDevicesReq();
        req.setClientId(clientId);
        req.setApptype(apptypeId);
        List<IdName> volumes = new ArrayList<IdName>();
        Iterator<String> itr = volList.iterator();
        while (itr.hasNext()) {
            String path = itr.next();
            IdName idn = new IdName();
            idn.setId(0);
            idn.setName(path);
            volumes.add(idn);
        }
        req.setVolumesList(volumes);

        Object obj = XMLServerObject.getInstance(getContext()).sendRequestAndHandleError(req, owner, null);
        if (obj instanceof CXBFConfigureDevicesResponse)
            populateUnsuccessfulVolumesListFromResponse((CXBFConfigureDevicesResponse) obj, errorVolList);
        else
            populateUnsuccsfulVolumesListForEntireRequestFailedCase(volList, errorVolList);

    }

    /**
     * Clears errorVolList first, so earlier results are replaced. Each kept entry is recorded by
     * its old volume name and its error string.
     */
    private void populateUnsuccessfulVolumesListFromResponse(
            CXBFConfigureDevicesResponse response,
            List<UnsuccessfulVolumeEntry> errorVolList) {
        errorVolList.clear();
        List<CXBFConfigureDeviceRespEntry> unsuccessfulVolumeRecords = response
                .getFailedVolumesList();
        Iterator<CXBFConfigureDeviceRespEntry> itr = unsuccessfulVolumeRecords
                .iterator();
        while (itr.hasNext()) {
            CXBFConfigureDeviceRespEntry deviceEntry = itr.next();
            // Entries with error code 0 or below are not counted as failures.
            if (deviceEntry.getErrorCode() <= 0)
                continue;
            UnsuccessfulVolumeEntry failedDevice = new UnsuccessfulVolumeEntry(
                    deviceEntry.getOldVolumeName(), deviceEntry.getErrorString());
            errorVolList.add(failedDevice);
        }
    }

    /**
     * Used when the request gave no usable response: every submitted path gets the same
     * unable-to-submit message.
     */
    private void populateUnsuccsfulVolumesListForEntireRequestFailedCase(
            List<String> volList, List<UnsuccessfulVolumeEntry> errorVolList) {
        errorVolList.clear();
        Iterator<String> itr = volList.iterator();
        while (itr.hasNext()) {
            String path = itr.next();
            UnsuccessfulVolumeEntry unableToSubmit = new UnsuccessfulVolumeEntry(
                    path, FilereplStringBank.Unable_to_submit_request.getI18n());
            errorVolList.add(unableToSubmit);
        }
    }

    /**
     * Lists the failed volumes of one side in a read-only scrolling text area under an
     * explanation, and returns true only when the user presses OK.
     */
    private boolean queryIfOKToProceesDespiteFailure(boolean isSourceCase) {
        String msg = FilereplStringBank.ida_filerepl_ConfigureCxbfDeviceContent_key3.getI18n();
        MultilineLabel infoLbl = new MultilineLabel(msg);
        infoLbl.setColumns(35);

        JTextArea failedVolumes = new JTextArea(10, 35);
        failedVolumes.setEditable(false);
        JScrollPane scrlPn = new JScrollPane(failedVolumes);
        scrlPn.setPreferredSize(new Dimension(150, 100));

        StringBuilder builder = new StringBuilder();

        // Each entry is rendered through UnsuccessfulVolumeEntry.toString, one per line, after a
        // heading for its side.
        if (isSourceCase) {
            if (failedSourcePaths.size() > 0) {
                builder.append(FilereplStringBank.On_Source7_.getI18n());
                Iterator<UnsuccessfulVolumeEntry> itr = failedSourcePaths.iterator();
                while (itr.hasNext()) {
                    UnsuccessfulVolumeEntry failedVolume = itr.next();
                    builder.append(failedVolume.toString() + "\n");
                }
                builder.append("\n\n");
            }
        } else {
            if (failedDestPaths.size() > 0) {
                builder.append(FilereplStringBank.On_Destination7_.getI18n());
                Iterator<UnsuccessfulVolumeEntry> itr = failedDestPaths
                        .iterator();
                while (itr.hasNext()) {
                    UnsuccessfulVolumeEntry failedVolume = itr.next();
                    builder.append(failedVolume.toString() + "\n");
                }
            }
        }

        failedVolumes.setText(builder.toString());

        JPanel contentPnl = new JPanel(new GridBagLayout());
        GridbagHelper.addPanel(contentPnl, infoLbl);
        GridbagHelper.addPanelStretched(contentPnl, scrlPn);

        JOptionPane pane = new JOptionPane(contentPnl, JOptionPane.QUESTION_MESSAGE,
                JOptionPane.OK_CANCEL_OPTION);
        JDialog dlg = pane.createDialog(new JFrame(), StringBank.CONFIRM
                .getI18n());
        dlg.setResizable(true);
        dlg.pack();
        dlg.setVisible(true);

        // getValue is not an Integer when the dialog is closed without pressing a button, so the
        // CANCEL_OPTION default applies and the method returns false.
        int selValue = JOptionPane.CANCEL_OPTION;

        if (pane.getValue() instanceof Integer)
            selValue = (Integer) pane.getValue();

        return (selValue == JOptionPane.OK_OPTION) ? true : false;
    }

    /**
     * Shows the side's paths and two radio buttons, with do-not-create preselected, and maps the
     * outcome to a FEEDBACK constant. OK with the create button selected gives
     * FEEDBACK_CREATE_DEVICES, OK otherwise gives FEEDBACK_DO_NOT_CREATE_DEVICES, and Cancel or
     * closing the dialog gives FEEDBACK_CANCEL.
     */
    private int queryUserIfOKToSubmitConfigureRequest(boolean isSourceCase) {
        String msg = null;
        List<String> pathsToConfigure = null;
        String dlgHeading = null;

        if (isSourceCase) {
            msg = FilereplStringBank.ida_filerepl_ConfigureCxbfDeviceContent_key8.getI18n();
            pathsToConfigure = sourcePaths;
            dlgHeading = FilereplStringBank.Create_QSnap_Device_on_Source9.getI18n();
        } else {
            msg = FilereplStringBank.ida_filerepl_ConfigureCxbfDeviceContent_key10.getI18n();
            pathsToConfigure = destPaths;
            dlgHeading = FilereplStringBank.Create_QSnap_Device_on_Destination9.getI18n();
        }
        // The list prints in List.toString form; for example, paths /a and /b appear as [/a, /b].
        msg += "\n" + pathsToConfigure + "\n\n";
        msg += FilereplStringBank.Please_select_one_of_the_options_below6.getI18n();
        LabelLikeTextArea messageLbl = new LabelLikeTextArea(msg);
        JRadioButton createOptionBtn = new JRadioButton(FilereplStringBank.ida_filerepl_ConfigureCxbfDeviceContent_key13.getI18n());

        JRadioButton notCreateOptionBtn = new JRadioButton(FilereplStringBank.ida_filerepl_ConfigureCxbfDeviceContent_key14.getI18n());

        // The group allows only one selected button at a time; with the preselection below, OK
        // always sees exactly one option chosen.
        ButtonGroup btnGrp = new ButtonGroup();
        btnGrp.add(createOptionBtn);
        btnGrp.add(notCreateOptionBtn);

        notCreateOptionBtn.setSelected(true);

        JPanel contentPnl = new JPanel(new GridBagLayout());
        GridbagHelper.addPanel(contentPnl, messageLbl);

        JComponent[] radioButtons = { createOptionBtn, notCreateOptionBtn };
        GridbagHelper.addRadioButtons(contentPnl, radioButtons, 1);

        JOptionPane optionPane = new JOptionPane(contentPnl,
                JOptionPane.PLAIN_MESSAGE, JOptionPane.OK_CANCEL_OPTION);
        JDialog dlg = optionPane.createDialog(owner, dlgHeading);
        dlg.setResizable(true);
        dlg.pack();
        dlg.setVisible(true);

        int feedback = FEEDBACK_CANCEL;
        Object selVal = optionPane.getValue();
        if (selVal != null
                && (selVal instanceof Integer)
                && ((Integer) selVal).intValue() == JOptionPane.OK_OPTION) {
            if (createOptionBtn.isSelected())
                feedback = FEEDBACK_CREATE_DEVICES;
            else
                feedback = FEEDBACK_DO_NOT_CREATE_DEVICES;
        }

        return feedback;

    }

    private boolean isNothingToConfigure() {
        return (sourcePaths.size() == 0);
    }

    private void initPathsToConfigure() {
        updatedPairs.populateModifiedSourceDestPaths(this.sourcePaths, this.destPaths);
    }

    /**
     * All three ClientsUtil checks on the source client must pass; && stops at the first one that
     * fails.
     */
    private boolean isConfigurationRequiredForSourceOS() {
        return ClientsUtil.getInstance(getContext()).isSolarisClient(sourceClientId)
                && ClientsUtil.getInstance(getContext()).isUnixQSnapClient(sourceClientId)
                && ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(sourceClientId);
    }

    /**
     * The same three checks, applied to the destination client.
     */
    private boolean isConfigurationRequiredForDestinationOS() {
        return ClientsUtil.getInstance(getContext()).isSolarisClient(destClientId)
                && ClientsUtil.getInstance(getContext()).isUnixQSnapClient(destClientId)
                && ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(destClientId);
    }

    /**
     * One failed volume and its message; toString gives volume(errmsg), so volume /a with message
     * busy gives /a(busy).
     */
    private static class UnsuccessfulVolumeEntry {
        private String volume;
        private String errmsg;

        public UnsuccessfulVolumeEntry(String volume, String errmsg) {
            this.volume = volume;
            this.errmsg = errmsg;
        }

        public String toString() {
            return volume + "(" + errmsg + ")";
        }
    }

}
