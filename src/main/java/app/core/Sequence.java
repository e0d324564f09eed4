package app.core;

/**
 * A registry whose keys are the indexes 0, 1, 2 and so on.
 */
public class Sequence extends Registry<Integer> {
    public Sequence(final String name, final RegistrySettings settings) {
        super(name, settings);
    }
}
