/*
 * Callback with one onSuccess method that takes an ArrayList of POJO values.
 */
package es.velbefen.hair_look_estilistas.model.listeners;

import es.velbefen.hair_look_estilistas.model.pojo.POJO;

import java.util.ArrayList;

public interface OnModelUpdateMassiveSuccessListener {
    void onSuccess(ArrayList<POJO> list);
}
