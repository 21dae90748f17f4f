/*
 * Lets the user choose destination volumes and mount points for a replication backup's source
 * volumes, and whether destination snapshots are mounted. Three check boxes are bound to
 * properties of the QRBkpOption bean, and two of them enable or disable their matching panel,
 * which shares the same QRBackupData and helper. Construction applies the snapshot and
 * subclient-type rules to the check boxes before init() lays out the dialog and sets the panels'
 * enabled state. OK writes both panels and the mount-destination flag back into the model before
 * the dialog closes.
 */
package telnerex.schedule.backup.qr;

import com.jgoodies.binding.PresentationModel;

import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.msgs.TMMsg.QRBkpOption;
import telnerex.schedule.backup.BackupStringBank;
import telnerex.snrconfig.ReplicationSubClientData;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class ReplicationBackupSourceDestinationDialog extends PropertyDialog
{	
	// panel for source to destination mapping 
	ReplicationBackupSourceDestinationPanel panel;
	ReplicationBackupSourceMountPointPanel mountPointPanel;
	private QRBackupData qrBackupData;
	private QRBkpOption	task = null;	
	
	JCheckBox destCb = null;
	JCheckBox mountPointCb = null;
	JCheckBox mountDestinationCB = null;

	/**
	 * Constructs a ReplicationBackupSourceDestinationDialog object  
	 */
	public ReplicationBackupSourceDestinationDialog( QRBkpOption task, QRBackupData qrBackupData, QRBackupHelper helper)
	{
		super(helper.getContext(), BaseFrame.instance());

		this.task = task;
		initDialog( qrBackupData, helper);
	}

	public ReplicationBackupSourceDestinationDialog( QRBkpOption task, JDialog dlg, QRBackupData qrBackupData, QRBackupHelper helper)
	{
		super( helper.getContext(), dlg);

		this.task = task;
		initDialog( qrBackupData, helper);		
	}
	
	private void initDialog( QRBackupData qrBackupData, QRBackupHelper helper)
	{
		setTitle( BackupStringBank.snrconfig_ReplicationBackupSourceDestinationDialog_key3.getI18n());
		
		this.qrBackupData = qrBackupData;
		// Each check box is bound through its own PresentationModel to a named property of task,
		// so its starting state comes from that bean and toggling it writes the property directly.
		this.destCb = UIFactory.createCheckBox(new PresentationModel(task).getModel("destinationVolumesSelected"), BackupStringBank.Specify_Destination_Volume.getI18n());
		this.mountPointCb = UIFactory.createCheckBox(new PresentationModel(task).getModel("mountPointsSelected"), BackupStringBank.Specify_Mount_Point_for_Destination_Volume.getI18n());
		this.mountDestinationCB = UIFactory.createCheckBox(new PresentationModel(task).getModel("mountDestinationSnaps"), BackupStringBank.Mount_destination_Snap.getI18n());
		
		this.panel = new ReplicationBackupSourceDestinationPanel(task, qrBackupData, helper, destCb);
		this.mountPointPanel = new ReplicationBackupSourceMountPointPanel(task, qrBackupData, helper, mountPointCb);
		

		// Only these two boxes use this dialog as a listener; the mount-destination box has none
		// and is read only when the task is updated.
		destCb.addActionListener(this);
		mountPointCb.addActionListener(this);
		// For snapshot replication destination volume shouldn't be selected
		if(qrBackupData.isSnapshot())
		{
			// setSelected does not fire action events, so the panels are not switched here; init()
			// later enables them from the box states.
			destCb.setSelected(false);
			destCb.setEnabled(false);
			mountPointCb.setSelected(true);
			mountPointPanel.setEnabled(true);		
		}
		
		// Mount points are not available for ONTAP-only or OSSV subclients
		if(helper.getQRSubclientData().isOntapOnlySubClient()
				|| helper.getQRSubclientData().isOssvSubclient())
		{
			// This runs after the snapshot rule, so for these subclients it also turns the mount
			// point box off on snapshot jobs.
			mountPointCb.setSelected(false);
			mountPointCb.setEnabled(false);		
		}
		
		// Layout has to come after the rules above, because its last steps read the check boxes to
		// decide which panels start enabled.
		init();
		initMountDestinationCBState(helper.getQRSubclientData());
		
		
		// help button
    	createHelpBroker( Utilities.DATAREPLICATORHELPMODULE);
    	String mod = Utilities.getHelpModuleExtension(47);
        setCurrentID("english-en-us-"+mod+"-NO_TOCHEADINGS.txt-AdvancedBackupOptionsDialog");
	}
	
	private void initMountDestinationCBState(ReplicationSubClientData subclientData)
	{
		// The box is enabled only when the job incrementally updates the QR volume, the model has
		// mount points selected and the replication policy allows destination snapshots. A
		// disabled box is forced unchecked, so a create-only job always starts with it cleared;
		// otherwise it shows the saved flag.
		mountDestinationCB.setEnabled(qrBackupData.isIncrementallyUpdateQRVolume() && qrBackupData.isMountPointsSelected() && subclientData.getReplicationPolicyDetails().getAllowDestinationSnapshots() );
		if(!mountDestinationCB.isEnabled())
		{
			mountDestinationCB.setSelected(false);
		}
		else
		{
			mountDestinationCB.setSelected(qrBackupData.isMountDestinationSnaps());
		}
	}
	
/**
 * To disable / Enable a panel if checkbox is selected
 */
public void actionPerformed(ActionEvent ae)
{	
	if (ae.getSource() == destCb) {
		panel.setEnabled(destCb.isSelected());
	}
	else if(ae.getSource() == mountPointCb)
	{
		mountPointPanel.setEnabled(mountPointCb.isSelected());
		// Unlike the check at construction, this uses the live mount point box state and the
		// policy data held by the mount point panel.
		mountDestinationCB.setEnabled(mountPointCb.isSelected() && qrBackupData.isIncrementallyUpdateQRVolume() && mountPointPanel.data.getReplicationPolicyDetails().getAllowDestinationSnapshots() );
	}	
	else {
		super.actionPerformed(ae);
	}
}	

	/**
	 * Initialize
	 */
	private void init()
	{
		JPanel helpPanel = new JPanel( new FlowLayout( FlowLayout.CENTER, 5, 5));
		helpPanel.add( m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);
		destCb.setMnemonic('S');
		mountPointCb.setMnemonic('P');		

		contentPane.setLayout(new GridBagLayout());
		GridBagConstraints gridBagConsts = new GridBagConstraints();

		// Both mapping panels have weight 1.0 in each direction, so they share any extra space
		// while the button row below only stretches sideways.
		contentPane.add(panel, Utilities.getConstraints(gridBagConsts, -1, -1, GridBagConstraints.REMAINDER, 1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 8, 0, 8)));
		
				
		contentPane.add(mountPointPanel, Utilities.getConstraints(gridBagConsts, -1, -1, GridBagConstraints.REMAINDER , 1, 1.0, 1.0,
				GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(5, 8, 0, 8)));	
		
		Utils.addRow(mountPointPanel, null, mountDestinationCB);

		contentPane.add(helpPanel, Utilities.getConstraints(gridBagConsts, -1, -1, GridBagConstraints.REMAINDER, 1,
				1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5, 8, 5, 8)));

		panel.setEnabled(destCb.isSelected());
		mountPointPanel.setEnabled(mountPointCb.isSelected());
		pack();
	}

	

	/**
	 * Performs actions associated with the OK button click.
	 * @param event ActionEvent object.
	 */
	public void okButtonActionPerformed(ActionEvent event)
	{
		// The panels write their values into the model before the base class handles the OK click.
		updateTask();
		super.okButtonActionPerformed( event);
	}
	
	public void updateTask()
	{
		panel.updateTask();
		mountPointPanel.updateTask();
		// The flag is taken from the box itself, so a box forced off by the enablement rules
		// stores false.
		qrBackupData.setMountDestinationSnaps(mountDestinationCB.isSelected());
	}
}
