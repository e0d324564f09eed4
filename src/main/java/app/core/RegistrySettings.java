package app.core;

/**
 * The settings of a registry.
 */
public class RegistrySettings {
    private final Syntax syntax;

    public RegistrySettings(final Syntax syntax) {
        this.syntax = syntax;
    }

    public Syntax getSyntax() {
        return syntax;
    }
}
