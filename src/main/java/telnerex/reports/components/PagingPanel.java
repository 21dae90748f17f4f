/*
 * Shows previous and next buttons and labels for the current page, total pages and total rows. The
 * panel listens to its own buttons, updates currentPage and the enabled states, then forwards the
 * same event to the listener given to the constructor, which can read getCurrentPage to load data.
 * It stays hidden until setPagingDetail reports more than one page, and reset returns it to a
 * hidden first-page state.
 */
package telnerex.reports.components;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.reports.ReportsStringBank;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;

import javax.swing.JButton;
import javax.swing.JPanel;

 public class PagingPanel extends JPanel implements ActionListener 
 {
     /**
      * Name used for the next button. 
      */
     public static final String NEXT = "NEXT";

     /**
      * Name used for previous button. 
      */
     public static final String PREVIOUS = "PREVIOUS";
     
     /**
      * The previous button. 
      */
     private JButton prevButton = new JButton(StringBank.PREVIOUS_1.getI18n());
     
     /**
      * Next button used to get data. 
      */
     private JButton nextButton = new JButton(StringBank.NEXT.getI18n());
     
     /**
      * The label for displaying the current page.  
      */
     private JSLabel currentPageLabel = new JSLabel("1"); 
     
     /**
      * The label for total pages. 
      */
     private JSLabel totalPagesLabel = new JSLabel();
     
     /**
      * The label for rows. 
      */
     private JSLabel totalRowsLabel = new JSLabel();
     
     /**
      * Events to be notified. 
      */
     private ActionListener listener = null;
     
     /**
      * The current page. 
      */
     private int currentPage = 1;
     
     /**
      * The total pages. 
      */
     private int totalPages = 1;
     
     /**
      * The number format object. 
      */
     private NumberFormat formatter = NumberFormat.getInstance();
     
     
     /*-----------------------------------------------------------------------------

     @see PagingPanel
     
     Notes   : Paging panel is responsible for handling paging 
     
     Input   : 
     
     Result  :
     
     -----------------------------------------------------------------------------*/
     public PagingPanel(ActionListener actionListener)
     {
         // The listener may be null; actionPerformed then only updates this panel.
         this.listener = actionListener;
         // The action commands let actionPerformed and the forwarded listener tell the two buttons
         // apart by text rather than by source.
         prevButton.addActionListener(this);
         prevButton.setActionCommand(PREVIOUS);
         nextButton.addActionListener(this);
         nextButton.setActionCommand(NEXT);
         
         currentPageLabel.setFont(currentPageLabel.getFont().deriveFont(Font.BOLD));
         totalPagesLabel.setFont(totalPagesLabel.getFont().deriveFont(Font.BOLD));
         totalRowsLabel.setFont(totalRowsLabel.getFont().deriveFont(Font.BOLD));
         // Integers have no fraction anyway; the default-locale instance still adds grouping, so
         // 12345 becomes 12,345 in an English locale.
         formatter.setMinimumFractionDigits(0);
         
         setOpaque(false);
         setLayout(new GridBagLayout());
         GridBagConstraints gbc = new GridBagConstraints();
         
         // Add buttons to the panels 
         JPanel prevNextPanel = new JPanel();
         prevNextPanel.setOpaque(false);
         prevNextPanel.add(prevButton);
         prevNextPanel.add(nextButton);
         // The buttons come before the labels in the grid, both anchored to the north-east.
         add(prevNextPanel, LayoutUtils.getConstraints(gbc, GridBagConstraints.RELATIVE,
                                                        GridBagConstraints.RELATIVE,
                                                        0, 1, 0, 0, GridBagConstraints.NORTHEAST,
                                                         GridBagConstraints.NONE, new Insets(0, 0, 0, 0)));
         
         // Labels are added in reading order: page text, current page, the of text, total pages,
         // the of-about text, total rows, rows text.
         JPanel labelPanel = new JPanel();
         labelPanel.setOpaque(false);
         
         JSLabel l = new JSLabel(ReportsStringBank.Page.getI18n());
         l.setOpaque(false);
         
         labelPanel.setOpaque(false);
         
         labelPanel.add(l);
         labelPanel.add(currentPageLabel);
         
         l = new JSLabel(ReportsStringBank.OF.getI18n());
         l.setOpaque(false);
         labelPanel.add(l);
         labelPanel.add(totalPagesLabel);
         
         l = new JSLabel(ReportsStringBank.OF_ABOUT.getI18n());
         l.setOpaque(false);
         labelPanel.add(l);
         labelPanel.add(totalRowsLabel);
         
         l = new JSLabel(ReportsStringBank.Rows.getI18n());
         l.setOpaque(false);
         labelPanel.add(l);
         
         // A 5 pixel left inset separates the labels from the buttons.
         add(labelPanel, LayoutUtils.getConstraints(gbc,GridBagConstraints.RELATIVE,
                                                     GridBagConstraints.RELATIVE,
                                                     0, 1, 0, 0, GridBagConstraints.NORTHEAST, GridBagConstraints.NONE, new Insets(0, 5, 0, 0)));
         
         // Initially it is hidden. Display it only if there are 2 or more. 
         setVisible(false);
     }
     
     /*-----------------------------------------------------------------------------

     @see setPagingDetail
     
     Notes   : Sets the details required for paging
     
     Input   : 
     
     Result  :
     
     -----------------------------------------------------------------------------*/
     public void setPagingDetail(final int totalPages, final int totalRows)
     {
         // Shows the panel only for more than one page and never hides it; hiding is done by
         // reset.
         totalPagesLabel.setText(formatter.format(totalPages));
         totalRowsLabel.setText(formatter.format(totalRows));
         this.totalPages = totalPages;
         
         if (totalPages > 1)
             setVisible(true);
         
         // Sets the buttons to the first-page state; currentPage and its label are left as they
         // are.
         prevButton.setEnabled(false);
         nextButton.setEnabled(true);
     }
     
     /*-----------------------------------------------------------------------------
     
     @see setCurrentPage
     
     Notes   : Sets the current page
     
     Input   : 
     
     Result  :
     
     -----------------------------------------------------------------------------*/
     private void setCurrentPage(final int currentPage)
     {
         // The label and the field always change together, so getCurrentPage matches what is
         // shown.
         currentPageLabel.setText(formatter.format(currentPage));
         this.currentPage = currentPage;
     }

    @Override
    public void actionPerformed(ActionEvent event)
    {
        // Commands other than NEXT and PREVIOUS change nothing here but are still forwarded.
        if (event.getActionCommand().equals(NEXT)) 
        {
            // Pre-increment updates the field before the call. Example: with totalPages 3 at page
            // 2, NEXT gives page 3, which equals totalPages and disables next, while previous is
            // enabled.
            setCurrentPage(++currentPage);
            
            if (currentPage == totalPages)
                nextButton.setEnabled(false);
            
            prevButton.setEnabled(true);
            
        } 
        else if (event.getActionCommand().equals(PREVIOUS)) 
        {
            // Going back from page 2 gives 1, which disables previous; next is always re-enabled.
            setCurrentPage(--currentPage);
            
            if (currentPage == 1) 
                prevButton.setEnabled(false);
            
            nextButton.setEnabled(true);
        }
        
        // Revalidates for the changed label width; state is already updated, so the forwarded
        // listener reads the new page from getCurrentPage.
        revalidate();
        
        // If listener not null, notify the listener
        if (listener != null)
            listener.actionPerformed(event);
    }
    
    /*-----------------------------------------------------------------------------
    
    @see getCurrentPage
    
    Notes   : Returns the current page. 
    
    Input   : 
    
    Result  :
    
    -----------------------------------------------------------------------------*/
    public int getCurrentPage()
    {
        // Starts at 1 and changes only through the buttons and reset.
        return currentPage;
    }
    
    /*-----------------------------------------------------------------------------
    
    @see getTotalPages
    
    Notes   : Returns the total page. 
    
    Input   : 
    
    Result  :
    
    -----------------------------------------------------------------------------*/
    public int getTotalPages()
    {
        // The last value passed to setPagingDetail; 0 after reset.
        return totalPages;
    }

    /*-----------------------------------------------------------------------------
    
    @see reset
    
    Notes   : Resets the paging panel and hiddes paging panel.
    
    Input   : 
    
    Result  :
    
    -----------------------------------------------------------------------------*/
    public void reset()
    {
        // setPagingDetail enables next, so both buttons are disabled afterwards; the page returns
        // to 1 and the panel is hidden whatever its earlier state.
        setPagingDetail(0, 0);
        setVisible(false);
        
        prevButton.setEnabled(false);
        nextButton.setEnabled(false);
        setCurrentPage(1);
    }
}
