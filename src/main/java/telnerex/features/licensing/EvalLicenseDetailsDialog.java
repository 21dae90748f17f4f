/*
 * Shows a property dialog that lists evaluation licenses in a four-column table. The constructor
 * stores the caller's list and then builds the table model, the table wrapper and its sizing. It
 * then places the table in the center panel, trims the buttons down to Close, picks a help topic
 * and packs the dialog. The list must hold EvalLicenseTableEntry objects, since the model casts
 * each row to that type.
 */
package telnerex.features.licensing;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.oem.OEMType;
import telnerex.table.TableUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * This class is used to display the evaluation licenses
 * information. 
 * 
 */
public class EvalLicenseDetailsDialog extends PropertyDialog2
{
    private static final String EVALUATION_LICENSES = 
        LicensingStringBank.Evaluation_Usage.getI18n(); 
    
    private List evalLicenses;
    private JTable uiEvalLicTb;
    private EvalLicenseTableModel evalLicTableModel;
    private NTable uiEvalLicNtb;

    public EvalLicenseDetailsDialog(IContext context, JDialog parent, List licenses) 
    {
    	super(context, parent, EVALUATION_LICENSES, true);
        // Must be assigned before initDialog, which hands this list to the table model.
        evalLicenses = licenses;
        
        initDialog();   
        // Runs after the pack at the end of initDialog, so the dialog is placed using its final
        // size.
        setLocationRelativeTo(parent);        
    }

    private void initDialog() 
    {               
        evalLicTableModel = new EvalLicenseTableModel(evalLicenses);
        uiEvalLicNtb = new NTable(evalLicTableModel);        
        uiEvalLicTb = uiEvalLicNtb.getTable();
        // Turning off auto-resize keeps the fixed widths set next. Those four widths sum to 605,
        // inside the 625 preferred width.
        uiEvalLicTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                
        initColumnSizes();  
        
        initTableDimension();
        
        JPanel cp = getCenterPanel();
        cp.setLayout(new BorderLayout());
        cp.add(uiEvalLicNtb, BorderLayout.CENTER);
        
        // set the buttons
        m_buttonPanel.remove(okButton);
        // With the OK button removed, the cancel button is the only button left to close the
        // dialog, so it is relabeled Close.
        cancelButton.setText(StringBank.CLOSE.getI18n());             
        createHelpBroker(Utilities.MAINHELPMODULE);

        boolean littleQ = OEMType.isLittleQOem();
        // The help topic ID chosen below depends only on OEMType.isLittleQOem().
        if (littleQ)
        {
            setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ExpressLicenseAdministration(EvaluationUsage)");
        }
        else
        {
            setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-LicenseAdministration(EvaluationUsage)");
        }
        
        
        pack();
    }    

    private void initTableDimension() 
    {
        Dimension dim = new Dimension(625, 350);
        uiEvalLicNtb.setPreferredSize(dim);
        uiEvalLicNtb.setMinimumSize(dim);        
    }

    private void initColumnSizes() 
    {
        // Client, License Type, Install Date, Expiry Date
        int[] widths = new int[] { 105, 270, 115, 115 };
        TableUtilities.getInstance().setColumnWidths(uiEvalLicTb, widths);
    }    
}
