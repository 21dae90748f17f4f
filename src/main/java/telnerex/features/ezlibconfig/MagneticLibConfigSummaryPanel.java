/*
 * Shows a read-only, scrollable summary of the magnetic library settings below a fixed heading.
 * loadPanelWithData replaces the text with MagLibConfigData.getSummaryText on each call, so the
 * panel reflects the data only as of the last call.
 */
package telnerex.features.ezlibconfig;

import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.MultilineLabel;

import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * This panel is displayed as summary of user inputs.
 */
public class MagneticLibConfigSummaryPanel extends JPanel {
    private static final String REVIEW_YOUR_SELECTION = EzlibconfigStringBank.features_ezlibconfig_MagneticLibConfigSummaryPanel_key1.getI18n();
    private MultilineLabel uiInitialMll;
    private JTextArea uiSummaryTa;
    private JScrollPane uiSummaryScrl;

    /**
     * Instantiates a new maglib config summary panel.
     */
    public MagneticLibConfigSummaryPanel( ) {
        super(new GridBagLayout( ));
        initPanel( );
    }

    private void initPanel( ) {
        initComponents( );
        layoutPanel( );
    }

    private void initComponents( ) {
        uiInitialMll = new MultilineLabel( REVIEW_YOUR_SELECTION );

        // Four rows and forty columns set only the preferred size; the area grows with the panel.
        uiSummaryTa = new JTextArea( 4, 40 );
        uiSummaryTa.setEditable( false );

        uiSummaryScrl = new JScrollPane( uiSummaryTa );
    }

    private void layoutPanel( ) {
        GridbagHelper.addGapOnTop( this );
        GridbagHelper.addPanel( this, uiInitialMll );
        // Only the scroll pane is stretched, so any extra space goes to the summary text.
        GridbagHelper.addPanelStretched( this, uiSummaryScrl );
        GridbagHelper.addGapAtBottom( this );
    }

    /**
     * Load panel with data.
     */
    public void loadPanelWithData( MagLibConfigData magLibConfigData ) {
        uiSummaryTa.setText( magLibConfigData.getSummaryText( ) );
    }
}
