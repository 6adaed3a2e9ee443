/*
 * One-method callback taking an ArrayList of POJO, usable as a lambda target.
 */
package es.velbefen.hair_look_estilistas.model.listeners;

import es.velbefen.hair_look_estilistas.model.pojo.POJO;

import java.util.ArrayList;

public interface OnModelSuccessListener {
    void onSuccess(ArrayList<POJO> pojos);
}
