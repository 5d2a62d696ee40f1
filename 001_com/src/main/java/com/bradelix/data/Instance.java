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

    public void setResources(List<Resource> resources) {
        this.resources = resources;
    }

    public int getEffect_type() {
        return effect_type;
    }

    public void setEffect_type(int effect_type) {
        this.effect_type = effect_type;
    }
}
