/*
 * Empty final class with no fields or methods.
 */
package compat;

public final class ApiLevel30Impl {
}
