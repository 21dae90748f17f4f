/*
 * An empty class: it declares no fields, methods or constructors.
 */
package telnerex.sys;

public class GUIType
{
}
