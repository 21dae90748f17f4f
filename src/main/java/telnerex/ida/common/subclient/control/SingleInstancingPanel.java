/*
 * Builds the deduplication option block of a storage device panel. A toggle supplied by the caller
 * turns deduplication on or off, and two grouped radio buttons choose whether signatures are
 * generated on the client or on the media agent. An IBM i checkbox is added only for V11 iSeries
 * clients. The constructor derives an integer option from StorageDevicePanelData,
 * updateViewFromData pushes that option into the toggle and radios, and getSelectedOption reads
 * the choice back as a DedupOptionLevel value. actionPerformed keeps the IBM i checkbox consistent
 * with the radio choice and marks the data modified.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.subclient.StorageDevicePanelData;
import telnerex.components.LinkPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.IdaStringBank;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.msgs.App.DedupOptionLevel;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.UIManager;

public class SingleInstancingPanel extends TogglePanel implements ActionListener{
    private static final String SINGLE_INSTANCING = StringBank.SINGLE_INSTANCING.getI18n();
    private static final String OFF = XChangeStringBank.No_Deduplication.getI18n();
    private static final String ON_MEDIA_AGENT = StringBank.ON_MEDIAAGENT.getI18n();
    private static final String ON_CLIENT = StringBank.ON_CLIENT.getI18n();
    private static final String SELECT_THE_ENTITY_ON_WHICH_SINGLE_INSTANCING_WILL_HAPPEN
            = StringBank.GenerateSignature.getI18n();

    /**
     * Holds a DedupOptionLevel enum value; it reaches the widgets only through updateViewFromData.
     */
    private int option;

    /**
     * Replaced in the constructor by the caller's toggle, which is the same one handed to
     * TogglePanel.
     */
    private JToggleButton      enDup=new JToggleButton();
    private JSTextArea deduplicationNote;

    private MultilineLabel uiSelectMll;
    private JRadioButton uiOnClientRb;
    private JRadioButton uiOnMediaAgentRb;
    private JCheckBox uiOnIbmClientCb = new JCheckBox(IdaStringBank.IBM_Dedup_Option.getI18n());
    private int appTypeId = 0;
    private StorageDevicePanelData data;
    private boolean isV11IseriesClient;
    private boolean isShowEarlyReleaseNote;
    private JPanel mainPanel;

    public SingleInstancingPanel(StorageDevicePanelData data, int appTypeId, JToggleButton enDup)
    {
        this(data, appTypeId, enDup, false);
    }

    public SingleInstancingPanel(StorageDevicePanelData data, int appTypeId, JToggleButton enDup,
                                 boolean isV11IseriesClient)
    {
        super(enDup);
        this.data = data;
        this.isV11IseriesClient = isV11IseriesClient;
        // When deduplication is off, any signature level other than ON_CLIENT is turned into
        // ON_CLIENT, so ON_MEDIA_AGENT gives the ON_CLIENT value. An ON_CLIENT signature leaves
        // option at its initial 0. When deduplication is on, the stored level is used as it is.
        if (!data.getEnableDeduplication())
        {
            if (DedupOptionLevel.ON_CLIENT != data.getGenerateSignature())
            {
                this.option = DedupOptionLevel.ON_CLIENT.getEnumValue();
            }
        }
        else
        {
            this.option = data.getGenerateSignature().getEnumValue();
        }
        // Must be set before initPanel, because updateViewFromData selects or clears this toggle.
        this.enDup = enDup;
        this.appTypeId = appTypeId;

        initPanel();
    }

    private void initPanel() {
        initComponents();
        layoutPanel();

        updateViewFromData();
    }

    private void initComponents()
    {
        uiSelectMll = new MultilineLabel(SELECT_THE_ENTITY_ON_WHICH_SINGLE_INSTANCING_WILL_HAPPEN);
        uiOnClientRb = new JRadioButton(ON_CLIENT);
        uiOnMediaAgentRb = new JRadioButton(ON_MEDIA_AGENT);
        // The group makes the two radio buttons mutually exclusive, and neither is selected until
        // something selects one.
        ButtonGroup grp = new ButtonGroup();
        grp.add(uiOnClientRb);
        grp.add(uiOnMediaAgentRb);
        // Starts checked only when the stored IBM i flag is exactly 1.
        uiOnIbmClientCb.setSelected(data.getGenSignatureOnIBMi() == 1);
        uiOnIbmClientCb.addActionListener(this);
        uiOnClientRb.addActionListener(this);
        uiOnMediaAgentRb.addActionListener(this);
    }

    private void layoutPanel()
    {
        mainPanel = new JPanel(new GridBagLayout());
        GridBagConstraints constr = new GridBagConstraints();

        mainPanel.add(uiSelectMll, Utilities.getConstraints(constr, -1, -1, 0, 1, 1f, 0.0f, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(10, 10, 1, 5)));
        mainPanel.add(uiOnClientRb, Utilities.getConstraints(constr, -1, -1, 0, 1, 1f, 0.0f, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(10, 20, 0, 5)));


        mainPanel.add(uiOnMediaAgentRb, Utilities.getConstraints(constr, -1, -1, 0, 1, 1f, 0.0f, GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(5, 20, 0, 5)));

        deduplicationNote = new JSTextArea(StringBank.DeduplicationNote_1.getI18n());
        deduplicationNote.setLineWrap(true);
        deduplicationNote.setWrapStyleWord(true);
        deduplicationNote.setBackground(UIManager.getColor("Panel.background"));
        deduplicationNote.setEditable(false);
        mainPanel.add(deduplicationNote, Utilities.getConstraints(constr, -1, -1, 0, 1, 1f, 0f, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(5, 20, 10, 5)));

        // The IBM i checkbox and its note are laid out only for V11 iSeries clients, and only in
        // that case is the early release link added below the filler panel.
        if (isV11IseriesClient)
        {
            isShowEarlyReleaseNote = true;
            LayoutUtils.addRow(mainPanel, this.uiOnIbmClientCb);
            LayoutUtils.addRow(mainPanel, new JLabel(IdaStringBank.IBM_Dedup_Option_Note.getI18n()));
        }

        GridbagHelper.addPanel(this, mainPanel);
        GridbagHelper.addPanelStretched(this, new JPanel());

        if(isShowEarlyReleaseNote)
        {
            add(LinkPanel.getEarlyReleaseLinkPanel(),Utilities.getConstraints(constr, -1, -1, 0, 1, 1f, 0f, GridBagConstraints.PAGE_END,
                    GridBagConstraints.HORIZONTAL, new Insets(5, 20, 10, 5)));
        }


    }

    private void updateViewFromData()
    {
        // Only ON_CLIENT and ON_MEDIA_AGENT select a radio and the toggle. Any other value clears
        // the toggle and leaves the radio selection as it was.
        if(option == DedupOptionLevel.ON_CLIENT.getEnumValue())
        {
            uiOnClientRb.setSelected(true);
            enDup.setSelected(true);
        }
        else if(option == DedupOptionLevel.ON_MEDIA_AGENT.getEnumValue())
        {
            uiOnMediaAgentRb.setSelected(true);
            enDup.setSelected(true);
        }
        else
            enDup.setSelected(false);

        if (isV11IseriesClient)
        {
            // Writes the checkbox back into data as 1 or 0, so the stored flag matches the view
            // after each sync.
            data.setGenSignatureOnIBMi(this.uiOnIbmClientCb.isSelected() ? 1 : 0);
        }
    }

    public int getSelectedOption(){
        // Returns OFF when the toggle is off. It also returns OFF when the toggle is on but no
        // radio is selected, which happens if option never matched either radio.
        if (enDup.isSelected()) {
            if(uiOnClientRb.isSelected())
                return DedupOptionLevel.ON_CLIENT.getEnumValue();
            else if(uiOnMediaAgentRb.isSelected())
                return DedupOptionLevel.ON_MEDIA_AGENT.getEnumValue();
            else
                return DedupOptionLevel.OFF.getEnumValue();
        }
        else
            return DedupOptionLevel.OFF.getEnumValue();
    }

    public int getIBMIOption()
    {
        return this.uiOnIbmClientCb.isSelected() ? 1 : 0;
    }

    public static boolean isSingleInstancingSupported(int appType)
    {
        // The app type is not consulted, so every call answers true.
        return true;
    }

    public void setOption(int option)
    {
        // Example: passing the ON_MEDIA_AGENT value selects the media agent radio and turns the
        // toggle on.
        this.option = option;
        updateViewFromData();
    }

    public void disableDeduplicationNote(boolean disable)
    {
        // Only hides the note; passing false does not show it again.
        if(disable)
        this.deduplicationNote.setVisible(false);
    }

    public void disableOnClientRb(boolean disable){
        // true leaves the media agent radio selected and the client radio disabled; false selects
        // and enables the client radio.
        uiOnClientRb.setSelected(!disable);
        uiOnClientRb.setEnabled(!disable);
        uiOnMediaAgentRb.setSelected(disable);
    }

    protected void setChildState(Container component, boolean state) {
        super.setChildState(component, state);
    }

    public void actionPerformed(ActionEvent ae) {
        if (ae.getSource() == uiOnClientRb || ae.getSource() == uiOnMediaAgentRb || ae.getSource() == uiOnIbmClientCb)
        {

            // For V11 iSeries clients, choosing the client radio re-enables the IBM i checkbox
            // without checking it again. Choosing the media agent radio unchecks the checkbox and
            // disables it.
            if (this.isV11IseriesClient && ae.getSource() == uiOnClientRb)
            {
                uiOnIbmClientCb.setEnabled(true);
            }
            else if (this.isV11IseriesClient && ae.getSource() == uiOnMediaAgentRb)
            {
                uiOnIbmClientCb.setSelected(false);
                uiOnIbmClientCb.setEnabled(false);
            }

            // A click on any of the three controls marks the data modified, but only while its
            // fireUpdate flag is set.
            if (data.fireUpdate)
            {
                this.data.setIsModified(true);
            }
        }
    }

    public void releaseResources()
    {
        uiOnClientRb.removeActionListener(this);
        uiOnMediaAgentRb.removeActionListener(this);
    }

    public void enableDisableOptions(boolean disable)
    {
        // Applies only to mainPanel, so the early release link added directly to this panel is not
        // affected.
        Utilities.disableComponent(mainPanel, disable);
    }
}
