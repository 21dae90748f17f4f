/*
 * Wizard page where the user picks either a disk (magnetic) library or tape/optical devices, and
 * picks a MediaAgent from a combo. loadPanelWithData copies the choice from EZLibConfigData into
 * two mutually exclusive radio buttons and fills the combo from the given list.
 * updateDataFromPanel writes the radio choice and the selected item back. The options box is
 * hidden when CX.ConsoleParams.isVMWareEZScreens is set, and the MediaAgent row is hidden when the
 * list has exactly one entry.
 */
package telnerex.features.ezlibconfig;

import telnerex.CX;
import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.net.IdNameItem;

import java.awt.GridBagLayout;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * This panel is used to represent the configuration option.
 */
public class ConfigTypeSelectionPanel extends JPanel {

    /**
     * These labels are looked up once, when the class is initialised.
     */
    private static final String DEVICE_CONFIGURATION_OPTIONS = EzlibconfigStringBank.Device_Configuration_Options.getI18n();
    private static final String CONFIGURE_TAPE_AND_OR_OPTICAL_DEVICES = EzlibconfigStringBank.Tape_or_Optical_devices.getI18n();
    private static final String CREATE_MAGNETIC_LIBRARY_FOR_BACKUP_TO_DISK = EzlibconfigStringBank.Magnetic_Library3For_backup_to_disk4.getI18n();
    /**
     * Titled box holding the two radio buttons; it is kept as a field so loadPanelWithData can
     * hide it.
     */
    private JPanel mainPanel;
    private JRadioButton uiMagneticRb;
    private JRadioButton uiTapeRb;
    private JComboBox uiMediaAgentsCombo;
    private JSLabel uiMediaAgentsLb;
    // Constructors

    public ConfigTypeSelectionPanel() {
        super(new GridBagLayout());

        initPanel();
    }

    // Private Methods

    private void initPanel() {
        // The components must be created before layoutPanel runs, because layoutPanel adds those
        // same fields.
        initComponents();
        layoutPanel();
    }

    private void layoutPanel() {
        mainPanel = new JPanel(new GridBagLayout());
        GridbagHelper.addCheckBox(mainPanel, uiMagneticRb);
        GridbagHelper.addCheckBox(mainPanel, uiTapeRb);

        mainPanel.setBorder(BorderFactory.createTitledBorder(DEVICE_CONFIGURATION_OPTIONS));
        
        GridbagHelper.addGapOnTop(this);
        GridbagHelper.addPanel(this, mainPanel);
        GridbagHelper.addLabelTextField(this,uiMediaAgentsLb, uiMediaAgentsCombo);
        // A stretched empty panel takes up the extra vertical space, so the rows stay at the top.
        GridbagHelper.addPanelStretched(this, new JPanel());
    }


    // Initialize the components

    private void initComponents() {
        uiMagneticRb = new JRadioButton(CREATE_MAGNETIC_LIBRARY_FOR_BACKUP_TO_DISK);
        uiTapeRb = new JRadioButton(CONFIGURE_TAPE_AND_OR_OPTICAL_DEVICES);

        // The group makes the two buttons exclusive; until loadPanelWithData runs, neither is
        // selected.
        ButtonGroup group = new ButtonGroup();
        group.add(uiMagneticRb);
        group.add(uiTapeRb);
        
        uiMediaAgentsLb = new JSLabel(StringBank.MEDIA_AGENT2.getI18n());
        uiMediaAgentsCombo = new JComboBox();
        // The prototype string fixes the combo's preferred width, so the number or length of its
        // items does not change the layout.
        uiMediaAgentsCombo.setPrototypeDisplayValue("AAAAAAAAAAA");
    }
    //load ui at start.

    public void loadPanelWithData(EZLibConfigData data, List<IdNameItem> mas) {
        uiMagneticRb.setSelected(data.isMagneticLibSelected());
        uiTapeRb.setSelected(!data.isMagneticLibSelected());
        mainPanel.setVisible(!CX.ConsoleParams.isVMWareEZScreens);
        // The model holds the IdNameItem objects themselves, which lets updateDataFromPanel cast
        // the selection back.
        uiMediaAgentsCombo.setModel(new DefaultComboBoxModel(mas.toArray()));
        // With an empty list nothing is selected, and updateDataFromPanel would then store null as
        // the media agent.
        if (mas.size() > 0) uiMediaAgentsCombo.setSelectedIndex(0);
        // With a single MediaAgent there is no choice to make: the row is hidden, but that item
        // stays selected and is still written back.
        if (mas.size() == 1) {
            uiMediaAgentsLb.setVisible(false);
            uiMediaAgentsCombo.setVisible(false);
        }
    }

    public void updateDataFromPanel(EZLibConfigData data) {
        data.setMagneticLibSelected(uiMagneticRb.isSelected());
        // The cast relies on the combo holding the IdNameItem list set in loadPanelWithData.
        data.setMediaAgent((IdNameItem)uiMediaAgentsCombo.getSelectedItem());
    }

    //This function is used to return weather user had selected magneitc library or not

    public boolean isMaglibSelected() {
        // Reads the live button state, not the value stored in EZLibConfigData.
        return uiMagneticRb.isSelected();
    }

}
