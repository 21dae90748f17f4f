/*
 * Stand-in for the AjaxSwing host (a commercial server that runs a Swing program in a web browser;
 * no registry serves it). The console here always runs as a desktop program, never under that
 * host, so isAjaxSwingRunning is false and the operation brackets do nothing.
 */
package com.creamtec.ajaxswing;

public class AjaxSwingManager
{
    public static boolean isAjaxSwingRunning()
    {
        return false;
    }

    public static void beginOperation()
    {
    }

    public static void endOperation()
    {
    }
}
