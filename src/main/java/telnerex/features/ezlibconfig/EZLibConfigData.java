/*
 * Mutable holder for the choices collected across the library configuration wizard: disk or tape,
 * the chosen MediaAgent, disk-library settings, tape library choices and flags. Panels such as
 * ConfigTypeSelectionPanel read it in loadPanelWithData and write it back in updateDataFromPanel.
 * getTapeConfigSummaryText builds the summary text from the tape fields and needs
 * tapeLibraryToConfigure to be set first.
 */
package telnerex.features.ezlibconfig;

import telnerex.components.Utilities;
import telnerex.net.IdNameItem;

import java.text.MessageFormat;

/** 
 * This class holds the data enterted by the user.
 */
public class EZLibConfigData {

    private static final String BACKUP_TARGET_NAME =
        EzlibconfigStringBank.Backup_Target_Name.getI18n();
    private static final String LIBRARY_TO_RE_CONFIGURE =
        EzlibconfigStringBank.Library_To_Re15configure.getI18n();
    private static final String RETAIN_BACKUPS_FOR_0_DAYS =
        EzlibconfigStringBank.Retain_backups_for_10012_days6.getI18n();
    private static final String BACKUP_RETENTION_PERIOD_IN_DAYS =
        EzlibconfigStringBank.Backup_retention_period_in_days.getI18n();
    private static final String CURRENTLY_CONFIGURED_LIBRARY =
        EzlibconfigStringBank.Currently_configured_library.getI18n();
    private static final String LIBRARY_TO_CONFIGURE =
        EzlibconfigStringBank.Library_to_configure.getI18n();
    //Member variables 

    private boolean isMagneticLibSelected = true;
    /**
     * Has id 0 and an empty name until a panel stores the user's choice.
     */
    private IdNameItem mediaAgent = new IdNameItem(0, "");
    /**
     * Created up front, so getMagLibConfigData returns a usable object unless a caller replaces it
     * with null.
     */
    private MagLibConfigData magLibConfigData = new MagLibConfigData();
    /**
     * Both tape fields start as null; the summary treats a null current library as nothing to
     * show, but the library to configure must be set.
     */
    private TapeLibraryData currentlyConfiguredTapeLibrary;
    private TapeLibraryData tapeLibraryToConfigure;
    private boolean isYesSelectedForTapeConfig = true;
    private boolean isReconfigureLibrary = false;
    private EZLibConfigWizardHelper wizardHelper;
    private boolean entryPtFromCDR = false;
    /**
     * Starts as an empty string, not null.
     */
    private String magLibMountPath = new String();

    //Methods
    public boolean isMagneticLibSelected() {
        return isMagneticLibSelected;
    }

    public void setMagneticLibSelected(boolean isMagneticLibSelected) {
        this.isMagneticLibSelected = isMagneticLibSelected;
    }

    public MagLibConfigData getMagLibConfigData() {
        return magLibConfigData;
    }

    public void setMagLibConfigData(MagLibConfigData magLibConfigData) {
        this.magLibConfigData = magLibConfigData;
    }

    public TapeLibraryData getCurrentlyConfiguredTapeLibrary() {
        return currentlyConfiguredTapeLibrary;
    }

    public void setCurrentlyConfiguredTapeLibrary(TapeLibraryData currentlyConfiguredTapeLibrary) {
        this.currentlyConfiguredTapeLibrary = currentlyConfiguredTapeLibrary;
    }

    public TapeLibraryData getTapeLibraryToConfigure() {
        return tapeLibraryToConfigure;
    }

    public void setTapeLibraryToConfigure(TapeLibraryData tapeLibraryToConfigure) {
        this.tapeLibraryToConfigure = tapeLibraryToConfigure;
    }

    public boolean isYesSelectedForTapeConfig() {
        return isYesSelectedForTapeConfig;
    }

    public void setYesSelectedForTapeConfig(boolean isYesSelectedForTapeConfig) {
        this.isYesSelectedForTapeConfig = isYesSelectedForTapeConfig;
    }

    public EZLibConfigWizardHelper getWizardHelper() {
        return wizardHelper;
    }

    public void setWizardHelper(EZLibConfigWizardHelper wizardHelper) {
        this.wizardHelper = wizardHelper;
    }

    // Assemble all the information that is required to show on config summary panel

    public String getTapeConfigSummaryText() {
        // Builds up to four sections, each followed by two line separators: target library,
        // current library, backup target, and retention.
        StringBuffer buffer = new StringBuffer();

        // Default heading; a target that is already configured gets the reconfigure heading when
        // isReconfigureLibrary is set, and the currently-configured heading otherwise.
        String text = LIBRARY_TO_CONFIGURE;

        if (tapeLibraryToConfigure.isCurrentlyConfigured()) {
            if (isReconfigureLibrary) {
                text = LIBRARY_TO_RE_CONFIGURE;
            } else {
                text = CURRENTLY_CONFIGURED_LIBRARY;
            }
        }

        buffer.append(text + ": ");
        buffer.append(tapeLibraryToConfigure.getDescription());
        buffer.append(Utilities.LINE_SEPARATOR);
        buffer.append(Utilities.LINE_SEPARATOR);


        // Lists the current library only when it exists and is a different object from the target.
        if (isDisplayCurrentlyConfiguredLibrary()) {
            buffer.append(CURRENTLY_CONFIGURED_LIBRARY + ": ");
            buffer.append(currentlyConfiguredTapeLibrary.getDescription());
            buffer.append(Utilities.LINE_SEPARATOR);
            buffer.append(Utilities.LINE_SEPARATOR);
        }


        // The backup target line uses the current library's group name and appears only when that
        // name is non-empty.
        if (isDisplayStoragePolicy()) {
            buffer.append(BACKUP_TARGET_NAME + ": " +
                currentlyConfiguredTapeLibrary.getArchGroupName());
            buffer.append(Utilities.LINE_SEPARATOR);
            buffer.append(Utilities.LINE_SEPARATOR);
        }

        // The day count is passed as a string, so MessageFormat adds no grouping; 1000 days prints
        // as 1000, not with a locale separator.
        buffer.append(MessageFormat.format(RETAIN_BACKUPS_FOR_0_DAYS,
            tapeLibraryToConfigure.getBackupRetentionDays() + ""));
        buffer.append(Utilities.LINE_SEPARATOR);
        buffer.append(Utilities.LINE_SEPARATOR);

        return buffer.toString();
    }
    private boolean isDisplayStoragePolicy() {
        return (currentlyConfiguredTapeLibrary != null &&
            currentlyConfiguredTapeLibrary.getArchGroupName() != null &&
            currentlyConfiguredTapeLibrary.getArchGroupName().length() > 0);
    }
    public void changeStateOfConfirmOption() {
    }

    public boolean isDisplayCurrentlyConfiguredLibrary() {
        // Compares by identity, so an equal but separate TapeLibraryData object still counts as
        // different.
        return (currentlyConfiguredTapeLibrary != null &&
            currentlyConfiguredTapeLibrary != tapeLibraryToConfigure);
    }

    public boolean isReconfigureLibrary() {
        return isReconfigureLibrary;
    }

    public void setReconfigureLibrary(boolean isReconfigureLibrary) {
        this.isReconfigureLibrary = isReconfigureLibrary;
    }

    /**
     * Only the media agent accessors lock on this object; the other fields are not synchronized.
     */
    public synchronized IdNameItem getMediaAgent() {
        return mediaAgent;
    }

    public synchronized void setMediaAgent(IdNameItem mediaAgent) {
        this.mediaAgent = mediaAgent;
    }

    public String getMagLibMountPath() {
        return magLibMountPath;
    }

    public void setMagLibMountPath(String magLibMountPath) {
        this.magLibMountPath = magLibMountPath;
    }

    public boolean isEntryPtFromCDR() {
        return entryPtFromCDR;
    }

    public void setEntryPtFromCDR(boolean isCDR) {
        this.entryPtFromCDR = isCDR;
    }
}
