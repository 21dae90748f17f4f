package telnerex.mediamanagement.treenode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.mediamanagement.OpticalMediaIcon;
import telnerex.mediamanagement.TapeMediaIcon;
import telnerex.mediamanagement.vaulttracker.treenode.ContainerNode;
import telnerex.net.DataCollector;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SortedMediaIdIdNameItem;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.Icon;

/**
 * A node of the Media Management tree representing a single piece of media.
 */
public final class MediaNode extends CommNetTreeNode
      implements MediaConstants, ObserverEx, DataCollector, ThreadPoolManager.RunnableJob {

	/**
	 * Icon precedence: the first matching state wins, so a duplicate barcode hides every other
	 * state. Invalid barcode media gets no icon at all (null).
	 */
	public final Icon getStatusIconMultiSidedMedia() {
		if (isDuplicateBarCode()) {
			return new OpticalMediaIcon(ImageManager.getInstance().getIcon("opticalMediaIcon"), null, ImageManager.getInstance().getIcon("duplicateBarcodeIcon"));
		} else if (isNonGalaxyMedia()) {
			return new OpticalMediaIcon(ImageManager.getInstance().getIcon("opticalMediaIcon"), null, ImageManager.getInstance().getIcon("undiscoveredIcon"));
		}  else if (isNonGalaxyMedia()) {
			return new OpticalMediaIcon(ImageManager.getInstance().getIcon("opticalMediaIcon"), null, ImageManager.getInstance().getIcon("undiscoveredIcon"));
		} else if (isAgedMedia()) {
			return new OpticalMediaIcon(ImageManager.getInstance().getIcon("opticalMediaIcon"), null, ImageManager.getInstance().getIcon("agedMediaIcon"));
		} else if (isPinned() || isPinnedForRecall()) {
			return new OpticalMediaIcon(ImageManager.getInstance().getIcon("opticalMediaIcon"), null, ImageManager.getInstance().getIcon("pinnedMediaIcon"));
		} else if (isInvalidBarcodeMedia()) {
			return null;
		} else {
			if (isCleaningMedia()) {
				// Cleaning media is drawn with the tape icon and carries only the side 0 status.
				return new TapeMediaIcon(ImageManager.getInstance().getIcon("cleaningMediaIcon"), getStatusIconForSide(0));
			} else if (isMediaBad()) {
				// A bad medium or a physically write-protected one shows the same badge on both
				// sides, ignoring the per-side volume states.
				return new OpticalMediaIcon(ImageManager.getInstance().getIcon("opticalMediaIcon"), ImageManager.getInstance().getIcon("unidentifiedMediaIcon"), ImageManager.getInstance().getIcon("unidentifiedMediaIcon"));
			} else if (isMediaWriteProtectedBad()) {
				return new OpticalMediaIcon(ImageManager.getInstance().getIcon("opticalMediaIcon"), ImageManager.getInstance().getIcon("PhysicallyWriteProtectedMedia"), ImageManager.getInstance().getIcon("PhysicallyWriteProtectedMedia"));
			} else {
				//Side 0 and side 1 icon
				return new OpticalMediaIcon(ImageManager.getInstance().getIcon("opticalMediaIcon"), getStatusIconForSide(0), getStatusIconForSide(1));
			}
		}
	}

	/**
	 * Precedence per side: deprecated media overrides every volume state. A volume that tests both
	 * active and full shows as active. Spare is the fallback when nothing else matches.
	 */
	private Icon getStatusIconForSide(int side) {
		if (isDeprecatedMedia()) {
			return ImageManager.getInstance().getIcon("deprecatedMediaIcon");
		} else if (isVolumeBad(side)) {
			return ImageManager.getInstance().getIcon("badVolumeIcon");
		} else if (isVolumeActive(side)) {
			return ImageManager.getInstance().getIcon("activeVolumeIcon");
		} else if (isVolumeAppendable(side)) {
			return ImageManager.getInstance().getIcon("appendableVolumeIcon");
		} else if (isVolumeFull(side)) {
			return ImageManager.getInstance().getIcon("fullVolumeIcon");
		} else {
			return ImageManager.getInstance().getIcon("spareVolumeIcon");
		}
	}

	public int getAttributeFlag() {
		return this.attributeFlag;
	}

	public void setAttributeFlag(int flag) {
		// Properties are refreshed only on a real change, so setting the same flag again costs
		// nothing.
		if (this.attributeFlag != flag) {
			this.attributeFlag = flag;
			updateProperties();
		}
	}

	public int getExtendedAttribFlag() {
		return this.extendedAttribFlag;
	}

	public void setExtendedAttribFlag(int flag) {
		// Bits are OR-merged and never cleared here. Passing 0 leaves the flags unchanged.
		this.extendedAttribFlag |= flag;
	}

	public boolean isAppendableAttributeSet() {
		// Defaults to appendable when no owning library can be found.
		boolean isAppendable = true;
		LibraryNode libNode = null, libraryNode = null;
		if (getParent() != null && (getParent() instanceof MediaGroupNode)) {
			// Relies on the tree shape: the parent's grandparent must be a LibraryNode, otherwise
			// the cast throws ClassCastException.
			libNode = (LibraryNode) this.getParent().getParent().getParent();
			if (libNode != null) {
				isAppendable = libNode.isMediaAppendable();
			}
		} else if (getParent() != null && (getParent().getParent() instanceof MasterDrivePoolNode)) {
			libNode = getLibraryNode();
			if (libNode != null) {
				isAppendable = libNode.isMediaAppendable();
			}
		} else if (getParent() != null && (getParent().getParent() instanceof MADrivePoolNode)) {
			MALibraryNode maLibNode = (MALibraryNode) this.getParent().getParent().getParent();
			if (maLibNode != null) {
				isAppendable = maLibNode.isMediaAppendable();
			}
		} else if (getParent() == null) {
			// Detached node: the library is looked up by id. getLibrary() must not return null
			// here.
			IdNameItem lib = this.getLibrary();
			LibrariesNode libraries = LibrariesNode.instance(getContext());
			libraryNode = (LibraryNode) libraries.getChildOfId(lib.getId());
			if (libraryNode != null) {
				isAppendable = libraryNode.isMediaAppendable();
			}
		}
		return isAppendable;
	}

	public boolean isBlindMedia() {
		boolean isBlindMedia = false;
		// Shelf media is never blind, whatever its library says.
		if (this.isShelfMedia) {
			return false;
		}
		LibraryNode libNode = null;
		if (getParent() != null && (getParent() instanceof MediaGroupNode)) {
			libNode = (LibraryNode) this.getParent().getParent().getParent();
			if (libNode != null) {
				isBlindMedia = libNode.isBlindMediaLibrary();
			}
		} else if (getParent() != null && (getParent().getParent() instanceof MasterDrivePoolNode)) {
			libNode = getLibraryNode();
			if (libNode != null) {
				isBlindMedia = libNode.isBlindMediaLibrary();
			}
		} else if (getParent() != null && (getParent().getParent() instanceof MADrivePoolNode)) {
			MALibraryNode maLibNode = (MALibraryNode) this.getParent().getParent().getParent();
			if (maLibNode != null) {
				isBlindMedia = maLibNode.isBlindMediaLibrary();
			}
		}
		return isBlindMedia;

	}

	/**
	 * Returns the popup strings for this node.
	 *
	 * @return  the popup strings for the Media Node
	 */
	public String[] getPopupStrings() {
		//
		// The unidentified media under a drive gets no popup menu.
		//
		if ((this.getId() == 0) && (this.toString().equalsIgnoreCase(MediaNode.UNIDENTIFIED_MEDIA))) {
			if (getParent() instanceof LDriveNode) {
				return null;
			}
		}

		if (isShelfMedia() == true) {
			String[] popup = null;
			if (isDeprecatedMedia() == true) {
				popup = shelfExpiredMediaPopup;
			} else {
				ArrayList popupList = new ArrayList();
				String allow = "";

				if ((getParent() instanceof AssignedMediaNode) || (getParent() instanceof AgedMediaGroupNode) || (getParent() instanceof CatalogMediaGroupNode)) {
					allow = PREVENT_REUSE;
				}

				// Spare group types 64 and 128 are checked after the parent test, so ALLOW_REUSE
				// overrides PREVENT_REUSE.
				if ((64 == getSpareGroupType()) || (128 == getSpareGroupType())) {
					allow = ALLOW_REUSE;
				}

				// The empty entry that follows acts as a separator after the reuse action.
				if (allow.trim().length() != 0) {
					popupList.add(allow);
					popupList.add("");
				}

				for (String string : shelfMediaPopup) {
					popupList.add(string);
				}
				popup = (String[]) popupList.toArray(new String[0]);
			}

			if ((getParent() != null) && (getParent() instanceof ContainerNode)) {

				// Container media gets three leading entries: reassign, remove and a separator.
				// For example, 5 entries become 8.
				String[] shelfPopup = new String[popup.length + 3];
				shelfPopup[0] = new String(TreenodeStringBank.Reassign_Container.getI18n());
				shelfPopup[1] = new String(TreenodeStringBank.Remove_Media.getI18n());
				shelfPopup[2] = "";
				for (int i = 0; i < popup.length; i++) {
					shelfPopup[i + 3] = popup[i];
				}
				popup = shelfPopup;
			}
			return popup;
		}

		String[] popupStrings = getMediaPopupStrings();
		for (int i = 0; i < popupStrings.length; i++) {
			// The '*'-prefixed form is the marked variant of an entry. The marks are cleared first
			// so the later loops can set them again from the current state.
			if (popupStrings[i].equalsIgnoreCase('*' + PICK_MEDIA_REFRESH)) {
				popupStrings[i] = PICK_MEDIA_REFRESH;
				break;
			} else if (popupStrings[i].equalsIgnoreCase('*' + UNPICK_MEDIA_REFRESH)) {
				popupStrings[i] = UNPICK_MEDIA_REFRESH;
			}
		}
		for (int i = 0; i < popupStrings.length; i++) {
			// Pick for media refresh is marked when the media is already picked or is not yet
			// full.
			if ((isPickedForMediaRefresh() || !isMediaFull()) && popupStrings[i].equalsIgnoreCase(PICK_MEDIA_REFRESH)) {
				popupStrings[i] = '*' + PICK_MEDIA_REFRESH;
			}
		}
		for (int i = 0; i < popupStrings.length; i++) {
			if (isPreventedForMediaRefresh() && popupStrings[i].equalsIgnoreCase(UNPICK_MEDIA_REFRESH)) {
				popupStrings[i] = '*' + UNPICK_MEDIA_REFRESH;
			}
		}
		// Only for exactly this layout is Mark Appendable unmarked, before the picked-for-refresh
		// check below can mark it again.
		if (Arrays.equals(popupStrings, armChangerNoSpareFullPopup)) {
			for (int i = 0; i < popupStrings.length; i++) {
				if (popupStrings[i].equalsIgnoreCase('*' + MARK_APPENDABLE)) {
					popupStrings[i] = MARK_APPENDABLE;
					break;
				}

			}
		}
		//For mediarefresh()
		for (int i = 0; i < popupStrings.length; i++) {
			if (isPickedForMediaRefresh() && popupStrings[i].equalsIgnoreCase(MARK_APPENDABLE)) {
				popupStrings[i] = '*' + MARK_APPENDABLE;
			}
		}

		if (Arrays.equals(popupStrings, armChangerNoSpareFullPopup)) {
			for (int i = 0; i < popupStrings.length; i++) {
				if (popupStrings[i].equalsIgnoreCase('*' + MARK_APPENDABLE)) {
					popupStrings[i] = MARK_APPENDABLE;
					break;
				}

			}
		}
		//For mediarefresh()
		for (int i = 0; i < popupStrings.length; i++) {
			if (isPickedForMediaRefresh() && popupStrings[i].equalsIgnoreCase(MARK_APPENDABLE)) {
				popupStrings[i] = '*' + MARK_APPENDABLE;
			}
		}

		// Media with id 0 loses Properties, together with the separator just before it.
		if (this.getId() == 0) {
			String[] changedPopupStrings;
			Vector vector = new Vector();
			//drop Properties, and the separator before it
			int i = 0;
			for (i = 0; i < popupStrings.length; i++) {
				if (popupStrings[i].equalsIgnoreCase(Utilities.PROPERTIES) == true) {
					if (popupStrings[i - 1].equalsIgnoreCase("") == true) {
						vector.removeElementAt(i - 1);
					}
				} else {
					vector.addElement(popupStrings[i]);
				}
			}
			vector.trimToSize();
			changedPopupStrings = new String[vector.size()];
			for (i = 0; i < changedPopupStrings.length; i++) {
				changedPopupStrings[i] = (String) vector.elementAt(i);
			}
			popupStrings = changedPopupStrings;
		}

		if ((getParent() != null) && ((getParent() instanceof AssignedMediaNode) || (getParent() instanceof AgedMediaGroupNode) || (getParent() instanceof CatalogMediaGroupNode))) {
			// The reuse action is prepended, so the list grows by one.
			String[] changedPopupStrings = new String[popupStrings.length + 1];

			String allowAction = PREVENT_REUSE;
			if ((64 == getSpareGroupType()) || (128 == getSpareGroupType())) {
				allowAction = ALLOW_REUSE;
			}

			changedPopupStrings[0] = new String(allowAction);
			for (int i = 0; i < popupStrings.length; i++) {
				changedPopupStrings[i + 1] = popupStrings[i];
			}

			popupStrings = changedPopupStrings;

			//a deconfigured library only offers view contents, properties and delete
			LibraryNode theLibrary = this.getLibraryNode();
			// A deconfigured library replaces everything built so far with a fixed three-entry
			// list.
			if (theLibrary.isDeconfiguredLibrary()) {
				if (this.isAgedMedia() == true) {
					return new String[]{VIEW_CONTENTS, Utilities.PROPERTIES, DELETE};
				} else {
					return new String[]{VIEW_CONTENTS, Utilities.PROPERTIES, DELETE_CONTENT};
				}

			}
		}

		int inst = this.getCopyType();

		// Copy types other than 1 always get Re-Copy unmarked. Copy type 1 keeps it unmarked only
		// when its storage pool is disk cache.
		if (inst != 1) {
			for (int i = 0; i < popupStrings.length; i++) {
				if (popupStrings[i].equalsIgnoreCase('*' + RE_COPY)) {
					popupStrings[i] = RE_COPY;
					break;
				}

			}
		} else {
			// Check if the storagepool of this media node is being
			// protected by Disk Cache or not
			boolean isDiskCache = false;
			if (this.getStoragePolicyItem() != null) {
				StoragePoolsNode sPN = StoragePoolsNode.instance(getContext());
				StoragePoolNode storagePN = (StoragePoolNode) sPN.getChildOfId(this.getStoragePolicyItem().getId());

				if (storagePN != null) {
					long pool_type = storagePN.getStoragePoolInfo().getStoragePoolType();
					// Only this single bit of the pool type decides the disk-cache case. Other
					// bits are ignored.
					if ((pool_type & 0x0000000000004000L) == 0x0000000000004000L) {
						isDiskCache = true;
					}
				}

			}

			int i = 0;
			for (i = 0; i < popupStrings.length; i++) {
				if (isDiskCache == true) {
					if (popupStrings[i].equalsIgnoreCase('*' + RE_COPY)) {
						popupStrings[i] = RE_COPY;
						break;
					} else if (popupStrings[i].equalsIgnoreCase(RE_COPY)) {
						// Already unmarked: nothing to change, so the search stops.
						break;
					}
				} else {
					if (popupStrings[i].equalsIgnoreCase(RE_COPY)) {
						popupStrings[i] = '*' + RE_COPY;
						break;
					}
				}
			}
		}

		/*for set scratch*/
		boolean isModelSpecific = false;
		LibraryNode libNode = this.getLibraryNode();
		if (libNode != null) {
			for (int i = 0; i < popupStrings.length; i++) {
				if (popupStrings[i].equalsIgnoreCase(SET_SCRATCH)) {
					// ACSLS, ACSLS SN6000 and Fujitsu VTL libraries keep Set Scratch unmarked.
					// Every other model gets it marked.
					if (libNode.getModel().compareTo("ACSLS") == 0 || libNode.getModel().compareTo("ACSLS SN6000") == 0 || libNode.isVTLFujitsu()) {
						isModelSpecific = true;
					}
					if (isModelSpecific == false) {
						popupStrings[i] = '*' + SET_SCRATCH;
						break;
					}
				}
			}
		}

		/*for prefetch*/
		isModelSpecific = false;

		if ((libNode = getLibraryNode()) != null) {
			for (int i = 0; i < popupStrings.length; i++) {
				if (popupStrings[i].equalsIgnoreCase(PRE_FETCH)) {
					// Same model rule as Set Scratch, applied to Prefetch.
					if (libNode.getModel().compareTo("ACSLS") == 0 || libNode.getModel().compareTo("ACSLS SN6000") == 0 || libNode.isVTLFujitsu()) {
						isModelSpecific = true;
					}
					if (isModelSpecific == false) {
						popupStrings[i] = '*' + PRE_FETCH;
						break;
					}
				}

			}
		}
		//for Pin media
		for (int i = 0; i < popupStrings.length; i++) {
			// Pin and Unpin are swapped so that only the action matching the current pin state is
			// offered.
			if (isPinned()) {
				if (popupStrings[i].equalsIgnoreCase(PIN_MEDIA)) {
					popupStrings[i] = UNPIN_MEDIA;
				}
			} else {
				if (popupStrings[i].equalsIgnoreCase(UNPIN_MEDIA)) {
					popupStrings[i] = PIN_MEDIA;
				}
			}
			// For cleaning media, Mark Bad and Mark Good flip so that bad or deprecated media
			// offers Mark Good instead.
			if (this.isCleaningMedia()) {
				if (this.isMediaBad() || this.isDeprecatedMedia()) {
					if (popupStrings[i].equalsIgnoreCase(MARK_BAD)) {
						popupStrings[i] = MARK_GOOD;
					}
				} else {
					if (popupStrings[i].equalsIgnoreCase(MARK_GOOD)) {
						popupStrings[i] = MARK_BAD;
					}
				}
			}
		}
		//location 2: prepend unload media and drop verify media
		if (this.location.getFirstId() == 2) {
			String[] tempPopupStrings = new String[popupStrings.length + 1];
			tempPopupStrings[0] = new String(UNLOAD_MEDIA);
			int k = 1;
			for (int i = 0; i < popupStrings.length; i++) {
				if (!popupStrings[i].equalsIgnoreCase(VERIFY_MEDIA)) {
					tempPopupStrings[k] = popupStrings[i];
					k++;
				}
			}
			popupStrings = tempPopupStrings;

		} else if ((getParent() instanceof MediaInLibraryGroupNode) && !(isNonGalaxyMedia()) && !(isCleaningMedia())) {
			//load media menu item should not be displayed for cleaning medias
			String[] tempPopupStrings = new String[popupStrings.length + 1];
			tempPopupStrings[0] = new String(StringBank.LOAD_MEDIA.getI18n());
			for (int i = 0; i < popupStrings.length; i++) {
				tempPopupStrings[i + 1] = popupStrings[i];
			}
			popupStrings = tempPopupStrings;

		}
		// The container entries are added after load and unload, so they end up at the very top of
		// the menu.
		if ((getParent() != null) && (getParent() instanceof ContainerNode)) {

			String[] shelfPopup = new String[popupStrings.length + 3];
			shelfPopup[0] = new String(TreenodeStringBank.Reassign_Container.getI18n());
			shelfPopup[1] = new String(TreenodeStringBank.Remove_Media.getI18n());
			shelfPopup[2] = "";
			for (int i = 0; i < popupStrings.length; i++) {
				shelfPopup[i + 3] = popupStrings[i];
			}
			popupStrings = shelfPopup;


		}
		// for IBM IVTL, remove verify media, verify media nonblind, export and catalog
		if (libNode != null && libNode.isIBMIVTL()) {
			Vector vector = new Vector();
			int i = 0;
			for (i = 0; i < popupStrings.length; i++) {
				if (!popupStrings[i].equalsIgnoreCase(VERIFY_MEDIA) && !popupStrings[i].equalsIgnoreCase(VERIFY_MEDIA_NONBLIND)
						&& !popupStrings[i].equalsIgnoreCase(EXPORT) && !popupStrings[i].equalsIgnoreCase(CATALOG_MEDIA)) {
					vector.addElement(popupStrings[i]);
				}
			}

			vector.trimToSize();
			popupStrings = new String[vector.size()];
			for (i = 0; i < popupStrings.length; i++) {
				popupStrings[i] = (String) vector.elementAt(i);
			}
		}

		return popupStrings;
	}

	private boolean isShelfMedia = false;

	protected int attributeFlag;

	protected int extendedAttribFlag;

	protected SortedMediaIdIdNameItem location = Utilities.EMPTY_SORTED_MEDIA_ID_ID_NAME_ITEM;

	public static final String UNIDENTIFIED_MEDIA;

}
