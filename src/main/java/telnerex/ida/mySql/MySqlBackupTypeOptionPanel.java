/*
 * Presents the MySQL backup-type choice as three radio buttons (full, log only and data only) plus
 * one check box, and turns that choice into integer flags. init lays out the controls and groups
 * the radio buttons. actionPerformed keeps the check box enabled for the first two buttons and
 * disables and clears it for the third. getBackupType and getOption map the selection to bit 1, 2
 * or 4, adding 0x200 when the check box is unchecked for the first two. setCurrentSelection maps
 * such bits back onto the controls, and getOption clears this panel's bits in the shared option
 * field first, so other bits survive.
 */
package telnerex.ida.mySql;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.backup.BackupTypeOptionPanel;
import telnerex.net.IdNameItem;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

public class MySqlBackupTypeOptionPanel extends BackupTypeOptionPanel
{
	public MySqlBackupTypeOptionPanel(IContext context,
			int subclientOption,
			IdNameItem appId,
			IdNameItem clientItem,
			IdNameItem instanceItem,
			IdNameItem backupsetItem,
			IdNameItem subclientItem,
			IdNameItem storagePolicyItem,
			boolean showCreateDiffCheckBox)
	{
		super(context,
				subclientOption,
				appId,
				clientItem,
				instanceItem,
				backupsetItem,
				subclientItem,
				storagePolicyItem,
				showCreateDiffCheckBox);
	}

	protected void init()
	{
		helpAppType = appId.getId();
		GridBagLayout gridBagLayout1 = new GridBagLayout();
		this.setLayout(gridBagLayout1);

		this.setBorder(new TitledBorder(StringBank.SELECT_BACKUP_TYPE_1.getI18n()));

		JRadioButton1.setText(StringBank.FULL.getI18n());
		JRadioButton1.setMnemonic('F');
		this.add(JRadioButton1);

		JRadioButton2.setText(MySqlStringBank.Log_Only.getI18n());
        JRadioButton2.setMnemonic('T');

        this.add(JRadioButton2);
		this.add(JCheckBox1);
		JCheckBox1.setText(StringBank.DO_NOT_TRUNCATE_1.getI18n());
		JCheckBox1.setMnemonic('T');
		JCheckBox1.setEnabled(true);

		// Grouping makes the three radio buttons mutually exclusive, while the check box stays
		// outside the group and keeps its own state.
		ButtonGroup bgroup = new ButtonGroup();
		bgroup.add(JRadioButton1);
		bgroup.add(JRadioButton2);
		bgroup.add(JRadioButton3);

		// The panel handles its own clicks so actionPerformed can enable or disable the check box
		// for each button.
		JRadioButton1.addActionListener(this);
		JRadioButton2.addActionListener(this);
		JRadioButton3.addActionListener(this);

		// setSelected does not fire an action event, so the check box keeps the enabled state set
		// above.
		JRadioButton1.setSelected(true);

		JRadioButton3.setText(MySqlStringBank.Data_Only.getI18n());
		JRadioButton3.setMnemonic('D');

		this.add(JRadioButton3);

	}

	/**
	 * Returns 1, 2 or 4 for the selected button, or 0 when none is selected; for example, log only
	 * with the check box unchecked gives 2 | 0x200 = 0x202.
	 */
	public int getBackupType()
	{
		if(JRadioButton1.isSelected())
		{
			int type = 1;
			if(!JCheckBox1.isSelected())
				type |= 0x200;
			return type;
		}
		else if(JRadioButton2.isSelected())
		{
			int type = 2;
			if(!JCheckBox1.isSelected())
				type |= 0x200;
			return type;
		}
		else if(JRadioButton3.isSelected())
		{
			return 4;
		}
		return 0;
	}

	/**
	 * Each OR-then-XOR pair forces one bit to zero whatever its prior value and leaves other bits
	 * alone; for example, option 0x305 becomes 0x100.
	 */
	public void clearBitsSetInThisPanel()
	{
		option |= 1;
		option  ^= 1;
		option |= 2;
		option  ^= 2;

		option |= 0x200;
		option  ^= 0x200;

		option |= 4;
		option  ^= 4;
	}

	/**
	 * Unlike getBackupType, full also adds 0x10; for example, full with the check box unchecked
	 * and option 0x100 gives 0x100 | 1 | 0x200 | 0x10 = 0x311.
	 */
	protected int getOption()
	{
		clearBitsSetInThisPanel();

		int optionFlags = option;


		if (JRadioButton1.isSelected())
		{
			optionFlags |= 1;
			if(!JCheckBox1.isSelected())
			{
				optionFlags |= 0x200;
			}
			optionFlags |= 0x10;
		}
		else if (JRadioButton2.isSelected())
		{
			optionFlags |= 2;
			if(!JCheckBox1.isSelected())
			{
				optionFlags |= 0x200;
			}

		}
		else if(JRadioButton3.isSelected())
		{
			optionFlags |= 4;
		}

		return optionFlags;
	}

	/**
	 * Bits are tested in the order 1, 2, 4, so the first match wins, and the check box is ticked
	 * when 0x200 is absent, the inverse of getOption; with none of the three bits set, nothing
	 * changes.
	 */
	public void setCurrentSelection(int option)
	{
	    if((option & 1) != 0)
		{
			JRadioButton1.setSelected(true);
			if((option & 0x200)==0)
				JCheckBox1.setSelected(true);
			else
				JCheckBox1.setSelected(false);



		}
        else if((option & 2) != 0)
		{
			JRadioButton2.setSelected(true);
			if((option & 0x200)==0)
				JCheckBox1.setSelected(true);
			else
				JCheckBox1.setSelected(false);
		}
		else if((option & 4) != 0)
		{
			JRadioButton3.setSelected(true);

  		}
	}

	/**
	 * Data only disables and clears the check box, matching getOption ignoring it for that type,
	 * and events from other sources go to the superclass handler.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object src = e.getSource();
		if (src == JRadioButton1)
		{
			JCheckBox1.setEnabled(true);
			JCheckBox1.setSelected(false);
		}
		else if(src == JRadioButton2)
		{
			JCheckBox1.setEnabled(true);
		}
		else if(src == JRadioButton3)
		{
			JCheckBox1.setEnabled(false);
			JCheckBox1.setSelected(false);
		}
		else
		{
			super.actionPerformed(e);
		}
	}
}
