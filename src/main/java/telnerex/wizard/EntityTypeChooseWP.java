/*
 * Builds a wizard page where the user moves entity extraction types between an available list and
 * a selected list, using the arrow buttons or drag and drop. The constructor lays out the page and
 * then calls receivedEndOfList, which puts the enabled entities from the given EntityExtraction
 * into the selected list and has populateFields fill the available list with the rest. Both lists
 * hold IdIdNameItem entries whose first id is the entity id and whose second id is 1 for enabled
 * or 0 for disabled. Every button press, selection change or drop reruns checkList, so each arrow
 * button is enabled only while its source list has a selection. getSelectedEntityTypeList turns
 * the selected list back into ExtractionEntity objects.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.HelpUtility;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.net.IdIdNameItem;
import telnerex.dialog.DialogStringBank;
import telnerex.msgs.EVGui.EntityExtraction;
import telnerex.msgs.EVGui.ExtractionEntity;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class EntityTypeChooseWP extends WizardPage
                               implements CommCellAware, 
                                          ListSelectionListener, 
                                          ActionListener,
                                          CVFilterDnDList.DnDPerformedListener,
                                          CVFilterDnDList.DnDActionListener
{
    /**
     * Context handed out by getContext; it starts as CommCellAware.ASSIGNED and nothing here
     * reassigns it.
     */
    private IContext context = CommCellAware.ASSIGNED;
    /**
     * associatedList holds the chosen types and availableList holds the rest; getComponentsPanel
     * makes each one the other's drop target.
     */
    private CVFilterDnDList associatedList = new CVFilterDnDList(new SortedListModel(), true);
    private CVFilterDnDList availableList = new CVFilterDnDList(new SortedListModel(), true);
    /**
     * "<" runs remove() to move the selection from the chosen list back to the available list, and
     * ">" runs add() to move it the other way.
     */
    private JButton removeButton = new JButton("<");
    private JButton addButton = new JButton(">");
    private ListCollector listener;
    
    /**
     * Set to true by any button move or completed drop; nothing in this class resets it to false.
     */
    boolean addOrRemove = false;
    
    /**
     * Source data given to the constructor; allavailableEntityList keeps its entity list only once
     * receivedEndOfList finds it non-empty, and populateFields reads it.
     */
    EntityExtraction entityExtractionDetails = null;
    List<ExtractionEntity> allavailableEntityList = null;

    
    /**
     * entityExtractionDetails must be stored before receivedEndOfList runs, because that method
     * reads its entities straight away.
     */
    public EntityTypeChooseWP(Wizard wiz, EntityExtraction entityExtractionTypes)
    {
        super(wiz);
        entityExtractionDetails = entityExtractionTypes;
        String title = WizardStringBank.Selection_Entity_Extractio_Type.getI18n();
        
        helpUtil = new HelpUtility();
        helpUtil.setHeaderText(title);
        addComponents();
        receivedEndOfList();
    }

    /**
     * The header row goes in first and the list panel then takes all remaining space, so the
     * header stays at the top.
     */
    public void addComponents(int orientation)
    {
        setLayout(new GridBagLayout());

        String title = helpUtil.getHeaderText();
        JPanel headerPanel = helpUtil.getHeaderDisplayComponent(title);

        componentsPanel = getComponentsPanel();

        // then add headerPanel to the display.
        LayoutUtils.addRow(this, headerPanel);

        // fill out the empty space.
        LayoutUtils.fillRemaining(this, componentsPanel);
        
    }

    /**
     * Both lists register this page for DnD actions and completed drops, so canPerformDnD and
     * dndPerformed serve either list.
     */
    public JPanel getComponentsPanel()
    {     
        associatedList.setDropTargetList(availableList);
        associatedList.addDnDActionListener(this);

        availableList.setDropTargetList(associatedList);
        availableList.addDnDActionListener(this);

        associatedList.addDnDPerformedListener(this);
        availableList.addDnDPerformedListener(this);

        // label for the selected entity types
        JSLabel listFilesLabel = new JSLabel(WizardStringBank.Selected_Entity_Extractio_Type.getI18n());
        listFilesLabel.setDisplayedMnemonic('G');
        JScrollPane pane = new JScrollPane(associatedList.getCenterPanel());       
        listFilesLabel.setLabelFor(associatedList);

        // panel for the available entity types
        JPanel filePane = new JPanel(new BorderLayout(0, 10));        
        JSLabel dirLabel = new JSLabel(WizardStringBank.Available_Entity_Extractio_Type.getI18n());
        dirLabel.setDisplayedMnemonic('B');
        JScrollPane dirListPane = new JScrollPane(availableList.getCenterPanel());
        dirLabel.setLabelFor(availableList);
        JPanel addRemoveFilePane = new JPanel(new BorderLayout(0, 10));        
        filePane.add(dirLabel, BorderLayout.NORTH);
        filePane.add(availableList.getCenterPanel());
        addRemoveFilePane.add(listFilesLabel, BorderLayout.NORTH);
        addRemoveFilePane.add(associatedList.getCenterPanel());
        
        // add a list selection listener for the list
        WRListSelectionListener listener = new WRListSelectionListener(this);
        associatedList.addListSelectionListener(listener);
        availableList.addListSelectionListener(listener);

        // create the add and remove button panel
        addButton.setActionCommand(StringBank.ADD.getI18n());
        addButton.setMnemonic('A');
        WRActionListener actionListener = new WRActionListener(this);
        addButton.addActionListener(actionListener);
        removeButton.setActionCommand(StringBank.REMOVE.getI18n());
        removeButton.setMnemonic('R');

        removeButton.addActionListener(actionListener);
        JPanel addRemoveButtonPanel = new JPanel();
        // Two rows with a 10-pixel gap: remove ("<") on top, add (">") below.
        addRemoveButtonPanel.setLayout(new GridLayout(2, 1, 0, 10));
        addRemoveButtonPanel.add(removeButton);
        addRemoveButtonPanel.add(addButton);

        GridBagConstraints gbc = new GridBagConstraints();

        // Both list panes share one 300 by 150 preferred size so the two columns start out the
        // same width.
        Dimension preferredSize = new Dimension(300, 150);
        filePane.setPreferredSize(preferredSize);
        addRemoveFilePane.setPreferredSize(preferredSize);

        JPanel selectPane = new JPanel(new GridBagLayout());
        selectPane.setPreferredSize(new Dimension(500, 350));
        selectPane.add(filePane, 
                        Utilities.getConstraints(gbc, -1, 0, 1, 0, 1.0, 1.0, 
                                GridBagConstraints.CENTER,
                                GridBagConstraints.BOTH, new Insets(10, 10, 10, 5)));
        selectPane.add(addRemoveButtonPanel, Utilities.getConstraints(gbc, 
                                            -1, 0, 1, 0, 0.0, 1.0,
                                            GridBagConstraints.CENTER, 
                                            GridBagConstraints.NONE));

        selectPane.add(addRemoveFilePane, Utilities.getConstraints(gbc, 
                        -1, 0, 0, 0, 1.0, 1.0, 
                            GridBagConstraints.CENTER, 
                        GridBagConstraints.BOTH, new Insets(10, 5, 10, 10)));
               
        // add the components to the display
        LayoutUtils.addRow(selectPane, new JSLabel(DialogStringBank.Invalid_Directory_Info.getI18n()));
        
        // fill out the empty space.
        LayoutUtils.fillRemaining(selectPane);
        
        return selectPane;
    }    
    
    /**
     * Clears the available model, ignoring any exception, then rebuilds it from
     * allavailableEntityList while skipping ids that are already selected. Example: entities 3
     * (enabled) and 7 (disabled); receivedEndOfList has already put 3 in the selected list, so
     * only 7 is added here. A null list gives size 0 and leaves the available list empty.
     */
    protected void populateFields()
    {
        // Populate the our components
        SortedListModel availableForSelectionListModel = (SortedListModel) availableList.getActualModel();
        
        
        try
        {
            // Remove previous data.
            availableForSelectionListModel.removeAllElements();
        }
        catch(Exception e)
        {    
            // ignored
        }
            
        int size = 0;
        
        if(allavailableEntityList != null)
        {
            size = allavailableEntityList.size();
        }
        
        IdIdNameItem item = null;
        
        for(int i = 0; i < size; i++)
        {
            ExtractionEntity entity =  (ExtractionEntity)allavailableEntityList.get(i);

            item = new IdIdNameItem();
            // The enabled flag is carried in the second id: 1 for enabled, 0 for disabled.
            if(entity.getEnabled())
            {
                item.setSecondId(1);
            }
            else
            {
                item.setSecondId(0);
            }
            
            item.setFirstId(entity.getEntityId());
            item.setName(entity.getEntityName());
            
            // Stops an entity from appearing in both lists at once.
            if(!isPresent(item))  
            {
                availableForSelectionListModel.addElement(item);
            }
        }
    }
    
    /**
     * Compares only first ids, ignoring name and second id, with a linear scan of the selected
     * model. A null item returns false.
     */
    protected boolean isPresent(IdIdNameItem item)
    {     
        int size = associatedList.getActualModel().getSize();

        boolean found = false;
        
        if(item != null)
        {      
            int id = item.getFirstId();
            
            for(int i = 0; i < size; i++)
            {
                if((associatedList != null) &&
                   (associatedList.getActualModel() != null) &&
                   (associatedList.getActualModel().getElementAt(i) != null) && 
                   (id == ((IdIdNameItem) associatedList.getActualModel().getElementAt(i)).getFirstId()))
                {
                    found = true;
                    break;
                }
            }
        }
        
        return found;
    }

    /**
     * Returns a new list with a new ExtractionEntity for each selected item, in the sorted model's
     * order. Each one is marked enabled whatever its item's second id says.
     */
    public List<ExtractionEntity> getSelectedEntityTypeList()
    {
        List<ExtractionEntity> entityList = new ArrayList<ExtractionEntity>();
            
        Object[] items = ((SortedListModel) associatedList.getActualModel()).toArray();
        IdIdNameItem item = null;
        ExtractionEntity entity = null;
        
        for(int i = 0; i < items.length; i++)
        {
            entity = new ExtractionEntity();
            item = (IdIdNameItem) items[i];
            //Fill entity
            entity.setEnabled(true);
            entity.setEntityId(item.getFirstId());
            entity.setEntityName(item.getName());            
            entityList.add(entity);
        }
        
        return entityList;
    }

    /**
     * On a null or empty entity list this shows an error and returns before storing the list, so
     * both lists stay empty and progress and status are not reset. Otherwise the enabled entities
     * go into the selected list first. populateFields must run after that step, because it uses
     * isPresent to leave those ids out of the available list.
     */
    public void receivedEndOfList()
    {
        List<ExtractionEntity> availableEntityList = entityExtractionDetails.getEntities();
        
        if(availableEntityList == null || availableEntityList.size() == 0)
        {
            Utilities.showErrorMessage(WizardStringBank.Entity_Extraction_Type_NA.getI18n());
            return;
        }
        
        this.allavailableEntityList = availableEntityList;        
        
        // populate the selected entities from available            
        ExtractionEntity entity = null;
        IdIdNameItem item = null;
        SortedListModel associatedListModel = (SortedListModel) associatedList.getActualModel();
        SortedListModel availableListModel = null;
                
        for(int i = 0; i < allavailableEntityList.size(); i++)
        {
            entity =  (ExtractionEntity)allavailableEntityList.get(i);
            if(entity.getEnabled())
            {
                item = new IdIdNameItem();
                item.setSecondId(1);
                item.setFirstId(entity.getEntityId());
                item.setName(entity.getEntityName());
                associatedListModel.addElement(item);                
            }
        }
        
        populateFields();

        checkList();

        associatedListModel.elements();
        int associatedListModelSize = associatedListModel.size();
        
        availableListModel = (SortedListModel) availableList.getActualModel();
        availableListModel.elements();
        int availablListModelSize = availableListModel.size();
        
        // Progress and status are reset only on the success path.
        RuntimeContext.setProgress(0);
        RuntimeContext.resetStatusMessage();
    }
    
    public void setFocus()
    {
    }

    
    //
    // indicate we can perform DnD
    //
    public boolean canPerformDnD(Object data)
    {
        // Refuses a drag only when both lists return null from getSelectedValues; the data
        // argument is not consulted.
        if(availableList.getSelectedValues() == null && 
           associatedList.getSelectedValues() == null)
        {
            return false;
        }
        return true;
    }

    /**
     * Each button depends only on its source list: remove needs a non-empty chosen list with a
     * selection, and add needs the same on the available list.
     */
    private void checkList()
    {
        if (associatedList.getActualModel().getSize() == 0 ||
            associatedList.getSelectedValue() == null)
        {
          removeButton.setEnabled(false);
        }
        else
        {
          removeButton.setEnabled(true);
        }

       if (availableList.getActualModel().getSize() == 0 ||
           availableList.getSelectedValue() == null)
       {
           addButton.setEnabled(false);
       }
       else
       {
           addButton.setEnabled(true);
       }
    }

    public void valueChanged(ListSelectionEvent arg0)
    {
        checkList();
    }
    
    protected void add()
    {
        // Guards against pressing add with nothing selected or an empty source list.
        if (availableList.getSelectedValue() == null ||
            availableList.getActualModel().getSize() == 0)
        {
            return;
        }
       
        Object[] items = availableList.getSelectedValues();

        if (items == null)
        {
            return;
        }
        // Every selected item is first added to the chosen model and then, in a second pass over
        // the same array, removed from the available model by equality, so each item is moved
        // once.
        for (int i = items.length - 1; i >= 0; --i)
        {
            ((SortedListModel)associatedList.getActualModel()).addElement(items[i]);
        }
        
        for (int i = items.length - 1; i >= 0; --i)
        {
            ((SortedListModel)availableList.getActualModel()).removeElement(items[i]);
        }

        // Refreshes the buttons, because the moved items leave the source list and its selection
        // may now be empty.
        checkList();        
    }
    
    /**
     * Mirror of add(): the selected chosen items are added to the available model, then removed
     * from the chosen model, and the buttons are refreshed.
     */
    protected void remove()
    {
        if (associatedList.getSelectedValue() == null ||
            associatedList.getActualModel().getSize() == 0) return;

        Object[] items = associatedList.getSelectedValues();

        if (items == null)
        {
            return;
        }
        for (int i = items.length - 1; i >= 0; --i)
        {
            ((SortedListModel)availableList.getActualModel()).addElement(items[i]);
        }
        
        for (int i = items.length - 1; i >= 0; --i)
        {
            ((SortedListModel)associatedList.getActualModel()).removeElement(items[i]);
        }

        checkList();
    }
    
    //
    // indicate DnD performed
    //
    public void dndPerformed(Object data)
    {   
        // The drop has already moved the items, so this only records a change and updates the
        // button states.
        addOrRemove = true;
        checkList();
    }
    
    public IContext getContext()
    {
        return(context);
    }
    
    public void actionPerformed(ActionEvent ae)
    {
        // Compares by object identity against the two buttons; events from any other source are
        // ignored.
        if (ae.getSource() == addButton)
        {
            addOrRemove = true;
            add();
        }
        else if (ae.getSource() == removeButton)
        {
            addOrRemove = true;
            remove();
        }
    }
}
