/*
 * Builds the Swing view for the wizard step that collects source paths: a table of paths with
 * their applications fills the center, with Browse, Delete and Add App buttons beside it, and a
 * row below holds a label, a text field, a single-path browse button and an Add button. The panel
 * has no behavior of its own. A presenter registers listeners through the add...Listener methods,
 * hands over the pair container the table shows, and calls refreshTable after changing it.
 * getSelectedIndex gives the presenter a row index to use against that container.
 */
package telnerex.ida.filerepl.wizard;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.table.NTable;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.table.TableUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

public class SelectSourcePathsPanel extends AbstractWizardPanel{

    private static final String SOURCE_PATHS = StringBank.SOURCE_PATHS_1.getI18n();
    private static final String  ENTER_THE_PATH_TO_ADD  = FilereplStringBank.Enter_the_path_to_add7.getI18n();
    private static final String  ADD_THE_SOURCE_PATHS  = FilereplStringBank.Add_the_source_paths_that_you_wish_to_protect6.getI18n();
    private static final String ADD_APP = StringBank.ADD_APP_1.getI18n();
    
    private SelectSourcePathsTableModel sourcePathsTableModel;
    private NTable uiPathsTb;
    private JButton uiAddBt;
    private JButton uiBrowseBt;
    private JButton uiDeleteBt;
    private JButton uiAddAppBt;
    private JSLabel uiEnterPathLb;
    private JTextField uiEnterPathTf;
    private JButton uiBrowseForSinglePathBt;
        
    
    
    public SelectSourcePathsPanel() {
        // BorderLayout with 10-pixel gaps, where add(listWithButtons) with no constraint lands in
        // CENTER, so the table area takes all free space while the bottom row keeps its preferred
        // height.
        super(new BorderLayout(10,10));
                
        initPanel();
    }
    
    private void initPanel() {
        sourcePathsTableModel = new SelectSourcePathsTableModel();
        
        uiPathsTb = new NTable(sourcePathsTableModel);
        // Turning auto-resize off keeps the fixed column widths set below instead of stretching
        // the columns to fit the view.
        uiPathsTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
                
        uiAddBt = new JButton(StringBank.ADD.getI18n());
        uiBrowseBt = new JButton(StringBank.BROWSE.getI18n());
        uiDeleteBt = new JButton(StringBank.DELETE.getI18n());
        uiAddAppBt = new JButton(ADD_APP);
        
        uiEnterPathLb = new JSLabel(ENTER_THE_PATH_TO_ADD);
        // 25 sets only the preferred width; the GridBag fill below lets the field grow with the
        // panel.
        uiEnterPathTf = new JTextField(25);
        
        // The "..." button's listener is meant to fill the text field from a browse dialog, while
        // the Browse button beside the table adds picked paths straight to it.
        uiBrowseForSinglePathBt = new JButton("...");
                
                
        //Upper panel with table of added paths and some buttons
        ListWithButtons listWithButtons = new ListWithButtons(ADD_THE_SOURCE_PATHS, uiPathsTb,  new JButton[] {uiBrowseBt, uiDeleteBt, uiAddAppBt});
        listWithButtons.setScrollPaneSize( new Dimension(340, 250));
        // One width per model column in order, source path then applications, matching the model's
        // two columns.
        int[] colWidths =  new int[]{200, 120};
        TableUtilities.getInstance().setColumnWidths(uiPathsTb.getTable(), colWidths);  
        
        add(listWithButtons);
                
        //Lower panel with a label, textfield and add button
        JPanel bottomPanel = new JPanel(new GridBagLayout());
                
        GridBagConstraints labelConstraints = new GridBagConstraints();
        labelConstraints.anchor = GridBagConstraints.WEST;
        labelConstraints.insets = new Insets(6, 0, 6, 10);
        bottomPanel.add(uiEnterPathLb, labelConstraints);
        
        GridBagConstraints textFieldConstraints = new GridBagConstraints();
        // Only this cell has weightx, so extra horizontal space goes to the text field and the
        // label and buttons stay at their preferred sizes.
        textFieldConstraints.weightx = 1.0;
        textFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
        textFieldConstraints.insets = new Insets(6, 10, 6, 3);
        bottomPanel.add(uiEnterPathTf, textFieldConstraints);
        
        GridBagConstraints buttonConstraints = new GridBagConstraints();
        buttonConstraints.anchor = GridBagConstraints.WEST;
        buttonConstraints.insets = new Insets(6,3, 6, 5);
        bottomPanel.add(uiBrowseForSinglePathBt, buttonConstraints);
        
        GridBagConstraints lastButtonConstraints = new GridBagConstraints();
        lastButtonConstraints.anchor = GridBagConstraints.WEST;
        lastButtonConstraints.insets = new Insets(6,3, 6, 0);
        bottomPanel.add(uiAddBt, lastButtonConstraints);
            
        add(bottomPanel,BorderLayout.SOUTH);
                
        setBorder(BorderFactory.createEmptyBorder(30, 10, 20, 10)); 
    }
    
    public void addMultiSelectBrowseListener( ActionListener listener ) {
        uiBrowseBt.addActionListener(listener);
    }
    
    public void addDeleteListener( ActionListener listener ) {
        uiDeleteBt.addActionListener(listener);
    }

    public void addAddAppListener( ActionListener listener ) {
        uiAddAppBt.addActionListener(listener);
    }
    public void addSingleSelectBrowseListener( ActionListener listener ) {
        uiBrowseForSinglePathBt.addActionListener(listener);
    }
    
    public void addAddPathListener( ActionListener listener ) {
        uiAddBt.addActionListener(listener);
    }
    
    
    /**
     * The model keeps this container itself, so later edits to it show only after refreshTable.
     */
    public void setTableData(PairInfoContainer data) {
        sourcePathsTableModel.setTableData(data);
    }
    
    public String getEnterPathText() {
        return uiEnterPathTf.getText();
    }
    
    public void refreshTable() {
        sourcePathsTableModel.refresh();
    }
    
    public int getSelectedIndex() {
        // Uses the table's unsorted row so the index matches container order; the presenter treats
        // a negative value as no selection.
        return uiPathsTb.getUnsortedSelectedRow();
    }
    
    @Override public String getTitle() {
        return SOURCE_PATHS;
    }

    public void setEnterPathText(String text) {
        uiEnterPathTf.setText(text);
    }

   
}
