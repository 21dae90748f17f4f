/*
 * Enum of localisable strings for the image-level dialogs and the CXBF request. Each constant's
 * @Text holds its default text. getI18n resolves the constant's text from a resource bundle the
 * first time it is called and caches the result on that constant. _END_ is a non-localised marker
 * used to locate the bundle.
 */
package telnerex.ida.imagelevel;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum ImagelevelStringBank implements I18nAware {
	@Text(text = "The following newly added mount points will be unmounted to create CXBF devices. <br>Please shut down the applications on these volumes.") dialog_ImageFSSubClientPropertyDialog_key1,
	@Text(text = "Submitted request for CXBF configuration. Waiting for response...") ida_imagelevel_MsgCXBFConfigureDevicesReq_key1,
	@Text(text = "CXBF devices could not be created for the following mount points or volumes. \n\n" +
			"The backup will not succeed if the devices have not been successfully created. \n\n" +
			"The Volume Explorer can also be used to configure the CXBF devices on these volumes or mount points. \n\n" +
			"Click OK to save the subclient content anyway.") ida_imagelevel_MsgCXBFConfigureDevicesReq_key2,
	@Text(text = "Unable to submit request")Unable_to_submit_request,
	/**
	 * The marker is not shown to users; it is only passed to getBundle to identify this enum's
	 * bundle.
	 */
	@Text(localise = false) _END_;

	@Text(localise = false) static ResourceBundle rb = CVResourceBundle
			.getBundle(_END_);

	/**
	 * A per-constant cache that stays null until the first getI18n call.
	 */
	@Text(localise = false) String str = null;
	public String getI18n() {
		// The first call resolves and stores the text, and later calls return the stored value, so
		// a constant's text is fixed once resolved.
		if (str == null)
			str = EnumUtil.getI18n(rb, this);
		return str;
	}	

}
