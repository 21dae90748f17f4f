/*
 * Shows the DDR backup check boxes, each bound by property name to the task's CDR options, with a
 * trigger passed to the binding superclass. The constructor looks up the source client and uses
 * the Unix layout only when that client is found and reports a Unix OS; otherwise the Windows
 * layout is used. The Unix layout shows quiesce plus full and incremental groups. The Windows
 * layout relabels three boxes, shows the transfer-list pair only for SDR sources, and never places
 * the quiesce or incremental data-transfer boxes.
 */
package telnerex.schedule.backup;

import com.jgoodies.binding.value.Trigger;

import telnerex.client.ClientNode;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.msgs.TMMsg.CDRBkpOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class DdrOptionsPanel
	extends BindingPanel
	implements CDRBkpOption.Fields
{
	private JCheckBox quiesceAppCB;
	private JCheckBox optTransferListCB;
	private JCheckBox optDataTransferOnFullCB;
	private JCheckBox optDataTransferOnIncCB;
	private JCheckBox compareSourceWithDestCB;
	private CVTask cvTask;

	public DdrOptionsPanel(CVTask cvTask, Trigger trigger)
	{
		super(cvTask.getBackupOpts().getCdrOptions(), trigger);
		this.cvTask = cvTask;
		initComponents();
		// The client is found by the client id of the task's source application.
		ClientNode client = ClientsNode.instance(cvTask
				.getContext()).getClientForId(cvTask.getSourceAppId()
				.getClientId());
		if (client != null && client.isUnixOS())
			layoutPanelForUnix();
		else
			layoutPanelForWindows();
	}

	private void initComponents()
	{
		quiesceAppCB = createCheckBox("quiesceApplication");
		optTransferListCB = createCheckBox("optimizeTransferList");
		optDataTransferOnFullCB = createCheckBox("optimizeDataTransferOnFull");
		optDataTransferOnIncCB = createCheckBox("optimizeDataTransferOnIncremental");
		compareSourceWithDestCB = createCheckBox("compareSourceWithDestOnSuccess");
	}

	private void layoutPanelForUnix()
	{
		LayoutUtils.addRowWithoutInsets(this, null, quiesceAppCB, true);

		JPanel fullPanel = new JPanel(new GridBagLayout());
		fullPanel.setBorder(new TitledBorder(ScheduleStringBank.FullBackupOptions.getI18n()));
		LayoutUtils.addRowWithoutInsets(fullPanel, null, optTransferListCB, true);
		LayoutUtils.addRowWithoutInsets(fullPanel, null, optDataTransferOnFullCB, true);

		JPanel incPanel = new JPanel(new GridBagLayout());
		incPanel.setBorder(new TitledBorder(ScheduleStringBank.IncrementalBackupOptions.getI18n()));
		LayoutUtils.addRowWithoutInsets(incPanel, null, optDataTransferOnIncCB, true);
		LayoutUtils.addRowWithoutInsets(incPanel, null, compareSourceWithDestCB, true);

		LayoutUtils.addRowWithoutInsets(this, null, fullPanel, true);
		LayoutUtils.addRowWithoutInsets(this, null, incPanel, true);
		LayoutUtils.fillRemaining(this);
	}

	private void layoutPanelForWindows()
	{
		// Only the labels change here; each box stays bound to the same property as in the Unix
		// layout.
		optTransferListCB.setText(ScheduleStringBank.IncludeFilesThatDoNotMatchDestCopy.getI18n());
		optDataTransferOnFullCB.setText(ScheduleStringBank.UseChecksumForFilesToOptimize.getI18n());
		compareSourceWithDestCB.setText(ScheduleStringBank.GenerateDataVerification.getI18n());
		// For non-SDR sources only the compare box is placed, so the two transfer options cannot
		// be changed from this panel.
		if(BackupTaskUtil.isSDR(cvTask.getContext(), cvTask.getSourceAppId())){				
			LayoutUtils.addRowWithoutInsets(this, null, new TitledComponent(
					optTransferListCB, optDataTransferOnFullCB,true), true);
		}
		LayoutUtils.addRowWithoutInsets(this, null, compareSourceWithDestCB,true);
		LayoutUtils.fillRemaining(this);
	}
}
