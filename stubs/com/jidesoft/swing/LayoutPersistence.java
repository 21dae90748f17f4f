/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.swing;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Something whose layout can be kept and restored: on a stream, or under its name in the layout directory (or the user's preferences). */
public interface LayoutPersistence
{
    void saveLayoutTo(OutputStream out) throws IOException;

    void loadLayoutFrom(InputStream in);

    void saveLayoutData();

    void loadLayoutData();

    void setUsePref(boolean usePref);

    void setLayoutDirectory(String directory);
}
