/*
 * A list with a check box beside each row, built from two JLists in one scroll pane. The caller's
 * model sits in the viewport and a list of CheckBoxItem flags sits in the row header, paired by
 * row index. Clicking a row in either list toggles the flag at that index and repaints the check
 * list, and setCheck and isChecked use the same flags. setModel must be called before the flags
 * exist, and both lists need the same row height to line up.
 */
package telnerex.cte.component;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.ListSelectionModel;
import javax.swing.UIManager;

public class CheckedListBox extends JPanel {
    protected JList listCheckBox = new JList();
    protected JList listDescription = new JList();
    private JScrollPane scrollPane;

    public CheckedListBox() {
      listDescription.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      listDescription.addMouseListener(new MouseAdapter(){
         public void mouseClicked(MouseEvent e){
            int index = listDescription.locationToIndex(e.getPoint());
            if (index < 0) return;
            CheckBoxItem checkBoxItem = (CheckBoxItem)(listCheckBox.getModel().getElementAt(index));
            checkBoxItem.setChecked(!checkBoxItem.isChecked());

            listCheckBox.repaint();
         }
      });

      listCheckBox.setCellRenderer(new CheckBoxRenderer());
      listCheckBox.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
      listCheckBox.addMouseListener(new MouseAdapter(){
         public void mouseClicked(MouseEvent e){
            int index = listCheckBox.locationToIndex(e.getPoint());
            if (index < 0) return;
            CheckBoxItem checkBoxItem = (CheckBoxItem)(listCheckBox.getModel().getElementAt(index));
            checkBoxItem.setChecked(!checkBoxItem.isChecked());
            // A click in the check column also selects the matching description row.
            listDescription.setSelectedIndex(index);
            listCheckBox.repaint();

         }
      });

      scrollPane = new javax.swing.JScrollPane();

      scrollPane.setRowHeaderView(listCheckBox);
      scrollPane.setViewportView(listDescription);

      //Keep list box, checkbox rows in sync
      listCheckBox.setFixedCellHeight(listDescription.getFixedCellHeight());
      this.setLayout(new BorderLayout());

      this.add(scrollPane);
   }

   public JScrollPane getScrollPane()
    {
       return scrollPane;
    }

   private CheckBoxItem[] buildCheckBoxItems(int count) {
      CheckBoxItem[] result = new CheckBoxItem[count];

      for (int i=0; i<result.length; i++) {
         result[i] = new CheckBoxItem();
      }

      return result;
   }

   public void setModel(ListModel model) {
      // One new unchecked item is made per row, with the count fixed from the model size at this
      // call.
      listCheckBox.setModel(new SortedListModel(buildCheckBoxItems(model.getSize())));
      listDescription.setModel(model);

      //Keep list box, checkbox rows in sync
      listCheckBox.setFixedCellHeight(listDescription.getFixedCellHeight());

   }

   public ListModel getModel() {
      return listDescription.getModel();
   }

   /**
    * A prototype changes the description list's fixed row height. The check list copies that
    * height only in the constructor and in setModel, so call this before setModel to keep the rows
    * aligned.
    */
   public void setPrototypeCellValue(Object prototypeCellValue) {
      listDescription.setPrototypeCellValue(prototypeCellValue);
   }

   public void setCheck(int index, boolean check) {
      CheckBoxItem checkBoxItem = (CheckBoxItem) (listCheckBox.getModel().getElementAt(index));
      checkBoxItem.setChecked(check);
      listCheckBox.repaint();
   }

   public boolean isChecked(int index) {
      CheckBoxItem checkBoxItem = (CheckBoxItem) (listCheckBox.getModel().getElementAt(index));
      return checkBoxItem.isChecked();
   }

   class CheckBoxItem {
      private boolean isChecked = false;
    
      public CheckBoxItem() {
         return;
      }

      public boolean isChecked() {
         return isChecked;
      }

      public void setChecked(boolean checked) {
         isChecked = checked;
      }
   }

   class CheckBoxRenderer extends JCheckBox implements ListCellRenderer {
      public CheckBoxRenderer() {
         this.setBackground(UIManager.getColor("List.textBackground"));
         this.setForeground(UIManager.getColor("List.textForeground"));
      }

      /**
       * One component draws every row; only its checked state changes, and list selection is not
       * shown.
       */
      public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
         setSelected(((CheckBoxItem) value).isChecked());
         return this;
      }
   }
}
