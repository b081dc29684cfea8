// Stand-in for the Bukkit API.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;

public class Entity {

    private final UUID uniqueId = UUID.randomUUID();

    private Location location = new Location(0, 0, 0);

    public UUID getUniqueId() {
	return uniqueId;
    }

    public Location getLocation() {
	return location;
    }

    public void teleport(Location location) {
	// Never fails, unlike Bukkit's boolean-returning teleport.
	this.location = location;
    }
}
