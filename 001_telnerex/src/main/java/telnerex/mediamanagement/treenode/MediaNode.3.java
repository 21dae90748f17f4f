package telnerex.mediamanagement.treenode;

import telnerex.components.SortedIdNameItemOnId;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.MediaDataInfoDialog;
import telnerex.mediamanagement.dialog.MediaDetailDialog;
import telnerex.mediamanagement.dialog.ShowExportLocationsDialog;
import telnerex.mediamanagement.vaulttracker.treenode.LocationNode;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.net.DataCollector;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import java.util.Hashtable;
import java.util.Observer;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public final class MediaNode extends CommNetTreeNode
    implements MediaConstants, ObserverEx, DataCollector, ThreadPoolManager.RunnableJob {

  private boolean isShelfMedia = false;

  protected int attributeFlag;
  protected int extendedAttribFlag;

  public static final String UNIDENTIFIED_MEDIA;

  protected Hashtable displayProperties;

  private IdNameItem mLibrary = new IdNameItem();

  private IdNameItem m_mediaContainer = null;
  private IdNameItem exportLocationItem;

  private IdNameItem mediaStatusReasonItem = null;
  int lastWriteTime = 0;
  long physicalBytes = 0;
  String retentionExpirationTime = "";
  SortedIdNameItemOnId retentionExpirTimeItem = new SortedIdNameItemOnId(0, "");
  String mediaType = null;

  static {
    UNIDENTIFIED_MEDIA = StringBank.UNIDENTIFIED_MEDIA.getI18n();
  }

  /**
   * Chooses the context-menu entries from the attribute flags; checks run in a fixed priority and
   * the first match wins. A tape with id 0 is handled first: it gets the undiscovered menu unless
   * its barcode is duplicated.
   */
  public String[] getMediaPopupStrings() {
    if (isOpticalMedia() || (getId() != 0)) {
    } else {
      if (!isDuplicateBarCode()) {
        return undiscoveredTapeMediaPopupStrings;
      } else {
        // When the parent group keeps its menu for duplicate barcodes, control leaves this branch
        // and the media goes through the same checks as an identified one.
        if ((getParent() instanceof MediaGroupNode) && ((MediaGroupNode) getParent())
            .isRetainMenuForDuplicateBarcode()) {
          // fall through to the checks below
        } else {
          if (isSpareMedia()) {
            return duplicateSpareMediaPopupStrings;
          } else {
            return duplicateNoSpareMediaPopupStrings;
          }
        }
      }
    }

    // Aged media is tested before bad, cleaning or exported media, so an aged item never gets
    // those menus even when their flags are also set.
    if (isAgedMedia()) {
      if (isStandAloneMedia()) {
        if (isDeprecatedMedia()) {
          return agedDeprecatedMediaStandAlonePopup;
        } else {
          return agedMediaStandAlonePopup;
        }
      } else if (isDeprecatedMedia()) {
        return agedDeprecatedPopup;
      } else if (isExportedMedia()) {
        return agedMediaExportedPopup;
      } else {
        if (isCatalogedMedia()) {
          return agedCatalogedMediaPopup;
        }
        // The parent group only picks the menu for aged media that is not standalone, deprecated,
        // exported or cataloged.
        if ((getParent() != null) && (getParent() instanceof AgedMediaGroupNode)) {
          return agedMediaGroupPopup;
        } else if ((getParent() != null) && (getParent() instanceof SpareMediaGroupNode)) {
          return agedMediaInSparePopup;
        }
        return agedMediaPopup;
      }
    }

    // Reached only for media that is not aged but sits under an aged group; the group still
    // decides the menu.
    if (getParent() instanceof AgedMediaGroupNode) {
      if (isStandAloneMedia()) {
        return agedMediaGroupStandAlonePopup;
      } else {
        return agedMediaGroupPopup;
      }
    }

    if (isInvalidBarcodeMedia()) {
      return invalidBarcodeMediaPopupStrings;
    }

    // For non-Galaxy media a duplicate barcode takes priority over the optical and blind checks.
    if (isNonGalaxyMedia()) {
      if (isDuplicateBarCode()) {
        return undiscoveredDuplicateMediaPopupStrings;
      }
      if (isOpticalMedia()) {
        if (isBlindMedia()) {
          return blindundiscoveredOpticalMediaPopupStrings;
        }
        return undiscoveredOpticalMediaPopupStrings;
      }
      if (isBlindMedia()) {
        return blindundiscoveredTapeMediaPopupStrings;
      } else {
        return undiscoveredTapeMediaPopupStrings;
      }
    } else if (isDuplicateBarCode()) {
      // For identified media with a duplicate barcode, the parent group can keep the normal menu
      // the same way as above.
      if ((getParent() instanceof MediaGroupNode) && ((MediaGroupNode) getParent())
          .isRetainMenuForDuplicateBarcode()) {
        // fall through to the checks below
      } else {
        if (isSpareMedia()) {
          return duplicateSpareMediaPopupStrings;
        } else {
          return duplicateNoSpareMediaPopupStrings;
        }
      }
    }

    // Cleaning media never reaches the bad, deprecated or spare checks below.
    if (isCleaningMedia()) {

      if (isExportedMedia()) {
        return exportedCleaningMediaPopupStrings;
      } else if (isBlindMedia()) {
        return blindcleaningMediaPopupStrings;
      } else if (isDeprecatedMedia()) {
        return cleaningDeprecatedMediaPopupStrings;
      } else {
        return cleaningMediaPopupStrings;
      }
    }

    if (isMediaBad()) {

      if (isSpareMedia()) {
        if (isExportedMedia()) {
          return exportedBadSparePopupStrings;
        } else if (isBlindMedia()) {
          return blindbadSparePopupStrings;
        } else {
          return badSparePopupStrings;
        }
      } else {
        if (isExportedMedia()) {
          return exportedBadNoSparePopupStrings;
        } else if (isBlindMedia()) {
          return blindbadNoSparePopupStrings;
        } else {
          return badNoSparePopupStrings;

        }
      }
    }

    if (isDeprecatedMedia()) {
      if (isStandAloneMedia()) {
        return deprecatedStandAlonePopupStrings;
      } else if (isExportedMedia()) {
        return deprecatedExportedPopupStrings;
      } else {
        if (isBlindMedia()) {
          return blinddeprecatedNoStandAlonePopupStrings;
        }
        return deprecatedNoStandAlonePopupStrings;
      }
    }

    if (isExportedMedia()) {

      if (isSpareMedia()) {
        if (isCatalogedMedia()) {
          if (getParent() instanceof OrphanedMediaNode) {
            return exportedSpareOrphanCatalogedPopupStrings;
          }
          return exportedSpareCatalogedPopupStrings;
        }
        if (getParent() instanceof OrphanedMediaNode) {
          return exportedSpareOrphanPopupStrings;

        }
        return exportedSparePopupStrings;
      } else {
        if (isMediaFull()) {
          return exportedNoSpareFullPopupStrings;
        } else if (isMediaAppendable()) {
          return exportedNoSpareAppendablePopupStrings;
        } else {
          if (isStandAloneMedia()) {
            return exportedNoSpareActiveStandAlonePopupStrings;
          } else {
            return exportedNoSpareActivePopupStrings;
          }
        }
      }
    }

    // From here the media is not aged, cleaning, bad, deprecated or exported, so only spare,
    // standalone, full, appendable, blind and cataloged are left to tell menus apart.
    if (isSpareMedia()) {
      if (isCatalogedMedia()) {
        return catalogMediaPopupStrings;
      }
      if (isStandAloneMedia()) {
        return standAloneSpareNoExport;
      }

      if (isBlindMedia()) {
        return blindarmChangerSpare;
      }
      if ((getParent() != null) && (getParent() instanceof AgedMediaGroupNode)) {
        return spareSavedPopup;
      } else {
        return armChangerSpare;
      }
    } else {

      if (isStandAloneMedia()) {

        if (isMediaFull()) {

          if (isCatalogedMedia()) {
            return standAloneNoSpareNoExportFullCatalogedPopup;
          }
          return standAloneNoSpareNoExportFullPopup;

        } else if (isMediaAppendable()) {

          if (isCatalogedMedia()) {
            return standAloneNoSpareNoExportAppendableCatalogedPopup;
          }
          return standAloneNoSpareNoExportAppendablePopup;
        } else {
          if (isCatalogedMedia()) {
            return standAloneNoSpareNoExportActiveCatalogedPopup;
          }
          return standAloneNoSpareNoExportActivePopup;
        }
      } else {
        if (isMediaFull()) {

          if (isBlindMedia()) {

            if (isCatalogedMedia()) {
              return blindarmChangerNoSpareFullCatalogedPopup;
            }
            return blindarmChangerNoSpareFullPopup;
          }

          if (isCatalogedMedia()) {
            return armChangerNoSpareFullPopupForCataloged;
          }
          return armChangerNoSpareFullPopup;
        } else if (isMediaAppendable()) {
          if (isBlindMedia()) {
            return blindarmChangerNoSpareAppendablePopup;
          }
          if (isCatalogedMedia()) {
            return armChangerNoSpareAppendablePopupForCatalogedMedia;
          }
          return armChangerNoSpareAppendablePopup;
        } else {
          if (isBlindMedia()) {
            return blindarmChangerNoSpareActivePopup;
          }
          if (isCatalogedMedia()) {
            return armChangerNoSpareActivePopupForCatalogedMedia;
          }
          // Active here means neither full nor appendable.
          return this.armChangerNoSpareActivePopup;
        }
      }
    }
  }

  /**
   * Null means no default action: there is none for duplicate or invalid barcodes, non-Galaxy
   * media, or unidentified media under a drive (id 0 and the unidentified label).
   */
  @Override
  public String getDefaultString() {
    if (isDuplicateBarCode() || isNonGalaxyMedia() || isInvalidBarcodeMedia() || (
        (getId() == 0) && (toString().equalsIgnoreCase(UNIDENTIFIED_MEDIA)) && (getParent()
            instanceof LDriveNode)
    )) {

      return null;
    }

    return Utilities.PROPERTIES;
  }

  /**
   * The logic is inverted: media counts as spare while bit 0x01 is clear, so a zero flag word
   * means spare.
   */
  public final boolean isSpareMedia() {

    return !Utilities.isFlagSet(attributeFlag, 0x01L);
  }

  /**
   * Only volumes 0 and 1 exist, one per side. Any other index throws instead of returning false.
   */
  public final boolean isVolumeActive(int volume) {

    if (volume == 0) {
      return Utilities.isFlagSet(attributeFlag, 0x80L);
    } else if (volume == 1) {
      return Utilities.isFlagSet(attributeFlag, 0x2000L);
    } else {
      throw new IllegalArgumentException("Invalid value for volume number.");
    }
  }

  public final boolean isVolumeFull(int volume) {

    if (volume == 0) {
      return Utilities.isFlagSet(attributeFlag, 0x100L);
    } else if (volume == 1) {
      return Utilities.isFlagSet(attributeFlag, 0x4000L);
    } else {
      throw new IllegalArgumentException("Invalid value for volume number.");
    }
  }

  public final boolean isVolumeAppendable(int volume) {

    if (volume == 0) {
      return Utilities.isFlagSet(attributeFlag, 0x200000L);
    } else if (volume == 1) {
      return Utilities.isFlagSet(attributeFlag, 0x400000L);
    } else {
      throw new IllegalArgumentException("Invalid value for volume number.");
    }
  }

  /**
   * Optical media is full only when both volumes are full (0x100 and 0x4000). Other media checks
   * volume 0 only.
   */
  public final boolean isMediaFull() {

    if (isOpticalMedia()) {

      boolean retVal = Utilities.isFlagSet(attributeFlag, 0x100L) &&
          Utilities.isFlagSet(attributeFlag, 0x4000L);

      return retVal;
    } else {
      return Utilities.isFlagSet(attributeFlag, 0x100L);
    }
  }

  /**
   * Same two-volume rule as isMediaFull, using the appendable bits 0x200000 and 0x400000.
   */
  public final boolean isMediaAppendable() {

    if (isOpticalMedia()) {

      boolean retVal = Utilities.isFlagSet(attributeFlag, 0x200000L) &&
          Utilities.isFlagSet(attributeFlag, 0x400000L);

      return retVal;
    } else {
      return Utilities.isFlagSet(attributeFlag, 0x200000L);
    }
  }

  public final boolean isVolumeBad(int volume) {

    if (volume == 0) {
      return Utilities.isFlagSet(attributeFlag, 0x800L);
    } else if (volume == 1) {
      return Utilities.isFlagSet(attributeFlag, 0x8000L);
    } else {
      throw new IllegalArgumentException("Invalid value for volume number.");
    }
  }

  public final boolean isVolumeReadOnly(int volume) {

    if (volume == 0) {
      return Utilities.isFlagSet(attributeFlag, 0x1000L);
    } else if (volume == 1) {
      return Utilities.isFlagSet(attributeFlag, 0x10000L);
    } else {
      throw new IllegalArgumentException("Invalid value for volume number.");
    }
  }

  public final boolean isExportedMedia() {

    // Media also counts as exported when its slot type is 2, even if the exported flag bit is
    // clear.
    return Utilities.isFlagSet(attributeFlag, 0x02L) || (getSlotType() == 2);
  }

  public final boolean isStandAloneMedia() {

    return Utilities.isFlagSet(attributeFlag, 0x04L);
  }

  public final boolean isDeprecatedMedia() {

    return Utilities.isFlagSet(attributeFlag, 0x40L);
  }

  public final boolean isAgedMedia() {

    return Utilities.isFlagSet(attributeFlag, 0x800000L);
  }

  public final boolean isCatalogedMedia() {

    // This is the only test that reads extendedAttribFlag; all the others read attributeFlag.
    return Utilities.isFlagSet(extendedAttribFlag, 0x01L);
  }

  public final boolean isCleaningMedia() {

    return Utilities.isFlagSet(attributeFlag, 0x200L);
  }

  public final boolean isMediaBad() {

    return Utilities.isFlagSet(attributeFlag, 0x20L);
  }

  /**
   * The write-protect reason is bit 0x04 of the status reason id. With no reason item the answer
   * is false.
   */
  public final boolean isMediaWriteProtectedBad() {

    if (mediaStatusReasonItem != null) {
      return Utilities.isFlagSet(mediaStatusReasonItem.getId(), 0x04L);
    }
    return false;
  }

  public final boolean isOpticalMedia() {

    return Utilities.isFlagSet(attributeFlag, 0x10L);
  }

  public final boolean isMagneticMedia() {

    return Utilities.isFlagSet(attributeFlag, 0x08L);
  }

  public final boolean isDuplicateBarCode() {

    return Utilities.isFlagSet(attributeFlag, 0x20000L);
  }

  public final boolean isNonGalaxyMedia() {

    return Utilities.isFlagSet(attributeFlag, 0x80000L);
  }

  public final boolean isInvalidBarcodeMedia() {

    return Utilities.isFlagSet(attributeFlag, 0x100000L);
  }

  public final boolean isPinned() {

    return Utilities.isFlagSet(attributeFlag, 0x1000000L);
  }

  public final boolean isPinnedForRecall() {

    return Utilities.isFlagSet(attributeFlag, 0x20000000L);
  }

  public final boolean isPickedForMediaRefresh() {

    return Utilities.isFlagSet(attributeFlag, 0x400L);
  }

  public final boolean isPreventedForMediaRefresh() {

    return Utilities.isFlagSet(attributeFlag, 0x40000000L);
  }

  public int getLastWriteTime() {
    return lastWriteTime;
  }

  public void setLastWriteTime(int lastWriteTime) {
    this.lastWriteTime = lastWriteTime;
  }

  public String getRetentionExpirationTime() {
    return retentionExpirationTime;
  }

  /**
   * -1 means no expiry and shows the localized "infinite" text. Any other value is formatted as a
   * date and time.
   */
  public void setRetentionExpirationTime(long retentionExpirationTime) {
    if (retentionExpirationTime == -1) {
      this.retentionExpirationTime = StringBank.INFINITE.getI18n();
    } else {
      this.retentionExpirationTime = telnerex.cte.component.Utilities.getDateTime(retentionExpirationTime);
    }

    // The id is the value cast to int, so -1 stays -1. Values outside the int range wrap around.
    this.retentionExpirTimeItem.setId((int) retentionExpirationTime);
    this.retentionExpirTimeItem.setName(this.retentionExpirationTime);

    updateProperties();
  }

  public long getPhysicalBytes() {
    return physicalBytes;
  }

  public void setPhysicalBytes(long physicalBytes) {
    this.physicalBytes = physicalBytes;
  }

  public void setMediaType(String mediaType) {
    this.mediaType = mediaType;
  }

  /**
   * Under a spare-media group the pool is the group itself. Anywhere else it is read from the
   * populated properties, which needs a blocking fetch under a busy cursor.
   */
  public IdNameItem getScratchPoolInfo() {
    if (getParent() instanceof SpareMediaGroupNode) {
      return ((SpareMediaGroupNode) getParent()).getIdNameItem();
    } else {
      BaseFrame.instance().setFullBusyCursor();
      populate();
      BaseFrame.instance().resetFullBusyCursor();

      return (IdNameItem) displayProperties.get(SCRATCH_POOL_INFO);
    }
  }

  /**
   * Walks up through the ancestors and returns the nearest library node, or null if there is none.
   */
  public LibraryNode getLibraryNode() {
    CommNetTreeNode cn = (CommNetTreeNode) getParent();

    while (cn != null) {
      if (cn instanceof LibraryNode) {
        return (LibraryNode) cn;
      }
      cn = (CommNetTreeNode) cn.getParent();
    }
    return null;
  }

  /**
   * mLibrary starts as a non-null object and is never cleared here, so the first return always
   * fires and the fallbacks below are not reached.
   */
  public IdNameItem getLibrary() {
    if (mLibrary != null) {
      return mLibrary;
    }

    if (displayProperties != null) {
      IdNameItem reqInfo = (IdNameItem) displayProperties.get(LIBRARY_INFO);
      if (reqInfo != null) {
        return reqInfo;
      }
    }

    // For shelf media the library is taken to be the grandparent; the cast fails if the tree has
    // another shape.
    if (isShelfMedia()) {
      ShelfLibraryNode sn = (ShelfLibraryNode) getParent().getParent();
      return sn.getIdNameItem();
    }

    // These branches depend on tree depth: media group, then one level, then library. A drive-pool
    // parent under a master pool searches upward instead.
    if ((getParent() != null) && (getParent() instanceof MediaGroupNode)) {
      LibraryNode nd = (LibraryNode) getParent().getParent().getParent();
      if (nd != null) {
        return nd.getIdNameItem();
      }
    } else if ((getParent() != null) && (getParent().getParent() instanceof MasterDrivePoolNode)) {

      LibraryNode nd = (LibraryNode) getLibraryNode();
      if (nd != null) {
        return nd.getIdNameItem();
      }

    } else if ((getParent() != null) && (getParent().getParent() instanceof MADrivePoolNode)) {

      MALibraryNode nd = (MALibraryNode) getParent().getParent().getParent();
      if (nd != null) {
        return nd.getIdNameItem();
      }
    }
    return (mLibrary != null && mLibrary.getId() > 0) ? mLibrary : null;
  }

  /**
   * Unlike getLibrary, this only uses mLibrary when its id is positive. Otherwise it falls back to
   * the tree and finally returns 0.
   */
  public int getLibraryID() {
    if (mLibrary != null && mLibrary.getId() > 0) {
      return mLibrary.getId();
    }

    if ((getParent() != null) && (getParent() instanceof MediaGroupNode)) {
      LibraryNode nd = (LibraryNode) getParent().getParent().getParent();
      if (nd != null) {
        return nd.getId();
      }
    } else if ((getParent() != null) && (getParent().getParent() instanceof MasterDrivePoolNode)) {

      LibraryNode nd = (LibraryNode) getLibraryNode();
      if (nd != null) {
        return nd.getId();
      }

    } else if ((getParent() != null) && (getParent().getParent() instanceof MADrivePoolNode)) {

      MALibraryNode nd = (MALibraryNode) getParent().getParent().getParent();
      if (nd != null) {
        return nd.getId();
      }
    }
    return 0;
  }

  /**
   * Assumes getLibrary returns non-null; a null result would throw here.
   */
  public LibraryEntity getLibraryEntity() {
    IdNameItem lib = getLibrary();
    LibraryEntity libEntity = new LibraryEntity();
    libEntity.setLibraryId(lib.getId());
    libEntity.setLibraryName(lib.getName());
    libEntity.set_type_(EntityType.LIBRARY_ENTITY);
    return libEntity;
  }

  public void viewProperties() {
    viewProperties(null);
  }

  /**
   * Standalone or exported media needs a lock (request 2250) first. If the lock fails the user may
   * continue without it, and Cancel (result 2) aborts.
   */
  public void viewProperties(Observer caller) {
    boolean mediaLocked = false;
    boolean lockRequired = false;

    if (isStandAloneMedia() || isExportedMedia()) {
      lockRequired = true;
      mediaLocked = getLock(2250, getId(), 0, 0, 0, 0);

      if (!mediaLocked) {
        if (Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(),
            1) == 2) {
          return;
        }
      }
    }

    // Magnetic media shows mount path properties instead of the media dialog, and the lock is
    // released right away.
    if (isMagneticMedia()) {
      MountPathNode mpn = new MountPathNode(getContext(), getId(), getLocation().toString());
      mpn.viewProperties();
      if (mediaLocked) {
        cancelLock(0);
      }
      return;
    }

    BaseFrame.instance().setFullBusyCursor();
    populate();
    BaseFrame.instance().resetFullBusyCursor();

    JDialog modalDlg = (JDialog) Utilities.getModalDialogWithCurrentFocus();

    // Without a lock requirement the dialog always gets true. Otherwise it gets the actual lock
    // result, which can be false.
    if (lockRequired) {
      if (modalDlg != null) {
        new MediaDetailDialog(modalDlg, this, caller, mediaLocked).setVisible(true);
      } else {
        new MediaDetailDialog(BaseFrame.instance(), this, caller, mediaLocked).setVisible(true);
      }
    } else {
      if (modalDlg != null) {
        new MediaDetailDialog(modalDlg, this, caller, true).setVisible(true);
      } else {
        new MediaDetailDialog(BaseFrame.instance(), this, caller, true).setVisible(true);
      }
    }

    // Releases the lock only if this method actually got it.
    if (mediaLocked) {
      cancelLock(0);
    }
  }

  /**
   * For magnetic media the item name is overwritten with the location text before the dialog
   * opens.
   */
  public void viewContents() {

    IdNameItem item = getIdNameItem();
    if (isMagneticMedia()) {
      item.setName(getLocation().toString());
    }
    new MediaDataInfoDialog(getContext(), item).setVisible(true);
  }

  public void export() {
    export(this);
  }

  public void exportXML(final Observer caller) {

    if (isPinned() || isPinnedForRecall()) {
      if (isPinned()) {
        Utilities.showErrorMessage(TreenodeStringBank.treenode_MediaNode_key41.getI18n());
      } else {
        Utilities.showErrorMessage(TreenodeStringBank.treenode_MediaNode_key73.getI18n());
      }
      return;
    }
  }

  public void setExportLocationItem(IdNameItem item) {
    this.exportLocationItem = item;
  }

  /**
   * Pinned media, including media pinned for recall, cannot be exported. Each case shows its own
   * message.
   */
  public void export(final Observer caller) {

    if (isPinned() || isPinnedForRecall()) {
      if (isPinned()) {
        Utilities.showErrorMessage(TreenodeStringBank.treenode_MediaNode_key41.getI18n());
      } else {
        Utilities.showErrorMessage(TreenodeStringBank.treenode_MediaNode_key73.getI18n());
      }
      return;
    }

    String location = UTF8String.emptyString;

    // Non-Galaxy and invalid-barcode media skip the location choice and export with an empty
    // location after the user confirms.
    if (isNonGalaxyMedia() || isInvalidBarcodeMedia()) {
      if (!showExportMessage()) {
        return;
      }
    } else {
      boolean sparseExport = false;
      // The dialog stores the chosen location through setExportLocationItem. Location id 0 ends
      // the export without a server call.
      new ShowExportLocationsDialog((MediaNode) this).setVisible(true);
      Object msgParam[] = {"Export to Location: " + exportLocationItem.getName()};
      Logger.instance().println(msgParam);
      location = exportLocationItem.getName();
      if (exportLocationItem.getId() == 0) {

        sparseExport = true;
      }

      if (sparseExport) {
        return;
      }

      if (location == null || !showExportMessage()) {
        return;
      }
    }

    // The parent reload is queued on the event thread, and only when its children are loaded and
    // not still loading.
    refreshCallerDialog();
    SwingUtilities.invokeLater(new Runnable() {

      public void run() {
        if (getParent() != null && !((CommNetTreeNode) getParent()).isVirgin() && !(
            (CommNetTreeNode) getParent()).isLoading()) {
          ((CommNetTreeNode) getParent()).reloadChildren();
        }
      }
    });

    RuntimeContext.setRequestStatusMessage();
    // Location id 2, or media with a real id under a location node, is exported by media id.
    // Everything else is exported by slot name.
    if (getLocation().getFirstId() == 2 ||
        (getParent() instanceof LocationNode && getId() > 0)) {
      CommCellRuntimeContext.instance(getContext()).getGUIServer()
          .exportMedia(getLibraryID(), 0, getId(), location, m_mediaContainer, caller);
    } else {
      CommCellRuntimeContext.instance(getContext()).getGUIServer().exportMediaBySlot(getLibraryID()
          ,getLocation().getName(), location, caller);
    }
  }

  public static String showExportLocationDialog() {
    return showExportLocationDialog(null);
  }

}
