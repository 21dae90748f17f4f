/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.editor.language;

import java.util.HashMap;
import java.util.Map;

/** The languages of the code editor, one LanguageSpec per name (made on first use). */
public class LanguageSpecManager
{
    private static final LanguageSpecManager INSTANCE = new LanguageSpecManager();

    private final Map<String, LanguageSpec> specs = new HashMap<String, LanguageSpec>();

    public static LanguageSpecManager getInstance()
    {
        return INSTANCE;
    }

    public synchronized LanguageSpec getLanguageSpec(String name)
    {
        LanguageSpec spec = specs.get(name);
        if (spec == null) {
            spec = new LanguageSpec(name);
            specs.put(name, spec);
        }
        return spec;
    }
}
