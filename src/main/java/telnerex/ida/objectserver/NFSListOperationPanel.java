/*
 * Edits a host list in one of two modes chosen by radio buttons. In "allow all" mode the table
 * holds the two default addresses. In "custom" mode the user adds entries through a placeholder
 * text field and deletes selected rows. The table model keeps the caller's list as its backing
 * list, so every change is made to that list. Switching to allow-all saves the current rows into
 * customValues before putting in the defaults, and switching back restores them. The starting mode
 * is set in the constructor, before initUI attaches the listeners. isUserInputValid accepts the
 * result once at least one row exists.
 */
package telnerex.ida.objectserver;

import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.Dialog2StringBank;
import telnerex.ida.IdaStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagLayout;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.AbstractTableModel;

public class NFSListOperationPanel extends JPanel
{
    private String placeHolderText;
    private JTextField input;
    private JButton addBt = new JButton(ClientgroupStringBank.add.getI18n());
    private JButton deleteBt = new JButton(ClientgroupStringBank.delete.getI18n());
    private RowAddableTableModel tableModel;
    /**
     * The two entries that stand for "all hosts"; their presence in the edit data decides the
     * starting mode.
     */
    private List<String> defaultValue = new ArrayList<String>(Arrays.asList("0.0.0.0", "::"));
    /**
     * Holds the custom rows while allow-all mode is showing the defaults, so they can be put back
     * later.
     */
    private List<String> customValues=new ArrayList<String>();
    private JRadioButton allowAll = new JRadioButton(IdaStringBank.Allow_All_Hosts.getI18n());
    private JRadioButton customList = new JRadioButton(IdaStringBank.Allow_Custom_Hosts.getI18n());
    
    public NFSListOperationPanel(List<String>data,List<String>columns,String placeHolder)
    {
        this(data, columns, placeHolder, false);
    }
    public NFSListOperationPanel(List<String>data,List<String>columns,String placeHolder, boolean isEditOperation)
    {
        setLayout(new BorderLayout());
        tableModel = new RowAddableTableModel(columns,data);
        this.placeHolderText=placeHolder;
        if (isEditOperation)
        {
            if (data.containsAll(defaultValue))
            {
                // Selected before initUI adds the item listeners, so neither listener runs for
                // this starting state; initUI sets the enabled states itself.
                allowAll.setSelected(true);
            }
            else
            {
                customList.setSelected(true);
                customValues.addAll(data);
            }
        }
        else
        {
            allowAll.setSelected(true);
            // For a new list the defaults are added only if the caller's list is empty.
            tableModel.addDefaultValuesToTheTable();
        }

        initUI();
    }
    
    private void initUI()
    {
        JPanel upperPanel=new JPanel(new GridBagLayout());
        
        // The rows are copied into customValues before the table is cleared; reversing the order
        // would lose them.
        allowAll.addItemListener(e->{
            if (allowAll.isSelected())
            {
                customValues.clear();
                customValues.addAll(tableModel.getData());
                tableModel.removeAllKeys();
                tableModel.addDefaultValuesToTheTable();
                setEditable(false);
            }

        });
        
        // Restores the rows that the allow-all listener saved, or the edit data when the panel
        // started in custom mode.
        customList.addItemListener(e->{
            if (customList.isSelected())
            {
                tableModel.removeAllKeys();
                tableModel.addAllKeys(customValues);
                setEditable(true);
            }
        });
        // The group keeps one mode selected, so each switch runs the selected branch of exactly
        // one listener.
        ButtonGroup group = new ButtonGroup();
        group.add(allowAll);
        group.add(customList);
                
        LayoutUtils.addRow(upperPanel, allowAll);
        
        input=new PlaceHolderTextField(placeHolderText);
        
        LayoutUtils.addRow(upperPanel, new JComponent[] {customList,input,addBt},15);
        
        LayoutUtils.fillRemaining(upperPanel);
        
        NTable  table=new NTable(tableModel);
        table.getTable().setColumnSelectionAllowed(false);
        table.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        table.setBorder(BorderFactory.createLoweredBevelBorder());
        table.setNumberOfRowsVisible(5);
        
        JPanel center = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(center, new JComponent[] {table}, 20);
        
        Dimension tablePreferedSize = table.getScroller().getPreferredSize();
        // Keeps the scroller's preferred height from five visible rows but fixes its width at 370
        // pixels.
        tablePreferedSize.width = 370;
        table.getScroller().setPreferredSize(tablePreferedSize);
        
        add(upperPanel, BorderLayout.NORTH);
        add(center, BorderLayout.CENTER);
        
        
        table.addListSelectionListener(l->{
            // In allow-all mode the listener returns early and leaves the delete button's state as
            // it was.
            if (!customList.isSelected())
            {
                return;
            }
            if (table.getUnsortedSelectedRows().length > 0)
            {
                deleteBt.setEnabled(true);
            }
            else
            {
                deleteBt.setEnabled(false);
            }
        });
        
        // Shared by pressing Enter in the field and by the add button.
        AbstractAction a=new AbstractAction()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                String text = input.getText().trim();
                // Trimming removes outer spaces, so " hostA " becomes "hostA" and is accepted,
                // while "host a" still holds a space and is rejected.
                if (tableModel.isValidText(text) && (!text.contains(" ")))
                {
                    customList.setSelected(true);
                    tableModel.addKey(text);
                    input.setText("");
                }
                else
                {
                    input.requestFocus();
                    Utilities.showErrorMessage(NFSListOperationPanel.this, Dialog2StringBank.Hostname_ErrorMessage.getI18n());
                }
            }
        };
        input.addActionListener(a);
        addBt.addActionListener(a);
        
        
        deleteBt.addActionListener((e)->{
            int[] rowsToDelete = table.getUnsortedSelectedRows();
            tableModel.deleteKey(rowsToDelete);
        });
        
        // Sets the enabled states for the starting mode, because the listeners did not run for it.
        setEditable(customList.isSelected());
        deleteBt.setEnabled(table.getSelectedRowCount()>0&&customList.isSelected());
        
        JPanel southpanel = new JPanel(new BorderLayout());
        southpanel.setBorder(BorderFactory.createEmptyBorder(10,10,10,20));
        southpanel.add(deleteBt, BorderLayout.EAST);
        add(southpanel, BorderLayout.SOUTH);
    }
    
    public boolean isUserInputValid()
    {
        return tableModel.getRowCount() >= 1;
    }

    private void setEditable(boolean isEditable)
    {
        input.setEnabled(isEditable);
        addBt.setEnabled(isEditable);
    }

    /**
     * Keeps one string per row; getValueAt ignores the column, so every column of a row shows the
     * same string.
     */
    private class RowAddableTableModel extends AbstractTableModel
    {

        private List<String>columnNames;
        protected List<String> data;

        
        public RowAddableTableModel(List<String>columnNames, List<String> data)
        {
              this.columnNames=columnNames;
              this.data = data;
        }
        
        private boolean isValidText(String text)
        {
            return (text == null || text.isEmpty())?false:true;
        }

        @Override
        public int getColumnCount()
        {
            return columnNames.size();
        }
        
        @Override
        public boolean isCellEditable(int row, int column)
        {
            return false;
        }
        @Override
        public int getRowCount()
        {
            return data.size();
        }
        
        public List<String> getData()
        {
            return this.data;
        }
        public Class<?> getColumnClass(int column)
        {
            return String.class;
        }
        public String getColumnName(int column) 
        {
            return columnNames.get(column);
        }
        @Override
        public Object getValueAt(int rowIndex, int column)
        {
            // An empty list gives null for any cell rather than an index error.
            if (getData().size() > 0)
            {
               return getData().get(rowIndex);
            }
            return null;
        }
        /**
         * A key already present is moved rather than duplicated: ["a", "b"] plus "b" gives ["b",
         * "a"].
         */
        public void addKey(String key)
        {
            if (data.contains(key))
            {
               data.remove(key);
            }
            data.add(0, key);
            fireTableDataChanged();
        }
        public void addAllKeys(@SuppressWarnings("rawtypes") Collection keys)
        {
            data.addAll(keys);
            fireTableDataChanged();
        }
        public void deleteKey(int[] indices) 
        {
            // An empty selection, or a single -1, shows an error instead of deleting anything.
            if (indices.length == 0 || (indices.length == 1 && indices[0] == -1))
            {
                    Utilities.showErrorMessage(ClientgroupStringBank.SELECT_KEYS_TO_DELETE1.getI18n());
            }
            else{
                // The values are collected first and then removed by value, so removing one row
                // cannot shift the indexes still to be read; each removal drops the first equal
                // entry.
                ArrayList<String> list = new ArrayList<>();
                for(int i = 0; i < indices.length; i++){
                    list.add(data.get(indices[i]));
                }
                for (String key:list)
                {
                    data.remove(key);
                }
                fireTableDataChanged();
            }
        }
        
        public void addDefaultValuesToTheTable()
        {
           // Adds the defaults only to an empty table, so existing rows are never mixed with them.
           if ((defaultValue != null) && (getRowCount() == 0))
           {
               addAllKeys(defaultValue);
           }
        }

        public void removeAllKeys()
        {
             this.data.clear();
             fireTableDataChanged();
        }
    }
    
    private class PlaceHolderTextField extends JTextField
    {

        private String placeHolder;

        public PlaceHolderTextField(String placeHolder)
        {
            // Sized to 28 columns.
            super(28);
            this.placeHolder = placeHolder;
        }

        @Override
        public void paintComponent(Graphics pG)
        {
            super.paintComponent(pG);

            // The hint is drawn only while the field is empty and a placeholder was given.
            if (super.getText().length() > 0 || placeHolder == null)
            {
                return;
            }
            Graphics2D g = (Graphics2D) pG;
            g.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                    RenderingHints.VALUE_ANTIALIAS_ON);
            g.setColor(super.getDisabledTextColor());
            // Drawn in the disabled text color at the left inset, with the baseline set one
            // maximum ascent below the top inset.
            g.drawString(placeHolder, getInsets().left, pG.getFontMetrics()
                    .getMaxAscent() + getInsets().top);
        }

    }

    public boolean hasFocusOnInput()
    {
        return input.hasFocus();
    }

}
