/*
 * Variant of OemResourceContainer whose about-dialog, license and patent texts come from
 * OemStringBank defaults instead of per-brand message lookups, and whose brand image folder is the
 * base images directory.
 */
package telnerex.oem;

import java.text.MessageFormat;

public class TelnerexResourceContainer extends OemResourceContainer {
    
    public static final String KB_FOR_JPR_BASE_URL="https://esupport.acme.example/JPR.aspx";
    public static final String KB_URL="http://kb.acme.example";

    private TelnerexResourceContainer() {
    }

    /**
     * Its own lazily built instance, separate from the one that OemResourceContainer.getInstance
     * keeps and resetInstance clears.
     */
    static OemResourceContainer instance = null;

    public final static OemResourceContainer getInstance() {
        if (instance == null) {
            instance = new OemResourceContainer();
        }
        return instance;
    }

    @Override
    public String getAboutDialogInfoString() {
        // {0} becomes getMainAdvURL(), which ends with the guid= credential parameter.
        return MessageFormat.format(
                OemStringBank.oem_TelnerexResourceContainer_AboutDialog_info.getI18n(),
                new Object[] { getMainAdvURL() });
    }

    @Override
    public String getAboutDialogWarningString() {
        return OemStringBank.oem_TelnerexResourceContainer_AboutDialog_warning.getI18n();
    }

    @Override
    public String getOemImagesDirectory() {
      // Makes findImage's first lookup for listed images use images/ directly.
      return getDefaultImagesDirectory();
    }

    @Override
    public String getLicenseUpdateInfoString() {
        return OemStringBank.oem_TelnerexResourceContainer_LicenseUpdate_msg.getI18n();
    }

    @Override
    public String getRegistrationAndOrderingString() {
        return OemStringBank.oem_TelnerexResourceContainer_LicenseUpdate_msg.getI18n();
    }

    @Override
    public String getAboutDialogPatentWarning() {
        return OemStringBank.oem_TelnerexResourceContainer_AboutDialog_patentsWarning.getI18n();
    }
}
