package telnerex.commcell;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.msgs.App.Compression;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Software compression choice and resource tuning (network agents, network throttle, application
 * read size) of the older storage device panel. The same controls and rules as
 * ida.common.subclient.control.SoftwareCompressionPanel, but the caller sets and reads the values
 * itself instead of a shared panel data.
 */
public class SoftwareCompressionPanel extends JPanel
{
	private static final int MIN_APPLICATION_BUFFER_SIZE = 64;

	private JRadioButton m_onClientOption = new JRadioButton(StringBank.ON_CLIENT.getI18n());
	private JRadioButton m_onMediaAgentOption = new JRadioButton(StringBank.ON_MEDIAAGENT.getI18n());
	private JRadioButton m_offOption = new JRadioButton(StringBank.OFF_1.getI18n());
	private JRadioButton m_spOption = new JRadioButton(StringBank.ON_SP.getI18n());
	private LabelLikeTextArea textArea = new LabelLikeTextArea(CommcellStringBank.components_SoftwareCompressionPanel_key5.getI18n());
	private LabelLikeTextArea nasAttachedNote = new LabelLikeTextArea(CommcellStringBank.NAS_ATTACHED_NOTE.getI18n());
	private JSLabel m_networkAgentLabel = new JSLabel(CommcellStringBank.Network_Agents7.getI18n());
	// 1 to 4 agents, 2 to start with; setNetworkAgentAttributesForUnix narrows it to 2.
	private JNumericTextField m_networkAgent = new JNumericTextField("2", new NumericDocument(1L, 4L));
	private JNumericTextField bufferSizeTf = new JNumericTextField(String.valueOf(MIN_APPLICATION_BUFFER_SIZE), new NumericDocument(0L, 4096L));
	private JCheckBox bufferSizeCb = new JCheckBox(CommcellStringBank.applicationreadSize.getI18n());
	private ThrottleNetworkBandwidthPanel throttleBandwidthPanel = new ThrottleNetworkBandwidthPanel();
	private JPanel resourceTuningPanel;
	private JPanel tPanel;

	public SoftwareCompressionPanel()
	{
		ButtonGroup buttonGroup = new ButtonGroup();
		buttonGroup.add(m_onClientOption);
		buttonGroup.add(m_onMediaAgentOption);
		buttonGroup.add(m_spOption);
		buttonGroup.add(m_offOption);

		JPanel compressionPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		compressionPanel.add(nasAttachedNote, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,
				1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 1, 5)));
		compressionPanel.add(textArea, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1,
				1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 1, 5)));
		compressionPanel.add(m_onClientOption, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10, 20, 0, 5)));
		compressionPanel.add(m_onMediaAgentOption, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 0, 5)));
		compressionPanel.add(m_spOption, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 0, 5)));
		compressionPanel.add(m_offOption, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
				0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 10, 5)));
		compressionPanel.setBorder(BorderFactory.createTitledBorder(StringBank.SOFTWARE_COMPRESSION_1.getI18n()));

		setLayout(new GridBagLayout());
		resourceTuningPanel = createResourceTuningPanel();
		LayoutUtils.addRow(this, compressionPanel, true);
		LayoutUtils.addRow(this, resourceTuningPanel);
		LayoutUtils.addRow(this, new JPanel());
		LayoutUtils.fillRemaining(this);

		// Hidden by default; callers show the note only for NAS attached libraries.
		showNasSpecificNote(false);
		m_onClientOption.setSelected(true);
		m_onClientOption.setMnemonic('C');
		m_onMediaAgentOption.setMnemonic('M');
		m_offOption.setMnemonic('O');
		m_spOption.setMnemonic('S');
	}

	private JPanel createResourceTuningPanel()
	{
		JPanel retPanel = new JPanel(new GridBagLayout());
		retPanel.setBorder(BorderFactory.createTitledBorder(CommcellStringBank.Resource_Tuning.getI18n()));

		GridBagConstraints labelGbConstraints = new GridBagConstraints();
		labelGbConstraints.anchor = GridBagConstraints.WEST;
		labelGbConstraints.insets = new Insets(5, 5, 5, 5);

		GridBagConstraints fieldGbConstraints = new GridBagConstraints();
		fieldGbConstraints.weightx = 1.0;
		fieldGbConstraints.gridwidth = GridBagConstraints.REMAINDER;
		fieldGbConstraints.anchor = GridBagConstraints.WEST;
		fieldGbConstraints.insets = new Insets(5, 5, 5, 5);

		GridBagConstraints labelGbC = new GridBagConstraints();
		labelGbC.gridwidth = GridBagConstraints.REMAINDER;
		labelGbC.weightx = 1.0;
		labelGbC.fill = GridBagConstraints.HORIZONTAL;
		labelGbC.insets = new Insets(5, 5, 1, 5);
		retPanel.add(new MultilineLabel(StringBank.SoftwareCompressionPanel_Note.getI18n()), labelGbC);
		retPanel.add(m_networkAgentLabel, labelGbConstraints);
		retPanel.add(m_networkAgent, fieldGbConstraints);

		retPanel.add(throttleBandwidthPanel.getThrottleBandwidthCheckbox(), labelGbConstraints);
		retPanel.add(throttleBandwidthPanel.getThrottleBandwidthTextField(), fieldGbConstraints);

		// The application read size row, hidden until showApplicationReadSizeOption.
		tPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2));
		tPanel.add(bufferSizeCb);
		tPanel.add(bufferSizeTf);
		retPanel.add(tPanel, fieldGbConstraints);
		tPanel.setVisible(false);
		return retPanel;
	}

	public void hideResourceTuningPanel()
	{
		resourceTuningPanel.setVisible(false);
	}

	public void showNasSpecificNote(boolean nasSpecific)
	{
		nasAttachedNote.setVisible(nasSpecific);
	}

	public void setCompressionText(String compOffDescription)
	{
		textArea.setText(compOffDescription);
	}

	/**
	 * Any value that matches none of the four options selects On Client.
	 */
	public void setCompressionOption(int compValue)
	{
		if (Compression.ON_MEDIAAGENT.getEnumValue() == compValue)
			m_onMediaAgentOption.setSelected(true);
		else if (Compression.OFF.getEnumValue() == compValue)
			m_offOption.setSelected(true);
		else if (Compression.USE_STORAGE_POLICY_SETTINGS.getEnumValue() == compValue)
			m_spOption.setSelected(true);
		else
			m_onClientOption.setSelected(true);
	}

	/**
	 * Returns OFF when no option is selected.
	 */
	public int getOption()
	{
		if (m_onClientOption.isSelected())
			return Compression.ON_CLIENT.getEnumValue();
		if (m_onMediaAgentOption.isSelected())
			return Compression.ON_MEDIAAGENT.getEnumValue();
		if (m_spOption.isSelected())
			return Compression.USE_STORAGE_POLICY_SETTINGS.getEnumValue();
		return Compression.OFF.getEnumValue();
	}

	/**
	 * Changes enable and select state of the one option matching compValue; an unknown value
	 * changes nothing.
	 */
	public void setButtonState(int compValue, boolean enable, boolean select)
	{
		JRadioButton button = null;
		if (Compression.ON_CLIENT.getEnumValue() == compValue)
			button = m_onClientOption;
		else if (Compression.ON_MEDIAAGENT.getEnumValue() == compValue)
			button = m_onMediaAgentOption;
		else if (Compression.OFF.getEnumValue() == compValue)
			button = m_offOption;
		else if (Compression.USE_STORAGE_POLICY_SETTINGS.getEnumValue() == compValue)
			button = m_spOption;
		if (button != null)
		{
			button.setEnabled(enable);
			button.setSelected(select);
		}
	}

	public void setNetworkAgent(int numOfAgents)
	{
		m_networkAgent.setInt(numOfAgents);
	}

	public int getNetworkAgent()
	{
		return m_networkAgent.getInt();
	}

	public void enableNetworkAgent(boolean enable)
	{
		m_networkAgentLabel.setEnabled(enable);
		m_networkAgent.setEnabled(enable);
	}

	// limits the network agents to 2 for Unix clients
	public void setNetworkAgentAttributesForUnix()
	{
		m_networkAgent.setInt(2);
		m_networkAgent.setMaxValue(2);
	}

	public void showNetworkAgent(boolean show)
	{
		m_networkAgentLabel.setVisible(show);
		m_networkAgent.setVisible(show);
	}

	public int getNetworkThrottle()
	{
		return throttleBandwidthPanel.getNetworkThrottle();
	}

	public void enableNetworkThrottle(boolean enable)
	{
		throttleBandwidthPanel.enableNetworkThrottle(enable);
	}

	public void setNetworkThrottle(int networkThrottle)
	{
		throttleBandwidthPanel.setNetworkThrottle(networkThrottle);
	}

	public void showApplicationReadSizeOption()
	{
		tPanel.setVisible(true);
	}

	/**
	 * 0 when the box is clear (no custom read size), else the size in the field.
	 */
	public int getBufferSize()
	{
		return bufferSizeCb.isSelected() ? Integer.parseInt(bufferSizeTf.getText()) : 0;
	}

	/**
	 * 0 clears the box; any other value is written and checks it.
	 */
	public void setBufferSize(int newSize)
	{
		bufferSizeTf.setText("" + newSize);
		bufferSizeCb.setSelected(newSize != 0);
	}
}
