/*
 * Builds the power management section: three shutdown conditions for CPU, disk and network usage,
 * each a checkbox plus a value-and-days spinner row, followed by a power-off checkbox. The
 * constructor seeds every control from a VMArchivingRules object, and getStates writes them back
 * into a rules object the caller supplies. Each Filter ties a condition's checkbox to its spinner
 * row, so the row is disabled while the box is unchecked; restoreState reapplies that rule on
 * demand. The disk and network rows let the user pick a K or M unit, and their values are
 * converted to the K scale when read.
 */
package telnerex.ida.common.subclient;

import telnerex.components.Utilities;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.reports.NetworkFormatter;
import telnerex.ida.common.CommonStringBank;
import telnerex.msgs.VirtualServer.VMArchivingRules;
import telnerex.reports.ReportsStringBank;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class VMPowerManagementPanel extends JPanel
{
	private static final long serialVersionUID = 1L;
	JCheckBox chkCPUUsageBelow = new JCheckBox(CommonStringBank.CPU_Usage_Below.getI18n());
	JCheckBox chkDiskUsageBelow = new JCheckBox(CommonStringBank.Disk_Usage_Below.getI18n());
	JCheckBox chkNetworkUsageBelow = new JCheckBox(CommonStringBank.Network_Usage_Below.getI18n());
	JCheckBox shutDownVM = new JCheckBox(CommonStringBank.Power_Off_When.getI18n());
	/**
	 * The CPU row holds a plain percent; the disk and network rows add a unit selector and report
	 * values in the K scale.
	 */
	ManagementIntervalPanel cpuUsageBelowPanel;
	UnitIntervalPanel diskUsageBelowPanel;
	UnitIntervalPanel networkUsageBelowPanel;
	IContext context;
	/**
	 * Each links one condition's checkbox to its spinner row; restoreState reads them.
	 */
	Filter cpuUsageBelowFilter;
	Filter diskUsageBelowFilter;
	Filter networkUsageBelowFilter;
	private VMArchivingRules vmArchivingRules;
	
	/**
	 * For the disk and network rows, the returned value is already multiplied by the unit weight
	 * when M is selected.
	 */
	public int getPowerOffCPUUsageBelowPercent()
	{
		return cpuUsageBelowPanel.getPercent();
	}
	
	public int getPowerOffCPUUsageBelowDays()
	{
		return cpuUsageBelowPanel.getDays();
	}
	
	public int getPowerOffDiskUsageBelowPercent()
	{
		return diskUsageBelowPanel.getPercent();
	}
	
	public int getPowerOffDiskUsageBelowDays()
	{
		return diskUsageBelowPanel.getDays();
	}
	public int getPowerOffNetworkUsageBelowPercent()
	{
		return networkUsageBelowPanel.getPercent();
	}
	public int getPowerOffNetworkUsageBelowDays()
	{
		return networkUsageBelowPanel.getDays();
	}
	
	public boolean getshutDownVMSelected()
	{
		return shutDownVM.isSelected();
	}
	
	
	 /**
	  * For the unit rows, setModel may also switch the unit to M; see UnitIntervalPanel.
	  */
	 public void setPowerOffCPUUsageBelowPercentDays(int percent, int days)
    {
    	cpuUsageBelowPanel.setModel(percent, days);
    }
    
    public void setPowerOffDiskUsageBelowPercentDays(int percent, int days)
    {
    	diskUsageBelowPanel.setModel(percent, days);
    }
    public void setPowerOffNetworkUsageBelowPercentDays(int percent, int days)
    {
    	networkUsageBelowPanel.setModel(percent, days);
    }
    
    
    /**
     * A null argument fails on unboxing.
     */
    public void setShutDownVM(Boolean val)
    {
    	shutDownVM.setSelected(val);
    }
    
    /**
     * Clearing the three condition boxes fires their listeners, which disable the spinner rows.
     */
    public void deselectBoxes()
    {
    	this.chkCPUUsageBelow.setSelected(false);
    	this.chkDiskUsageBelow.setSelected(false);
    	this.chkNetworkUsageBelow.setSelected(false);
    	this.shutDownVM.setSelected(false);
    }
	
	public class ManagementIntervalPanel extends JPanel
	{
		private static final long serialVersionUID = 1L;
		/**
		 * Days range from 1 to 365 and start at 3; the value spinner starts at 1, with maxPercent_
		 * as its maximum.
		 */
		SpinnerNumberModel dayModel = new SpinnerNumberModel(3, 1, 365, 1);
		SpinnerNumberModel percentModel;
		
		JSpinner spnDay = new JSpinner(dayModel);
		JLabel dayLabel = new JLabel(" " + ReportsStringBank.days.getI18n());
		
		public ManagementIntervalPanel(String unit_, int maxPercent_)
		{
			setLayout(new FlowLayout(FlowLayout.LEADING, 0, 0));
			percentModel = new SpinnerNumberModel(1, 1, maxPercent_, 1);
			add(new JSpinner(percentModel));
			add(new JLabel(unit_ + " "));
			add(spnDay);
			add(dayLabel);
		}
		
		/**
		 * Builds with a cap of 1000 and then removes the maximum, so the value has no upper bound.
		 */
		public ManagementIntervalPanel(String unit_)
		{
			this(unit_, 1000);
			percentModel.setMaximum(null);
		}
		
		public int getDays()
		{
			return dayModel.getNumber().intValue();
		}
		
		public int getPercent()
		{
			return percentModel.getNumber().intValue();
		}
		
		public void setModel(int percent, int days)
		{
			percentModel.setValue(percent);
			dayModel.setValue(days);
		}
	}
	
	public class UnitIntervalPanel extends ManagementIntervalPanel
	{
		private static final long serialVersionUID = 1L;
		private final int kUnitIndex = 0;
		private final int mUnitIndex = 1;
		private JComboBox unitsCombo = new JComboBox();
		/**
		 * Multiplier from the M unit to the K unit. It is 1024 unless the three-argument
		 * constructor supplies another, as the network row does with 1000.
		 */
		private int mWeight = 1024;
		
		public UnitIntervalPanel(String kUnits, String mUnits)
		{
			super(" ");
			unitsCombo.addItem(kUnits);
			unitsCombo.addItem(mUnits);
			unitsCombo.setSelectedIndex(kUnitIndex);
			// insert the unit selector and the "for" label after the value spinner
			add(unitsCombo, 2);
			add(new JLabel(" " + CteStringBank.FOR.getI18n() + " "), 3);
		}
		
		public UnitIntervalPanel(String kUnits, String mUnits, int mWeight_)
		{
			this(kUnits, mUnits);
			mWeight = mWeight_;
		}
	
		@Override
		public int getPercent()
		{
			int percent = super.getPercent();
			// For example, a disk value of 5 with MB/s selected returns 5 * 1024 = 5120; with KB/s
			// selected it returns 5.
			return unitsCombo.getSelectedIndex() == mUnitIndex ? percent * mWeight : percent;
		}
		
		@Override
		public void setModel(int percent, int days)
		{
			// Resets to K first so an earlier M choice does not stick, then switches to M only
			// when the value divides evenly. Disk 2048 becomes 2 MB/s, 1500 stays 1500 KB/s, and
			// network 3000 becomes 3 with weight 1000.
			unitsCombo.setSelectedIndex(kUnitIndex);
			if(percent % mWeight == 0)
			{
				percent /= mWeight;
				unitsCombo.setSelectedIndex(mUnitIndex);
			}
			super.setModel(percent, days);
		}
	}

	public VMPowerManagementPanel(IContext context_, VMArchivingRules vmArchivingRules)
	{
		// CPU percent is capped at 100; the network row uses a weight of 1000 instead of the
		// default 1024.
		cpuUsageBelowPanel = new ManagementIntervalPanel(" % " + CteStringBank.FOR.getI18n(),100);
		diskUsageBelowPanel = new UnitIntervalPanel(CteStringBank.KBytesPerSecond.getI18n(),
				CteStringBank.MBytesPerSecond.getI18n());
		networkUsageBelowPanel = new UnitIntervalPanel(NetworkFormatter.KBPS.toString(),
				NetworkFormatter.MBPS.toString(), 1000);
		cpuUsageBelowFilter = new Filter("", cpuUsageBelowPanel, chkCPUUsageBelow);
		diskUsageBelowFilter = new Filter("", diskUsageBelowPanel, chkDiskUsageBelow);
		networkUsageBelowFilter = new Filter("", networkUsageBelowPanel, chkNetworkUsageBelow);
		this.context = context_;
		this.vmArchivingRules = vmArchivingRules;

		setLayout(new GridBagLayout());
		LayoutUtils.addRow(this, new JLabel(CommonStringBank.Shutdown_Conditions.getI18n()));
		// Each call sets the checkbox from its stored flag, firing the Filter listeners that
		// enable or disable the row.
		layoutFilter(cpuUsageBelowFilter, vmArchivingRules.getBPowerOffCPUUsageBelow());
		layoutFilter(diskUsageBelowFilter, vmArchivingRules.getBPowerOffDiskUsageBelow());
		layoutFilter(networkUsageBelowFilter, vmArchivingRules.getBPowerOffNetworkUsageBelow());
		
	    LayoutUtils.addRow(this, shutDownVM);
	    shutDownVM.setSelected(this.vmArchivingRules.getBPowerOff());
		
		LayoutUtils.fillRemaining(this);

	    //reupdate the data
	    setPowerOffCPUUsageBelowPercentDays(vmArchivingRules.getPowerOffCPUUsageBelowPercent(), vmArchivingRules.getPowerOffCPUUsageBelowDays());
	    // Disk and network values go through UnitIntervalPanel.setModel, which may choose the M
	    // unit.
	    setPowerOffDiskUsageBelowPercentDays(vmArchivingRules.getPowerOffDiskUsageBelowPercent(), vmArchivingRules.getPowerOffDiskUsageBelowDays());
	    setPowerOffNetworkUsageBelowPercentDays(vmArchivingRules.getPowerOffNetworkUsageBelowPercent(), vmArchivingRules.getPowerOffNetworkUsageBelowDays());
	    setShutDownVM(vmArchivingRules.getBPowerOff());
	}
	
	/**
	 * Fills the given rules in place. Unit-row values are written in the K scale, so 2 MB/s of
	 * disk is written as 2048.
	 */
	public void getStates(VMArchivingRules rules)
	{
        rules.setBPowerOffCPUUsageBelow(chkCPUUsageBelow.getModel().isSelected());
        rules.setBPowerOffDiskUsageBelow(chkDiskUsageBelow.getModel().isSelected());
        rules.setBPowerOffNetworkUsageBelow(chkNetworkUsageBelow.getModel().isSelected());
        rules.setPowerOffCPUUsageBelowPercent(getPowerOffCPUUsageBelowPercent());
        rules.setPowerOffCPUUsageBelowDays(getPowerOffCPUUsageBelowDays());
        rules.setPowerOffDiskUsageBelowPercent(getPowerOffDiskUsageBelowPercent());
        rules.setPowerOffDiskUsageBelowDays(getPowerOffDiskUsageBelowDays());
        rules.setPowerOffNetworkUsageBelowPercent(getPowerOffNetworkUsageBelowPercent());
        rules.setPowerOffNetworkUsageBelowDays(getPowerOffNetworkUsageBelowDays());
        rules.setBPowerOff(getshutDownVMSelected());
    }
	
	public void layoutFilter(Filter filter_, boolean selected)
	{
		// The selection is set after the row is added, so the Filter listeners apply it to a panel
		// that is already in place.
		LayoutUtils.addRow(this, filter_.checkBox, layoutFilter1(filter_), true);
		filter_.checkBox.setSelected(selected);
	}

	public JPanel layoutFilter1(Filter filter_)
	{
		filter_.parentPanel.add(filter_.panel, BorderLayout.CENTER);		
		return filter_.parentPanel;
	}
	
	
	/**
	 * Keeps a condition's spinner row usable only while its box is checked. The item listener
	 * toggles the inner spinner panel, and the change listener toggles the wrapper, which also
	 * happens when the checkbox itself is disabled.
	 */
	class Filter implements ItemListener
	{
		String columnName;
		ManagementIntervalPanel panel;
		JCheckBox checkBox;
		JPanel parentPanel = new JPanel(new BorderLayout(10, 10));
		
		public Filter(String columnName_, ManagementIntervalPanel panel_, JCheckBox checkBox_)
		{
			columnName = columnName_;
			panel = panel_;
			checkBox = checkBox_;
			checkBox.addItemListener(this);
			checkBox_.addChangeListener(new ChangeListener()
			{
				public void stateChanged(ChangeEvent ce)
				{
					Utilities.disableComponent(parentPanel, !checkBox.isSelected() || !checkBox.isEnabled());
				}
			});
		
			// Starts unchecked with the spinner panel disabled; layoutFilter later applies the
			// stored selection.
			checkBox_.setSelected(false);
			setSelected(false);
		}

		public void itemStateChanged(ItemEvent e)
		{	
			setSelected(e.getStateChange() == ItemEvent.SELECTED);
		}

		private void setSelected(boolean selected)
		{		
			Utilities.disableComponent(panel, !selected);
		}

		/**
		 * The spinner panel is enabled only when the checkbox is both enabled and checked.
		 */
		public void setEnabled(boolean enable)
		{
			checkBox.setEnabled(enable);
			setSelected(enable && checkBox.isSelected());
		}
	}

	/**
	 * Re-applies each wrapper's state from its checkbox selection alone, without regard to whether
	 * the checkbox is enabled.
	 */
	public void restoreState()
	{	
		Utilities.disableComponent(cpuUsageBelowFilter.parentPanel, !cpuUsageBelowFilter.checkBox.isSelected());
		Utilities.disableComponent(diskUsageBelowFilter.parentPanel, !diskUsageBelowFilter.checkBox.isSelected());
		Utilities.disableComponent(networkUsageBelowFilter.parentPanel, !networkUsageBelowFilter.checkBox.isSelected());
	}
}
