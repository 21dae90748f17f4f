/*
 * Builds an option to save search results to a file on the CommServe: a radio button heading a
 * toggle panel that holds a path field, a browse button that fills that field, and an explanatory
 * label. isUserInputValid rejects a blank path only while the option is selected, and
 * getExportPath returns the trimmed text.
 */
package telnerex.ida.xChange.archiver;

import telnerex.client.clientbrowse.BrowseCommserverAction;
import telnerex.client.clientbrowse.BrowsePathImpl;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.xChange.XChangeStringBank;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class ExportToCommserveFilePanel extends JPanel implements CommCellAware
{
    private IContext context;
    
    public IContext getContext() {
        return context;
    }    
    
    private static final String YOU_MUST_ENTER_A_VALID_PATHNAME = XChangeStringBank.You_must_enter_a_valid_pathname6.getI18n();

    private static final String ENTER_PATHNAME = XChangeStringBank.Enter_pathname7.getI18n();

    private static final String SAVE_SEARCH_RESULTS_TO_FILE_ON_COMMSERVE = XChangeStringBank.Save_Search_Results_To_File_on_CommServe
            .getI18n();

    private JRadioButton exportToFileRb = new JRadioButton(SAVE_SEARCH_RESULTS_TO_FILE_ON_COMMSERVE);

    private TogglePanel exportToCSFilePanel = new TogglePanel(exportToFileRb, true);         
    private JSLabel uiEnterLb = new JSLabel(ENTER_PATHNAME);

    private JTextField uiPathTf = new JTextField(15);

    private static final String EXPLANATION_TXT = XChangeStringBank.ida_xChange_archiver_ExportToCommserveFilePanel_key4
            .getI18n();

    private JButton uiBrowseBt; 
    
    public ExportToCommserveFilePanel(IContext context)
    {
        super(new BorderLayout());
        // context must be set before the browse action is built, since the action receives it
        // through getContext.
        this.context = context;
        BrowseCommserverAction bsa = new BrowseCommserverAction(getContext());
        // BrowsePathImpl is given uiPathTf as the field to fill with the chosen path.
        bsa.setBrowseListener(new BrowsePathImpl(uiPathTf));

        uiBrowseBt = new JButton(bsa);

        MultilineLabel tArea = new MultilineLabel(EXPLANATION_TXT);
        tArea.setColumns(40);
        tArea.setLineWrap(true);
        
        add(exportToCSFilePanel);
        exportToCSFilePanel.setLayout(new GridBagLayout());
        
        // Keeps the label at its natural size, anchored to the left.
        GridBagConstraints gbc10 = new GridBagConstraints();
        gbc10.anchor = GridBagConstraints.WEST;
        gbc10.insets = new Insets(3, 5, 3, 5);

        // weightx 1.0 gives the text field all the extra width of its row.
        GridBagConstraints gbc11 = new GridBagConstraints();
        gbc11.fill = GridBagConstraints.HORIZONTAL;
        gbc11.weightx = 1.0;        
        gbc11.insets = new Insets(3, 5, 3, 5);

        // REMAINDER ends the row, so the button closes the first row and the explanation, which
        // reuses these constraints, takes a full row of its own.
        GridBagConstraints gbc12 = new GridBagConstraints();
        gbc12.gridwidth = GridBagConstraints.REMAINDER;
        gbc12.fill = GridBagConstraints.HORIZONTAL;      
        gbc12.insets = new Insets(3, 5, 3, 5);

        exportToCSFilePanel.add(uiEnterLb, gbc10);
        exportToCSFilePanel.add(uiPathTf, gbc11);
        exportToCSFilePanel.add(uiBrowseBt, gbc12);
        exportToCSFilePanel.add(tArea, gbc12);        
    }

    public JRadioButton getExportToFileRadioButton()
    {
        return exportToFileRb;
    }

    /**
     * Fails only when the option is selected and the path is blank after trimming; then it shows
     * an error by the field, focuses it and returns false, while an unselected option passes with
     * any text.
     */
    public boolean isUserInputValid()
    {
        if (exportToFileRb.isSelected() && uiPathTf.getText().trim().length() == 0)
        {
            Utilities.showErrorMessage(uiPathTf, YOU_MUST_ENTER_A_VALID_PATHNAME);
            uiPathTf.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Surrounding spaces are dropped, so a path of only spaces comes back empty.
     */
    public String getExportPath()
    {
        return uiPathTf.getText().trim();
    }
}
