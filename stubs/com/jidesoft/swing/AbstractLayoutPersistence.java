/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.swing;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.prefs.Preferences;

/**
 * A LayoutPersistence over the layout as bytes: kept in the file named after the profile key in
 * the layout directory, or, with usePref, in the user's preferences under that key.
 */
public abstract class AbstractLayoutPersistence implements LayoutPersistence
{
    private boolean usePref = true;
    private String layoutDirectory;
    private String profileKey = getClass().getSimpleName();

    /** The layout as bytes. */
    public abstract byte[] getLayoutRawData();

    /** Restores a layout given by getLayoutRawData. */
    public abstract void setLayoutRawData(byte[] data);

    public void setUsePref(boolean usePref)
    {
        this.usePref = usePref;
    }

    public void setLayoutDirectory(String layoutDirectory)
    {
        this.layoutDirectory = layoutDirectory;
    }

    public void setProfileKey(String profileKey)
    {
        this.profileKey = profileKey;
    }

    public void saveLayoutTo(OutputStream out) throws IOException
    {
        out.write(getLayoutRawData());
    }

    public void loadLayoutFrom(InputStream in)
    {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            if (bytes.size() > 0) {
                setLayoutRawData(bytes.toByteArray());
            }
        }
        catch (IOException e) {
            throw new IllegalArgumentException("layout can't be read", e);
        }
    }

    public void saveLayoutData()
    {
        byte[] data = getLayoutRawData();
        if (usePref || layoutDirectory == null) {
            Preferences.userNodeForPackage(getClass()).putByteArray(profileKey, data);
            return;
        }
        try {
            Files.write(new File(layoutDirectory, profileKey + ".layout").toPath(), data);
        }
        catch (IOException e) {
            throw new IllegalStateException("layout can't be saved", e);
        }
    }

    /** Restores the layout kept by saveLayoutData; none kept: nothing changes. */
    public void loadLayoutData()
    {
        byte[] data;
        if (usePref || layoutDirectory == null) {
            data = Preferences.userNodeForPackage(getClass()).getByteArray(profileKey, null);
        }
        else {
            File file = new File(layoutDirectory, profileKey + ".layout");
            try {
                data = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
            }
            catch (IOException e) {
                data = null;
            }
        }
        if (data != null && data.length > 0) {
            setLayoutRawData(data);
        }
    }
}
