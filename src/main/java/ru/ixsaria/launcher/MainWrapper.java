package ru.ixsaria.launcher;

import core.Launcher;

/**
 * Стартовая обёртка для запуска лаунчера.
 */
public final class MainWrapper {
    /**
     * Entry point; hands the command-line arguments unchanged to Launcher.main.
     */
    public static void main(String[] args) {
        Launcher.main(args);
    }
}
