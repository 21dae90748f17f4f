/*
 * Stores release, build, patch and recommended patch numbers together with a GUI version string;
 * they are set through the full constructor and read back through getters.
 */
package telnerex.sys;

/**
 * Holds the version information of the GUI.
 */
public final class VersionInfo 
{
    /**
     * The no-argument constructor keeps these defaults: all four numbers are zero and the string
     * is "Unknown".
     */
    int release = 0;
    int build = 0;
    int patch = 0;
    int recommendedPatch = 0;
    String guiVersionString = "Unknown";
    
    public VersionInfo() { }
    
    public VersionInfo(int release, int build, int patch, int recommendedPatch, String guiVersionString)
    {
        this.release = release;
        this.build = build;
        this.patch = patch;
        this.recommendedPatch = recommendedPatch;
        this.guiVersionString = guiVersionString;
    }

    
    /**
     * Returns the constant 0, whatever values release, build and patch hold.
     */
    public int getVersion()
    {
        return 0;
    }
    
    public int getRelease()
    {
        return release;
    }
    
    public int getBuild()
    {
        return build;
    }
    
    public int getPatch()
    {
        return patch;
    }
    
    public int getRecommendedPatch()
    {
        return recommendedPatch;
    }
    
    public String getGuiVersionString()
    {
        return guiVersionString;
    }



}
