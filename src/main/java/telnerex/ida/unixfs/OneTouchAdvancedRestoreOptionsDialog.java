/*
 * Modal dialog for the advanced options of a one-touch restore, with one tab for copy precedence
 * and media agent choice and one for job startup. The startup tab gets a priority panel only when
 * a source client is set. The caller reads the choices with fillStructure() into a restore browse
 * request; OK and Cancel both just hide the dialog.
 */
package telnerex.ida.unixfs;

import telnerex.components.PrioritySelectionPanel2;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.dialog.PDialog;
import telnerex.ida.common.Utils;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.GetDefaultTaskPriorityMsg;
import telnerex.net.RestoreOptionsItem;
import telnerex.oem.OEMType;
import telnerex.oldschedule.ida.common.restore.CopyPrecedencePanel;
import telnerex.oldschedule.ida.common.restore.RestoreMediaAgentPanel;
import telnerex.oldschedule.ida.common.restore.net.RestoreBrowseRequest;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class OneTouchAdvancedRestoreOptionsDialog extends PDialog {

    /**
     * Created while the tabs are built and read by fillStructure(), so fillStructure() relies on
     * initGUI() having run.
     */
    CopyPrecedencePanel copyPrecedencePanel = null;
    private PrioritySelectionPanel2 prioPanel;
    private JCheckBox startSuspendedCb;
    private RestoreOptionsItem rstOptions;

    public OneTouchAdvancedRestoreOptionsDialog(JDialog parent, RestoreOptionsItem rstOptions) {
        super(rstOptions.getContext(), parent, UnixfsStringBank._115Touch_Restore_Advanced_Options.getI18n(), true);
        this.rstOptions = rstOptions;
        initGUI();
    }

    /**
     * Tab order matters: the help ids below are keyed by tab index, 0 for copy precedence and 1
     * for startup.
     */
    private void initGUI() {
        tabbedPane.addTab(StringBank.COPY_PRECEDENCE_1.getI18n(),
                copyPrecedencePanel = new CopyPrecedencePanel(0));
        tabbedPane.addTab(StringBank.STARTUP_1.getI18n(), getStartupPanel());

        String help_ext = Utilities.getHelpModuleExtension(19);
        createHelpBroker(Utilities.getHelpModuleTitle(19));
        addIDForTab(0, "english-en-us-" + help_ext + "-NO_TOCHEADINGS.txt-RestorefromCopyPrecedence");
        addIDForTab(1, "english-en-us-" + help_ext + "-NO_TOCHEADINGS.txt-ChangeJobPriority");
        enableHelpKey(0);
        pack();
    }

    private JPanel getStartupPanel() {

        JPanel startupPanel = new JPanel(new GridBagLayout());

        // Instance type passed when asking for the default task priority of this restore.
        final int INSTANCETYPE_UNIX_BOOTFROMBACKUP = 5;

        // With source client id 0 no priority is looked up and prioPanel stays null.
        if (rstOptions.srcClientId != 0) {
            int defaultTaskPriority = GetDefaultTaskPriorityMsg.getDefaultTaskPriority(
                    getContext(), rstOptions.srcClientId, rstOptions.appTypeId, INSTANCETYPE_UNIX_BOOTFROMBACKUP);
            prioPanel = new PrioritySelectionPanel2(true, defaultTaskPriority, 0);
            prioPanel.setBorder(BorderFactory.createTitledBorder(StringBank.PRIORITY_COLON_1.getI18n()));
            // For that OEM type the panel is created but not shown, so fillStructure() still sends
            // its default values.
            if (!OEMType.isLittleQOem()) {
                Utils.addRow(startupPanel, null, prioPanel, true);
            }
        }

        startSuspendedCb
                = new JCheckBox(UnixfsStringBank.Startup_in_suspended_state.getI18n());
        Utils.addRow(startupPanel, null, startSuspendedCb);
        Utils.fillRemaining(startupPanel);
        return startupPanel;
    }

    /**
     * Copies media agent, drive pool, library, copy precedence, priority and suspended-start
     * choices into the request header and body; priority fields are left unchanged when no
     * priority panel exists.
     */
    public void fillStructure(RestoreBrowseRequest rstReq) {
        BrowseRequestHeaderItem header = rstReq.getHeaderItem();
        RestoreMediaAgentPanel ma = copyPrecedencePanel.getMediaAgentsPanel();
        header.setMediaAgentId(ma.getMediaAgent());
        header.setDrivePoolId(ma.getDrivePool());
        header.setLibrary(ma.getLibrary());

        rstReq.setCopyId(copyPrecedencePanel.getCopyPrecedence());
        // the priority panel exists only when a source client is set
        if (prioPanel != null) {
            rstReq.setUseDefaultPriority(prioPanel.useDefaultPriority());
            rstReq.setNewPriority(prioPanel.getNewPriority());
        }
        rstReq.setStartJobInSuspendedState(startSuspendedCb.isSelected());

    }

    /**
     * Both buttons only hide the dialog; the values are read later through fillStructure().
     */
    @Override
    public void okButtonActionPerformed(ActionEvent evt) {
        super.setVisible(false);
    }

    @Override
    public void cancelButtonActionPerformed(ActionEvent evt) {
        super.setVisible(false);
    }
}
