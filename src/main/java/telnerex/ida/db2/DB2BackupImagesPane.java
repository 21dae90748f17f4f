/*
 * Lets the user choose DB2 backup images to restore by moving them between an available list and
 * an associated list, with a checkbox for an incremental restore. setTask asks the GUI server for
 * the images of a task and passes this pane as the observer. update then parses the reply into
 * DB2BackupImage objects and fills the available list. checkList allows the incremental option
 * only for a single full image, and isRestIncr reports whether it is ticked.
 */
package telnerex.ida.db2;

import telnerex.cte.component.CXDnDPanel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.wizard.DB2RstTask;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.io.IOException;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class DB2BackupImagesPane
    extends CXDnDPanel
    implements ObserverEx {
  private IContext context;

  public IContext getContext() {
    return context;
  }

  /**
   * Enabled and tickable only while checkList finds exactly one full image associated; otherwise
   * it is disabled and unticked.
   */
  JCheckBox incrCb = new JCheckBox(Db2StringBank.Incremental_Restore_3from_one_Full_backup_image4.getI18n());

  public boolean isRestIncr() {
    return incrCb.isSelected();

  }

  public DB2BackupImagesPane(IContext context, String availL, String associatedL) {
    super(availL, associatedL);
    this.context = context;
    // Both lists get their own SortedListModel and share one renderer, set up after the layout is
    // built.
    availableList.setModel(new SortedListModel(false));
    associatedList.setModel(new SortedListModel(false));

    String prototypeCellValue = "AAAAAAAAAAAAAAAAA";
    setPrototypeCellValue(prototypeCellValue);
    setVisibleRowCount(10);
    layoutPanel();

    // Images show their toDetails string as both text and tooltip, so details clipped by the cell
    // width can still be read; any other value keeps the default rendering.
    javax.swing.ListCellRenderer r = new javax.swing.DefaultListCellRenderer() {
      @Override
      public java.awt.Component getListCellRendererComponent(javax.swing.JList list,
          Object value, int index, boolean isSelected, boolean cellHasFocus) {
        java.awt.Component c = super.getListCellRendererComponent(list, value, index, isSelected,
            cellHasFocus);
        if (value instanceof DB2BackupImage && c instanceof javax.swing.JLabel) {
          ( (javax.swing.JLabel) c).setToolTipText( ( (DB2BackupImage) value).toDetails());
          ( (javax.swing.JLabel) c).setText( ( (DB2BackupImage) value).toDetails());
        }
        return c;
      }
    };
    associatedList.setCellRenderer(r);
    availableList.setCellRenderer(r);
  }

  private void layoutPanel() {
    // Clears the panel's current children before rebuilding, so calling it again does not add
    // duplicates.
    removeAll();
    JPanel buttonsPanel = new javax.swing.JPanel(new GridLayout(0, 1, 5, 5));
    buttonsPanel.add(addButton);
    buttonsPanel.add(removeButton);

    JPanel ct = new javax.swing.JPanel(new GridBagLayout());

    java.awt.GridBagConstraints c = new java.awt.GridBagConstraints();
    // The left and right panels share spare width equally (0.5 each) and fill both ways; the
    // buttons column has no weightx, so it keeps its preferred width.
    c.weightx = 0.5;
    c.weighty = 1;
    c.fill = java.awt.GridBagConstraints.BOTH;
    c.insets = new java.awt.Insets(5, 5, 5, 5);
    ct.add(leftPanel, c);
    java.awt.GridBagConstraints bc = new java.awt.GridBagConstraints();
    bc.weighty = 1;
    bc.anchor = GridBagConstraints.CENTER;
    bc.insets = new java.awt.Insets(5, 5, 5, 5);
    ct.add(buttonsPanel, bc);
    // REMAINDER on the right panel ends the first grid row, so the checkbox, added with its own
    // REMAINDER, sits alone on the row below.
    c.gridwidth = GridBagConstraints.REMAINDER;
    ct.add(rightPanel, c);

    GridBagConstraints gc = new GridBagConstraints();
    gc.gridwidth = GridBagConstraints.REMAINDER;
    gc.weightx = 1.0;
    gc.anchor = GridBagConstraints.WEST;
    gc.insets = new java.awt.Insets(5, 5, 5, 5);
    ct.add(incrCb, gc);

    setLayout(new BorderLayout());
    add(ct, BorderLayout.CENTER);
  }

  private DB2RstTask task = null;

  /**
   * The task must be non-null because its from and browse times are read at once; the image list
   * arrives later through update.
   */
  public void setTask(DB2RstTask t) {
    task = t;
    CommCellRuntimeContext.instance(getContext()).getGUIServer().getDB2BackupImages(task,
        task.getFromTime(), task.getBrowseTime(), this);
  }

  public void checkList() {
    super.checkList();
    // Example: one associated full image enables the box, while two images, or one image that is
    // not full, disable it and clear any earlier tick so isRestIncr returns false.
    if (associatedList.getModel().getSize() == 1
        && ( (DB2BackupImage) getSelection()[0]).isFull()) {
      incrCb.setEnabled(true);
    }
    else {
      incrCb.setEnabled(false);
      incrCb.setSelected(false);
    }
  }

  private java.util.Vector availables = null;

  /**
   * The cookie must be a GUIMessageIterator. Type 9 parses a reply into a fresh vector, type 8
   * hands the vector from the last type 9 to the available list, and other types are ignored.
   */
  public void update(java.util.Observable jobWindow, Object cookie) {
    telnerex.net.GUIMessageIterator gui = (telnerex.net.GUIMessageIterator) cookie;
    switch (gui.getType()) {
      case 8:
        setAvailableList(availables);
        break;
      case 9:
        try {
          // A new vector for each message, so a repeated type 9 replaces the earlier result
          // instead of adding to it.
          availables = new java.util.Vector();
          String time = "";
          int gbSize = 0;
          int backupMode = 0;
          int backupTye = 0;
          int backupLevel = 0;
          String partitionName = "";
          // field items carry the values of the current image; item type 2052 closes one image
          while (gui.next()) {
            int type = gui.getItemType();
            gui.getItemSize();
            if (type == 2052) {
              gui.discard();
              DB2BackupImage bi = new DB2BackupImage();
              bi.time = time;
              bi.streams = gbSize;
              bi.backupMode = backupMode;
              bi.backupType = backupTye;
              bi.backupLevel = backupLevel;
              bi.partitionName = partitionName;
              availables.addElement(bi);
            }
            else if (type == 13156) {
              time = gui.getString();
            }
            else if (type == 13035) {
              gbSize = gui.readInt();
            }
            else if (type == 13030) {
              backupMode = gui.readInt();
            }
            else if (type == 13031) {
              backupTye = gui.readInt();
            }
            else if (type == 8533) {
              backupLevel = gui.readInt();
            }
            else if (type == 13157) {
              // The value gets a NODE prefix, so a string of 0 becomes NODE 0.
              partitionName = "NODE " + gui.getString();
            }
            else
              gui.discard();
          }

        }
        catch (IOException e) {
          // A read failure is only logged; images parsed before it stay in the vector and are
          // shown by a later type 8.
          telnerex.cte.util.Logger.instance().println(new Object[] {e});
        }
    }
  }

}
