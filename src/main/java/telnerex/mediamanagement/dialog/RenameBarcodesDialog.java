/*
 * A modal dialog that gathers one barcode edit and sends it to the GUI server, for a whole
 * library, a shelf library, a single media item or a multi-selection of media. The constructor
 * picks the mode with flags, and init builds the layout from those flags. On OK, checkValues
 * validates the text, obtainParameters fills the ids and the operation item, and
 * sendRenameBarcodesMessage reads them to call renameBarcodes with this dialog as observer. update
 * then parses the reply, shows success or error, and may reload the parent tree node.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MediaNode;
import telnerex.mediamanagement.treenode.MultiSelectActionNode;
import telnerex.mediamanagement.treenode.ShelfLibraryNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Implements ObserverEx so the dialog itself can be passed to renameBarcodes as the callback whose
 * update receives the server reply.
 */
public class RenameBarcodesDialog extends PropertyDialog2 implements ObserverEx
{

  /**
   * Each constructor sets only one of the node fields libnode, multiSelectnode, medianode and
   * shelfnode; the others stay null, so every use of a node must follow the matching mode flag.
   */
  LibraryNode libnode;
  MultiSelectActionNode multiSelectnode;
  /**
   * Filled only in multiselect mode by obtainParameters, with one id per selected node in list
   * order.
   */
  Vector<Integer> mediaList = new Vector<Integer>();

  MediaNode medianode;
  ShelfLibraryNode shelfnode;
  SComboBox operationCombo = new SComboBox();
  NameTextField newbarcode = new NameTextField(63d);

  JSLabel selectOpLabel = new JSLabel(DialogStringBank.Please_select_Operation7.getI18n() + " ");
  private int leftIndent = 20;
  private int rightIndent = 10;

  int m_opType = 0;
  int m_mediaId = 0;
  int m_libraryId = 0;

  /**
   * Pairs the operation id with the entered text and is what the server receives; it holds id 0
   * and empty text until obtainParameters replaces it.
   */
  IdNameItem m_renameBarcodeItem = new IdNameItem(0, "");

  /**
   * Bit values for the operation id sent to the server; the combo offers only the add and remove
   * ones, and replace is used only in single-media mode.
   */
  public static final int OPERATION_NONE = 0;
  public static final int OPERATION_REPLACE_BARCODE = 0x1;
  public static final int OPERATION_ADD_SUFFIX = 0x2;
  public static final int OPERATION_ADD_PREFIX = 0x4;
  public static final int OPERATION_REMOVE_SUFFIX = 0x8;
  public static final int OPERATION_REMOVE_PREFIX = 0x10;

  /**
   * At most one of onlymedia, onlyshelf and multiselect is set by a constructor; all false means
   * whole-library mode.
   */
  private boolean onlymedia = false;
  private boolean onlyshelf = false;
  private IContext context;
  private boolean multiselect = false;

  /** Creates new form RenameBarcodes */
  public RenameBarcodesDialog(IContext iContext, LibraryNode libnode)
  {
    super(iContext, BaseFrame.instance(), DialogStringBank.Update_Barcodes.getI18n(),
        true);
    this.context = libnode.getContext();
    this.context = libnode.getContext();
    this.libnode = libnode;
    this.context = this.libnode.getContext();
    init();
  }

  /**
   * Single-media mode: onlymedia is set before init because init reads it to hide the operation
   * combo and change the text panel title and help topic.
   */
  public RenameBarcodesDialog(IContext iContext, MediaNode medianode)
  {
    super(iContext, BaseFrame.instance(), DialogStringBank.Update_Barcode.getI18n(),
        true);
    this.context = medianode.getContext();
    this.context = medianode.getContext();
    this.medianode = medianode;
    this.context = this.medianode.getContext();
    onlymedia = true;
    init();
  }

  public RenameBarcodesDialog(IContext iContext, ShelfLibraryNode shelfnode)
  {
    super(iContext, BaseFrame.instance(), DialogStringBank.Update_Barcodes.getI18n(),
        true);
    this.context = shelfnode.getContext();
    this.context = shelfnode.getContext();
    this.shelfnode = shelfnode;
    this.context = shelfnode.getContext();
    onlyshelf = true;
    init();
  }

  public RenameBarcodesDialog(IContext iContext, MultiSelectActionNode multiSelectnode)
  {
    super(iContext, BaseFrame.instance(), DialogStringBank.Update_Barcodes.getI18n(),
        true);
    this.context = multiSelectnode.getContext();
    this.context = multiSelectnode.getContext();
    multiselect = true;
    this.multiSelectnode = multiSelectnode;
    this.context = this.multiSelectnode.getContext();
    init();
  }

  /**
   * Must run after the mode flags are set, since the combo row, border title and help topic all
   * depend on onlymedia.
   */
  protected void init()
  {
    Dimension compSize = new Dimension(180, 23);
    Dimension compSize2 = new Dimension(210, 26);
    JPanel mainPanel = getCenterPanel();
    mainPanel.setLayout(new GridBagLayout());

    GridBagConstraints gbc = new GridBagConstraints();

    populateOperationTypes();

    selectOpLabel.setLabelFor(operationCombo);

    // An empty panel spanning the full row, used as a spacer above the controls.
    mainPanel.add(new JPanel(), Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
        1, 1, 0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(5, 20, 5, 20)));

    if (!onlymedia)
    {
      // The operation row is added only when there is a choice to make; a single media item always
      // gets its barcode replaced.
      addRow(mainPanel, gbc, selectOpLabel, operationCombo, 5, 5, false);
    }

    JPanel textPanel = new JPanel(new GridBagLayout());
    if (!onlymedia)
    {
      textPanel.setBorder(new TitledBorder(DialogStringBank.Enter_Text.getI18n()));
    }
    else
    {
      textPanel.setBorder(new TitledBorder(DialogStringBank.Enter_New_Barcode.getI18n()));
    }
    textPanel.add(newbarcode, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
        1, 1, 0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(10, 20, 10, 20)));
    mainPanel.add(textPanel, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
        1, 1, 0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(10, 20, 10, 20)));

    // Fixing minimum, preferred and maximum to the same size keeps GridBagLayout from stretching
    // or shrinking the combo and text field.
    operationCombo.setMinimumSize(compSize);
    operationCombo.setPreferredSize(compSize);
    operationCombo.setMaximumSize(compSize);
    newbarcode.setMinimumSize(compSize2);
    newbarcode.setPreferredSize(compSize2);
    newbarcode.setMaximumSize(compSize2);

    // Replaces the inherited buttons so the panel shows exactly OK, Cancel and Help in that order,
    // with OK as default.
    m_buttonPanel.removeAll();
    m_buttonPanel.add(okButton);
    m_buttonPanel.add(cancelButton);
    m_buttonPanel.add(helpButton);
    okButton.setDefaultOn(true);
    createHelpBroker(Utilities.MAINHELPMODULE);

    setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-UpdateBarcodes");
    if (onlymedia)
    {
      setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-UpdateBarcode");
    }
    setLocationRelativeTo(BaseFrame.instance());
    // pack runs last so the fixed component sizes set above decide the dialog size.
    pack();
  }

  /**
   * In single-media mode the combo model is left as created, which is harmless because the combo
   * is never added to the panel.
   */
  public void populateOperationTypes()
  {
    if (!onlymedia)
    {

      SortedComboBoxModel model = new SortedComboBoxModel();
      model.addElement(new IdNameItem(OPERATION_ADD_SUFFIX, DialogStringBank.Add_Suffix
          .getI18n()));
      model.addElement(new IdNameItem(OPERATION_ADD_PREFIX, DialogStringBank.Add_Prefix
          .getI18n()));
      model.addElement(new IdNameItem(OPERATION_REMOVE_SUFFIX,
          DialogStringBank.Remove_Suffix.getI18n()));
      model.addElement(new IdNameItem(OPERATION_REMOVE_PREFIX,
          DialogStringBank.Remove_Prefix.getI18n()));
      operationCombo.setModel(model);
    }
  }

  /**
   * Lays out one form row: the label takes one column, anchored west, and the right component
   * takes the rest of the row, filling both ways only when isLast is true.
   */
  private void addRow(Container mainPanel, GridBagConstraints gbc, JSLabel label,
      JComponent rightComp, int topInset, int bottomInset, boolean isLast)
  {
    mainPanel.add(label, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, 1,
        1, 0, 0, GridBagConstraints.WEST,
        GridBagConstraints.NONE, new Insets(topInset, leftIndent, bottomInset,
            rightIndent)));
    mainPanel.add(rightComp, Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE,
        GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER,
        1, 1, 0, GridBagConstraints.WEST,
        isLast ? GridBagConstraints.BOTH : GridBagConstraints.NONE, new Insets(
            topInset, 0, bottomInset, 5)));
  }

  /**
   * Picks the field name that the validation message will use, then lets Utilities.isTextValid
   * check the text; for example, with Remove Prefix selected the name becomes the Prefix label,
   * while single-media mode keeps the BarCode label.
   */
  public boolean checkValues()
  {

    String fieldName = DialogStringBank.BarCode.getI18n();

    if (!onlymedia)
    {
      int op = ((IdNameItem) operationCombo.getSelectedItem()).getId();
      switch (op)
      {
        case (OPERATION_ADD_SUFFIX):
        case (OPERATION_REMOVE_SUFFIX):
          fieldName = DialogStringBank.Suffix.getI18n();
          break;

        case (OPERATION_ADD_PREFIX):
        case (OPERATION_REMOVE_PREFIX):
          fieldName = DialogStringBank.Prefix.getI18n();
          break;
        default:
          break;
      }
    }
    if (!Utilities.isTextValid(newbarcode, fieldName))
    {
      return false;
    }
    return true;
  }

  /**
   * Validates the input, then sends the rename request built from the UI components.
   * 
   * @param evt The ActionEvent thrown when OK button is pressed.
   */
  @Override
  public void okButtonActionPerformed(ActionEvent evt)
  {

    if (!checkValues())
    {
      return;
    }

    // Parameters must be gathered before sending, because sendRenameBarcodesMessage only reads the
    // fields that obtainParameters sets.
    obtainParameters();
    sendRenameBarcodesMessage();
    setVisible(false);
  }

  /**
   * Mode order is onlymedia, onlyshelf, multiselect, then library; m_mediaId stays 0 in every mode
   * except single media.
   */
  private void obtainParameters()
  {
    if (onlymedia)
    {
      m_mediaId = medianode.getId();
    }
    if (onlymedia)
    {
      m_libraryId = medianode.getLibraryID();
    }
    else if (onlyshelf)
    {
      m_libraryId = shelfnode.getShelfLibraryItem().getId();
    }
    else if (multiselect)
    {
      // In multiselect mode the library id comes from the first selected node, and every node is
      // cast to MediaNode.
      m_libraryId = ((MediaNode) multiSelectnode.getListOfNodes().elementAt(0))
          .getLibraryID();
      for (int i = 0; i < multiSelectnode.getListOfNodes().size(); i++)
      {
        MediaNode mnode = ((MediaNode) multiSelectnode.getListOfNodes().elementAt(i));
        mediaList.add(new Integer(mnode.getId()));
      }
    }
    else
    {
      m_libraryId = libnode.getId();
    }

    if (!onlymedia)
    {
      // The item id is the selected operation; for example, Add Prefix with text ABC yields id 0x4
      // and name ABC.
      m_renameBarcodeItem = new IdNameItem(
          ((IdNameItem) operationCombo.getSelectedItem()).getId(), newbarcode.getText());
    }
    else
    {
      m_renameBarcodeItem = new IdNameItem(OPERATION_REPLACE_BARCODE, newbarcode
          .getText());
    }
  }

  /**
   * Multiselect uses the overload taking the id list; all other modes send a single media id,
   * which is 0 for library and shelf modes.
   */
  private void sendRenameBarcodesMessage()
  {
    if (multiselect)
    {
      CommCellRuntimeContext.instance(getContext()).getGUIServer().renameBarcodes(
          m_libraryId, mediaList, m_renameBarcodeItem, this);
    }
    else
    {
      CommCellRuntimeContext.instance(getContext()).getGUIServer().renameBarcodes(
          m_libraryId, m_mediaId, m_renameBarcodeItem, this);
    }

  }

  /**
   * Called with the server reply; the cast assumes every reply passed here is a
   * GUIMessageIterator.
   */
  @Override
  public synchronized void update(Observable caller, Object reply)
  {
    GUIMessageIterator iter = (GUIMessageIterator) reply;

    Object[] strs;
    // 1024: reply from the GUI source
    if (iter.getSubType() == 1024)
    {
      switch (iter.getType())
      {
      // 8: system message
      case 8:
        // A system message closes the dialog for good instead of only hiding it.
        dispose();
        break;

      // 9: received data
      case 9:
        try
        {
          strs = new Object[] { "ValidateDriveDialog: noOfItems=", iter.getNoOfItems() };
          Logger.instance().println(strs);

          if (iter.getSubType() == 1024)
          {
            int errorCode = -1;
            String errorMessage = null;

            // The response status message is set before the items are read and reset after the
            // loop ends.
            RuntimeContext.setResponseStatusMessage();

            while (iter.next())
            {

              int itemType = iter.getItemType();
              strs = new Object[] { "ValidateDriveDialog: Received type=", itemType,
                  ";size=", iter.getItemSize() };
              Logger.instance().println(strs);

              // 4001: error code item, 2051: error message item
              if (itemType == 4001)
              {
                errorCode = iter.readInt();
              }
              else if (itemType == 2051)
              {
                int errVar = iter.readInt();
                errorMessage = iter.getUTFString();

                // 117: response to the update barcodes operation
                if (errorCode == 117)
                {
                  // Here errVar 0 leads to the error dialog with the server text, while any
                  // nonzero value is reported as success.
                  if (errVar == 0)
                  {
                    displayError(errorMessage);
                  }
                  else
                  {
                    displaySuccess();
                  }
                }

              }

            }
          }

          RuntimeContext.resetStatusMessage();
        }
        catch (IOException ex)
        {
          ex.printStackTrace();
        }
        break;

      default:
        break;
      }
    }
  }

  /**
   * Shows the success message, then in single-media or multiselect mode reloads the parent of the
   * media node (the first selected one in multiselect) so the tree shows the new barcodes; library
   * and shelf modes do not reload.
   */
  private void displaySuccess()
  {

    Object arr[] =
    { "\nGot success !!\n" };
    Logger.instance().println(arr);
    Utilities.showInfoMessage(
        MediamanagementStringBank.Successful_in_Updating_Barcode.getI18n(),
        StringBank.SUCCESS_1.getI18n());

    if (onlymedia || multiselect)
    {
      CommNetTreeNode sn = null;
      if (onlymedia)
        sn = (CommNetTreeNode) medianode.getParent();
      else
        sn = (CommNetTreeNode) ((MediaNode) multiSelectnode.getListOfNodes().elementAt(0))
            .getParent();
      if (sn == null)
      {
        return;
      }
      // A parent that is still virgin or loading is skipped, since its children will be fetched
      // when it loads.
      if (sn.isVirgin() || sn.isLoading())
      {
        return;
      }
      else
      {
        sn.reloadChildren();
      }
    }
  }

  /**
   * Shows the server's error text in a modal error box centred on the main frame.
   */
  private void displayError(String errorMessage)
  {
    JOptionPane.showMessageDialog(BaseFrame.instance(), errorMessage,
        DialogStringBank.Update_Barcodes_Error.getI18n(), JOptionPane.ERROR_MESSAGE);

  }

  /**
   * Returns the context taken from the node given to the constructor, which
   * sendRenameBarcodesMessage uses to reach the GUI server.
   */
  @Override
  public IContext getContext()
  {
    return context;
  }

}
