/*
 * Row adapter between the table model and the AddAppApplications collection: row i reads and
 * writes entry i's selected flag and application string directly, so nothing needs syncing and the
 * row count follows the collection's size.
 */
package telnerex.ida.filerepl;

public class AddAppApplicationTableData {

   public AddAppApplicationTableData(AddAppApplications applications) {
      this.applications = applications;
   }

   public int getRowCount() {
      return applications.size();
   }

   public Boolean isAdded(int index) {
      return applications.getApp(index).isSelected();
   }

   public String getApp(int index) {
      return applications.getApp(index).getApplication();
   }

   public void setAdded(int index, Boolean isAdded) {
      applications.getApp(index).setSelected(isAdded.booleanValue());
   }

   ////////////////////////////////////////////////
   /////////////////// instance variables /////////
   ////////////////////////////////////////////////
   private AddAppApplications applications;
}
