/*
 * A close-only dialog that shows one magnetic library's mount path, capacity, free space and
 * low-watermark threshold. Building it creates and lays out empty label-and-value rows and removes
 * the OK button. The presenter then calls updateViewFromModel, which fills the values and sets the
 * title. Sizes arrive in KB and are shown in KB, MB or GB.
 */
package telnerex.features.eztaperotate;

import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextField;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.GridBagLayout;
import java.text.NumberFormat;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class MagneticLibraryDetailDialog extends PropertyDialog2 
{
	private JSLabel uiMountPathLb;
	private JSLabel uiCapacityLb;
	private JSLabel uiFreeSpaceLb;
	private JSLabel uiLowWatermarkThresholdLb;
	private LabelLikeTextField uiMountPathLltf;
	private LabelLikeTextField uiCapacityLltf;
	private LabelLikeTextField uiFreeSpaceLltf;
	private LabelLikeTextField uiLowWatermarkThresholdLltf;

	public MagneticLibraryDetailDialog(IContext context, JFrame owner) 
	{
		// The title starts empty and is set in updateViewFromModel once the library is known.
		super(context, owner, "", true);
		initDialog();
		setLocationRelativeTo(owner);
	}
	
	private void initDialog() 
	{
		initComponents();
		layoutDialog();
		initButtons();
	}
	
	private void initButtons()
	{
		// Removing OK and renaming Cancel to Close makes the dialog view-only.
		m_buttonPanel.remove(okButton);
		cancelButton.setText(StringBank.CLOSE.getI18n());
	}

	private void initComponents() 
	{
		uiMountPathLb = new JSLabel(StringBank.MOUNT_PATH_2.getI18n());
		uiCapacityLb = new JSLabel(StringBank.CAPACITY_1.getI18n()+":");		
		uiFreeSpaceLb = new JSLabel(EztaperotateStringBank.Free_Space7.getI18n());
		uiLowWatermarkThresholdLb = new JSLabel(EztaperotateStringBank.Low_Watermark_Threashold7.getI18n()+" ");
		
		int MAX = 20;
		uiMountPathLltf = new LabelLikeTextField(MAX, true);
		uiCapacityLltf = new LabelLikeTextField(MAX, true);
		uiFreeSpaceLltf = new LabelLikeTextField(MAX, true);
		uiLowWatermarkThresholdLltf = new LabelLikeTextField(MAX, true);
	}
	
	private void layoutDialog() 
	{
		JPanel p = getCenterPanel();
		p.setLayout(new GridBagLayout());
		
		GridbagHelper.addLabelTextField(p, uiMountPathLb, uiMountPathLltf);
		GridbagHelper.addLabelTextField(p, uiCapacityLb, uiCapacityLltf);
		GridbagHelper.addLabelTextField(p, uiFreeSpaceLb, uiFreeSpaceLltf);
		GridbagHelper.addLabelTextField(p, uiLowWatermarkThresholdLb, uiLowWatermarkThresholdLltf);
		GridbagHelper.addPanelStretched(p, new JPanel());
	}
	
	/**
	 * Integer division picks the unit: below 1024 KB stays in KB, below 1024*1024 KB becomes MB,
	 * and anything larger becomes GB, with at most two fraction digits. Example: 2048 KB gives
	 * 2048/1024 = 2, which is not 0, and 2048/1048576 = 0, so the result is "2 MB".
	 */
	private String formatAccordingToSize(long sizeInKB)
	{
		int BYTE_LIMIT = 1024;
		NumberFormat format = NumberFormat.getInstance();
		format.setMaximumFractionDigits(2);
		double val = 0.0;
    	String metric = "";

		if (sizeInKB/BYTE_LIMIT == 0)
		{
			val = sizeInKB;
			metric = " KB";
		}
		else if (sizeInKB/(BYTE_LIMIT*BYTE_LIMIT) == 0)
		{
			// The float cast keeps the fractional part that integer division would drop; 1536 KB
			// gives 1.5 MB.
			val =  (float)sizeInKB / BYTE_LIMIT;
			metric = " MB";
		}
		else
		{
			val = (float)sizeInKB / (BYTE_LIMIT * BYTE_LIMIT);
    		metric = " GB";
		} 
		
		return format.format(val) + metric;
	}

	/**
	 * Must run before pack so the window is sized to the filled-in text. The free-space field
	 * joins the scaled size with the percentage suffix, such as "250 KB (25%)".
	 */
	void updateViewFromModel(MagneticLibrary magneticLibrary)
	{
		uiMountPathLltf.setText(magneticLibrary.getMountPath());
		uiCapacityLltf.setText(""+formatAccordingToSize(magneticLibrary.getMagLibMsg().getTotalCapacityInKB()));
		uiFreeSpaceLltf.setText(formatAccordingToSize(magneticLibrary.getFreeSpaceLeftInKB())+magneticLibrary.getFreeSpacePercentString());
		uiLowWatermarkThresholdLltf.setText(""+formatAccordingToSize(magneticLibrary.getMagLibMsg().getLowWatermarkThresholdForSpaceAlertInKB()));
		setTitle(StringBank.MAGNETIC_LIBRARY.getI18n() + " [" + magneticLibrary.getMountPath() + "]");
	}
}
