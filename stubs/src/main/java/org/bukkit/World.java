package org.bukkit;

/**
 * Stand-in for Bukkit's World: a name and its time of day.
 */
public class World {

    private final String name;
    private long time;

    public World(String name) {
        this.name = name;
    }

    public void setTime(long time) {
        this.time = time;
        System.out.println("Time in " + name + " set to " + this.time);
    }
}
