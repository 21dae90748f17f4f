/*
 * Enum constants supply the data aging wizard's display strings, each looked up from one shared
 * resource bundle on first request and then cached on its constant.
 */
package telnerex.features.dataAging;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum DataAgingStringBank implements I18nAware { 
	
	@Text(text="All Clients") All_Clients,
	@Text(text="Client Selection") Client_Selection,
	@Text(text="Select Clients") Select_Clients,
	@Text (text="Data Aging Inclusion Summary") Data_Aging_Inclusion_Summary,
	@Text (text="Copies") Copies,
	@Text ( text="Granular Data Aging") Granular_Data_Aging,
	@Text(text="Clear All") Clear_All,
	@Text(text="ALL COPIES") ALL_COPIES,
	@Text(text="Select Copies") Select_Copies,
	@Text(text="Select All Copies or Specific Copies you would like to prune")
	features_dataAging_SelectCopyPage_key3,
	@Text(text="Library Selection")Library_Selection,
	@Text(text="Select Libraries") Select_Libraries,
	@Text(text="Select All Libraries or Specific Libraries you would like to prune")
	features_dataAging_SelectLibraryPage_key3,
	Summary,
	Available,
	Selected,
	
    /**
     * _END_ is marked as not localised and is the constant passed to CVResourceBundle.getBundle to
     * obtain the shared bundle.
     */
    @Text(localise=false) _END_;
	
	@Text(localise=false)
	static ResourceBundle rb = CVResourceBundle.getBundle(_END_);
	
	@Text(localise=false)
	String str = null;
	public String getI18n(){
		// The lookup runs only while str is null, so later calls reuse the first result; a null
		// result from EnumUtil.getI18n means the lookup repeats on the next call.
		if( str == null ) {
			str = EnumUtil.getI18n(rb, this);
		}
		return str;
	}
}
