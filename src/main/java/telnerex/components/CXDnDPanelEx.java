/*
 * Specialises the drag-and-drop list panel so that one named client, set through
 * setSelectedClient, is pinned in the associated list. That client's row never reports as
 * selected. The add button is disabled while it is the selected value. removeAllAction leaves it
 * in place. The match compares an IdIdNameItem's name with clientName, and items of other types
 * are never held back.
 */
package telnerex.components;

import telnerex.cte.component.CXDnDPanel;
import telnerex.cte.component.SortedListModel;
import telnerex.net.IdIdNameItem;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListSelectionModel;

class CXDnDPanelEx extends CXDnDPanel {
    /**
     * Name of the pinned client; while it is null, no item is held back.
     */
    public String clientName;
    public CXDnDPanelEx(String instance, String name, boolean ordered, DefaultListCellRenderer renderer, boolean autoScroll, boolean disable){
        super(instance,name,ordered,renderer,autoScroll,disable);
        
        //
        // the selected client can never be selected in the associated list
        //
        associatedList.setSelectionModel(new DefaultListSelectionModel() {
            
            @Override
            public boolean isSelectedIndex(int index) {
                // Callers asking whether this row is selected get false for the pinned client's
                // IdIdNameItem, whatever the underlying selection state says.
                Object o = associatedList.getModel().getElementAt(index);
                if (o instanceof IdIdNameItem) {
                    IdIdNameItem item = (IdIdNameItem) o;
                    if(clientName != null && item.getName().equals(clientName)){
                        return false;
                    }

                }
                return super.isSelectedIndex(index);
            }
        });
        
    }
    
    @Override
    public void checkList() {
        // The base rules run first, and the lines below then override the add button's enabled
        // state.
        super.checkList();
        // An empty associated list, or one with nothing selected, always disables the button.
        if(associatedList.getModel().getSize()==0||associatedList.getSelectedValue()==null){
            addButton.setEnabled(false);
        }else{
        
        Object o  = associatedList.getSelectedValue();
        if(o instanceof IdIdNameItem){
            IdIdNameItem item = (IdIdNameItem) o;
            // For example, with client "A", selecting item "A" disables the button, while
            // selecting "B" or any item that is not an IdIdNameItem enables it.
            if(getSelectedClient()!=null && item.getName().equals(getSelectedClient())){
                addButton.setEnabled(false);
            }else{
                addButton.setEnabled(true);
            }
        }else{
            
            addButton.setEnabled(true);
        }
        }

    }
       /**
        * Only stores the name; nothing is refreshed here, so the button state follows at the next
        * checkList call.
        */
       public void setSelectedClient(String
       selectedClient){
       this.clientName = selectedClient; }
       
       public String getSelectedClient(){
           return clientName;
       }
      /**
       * Moves every associated item back to the available list, except an IdIdNameItem named after
       * the pinned client, and then refreshes the buttons.
       */
      public void removeAllAction() {
        SortedListModel availTargetVector = (SortedListModel) availableList.getModel();
        SortedListModel assocTargetVector = (SortedListModel) associatedList.getModel();
        int n = assocTargetVector.getSize();
        // Walking from the end means removeElementAt never shifts an index that is still to be
        // visited; n = 3 visits 2, 1 and 0.
        for (int i = n - 1; i >= 0; i--) {
              // Items that are not IdIdNameItem, and all items while no client is set, are moved
              // without a name check.
              if(assocTargetVector.getElementAt(i) instanceof IdIdNameItem && getSelectedClient()!=null){
                  IdIdNameItem item = (IdIdNameItem) assocTargetVector.getElementAt(i);
                  if(!item.getName().equals(getSelectedClient())){
                      availTargetVector.addElement(assocTargetVector.getElementAt(i));
                      assocTargetVector.removeElementAt(i);
                  }
              }else{
              availTargetVector.addElement(assocTargetVector.getElementAt(i));
              assocTargetVector.removeElementAt(i);
              }
        }
        checkList();
    } 
}
