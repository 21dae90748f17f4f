/*
 * Lets the user build up to ten file-size ranges, entered in KB, that must not overlap. The ranges
 * are shown in a read-only two-column table. The Add button reads the min and max fields and
 * checks them with isValidRange. It then inserts the range with addRange, keeping dataVec ordered
 * by minimum size. dataVec is the single store shared by the handlers and the inner table model,
 * so every change is followed by fireTableDataChanged. getSizeRanges returns copies of the ranges
 * converted from KB to bytes.
 */
package telnerex.features.dc;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.NumericTextField;
import telnerex.msgs.DataC.FileSizeRange;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

public class FileSizeRangeReportPanel extends JPanel
{
    private JTable rangeTable = null;
    private AbstractTableModel rangeModel = null;
    /**
     * Holds the ranges in KB, ascending by minimum. The table row index equals the dataVec index,
     * because no sorter is set on the table.
     */
    private Vector<FileSizeRange> dataVec = null;
    private NumericTextField minTf = null;
    private NumericTextField maxTf = null;
    
    public FileSizeRangeReportPanel()
    {
        initPanel();
    }
    
    private void initPanel()
    {
        setLayout(new GridBagLayout());
        
        //////////////////////////////////////////////////////////////////
        //               Table panel                                    //
        //////////////////////////////////////////////////////////////////
        dataVec = new Vector<FileSizeRange>();
        rangeModel = new MyTableModel();
        rangeTable = new JTable(rangeModel);
        rangeTable.setShowGrid(false);
        rangeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        rangeTable.setBackground(Color.WHITE);
        JScrollPane pane = new JScrollPane(rangeTable);
        pane.setPreferredSize(new Dimension(300, 150));
        
        // Each field accepts only numbers from 0 to 2147483647 and starts at "0".
        minTf = new NumericTextField("0", new NumericDocument(0L, 2147483647L));
        maxTf = new NumericTextField("0", new NumericDocument(0L, 2147483647L));
        minTf.setColumns(10);
        maxTf.setColumns(10);
        
        final JButton addBtn = new JButton(DcStringBank.Add.getI18n());
        final JButton removeBtn = new JButton(DcStringBank.Remove.getI18n());
        addBtn.setPreferredSize(new Dimension(70, 24));
        removeBtn.setPreferredSize(new Dimension(90, 24));
        addBtn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Empty text blocks the add silently. When isValidRange rejects the range, it has
                // already shown its own message and moved the focus.
                if(minTf.getText()!=null && maxTf.getText()!=null && minTf.getText().length() > 0 && maxTf.getText().length() > 0
                   && isValidRange() )
                {
                    FileSizeRange range = new FileSizeRange();
                    range.setMinSize(Long.parseLong(minTf.getText()));
                    range.setMaxSize(Long.parseLong(maxTf.getText()));
                    addRange(range);
                    rangeModel.fireTableDataChanged();
                    rangeTable.repaint();
                    // This is the same cap of ten used in the name panel. Add stays disabled until
                    // the Remove handler brings the count below ten.
                    if(dataVec.size() >= 10)
                        addBtn.setEnabled(false);
                    // Both fields go back to 0. Pressing Add again straight away therefore fails
                    // the min < max check.
                    minTf.setIntValue(0);
                    maxTf.setIntValue(0);
                    minTf.grabFocus();
                }
            }
        });
        
        removeBtn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                int row = rangeTable.getSelectedRow();
                if (row >= 0)
                {
                    // Removes by row index, which is valid here because rows map one-to-one onto
                    // dataVec.
                    dataVec.remove(row);
                    rangeModel.fireTableDataChanged();
                    rangeTable.repaint();
                    if(dataVec.size() < 10)
                        addBtn.setEnabled(true);                    
                }

                rangeTable.repaint();
            }
        });
                
        JPanel tablePanel = new JPanel(new GridBagLayout());
        
        LayoutUtils.addRow(tablePanel, new JLabel(DcStringBank.File_Size_Ranges.getI18n()), false);
        LayoutUtils.addRow(tablePanel, pane, removeBtn, false);
        LayoutUtils.addRow(this, tablePanel, true);
        
        //////////////////////////////////////////////////////////////////
        //              Input panel                                     //
        /////////////////////////////////////////////////////////////////
        JPanel inputPanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(inputPanel, new JSLabel(DcStringBank.Enter_File_Size_Ranges7.getI18n()), true);
        LayoutUtils.addRow(inputPanel, new JComponent[]{new JSLabel(DcStringBank.Min3KB47.getI18n()), minTf,
                                                new JSLabel(DcStringBank.Max3KB47.getI18n()), maxTf, addBtn}, false);
        LayoutUtils.addRow(this, inputPanel, true);
        
        LayoutUtils.fillRemaining(this);
    }
    
    /**
     * Inserts the range before the first stored range whose minimum is strictly larger, and
     * otherwise appends it. For example, with [0-10] and [50-60] stored, adding [20-30] finds 50 >
     * 20 at index 1 and lands between the two. An equal minimum is placed after the existing one.
     */
    private void addRange(FileSizeRange range)
    {
        int index = dataVec.size();
        for(int i=0; i<dataVec.size(); ++i)
        {
            FileSizeRange r = dataVec.get(i);
            if(range.getMinSize() < r.getMinSize())
            {
               index = i;
               break;
            }
                
        }
        if(index < 0)
            index = 0;
        dataVec.add(index, range);
            
    }
 
    /**
     * The order of checks matters. First min must be below max, which is checked against any
     * content. An empty table then accepts the range, and only after that is overlap checked
     * against the stored ranges. Each failure shows its own dialog and returns false.
     */
    private boolean isValidRange()
    {
        long minV = minTf.getIntValue();
        long maxV = maxTf.getIntValue();
        
        if (minV >= maxV)
        {
            JOptionPane.showMessageDialog(ReportsConfigDialog.getInstance(), DcStringBank.Min_value_should_be_less_than_Max_value.getI18n());
            minTf.transferFocus();
            return false;
        }
        if (rangeModel.getRowCount() <= 0) return true;
        
        if (!isValidRange(minV, maxV))
        {
            Utilities.showErrorMessage(DcStringBank.NewRangeConflicts.getI18n(), DcStringBank.DCServices.getI18n());
            minTf.transferFocus();
            return false;
        }
        return true;
    }
    
    /**
     * Flags a conflict when the new range starts inside a stored one, or when it starts before a
     * stored one and reaches its minimum. With [10,20] stored, [15,30] fails the first test and
     * [5,15] fails the second. [5,10] also fails, because shared endpoints count as overlap, while
     * [21,30] passes both tests. The loop stops at the first conflict.
     */
    private boolean isValidRange(long minV, long maxV)
    {
        FileSizeRange range = null;
        boolean validRange = true;
        for (Iterator<FileSizeRange> iter = dataVec.iterator(); iter.hasNext(); )
        {
            range = iter.next();
            if (( minV >= range.getMinSize() ) && ( ( minV <= range.getMaxSize() ) || ( maxV <= range.getMaxSize() ) ) )
            {
                validRange = false;
            }
            if (( minV < range.getMinSize() ) && ( maxV >= range.getMinSize() ))
            {
                validRange = false;
            }
            if(!validRange)
                break;
        }
                
        return validRange;
    }
    
    /**
     * Equivalent to getSizeRanges(true).
     */
    public ArrayList<FileSizeRange> getSizeRanges()
    {
        return getSizeRanges(true);
    }
    
    /**
     * Copies each range into a new FileSizeRange with both bounds multiplied by 1024, so 100 KB
     * becomes 102400 bytes. The stored ranges stay in KB, and the list follows dataVec order,
     * ascending by minimum.
     */
    public ArrayList<FileSizeRange> getSizeRanges(boolean real)
    {
        ArrayList<FileSizeRange> list = new ArrayList<FileSizeRange>();
        Iterator iter = dataVec.iterator();
        while(iter.hasNext())
        {
            FileSizeRange range = (FileSizeRange)iter.next();
            FileSizeRange range1 = new FileSizeRange();
            range1.setMinSize((long)(range.getMinSize()*1024));
            range1.setMaxSize((long)( range.getMaxSize()*1024));
            list.add(range1);

        }
        
        return list;
    }
    
    /**
     * A read-only view over dataVec. Column 0 is the minimum and column 1 the maximum, both shown
     * in KB as Long values, and the row count always tracks dataVec.size().
     */
    private class MyTableModel extends AbstractTableModel
    {
        public Class<?> getColumnClass(int col)
        {
            return Object.class;
        }
        
        public String getColumnName(int col)
        {
            // The "" branch is reached only for column numbers outside the two reported by
            // getColumnCount.
            if(col == 0)
                return DcStringBank.Min3KB4.getI18n();
            else if(col ==1)
                return DcStringBank.Max3KB4.getI18n();
            else
                return "";
        }
        
        public boolean isCellEditable(int row, int col)
        {
            return false;
        }
        
        public int getColumnCount()
        {
            return 2;
        }
        
        public int getRowCount()
        {
            return dataVec.size();
        }
        
        public Object getValueAt(int row, int col)
        {
            FileSizeRange range = (FileSizeRange)dataVec.elementAt(row);
            switch(col)
            {
                case 0:
                    return new Long(range.getMinSize());
                case 1:
                    return new Long(range.getMaxSize());
            }
            return null;
        }
    }
        
}
