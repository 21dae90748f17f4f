/*
 * Builds a tabbed Swing panel with one tab of backup-type options for each task item a WfSchedule
 * holds: QR, proxy host, proxy image and SDM. A tab is created only when the matching task item or
 * QR subclient data is non-null, and each tab wraps an option panel and that panel's advanced
 * button. The QR tab writes a new task item back into the schedule and then asks the schedule to
 * set VSS and snapshot options, so the schedule must already be initialised. collectTaskItems
 * later reads the choices back, and the selected tab's title drives the app id and help id
 * lookups.
 */
package telnerex.ida.recdir;

import telnerex.components.StringBank;
import telnerex.components.TabNameToHelpIdMap;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.ida.common.backup.BackupOptionPanelFactory;
import telnerex.ida.common.backup.BackupTypeOptionPanel;
import telnerex.snrconfig.MultipleIncrementalUpdateDataInitializer;
import telnerex.snrconfig.ReplicationBackupTaskItem;
import telnerex.snrconfig.ReplicationBackupTypeOptionPanel;
import telnerex.snrconfig.ReplicationPolicy;
import telnerex.snrconfig.ReplicationSubClientData;
import telnerex.wizard.BackupTaskItem;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class WfRunNowPanel extends JPanel
{
    private WfSchedule wfSchedule = null;

    /**
     * Taken from the schedule; a null item means its tab is never built.
     */
    private BackupTaskItem proxyTask, proxyImageTask, sdmTask;
    private ReplicationBackupTaskItem qrTask;
    private ReplicationSubClientData qrSubData;

    /**
     * Non-null only for tabs that were added; collectTaskItems tests these to decide which items
     * to update.
     */
    private BackupTypeOptionPanel proxyBkPanel, proxyImageBkPanel, sdmBkPanel;
    private ReplicationBackupTypeOptionPanel qrBkPanel;

    private JButton qrAdvancedBt, proxyAdvancedBt, proxyImageAdvancedBt, sdmAdvancedBt;

    private JPanel qrPanel, proxyHostPanel, proxyHostImagePanel, sdmPanel;
    private JTabbedPane tabbedPane;

    public WfRunNowPanel(WfSchedule wfSchedule)
    {
        super(new BorderLayout());
        this.wfSchedule = wfSchedule;
        initPanel();
    }

    private void initPanel()
    {
        // Add the main tabs
        tabbedPane = new JTabbedPane();

        // NORTH keeps the tabs at their preferred height instead of stretching.
        add(tabbedPane, BorderLayout.NORTH);

        // Add the QR tab
        qrSubData = wfSchedule.getQrSubClientData();
        // The schedule's earlier QR item; its source/destination pairs and selection flags are
        // copied onto the panel's new item so the mount mapping set up by the schedule carries
        // over.
        ReplicationBackupTaskItem tempQr = wfSchedule.getQrTaskItem();
        if (qrSubData != null)
        {
            qrBkPanel = new ReplicationBackupTypeOptionPanel(qrSubData);

            MultipleIncrementalUpdateDataInitializer.init(Utilities.getActiveWindow(),qrSubData.getSubClientId(),qrBkPanel);

            ReplicationPolicy policy = getReplicationPolicy();
            // VSS data is set up on the panel before its task item is read, while the schedule's
            // VSS map is built only after setQrTaskItem, because initVssMapForQrTask works on the
            // schedule's stored QR task.
            if(policy.usesVssShadowCopySnapEngine())
                qrBkPanel.initVssShadowData();

            qrTask = qrBkPanel.getQrTaskItem();
            qrTask.sourceDestinationPairs =  tempQr.sourceDestinationPairs;
            qrTask.isDestinationVolumeSelected = tempQr.isDestinationVolumeSelected;
            qrTask.isSelectMountPointSelected = tempQr.isSelectMountPointSelected;

            // Makes the schedule and this panel share the same QR item object.
            wfSchedule.setQrTaskItem(qrTask);

            if(policy.usesVssShadowCopySnapEngine())
                wfSchedule.initVssMapForQrTask();

            // Sets activate snapshot when another task exists; the option states are refreshed
            // afterwards so they reflect these flags.
            wfSchedule.initSnapEngineSpecificJobOptions();

            qrBkPanel.refreshStateOfVssOptions();
            qrBkPanel.refreshStateOfActivateSnapshotOptions();

            qrAdvancedBt = qrBkPanel.getAdvanceButton();
            qrAdvancedBt.addActionListener(qrBkPanel);

            qrBkPanel.selectionChanged(2);

            qrPanel = getTaskPanel(qrBkPanel, qrAdvancedBt);
            tabbedPane.add(StringBank.QR_AGENT_1.getI18n(), qrPanel);
        }

        // Add the Proxy Host tab
        proxyTask = wfSchedule.getProxyHostTaskItem();
        if (proxyTask != null)
        {
            proxyBkPanel = BackupOptionPanelFactory.getBackupTypeOptionPanel(wfSchedule.getContext(), proxyTask);

            proxyAdvancedBt = proxyBkPanel.getAdvanceButton();
            proxyAdvancedBt.addActionListener(proxyBkPanel);

            proxyHostPanel = getTaskPanel(proxyBkPanel, proxyAdvancedBt);
            tabbedPane.add(StringBank.PROXYHOST_1.getI18n(), proxyHostPanel);         
        }

        // Add the Proxy Image tab
        proxyImageTask = wfSchedule.getProxyImageTask();
        if (proxyImageTask != null)
        {
            proxyImageBkPanel = BackupOptionPanelFactory.getBackupTypeOptionPanel(wfSchedule.getContext(), proxyImageTask);

            proxyImageAdvancedBt = proxyImageBkPanel.getAdvanceButton();
            proxyImageAdvancedBt.addActionListener(proxyImageBkPanel);

            proxyHostImagePanel = getTaskPanel(proxyImageBkPanel, proxyImageAdvancedBt);
            // A fixed title rather than a localized one; the app id and help id lookups match
            // against this same title.
            tabbedPane.add(TabNames.IMAGE_LEVEL_PROXYHOST, proxyHostImagePanel);         
        }


        // Add the SDM tab
        sdmTask = wfSchedule.getSdmTaskItem();
        if (sdmTask != null)
        {
            sdmBkPanel = BackupOptionPanelFactory.getBackupTypeOptionPanel(wfSchedule.getContext(), sdmTask);

            sdmAdvancedBt = sdmBkPanel.getAdvanceButton();
            sdmAdvancedBt.addActionListener(sdmBkPanel);

            sdmPanel = getTaskPanel(sdmBkPanel, sdmAdvancedBt);
            tabbedPane.add(StringBank.SDM_1.getI18n(), sdmPanel);         
        }

    }

    /**
     * Stacks the option panel above its advanced button; both rows span the full width, the
     * options fill both ways and the button sits right. The grid goes at NORTH of an outer panel
     * so the rows keep their preferred height.
     */
    private JPanel getTaskPanel(BackupTypeOptionPanel optPanel, JButton advancedBt)
    {
        JPanel allInOne = new JPanel(new BorderLayout());
        JPanel pan = new JPanel(new GridBagLayout());
        allInOne.add(pan, BorderLayout.NORTH);

        GridBagConstraints gc1 = new GridBagConstraints();

        gc1.gridwidth = GridBagConstraints.REMAINDER;
        gc1.weightx = 1;
        gc1.fill = GridBagConstraints.BOTH;
        gc1.insets = new Insets(12, 15, 2, 20);
        pan.add(optPanel, gc1);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.EAST;
        gbc.insets = new Insets(2, 15, 6, 20);
        pan.add(advancedBt, gbc);

        return allInOne;
    }


    /**
     * Always returns true; the tab contents are not checked.
     */
    public boolean isInputValid()
    {
        return true;
    }

    /**
     * The QR item is re-read from its panel and its pairs refreshed; the other panels are handed
     * the item objects the schedule holds, and their return values are not used.
     */
    public void collectTaskItems()
    {
        if(qrBkPanel != null)
        {
            qrTask = qrBkPanel.getQrTaskItem();
            qrTask.updateSourceDestinationPairsOfBooValues();
        }

        if (proxyBkPanel != null)
        {
            proxyBkPanel.getTaskItem(proxyTask);
        }
        if (proxyImageBkPanel != null)
        {
            proxyImageBkPanel.getTaskItem(proxyImageTask);
        }


        if (sdmBkPanel != null)
        {
            sdmBkPanel.getTaskItem(sdmTask);
        }
    }

    public int getAppIdForSelectedTab()
    {
        // Matches the selected title against the titles used when adding tabs; no selection (index
        // -1) or no match gives 0. For example, a selected proxy-host tab returns 25.
        int si = tabbedPane.getSelectedIndex();
        if(si<0)
            return 0;

        String txt = tabbedPane.getTitleAt(si);
    
        if(txt.equals(StringBank.QR_AGENT_1.getI18n()))
            return 47;
        if(txt.equals(StringBank.PROXYHOST_1.getI18n()))
            return 25;
        if(txt.equals(TabNames.IMAGE_LEVEL_PROXYHOST))
            return 76;
        if(txt.equals(TabNames.IMAGE_LEVEL_PROXYHOST_UNIX))
            return 87;
        if(txt.equals(StringBank.SDM_1.getI18n()))
        	return 24;

        return 0;
    }
    
    /**
     * Looks up the selected title in TabNameToHelpIdMap; with no mapping it logs to standard
     * output and falls back to the index as a string, e.g. index 1 gives "1".
     */
    public String getHelpIdExtensionForTab()
	{
		int tabId = tabbedPane.getSelectedIndex();
		String tabName = tabbedPane.getTitleAt(tabId);
		String helpId = null;
		if (tabName != null)
		{
			helpId = TabNameToHelpIdMap.getInstance().getHelpId(tabName);
		}

		if (helpId == null)
		{
			System.out.println("Error: In " + this.getClass() + ", tabId="
					+ tabId + " does not have help id");
			helpId = "" + tabId;
		}
		return helpId;
	}


    /**
     * Null without QR data; initPanel calls it only when that data exists.
     */
    private ReplicationPolicy getReplicationPolicy()
    {
     if(qrSubData == null)
            return null;
     return qrSubData.getReplicationPolicyDetails();    
    }

}
