package app.core;

/**
 * What Controller.moveTo takes; the program calls none of its members.
 */
public interface Checker {
}
