/*
 * Builds the options panel for file-level recovery of a NAS replica from the task's QR restore
 * option. The constructor resolves the replica volume from the option's destination volume id and
 * uses that volume's first associated host as the source host. initUI lays out read-only source
 * details, an execution host combo and a choice between an in-place restore and another host and
 * path. isUserInputValid is meant to run before updateCVTask. updateCVTask reads both combos
 * without null checks and writes the task options, the proxy host and, for another destination,
 * the destination client and path.
 */
package telnerex.schedule.restore.qr;

import com.jgoodies.binding.value.Trigger;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.TMMsg.QRRstOption;
import telnerex.schedule.CVTask;
import telnerex.snrconfig.SNRHost;
import telnerex.snrconfig.SNRHostsCache;
import telnerex.snrconfig.SNRVolume;
import telnerex.snrconfig.SnrconfigStringBank;
import telnerex.snrconfig.net.EnumSNRVolumes;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class QRBrowseNasRestoreOptionsPanel extends BindingPanel implements
QRRstOption.Fields{
	private CVTask task = null;

	private SComboBox     destinationHostCombo;
	
	private SComboBox     executionHostCombo;

	private JRadioButton  inPlaceRb    = new JRadioButton(SnrconfigStringBank.Restore_In15place.getI18n());

	private JRadioButton  otherDestRb  = new JRadioButton(SnrconfigStringBank.Restore_to_a_different_location.getI18n());

	private JTextField    destinationPathTf = new JTextField( 20 );

	private SNRVolume     sourceVolume = null ;
	private SNRHost       sourceHost = null;

	public QRBrowseNasRestoreOptionsPanel( CVTask task, Trigger trigger )
	{
		super(task.getRestoreOptions().getQrOption(),trigger);
		this.task = task;
		this.sourceVolume = EnumSNRVolumes.getSNRVolume(getContext(),task.getRestoreOptions().getQrOption().getDestVolumeId());
		// initUI depends on sourceHost, so this lookup must come before it.
		sourceHost = sourceVolume.getFirstAssociatedHost();
		initUI();
	}

	private void initUI()
	{
		// Lists the task's file source items; the area is disabled so it is display-only.
		final JTextArea temp = new JTextArea(4,0);
		temp.setLineWrap(true);
		for(String item: (List<String>) (List) task.getRestoreOptions().getFileOption().getSourceItem())
			temp.append(item);
		temp.setEnabled(false);
		JScrollPane sourceItemsPane = new JScrollPane(temp);


		ArrayList hosts = new ArrayList();
		// Execution host candidates come from the snapvault-capable host cache.
		SNRHostsCache.getSnapvaultCapableCache(task.getContext()).getHosts(hosts);
		SortedComboBoxModel execModel=new SortedComboBoxModel(hosts.toArray());
		executionHostCombo = new SComboBox(execModel);

		// Sizes the combo from a fixed prototype string instead of measuring every host entry.
		executionHostCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU");


		ArrayList regularHosts = new ArrayList(); 
		ArrayList ossvHosts = new ArrayList(); 
		SNRHostsCache.getRegularCache(sourceHost.getContext()).getAllNasHosts(regularHosts);


		// Hosts with the OSSV enabler are offered as destinations only when the source host is a
		// snapvault secondary.
		if(sourceHost.isSnapvaultSecondaryHost())
		{
			SNRHostsCache.getSnapvaultCapableCache(sourceHost.getContext()).getHostsWithOssvEnabler(ossvHosts);
			regularHosts.addAll(ossvHosts);
		}

		SortedComboBoxModel destModel=new SortedComboBoxModel(regularHosts.toArray());
		destinationHostCombo = new SComboBox(destModel);

		// Starts with no destination selected; setDefaultDestinationHost, at the end of initUI,
		// may then choose one.
		destinationHostCombo.setSelectedItem(null);

		LayoutUtils.addRow(this, new JSLabel(StringBank.JOB_TYPE.getI18n()), new JSLabel(SnrconfigStringBank.File_level_recovery_of_NAS_replica.getI18n()), true);
		LayoutUtils.addRow(this, new JSLabel(SnrconfigStringBank.Source_Host7.getI18n()), new JSLabel(sourceHost.toString()), true);
		LayoutUtils.addRow(this, new JSLabel(SnrconfigStringBank.Source_Volume7.getI18n()), new JSLabel(sourceVolume.getDisplayText(sourceHost.getClientID(),false)), true);
		LayoutUtils.addRow(this, new JSLabel(SnrconfigStringBank.Source_Paths7.getI18n()), sourceItemsPane, true);

		LayoutUtils.addRow(this, new JSLabel(StringBank.EXECUTION_HOST_1.getI18n()), executionHostCombo, true);

		ButtonGroup bg = new ButtonGroup();
		bg.add( inPlaceRb );
		bg.add( otherDestRb );
		inPlaceRb.setSelected( true );



		final TogglePanel destinationOtherPanel=new TogglePanel(otherDestRb);
		destinationOtherPanel.setLayout(new GridBagLayout());

		LayoutUtils.addRow(destinationOtherPanel, new JSLabel(StringBank.DESTINATION_HOST_1.getI18n()), 
				destinationHostCombo, true);

		LayoutUtils.fillHorizontal(destinationPathTf);
		LayoutUtils.addRow(destinationOtherPanel, new JComponent[] { 
				new JSLabel(StringBank.DESTINATION_PATH_2.getI18n()), 
				destinationPathTf,
				new JButton(new UIFactory.BrowseAction(destinationPathTf, getContext()) { 
					// Does nothing until a destination host is chosen. Otherwise it points the
					// browse at that host's ClientNode, limits it to directories, and then runs
					// the inherited browse.
					public void actionPerformed(ActionEvent e) {
						SNRHost dest = (SNRHost) 
						destinationHostCombo.getSelectedItem();
						if (dest == null)
							return;

						int id=dest.getClientID();
						ClientNode cn = (ClientNode)ClientsNode.instance(QRBrowseNasRestoreOptionsPanel.this.getContext()).getChildOfId(id);
						setContext(cn);
						setDirOnly(true);
						MessageFormat.format(
								SnrconfigStringBank.Browse_host_10012.getI18n(),
								(Object[]) new String[] { dest
										.getName() });
						super.actionPerformed(e);
					}
				}) }, 
				false);


		JPanel destinationTypePanel=new JPanel(new GridBagLayout());
		destinationTypePanel.setBorder(BorderFactory.createTitledBorder(SnrconfigStringBank.Select_Destination_Type.getI18n()));
		LayoutUtils.addRow(destinationTypePanel, inPlaceRb);
		LayoutUtils.addRow(destinationTypePanel, destinationOtherPanel);
		LayoutUtils.addRow(this,destinationTypePanel);
		LayoutUtils.fillRemaining(this);
		setDefaultDestinationHost();
	}

	public void setDefaultDestinationHost()
	{
		// Matches on the host of the option's source volume id, whereas the constructor's source
		// host comes from the destination volume id.
		SNRHost sourceHost = 
			EnumSNRVolumes.getSNRVolume(getContext(),task.getRestoreOptions().getQrOption().getSourceVolumeId()).getFirstAssociatedHost();
		int count=destinationHostCombo.getItemCount();

		// Selects the first entry with the same client id. If nothing matches, the combo keeps the
		// null selection set in initUI.
		for(int i=0;i<count;i++)
		{
			SNRHost item = (SNRHost) destinationHostCombo.getItemAt(i);
			if(item.getClientID()==sourceHost.getClientID())
			{
				destinationHostCombo.setSelectedIndex(i);
				break;
			}
		}
	}

	public void updateCVTask()
	{
		// Takes one of two fixed values, chosen by which destination radio button is selected.
		long  taskOptions = 0;

		if(inPlaceRb.isSelected())
			taskOptions = 576L;
		else
			taskOptions = 64L;

		task.getRestoreOptions().getQrOption().setTaskOptions(taskOptions);

		SNRHost execution = (SNRHost) executionHostCombo.getSelectedItem();
		// Assumes an execution host is selected, as isUserInputValid checks.
		task.getRestoreOptions().getQrOption().setNasProxyHostId(execution.getClientID());

		if(task.getRestoreOptions().getQrOption().getRepRecover().equals("1")) 
		{
		}
		if(otherDestRb.isSelected())
		{
			// Replaces any existing destination paths with the single path from the field, which
			// is stored untrimmed.
			task.getRestoreOptions().getDestination().getDestPath().clear();
			task.getRestoreOptions().getDestination().getDestPath().add(destinationPathTf.getText());

			SNRHost destinationHost = (SNRHost) destinationHostCombo.getSelectedItem();
			task.getRestoreOptions().getDestination().getDestClient().setClientId(destinationHost.getClientID());
			task.getRestoreOptions().getDestination().getDestClient().setClientName(destinationHost.getName());
		}
	}

	private IContext getContext() {
		return task.getContext();
	}

	/**
	 * Checks the destination host and then the path (both only for another destination), then the
	 * execution host. The first failure shows an error, focuses the offending field and returns
	 * false.
	 */
	public boolean isUserInputValid()
	{
		String errorMsg = ""; 

		boolean inPlace = inPlaceRb.isSelected();
		SNRHost destHost = (SNRHost) destinationHostCombo.getSelectedItem();

		if(inPlace == false && destHost == null ) 
		{
			Utilities.showErrorMessage(this,SnrconfigStringBank.You_must_select_a_destination_host6.getI18n());
			destinationHostCombo.requestFocus();
			return false;
		}

		String dstPath = destinationPathTf.getText().trim();

		if(inPlace == false &&  dstPath.length() == 0 )
		{
			Utilities.showErrorMessage(this,SnrconfigStringBank.You_must_enter_a_valid_destination_path6.getI18n());
			destinationPathTf.requestFocus();
			return false;

		}

		SNRHost execution = (SNRHost) executionHostCombo.getSelectedItem();
		if(execution == null ) 
		{
			Utilities.showErrorMessage(this,SnrconfigStringBank.You_must_select_an_execution_host6.getI18n());
			executionHostCombo.requestFocus();
			return false;
		}

		return true;
	}
}
