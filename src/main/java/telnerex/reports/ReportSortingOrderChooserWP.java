/*
 * Lets the user rank the sort criteria named by a bit mask, by moving entries up and down in a
 * single-selection list. init adds one localized label for each set bit to a SortedListModel, and
 * registers the page as listener for both buttons, the list selection and the list model.
 * valueChanged enables a button only when that move is possible, and it is re-run on every model
 * change. getSortingNumber maps a criterion bit to its 1-based position in the current order.
 */
package telnerex.reports;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/** This class will allow the user to select the Media sort parameters for sorting
 * the media list. Like sort by Media Agent, library, low watermark and number of media.
 * 
 */
public class ReportSortingOrderChooserWP extends WizardPage 
    implements ActionListener, ListSelectionListener, ListDataListener
{
    /**
     * Holds localized labels, not codes. getSortingNumber finds criteria by matching the same
     * label strings that init adds, so the two places must use identical StringBank entries.
     */
    SList sortingList = new SList();
    JButton upButton = new Utilities.NonDefaultButton(StringBank.UP.getI18n());
    JButton downButton = new Utilities.NonDefaultButton(StringBank.DOWN_1.getI18n());

    /**
     * Copy of the constructor mask; init receives the same value as its argument.
     */
    private int sortCriterias = 0;
    
    /**
     * Bits are combined into the constructor mask. Example: MEDIAAGENT | NUMBER = 0x0009 puts two
     * entries in the list.
     */
    public static final int MEDIAAGENT  = 0x0001;
    public static final int LIBRARY = 0x0002;
    public static final int LOWWATERMARK = 0x0004;
    public static final int NUMBER = 0x0008;
    
    public ReportSortingOrderChooserWP(int sortCriterias)
    {
        super(CommCellAware.OLD_SCHEDULE, true);
        this.sortCriterias = sortCriterias;
        init(sortCriterias);
    }
    
    private void init(int sortCriterias)
    {
        // Single selection means Up and Down always act on one item.
        sortingList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        SortedListModel listModel = new SortedListModel();
        
        // Labels are added in a fixed order: Media Agent, Library, Low Watermark, Number of Media.
        // Example: mask 0x000B adds Media Agent, Library and Number of Media.
        if(MEDIAAGENT == (sortCriterias & MEDIAAGENT))
            listModel.addElement(StringBank.MEDIA_AGENT.getI18n());
        
        if(LIBRARY == (sortCriterias & LIBRARY))
            listModel.addElement(StringBank.LIBRARY.getI18n());
        
        if(LOWWATERMARK == (sortCriterias & LOWWATERMARK))
            listModel.addElement(ReportsStringBank.Low_Watermark_for_media_in_the_library.getI18n());
        
        if(NUMBER == (sortCriterias & NUMBER))
            listModel.addElement(StringBank.NUMBER_OF_MEDIA_1.getI18n());
        
        sortingList.setModel(listModel);
        
        JPanel oMainPanel = new JPanel(new GridBagLayout());
        setBorder(new TitledBorder(ReportsStringBank.Sort_By.getI18n()));
        
        JPanel buttonPanel = new JPanel(new GridLayout(2,1, 0, 10));
        
        upButton.addActionListener(this);
        downButton.addActionListener(this);
        // The action command is the localized button text; actionPerformed compares against the
        // same strings to tell the two buttons apart.
        upButton.setActionCommand(StringBank.UP.getI18n() );
        downButton.setActionCommand(StringBank.DOWN_1.getI18n() );
        
        buttonPanel.add(upButton);
        buttonPanel.add(downButton);

        JPanel sortTargetPanel = new JPanel(new BorderLayout(0, 5));
        JScrollPane sp = new JScrollPane(sortingList);
        sortTargetPanel.add(sp, BorderLayout.CENTER);
        // The list cell takes all the extra space (weights 1.0, fill BOTH), while the button
        // column keeps its natural size.
        oMainPanel.add(sortTargetPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 10, 5, 10), 0, 0));
        oMainPanel.add(buttonPanel, new GridBagConstraints(1, 0, 1, 1, 0.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(5,5,5,5), 0, 0));

        this.setLayout(new BorderLayout());
        this.add(oMainPanel);
        
        sortingList.addListSelectionListener(this);
        upButton.setEnabled(false);
        downButton.setEnabled(false);
        
        // The listener goes on the model installed at setModel above. valueChanged ignores its
        // argument, so the null call just sets the starting button state: both disabled, since
        // nothing is selected yet.
        sortingList.getModel().addListDataListener(this);
        valueChanged(null);
    }
    
    public ReportSortingOrderChooserWP(Wizard oWizard, int sortCriterias)
    {
        super(oWizard);
        this.sortCriterias = sortCriterias;
        init(sortCriterias);
    }
    
    /**
     * Any change to the list contents recomputes which buttons are enabled.
     */
    @Override
    public void intervalAdded(ListDataEvent e)
    {valueChanged(null);}
    
    @Override
    public void intervalRemoved(ListDataEvent e)
    {valueChanged(null);}
    
    
    @Override
    public void contentsChanged(ListDataEvent e)
    {valueChanged(null);}
    
    
    @Override
    public void actionPerformed(ActionEvent e) 
    {
        if(e.getActionCommand().equals( StringBank.UP.getI18n() ))
        {
            // Up: nothing moves from the top. Otherwise the selected item is removed and
            // reinserted one slot earlier, then reselected. Example: index 2 moves to 1.
            if(sortingList.getSelectedIndex() == 0) // If top index has been reached, return;
            {return;}
            
            Object obj = sortingList.getSelectedValue();
            int index = sortingList.getSelectedIndex() - 1;
            
            ((SortedListModel)(sortingList.getModel())).removeElement(obj);
            ((SortedListModel)(sortingList.getModel())).insertElementAt(obj, index);
            
            sortingList.setSelectedIndex(index);
        }
        else if(e.getActionCommand().equals( StringBank.DOWN_1.getI18n() ))
        {
            // Down: nothing moves from the last slot. Example: with 4 items, index 3 returns at
            // once, and index 1 moves to 2.
            if(sortingList.getSelectedIndex() == sortingList.getModel().getSize() - 1) // If the last selected value is the last in the list
            {return;}
            
            Object obj = sortingList.getSelectedValue();
            int index = sortingList.getSelectedIndex() + 1;
            
            ((SortedListModel)(sortingList.getModel())).removeElement(obj);
            ((SortedListModel)(sortingList.getModel())).insertElementAt(obj, index);
            
            sortingList.setSelectedIndex(index);
        }
    }
    
    
    @Override
    public void valueChanged(ListSelectionEvent event)
    {
        // Both buttons are disabled with no selection or an empty list. Otherwise Down is off at
        // the last index and Up at index 0, so a one-item list disables both.
        if(sortingList.getSelectedIndex() == -1 || sortingList.getModel().getSize() == 0)
        {
            upButton.setEnabled(false);
            downButton.setEnabled(false);
            return;
        }

        
        if(sortingList.getSelectedIndex()==sortingList.getModel().getSize()-1)
            downButton.setEnabled(false);
        else
            downButton.setEnabled(true);
        
        if(sortingList.getSelectedIndex() == 0)
            upButton.setEnabled(false);
        else
            upButton.setEnabled(true);
    }
    
    
    
    
    public int getSortingNumber(int criterID)
    {
        // Returns the criterion's list index plus 1, so the first position is 1. Example: order
        // Library, Media Agent gives getSortingNumber(MEDIAAGENT) = 2. An unrecognized criterID
        // returns 0.
        switch(criterID)
        {
            case MEDIAAGENT:
            	return (((SortedListModel)sortingList.getModel()).indexOf(StringBank.MEDIA_AGENT.getI18n())+1);
            case LIBRARY:
            	return (((SortedListModel)sortingList.getModel()).indexOf(StringBank.LIBRARY.getI18n())+1);
            case LOWWATERMARK:
            	return (((SortedListModel)sortingList.getModel()).indexOf(ReportsStringBank.Low_Watermark_for_media_in_the_library.getI18n())+1);
            case NUMBER:
            	return (((SortedListModel)sortingList.getModel()).indexOf(StringBank.NUMBER_OF_MEDIA_1.getI18n())+1);
            default:
            	return 0;
        }
    }	       
}
