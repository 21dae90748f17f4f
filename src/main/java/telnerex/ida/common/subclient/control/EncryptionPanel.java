/*
 * Offers four radio buttons for a subclient's encryption mode. Each button is made by the
 * inherited createRadioButton with the property "encryptionFlag" and one ENCSubClientFlag value.
 * initData registers the panel as a data and view listener. postInit disables the whole panel when
 * SubClientDataHelper.isIBMVTL reports true, and only then enables fireUpdate. getPanelState shows
 * the panel disabled when encryption is not enabled for the client, updateDataForSubmission sends
 * the data only when it is modified, and the static getEncryptionString turns a numeric flag into
 * a display label.
 */
package telnerex.ida.common.subclient.control;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.EncryptionPanelData;
import telnerex.bizdata.subclient.SubClientDataHelper;
import telnerex.commcell.CommcellStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.ICommonDataHandler;
import telnerex.msgs.App.ENCSubClientFlag;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JRadioButton;

public class EncryptionPanel extends SubclientGenericPanel 
{
	protected EncryptionPanelData data;
	protected JRadioButton m_none;
	protected JRadioButton m_mediaOnly;
	protected JRadioButton m_networkAndMedia;
	protected JRadioButton m_networkOnly;
	/**
	 * Empty filler label that must be created in preInit before addDummy runs.
	 */
	protected JSLabel dummy;
	
	public EncryptionPanel(Object context) {
		super(context);
	}
	
	public EncryptionPanel(Enum panelName, Object context) 
	{
        super(panelName, context);
	}
	
	public EncryptionPanel(ICContext context,final Enum panelName,Trigger trigger) 
	{
		super(context.getContext(), panelName, ((ICommonCompositeData)context.getCompositeData()).getEncryptionPanelData(), (ICommonCompositeData)context.getCompositeData(), trigger);		
	}

	public EncryptionPanel(ICContext context,final Enum panelName) 
	{
		super(context.getContext(), panelName, ((ICommonCompositeData)context.getCompositeData()).getEncryptionPanelData(), (ICommonCompositeData)context.getCompositeData());		
	}
	
	public void initData() 
	{
		data = this.compositeData.getEncryptionPanelData();
		data.addDataChangeListener(this);
		compositeData.addViewListener(this.getPanelName().name(), this);
	}

	/**
	 * The filler is added last with BOTH fill, so it takes up the leftover space below the
	 * buttons.
	 */
	protected void addDummy() {
		GridBagConstraints gc = new GridBagConstraints();
		this.add(dummy,Utilities.getConstraints(gc,-1,-1,0,1,1.0,1.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(0,0,0,0)));
	}
	
	public void preInit() {
		dummy = new JSLabel();
	}

	public void postInit() {
		if(SubClientDataHelper.isIBMVTL(this.compositeData))
		{
			Utilities.disableComponent(this,true);
		}

		// Turned on after any disabling, so setup does not count as a user change.
		data.fireUpdate = true;
	}
	
	public void constructUI() {
		// All four buttons share one property name and differ only in the flag value each sets.
		m_none = createRadioButton("encryptionFlag", ENCSubClientFlag.ENC_NONE);
		m_mediaOnly = createRadioButton("encryptionFlag", ENCSubClientFlag.ENC_MEDIA_ONLY);
		m_networkAndMedia = createRadioButton("encryptionFlag", ENCSubClientFlag.ENC_NETWORK_AND_MEDIA);
		m_networkOnly = createRadioButton("encryptionFlag", ENCSubClientFlag.ENC_NETWORK_ONLY);
		m_none.setText(StringBank.NONE_1.getI18n());
		m_mediaOnly.setText(CommcellStringBank.Media_Only_3MediaAgent_Side4.getI18n());
		m_networkAndMedia.setText(CommcellStringBank.Network_and_Media_3Agent_Side4.getI18n());
		m_networkOnly.setText(CommcellStringBank.components_EncryptionPanel_key4.getI18n());
		GridBagConstraints gc = new GridBagConstraints();

		setLayout(new GridBagLayout());
		// The first button gets a 20-pixel top inset and the rest 10, which leaves a gap above the
		// group.
		add(m_none,Utilities.getConstraints(gc,-1,-1,0,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,
	    				new Insets(20, 10, 0, 10)));

		this.add(m_mediaOnly,Utilities.getConstraints(gc,-1,-1,0,1,1.0,0.0,GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,
 				new Insets(10, 10, 0, 10)));
		
		this.add(m_networkAndMedia,Utilities.getConstraints(gc,-1,-1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.NONE,
 				new Insets(10, 10, 0, 10)));

		this.add(m_networkOnly,Utilities.getConstraints(gc,-1,-1,0,1,1.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,
 				new Insets(10, 10, 0, 10)));

		addDummy();
	}

	/**
	 * Leaves only None and Media Only enabled.
	 */
	public void disableEncryptionOptionsNotApplicableToNAS()
	{
		m_networkAndMedia.setEnabled(false);
		m_networkOnly.setEnabled(false);
	}
	
	public void setNasNRSAvailable(boolean isNASNRSAvailable)
	{
		m_mediaOnly.setEnabled(isNASNRSAvailable);
		// When Media Only becomes unavailable, None is selected so that a disabled option is not
		// left chosen.
		if(isNASNRSAvailable == false){
			m_none.setSelected(true);
		}
	}
	/**
	 * Values outside 0 to 3 fall through the switch and keep the NONE default; for example 2 gives
	 * Network and Media, and 7 gives None.
	 */
	public static String getEncryptionString(int encryptionFlag)
	{
		String encFlagStr = CommcellStringBank.NONE.getI18n();
		
		switch (encryptionFlag)
		{
		case 0:
			encFlagStr =CommcellStringBank.NONE.getI18n();
			break;
		case 1:
			encFlagStr =CommcellStringBank.Media_Only.getI18n();
			break;
		case 2:
			encFlagStr = CommcellStringBank.Network_and_Media.getI18n();
			break;
		case 3:
			encFlagStr = CommcellStringBank.Network_Only.getI18n();
			break;
		}
		return encFlagStr;
	}

	public void updateCVTask() {
	}
	
	public boolean isModified() {
		return data.isModified();
	}
	
	public void releaseUIResources() {
		// The view listener is removed by panel name before compositeData is nulled.
		if (compositeData != null)
			compositeData.removeViewListener (this.getPanelName().name());
		compositeData = null;
		if(data != null){
			data.removeDataChangeListener(this);
			data = null;
		}
		// Only m_none is tested, since constructUI creates all four buttons together.
		if(m_none != null){
			m_none = null;
			m_mediaOnly = null;
			m_networkAndMedia = null;
			m_networkOnly = null;
		}
		super.dispose();
	}
	
	public void releaseData() {
		if(data != null)
			data.clear();
	}
	
	public void fireDataChange(boolean value) {
		if(value){
			this.isModified  = true;
			data.setIsModified(true);
		}
	}
	
    public GenericPanelData getData() {
    	return data;
    }
    
    public void updateDataForSubmission(Object submission) {
		// Unmodified data is not sent to the handler at all.
		if(data.isModified()){
			((ICommonDataHandler)controllerServiceProvider.getDataHandler()).setEncryptionPanelData(data,submission);
		}
    }

    public void stateChanged(String name, Object value) {
    }
	
    public GenericTabState.TabState getPanelState() {
		// Recomputed on every call from the client's encryption setting for clientId.
		if(!ClientsNode.instance(getContext()).isEncryptionEnabledForClientWithID(this.clientId)){
			this.state = GenericTabState.TabState.VisibleAndDisabled;
		} else {
			this.state = GenericTabState.TabState.Visible;
		}
    	return state;
    }
	
    public void setIsModified(boolean isModified) {
        this.isModified = isModified;
        data.setIsModified(isModified);
    }
	
    public Object getUiState(String name, Object value) {
		return null;
	}

    public void postInitPanel() {
	}
}
