/*
 * Builds the subclient panel for choosing where software compression runs: on the client, on the
 * media agent, by storage policy settings, or off. It also builds a resource tuning section with
 * network agents and a network throttle, and writes these choices back into the shared storage
 * device panel data. The calls must run in order: initData fetches and listens to that data,
 * preInit creates the widgets, and constructUI groups, wires and lays them out, because
 * constructUI and createResourceTuningPanel use both. User actions only mark the panel and data as
 * modified; updateCVTask later copies the widget values into the data object.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.StorageDevicePanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.commcell.CommcellStringBank;
import telnerex.commcell.ThrottleNetworkBandwidthPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICompositeData;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.msgs.App.Compression;
import telnerex.net.GUIMessage;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Acts as its own ActionListener, so events from the radios, the throttle field and the throttle
 * checkbox all arrive at actionPerformed.
 */
public class SoftwareCompressionPanel extends SubclientGenericPanel implements ActionListener
{
    /**
     * Shared storage device data; it is null until initData runs, and constructUI,
     * createResourceTuningPanel, actionPerformed and updateCVTask all read it.
     */
    protected  StorageDevicePanelData data;

    protected static final String NETWORK_AGENT_EXPLANATION = StringBank.SoftwareCompressionPanel_Note.getI18n();
    
    protected JRadioButton m_onClientOption;
    protected JRadioButton m_onMediaAgentOption;
    protected JRadioButton m_offOption;
    protected JRadioButton m_spOption;
    /**
     * Created in constructUI rather than preInit, so calling setCompressionText before constructUI
     * hits a null field.
     */
    protected LabelLikeTextArea textArea = null;

    protected JSLabel m_networkAgentLabel;
    protected JNumericTextField m_networkAgent;
    
    /**
     * Hidden by constructUI and shown only through showNasSpecificNote(true).
     */
    protected LabelLikeTextArea nasAttachedNote;

    protected int bufferSize;
    protected static final int MIN_APPLICATION_BUFFER_SIZE = 64;
    protected static final int APPLICATION_BUFFER_INCREMENTAL_FACTOR = 2;

    protected JNumericTextField bufferSizeTf;
    protected JCheckBox bufferSizeCb;
    /**
     * Holds only a fixed 73 by 20 empty label; it is hidden when created and made visible by
     * showApplicationReadSizeOption.
     */
    protected JPanel tPanel;
    
    protected JPanel m_networkAgentPanel;
    protected ThrottleNetworkBandwidthPanel throttleBandwidthPanel;
  
    public SoftwareCompressionPanel(IContext context,ICompositeData compositeData)
    {
        // The storage device data also serves as the state object handed to the superclass; both
        // casts throw ClassCastException if compositeData is not an ICommonCompositeData.
        super(((ICommonCompositeData)compositeData).getStorageDevicePanelData(), (ICommonCompositeData)compositeData);      
    }

    public void initData()
    {
        this.data = compositeData.getStorageDevicePanelData();
        // The listener registered here is removed again in releaseUIResources; without that, the
        // data would keep a reference to this panel.
        this.data.addDataChangeListener(this);    
    }

    public void preInit()
    {
        this.m_onClientOption = new JRadioButton(StringBank.ON_CLIENT.getI18n());
        this.m_onMediaAgentOption = new JRadioButton(StringBank.ON_MEDIAAGENT.getI18n());
        this.m_offOption = new JRadioButton(StringBank.OFF_1.getI18n());
        this.m_spOption = new JRadioButton(StringBank.ON_SP.getI18n());
        //network agents
        this.m_networkAgentLabel = new JSLabel(CommcellStringBank.Network_Agents7.getI18n());
        // Network agent count defaults to 2 and is bounded by the NumericDocument limits 1 and 4;
        // setNetworkAgentAttributesForUnix later caps it at 2.
        this.m_networkAgent = new JNumericTextField("2", new NumericDocument(1L,4L));
        this.nasAttachedNote = new LabelLikeTextArea(CommcellStringBank.NAS_ATTACHED_NOTE.getI18n());
        
        this.bufferSize =  64;
        // Read size field starts at the 64 minimum and accepts 0 to 4096; getBufferSize only reads
        // it while bufferSizeCb is checked.
        bufferSizeTf = new JNumericTextField(String.valueOf(MIN_APPLICATION_BUFFER_SIZE),new NumericDocument(0L, 4096L));
        bufferSizeCb = new JCheckBox(CommcellStringBank.applicationreadSize.getI18n());
        this.m_networkAgentPanel =new JPanel();
		this.throttleBandwidthPanel = new ThrottleNetworkBandwidthPanel();
    }

    public void postInit()
    {
        
    }
    
    public void constructUI()
    {
        // The group makes the four options mutually exclusive, so getOption finds at most one
        // selected radio.
        ButtonGroup buttonGroup = new ButtonGroup();
        buttonGroup.add(m_onClientOption);
        buttonGroup.add(m_onMediaAgentOption);
        buttonGroup.add(m_spOption);
        buttonGroup.add(m_offOption);

        this.throttleBandwidthPanel.getThrottleBandwidthTextField().addActionListener(this);

        m_onClientOption.addActionListener(this);
        m_onMediaAgentOption.addActionListener(this);
        m_spOption.addActionListener(this);
        m_offOption.addActionListener(this);

        // Loading uses setSelected, which fires no ActionEvent on the radios, so filling in the
        // stored values does not mark the data modified; setCompressionOption may also disable the
        // radios when a subclient policy applies.
        setNetworkThrottle(data.getNetworkThrottle());
        setCompressionOption(data.getSoftwareCompression().getEnumValue());
        
        String label = CommcellStringBank.components_SoftwareCompressionPanel_key5.getI18n();
                
        textArea = new LabelLikeTextArea(label);

        JPanel compressionPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        
        compressionPanel.add(nasAttachedNote, Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 0,1,
                1.0,0.0, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(10,10,1,5)));
                        
        compressionPanel.add(textArea, Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 0,1,
        1.0,0.0, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,new Insets(10,10,1,5)));
                        
        compressionPanel.add(m_onClientOption,Utilities.getConstraints(gbc,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
        0,1,1.0,0.0, GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(10, 20, 0,5)));
        compressionPanel.add(m_onMediaAgentOption,Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
        0,1,1.0,0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 20, 0, 5)));
        compressionPanel.add(m_spOption,Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,		
        0,1,1.0,0.0, GridBagConstraints.WEST,GridBagConstraints.NONE, new Insets(5, 20, 0, 5)));        
        compressionPanel.add(m_offOption,Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 
        0,1,1.0,0.0, GridBagConstraints.WEST,GridBagConstraints.NONE,new Insets(5, 20, 10, 5)));
        
        compressionPanel.setBorder(BorderFactory.createTitledBorder(StringBank.SOFTWARE_COMPRESSION_1.getI18n()));

        setLayout(new GridBagLayout());

        // Must run after data is set, because createResourceTuningPanel registers the
        // NetworkThrottle update condition on it.
        JPanel resourceTuningPanel = createResourceTuningPanel();

        LayoutUtils.addRow(this,compressionPanel,true);
        LayoutUtils.addRow(this,resourceTuningPanel);
        LayoutUtils.addRow(this, new JPanel());
        LayoutUtils.fillRemaining(this);
        
        // The NAS note starts hidden; callers reveal it for NAS attached libraries.
        showNasSpecificNote(false);

        m_onClientOption.setMnemonic('C');
        m_onMediaAgentOption.setMnemonic('M');
        m_offOption.setMnemonic('O');
        m_spOption.setMnemonic('S');
    }

    /**
     * Shows or hides the NAS specific note
     * @param nasSpecific
     *              true if NAS attached library, false otherwise
     */
    public void showNasSpecificNote(boolean nasSpecific)
    {
        nasAttachedNote.setVisible(nasSpecific);
    }

    protected JPanel createResourceTuningPanel()
    {
		JPanel retPanel = new JPanel(new GridBagLayout());
		// File system applications get neither the titled border nor the throttle controls; the
		// same check gates the throttle write in updateCVTask.
		if (!GUIMessage.isFileSystemIDA(this.applicationId)) {
			retPanel.setBorder(BorderFactory.createTitledBorder(CommcellStringBank.Resource_Tuning.getI18n()));
		}
		    
		GridBagConstraints labelGbConstraints = new GridBagConstraints();
		labelGbConstraints.anchor = GridBagConstraints.WEST;
		labelGbConstraints.insets = new Insets(5, 5, 5, 5);
		    
		GridBagConstraints fieldGbConstraints = new GridBagConstraints();
		fieldGbConstraints.weightx = 1.0;
		// REMAINDER ends the row, so each label added with labelGbConstraints shares a row with
		// the field added right after it.
		fieldGbConstraints.gridwidth = GridBagConstraints.REMAINDER;
		fieldGbConstraints.anchor = GridBagConstraints.WEST;
		fieldGbConstraints.insets = new Insets(5, 5, 5, 5);
		    
		// Network agent controls appear only for supported application ids, between two
		// explanatory labels that span the full width.
		if (isNetworkAgentSupported())
		{
			GridBagConstraints labelGbC = new GridBagConstraints();
			labelGbC.gridwidth = GridBagConstraints.REMAINDER;
			labelGbC.weightx = 1.0;
			labelGbC.fill = GridBagConstraints.HORIZONTAL;
			labelGbC.insets = new Insets(5, 5, 1, 5);
			retPanel.add(new MultilineLabel(NETWORK_AGENT_EXPLANATION), labelGbC);
			retPanel.add(this.m_networkAgentLabel, labelGbConstraints);
			retPanel.add(this.m_networkAgent, fieldGbConstraints);
			retPanel.add(new MultilineLabel(CommcellStringBank.components_SoftwareCompressionPanel_key11.getI18n()), labelGbC);
		}

		if (!GUIMessage.isFileSystemIDA(this.applicationId)) {
			retPanel.add(this.throttleBandwidthPanel.getThrottleBandwidthCheckbox(), labelGbConstraints);
			retPanel.add(this.throttleBandwidthPanel.getThrottleBandwidthTextField(), fieldGbConstraints);
			// Flags NetworkThrottle as an updatable field on the data, and only when the throttle
			// controls are shown.
			this.data.putUpdateCondition("NetworkThrottle", Boolean.valueOf(true));
		}

		this.tPanel = new JPanel();
		this.tPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 2, 2));

		JLabel emptyLab = new JLabel();
		emptyLab.setPreferredSize(new Dimension(73, 20));
		this.tPanel.add(emptyLab);
		retPanel.add(this.tPanel, fieldGbConstraints);
		this.tPanel.setVisible(false);

		// The throttle checkbox is wired here rather than in constructUI; its events take the
		// second branch of actionPerformed.
		if (this.throttleBandwidthPanel.getThrottleBandwidthCheckbox() != null) {
			this.throttleBandwidthPanel.getThrottleBandwidthCheckbox().addActionListener(this);
		}

		return retPanel;
    }

    /**
     * Returns true only for the five application ids in the switch; this result gates building,
     * disabling and saving the network agent field.
     */
    private boolean isNetworkAgentSupported() {
		switch (this.applicationId) {
		case 2:
		case 22:
		case 23:
		case 61:
		case 80:
			return true;
		}
		return false;
    }

    public void setCompressionText(String compOffDescription)
    {
        textArea.setText(compOffDescription);
    }

    /**
     * Maps a compression enum value to its radio, and any unmatched value selects On Client.
     * Afterwards the four radios are disabled when the subclient node has a subclient policy and
     * enabled otherwise, so this call can re-enable radios that were disabled earlier.
     */
    public void setCompressionOption(int compValue)
    {
        if (Compression.ON_CLIENT.getEnumValue() == compValue)
        {
            m_onClientOption.setSelected(true);
        }
        else if (Compression.ON_MEDIAAGENT.getEnumValue() == compValue)
        {
            m_onMediaAgentOption.setSelected(true);
        }
        else if (Compression.OFF.getEnumValue() == compValue)
        {
            m_offOption.setSelected(true);
        }      
        else if (Compression.USE_STORAGE_POLICY_SETTINGS.getEnumValue() == compValue)
        {
            m_spOption.setSelected(true);
        }
        else
        {
            // default
            m_onClientOption.setSelected(true);
        }
        enableOrDisable(!SubClientDataHelper.hasSubclientPolicy(compositeData.getGenericData().getSubClientNode()));
    }

    public void setNetworkAgent(int numOfAgents)
    {
        this.m_networkAgent.setInt(numOfAgents);
    }

    public int getNetworkAgent()
    {
        return  this.m_networkAgent.getInt();   
    }

    /**
     * Changes only the four radios; the network agent and throttle controls keep their state.
     */
    public void enableOrDisable(boolean bEnable)
    {
        m_onClientOption.setEnabled(bEnable);
        m_onMediaAgentOption.setEnabled(bEnable);
        m_offOption.setEnabled(bEnable);
        m_spOption.setEnabled(bEnable);
    }

    /**
     * Unlike setCompressionOption, an unmatched value changes nothing here. Because the radios
     * share a ButtonGroup, select false leaves the current selection as it is, since Swing's
     * ButtonGroup ignores deselection.
     */
    public void setButtonState(int compValue, boolean enable, boolean select)
    {
        if (Compression.ON_CLIENT.getEnumValue() == compValue)
        {
            m_onClientOption.setEnabled(enable);
            m_onClientOption.setSelected(select);
        }
        else if (Compression.ON_MEDIAAGENT.getEnumValue() == compValue)
        {
            m_onMediaAgentOption.setEnabled(enable);
            m_onMediaAgentOption.setSelected(select);
        }
        else if (Compression.OFF.getEnumValue() == compValue)
        {
            m_offOption.setEnabled(enable);
            m_offOption.setSelected(select);
        }
        else if (Compression.USE_STORAGE_POLICY_SETTINGS.getEnumValue() == compValue)
        {
            m_spOption.setEnabled(enable);
            m_spOption.setSelected(select);
        }
    }
    
    public void enableNetworkAgent(boolean enable)
    {
        m_networkAgentLabel.setEnabled(enable);
        m_networkAgent.setEnabled(enable);
    }

    // limits the network agents to 2 for Unix clients
    public void setNetworkAgentAttributesForUnix()
    {
        // Forces the field to 2 and caps it at 2, replacing the upper limit of 4 set in preInit.
        this.m_networkAgent.setInt(2);
        this.m_networkAgent.setMaxValue(2);
    }

    public int getOption()
    {
        // Starting from OFF means the result is OFF when no radio is selected.
        int value = Compression.OFF.getEnumValue();

        if (m_onClientOption.isSelected())
        {
            value = Compression.ON_CLIENT.getEnumValue();
        }
        else if (m_onMediaAgentOption.isSelected())
        {
            value = Compression.ON_MEDIAAGENT.getEnumValue();
        }
        else if (m_offOption.isSelected())
        {
            value = Compression.OFF.getEnumValue();
        }
        else if (m_spOption.isSelected())
        {
            value = Compression.USE_STORAGE_POLICY_SETTINGS.getEnumValue();
        }
        
        return value;
    }

    /**
     * Hides only the label and the field; the two explanatory labels added in
     * createResourceTuningPanel stay visible.
     */
    public void showNetworkAgent(boolean show)
    {
        m_networkAgentLabel.setVisible(show);
        m_networkAgent.setVisible(show);
    }

    /**
     * Disables all four radios and, for supported applications, the network agent field; the
     * network agent label and the throttle controls are left untouched.
     */
    void disablePropsFromPolicy()
    {
        //-- disable options
        this.m_onClientOption.setEnabled(false);
        this.m_onMediaAgentOption.setEnabled(false);
        this.m_offOption.setEnabled(false);
        
        // network agents
        if(isNetworkAgentSupported())
        {
            this.m_networkAgent.setEnabled(false);
        }
        
        this.m_spOption.setEnabled(false);
    }
    
    public int getNetworkThrottle() 
	{
		return this.throttleBandwidthPanel.getNetworkThrottle();
	}
	
	public void enableNetworkThrottle(boolean enable) 
	{
		this.throttleBandwidthPanel.enableNetworkThrottle(enable);
	}
	
	public void setNetworkThrottle(int networkThrottle) 
	{
		this.throttleBandwidthPanel.setNetworkThrottle(networkThrottle);
	}
	
    public void showApplicationReadSizeOption()
    {
        this.tPanel.setVisible(true);
    }

    public int getBufferSize()
    {
        // Example: with the checkbox checked and the field showing 128 this returns 128;
        // unchecked, it returns 0 whatever the field holds.
        if(bufferSizeCb.isSelected())
        {
            return Integer.parseInt(bufferSizeTf.getText());
        }
        else
        {
            return 0;
        }
    }

    public void setBufferSize(int newSize)
    {
        // Zero means not set: the field shows 0 and the checkbox is cleared, so getBufferSize
        // returns 0. A value such as 256 fills the field and checks the box.
        if(newSize != 0)
        {
            bufferSizeTf.setText(""+newSize);
            bufferSizeCb.setSelected(true);
        }
        else
        {
            //reset to default
            bufferSizeTf.setText(""+newSize);
            bufferSizeCb.setSelected(false);
        }       
    }

    public void actionPerformed(ActionEvent event)
    {
        // Radio, throttle field and throttle checkbox events all mark the data modified, but only
        // while data.fireUpdate is true; events from any other source are ignored.
        if ((event.getSource() == this.m_offOption) || (event.getSource() == this.m_spOption) 
                        || (event.getSource() == this.m_onMediaAgentOption) 
                        || (event.getSource() == this.m_onClientOption)
						|| (event.getSource() == this.throttleBandwidthPanel.getThrottleBandwidthTextField())) 
		{
			if (this.data.fireUpdate)
			{
				fireDataChange(true);
			}

		} else 
		{
			if ((this.throttleBandwidthPanel == null) || (event.getSource() != this.throttleBandwidthPanel.getThrottleBandwidthCheckbox()))
				return;
			if (this.data.fireUpdate)
			{
				fireDataChange(true);
			}
		}
    }

    /**
     * Copies widget values into the data. Network agents are written only for supported
     * applications, and the throttle only for non file system applications, where any value of 0
     * or less is stored as 0 (for example -5 becomes 0). The selected compression is stored
     * through Compression.getEnumByValue.
     */
    public void updateCVTask()
    {
        // number of network agents
        if(isNetworkAgentSupported())
        {
            this.data.setNetworkAgents(getNetworkAgent());
        }
		if (!(GUIMessage.isFileSystemIDA(this.applicationId))) {
			if (getNetworkThrottle() > 0)
				this.data.setNetworkThrottle(getNetworkThrottle());
			else {
				this.data.setNetworkThrottle(0);
			}
		}
        this.data.setSoftwareCompression(Compression.getEnumByValue(getOption()));
    }

    public void fireDataChange(boolean action)
    {
        // False does nothing; true sets both the panel flag and the data flag, while isModified
        // reads only the data flag.
        if(action)
        {
            this.isModified = true;
            this.data.setIsModified(true);
        }
    }

    public boolean isModified()
    {
        return data.isModified();
    }
    
    public void releaseUIResources()
    {
        // compositeData is cleared first, so setCompressionOption and other users of compositeData
        // fail after this call; the listener added in initData is removed before dispose.
        this.compositeData = null;
        
        if (this.data != null){
            this.data.removeDataChangeListener(this);
        }
        super.dispose();
    }
    
    public void releaseData(){
    	if(this.data != null){
    		this.data.clear();
    	}
    }
    
    public void updateDataForSubmission(Object updateTasks)
    {
    }
    
    public GenericPanelData getData()
    {
        return null;
    }
    
    public void stateChanged(String name, Object source)
    {
    }
    
    public GenericTabState.TabState getPanelState()
    {
        return state;
    }

    /**
     * Unlike fireDataChange, this can also reset both flags to false.
     */
    public void setIsModified(boolean isModified)
    {
        this.isModified = isModified;    
        this.data.setIsModified(isModified);
    }
    
    public Object getUiState(String key, Object defaultObj)
    {
        return null;
    }

	public void postInitPanel() {
	}
}
