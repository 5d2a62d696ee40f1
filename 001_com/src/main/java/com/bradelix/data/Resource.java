/*
 * Holds an id, a name, a resource_data string and an int resource_type, with package-private
 * fields and plain accessors. The same class serves as the single resource inside Apis and as each
 * entry of the resource list in RecoData.
 */
package com.bradelix.data;

public class Resource {
    String resource_data;
    String id;
    String name;
    int resource_type;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getResource_data() {
        return resource_data;
    }

    public int getResource_type() {
        return resource_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResource_data(String resource_data) {
        this.resource_data = resource_data;
    }

    public void setResource_type(int resource_type) {
        this.resource_type = resource_type;
    }
}
