/*
 * Picks the localized warning that fits the planned tape library change by comparing the library
 * to configure with the currently configured one. getWarningText sorts the situation into a fresh
 * configuration, a reconfiguration of the same library or a replacement, and for fresh and replace
 * cases picks a variant by whether the chosen library supports drive serialization.
 */
package telnerex.features.ezlibconfig;

public class TapeLibraryConfigWarningGenerator {
    private static final String FRESH_CONFIG = EzlibconfigStringBank.You_have_chosen_to_configure_the_above_library6.getI18n();
    private static final String FRESH_CONFIG_NO_DRIVE_SERIALIZATION = EzlibconfigStringBank.features_ezlibconfig_TapeLibraryConfigWarningGenerator_key2.getI18n();
    private static final String RECONFIG = EzlibconfigStringBank.features_ezlibconfig_TapeLibraryConfigWarningGenerator_key3.getI18n();
    /**
     * Public because TapeLibraryConfigWarningPanel also uses this text as its label's initial
     * content.
     */
    public static final String LIBRARY_REPLACE_NO_DRIVE_SERIALIZATION = EzlibconfigStringBank.features_ezlibconfig_TapeLibraryConfigWarningGenerator_key4.getI18n();
    private static final String LIBRARY_REPLACE = EzlibconfigStringBank.features_ezlibconfig_TapeLibraryConfigWarningGenerator_key5.getI18n();

    private TapeLibraryData libToConfigure;
    private TapeLibraryData currentlyConfiguredLib;


    public TapeLibraryConfigWarningGenerator(TapeLibraryData libToConfigure,
                                             TapeLibraryData currentlyConfiguredLib) {

        this.libToConfigure = libToConfigure;
        this.currentlyConfiguredLib = currentlyConfiguredLib;
    }

    public String getWarningText() {
        //3 possibilities
        //(a) freshly configure an unconfigured library - no currently configured lib.
        //(b) reconfigure the currently configured library - same lib chosen
        //(c) replace the currently configured lib with lib of choice now - different

        String warningText;
        if (currentlyConfiguredLib == null) {
            warningText = getWarningForFreshConfig();
        } else if (currentlyConfiguredLib == libToConfigure) {
            warningText = getWarningForReconfig();
        } else {
            // Reached with a configured library that differs from the chosen one; libToConfigure
            // must not be null here or in the fresh case, because its serialization flag is read.
            warningText = getWarningForLibraryReplace();
        }
        return warningText;
    }

    private String getWarningForLibraryReplace() {
        String warningText;
        // A library that supports drive serialization gets the plain replace warning, one that
        // does not gets the variant about missing serialization.
        if (libToConfigure.isSupportsDriveSerialization()) {
            warningText = LIBRARY_REPLACE;
        } else {
            warningText = LIBRARY_REPLACE_NO_DRIVE_SERIALIZATION;
        }
        return warningText;
    }

    /**
     * Reconfiguring the same library gives one fixed warning regardless of drive serialization.
     */
    private String getWarningForReconfig() {
        final String warningText = RECONFIG;
        return warningText;
    }

    private String getWarningForFreshConfig() {
        String warningText;

        if (!libToConfigure.isSupportsDriveSerialization()) {
            warningText = FRESH_CONFIG_NO_DRIVE_SERIALIZATION;
        } else {
            warningText = FRESH_CONFIG;
        }
        return warningText;
    }


}
