/*
 * Holds the shared constants for media nodes in the management tree: single-bit int masks tested
 * against a media's flag word, per-side volume state bits, localized labels, and many String
 * arrays that list the context-menu entries for each media state. No code runs here. Every label
 * comes from a string bank's getI18n() call, made once when the interface is first initialized.
 * The menu arrays are then built from those resolved labels, which is why each label is declared
 * above the arrays that use it; Java rejects a forward reference by simple name in a field
 * initializer. Inside the arrays, order matters: a label ending in "->" opens a group that runs to
 * the next "<-".
 */
package telnerex.mediamanagement.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.oem.OEMType;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.treenode.TreenodeStringBank;

/**
 * This interface contains constants of type <em>String</em> related to
 * the various type of media management operations.
 * 
 */

public interface MediaConstants
{
    /**
     * Single-bit masks for a media's flag word; test one with (flags & MASK) != 0. Bits combine
     * freely: 0x0183 is ASSIGNED_MEDIA | EXPORTED_MEDIA | ACTIVE_VOLUME_A | FULL_VOLUME_A, that is
     * 0x1 + 0x2 + 0x80 + 0x100. These ints are compile-time constants, so Java copies their values
     * into the code that reads them. Changing a value therefore means recompiling those readers as
     * well.
     */
    static public final int ASSIGNED_MEDIA = 0x0001;
    /**
     * A separate bit from ASSIGNED_MEDIA, so a word such as 0x0003 holds both states at once; each
     * must be tested on its own mask rather than compared with ==.
     */
    static public final int EXPORTED_MEDIA = 0x0002;
    static public final int STANDALONE_MEDIA = 0x0004;
    static public final int MAGNETIC_MEDIA = 0x0008;
    static public final int MULTIPLE_SIDE_MEDIA = 0x0010;
    static public final int BAD_MEDIA = 0x0020;
    /**
     * One flag word carries deprecated, bad and cleaning state side by side, so 0x0060 is
     * BAD_MEDIA plus DEPRECATED_MEDIA; an equality test against either mask alone would miss that
     * word.
     */
    static public final int DEPRECATED_MEDIA = 0x0040;
    /**
     * Skips to 0x0200 because 0x0080 and 0x0100 hold the side A volume bits below. Every group in
     * this interface shares one number space, so a new mask must be checked against all of them,
     * not just its neighbours.
     */
    static public final int CLEANING_MEDIA = 0x0200;

    /**
     * Side A volume state. The side B bits below are not a fixed shift of these. ACTIVE and FULL
     * move left by six places (0x80 to 0x2000, 0x100 to 0x4000), while BAD and RDONLY move left by
     * four (0x800 to 0x8000, 0x1000 to 0x10000). Code therefore has to name the constant for each
     * side rather than derive one side's mask by shifting the other's.
     */
    static public final int ACTIVE_VOLUME_A = 0x0080;
    static public final int FULL_VOLUME_A = 0x0100;
    /**
     * Falls at 0x0800, after CLEANING_MEDIA at 0x0200, leaving 0x0400 in between; that value is
     * taken later by MMS2_MEDIA_REFRESH_PICKED.
     */
    static public final int BAD_VOLUME_A = 0x0800;
    static public final int RDONLY_VOLUME_A = 0x1000;

    /**
     * Side B counterparts of the four side A bits. One word can describe both sides at once:
     * 0x0180 | 0x2000 = 0x2180 reads as side A active and full, side B active.
     */
    static public final int ACTIVE_VOLUME_B = 0x2000;
    static public final int FULL_VOLUME_B = 0x4000;
    static public final int BAD_VOLUME_B = 0x8000;
    /**
     * 0x10000 is the first mask above 16 bits. A flag word holding it or any higher bit needs a
     * full int; narrowing to short or char would drop RDONLY_VOLUME_B and everything above it.
     */
    static public final int RDONLY_VOLUME_B = 0x10000;

    /**
     * From here on, the values from 0x20000 to 0x1000000 each take a distinct single bit above
     * RDONLY_VOLUME_B. They can be tested on the same word as the masks above without overlapping
     * them.
     */
    static public final int MMS2_DUPLICATE_MEDIA = 0x20000;
    /**
     * 0x40000, the bit directly above MMS2_DUPLICATE_MEDIA; the two are independent, so a word can
     * carry both.
     */
    static public final int MMS2_MEDIA_IN_WRONG_LIB = 0x40000;

    static public final int MMS2_NONGALAXY_MEDIA = 0x80000;
    static public final int MMS2_INVALID_BARCODE_MEDIA = 0x100000;
    /**
     * Per-side partial-fill bits. Unlike the side A and side B volume bits, these two are
     * adjacent: 0x200000 for side A, 0x400000 for side B, one left shift apart.
     */
    static public final int MMS2_MEDIA_SIDEA_PARTIALLY_FULL = 0x200000;
    static public final int MMS2_MEDIA_SIDEB_PARTIALLY_FULL = 0x400000;
    /**
     * 0x800000 sits just below MMS2_PINNED; being aged is recorded here as a bit, separate from
     * the AGED label string further down.
     */
    static public final int MMS2_AGED_MEDIA = 0x800000;
    /**
     * A different bit from MMS2_PINNED_FOR_RECALL (0x20000000), so testing one says nothing about
     * the other.
     */
    static public final int MMS2_PINNED = 0x1000000;
    /**
     * Has the value 0x00001, the same bit as ASSIGNED_MEDIA. Tested against one int, either mask
     * gives the same answer, so the meaning of that bit depends on which value is being examined.
     */
    static public final int MMS2_MEDIA_TAPE_IMPORT_CATALOGED = 0x00001;
    /**
     * Jumps from 0x1000000 to 0x10000000, a factor of sixteen. The three bits in between,
     * 0x2000000, 0x4000000 and 0x8000000, are not given a name in this interface.
     */
    static public final int MMS2_OVERWRITE_IF_DIFF_COMMCELL = 0x10000000;
    static public final int MMS2_PINNED_FOR_RECALL = 0x20000000;
    /**
     * 0x40000000 is bit 30, the highest single bit that keeps a Java int positive. The next one,
     * 0x80000000, equals Integer.MIN_VALUE, so a mask placed there would make any word that holds
     * it negative.
     */
    static public final int MMS2_MEDIA_REFRESH_PREVENTED = 0x40000000;
    /**
     * Breaks the ascending order: 0x0400 sits in the low range between CLEANING_MEDIA (0x0200) and
     * BAD_VOLUME_A (0x0800), where no other mask here uses it.
     */
    static public final int MMS2_MEDIA_REFRESH_PICKED = 0x0400;

    /**
     * Side indexes, not masks. The values 0 and 1 select a side and must not be ANDed with a flag
     * word; with 0 as a mask, (flags & 0) != 0 is false for every word.
     */
    static public final int MEDIA_SIDE_A = 0;
    static public final int MEDIA_SIDE_B = 1;

    /**
     * A status value, kept apart from the flag masks above. Its 0x04 equals STANDALONE_MEDIA, so
     * comparing it against a flag word would match standalone media instead of this status.
     */
    static public final int MEDIA_STATUS_BAD_AS_MEDIA_WRITE_PROTECTED = 0x04;

    /**
     * Column and field labels resolved once at interface initialization. COL_STATUS comes from
     * StringBank, while STATUS further down comes from TreenodeStringBank, so the two need not
     * hold the same text.
     */
    static public final String COL_STATUS = StringBank.STATUS.getI18n();
    /**
     * BAR_CODE and MEDIA_NAME are shared StringBank entries, whereas IDENTIFIER below comes from
     * TreenodeStringBank; the bank each label comes from decides which resource key has to change.
     */
    static public final String BAR_CODE = StringBank.BARCODE_1.getI18n();
    static public final String IDENTIFIER = TreenodeStringBank.Identifier.getI18n();
    static public final String MEDIA_NAME = StringBank.NAME.getI18n();
    static public final String UNIQUE_ID = StringBank.UNIQUE_ID_1.getI18n();
    /**
     * LOCATION, VOLUME and SHELF are plain labels. MEDIA_VOLUME further down is a separate
     * TreenodeStringBank entry, not another reference to VOLUME.
     */
    static public final String LOCATION = StringBank.LOCATION_1.getI18n();
    static public final String VOLUME = StringBank.VOLUME_1.getI18n();
    static public final String SHELF = StringBank.SHELF_1.getI18n();

    // Barcode index in the media list table
    static public final int BAR_CODE_COL_INDEX = 1;
    // Library index in the media list table
    static public final int LIBRARY_INDEX = 2;

    /**
     * Action labels that the menu arrays are assembled from. Each array stores the String objects
     * resolved here, so the text every menu shows is fixed when this interface is first
     * initialized.
     */
    static public final String CONTAINER = StringBank.CONTAINER_1.getI18n();
    static public final String EXPORT = StringBank.EXPORT_1.getI18n();
    /**
     * VIEW_CONTENTS is the entry that most View groups in the arrays below open with.
     */
    static public final String VIEW_CONTENTS = StringBank.VIEW_CONTENTS.getI18n();
    static public final String VIEW_AGED_CONTENTS = TreenodeStringBank.View_Aged_Contents.getI18n();

    /**
     * AGED, IMPORT and MOUNT are labels only. The aged state itself is tested through
     * MMS2_AGED_MEDIA, a flag bit, not through this text.
     */
    static public final String AGED = StringBank.AGED_1.getI18n();
    static public final String IMPORT = StringBank.IMPORT_1.getI18n();
    static public final String MOUNT = StringBank.MOUNT.getI18n();
    /**
     * MOVE and MOVE_TO_LIB are distinct labels. Exported, shelf and orphaned arrays carry
     * MOVE_TO_LIB, in addition to MOVE or in its place, while library and spare arrays use MOVE.
     */
    static public final String MOVE = StringBank.MOVE_1.getI18n();
    static public final String MOVE_TO_LIB = StringBank.MOVE_TO_LIBRARY.getI18n();
    static public final String DELETE = StringBank.DELETE.getI18n();
    /**
     * MARK_FULL and MARK_APPENDABLE recur across the Full, Appendable and Active array families
     * below. In those arrays, the entry naming the state the array is for has "*" prepended.
     */
    static public final String MARK_FULL = TreenodeStringBank.Mark_Media_Full.getI18n();
    static public final String MARK_BAD = TreenodeStringBank.Mark_Media_Bad.getI18n();
    static public final String DISCOVER = StringBank.DISCOVER_1.getI18n();
    /**
     * DISCOVER_AS_CLEAN appears only in the undiscovered optical and tape lists. The optical lists
     * prepend "*" to it; the non-blind tape list does not.
     */
    static public final String DISCOVER_AS_CLEAN = TreenodeStringBank.Discover_As_Cleaning_Media.getI18n();
    /**
     * VERIFY_MEDIA_NONBLIND is built from the same StringBank key as VERIFY_MEDIA, so both
     * constants hold identical text. The blind and non-blind arrays reference different constants
     * but display the same word, and a comparison on label text matches either one.
     */
    static public final String VERIFY_MEDIA = StringBank.VERIFY_MEDIA_1.getI18n();
    static public final String VERIFY_MEDIA_NONBLIND = StringBank.VERIFY_MEDIA_1.getI18n();
    /**
     * Built from Media_Can_Be_Exported rather than from an action key. None of the arrays in this
     * interface contains it.
     */
    static public final String MEDIA_EXPORTABLE_FLAG_ITEM = TreenodeStringBank.Media_Can_Be_Exported.getI18n();
    static public final String MARK_APPENDABLE = TreenodeStringBank.Mark_Appendable.getI18n();
    /**
     * Evaluated once: "*" when OEMType.isLittleQOem() returns true at initialization, otherwise an
     * empty string. It is prepended to ERASE_MEDIA, MARK_ERASABLE and MARK_REUSABLE, so on such
     * builds those three labels start with the same "*" that other array entries get through an
     * explicit "*" + concatenation.
     */
    static public final String ERASE_MEDIA_START_CHAR = ( OEMType.isLittleQOem() ) ? "*" : "";
    /**
     * The prefix is part of the constant itself, so every array that lists ERASE_MEDIA inherits
     * it. Where the OEM check was true, the label is "*" followed by the localized erase text;
     * where it was false, it is just the localized text.
     */
    static public final String ERASE_MEDIA = ERASE_MEDIA_START_CHAR
            + StringBank.ERASE_MEDIA_1.getI18n();
    /**
     * CATALOG_MEDIA is the All tasks entry that the cataloged variants below remove.
     */
    static public final String CATALOG_MEDIA = StringBank.CATALOG.getI18n();
    /**
     * A separate entry from CATALOG_MEDIA. The cataloged variants keep MARK_CATALOG_MEDIA in their
     * Options group even after dropping CATALOG_MEDIA from All tasks.
     */
    static public final String MARK_CATALOG_MEDIA = StringBank.Mark_For_Catalog.getI18n();
    static public final String RECATALOG_MEDIA = TreenodeStringBank.Mark_For_Recatalog
            .getI18n();
    /**
     * The entry the cataloged variants add under their View group, next to VIEW_CONTENTS.
     */
    static public final String VIEW_CATALOG_CONTENT = TreenodeStringBank.View_Catalog_Contents
            .getI18n();
    /**
     * CATALOG_STATUS and LOAD_MEDIA are labels that none of the arrays in this interface lists.
     */
    static public final String CATALOG_STATUS = StringBank.Catalog_Status.getI18n();
    static public final String LOAD_MEDIA = StringBank.LOAD_MEDIA.getI18n();
    /**
     * Used in the arrays only as a group heading: MEDIA_OPTIONS + "->" opens the Options group,
     * which runs to the next "<-".
     */
    static public final String MEDIA_OPTIONS = StringBank.OPTIONS_1.getI18n();
    static public final String DELETE_CONTENT = StringBank.DELETE_CONTENTS.getI18n();
    /**
     * RENAME_BARCODE shows the Update_Barcode text. The constant name and the resource key differ,
     * so search for both when tracing this label.
     */
    static public final String RENAME_BARCODE = TreenodeStringBank.Update_Barcode.getI18n();
    /**
     * UNLOAD_MEDIA and UNAGE_JOBS both come from string banks. Of the two, only UNAGE_JOBS is
     * listed in the arrays below, where it sits at the end of All tasks groups.
     */
    static public final String UNLOAD_MEDIA = TreenodeStringBank.Unload_Media.getI18n();
    static public final String UNAGE_JOBS = StringBank.UNAGE_JOBS.getI18n();
    /**
     * PIN_MEDIA shows the Prevent_Export text and UNPIN_MEDIA the Allow_Export text. The constant
     * names and the displayed labels describe the action in different terms.
     */
    static public final String PIN_MEDIA = TreenodeStringBank.Prevent_Export.getI18n();
    static public final String UNPIN_MEDIA = TreenodeStringBank.Allow_Export.getI18n();
    /**
     * SET_SCRATCH shows up in the Options groups of exported arrays, after MOVE_TO_LIB.
     */
    static public final String SET_SCRATCH = TreenodeStringBank.Set_Scratch.getI18n();
    /**
     * PREVENT_REUSE and ALLOW_REUSE come from TreenodeStringBank, while PREVENT_COPY and
     * ALLOW_COPY below come from StringBank; each pair is listed side by side in the arrays.
     */
    static public final String PREVENT_REUSE = TreenodeStringBank.Prevent_Reuse.getI18n();
    static public final String ALLOW_REUSE = TreenodeStringBank.Allow_Reuse.getI18n();
    static public final String PREVENT_COPY = StringBank.PREVENT_COPY.getI18n();
    static public final String ALLOW_COPY = StringBank.ALLOW_COPY.getI18n();
    /**
     * RE_COPY is listed after the copy pair in the no-spare arrays.
     */
    static public final String RE_COPY = StringBank.RE_COPY.getI18n();
    /**
     * RE_CALL is backed by RECALL_MEDIA. It is a menu label, unrelated in value to
     * MMS2_PINNED_FOR_RECALL, which is a flag bit.
     */
    static public final String RE_CALL = StringBank.RECALL_MEDIA.getI18n();
    /**
     * MARK_GOOD has no OEM prefix, unlike MARK_ERASABLE and MARK_REUSABLE just below.
     */
    static public final String MARK_GOOD = TreenodeStringBank.Mark_Media_Good.getI18n();
    /**
     * MARK_ERASABLE and MARK_REUSABLE carry ERASE_MEDIA_START_CHAR. Arrays that list them with no
     * explicit "*" still show a leading "*" when the OEM check was true.
     */
    static public final String MARK_ERASABLE = ERASE_MEDIA_START_CHAR
            + TreenodeStringBank.Mark_Media_Erasable.getI18n();
    static public final String MARK_REUSABLE = ERASE_MEDIA_START_CHAR
            + TreenodeStringBank.Mark_Media_Reusable.getI18n();
    /**
     * PICK_MEDIA_REFRESH and UNPICK_MEDIA_REFRESH are listed as a pair in every Refresh group
     * below; some arrays prepend "*" to both.
     */
    static public final String PICK_MEDIA_REFRESH = StringBank.PICK_MEDIA_REFRESH.getI18n();
    static public final String UNPICK_MEDIA_REFRESH = StringBank.UNPICK_MEDIA_REFRESH
            .getI18n();
    /**
     * PRE_FETCH sits near the end of most Options groups. Several blind arrays leave it out; see
     * the blind variants below.
     */
    static public final String PRE_FETCH = TreenodeStringBank.Pre_Fetch.getI18n();
    /**
     * Taken from AdminStringBank, a third bank. It appears only in the six non-blind
     * armChangerNoSpare arrays, placed just before their Options group closes.
     */
    static public final String TAPE_TO_TAPE_COPY = AdminStringBank.Tape_to_Tape_Copy.getI18n();


    /**
     * Menu arrays start here. A label with "->" appended opens a named group, and "<-" ends it;
     * the entries in between belong to that group. A "*" glued to the front of an entry ("*" +
     * EXPORT) marks that entry only, since the label constants themselves are shared. Each array
     * is one shared instance, and final fixes only the reference, so its slots must be treated as
     * read-only or every menu built from it changes.
     */
    static public final String[] MULTI_SELECT_POPUP_STRINGS =
        { MOVE, CATALOG_MEDIA, DELETE };

    /**
     * Three groups in order: All tasks, Refresh and Options. Options holds the mark entries and
     * the copy pair. Removing a "<-" here would fold the following group into the one before it.
     */
    static public final String[] MULTI_SELECT__ASSIGNED_GROUP_POPUP_STRINGS =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            DELETE_CONTENT,
            PREVENT_REUSE,
            ALLOW_REUSE,
            RENAME_BARCODE,
            "<-",
            StringBank.REFRESH.getI18n() + "->",
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH,
            "<-",
            MEDIA_OPTIONS + "->",
            MARK_REUSABLE,
            MARK_APPENDABLE,
            MARK_FULL,
            MARK_BAD,
            MARK_GOOD,
            PREVENT_COPY,
            ALLOW_COPY,
            PRE_FETCH,
            "<-"
        };
    /**
     * One-entry arrays: the deconfigured assigned group offers only DELETE_CONTENT, and its aged
     * counterpart only DELETE.
     */
    static public final String[] MULTI_SELECT__ASSIGNED_GROUP_DECONFIGURED_POPUP_STRINGS =
    { DELETE_CONTENT };

    static public final String[] MULTI_SELECT__ASSIGNED_GROUP_DECONFIGURED_AGED_POPUP_STRINGS =
    { DELETE };

    /**
     * In contrast to the assigned group, All tasks holds CATALOG_MEDIA alone, and Options opens
     * with MOVE_TO_LIB and adds SET_SCRATCH.
     */
    static public final String[] MULTI_SELECT_EXPORTED_GROUP_STRINGS =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            CATALOG_MEDIA,
            "<-",
            MEDIA_OPTIONS + "->",
            MOVE_TO_LIB,
            MARK_REUSABLE,
            MARK_APPENDABLE,
            MARK_FULL,
            MARK_BAD,
            MARK_GOOD,
            SET_SCRATCH,
            PRE_FETCH,
            "<-"
        };

    /**
     * A flat list with no group markers: four entries read in order.
     */
    static public final String[] MULTI_SELECT_EXPIRED_GROUP_STRINGS =
        { MARK_REUSABLE, MARK_GOOD, CATALOG_MEDIA, DELETE };

    /**
     * Media-in-library selection. All tasks opens with EXPORT and adds DISCOVER. Options lists
     * PIN_MEDIA and UNPIN_MEDIA together.
     */
    static public final String[] MULTI_SELECT_MEDIA_IN_LIBRARY_STRINGS =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            EXPORT,
            RENAME_BARCODE,
            CATALOG_MEDIA,
            DISCOVER,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CATALOG_CONTENT,
            "<-",
            MEDIA_OPTIONS + "->",
            MARK_REUSABLE,
            MARK_APPENDABLE,
            MARK_FULL,
            MARK_BAD,
            MARK_GOOD,
            PIN_MEDIA,
            UNPIN_MEDIA,
            PRE_FETCH,
            "<-"
        };

    /**
     * Spare group. Options opens with MARK_ERASABLE and has no MARK_GOOD. The shelf spare array
     * below adds MOVE_TO_LIB and drops MARK_BAD.
     */
    static public final String[] MULTI_SELECT_SPARE_GROUP_POPUP_STRINGS =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            CATALOG_MEDIA,
            MOVE,
            DELETE,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CATALOG_CONTENT,
            "<-",
            MEDIA_OPTIONS + "->",
            MARK_ERASABLE,
            MARK_REUSABLE,
            MARK_BAD,
            PRE_FETCH,
            "<-"
        };

    /**
     * ALLOW_REUSE comes before the All tasks marker, so it is a top-level entry, not part of any
     * group.
     */
    static public final String[] MULTI_SELECT_CATALOG_GROUP_POPUP_STRINGS =
        {
            ALLOW_REUSE,
            StringBank.ALL_TASKS.getI18n() + "->",
            CATALOG_MEDIA,
            MOVE,
            MARK_BAD,
            MARK_GOOD,
            DELETE,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CATALOG_CONTENT,
            "<-"
        };

    /**
     * A flat overwrite-protect list: ALLOW_REUSE first, then MOVE, CATALOG_MEDIA and DELETE, with
     * no group markers.
     */
    static public final String[] MULTI_SELECT_OVERWRITEPROTECT_GROUP_POPUP_STRINGS =
        {
            ALLOW_REUSE,
            MOVE,
            CATALOG_MEDIA,
            DELETE
        };

    /**
     * The same groups as MULTI_SELECT_SPARE_GROUP_POPUP_STRINGS, except that Options opens with
     * MOVE_TO_LIB and has no MARK_BAD.
     */
    static public final String[] MULTI_SELECT_SPARE_GROUP_FOR_SHELF_POPUP_STRINGS =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            CATALOG_MEDIA,
            MOVE,
            DELETE,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CATALOG_CONTENT,
            "<-",
            MEDIA_OPTIONS + "->",
            MOVE_TO_LIB,
            MARK_ERASABLE,
            MARK_REUSABLE,
            PRE_FETCH,
            "<-"
        };
    
    /**
     * The empty string at index 1 holds no label text. The other shelf lists place the same ""
     * directly after MOVE_TO_LIB.
     */
    static public final String[] MULTI_SELECT_SHELF_GROUP_POPUP_STRINGS =
        {
            MOVE_TO_LIB,
            "",
            MOVE,
            CATALOG_MEDIA,
            DELETE
        };
    
    /**
     * The shelf form of the assigned group. All tasks has no RENAME_BARCODE, and Options opens
     * with MOVE_TO_LIB and has neither MARK_BAD nor MARK_GOOD.
     */
    static public final String[] MULTI_SELECT_SHELF_ASSIGNED_GROUP_POPUP_STRINGS =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            DELETE_CONTENT,
            PREVENT_REUSE,
            ALLOW_REUSE,
            "<-",
            StringBank.REFRESH.getI18n() + "->",
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH,
            "<-",
            MEDIA_OPTIONS + "->",
            MOVE_TO_LIB,
            MARK_REUSABLE,
            MARK_APPENDABLE,
            MARK_FULL,
            PREVENT_COPY,
            ALLOW_COPY,
            PRE_FETCH,
            "<-"
        };
    
    /**
     * The overwrite-protect list with MOVE_TO_LIB and "" put in front, and MARK_BAD and MARK_GOOD
     * added before DELETE.
     */
    static public final String[] MULTI_SELECT_SHELF_OVERWRITEPROTECT_GROUP_POPUP_STRINGS =
        {
            MOVE_TO_LIB,
            "",
            ALLOW_REUSE,
            MOVE,
            CATALOG_MEDIA,
            MARK_BAD,
            MARK_GOOD,
            DELETE  
        };
    
    /**
     * The expired-group list with MOVE_TO_LIB and "" put in front; the other four entries keep the
     * same order.
     */
    static public final String[] MULTI_SELECT_SHELF_EXPIRED_GROUP_STRINGS =
        {
            MOVE_TO_LIB,
            "",
            MARK_REUSABLE,
            MARK_GOOD,
            CATALOG_MEDIA,
            DELETE
        };

    /**
     * Orphaned spare media get MOVE_TO_LIB, the two mark entries and DELETE.
     */
    static public final String[] MULTI_SELECT__ORPHANED_SPARE_POPUP_STRINGS =
        {
            MOVE_TO_LIB,
            MARK_BAD,
            MARK_GOOD,
            DELETE
        };

    /**
     * Orphaned non-spare media get MOVE_TO_LIB and DELETE_CONTENT instead of DELETE.
     */
    static public final String[] MULTI_SELECT__ORPHANED_NOTSPARE_POPUP_STRINGS =
    	{
    		MOVE_TO_LIB,
    		DELETE_CONTENT
    	};
    
    /**
     * Single blind media. Utilities.PROPERTIES comes last, after the Options group closes, so it
     * stays top-level; many arrays below end the same way.
     */
    static public final String[] blindMediaPopupStrings =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            EXPORT,
            VERIFY_MEDIA,
            DISCOVER,
            MOVE,
            DELETE,
            RENAME_BARCODE,
            DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            StringBank.REFRESH.getI18n() + "->",
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH,
            "<-",
            MEDIA_OPTIONS + "->",
            PREVENT_COPY,
            ALLOW_COPY,
            RE_COPY,
            MARK_REUSABLE,
            MARK_BAD,
            "<-",
            Utilities.PROPERTIES
        };

    /**
     * Only EXPORT is offered for undiscovered duplicates.
     */
    static public final String[] undiscoveredDuplicateMediaPopupStrings =
        { EXPORT };
        
	/**
	 * Undiscovered optical media, non-blind. The blind list below differs only in using
	 * VERIFY_MEDIA, which shows the same text.
	 */
	static public final String[] undiscoveredOpticalMediaPopupStrings =
        { 
    		EXPORT,
    		DISCOVER,
    		VERIFY_MEDIA_NONBLIND,
            "*" + DISCOVER_AS_CLEAN
    	};

   /**
    * The blind form of the optical list above; DISCOVER_AS_CLEAN keeps its "*" here too.
    */
   static public final String[] blindundiscoveredOpticalMediaPopupStrings =
        { 
    		EXPORT,
    		DISCOVER,
    		VERIFY_MEDIA,
            "*" + DISCOVER_AS_CLEAN
    	};

    /**
     * Like the optical list, with CATALOG_MEDIA added and DISCOVER_AS_CLEAN left unmarked.
     */
    static public final String[] undiscoveredTapeMediaPopupStrings =
        // only for linear tape
        { 
    		EXPORT,
    		CATALOG_MEDIA,
    		DISCOVER,
            DISCOVER_AS_CLEAN,
    		VERIFY_MEDIA_NONBLIND 
    	};

    /**
     * The blind tape list has no DISCOVER_AS_CLEAN entry, unlike its non-blind counterpart above.
     */
    static public final String[] blindundiscoveredTapeMediaPopupStrings =
        // only for linear tape
        { 
    		EXPORT,
    		CATALOG_MEDIA,
    		DISCOVER,
            VERIFY_MEDIA
    	};
    
    /**
     * Holds the same three entries, in the same order, as duplicateNoSpareMediaPopupStrings. Being
     * separate arrays, either can change without affecting the other.
     */
    static public final String[] duplicateSpareMediaPopupStrings =
    { 
		EXPORT,
		CATALOG_MEDIA,
		RENAME_BARCODE 
	};
    
    /**
     * The no-spare duplicate list; it currently matches the spare list above entry for entry.
     */
    static public final String[] duplicateNoSpareMediaPopupStrings =
    { 
		EXPORT,
		CATALOG_MEDIA,
		RENAME_BARCODE 
	};

    /**
     * Wrong-library media, with Utilities.PROPERTIES as the last entry and no group markers.
     */
    static public final String[] wrongLibraryMediaPopupStrings =
    {
    	EXPORT,
    	CATALOG_MEDIA,
    	VERIFY_MEDIA_NONBLIND,
    	RENAME_BARCODE, 
        Utilities.PROPERTIES
    };

    /**
     * The blind form of the list above; only the verify constant differs.
     */
    static public final String[] blindwrongLibraryMediaPopupStrings =
    {
    	EXPORT,
    	CATALOG_MEDIA,
    	VERIFY_MEDIA,
    	RENAME_BARCODE, 
        Utilities.PROPERTIES
    };
	
    /**
     * The same entries as the duplicate lists: EXPORT, CATALOG_MEDIA and RENAME_BARCODE.
     */
    static public final String[] invalidBarcodeMediaPopupStrings =
    {
    	EXPORT,
    	CATALOG_MEDIA,
    	RENAME_BARCODE
    };
    
    /**
     * Cleaning media. The verify entry carries "*", and Options holds MARK_REUSABLE, MARK_BAD and
     * PIN_MEDIA.
     */
    static public final String[] cleaningMediaPopupStrings =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            EXPORT,
            "*" + VERIFY_MEDIA_NONBLIND, 
            DELETE,
            RENAME_BARCODE, 
            "<-",
            MEDIA_OPTIONS + "->",
            MARK_REUSABLE,
            MARK_BAD,
            PIN_MEDIA,
            "<-",
            Utilities.PROPERTIES
        };
        
    /**
     * Identical to the cleaning list above except for VERIFY_MEDIA in place of
     * VERIFY_MEDIA_NONBLIND.
     */
    static public final String[] blindcleaningMediaPopupStrings =
    	{
    		StringBank.ALL_TASKS.getI18n() + "->",
    		EXPORT,
    		"*" + VERIFY_MEDIA, 
    		DELETE,
    		RENAME_BARCODE, 
    		"<-",
    		MEDIA_OPTIONS + "->",
    		MARK_REUSABLE,
    		MARK_BAD,
    		PIN_MEDIA,
    		"<-",
    		Utilities.PROPERTIES
    	};        
    /**
     * Deprecated cleaning media. Options offers MARK_GOOD in place of MARK_BAD and has no
     * PIN_MEDIA; the verify entry uses VERIFY_MEDIA with "*".
     */
    static public final String[] cleaningDeprecatedMediaPopupStrings =
    {
		StringBank.ALL_TASKS.getI18n() + "->",
		EXPORT,
		"*" + VERIFY_MEDIA,
		DELETE,
		RENAME_BARCODE, 
		"<-",
		MEDIA_OPTIONS + "->",
		MARK_REUSABLE,
		MARK_GOOD,
		"<-",
		Utilities.PROPERTIES
    };

    /**
     * Exported cleaning media. EXPORT carries "*", there is no verify entry, and Options opens
     * with MOVE_TO_LIB and adds SET_SCRATCH and PRE_FETCH.
     */
    static public final String[] exportedCleaningMediaPopupStrings =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            "*" + EXPORT,
            DELETE,
            RENAME_BARCODE,
            "<-",
            MEDIA_OPTIONS + "->",
            MOVE_TO_LIB,
            MARK_REUSABLE,
            MARK_BAD,
            SET_SCRATCH,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };

    /**
     * Cataloged media. DELETE_CONTENT, both refresh entries and both copy entries carry "*". View
     * holds VIEW_CONTENTS and VIEW_CATALOG_CONTENT. ERASE_MEDIA gets its prefix from
     * ERASE_MEDIA_START_CHAR, so on builds where the OEM check was true it starts with "*" without
     * any concatenation here.
     */
    static public final String[] catalogMediaPopupStrings =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            EXPORT,
            VERIFY_MEDIA_NONBLIND,
            MOVE,
            DELETE,
            RENAME_BARCODE,
            UNAGE_JOBS,
            "*" + DELETE_CONTENT,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            VIEW_CATALOG_CONTENT,
            "<-",
            StringBank.REFRESH.getI18n() + "->",
            "*" + PICK_MEDIA_REFRESH,
            "*" + UNPICK_MEDIA_REFRESH,
            "<-",
            MEDIA_OPTIONS + "->",
            "*" + PREVENT_COPY,
            "*" + ALLOW_COPY,
            MARK_REUSABLE,
            MARK_ERASABLE,
            MARK_BAD,
            PIN_MEDIA,
            ERASE_MEDIA,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };

    /**
     * Bad spare media. Options leads with MARK_GOOD and adds MARK_CATALOG_MEDIA, PIN_MEDIA and
     * PRE_FETCH.
     */
    static public final String[] badSparePopupStrings =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            EXPORT,
            CATALOG_MEDIA,
            VERIFY_MEDIA_NONBLIND,
            DELETE,
            RENAME_BARCODE,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            MEDIA_OPTIONS + "->",
            MARK_GOOD,
            MARK_REUSABLE,
            MARK_APPENDABLE,
            MARK_CATALOG_MEDIA,
            PIN_MEDIA,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };

    /**
     * The blind bad spare list uses VERIFY_MEDIA and has no PRE_FETCH; all other entries match
     * badSparePopupStrings.
     */
    static public final String[] blindbadSparePopupStrings =
    {
		StringBank.ALL_TASKS.getI18n() + "->",
		EXPORT,
		CATALOG_MEDIA,
		VERIFY_MEDIA,
		DELETE,
		RENAME_BARCODE,
		UNAGE_JOBS,
		"<-",
		StringBank.VIEW_1.getI18n() + "->",
		VIEW_CONTENTS,
		"<-",
		MEDIA_OPTIONS + "->",
		MARK_GOOD,
		MARK_REUSABLE,
		MARK_APPENDABLE,
		MARK_CATALOG_MEDIA,
		PIN_MEDIA,
		"<-",
		Utilities.PROPERTIES
    };
        
    /**
     * Exported bad spare media. EXPORT carries "*". There is no CATALOG_MEDIA, verify entry or
     * View group, and Options opens with MOVE_TO_LIB.
     */
    static public final String[] exportedBadSparePopupStrings =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            "*" + EXPORT,
            DELETE,
            RENAME_BARCODE,
            UNAGE_JOBS,
            "<-",
            MEDIA_OPTIONS + "->",
            MOVE_TO_LIB,
            MARK_GOOD,
            MARK_REUSABLE,
            MARK_APPENDABLE,
            MARK_CATALOG_MEDIA,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };

    /**
     * Compared with the bad spare list, All tasks swaps DELETE for DELETE_CONTENT. This list also
     * adds a Refresh group, and Options gains the copy pair, RE_COPY and RE_CALL.
     */
    static public final String[] badNoSparePopupStrings =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            EXPORT,
            CATALOG_MEDIA,
            VERIFY_MEDIA_NONBLIND,
            RENAME_BARCODE,
            DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            StringBank.REFRESH.getI18n() + "->",
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH,
            "<-",
            MEDIA_OPTIONS + "->",
            MARK_GOOD,
            MARK_REUSABLE,
            MARK_APPENDABLE,
            MARK_CATALOG_MEDIA,
            PIN_MEDIA,
            PREVENT_COPY,
            ALLOW_COPY,
            RE_COPY,
            RE_CALL,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };

     /**
      * The blind bad no-spare list uses VERIFY_MEDIA and drops PRE_FETCH; everything else matches
      * badNoSparePopupStrings.
      */
     static public final String[] blindbadNoSparePopupStrings =
     {
    	StringBank.ALL_TASKS.getI18n() + "->",
    	EXPORT,
    	CATALOG_MEDIA,
    	VERIFY_MEDIA,
    	RENAME_BARCODE,
    	DELETE_CONTENT,
    	UNAGE_JOBS,
    	"<-",
    	StringBank.VIEW_1.getI18n() + "->",
    	VIEW_CONTENTS,
    	"<-",
    	StringBank.REFRESH.getI18n() + "->",
    	PICK_MEDIA_REFRESH,
    	UNPICK_MEDIA_REFRESH,
    	"<-",
    	MEDIA_OPTIONS + "->",
    	MARK_GOOD,
    	MARK_REUSABLE,
    	MARK_APPENDABLE,
    	MARK_CATALOG_MEDIA,
    	PIN_MEDIA,
    	PREVENT_COPY,
    	ALLOW_COPY,
    	RE_COPY,
    	RE_CALL,
    	"<-",
    	Utilities.PROPERTIES
    };
    
    /**
     * Exported bad no-spare media. EXPORT carries "*", CATALOG_MEDIA and the verify entry are
     * gone, and Options opens with MOVE_TO_LIB and has no PIN_MEDIA.
     */
    static public final String[] exportedBadNoSparePopupStrings =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            "*" + EXPORT,
            RENAME_BARCODE,
            DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            StringBank.REFRESH.getI18n() + "->",
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH,
            "<-",
            MEDIA_OPTIONS + "->",
            MOVE_TO_LIB,
            MARK_GOOD,
            MARK_REUSABLE,
            MARK_APPENDABLE,
            MARK_CATALOG_MEDIA,
            PREVENT_COPY,
            ALLOW_COPY,
            RE_COPY,
            RE_CALL,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };

    /**
     * Deprecated standalone media. EXPORT carries "*". Options includes ERASE_MEDIA and
     * MARK_ERASABLE, both of which take the OEM prefix from ERASE_MEDIA_START_CHAR.
     */
    static public final String[] deprecatedStandAlonePopupStrings =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            "*" + EXPORT,
            DELETE,
            RENAME_BARCODE,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            MEDIA_OPTIONS + "->",
            MARK_GOOD,
            ERASE_MEDIA,
            MARK_REUSABLE,
            MARK_CATALOG_MEDIA,
            MARK_ERASABLE,
            RE_CALL,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };
    
    /**
     * Deprecated exported media. Options opens with MOVE_TO_LIB and adds SET_SCRATCH; ERASE_MEDIA
     * and MARK_ERASABLE are absent.
     */
    static public final String[] deprecatedExportedPopupStrings =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            "*" + EXPORT,
            DELETE,
            RENAME_BARCODE,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            MEDIA_OPTIONS + "->",
            MOVE_TO_LIB,
            MARK_GOOD,
            MARK_REUSABLE,
            MARK_CATALOG_MEDIA,
            SET_SCRATCH,            
            RE_CALL,
            PRE_FETCH,
            "<-",
			Utilities.PROPERTIES
        };

    /**
     * Deprecated media that are not standalone. EXPORT is unmarked, and CATALOG_MEDIA and the
     * non-blind verify entry are present. The Options entries are packed onto two lines, but their
     * order still sets the menu order.
     */
    static public final String[] deprecatedNoStandAlonePopupStrings =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            EXPORT,
            CATALOG_MEDIA,
            VERIFY_MEDIA_NONBLIND,
            DELETE,
            RENAME_BARCODE,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            MEDIA_OPTIONS + "->",
            MARK_GOOD, ERASE_MEDIA, PIN_MEDIA, MARK_REUSABLE,
            MARK_CATALOG_MEDIA, MARK_ERASABLE, RE_CALL, PRE_FETCH, "<-",
            Utilities.PROPERTIES
        };

     /**
      * The blind deprecated list uses VERIFY_MEDIA and drops PRE_FETCH at the end of Options.
      */
     static public final String[] blinddeprecatedNoStandAlonePopupStrings =
         {
             StringBank.ALL_TASKS.getI18n() + "->",
             EXPORT,
             CATALOG_MEDIA,
             VERIFY_MEDIA,
             DELETE,
             RENAME_BARCODE,
             UNAGE_JOBS,
             "<-",
             StringBank.VIEW_1.getI18n() + "->",
             VIEW_CONTENTS,
             "<-",
             MEDIA_OPTIONS + "->",
             MARK_GOOD, ERASE_MEDIA, PIN_MEDIA, MARK_REUSABLE,
             MARK_CATALOG_MEDIA, MARK_ERASABLE, RE_CALL, "<-",
             Utilities.PROPERTIES
         };

    /**
     * Exported no-spare media in the full state. Both EXPORT and MARK_FULL carry "*", and Options
     * opens with MOVE_TO_LIB and includes SET_SCRATCH.
     */
    static public final String[] exportedNoSpareFullPopupStrings =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            "*" + EXPORT,
            CATALOG_MEDIA,
            RENAME_BARCODE,
            DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            StringBank.REFRESH.getI18n() + "->",
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH,
            "<-",
            MEDIA_OPTIONS + "->",
            MOVE_TO_LIB,
            "*" + MARK_FULL,
            MARK_APPENDABLE,
            MARK_CATALOG_MEDIA,
            PREVENT_COPY,
            ALLOW_COPY,
            MARK_REUSABLE,
            RE_COPY,
            MARK_BAD,
            SET_SCRATCH,
            RE_CALL,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };

    /**
     * The appendable form of the list above: "*" moves from MARK_FULL to MARK_APPENDABLE, and the
     * rest stays in the same order.
     */
    static public final String[] exportedNoSpareAppendablePopupStrings =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            "*" + EXPORT,
            CATALOG_MEDIA,
            RENAME_BARCODE,
            DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            StringBank.REFRESH.getI18n() + "->",
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH,
            "<-",
            MEDIA_OPTIONS + "->",
            MOVE_TO_LIB,
            MARK_FULL,
            "*" + MARK_APPENDABLE,
            MARK_CATALOG_MEDIA,
            PREVENT_COPY,
            ALLOW_COPY,
            MARK_REUSABLE,
            RE_COPY,
            MARK_BAD,
            SET_SCRATCH,
            RE_CALL,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };
    
    /**
     * The active form: neither MARK_FULL nor MARK_APPENDABLE carries "*". RE_COPY moves ahead of
     * MARK_REUSABLE.
     */
    static public final String[] exportedNoSpareActivePopupStrings =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            "*" + EXPORT,
            CATALOG_MEDIA,
            RENAME_BARCODE,
            DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            StringBank.REFRESH.getI18n() + "->",
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH,
            "<-",
            MEDIA_OPTIONS + "->",
            MOVE_TO_LIB,
            MARK_FULL,
            MARK_APPENDABLE,
            PREVENT_COPY,
            ALLOW_COPY,
            RE_COPY,
            MARK_REUSABLE,
            MARK_CATALOG_MEDIA,
            MARK_BAD,
            SET_SCRATCH,
            RE_CALL,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };

    /**
     * The standalone active form. MARK_APPENDABLE carries "*", as in the appendable list, and
     * Options also lists DELETE_CONTENT.
     */
    static public final String[] exportedNoSpareActiveStandAlonePopupStrings =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            "*" + EXPORT,
            CATALOG_MEDIA,
            RENAME_BARCODE,
            DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            StringBank.REFRESH.getI18n() + "->",
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH,
            "<-",
            MEDIA_OPTIONS + "->",
            MOVE_TO_LIB,
            MARK_FULL,
            "*" + MARK_APPENDABLE,
            DELETE_CONTENT,
            PREVENT_COPY,
            ALLOW_COPY,
            MARK_REUSABLE,
            MARK_CATALOG_MEDIA,
            RE_COPY,
            MARK_BAD,
            SET_SCRATCH,
            RE_CALL,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };

    /**
     * Exported spare media. EXPORT, DELETE_CONTENT, both refresh entries and the copy pair carry
     * "*". All tasks keeps CATALOG_MEDIA and MOVE.
     */
    static public final String[] exportedSparePopupStrings =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            "*" + EXPORT,
        	CATALOG_MEDIA,
        	MOVE,
            DELETE,
            RENAME_BARCODE,
            "*" + DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            StringBank.REFRESH.getI18n() + "->",
            "*" + PICK_MEDIA_REFRESH,
            "*" + UNPICK_MEDIA_REFRESH,
            "<-",
            MEDIA_OPTIONS + "->",
            MOVE_TO_LIB,
            "*" + PREVENT_COPY,
            "*" + ALLOW_COPY,
            MARK_REUSABLE,
        	MARK_CATALOG_MEDIA,
        	MARK_BAD,
            RENAME_BARCODE, 
            SET_SCRATCH,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };
    
    /**
     * The orphan form of the exported spare list: MOVE carries "*" as well. In its Options group,
     * RENAME_BARCODE is not listed.
     */
    static public final String[] exportedSpareOrphanPopupStrings =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            "*" + EXPORT,
            CATALOG_MEDIA,
        	"*" + MOVE,
            DELETE,
            RENAME_BARCODE,
            "*" + DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            StringBank.REFRESH.getI18n() + "->",
            "*" + PICK_MEDIA_REFRESH,
            "*" + UNPICK_MEDIA_REFRESH,
            "<-",
            MEDIA_OPTIONS + "->",
            MOVE_TO_LIB,
            "*" + PREVENT_COPY,
            "*" + ALLOW_COPY,
            MARK_REUSABLE,
        	MARK_CATALOG_MEDIA,           
        	MARK_BAD,
        	SET_SCRATCH,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };
    
    /**
     * The cataloged form of the exported spare list: CATALOG_MEDIA leaves All tasks, and
     * VIEW_CATALOG_CONTENT joins View.
     */
    static public final String[] exportedSpareCatalogedPopupStrings =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            "*" + EXPORT,
            MOVE,
            DELETE,
            RENAME_BARCODE,
            "*" + DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            VIEW_CATALOG_CONTENT,
            "<-",
            StringBank.REFRESH.getI18n() + "->",
            "*" + PICK_MEDIA_REFRESH,
            "*" + UNPICK_MEDIA_REFRESH,
            "<-",
            MEDIA_OPTIONS + "->",
            MOVE_TO_LIB,
            "*" + PREVENT_COPY,
            "*" + ALLOW_COPY,
            MARK_REUSABLE, 
        	MARK_CATALOG_MEDIA,
        	MARK_BAD,
        	SET_SCRATCH,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };
    
    /**
     * The orphan cataloged form. MOVE carries "*", and DELETE_CONTENT comes before RENAME_BARCODE
     * in All tasks.
     */
    static public final String[] exportedSpareOrphanCatalogedPopupStrings =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            "*" + EXPORT,
            "*" + MOVE,
            DELETE,
            "*" + DELETE_CONTENT,
            RENAME_BARCODE,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            VIEW_CATALOG_CONTENT,
            "<-",
            StringBank.REFRESH.getI18n() + "->",
            "*" + PICK_MEDIA_REFRESH,
            "*" + UNPICK_MEDIA_REFRESH,
            "<-",
            MEDIA_OPTIONS + "->",
            MOVE_TO_LIB,
            "*" + PREVENT_COPY,
            "*" + ALLOW_COPY,
            MARK_REUSABLE, 
        	MARK_CATALOG_MEDIA,
        	MARK_BAD,
        	SET_SCRATCH,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES

        };

    /**
     * Standalone spare media that cannot be exported. EXPORT carries "*", and unlike the exported
     * spare lists, Options has no MOVE_TO_LIB or SET_SCRATCH.
     */
    static public final String[] standAloneSpareNoExport =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            "*" + EXPORT,
            CATALOG_MEDIA,
            MOVE,
            DELETE,
            RENAME_BARCODE,
            "*" + DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            StringBank.REFRESH.getI18n() + "->",
            "*" + PICK_MEDIA_REFRESH, "*" + UNPICK_MEDIA_REFRESH, "<-",
            MEDIA_OPTIONS + "->",
            "*" + PREVENT_COPY,
            "*" + ALLOW_COPY,
            MARK_REUSABLE,
            MARK_CATALOG_MEDIA,         
            MARK_BAD,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };

    // arm_changer spares 
    static public final String[] armChangerSpare =
        {
            StringBank.ALL_TASKS.getI18n() + "->",//All tasks
            EXPORT,
            CATALOG_MEDIA,
            VERIFY_MEDIA_NONBLIND,
            MOVE,
            DELETE,
            RENAME_BARCODE,
            "*" + DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",//View
            VIEW_CONTENTS,
            "<-",
            StringBank.REFRESH.getI18n() + "->",//Refresh
            "*" + PICK_MEDIA_REFRESH,
            "*" + UNPICK_MEDIA_REFRESH, "<-", MEDIA_OPTIONS + "->", "*"
                    + PREVENT_COPY, "*" + ALLOW_COPY, MARK_REUSABLE,
            MARK_CATALOG_MEDIA,
            MARK_ERASABLE,
            MARK_BAD, PIN_MEDIA, ERASE_MEDIA, PRE_FETCH, "<-",
            Utilities.PROPERTIES };

    // arm_changer blind spares
    static public final String[] blindarmChangerSpare =
    {
        StringBank.ALL_TASKS.getI18n() + "->",//All tasks
        EXPORT,
        CATALOG_MEDIA,
        VERIFY_MEDIA,
        MOVE,
        DELETE,        
        RENAME_BARCODE,
        "*" + DELETE_CONTENT,
        UNAGE_JOBS,
        "<-",
        StringBank.VIEW_1.getI18n() + "->",//View
        VIEW_CONTENTS,
        "<-",
        StringBank.REFRESH.getI18n() + "->",//Refresh
        "*" + PICK_MEDIA_REFRESH,
        "*" + UNPICK_MEDIA_REFRESH, "<-", MEDIA_OPTIONS + "->", "*"
                + PREVENT_COPY, "*" + ALLOW_COPY, MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_ERASABLE,
        MARK_BAD, PIN_MEDIA, ERASE_MEDIA, PRE_FETCH, "<-",
        Utilities.PROPERTIES };
    
    // mount path tapes , filesystem but not sidb
    static public final String[] spareSavedPopup =
    {
        StringBank.ALL_TASKS.getI18n() + "->",//All tasks
        EXPORT,
        CATALOG_MEDIA,
        MOVE,
        DELETE,
        RENAME_BARCODE,
        UNAGE_JOBS,
        "<-",
        MEDIA_OPTIONS + "->", PIN_MEDIA, ERASE_MEDIA, MARK_ERASABLE,  
        MARK_CATALOG_MEDIA, PRE_FETCH, "<-", Utilities.PROPERTIES };
    
    /*each set of string needs to be maintained with consideration of the below combinations(previous ones as well as new ones)
     * 1)mount path, filesystem 
     * 2)mount path, filesystem, not sidb
     * 3)mount path, linear
     * 4)mount path, hardware  
     * 5)unixlocal/windows local, linear     
     * 6)disk, diskoptical
     */
     // for NoSparefull, no-export combinations - for libraries mounttapes+filesystem, dr, magneticfnc - which can't even export
    static public final String[] standAloneNoSpareNoExportFullPopup =
        {
            StringBank.ALL_TASKS.getI18n() + "->",//All tasks
            "*" + EXPORT,//export 
            CATALOG_MEDIA,         
            RENAME_BARCODE,
            DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",//View
            VIEW_CONTENTS,
            "<-",
            StringBank.REFRESH.getI18n() + "->",//Refresh
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH, "<-", MEDIA_OPTIONS + "->", "*" + MARK_FULL,
            MARK_APPENDABLE, PREVENT_COPY, ALLOW_COPY, RE_COPY, MARK_REUSABLE, MARK_CATALOG_MEDIA, MARK_BAD, RE_CALL, PRE_FETCH, "<-",
            Utilities.PROPERTIES };
    
 // for NoSpareFullPopupCatlogged, no-export combinations - for libraries mounttapes+filesystem, dr, magneticfnc - which cannot even export
    static public final String[] standAloneNoSpareNoExportFullCatalogedPopup =
        {
            "*" + EXPORT,//export 
            RENAME_BARCODE,
            DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",//View
            VIEW_CONTENTS,
            VIEW_CATALOG_CONTENT,
            "<-",
            StringBank.REFRESH.getI18n() + "->",//Refresh
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH, "<-", MEDIA_OPTIONS + "->", "*" + MARK_FULL,
            MARK_APPENDABLE, PREVENT_COPY, ALLOW_COPY, RE_COPY, MARK_REUSABLE, MARK_CATALOG_MEDIA, MARK_BAD, RE_CALL, PRE_FETCH, "<-",
            Utilities.PROPERTIES };
    
    // for NoSpareAppendable, no-export combinations - for libraries mounttapes+filesystem, dr, magneticfnc - which cannot export
    static public final String[] standAloneNoSpareNoExportAppendablePopup =
        {
            StringBank.ALL_TASKS.getI18n() + "->",//All tasks
            "*" + EXPORT,//export 
            CATALOG_MEDIA,         
            RENAME_BARCODE,
            DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",//View
            VIEW_CONTENTS,
            "<-",
            StringBank.REFRESH.getI18n() + "->",//Refresh
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH, "<-", MEDIA_OPTIONS + "->",
            MARK_REUSABLE, MARK_CATALOG_MEDIA , MARK_BAD, MARK_FULL, "*" + MARK_APPENDABLE, PREVENT_COPY, ALLOW_COPY, RE_COPY,
            RE_CALL, PRE_FETCH, "<-",
            Utilities.PROPERTIES };
    
 // for NoSpareAppendable, no-export combinations - for libraries mounttapes+filesystem, dr, magneticfnc - which cannot export  
    static public final String[] standAloneNoSpareNoExportAppendableCatalogedPopup =
        {
            StringBank.ALL_TASKS.getI18n() + "->",//All tasks
            "*" + EXPORT,//export 
            RENAME_BARCODE,
            DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",//View
            VIEW_CONTENTS,
            VIEW_CATALOG_CONTENT,
            "<-",
            StringBank.REFRESH.getI18n() + "->",//Refresh
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH, "<-", MEDIA_OPTIONS + "->", MARK_FULL, "*"
                    + MARK_APPENDABLE, PREVENT_COPY, ALLOW_COPY, RE_COPY,
            		MARK_REUSABLE, MARK_CATALOG_MEDIA, MARK_BAD, RE_CALL, PRE_FETCH, "<-",
            Utilities.PROPERTIES };
    
 // for combinations : for libraries mounttapes+filesystem, dr, magneticfnc, linear- which cannot export  
    static public final String[] standAloneNoSpareNoExportActivePopup =
        {
            StringBank.ALL_TASKS.getI18n() + "->",//All tasks
            "*" + EXPORT,//export            
            CATALOG_MEDIA,                     
            RENAME_BARCODE,
            DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",//View
            VIEW_CONTENTS,
            "<-",
            StringBank.REFRESH.getI18n() + "->",//Refresh
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH, "<-", MEDIA_OPTIONS + "->", MARK_FULL, "*"
                    + MARK_APPENDABLE, PREVENT_COPY, ALLOW_COPY, RE_COPY,
                    MARK_REUSABLE, MARK_CATALOG_MEDIA, MARK_BAD, RE_CALL, PRE_FETCH, "<-",
            Utilities.PROPERTIES };
    
 // for combinations : for libraries mounttapes+filesystem, dr, magneticfnc, linear - which cannot export
    static public final String[] standAloneNoSpareNoExportActiveCatalogedPopup =
        {
            StringBank.ALL_TASKS.getI18n() + "->",//All tasks
            "*" + EXPORT,//export
            DELETE_CONTENT,
            RENAME_BARCODE,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",//View
            VIEW_CONTENTS,
            VIEW_CATALOG_CONTENT,
            "<-",
            StringBank.REFRESH.getI18n() + "->",//Refresh
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH, "<-", MEDIA_OPTIONS + "->", MARK_FULL, "*"
                    + MARK_APPENDABLE, PREVENT_COPY, ALLOW_COPY, RE_COPY,
                    MARK_REUSABLE, MARK_CATALOG_MEDIA, MARK_BAD, RE_CALL, PRE_FETCH, "<-",
            Utilities.PROPERTIES };
    
 // for                              Unix/windowsLocal, linear, 
    static public final String[] armChangerNoSpareFullPopup =
        {
            StringBank.ALL_TASKS.getI18n() + "->",//All tasks
            EXPORT,//export only archive managers - tape libs
            CATALOG_MEDIA,//catalog - only tapelibs                     
            VERIFY_MEDIA_NONBLIND,
            RENAME_BARCODE,
            DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",//View
            VIEW_CONTENTS,
            "<-",
            StringBank.REFRESH.getI18n() + "->",//Refresh
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH,
            "<-",
            MEDIA_OPTIONS + "->",
            "*" + MARK_FULL,
            MARK_APPENDABLE,
            PREVENT_COPY,
            ALLOW_COPY,
            RE_COPY,
            MARK_REUSABLE,
            MARK_CATALOG_MEDIA,
            MARK_BAD,
            PIN_MEDIA,
            RE_CALL,
            PRE_FETCH,
            TAPE_TO_TAPE_COPY,
            "<-",
            Utilities.PROPERTIES
        };

    /**
     * The cataloged counterpart of armChangerNoSpareFullPopup above. CATALOG_MEDIA leaves All
     * tasks, RENAME_BARCODE moves ahead of VERIFY_MEDIA_NONBLIND, and VIEW_CATALOG_CONTENT joins
     * View. MARK_FULL keeps its "*".
     */
    static public final String[] armChangerNoSpareFullPopupForCataloged =
    {
        StringBank.ALL_TASKS.getI18n() + "->",//All tasks
        EXPORT,//export only archive managers - tape libs
        RENAME_BARCODE,
        VERIFY_MEDIA_NONBLIND,
        DELETE_CONTENT,
        UNAGE_JOBS,
        "<-",
        StringBank.VIEW_1.getI18n() + "->",//View
        VIEW_CONTENTS,
        VIEW_CATALOG_CONTENT,
        "<-",
        StringBank.REFRESH.getI18n() + "->",//Refresh
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "<-",
        MEDIA_OPTIONS + "->",
        "*" + MARK_FULL,
        MARK_APPENDABLE,
        PREVENT_COPY,
        ALLOW_COPY,
        RE_COPY,
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        PIN_MEDIA,
        RE_CALL,
        PRE_FETCH,
        TAPE_TO_TAPE_COPY,
        "<-",
        Utilities.PROPERTIES
    };

    // for blind arm_changers
    static public final String[] blindarmChangerNoSpareFullPopup =
        {
            StringBank.ALL_TASKS.getI18n() + "->",//All tasks
            EXPORT,//export only archive managers - tape libs
            CATALOG_MEDIA,//catalog - only tapelibs                     
            VERIFY_MEDIA,
            RENAME_BARCODE,
            DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",//View
            VIEW_CONTENTS,
            "<-",
            StringBank.REFRESH.getI18n() + "->",//Refresh
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH,
            "<-",
            MEDIA_OPTIONS + "->",
            "*" + MARK_FULL,
            MARK_APPENDABLE,
            DELETE_CONTENT,
            PREVENT_COPY,
            ALLOW_COPY,
            RE_COPY,
            MARK_REUSABLE,
            MARK_CATALOG_MEDIA,
            MARK_BAD,
            PIN_MEDIA,
            RENAME_BARCODE,
            PRE_FETCH,
            RE_CALL,
            "<-",
            Utilities.PROPERTIES
        };

    /**
     * The blind full cataloged list: VERIFY_MEDIA, no CATALOG_MEDIA, VIEW_CATALOG_CONTENT under
     * View, and no TAPE_TO_TAPE_COPY.
     */
    static public final String[] blindarmChangerNoSpareFullCatalogedPopup =
    {
        StringBank.ALL_TASKS.getI18n() + "->",//All tasks
        EXPORT,//export only archive managers - tape libs
        VERIFY_MEDIA,
        RENAME_BARCODE,
        DELETE_CONTENT,
        UNAGE_JOBS,
        "<-",
        StringBank.VIEW_1.getI18n() + "->",//View
        VIEW_CONTENTS,
        VIEW_CATALOG_CONTENT,
        "<-",
        StringBank.REFRESH.getI18n() + "->",//Refresh
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "<-",
        MEDIA_OPTIONS + "->",
        "*" + MARK_FULL,
        MARK_APPENDABLE,
        PREVENT_COPY,
        ALLOW_COPY,
        RE_COPY,
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        PIN_MEDIA,
        RE_CALL,
        PRE_FETCH,
        "<-",
        Utilities.PROPERTIES
    };

    // for libtapes path, fnc norm tapes, mntpath
    static public final String[] armChangerNoSpareAppendablePopup =
        {
            StringBank.ALL_TASKS.getI18n() + "->",//All tasks
            EXPORT,//export only archive managers - tape libs
            CATALOG_MEDIA,//catalog - only tapelibs                     
            VERIFY_MEDIA_NONBLIND,
            RENAME_BARCODE,
            DELETE_CONTENT,
            UNAGE_JOBS,         
            "<-",
            StringBank.VIEW_1.getI18n() + "->",//View
            VIEW_CONTENTS,
            "<-",
            StringBank.REFRESH.getI18n() + "->",//Refresh
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH,
            "<-",
            MEDIA_OPTIONS + "->",
            MARK_FULL,
            "*" + MARK_APPENDABLE,
            PREVENT_COPY,
            ALLOW_COPY,
            RE_COPY,
            MARK_REUSABLE,
            MARK_CATALOG_MEDIA,
            MARK_BAD,
            PIN_MEDIA,
            RE_CALL,
            PRE_FETCH,
            TAPE_TO_TAPE_COPY,
            "<-",
            Utilities.PROPERTIES
        };
    
    /**
     * The cataloged counterpart of armChangerNoSpareAppendablePopup. MARK_APPENDABLE carries "*",
     * and TAPE_TO_TAPE_COPY stays before the Options group closes.
     */
    static public final String[] armChangerNoSpareAppendablePopupForCatalogedMedia =
    {
        StringBank.ALL_TASKS.getI18n() + "->",//All tasks
        EXPORT,//export only archive managers - tape libs
        VERIFY_MEDIA_NONBLIND,
        RENAME_BARCODE,
        DELETE_CONTENT,
        UNAGE_JOBS,
        "<-",
        StringBank.VIEW_1.getI18n() + "->",//View
        VIEW_CONTENTS,
        VIEW_CATALOG_CONTENT,
        "<-",
        StringBank.REFRESH.getI18n() + "->",//Refresh
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "<-",
        MEDIA_OPTIONS + "->",
        MARK_FULL,
        "*" + MARK_APPENDABLE,
        PREVENT_COPY,
        ALLOW_COPY,
        RE_COPY,
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,  
        MARK_BAD,
        PIN_MEDIA,
        RE_CALL,
        PRE_FETCH,
        TAPE_TO_TAPE_COPY,
        "<-",
        Utilities.PROPERTIES
    };

    // for blind libtapes path, fnc norm tapes, mntpath 
    static public final String[] blindarmChangerNoSpareAppendablePopup =
        {
            StringBank.ALL_TASKS.getI18n() + "->",//All tasks
            EXPORT,//export only archive managers - tape libs
            CATALOG_MEDIA,//catalog - only tapelibs       
            VERIFY_MEDIA,
            RENAME_BARCODE,
            DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",//View
            VIEW_CONTENTS,
            "<-",
            StringBank.REFRESH.getI18n() + "->",//Refresh
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH,
            "<-",
            MEDIA_OPTIONS + "->",
            MARK_FULL,
            "*" + MARK_APPENDABLE,
            PREVENT_COPY,
            ALLOW_COPY,
            RE_COPY,
            MARK_REUSABLE,
            MARK_CATALOG_MEDIA,  
            MARK_BAD,
            PIN_MEDIA,
            RE_CALL,
            "<-",
            Utilities.PROPERTIES
        };

    /**
     * Active arm changer no-spare media. MARK_FULL is unmarked, and there is no MARK_APPENDABLE
     * entry at all, unlike the full and appendable lists.
     */
    static public final String[] armChangerNoSpareActivePopup =
        {
            StringBank.ALL_TASKS.getI18n() + "->",	//All tasks
            EXPORT,									//export only archive managers - tape libs
            CATALOG_MEDIA,							//catalog - only tapelibs                     
            VERIFY_MEDIA_NONBLIND,
            RENAME_BARCODE,
            DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",//View
            VIEW_CONTENTS,
            "<-",
            StringBank.REFRESH.getI18n() + "->",//Refresh
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH,
            "<-",
            MEDIA_OPTIONS + "->",
            MARK_FULL, 				
            PREVENT_COPY,
            ALLOW_COPY,
            RE_COPY,
            MARK_REUSABLE,
            MARK_CATALOG_MEDIA, 
            MARK_BAD,
            PIN_MEDIA,
            RE_CALL,
            PRE_FETCH,
            TAPE_TO_TAPE_COPY,
            "<-",
            Utilities.PROPERTIES
        };
    
    /**
     * The cataloged form of the active list above: CATALOG_MEDIA is dropped and
     * VIEW_CATALOG_CONTENT added; Options is unchanged.
     */
    static public final String[] armChangerNoSpareActivePopupForCatalogedMedia =
    {
        StringBank.ALL_TASKS.getI18n() + "->",	//All tasks
        EXPORT,									//export only archive managers - tape libs
        VERIFY_MEDIA_NONBLIND,
        RENAME_BARCODE,
        DELETE_CONTENT,
        UNAGE_JOBS,
        "<-",
        StringBank.VIEW_1.getI18n() + "->",//View
        VIEW_CONTENTS,
        VIEW_CATALOG_CONTENT,
        "<-",
        StringBank.REFRESH.getI18n() + "->",//Refresh
        PICK_MEDIA_REFRESH,
        UNPICK_MEDIA_REFRESH,
        "<-",
        MEDIA_OPTIONS + "->",
        MARK_FULL, 				
        PREVENT_COPY,
        ALLOW_COPY,
        RE_COPY,
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,  
        MARK_BAD,
        PIN_MEDIA,
        RE_CALL,
        PRE_FETCH,
        TAPE_TO_TAPE_COPY,
        "<-",
        Utilities.PROPERTIES
    };

    //for blind tape libs active media
    static public final String[] blindarmChangerNoSpareActivePopup =
        {
            StringBank.ALL_TASKS.getI18n() + "->",//All tasks
            EXPORT,//export only archive managers - tape libs
            CATALOG_MEDIA,//catalog - only tapelibs  
            VERIFY_MEDIA,
            RENAME_BARCODE,
            DELETE_CONTENT,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",//View
            VIEW_CONTENTS,
            "<-",
            StringBank.REFRESH.getI18n() + "->",//Refresh
            PICK_MEDIA_REFRESH,
            UNPICK_MEDIA_REFRESH,
            "<-",
            MEDIA_OPTIONS + "->",
            MARK_FULL, 				
            PREVENT_COPY,
            ALLOW_COPY,
            RE_COPY,
            MARK_REUSABLE,
            MARK_CATALOG_MEDIA,  
            MARK_BAD,
            PIN_MEDIA,
            RE_CALL,   
            "<-",
            Utilities.PROPERTIES
        };

    /**
     * Holds the same entries, in the same order, as agedMediaPopup below; the two arrays are
     * separate instances.
     */
    static public final String[] agedMediaGroupPopup =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            EXPORT,
            CATALOG_MEDIA,
            VERIFY_MEDIA_NONBLIND,
            MOVE,
            DELETE,
            RENAME_BARCODE,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            MEDIA_OPTIONS + "->",
            MARK_REUSABLE,
            MARK_CATALOG_MEDIA,
            MARK_BAD,
            PIN_MEDIA,
            RE_CALL,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };

    /**
     * Aged standalone group. There is no EXPORT, verify, PIN_MEDIA or RE_CALL entry, and its
     * contents match agedMediaStandAlonePopup.
     */
    static public final String[] agedMediaGroupStandAlonePopup =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            CATALOG_MEDIA,
            MOVE,
            DELETE,
            RENAME_BARCODE,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            MEDIA_OPTIONS + "->",
            MARK_REUSABLE,
            MARK_CATALOG_MEDIA,
            MARK_BAD,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };

    /**
     * Aged single media. Options holds MARK_REUSABLE, MARK_CATALOG_MEDIA, MARK_BAD, PIN_MEDIA,
     * RE_CALL and PRE_FETCH.
     */
    static public final String[] agedMediaPopup =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            EXPORT,
            CATALOG_MEDIA,
            VERIFY_MEDIA_NONBLIND,
            MOVE,
            DELETE,
            RENAME_BARCODE,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            MEDIA_OPTIONS + "->",
            MARK_REUSABLE,
            MARK_CATALOG_MEDIA,
            MARK_BAD,
            PIN_MEDIA,
            RE_CALL,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };

    /**
     * The cataloged form of agedMediaPopup: CATALOG_MEDIA is removed from All tasks and
     * VIEW_CATALOG_CONTENT added under View.
     */
    static public final String[] agedCatalogedMediaPopup =
    {
        StringBank.ALL_TASKS.getI18n() + "->",
        EXPORT,
        VERIFY_MEDIA_NONBLIND,
        MOVE,
        DELETE,
        RENAME_BARCODE,
        UNAGE_JOBS,
        "<-",
        StringBank.VIEW_1.getI18n() + "->",
        VIEW_CONTENTS,
        VIEW_CATALOG_CONTENT,
        "<-",
        MEDIA_OPTIONS + "->",
        MARK_REUSABLE,
        MARK_CATALOG_MEDIA,
        MARK_BAD,
        PIN_MEDIA,
        RE_CALL,
        PRE_FETCH,
        "<-",
        Utilities.PROPERTIES
    };

    /**
     * Aged deprecated media. Options offers MARK_GOOD, and has neither MARK_REUSABLE nor MARK_BAD.
     */
    static public final String[] agedDeprecatedPopup =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            EXPORT,
            CATALOG_MEDIA,
            VERIFY_MEDIA_NONBLIND,
            MOVE,
            DELETE,
            RENAME_BARCODE,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            MEDIA_OPTIONS + "->",
            MARK_GOOD,
            MARK_CATALOG_MEDIA,
            PIN_MEDIA,
            RE_CALL,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };

    /**
     * Aged deprecated standalone media. Options offers both MARK_REUSABLE and MARK_GOOD, and there
     * is no EXPORT entry.
     */
    static public final String[] agedDeprecatedMediaStandAlonePopup =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            CATALOG_MEDIA,
            MOVE,
            DELETE,
            RENAME_BARCODE,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            MEDIA_OPTIONS + "->",
            MARK_REUSABLE,
            MARK_GOOD,
            MARK_CATALOG_MEDIA,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };

    /**
     * Aged media in the spare pool. Options adds ERASE_MEDIA and MARK_ERASABLE, both carrying the
     * OEM prefix when it applies.
     */
    static public final String[] agedMediaInSparePopup =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            EXPORT,
            CATALOG_MEDIA,
            VERIFY_MEDIA_NONBLIND,
            MOVE,
            DELETE,
            RENAME_BARCODE,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            MEDIA_OPTIONS + "->",
            ERASE_MEDIA,
            MARK_REUSABLE,
            MARK_CATALOG_MEDIA,
            MARK_ERASABLE,
            MARK_BAD,
            PIN_MEDIA,
            RE_CALL,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };

    /**
     * Aged standalone media; the same entries as agedMediaGroupStandAlonePopup.
     */
    static public final String[] agedMediaStandAlonePopup =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            CATALOG_MEDIA,
            MOVE,
            DELETE,
            RENAME_BARCODE,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            MEDIA_OPTIONS + "->",
            MARK_REUSABLE,
            MARK_CATALOG_MEDIA,
            MARK_BAD,
            PRE_FETCH,
            "<-",
            Utilities.PROPERTIES
        };

    /**
     * Aged exported media. There is no EXPORT entry, and Options opens with MOVE_TO_LIB and adds
     * SET_SCRATCH and RE_CALL.
     */
    static public final String[] agedMediaExportedPopup =
        {
            StringBank.ALL_TASKS.getI18n() + "->",
            CATALOG_MEDIA,
            MOVE,
            DELETE,
            RENAME_BARCODE,
            UNAGE_JOBS,
            "<-",
            StringBank.VIEW_1.getI18n() + "->",
            VIEW_CONTENTS,
            "<-",
            MEDIA_OPTIONS + "->",
            MOVE_TO_LIB,
            MARK_REUSABLE,
            MARK_CATALOG_MEDIA,
            MARK_BAD,
            RENAME_BARCODE, 
            SET_SCRATCH,
            RE_CALL,
            PRE_FETCH,
            "<-",
			Utilities.PROPERTIES
        };
    
    /**
     * Shelf media. This list has two "" entries, one after MOVE_TO_LIB and one before
     * Utilities.PROPERTIES.
     */
    static public final String[] shelfMediaPopup =
        {
        	MOVE_TO_LIB,
        	"",
            MOVE,
            DELETE,
            CATALOG_MEDIA,
            "",
            Utilities.PROPERTIES
        };

    /**
     * Expired shelf media. MOVE carries "*", and there is no MOVE_TO_LIB entry.
     */
    static public final String[] shelfExpiredMediaPopup =
    {
        "*" + MOVE,
        CATALOG_MEDIA,
        DELETE,
        "",
        Utilities.PROPERTIES
    };
    
    /**
     * Property labels, all from TreenodeStringBank and resolved once at initialization, the same
     * way as the action labels above.
     */
    final static public String STATUS = TreenodeStringBank.STATUS.getI18n();
    final static public String MEDIA_FORMAT = TreenodeStringBank.MEDIA_FORMAT.getI18n();
    final static public String CAPACITY = TreenodeStringBank.Capacity.getI18n();
    final static public String SPACE_LEFT = TreenodeStringBank.SPACE_LEFT.getI18n();
    final static public String REUSE_COUNT = TreenodeStringBank.REUSE_COUNT.getI18n();
    final static public String FIRST_WRITE = TreenodeStringBank.FIRST_WRITE.getI18n();
    final static public String LAST_WRITE = TreenodeStringBank.LAST_WRITE.getI18n();
    final static public String LAST_READ = TreenodeStringBank.LAST_READ.getI18n();
    /**
     * MEDIA_VOLUME is its own bank key, independent of the VOLUME label near the top.
     */
    final static public String MEDIA_VOLUME = TreenodeStringBank.MEDIA_VOLUME.getI18n();
    final static public String READ_COUNT = TreenodeStringBank.READ_COUNT.getI18n();
    final static public String WRITE_COUNT = TreenodeStringBank.WRITE_COUNT.getI18n();
    final static public String SIDE_NAME = TreenodeStringBank.SIDE_NAME.getI18n();
    final static public String MEDIA_MOUNTS = TreenodeStringBank.MEDIA_MOUNTS.getI18n();
    final static public String SOFT_ERRORS = TreenodeStringBank.SOFT_ERRORS.getI18n();
    final static public String HARD_ERRORS = TreenodeStringBank.HARD_ERRORS.getI18n();
    /**
     * LOGICAL_BYTES and PHYSICAL_BYTES are separate keys, so each label can be translated on its
     * own.
     */
    final static public String LOGICAL_BYTES = TreenodeStringBank.LOGICAL_BYTES.getI18n();
    final static public String PHYSICAL_BYTES = TreenodeStringBank.PHYSICAL_BYTES.getI18n();
    final static public String LIBRARY_INFO = TreenodeStringBank.LIBRARY_INFO.getI18n();
    final static public String TOTAL_CHUNK_SIZE = TreenodeStringBank.TOTAL_CHUNK_SIZE.getI18n();
    final static public String SCRATCH_POOL_INFO = TreenodeStringBank.SCRATCH_POOL_INFO.getI18n();
    final static public String STORAGE_POLICY = TreenodeStringBank.STORAGE_POLICY.getI18n();
    final static public String STORAGE_POLICY_COPY = TreenodeStringBank.STORAGE_POLICY_COPY.getI18n();
    final static public String CREATION_TIME = TreenodeStringBank.CREATION_TIME.getI18n();
    final static public String LAST_EXPORT_TIME = TreenodeStringBank.LAST_EXPORT_TIME.getI18n();
    final static public String MEDIA_TYPE = TreenodeStringBank.MEDIA_TYPE.getI18n();
    /**
     * MEDIA_TYPE_1 reads a different key from MEDIA_TYPE, so the two labels may show different
     * text.
     */
    final static public String MEDIA_TYPE_1 = TreenodeStringBank.MEDIA_TYPE_1.getI18n();
    final static public String DEPRECATED_FLAG = TreenodeStringBank.DEPRECATED_FLAG.getI18n();
    final static public String SIDE_COUNT = TreenodeStringBank.SIDE_COUNT.getI18n();
    /**
     * The labels for the bad-media reason and the volume-full reason are separate bank entries
     * from the BAD_MEDIA and FULL_VOLUME_A masks.
     */
    final static public String MEDIA_BAD_REASON_STRING_ITEM = TreenodeStringBank.MEDIA_BAD_REASON_STRING_ITEM.getI18n();
    final static public String VOLUME_FULL_REASON_ITEM = TreenodeStringBank.VOLUME_FULL_REASON_ITEM.getI18n();

    /**
     * Plain literals, not looked up through a string bank, so their text is the same in every
     * locale.
     */
    final static public String FILE_MARKER_COUNT = "FILE_MARKER_COUNT";
    final static public String STREAM_NUMBER = "STREAM_NUMBER";

    /**
     * A numeric span from 11001 to 11999. Tested inclusively (start <= id && id <= end), it covers
     * 999 values: 11500 falls inside, 12000 does not.
     */
    final static public int CV_REMOVABLE_DISK_MEDIA_RANGE_START = 11001;
    final static public int CV_REMOVABLE_DISK_MEDIA_RANGE_END = 11999;
}
