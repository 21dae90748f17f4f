/*
 * Names two script languages, Java and JavaScript.
 */
package workflow.types;

public enum ScriptType
{
    JAVA,
    JAVASCRIPT
}
