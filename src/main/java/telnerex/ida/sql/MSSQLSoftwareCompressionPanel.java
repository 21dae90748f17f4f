/*
 * Adapts the generic software compression panel to SQL Server storage-device data. It adds a
 * network-agent count from 1 to 4, and an application read size from 64 to 4096 KB that a checkbox
 * turns on or off, next to the inherited bandwidth-throttle controls. preInit builds these
 * controls, and createResourceTuningPanel then lays them out, loads their values through
 * initValues and registers this panel on the throttle checkbox. updateCVTask writes the values
 * back, storing 0 when the read size is off, and marks the data modified on every call.
 */
package telnerex.ida.sql;

import telnerex.bizdata.subclient.MSSQLStorageDevicePanelData;
import telnerex.commcell.CommcellStringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.ICompositeData;
import telnerex.ida.common.subclient.control.SoftwareCompressionPanel;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class MSSQLSoftwareCompressionPanel extends SoftwareCompressionPanel {
	
	private JSLabel m_networkAgentLabel;
	private JNumericTextField m_networkAgent;
		
	/**
	 * When unchecked, the read size is stored as 0 rather than the field's value.
	 */
	private JCheckBox bufferSizeCb;
	private JNumericTextField bufferSizeTf;
	private JSLabel unitsLb;
         
	public MSSQLSoftwareCompressionPanel(IContext context, ICompositeData data) {
		super(context, data);
	}
	
	@Override
	public void preInit() {
		super.preInit();

		m_networkAgentLabel = new JSLabel(CommcellStringBank.Network_Agents7.getI18n());
		// Network agents are limited to 1 through 4, with a default of 1.
		m_networkAgent = new JNumericTextField("1", new NumericDocument(1L, 4L));
		
		// Read size in KB, matching unitsLb, limited to 64 through 4096.
		bufferSizeTf = new JNumericTextField(String.valueOf(64), new NumericDocument(64L, 4096L));
		bufferSizeCb = new JCheckBox(CommcellStringBank.applicationreadSize.getI18n());
		
		// Read size steps by powers of two
		bufferSizeTf.setIncrementalMode(1);
		bufferSizeTf.setIncrementalValue(2);
		bufferSizeTf.setEditable(false);
		
		// Giving both the preferred and minimum size keeps GridBagLayout from shrinking this
		// narrow field below 40x24 pixels.
		m_networkAgent.setPreferredSize(new Dimension(40, 24));
		m_networkAgent.setMinimumSize(new Dimension(40, 24));
		
		unitsLb = new JSLabel("KB");
		
	}
	
	@Override
	protected JPanel createResourceTuningPanel() {
		JPanel resourceTuningPanel = new JPanel(new GridBagLayout());
		resourceTuningPanel.setBorder(BorderFactory.createTitledBorder(CommcellStringBank.Resource_Tuning.getI18n()));

		// Labels sit in the left cell. Options take the rest of the row with horizontal weight.
		// totalSpread spans a full row and fills it for the explanation texts.
		GridBagConstraints labels = new GridBagConstraints();
		labels.anchor = GridBagConstraints.WEST;
		labels.insets = new Insets(5, 5, 5, 5);

		GridBagConstraints options = new GridBagConstraints();
		options.weightx = 1.0;
		options.gridwidth = GridBagConstraints.REMAINDER;
		options.anchor = GridBagConstraints.WEST;
		options.insets = new Insets(5, 5, 5, 5);

		GridBagConstraints totalSpread = new GridBagConstraints();
		totalSpread.gridwidth = GridBagConstraints.REMAINDER;
		totalSpread.weightx = 1.0;
		totalSpread.fill = GridBagConstraints.HORIZONTAL;
		totalSpread.insets = new Insets(5, 5, 1, 5);

		resourceTuningPanel.add(new MultilineLabel(super.NETWORK_AGENT_EXPLANATION), totalSpread);
		resourceTuningPanel.add(m_networkAgentLabel, labels);
		resourceTuningPanel.add(m_networkAgent, options);
		
		resourceTuningPanel.add(new MultilineLabel(CommcellStringBank.components_SoftwareCompressionPanel_key11.getI18n()), totalSpread);		
		// Throttle by bandwidth
		resourceTuningPanel.add(throttleBandwidthPanel.getThrottleBandwidthCheckbox(), labels);
		resourceTuningPanel.add(throttleBandwidthPanel.getThrottleBandwidthTextField(), options);
		
		
		new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2));		
		tPanel = new TogglePanel(bufferSizeCb);
		
		tPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));
		
				
		// A blank 73x20 label is placed before the read-size field inside the toggle panel's flow
		// row.
		JLabel space = new JLabel();
		space.setPreferredSize(new Dimension(73, 20));
		tPanel.add(space);
		tPanel.add(bufferSizeTf);
		tPanel.add(unitsLb);
				
		resourceTuningPanel.add(tPanel, options);
		
		
		// Values are loaded after the controls are added and before the throttle listener is
		// attached.
		initValues();
		
		if(throttleBandwidthPanel.getThrottleBandwidthCheckbox() != null) {
			throttleBandwidthPanel.getThrottleBandwidthCheckbox().addActionListener(this);
		}
		
		
		return resourceTuningPanel;

	}
	
	/**
	 * Read sizes map as follows: a stored 0 gives an unchecked box with 64 shown, and a stored 256
	 * gives a checked box with 256 shown. Data of any other type leaves the read-size controls at
	 * their preInit state.
	 */
	private void initValues() {
		m_networkAgent.setInt(data.getNetworkAgents());
		int readSize = 0;
		if(data instanceof MSSQLStorageDevicePanelData) {
		    readSize = (int) ((MSSQLStorageDevicePanelData) data).getApplicableReadSize();
		    if(readSize == 0) {
		        readSize = 64;
		        bufferSizeCb.setSelected(false);
		    } else {
		        bufferSizeCb.setSelected(true);
		    }		    
		    bufferSizeTf.setInt(readSize);
		}
	}
	
	@Override
	public void updateCVTask() {
		// The casts below assume data is MSSQLStorageDevicePanelData, which initValues checks but
		// this method does not.
		super.updateCVTask();
		
		if(m_networkAgent != null) {
			((MSSQLStorageDevicePanelData) data).setNetworkAgents(m_networkAgent.getInt());
		}
		
		// This mirrors initValues: an unchecked box stores 0, and a checked box stores the field
		// value, for example 128.
		if(!bufferSizeCb.isSelected()) {
		    ((MSSQLStorageDevicePanelData) data).setApplicableReadSize(0L);
		} else {
		    ((MSSQLStorageDevicePanelData) data).setApplicableReadSize(bufferSizeTf.getInt());
		}
		
		// The throttle value is read as a long. The data is then marked modified even if nothing
		// changed.
		if((throttleBandwidthPanel != null) && (throttleBandwidthPanel.getThrottleBandwidthTextField() != null)) {
			((MSSQLStorageDevicePanelData) data).setThrottleNetworkBandwidth(throttleBandwidthPanel.getThrottleBandwidthTextField().getLong());
		}
		((MSSQLStorageDevicePanelData) data).setIsModified(true);
	}
	

}
