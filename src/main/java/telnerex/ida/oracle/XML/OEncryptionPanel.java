/*
 * Encryption tab for Oracle subclients, with four mutually exclusive radio buttons (none, media
 * only, network and media, network only) that map to ENCSubClientFlag values. initData binds the
 * panel to the composite data's EncryptionPanelData. preInit creates the filler label, constructUI
 * lays out the buttons, and postInit applies the stored flag. updateCVTask writes the chosen flag
 * back, and updateDataForSubmission passes modified data to the controller's data handler.
 */
package telnerex.ida.oracle.XML;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.EncryptionPanelData;
import telnerex.commcell.CommcellStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.ICommonDataHandler;
import telnerex.ida.common.subclient.control.SubclientGenericPanel;
import telnerex.msgs.App.ENCSubClientFlag;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

public class OEncryptionPanel extends SubclientGenericPanel {

    protected EncryptionPanelData data;
    protected JRadioButton m_none, m_mediaOnly, m_networkAndMedia, m_networkOnly;
    protected JSLabel dummy;

    public OEncryptionPanel(Object param) {
        super(param);
    }

    public OEncryptionPanel(Enum panelName, Object param) {
        super(panelName, param);
    }

    /**
     * Takes both the encryption data and the composite data from the context, so the context's
     * composite data must already be set.
     */
    public OEncryptionPanel(ICContext context, Enum panelName) {
        super(context.getContext(), panelName, ((ICommonCompositeData) context.getCompositeData()).getEncryptionPanelData(),
                (ICommonCompositeData) context.getCompositeData());
    }

    public void initData() {
        data = compositeData.getEncryptionPanelData();
        data.addDataChangeListener(this);
        // Registered under the panel name; releaseUIResources removes it with the same key.
        compositeData.addViewListener(getPanelName().name(), this);
    }

    public void preInit() {
        dummy = new JSLabel();
    }

    public void postInit() {
        setSelected();
        // fireUpdate is switched on only after the initial selection has been applied.
        data.fireUpdate = true;
    }

    private void setSelected() {
        // A new subclient always starts at network and media and ignores the stored flag.
        if (compositeData.isNewSubClient()) {
            m_networkAndMedia.setSelected(true);
            return;
        }

        //subclient data is set here
        ENCSubClientFlag flag = data.getEncryptionFlag();
        if (flag == ENCSubClientFlag.ENC_MEDIA_ONLY) {
            m_mediaOnly.setSelected(true);
        } else if (flag == ENCSubClientFlag.ENC_NONE) {
            m_none.setSelected(true);
        } else if (flag == ENCSubClientFlag.ENC_NETWORK_ONLY) {
            m_networkOnly.setSelected(true);
        } else {
            // Any other flag, ENC_NETWORK_AND_MEDIA included, selects network and media.
            m_networkAndMedia.setSelected(true);
        }

    }

    /**
     * Mirrors setSelected. When no tested button is selected, the result falls back to
     * ENC_NETWORK_AND_MEDIA.
     */
    private ENCSubClientFlag getSelected() {
        if (m_mediaOnly.isSelected()) {
            return ENCSubClientFlag.ENC_MEDIA_ONLY;
        }
        if (m_none.isSelected()) {
            return ENCSubClientFlag.ENC_NONE;
        }
        if (m_networkOnly.isSelected()) {
            return ENCSubClientFlag.ENC_NETWORK_ONLY;
        }
        return ENCSubClientFlag.ENC_NETWORK_AND_MEDIA;
    }

    public void constructUI() {

        m_none = new JRadioButton(StringBank.NONE_1.getI18n());
        m_mediaOnly = new JRadioButton(CommcellStringBank.Media_Only_3MediaAgent_Side4.getI18n());
        m_networkAndMedia = new JRadioButton(CommcellStringBank.Network_and_Media_3Agent_Side4.getI18n());
        m_networkOnly = new JRadioButton(CommcellStringBank.components_EncryptionPanel_key4.getI18n());

        GridBagConstraints gbc = new GridBagConstraints();
        setLayout(new GridBagLayout());
        add(m_none, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(20, 10, 0, 10)));

        add(m_mediaOnly, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));

        add(m_networkAndMedia, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(10, 10, 0, 10)));

        add(m_networkOnly, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(10, 10, 0, 10)));

        // dummy is created in preInit. If this ran before preInit, null would be passed to add,
        // and the call would fail.
        addDummy();

        // The group lets only one of the four buttons be selected at a time, so getSelected reads
        // back a single flag.
        ButtonGroup grp = new ButtonGroup();
        grp.add(m_networkAndMedia);
        grp.add(m_none);
        grp.add(m_mediaOnly);
        grp.add(m_networkOnly);

    }

    protected void addDummy() {
        GridBagConstraints gbc = new GridBagConstraints();
        // A weight of 1.0 on both axes lets the empty label take the spare space, which keeps the
        // buttons at the top.
        add(dummy, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));

    }

    /**
     * Only the network-based options are disabled; their selection state is not changed.
     */
    public void disableEncryptionOptionsNotApplicableToNAS() {
        m_networkAndMedia.setEnabled(false);
        m_networkOnly.setEnabled(false);
    }

    /**
     * When flag is false, media only is disabled and None is selected, so updateCVTask then
     * records ENC_NONE.
     */
    public void setNasNRSAvailable(boolean flag) {
        m_mediaOnly.setEnabled(flag);
        if (!flag) {
            m_none.setSelected(true);
        }
    }

    public boolean isModified() {
        return data.isModified();
    }

    public void updateCVTask() {
        data.setEncryptionFlag(getSelected());
    }

    public void releaseUIResources() {
        // Listeners are removed before the references are nulled. A repeated call skips the
        // removals because the fields are already null.
        if (compositeData != null) {
            compositeData.removeViewListener(getPanelName().name());
        }
        compositeData = null;
        if (data != null) {
            data.removeDataChangeListener(this);
            data = null;
        }
        if (m_none != null) {
            m_none = null;
            m_mediaOnly = null;
            m_networkAndMedia = null;
            m_networkOnly = null;
        }

        super.dispose();
    }

    public void releaseData() {
        if (data != null) {
            data.clear();
        }
    }

    public void fireDataChange(boolean shouldPromptSubmit) {
        // Only a change that should prompt a submit marks the panel and its data as modified;
        // false leaves both flags as they were.
        if (shouldPromptSubmit) {
            isModified = true;
            data.setIsModified(true);
        }
    }

    public GenericPanelData getData() {
        return data;
    }

    public void updateDataForSubmission(Object param) {
        // Unmodified data is not sent. controllerServiceProvider must be set, and its handler must
        // be an ICommonDataHandler.
        if (data.isModified()) {
            ((ICommonDataHandler) controllerServiceProvider.getDataHandler()).setEncryptionPanelData(data, param);
        }
    }

    public void stateChanged(String sourceView, Object state) {
    }

    public GenericTabState.TabState getPanelState() {

        // The tab stays visible but disabled when encryption is off for the client with clientId.
        // The result is also stored in the state field.
        if (!ClientsNode.instance(this.getContext()).isEncryptionEnabledForClientWithID(clientId)) {
            state = GenericTabState.TabState.VisibleAndDisabled;
        } else {
            state = GenericTabState.TabState.Visible;
        }
        return state;
    }

    public void setIsModified(boolean flag) {
        this.isModified = flag;
        data.setIsModified(flag);
    }

    public Object getUiState(final String sourceView, final Object state) {
        return null;
    }

    public void postInitPanel() {
    }
}
