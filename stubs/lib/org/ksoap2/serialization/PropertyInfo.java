package org.ksoap2.serialization;

/**
 * Stand-in for ksoap2's PropertyInfo (ksoap2 is not served by Maven Central): a named value of a
 * SoapObject.
 */
public class PropertyInfo {
    private String name;
    private Object value;
    private Object type;

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public void setType(Object type) {
        this.type = type;
    }
}
