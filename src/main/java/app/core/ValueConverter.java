package app.core;

/**
 * What Settings.getConverter() gives; the program calls none of its members.
 */
public interface ValueConverter {
}
