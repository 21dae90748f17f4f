/*
 * Declares an empty public class with no fields or methods.
 */
package telnerex.web.documentgenerator.controllers;

public class PowerPointReportGenerator {
}
