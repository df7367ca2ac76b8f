package org.bukkit;

/**
 * Stand-in for Bukkit's ChatColor: a colour prints as its § code.
 */
public enum ChatColor {

    WHITE('f');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "§" + code;
    }
}
