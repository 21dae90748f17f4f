/*
 * Holds the localisable texts of the Fastrax dialogs as enum constants whose defaults are given in
 * @Text. The static bundle is looked up through _END_. This works because static field
 * initializers in an enum run after all constants exist. getI18n resolves each constant's text
 * from that bundle and caches it in the constant.
 */
package telnerex.ida.fasttrax;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.cte.util.EnumUtil;
import telnerex.i18n.CVResourceBundle;

import java.util.ResourceBundle;

@Externalise
public enum FasttraxStringBank implements I18nAware {
    // Externalise dialog.FastraxW2KXdbConfigurationDialog
    @Text(text="There are storage groups that have not yet been associated with any subclient.\nDo you wish to continue?")  dialog_FastraxW2KXdbConfigurationDialog_key1,

    // Externalise dialog.FastraxW2KXdbSubClientPropertyDialog

    @Text(text="Storage Policy for Data:")  Storage_Policy_for_Data7,
    
    @Text(text="Storage Policy for Index:")  Storage_Policy_for_Index7,
 

    /**
     * Shown by hasNoStoragePolicy when no data storage device is selected.
     */
    @Text(text="Please select the Storage Policy for Data.")  Please_select_the_Storage_Policy_for_Data6,

    @Text(text="Please select the Storage Policy for Indexes.")  Please_select_the_Storage_Policy_for_Indexes6,


    /**
     * Returned by FastraxXdbConfigurationDialog.getLeaveUnconfigWarning.
     */
    @Text(text="There are databases that have not yet been associated with any subclient.\nDo you wish to continue?")  dialog_FastraxXdbConfigurationDialog_key1,

    /**
     * Shown by hasNoStoragePolicy when no index storage device is selected.
     */
    @Text(text="Please select the Storage Policy for Index.")  Please_select_the_Storage_Policy_for_Index6,
    

    // Externalise dialog.FastraxW2KXdbRestoreOptionDialog
    
    @Text(text="Can't select both \"Mount database after restore\"\nand \"No Loss Restore\" options")  dialog_FastraxW2KXdbRestoreOptionDialog_key2,

    // end marker, also used to look up the resource bundle
    @Text(localise=false) _END_;
    
    
    /**
     * instance for getI18n()
     */
    @Text(localise=false)
    static ResourceBundle resourceBundle = CVResourceBundle.getBundle(_END_);

    /**
     * value of getI18n()
     */
    @Text(localise=false)
    String i18n = null;

    /**
     * Return the localised text, cached after the first lookup.
     *
     * @return String
     */
    @Override
    public String getI18n()
    {
        // The lookup runs on the first call for each constant, and later calls return the cached
        // string.
        if (i18n == null)
            i18n = EnumUtil.getI18n( resourceBundle, this);

        return i18n;
    }
}
