/*
 * A titled panel offering two mutually exclusive size rows, each with a radio button, a numeric
 * field limited to 0 to 1023 and a KB/MB/GB unit combo. The section-size row is laid out only when
 * the constructor flag is true. Size type 0 means the maximum-backup-set row and 1 the section
 * row; setBackupSizeTypes and getBackupSizeType convert between that integer and the radio
 * buttons. setMaxBackupSetSize splits a KB value into a number and unit for one row, and
 * getMaxBackupSetSize multiplies it back. itemStateChanged enables only the selected row and
 * zeroes the other row's field.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;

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
 * Panel for the backup set size.
 * <Info>
 * The panel contains the sectionSizeRB and maxBackupSizeRB radio buttons
 */
class BackupSetSizePanel extends JPanel implements ItemListener
{

    /**
     * The 0 to 1023 range fits the unit split in setMaxBackupSetSize: any value of 1024 or more is
     * shown in the next larger unit.
     */
    private JNumericTextField maxBackupSetSizeTf = new JNumericTextField(" ", new NumericDocument(0L, 1023L));
    private JNumericTextField sectionSizeTf = new JNumericTextField(" ", new NumericDocument(0L, 1023L));
    private JRadioButton maxBackupSizeRB = new JRadioButton(DialogStringBank.Max_Backup_Set_Size_3kb47.getI18n());
    private JRadioButton sectionSizeRB = new JRadioButton(DialogStringBank.Section_Size.getI18n());
    private JComboBox sizeTypeCB;
    private JComboBox sectionSizeTypeCB;

    BackupSetSizePanel(boolean showSectionSize)
    {
        setLayout(new GridBagLayout());
        setBorder(BorderFactory.createTitledBorder(DialogStringBank.Backup_Set_Size.getI18n()));
        ButtonGroup radioButtonGroup = new ButtonGroup();
        // Listeners are attached before setSelected(true) further down, so that first selection
        // fires itemStateChanged and disables the section row from the start.
        sectionSizeRB.addItemListener(this);
        maxBackupSizeRB.addItemListener(this);

        radioButtonGroup.add(maxBackupSizeRB);
        radioButtonGroup.add(sectionSizeRB);

        sizeTypeCB = new JComboBox();
        // The item order KB, MB, GB matters: getMaxBackupSetSize uses the selected index as the
        // power of 1024.
        sizeTypeCB.addItem(StringBank.KB.getI18n());
        sizeTypeCB.addItem(StringBank.MB.getI18n());
        sizeTypeCB.addItem(StringBank.GB.getI18n());
        // The prototype value fixes the combo width regardless of the translated unit labels.
        sizeTypeCB.setPrototypeDisplayValue("ABCDEF");


        sectionSizeTypeCB = new JComboBox();
        sectionSizeTypeCB.addItem(StringBank.KB.getI18n());
        sectionSizeTypeCB.addItem(StringBank.MB.getI18n());
        sectionSizeTypeCB.addItem(StringBank.GB.getI18n());
        sectionSizeTypeCB.setPrototypeDisplayValue("ABCDEF");

        maxBackupSizeRB.setSelected(true);
        LayoutUtils.addRow(this, new JComponent[]{maxBackupSizeRB, maxBackupSetSizeTf, sizeTypeCB}, 10);
        if (showSectionSize)
        {
            // When this row is not added, sectionSizeRB still exists and can still be selected
            // through setBackupSizeTypes.
            LayoutUtils.addRow(this, new JComponent[]{sectionSizeRB, sectionSizeTf, sectionSizeTypeCB}, 10);
        }
        LayoutUtils.fillRemaining(this);
    }

    public void setBackupSizeTypes(int maxBackupSize)
    {
        // Any nonzero value selects the section row, not just 1.
        if (maxBackupSize == 0)
        {
            maxBackupSizeRB.setSelected(true);
        } else
        {
            sectionSizeRB.setSelected(true);
        }
    }

    public int getBackupSizeType()
    {
        int maxBackupSize = 0;

        if (sectionSizeRB.isSelected())
        {
            maxBackupSize = 1;
        }
        return maxBackupSize;
    }

    public void setMaxBackupSetSize(int maxBackupSize, int maxBackupSizeType)
    {
        String maxBackupSetSizeType = "";
        // Example: 3145728 is at least 1048576, giving 3 and GB; 2048 gives 2 and MB; 500 stays
        // 500 KB. Integer division drops the remainder, so 1536 shows as 1 MB.
        if (maxBackupSize >= 1024 * 1024)
        {
            maxBackupSize = maxBackupSize / (1024 * 1024);
            maxBackupSetSizeType = StringBank.GB.getI18n();
        } else if (maxBackupSize >= 1024)
        {
            maxBackupSize = maxBackupSize / (1024);
            maxBackupSetSizeType = StringBank.MB.getI18n();
        } else
        {
            maxBackupSetSizeType = StringBank.KB.getI18n();
        }

        // Type 0 fills the maximum-backup row; any other value fills the section row.
        if (maxBackupSizeType == 0)
        {
            // setSelectedItem matches on the translated label, which is the same StringBank text
            // the combo items were added with.
            sizeTypeCB.setSelectedItem(maxBackupSetSizeType);
            maxBackupSetSizeTf.setInt(maxBackupSize);
        }
        else
        {
            sectionSizeTypeCB.setSelectedItem(maxBackupSetSizeType);
            sectionSizeTf.setInt(maxBackupSize);
        }

    }

    public int getMaxBackupSetSize(int maxBackupSizeType)
    {
        int tempFactor = 0;
        int factor = 0;
        if (maxBackupSizeType == 0)
        {

            tempFactor = this.maxBackupSetSizeTf.getInt();

            factor = sizeTypeCB.getSelectedIndex();
        } else
        {

            tempFactor = this.sectionSizeTf.getInt();
            factor = sectionSizeTypeCB.getSelectedIndex();
        }
        // Example: 5 with MB selected (index 1) gives 5 * 1024 = 5120; 1023 with GB gives 1023 *
        // 1048576 = 1072693248, which still fits in an int. The double from Math.pow is exact for
        // these powers, so the cast loses nothing.
        tempFactor = tempFactor * (int) Math.pow(1024, factor);
        return tempFactor;
    }

    @Override
    public void itemStateChanged(ItemEvent iEvent)
    {
        // Enabled states are recomputed from both buttons on every event, so the deselect and
        // select events fired by one click leave the same result.
        sizeTypeCB.setEnabled(maxBackupSizeRB.isSelected());
        maxBackupSetSizeTf.setEnabled(maxBackupSizeRB.isSelected());
        sectionSizeTf.setEnabled(sectionSizeRB.isSelected());
        sectionSizeTypeCB.setEnabled(sectionSizeRB.isSelected());
        // Zeroing happens only on SELECTED events and clears the field of the row that just lost
        // its selection, so only the active row carries a value.
        if (iEvent.getStateChange() == ItemEvent.SELECTED)
        {
            if (!maxBackupSizeRB.isSelected())
            {
                maxBackupSetSizeTf.setInt(0);
            }
            if (!sectionSizeRB.isSelected())
            {
                sectionSizeTf.setInt(0);
            }

        }
    }
}
