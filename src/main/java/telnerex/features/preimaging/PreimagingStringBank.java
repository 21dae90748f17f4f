/*
 * Each constant carries its default English text in @Text, and getI18n turns a constant into its
 * localised string. The text comes from one resource bundle shared by every constant and looked up
 * with _END_, and each constant caches its own result.
 */
package telnerex.features.preimaging;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum PreimagingStringBank implements I18nAware
{
	@Text(text="File on shared drive")
	File_on_shared_drive,
	@Text(text="File on CommServe")
	File_on_CommServe,
	@Text(text="CVD port on client")
	CVD_port_on_client,
	
	@Text(text="Get client configuration from an input file on CommServe or shared drive.")
	features_preimaging_ClientRegistrationDialog_key19,
	@Text(text="Connect to the above client now to get its configuration.")
	features_preimaging_ClientRegistrationDialog_key20,
	@Text(text="Register a new Client")
	Register_a_new_Client,
	
	@Text(text="Select configuration source")
	Select_configuration_source,
	@Text(text="Select a configuration file")
	Select_a_cofiguration_file,
	@Text(text="Please enter data for the following fields.")
	Please_enter_data_for_the_following_fields6,
	
	/**
	 * _END_ is annotated localise=false and serves as the key for loading the shared bundle below.
	 */
	@Text(localise=false)
	_END_;
	
    @Text(localise=false)
    static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
    @Text(localise=false)
    String i18n = null;
    
    public String getI18n()
    {
        // The lookup runs on the first call and its result is kept; if EnumUtil.getI18n returns
        // null, the lookup repeats on every call.
        if (i18n == null)
        {
            i18n = EnumUtil.getI18n(rb,this);
        }
        return i18n;
    }
}
