/*
 * Shows and edits the properties of a media group tree node on one General tab: the group name,
 * the read-only library or shelf-library name, and a default media type. The constructor reads the
 * node's shelf flag and fills the fields through init. It then builds the media-type combo from
 * the group's own types, or from its library's when the group has none, and only after that lays
 * out the panel that sizes and places the combo. Pressing OK runs saveChanges. It validates the
 * input, rejects a name already used by another group in a non-shelf library, and sends a
 * createSpareMediaGroup or a setLowWaterMark request depending on the node's mode.
 */
package telnerex.mediamanagement.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.AgedMediaGroupNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.ShelfLibraryNode;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class AgedMediaGroupPropertyDialog extends PDialog
implements CommCellAware {
  @Override
public IContext getContext() {
	return context;
  }
  /**
   * Set from the node's context in the constructor and returned by getContext.
   */
  private IContext context;
  JSLabel scratchPoolLb = new JSLabel(StringBank.GROUP_NAME_1.getI18n());
  NameTextField nameField = new NameTextField(32);
  JSLabel libraryLb = new JSLabel(StringBank.LIBRARY2.getI18n());
  JSLabel libraryNameLb = new JSLabel();
  /**
   * Node being edited; it supplies the name, mode, media types and current default, and it is
   * passed to setLowWaterMark as the target.
   */
  AgedMediaGroupNode m_groupnode;
  JCheckBox autoDiscoverField = new JCheckBox(MediamanagementStringBank.dialog_LibraryDetailDialog_key70.getI18n());
  JSLabel defaultMediaTypeLb = new JSLabel(MediamanagementStringBank.Default_Media_Type7.getI18n());
  SComboBox defaultMediaTypeOptions;
  /**
   * Set from isShelfGroup before init runs; it decides whether library data comes from
   * getLibraryNode or from the parent cast to ShelfLibraryNode.
   */
  private boolean isShelf = false;
  JSLabel defaultMediaType = new JSLabel();
  /**
   * Becomes true only for a shelf group with children, where a read-only label replaces the combo;
   * it switches off the selection-required check in saveChanges.
   */
  private boolean hasMediaType = false;
  /**
   * Stays null for shelf groups, so saveChanges skips the duplicate-name lookup for them.
   */
  LibraryNode library = null;

  public AgedMediaGroupPropertyDialog(AgedMediaGroupNode node, boolean isRenameRequired) {
    super(node.getContext());
    this.context = node.getContext();
    setTitle(MediamanagementStringBank.Overwrite_Protect_Media_Group_Properties.
      getI18n());
    this.m_groupnode = node;
    this.isShelf = this.m_groupnode.isShelfGroup();
    // Must follow the isShelf assignment because init branches on it; init reads the library
    // through the node, since library is not yet assigned here.
    init(isRenameRequired);
	if (!isShelf)
		this.library = this.m_groupnode.getLibraryNode();
    // Non-shelf groups, and shelf groups without children, list their own media types if they have
    // any and otherwise fall back to the library's list. A shelf group with children gets an empty
    // combo because the label is shown instead.
    if (!isShelf) {
      if (this.m_groupnode.getMediaTypes().size() == 0)
        this.defaultMediaTypeOptions = new SComboBox(new SortedComboBoxModel(this.library.getMediaTypes()));
      else
        this.defaultMediaTypeOptions = new SComboBox(new SortedComboBoxModel(this.m_groupnode.getMediaTypes()));
    }
    else if (this.m_groupnode.getTotalChildCount() != 0) {
      this.defaultMediaTypeOptions = new SComboBox();
    }
    else if (this.m_groupnode.getMediaTypes().size() == 0)
      this.defaultMediaTypeOptions = new SComboBox(new SortedComboBoxModel(((ShelfLibraryNode)this.m_groupnode.getParent()).getMediaTypes()));
    else
      this.defaultMediaTypeOptions = new SComboBox(new SortedComboBoxModel(this.m_groupnode.getMediaTypes()));
    IdNameItem item2 = null;
    IdNameItem item1 = null;
    // In mode 1 a non-shelf group takes its default from the library; every other case uses the
    // group's own default.
    if ((this.m_groupnode.getMode() == 1) && (!this.isShelf))
      item1 = this.library.getDefaultMediaType();
    else
      item1 = this.m_groupnode.getDefaultMediaType();
    // An id of 0 counts as no default, so nothing is selected and saveChanges will ask the user to
    // choose one if the combo has items.
    if ((item1 != null) && (item1.getId() != 0)) {
      if ((this.m_groupnode.getMode() == 1) && (!this.isShelf))
        this.defaultMediaTypeOptions.setSelectedItem(this.library.getDefaultMediaType());
      else {
        this.defaultMediaTypeOptions.setSelectedItem(this.m_groupnode.getDefaultMediaType());
        // Sets the text of the read-only label, which is only laid out for a shelf group with
        // children.
        this.defaultMediaType.setText(this.m_groupnode.getDefaultMediaType().getName());
      }
    }
    else {
      this.defaultMediaTypeOptions.setSelectedItem(null);
    }
    // Must run after the combo exists, because getComponentsPanel sizes the combo and adds it to
    // the panel.
    JPanel jp = getComponentsPanel();

    GridBagLayout gbag = new GridBagLayout();

    GridBagConstraints gbc = new GridBagConstraints();

    JPanel jp1 = new JPanel();
    jp1.setLayout(new GridBagLayout());
    GridBagConstraints gbc1 = Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0D, 0.0D, 18, 1, new Insets(10, 10, 10, 10));
    jp1.add(jp, gbc1);
    gbc1 = Utilities.getConstraints(gbc1, -1, -1, 0, 0, 1.0D, 1.0D, 11, 2, new Insets(10, 10, 10, 10));

    JSLabel pl = new JSLabel(" ");
    gbag.setConstraints(pl, gbc1);
    jp1.add(pl, gbc1);
    this.tabbedPane.add(StringBank.GENERAL.getI18n(), jp1);

    pack();
    setLocationRelativeTo(BaseFrame.instance());

    createHelpBroker(Utilities.MAINHELPMODULE);
    addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-SavedGroup(General)");
    addIDForTab(1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-CleaningMediaGroup(BarCodePatterns)");
    enableHelpKey(0);
  }

  void init(boolean isRenameRequired) {
    // Limits the group name to 63 characters.
    this.nameField.setMaximumChars(63);
    this.nameField.setText(this.m_groupnode.toString());
    if (!this.isShelf)
      this.libraryNameLb.setText(this.m_groupnode.getLibraryNode().toString());
    else {
      this.libraryNameLb.setText(((ShelfLibraryNode)this.m_groupnode.getParent()).toString());
    }
    // With renaming disabled the name cannot differ from the node's, so isSaveRequired then
    // depends only on mode and media type.
    if (!isRenameRequired)
      this.nameField.setEnabled(false);
  }

  JPanel getComponentsPanel() {
    GridBagLayout gbag = new GridBagLayout();
    GridBagConstraints gbc = new GridBagConstraints();

    this.nameField.setPreferredSize(new Dimension(50, 24));
    this.nameField.setMinimumSize(new Dimension(50, 24));

    JPanel jp = new JPanel(gbag);
    jp.setBorder(new TitledBorder(StringBank.PROPERTIES.getI18n()));

    GridBagConstraints gbc1 = Utilities.getConstraints(gbc, -1, -1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(10, 10, 0, 0));
    gbag.setConstraints(this.scratchPoolLb, gbc1);
    jp.add(this.scratchPoolLb);

    gbc1 = Utilities.getConstraints(gbc1, -1, -1, 0, 1, 1.0D, 0.0D, 17, 2, new Insets(10, 10, 0, 10));
    gbag.setConstraints(this.nameField, gbc1);
    jp.add(this.nameField);

    gbc1 = Utilities.getConstraints(gbc1, -1, -1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(10, 10, 0, 0));
    gbag.setConstraints(this.libraryLb, gbc1);
    jp.add(this.libraryLb);

    gbc1 = Utilities.getConstraints(gbc1, -1, -1, 0, 1, 1.0D, 0.0D, 17, 0, new Insets(10, 10, 0, 10));
    gbag.setConstraints(this.libraryNameLb, gbc1);
    jp.add(this.libraryNameLb);

    GridBagConstraints gbc2 = new GridBagConstraints();

    JPanel jpt = new JPanel(new GridBagLayout());
    jpt.setBorder(new TitledBorder(StringBank.MEDIA_TYPE_2.getI18n()));

    this.autoDiscoverField.setMnemonic('E');

    this.autoDiscoverField.addActionListener(this.selfActionListener);
    if (!this.isShelf)
    {
    }

    // A shelf group that already has children shows its default as fixed text; every other case
    // lets the user pick from the combo.
    if ((this.isShelf) && (this.m_groupnode.getTotalChildCount() != 0))
    {
      this.defaultMediaTypeLb.setLabelFor(this.defaultMediaType);
      this.hasMediaType = true;
    }
    else {
      this.defaultMediaTypeLb.setLabelFor(this.defaultMediaTypeOptions);
    }

    this.defaultMediaTypeLb.setDisplayedMnemonic('D');

    Dimension dm = new Dimension(230, 23);

    this.defaultMediaTypeOptions.setMinimumSize(dm);
    this.defaultMediaTypeOptions.setPreferredSize(dm);

    // Repeats the condition above, so the component placed here is the one the mnemonic label
    // points to.
    if ((this.isShelf) && (this.m_groupnode.getTotalChildCount() != 0))
    {
      gbc1 = Utilities.getConstraints(gbc1, -1, -1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(10, 10, 0, 0));
      gbag.setConstraints(this.defaultMediaTypeLb, gbc1);
      jp.add(this.defaultMediaTypeLb);

      gbc1 = Utilities.getConstraints(gbc1, -1, -1, 0, 1, 1.0D, 0.0D, 17, 0, new Insets(10, 10, 0, 10));
      gbag.setConstraints(this.defaultMediaType, gbc1);
      jp.add(this.defaultMediaType);
    }
    else {
      jpt.add(this.defaultMediaTypeLb, Utilities.getConstraints(gbc2, -1, -1, 1, 1, 0.0D, 0.0D, 17, 0, new Insets(0, 35, 3, 0)));
      jpt.add(this.defaultMediaTypeOptions, Utilities.getConstraints(gbc2, -1, -1, 0, 1, 1.0D, 0.0D, 17, 0, new Insets(0, 10, 3, 10)));
      jp.add(jpt, Utilities.getConstraints(gbc2, -1, -1, 0, 1, 1.0D, 0.0D, 10, 2, new Insets(5, 5, 0, 5)));
    }

    return jp;
  }

  /**
   * Always true in mode 1 or when the name changed. Otherwise true only when a media type is
   * selected whose id differs from the group's current default; for example, selecting id 5 while
   * the default is 5 returns false.
   */
  public boolean isSaveRequired()
  {
	if (this.m_groupnode.getMode() == 1)
		return true;
    if (!this.nameField.getText().equals(this.m_groupnode.toString()))
      return true;

    int index = -1;

    boolean bIsSave = false;
    IdNameItem item = null;

    item = (IdNameItem)this.defaultMediaTypeOptions.getSelectedItem();

    if ((item != null) && (item.getId() == this.m_groupnode.getDefaultMediaType().getId())) {
      item = null;
    }

    if ((item == null) && (index == -1))
      return false;
    return true;
  }

  @Override
public void okButtonActionPerformed(ActionEvent ae)
  {
    // When saveChanges returns false the dialog stays open so the user can correct the input.
    if (saveChanges()) {
      super.okButtonActionPerformed(ae);
    }
  }

  public boolean saveChanges()
  {
    if (!Utilities.isNameValid(this.nameField, StringBank.OVERWRITE_PROTECT_MEDIA_GROUP.getI18n())) {
      return false;
    }

    // Requires a selection only when the combo is in use and has entries; an empty combo passes.
    if ((!this.hasMediaType) && (this.defaultMediaTypeOptions.getItemCount() != 0) && (this.defaultMediaTypeOptions.getSelectedItem() == null)) {
      Utilities.showErrorMessage(StringBank.PLEASE_SELECT_MEDIA_TYPE_1.getI18n()); 
      return false;
    }

    if (isSaveRequired()) {
      CommNetTreeNode node = null;

      String name = this.nameField.getText();
      // For non-shelf groups the library is fetched on demand in case the constructor did not set
      // it.
      if ((!this.isShelf) && (this.library == null))
        this.library = this.m_groupnode.getLibraryNode();
      if (this.library != null)
        node = this.library.getGroupOfName(name);
      // A match with the same id is this group itself, so keeping the current name passes the
      // check.
      if ((node != null) && (node.getId() != this.m_groupnode.getId())) {
        Utilities.showErrorMessage(MediamanagementStringBank.dialog_SMGDetailDialog_key7.getI18n());
        return false;
      }

      int flags = -1;

      IdNameItem item = null;

      // Mode 1 sends createSpareMediaGroup with flags 0 and a retention of -1, passing the
      // selected media type as is, even if it is unchanged.
      if (this.m_groupnode.getMode() == 1)
      {
        flags = 0;

        int jobretention = -1;
        item = (IdNameItem)this.defaultMediaTypeOptions.getSelectedItem();

        if (!this.isShelf) {
          CommCellRuntimeContext.instance(getContext()).getGUIServer().createSpareMediaGroup(0, this.library.getId(), this.library.getLibraryType(), -1, -1, this.nameField.getText(), new Vector(), flags, jobretention, item, 64, this.library);
        }
        else {
          CommCellRuntimeContext.instance(getContext()).getGUIServer().createSpareMediaGroup(0, ((CommNetTreeNode)this.m_groupnode.getParent()).getId(), ((ShelfLibraryNode)this.m_groupnode.getParent()).getLibraryType(), -1, -1, this.nameField.getText(), new Vector(), flags, jobretention, item, 64, (ShelfLibraryNode)this.m_groupnode.getParent());
        }

        RuntimeContext.setRequestStatusMessage();
      }
      else
      {
        item = (IdNameItem)this.defaultMediaTypeOptions.getSelectedItem();
        // An unchanged default is sent as null; only a different selection is passed to
        // setLowWaterMark.
        if ((item != null) && (item.getId() == this.m_groupnode.getDefaultMediaType().getId()))
          item = null;
        RuntimeContext.setRequestStatusMessage();
        if (!this.isShelf) {
          CommCellRuntimeContext.instance(getContext()).getGUIServer().setLowWaterMark(this.m_groupnode.getLibraryNode().getId(), 0, this.m_groupnode.getId(), -1, -1, this.nameField.getText(), new Vector(), -1, flags, item, this.m_groupnode.getLibraryNode().getLibraryType(), this.m_groupnode);
        }
        else
        {
          // Uses the parent shelf library's id and type, and passes 1 where the non-shelf call
          // passes -1.
          CommCellRuntimeContext.instance(getContext()).getGUIServer().setLowWaterMark(((CommNetTreeNode)this.m_groupnode.getParent()).getId(), 0, this.m_groupnode.getId(), -1, -1, this.nameField.getText(), new Vector(), 1, flags, item, ((ShelfLibraryNode)this.m_groupnode.getParent()).getLibraryType(), this.m_groupnode);
        }

      }

    }


    // Also reached when nothing needed saving, so OK still closes the dialog.
    return true;
  }
}
