/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.editor.language;

import com.jidesoft.editor.CodeEditor;

/** A language of the code editor, known by its name. */
public class LanguageSpec
{
    private final String name;

    public LanguageSpec(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    /** Sets the editor up for this language. */
    public void configureCodeEditor(CodeEditor editor)
    {
        editor.setLanguageSpec(this);
    }
}
