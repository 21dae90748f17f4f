/*
 * Shows a modal dialog listing the backup jobs recorded on one or more catalogued media, fetched
 * from the server in a single request, and offers a merge-only recatalog of the same media. The
 * constructors store the media list and library, then initDialog builds the empty jobs table
 * before sendRequest fills it, since sendRequest writes rows into the table model and text into
 * the two header labels. With one medium the dialog shows barcode and media id labels; with
 * several it hides them and adds a per-row media id column instead. Application type names are
 * resolved lazily through a cache that a separate server request fills on first lookup.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.MediaEntity;
import telnerex.msgs.MediaManager.CatalogmediaListResp;
import telnerex.msgs.MediaManager.MediaCatalogInfoResp;
import telnerex.msgs.MediaManager.MediaCatalogInfoRespList;
import telnerex.msgs.TMMsg.CatalogMedia;
import telnerex.msgs.TMMsg.CatalogMediaSubTaskType;
import telnerex.msgs.TMMsg.GetAppTypesReq;
import telnerex.msgs.TMMsg.GetAppTypesResp;
import telnerex.msgs.TMMsg.IdName;
import telnerex.msgs.TMMsg.LibraryOperationType;
import telnerex.msgs.TMMsg.LibraryOption;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.admin.CatalogMediaAction;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.MediaJobsTableModel;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * Dialog showing catalogue data for selected media; also listens to its own buttons and acts as an
 * observer, though update does nothing.
 */
public class CatalogMediaDataInfoDialog extends PropertyDialog implements ActionListener, ObserverEx {
  JPanel jobsForMediaTablePanel = new JPanel(new GridBagLayout());

  NTable jobsForMediaTable;

  private MediaJobsTableModel jobsForMediaTableModel;

  /**
   * Pressing this runs RecatalogMediaAction for every medium in m_media, then the event still
   * reaches the parent handler.
   */
  private JButton Recatalog = new JButton(StringBank.Recatalog_Merge.getI18n());

  private JPanel mediaInfoPan;

  private JSLabel mediaIdLabel = new JSLabel();

  private JSLabel tapeBarcode = new JSLabel();

  /**
   * Maps application type id to display name; filled all at once by updateAppTypesCache the first
   * time getAppTypeName finds it empty.
   */
  private Map<Integer, String> appTypeCache = new HashMap<Integer, String>();

  /**
   * Used by addRow as the right inset of each label cell.
   */
  private int leftIndent = 10;

  /**
   * True when more than one medium is given; controls the header labels, the extra media id column
   * and the title form.
   */
  private boolean isMultiSelect = false;

  /**
   * Media whose ids are sent in the catalogue request and in the recatalog; the single-media title
   * reads element 0, so it must not be empty there.
   */
  private List<IdNameItem> m_media = null;

  /**
   * Library the recatalog targets; must be non-null when the Recatalog button is pressed.
   */
  private IdNameItem l_libIdName = null;

  /**
   * Uses the application's main frame as parent and as the point the dialog is centred on.
   */
  public CatalogMediaDataInfoDialog(IContext context, List<IdNameItem> i_media,
      IdNameItem i_libIdName) {
    this(context, BaseFrame.instance(), i_media, i_libIdName);
  }

  private CatalogMediaDataInfoDialog(IContext context, JFrame i_parent, List<IdNameItem> i_media,
      IdNameItem i_libIdName) {
    super(context, i_parent, DialogStringBank.Data_On_Catalog_Media.getI18n(), true);
    m_media = i_media;
    l_libIdName = i_libIdName;
    // Set before initDialog because column building, the label rows and the title all read this
    // flag.
    if (i_media.size() > 1)
      isMultiSelect = true;
    initDialog();
    setLocationRelativeTo(i_parent);
    setDisposeOnClose(false);
  }

  /**
   * This path never sets isMultiSelect, so the dialog is laid out in single-media form whatever
   * the list size.
   */
  public CatalogMediaDataInfoDialog(IContext context, JDialog i_parent, List<IdNameItem> i_media,
      IdNameItem i_libIdName) {
    super(context, i_parent, DialogStringBank.Data_On_Catalog_Media.getI18n(), true);
    m_media = i_media;
    l_libIdName = i_libIdName;
    initDialog();
    setLocationRelativeTo(i_parent);
    setDisposeOnClose(false);
  }

  /**
   * Order matters: the table model must exist before reloadData adds rows, and the labels must be
   * filled by then so pack sizes them with text.
   */
  private void initDialog() {
    // Jobs on Media Panel
    jobsForMediaTablePanel.setBorder(BorderFactory.createTitledBorder(DialogStringBank.Jobs_on_Media
        .getI18n()));
    Container pan = getContentPane();
    pan.setLayout(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    int labelWidth = 20;
    // Leaves only Close, Help and Recatalog in the button row.
    pan.remove(cancelButton);
    setJobsOnMediaTablePanel();
    // Blocking server call on the constructing thread; the dialog is shown from inside it once the
    // response arrives.
    reloadData();
    if (!isMultiSelect) {
      addRow(pan, gbc, new JSLabel(DialogStringBank.Tape_Unique_Id.getI18n()), tapeBarcode,
          labelWidth, 10, 0, true);
      addRow(pan, gbc, new JSLabel(DialogStringBank.Catalog_Media_ID.getI18n()), mediaIdLabel,
          labelWidth, 10, 0, true);
    }

    // Weights of 1.0 let the jobs table take all extra space on resize, while the button row below
    // has no vertical weight.
    pan.add(jobsForMediaTablePanel, Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));
    okButton.setText(StringBank.CLOSE.getI18n());
    JPanel bPan = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
    m_gridBtPanel.add(okButton);
    m_gridBtPanel.add(helpButton);
    m_gridBtPanel.add(Recatalog);
    bPan.add(m_gridBtPanel);
    Recatalog.addActionListener(this);
    pan.add(bPan, Utilities.getConstraints(gbc, -1, -1, 0, 0, 1.0, 0.0, GridBagConstraints.CENTER,
        GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));
    setTitle(getCatalogMediaDataDialogTitle());
    pack();
  }

  /**
   * For one medium the name is passed as argument {0} to the localized pattern, so a pattern "Data
   * on {0}" with name "TAPE01" yields "Data on TAPE01"; for several media the generic text is
   * used.
   */
  public String getCatalogMediaDataDialogTitle() {
    IdNameItem l_mediaIdName = null;
    String i_title = "";
    String i_title1 = "";
    Object i_titleObj[] = { i_title };
    if (!isMultiSelect) {
      i_titleObj[0] = m_media.get(0).getName();
      i_title1 = DialogStringBank.Data_On_Catalog_Media_1.getI18n();
    } else
      i_title1 = DialogStringBank.Data_On_Catalog_Media.getI18n();
    i_title1 = MessageFormat.format(i_title1, i_titleObj);
    return i_title1;
  }

  public void reloadData() {
    sendRequest();
  }

  /**
   * Thirteen fixed columns, plus a fourteenth media id column in multi-select mode; the order must
   * match the order of rowItems.add calls in sendRequest.
   */
  public void setJobsOnMediaTablePanel() {

    Vector colNames = new Vector();
    colNames.add(StringBank.JOB_ID.getI18n());
    colNames.add(StringBank.CLIENT.getI18n());
    colNames.add(DialogStringBank.Galaxy_Version.getI18n());
    colNames.add(StringBank.Commcell_Number.getI18n());
    colNames.add(StringBank.App_Type.getI18n());
    colNames.add(StringBank.Catalog_Status.getI18n());
    colNames.add(DialogStringBank.Catalog_Media_File_Mark.getI18n());
    colNames.add(StringBank.BACKUP_LEVEL.getI18n());
    colNames.add(StringBank.BACKUP_TIME.getI18n());
    colNames.add(DialogStringBank.Archive_File_Type.getI18n());
    colNames.add(DialogStringBank.Archive_File.getI18n());
    colNames.add(StringBank.STORAGE_POLICY.getI18n());
    colNames.add(StringBank.Storage_Policy_Copy.getI18n());
    if (isMultiSelect)
      colNames.add(DialogStringBank.Catalog_Media_ID.getI18n());

    jobsForMediaTableModel = new MediaJobsTableModel(colNames, new Vector());
    jobsForMediaTable = new NTable(jobsForMediaTableModel);
    // Columns keep their own widths instead of shrinking to fit, so wide rows scroll sideways.
    jobsForMediaTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    GridBagConstraints gbc = new GridBagConstraints();

    GridBagLayout gbl = new GridBagLayout();
    // Fresh panel holding the table; this is the panel initDialog later adds to the content pane.
    jobsForMediaTablePanel = new JPanel(gbl);
    GridBagConstraints gbc1 = Utilities.getConstraints(gbc, -1, -1, 0, 1, 1.0, 1.0,
        GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5));
    // Add the Jobs Table
    jobsForMediaTable.setPreferredSize(new Dimension(600, 200));
    JScrollPane sp = new JScrollPane(jobsForMediaTable);
    sp.setPreferredSize(new Dimension(500, 120));
    sp.setMinimumSize(new Dimension(500, 120));
    jobsForMediaTablePanel.add(jobsForMediaTable, gbc1);

  }

  /**
   * Sends all media ids in one request and turns each returned entry into one table row, in
   * response order.
   */
  public void sendRequest() {
    Vector rowItems;
    MediaCatalogInfoResp catalogInfoResp = null;
    try {

      CatalogmediaListResp catalogInfoReq = new CatalogmediaListResp();
      MediaCatalogInfoRespList catalogInfoRespList = null;
      List innerList = new ArrayList();
      for (int i = 0; i < m_media.size(); i++) {
        innerList.add(m_media.get(i).getId());
      }
      catalogInfoReq.setMediaList((List) innerList);

      catalogInfoRespList = (MediaCatalogInfoRespList) XMLServerObject.getInstance(getContext())
          .requestServer(catalogInfoReq);
      // Deferring the show to the event queue lets the constructor finish packing and positioning
      // before the modal dialog blocks.
      if (!isVisible()) {
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            setVisible(true);
          }
        });
      }
      for (int i = 0; i < catalogInfoRespList.getCatalogInfoList().size(); i++) {
        catalogInfoResp = (MediaCatalogInfoResp) catalogInfoRespList.getCatalogInfoList().get(i);
        rowItems = new Vector();
        // Each entry overwrites both labels, so with one medium they show the values of the last
        // returned entry.
        mediaIdLabel.setText(new Long(catalogInfoResp.getMediaId()).toString());
        tapeBarcode.setText(catalogInfoResp.getTapeBarcode());
        rowItems.add(new Long(catalogInfoResp.getJobId()));
        // Client is wrapped with id 0, as the response carries only its name.
        rowItems.add(new IdNameItem(0, catalogInfoResp.getClientName()));
        rowItems.add(catalogInfoResp.getGalaxyVersion());
        Long commcellNumber = new Long(catalogInfoResp.getCommcellNumber());
        // Shown in hexadecimal, so 255 appears as "ff".
        rowItems.add(Long.toHexString(catalogInfoResp.getCommcellNumber()));
        // Zero or negative types leave the cell blank; a positive type unknown to the cache yields
        // a null cell.
        if (catalogInfoResp.getAppType() > 0)
          rowItems.add(getAppTypeName((int) catalogInfoResp.getAppType()));
        else
          rowItems.add(UTF8String.emptyString);
        if (catalogInfoResp.getIsCatalogComplete())
          rowItems.add(StringBank.Catalog_Stat_Complete.getI18n());
        else
          rowItems.add(StringBank.Catalog_Stat_Partial.getI18n());
        rowItems.add(new Long(catalogInfoResp.getFileMark()));
        rowItems.add(catalogInfoResp.getBackupLevelName());
        rowItems.add(Utilities.getDateString(catalogInfoResp.getBackupTime()));
        String archiveFileType = "";
        // Types 1 to 4 and 6 get localized labels; any other value, for example 5, is shown as its
        // number text "5".
        switch ((int) catalogInfoResp.getArchFileType()) {
          case 1:
            archiveFileType = StringBank.DATA_1.getI18n();
            break;
          case 2:
            archiveFileType = StringBank.INDEX_1.getI18n();
            break;
          case 3:
            archiveFileType = DialogStringBank.Archive_File.getI18n();
            break;
          case 4:
            archiveFileType = DialogStringBank.Log.getI18n();
            break;
          case 6:
            archiveFileType = MediamanagementStringBank.ArchFile_BCD_Index.getI18n();
            break;
          default:
            archiveFileType = "" + catalogInfoResp.getArchFileType();
        }
        rowItems.add(archiveFileType);
        // When the name equals the localized not-named marker, ignoring case, the numeric id is
        // shown instead; the storage policy and copy columns below follow the same rule.
        if (catalogInfoResp.getArchiveFileName().equalsIgnoreCase(
            StringBank.Catalog_Not_Named.getI18n()))
          rowItems.add(Integer.valueOf(catalogInfoResp.getArchFileId()));
        else
          rowItems.add(catalogInfoResp.getArchiveFileName());

        if (catalogInfoResp.getArchGroupName().equalsIgnoreCase(
            StringBank.Catalog_Not_Named.getI18n()))
          rowItems.add(Long.valueOf(catalogInfoResp.getArchGroupId()));
        else
          rowItems.add(catalogInfoResp.getArchGroupName());

        if (catalogInfoResp.getArchGroupCopyName().equalsIgnoreCase(
            StringBank.Catalog_Not_Named.getI18n()))
          rowItems.add(Long.valueOf(catalogInfoResp.getArchGroupCopyId()));
        else
          rowItems.add(catalogInfoResp.getArchGroupCopyName());

        // Fills the extra column added only in multi-select mode, keeping row length equal to the
        // column count.
        if (isMultiSelect)
          rowItems.add(Integer.valueOf(catalogInfoResp.getMediaId()));
        jobsForMediaTableModel.addRow(rowItems);
      }

      // One notification after all rows are added; with no entries it fires with the range 0 to
      // -1.
      jobsForMediaTableModel.fireTableRowsInserted(0, jobsForMediaTableModel.getRowCount() - 1);

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Recatalog is not the OK button, so after it runs the event also passes to the parent handler.
   */
  public void actionPerformed(ActionEvent ae) {
    Object source = ae.getSource();
    if (source.equals(Recatalog)) // Recatalog
      RecatalogMediaAction();

    if (source.equals(okButton)) {
      super.okButtonActionPerformed(ae);
    } else
      super.actionPerformed(ae);
  }

  /**
   * Builds one media entity per selected medium with an empty name, attaches the library, and
   * requests a tape catalogue operation with the merge flag and merge-only subtask; the action is
   * then run at once with no event.
   */
  public void RecatalogMediaAction() {
    List media = new ArrayList();
    LibraryEntity library = new LibraryEntity();
    for (int i = 0; i < m_media.size(); i++) {
      MediaEntity mediaEntity = new MediaEntity();
      mediaEntity.setMediaId(m_media.get(i).getId());
      mediaEntity.setMediaName("");
      mediaEntity.set_type_(EntityType.MEDIA_ENTITY);
      media.add(mediaEntity);
    }
    library.setLibraryName(l_libIdName.getName());
    library.setLibraryId(l_libIdName.getId());
    library.set_type_(EntityType.LIBRARY_ENTITY);
    LibraryOption reCatalogopt = new LibraryOption();
    reCatalogopt.setOperation(LibraryOperationType.MM_LIBRARY_CATATLOG_TAPE);
    reCatalogopt.setMedia(media);
    reCatalogopt.setLibrary(library);
    CatalogMedia catalogPref = new CatalogMedia();
    catalogPref.setMerge(true); // Set this to get the Merge option
    reCatalogopt.setCatalogMedia(catalogPref);
    reCatalogopt.getCatalogMedia().setSubTaskType(CatalogMediaSubTaskType.MERGE_ONLY);
    CatalogMediaAction catalogMedia = new CatalogMediaAction(getContext(), reCatalogopt);
    catalogMedia.actionPerformed(null);
  }

  /**
   * Releases the table and model before the parent dispose, and nulls them so a repeated call
   * skips the clearup.
   */
  public void dispose() {
    if (jobsForMediaTableModel != null) {
      jobsForMediaTableModel.clearup();
    }
    if (jobsForMediaTable != null) {
      jobsForMediaTable.clearup();
    }

    jobsForMediaTableModel = null;
    jobsForMediaTable = null;
    ThreadPoolManager.gc();
    super.dispose();

  }

  /**
   * Adds one form row: the label takes one cell and the field takes the rest of the row
   * (REMAINDER), so each call starts a new row; inset is the top gap, fields the bottom gap and
   * labelWidth the label's left inset.
   */
  private void addRow(Container c, GridBagConstraints c_gbc, JSLabel label, JComponent field,
      int labelWidth, int inset, int fields, boolean pad) {
    c.add(label, Utilities.getConstraints(c_gbc, -1, -1, 1, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(inset, labelWidth, fields,
            leftIndent)));
    c.add(field, Utilities.getConstraints(c_gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 0.0, 0.0,
        GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(inset, 0, fields, 10)));

  }

  public void update(Observable o, Object arg) {

  }

  /**
   * Fetches all application types in one request; on a RemoteException the response stays null and
   * the cache empty, so the next lookup tries again.
   */
  private void updateAppTypesCache() {
    GetAppTypesReq l_req = new GetAppTypesReq();
    GetAppTypesResp l_resp = null;
    String l_strName = null;
    try {
      l_resp = (GetAppTypesResp) XMLServerObject.getInstance(getContext()).requestServer(l_req);
    } catch (RemoteException exp) {
      exp.printStackTrace();
    }
    if (l_resp == null)
      return;

    List<IdName> l_listApps = (List<IdName>) (List) l_resp.getAppTypes();
    for (IdName l_idName : l_listApps) {
      l_strName = l_idName.getName();
      // Some application types are shown under fixed display names
      switch (l_idName.getId()) {
        case 4:
        case 70:
          l_strName = "MSSQL Server";
          break;
        case 6:
          l_strName = "Notes Database";
          break;
        case 7:
          l_strName = "Notes Document";
          break;
        case 16:
          l_strName = "MSSQL 2000 Server";
          break;
        case 51:
          l_strName = "Unix Notes Database";
          break;
        case 52:
          l_strName = "Unix Notes Document";
          break;
        case 59:
          l_strName = "Notes6 Database";
          break;
        case 60:
          l_strName = "Notes6 Document";
          break;
        case 77:
          l_strName = "Unix Notes6 Database";
          break;
        case 81:
          l_strName = "SQL Server";
          break;
        case 90:
          l_strName = "Notes Data Migrator";
          break;
        default:
          break;
      }
      // Ids listed above replace the server's name with a fixed one; all others keep the server
      // name.
      appTypeCache.put(l_idName.getId(), l_strName);
    }
  }

  /**
   * Unknown ids, or a failed fetch leaving the cache empty, return null.
   */
  public String getAppTypeName(int appType) {
    if (appTypeCache.isEmpty())
      updateAppTypesCache();
    return appTypeCache.get(appType);
  }
}
