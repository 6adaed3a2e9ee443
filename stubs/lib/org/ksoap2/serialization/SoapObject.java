package org.ksoap2.serialization;

import java.util.ArrayList;

/**
 * Stand-in for ksoap2's SoapObject (ksoap2 is not served by Maven Central): an element with a
 * namespace, a name and text properties, written as XML.
 */
public class SoapObject {
    protected String namespace;
    protected String name;
    private final ArrayList<PropertyInfo> properties = new ArrayList<>();

    public SoapObject(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }

    public SoapObject addProperty(String name, Object value) {
        PropertyInfo propiedad = new PropertyInfo();
        propiedad.setName(name);
        propiedad.setValue(value);
        properties.add(propiedad);
        return this;
    }

    public int getPropertyCount() {
        return properties.size();
    }

    public Object getProperty(int index) {
        return properties.get(index).getValue();
    }

    /**
     * With dotNet the element declares its namespace as the default one, which its properties
     * inherit; otherwise it is prefixed and the properties have no namespace.
     */
    String write(boolean dotNet) {
        String etiqueta = dotNet ? name : "n0:" + name;
        StringBuilder xml = new StringBuilder("<" + etiqueta + (dotNet ? " xmlns=\"" : " xmlns:n0=\"") + escape(namespace) + "\">");
        for (PropertyInfo propiedad : properties) {
            xml.append("<").append(propiedad.getName()).append(">").append(escape(String.valueOf(propiedad.getValue())))
                    .append("</").append(propiedad.getName()).append(">");
        }
        return xml.append("</").append(etiqueta).append(">").toString();
    }

    private static String escape(String texto) {
        return texto.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
