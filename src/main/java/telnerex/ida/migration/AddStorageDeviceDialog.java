/*
 * Modal dialog for editing one CloudStorageVolume. The inner panel shows mount point, size, volume
 * type, IOPS limit and tag fields, and OK copies their values into the volume before the dialog
 * closes. The panel writes to the same volume object the dialog receives, so the caller sees the
 * changes without any copy being returned. The volume type and IOPS rows are left off for Oracle
 * Cloud, and the IOPS field can only be edited when ProvisionedIOPS is chosen.
 */
package telnerex.ida.migration;

import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.Ida.AmazonVolumeType;
import telnerex.msgs.Ida.CloudStorageVolume;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

class AddStorageDeviceDialog extends PDialog 
{
	private static final long serialVersionUID = -7369869677230725244L;
	CloudStorageVolume csVolume;
	AddStorageDevice panel;
	boolean edit;

	public AddStorageDeviceDialog(IContext context, JDialog parent, CloudStorageVolume csVolume, VMAllocationPolicyType type, boolean edit)
	{
		super(context);
		this.edit=edit;
		this.csVolume = csVolume;
		panel = new AddStorageDevice(csVolume, type, edit);
		getContentPane().add(panel);
		this.setTitle("Add Storage device");
		setSize(350, 260);
		this.setLocationRelativeTo(parent);
	}

	public void okButtonActionPerformed(ActionEvent e)
	{
		// Returning here keeps the dialog open. The panel's check shown below always returns true.
		if (! panel.isUserInputValid())
		{
			return;
		}
		// Writes the widget values into csVolume before the superclass closes the dialog.
		panel.updateCVTask();
		super.okButtonActionPerformed(e);
	}

	public void cancelButtonActionPerformed(ActionEvent e)
	{
		super.cancelButtonActionPerformed(e);
	}

	public void dispose()
	{
		super.dispose();
	}
	
	class AddStorageDevice extends BindingPanel
	{
		private static final long serialVersionUID = 1L;

		CloudStorageVolume csVolume;
		JSpinner mountPintSize;
		SComboBox volumeType;
		JTextField iopsLimit;
		JTextField mountPointName;
		
		AddStorageDevice(CloudStorageVolume csVolume, VMAllocationPolicyType type, boolean edit)
		{
			super(csVolume);
			this.csVolume = csVolume;

			setBorder(BorderFactory.createTitledBorder(""));
			mountPointName = new JTextField();
			LayoutUtils.addRow(this, new JLabel(IdaStringBank.Mount_Point.getI18n()), mountPointName, true);
			// mountPintSize
			SpinnerNumberModel model = new SpinnerNumberModel(1, 1, Integer.MAX_VALUE, 1);
			mountPintSize = new JSpinner(model);
			LayoutUtils.addRow(this, new JLabel(IdaStringBank.Size_GB.getI18n()), mountPintSize, false);
			// amazon volume type
			java.util.List list = new ArrayList();
			list.add(AmazonVolumeType.Standard);
			list.add(AmazonVolumeType.ProvisionedIOPS);
			volumeType = new SComboBox(list.toArray());
			volumeType.setSelectedItem(AmazonVolumeType.Standard);
			// amazon volume
			iopsLimit = new JTextField();
			iopsLimit.setEnabled(false);
			// Standard volumes carry the fixed IOPS value 100. The listener puts it back whenever
			// Standard is chosen again.
			iopsLimit.setText("100");

			// add to panel
			if(type != VMAllocationPolicyType.ORACLE_CLOUD)
			{
				LayoutUtils.addRow(this, new JLabel(DialogStringBank.VolumeType.getI18n()), volumeType, true);
				LayoutUtils.addRow(this, new JLabel(DialogStringBank.IOPSLImit.getI18n()), iopsLimit, true);
			}
			// The tag field is created from the property name volumeTag. The other fields are
			// copied by hand in updateCVTask instead.
			LayoutUtils.addRow(this, new JLabel(IdaStringBank.Volume_Tag.getI18n()), createTextField("volumeTag"), true);

			volumeType.addItemListener(new ItemListener()
			{
				@Override
				public void itemStateChanged(ItemEvent event)
				{
					// Only SELECTED events act, so the deselect event for the previous item
					// changes nothing.
					if (event.getStateChange() == ItemEvent.SELECTED)
					{
						if (volumeType.getSelectedItem() == AmazonVolumeType.Standard)
						{
							iopsLimit.setEnabled(false);
							iopsLimit.setText("100"); 
						}
						else
						{
							iopsLimit.setEnabled(true);
						}
					}
				}
			});

		}

		public boolean isUserInputValid()
		{
			return true;
		}

		public void updateCVTask()
		{
			csVolume.getMntPoint().setMountPathName(mountPointName.getText());    
			// The spinner value's text is parsed as a long and handed to MigrationUtils in
			// gigabytes. For example, 5 becomes converGBToBytes(5L).
			Object volumeSizeObj = mountPintSize.getValue();
			if (volumeSizeObj != null && !volumeSizeObj.toString().isEmpty())
			{
				Long bytes = MigrationUtils.converGBToBytes(Long.parseLong(volumeSizeObj.toString()));
				csVolume.setVolumeSize(bytes);
			}
			csVolume.getAmazonVolConfig().setVolumeType((AmazonVolumeType)volumeType.getSelectedItem());            
			String iops = iopsLimit.getText();
			// Empty text leaves the stored IOPS limit as it was. Non-numeric text makes parseInt
			// throw NumberFormatException.
			if(iops != null && ! iops.isEmpty())
			{
				csVolume.getAmazonVolConfig().setIopsLimit(Integer.parseInt(iops));
			}
		}
	}
}
