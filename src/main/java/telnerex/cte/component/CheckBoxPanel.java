package telnerex.cte.component;

import java.awt.GridBagLayout;

import javax.swing.JPanel;
import javax.swing.JToggleButton;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 A panel containing a toggle button. Use the setState() method to enable or disable components within this
 panel based on the toggle button's selected state.

 */
public class CheckBoxPanel extends JPanel {
   JToggleButton checkBox = null;

   public CheckBoxPanel(JToggleButton checkBox) {
      super(new GridBagLayout());
      this.checkBox = checkBox;

      this.checkBox.addChangeListener(new ChangeListener() {
         public void stateChanged(ChangeEvent e) {
            setState();
         }
      });
   }

   public void setState() {
      // If the toggle sits inside this panel, disabling the panel would disable the toggle too, so
      // it is enabled again afterwards.
      if (this.isEnabled() != checkBox.isSelected() && checkBox.getParent() != this) {
         Utilities.disableComponent(this, !checkBox.isSelected());
      } else if (this.isEnabled() != checkBox.isSelected()) {
         Utilities.disableComponent(this, !checkBox.isSelected());
         checkBox.setEnabled(true);
      }
   }
}
