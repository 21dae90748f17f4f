/*
 * Lays out two rows, each a radio button, a numeric field and an MB/GB unit combo, with the
 * section-size row added only when the feature flag is true. itemStateChanged enables only the
 * selected row and zeroes the other row's field. setMaxBackupSetSize splits a KB value into a
 * number and a unit, and getMaxBackupSetSize multiplies back to KB. A sizeCriteria of 0 means the
 * max-backup-set row and any other value the section row.
 */
package telnerex.ida.oracle.XML;

import telnerex.bizdata.subclient.oracle.OracleAdvancedPanelData;
import telnerex.components.StringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.dialog.DialogStringBank;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Panel for choosing either a maximum backup set size or a section size.
 */

public class BackupSetSizePanel extends JPanel implements ItemListener
{
	

	/**
	 * Both fields use a NumericDocument built with bounds 0 and 1023.
	 */
	private JNumericTextField maxBackupSetSizeTf = new JNumericTextField("0", new NumericDocument(0L, 1023L)); //$NON-NLS-1$
	private JNumericTextField sectionSizeTf = new JNumericTextField("0", new NumericDocument(0L, 1023L)); //$NON-NLS-1$
	private JRadioButton maxBackupSizeRB = new JRadioButton(DialogStringBank.Max_Backup_Set_Size_3kb47.getI18n());
	private JRadioButton sectionSizeRB = new JRadioButton(DialogStringBank.Section_Size.getI18n());
	private JComboBox sizeTypeCB, sectionSizeTypeCB;
	
	BackupSetSizePanel(boolean sectionSizeFeatureAvailable)
	{
		super();
		this.setLayout(new GridBagLayout());
		this.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Backup_Set_Size.getI18n()));
		ButtonGroup bGrp = new ButtonGroup();
		// Listeners are added before setSelected below, so that call fires itemStateChanged and
		// sets the first enabled states.
		sectionSizeRB.addItemListener(this);
		maxBackupSizeRB.addItemListener(this);
		bGrp.add(maxBackupSizeRB);
		bGrp.add(sectionSizeRB);
		sizeTypeCB = new JComboBox();
		sizeTypeCB.addItem(StringBank.MB.getI18n());
		sizeTypeCB.addItem(StringBank.GB.getI18n());
		// A prototype value fixes the combo width instead of sizing it to the current item.
		sizeTypeCB.setPrototypeDisplayValue("ABCDEF"); //$NON-NLS-1$

		sectionSizeTypeCB = new JComboBox();
		sectionSizeTypeCB.addItem(StringBank.MB.getI18n());
		sectionSizeTypeCB.addItem(StringBank.GB.getI18n());
		sectionSizeTypeCB.setPrototypeDisplayValue("ABCDEF"); //$NON-NLS-1$
		// This must come after both combos are built, because the item event it fires calls
		// setEnabled on them.
		maxBackupSizeRB.setSelected(true);
		LayoutUtils.addRow(this, new JComponent[] { maxBackupSizeRB, maxBackupSetSizeTf, sizeTypeCB },10);
		
		// When the feature is off, the section components still exist but are not shown, so only
		// code such as setBackupSizeTypes can select the section button.
		if (sectionSizeFeatureAvailable)
		{
		    LayoutUtils.addRow(this, new JComponent[] { sectionSizeRB,  sectionSizeTf, sectionSizeTypeCB } ,10);
		}
		
		LayoutUtils.fillRemaining(this);
	}
	
	public void setBackupSizeTypes(OracleAdvancedPanelData data){	
			// Any section size above 0 KB picks the section row, and 0 or a negative size picks
			// the max-backup-set row.
			if(data.getSectionSizeInKB() > 0)
				sectionSizeRB.setSelected(true);
			else
				maxBackupSizeRB.setSelected(true);
	}
	
	/**
	 * Returns 1 for section size and 0 otherwise. This is the sizeCriteria value the size methods
	 * take.
	 */
	public int getBackupSizeType(){
		int sizeCriteria = 0;
		if (sectionSizeRB.isSelected())
		    sizeCriteria = 1;
		return sizeCriteria;		
	}
	
	public void setMaxBackupSetSize(long maxBackupSetSize, int sizeCriteria){	
		String sizeType ="";
		// Input is in KB. For example, 3145728 becomes 3 with GB, and 5120 becomes 5 with MB.
		// Integer division drops any remainder.
		if (maxBackupSetSize >= 1048576 )	
		{
			maxBackupSetSize = (maxBackupSetSize/1048576);
				sizeType = StringBank.GB.getI18n();
		}
		else
			if(maxBackupSetSize >= 1024)		
				{
					maxBackupSetSize = (maxBackupSetSize/1024);
					sizeType = StringBank.MB.getI18n();
				}
			else
				sizeType = StringBank.KB.getI18n();		
				
				
		// The same converted value goes into whichever row sizeCriteria names, and the other row
		// is left unchanged.
		if (sizeCriteria == 0)
		{
		    sizeTypeCB.setSelectedItem(sizeType);
		    maxBackupSetSizeTf.setLong(maxBackupSetSize);
		}
		else
		{
            //here we are populating section size
            sectionSizeTypeCB.setSelectedItem(sizeType);
            sectionSizeTf.setLong(maxBackupSetSize);
		}
	}
	
	public int getMaxBackupSetSize(int sizeCriteria){	
		int maxBackupSetSize,sizeType;
		if ( sizeCriteria ==0)
		{
		    maxBackupSetSize = maxBackupSetSizeTf.getInt();
	        // Combo index 0 (MB) gives exponent 1 and index 1 (GB) gives exponent 2.
	        sizeType = sizeTypeCB.getSelectedIndex() + 1;
		}
		else
		{
            maxBackupSetSize =  sectionSizeTf.getInt();
            sizeType = sectionSizeTypeCB.getSelectedIndex() + 1;
		}
        // Converts back to KB, so 5 MB gives 5120 and 3 GB gives 3145728. The largest case, 1023
        // GB, is 1072693248 and fits in an int.
        maxBackupSetSize *= (int)Math.pow(1024, sizeType);			
		return maxBackupSetSize;
	}
    public void itemStateChanged(ItemEvent e) {

        // Enabled states are recomputed on both select and deselect events from the current
        // selection, not from the event.
        sizeTypeCB.setEnabled(maxBackupSizeRB.isSelected());
        maxBackupSetSizeTf.setEnabled(maxBackupSizeRB.isSelected());
        sectionSizeTf.setEnabled(sectionSizeRB.isSelected());
        sectionSizeTypeCB.setEnabled(sectionSizeRB.isSelected());
        // Only SELECTED events clear the field of the row that is no longer chosen, so switching
        // rows discards the old row's number.
        if(e.getStateChange()==ItemEvent.SELECTED )
        {
            //we are refreshing unselected textfields
            if(!maxBackupSizeRB.isSelected())
                maxBackupSetSizeTf.setInt(0);
            if(!sectionSizeRB.isSelected())
                sectionSizeTf.setInt(0);
        }
    }
}
