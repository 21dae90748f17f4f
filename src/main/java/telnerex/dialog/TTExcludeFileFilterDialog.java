/*
 * Edits a sorted list of file and folder paths to exclude, held in this dialog's own
 * SortedListModel, which a caller can seed with populate() and read back with getModel(). Add asks
 * for a path through StringPathInputDialog and inserts it; Delete removes every selected entry.
 * After either change, valueChanged re-evaluates whether Delete is enabled and focus returns to
 * the list. OK sets acceptChanges before disposing, so isCancelled() reports false only after OK;
 * Cancel leaves it true.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.subclient.path.StringPathInputDialog;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This is dialog for file system exclude filters
 */
public class TTExcludeFileFilterDialog extends PropertyDialog2 implements ActionListener, ListSelectionListener {

    private boolean acceptChanges = false;
    
    private JButton button = new Utilities.NonDefaultButton();
    private SList fileList = new SList();
    
    private SortedListModel listModel = new SortedListModel();
    private JButton addButton = new Utilities.NonDefaultButton(StringBank.ADD.getI18n());
    private JButton deleteButton = new Utilities.NonDefaultButton(StringBank.DELETE.getI18n());

    
    public TTExcludeFileFilterDialog(IContext contxt, SortedListModel list)
    {
        // The UI is built first by the other constructor; populate then copies the elements, so
        // the caller's model is not the one edited.
        this(contxt);
        populate(list);
    }
    
    
    public TTExcludeFileFilterDialog(IContext contxt)
    {
        super(contxt);
        super.setTitle(DialogStringBank.Exclude_Files26Folders_Dialog.getI18n());

        JPanel cPanel = getCenterPanel();
        cPanel.setLayout(new GridBagLayout());
        GridBagConstraints constr1 = new GridBagConstraints();
        // Column 0 holds the label in row 0 and the list in rows 1 to 3; column 1 holds the
        // buttons from row 1 down.
        constr1.gridx = 0;
        constr1.gridy = 0;
        constr1.weightx = 1.0;
        constr1.anchor=GridBagConstraints.WEST;
        constr1.insets = new java.awt.Insets(12, 15, 2, 20);
        GridBagConstraints constr2 = new GridBagConstraints();
        constr2.gridx = 0;
        constr2.gridy = 1;
        constr2.gridheight = 3;
        constr2.weightx = 1.0;
        constr2.anchor=GridBagConstraints.NORTHWEST;
        constr2.fill=GridBagConstraints.BOTH;
        constr2.insets = new java.awt.Insets(2, 15, 10, 10);
        GridBagConstraints constr3 = new GridBagConstraints();
        constr3.gridx = 1;
        constr3.gridy = 1;
        constr3.anchor=GridBagConstraints.NORTHEAST;
        constr3.fill=GridBagConstraints.HORIZONTAL;
        constr3.insets = new java.awt.Insets(2, 5, 6, 20);
        
        cPanel.add(new JSLabel(DialogStringBank.Exclude_Files26Folders7.getI18n()), constr1);
        JScrollPane scrollPane = new JScrollPane();
        cPanel.add(scrollPane, constr2);
        scrollPane.setPreferredSize(new Dimension(228, 95));
        scrollPane.getViewport().add(fileList);
        fileList.setModel(listModel);
        
        addButton.setMnemonic('A');
        addButton.addActionListener(this);
        cPanel.add(addButton, constr3);
        
        deleteButton.setMnemonic('D');
        deleteButton.addActionListener(this);
        // The same constraints object is reused; GridBagLayout copies constraints on add, so
        // bumping gridy does not move the Add button already placed.
        constr3.gridy++;
        cPanel.add(deleteButton, constr3);

        constr3.gridy++;
        // An empty panel occupies row 3 of the button column, the last of the three rows the list
        // spans.
        cPanel.add(new JPanel(), constr3);
        
        setLocationRelativeTo(getParent());
        fileList.addListSelectionListener(this);
        // Called once with null to set the initial state; with nothing selected, Delete starts
        // disabled.
        valueChanged(null);

    /**
     * Register Help
     */
    
        int clientType = 511111;
    
        // The help module's title and file extension are both derived from the clientType value.
        String func = Utilities.getHelpModuleExtension(clientType);
        String name = Utilities.getHelpModuleTitle(clientType);
        createHelpBroker(name);
    
        // The help topic id is built from that extension, so it follows the module chosen above.
        name = "english-en-us-" + func + "-NO_TOCHEADINGS.txt-ExcludeFiles/FoldersDialog";

        setCurrentID(name);
        
        pack();
    }
  
    public int getAppType()
    {   
        return 1;
    }


    /*** consistent implementation of the OK/CANCEL interface ***/

    public void okButtonActionPerformed(ActionEvent e) {
        acceptChanges = true;
        dispose();
    }
    
    public void cancelButtonActionPerformed(ActionEvent e) {
        dispose();
    }


    public void actionPerformed(ActionEvent e)
    {

        if(e.getSource() == addButton)
        {
            // Only a non-null path from the input dialog is added; valueChanged and the focus
            // request run in either case.
            StringPath name = StringPathInputDialog.getDialog(getContext(), 11, DialogStringBank.Please_enter_a_file26folder_name6.getI18n(), e).getPath();
            if(name != null)
            {
                listModel.addElement(name);
            }
            valueChanged(null);
            setFirstFocus();
        }
        else if(e.getSource() == deleteButton)
        {
            Object[] values = fileList.getSelectedValues();
            // Nothing is removed, and Delete's state is not re-evaluated, when no selected-values
            // array is returned.
            if(values == null) return;
            int length = values.length;
            // Walks the selected values from last to first, e.g. for three selections index 2,
            // then 1, then 0, removing each by value from the model.
            while(--length >= 0)
            {
                listModel.removeElement(values[length]);
            }
            valueChanged(null);
            setFirstFocus();
        }
        else{
            // Events from any other source, such as the dialog's own buttons, are handled by the
            // superclass.
            super.actionPerformed(e);
        }
    }

    public SortedListModel getModel()
    {
        return listModel;
    }
    
    public void populate(SortedListModel list)
    {

        // Copies the given model element by element into this dialog's model through addElement.
        for(int i = 0; i < list.getSize();i++)
        {
            listModel.addElement(list.getElementAt(i));
        }
    }

    public boolean isCancelled() {
        return !acceptChanges;
    }
    
    public void valueChanged(ListSelectionEvent evt)
    {
        // Delete is enabled only when the list is non-empty and has a selection; the event
        // argument is never read, so calling with null is allowed.
        if (fileList.getSelectedIndex() == -1 || fileList.getModel().getSize() == 0 ){
            deleteButton.setEnabled(false);
        }
        else{
            deleteButton.setEnabled(true);
        }
    }
    public void setFirstFocus()
    {
        fileList.requestFocus();
    }
}
