/*
 * Shows a modal dialog listing the host's volumes, minus any whose volume ID matches one in the
 * caller's already-added list, and lets the user select several rows. Pressing OK copies the
 * volumes of the selected rows into a list, which the caller reads through getSelectedVolumes
 * after checking isOkClicked. A Detect button runs the shared SNR launch action for the host's
 * client. When that window closes, the volumes are enumerated again on a pooled thread and
 * filtered again.
 */
package telnerex.ida.recdir.wizard3;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.snrconfig.LaunchSNRAction;
import telnerex.snrconfig.SNRHost;
import telnerex.snrconfig.SNRVolume;
import telnerex.snrconfig.VolumeListTableModel;
import telnerex.snrconfig.net.EnumSNRVolumes;
import telnerex.sys.ThreadPoolManager;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumnModel;

public class SelectVolumesForScratchPoolDialog extends PropertyDialog2 
{
	private SNRHost host;
	/**
	 * Volumes to hide, matched against enumerated volumes by volume ID alone.
	 */
	private List alreadyAddedVolumes;
	/**
	 * Stays false unless OK is pressed.
	 */
	private boolean okClicked = false;
	/**
	 * Cleared at the start of each OK press, so repeated presses do not accumulate entries.
	 */
	private List selectedVolumes = new ArrayList();

	private JSLabel selectLb; 
	private NTable volumesTb;
	private VolumeListTableModel volumesTableModel;
	
	public SelectVolumesForScratchPoolDialog(JDialog parent, String title, SNRHost host, List alreadyAddedVolumes)
	{
		super(host.getContext(), parent, title, true);
		this.host = host;
		this.alreadyAddedVolumes = alreadyAddedVolumes;
		// Java runs the field initializers at the end of the class right after the superclass
		// constructor returns, so snrAction and detectBt already exist when initDialog configures
		// them.
		initDialog();
		setLocationRelativeTo(parent);
	}
	
	private void initDialog()
	{
		selectLb = new JSLabel(RecdirStringBank.Select_multiple_volumes_by_holding_down_CTRL_key7.getI18n());

		volumesTableModel = new VolumeListTableModel(true);
		volumesTb = new NTable(volumesTableModel, ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		removeUnwantedColumns();		
		volumesTb.setPreferredSize(new Dimension(350, 120));
		volumesTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// Fills the table once at construction; the window listener below repeats this after each
		// detection.
		loadVolumes();
		
		snrAction.setClientId(host.getContext(), host.getClientID());	
		snrAction.addWindowListener(new WindowAdapter ()
			{
				public void windowClosing (WindowEvent evt)
				{
						// The reload runs off the calling thread and shows a wait cursor until
						// enumeration and filtering finish.
						ThreadPoolManager.runJobInSharedInstance(new Runnable() {
							public void run() {
									setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
									loadVolumes();
									setCursor(Cursor.getDefaultCursor ());
							}
						});
				}
			});
		
		JPanel cp = getCenterPanel();
		cp.setLayout(new BorderLayout());
		
		JPanel xp = new JPanel(new GridBagLayout());
		cp.add(xp, BorderLayout.NORTH);
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridBagConstraints.insets = new Insets(12, 15, 2, 20);
		xp.add(selectLb, gridBagConstraints);
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(2, 15, 6, 20);
		xp.add(volumesTb, gridBagConstraints);
		
		detectBt.setText(StringBank.DETECT_1.getI18n());
		// Inserted at index 2 of the button panel rather than appended at the end.
		m_buttonPanel.add(detectBt, 2);
		
		createHelpLink();
		pack();
	}

	private void createHelpLink()
	{
		int module_id = 47;
		String help_loc = Utilities.getHelpModuleExtension(module_id);		
	
   		createHelpBroker(Utilities.getHelpModuleTitle(module_id));
   		setCurrentID("english-en-us-" + help_loc + "-NO_TOCHEADINGS.txt-AddVolAppdialog");
    }
	
	private void loadVolumes()
	{
		ArrayList volumeList = host.getVolumes();
		// The host's own list is cleared and refilled in place, so the new enumeration replaces
		// the old set instead of extending it.
		volumeList.clear();
		EnumSNRVolumes.getSNRVolumes(host, volumeList);
		//Remove already added volumes
		removeAlreadyAddedVolumes(volumeList);
		// The model reads the volumes back from the host, which is why the filtering must edit the
		// host's list itself.
		volumesTableModel.refreshVolumes(host);
	}
	
	/**
	 * Removes through the outer iterator so the list can shrink during the scan, and the inner
	 * break stops at the first ID match. For example, enumerated IDs 3, 5, 8 with added ID 5 leave
	 * 3 and 8.
	 */
	private void removeAlreadyAddedVolumes(ArrayList volumeList)
	{
		for (Iterator i = volumeList.iterator(); i.hasNext();)
		{
			SNRVolume volume = (SNRVolume) i.next();	
			for (Iterator ii = alreadyAddedVolumes.iterator(); ii.hasNext();)
			{
				SNRVolume addedVolume = (SNRVolume) ii.next();
				if (volume.getVolumeID() == addedVolume.getVolumeID())
				{
					i.remove();
					break;	
				}
			} //inner for
		} //outer for	
	}
		
	public void okButtonActionPerformed(ActionEvent evt)
	{	
		selectedVolumes.clear();
		int[] selRows = volumesTb.getUnsortedSelectedRows();
		for (int i = 0; i < selRows.length; i++)
		{
			int theRow = selRows[i];
			SNRVolume theVolume = volumesTableModel.getVolume(theRow);
			selectedVolumes.add(theVolume);
		}
		// Set before delegating to the inherited OK handling, so the flag is already true when
		// that handling runs.
		okClicked = true;
		super.okButtonActionPerformed(evt);
	}
	
	public boolean isOkClicked()
	{
		return okClicked;
	}

	public List getSelectedVolumes()
	{
		return selectedVolumes;	
	}
	
	private void removeUnwantedColumns()
	{
		if ((volumesTb != null) && (volumesTableModel != null))
		{
			final TableColumnModel columnModel = volumesTb.getTable().getColumnModel();
			// Removing from the column model only hides the column from view; the table model
			// still holds its data.
			columnModel.removeColumn(columnModel.getColumn(volumesTableModel.getColumnIndex(VolumeListTableModel.ECHOVIEW_STATE)));
		}
	}

	
	/**
	 * The Detect button is built on this shared action, and initDialog then replaces the button's
	 * text.
	 */
	private LaunchSNRAction snrAction = (LaunchSNRAction) LaunchSNRAction.getInstance(getContext());
    private JButton detectBt = new JButton(snrAction);
}
