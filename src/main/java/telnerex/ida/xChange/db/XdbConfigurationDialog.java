/*
 * Dialog that maps each database of an Exchange-style backup set to a subclient and sends the
 * resulting content lists to the GUI server. init reads the backup set's child data through
 * addFullContentString: every full path goes into contents, and the text before the first
 * backslash becomes a table row [database name, subclient IdNameItem]. The user picks subclients
 * in the table cells, or selects several rows and uses the combo box; Discover adds rows for newly
 * found databases. OK and Apply first validate with allSubClientsHasContent and leaveUnconfig,
 * then call sendChanges. sendChanges expands each row back into full paths (realData), groups them
 * per subclient id and sends them. update handles the server reply and copies the grouped paths
 * into the subclient nodes through setSubClientContents.
 */
package telnerex.ida.xChange.db;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.components.IsMultableSelectedInterface;
import telnerex.components.StringBank;
import telnerex.components.ToolTipTextTableCellRenderer;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.HashSet;
import java.util.Observable;
import java.util.Set;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class XdbConfigurationDialog extends PropertyDialog2 implements ObserverEx, IsMultableSelectedInterface, ActionListener
{
    public IContext getContext()
    {
        // Depends on backupSet, so backupSet must be assigned before initCommCellAwareFields or
        // anything else that needs the context runs.
        return backupSet.getContext();
    }
    
    public void initCommCellAwareFields()
    {
        // A placeholder node that the constructor replaces whenever it is given a non-null node.
        subClientNode = new XdbSubClientNode(this.getContext(), 0, StringBank.SUBCLIENT_1.getI18n());
    }
    
    protected XdbSubClientNode subClientNode = null;
    protected XdbApplicationNode backupSet = null;
    protected XdbSubClientPropertyDialog parent = null;
    private XdbSubClientNode defaultSubclient;
    protected boolean isOK = false;
    /**
     * Table rows, each a two-element Vector: element 0 is the database name, element 1 is the
     * assigned IdNameItem.
     */
    public Vector data = null;
    /**
     * Every full content path seen so far, including paths whose database already has a row.
     */
    protected Vector contents = null;
    /**
     * Built by setRealData: one [full path, subclient item] pair per path, plus an optional
     * NOCONTENT entry for the default subclient.
     */
    protected Vector realData = null;
    public static final String NOCONTENT = "*No content*";

    public XdbConfigurationDialog(XdbApplicationNode backupset, XdbSubClientNode node, XdbSubClientPropertyDialog p, boolean new1)
    {
        super(backupset);

        this.backupSet = backupset;
        // The order matters: backupSet is assigned just above because getContext reads it, and
        // init must run before the layout code below because it creates SList1, SComboBox1 and the
        // table model.
        initCommCellAwareFields();
        
        if (node != null)
        {
            subClientNode = node;
            // Copies the backup set's time stamp onto the given node.
            node.setTimeStamp(backupset.getTimeStamp());
        }
        
        parent = p;
        
        init(new1);

        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints2 = new GridBagConstraints();

        gridBagConstraints2.gridwidth=GridBagConstraints.REMAINDER;
        gridBagConstraints2.weightx=1.0D;
        gridBagConstraints2.fill=GridBagConstraints.BOTH;
        gridBagConstraints2.insets=new Insets(12,15,6,20);

        centerPanel.add(SList1,gridBagConstraints2);
        SList1.setPreferredSize(new Dimension(520, 264));
        JLabel1.setText(XChangeStringBank.Change_all_selected_database_to7.getI18n());
        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        
        gridBagConstraints4.anchor=GridBagConstraints.WEST;
        gridBagConstraints4.insets=new Insets(6, 15, 6, 10);
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        
        gridBagConstraints1.gridwidth=GridBagConstraints.REMAINDER;
        gridBagConstraints1.weightx=1.0D;
        gridBagConstraints1.anchor=GridBagConstraints.WEST;
        gridBagConstraints1.insets=new Insets(6, 10, 6, 20);
        centerPanel.add(JLabel1,gridBagConstraints4);
        centerPanel.add(SComboBox1,gridBagConstraints1);
        SComboBox1.setPreferredSize(new Dimension(168, 24));
        SComboBox1.addActionListener(this);

        gridBagConstraints1.weighty=1.0D;
        gridBagConstraints1.fill=GridBagConstraints.BOTH;
        centerPanel.add(new JPanel(),gridBagConstraints1);
        JButton2.setText(StringBank.DISCOVER_1.getI18n());
        JButton2.setMnemonic('D');
        JButton2.addActionListener(this);
        JButton4.setText(StringBank.APPLY_1.getI18n());
        JButton4.addActionListener(this);
        // The button row is rebuilt as OK, Discover, Cancel, Help. JButton4 is labelled Apply and
        // has this dialog as its listener.
        m_buttonPanel.removeAll();
        m_buttonPanel.add(okButton);
        m_buttonPanel.add(JButton2);
        m_buttonPanel.add(cancelButton);
        m_buttonPanel.add(helpButton);
        
        super.createHelpBroker(Utilities.getHelpModuleTitle(backupset.getId()));
        super.setCurrentID("english-en-us-"+Utilities.getHelpModuleExtension(backupset.getId())+"-NO_TOCHEADINGS.txt-Add/ModifySubclients");
        pack();

    }
    
    
    /**
     * temp[0] is a full path and temp[1] the subclient item. The path is always appended to
     * contents, duplicates included. A row keyed by the text before the first backslash is added
     * only when no row with that name exists, so the first subclient seen for a database wins.
     * Example: "DB1\Store" then "DB1\Logs" give one row "DB1" and two contents entries. A path
     * with no backslash keys on the whole string.
     */
    protected void addFullContentString(Vector temp)
    {
        String s = (String) temp.elementAt(0).toString();
        contents.addElement(s);
        
        StringBuffer buffer = new StringBuffer();
        int separator = 92; // backslash
        for (int j = 0; j < s.length(); j++) {
            char charAt = s.charAt(j);
            if (charAt == separator)
                break;
            buffer.append(charAt);
        }
        String temp5 = new String(buffer);
        boolean flag = false;
        for (int k = 0; k < data.size(); k++) {
            if (((Vector) data.elementAt(k)).elementAt(0).toString().equals(temp5)) {
                flag = true;
                break;
            }
        }
        if (!flag) {
            Vector v = new Vector();
            v.addElement(temp5);
            Object[] o = {"ADD DATA string = " + temp5};
            Logger.instance().println(o);
            v.addElement(temp.elementAt(1));
            data.addElement(v);            
        }        
    }

    DefaultCellEditor cellEditor = null;
    protected void init(boolean newSubClient)
    {
        setTitle(XChangeStringBank.Add26Modify_Subclients_for_Exchange_Database7.getI18n()+" ");
        
        // Rebuilds data and contents from scratch, so any earlier rows are dropped.
        Vector temp = backupSet.getChildData();
        
        data = new Vector();
        contents = new Vector();
        for (int i = 0; i < temp.size(); i++) {
            Vector temp2 = (Vector) temp.elementAt(i);
            Object[] o = {"Init add Content String.  temp.size() = " + temp.size()};
            Logger.instance().println(o);
            addFullContentString(temp2);
        }
        
        comboBoxModel = new SortedComboBoxModel();
        dummyComboBoxModel = new SortedComboBoxModel();
        // Both combo models receive every existing subclient; the default one is also remembered
        // for allSubClientsHasContent.
        for (int i = 0; i < backupSet.getRowCount(); i++) {
            XdbSubClientNode subClient = (XdbSubClientNode) backupSet.getLogicalChildAt(i);
            comboBoxModel.addElement(subClient.getIdNameItem());
            dummyComboBoxModel.addElement(subClient.getIdNameItem());
            if (subClient.isDefault())
                defaultSubclient = subClient;            
        }
        // A subclient with a negative id is also offered, so paths can be assigned to it;
        // setNewSubClient later collects those paths.
        if (subClientNode.getId() < 0) {
            comboBoxModel.addElement(subClientNode.getIdNameItem());
            dummyComboBoxModel.addElement(subClientNode.getIdNameItem());            
        }
        SComboBox1 = new SComboBox(comboBoxModel);
        dummy = new SComboBox(dummyComboBoxModel);
        tableModel = newXdbContentConfigTableModel(data);
        SList1 = new NTable(tableModel, 2);

        JTable table = SList1.getTable();
        table.setShowGrid(true);
        // The cell editor uses the separate dummy combo, which has no action listener, so choosing
        // a value in a cell does not run comboBoxAction on the other selected rows.
        cellEditor = new DefaultCellEditor(dummy);
        table.setDefaultEditor(Object.class, cellEditor);
        table.setDefaultRenderer(Object.class, new ToolTipTextTableCellRenderer());
        final DefaultListSelectionModel selectionModel = new DefaultListSelectionModel();
        selectionModel.addListSelectionListener(new ListSelectionListener() {
            public void valueChanged(ListSelectionEvent listselectionevent) {
                listSelectionAction();
            }
        });
        // 2 is ListSelectionModel.MULTIPLE_INTERVAL_SELECTION, which allows the multi-row
        // selection that enables the bulk combo box.
        selectionModel.setSelectionMode(2);
        table.setSelectionModel(selectionModel);
        // The bulk combo box and its label stay disabled until listSelectionAction sees more than
        // one selected row.
        SComboBox1.setEnabled(false);
        JLabel1.setEnabled(false);
    }

    protected XdbContentConfigTableModel newXdbContentConfigTableModel(Vector data) {
        return new XdbContentConfigTableModel(getContext(), data, this);
    }

    /** -----------------------------------------------------------------
        <br>Method Name :   comboBoxAction.

        @soap.method    shortDescription = "Method to do combo box action n selecting a value from the combo box."
        @soap.returns   type = "void"
     */
    protected void comboBoxAction()
    {
        Object sc = SComboBox1.getSelectedItem();
        int[] selectedrows = SList1.getTable().getSelectedRows();
        for (int i = 0; i < selectedrows.length; i++) {
            // The selected indices are view rows; getUnsortedRow maps each one to its index in
            // data, so the right row changes even when the table is sorted. Example: if view rows
            // 0 and 2 map to data rows 3 and 1, both data rows get the chosen item in slot 1.
            int tempRow = SList1.getUnsortedRow(selectedrows[i]);
            Vector temp = (Vector) data.elementAt(tempRow);
            temp.removeElementAt(1);
            temp.insertElementAt(sc, 1);
            tableModel.fireTableRowsUpdated(tempRow, tempRow);
        }
    }

    /** -----------------------------------------------------------------
        <br>Method Name :   isMultableSelected.

        @soap.method    shortDescription = "Returns a boolean after checking wheather multiple rows r seleceted."
        @soap.returns   type = "boolean datatype"
     */
    public boolean isMultableSelected() {
        boolean b = false;
        if (SList1.getTable().getSelectedRowCount() > 1)
            b = true;
        return b;
    }

    /** -----------------------------------------------------------------
        <br>Method Name :   listSelectionAction.

        @soap.method    shortDescription = "Method to handel the list selection action."
        @soap.returns   type = "void"
     */
    protected void listSelectionAction()
    {
        // A single selected row is edited in its cell, so the bulk controls are enabled only for
        // two or more selected rows.
        if (isMultableSelected()) {
            SComboBox1.setEnabled(true);
            JLabel1.setEnabled(true);
        }
        else {
            SComboBox1.setEnabled(false);
            JLabel1.setEnabled(false);
        }
    }

    protected NTable SList1 = null;
    protected XdbContentConfigTableModel tableModel = null;
    SComboBox dummy = null;
    
    protected SortedComboBoxModel comboBoxModel = null;
    protected SortedComboBoxModel dummyComboBoxModel = null;
    
    protected JSLabel JLabel1 = new JSLabel();
    SComboBox SComboBox1 = null;
    protected JButton JButton2 = new Utilities.NonDefaultButton();
    JButton JButton4 = new Utilities.NonDefaultButton();
    JSeparator JTextField1 = new JSeparator();

    protected boolean isModified()
    {
        // Always true, so OK and Apply always go through sendChanges.
        return true;
    }
    
    private boolean isAFullPath(String path, String parent) {
        return SubClientPropertyDialog.isSubFolder(parent, path, "\\");
    }

    protected void setRealData()
    {
        realData = new Vector();
        boolean isDefaultAffected = false;
        
        XdbSubClientNode defaultNode = (XdbSubClientNode)
            backupSet.getSubClientOfName(((String) StringBank.DEFAULT.getI18n()));
        
        // Each row is paired with every contents path that isAFullPath accepts for that database
        // name, producing [path, copy of the row's item]. A database whose paths are all rejected
        // contributes nothing.
        for(int i=0; i<data.size(); i++)
        {
            Vector temp = (Vector) data.elementAt(i);
            String dbname = temp.elementAt(0).toString();

            for(int k=0; k<contents.size(); k++)
            {
                String path = contents.elementAt(k).toString();
                if(!isAFullPath(path, dbname)) continue;
                
                Vector node = new Vector();
                node.addElement(path);
                IdNameItem temp2 = ((IdNameItem) temp.elementAt(1)).copy();
                if (null != defaultNode
                    && defaultNode.getId() == temp2.getId())
                {
                    isDefaultAffected = true;
                }
                node.addElement(temp2);
                realData.addElement(node);
            }
        }
        // If no path went to the default subclient, a NOCONTENT entry is added so it still gets at
        // least one element; setSubClientContents strips this marker again.
        if (false == isDefaultAffected
            && null != defaultNode)
        { // add a node to ensure that at least one element is specified.
            Vector node = new Vector();
            node.add(NOCONTENT);
            node.addElement(new IdNameItem(defaultNode.getId(), defaultNode.toString() ));
            realData.addElement(node);
        }
    }

    protected void sendChanges(boolean isApply)
    {
        // realData has to be rebuilt first, because setNewSubClient and the grouping loop below
        // both read it.
        setRealData();

        Vector temp, temp1;
        temp = new Vector();

        if(subClientNode.getId() < 0)
        {
            Object[] o01 = {"subclientnode.id < 0"};
            Logger.instance().println(o01);
            setNewSubClient();
        }

        // temp ends up as groups of [IdNameItem, path, path...], one per non-negative subclient
        // id.
        for (int i = 0; i < realData.size(); i++) {
            temp1 = (Vector) realData.elementAt(i);
            temp = addToData(temp, temp1);
        }


        // On OK with a parent dialog, the local subclient nodes and the parent's content view are
        // updated before the request is sent, and the request is sent with true. Otherwise isApply
        // is passed through.
        if (parent != null && !isApply) {
            boolean flag = true;
            setSubClientContents();
            parent.refreshContent();
            parent.setContentModified(true);    
            CommCellRuntimeContext.instance(getContext()).getGUIServer().setXdbSubClientContents(backupSet, temp, flag, true, this);
        }
        else {
            CommCellRuntimeContext.instance(getContext()).getGUIServer().setXdbSubClientContents(backupSet, temp, isApply, true, this);
        }

        if (parent != null)
            parent.setConfigure(true);        
    }
    
    protected void setNewSubClient()
    {
        // Collects the paths assigned to items with a negative id and stores them as the new
        // subclient node's content.
        Vector newContents = new Vector();
        
        for(int i=0; i<realData.size(); i++)
        {
            Vector temp = (Vector) realData.elementAt(i);
            IdNameItem id = (IdNameItem) temp.elementAt(1);
            if(id.getId() < 0)
            {
                newContents.addElement(temp.elementAt(0));
            }
        }
        Object[] o3 = {"////////////////////////////////////SetNewSubclientContent: aVector.size() = "+newContents.size()};
        Logger.instance().println(o3);
        subClientNode.setContent(newContents);
    }

    /**
     * Adds the pair temp1 = [path, item] to the group list temp, in place, and returns it. Pairs
     * whose id is negative are ignored. Example: [a, S1(5)], [b, S1(5)], [c, S2(7)] give [[S1, a,
     * b], [S2, c]], where each group header is a new IdNameItem built from the id and name.
     */
    protected Vector addToData(Vector temp, Vector temp1) {
        Vector temp2 = null;
        int id = ((IdNameItem) temp1.elementAt(1)).getId();
        String name = ((IdNameItem) temp1.elementAt(1)).getName();
        if (id >= 0) {
            for (int i = 0; i < temp.size(); i++) {
                Vector temp3 = (Vector) temp.elementAt(i);
                if (((IdNameItem) temp3.elementAt(0)).getId() == id) {
                    temp2 = temp3;
                    break;
                }
            }

            if (temp2 == null) {
                temp2 = new Vector();
                temp2.addElement(new IdNameItem(id, name));
                temp.addElement(temp2);
            }
            temp2.addElement(temp1.elementAt(0));
            return temp;
        }
        return temp;
    }

    protected String getLeaveUnconfigWarning()
    {
        return XChangeStringBank.dialog_XdbConfigurationDialog_key6.getI18n();
    }
    
    /**
     * Stops at the first row whose subclient name is blank, such as a freshly discovered row
     * holding IdNameItem(0, ""), and asks the user once. Yes returns true so the caller goes on;
     * No returns false. Returns true when no row is blank.
     */
    protected boolean leaveUnconfig() {
        for (int i = 0; i < data.size(); i++) {
            if (((IdNameItem) ((Vector) data.elementAt(i)).elementAt(1)).getName().trim().length() == 0) {
                if (JOptionPane.showConfirmDialog(BaseFrame.instance(), getLeaveUnconfigWarning()
                           , StringBank.WARNING.getI18n(), JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
                    return true;
                return false;
            }
        }
        return true;
    }
    
    protected void stopEditing() {
        SList1.getTable().editingStopped(new ChangeEvent(cellEditor));
    }
    public void okButtonActionPerformed(ActionEvent actionevent)
    {
        // Commits any open cell edit first so data holds the value still in the editor before
        // validation.
        stopEditing();
        if(!allSubClientsHasContent())
            return;
        if (!leaveUnconfig())
            return;
        // Set before sending, so that update disposes the dialog when the success reply arrives.
        isOK = true;
        if (isModified() == true)
        {
            sendChanges(false);
            setVisible(false);
        }
        else
        {
            super.okButtonActionPerformed(actionevent);    
        }
    }

    /** -----------------------------------------------------------------
        <br>Method Name :   helpButtonActionPerformed.

        @soap.method    shortDescription = "Method to show the help for the dialog."
        @soap.param     name = "actionevent" 
                        type = "java.awt.event.ActionEvent" 
                        shortDescription = "ActionEvent"
        @soap.returns   type = "void"
     */
    public void helpButtonActionPerformed(ActionEvent actionevent)
    {
        super.helpButtonActionPerformed(actionevent);
    }

    protected Vector handleNewFounds(Vector newFounds) {
        return newFounds;
    }
    
    protected void discoverAction()
    {
        int clientId = backupSet.getClientId();
        int ida_type = backupSet.getId();
        int instanceId = backupSet.getInstanceId();
        int backupSetId = backupSet.getBackupSetId();
        boolean is10OrMoreRecentClient = true;
        boolean isDAGClient = false;
        boolean isDAGVersion = false;
        if (null != backupSet) {
        is10OrMoreRecentClient = ClientsUtil.getInstance(backupSet.getContext()).is10OrMoreRecentClient(clientId);    
            ClientNode client = backupSet.getClientNode();
            if(client != null)
            {
                isDAGClient = client.isPseudoDAGClient();
                isDAGVersion = backupSet.isDAGVersion();
            }
        }        
        if (GUIMessage.isExchangeDBAppType(ida_type)) 
        {
            // The Exchange server name must be present, except for DAG clients.
            boolean isDAGOn = isDAGClient || isDAGVersion;
            // For Exchange database types, a missing or empty server name blocks discovery only on
            // clients where is10OrMoreRecentClient is true and neither DAG flag is set.
            if (null != backupSet
                && (backupSet.getServerName() == null
                || backupSet.getServerName().equals(UTF8String.emptyString))
                && is10OrMoreRecentClient
                && isDAGOn != true)
            {
                Utilities.showErrorMessage(XChangeStringBank.Please_specify_the_exchange_server_name.getI18n());
                return;
            }
        }
        setBusyCursor();
        // handleNewFounds returns the list unchanged here, and each result then goes through
        // addFullContentString with an unassigned item (id 0, empty name). As a result the path is
        // always recorded, but a new row appears only for an unseen database name.
        Vector newFounds = tableModel.discover(clientId, ida_type, instanceId, backupSetId);
        newFounds = handleNewFounds(newFounds);
        Vector temp;
        resetCursor();
        for (int i = 0; i < newFounds.size(); i++) {
            String s = newFounds.elementAt(i).toString();
            temp = new Vector();
            temp.addElement(s);
            temp.addElement(new IdNameItem(0, ""));
            addFullContentString(temp);
        }
        refresh();
    }

    protected void applyAction()
    {
        if(!allSubClientsHasContent())
            return;
        if (isModified() == true)
        {
            sendChanges(true);        
        }
    }

    protected boolean allSubClientsHasContent()
    {
        // Every combo entry other than the default subclient and "Do Not Backup" (compared
        // ignoring case) must be assigned to at least one row. Names are compared by toString().
        // Example: entries {Default, A, B} with rows assigned only to A leave B in the set, so an
        // error is shown and false is returned.
        Set subclientSet = new HashSet();
        for (int i=0; i<comboBoxModel.getSize(); i++) {
            Object subclient = comboBoxModel.getElementAt(i);
            if (subclient.toString().equals(defaultSubclient.toString()) ||
                subclient.toString().equalsIgnoreCase("Do Not Backup"))
                continue;
            subclientSet.add(subclient.toString());
        }
        
        for (int i=0; i<data.size(); i++) {
            subclientSet.remove(((IdNameItem) ((Vector)data.elementAt(i)).elementAt(1)).toString());
        }
        if (subclientSet.size() > 0) {
            Utilities.showErrorMessage(this, StringBank.ALL_SUBCLIENTS_1.getI18n());
            return false;
        }
        return true;
    }
    
    protected void refresh()
    {
        tableModel.fireTableDataChanged();
    }
    
    
    
    public void actionPerformed(ActionEvent actionevent) {

        if (actionevent.getSource() == SComboBox1)
            comboBoxAction();
        else if (actionevent.getSource() == JButton2)
            discoverAction();
        else if (actionevent.getSource() == JButton4)
            applyAction();
        else
            super.actionPerformed(actionevent);
    }

    
    /**
     * Handles reply messages of type 9; other types are ignored. Within a reply, item type 2051
     * carries an IdNameItem, where id 0 means its name is an error message to show, and any other
     * id applies the contents and disposes the dialog if OK was pressed. Item type 15978 carries
     * an int that becomes the backup set's new time stamp. An IOException while reading is only
     * printed.
     */
    public void update(Observable observable, Object obj)
    {
        GUIMessageIterator iterator = (GUIMessageIterator) obj;
        int sftType = iterator.getSubType();
        switch (iterator.getType())
        {
            case 9 :
                try {
                    int noI = iterator.getNoOfItems();
                    Object[] o2 = {"Number of Items = ", noI};
                    Logger.instance().println(o2);
                    while (iterator.next()) {
                        int rit = iterator.getItemType();
                        int itemsize = iterator.getItemSize();
                        if (rit == 2051){
                            IdNameItem idNameItem = iterator.getIdNameItem();
                            Object[] o3 = {"RESPONSE_ITEM id = "+idNameItem.getId()+" Name = "+idNameItem.getName()};
                            Logger.instance().println(o3);
                            if (idNameItem.getId() == 0){
                                Utilities.showErrorMessage(idNameItem.getName());
                            }
                            else{
                                setSubClientContents();
                                if (parent !=null)
                                    parent.refreshContent();
                                if (isOK){
                                    dispose();
                                }
                            }
                        }
                        else if (rit == 15978) {
                            backupSet.setTimeStamp(iterator.readInt());
                        }
                    }

                }
                catch(IOException e)
                {
                    e.printStackTrace();
                }
        }
    }
    
    /**
     * realData must already be built by setRealData. Regroups it by subclient, then removes each
     * group's leading IdNameItem so only paths remain. The paths are stored on the node with that
     * name, and for the default subclient the NOCONTENT marker is dropped first. Names with no
     * matching node are only logged.
     */
    protected void setSubClientContents()
    {
        Vector s = new Vector();
        for (int i = 0; i < realData.size(); i++) {
            Vector temp1 = (Vector) realData.elementAt(i);
            s = addToData(s, temp1);
        }
        for (int i = 0; i < s.size(); i++) {
            String name = ((IdNameItem) ((Vector) s.elementAt(i)).remove(0)).getName();
            XdbSubClientNode subclientnode = (XdbSubClientNode) backupSet.getSubClientOfName(name);
            if (subclientnode != null) {
                Vector temp = (Vector) s.elementAt(i);
                if (subclientnode.isDefault())
                    temp.remove(NOCONTENT);
                subclientnode.setContent(temp);
            }
            else {
                Object[] o = {"Can find the subclient with Name = " + name};
                Logger.instance().println(o);
            }
        }
    }

}
