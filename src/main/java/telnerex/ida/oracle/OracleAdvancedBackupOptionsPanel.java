/*
 * Swing view for the advanced backup options. It holds a block-corruption count field with an
 * explanation, and an RMAN disk ratio field inside a toggle panel that a checkbox drives. Widgets
 * are built first and then laid out in a GridBagLayout. loadViewFromModel and updateModelFromView
 * copy values between the widgets and an OracleAdvancedBackupOptions, with the unticked checkbox
 * standing for the -1 ratio.
 */
package telnerex.ida.oracle;

import telnerex.components.TestUtils;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;

import java.awt.Dimension;
import java.awt.GridBagLayout;

import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * 
 * <p>
 * <h2><font color='B22222'>Settings View</font></h2>
 */
public class OracleAdvancedBackupOptionsPanel extends JPanel {

    //////////////////////////////////////////////////////////////////
    // Fields
    //////////////////////////////////////////////////////////////////
    private JSLabel uiBlockCorruptionsLb;
    private MultilineLabel uiBlockCorruptionsExplanationMll;
    private JNumericTextField uiBlockCorruptionsTf;
    private JCheckBox uiEnableRmanDiskRatioCb;
    private JSLabel uiRmanDiskRatioLb;
    private JNumericTextField uiRmanDiskRatioNtf;

    //////////////////////////////////////////////////////////////////
    // Constructors
    //////////////////////////////////////////////////////////////////
    public OracleAdvancedBackupOptionsPanel() {
        // GridbagHelper adds rows into this panel, so it is created with a GridBagLayout.
        super(new GridBagLayout());
        initPanel();
    }

    //////////////////////////////////////////////////////////////////
    // Commands
    //////////////////////////////////////////////////////////////////
    private void initPanel() {
        // Components must exist before layoutPanel places them, hence this order.
        initComponents();
        layoutPanel();
    }

    private void initComponents() {
        uiBlockCorruptionsLb = new JSLabel(OracleStringBank.ida_oracle_OracleAdvancedBackupOptionsPanel_key1.getI18n ());

        uiBlockCorruptionsExplanationMll = new MultilineLabel(OracleStringBank.ida_oracle_OracleAdvancedBackupOptionsPanel_key2.getI18n ());

        uiBlockCorruptionsTf = new JNumericTextField("0", new NumericDocument(0L, 9L));
        setDimensionsOfNumericField(uiBlockCorruptionsTf);

        uiEnableRmanDiskRatioCb = new JCheckBox(OracleStringBank.Enable_RMAN_disk_ratio.getI18n());
        uiRmanDiskRatioLb = new JSLabel(OracleStringBank.RMAN_Disk_Ratio7.getI18n());
        uiRmanDiskRatioNtf  = new JNumericTextField("0", new NumericDocument(0L, (long) Integer.MAX_VALUE));
        setDimensionsOfNumericField(uiRmanDiskRatioNtf);
    }

    private void setDimensionsOfNumericField(JNumericTextField aTf) {
        // Preferred, minimum and maximum sizes are all 35x26, so layout managers neither stretch
        // nor shrink the field.
        aTf.setPreferredSize(new Dimension(35,26));
        aTf.setMinimumSize(new Dimension(35,26));
        aTf.setMaximumSize(new Dimension(35,26));
        aTf.setSize(new Dimension(35,26));
    }

    private void layoutPanel() {
        GridbagHelper.addGapOnTop(this);

        Box numCorruptionsPanel = Box.createHorizontalBox();
        numCorruptionsPanel.add(uiBlockCorruptionsLb);
        numCorruptionsPanel.add(Box.createHorizontalStrut(4));
        numCorruptionsPanel.add(uiBlockCorruptionsTf);
        // Glue after the field takes the leftover width, keeping the label and field packed at the
        // left.
        numCorruptionsPanel.add(Box.createHorizontalGlue());

        GridbagHelper.addTwoRows(this, uiBlockCorruptionsExplanationMll, numCorruptionsPanel);

        // The checkbox is handed to the TogglePanel, and the ratio label and field are added
        // inside that panel.
        TogglePanel rmanDiskRatioTp = new TogglePanel(uiEnableRmanDiskRatioCb);
        rmanDiskRatioTp.setLayout(new GridBagLayout());
        GridbagHelper.addPanel(this, rmanDiskRatioTp);

        GridbagHelper.addPanel(rmanDiskRatioTp,
                               GridbagHelper.createHorizontalBox(uiRmanDiskRatioLb,
                                       uiRmanDiskRatioNtf));

        // An empty panel added stretched at the end takes the spare space, so the rows above stay
        // together.
        GridbagHelper.addPanelStretched(this, new JPanel());
    }

    public void loadViewFromModel(final OracleAdvancedBackupOptions aBackupOptions) {
        uiBlockCorruptionsTf.setInt(aBackupOptions.getNumDatabaseBlockCorruptions());
        // A stored ratio of -1 leaves the checkbox unticked, while the field is still set to the
        // stored value.
        uiEnableRmanDiskRatioCb.setSelected(aBackupOptions.isRmanDiskRatioSelected());
        uiRmanDiskRatioNtf.setInt(aBackupOptions.getRmanDiskRatio());
    }

    public void updateModelFromView(final OracleAdvancedBackupOptions aBackupOptions) {
        aBackupOptions.setNumDatabaseBlockCorruptions(uiBlockCorruptionsTf.getInt());
        // When unticked, -1 is written whatever the field holds, so the model then reads back as
        // not selected.
        if (uiEnableRmanDiskRatioCb.isSelected()) {
            aBackupOptions.setRmanDiskRatio(uiRmanDiskRatioNtf.getInt());
        }
        else {
            aBackupOptions.setRmanDiskRatio(-1);
        }
    }

    
    /**
     * Disable any controls that are not applicable to pre 7.0 releases
     */
    public void disableControlsInapplicableToPre70Release(){
        // All six controls are disabled, and nothing in this class enables them again.
        JComponent[] components = {uiBlockCorruptionsLb,
                uiBlockCorruptionsExplanationMll,
                uiBlockCorruptionsTf,
                uiEnableRmanDiskRatioCb,
                uiRmanDiskRatioLb,
                uiRmanDiskRatioNtf};
        
        for(JComponent component:components){
            component.setEnabled(false);
        }
    }
    

    //////////////////////////////////////////////////////////////////
    // Main
    //////////////////////////////////////////////////////////////////
    public static void main(String[] args) {
        final OracleAdvancedBackupOptions data = new OracleAdvancedBackupOptions();
        data.setNumDatabaseBlockCorruptions(2);
        // The sample ratio of 5 is at least 0, so the frame opens with the checkbox ticked and
        // both fields filled.
        data.setRmanDiskRatio(5);
        final OracleAdvancedBackupOptionsPanel view = new OracleAdvancedBackupOptionsPanel();
        // The presenter's constructor loads the model into the view; the presenter reference
        // itself is not kept.
        new OracleAdvancedBackupOptionsPresenter(data, view);
        TestUtils.showInFrame(view);
    }
}
