/*
 * A raised-bevel panel that shows a datastore's usage: the percentage used as a progress bar, the
 * total size, the free size and the type, each next to a translated caption. updateStatusPanel
 * fills every value from one VMDataStoreInfo.
 */
package telnerex.schedule.restore.vm;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.sys.image.ImageManager;

import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.border.BevelBorder;

public class DataStoreDetailPanel extends JPanel {

	private JSLabel diskName = new JSLabel();
	private JProgressBar spaceUsed = new JProgressBar();
	private JSLabel totalSize = new JSLabel();
	private JSLabel freeSize = new JSLabel();
	private JSLabel diskType = new JSLabel();
	
	/**
	 * @description constructor 
	 */
	public DataStoreDetailPanel() {
		
		this.setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		this.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		
		// With two fixed rows, the eight components form two rows of four: "Space used, bar, Total
		// size, value" over "Space free, value, Type, value".
		JPanel contentPanel = new JPanel(new GridLayout(2,2,8,8));
		//Space Used
		contentPanel.add(new JSLabel(IdasStringBank.Space_used.getI18n()));
		spaceUsed.setFont(new java.awt.Font("Tahoma", 1, 11));
		spaceUsed.setBorderPainted(false);
		// A determinate bar with its string painted shows its value as percentage text on the
		// default 0 to 100 range.
		spaceUsed.setIndeterminate(false);
		spaceUsed.setStringPainted(true);
		contentPanel.add(spaceUsed);
		//Total Size
		contentPanel.add(new JSLabel(IdasStringBank.Total_size.getI18n()));
		totalSize.setFont(new java.awt.Font("Tahoma", 1, 11));
		contentPanel.add(totalSize);
		//Space Free
		contentPanel.add(new JSLabel(IdasStringBank.Space_free.getI18n()));
		freeSize.setFont(new java.awt.Font("Tahoma", 1, 11));
		contentPanel.add(freeSize);
		//Disk Type
		contentPanel.add(new JSLabel(IdasStringBank.Type.getI18n()));
		diskType.setFont(new java.awt.Font("Tahoma", 1, 11));
		contentPanel.add(diskType);
		
		this.add(contentPanel);
	}

	/**
	 * @description set data store icon
	 * @param icon
	 * @return void
	 */
	public void setDataStoreIcon(String icon) {
		diskName.setIcon(ImageManager.getInstance().getIcon(icon));
	}
	/**
	 * @description Fill the data source status panel for disk level browse
	 * @return void
	 */
	public void updateStatusPanel(VMDataStoreInfo dataStoreInfo) {
		// A name that contains the separator character is shown only from the text after its first
		// occurrence; a name without it is shown whole.
		if (dataStoreInfo.getDataStoreName().indexOf('\u0012') == -1) {
			diskName.setText(dataStoreInfo.getDataStoreName());
		} else {
			diskName.setText(dataStoreInfo.getDataStoreName().substring(dataStoreInfo.getDataStoreName().indexOf('\u0012') + 1));
		}
		long foo = dataStoreInfo.getTotalSizeInBytes() - dataStoreInfo.getFreeSpaceInBytes();
		int spaceused = 0;
		if(dataStoreInfo.getTotalSizeInBytes() > 0)  {
			// Long division truncates before rounding, so a total of 1000 with 333 free gives
			// 667*100/1000 = 66. A zero or negative total skips the division and shows 0.
			spaceused = Math.round((foo *100)/dataStoreInfo.getTotalSizeInBytes());
		}
		spaceUsed.setValue(spaceused);
		// Both sizes are passed to Capacity as raw byte counts for display.
		totalSize.setText(new Capacity(dataStoreInfo.getTotalSizeInBytes()).toString());
		freeSize.setText(new Capacity(dataStoreInfo.getFreeSpaceInBytes()).toString());
		diskType.setText(dataStoreInfo.getDataStoreType());
	}

}
