package es.velbefen.hair_look_estilistas.model.pojo;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * Base of every POJO. Holds the id that subclasses without their own id field use. DAO reads and
 * writes the other fields by name through get and set, so field names must equal column names.
 */
public class POJO implements Serializable {

    private int id;

    public POJO() {
    }

    protected POJO(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Sets the field called name, searching the runtime class first and then its superclasses.
     * Cursor text is converted to the field's type, and for a POJO field it becomes a new instance
     * with that text as its id. A POJO value is assigned as is. An unknown name, null, "null" or
     * text that does not parse leave the object unchanged; nothing is thrown.
     */
    public void set(String name, Object value) {
        Field campo = getField(name);
        if (campo == null || value == null || value.equals("null")) {
            return;
        }
        try {
            Class<?> tipo = campo.getType();
            if (!(value instanceof String)) {
                if (tipo.isInstance(value)) {
                    campo.set(this, value);
                }
            } else if (tipo == String.class) {
                campo.set(this, value);
            } else if (tipo == int.class) {
                campo.setInt(this, Integer.parseInt((String) value));
            } else if (tipo == float.class) {
                campo.setFloat(this, Float.parseFloat((String) value));
            } else if (tipo == boolean.class) {
                campo.setBoolean(this, Boolean.parseBoolean((String) value));
            } else if (POJO.class.isAssignableFrom(tipo)) {
                POJO nuevo = (POJO) tipo.newInstance();
                nuevo.setId(Integer.parseInt((String) value));
                campo.set(this, nuevo);
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // The value does not fit the field, which keeps its value
        }
    }

    /**
     * The current value of the field called name (the stored instance itself for a nested POJO),
     * or null for an unknown name.
     */
    public Object get(String name) {
        Field campo = getField(name);
        try {
            return campo == null ? null : campo.get(this);
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    private Field getField(String name) {
        for (Class<?> clase = getClass(); clase != null; clase = clase.getSuperclass()) {
            try {
                Field campo = clase.getDeclaredField(name);
                campo.setAccessible(true);
                return campo;
            } catch (NoSuchFieldException e) {
                // Se busca en la superclase
            }
        }
        return null;
    }
}
