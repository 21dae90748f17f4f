/*
 * Lists five application kinds as constants, with no fields or behaviour.
 */
package telnerex.web.model;

public enum AppType { FILESYSTEM, EXCHANGEMAILBOX, SHAREPOINT, VIRTUALSERVER, SYNCFOLDER};
