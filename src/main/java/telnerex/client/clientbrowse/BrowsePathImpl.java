/*
 * Puts a browsed path into a text component using the path's toString. A null path throws
 * NullPointerException.
 */
package telnerex.client.clientbrowse;

import telnerex.cte.common.ui.BrowsePath;

import javax.swing.text.JTextComponent;

public class BrowsePathImpl implements BrowsePath
{
    private JTextComponent textField;

    public BrowsePathImpl(JTextComponent comp)
    {
        this.textField = comp;
    }

    @Override
    public void setSrcPath(Object srcPath)
    {
        textField.setText(srcPath.toString());
    }
}
