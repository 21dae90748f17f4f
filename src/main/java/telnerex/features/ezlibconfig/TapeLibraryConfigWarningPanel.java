/*
 * Shows which library will be configured and which one is configured now, a warning chosen by
 * TapeLibraryConfigWarningGenerator and a yes/no choice. loadPanelWithData fills every field from
 * EZLibConfigData and hides the current-library row when the data says so; updateDataFromPanel
 * stores only the yes/no answer back, and addYesNoStateListener lets a caller react as the answer
 * changes.
 */
package telnerex.features.ezlibconfig;

import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LabelLikeTextField;
import telnerex.cte.component.MultilineLabel;

import java.awt.GridBagLayout;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class TapeLibraryConfigWarningPanel extends JPanel {
    private static final String CURRENTLY_CONFIGURED_LIBRARY = EzlibconfigStringBank.Currently_configured_library.getI18n();
    private static final String LIBRARY_TO_CONFIGURE = EzlibconfigStringBank.Library_to_configure.getI18n();
    private static final String DO_YOU_WANT_TO_CONTINUE = EzlibconfigStringBank.Do_you_want_to_continue9.getI18n();

    private JSLabel uiToConfigLb;
    private JSLabel uiCurrentLb;
    private LabelLikeTextField uiToConfigTf;
    private LabelLikeTextField uiCurrentTf;
    private MultilineLabel uiWarningMll;
    private JRadioButton uiYesRb;
    private JRadioButton uiNoRb;

    // ctor
    public TapeLibraryConfigWarningPanel() {
        super(new GridBagLayout());

        initPanel();
    }

    // methods
    private void initPanel() {
        initComponents();
        layoutPanel();
    }

    private void initComponents() {
        uiToConfigLb = new JSLabel(LIBRARY_TO_CONFIGURE + ":");
        uiCurrentLb = new JSLabel(CURRENTLY_CONFIGURED_LIBRARY + ":");
        uiToConfigTf = new LabelLikeTextField(25, true);
        uiCurrentTf = new LabelLikeTextField(25, true);

        // The initial text is replaced by loadPanelWithData; line wrap with thirty columns keeps
        // long warnings inside the panel width.
        uiWarningMll = new MultilineLabel(TapeLibraryConfigWarningGenerator.LIBRARY_REPLACE_NO_DRIVE_SERIALIZATION);
        uiWarningMll.setColumns(30);
        uiWarningMll.setLineWrap(true);

        uiYesRb = new JRadioButton(StringBank.YES.getI18n());
        uiNoRb = new JRadioButton(StringBank.NO.getI18n());
        // The button group makes the two choices mutually exclusive, so at most one is selected at
        // a time.
        ButtonGroup yesNoGroup = new ButtonGroup();
        yesNoGroup.add(uiYesRb);
        yesNoGroup.add(uiNoRb);
    }

    private void layoutPanel() {

        GridbagHelper.addGapOnTop(this);
        GridbagHelper.addLabelTextField(this, uiToConfigLb, uiToConfigTf);
        GridbagHelper.addLabelTextField(this, uiCurrentLb, uiCurrentTf);

        GridbagHelper.addPanel(this, uiWarningMll);

        GridbagHelper.addPanel(this,
                GridbagHelper.createHorizontalBox(new JComponent[]{new JSLabel(" "), uiYesRb, uiNoRb}));

        GridbagHelper.addPanelStretched(this, new JPanel());

    }

    /**
     * The library to configure must be set, since its toString is called; a missing current
     * library shows the N/A text instead.
     */
    public void loadPanelWithData(EZLibConfigData config) {
        uiToConfigTf.setText(config.getTapeLibraryToConfigure().toString());
        if (config.getCurrentlyConfiguredTapeLibrary() != null) {
            uiCurrentTf.setText(config.getCurrentlyConfiguredTapeLibrary().toString());
        } else {
            uiCurrentTf.setText(StringBank.N_SLASH_A.getI18n());
        }

        String warningText;
        warningText = new TapeLibraryConfigWarningGenerator(
                config.getTapeLibraryToConfigure(),
                config.getCurrentlyConfiguredTapeLibrary()).getWarningText();

        // The warning is joined with a space to the continue question, so the question reads as
        // the last sentence.
        final String trailer = warningText + " " + DO_YOU_WANT_TO_CONTINUE;
        uiWarningMll.setText(trailer);

        // Both buttons are set from the same flag, so exactly one of them ends up selected after
        // loading.
        uiYesRb.setSelected(config.isYesSelectedForTapeConfig());
        uiNoRb.setSelected(!config.isYesSelectedForTapeConfig());

        setVisibilityOfCurrentField(config);


    }

    /**
     * Label and field are shown or hidden together, so the row never appears with only one of its
     * parts.
     */
    private void setVisibilityOfCurrentField(EZLibConfigData config) {
        final boolean showCurrAndCurrConfigText = config.isDisplayCurrentlyConfiguredLibrary();
        uiCurrentLb.setVisible(showCurrAndCurrConfigText);
        uiCurrentTf.setVisible(showCurrAndCurrConfigText);
    }

    /**
     * Only the answer is written back; the library names and the warning are display-only.
     */
    public void updateDataFromPanel(EZLibConfigData config) {
        config.setYesSelectedForTapeConfig(uiYesRb.isSelected());
    }

    /**
     * One listener serves both buttons, and switching the answer deselects one button while
     * selecting the other, so a single switch can notify it twice.
     */
    public void addYesNoStateListener(ItemListener yesNoListener) {
        uiYesRb.addItemListener(yesNoListener);
        uiNoRb.addItemListener(yesNoListener);
    }
}
