/*
 * Single-method callback that hands an implementer one POJO object.
 */
package es.velbefen.hair_look_estilistas.model.listeners;

import es.velbefen.hair_look_estilistas.model.pojo.POJO;

public interface OnModelAddSuccessListener {
    void onSuccess(POJO pojo);
}
