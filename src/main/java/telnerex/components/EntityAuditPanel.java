/*
 * Shows the audit history of one entity in a table and lets the user add an entry to it.
 * loadDataFromServer must run first: it sends a GetEntityAuditReq for the entity, keeps the
 * returned list or an empty one, and only then builds the table, the New button and the copy popup
 * in initUI, so the panel has no children until it is loaded. The table model reads the same
 * auditList the panel holds. After a SetEntityAuditReq succeeds, the inner dialog inserts the new
 * entry at index 0 of that list and fires a data change, so the entry shows on top without a
 * reload. Two renderers add tooltips to text cells and replace severity text with an icon.
 */
package telnerex.components;

import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.DateUtilities;
import telnerex.dialog.PropertyDialog;
import telnerex.ida.common.Utils;
import telnerex.msgs.App.EntityAudit;
import telnerex.msgs.App.EntityAuditSeverity;
import telnerex.msgs.App.GetEntityAuditReq;
import telnerex.msgs.App.GetEntityAuditResp;
import telnerex.msgs.App.SetEntityAuditReq;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;

public class EntityAuditPanel extends JPanel
{
    private static final long serialVersionUID = 1L;
    /**
     * Passed to the server object, the runtime context and the dialog; every server call in this
     * class goes through it.
     */
    private IContext context = null;
    /**
     * The entity whose audit entries are read, and to which new entries are saved.
     */
    private CvEntity cvEntity = null; 
    /**
     * Backing list shared with tableModel. It is null until the first load finishes and is never
     * null after that, because the finally block substitutes an empty list.
     */
    private List<EntityAudit> auditList = null;
    /**
     * Built in initUI over auditList. The dialog fires changes on it, and the dialog can only be
     * opened from the button that initUI creates, so the model always exists by then.
     */
    private CVTableModel<EntityAudit> tableModel = null;
    private NTable auditTable = null;
    /**
     * Set after the first load attempt, whether or not it succeeded, so later loads return at once
     * and initUI never builds the children twice.
     */
    private boolean dataLoaded = false;
    
    /**
     * Stores the context and entity only. No request is sent and no child is added until
     * loadDataFromServer runs.
     */
    public EntityAuditPanel(IContext iContext, CvEntity cvEntity)
    {
        super(new GridBagLayout());
        this.context = iContext;
        this.cvEntity = cvEntity;  
    }
    
    /**
     * Called only from loadDataFromServer, after auditList has been set, because the model is
     * constructed over that list.
     */
    private void initUI()
    {        
        // setup the table and model
        ArrayList<String> columns = new ArrayList<String>();
        // The order fixes the indexes used below: 0 notes, 1 user, 2 severity, 3 date. Column 0
        // falls through to the superclass lookup.
        columns.add("notes");
        columns.add("user");
        columns.add("severity");
        columns.add("date");

        tableModel = new CVTableModel<EntityAudit>(EntityAudit.class, columns, auditList){
            // Overrides three columns. User shows the user name rather than the UserEntity,
            // severity returns the enum object itself so the severity renderer receives it, and
            // date is formatted as text.
            public Object getValueAt(int row, int column){
                if(column == 1)
                    return (rows.get(row)).getUser().getUserName();
                if(column == 2)
                    return ((rows.get(row)).getSeverity());
                if(column == 3) {
                    try
                    {
                        // Any exception while formatting is printed, and the cell shows an empty
                        // string instead of stopping the paint. For example, an entry whose
                        // getDate() is null throws a NullPointerException here.
                        EntityAudit entityAudit = ((rows.get(row)));
                        return DateUtilities.instance().getUserShortDateAndLongTimeFormat("", entityAudit.getDate().getTime());
                    }
                    catch(Exception ex)
                    {
                        ex.printStackTrace();
                        return "";
                    }
                }
                return super.getValueAt(row, column);
           }

           // Reporting EntityAuditSeverity for column 2 is what makes the JTable choose the
           // EntityAuditSeverityRenderer registered below. Columns reported as String get
           // EntityAuditTextRenderer.
           @SuppressWarnings("unchecked")
           public Class getColumnClass(int column)
           {
                if(column == 2)
                    return EntityAuditSeverity.class;
           
                return super.getColumnClass(column);
           }
        };
        
        // Replaces the GridBagLayout set in the constructor. The titled table panel fills the
        // center, and the New button sits at the bottom right.
        setLayout(new BorderLayout());
        
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(BorderFactory.createTitledBorder(ComponentsStringBank.AuditHistory.getI18n()));
        auditTable = new NTable(tableModel);
        panel.add(auditTable);
        LayoutUtils.fillRemaining(panel, auditTable);
        add(panel, BorderLayout.CENTER);
        
        JButton newButton = new JButton(ComponentsStringBank.NewAudit.getI18n());
        newButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e){
                // A fresh dialog is built on each click, so the notes start empty and the severity
                // starts at LOW.
                EntityAuditDialog dlg = new EntityAuditDialog(getContext());
                dlg.setVisible(true);
            }
        });
        JPanel newPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        newPanel.add(newButton);
        add(newPanel, BorderLayout.SOUTH);
                        
        auditTable.getTable().setDefaultRenderer(EntityAuditSeverity.class, new EntityAuditSeverityRenderer());
        auditTable.getTable().setDefaultRenderer(String.class, new EntityAuditTextRenderer());
        // Starting widths for notes, user and severity only. With AUTO_RESIZE_ALL_COLUMNS the
        // table stretches or shrinks all columns, date included, from these widths to fit.
        auditTable.setColumnPreferredWidth(0, 300);
        auditTable.setColumnPreferredWidth(1, 100);
        auditTable.setColumnPreferredWidth(2, 75);
        auditTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        auditTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        

        auditTable.getTable().addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                // A right click first selects the cell under the pointer. The copy action reads
                // the selected row and column, so it copies that cell rather than an earlier
                // selection.
                if (SwingUtilities.isRightMouseButton(evt)) {
                    highlightRow(evt);
                    JPopupMenu pm = new JPopupMenu();
                    pm.add(new CTEAction(ComponentsStringBank.CopyCell.getI18n()) {
                        public void actionPerformed(ActionEvent e) {
                            // Clipboard access runs inside doPrivileged, so it is checked against
                            // this code's own permissions rather than those of every caller on the
                            // stack.
                            AccessController.doPrivileged(new PrivilegedAction<Object>() {
                                public Object run() {
                                    int selRow = auditTable.getTable().getSelectedRow();
                                    int selCol = auditTable.getTable().getSelectedColumn();
                                    // The value copied is what getValueAt returns. That is the
                                    // user name or the formatted date string, or the severity's
                                    // toString, not the underlying EntityAudit.
                                    DescriptionPanel.Clipboard.copy(auditTable.getTable().getValueAt(selRow, selCol).toString());
                                    return null;
                                }
                            });
                        }
                    });
                    pm.show(auditTable.getTable(), evt.getX(), evt.getY());
                }
            }

            // Narrows the selection to exactly the one cell under the click point.
            protected void highlightRow(java.awt.event.MouseEvent evt)
            {
             JTable table = (JTable) evt.getSource();
             java.awt.Point point = evt.getPoint();
             int row = table.rowAtPoint(point);
             int col = table.columnAtPoint(point);
             table.setRowSelectionInterval(row, row);
             table.setColumnSelectionInterval(col, col);
            }
        });

    }
    
    private IContext getContext(){
        return context;
    }
    
    /**
     * True once a load attempt has finished, even one that ended in an error, so callers can tell
     * whether initUI has already built the table.
     */
    public boolean isDataLoaded()
    {
        return dataLoaded;
    }
    
    /**
     * populate data
     **/
    public void loadDataFromServer()
    {
        // Repeated calls do nothing, including calls after a failed load, so the list is fetched
        // and the UI is built at most once.
        if(dataLoaded)
            return;
        
        GetEntityAuditReq request = new GetEntityAuditReq();
        request.setEntity(cvEntity);
        
        try
        {
            // The reply is told apart by its type. Null means no answer, a GenericResp carries an
            // error code, and a GetEntityAuditResp carries the list. Any other type is ignored and
            // ends with the empty list.
            Object respObj = XMLServerObject.getInstance(getContext()).requestServer(request);
            if(respObj == null)
            {
                Utilities.showErrorMessage(ComponentsStringBank.ErrorLoadingAudit.getI18n());
            }
            else if(respObj != null && (respObj instanceof GenericResp))
            {
                GenericResp resp = (GenericResp)respObj;
                int errorCode = resp.getErrorCode();
                // Only a positive code is shown. A GenericResp with code 0 shows nothing but still
                // leaves the table empty, because no list arrives in that branch.
                if(errorCode > 0)
                    Utilities.showErrorMessage(resp.getErrorMessage());
            }
            else if(respObj != null && (respObj instanceof GetEntityAuditResp))
            {
                GetEntityAuditResp resp = (GetEntityAuditResp)respObj;
                auditList = resp.getEntityAuditList();
            }
        }
        catch(RemoteException re){
            // The message is shown only when it is non-empty. Either way the code continues, the
            // list falls back to empty and the UI is still built. A runtime exception instead
            // escapes after the finally block, leaving dataLoaded false so a later call tries
            // again.
            if( re.getMessage() != null && !re.getMessage().equalsIgnoreCase(""))Utilities.showErrorMessage(re.getMessage());
        }
        finally{
            // Guarantees that the model below is built over a non-null list, even on every failure
            // path above.
            if(auditList == null) auditList = new ArrayList<EntityAudit>();
        }
        
        // table contents are ready, so init UI
        dataLoaded = true;
        // The children are created only here, after the data is ready, so the table is built over
        // the final list.
        initUI();
    }

    /**
     * Loads the audit entries (once, as loadDataFromServer) and lays the panel out again so the
     * table shows them.
     */
    public void loadDataAndRefresh()
    {
        // revalidate is needed because the first call adds children to a panel that may already be
        // on screen. On later calls nothing is rebuilt, and only the revalidate and repaint
        // happen.
        loadDataFromServer();
        revalidate();
        repaint();
    }
            
    /**
     * A non-static inner class, so it can reach cvEntity, auditList and tableModel of the
     * enclosing panel. It collects notes and a severity and saves one new entry.
     */
    private class EntityAuditDialog extends PropertyDialog
    {
        private static final long serialVersionUID = 1L;
        /**
         * The three rows given here are raised to eight in initDialog before layout.
         */
        private JTextArea taNotes = new JTextArea(3, 50);
        /**
         * Only these four values can be picked, so NONE never appears in the box. The later NONE
         * check only matters if the item or its enum value compares equal some other way.
         */
        private JComboBox cbSeverity = new JComboBox(new EntityAuditSeverity[]{EntityAuditSeverity.LOW, EntityAuditSeverity.MEDIUM, EntityAuditSeverity.HIGH, EntityAuditSeverity.CRITICAL});
     
        public EntityAuditDialog(IContext iContext)
        {
            super(iContext);
            setTitle(ComponentsStringBank.NewAudit);
            initDialog();
            pack();
            setResizable(false);
        }

        private void initDialog()
        {
            // Clears whatever the inherited contentPane already holds before this dialog's rows
            // are added.
            contentPane.removeAll();
            contentPane.setLayout(new GridBagLayout());

            JPanel panel = new JPanel(new GridBagLayout());


            // make the binding panel and init selected item
            EntityAudit audit = new EntityAudit();
            // This EntityAudit is used only to look up the localized labels for notes and
            // severity. The entry that is saved is a separate object built when OK is pressed.
            BindingPanel bindingPanel = new BindingPanel(audit);
            cbSeverity.setRenderer(UIFactory.getI18nListCellRenderer());
            cbSeverity.setSelectedItem(EntityAuditSeverity.LOW);
                        
            // add notes
            JScrollPane notesScrollPane = new JScrollPane(taNotes, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            taNotes.setRows(8);
            LayoutUtils.addRow(panel, new JSLabel(bindingPanel.getLabel("notes")), notesScrollPane, true);

            // add severity
            LayoutUtils.addRow(panel, new JSLabel(bindingPanel.getLabel("severity")), cbSeverity);
            LayoutUtils.fillRemaining(panel);
        	
            // buttons
            JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            // The inherited button grid receives OK, Cancel and Help in that order and is
            // right-aligned within buttonPanel.
            buttonPanel.add(m_gridBtPanel);
            m_gridBtPanel.add(okButton);
            m_gridBtPanel.add(cancelButton);
            m_gridBtPanel.add(helpButton);
            
            // add to content panel
            Utils.addRow(contentPane, panel, false);
            Utils.addRow(contentPane, new JSeparator(), true);
            Utils.addRow(contentPane, buttonPanel, true);
            LayoutUtils.fillRemaining(contentPane);            
            createHelpBroker2(Utilities.MAINHELPMODULE);
            setCurrentID2("english-en-us-main-nt-NO_TOCHEADINGS.txt-NewEntityAudit");
        }

        /* (non-Javadoc)
         * disable ok when focus on notes
         */
        public void acceptChanges()
        {
            if(taNotes.hasFocus()) return;
            super.acceptChanges();
        }
 
        /* (non-Javadoc)
         * disable ok when focus on notes
         */
        public boolean acceptChanges(Component comp)
        {
            if(taNotes.hasFocus()) return false;
            return super.acceptChanges(comp);
        }
        
        /**
         * Validates the input, saves it through the server and, only after a zero error code,
         * updates the shared list and hands off to the superclass OK handling. Every failure
         * returns or falls through with the dialog still open, so the user can correct the input
         * and retry.
         */
        public void okButtonActionPerformed(ActionEvent e)
        {
            // get and validate notes
            String notes = taNotes.getText();
            // The notes must be non-empty and at most 256 characters. A text of 256 characters
            // passes and one of 257 is rejected. Text made only of spaces is not empty and passes.
            if(notes == null || 
               notes.isEmpty() )
            {
                Utilities.showErrorMessage(ComponentsStringBank.AuditNotesError.getI18n(),StringBank.ERROR.getI18n());
                return;
            }
           if(notes != null && notes.length() > 256)
            {
                Utilities.showErrorMessage(ComponentsStringBank.AuditNotesMaxLengthError.getI18n(),StringBank.ERROR.getI18n());
                return;
            }            
            
            // get and validate severity
            EntityAuditSeverity severity = (EntityAuditSeverity)cbSeverity.getSelectedItem();
            // Compares numeric enum values rather than object identity, so any value whose number
            // equals NONE's is rejected.
            if(severity == null || severity.getEnumValue() == EntityAuditSeverity.NONE.getEnumValue())
            {
                Utilities.showErrorMessage(ComponentsStringBank.AuditSeverityError.getI18n(),StringBank.ERROR.getI18n());
                return;
            }
            
            // setup and send request
            EntityAudit audit = new EntityAudit();
            // The entry is filled in locally with the current user and the current time. The same
            // object is later added to the table, so the new row shows these client-side values,
            // not anything returned by the server.
            audit.setUser(CommCellRuntimeContext.instance(getContext()).getUserEntity());
            audit.setNotes(notes);
            audit.setSeverity(severity);
            audit.setFlags(1);
            audit.setDate(new CVDate());
            audit.getDate().setTime(DateUtilities.getNow());

            SetEntityAuditReq request = new SetEntityAuditReq();
            request.setEntity(cvEntity);
            // The request carries a one-element list for the entity of the enclosing panel.
            request.getEntityAuditList().add(audit);
            
            boolean dataChanged = false;
            // The finally block below restores the cursor on every path, including a thrown
            // RemoteException.
            setBusyCursor();
            try
            {
                Object respObj = XMLServerObject.getInstance(getContext()).requestServer(request);
                // Only a GenericResp with error code 0 counts as saved. A null reply, any other
                // reply type, a non-zero code or a RemoteException all leave dataChanged false and
                // the dialog open.
                if(respObj == null)
                {
                    Utilities.showErrorMessage(ComponentsStringBank.ErrorSavingAudit.getI18n());
                }
                else if(respObj != null && (respObj instanceof GenericResp))
                {
                    GenericResp resp = (GenericResp)respObj;
                    int errorCode = resp.getErrorCode();
                    if(errorCode != 0)
                      Utilities.showErrorMessage(resp.getErrorMessage());
                    else
                    {
                        Utilities.showInfoMessage(ComponentsStringBank.SaveAuditMsag.getI18n(), ComponentsStringBank.Audit.getI18n());
                        dataChanged = true;
                    }
                }
            }
            catch(RemoteException re){
                if( re.getMessage() != null && !re.getMessage().equalsIgnoreCase(""))Utilities.showErrorMessage(re.getMessage());
            }
            finally
            {
               resetCursor();
            }
            
            if(dataChanged)
            {
                // Inserting into the list the model reads, then firing the change, shows the new
                // entry as the first row without a new server request.
                auditList.add(0, audit); // add to top of list
                tableModel.fireTableDataChanged();
                // Runs only after a successful save, so a failed save never reaches the superclass
                // OK handling.
                super.okButtonActionPerformed(e);
            }
        }
    }

    /**
     * Keeps the default cell look and sets the cell value as its tooltip, so long notes can be
     * read in full on hover.
     */
    class EntityAuditTextRenderer extends DefaultTableCellRenderer {
        private static final long serialVersionUID = 1L;
        
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // get the tableCellRendererComponent (component used for actual rendering)
            Component tableCellRendererComponent =
                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            // A String or a UserEntity value becomes the tooltip through its toString.
            if( tableCellRendererComponent instanceof JLabel ) {
                JLabel label = (JLabel) tableCellRendererComponent;
                // show the cell text as tooltip
                if( value instanceof String ) {
                    label.setToolTipText(value.toString());
                }
                else if(value instanceof UserEntity){
                    label.setToolTipText(value.toString());
                }
            }
            return tableCellRendererComponent;
        }
    }
    
    /**
     * Shows each severity as an icon with its name as the tooltip instead of as text.
     */
    class EntityAuditSeverityRenderer extends DefaultTableCellRenderer {
        private static final long serialVersionUID = 1L;
        
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // get the tableCellRendererComponent (component used for actual rendering)
            Component tableCellRendererComponent =
                super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            
            if( tableCellRendererComponent instanceof JLabel ) {
                JLabel label = (JLabel) tableCellRendererComponent;
                // show the severity as an icon
                if( value instanceof EntityAuditSeverity ) {
                    EntityAuditSeverity severity = (EntityAuditSeverity)value;
                    ImageIcon imageIcon = getImageIcon(severity);
                    label.setIcon(imageIcon);
                    // The text is cleared so that only the icon shows. The tooltip is the
                    // lowercased toString with its first letter capitalized: a toString of HIGH
                    // gives High.
                    label.setText("");
                    String tip = severity.toString().toLowerCase();
                    label.setToolTipText(tip.substring(0,1).toUpperCase()+tip.substring(1));
                }
            }
            
            // return the label
            return tableCellRendererComponent;
        }     
        
        private ImageIcon getImageIcon(EntityAuditSeverity severity)
        {
            ImageIcon retIcon = null;
            // Numeric values 1 to 4 each select their own icon. A value of 0, or any other number,
            // falls back to the same icon as 1.
            switch(severity.getEnumValue())
            {
                case 1:{
                    retIcon = ImageManager.getInstance().getIcon("infoIcon");
                    break;
                }
                case 2:{
                    retIcon = ImageManager.getInstance().getIcon("minorIcon");
                    break;
                }
                case 3:{
                    retIcon = ImageManager.getInstance().getIcon("majorIcon");
                    break;
                }
                case 4:{
                    retIcon = ImageManager.getInstance().getIcon("criticalIcon");
                    break;
                }
                case 0 :
                default:{
                    retIcon = ImageManager.getInstance().getIcon("infoIcon");
                    break;
                }
            }
            
            return retIcon;
        }     
    }  
}
