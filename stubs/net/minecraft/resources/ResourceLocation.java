// Stand-in for Minecraft's ResourceLocation.
package net.minecraft.resources;

import java.net.*;

public record ResourceLocation(String namespace, String path) implements Comparable<ResourceLocation> {
    public ResourceLocation {
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9/._-]+")) {
            throw new IllegalArgumentException("Non [a-z0-9/._-] character in location: " + namespace + ":" + path);
        }
    }

    public ResourceLocation(String id) {
        // A leading ':' throws here; Minecraft reads it as the minecraft namespace.
        this(id.contains(":") ? id.substring(0, id.indexOf(':')) : "minecraft", id.substring(id.indexOf(':') + 1));
    }

    /** The stand-in's resource manager: assets/<namespace>/<prefix><path><suffix>, which must exist. */
    public URL asset(String prefix, String suffix) {
        String file = "/assets/" + namespace + "/" + prefix + path + suffix;
        URL url = ResourceLocation.class.getResource(file);
        if (url == null) throw new IllegalStateException("Missing resource " + file);
        return url;
    }

    @Override
    public String toString() { return namespace + ":" + path; }

    /**
     * Namespace sorts first here; Minecraft compares paths first.
     */
    @Override
    public int compareTo(ResourceLocation other) { return toString().compareTo(other.toString()); }
}
