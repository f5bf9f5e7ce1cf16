/*
 * Defines an enum whose only constant is DEFAULT.
 */
package report;

public enum ReportConstants {
    DEFAULT
}
