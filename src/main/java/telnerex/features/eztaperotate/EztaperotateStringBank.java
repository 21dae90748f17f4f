/*
 * A localizable string table for the tape-rotate dialogs. Each enum constant's text annotation
 * supplies its default message. The non-localised _END_ constant serves as the key for loading the
 * resource bundle. getI18n looks a constant's text up in that bundle once and caches it on the
 * constant.
 */
package telnerex.features.eztaperotate;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

/**
 * String Bank for EZ Tape Rotate (EZ Operations) Dialog
 * 
 */
@Externalise
public enum EztaperotateStringBank implements I18nAware
{
	@Text(text="No stand-alone drives found.") No_stand15alone_drives_found6,
	@Text(text="Select a library") Select_a_library,
	@Text(text="Select a library whose details you want to view.") Select_a_library_whose_details_you_want_to_view6,
	@Text(text="Free Space (in KB):") Free_Space_3in_KB47,
	@Text(text="Free Space:") Free_Space7,
	@Text(text="Low Watermark Threshold (in KB):") Low_Watermark_Threshold_3in_KB47,
	@Text(text="Low Watermark Threshold:") Low_Watermark_Threashold7,
	/**
	 * The {0} in this text is a placeholder for the number of spare media, to be filled in before
	 * display.
	 */
	@Text(text="Library needs {0} spare media.") Library_needs_10012_spare_media6,
	@Text(text="Library has enough spare media.") Library_has_enough_spare_media6,
	@Text(text="Library Details") Library_Details,
	@Text(text="Number of Drives") Number_of_Drives,
	@Text(text="Number of Slots") Number_of_Slots,
	@Text(text="Number of Spares") Number_of_Spares,
	@Text(text="Number of Tapes") Number_of_Tapes,
	@Text(text="Media is undiscovered") Media_is_undiscoverd,
	@Text(text="Media not found") Media_not_found,
	@Text(text="Stamp") Stamp,
	@Text(text="This media needs to be swapped. It cannot be used for next backup.") features_eztaperotate_TapeRotateDialog_key1,
	@Text(text="Media is ready for next backup") Media_is_ready_for_next_backup6,
	@Text(text="Overwrite media on next backup") Overwrite_media_on_next_backup,
	@Text(text="Standalone Drive") Standalone_Drive,
	@Text(text="EZ Tape Rotate") EZ_Tape_Rotate,
	@Text(text="Tape library") Tape_library,
	@Text(text="Stand-alone library") Stand15alone_library,
	@Text(text="Saving Overwrite Media attribute...") Saving_Overwrite_Media_attribute666,
	@Text(text="Loading stand-alone drives...") Loading_stand15alone_drives666,
	@Text(text="The 'Update Media' operation completed successfully") features_eztaperotate_TapeRotatePresenter_key1,
	@Text(text="The 'Stamp Media' operation completed successfully") features_eztaperotate_TapeRotatePresenter_key2,
	@Text(text="'Delete Contents' operation completed successfully.") features_eztaperotate_TapeRotatePresenter_key3,
	/**
	 * Marked non-localised; it carries no message and is used only to locate the bundle.
	 */
	@Text(localise=false) _END_;
	
	/**
	 * rb handle
	 */
	@Text(localise=false) static ResourceBundle rb;
	static {
		// Static initialisers of an enum run after all constants exist, so _END_ can be used here.
		// getI18n relies on rb being set before its first call.
		rb = CVResourceBundle.getBundle(EztaperotateStringBank._END_);
	}
	
	/**
	 * Per-constant cache; it stays null until the first getI18n call.
	 */
	@Text(localise=false) String str = null; 

	/**
	 * The first call resolves the text through EnumUtil from rb; later calls return the cached
	 * string without another bundle lookup.
	 */
	public String getI18n()
	{
		if (str == null)
			str = EnumUtil.getI18n(rb, this);
		return(str);
	}
}
