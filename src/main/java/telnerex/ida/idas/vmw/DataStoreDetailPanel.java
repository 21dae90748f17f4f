/*
 * Shows one datastore's name, a usage bar, total and free capacity, and type in a raised bevelled
 * strip. The constructor builds the fixed layout once, with the name on the left and a grid of
 * caption and value pairs on the right. updateStatusPanel then refills the same labels and bar
 * from a VMDataStoreInfo, so one panel can be reused for whichever datastore is shown.
 */
package telnerex.ida.idas.vmw;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.sys.image.ImageManager;

import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.Box;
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

	public DataStoreDetailPanel() {
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

		setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
		JPanel ptl = new JPanel(new GridLayout(1, 1));
		diskName.setFont(new Font("Tahoma", Font.BOLD, 11));
		diskName.setIcon(ImageManager.getInstance().getIcon("vmDataStoreIcon"));
		diskName.setIconTextGap(5);
		ptl.add(diskName);
		add(ptl);
		add(Box.createHorizontalStrut(8));

		// With the row count fixed at 2, GridLayout ignores the column count, so the eight
		// components added below are laid out as 2 rows of 4: caption, value, caption, value.
		JPanel ptl2 = new JPanel(new GridLayout(2, 2, 8, 8));
		ptl2.add(new JSLabel(IdasStringBank.Space_used.getI18n()));
		spaceUsed.setFont(new Font("Tahoma", Font.BOLD, 11));
		spaceUsed.setBorderPainted(false);
		spaceUsed.setIndeterminate(false);
		spaceUsed.setStringPainted(true);
		ptl2.add(spaceUsed);

		ptl2.add(new JSLabel(IdasStringBank.Total_size.getI18n()));
		totalSize.setFont(new Font("Tahoma", Font.BOLD, 11));
		ptl2.add(totalSize);
		ptl2.add(new JSLabel(IdasStringBank.Space_free.getI18n()));
		freeSize.setFont(new Font("Tahoma", Font.BOLD, 11));
		ptl2.add(freeSize);
		ptl2.add(new JSLabel(IdasStringBank.Type.getI18n()));
		diskType.setFont(new Font("Tahoma", Font.BOLD, 11));
		ptl2.add(diskType);
		add(ptl2);
	}

	public void updateStatusPanel(VMDataStoreInfo datas) {
		diskName.setText(datas.getDataStoreName());
		// Used space is total minus free, in bytes; the percentage stays 0 when the total is zero
		// or negative, which avoids dividing by zero.
		long used = datas.getTotalSizeInBytes() - datas.getFreeSpaceInBytes();
		int value = 0;
		if (datas.getTotalSizeInBytes() > 0)
			value = Math.round(used * 100 / datas.getTotalSizeInBytes());
		spaceUsed.setValue(value);
		totalSize.setText(new Capacity(datas.getTotalSizeInBytes()).toString());
		freeSize.setText(new Capacity(datas.getFreeSpaceInBytes()).toString());
		diskType.setText(datas.getDataStoreType());
	}

}
