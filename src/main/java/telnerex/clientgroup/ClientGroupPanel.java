package telnerex.clientgroup;

import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.cte.net.CVRemoteExecption;
import telnerex.cte.util.Logger;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.EVGui.GetClientGroupsForClientReq;
import telnerex.msgs.EVGui.GetClientGroupsForClientResp;
import telnerex.msgs.EVGui.SetClientGroupsForClientReq;
import telnerex.net.XMLServerObject;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class is a container for two panels.
 * It contains logic for moving the entries between the panels.
 * It uses CVFilterDnDList extensively.
 */

public class ClientGroupPanel extends JPanel implements
        ListSelectionListener,
        ActionListener,
        CVFilterDnDList.DnDActionListener,
        CVFilterDnDList.DnDPerformedListener,
        CommCellAware
{
    // The list of client groups associated with the client
        CVFilterDnDList associatedList;
    // The list of client groups available for association
        CVFilterDnDList availableList;

        //Enumeration values
        Enumeration        availList      = null;
        /**
         * The enumerations are never assigned here; only the two size fields are filled, by
         * populateFields.
         */
        Enumeration        assocList      = null;
        int                availListSize  = 0;
        int                assocListSize  = 0;

    // The Remove button which removes an item from Associated list
    JButton removeButton;
    // The Add button which adds an item to Associated list
    JButton addButton;

    // The client node whose client groups are shown
    ClientNode aNode = null;

        /**
         * These ids are never read or written in this class; only aNode's id is sent to the
         * server.
         */
        int                m_clientId;
        int                m_appTypeId;
        int                m_instanceId;
        int                m_backupSetId     = -1;
        int                m_subclientId     = -1;
        /**
         * Set by every button or drag move but never read here, so it does not gate saveChanges.
         */
        boolean addOrRemove   = false;
    // initial version of the associated list
    SortedListModel initialAssociatedModel;

    /**
     * constructs a ClientGroup panel
     * @param node
     */
        public ClientGroupPanel(ClientNode node) {
                // Both lists start empty and are filled by populateFields once the panel layout
                // exists.
                associatedList = new CVFilterDnDList(new SortedListModel(), true);
                availableList = new CVFilterDnDList(new SortedListModel(), true);
                removeButton    = new JButton("<");
                addButton    = new JButton(">");
        // aNode must be set before populateFields, which reads its id and context.
        aNode = node;
                init();

                // This runs a blocking server request from the constructor, so building the panel
                // waits on the server.
                populateFields();
          }

     /**
      * Implementation of CanPerformDnDListener
      * @param object
      * @return
      */
         public boolean canPerformDnD(Object object)
                 {
                         // The move is refused only when both lists report no selection; a
                         // selection in either list allows it.
                         if(associatedListgetSelectedValues() == null &&
                         availableListgetSelectedValues() == null)
                                 return false;

                         else
                                 return true;
                 }

         Object[] associatedListgetSelectedValues()
             {
                 return associatedList.getSelectedValues();
             }

         Object[] availableListgetSelectedValues()
             {
                 return availableList.getSelectedValues();
             }
         /**
          * Implementation of Action Listener
          * @param event
          */
        public void actionPerformed(ActionEvent event)
                 {
                   // Both buttons share one listener, so the event source picks the direction.
                   if(event.getSource() == addButton) {
                         addOrRemove = true;
                         add();

                 }

                   else if(event.getSource() == removeButton) {
                         addOrRemove = true;
                         remove();

                 }
          }


     /*This function is used for swing to set this component editable or otherwise.
      *Enables/disables other objects required for this component.
      *It can be overriden for different behavior
      */
    public void setEditable(boolean editable)
            {
            // The two buttons are enabled here regardless of selection; the next checkList call
            // narrows them again.
            associatedList.setEnabled(editable);
            availableList.setEnabled(editable);
            addButton.setEnabled(editable);
            removeButton.setEnabled(editable);
            }

    /**
     * Initializes the panel with the lists and text fields
     */
        public void init()
                {
                // Each list drops into the other, so a drag always moves a group to the opposite
                // side.
                associatedList.setDropTargetList(availableList);
                associatedList.addDnDActionListener(this);
                availableList.setDropTargetList(associatedList);
                availableList.addDnDActionListener(this);

                associatedList.addDnDPerformedListener(this);
                availableList.addDnDPerformedListener(this);
                // Groups with flag bit 0x100 set report as unselected, so they cannot be picked or
                // moved. checkList applies the same test to the buttons.
                DefaultListSelectionModel model1 = new DefaultListSelectionModel()
                {
                    public boolean isSelectedIndex(int index)
                    {
                        // The index is read from the underlying model, so this assumes the index
                        // matches that model.
                        GroupNode node=(GroupNode)associatedList.getActualModel().getElementAt(index);
                        //Groups flagged with 0x100 can never be selected.
                        if((node.getGroupObject().getFlags() & 0x100L)==256L)
                            return false;
                        return super.isSelectedIndex(index);
                    }
                };
                associatedList.setSelectionModel(model1);

                DefaultListSelectionModel model2 = new DefaultListSelectionModel()
                {
                    public boolean isSelectedIndex(int index)
                    {
                        GroupNode node=(GroupNode)availableList.getActualModel().getElementAt(index);
                        //Groups flagged with 0x100 can never be selected.
                        if((node.getGroupObject().getFlags() & 0x100L)==256L)
                            return false;
                        return super.isSelectedIndex(index);
                    }
                };
                availableList.setSelectionModel(model2);

                JSLabel label1 = new JSLabel(ClientgroupStringBank.Associated_Client_Groups.getI18n());
                label1.setDisplayedMnemonic('G');
                JScrollPane scrollPaneR = new JScrollPane(associatedList.getCenterPanel());
                label1.setLabelFor(associatedList);
                // The variable names are swapped: ListLayoutRight holds the available list and
                // ListLayoutLeft holds the associated list.
                JPanel ListLayoutRight=new JPanel(new BorderLayout(0,10));

                JSLabel label2 = new JSLabel(ClientgroupStringBank.Available_Client_Groups.getI18n());
                label2.setDisplayedMnemonic('B');
                JScrollPane scrollPaneL = new JScrollPane(availableList.getCenterPanel());
                label2.setLabelFor(availableList);
                JPanel ListLayoutLeft=new JPanel(new BorderLayout(0,10));

                // The available list goes in ListLayoutRight, which is added first, so it appears
                // on the left.
                ListLayoutRight.add(label2,BorderLayout.NORTH);
                ListLayoutRight.add(scrollPaneL);
                ListLayoutLeft.add(label1,BorderLayout.NORTH);
                ListLayoutLeft.add(scrollPaneR);

                //Add list selection listener to list so we can use it to enable/disable
                //remove and add buttons
                WRListSelectionListener wrl = new WRListSelectionListener(this);
                associatedList.addListSelectionListener(wrl);
                availableList.addListSelectionListener(wrl);

                addButton.setActionCommand(StringBank.ADD.getI18n());
                addButton.setMnemonic('A');
                WRActionListener actionListener = new WRActionListener(this);
       addButton.addActionListener(actionListener);


            removeButton.setActionCommand(StringBank.REMOVE.getI18n());
            removeButton.setMnemonic('R');
            removeButton.addActionListener(actionListener);
               JPanel buttonPanel = new JPanel();
               buttonPanel.setLayout(new GridLayout(2, 1, 0, 10));
               // Remove ("<") sits above Add (">"), matching the available list on the left and
               // associated on the right.
               buttonPanel.add(removeButton);
               buttonPanel.add(addButton);

                setLayout(new GridBagLayout());

                GridBagConstraints gbc = new GridBagConstraints();
                // Both columns get the same preferred size and weight 1.0, so they share extra
                // width equally while the button column keeps its own width.
                Dimension pSize = new Dimension(170, 110);
                ListLayoutRight.setPreferredSize(pSize);
                ListLayoutLeft.setPreferredSize(pSize);
                add(ListLayoutRight, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0,
                        1, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 10, 5)));
                add(buttonPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, 0, 1, 0, 0.0, 1.0,
                        GridBagConstraints.CENTER, GridBagConstraints.NONE));


                add(ListLayoutLeft,Utilities.getConstraints
                                                                                (gbc,
                                                                                GridBagConstraints.RELATIVE,
                                                                                0,
                                                                                0,
                                                                                0,
                                                                                1.0,
                                                                                1.0,
                                                                                GridBagConstraints.CENTER,
                                                                                GridBagConstraints.BOTH,
                                                                                new Insets(10, 5, 10, 10)));
        }

    /**
     * apply changes made to the panel to the model.
     */
        public void saveChanges()
        {
                // If nothing has really changed then
                if (!hasChanged ())
                {
                        // hasChanged always returns true, so this early return is never taken.
                        return;
                }

                try
                {
                    // The status message is set before the request and set again afterwards,
                    // whether the request succeeds or fails.
                    RuntimeContext.setRequestStatusMessage();
                    SetClientGroupsForClientReq req = new SetClientGroupsForClientReq();

                    // Deletions and additions are both computed from initialAssociatedModel, so
                    // populateFields must have run first.
                    req.setDeleteClientGroupIds(getDeletedClientGroupIds());
                    req.setAddClientGroupIds(getAddedClientGroupIds());
                    req.setClientId((int)aNode.getId());

                    XMLServerObject.getInstance(getContext()).requestServer(req);

                } catch (CVRemoteExecption rex) 
                {
                Utilities.showErrorMessage(rex.getMessage(),StringBank.ERROR_MESSAGE.getI18n());
                Logger.instance().println(new Object[] {"Error Code: " + rex.getErrorId () + " " + rex.getMessage ()});
                }
                catch (RemoteException Rex) {
                    Rex.printStackTrace();
                }
                // The panel is disposed even after a failed request, so the dialog cannot retry
                // from this instance.
                RuntimeContext.setRequestStatusMessage();
                // disposeOff clears aNode, so keep the context for the refresh
                IContext context = aNode.getContext();
                // After disposeOff the buttons and aNode are null; later calls to checkList or
                // getContext on this panel would throw.
                disposeOff();
                try
                {
                    ClientGroupsNode clientgroupsnode=ClientGroupsNode.instance(context);
                    // Failures during the refresh are silently ignored.
                    clientgroupsnode.refresh(null);
                }
                catch (Exception ex){}
        }

        /**
         * @return true if something has really changed
         */
        public boolean hasChanged()
        {
            // Always true, so saveChanges always sends a request, even when both id lists are
            // empty.
            return true;
        }


    /**
     * release the list references
     */

        public void disposeOff()
                {
                if(associatedList != null) associatedList.disposeOff();
                if(availableList != null) availableList.disposeOff();
                addButton = null;
                removeButton    = null;
        aNode = null;
                }

        /*
         * fucntions which is used to check the associated/available list for its entries and accordingly enbles/disables buttons
        */
        private void checkList(){
                // getSelectedValue returns only the first selected item, so the flag test checks
                // just that one.
                GroupNode orig = (GroupNode)associatedList.getSelectedValue();
                if(associatedList.getActualModel().getSize()!=0 && orig!=null
                   && ((orig.getGroupObject().getFlags()&0x100L)!=256L)) {
                        removeButton.setEnabled(true);
                }
                else{
                        removeButton.setEnabled(false);
                }

                orig = (GroupNode)availableList.getSelectedValue();
                if(availableList.getActualModel().getSize()!=0 && orig!=null
                   && ((orig.getGroupObject().getFlags()&0x100L)!=256L)) {
                        addButton.setEnabled(true);
                }
                else {
                        addButton.setEnabled(false);
                }

        }

        /*
        * Implementation for ListSelectionListener interface
        */
        public void valueChanged(ListSelectionEvent event)
                {
                checkList();

                }

        //
        // f r o m   h e r e   -    E v e n t   H a n d l e r s
        //
        /*
         * Handlers for add event
        */
        protected void add(){
                // Returns early when nothing is selected or the list is empty, so add does nothing
                // in those cases.
                if(availableList.getSelectedValue() == null || availableList.getActualModel().getSize()==0)
                    return;
            Object[] objs = availableListgetSelectedValues();
            if(objs==null)
                return;
        // The group is added to the target before it is removed from the source, so it is never
        // missing from both lists.
        for(int i=objs.length-1; i>=0; i--)
                        ((SortedListModel)associatedList.getActualModel()).addElement(objs[i]);
        for(int i=objs.length-1; i>=0; i--)
            ((SortedListModel)availableList.getActualModel()).removeElement(objs[i]);
        checkList();
        }

        /*
         * Handlers for remove event
        */
        protected void remove(){
                // Mirrors add: the selected groups move from the associated list back to the
                // available list.
                if(associatedList.getSelectedValue() == null || associatedList.getActualModel().getSize()==0)
                    return;
            Object objs[] = associatedListgetSelectedValues();
            if(objs==null)
                return;
        for(int i=objs.length-1; i>=0; i--)
                        ((SortedListModel)availableList.getActualModel()).addElement(objs[i]);
        for(int i=objs.length-1; i>=0; i--)
                        ((SortedListModel)associatedList.getActualModel()).removeElement(objs[i]);
                checkList();
        }
        //
        // t o   h e r e   -    E v e n t   H a n d l e r s

        //
        // f r o m   h e r e   -    D a t a   M e t h o d s
        //
        /*
               Populate fields in this panel
        */
        protected void populateFields() {
               GetClientGroupsForClientResp resp = null;

               try {
                   GetClientGroupsForClientReq getclientgroupsClientReq = new GetClientGroupsForClientReq();
                   getclientgroupsClientReq.setClientId((int)aNode.getId());
                   RuntimeContext.setRequestStatusMessage();
                   // The server may return a GenericResp instead of the typed response; that case
                   // is treated as an error or as nothing to show.
                   Object response =XMLServerObject.getInstance(getContext()).requestServer(getclientgroupsClientReq);

                   if(response instanceof GenericResp)
                   {
                       GenericResp resp1 = (GenericResp) response;
                       if (resp1.getErrorCode() != 0 ) //0 means succes
                           Utilities.showErrorMessage(resp1.getErrorMessage(),StringBank.ERROR_MESSAGE.getI18n());
                       // Returns even when the error code is 0, leaving both lists empty.
                       return;
                   }

                   else
                   {

                       resp = (GetClientGroupsForClientResp)response;
                   }
                   }

                   catch (RemoteException Rex) {
                        if(Rex instanceof CVRemoteExecption)
                        Utilities.showErrorMessage(((CVRemoteExecption)Rex).getMessage());
                        else
                        Rex.printStackTrace ();
                   }

                // After a caught RemoteException resp is still null, so this line throws
                // NullPointerException.
                List<Long> clientGroupIdList = resp.getClientGroupId();

                SortedListModel model = (SortedListModel)associatedList.getActualModel();
                ClientGroupsNode clientGroupsNode1 = ClientGroupsNode.instance(aNode.getContext());
                // The shared group node is populated first so getChildOfId can find ids that have
                // not been loaded yet.
                clientGroupsNode1.populate();
                for(Long id : clientGroupIdList)
                {
                    // Ids with no matching node are skipped instead of showing a placeholder.
                    CommNetTreeNode node = clientGroupsNode1.getChildOfId(id.intValue());
                    if(node==null)
                        continue;
                    //Smart groups are not displayed in the list.
                    if(((GroupNode)(node)).getGroupObject().isSmartGroup())
                        continue;
                    model.addElement(node);
                    
                }
                // Takes a snapshot copy of the list so later moves do not change the baseline used
                // by saveChanges for its diff.
                initialAssociatedModel= getInitialAssociatedModel(model);

                SortedListModel availableModel =  (SortedListModel)availableList.getActualModel();
                try
                {
                    availableModel.removeAllElements();
                }
                catch (Exception ex)
                {
                    
                }
                // The available list holds every non-smart group that is not already associated,
                // so each group appears in exactly one list.
                for (int i=0; i < clientGroupsNode1.getLogicalChildCount(); i++)
                {
                    CommNetTreeNode node = (CommNetTreeNode)ClientGroupsNode.instance(aNode.getContext()).getLogicalChildAt(i);
                    if (!isPresent(node.getId(), model)) {
                            //Smart groups are not displayed in the list.
                            if(((GroupNode)(node)).getGroupObject().isSmartGroup())
                                continue;

                            availableModel.addElement(node);
                    }
                }
                checkList();

                // These sizes record the loaded state only; moves do not update them.
                assocListSize    = model.getSize();
                availListSize = availableModel.getSize();

                RuntimeContext.instance();
                RuntimeContext.setProgress(0);
                RuntimeContext.resetStatusMessage();
        }

    /**
     * Takes a list model and create a new associated model with same objects 
     * and returns  it
     * @param associatedModel
     * @return
     */
        private SortedListModel getInitialAssociatedModel(SortedListModel associatedModel)
        {
            // Elements are shared with the source; only the list container is new.
            SortedListModel rv=new SortedListModel();
            Enumeration enu=associatedModel.elements();
            while(enu.hasMoreElements())
            {
                rv.addElement(enu.nextElement());
            }
            return rv;
            
        }
        /**
         * Utility method which checks for the presence of an element
         * @param id
         * @param list
         * @return
         */
        protected boolean isPresent(int id, ListModel list)
        {
                // Matches by id, not by identity, so a different node with the same id counts as
                // present.
                int size = list.getSize();
                for (int i = 0; i < size; i++)
                {
                       // Every element must be a GroupNode, otherwise the cast throws.
                       if (id == ((GroupNode)list.getElementAt(i)).getId()) {
                       return true; 
                       }
                }
                return false;
        }
        /**
         * Implementation of the CVFilterDnDListener
         * @param object
         */
        public void dndPerformed(Object object) {
                addOrRemove = true;
                checkList();
        }

    /**
     * Take the deleted items from the initial list of associated  and present list of associated
     * sort it and return it
     * @return
     */
    private List<Long> getDeletedClientGroupIds()
    {
            SortedListModel currentModel=(SortedListModel)associatedList.getActualModel();
            // Deleted groups are those in the snapshot but no longer in the current list. For
            // example, snapshot {A,B} and current {B,C} give deleted {A}.
            int size=initialAssociatedModel.size();
            SortedListModel deletedAssociatedModel=new SortedListModel();
            CommNetTreeNode clientGroup=null;
            for(int i=0;i<size;i++)
            {
                clientGroup=(CommNetTreeNode)initialAssociatedModel.get(i);
                // contains uses equals, so node identity or equality decides membership, not id.
                if(!currentModel.contains(clientGroup))
                {
                    deletedAssociatedModel.addElement(clientGroup);
                }
            }
            List<Long> deletedClientGroupIds = new ArrayList<Long>();
            //Get the ids of the Client groups.
            for(int i=0;i<deletedAssociatedModel.size();i++)
            {
                deletedClientGroupIds.add(Long.valueOf(((CommNetTreeNode)deletedAssociatedModel.get(i)).getId()));
            }
            return deletedClientGroupIds;
            
        
    }

    /**
     * Take the added items from the initial list of associated  and present list of associated
     * sort it and return it 
     * @return
     */
    private List<Long> getAddedClientGroupIds()
    {
            // Added groups are those in the current list but not in the snapshot. For example,
            // snapshot {A,B} and current {B,C} give added {C}.
            SortedListModel curentModel=(SortedListModel)associatedList.getActualModel();
            int size=curentModel.size();
            SortedListModel addedAssoicatedModel=new SortedListModel();
            CommNetTreeNode clientGroup=null;
            for(int i=0;i<size;i++)
            {
                clientGroup=(CommNetTreeNode)curentModel.get(i);
                if(!initialAssociatedModel.contains(clientGroup))
                {
                    addedAssoicatedModel.addElement(clientGroup);
                }
            }
            List<Long> addedClientGroupIds = new ArrayList<Long>();
            for(int i=0;i<addedAssoicatedModel.size();i++)
            {
                addedClientGroupIds.add(Long.valueOf(((CommNetTreeNode)addedAssoicatedModel.get(i)).getId()));
            }
            return addedClientGroupIds;
        }
        //
        // t o   h e r e   - D a t a   M e t h o d s
        //

    /**
     * get context
     * @return
     */
    public IContext getContext() {
       return aNode.getContext();
    }


    public boolean hasClientGroup(){
        if(associatedList != null){
            // After disposeOff the lists still exist, so this check keeps working.
            if(associatedList.getActualModel() != null) return (associatedList.getActualModel().getSize() > 0);
            else return false;
        }
        else return false;
    }

}
