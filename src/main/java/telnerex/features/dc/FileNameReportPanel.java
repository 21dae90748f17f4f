/*
 * Collects up to ten file-name patterns in a list, backed by a SortedListModel, for report
 * generation. The Add button moves the trimmed text of the entry field into the model, and the
 * Remove button deletes the selected entry. The two handlers share the model size to enable or
 * disable Add around the cap of ten. getFileNamePatternsList hands the current entries to the
 * caller as a separate list.
 */
package telnerex.features.dc;

import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

public class FileNameReportPanel extends JPanel
{
    private SList namesList = null;
    private SortedListModel listModel = null;
    private JTextField nameTf = null;
    
    public FileNameReportPanel()
    {
        initPanel();
    }
    
    private void initPanel()
    {
        setLayout(new GridBagLayout());
        
        listModel = new SortedListModel();
        namesList = new SList(listModel);
        
        nameTf = new JTextField(20);
        
        final JButton addBtn = new JButton(DcStringBank.Add.getI18n());
        final JButton removeBtn = new JButton(DcStringBank.Remove.getI18n());
        addBtn.setPreferredSize(new Dimension(75, 25));
        removeBtn.setPreferredSize(new Dimension(75, 25));
        
        addBtn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Trimming makes blank or whitespace-only input add nothing. The field is still
                // cleared and refocused in that case.
                String name = nameTf.getText().trim();
                if(name.length() > 0)
                {
                    listModel.addElement(name);
                    // The tenth add disables the button. Only the Remove handler re-enables it,
                    // once the size drops below ten again.
                    if(listModel.size() >= 10)
                        addBtn.setEnabled(false);
                }
                namesList.repaint();
                nameTf.setText("");
                nameTf.grabFocus();
            }
        });
        
        removeBtn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // If nothing is selected this is a no-op apart from the repaint.
                if (namesList.getSelectedValue() != null)
                {
                    listModel.removeElement(namesList.getSelectedValue());
                    if(listModel.size() < 10)
                        addBtn.setEnabled(true);
                }

                namesList.repaint();
            }
        });
        
        JScrollPane pane = new JScrollPane(namesList);
        pane.setPreferredSize(new Dimension(200, 100));
        LayoutUtils.addRow(this, new JSLabel(DcStringBank.Files_Names.getI18n()), true);
        LayoutUtils.addRow(this, pane, removeBtn, false);
        LayoutUtils.addRow(this, new JSLabel(DcStringBank.Enter_File_Name_Pattern.getI18n()), true);
        LayoutUtils.addRow(this, nameTf, addBtn, false);
        LayoutUtils.fillRemaining(this);
    }

    /**
     * Builds a fresh raw ArrayList in model index order on each call. Changing the returned list
     * does not affect the panel.
     */
    public ArrayList getFileNamePatternsList()
    {
        ArrayList list = new ArrayList();
        for(int i=0; i<listModel.size(); ++i)
            list.add(listModel.get(i));
        return list;
    }
              
}
