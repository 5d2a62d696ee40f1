/*
 * Plain data holder for one recognised picture, with no logic of its own. Every field has a getter
 * and setter named after it, underscores included, and no setter checks or copies its value.
 */
package com.bradelix.data;

import java.util.List;

/**
 * One recognised picture in a recognition reply: its name, the material (target) it belongs to,
 * the resources to show over it and the effect type.
 */
public class Instance {
    private String name;
    private Material material;
    private List<Resource> resources;
    private int effect_type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Material getMaterial() {
        return material;
    }

    public void setMaterial(Material material) {
        this.material = material;
    }

    public List<Resource> getResources() {
        return resources;
    }

    /**
     * Stores the caller's list as given, so later changes to that list show through getResources,
     * and null is accepted.
     */
    public void setResources(List<Resource> resources) {
        this.resources = resources;
    }

    public int getEffect_type() {
        return effect_type;
    }

    public void setEffect_type(int effect_type) {
        this.effect_type = effect_type;
    }

    /** The effect's settings, a JSON text. */
    private String property;
    /** 0: the effect is one of the SDK's widgets; 1: one of the app's own. */
    private int effect_owner;

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

    public int getEffect_owner() {
        return effect_owner;
    }

    public void setEffect_owner(int effect_owner) {
        this.effect_owner = effect_owner;
    }
}
