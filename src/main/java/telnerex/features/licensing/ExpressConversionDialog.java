/*
 * Builds the conversion dialog: read-only total and free token fields above a table of conversion
 * records with a checkbox column. As an ExpressConversionView, it lets the presenter fill the
 * fields and hand over the data model through the setter methods, while edits in the table go
 * straight to that model. Clicking OK records a flag that the caller reads after showing the
 * dialog.
 */
package telnerex.features.licensing;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.table.TableUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class is used to display information about the license
 * records which can be converted from an evaluation license 
 * to a permanent license
 * 
 */

public class ExpressConversionDialog extends PropertyDialog2
implements ExpressConversionView, CommCellAware
{
    private IContext context;
    
    public IContext getContext() {
        return this.context;
    }

    private static final String CONVERT_EVALUATION_LICENSES_TO_PERMANENT = 
    	LicensingStringBank.Activate_Licenses.getI18n();
        
    public ExpressConversionDialog(IContext context,
                                JDialog parent)
    {
        super(context, parent, CONVERT_EVALUATION_LICENSES_TO_PERMANENT, true);
        // Set after the superclass constructor but before initDialog, because initComponents
        // passes getContext() to the table model.
        this.context = context;
        
        initDialog();
        setLocationRelativeTo(parent);        
    }
    
    private void initDialog()
    { 
        initComponents();
        layoutDialog();
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ExpressLicenseAdministration(Convert)");
        pack();
    }
    
    private void layoutDialog()
    {
        JPanel cp = getCenterPanel();
        cp.setLayout(new GridBagLayout());        

        // left side | right side
        //   totallb | totaltf
        //   freelb  | freetf
        //           | tablescrollpane
        //           |
        // 
        //  layout templates for left and right  (column 0 and 1)
        
        // column 0
        GridBagConstraints left = new GridBagConstraints();
        left.anchor = GridBagConstraints.WEST;
        // The first row gets a 12-pixel top inset, and later rows drop to 6 below.
        left.insets = new Insets(12,10,6,10);
        
        // column 1
        GridBagConstraints right = new GridBagConstraints();
        // REMAINDER ends the row after each right-hand component, so the next left-hand label
        // starts a new row.
        right.gridwidth = GridBagConstraints.REMAINDER;
        // Only the right column takes extra width, so the fields and table widen with the dialog
        // while the labels keep their size.
        right.weightx = 1.0;
        right.fill = GridBagConstraints.HORIZONTAL;
        right.insets = new Insets(12,10,6,20);
        
        // add total and first 
        cp.add(uiTotalLb, left);
        cp.add(uiTotalTf, right);
        
        // add free and second
        left.insets = new Insets(6,10,6,10);
        right.insets = new Insets(6,10,6,20);
        
        cp.add(uiFreeLb, left);
        cp.add(uiFreeTf, right);
        
        // add conversion third
        right.fill = GridBagConstraints.BOTH;
        cp.add(uiConversionTb, right);        
    }
    
    private void initComponents()
    {
        uiTotalLb = new JSLabel(LicensingStringBank.Total_Tokens7.getI18n());        
        uiTotalTf = new JTextField(25);
        // Both token fields are display-only, and the presenter writes their values.
        uiTotalTf.setEditable(false);

        uiFreeLb = new JSLabel(LicensingStringBank.Free_Tokens7.getI18n());
        uiFreeTf = new JTextField(25);
        uiFreeTf.setEditable(false);
        
        // Starts with an empty data model until setTableData supplies the real one.
        conversionModel = new ExpressConversionTableModel(getContext());
        uiConversionTb = new NTable(conversionModel);
        
        initColumnWidths();
        initTableDimension();
    }    

       
    private void initColumnWidths()
    {
        // License Type, Client, Tokens per License, Convert
        int[] widths = new int[]{ 205, 100, 100, 80 };
        // These four widths sum to 485, within the 515 preferred table width.
        TableUtilities.getInstance().setColumnWidths(uiConversionTb.getTable(), widths);
    }
    
    private void initTableDimension()
    {
        Dimension dim = new Dimension(515, 300);
        uiConversionTb.setMinimumSize(dim);
        uiConversionTb.setPreferredSize(dim);
    }

    /** called from ExpressConversionPresenter */
    
    public void setTotalTokens(int tokens)
    {
        // Concatenating with an empty string turns the count into plain decimal text.
        uiTotalTf.setText("" + tokens);
    }
    
    public void setCurrFreeTokens(int tokens)
    {
        uiFreeTf.setText("" + tokens);
    }
    
    public void setTableData(ExpressConversionData licenses)
    {
        conversionModel.setData(licenses);
    }
    
    /** from PropertyDialog2 */
    
    public void okButtonActionPerformed(ActionEvent e)
    {
        // Set before the superclass handler runs, so the flag is already true whatever that
        // handler does next.
        okClicked = true;
        super.okButtonActionPerformed(e);
    }
    
    public boolean okClicked()
    {
        return okClicked;
    }
    
    /**
     * Stays false if the dialog is closed any other way.
     */
    private boolean okClicked = false;
    
    /** GUI components */
    
    private JSLabel uiTotalLb;
    private JSLabel uiFreeLb;
    private JTextField uiTotalTf;
    private JTextField uiFreeTf;
    private ExpressConversionTableModel conversionModel;
    private NTable uiConversionTb;   
}
