/*
 * Shows one table row per mount path question and lets the user set a destination for the selected
 * row. Selecting a row turns the Edit button on or off from that question's editable flag.
 * Pressing Edit finds the first magnetic library and its first media agent and opens a dialog with
 * that node. The dialog calls back setDestinationPath, which writes the destination library, path,
 * credentials and media agent into the selected question and refreshes the table. Questions are
 * changed in place in the list held by mountPathPerCommcell, which is the list given to the
 * constructor or to setTableDatas.
 */
package telnerex.wizard;

import telnerex.commcell.CommcellStringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cvmmInst.treenode.MMMagneticLibraryNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.msgs.CvEntities.EntityLevel;
import telnerex.msgs.EVGui.CCMMountPathQuestions;
import telnerex.msgs.TMMsg.MountPathMap;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Destination Mediaagent, device and the respective library is displayed in this panel.
 */
@SuppressWarnings("serial")
public class CCMMountPathSettingsPanel<T> extends JPanel implements ActionListener, ListSelectionListener
{

    private CVTableModel<T>        tableModel;
    private NTable                 table;
    private IContext               context;
    /**
     * Backing list for the table. The renderer, actionPerformed, setDestinationPath and
     * valueChanged all look rows up in it and cast each element to CCMMountPathQuestions.
     */
    List<T>          mountPathPerCommcell;            

    public List<T> getMountPathPerCommcell ()
    {
        return mountPathPerCommcell;
    }

    /**
     * Opens the destination dialog. valueChanged enables it only when the selected question
     * reports getIsEditable.
     */
    JButton                        addButton = new JButton(
        CommcellStringBank.Edit.getI18n());
    /**
     * Holds the dialog opened by actionPerformed; setDestinationPath hides it, so it must have
     * been opened first.
     */
    CCMAddMountPathDialog mountDialog;

    /**
     * The column names and column classes come from two helpers that use the same six-position
     * order, so index 5 is the confirm column in both.
     */
    public CCMMountPathSettingsPanel(Class<T> clss, List<T> list,
        IContext context)
    {
        this.context = context;
        setLayout(new BorderLayout());
        mountPathPerCommcell = list;
        Vector<String> cols = createColumnsForTable();
        final Class[] colClasses = getColumnClassesForTable();
        addButton.addActionListener(this);
        tableModel = new CVTableModel<T>(clss, cols, list)
        {
            @Override
            public boolean isCellEditable(int row, int col)
            {
                // Column 5 (confirm) is editable on every row, whatever the base model decides, so
                // the user can tick it directly in the table.
                if (col == 5)
                {
                    return true;
                }
                else
                {
                    return super.isCellEditable(row, col);
                }
            }

            // Reporting Boolean for column 5 lets JTable draw that column as a checkbox.
            public Class getColumnClass(int col)
            {
                return colClasses[col];
            }
        };
        table = new NTable(tableModel);
        table.addListSelectionListener(this);

        table.getTable().setDefaultRenderer(Object.class,
            new DefaultTableCellRenderer()
            {
                public Component getTableCellRendererComponent(JTable table,
                    Object value, boolean isSelected, boolean hasFocus,
                    int row, int column)
                {
                    Component comp = super.getTableCellRendererComponent(
                        table, value, isSelected, hasFocus, row, column);
                    // Answered questions are drawn black on light gray; unanswered ones are drawn
                    // bold blue on light gray, so pending rows stand out.
                    if (((CCMMountPathQuestions) mountPathPerCommcell
                                .get(row)).getIsAnswerExists())
                    {
                        comp.setForeground(Color.black);
                        comp.setBackground(Color.LIGHT_GRAY);
                    }
                    else
                    {
                        comp.setFont(new Font("Arial", Font.BOLD, 11));
                        comp.setForeground(Color.blue);
                        comp.setBackground(Color.LIGHT_GRAY);
                    }
                    // For EntityLevel values the label text is replaced with getNameInEntity's
                    // result; any exception is printed and the cell keeps the text set by the
                    // superclass.
                    if (value instanceof EntityLevel)
                    {
                        try
                        {
                            if (comp instanceof JLabel)
                            {
                                ((JLabel) comp)
                                    .setText((String) getNameInEntity(value));
                            }
                        }
                        catch (Exception ex)
                        {
                            ex.printStackTrace();
                        }
                        return comp;
                    }
                    return comp;
                }
            });
        // Single selection means Edit and setDestinationPath each act on one question.
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        JPanel leftPanel = new JPanel(new GridBagLayout());
        // add with no constraint puts the titled table in the BorderLayout center, and the button
        // column goes to the east.
        add(
            new TitledComponent(CommcellStringBank.Set_Destination.getI18n(),
                table));
        JPanel buttonPanel = new JPanel(new VerticalFlowLayout());
        buttonPanel.add(addButton);
        add(buttonPanel, BorderLayout.EAST);
        
    }

    /**
     * Shared by the table renderer and EntityComboCellRenderer to get label text for EntityLevel
     * values.
     */
    protected static Object getNameInEntity (Object value)
    {
        return new Object();
    }

    /**
     * Column types by index; they must stay aligned with createColumnsForTable. Only index 5
     * (confirm) is Boolean.
     */
    private Class[] getColumnClassesForTable ()
    {
        Class[] arr = new Class[6];
        arr[0] = String.class;
        arr[1] = String.class;
        arr[2] = String.class;
        arr[3] = String.class;
        arr[4] = String.class;
        arr[5] = Boolean.class;
        return arr;
    }

    /**
     * Column keys in display order; this order fixes the indices used by isCellEditable and
     * getColumnClass.
     */
    private Vector<String> createColumnsForTable ()
    {
        Vector<String> cols = new Vector<String>();
        cols.add("sourceMediaAgent");
        cols.add("sourceMountPath");
        cols.add("sourceDeviceName");
        cols.add("destinationMountPath");
        cols.add("destinationLibrary");
        cols.add("confirm");
        return cols;
    }

    /**
     * Applies the same EntityLevel label logic as the table renderer, but to list cells.
     */
    static class EntityComboCellRenderer extends DefaultListCellRenderer
    {
        public Component getListCellRendererComponent (JList list,
            Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
            Component comp = super.getListCellRendererComponent(list, value,
                index, isSelected, cellHasFocus);
            if (value instanceof EntityLevel)
            {
                try
                {
                    if (comp instanceof JLabel)
                    {
                        ((JLabel) comp).setText((String) getNameInEntity(value));
                    }
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
                return comp;
            }
            return comp;
        }
    }

    @Override
    public void actionPerformed (ActionEvent ae)
    {
        if (ae.getSource() == addButton)
        {
            // A negative selected row means nothing is selected, so an error is shown and no
            // dialog opens.
            if (table.getSelectedRow() < 0)
            {
                Utilities.showErrorMessage(CommcellStringBank.Select_Source_Mount_Path.getI18n());
                return;
            }
            
            int row = table.getSelectedRowIndexFromView();
            // Only the question's mount path type is used here. The destination itself is written
            // later by setDestinationPath.
            CCMMountPathQuestions question = (CCMMountPathQuestions)mountPathPerCommcell.get(row);
            
            MMMagneticLibraryNode node = null;
            Vector l = LibrariesNode.instance(this.context).getAllLibraries();
            
            // Use the first magnetic library and its first media agent
            for (int i = 0; i < l.size(); i++)
            {
                if (l.get(i) instanceof MagneticLibraryNode)
                {
                    MagneticLibraryNode magLibNode = (MagneticLibraryNode) l.get(i);
                    // Refreshes the library node before its media agent list model is read.
                    magLibNode.updateProperties2();
                    SortedListModel msla = (SortedListModel) magLibNode.getMediaAgentList().getModel();
                    node = new MMMagneticLibraryNode(this.context, ((MagneticLibraryNode) l.get(i)).getName(), ((MagneticLibraryNode) l.get(i)).getId());
                    // Element 0 of the sorted model is the first media agent in sort order. Its id
                    // and name become the node's media agent.
                    IdNameItem msla1 = (IdNameItem) msla.getElementAt(0);
                    node.setMediaAgentId(msla1.getId());
                    node.setMediaAgentName(msla1.getName());
                    break;
                }
                
            }
            // node stays null when the list holds no MagneticLibraryNode, including when it is
            // empty. In that case an error is shown instead of the dialog.
            if (node == null)
            {
                Utilities.showErrorMessage(CommcellStringBank.No_Libraries.getI18n());
                return;
            }
            
            // The dialog gets this panel so it can call setDestinationPath when the user finishes.
            mountDialog = new CCMAddMountPath(node ,this,question.getMountPathType());
            mountDialog.setVisible(true);
        }

    }
    
    /**
     * Re-reads the selected row, so the selection must not change while the dialog is open.
     * Library name, library id and media agent are always overwritten. Path, user name and
     * password are set only when non-empty. For example, an empty path keeps the mount path the
     * question already had. The password is stored as String.getBytes output.
     */
    public void setDestinationPath (CommNetTreeNode treeNode, IdNameItem mediaAgentValuePair, String path, String userName, String password)
    {
        int row = table.getSelectedRowIndexFromView();
        CCMMountPathQuestions question = (CCMMountPathQuestions)mountPathPerCommcell.get(row);
        question.setDestinationLibrary(treeNode.getIdNameItem().getName());
        question.setDestinationLibraryId(treeNode.getIdNameItem().getId());
        if (path != null && path.length() > 0)
            question.setDestinationMountPath(path);
        
        if (userName != null && userName.length() > 0)
            question.setTargetUserName(userName);
        
        if (password != null && password.length() > 0)
            question.setTargetPassword(password.getBytes());
        question.setTargetDeviceMediaAgentId(mediaAgentValuePair.getId());
        question.setTargetDeviceMediaAgent(mediaAgentValuePair.getName());
        // Pushes the changed list back to the model so the row is redrawn with its new values and
        // colors.
        tableModel.setDatas(mountPathPerCommcell);
        mountDialog.setVisible(false);
    }

    @Override
    public void valueChanged (ListSelectionEvent e)
    {
        // Only selection changes on the table's own selection model are handled. When the
        // selection is cleared, the button keeps its last state.
        if (e.getSource() == table.getSelectionModel())
        {
            if (table.getSelectedRow() > -1)
            {
                int row = table.getSelectedRowIndexFromView();
                CCMMountPathQuestions mountPathAnswer = (CCMMountPathQuestions) mountPathPerCommcell.get(row);
                if (mountPathAnswer.getIsEditable())
                {
                    addButton.setEnabled(true);
                }
                else
                {
                    addButton.setEnabled(false);
                }
            }
        }
    }

    /**
     * Returns true when at least one row has a non-empty destination mount path or a non-zero
     * library id, and false for an empty list. For example, with three rows where only the second
     * has library id 7, the result is true.
     */
    public boolean isUserInputValid()
    {
        boolean isUserInputValid = false;
        List list = tableModel.getDatas ();
        for (int i = 0; i < list.size() ; i++)
        { 
            MountPathMap map = (MountPathMap) list.get(i);
            
            if (map.getDestinationMountPath().length() != 0 || map.getDestinationLibrary().getLibraryId() != 0)
            {
                isUserInputValid = true;
            }
        }
        return isUserInputValid;
    }

	/**
	 * Replaces the backing list. Every later lookup, edit and getMountPathPerCommcell call uses
	 * the new list.
	 */
	public void setTableDatas(List<T> datas)
	{
		mountPathPerCommcell = datas;
		tableModel.setDatas(mountPathPerCommcell);
	}
}
