/*
 * Declares a range whose start and end are read as long values.
 */
package app.core;

public interface Span {

  long getStart();

  long getEnd();
}
