/*
 * Defines the display texts of the optimized-scan screens as enum constants, each carrying its
 * default English text in a Text annotation. A static block loads a resource bundle once, using
 * the final constant as its handle. getI18n looks each constant up in that bundle and caches the
 * result on the constant.
 */
package telnerex.ida.dataclass;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum DataclassStringBank implements I18nAware {
    @Text(text="Authenticate Active Directory Domain Controller") Authenticate_Active_Directory_Domain_Controller,
    @Text(text="Invalid Metafile location") Invalid_Metafile_location,
    @Text(text="Tag name cannot be bigger than 128 characters.") Tag_name_cannot_be_bigger_than_128_characters6,
    @Text(text="Enter Tag Name") Enter_Tag_Name,
    @Text(text="Delete All") Delete_All,
    @Text(text="Tag Names") Tag_Names,
    @Text(text="Enable Optimized Scan")Enable_Data_Classification,
    @Text(text="Metafile Location") Metafile_Location,
    @Text(text="Store metafile at the root of volume") Store_metafile_at_the_root_of_volume,
    @Text(text="Normal") Normal,
    @Text(text="Optimized scan service priority" ) Data_classification_service_priority,
    @Text(text="Server Update Interval (In Minutes)") Server_Update_Interval_3In_Minutes4,
    @Text(text="Inactivity Wait Interval (In Seconds)") Inactivity_Wait_Interval_3In_Seconds4 ,
    @Text(text="<html><b>Note:</b>CommServe is not able to communicate with Optimized Scan service</html>") ida_dataclass_DataClassApplicationPropertyDialog_key17,
    @Text(text="Do not change the metafile location if this computer is a cluster node") ida_dataclass_DataClassApplicationPropertyDialog_key20,
    @Text(text="Browse Metafile Location")Browse_Metafile_Location ,
    @Text(text="Domain Name")Domain_Name,
    @Text(text="Please enter valid username.")Please_enter_valid_username6,
    @Text(text="Please enter valid domain name.")Please_enter_valid_domain_name6,
    @Text(text="The passwords do not match")The_passwords_do_not_match,
    @Text(text="Password cannot be empty")Password_cannot_be_empty,
    
    /**
     * These texts serve as the column headers and the status and run values of the volume table.
     */
    @Text(text="Volume/Mount Path") Volume26Mount_Path,
    @Text(text="Initial Optimized Scan Run") Initial_Data_Classification_Run,
    @Text(text="Monitor in Progress") Monitor_in_Progress,
    @Text(text="Monitored") Monitored,
    @Text(text="Not Monitored") Not_Monitored,
    @Text(text="In Progress") In_Progress,
    @Text(text="Unsuccessful") Unsuccessful,
    
    
    
    /**
     * This constant is marked not to be localised and is the value handed to
     * CVResourceBundle.getBundle.
     */
    @Text( localise=false )
    _END_;
    
    @Text( localise = false )
    static ResourceBundle resourceBundle;

    static {
        // Enum static blocks run after all constants are created, so _END_ already exists here.
        resourceBundle = CVResourceBundle.getBundle(_END_);
    }

    /**
     * Per-constant cache that stays null until the first getI18n call. Because enum constants are
     * shared, the first lookup is kept for every later caller.
     */
    @Text( localise=false )
    String localised = null;

    public String getI18n() {
        // No synchronisation: two threads may both perform the lookup and assign the result, and
        // the later assignment remains.
        if(localised == null) {
            localised = EnumUtil.getI18n(resourceBundle,this);
        }
        return localised;
    }
}
