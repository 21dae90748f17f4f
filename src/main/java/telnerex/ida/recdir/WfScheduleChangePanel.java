package telnerex.ida.recdir;

import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * Base for the panels shown by WfScheduleDetailDialog, which calls isInputValid,
 * collectScheduleData and collectTaskItems in that order on OK.
 */
public abstract class WfScheduleChangePanel extends JPanel {
   
   public WfScheduleChangePanel(LayoutManager layout) {
      super(layout);
   }

   /**
    * Returns 'true' if input data valid; 'false' otherwise.  Derived
    * classes should implement this method when user input must
    * confirmed prior to subsequent calls to 'collectScheduleData()' or
    * 'collectTaskItems().'  For example, when QR replication policy is
    * selected, the user may need to confirm QR options.  Prior to
    * collecting future input, the data must first be validated.
    */
   public abstract boolean isInputValid();

   /**
    * Derived classes are expected to collect schedule data from the
    * panel and transfer it to its internal member storage.  Return
    * 'true' if successful; 'false' otherwise.
    */
   public abstract boolean collectScheduleData();
   
   /**
    * Derived classes are expected to collect task item data from the
    * user interface panel and transfer it to its internal member
    * storage.
    */
   public abstract void collectTaskItems();
   
   /**
    * Get help application ID for current tab
    */
   public abstract int getHelpAppIdForSelectedTab();

   /**
    * Get help link for current panel
    */
   public abstract String getHelpLinkForSelectedTab();
   
}
